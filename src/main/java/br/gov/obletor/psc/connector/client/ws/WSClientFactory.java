/*
 * Creates JConnectorClient instances by reflection from a class name configured under
 * br.gov.obletor.psc.connector.client.ws.WSClientFactory.client, so configuration picks the web
 * service client. The class is loaded once in the static initializer and shared by all calls. Load
 * failures are only logged, which leaves clientClass null, so the problem surfaces at the first
 * getClient call.
 */
package br.gov.obletor.psc.connector.client.ws;

import br.gov.obletor.psc.connector.client.ClientFactory;
import br.gov.obletor.psc.connector.client.JConnectorClient;
import br.gov.obletor.psc.connector.exceptions.JConnectorConfigException;
import br.gov.obletor.psc.connector.util.Config;

import org.apache.log4j.Logger;

public class WSClientFactory extends ClientFactory {
      /**
       * Set once at class load; stays null if loading failed.
       */
      private static Class<?>  clientClass;
 	  private static Logger log = Logger.getLogger(WSClientFactory.class);
      
     static {
      	String theClient=null;
        try{
      		 theClient=  Config.getProperty("br.gov.obletor.psc.connector.client.ws.WSClientFactory.client");
	 		 clientClass=  Class.forName(theClient);           
         }catch(ClassCastException e){
         	log.error("Classe de Client ["+theClient+"] do JConnector WSClientFactory "
         							+" não casteável(?) para ClientFactory.",e);
        }catch (ClassNotFoundException e) {
        	log.error("Classe de Client ["+theClient+"] do JConnector WSClientFactory não encontrada.",e);
        } catch (ExceptionInInitializerError e) {
        	log.error("Erro ao inicializar a Classe de Client ["+theClient+"] do JConnector WSClientFactory.",e);
        } catch (Exception e){
        	log.error("Erro ao inicializar a Classe WSClientFactory  do JConnector.",e);
        }
        
      }
      
      public WSClientFactory(){
      		super(); 
      }
      
      @Override
      public JConnectorClient getClient(String target){
    	  	try {
    	  		// The configured class needs a public constructor taking a single String, as
    	  		// JBossClient has. The target is passed through unchanged.
    	  		return (JConnectorClient) clientClass.getConstructor(String.class).newInstance(target);
    	  	} catch (Exception e) {
    	  		// Reflection errors, and the NullPointerException raised when clientClass is null,
    	  		// all end up here as JConnectorConfigException.
    	  		throw new JConnectorConfigException("Erro ao instanciar a Classe de Client ["+clientClass+"] do JConnector WSClientFactory.", e);
    	  	}
      }
}
