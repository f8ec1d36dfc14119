package br.gov.obletor.psc.connector.exceptions;

/**
 * Exceção específica para falha na configuração da J-Connector.
 */
public class JConnectorConfigException extends RuntimeException {

	/**
	 * Unchecked, so methods need not declare it. The cause goes to RuntimeException and is
	 * returned by the standard getCause.
	 */
	private static final long serialVersionUID = 3639421192102456029L;

	public JConnectorConfigException(String message, Throwable e) {
		super(message, e);
	}

	public JConnectorConfigException(String message) {
		super(message);
	}

}
