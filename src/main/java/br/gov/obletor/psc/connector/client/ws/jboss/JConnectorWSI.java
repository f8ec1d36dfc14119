/*
 * Remote contract for running a CICS transaction from three text arguments and returning text.
 */
package br.gov.obletor.psc.connector.client.ws.jboss;

public interface JConnectorWSI extends java.rmi.Remote {
    public String executeCicsTransaction(String esb, String areaDeControle, String areadeEntrada) throws java.rmi.RemoteException;
}
