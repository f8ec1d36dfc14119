/*
 * Models a fixed-width control area as one char array, the commarea inherited from CicsArea, in
 * which each named field occupies the slice described by a ParametroEncapsuladorPSC entry. Three
 * constructors feed their inputs into setAndValidateParametrosAreaControle. It runs every field
 * setter, collects each validation failure and throws one combined ParametroInvalidoException at
 * the end. The no-argument constructor skips that path and fills the area with blanks. Plain text
 * fields are read and written through the inherited getParameterValue and setParameterValue, while
 * enum-backed fields are matched by value() against cached constant arrays in both directions, and
 * getAreaDeControleMessage returns the whole area as one string.
 */
package br.gov.obletor.psc.connector.model.pscpslnk;

import br.gov.obletor.psc.connector.model.AreaDeControle;
import br.gov.obletor.psc.connector.model.CicsArea;
import br.gov.obletor.psc.connector.model.Filler;
import br.gov.obletor.psc.connector.model.ParametroCicsArea;
import br.gov.obletor.psc.connector.model.ParametroInvalidoException;
import br.gov.obletor.psc.connector.model.types.Ambiente;
import br.gov.obletor.psc.connector.model.types.AreaPassarPrograma;
import br.gov.obletor.psc.connector.model.types.CodigoTipoEmpresa;
import br.gov.obletor.psc.connector.model.types.FormaChamarPrograma;
import br.gov.obletor.psc.connector.model.types.IndicadorChamadaSeguranca;
import br.gov.obletor.psc.connector.model.types.IndicadorDisplay;
import br.gov.obletor.psc.connector.model.types.NivelAutenticacao;
import br.gov.obletor.psc.connector.model.types.TipoUsuario;

/**
 * This is the definition of the control area exchanged in the commarea.
 * <p>
 * All parameters in <code>PSCAreaDeControle</code> are accessible using the public
 * methods. You can set and get the parameters using the respective getters and 
 * setters for each <code>PSCAreaDeControle</code> parameter.
 *   
 */
public final class PSCAreaDeControle extends CicsArea implements AreaDeControle {

	/**
	 * Fixed serialization id; changing it makes instances serialized with the current value fail
	 * to deserialize, as standard Java serialization compares this number.
	 */
	private static final long serialVersionUID = 2199629561621339519L;
	
	/**
	 * Total length in chars of the area, read once when the class is initialised; every
	 * constructor sizes its array with it, and the string constructor rejects input of any other
	 * length.
	 */
	private static final int TAMANHO_AREA_CONTROLE = ParametroEncapsuladorPSC.getTamanhoAreaControle();
	// Attributes
	private static final Ambiente[] ambienteValues = Ambiente.values();
	/**
	 * Like ambienteValues above, these arrays hold each enum's values() once, since values()
	 * returns a new array copy on every call. The lookup loops below scan them in declaration
	 * order and stop at the first match, so if two constants shared a value ignoring case the
	 * earlier one would win.
	 */
	private static final TipoUsuario[] tipoUsuarioValues = TipoUsuario.values();
	private static final NivelAutenticacao[] nivelAutentValues = NivelAutenticacao.values();
	private static final AreaPassarPrograma[] areaProgramaValues = AreaPassarPrograma.values();
	private static final FormaChamarPrograma[] formaChamarValues = FormaChamarPrograma.values();
	private static final IndicadorDisplay[] indicadorDisplayValues = IndicadorDisplay.values();
	private static final CodigoTipoEmpresa[] codigoTipoValues = CodigoTipoEmpresa.values();
	private static final IndicadorChamadaSeguranca[] indicadorChamadaValues = IndicadorChamadaSeguranca.values();

	// Constructors
	/**
	 * The constructor method for the class <code>PSCAreaDeControle</code>
	 * creates an area of control filled with blanks.
	 * 
	 */
	public PSCAreaDeControle() {
		// The superclass receives a zeroed array of the right length; the inherited commarea is
		// then replaced by the blank-filled array built below.
		super(new char[TAMANHO_AREA_CONTROLE]);
		
		// Builds the blank image: every position becomes a space, for example a length of 4 gives
		// four spaces, so each field slice holds spaces rather than NUL characters.
		char[] vazio = new char[TAMANHO_AREA_CONTROLE]; 
		for(int i=0; i < TAMANHO_AREA_CONTROLE; i++) {
			vazio[i] = ' ';
		}

		// Assigning the inherited commarea directly means this constructor runs no setter and no
		// validation; the area is all blanks whatever rules the individual fields have.
		commarea = vazio;
	}
	
