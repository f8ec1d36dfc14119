package br.gov.obletor.psc.connector.client;

import br.gov.obletor.psc.connector.model.AreaDeComunicacao;
import br.gov.obletor.psc.connector.model.AreaDeSaida;

/**
 * Common contract for connectors returned by the factories. The verify value set here applies to
 * each executeCicsTransaction call made after it.
 */
public interface JConnectorClient {
	
	/**
	 * Método encarregado de invocar uma transação CICS.
	 * @param areaComunicacao Área de comunicação do encapsulador qualquer.
	 * @return Retorno contém os dados do record definido como
   * AreaDeSaida da AreaDeComunicacao.
	 * @see br.gov.obletor.psc.connector.model.AreaDeComunicacao
	 * @throws JConnectorException em caso de erro na execução
	 * da transação.
	 */
	public abstract AreaDeSaida executeCicsTransaction(
			AreaDeComunicacao areaComunicacao) throws JConnectorException;
	
    /**
     * Sets the verify
     * @param verify
     */
    public void setVerifyEncapsuladorError(boolean verify);

}
