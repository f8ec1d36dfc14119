package br.gov.obletor.psc.connector.model;

import java.io.Serializable;

/**
 * Result of the CICS call: an error code and description, the business rule code, and the returned
 * payload in the filler. hasErro says which of these applies.
 */
public interface AreaDeSaida extends Serializable {

	/**
	 * Metodos GET
	 */
	public String getAreaDeSaidaMessage();
	/**
	 * Same message without the business rule code, for callers that need only the payload.
	 */
	public String getAreaDeSaidaMessageWithoutCodigoRegraNegocio();

	/**
	 * Verifica se a Area de Saida retorna sucesso ou erro
	 */
	public boolean hasErro();

	/**
	 * Retorna o Codigo de Erro da Area de Saida
	 */
	public String getCodigoErro();

	/**
	 * Codigo da Regra de Negocio a ser executada pelo Business ON (SJ9032)
	 * NTabelaBON
	 * String referente ao Filler
	 */
	public String getCodigoRegraNegocio();

	/**
	 * Retorna a Descricao do Erro da Area de Saida
	 */
	public String getDescricaoErro();


	/**
	 * Metodo GET Usado para Retornar os dados da Area de Saida
	 */
	public Filler getFiller();

	/**
	 * Tells which output size from OutputFillerType this area uses.
	 */
	public OutputFillerType getOutputFillerType();


	/**
	 * Metodos SET
	 */

	/**
	 * Usado para atribuir o valor do Codigo de Erro da Area de Saida
	 * @param codigoErro
	 * @throws ParametroInvalidoException 
	 */
	public void setCodigoErro(String codigoErro)throws ParametroInvalidoException;

	/**
	 * Codigo da Regra de Negocio a ser executada pelo Business ON (SJ9032)
	 * NTabelaBON
	 * String referente ao Filler
	 */
	public void setCodigoRegraNegocio(String codigoRegraNegocio)throws ParametroInvalidoException;

	/**
	 * Usado para atribuir a descricao do Erro da Area de Saida
	 * @param descricaoErro
	 * @throws ParametroInvalidoException 
	 */
	public void setDescricaoErro(String descricaoErro) throws ParametroInvalidoException;

	/**
	 * Usado para atribuir a String de Retorno da Area de Saida
	 * @param filler
	 * @throws ParametroInvalidoException 
	 */
	public void setFiller(Filler filler) throws ParametroInvalidoException;

}
