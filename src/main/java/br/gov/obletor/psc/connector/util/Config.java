/*
 * Holds the connector's settings in one static Properties set, loaded once when the class is
 * initialized. The file path comes from the system property
 * br.gov.obletor.psc.connector.util.Config, or from a fixed path when that property is unset. If
 * opening or reading the file fails, five built-in entries are added instead. getProperty reads
 * the shared set directly, while getProperties hands back a copy.
 */
package br.gov.obletor.psc.connector.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

public class Config {

	private static Logger log = Logger.getLogger(Config.class);

	private static Properties props;

	private static final String arquivo_padrao = "/infra_app/config/sit/jconnector.properties";

	static {

		props = new Properties();

		log.info("Configuração do JConnector inicializando.");

		// Read only during class initialization, so the system property must be set before this
		// class is first used; later changes have no effect.
		String file = System.getProperty("br.gov.obletor.psc.connector.util.Config");

		if (file == null) {
			file = arquivo_padrao;
			log.warn("Não foi encontrada a propriedade com arquivo de configuração do JConnector. Utilizando o arquivo padrão:" + arquivo_padrao);
		}

		File f = new File(file);

		InputStream in = null;

		try {

			in = new FileInputStream(f);
			props.load(in);

			log.debug("Arquivo de configuração [" + file + "] carregado.");
		} catch (FileNotFoundException ex) {
			log.warn("Arquivo de configurações [" + file	+ "] não encontrado. Configurações serão inicializadas com valores default.", ex);
			loadDefault();
		} catch (IOException ex) {
			log.error("Ocorreu um erro na leitura do arquivo configurações [" + file + "]. Configurações serão inicializadas com valores default.", ex);
			// A read error can leave some entries already loaded; the defaults are then put on
			// top, replacing only the same keys.
			loadDefault();
		} catch (Exception ex){
			log.error("Ocorreu um erro na carga da configurações do JConnector. Configurações serão inicializadas com valores default.", ex);
			loadDefault();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					log.error("Ocorreu um erro na carga da configurações do JConnector. Configurações serão inicializadas com valores default.", e);
				}
			}
		}
		
	}

	private static void loadDefault() {
		props.put("br.gov.obletor.psc.connector.client.ClientFactory", "br.gov.obletor.psc.connector.client.IWayFactory");
		props.put("br.gov.obletor.psc.connector.client.ws.WSClientFactory.client", "br.gov.obletor.psc.connector.client.ws.JBossClient");
		props.put("br.gov.obletor.psc.connector.client.ws.WSClientFactory.url", "http://jconnector-ws.example:8171/JConnectorWS_APPWeb/JConnectorImpl");
		props.put("br.gov.obletor.psc.connector.client.iWayFactory.client", "br.gov.obletor.psc.connector.client.JConnector");
		props.put("br.gov.obletor.psc.connector.client.IWayFactory.jndi", "eis/iWayJCA");
	}

	public static String getProperty(String key) {
		return props.getProperty(key);
	}

	public static Properties getProperties() {
		// Copying keeps callers from changing the shared set through the returned object.
		Properties p = new Properties();
		p.putAll(props);
		return p;
	}

}
