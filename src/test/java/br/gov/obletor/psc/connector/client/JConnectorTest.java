/*
 * Exercises the iWay path end to end. Clients obtained from ClientFactory and from JConnector's
 * constructors run PGMTESTE and get back rule 00001, error 000 and the input data. Other tests
 * cover business errors reported by the wrapper (thrown or returned, depending on
 * setVerifyEncapsuladorError), Genesis4JConnector's field-map interface, an interaction failure
 * and a failed lookup. Two tests change private statics (IWayFactory.useCache and
 * IwayCicsDAO.timebomb) by reflection and restore them in finally blocks, so later tests in the
 * same JVM see the original values again.
 */
package br.gov.obletor.psc.connector.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.obletor.psc.connector.Commarea;
import br.gov.obletor.psc.connector.dao.IwayCicsDAO;
import br.gov.obletor.psc.connector.exceptions.CoreError;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.OutputFillerType;
import br.gov.obletor.psc.connector.model.ParametroInvalidoException;
import br.gov.obletor.psc.connector.model.ProgramaCICS;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.ApplicationServer;

/** Rota iWay: ClientFactory/IWayFactory -> JConnector -> IwayCicsDAO -> CCI (adaptador e CICS stand-ins). */
public class JConnectorTest {

	private static final String TARGET = "CICSDES";

	@BeforeClass
	public static void iniciaServidor() throws Exception {
		ApplicationServer.start();
	}

	/**
	 * Expected reply for PGMTESTE: rule code 00001 as sent by Commarea.nova, error 000, and a
	 * filler equal to the input data.
	 */
	private static void assertSaidaDoPrograma(AreaDeSaida saida) {
		assertEquals("00001", saida.getCodigoRegraNegocio());
		assertEquals("000", saida.getCodigoErro());
		assertEquals("DADOS", saida.getFiller().getFillerMessage());
	}

	@Test
	public void executaPeloClientFactoryComESemCache() throws Exception {
		ClientFactory factory = ClientFactory.getInstance();
		JConnectorClient client = factory.getClient(TARGET);
		// With the cache on, the factory returns the very same client object for a repeated
		// target.
		assertSame(client, factory.getClient(TARGET));
		assertSaidaDoPrograma(client.executeCicsTransaction(Commarea.nova("PGMTESTE", "DADOS")));

		Field useCache = IWayFactory.class.getDeclaredField("useCache");
		useCache.setAccessible(true);
		// useCache is static, so set takes null as its target. With the cache off, each getClient
		// must build a new client.
		useCache.set(null, Boolean.FALSE);
		try {
			client = factory.getClient(TARGET);
			assertNotSame(client, factory.getClient(TARGET));
			assertSaidaDoPrograma(client.executeCicsTransaction(Commarea.nova("PGMTESTE", "DADOS")));
		} finally {
			// Restored even when an assertion fails, because the field is static and shared with
			// the other tests.
			useCache.set(null, Boolean.TRUE);
		}
	}

	@Test
	public void executaPeloNomeJndiPadrao() throws Exception {
		assertSaidaDoPrograma(new JConnector(TARGET).executeCicsTransaction(Commarea.nova("PGMTESTE", "DADOS")));
		// The second call checks that the non-ASCII characters Ç and Ã come back intact.
		assertEquals("AÇÃO", new JConnector(TARGET).executeCicsTransaction(Commarea.nova("PGMTESTE", "AÇÃO")).getFiller().getFillerMessage());
	}

