/*
 * Checks JConnectorStAXParser in both directions for the PSC.PSLNK wrapper. write escapes < and &
 * inside the Message of transaction PSCPSLNK, and read unescapes the text between the wrapper's
 * header and footer while keeping its trailing blanks.
 */
package br.gov.obletor.psc.connector.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.obletor.psc.connector.model.pscpslnk.EncapsuladorPSCPSLNK;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class JConnectorStAXParserTest {

	@Test
	public void escreveARequisicaoELeAResposta() throws Exception {
		EncapsuladorPSCPSLNK psc = EncapsuladorPSCPSLNK.getInstance();
		JConnectorStAXParser parser = new JConnectorStAXParser();

		String requisicao = parser.write("A<B&C", psc);
		assertTrue(requisicao, requisicao.contains("<Transaction tpname=\"PSCPSLNK\"><CommArea><Message>A&lt;B&amp;C</Message>"));

		String resposta = psc.getMessageXmlHeader() + "A&lt;B&amp;C  " + psc.getMessageXmlFooter();
		assertEquals("A<B&C  ", parser.read(new ByteArrayInputStream(resposta.getBytes()), resposta.length()));
	}
}
