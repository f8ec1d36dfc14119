package br.gov.obletor.psc.connector.exceptions;

/**
 * Exceção que representa todas as possíveis falhas ocorridas durante a execução de uma transação do CICS, por situações
 * que a transação assim as defina.
 * 
 * Como pode ser observado, esta classe herda da classe <code>TransactionException</code>. Com isso, tira-se proveito da
 * especialização para cada caso, seja numérico, por mensagem ou ambos através de <code>JConnectorError</code>, e o
 * empacotamento de outras exceções para que se faça facilitada a análise de erros resultantes de camadas inferiores a
 * J-Connector.
 */

public class BussinessRuleException extends TransactionException {

	private static final long serialVersionUID = 992261799889530932L;

	// Array de objetos que serão parâmetros da mensagem desta exceção
	private Object[] parametros = null;

	// Objeto thowable que encapsula esta exceção
	private Throwable cause = null;

	/**
	 * Sobrecarga do construtor.
	 */
	public BussinessRuleException() {
	}

	/**
	 * Sobrecarga do construtor.
	 * 
	 * @param error
	 *            Implementação de uma interface de erro JConnectorError.
	 * 
	 * @param message
	 *            A mensagem a ser impressa.
	 * 
	 */
	public BussinessRuleException(JConnectorError error, String message) {
		// Message, cause and error type are all handed to TransactionException. Code that catches
		// TransactionException also receives these business rule failures.
		super(error, message);
	}

	/**
	 * Sobrecarga do construtor.
	 * 
	 * @param message
	 *            - A mensagem a ser impressa.
	 */
	public BussinessRuleException(String message) {
		super(message);
	}

	/**
	 * Sobrecarga do construtor.
	 * 
	 * @param message
	 *            - A mensagem a ser impressa.
	 */
	public BussinessRuleException(String message, Object[] parametros) {
		super(message, parametros);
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
	public BussinessRuleException(String message, Throwable cause) {
		super(message, cause);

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
	public BussinessRuleException(String message, Throwable cause, Object[] parametros) {
		super(message, cause, parametros);
	}

	/**
	 * Sobrecarga do construtor.
	 * 
	 * @param cause
	 *            - Exceção causadora.
	 * 
	 * @see java.lang.Throwable#getMessage()
	 */
	public BussinessRuleException(Throwable cause) {
		// cause must not be null: its message is read before the superclass constructor runs, so
		// null throws NullPointerException.
		super(cause.getMessage(), cause);
	}
}
