package br.gov.obletor.psc.connector.ejb;

import br.gov.obletor.psc.connector.exceptions.CicsCommunicationException;
import br.gov.obletor.psc.connector.exceptions.TransactionException;
import br.gov.obletor.psc.connector.model.AreaDeComunicacao;
import br.gov.obletor.psc.connector.model.AreaDeSaida;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

/**
 * Esta classe fornece os métodos que serão acessíveis pela aplicação consumidora da J-Connector. Ela extende
 * javax.ejb.EJBObject pois trata-se da interface remota de um Enterprise JavaBeans implementado por
 * <code>IwayConnectorBean</code>.
 * 
 * Os métodos desta interface possuem a mesma assinatura e as mesmas responsabilidades dos métodos declarados pela
 * interface <code>CicsDAO</code>.
 */
public interface IwayConnector extends EJBObject {

	/**
	 * Runs the given area through the DAO chosen when the bean was created. RemoteException covers
	 * failures of the remote call itself, apart from CICS errors.
	 */
	public AreaDeSaida executeCicsTransaction(AreaDeComunicacao areaComunicacao)
			throws TransactionException, CicsCommunicationException, EJBException, RemoteException;

	/**
	 * Returns only the output message text of a "PING" call. Every failure reaches the client as
	 * CicsCommunicationException.
	 */
	public String executeCicsPing() throws CicsCommunicationException, TransactionException, EJBException,
			RemoteException;

	/**
	 * Changes only the DAO held by this bean instance. The ping builds its own DAO and does not
	 * see this setting.
	 */
	public void setVerifyEncapsuladorError(boolean verify) throws EJBException, RemoteException;

}
