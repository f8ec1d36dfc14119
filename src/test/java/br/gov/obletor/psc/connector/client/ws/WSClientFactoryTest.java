/*
 * Runs the web-service route against the application under src/main/webapp, deployed at
 * /JConnectorWS_APPWeb in an embedded Jetty server and reached through WSClientFactory. Jetty
 * listens on localhost at the port of the URL configured for WSClientFactory, so the client and
 * the server use the same port. One test sends a normal request; the other sends a control area
 * the server refuses and checks how that failure reaches the caller.
 */
package br.gov.obletor.psc.connector.client.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.obletor.psc.connector.Commarea;
import br.gov.obletor.psc.connector.client.JConnectorException;
import br.gov.obletor.psc.connector.model.AreaDeControle;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeComunicacao;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeEntrada;
import br.gov.obletor.psc.connector.util.Config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.ApplicationServer;

/** Web service: a aplicação JConnectorWS_APPWeb (web.xml e server-config.wsdd) num Jetty embutido, chamada por WSClientFactory/JBossClient. */
public class WSClientFactoryTest {

	private static final String TARGET = "CICSDES";
	private static Server servidor;

	@BeforeClass
	public static void iniciaWebApp() throws Exception {
		ApplicationServer.start();
		URL url = new URL(Config.getProperty("br.gov.obletor.psc.connector.client.ws.WSClientFactory.url"));
		// Only the port is taken from the configured URL; the server always binds to localhost.
		servidor = new Server(new InetSocketAddress("localhost", url.getPort()));
		servidor.setHandler(new WebAppContext("src/main/webapp", "/JConnectorWS_APPWeb"));
		servidor.start();
	}

	@AfterClass
	public static void paraWebApp() throws Exception {
		servidor.stop();
	}

	@Test
	public void executaPeloWebService() throws Exception {
		AreaDeSaida saida = new WSClientFactory().getClient(TARGET).executeCicsTransaction(Commarea.nova("PGMTESTE", "DADOS"));
		assertEquals("00001", saida.getCodigoRegraNegocio());
		assertEquals("000", saida.getCodigoErro());
		assertEquals("DADOS", saida.getFiller().getFillerMessage());
	}

	@Test
	public void areaDeControleRecusadaPeloServidor() throws Exception {
		// Every method of this proxy returns the string CURTA, so the control area sent is far
		// shorter than a real one and the server rejects it.
		AreaDeControle curta = (AreaDeControle) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AreaDeControle.class},
				new InvocationHandler() {
					public Object invoke(Object proxy, Method metodo, Object[] args) {
						return "CURTA";
					}
				});
		try {
			new WSClientFactory().getClient(TARGET).executeCicsTransaction(new PSCAreaDeComunicacao(curta, new PSCAreaDeEntrada("00001", "DADOS")));
			fail();
		} catch (JConnectorException e) {
			// The client wraps the server's failure in a JConnectorException with a fixed message;
			// the server's own text is kept in the cause.
			assertEquals("Erro na execução do serviço JConnector.", e.getMessage());
			assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("Ocorreu uma Exception no atendimento da requisição webservice."));
		}
	}
}
