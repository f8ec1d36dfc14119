/*
 * Wraps a JConnectorWSI stub obtained from JConnectorWSLocator and forwards calls to it. It keeps
 * the held endpoint and the stub's endpoint address property in step. The stub is built on
 * construction and rebuilt on demand whenever it is null.
 */
package br.gov.obletor.psc.connector.client.ws.jboss;

public class JConnectorWSIProxy implements JConnectorWSI {
    private String _endpoint = null;
    private JConnectorWSI jConnectorWSI = null;
    
    public JConnectorWSIProxy() {
        _initJConnectorWSIProxy();
    }
    
    public JConnectorWSIProxy(String endpoint) {
        _endpoint = endpoint;
        _initJConnectorWSIProxy();
    }
    
    private void _initJConnectorWSIProxy() {
        try {
            // The locator returns null when stub creation fails with an AxisFault, so the null
            // check guards both endpoint branches.
            jConnectorWSI = (new JConnectorWSLocator()).getJConnectorWSIPort();
            if (jConnectorWSI != null) {
                // A caller-supplied endpoint overrides the stub's address; otherwise the stub's
                // default address is read back so getEndpoint reports it.
                if (_endpoint != null)
                    ((javax.xml.rpc.Stub)jConnectorWSI)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else
                    _endpoint = (String)((javax.xml.rpc.Stub)jConnectorWSI)._getProperty("javax.xml.rpc.service.endpoint.address");
            }
            
        }
        catch (javax.xml.rpc.ServiceException serviceException) {
            throw new javax.xml.rpc.JAXRPCException(serviceException);
        }
    }
    
    public String getEndpoint() {
        return _endpoint;
    }
    
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        // Before the stub exists the value is only stored, and it is applied when initialization
        // later runs.
        if (jConnectorWSI != null)
            ((javax.xml.rpc.Stub)jConnectorWSI)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        
    }
    
    public JConnectorWSI getJConnectorWSI() {
        if (jConnectorWSI == null)
            _initJConnectorWSIProxy();
        return jConnectorWSI;
    }
    
    public String executeCicsTransaction(String esb, String areaDeControle, String areadeEntrada) throws java.rmi.RemoteException{
        if (jConnectorWSI == null)
            _initJConnectorWSIProxy();
        return jConnectorWSI.executeCicsTransaction(esb, areaDeControle, areadeEntrada);
    }
    
    
}
