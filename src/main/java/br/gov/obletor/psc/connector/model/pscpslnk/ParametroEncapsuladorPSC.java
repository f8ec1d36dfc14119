package br.gov.obletor.psc.connector.model.pscpslnk;

import br.gov.obletor.psc.connector.model.ParametroCicsArea;

/**
 * Parâmetro do Encapsulador PSC PSPSLNK
 *
 */
public enum ParametroEncapsuladorPSC implements ParametroCicsArea
{
	// Área de Controle
	TRANSACAO_CICS ("TRANSACAO-CICS", 4, 0),
	/**
	 * Each control-area field starts where the previous one ends (0 + 4 = 4, 4 + 25 = 29), so
	 * changing one size shifts every later offset.
	 */
	WEB_SERVER ("WEB-SERVER", 25, 4),
	/**
	 * Boolean.TRUE marks the field as numeric. Entries built with three arguments are never
	 * numeric.
	 */
	TIMESTAMP_WEB_SERVER ("TIMESTAMP-WS", 16, 29, Boolean.TRUE),
	TRANSACTION_SERVER ("TRANSACTION-SERVER", 25, 45),
	TIMESTAMP_TRANSACTION_SERVER ("TIMESTAMP-TS", 16, 70, Boolean.TRUE),
	AMBIENTE ("AMBIENTE", 1, 86),
	TIPO_DE_USUARIO ("TP-USUARIO", 2, 87),
	CODIGO_USUARIO ("CO-USERID", 8, 89),
	NIS ("NIS", 11, 97, Boolean.TRUE),
	NIVEL_DE_AUTENTICACAO ("NIVEL-AUTENT", 2, 108),
	SISTEMA ("SISTEMA", 6, 110),
	FUNCAO ("FUNCAO", 10, 116),
	OPERACAO ("OPERACAO", 16, 126),
	NOME_DO_PROGRAMA ("NO-PROGRAMA", 8, 142),
	AREA_A_PASSAR_PARA_PROGRAMA ("AREA-A-PASSAR-PARA-PGM", 1, 150),
	FORMA_DE_CHAMAR_PROGRAMA ("FORMA-DE-CHAMAR-O-PGM", 1, 151),
	IDENTIFICADOR_DISPLAY ("INDICADOR-DE-DISPLAY", 1, 152),
	TAMANHO_SEND_WEB ("TAMANHO-SEND-WEB", 5, 153, Boolean.TRUE),
	REGISTRO_DE_OCORRENCIA ("RG-OCOR", 70, 158),
	NOME_DO_ENCAPSULADOR ("NO-ENCAP", 8, 228),
	CODIGO_TIPO_EMPRESA ("CO-TPEMPRESA", 1, 236),
	CODIGO_EMPRESA ("CO-EMPRESA", 14, 237, Boolean.TRUE),
	IDENTIFICADOR_DE_CHAMADA_COM_SEGURANCA ("IC-SEGURANCA", 1, 251),
	SIGLA_SISTEMA_SGR ("SG-SIS-SGR", 3, 252),
	CODIGO_PROCESSO_SGR ("CO-PROC-SGR", 24, 255),
	CODIGO_CERTIFICADO_SGR ("CO-CERT-SGR", 12, 279),
	DESCRICAO_TIPO_RECURSO_SGR ("DE-TPREC-SGR", 15, 291),
	DESCRICAO_RECURSO_SGR ("DE-RECURSO-SGR", 25, 306),
	FILLER_AREA_CONTROLE ("FILLER", 26, 331),
	IDENTIFICADOR_CICS ("ID-CICS", 4, 357),
	TAMANHO_RECEIVE ("NUM-TAM-RECEIVE", 2, 361, Boolean.TRUE),
	TIMESTAMP_INICIO ("TS-INICIO", 16, 363),
	TIMESTAMP_EVENTO ("TS-EVENTO", 16, 379),
	/**
	 * The control area ends at 395 + 5 = 400, which is the value getTamanhoAreaControle returns.
	 */
	TAMANHO_DEVOLVIDO ("TAM-DEVOLVIDO", 5, 395),

	// Área de dados (entrada)
	CODIGO_REGRA_NEGOCIO_AREA_ENTRADA ("CO-REGRA-NEG-E", 5, 0),
	/**
	 * Offsets restart at 0 here because they are relative to the data area. This area spans 5 +
	 * 32362 = 32367.
	 */
	FILLER_AREA_ENTRADA ("FILLER", 32362, 5),

	// Área de dados (saida)
	CODIGO_REGRA_NEGOCIO_AREA_SAIDA ("CO-REGRA-NEG-S", 5, 0),
	/**
	 * The output area also starts at 0 and spans 5 + 3 + 40 + 32319 = 32367, the same length as
	 * the input area.
	 */
	CODIGO_ERRO ("CO-ERRO", 3, 5, Boolean.TRUE),
	DESCRICAO_ERRO ("DE-ERRO", 40, 8),
	FILLER_AREA_SAIDA ("FILLER", 32319, 48),

	/** Não faz parte do layout. **/
	FILLER_OUTPUT_TYPE ("FILLER", 32319, 48);

