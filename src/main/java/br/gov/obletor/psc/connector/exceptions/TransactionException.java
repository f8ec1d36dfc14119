package br.gov.obletor.psc.connector.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Checked exception that can carry a JConnectorError and a parameter array. The cause is kept in
 * this class's own field rather than passed to the superclass, which is why getCause is
 * overridden.
 */
public class TransactionException extends Exception {

	private Object [] parametros = null;
	private Throwable cause = null;
	private JConnectorError jConnectorError = null;


	/**
	 * Keep this value fixed, or instances serialized with it can no longer be deserialized.
	 */
	private static final long serialVersionUID = -7593323934325988621L;

	/**
	 * Creates a new <code>TransactionException</code> instance.
	 */
	public TransactionException() {
		super();
	}

	/**
	 * Creates a new <code>TransactionException</code> instance.
	 *
	 * @param msg a <code>String</code> value
	 */
	public TransactionException(String msg) {
		super(msg);
	}

	public TransactionException(String msg, Object [] parametros) {
		super(msg);
		this.parametros = parametros;
	}

	/**
	 * Creates a new <code>TransactionException</code> instance.
	 *
	 * @param msg a <code>String</code> value
	 * @param cause a <code>Throwable</code> value
	 */
	public TransactionException(String msg, Throwable cause) {
		super(msg);
		this.cause = cause;
	}

	public TransactionException(String msg, Throwable cause, Object [] parametros) {
		super(msg);
		this.cause = cause;
		this.parametros = parametros;
	}

	/**
	 * Creates a new <code>TransactionException</code> instance.
	 *
	 * @param error a <code>JConnectorError</code> value
	 * @param msg a <code>String</code> value
	 * @param cause a <code>Throwable</code> value
	 */
	public TransactionException(JConnectorError error, String msg, Throwable cause) {
		super(msg);
		this.cause = cause;
		this.jConnectorError = error;
	}

	/**
	 * Creates a new <code>TransactionException</code> instance.
	 *
	 * @param cause a <code>Throwable</code> value
	 */
	public TransactionException(Throwable cause) {
		// cause must not be null, because its message becomes this exception's message.
		super(cause.getMessage());
		this.cause = cause;
	}

	/**
	 * Creates a new <code>TransactionException</code> instance.
	 *
	 * @param error a <code>JConnectorError</code> value
	 */
	public TransactionException(JConnectorError error) {
		// A null error gives an empty message instead of failing.
		super(error == null ? "" : error.toString());
		this.jConnectorError = error;
	}

	/**
	 * Creates a new <code>TransactionException</code> instance.
	 *
	 * @param error a <code>JConnectorError</code> value
	 * @param message a <code>String</code> value
	 */
	public TransactionException(JConnectorError error, String message) {
		super(message);
		this.jConnectorError = error;
	}

	/**
	 * Creates a new <code>TransactionException</code> instance.
	 *
	 * @param error a <code>JConnectorError</code> instance thrown in any JConnector Operation.
	 * @param cause a <code>Throwable</code> value
	 */
	public TransactionException(JConnectorError error, Throwable cause) {
		// cause must not be null here either, and its message is used rather than the error's
		// text.
		super(cause.getMessage());
		this.cause = cause;
		this.jConnectorError = error;
	}



	public Object [] getParametros() {
		// Array clone is shallow: callers cannot replace entries in the stored array, but the
		// element objects are shared.
		return this.parametros == null ? null : this.parametros.clone();
	}

	public Throwable getCause() {
		return this.cause;
	}

	/**
	 * Prints this <code>Throwable</code> and its backtrace to the
	 * standard error stream.
	 */
	public void printStackTrace() {
		// The stored cause is printed after this trace, behind a separator line, to the same
		// target.
		super.printStackTrace();
		if (this.cause != null) {
			System.err.println("--- Root Cause ---");
			this.cause.printStackTrace(System.err);
		}
	}

	/**
	 * Prints this <code>Throwable</code> and its backtrace to the
	 * specified print stream.
	 *
	 * @param ps <code>PrintStream</code> to use for output
	 */
	public void printStackTrace(PrintStream ps) {
		super.printStackTrace(ps);
		if (this.cause != null) {
			ps.println("--- Root Cause ---");
			this.cause.printStackTrace(ps);
		}
	}

	/**
	 * Prints this <code>Throwable</code> and its backtrace to the
	 * specified print writer.
	 *
	 * @param pw <code>PrintWriter</code> to use for output
	 */
	public void printStackTrace(PrintWriter pw) {
		super.printStackTrace(pw);
		if (this.cause != null) {
			pw.println("--- Root Cause ---");
			this.cause.printStackTrace(pw);
		}
	}

	public JConnectorError getJConnectorError(){
		return this.jConnectorError;
	}

	public String getJConnectorErrorMessage(){
		// Never null: empty when no error was given.
		return this.jConnectorError == null ? "" : this.jConnectorError.toString(); 
	}
}
