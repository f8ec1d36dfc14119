package br.gov.obletor.psc.connector.ejb;

import br.gov.obletor.psc.connector.iway.IwayConnectionSpec;
import br.gov.obletor.psc.connector.model.ProgramaCICS;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Esta classe é uma interface que complementa o EJB de Sessão e o habilita para a criação do objeto remoto do
 * Enterprise JavaBeans.
 * 
 * Trata-se de uma interface que provê os métodos para a aplicação cliente configurar e adquirir referências remotas ao
 * Enterprise JavaBeans.
 */
public interface IwayConnectorHome extends EJBHome {

	/**
	 * The arguments reach IwayConnectorBean.ejbCreate unchanged. If the DAO cannot be obtained
	 * there, creation aborts and no remote object is returned.
	 */
	public IwayConnector create(String cciConnectionFactoryJNDIName, IwayConnectionSpec iwayConSpec,
			ProgramaCICS encapsulador) throws CreateException, RemoteException;

}
