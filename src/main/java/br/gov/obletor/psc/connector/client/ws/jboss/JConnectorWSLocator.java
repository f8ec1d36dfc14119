/*
 * Axis service that builds JConnectorWSIBindingStub instances bound to a single port. The port
 * address and the WSDD service name are mutable fields read each time a stub is created, so
 * setEndpointAddress or setJConnectorWSIPortEndpointAddress only affects stubs made afterwards.
 * Lookups go through getJConnectorWSIPort or the generic getPort methods, and both stamp the stub
 * with the current service name.
 */
package br.gov.obletor.psc.connector.client.ws.jboss;

public class JConnectorWSLocator extends org.apache.axis.client.Service implements JConnectorWS {

    public JConnectorWSLocator() {
    }


    public JConnectorWSLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public JConnectorWSLocator(String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for JConnectorWSIPort
    private String JConnectorWSIPort_address = "http://127.0.0.1:9080/JConnectorWS_APPWeb/JConnectorImpl";

    public String getJConnectorWSIPortAddress() {
        return JConnectorWSIPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String JConnectorWSIPortWSDDServiceName = "JConnectorWSIPort";

    public String getJConnectorWSIPortWSDDServiceName() {
        return JConnectorWSIPortWSDDServiceName;
    }

    public void setJConnectorWSIPortWSDDServiceName(String name) {
        JConnectorWSIPortWSDDServiceName = name;
    }

    public JConnectorWSI getJConnectorWSIPort() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // An unparsable address surfaces as ServiceException rather than
            // MalformedURLException.
            endpoint = new java.net.URL(JConnectorWSIPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getJConnectorWSIPort(endpoint);
    }

    public JConnectorWSI getJConnectorWSIPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            JConnectorWSIBindingStub _stub = new JConnectorWSIBindingStub(portAddress, this);
            _stub.setPortName(getJConnectorWSIPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // Stub construction failure is reported by returning null, not by throwing, so callers
            // must check the result.
            return null;
        }
    }

    public void setJConnectorWSIPortEndpointAddress(String address) {
        JConnectorWSIPort_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Any class that JConnectorWSI is assignable to, such as JConnectorWSI itself or
            // java.rmi.Remote, yields a stub at the configured address.
            if (br.gov.obletor.psc.connector.client.ws.jboss.JConnectorWSI.class.isAssignableFrom(serviceEndpointInterface)) {
                JConnectorWSIBindingStub _stub = new JConnectorWSIBindingStub(new java.net.URL(JConnectorWSIPort_address), this);
                _stub.setPortName(getJConnectorWSIPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            // Any failure, including a malformed address, is wrapped in ServiceException.
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached when the interface check fails, so an unrelated interface gets this exception.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // Without a port name the lookup falls back to matching by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the namespace is ignored; for example, a QName with
        // any namespace and local part JConnectorWSIPort takes this branch.
        if ("JConnectorWSIPort".equals(inputPortName)) {
            return getJConnectorWSIPort();
        }
        else  {
            // Other names still need a compatible interface, and the returned stub is renamed to
            // the requested port name.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("urn:JC_WS", "JConnectorWS");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // The set is built on the first call and holds one QName, the only port this service
        // declares.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("urn:JC_WS", "JConnectorWSIPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws javax.xml.rpc.ServiceException {
        
// Only the plain port name JConnectorWSIPort is recognized; any other name is rejected and leaves
// the address unchanged.
if ("JConnectorWSIPort".equals(portName)) {
            setJConnectorWSIPortEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, String address) throws javax.xml.rpc.ServiceException {
        // Delegates with the local part, so the namespace of the QName plays no role.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
