/*
 * Wraps connector failures with an optional error code, an optional underlying cause and optional
 * message parameters, and shows the cause in its stack traces and text form. The cause lives in
 * its own field rather than in the standard chained cause, and getCause is overridden to return
 * it.
 */
package br.gov.obletor.psc.connector.client;

import br.gov.obletor.psc.connector.exceptions.JConnectorError;

import java.io.PrintStream;
import java.io.PrintWriter;

public class JConnectorException extends Exception {

	private Object[] parametros = null;
	private Throwable cause = null;
	private JConnectorError error = null;

	private static final long serialVersionUID = 7829319498032755801L;

  public JConnectorException() {
    super();
  }

  public JConnectorException(String msg) {
		super(msg);
  }

  public JConnectorException(JConnectorError e, String msg) {
		super(msg);
    error = e;
  }

	public JConnectorException(String msg, Object[] parametros) {
		super(msg);
		this.parametros=parametros;
	}

  public JConnectorException(String msg, Throwable c) {
		super(msg);
		cause = c;
  }

	public JConnectorException(String msg, Throwable c, Object[] parametros) {
		super(msg);
		cause = c;
		this.parametros=parametros;
	}

  /**
   * Constructors that take a cause copy its message, so passing a null cause here throws
   * NullPointerException.
   */
  public JConnectorException(Throwable c) {
		super(c.getMessage());
		cause = c;
  }

	public JConnectorException(JConnectorError e, Throwable c, Object[] parametros) {
		super(c.getMessage());
		error = e;
		cause = c;
		this.parametros=parametros;
	}

	public JConnectorException(JConnectorError e, Throwable c) {
		super(c.getMessage());
		error = e;
		cause = c;
	}

	/**
	 * Returns a new array so callers cannot change the stored one; the elements themselves are
	 * shared, and a null array stays null.
	 */
	public Object[] getParametros() {
		Object[] response = null;
		if ( parametros != null ) {
	  	response = new Object[parametros.length];
	  	System.arraycopy(parametros, 0, response, 0, parametros.length);
		}
		return response;
	}
	
  public Throwable getCause() {
    return cause;
  }

  public void printStackTrace() {
    super.printStackTrace();
    if (cause != null) {
      System.err.println("--- Root Cause ---");
      cause.printStackTrace(System.err);
    }
  }

  public void printStackTrace(PrintStream ps) {
    super.printStackTrace(ps);
    if (cause != null) {
      ps.println("--- Root Cause ---");
      cause.printStackTrace(ps);
    }
  }

  public void printStackTrace(PrintWriter pw) {
    super.printStackTrace(pw);
    if (cause != null) {
      pw.println("--- Root Cause ---");
      cause.printStackTrace(pw);
    }
  }

  public JConnectorError getConnectorError() {
	  return error;
  }

	/**
	 * Error text takes precedence over the message; for example, with no error, message "x" and
	 * cause message "y", the result is "x Causada por: y".
	 */
	public String toString() {
		StringBuilder builderMessage = new StringBuilder(60);
		builderMessage.append(error != null ? error.toString() : getMessage());
		if ( cause != null ) {
			builderMessage.append(" Causada por: ").append(cause.getMessage());
		}
		return builderMessage.toString();
	}
}
