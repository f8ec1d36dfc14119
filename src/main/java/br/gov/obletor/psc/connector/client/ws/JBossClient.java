/*
 * Sends a CICS call to a remote JConnector web service instead of connecting to CICS itself. The
 * endpoint URL is read once from Config when the class loads and is shared by all instances. Each
 * instance holds the target name given at construction.
 */
package br.gov.obletor.psc.connector.client.ws;

import br.gov.obletor.psc.connector.client.JConnectorClient;
import br.gov.obletor.psc.connector.client.JConnectorException;
import br.gov.obletor.psc.connector.client.ws.jboss.JConnectorWSI;
import br.gov.obletor.psc.connector.client.ws.jboss.JConnectorWSLocator;
import br.gov.obletor.psc.connector.model.AreaDeComunicacao;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeSaida;
import br.gov.obletor.psc.connector.util.Config;

public class JBossClient implements JConnectorClient {
	    private static final String url=Config.getProperty
	    									("br.gov.obletor.psc.connector.client.ws.WSClientFactory.url");
	     String target;
	    
	    public JBossClient(String target){
	      super();
	      this.target = target;
	    }
	    
	    public AreaDeSaida executeCicsTransaction(AreaDeComunicacao areaComunicacao) throws JConnectorException {
	      AreaDeSaida retorno = null;
	      String resposta = null;
	      // A new locator is built for each call and pointed at the configured URL before the port
	      // is obtained.
	      JConnectorWSLocator jcl = new JConnectorWSLocator();
	      jcl.setJConnectorWSIPortEndpointAddress(url );
	      
	      JConnectorWSI connector = null;
	      try {   
	        connector = jcl.getJConnectorWSIPort();
	        // The control area and data area go as two separate strings along with the target. The
	        // service's string reply is wrapped in PSCAreaDeSaida.
	        resposta = connector.executeCicsTransaction(target,
	                                                 	areaComunicacao.getAreaDeControle().getAreaDeControleMessage(),areaComunicacao.getAreaDeDados().getAreaDeDadosMessage());
	        retorno = new PSCAreaDeSaida(resposta);
	      }
	      catch (Exception e) {
	        // Any exception, including failures while getting the port or building the result, is
	        // wrapped in JConnectorException with the cause kept.
	        throw new JConnectorException("Erro na execução do serviço JConnector.", e);
	      }
	      return retorno;
	    }

		public void setVerifyEncapsuladorError(boolean verify) {
		}
	    
}
