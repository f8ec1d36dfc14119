package br.gov.obletor.psc.connector.exceptions;

/**
 * Enumeração de mensagens de erro do core da J-Connector, relacionadas à comunicação com o CICS.
 */
public enum CoreError implements JConnectorError {

	/** Erro 311: iniciação dos recursos de conexão. */
	LOOKUP_CCICF(311, "Não foi possível localizar o recurso CCiConnectionFactory. "),

	/** Erro 312: iniciação dos recursos de conexão. */
	LOOKUP_CICSDAO_CLASS(312, "Não foi possível localizar o nome da classe que implementa CicsDAO. "),

	/** Erro 313: iniciação dos recursos de conexão. */
	NEW_CICSDAO_CLASS(313, "Não foi possível instanciar a classe que implementa CicsDAO. "),

	/** Erro 321: conexão com o CICS. */
	CICS_CONNECTION_OPEN(321, "Não foi possível obter a conexão com o CICS. "),

	/** Erro 322: conexão com o CICS. */
	CICS_CONNECTION_CLOSE(322, "Não foi possível fechar a conexão com o CICS. "),

	/** Erro 323: conexão com o CICS. */
	CICS_CONNECTION_COMMUNICATION(323, "Não foi possível realizar a comunicação com o CICS. "),

	/** Erro 324: conexão com o CICS. */
	CICS_CONNECTION_TIMEOUT(324, "Ocorreu um timeout na conexão com o CICS."),

	/** Erro 331: records e interações (InputRecord, OutputRecord, Interaction, etc.). */
	CREATE_RECORD_INPUT(331, "Não foi possível criar o record de input. "),

	/** Erro 332: records e interações (InputRecord, OutputRecord, Interaction, etc.). */
	ADD_MSG_RECORD_INPUT(332, "Não foi possível adicionar o conteúdo da area de comunicação ao record de input. "),

	/** Erro 333: records e interações (InputRecord, OutputRecord, Interaction, etc.). */
	CREATE_INTERACTION(333, "Não foi possível criar a interação. "),

	/** Erro 334: records e interações (InputRecord, OutputRecord, Interaction, etc.). */
	EXECUTE_INTERACTION(334, "Não foi possível executar a interação. "),

	/** Erro 335: records e interações (InputRecord, OutputRecord, Interaction, etc.). */
	RECORD_OUTPUT_NULL_OR_EMPTY(335, "O record de output, retornado pelo CICS, é nulo ou vazio. "),

	/** Erro 341: execução das transações. */
	EXECUTE_TRANSACTION(341, "Não foi possível executar a transação. "),

	/** Erro 342: execução das transações. */
	GET_RECORD_OUTPUT_NULL(342, "Dado retornado pelo CICS no Record de Output é nulo ou vazio. "),

	/** Erro 343: execução das transações. */
	EXCEPTION_BUILDING_AREA_DE_SAIDA(343, "Ocorreu uma exceção durante a construção do objeto área de saida. "),

	/** Erro 351: regras de negócio CICS. */
	BUSINESS_EXCEPTION(351, "Ocorreu um erro na execução da regra de negócio. "),

	/** Erro 361: conexão com o EJB Remoto. */
	RMI_REMOTE_EXCEPTION(361, "Erro na comunicacao com o servidor."),

	/** Erro 362: conexão com o EJB Remoto. */
	CREATE_EJB_EXCEPTION(362, "Erro na criação do objeto remoto (EJB)."),

	/** Erro 314: iniciação dos recursos de conexão. */
	LOOKUP_EJB_HOME(314, "Não foi possível localizar o recurso EJB HOME. "),

	/** Erro 371: ping. */
	PING_EXCEPTION(371, "Não foi possível obter o retorno do ping"),

	/** Erro 381: parser do retorno obtido do CICS. */
	PARSER_SAX_EXCEPTION(381, "Não foi possível realizar o parser do retorno obtido do CICS"),

	/** Erro 382: parser do retorno obtido do CICS. */
	PARSER_IO_EXCEPTION(382, "Não foi manipular a stream de retorno obtido do CICS"),

	/** Erro 383: parser do retorno obtido do CICS. */
	PARSER_CONFIG_EXCEPTION(383, "Não foi possível configurar o parser do retorno obtido do CICS"),

	/** Erro 384: parser do retorno obtido do CICS. */
	PARSER_CHARACTERDATA_EXCEPTION(384, "Não foi possivel reconhecer o CharacterData do xml de retorno obtido do CICS"),

	/** Erro 385: parser do retorno obtido do CICS. */
	PARSER_CREATE_STAX_EXCEPTION(385, "Não foi possível criar o parser JConnectorStAXParser"),

	/** Erro 386: parser do retorno obtido do CICS. */
	PARSER_STAX_EXCEPTION(386, "Não foi manipular a stream de retorno obtido do CICS"),

	/** Erro 387: parser do retorno obtido do CICS. */
	PARSER_STAX_BUILDER_EXCEPTION(387, "Não foi possível configurar o parser do retorno obtido do CICS"),

	/** Erro 391: tamanho do retorno obtido do CICS em relação ao FILLER de saída. */
	DIFF_OUTPUT_FILLER_SIZE(391, "A diferença entre o tamanho do retorno obtido do CICS e o tamanho do FILLER configurado como saída é superior a 5000");

	/**
	 * The tens digit groups the codes: 31x resource lookup, 32x CICS connection, 33x records and
	 * interactions, 34x transaction execution, 35x business rules, 36x remote EJB, 37x ping, 38x
	 * parsing, 39x filler size.
	 */
	private int code;
	private String message;

	/**
	 * Declaration order is not code order: 314 is declared after 362, so ordinal() and values() do
	 * not sort by code. Codes must stay unique, since userFriendlyMessage shows only the code.
	 */
	CoreError(int codigo, String mensagem) {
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
	 * Used by CicsCommunicationException as its message, e.g. PING_EXCEPTION gives "Erro: 371 -
	 * Não foi possível obter o retorno do ping".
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
	 * Leaves out the detail text for display to end users, e.g. "Erro: 324 - Sistema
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
