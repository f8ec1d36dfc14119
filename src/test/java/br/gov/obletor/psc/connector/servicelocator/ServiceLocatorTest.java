/*
 * Binds a do-nothing EJBLocalHome proxy under homeLocalTeste in the default InitialContext and
 * checks that ServiceLocator returns that same object for the name.
 */
package br.gov.obletor.psc.connector.servicelocator;

import static org.junit.Assert.assertSame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.EJBLocalHome;
import javax.naming.InitialContext;

import org.junit.Test;

public class ServiceLocatorTest {

	@Test
	public void localizaHomeLocal() throws Exception {
		EJBLocalHome home = (EJBLocalHome) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {EJBLocalHome.class},
				new InvocationHandler() {
					public Object invoke(Object proxy, Method metodo, Object[] args) {
						return null;
					}
				});
		// rebind replaces whatever is already bound under the name, so a rerun does not fail.
		new InitialContext().rebind("homeLocalTeste", home);
		assertSame(home, ServiceLocator.getInstance().getEJBLocalHome("homeLocalTeste"));
	}
}
