package br.gov.obletor.psc.connector.server.ws;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface que define regras de exposição do webservice
 *
 */
public interface JConnectorWSI extends Remote {

    /**
     * Executa uma transação que recebe área de controle e  área de entrada de dados.
     * 
     * @param target Destino da transação
     * @param areadeControle Área de controle
     * @param areadeEntrada Área de entrada
     * @return Área de saída
     * @throws RemoteException
     */
    public String executeCicsTransaction( String target, String areadeControle,String areadeEntrada ) throws java.rmi.RemoteException;
}
