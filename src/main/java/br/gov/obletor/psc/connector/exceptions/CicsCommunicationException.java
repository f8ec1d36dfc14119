package br.gov.obletor.psc.connector.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Representa exceções de comunicação com o CICS. Os erros ocorridos na comunicação podem ser identificados por
 * <code>JConnectorError</code>, tais como de conexão.
 */
public class CicsCommunicationException extends Exception {

	// Array de objetos que serão parâmetros da mensagem desta exceção
	private Object[] parametros = null;

	// Objeto thowable que encapsula esta exceção
	private Throwable cause = null;

	/**
	 * Set only by the constructors that take a JConnectorError and null otherwise. In that case
	 * getJConnectorErrorMessage returns "".
	 */
	private JConnectorError jConnectorError = null;

	private static final long serialVersionUID = 982261799889530932L;

	/**
	 * Sobrecarga do construtor.
	 */
	public CicsCommunicationException() {
	}

	/**
	 * Sobrecarga do construtor.
	 * 
	 * @param message
	 *            - A mensagem a ser impressa.
	 */
	public CicsCommunicationException(String message) {
		super(message);
	}

	/**
	 * Sobrecarga do contrutor.
	 * 
	 * @param message
	 *            - A mensagem a ser impressa.
	 * 
	 * @param parametros
	 *            - Parametros opcionais para a mensagem.
	 */
	public CicsCommunicationException(String message, Object[] parametros) {
		super(message);
		this.parametros = parametros;
	}

	/**
	 * Sobrecarga do construtor.
	 * 
	 * @param message
	 *            - A mensagem a ser impressa.
	 * 
	 * @param cause
	 *            - Exceção causadora.
	 */
	public CicsCommunicationException(String message, Throwable cause) {
		// The cause is kept in this class's own field and is not passed to Exception. Only the
		// getCause override below exposes it.
		super(message);
		this.cause = cause;
	}

	/**
	 * Sobrecarga do construtor
	 * 
	 * @param jConnectorError
	 *            - Instância de JConnectorError, cujo texto é usado como mensagem.
	 * 
	 * @param cause
	 *            - Exceção causadora.
	 */
	public CicsCommunicationException(JConnectorError jConnectorError, Throwable cause) {
		// The message is the error's toString, e.g. "Erro: 371 - Não foi possível obter o retorno
		// do ping". A null error gives an empty message instead of an exception.
		super((jConnectorError == null ? "" : jConnectorError.toString()));
		this.cause = cause;
		this.jConnectorError = jConnectorError;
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
	 * 
	 * @param parametros
	 *            - Parametros opcionais para a mensagem.
	 */
	public CicsCommunicationException(String message, Throwable cause, Object[] parametros) {
		super(message);
		this.cause = cause;
		this.parametros = parametros;
	}

	/**
	 * Sobrecarga do construtor. A mensagem da exceção é obtida de <code>errorType</code>.
	 * 
	 * @param errorType
	 *            - Instância de JConnectorError, específica para a exceção de comunicação.
	 * 
	 * @param message
	 *            - Não utilizada.
	 * 
	 * @param cause
	 *            - Exceção causadora.
	 * 
	 * @param parametros
	 *            - Parametros opcionais para a mensagem.
	 */
	public CicsCommunicationException(JConnectorError errorType, String message, Throwable cause, Object[] parametros) {
		super((errorType == null ? "" : errorType.toString()));
		this.cause = cause;
		this.parametros = parametros;
		this.jConnectorError = errorType;
	}

	/**
	 * Sobrecarga do construtor
	 * 
	 * @param errorType
	 *            - Instância de JConnectorError, específica para a exceção de comunicação.
	 * 
	 * @param cause
	 *            - Exceção causadora.
	 * 
	 * @param parametros
	 *            - Parametros opcionais para a mensagem.
	 */
	public CicsCommunicationException(JConnectorError errorType, Throwable cause, Object[] parametros) {
		super((errorType == null ? "" : errorType.toString()));
		this.cause = cause;
		this.parametros = parametros;
		this.jConnectorError = errorType;
	}

	/**
	 * Sobrecarga do construtor.
	 * 
	 * @param cause
	 *            - Exceção causadora.
	 * 
	 * @see java.lang.Throwable#getMessage()
	 */
	public CicsCommunicationException(Throwable cause) {
		// cause must not be null, because its message is read before the superclass constructor
		// runs.
		super(cause.getMessage());
		this.cause = cause;
	}

	/**
	 * Retorna os parâmetros para a mensagem.
	 * 
	 * @return Parâmetros para a mensagem da exceção.
	 */
	public Object[] getParametros() {
		// Returns a shallow copy, so callers cannot replace the stored elements. Returns null when
		// no parameters were given.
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
		// Needed because the constructors never hand the cause to Throwable. Without this override
		// getCause would return null.
		return cause;
	}

	/**
	 * O presente método trata de imprimir a stack trace da exceção, seguida da stack trace da causa.
	 */
	@Override
	public void printStackTrace() {
		// Prints this trace to standard error, followed by the cause's full trace under a "---
		// Root Cause ---" line.
		super.printStackTrace();
		if (cause != null) {
			System.err.println("--- Root Cause ---");
			cause.printStackTrace(System.err);
		}
	}

	@Override
	public void printStackTrace(PrintStream stream) {
		// Same order as printStackTrace(), written to the given stream.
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

	/**
	 * May be null. Use getJConnectorErrorMessage when a null-safe text is needed.
	 */
	public JConnectorError getJConnectorError() {
		return jConnectorError;
	}

	public String getJConnectorErrorMessage() {
		return (jConnectorError == null ? "" : jConnectorError.toString());
	}

}
