package br.gov.obletor.psc.connector.iway;

import br.gov.obletor.psc.connector.exceptions.JConnectorError;
import br.gov.obletor.psc.connector.exceptions.TransactionException;

/**
 * Exception específica da Camada do iWay.
 * 
 */
public class IwayTransactionException extends TransactionException {
	/**
	 * Constructors only delegate, so cause, error and parameters are stored and exposed by
	 * TransactionException, which also overrides getCause.
	 */
	private static final long serialVersionUID = 6278716175133870805L;

	/**
	 * Creates a new <code>IwayTransactionException</code> instance.
	 */
	public IwayTransactionException() { super(); }

	/**
	 * Creates a new <code>IwayTransactionException</code> instance.
	 *
	 * @param msg a <code>String</code> value
	 */
	public IwayTransactionException(String msg) { super(msg); }

	/**
	 * Creates a new <code>IwayTransactionException</code> instance.
	 *
	 * @param msg a <code>String</code> value
	 * @param cause a <code>Throwable</code> value
	 */
	public IwayTransactionException(String msg, Throwable cause) {
		super(msg, cause);
	}
	
	public IwayTransactionException(JConnectorError error, String msg, Throwable cause) {
		super(error, msg, cause);
	}

	/**
	 * cause must not be null, because the superclass reads its message.
	 */
	public IwayTransactionException(JConnectorError error, Throwable cause) {
		super(error, cause);
	}

	public IwayTransactionException(String msg, Object[] parametros) {
		super(msg, parametros);
	}

	/**
	 * parametros stays null-safe: getParametros returns null when none was given.
	 */
	public IwayTransactionException(String msg, Throwable cause, Object[] parametros) {
		super(msg, cause, parametros);
	}

	/**
	 * Creates a new <code>IwayTransactionException</code> instance.
	 *
	 * @param cause a <code>Throwable</code> value
	 */
	public IwayTransactionException(Throwable cause) { super(cause.getMessage(), cause); }

	/**
	 * Creates a new <code>IwayTransactionException</code> instance.
	 *
	 * @param error a <code>JConnectorError</code> value
	 */
	public IwayTransactionException(JConnectorError error) { super(error); }
}
