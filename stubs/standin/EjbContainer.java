/*
 * STAND-IN (stubs/): o container EJB 2.1 do servidor de aplicação, que não se reconstrói aqui.
 * Lê META-INF/ejb-jar.xml e cria, para cada session bean, um home (java.lang.reflect.Proxy) a publicar sob
 * java:comp/env/ejb/<ejb-name>. create(...) instancia o ejb-class, chama setSessionContext e o ejbCreate(...)
 * correspondente e devolve o objeto remoto, cujos métodos executam os de mesmo nome do bean; remove() executa ejbRemove().
 * Exceção declarada pelo método remoto chega como está; qualquer outra, como RemoteException. Não vai no artefato.
 */
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBObject;
import javax.ejb.SessionContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class EjbContainer {

	private EjbContainer() {
	}

	/** Os homes dos session beans de META-INF/ejb-jar.xml, por nome JNDI. */
	public static Map<String, Object> homes() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		NodeList sessions = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(loader.getResourceAsStream("META-INF/ejb-jar.xml")).getElementsByTagName("session");
		Map<String, Object> homes = new HashMap<String, Object>();
		for (int i = 0; i < sessions.getLength(); i++) {
			Element session = (Element) sessions.item(i);
			Class<?> home = loader.loadClass(texto(session, "home"));
			Object proxy = Proxy.newProxyInstance(loader, new Class<?>[] {home},
					new Home(loader.loadClass(texto(session, "remote")), loader.loadClass(texto(session, "ejb-class"))));
			homes.put("java:comp/env/ejb/" + texto(session, "ejb-name"), proxy);
		}
		return homes;
	}

	private static String texto(Element elemento, String tag) {
		return elemento.getElementsByTagName(tag).item(0).getTextContent().trim();
	}

	/** Executa no bean o método indicado, com os tipos do método chamado na interface. */
	private static Object executa(Object bean, String nome, Method chamado, Object[] args) throws Throwable {
		try {
			return bean.getClass().getMethod(nome, chamado.getParameterTypes()).invoke(bean, args);
		} catch (InvocationTargetException e) {
			Throwable causa = e.getCause();
			if (!(causa instanceof RuntimeException)) {
				for (Class<?> declarada : chamado.getExceptionTypes()) {
					if (declarada.isInstance(causa)) {
						throw causa;
					}
				}
			}
			throw new RemoteException("Erro no EJB ao executar " + nome + ": " + causa, causa);
		}
	}

	private static final class Home implements InvocationHandler {
		private final Class<?> remote;
		private final Class<?> ejbClass;

		Home(Class<?> remote, Class<?> ejbClass) {
			this.remote = remote;
			this.ejbClass = ejbClass;
		}

		public Object invoke(Object proxy, Method metodo, Object[] args) throws Throwable {
			// Only create methods work; the other EJBHome methods a real container serves, such as
			// remove or getEJBMetaData, throw RemoteException here.
			if (!metodo.getName().startsWith("create")) {
				throw new RemoteException("Operação não suportada pelo container: " + metodo.getName());
			}
			Object bean = ejbClass.newInstance();
			// The bean receives a null SessionContext, whereas an EJB 2.1 container passes a
			// working one.
			ejbClass.getMethod("setSessionContext", SessionContext.class).invoke(bean, (Object) null);
			executa(bean, "ejbC" + metodo.getName().substring(1), metodo, args);
			return Proxy.newProxyInstance(remote.getClassLoader(), new Class<?>[] {remote}, new Remoto(bean));
		}
	}

	private static final class Remoto implements InvocationHandler {
		private final Object bean;

		Remoto(Object bean) {
			this.bean = bean;
		}

		public Object invoke(Object proxy, Method metodo, Object[] args) throws Throwable {
			if (metodo.getName().equals("remove")) {
				return executa(bean, "ejbRemove", metodo, args);
			}
			if (metodo.getDeclaringClass() == EJBObject.class) {
				throw new RemoteException("Operação não suportada pelo container: " + metodo.getName());
			}
			return executa(bean, metodo.getName(), metodo, args);
		}
	}
}
