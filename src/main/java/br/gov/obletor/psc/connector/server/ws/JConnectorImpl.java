/*
 * Runs a transaction on a named target for a web service call and returns the output area as text.
 * The control and input strings are wrapped into a communication area and passed to a client kept
 * per target. That client comes from getClient, which creates it through ClientFactory on first
 * use and stores it in a static map shared by all instances. Each call logs its elapsed
 * milliseconds at info level. Any failure inside the try is rethrown as a RemoteException with one
 * of two fixed messages, keeping the original exception as cause.
 */
package br.gov.obletor.psc.connector.server.ws;

import br.gov.obletor.psc.connector.client.ClientFactory;
import br.gov.obletor.psc.connector.client.JConnectorClient;
import br.gov.obletor.psc.connector.client.JConnectorException;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeComunicacao;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeControle;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeEntrada;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class JConnectorImpl implements JConnectorWSI{

	private String jce_message = "Ocorreu uma JconnectorException no atendimento da requisição webservice.";
	private String e_message = "Ocorreu uma Exception no atendimento da requisição webservice.";
	/**
	 * Holds one client per target string. A null target makes the ConcurrentHashMap lookup in
	 * getClient throw NullPointerException, before the try block, so it reaches the caller
	 * unwrapped.
	 */
	private static Map<String, JConnectorClient> targets = new ConcurrentHashMap<String,JConnectorClient>();
	private static transient Logger log = Logger.getLogger(JConnectorImpl.class);
	
	public String executeCicsTransaction(String target, String areadeControle , String areadeEntrada ) throws RemoteException {
		long inicio = System.currentTimeMillis();
		long tempoExecucao = 0;
		long fim = 0 ;
		JConnectorClient jc = getClient(target);
		// The flag is set on every request, not only when getClient creates the client, so each
		// call runs with it off on the shared instance.
		jc.setVerifyEncapsuladorError(false);
		AreaDeSaida as = null;
		try {
			as = jc.executeCicsTransaction(new PSCAreaDeComunicacao(new PSCAreaDeControle(areadeControle), new PSCAreaDeEntrada(areadeEntrada)));
			fim = System.currentTimeMillis();
			tempoExecucao = fim - inicio;
			log.info("=> JConnectorImpl tempo de resposta da implementação WebService= " + tempoExecucao + " em milisegundos");
			return as.getAreaDeSaidaMessage();
		} catch (JConnectorException ex) {
			fim = System.currentTimeMillis();
			tempoExecucao = fim - inicio;
			log.info("=> JConnectorImpl tempo de resposta da implementação WebService[COM ERRO]= " + tempoExecucao + " em milisegundos");
			log.debug(jce_message,ex);
			throw new RemoteException(jce_message, ex);
		} catch (Exception ex) {
			fim = System.currentTimeMillis();
			tempoExecucao = fim - inicio;
			log.info("=> JConnectorImpl tempo de resposta da implementação WebService[COM ERRO]= " + tempoExecucao + " em milisegundos");
			log.debug(e_message,ex);
			throw new RemoteException(e_message, ex);
		}
	}

	/**
	 * Reads the map without locking first. On a miss it locks the map and reads again, so two
	 * threads asking for the same new target create only one client.
	 */
	private JConnectorClient getClient(String target) {
		JConnectorClient jc = targets.get(target);
		if (jc==null){
			synchronized (targets) {
				if ((jc = targets.get(target))==null) {
					jc = ClientFactory.getInstance().getClient(target);
					jc.setVerifyEncapsuladorError(false);
					targets.put(target, jc);
				}
			}
		}
		return jc;
	}
}
