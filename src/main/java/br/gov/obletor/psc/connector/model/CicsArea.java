package br.gov.obletor.psc.connector.model;

import br.gov.obletor.psc.connector.model.pscpslnk.PSCFiller;
import br.gov.obletor.psc.connector.model.pscpslnk.ParametroEncapsuladorPSC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Base for fixed-layout character buffers. Each parameter is a slice given by beginIndex and
 * tamanho: getters cut slices out, and setters pad values and copy them in place.
 */
public class CicsArea {
	
	private static final Logger log = Logger.getLogger(CicsArea.class);
	/**
	 * Read once when the class loads, so later log level changes do not switch debug output here.
	 */
	private static final boolean DEBUG_ENABLED = log.isDebugEnabled();
	
	protected char[] commarea;

	protected CicsArea(){
	}
	
	/**
	 * Keeps the caller's array itself, so later parameter writes also change that array.
	 */
	public CicsArea(char[] dados){
		this.commarea = dados;
	}

	/**
	 * A null string throws NullPointerException.
	 */
	public CicsArea(String dados){
		this(dados.toCharArray());
	}

	public String toString(){
		return String.copyValueOf(this.commarea);
	}

	protected final String getParameterValue(ParametroCicsArea param){
		return this.getParameterValue(param, true);
	}

	/**
	 * A null param returns null. A trimmed result keeps leading blanks, so left-padded numbers
	 * stay intact.
	 */
	protected final String getParameterValue(ParametroCicsArea param, boolean doRigthTrim){

		String strParametro = null;

		if (param != null){

			int tamanho = param.tamanho();
			int beginIndex = param.beginIndex();

			//Verifica se o tamanho da area é suficiente para o parametro informado
			//e trata de forma controlada caso nao seja (isso evita um erro mais safado 
			//lá embaixo!) 
			if (tamanho > this.commarea.length && (this.commarea.length - beginIndex) > 0){
				
				//recupera o tamanho disponível (desde o ponto de início do parametro até
				//o fim da area existente)
				tamanho = this.commarea.length - beginIndex;
			}

			if ((beginIndex + tamanho) <= this.commarea.length){
		
				char[] parametro = new char[tamanho];
				System.arraycopy(this.commarea, beginIndex, parametro, 0, tamanho);
				
				if (doRigthTrim){
					strParametro = String.copyValueOf(parametro).replaceAll("\\s+$", "");
				}
				else{
					strParametro = String.copyValueOf(parametro);
				}
			}
			else{
				// Reached when the slice crosses the end. Example: buffer 100, begin 95, size 10
				// returns 5 chars and logs an error. beginIndex must not pass the buffer length,
				// or the array size turns negative and NegativeArraySizeException is thrown.
				int tamanhoDisponível = this.commarea.length - beginIndex;
				char[] parametro = new char[tamanhoDisponível];
				System.arraycopy(this.commarea, beginIndex, parametro, 0, tamanhoDisponível);
				
				if (doRigthTrim){
					strParametro = String.copyValueOf(parametro).replaceAll("\\s+$", "");
				}
				else{
					strParametro = String.copyValueOf(parametro);
				}

				log.error("Atencao !!! O parametro [" + param.nome() + "] foi truncado para o tamanho: [" + tamanhoDisponível + "]. \n" +
						"O tamanho informado: [" + tamanho + "] é maior que o tamanho da área disponível [" + this.commarea.length + "].");
			}
		}

		return strParametro;
	}

	protected final void setParameterValue(ParametroCicsArea param, String value) throws ParametroInvalidoException{
		setParameterValue(param, value, true);
	}