	/**
	 * The constructor method for the class <code>PSCAreaDeControle</code>
	 * creates an area of control with the <code>PSCAreaDeControle</code>
	 * parameters initialized with the <code>areaControle</code> string.
	 * 
	 * @param areaControle
	 *            A string representation of the components of a
	 *           <code>PSCAreaDeControle</code>.
	 * @throws ParametroInvalidoException 
	 *            The string is null, does not have the expected size, or
	 *            contains invalid parameter values.
	 */
	public PSCAreaDeControle(String areaControle) throws ParametroInvalidoException {
		super(new char[TAMANHO_AREA_CONTROLE]);
		// Only an exact length is accepted. A null string, or one a single char shorter or longer,
		// goes straight to the else branch, so no partial parsing happens and the message states
		// the expected size.
		if (areaControle != null && areaControle.length() == TAMANHO_AREA_CONTROLE) {
			// Working copy of the input; each field below is cut from it by its own position and
			// width, independent of the other fields.
			final char[] controle = areaControle.toCharArray();
			
			// Arguments follow the exact order setAndValidateParametrosAreaControle declares, so a
			// field added to the layout must go in the same position here, in the full constructor
			// and in the validator. The filler slice is wrapped in a PSCFiller because that
			// position takes a Filler. Slices are passed exactly as copied, untrimmed, so
			// enum-backed fields are matched including any spaces inside their slice.
			setAndValidateParametrosAreaControle(getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.TRANSACAO_CICS), 
											     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.WEB_SERVER), 
 											     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.TIMESTAMP_WEB_SERVER), 
											     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.TRANSACTION_SERVER), 
											     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.TIMESTAMP_TRANSACTION_SERVER), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.AMBIENTE), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.TIPO_DE_USUARIO), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.CODIGO_USUARIO), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.NIS), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.NIVEL_DE_AUTENTICACAO), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.SISTEMA), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.FUNCAO), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.OPERACAO), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.NOME_DO_PROGRAMA), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.AREA_A_PASSAR_PARA_PROGRAMA), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.FORMA_DE_CHAMAR_PROGRAMA), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.IDENTIFICADOR_DISPLAY), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.TAMANHO_SEND_WEB), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.REGISTRO_DE_OCORRENCIA), 
 							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.NOME_DO_ENCAPSULADOR), 
 							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.CODIGO_TIPO_EMPRESA), 
 											     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.CODIGO_EMPRESA), 
											     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.IDENTIFICADOR_DE_CHAMADA_COM_SEGURANCA), 
											     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.SIGLA_SISTEMA_SGR), 
											     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.CODIGO_PROCESSO_SGR), 
											     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.CODIGO_CERTIFICADO_SGR), 
											     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.DESCRICAO_TIPO_RECURSO_SGR), 
											     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.DESCRICAO_RECURSO_SGR), 
											     new PSCFiller(getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.FILLER_AREA_CONTROLE)),
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.IDENTIFICADOR_CICS), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.TAMANHO_RECEIVE), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.TIMESTAMP_INICIO), 
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.TIMESTAMP_EVENTO),
							    			     getParametroAreaControleValue(controle, ParametroEncapsuladorPSC.TAMANHO_DEVOLVIDO)
		    			     				);
		}
		else {
			// Because the constructor throws, the caller gets no instance at all rather than a
			// partly filled one.
			throw new ParametroInvalidoException("A string informada é nula ou não apresenta o tamanho esperado para a AREA_DE_CONTROLE: " + TAMANHO_AREA_CONTROLE + " bytes");
		}
	}

	/**
	 * The constructor method for class <code>PSCAreaDeControle</code> creates
	 * an area of control with the <code>PSCAreaDeControle</code>
	 * parameters initialized with parameter string values.
	 * <p>
	 * The transaction, server, timestamp, size, encapsulator, filler and CICS
	 * identifier parameters are passed as null.
	 * 
	 * @param nivelDeAutenticacao
	 *            A <code>NivelAutenticacao</code> value; an empty value means
	 *            <code>SEM_AUTENTICACAO</code>.
	 * @param codigoDeTipoDeEmpresa
	 *            A <code>CodigoTipoEmpresa</code> value; a null or empty value
	 *            means <code>SEM_EMPRESA</code>.
	 * @param indicadorSeguranca
	 *            An <code>IndicadorChamadaSeguranca</code> value; a null or
	 *            empty value means <code>SEM_VERIFICACAO_SEGURANCA</code>.
	 * @throws ParametroInvalidoException
	 *                One or more parameters are invalid.
	 */
	public PSCAreaDeControle(String tipoUsuario, String codigoUserId, String nis, String nivelDeAutenticacao,
			String sistema, String funcao, String operacao, String nomePrograma, String areaParaPassarAoPrograma,
			String formaChamarPrograma, String indicadorDeDisplay, String registroOcorrencia, String codigoDeTipoDeEmpresa,
			String codigoEmpresa, String indicadorSeguranca, String siglaSistemaSISGR, String codigoProcessoSISGR,
			String codigoCertificadoSISGR, String descricaoTipoDeRecursoSISGR, String descricaoRecursoSISGR) throws ParametroInvalidoException {			
		
		// Delegates to the full constructor. The first six positions (CICS transaction, web server
		// and its timestamp, transaction server and its timestamp, and ambiente) are null, as are
		// tamanhoSendWeb, nomeEncapsulador and the last six (filler, CICS identifier, receive
		// size, start and event timestamps, returned size). Null codigoDeTipoDeEmpresa and
		// indicadorSeguranca become SEM_EMPRESA and SEM_VERIFICACAO_SEGURANCA in their setters,
		// whereas a null nivelDeAutenticacao makes its setter skip the write entirely.
		this(	null, null, null, null, null, null, 
				tipoUsuario, codigoUserId, nis, nivelDeAutenticacao, sistema, funcao, operacao, nomePrograma, areaParaPassarAoPrograma, 
				formaChamarPrograma, indicadorDeDisplay, null, registroOcorrencia, null, codigoDeTipoDeEmpresa, codigoEmpresa, 
				indicadorSeguranca, siglaSistemaSISGR, codigoProcessoSISGR, codigoCertificadoSISGR, descricaoTipoDeRecursoSISGR, 			
				descricaoRecursoSISGR, null, null, null, null, null, null
			);		
	}

	
	public PSCAreaDeControle(String transacaoCICS, String webServer, String timestampWebServer, String transactionServer, String timestampTransactionServer, 
							 String ambiente, String tipoUsuario, String codigoUserId, String nis, String nivelDeAutenticacao, String sistema,
							 String funcao, String operacao, String nomePrograma, String areaParaPassarAoPrograma, String formaChamarPrograma,
							 String indicadorDeDisplay, String tamanhoSendWeb, String registroOcorrencia, String nomeEncapsulador, String codigoDeTipoDeEmpresa,
							 String codigoEmpresa, String indicadorSeguranca, String siglaSistemaSISGR, String codigoProcessoSISGR, String codigoCertificadoSISGR,
							 String descricaoTipoDeRecursoSISGR,String descricaoRecursoSISGR, Filler filler, String identificadorCICS, String tamanhoReceive, 
							 String timestampInicio, String timestampEvento, String tamanhoDevolvido) throws ParametroInvalidoException {			

		// No blank fill happens here, unlike the no-argument constructor; each field's content
		// comes only from what its setter does in the call below.
		super(new char[TAMANHO_AREA_CONTROLE]);
		
		// Invalid arguments surface as one exception listing all of them; valid ones are still
		// written first, but since the exception escapes the constructor no instance is returned.
		setAndValidateParametrosAreaControle(transacaoCICS, webServer, timestampWebServer, transactionServer, timestampTransactionServer, 
											 ambiente, tipoUsuario, codigoUserId, nis, nivelDeAutenticacao, sistema, funcao, operacao, 
											 nomePrograma, areaParaPassarAoPrograma, formaChamarPrograma, indicadorDeDisplay, tamanhoSendWeb, 
											 registroOcorrencia, nomeEncapsulador, codigoDeTipoDeEmpresa, codigoEmpresa, 
											 indicadorSeguranca, siglaSistemaSISGR, codigoProcessoSISGR, codigoCertificadoSISGR, 
											 descricaoTipoDeRecursoSISGR, descricaoRecursoSISGR, filler, identificadorCICS, 
											 tamanhoReceive, timestampInicio, timestampEvento, tamanhoDevolvido);		
	}

	/**
	 * Runs each setter in argument order, each inside its own try, so one bad field does not stop
	 * the remaining ones from being checked. Each failure adds one to the counter and appends a
	 * newline plus that setter's message. Example: a wrong ambiente and a wrong tipoUsuario give a
	 * three-line message, the header followed by the two errors. Only ParametroInvalidoException
	 * is caught; any other exception from a setter ends the run at once.
	 */
	private void setAndValidateParametrosAreaControle(String transacaoCICS, String webServer, String timestampWebServer, String transactionServer, String timestampTransactionServer, 
												  	  String ambiente, String tipoUsuario, String codigoUserId, String nis, String nivelDeAutenticacao, String sistema,
												  	  String funcao, String operacao, String nomePrograma, String areaParaPassarAoPrograma, String formaChamarPrograma,
												  	  String indicadorDeDisplay, String tamanhoSendWeb, String registroOcorrencia, String nomeEncapsulador, String codigoDeTipoDeEmpresa,
												  	  String codigoEmpresa, String indicadorSeguranca, String siglaSistemaSISGR, String codigoProcessoSISGR, String codigoCertificadoSISGR,
												  	  String descricaoTipoDeRecursoSISGR, String descricaoRecursoSISGR, Filler filler, String identificadorCICS, String tamanhoReceive, 
												  	  String timestampInicio, String timestampEvento, String tamanhoDevolvido) throws ParametroInvalidoException {
		
		// Failures are counted rather than judged from the text, since the header is always
		// present in msg.
		int nroParametrosInvalidos = 0;
		// 120 is only the starting capacity; the builder grows as messages are appended.
		StringBuilder msg = new StringBuilder(120);
		String newLine = "\n";
		
		// The header is always written, but the text is used only when at least one setter failed.
		msg.append("Erros na construcao da AREA_DE_CONTROLE: ");
		
		try {
			setTransacaoCICS(transacaoCICS);
		}
		catch (ParametroInvalidoException e) {
			// Same pattern in every block below: count the failure, append its message on a new
			// line, then move on to the next field.
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setWebServer(webServer);
		}
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setTimestampWebServer(timestampWebServer);
		}
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setTransactionServer(transactionServer);
		}
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setTimestampTransactionServer(timestampTransactionServer);
		}
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}	
		
		try {
			// The String setters for ambiente, tipoUsuario, areaParaPassarAoPrograma,
			// formaChamarPrograma and indicadorDeDisplay pass a null or blank value on to
			// setParameterValue as null, and throw only for non-blank text that matches no
			// constant.
			setAmbiente(ambiente);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setTipoUsuario(tipoUsuario);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setCodigoUserId(codigoUserId);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setNis(nis);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}		
		
		try {
			// A null level writes nothing and raises nothing here; a blank value or the
			// SEM_AUTENTICACAO value stores SEM_AUTENTICACAO.
			setNivelDeAutenticacao(nivelDeAutenticacao);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setSistema(sistema);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setFuncao(funcao);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}		
		
		try {
			setOperacao(operacao);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setNomePrograma(nomePrograma);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setAreaParaPassarAoPrograma(areaParaPassarAoPrograma);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setFormaChamarPrograma(formaChamarPrograma);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setIndicadorDeDisplay(indicadorDeDisplay);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setTamanhoSendWeb(tamanhoSendWeb);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setRegistroOcorrencia(registroOcorrencia);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setNomeEncapsulador(nomeEncapsulador);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			// The String setter maps null or blank to SEM_EMPRESA, so this block fails only for a
			// non-blank value matching no CodigoTipoEmpresa.
			setCodigoDeTipoDeEmpresa(codigoDeTipoDeEmpresa);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setCodigoEmpresa(codigoEmpresa);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		
		try {
			// Null or blank resolve to SEM_VERIFICACAO_SEGURANCA, so only an unmatched non-blank
			// value is reported here.
			setIndicadorSeguranca(indicadorSeguranca);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setSiglaSistemaSISGR(siglaSistemaSISGR);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setCodigoProcessoSISGR(codigoProcessoSISGR);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setCodigoCertificadoSISGR(codigoCertificadoSISGR);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setDescricaoTipoDeRecursoSISGR(descricaoTipoDeRecursoSISGR);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setDescricaoRecursoSISGR(descricaoRecursoSISGR);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			// A null filler is not rejected at this level; it reaches setParameterValue as a null
			// message.
			setFiller(filler);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setIdentificadorCICS(identificadorCICS);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setTamanhoReceive(tamanhoReceive);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setTimestampInicio(timestampInicio);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}
		
		try {
			setTimestampEvento(timestampEvento);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}		
		
		try {
			setTamanhoDevolvido(tamanhoDevolvido);
		} 
		catch (ParametroInvalidoException e) {
			nroParametrosInvalidos += 1;
			msg.append(newLine); msg.append(e.getMessage());
		}		
		
		// Every field has been attempted before this check, so the commarea already holds each
		// value that passed its setter.
		if (nroParametrosInvalidos > 0) {
			throw new ParametroInvalidoException(msg.toString());
		}
	}
	
	/**
	 * Cuts one field out of the raw char array, with param.beginIndex() as start offset and
	 * param.tamanho() as width. Example: beginIndex 10 and tamanho 4 copy positions 10 through 13
	 * into a four-char string. If the field would run past the array end, the method returns null
	 * instead of throwing, and that null goes on to the field's setter like any other value.
	 */
	private String getParametroAreaControleValue(char[] controle,
			ParametroCicsArea param) {
		String value = null;
		char[] paramValue = new char[param.tamanho()];
		// The test uses <= because the end offset is exclusive: a field that ends exactly on the
		// last char is still read.
		if(param.beginIndex() + param.tamanho() <= controle.length) {
			System.arraycopy(controle, param.beginIndex(), paramValue, 0, param.tamanho());
			value = new String(paramValue);
		}
		return value;
	}

	/**
	 * Retrieves the <code>PSCAreaDeControle</code> parameters as a string.
	 * 
	 * @return The concatenated String of parameters of this
	 *         <code>PSCAreaDeControle</code>.
	 */
	public String getAreaDeControleMessage() {
		// copyValueOf builds the String from a copy of the array, so later setter calls do not
		// alter a string already returned.
		return String.copyValueOf(this.commarea);
	}

	/**
	 * Plain text fields like this one hand all formatting and checks, whatever they are, to the
	 * inherited getParameterValue and setParameterValue, keyed by the field's
	 * ParametroEncapsuladorPSC entry.
	 */
	public String getTransacaoCICS() {
		return getParameterValue(ParametroEncapsuladorPSC.TRANSACAO_CICS);
	}

	/**
	 * Throws only what setParameterValue throws; this class adds no rule of its own for this
	 * field.
	 */
	public void setTransacaoCICS(String transacaoCICS) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.TRANSACAO_CICS, transacaoCICS);
	}

	public String getWebServer() {
		return getParameterValue(ParametroEncapsuladorPSC.WEB_SERVER);
	}

	public void setWebServer(String webServer) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.WEB_SERVER, webServer);
	}

	public String getTimestampWebServer() {
		return getParameterValue(ParametroEncapsuladorPSC.TIMESTAMP_WEB_SERVER);
	}

	public void setTimestampWebServer(String timestampWebServer) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.TIMESTAMP_WEB_SERVER, timestampWebServer);
	}	
	
	public String getTransactionServer() {
		return getParameterValue(ParametroEncapsuladorPSC.TRANSACTION_SERVER);
	}

	public void setTransactionServer(String transactionServer) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.TRANSACTION_SERVER, transactionServer);
	}

	public String getTimestampTransactionServer() {
		return getParameterValue(ParametroEncapsuladorPSC.TIMESTAMP_TRANSACTION_SERVER);
	}

	public void setTimestampTransactionServer(String timestampTransactionServer) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.TIMESTAMP_TRANSACTION_SERVER, timestampTransactionServer);
	}
	
	/**
	 * Raw text of the field as read, without mapping to an Ambiente constant.
	 */
	public String getAmbienteAsString() {
		return getParameterValue(ParametroEncapsuladorPSC.AMBIENTE);
	}

	/**
	 * Linear search of the cached constants comparing value() to the stored text ignoring case.
	 * Returns null when nothing matches, including when the text read is null, since
	 * equalsIgnoreCase(null) is false.
	 */
	public Ambiente getAmbiente() {
		Ambiente paramAmbiente = null;
		String ambiente = getAmbienteAsString();
		for(int i=0;i<ambienteValues.length;i++) {
			Ambiente param = ambienteValues[i];
			if(param.value().equalsIgnoreCase(ambiente)) {
				paramAmbiente = param;
				break;
			}
		}

		return paramAmbiente;
	}

	/**
	 * A null enum is ignored: nothing is written, so the field keeps its current content, and no
	 * exception is raised.
	 */
	public void setAmbiente(Ambiente ambiente) throws ParametroInvalidoException {
		if (ambiente != null)  {
			setParameterValue(ParametroEncapsuladorPSC.AMBIENTE, ambiente.value());
		}
	}

	/**
	 * Unlike the enum overload, a null or blank string is not ignored but passed to
	 * setParameterValue as null.
	 */
	public void setAmbiente(String ambiente) throws ParametroInvalidoException {
		if(ambiente == null || ambiente.trim().equals("")) {
			setParameterValue(ParametroEncapsuladorPSC.AMBIENTE, null);
		}
		else {
			// On a match the constant's own value() is written through the enum overload, so
			// letter case is normalised: input differing from a value only in case is stored as
			// that value. The input is not trimmed before matching, so surrounding spaces make it
			// fail unless the value has them too.
			for(int i=0;i<ambienteValues.length;i++) { 
				Ambiente param = ambienteValues[i];
				if(param.value().equalsIgnoreCase(ambiente)) {
					setAmbiente(param);
					break;
				}
				// Reached only when the last constant also failed to match, since a match breaks
				// out of the loop first; the message names the field through nome().
				if(i == ambienteValues.length-1) {
					throw new ParametroInvalidoException("O valor " + ambiente + " é inválido para o parametro " + ParametroEncapsuladorPSC.AMBIENTE.nome() + ".");
				}			
			}
		}
	}

	public String getTipoUsuarioAsString() {
		return getParameterValue(ParametroEncapsuladorPSC.TIPO_DE_USUARIO);
	}

	/**
	 * Same lookup as getAmbiente over the TipoUsuario constants; null when the stored text matches
	 * none of them.
	 */
	public TipoUsuario getTipoUsuario() {
		TipoUsuario paramTpuser = null;
		String tipousuario = getTipoUsuarioAsString();
		for(int i=0;i<tipoUsuarioValues.length;i++) {
			TipoUsuario param = tipoUsuarioValues[i];
			if(param.value().equalsIgnoreCase(tipousuario)) {
				paramTpuser = param;
				break;
			}
		}

		return paramTpuser;
	}

	/**
	 * Null is ignored and the field is left unchanged.
	 */
	public void setTipoUsuario(TipoUsuario tipoUsuario) throws ParametroInvalidoException {
		if (tipoUsuario != null)  {
			setParameterValue(ParametroEncapsuladorPSC.TIPO_DE_USUARIO, tipoUsuario.value());
		}
	}

	/**
	 * Null or blank is passed on as null; otherwise the text must equal some constant's value
	 * ignoring case, and that constant's value is what gets stored.
	 */
	public void setTipoUsuario(String tipoUsuario) throws ParametroInvalidoException {
		if(tipoUsuario == null || tipoUsuario.trim().equals("")) {
			setParameterValue(ParametroEncapsuladorPSC.TIPO_DE_USUARIO, null);
		}
		else {
			for(int i=0;i<tipoUsuarioValues.length;i++) {
				TipoUsuario tpUser = tipoUsuarioValues[i];
				if(tpUser.value().equalsIgnoreCase(tipoUsuario)) {
					setTipoUsuario(tpUser);
					break;
				}
				if(i == tipoUsuarioValues.length-1) {
					// Thrown only after the last constant fails to match.
					throw new ParametroInvalidoException("O valor " + tipoUsuario + " é inválido para o parametro " + ParametroEncapsuladorPSC.TIPO_DE_USUARIO.nome() + ".");
				}
			}
		}
	}
	
	public String getCodigoUserId() {
		return getParameterValue(ParametroEncapsuladorPSC.CODIGO_USUARIO);
	}

	/**
	 * User code goes straight to setParameterValue; no enum or format rule applies in this class.
	 */
	public void setCodigoUserId(String codigoUserId) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.CODIGO_USUARIO, codigoUserId);
	}

	public String getNis() {
		return getParameterValue(ParametroEncapsuladorPSC.NIS);
	}

	/**
	 * Same plain text handling as the user code field.
	 */
	public void setNis(String nis) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.NIS, nis);
	}

	public String getNivelDeAutenticacaoAsString() {
		return getParameterValue(ParametroEncapsuladorPSC.NIVEL_DE_AUTENTICACAO);
	}

	/**
	 * Null when the stored text matches no NivelAutenticacao value ignoring case, or when the text
	 * read is null.
	 */
	public NivelAutenticacao getNivelDeAutenticacao() {
		NivelAutenticacao paramNivelAutent = null;
		String nivelAutenticacao = getNivelDeAutenticacaoAsString();
		for(int i=0;i<nivelAutentValues.length;i++) 
		{
			NivelAutenticacao nivel = nivelAutentValues[i];
			if(nivel.value().equalsIgnoreCase(nivelAutenticacao)) {
				paramNivelAutent = nivel;
				break;
			}
		}
		
		return paramNivelAutent;
	}

	/**
	 * Null is ignored and nothing is written.
	 */
	public void setNivelDeAutenticacao(NivelAutenticacao nivelDeAutenticacao) throws ParametroInvalidoException {
		if (nivelDeAutenticacao != null)  {
			setParameterValue(ParametroEncapsuladorPSC.NIVEL_DE_AUTENTICACAO, nivelDeAutenticacao.value());
		}
	}

	/**
	 * Unlike the other enum-backed String setters, a null input does nothing at all, neither
	 * writing nor throwing.
	 */
	public void setNivelDeAutenticacao(String nivelDeAutenticacao)	throws ParametroInvalidoException {
		if (nivelDeAutenticacao != null) {
			// Both tests trim the input and the second is case-sensitive. Example: a string of
			// only spaces, and the exact SEM_AUTENTICACAO value surrounded by spaces, both store
			// SEM_AUTENTICACAO.
			if(nivelDeAutenticacao.trim().equals("") || nivelDeAutenticacao.trim().equals(NivelAutenticacao.SEM_AUTENTICACAO.value())) {
				setNivelDeAutenticacao(NivelAutenticacao.SEM_AUTENTICACAO);
			}
			else { 
				// Other input is matched untrimmed and ignoring case, so it must not carry
				// surrounding spaces unless the constant's value does.
				for(int i=0;i<nivelAutentValues.length;i++) 
				{
					NivelAutenticacao nivel = nivelAutentValues[i];
					if(nivel.value().equalsIgnoreCase(nivelDeAutenticacao)) {
						setNivelDeAutenticacao(nivel);
						break;
					}
					if(i == nivelAutentValues.length-1) {
						throw new ParametroInvalidoException("O valor " + nivelDeAutenticacao + " é inválido para o parametro " + ParametroEncapsuladorPSC.NIVEL_DE_AUTENTICACAO.nome() + ".");
					}			
				}
			}
		}
	}
	
	public String getSistema() {
		return getParameterValue(ParametroEncapsuladorPSC.SISTEMA);
	}

	/**
	 * Sistema, funcao, operacao and nomePrograma are plain text fields handled entirely by
	 * setParameterValue.
	 */
	public void setSistema(String sistema) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.SISTEMA, sistema);
	}

	public String getFuncao() {
		return getParameterValue(ParametroEncapsuladorPSC.FUNCAO);
	}

	public void setFuncao(String funcao) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.FUNCAO, funcao);
	}

	public String getOperacao() {
		return getParameterValue(ParametroEncapsuladorPSC.OPERACAO);
	}

	public void setOperacao(String operacao) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.OPERACAO, operacao);
	}

	public String getNomePrograma() {
		return getParameterValue(ParametroEncapsuladorPSC.NOME_DO_PROGRAMA);
	}

	public void setNomePrograma(String nomePrograma) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.NOME_DO_PROGRAMA, nomePrograma);
	}

	public String getAreaParaPassarAoProgramaAsString() {
		return getParameterValue(ParametroEncapsuladorPSC.AREA_A_PASSAR_PARA_PROGRAMA);
	}
	
	/**
	 * Same null-on-no-match, case-insensitive lookup, over the AreaPassarPrograma constants.
	 */
	public AreaPassarPrograma getAreaParaPassarAoPrograma() {
		AreaPassarPrograma areaPrograma = null;
		String area = getAreaParaPassarAoProgramaAsString();
		for(int i=0;i<areaProgramaValues.length;i++) {
			AreaPassarPrograma param = areaProgramaValues[i];
			if(param.value().equalsIgnoreCase(area)) {
				areaPrograma = param;
				break;
			}
		}

		return areaPrograma;
	}

	/**
	 * Null is ignored; otherwise the constant's value() is written.
	 */
	public void setAreaParaPassarAoPrograma(AreaPassarPrograma areaParaPassarAoPrograma) throws ParametroInvalidoException {
		if (areaParaPassarAoPrograma != null)  {
			setParameterValue(ParametroEncapsuladorPSC.AREA_A_PASSAR_PARA_PROGRAMA, areaParaPassarAoPrograma.value());
		}
	}

	/**
	 * Null or blank goes to setParameterValue as null; non-blank text matching no constant throws
	 * after the last one is checked.
	 */
	public void setAreaParaPassarAoPrograma(String areaParaPassarAoPrograma) throws ParametroInvalidoException {
		if(areaParaPassarAoPrograma == null || areaParaPassarAoPrograma.trim().equals("")) {
			setParameterValue(ParametroEncapsuladorPSC.AREA_A_PASSAR_PARA_PROGRAMA, null);
		}
		else {
			for(int i=0;i<areaProgramaValues.length;i++) {
				AreaPassarPrograma param = areaProgramaValues[i];
				if(param.value().equalsIgnoreCase(areaParaPassarAoPrograma)) {
					setAreaParaPassarAoPrograma(param);
					break;
				}
				if(i == areaProgramaValues.length-1) {
					throw new ParametroInvalidoException("O valor " + areaParaPassarAoPrograma + " é inválido para o parametro " + ParametroEncapsuladorPSC.AREA_A_PASSAR_PARA_PROGRAMA.nome() + ".");
				}	
			}
		}
	}

	public String getFormaChamarProgramaAsString() {
		return getParameterValue(ParametroEncapsuladorPSC.FORMA_DE_CHAMAR_PROGRAMA);
	}

	/**
	 * Null-on-no-match, case-insensitive lookup over the FormaChamarPrograma constants.
	 */
	public FormaChamarPrograma getFormaChamarPrograma() {
		FormaChamarPrograma forma = null;
		String formaString = getFormaChamarProgramaAsString();
		for(int i=0;i<formaChamarValues.length;i++) {
			FormaChamarPrograma param = formaChamarValues[i];
			if(param.value().equalsIgnoreCase(formaString)) {
				forma = param;
				break;
			}
		}

		return forma;
	}

	public void setFormaChamarPrograma(FormaChamarPrograma formaChamarPrograma) throws ParametroInvalidoException {
		if (formaChamarPrograma != null)  {
			setParameterValue(ParametroEncapsuladorPSC.FORMA_DE_CHAMAR_PROGRAMA, formaChamarPrograma.value());
		}
	}

	/**
	 * Same rules as the other String setters: null or blank passes on null, a match stores the
	 * constant's value, anything else throws.
	 */
	public void setFormaChamarPrograma(String formaChamarPrograma) throws ParametroInvalidoException {
		if(formaChamarPrograma == null || formaChamarPrograma.trim().equals("")) {
			setParameterValue(ParametroEncapsuladorPSC.FORMA_DE_CHAMAR_PROGRAMA, null);
		}
		else {
			for(int i=0;i<formaChamarValues.length;i++) {
				FormaChamarPrograma param = formaChamarValues[i];
				if(param.value().equalsIgnoreCase(formaChamarPrograma)) {
					setFormaChamarPrograma(param);
					break;
				}
				if(i == formaChamarValues.length-1) {
					throw new ParametroInvalidoException("O valor " + formaChamarPrograma + " é inválido para o parametro " + ParametroEncapsuladorPSC.FORMA_DE_CHAMAR_PROGRAMA.nome() + ".");
				}
			}
		}
	}

	/**
	 * The layout key for this field is IDENTIFICADOR_DISPLAY, although the accessors say
	 * indicador.
	 */
	public String getIndicadorDeDisplayAsString() {
		return getParameterValue(ParametroEncapsuladorPSC.IDENTIFICADOR_DISPLAY);
	}

	/**
	 * Null-on-no-match, case-insensitive lookup over the IndicadorDisplay constants.
	 */
	public IndicadorDisplay getIndicadorDeDisplay() {
		IndicadorDisplay paramIndicador = null;
		String indicador = getIndicadorDeDisplayAsString();
		for(int i=0;i<indicadorDisplayValues.length;i++) {
			IndicadorDisplay param = indicadorDisplayValues[i];
			if(param.value().equalsIgnoreCase(indicador)) {
				paramIndicador = param;
				break;
			}
		}

		return paramIndicador;
	}

	public void setIndicadorDeDisplay(IndicadorDisplay indicadorDeDisplay) throws ParametroInvalidoException {
		if (indicadorDeDisplay != null) {
			setParameterValue(ParametroEncapsuladorPSC.IDENTIFICADOR_DISPLAY, indicadorDeDisplay.value());
		}
	}

	/**
	 * Null or blank passes on null; matching text stores the constant's value; unmatched text
	 * throws naming IDENTIFICADOR_DISPLAY.
	 */
	public void setIndicadorDeDisplay(String indicadorDeDisplay) throws ParametroInvalidoException {
		if(indicadorDeDisplay == null || indicadorDeDisplay.trim().equals("")) {
			setParameterValue(ParametroEncapsuladorPSC.IDENTIFICADOR_DISPLAY, null);
		}
		else {
			for(int i=0;i<indicadorDisplayValues.length;i++) {
				IndicadorDisplay param = indicadorDisplayValues[i];
				if(param.value().equalsIgnoreCase(indicadorDeDisplay)) {
					setIndicadorDeDisplay(param);
					break;
				}
				if(i == indicadorDisplayValues.length-1) {
					throw new ParametroInvalidoException("O valor " + indicadorDeDisplay + " é inválido para o parametro " + ParametroEncapsuladorPSC.IDENTIFICADOR_DISPLAY.nome() + ".");
				}	
			}

		}
	}

	/**
	 * The size is kept as text; this class does no numeric parsing or range check on it.
	 */
	public String getTamanhoSendWeb() {
		return getParameterValue(ParametroEncapsuladorPSC.TAMANHO_SEND_WEB);
	}

	public void setTamanhoSendWeb(String tamanhoSendWeb) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.TAMANHO_SEND_WEB, tamanhoSendWeb);
	}

	/**
	 * Plain text field; any validation belongs to setParameterValue.
	 */
	public String getRegistroOcorrencia() {
		return getParameterValue(ParametroEncapsuladorPSC.REGISTRO_DE_OCORRENCIA);
	}

	public void setRegistroOcorrencia(String registroOcorrencia) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.REGISTRO_DE_OCORRENCIA, registroOcorrencia);
	}

	public String getNomeEncapsulador() {
		return getParameterValue(ParametroEncapsuladorPSC.NOME_DO_ENCAPSULADOR);
	}

	public void setNomeEncapsulador(String nomeEncapsulador) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.NOME_DO_ENCAPSULADOR, nomeEncapsulador);
	}

	/**
	 * Uses the two-argument getParameterValue with false, unlike most getters here;
	 * getIndicadorSegurancaAsString does the same.
	 */
	public String getCodigoDeTipoDeEmpresaAsString() {
		return getParameterValue(ParametroEncapsuladorPSC.CODIGO_TIPO_EMPRESA, false);
	}

	/**
	 * Compares with case-sensitive equals, unlike the other enum getters, so the text read must
	 * match a constant's value() exactly to give a non-null result.
	 */
	public CodigoTipoEmpresa getCodigoDeTipoDeEmpresa() {
		CodigoTipoEmpresa paramCodigoEmpresa = null;
		String codigo = getCodigoDeTipoDeEmpresaAsString();
		for(int i=0;i<codigoTipoValues.length;i++) 
		{
			CodigoTipoEmpresa param = codigoTipoValues[i];
			if(param.value().equals(codigo)) {
				paramCodigoEmpresa = param;	
				break;
			}
		}
		return paramCodigoEmpresa;
	}

	/**
	 * Null is ignored and nothing is written.
	 */
	public void setCodigoDeTipoDeEmpresa(CodigoTipoEmpresa codigoDeTipoDeEmpresa) throws ParametroInvalidoException {
		if (codigoDeTipoDeEmpresa != null)  {
			setParameterValue(ParametroEncapsuladorPSC.CODIGO_TIPO_EMPRESA, codigoDeTipoDeEmpresa.value());
		}
	}

	/**
	 * Null or blank selects SEM_EMPRESA instead of passing null on, so a call that returns
	 * normally always writes some constant's value to this field.
	 */
	public void setCodigoDeTipoDeEmpresa(String codigoDeTipoDeEmpresa) throws ParametroInvalidoException {
		if(codigoDeTipoDeEmpresa == null || codigoDeTipoDeEmpresa.trim().equals("")) {
			setCodigoDeTipoDeEmpresa(CodigoTipoEmpresa.SEM_EMPRESA);
		}
		else {
			for(int i=0;i<codigoTipoValues.length;i++) 
			{
				CodigoTipoEmpresa param = codigoTipoValues[i];
				// Matching here ignores case, while the getter above compares exactly; the stored
				// text is the constant's value().
				if(param.value().equalsIgnoreCase(codigoDeTipoDeEmpresa)) {
					setCodigoDeTipoDeEmpresa(param);
					break;
				}
				if(i == codigoTipoValues.length-1) {
					throw new ParametroInvalidoException("O valor " + codigoDeTipoDeEmpresa + " é inválido para o parametro " + ParametroEncapsuladorPSC.CODIGO_TIPO_EMPRESA.nome() + ".");
				}					
			}
		}
	}

	public String getCodigoEmpresa() {
		return getParameterValue(ParametroEncapsuladorPSC.CODIGO_EMPRESA);
	}

	public void setCodigoEmpresa(String codigoEmpresa) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.CODIGO_EMPRESA, codigoEmpresa);
	}

	/**
	 * Read with the false overload, as for the company type.
	 */
	public String getIndicadorSegurancaAsString() {
		return getParameterValue(ParametroEncapsuladorPSC.IDENTIFICADOR_DE_CHAMADA_COM_SEGURANCA, false);
	}

	/**
	 * Case-insensitive lookup over the text read; null when no constant matches.
	 */
	public IndicadorChamadaSeguranca getIndicadorSeguranca() {
		IndicadorChamadaSeguranca paramIndicador = null;
		String indicador = getIndicadorSegurancaAsString();
		for(int i=0;i<indicadorChamadaValues.length;i++) {
			IndicadorChamadaSeguranca param = indicadorChamadaValues[i];
			if(param.value().equalsIgnoreCase(indicador)) {
				paramIndicador = param;
				break;
			}
		}
		
		return paramIndicador;
	}

	/**
	 * Null is ignored and nothing is written.
	 */
	public void setIndicadorSeguranca(IndicadorChamadaSeguranca indicadorSeguranca) throws ParametroInvalidoException {
		if (indicadorSeguranca != null)  {
			setParameterValue(ParametroEncapsuladorPSC.IDENTIFICADOR_DE_CHAMADA_COM_SEGURANCA, indicadorSeguranca.value());
		}
	}

	/**
	 * Null and blank both resolve to SEM_VERIFICACAO_SEGURANCA, so, as with the company type, this
	 * setter never passes null on to setParameterValue.
	 */
	public void setIndicadorSeguranca(String indicadorSeguranca) throws ParametroInvalidoException {
		if(indicadorSeguranca == null) { 
			setIndicadorSeguranca(IndicadorChamadaSeguranca.SEM_VERIFICACAO_SEGURANCA);
		} 
		else if(indicadorSeguranca.trim().equals("") || indicadorSeguranca.equals(IndicadorChamadaSeguranca.SEM_VERIFICACAO_SEGURANCA)) {
			setIndicadorSeguranca(IndicadorChamadaSeguranca.SEM_VERIFICACAO_SEGURANCA);
		}
		else {
			// Non-blank text must match a constant's value ignoring case and untrimmed; the
			// matched constant's value is stored, otherwise the last iteration throws.
			for(int i=0;i<indicadorChamadaValues.length;i++) {
				IndicadorChamadaSeguranca param = indicadorChamadaValues[i];
				if(param.value().equalsIgnoreCase(indicadorSeguranca)) {
					setIndicadorSeguranca(param);
					break;
				}
				if(i == indicadorChamadaValues.length-1) {
					throw new ParametroInvalidoException("O valor " + indicadorSeguranca + " é inválido para o parametro " + ParametroEncapsuladorPSC.IDENTIFICADOR_DE_CHAMADA_COM_SEGURANCA.nome() + ".");
				}				
			}
		}		
	}
	
	/**
	 * The five SISGR fields below are plain text with no rules of their own in this class.
	 */
	public String getSiglaSistemaSISGR() {
		return getParameterValue(ParametroEncapsuladorPSC.SIGLA_SISTEMA_SGR);
	}

	public void setSiglaSistemaSISGR(String siglaSistemaSISGR) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.SIGLA_SISTEMA_SGR, siglaSistemaSISGR);
	}

	public String getCodigoProcessoSISGR() {
		return getParameterValue(ParametroEncapsuladorPSC.CODIGO_PROCESSO_SGR);
	}

	public void setCodigoProcessoSISGR(String codigoProcessoSISGR) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.CODIGO_PROCESSO_SGR, codigoProcessoSISGR);
	}

	public String getCodigoCertificadoSISGR() {
		return getParameterValue(ParametroEncapsuladorPSC.CODIGO_CERTIFICADO_SGR);
	}

	public void setCodigoCertificadoSISGR(String codigoCertificadoSISGR) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.CODIGO_CERTIFICADO_SGR, codigoCertificadoSISGR);
	}

	public String getDescricaoTipoDeRecursoSISGR() {
		return getParameterValue(ParametroEncapsuladorPSC.DESCRICAO_TIPO_RECURSO_SGR);
	}

	public void setDescricaoTipoDeRecursoSISGR(String descricaoTipoDeRecursoSISGR) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.DESCRICAO_TIPO_RECURSO_SGR, descricaoTipoDeRecursoSISGR);
	}

	public String getDescricaoRecursoSISGR() {
		return getParameterValue(ParametroEncapsuladorPSC.DESCRICAO_RECURSO_SGR);
	}

	public void setDescricaoRecursoSISGR(String descricaoRecursoSISGR) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.DESCRICAO_RECURSO_SGR, descricaoRecursoSISGR);
	}

	/**
	 * Builds a new PSCFiller from the stored text on each call, so changing the returned object
	 * does not change this area; returns null when the text read is null.
	 */
	public Filler getFiller() {
		PSCFiller pscFiller = null;
		String filler = getParameterValue(ParametroEncapsuladorPSC.FILLER_AREA_CONTROLE);
		if(filler != null) {
			pscFiller = new PSCFiller(filler);			
		}
		return pscFiller;

	}

	/**
	 * A null filler becomes a null message handed to setParameterValue; otherwise the filler's
	 * getFillerMessage() text is written as the field value.
	 */
	public void setFiller(Filler filler) throws ParametroInvalidoException {
		String message = null;
		if (filler != null) {
			message = filler.getFillerMessage();
		}
		setParameterValue(ParametroEncapsuladorPSC.FILLER_AREA_CONTROLE, message);
	}
	
	public String getIdentificadorCICS() {
		return getParameterValue(ParametroEncapsuladorPSC.IDENTIFICADOR_CICS);
	}

	/**
	 * CICS identifier is plain text handled by setParameterValue.
	 */
	public void setIdentificadorCICS(String identificadorCICS) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.IDENTIFICADOR_CICS, identificadorCICS);
	}
	
	/**
	 * Like tamanhoSendWeb, the receive size is kept as text and never parsed here.
	 */
	public String getTamanhoReceive() {
		return getParameterValue(ParametroEncapsuladorPSC.TAMANHO_RECEIVE);
	}

	public void setTamanhoReceive(String tamanhoReceive) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.TAMANHO_RECEIVE, tamanhoReceive);
	}	
	
	/**
	 * Timestamps are stored as given; their format is not checked in this class.
	 */
	public String getTimestampInicio() {
		return getParameterValue(ParametroEncapsuladorPSC.TIMESTAMP_INICIO);
	}

	public void setTimestampInicio(String timestampInicio) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.TIMESTAMP_INICIO, timestampInicio);
	}
	
	
	public String getTimestampEvento() {
		return getParameterValue(ParametroEncapsuladorPSC.TIMESTAMP_EVENTO);
	}

	public void setTimestampEvento(String timestampEvento) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.TIMESTAMP_EVENTO, timestampEvento);
	}	
	
	/**
	 * Returned size is text as well, with no numeric check in this class.
	 */
	public String getTamanhoDevolvido() {
		return getParameterValue(ParametroEncapsuladorPSC.TAMANHO_DEVOLVIDO);
	}

	/**
	 * Last field in the validator's order and the last argument of each full constructor call, so
	 * a new trailing field would follow it in all of them.
	 */
	public void setTamanhoDevolvido(String tamanhoDevolvido) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.TAMANHO_DEVOLVIDO, tamanhoDevolvido);
	}	
		
}
