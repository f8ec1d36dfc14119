package br.gov.obletor.psc.connector.ejb;

import br.gov.obletor.psc.connector.dao.CicsDAO;
import br.gov.obletor.psc.connector.dao.CicsDAOException;
import br.gov.obletor.psc.connector.dao.CicsDAOFactory;
import br.gov.obletor.psc.connector.exceptions.CicsCommunicationException;
import br.gov.obletor.psc.connector.exceptions.CoreError;
import br.gov.obletor.psc.connector.exceptions.JConnectorParserException;
import br.gov.obletor.psc.connector.exceptions.TransactionException;
import br.gov.obletor.psc.connector.iway.IwayConnectionSpec;
import br.gov.obletor.psc.connector.iway.IwayIVP;
import br.gov.obletor.psc.connector.model.AreaDeComunicacao;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.OutputFillerType;
import br.gov.obletor.psc.connector.model.ProgramaCICS;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeComunicacao;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCFiller;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Esta classe é uma implementação de um Enterprise JavaBeans de sessão que delega as chamadas para a
 * <code>CicsDAO</code> obtida em <code>ejbCreate</code>.
 * 
 * Os métodos <code>setSessionContext</code>, <code>ejbActivate</code>, <code>ejbPassivate</code> e
 * <code>ejbRemove</code> são métodos de suporte do ciclo de vida do EJB e não executam nenhuma ação.
 */
public class IwayConnectorBean implements SessionBean, CicsDAO {

	private static final Logger log = Logger.getLogger(IwayConnectorBean.class);

	/**
	 * Read once when the class loads, so switching the logger to debug later does not enable these
	 * messages.
	 */
	private static final boolean DEBUG_ENABLED = log.isDebugEnabled();

	private static final long serialVersionUID = 5334575831510076034L;

	/**
	 * Assigned only in ejbCreate. Every delegating method assumes it is non-null.
	 */
	private CicsDAO cicsDAO;

	/**
	 * Kept together with iWayConSpec so executeCicsPing can build its own DAO against the same
	 * connection factory.
	 */
	private String cciConnectionFactoryJNDIName;

	private IwayConnectionSpec iWayConSpec;

	public IwayConnectorBean() {
		super();
	}

	public void setSessionContext(SessionContext sessionContext) {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * The three arguments arrive unchanged from IwayConnectorHome.create. A CicsDAOException is
	 * rethrown as EJBException, so creation fails instead of leaving a bean without a DAO.
	 */
	public void ejbCreate(String cciConnectionFactoryJNDIName, IwayConnectionSpec iWayConSpec,
			ProgramaCICS encapsulador) {

		this.cciConnectionFactoryJNDIName = cciConnectionFactoryJNDIName;
		this.iWayConSpec = iWayConSpec;
		try {
			if (DEBUG_ENABLED) {
				log.debug("Instanciando CicsDAO");
			}
			// instanciar a CicsDAO que efetivamente
			// communicara com o CICS
			this.cicsDAO = CicsDAOFactory.getDAO(cciConnectionFactoryJNDIName, iWayConSpec, encapsulador);
			if (DEBUG_ENABLED) {
				log.debug("CicsDAO Instanciado");
			}
		}
		// Uma exception de sistema do EJB encapsulando uma exception de
		// aplicacao
		catch (CicsDAOException e) {
			log.error(new StringBuilder("NAO FOI POSSIVEL OBTER CicsDAO: ").append(e.getMessage()).toString());
			throw new EJBException(e);
		}
	}

	/**
	 * Este método é delegado para executar o método de mesma assinatura na CicsDAO.
	 */

	public AreaDeSaida executeCicsTransaction(AreaDeComunicacao areaComunicacao)
			throws CicsCommunicationException, TransactionException, JConnectorParserException {
		return this.cicsDAO.executeCicsTransaction(areaComunicacao);
	}

	/**
	 * @see br.gov.obletor.psc.connector.dao.CicsDAO#setUseGenesis4JConnector(OutputFillerType, boolean)
	 */
	public void setUseGenesis4JConnector(OutputFillerType fillerType, boolean verifyEncapsuladorError) {
		// Reachable only locally, because IwayConnector does not declare this method.
		this.cicsDAO.setUseGenesis4JConnector(fillerType, verifyEncapsuladorError);
	}

	/**
	 * @see br.gov.obletor.psc.connector.dao.CicsDAO#setVerifyEncapsuladorError(boolean)
	 */
	public void setVerifyEncapsuladorError(boolean verify) {
		this.cicsDAO.setVerifyEncapsuladorError(verify);
	}

	/**
	 * Builds a fresh DAO on every call with IwayIVP instead of the encapsulador given at creation,
	 * so the ping neither uses nor changes cicsDAO.
	 */
	public String executeCicsPing() throws CicsCommunicationException, TransactionException, EJBException {
		try {
			CicsDAO ivp = CicsDAOFactory.getDAO(this.cciConnectionFactoryJNDIName, this.iWayConSpec, IwayIVP.getInstance());
			// Turned off for this temporary DAO only. The setting on cicsDAO is untouched.
			ivp.setVerifyEncapsuladorError(false);
			return ivp.executeCicsTransaction(new PSCAreaDeComunicacao(IwayIVP.getInstance().getNomePrograma(), new PSCFiller("PING"))).getAreaDeSaidaMessage();
		} catch (Exception e) {
			// Any failure becomes error 371 with no message parameters. This includes the factory
			// call and a null output area.
			throw new CicsCommunicationException(CoreError.PING_EXCEPTION, e, null);
		}
	}

}
