/*
 * Tests the direct CICS client, which is configured per target by properties named PREFIXO + key +
 * "." + target. One test runs a call through JCICSDirectFactory, one rejects a commarea above the
 * limit for its program type, and one rejects broken configurations. The broken configurations are
 * written into Config's private static Properties through reflection. removeTargetsDeTeste deletes
 * those entries after each test so they do not reach other tests.
 */
package br.gov.obletor.psc.connector.client.jcicsdirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.obletor.psc.connector.Commarea;
import br.gov.obletor.psc.connector.client.JConnectorClient;
import br.gov.obletor.psc.connector.client.JConnectorException;
import br.gov.obletor.psc.connector.exceptions.JConnectorConfigException;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.util.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

public class JCICSDirectClientTest {

	private static final String PREFIXO = "br.gov.obletor.psc.connector.client.jcicsdirect.";
	/**
	 * Every property a target needs; defineCompleto copies each of them from target teste.
	 */
	private static final String[] CHAVES = {"prefix", "transid", "program", "programtype", "usr", "pwd", "host", "port"};

	@Test
	public void executaPeloFactoryComPreenchimentoDaCommareaMinima() throws Exception {
		JConnectorClient client = new JCICSDirectFactory().getClient("TESTE");
		AreaDeSaida saida = client.executeCicsTransaction(Commarea.nova("PGMTESTE", "DADOS"));

		assertEquals("00001", saida.getCodigoRegraNegocio());
		assertEquals("000", saida.getCodigoErro());
		assertEquals("DADOS", saida.getFiller().getFillerMessage());
		// commarea completada até mincommarea (1000): 600 da área de entrada - 5 da regra + 48 do cabeçalho de saída
		assertEquals(643, saida.getAreaDeSaidaMessage().length());
	}

	@Test
	public void recusaCommareaAcimaDoMaximoDoTipo() throws Exception {
		// 25000 characters is more than the 24576 maximum that the error message reports.
		char[] dados = new char[25000];
		Arrays.fill(dados, 'X');
		try {
			new JCICSDirectClient("teste").executeCicsTransaction(Commarea.nova("PGMTESTE", new String(dados)));
			fail();
		} catch (JConnectorException e) {
			assertTrue(e.getMessage().contains("Tamanho máximo:24576"));
		}
	}

	@Test
	public void recusaConfiguracaoInvalida() throws Exception {
		// No property at all exists for this target.
		assertConfiguracaoInvalida("inexistente", "não existe");

		// Only host is defined, so the rest of the target's configuration is missing.
		define("metade", "host", "localhost");
		assertConfiguracaoInvalida("metade", "Problemas na configuração do target:metade");

		defineCompleto("semporta", "1");
		// All properties are valid except the port, which is not a number.
		define("semporta", "port", "porta");
		assertConfiguracaoInvalida("semporta", "Porta do target: semporta");

		// The configuration is complete but uses program type 2, while only 1 or 3 are accepted.
		defineCompleto("tipo2", "2");
		assertConfiguracaoInvalida("tipo2", "deve ser 1 ou 3");
	}

	private static void assertConfiguracaoInvalida(String target, String mensagem) {
		try {
			new JCICSDirectClient(target);
			fail(target);
		} catch (JConnectorConfigException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(mensagem));
		}
	}

	/**
	 * Copies every key's value from target teste, then overrides programtype, so the new target
	 * differs from teste only in that key.
	 */
	private static void defineCompleto(String target, String tipo) throws Exception {
		for (String chave : CHAVES) {
			define(target, chave, Config.getProperty(PREFIXO + chave + ".teste"));
		}
		define(target, "programtype", tipo);
	}

	/**
	 * Writes straight into Config's shared Properties, so later Config.getProperty calls anywhere
	 * in the JVM see the value until it is removed.
	 */
	private static void define(String target, String chave, String valor) throws Exception {
		propriedades().setProperty(PREFIXO + chave + "." + target, valor);
	}

	private static Properties propriedades() throws Exception {
		Field props = Config.class.getDeclaredField("props");
		props.setAccessible(true);
		return (Properties) props.get(null);
	}

	@After
	public void removeTargetsDeTeste() throws Exception {
		// inexistente is never defined, so only these three targets need cleaning up.
		for (String target : new String[] {"metade", "semporta", "tipo2"}) {
			for (String chave : CHAVES) {
				propriedades().remove(PREFIXO + chave + "." + target);
			}
		}
	}
}
