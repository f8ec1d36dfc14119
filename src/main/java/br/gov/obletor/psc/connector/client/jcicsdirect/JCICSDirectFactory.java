/*
 * Supplies a new JCICSDirectClient for each requested target name.
 */
package br.gov.obletor.psc.connector.client.jcicsdirect;

import br.gov.obletor.psc.connector.client.ClientFactory;
import br.gov.obletor.psc.connector.client.JConnectorClient;

public class JCICSDirectFactory extends ClientFactory {
	
      
     @Override
     public JConnectorClient getClient(String name)  {
     		// The name is lowercased, so configuration keys must use the lowercase target name.
     		JConnectorClient client=new JCICSDirectClient(name.toLowerCase());
    	  	return client;
    }
}
