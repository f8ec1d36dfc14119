/*
 * Builds JConnector clients bound to one configured JNDI name, either fresh on every call or, when
 * the cache property is on, one per target shared through a static map.
 */
package br.gov.obletor.psc.connector.client;

import br.gov.obletor.psc.connector.util.Config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class IWayFactory extends ClientFactory {
	private static Map clients = new ConcurrentHashMap();
	private static boolean useCache = false;
	private static String jndi = Config.getProperty("br.gov.obletor.psc.connector.client.IWayFactory.jndi");
  private static Logger log = Logger.getLogger(IWayFactory.class);


	static {
		String cache = Config.getProperty("br.gov.obletor.psc.connector.client.IWayFactory.cache");
		// An absent property keeps caching off, and any value other than "true" in any letter case
		// also turns it off.
		useCache = cache==null?useCache:Boolean.valueOf(cache).booleanValue();
		log.info("\nJConnector IWayFactory started.\nuseCache="+useCache );
	}

	public JConnectorClient getClient(String target ) {
		JConnectorClient client = null;
		if ( useCache ) {
			client = (JConnectorClient) clients.get(target);
			if (client == null) {
			  client = createCachedClient(target);
			}
		} else {
			client = createNonCachedClient(target);
		}
		return client;
	}

	synchronized private JConnectorClient createCachedClient(String target) {
		// This two-string JConnector constructor chains down to fastMethod true with the default
		// encapsulator, so every client here uses the DAO path.
		JConnectorClient client = new JConnector(jndi, target);
		clients.put(target, client);
		return client;
	}

	private JConnectorClient createNonCachedClient(String target) {
		return new JConnector(jndi, target);
	}
}
