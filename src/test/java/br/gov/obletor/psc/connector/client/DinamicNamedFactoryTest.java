/*
 * Checks that DinamicNamedFactory picks a client type for each target name: CICSDES gives a
 * JConnector and teste gives a JCICSDirectClient, and both return the input data unchanged. A
 * target with no alias raises JConnectorConfigException.
 */
package br.gov.obletor.psc.connector.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.obletor.psc.connector.Commarea;
import br.gov.obletor.psc.connector.client.jcicsdirect.JCICSDirectClient;
import br.gov.obletor.psc.connector.exceptions.JConnectorConfigException;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.ApplicationServer;

/** DinamicNamedFactory: cada target pela fábrica do seu alias na configuração. */
public class DinamicNamedFactoryTest {

	@BeforeClass
	public static void iniciaServidor() throws Exception {
		ApplicationServer.start();
	}

	@Test
	public void cadaTargetPelaSuaRota() throws Exception {
		DinamicNamedFactory factory = new DinamicNamedFactory();
		// Loops twice to show that repeated getClient calls for the same target still return
		// working clients of the right type.
		for (int vez = 0; vez < 2; vez++) {
			JConnectorClient iway = factory.getClient("CICSDES");
			JConnectorClient direct = factory.getClient("teste");
			assertTrue(iway instanceof JConnector);
			assertTrue(direct instanceof JCICSDirectClient);
			assertEquals("DADOS", iway.executeCicsTransaction(Commarea.nova("PGMTESTE", "DADOS")).getFiller().getFillerMessage());
			assertEquals("DADOS", direct.executeCicsTransaction(Commarea.nova("PGMTESTE", "DADOS")).getFiller().getFillerMessage());
		}
	}

	@Test(expected = JConnectorConfigException.class)
	public void targetSemAlias() {
		// SEMALIAS has no alias in the configuration, so getClient must throw.
		new DinamicNamedFactory().getClient("SEMALIAS");
	}
}
