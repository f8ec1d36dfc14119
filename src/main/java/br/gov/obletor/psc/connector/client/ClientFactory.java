/*
 * Picks one concrete factory for the whole JVM. When the class is initialised, it loads the class
 * named by a configuration property and builds it through its no-argument constructor, and
 * getInstance hands that single object to every caller. A failure at that step is logged and kept
 * rather than thrown, so the class still loads and the error only surfaces when getInstance is
 * called.
 */
package br.gov.obletor.psc.connector.client;

import br.gov.obletor.psc.connector.util.Config;

import org.apache.log4j.Logger;

 public abstract class ClientFactory {
 
  private static ClientFactory instance;
  private static final Logger log = Logger.getLogger(ClientFactory.class);
  /**
   * Holds the failure from the static block so getInstance can attach it as the cause; it stays
   * null when setup succeeded.
   */
  private static Throwable ex;

  static {
    String theFactory = null;
    try {
			theFactory = Config.getProperty("br.gov.obletor.psc.connector.client.ClientFactory");
	    Class clazz = Class.forName(theFactory);
	    instance = (ClientFactory)clazz.newInstance();
    } catch (ClassCastException e) {
         ex=e;
         log.error("Classe de ClientFactory  do JConnector ["
                        + theFactory + "] não casteável(?) para ClientFactory.", e);     
    } catch (ClassNotFoundException e) {
        ex=e;
        log.error("Classe de ClientFactory  do JConnector ["
                       + theFactory + "] não encontrada.", e);     
    } catch (InstantiationException e) {
        ex=e;
        log.error("Erro ao instanciar a Classe de ClientFactory  do JConnector ["
                       + theFactory + "].",e);     
    } catch (IllegalAccessException e) {
        ex=e;
        log.error("Erro de acesso ilegal a Classe de ClientFactory  do JConnector ["
                       + theFactory + "]. Possível falta de construtor vazio.",e);     
     } catch (ExceptionInInitializerError e) {
      ex=e;
      log.error("Erro ao inicializar a Classe de ClientFactory  do JConnector ["
                     + theFactory + "].",e);   
    } catch (Exception e) {
      ex=e;
      log.error("Erro ao inicializar a Classe de ClientFactory  do JConnector ["
                     + theFactory + "].",e);   
   }
  }
  public abstract JConnectorClient getClient(String target);

	public static ClientFactory getInstance(){
		// Instance is null only when the static block failed, and each call then throws again,
		// because the block runs once and is never retried.
		if (instance == null ) {
			if ( ex == null ) {
				throw new IllegalStateException("Não foi possível inicializar a Factory. Verifique a inicialização no log para maiores informações.");
			} else {
				throw new IllegalStateException("Não foi possível inicializar a Factory. Verifique a inicialização no log para maiores informações.",ex);
			}
		} else {
			return instance;
		}
	}
}