	/**
	 * Writes value into param's slice; a null param does nothing. With insertBlankSpace false the
	 * value is mandatory and must be exactly tamanho chars after trim.
	 */
	protected final void setParameterValue(ParametroCicsArea param, String value, boolean insertBlankSpace) throws ParametroInvalidoException{

		String nome = null;

		if (param != null){
			nome = param.nome();

			int tamanho = param.tamanho();
			int beginIndex = param.beginIndex();

			//Caso especial dos fillers das areas de entrada e saida: o valor e copiado como esta
			if (param == ParametroEncapsuladorPSC.FILLER_AREA_ENTRADA || param == ParametroEncapsuladorPSC.FILLER_AREA_SAIDA)
			{
				// Only the output filler is checked for blank; the input filler is copied as given
				// and must be non-null.
				if (param == ParametroEncapsuladorPSC.FILLER_AREA_SAIDA && (value == null || value.trim().equals(""))) {
					throw new ParametroInvalidoException("Parametro " + nome + " invalido: [" + value + "]");
				}

				// Fillers are copied at their own length, with no padding and no tamanho limit;
				// only the buffer end bounds them. Example: begin 308 with 4700 chars gives 5008,
				// more than 5000, so it is rejected. Chars past the value keep their previous
				// content.
				int nroCaracteres = beginIndex + value.length();
				if (nroCaracteres > this.commarea.length){
					throw new ParametroInvalidoException("Nao foi possivel configurar o parametro " + param.nome() + ".\n"
							+ "A quantidade de caracteres a serem copiados excede o tamanho do destino (fonte > destino) - ("+ nroCaracteres + " > " + this.commarea.length +")"
							+ "Verifique as informacoes do parametro.");
				}

				System.arraycopy(value.toCharArray(), 0, this.commarea, beginIndex, value.length());
			}
			else
			{

				//atributo numerico fará alinhamento a direita
				boolean isNumeric = param.isNumeric();

				//se o valor for nulo ou espaco vazio entao sera colocado valores iniciais
				if (value == null || value.trim().equals("")) {

					// Blank value fills the whole slice: numeric size 5 becomes "00000", text
					// becomes five spaces.
					if (insertBlankSpace){

						StringBuilder emptyValue = new StringBuilder(tamanho);
						for (int i=0; i<tamanho; i++){
							if (isNumeric){
								emptyValue.append('0');
							}
							else{
								emptyValue.append(' ');
							}
						}

						String valor = emptyValue.toString();
						System.arraycopy(valor.toCharArray(), 0, this.commarea, beginIndex, tamanho);
						if (DEBUG_ENABLED) {
							log.debug("setParameter: " + param.nome() + ": " + valor + " tamaho: [" + valor.length() + "]");
						}
					}
					else{
						//Monta msg de erro
						StringBuilder msg = new StringBuilder(100);
						msg.append("Nao foi possivel atribuir o valor ");
						msg.append(value);
						msg.append(" para o parametro ");
						msg.append(nome);
						msg.append(".\n Este parametro é considerado obrigatório pois foi configurado para nao ter espacos (ou zeros) adicionados ao seu conteudo.");

						throw new TamanhoParametroInvalidoException(msg.toString());
					}
				}
				else {

					//se a opcao de adicionar espacos em branco ao flag foi desmarcada
					//e o tamanho da string for menor do que o tamanho do parametro entao emite uma exception
					if ((value.trim().length() < tamanho && !insertBlankSpace) || value.trim().length() > tamanho){

						//Monta msg de erro
						StringBuilder msg = new StringBuilder(50);
						msg.append("Nao foi possivel atribuir o valor ");
						msg.append(value);
						msg.append(" para o parametro ");
						msg.append(nome);
						msg.append(".\n Devido ao tamanho invalido: ");
						msg.append(value.trim().length());
						msg.append(". Tamanho esperado: ");
						msg.append(tamanho);
						msg.append(".\n Este parametro é considerado obrigatório pois foi configurado para nao ter espacos (ou zeros) adicionados ao seu conteudo.");

						throw new TamanhoParametroInvalidoException(msg.toString());
					}

					//O atributo String será compactado à esquerda
					//O atributo Numeric será compactado à direita
					//Tudo depende da abordagem
					StringBuilder fullValue = new StringBuilder(tamanho);
					// Numbers are trimmed and zero-padded on the left. Example: size 6 with " 42 "
					// gives "000042".
					if (isNumeric){
						int valueSize = value.trim().length();


						while(fullValue.length() < (tamanho-valueSize)){
							fullValue.append('0');
						}

						fullValue.append(value.trim());
					}
					else{
						// Text is not trimmed and is blank-padded on the right. Example: size 5
						// with "AB" gives "AB   ".
						fullValue.append(value);

						while(fullValue.length() < tamanho){
							fullValue.append(' ');
						}
					}

					String valor = fullValue.toString();
					System.arraycopy(valor.toCharArray(), 0, this.commarea, beginIndex, tamanho);

					//Controle de DEBUG de LOG
					if (DEBUG_ENABLED) {
						log.debug("setParameter: " + param.nome() + ": " + valor + " tamaho: [" + valor.length() + "]");
					}
				}
			}
		}
	}


	protected final List<PSCFiller> getCollection(ParametroCicsArea paramCollection, int tamanhoAtributo){
		return this.getCollection(paramCollection, tamanhoAtributo, true);
	}

	/**
	 * Splits the slice into elements of tamanhoAtributo chars, which must be positive. Count is
	 * slice size divided by element size with the remainder dropped, so 5000/120 gives 41. With
	 * trimming, trailing blank elements disappear, so the list can be shorter. Returns null for a
	 * null param.
	 */
	protected final List<PSCFiller> getCollection(ParametroCicsArea paramCollection, int tamanhoAtributo, boolean doRigthTrim){

		char [] collection = null;

		String strParam = this.getParameterValue(paramCollection, doRigthTrim);

		ArrayList<PSCFiller> list = null;
		if (strParam != null){

			collection = strParam.toCharArray();

			int nroElementos = paramCollection.tamanho()/tamanhoAtributo;
			list = new ArrayList<PSCFiller>(nroElementos);

			int index = 0;
			for (int i=0; i<nroElementos && index < collection.length; i++){

				index = i*tamanhoAtributo;
				char [] elementoCollection = new char[tamanhoAtributo];

				if ((index + tamanhoAtributo) <= collection.length){

					System.arraycopy(collection, index, elementoCollection, 0, tamanhoAtributo);
					list.add(new PSCFiller(elementoCollection));
				}
				else if (index < collection.length){
					//ultimo elemento: os brancos finais retirados pelo trim sao devolvidos
					Arrays.fill(elementoCollection, ' ');
					System.arraycopy(collection, index, elementoCollection, 0, collection.length - index);
					list.add(new PSCFiller(elementoCollection));
				}
			}
		}

		return list;
	}

}
