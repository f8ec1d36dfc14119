/*
 * Service contract for looking up JConnectorWSI ports, either at the configured default address or
 * at a given URL.
 */
package br.gov.obletor.psc.connector.client.ws.jboss;

public interface JConnectorWS extends javax.xml.rpc.Service {
    public String getJConnectorWSIPortAddress();

    public JConnectorWSI getJConnectorWSIPort() throws javax.xml.rpc.ServiceException;

    public JConnectorWSI getJConnectorWSIPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
