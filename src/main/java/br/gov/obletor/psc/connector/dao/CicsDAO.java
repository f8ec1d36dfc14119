package br.gov.obletor.psc.connector.dao;

import br.gov.obletor.psc.connector.exceptions.CicsCommunicationException;
import br.gov.obletor.psc.connector.exceptions.JConnectorParserException;
import br.gov.obletor.psc.connector.exceptions.TransactionException;
import br.gov.obletor.psc.connector.model.AreaDeComunicacao;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.OutputFillerType;

import java.io.Serializable;

/**
 * Objeto de Acesso aos CICS.
 *  
 */
public interface CicsDAO extends Serializable {

	/**
	 * Executa uma transação CICS via Serviço pré-definido de conexão.
	 * 
	 * 
	 * @param areaDeComunicacao
	 * 
	 * @return AreaDeSaida A área de saída da transação.
	 * 
	 * @throws CicsCommunicationException
	 *             Erro de comunicação com o Servidor CICS.
	 * @throws TransactionException
	 *             Erro ao executar a transação
	 * @throws JConnectorParserException
	 * 
	 */ 
	public AreaDeSaida executeCicsTransaction(AreaDeComunicacao areaDeComunicacao)
			throws CicsCommunicationException, TransactionException,
			JConnectorParserException;
	
	/**
	 * Habilita o Extractor para processar o FILLER de uma área de saída específica
	 * 
	 * @param fillerType strategy esperado
	 * @param verifyEncapsuladorError se verdadeiro habilitar ou se falso desabilitar
	 */
	public void setUseGenesis4JConnector(OutputFillerType fillerType, boolean verifyEncapsuladorError);
	
	
	/**
	 * Sets only the encapsulador error check. setUseGenesis4JConnector takes the same switch
	 * together with a filler type.
	 */
	public void setVerifyEncapsuladorError(boolean enable);

}