	/** Nome do parâmetro. **/
	private final String nome;

	/** Tamanho do parâmetro no negócio. **/
	private final int tamanho;

	/** Posição inicial da informação no super parâmetro do parâmetro. **/
	private final int beginIndex;

	/** Indica se o parâmetro é numérico ou não. **/
	private final boolean isNumeric;

	/**
	 * Construtor da enumeração.
	 *
	 * @param nome - nome do parâmetro
	 * @param tamanho - tamanho do parâmetro
	 * @param begin - posição inicial no super parâmetro
	 */
	private ParametroEncapsuladorPSC(final String nome, final int tamanho, final int begin)
	{
		this.nome = nome;
		this.tamanho = tamanho;
		this.beginIndex = begin;
		// Fields built with this constructor are always non-numeric.
		this.isNumeric = Boolean.FALSE;
	}

	/**
	 * Construtor da enumeração.
	 *
	 * @param nome - nome do parâmetro
	 * @param tamanho - tamanho do parâmetro
	 * @param begin - posição inicial no super parâmetro
	 * @param isNumeric - indica se o parâmetro é numérico ou não
	 */
	private ParametroEncapsuladorPSC(final String nome, final int tamanho, final int begin, final boolean isNumeric)
	{
		this.nome = nome;
		this.tamanho = tamanho;
		this.beginIndex = begin;
		this.isNumeric = isNumeric;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String nome()
	{
		return nome;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int tamanho()
	{
		return tamanho;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int beginIndex()
	{
		return beginIndex;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isNumeric()
	{
		return isNumeric;
	}

	/**
	 * Obtém o tamanho da Área de Controle.
	 *
	 * @return tamanho da Área de Controle
	 */
	public static int getTamanhoAreaControle()
	{
		// Every control-area constant must be listed here. A field added to the enum but not here
		// is left out of the total. The current sum is 400.
		return TRANSACAO_CICS.tamanho() + WEB_SERVER.tamanho() +
			   TIMESTAMP_WEB_SERVER.tamanho() + TRANSACTION_SERVER.tamanho() +
			   TIMESTAMP_TRANSACTION_SERVER.tamanho() + AMBIENTE.tamanho() +
			   TIPO_DE_USUARIO.tamanho() + CODIGO_USUARIO.tamanho() +
			   NIS.tamanho() + NIVEL_DE_AUTENTICACAO.tamanho() +
			   SISTEMA.tamanho() + FUNCAO.tamanho() +
			   OPERACAO.tamanho() + NOME_DO_PROGRAMA.tamanho() +
			   AREA_A_PASSAR_PARA_PROGRAMA.tamanho() + FORMA_DE_CHAMAR_PROGRAMA.tamanho() +
			   IDENTIFICADOR_DISPLAY.tamanho() + TAMANHO_SEND_WEB.tamanho() +
			   REGISTRO_DE_OCORRENCIA.tamanho() + NOME_DO_ENCAPSULADOR.tamanho() +
			   CODIGO_TIPO_EMPRESA.tamanho() + CODIGO_EMPRESA.tamanho() +
			   IDENTIFICADOR_DE_CHAMADA_COM_SEGURANCA.tamanho() + SIGLA_SISTEMA_SGR.tamanho() +
			   CODIGO_PROCESSO_SGR.tamanho() + CODIGO_CERTIFICADO_SGR.tamanho() +
			   DESCRICAO_TIPO_RECURSO_SGR.tamanho() + DESCRICAO_RECURSO_SGR.tamanho() +
			   FILLER_AREA_CONTROLE.tamanho() + IDENTIFICADOR_CICS.tamanho() +
			   TAMANHO_RECEIVE.tamanho() + TIMESTAMP_INICIO.tamanho() +
			   TIMESTAMP_EVENTO.tamanho() + TAMANHO_DEVOLVIDO.tamanho();
	}

	/**
	 * Obtém o tamanho da Área de Dados.
	 *
	 * @return tamanho da Área de Dados
	 */
	public static int getTamanhoAreaDados()
	{
		// This is the sum of the input and output sizes: 32367 + 32367 = 64734.
		return getTamanhoAreaEntradaDados() +
			   getTamanhoAreaSaidaDados();
	}

	/**
	 * Obtém o tamanho da Área de Entrada.
	 *
	 * @return tamanho da Área de Entrada
	 */
	public static int getTamanhoAreaEntradaDados()
	{
		return CODIGO_REGRA_NEGOCIO_AREA_ENTRADA.tamanho() +
			   FILLER_AREA_ENTRADA.tamanho();
	}

	/**
	 * Obtém o tamanho da Área de Saída.
	 *
	 * @return tamanho da Área de Saída
	 */
	public static int getTamanhoAreaSaidaDados()
	{
		// FILLER_OUTPUT_TYPE is not counted; only FILLER_AREA_SAIDA is.
		return CODIGO_REGRA_NEGOCIO_AREA_SAIDA.tamanho() +
			   CODIGO_ERRO.tamanho() +
			   DESCRICAO_ERRO.tamanho() +
			   FILLER_AREA_SAIDA.tamanho();
	}
}
