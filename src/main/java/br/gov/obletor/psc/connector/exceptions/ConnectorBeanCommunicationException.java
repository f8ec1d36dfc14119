package br.gov.obletor.psc.connector.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Exceção que representa erros ocorridos na comunicação entre o Connector Bean e o Connector Core, tais como falhas de
 * comunicação com o connector, falha de parametrização incorreta, etc.
 */
public class ConnectorBeanCommunicationException extends Exception {

	// Array de objetos que serão parâmetros da mensagem desta exceção
	private Object[] parametros = null;

	// Objeto thowable que encapsula esta exceção
	private Throwable cause = null;

	/**
	 * Unlike CicsCommunicationException, this type carries no JConnectorError, only a message, a
	 * cause and parameters.
	 */
	private static final long serialVersionUID = 2055604701307742063L;

	/**
	 * Sobrecarga do construtor.
	 */
	public ConnectorBeanCommunicationException() {
	}

	/**
	 * Sobrecarga do construtor.
	 * 
	 * @param message
	 *            - A mensagem a ser impressa.
	 */
	public ConnectorBeanCommunicationException(String message) {
		super(message);
	}

	/**
	 * Sobrecarga do construtor.
	 * 
	 * @param message
	 *            - A mensagem a ser impressa.
	 * 
	 * @param parametros
	 *            - Parametros opcionais para a mensagem.
	 */
	public ConnectorBeanCommunicationException(String message, Object[] parametros) {
		super(message);
		this.parametros = parametros;
	}

	/**
	 * Sobrecarga do construtor.
	 * 
	 * 
	 * @param message
	 *            - A mensagem a ser impressa.
	 * 
	 * @param cause
	 *            - Exceção causadora.
	 */
	public ConnectorBeanCommunicationException(String message, Throwable cause) {
		// The cause is stored in this class's field and not given to Exception. The getCause
		// override below exposes it.
		super(message);
		this.cause = cause;
	}

	/**
	 * Sobrecarga do construtor.
	 * 
	 * @param message
	 *            - A mensagem a ser impressa.
	 * 
	 * @param cause
	 *            - Exceção causadora.
	 * 
	 * @param parametros
	 *            - Parametros opcionais para a mensagem.
	 */
	public ConnectorBeanCommunicationException(String message, Throwable cause, Object[] parametros) {
		super(message);
		this.cause = cause;
		this.parametros = parametros;
	}

	/**
	 * Sobrecarga do construtor.
	 * 
	 * @param cause
	 *            - Exceção causadora.
	 * 
	 * @see java.lang.Throwable#getMessage()
	 */
	public ConnectorBeanCommunicationException(Throwable cause) {
		// cause must not be null, because its message is read first.
		super(cause.getMessage());
		this.cause = cause;
	}

	/**
	 * Retorna os parâmetros para a mensagem.
	 * 
	 * @return Parâmetros para a mensagem da exceção.
	 */
	public Object[] getParametros() {
		// Shallow copy, or null when no parameters were given.
		Object[] response = null;
		if (parametros != null) {
			response = new Object[parametros.length];
			System.arraycopy(parametros, 0, response, 0, parametros.length);
		}
		return response;
	}

	/**
	 * Retorna a exceção pai manipulada pela exceção.
	 */
	@Override
	public Throwable getCause() {
		return cause;
	}

	/**
	 * O presente método trata de imprimir a stack trace da exceção, seguida da stack trace da causa.
	 */
	@Override
	public void printStackTrace() {
		// Prints this trace to standard error, followed by the cause's trace after a "--- Root
		// Cause ---" line.
		super.printStackTrace();
		if (cause != null) {
			System.err.println("--- Root Cause ---");
			cause.printStackTrace(System.err);
		}
	}

	@Override
	public void printStackTrace(PrintStream stream) {
		super.printStackTrace(stream);
		if (cause != null) {
			stream.println("--- Root Cause ---");
			cause.printStackTrace(stream);
		}
	}

	@Override
	public void printStackTrace(PrintWriter stream) {
		super.printStackTrace(stream);
		if (cause != null) {
			stream.println("--- Root Cause ---");
			cause.printStackTrace(stream);
		}
	}
}
