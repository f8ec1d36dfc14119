package br.gov.obletor.psc.connector.exceptions;

/**
 * Enumeração de mensagens de erro relacionadas aos parâmetros da J-Connector.
 */
public enum ParametersError implements JConnectorError {

	/** Erro 211: parâmetro de tamanho fixo nulo ou menor que o especificado. */
	SET_NULL_OR_SHORTED_LENGTH(211,
			"Um parâmetro configurado para não permitir à adição de espaços em branco/zeros ao seu conteúdo, foi informado nulo ou com tamanho inferior ao especificado. "),

	/** Erro 212: parâmetro de tamanho fixo maior ou menor que o especificado. */
	SET_BIGGEST_OR_SHORTED_LENGTH(212,
			"O tamanho do valor informado para o parâmetro é maior que o especificado OU ele foi configurado para não permitir à adição de espaços em branco/zeros ao seu conteúdo E foi informado como nulo OU com tamanho inferior ao especificado. "),

	/** Erro 213: valor inválido atribuído ao parâmetro. */
	SET_INVALID_VALUE(213, "O valor atribuído ao parametro é inválido. "),

	/** Erro 221: posição do parâmetro fora da cadeia de caracteres. */
	GET_THROW_ARRAY_INDEX_OUT_OF_BOUNDS(
			221,
			"Não foi possível obter o parâmetro da cadeia de caracteres, pois a posição inicial (beginIndex) configurada para o parâmetro somada ao seu tamanho, resulta em um o valor maior que o tamanho total da cadeia de caracteres. ");

	/**
	 * Parameter error codes start with 2: 21x when setting a value, 22x when reading it from the
	 * character string.
	 */
	private int code;
	private String message;

	ParametersError(int codigo, String mensagem) {
		this.message = mensagem;
		this.code = codigo;
	}

	public int code() {
		return this.code;
	}

	public String message() {
		return this.message;
	}

	/**
	 * E.g. "Erro: 213 - O valor atribuído ao parametro é inválido. ".
	 */
	@Override
	public String toString() {
		StringBuilder msgBuffer = new StringBuilder(80);
		msgBuffer.append("Erro: ");
		msgBuffer.append(this.code);
		msgBuffer.append(" - ");
		msgBuffer.append(this.message);
		return msgBuffer.toString();
	}

	/**
	 * Shows only the code, e.g. "Erro: 221 - Sistema indisponível.".
	 */
	public String userFriendlyMessage() {
		StringBuilder msgBuffer = new StringBuilder(20);
		msgBuffer.append("Erro: ");
		msgBuffer.append(this.code);
		msgBuffer.append(" - Sistema indisponível.");
		return msgBuffer.toString();
	}

}
