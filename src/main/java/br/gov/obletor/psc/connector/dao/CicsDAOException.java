/*
 * Checked exception for CICS data access that can carry an optional error code, a cause and
 * message parameters. It keeps the cause in its own field rather than in Throwable's, so getCause
 * and the printStackTrace overrides read that field to expose and print it.
 */
package br.gov.obletor.psc.connector.dao;

import br.gov.obletor.psc.connector.exceptions.JConnectorError;

/**
 * 
 * Exceção relativa ao Objeto de Acesso aos CICS.
 * 
 */
public class CicsDAOException extends Exception {

	/**
	 * Message parameters; getParametros hands out a copy of the array, so callers cannot reorder
	 * or replace the held entries.
	 */
	private Object[] parametros = null;

	private Throwable cause = null;
	
	private JConnectorError jConnectorError = null;
	
	private static final long serialVersionUID = 2526484397509916893L;

	public CicsDAOException() {
		super();
	}

	public CicsDAOException(String message) {
		super(message);
	}

	public CicsDAOException(String message, Object[] parametros) {
		super(message);
		this.parametros = parametros;
	}

	public CicsDAOException(JConnectorError error, String message, Throwable cause) {
		super(message);
		this.cause = cause;
		this.jConnectorError = error;
	}
	
	public CicsDAOException(String message, Throwable cause) {
		super(message);
		this.cause = cause;
	}

	public CicsDAOException(String message, Throwable cause, Object[] parametros) {
		super(message);
		this.cause = cause;
		this.parametros = parametros;
	}

	public CicsDAOException(Throwable cause) {
		// The message is taken from the cause, so a null cause fails here.
		super(cause.getMessage());
		this.cause = cause;
	}

	public Object[] getParametros() {
		Object[] response = null;
		if (this.parametros != null) {
			response = new Object[this.parametros.length];
			System.arraycopy(this.parametros, 0, response, 0, this.parametros.length);
		}
		return response;
	}

	public Throwable getCause() {
		return this.cause;
	}

	public void printStackTrace() {
		super.printStackTrace();
		// Appends the stored cause's trace after a marker line, since these constructors never set
		// Throwable's own cause.
		if (this.cause != null) {
			System.err.println("--- Root Cause ---");
			this.cause.printStackTrace(System.err);
		}
	}

	public void printStackTrace(java.io.PrintStream stream) {
		super.printStackTrace(stream);
		if (this.cause != null) {
			stream.println("--- Root Cause ---");
			this.cause.printStackTrace(stream);
		}
	}

	public void printStackTrace(java.io.PrintWriter stream) {
		super.printStackTrace(stream);
		if (this.cause != null) {
			stream.println("--- Root Cause ---");
			this.cause.printStackTrace(stream);
		}
	}

	public JConnectorError getJConnectorError() {
		return jConnectorError;
	}

	public String getJConnectorErrorMessage() {
		// Yields an empty string when no error code was given, so callers can concatenate it
		// without a null check.
		return jConnectorError == null ? "" : jConnectorError.toString();
	}
}
