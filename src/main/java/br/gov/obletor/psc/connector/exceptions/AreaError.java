package br.gov.obletor.psc.connector.exceptions;

import br.gov.obletor.psc.connector.model.pscpslnk.ParametroEncapsuladorPSC;

/**
 * Enumeração de mensagens de erro relacionadas às áreas e fillers da J-Connector.
 */
public enum AreaError implements JConnectorError {

	/** Erro 111: área de controle nula ou de tamanho diferente do esperado. */
	BUILDING_AREA_CONTROLE_FROM_NULL_STR_OR_STR_WITH_INVALID_LENGHT(
			111,
			new StringBuilder("Área de controle inválida, nula ou de tamanho diferente de: ")
				.append(ParametroEncapsuladorPSC.getTamanhoAreaControle()).toString()),

	/** Erro 112: parâmetros inválidos para a área de controle. */
	INVALID_LENGHT_FOR_AREA_CONTROLE_PARAMETERS(112, "Um ou mais parâmetros especificados para a área de controle são inválidos. "),

	/** Erro 121: área de entrada nula ou maior que o permitido. */
	BUILDING_AREA_ENTRADA_FROM_NULL_STR_OR_STR_WITH_BIGGEST_LENGHT(121, new StringBuilder(
			"Área de entrada inválida, nula ou de tamanho maior que: ")
			.append(ParametroEncapsuladorPSC.getTamanhoAreaEntradaDados()).toString()),

	/** Erro 131: área de saída nula ou maior que o permitido. */
	BUILDING_AREA_SAIDA_FROM_NULL_STR_OR_STR_WITH_BIGGEST_LENGHT(131, new StringBuilder("Área de saída inválida, nula ou de tamanho maior que: ")
			.append(ParametroEncapsuladorPSC.getTamanhoAreaSaidaDados()).toString()),

	/** Erro 141: filler maior que o permitido. */
	BUILDING_FILLER_FROM_STR_WITH_BIGGEST_LENGHT(141, "Filler inválido, de tamanho maior que o permitido. "),

	/** Erro 151: filler de entrada maior que o permitido. */
	BUILDING_FILLER_ENTRADA_FROM_STR_WITH_BIGGEST_LENGHT(151, "Filler de entrada inválido, de tamanho maior que o permitido. "),

	/** Erro 161: filler de saída maior que o permitido. */
	BUILDING_FILLER_SAIDA_FROM_STR_WITH_BIGGEST_LENGHT(161, "Filler de saída inválido, de tamanho maior que o permitido. ");

	/**
	 * Area error codes start with 1 and the tens digit groups them: 11x control area, 12x input
	 * area, 13x output area, and 14x to 16x fillers.
	 */
	private int code;
	private String message;

	/**
	 * The messages for 111, 121 and 131 append sizes read from ParametroEncapsuladorPSC once, when
	 * the enum initializes. They show the sizes at that moment.
	 */
	AreaError(int codigo, String mensagem) {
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
	 * Used as exception message text, e.g. "Erro: 141 - Filler inválido, de tamanho maior que o
	 * permitido. ".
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
	 * Leaves out the detail text for display to end users, e.g. "Erro: 161 - Sistema
	 * indisponível.".
	 */
	public String userFriendlyMessage() {
		StringBuilder msgBuffer = new StringBuilder(20);
		msgBuffer.append("Erro: ");
		msgBuffer.append(this.code);
		msgBuffer.append(" - Sistema indisponível.");
		return msgBuffer.toString();
	}

}
