package br.gov.obletor.psc.connector.util;

/**
 * Container de constantes de nomes JNDI.
 */
public final class JNDINames {

	/**
	 * Nome JNDI que referencia o bean conector do iWay.
	 */
	public static final String IWAY_CONNECTOR_BEAN = "java:comp/env/ejb/cics.iway.connectorBean";

	/**
	 * Name of the iWay connection factory in the java:comp/env namespace.
	 */
	public static final String IWAY_CONNECTION_FACTORY = "java:comp/env/eis/iWay";

	private JNDINames() {
		super();
	}

}
