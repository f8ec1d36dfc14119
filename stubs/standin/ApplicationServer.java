/*
 * STAND-IN (stubs/): o servidor de aplicação, que não se reconstrói aqui.
 * Publica no JNDI, antes do primeiro lookup do J-Connector, a ConnectionFactory do adaptador iWay
 * sob eis/iWayJCA (o IWayFactory.jndi da configuração) e java:comp/env/eis/iWay (o padrão do IwayCicsDAO),
 * e os homes dos EJBs de META-INF/ejb-jar.xml (ver EjbContainer).
 * main(classe, args...) publica e executa o main da classe indicada, como um programa hospedado; como
 * ServletContextListener (jetty:run, stubs/jetty-web-override.xml) publica ao iniciar a aplicação web. Não vai no artefato.
 */
package standin;

import java.util.Arrays;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public final class ApplicationServer implements ServletContextListener {

	private static boolean iniciado;

	public void contextInitialized(ServletContextEvent evento) {
		try {
			start();
		} catch (Exception e) {
			throw new IllegalStateException("Não foi possível iniciar o servidor de aplicação stand-in.", e);
		}
	}

	public void contextDestroyed(ServletContextEvent evento) {
	}

	public static synchronized void start() throws Exception {
		if (iniciado) {
			return;
		}
		Context contexto = new InitialContext();
		IwayAdapter adaptador = new IwayAdapter();
		publica(contexto, "eis/iWayJCA", adaptador);
		publica(contexto, "java:comp/env/eis/iWay", adaptador);
		for (Map.Entry<String, Object> home : EjbContainer.homes().entrySet()) {
			publica(contexto, home.getKey(), home.getValue());
		}
		iniciado = true;
	}

	private static void publica(Context contexto, String nome, Object objeto) throws NamingException {
		String[] partes = nome.split("/");
		String caminho = partes[0];
		for (int i = 1; i < partes.length; i++) {
			try {
				contexto.createSubcontext(caminho);
			} catch (NameAlreadyBoundException e) {
				// contexto intermediário já existe
			}
			caminho = caminho + "/" + partes[i];
		}
		contexto.rebind(nome, objeto);
	}

	public static void main(String[] args) throws Exception {
		start();
		Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
	}
}
