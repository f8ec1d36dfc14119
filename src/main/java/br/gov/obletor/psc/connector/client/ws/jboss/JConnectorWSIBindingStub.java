/*
 * Client-side Apache Axis RPC proxy for one SOAP operation, executeCicsTransaction, which sends
 * three strings and gets one string back. The static block builds the operation's description once
 * for the class. Each call then builds a new Axis Call from the settings cached on the base Stub
 * (endpoint, credentials, timeout, port name, extra properties), attaches that description, sets
 * SOAP 1.1 and the urn:JC_WS operation name, and invokes it. The endpoint must be known before any
 * call, for example through the URL constructor, or the call fails at once.
 */
package br.gov.obletor.psc.connector.client.ws.jboss;

public class JConnectorWSIBindingStub extends org.apache.axis.client.Stub implements JConnectorWSI {

    /**
     * Operation descriptions by position; only index 0 exists, and the static initializer fills it
     * before any instance is created.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        _initOperationDesc1();
    }

    /**
     * Describes the operation: three unqualified xsd:string inputs named esb, areaDeControle and
     * areadeEntrada, in that order, and an xsd:string result named executeCicsTransactionReturn.
     * The order of the addParameter calls must match the order of the Object array passed to
     * invoke.
     */
    private static void _initOperationDesc1(){
        org.apache.axis.description.OperationDesc oper;
        org.apache.axis.description.ParameterDesc param;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("executeCicsTransaction");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "esb"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "areaDeControle"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "areadeEntrada"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "executeCicsTransactionReturn"));
        // RPC style with SOAP encoding: each argument travels as a child of the operation element
        // and carries its xsi type.
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
    }

    /**
     * Runs the service constructor first, then stores the endpoint that every later createCall
     * copies onto its Call.
     */
    public JConnectorWSIBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        this(service);
        super.cachedEndpoint = endpointURL;
    }

    /**
     * With no service given, a new default Axis Service is created, so the stub always has one. A
     * service that is passed in must be an Axis client Service, because it is cast to one when
     * type mapping 1.2 is set.
     */
    public JConnectorWSIBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
    }

    /**
     * Builds a new Call for each invocation and copies onto it the settings cached on the base
     * Stub. Maintain-session is copied only if it was set explicitly, the other settings only when
     * non-null, and every cached property is copied. Any failure, checked or not, is wrapped in an
     * AxisFault.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            return _call;
        }
        catch (Throwable _t) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Sends the three strings by position and returns the reply string. A RemoteException that
     * comes back as the response object is thrown, not returned. Otherwise attachments are read
     * back and the result is cast to String, with a fallback to Axis conversion.
     */
    public String executeCicsTransaction(String esb, String areaDeControle, String areadeEntrada) throws java.rmi.RemoteException {
        // Fails before any network work when no endpoint has been set.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        // The SOAPAction header is sent with an empty value.
        _call.setSOAPActionURI("");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        // Only the operation element is qualified, by urn:JC_WS; the parameter QNames above use no
        // namespace.
        _call.setOperationName(new javax.xml.namespace.QName("urn:JC_WS", "executeCicsTransaction"));

        setRequestHeaders(_call);
        setAttachments(_call);
        // The array order esb, areaDeControle, areadeEntrada must match the parameters declared in
        // _initOperationDesc1.
        Object _resp = _call.invoke(new Object[] {esb, areaDeControle, areadeEntrada});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (String) _resp;
            } catch (Exception _exception) {
                // Reached only when the cast fails; JavaUtils.convert then tries to turn the reply
                // into a String.
                return (String) org.apache.axis.utils.JavaUtils.convert(_resp, String.class);
            }
        }
    }

}