	@Test
	public void erroDeNegocioConformeVerificacaoDoEncapsulador() throws Exception {
		JConnector connector = new JConnector(TARGET);
		try {
			// An empty program name makes the wrapper answer error 001. With verification on, as
			// on a new connector, that becomes a BUSINESS_EXCEPTION whose message holds the code
			// and the text.
			connector.executeCicsTransaction(Commarea.nova("", "DADOS"));
			fail();
		} catch (JConnectorException e) {
			assertEquals(CoreError.BUSINESS_EXCEPTION, e.getConnectorError());
			assertTrue(e.getMessage(), e.getMessage().contains("Codigo de Erro: 001 - PROGRAMA NAO INFORMADO"));
		}

		// With verification off, the same reply comes back as data instead of being thrown.
		connector.setVerifyEncapsuladorError(false);
		AreaDeSaida saida = connector.executeCicsTransaction(Commarea.nova("", "DADOS"));
		assertEquals("001", saida.getCodigoErro());
		assertEquals("PROGRAMA NAO INFORMADO", saida.getDescricaoErro());
	}

	@Test
	public void genesis4JConnectorCompletaAteOTamanhoDoFiller() throws Exception {
		// Keys follow the INPUT.<group>.<field> layout. AMBIENTE is absent at first and is added
		// later to force a validation error.
		Map<String, String> conteudo = new HashMap<String, String>();
		conteudo.put("INPUT.AREA-DE-CONTROLE.NO-PROGRAMA", "PGMTESTE");
		conteudo.put("INPUT.AREA-DE-CONTROLE.NIVEL-AUTENT", "00");
		conteudo.put("INPUT.AREA-DE-CONTROLE.FILLER1", "");
		conteudo.put("INPUT.AREA-DE-DADOS.CO-REGRA-NEG", "00001");
		conteudo.put("INPUT.AREA-DE-DADOS.FILLER1", "DADOS");
		Genesis4JConnector genesis = new Genesis4JConnector(TARGET, OutputFillerType.WBLB);

		String saida = genesis.execute(conteudo);
		// The reply is padded to the full WBLB size: its first three characters are the error
		// code, and from position 43 on it holds the data, padded with blanks.
		assertEquals(OutputFillerType.WBLB.size(), saida.length());
		assertTrue(saida.startsWith("000"));
		assertEquals("DADOS", saida.substring(43).trim());

		// X is not a valid AMBIENTE value, so the next execute must fail with a
		// ParametroInvalidoException that names the field.
		conteudo.put("INPUT.AREA-DE-CONTROLE.AMBIENTE", "X");
		try {
			genesis.execute(conteudo);
			fail();
		} catch (ParametroInvalidoException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("AMBIENTE"));
		}
	}

	@Test
	public void falhasNoCicsENoLookup() throws Exception {
		// Program object that points at PGMNAOEX, which the CICS side does not know, so the
		// interaction fails.
		ProgramaCICS desconhecido = new ProgramaCICS() {
			private static final long serialVersionUID = 1L;

			public String getNomePrograma() {
				return "PGMNAOEX";
			}

			public String getXmlEnconding() {
				return "ISO-8859-1";
			}
		};
		Field timebomb = IwayCicsDAO.class.getDeclaredField("timebomb");
		timebomb.setAccessible(true);
		// Gives IwayCicsDAO's static timebomb a non-zero value for this call; the finally block
		// puts it back to 0.
		timebomb.set(null, 200L);
		try {
			new JConnector(TARGET, desconhecido).executeCicsTransaction(Commarea.nova("PGMTESTE", "DADOS"));
			fail();
		} catch (JConnectorException e) {
			assertEquals(CoreError.EXECUTE_INTERACTION, e.getConnectorError());
			// o timeout não pode mais interromper esta thread
			Thread.sleep(500);
		} finally {
			timebomb.set(null, 0L);
			// Clears any interrupt flag left on this thread so it cannot carry over into later
			// tests.
			Thread.interrupted();
		}

		try {
			// eis/naoExiste is not bound, so the connection-factory lookup fails with
			// LOOKUP_CCICF.
			new JConnector("eis/naoExiste", "OUTROCICS").executeCicsTransaction(Commarea.nova("PGMTESTE", "DADOS"));
			fail();
		} catch (JConnectorException e) {
			assertEquals(CoreError.LOOKUP_CCICF, e.getConnectorError());
		}
	}
}
