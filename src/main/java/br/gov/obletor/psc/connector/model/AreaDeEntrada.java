package br.gov.obletor.psc.connector.model;

import java.io.Serializable;

/**
 * Input part of the data area: a business rule code followed by a free-form filler.
 */
public interface AreaDeEntrada extends Serializable {

	/**
	 * GETs
	 */

	public String getAreaDeEntradaMessage();

	/**
	 * Codigo da Regra de Negocio a ser executada pelo Business ON (SJ9032)
	 * NTabelaBON
	 * String referente ao Filler
	 */
	public String getCodigoRegraNegocio();
	/**
	 * Payload sent after the rule code; its setter may reject the filler.
	 */
	public Filler getFiller();


	/**
	 * SETs
	 */

	/**
	 * Codigo da Regra de Negocio a ser executada pelo Business ON (SJ9032)
	 * NTabelaBON
	 * String referente ao Filler
	 */
	public void setCodigoRegraNegocio(String codigoRegraNegocio) throws ParametroInvalidoException;
	public void setFiller(Filler filler) throws ParametroInvalidoException;

}
