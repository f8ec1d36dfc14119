/*
 * Routes each target to a factory chosen through configuration: the target maps to an alias, and
 * the alias maps to a factory class name. That factory is loaded reflectively, cached by class
 * name and then builds the client, so every later call that resolves to the same name reuses the
 * one instance.
 */
package br.gov.obletor.psc.connector.client;

import br.gov.obletor.psc.connector.exceptions.JConnectorConfigException;
import br.gov.obletor.psc.connector.util.Config;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class DinamicNamedFactory extends ClientFactory {
	/**
	 * Maps a class name to its factory instance; only factories that were built successfully are
	 * stored, so a failed load is retried on the next call.
	 */
	private Map factories = new HashMap();
	private static final Logger log = Logger.getLogger(DinamicNamedFactory.class); 
	
	public JConnectorClient getClient(String target) {
		String alias = findAlias(target);
		// The key is the alias followed directly by "factory" with no separator, so alias "abc"
		// reads the property ending in ".dinamic.abcfactory".
		ClientFactory factory = getFactory(Config.getProperty("br.gov.obletor.psc.connector.client.dinamic."+ alias + "factory"));
		return factory.getClient(target);
	}
	
	private String findAlias(String target){
		return Config.getProperty("br.gov.obletor.psc.connector.client.dinamic."+ target);
	}
	
	private synchronized ClientFactory getFactory(String factory) {
		ClientFactory instance = (ClientFactory) factories.get(factory);
		 if ( ! factories.containsKey(factory) ){
			 synchronized (factories) {
				// Each reflective failure is rethrown as JConnectorConfigException; since
				// getClient declares no checked exception, that type must be unchecked and reaches
				// the caller of getClient directly.
				try {
			    Class clazz = Class.forName(factory);
			    instance = (ClientFactory)clazz.newInstance();
			    factories.put(factory, instance);
				} catch (ClassCastException e) {
			    throw new JConnectorConfigException("Classe DinamicNamedFactory  do JConnector ["
			                   + factory + "] não casteável(?) para ClientFactory.", e);     
				} catch (ClassNotFoundException e) {
			    throw new JConnectorConfigException("Classe DinamicNamedFactory  do JConnector ["
			                  + factory + "] não encontrada.",e);     
				} catch (InstantiationException e) {
			    throw new JConnectorConfigException("Erro ao instanciar a Classe DinamicNamedFactory  do JConnector ["
			                  + factory + "].",e);     
				} catch (IllegalAccessException e) {
			    throw new JConnectorConfigException("Erro de acesso ilegal a Classe DinamicNamedFactory  do JConnector ["
			                  + factory + "]. Possível falta de construtor vazio.",e);     
			   } catch (ExceptionInInitializerError e) {
			    throw new JConnectorConfigException("Erro ao inicializar a Classe DinamicNamedFactory  do JConnector ["
			                  + factory + "].",e);   
				} catch (Exception e) {
				  throw new JConnectorConfigException("Erro ao inicializar a Classe DinamicNamedFactory  do JConnector ["
				                  + factory + "].",e);   
			 }
		}
		}
		return instance;
	}
	
}
