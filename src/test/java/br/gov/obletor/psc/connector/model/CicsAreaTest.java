package br.gov.obletor.psc.connector.model;

import static org.junit.Assert.assertEquals;

import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeControle;

import org.junit.Test;

public class CicsAreaTest {

	@Test
	public void completaNumericoComZerosAEsquerdaETextoComBrancosADireita() throws Exception {
		PSCAreaDeControle controle = new PSCAreaDeControle();
		controle.setNis("123");
		controle.setSistema("AB");

		assertEquals("00000000123", controle.getAreaDeControleMessage().substring(97, 108));
		assertEquals("AB    ", controle.getAreaDeControleMessage().substring(110, 116));
	}

	@Test(expected = TamanhoParametroInvalidoException.class)
	public void recusaValorMaiorQueOCampo() throws Exception {
		new PSCAreaDeControle().setSistema("SISTEMALONGO");
	}
}
