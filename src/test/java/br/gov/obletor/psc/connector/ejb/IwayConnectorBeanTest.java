/*
 * Covers the EJB route, where JConnector(target, false) reaches IwayCicsDAO through the
 * IwayConnector home and bean. It checks a normal call, that the wrapper error check still follows
 * setVerifyEncapsuladorError on this route, the bean's ping, and the error code given when the
 * bean cannot be created.
 */
package br.gov.obletor.psc.connector.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.obletor.psc.connector.Commarea;
import br.gov.obletor.psc.connector.client.JConnector;
import br.gov.obletor.psc.connector.client.JConnectorException;
import br.gov.obletor.psc.connector.exceptions.CoreError;
import br.gov.obletor.psc.connector.iway.IwayConnectionSpec;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.pscpslnk.EncapsuladorPSCPSLNK;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.ApplicationServer;

/** Rota EJB: JConnector(target, false) -> IwayConnectorHome/IwayConnectorBean (container stand-in) -> IwayCicsDAO. */
public class IwayConnectorBeanTest {

	private static final String TARGET = "CICSDES";

	@BeforeClass
	public static void iniciaServidor() throws Exception {
		ApplicationServer.start();
	}

	@Test
	public void executaPeloEjbRepassandoAVerificacao() throws Exception {
		JConnector connector = new JConnector(TARGET, false);
		AreaDeSaida saida = connector.executeCicsTransaction(Commarea.nova("PGMTESTE", "DADOS"));
		assertEquals("000", saida.getCodigoErro());
		assertEquals("DADOS", saida.getFiller().getFillerMessage());

		try {
			connector.executeCicsTransaction(Commarea.nova("", "DADOS"));
			fail();
		} catch (JConnectorException e) {
			assertEquals(CoreError.BUSINESS_EXCEPTION, e.getConnectorError());
		}
		connector.setVerifyEncapsuladorError(false);
		assertEquals("001", connector.executeCicsTransaction(Commarea.nova("", "DADOS")).getCodigoErro());
	}

	@Test
	public void pingDevolveOEcoDoIwayIvp() throws Exception {
		IwayConnector bean = new JConnector(TARGET, false).getIwayConnectorHome()
				.create(null, new IwayConnectionSpec(TARGET), EncapsuladorPSCPSLNK.getInstance());
		String eco = bean.executeCicsPing();
		// The ping reply carries IWAYIVP at positions 142 to 150, the same span that holds the
		// program name in a 400-character control area, and it ends with PING.
		assertEquals("IWAYIVP ", eco.substring(142, 150));
		assertTrue(eco, eco.endsWith("PING"));
	}

	@Test
	public void beanQueNaoPodeSerCriado() throws Exception {
		try {
			// With an unbound factory name, this route reports RMI_REMOTE_EXCEPTION, while the
			// direct JConnector route reports LOOKUP_CCICF for the same kind of failure.
			new JConnector("eis/naoExiste", "SEMCF", false).executeCicsTransaction(Commarea.nova("PGMTESTE", "DADOS"));
			fail();
		} catch (JConnectorException e) {
			assertEquals(CoreError.RMI_REMOTE_EXCEPTION, e.getConnectorError());
		}
	}
}
