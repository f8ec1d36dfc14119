package br.gov.obletor.psc.connector.client;

import br.gov.obletor.psc.connector.dao.CicsDAO;
import br.gov.obletor.psc.connector.dao.CicsDAOException;
import br.gov.obletor.psc.connector.dao.CicsDAOFactory;
import br.gov.obletor.psc.connector.ejb.IwayConnector;
import br.gov.obletor.psc.connector.ejb.IwayConnectorHome;
import br.gov.obletor.psc.connector.exceptions.CicsCommunicationException;
import br.gov.obletor.psc.connector.exceptions.CoreError;
import br.gov.obletor.psc.connector.exceptions.JConnectorParserException;
import br.gov.obletor.psc.connector.exceptions.TransactionException;
import br.gov.obletor.psc.connector.iway.IwayConnectionSpec;
import br.gov.obletor.psc.connector.model.AreaDeComunicacao;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.OutputFillerType;
import br.gov.obletor.psc.connector.model.ProgramaCICS;
import br.gov.obletor.psc.connector.model.pscpslnk.EncapsuladorPSCPSLNK;
import br.gov.obletor.psc.connector.servicelocator.ServiceLocator;
import br.gov.obletor.psc.connector.servicelocator.ServiceLocatorException;
import br.gov.obletor.psc.connector.util.JNDINames;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/**
 * Runs a commarea either straight through a CicsDAO (fast method) or through a remote
 * IwayConnector bean. Every constructor ends in the four-argument one. Defaults filled in along
 * the chain are a null JNDI name, EncapsuladorPSCPSLNK.getInstance() and fast method true.
 */
public final class JConnector implements Serializable,JConnectorClient {

  /**
   * Keep this value unchanged while serialized instances must stay readable.
   */
  private static final long serialVersionUID = -7988465610352925021L;
	private final static Logger log = Logger.getLogger(JConnector.class);

  /**
	*  Define se o conector será conectado direto ao DAO (true)
	*  ou ao EJB (false).
	**/
  private final boolean useFastMethod;
  
  /**
   * Set only by setUseGenesis4JConnector and never reset. Once true, fillerType and verify go to
   * the DAO on every fast-path call.
   */
  private boolean useGenesis4JConnector = false;

	/**
	 * Objeto encarregado por acessar diretamente a
   * Aplicação Mainframe através do EIS.
	 */
  private CicsDAO cicsDAO;


  /**
   * Referência ao Home do EJB com apontamento para o EIS.
   */
  private IwayConnectorHome iWayConnectorHome;
	

  /**
   * Define se o jConnector irá verificar ou não o erro
   * retornado pelo encapsulador.
   */
    private boolean verify = true;
    
	/**
   * Qual fillerType vai selecionar para a conexão,
   * sendo válida somente quando useGenesis4JConnector
   * for true.
   */
	private OutputFillerType fillerType = null;

  /**
   * JNDI name of the Connection Factory Managed Object.
   */
  private final String cciConnectionFactoryJNDIName;
	

  /**
   * JConnector connectionSpec
   */
  private final IwayConnectionSpec iwayConnectionSpec;

  /**
   * JConnector encapsuladorCICS
   */
  private final ProgramaCICS encapsuladorCICS;

	/**
	 * Construtor do JConnector conectado ao PSC
	 * via PSC.PSLNK, usando o método rápido.
	 * param targetCics - CICS de destino da conexão
	 */

	public JConnector(String targetCics) {
		// Chain: (spec) -> (spec, PSC.PSLNK) -> (spec, encapsulador, true) -> (null, spec,
		// encapsulador, true).
		this(new IwayConnectionSpec(targetCics));
	}


	/**
	 * Construtor do JConnector usando o método rápido.
	 * param targetCics - CICS de destino da conexão
	 * param encapsuladorCICS - Encapsulador pelo qual o conector estará conectado.
	 * ele é desconhecido para o conector que não saberá identificar a conversão
	 * dos tipos Java para RPG.
	 */
	public JConnector(String targetCics, ProgramaCICS encapsuladorCICS) {
		this(new IwayConnectionSpec(targetCics), encapsuladorCICS);
	}

	/**
	 * Construtor do JConnector. Se useFastMethod == true o método
	 * é usado para conexão com o PSC via o Jconnector+1+DAO+CCI+FACTORY.
   * Quando ==false o conector é usado via o Jconnector+Command+EJB+DAO+CCI+FACTORY.
   * Será conectado ao PSC
   * via PSC.PSLNK.
	 * param targetCics - CICS de destino da conexão
	 * param fastMethod - se true usa o método rápido de conexão
	 */
	public JConnector(String targetCics, boolean fastMethod) {
		// The fast flag is kept as given; the JNDI name still ends up null.
		this(new IwayConnectionSpec(targetCics), EncapsuladorPSCPSLNK.getInstance(), fastMethod);
	}	

	/**
	 * Construtor do JConnector. Se useFastMethod == true o método
	 * é usado para conexão com o PSC via o Jconnector+1+DAO+CCI+FACTORY.
   * Quando ==false o conector é usado via o Jconnector+Command+EJB+DAO+CCI+FACTORY.
	 * param targetCics - CICS de destino da conexão
	 * param encapsuladorCICS - Encapsulador pelo qual o conector estará conectado.
	 * ele é desconhecido para o conector que não saberá identificar a conversão
	 * dos tipos Java para RPG.
	 * param useFastMethod - se true usa o método rápido de conexão
	 */
	public JConnector(
	                   String targetCics,
	                   ProgramaCICS encapsuladorCICS,
	                   boolean fastMethod) {
		this(new IwayConnectionSpec(targetCics), encapsuladorCICS, fastMethod);
	}

	/**
	 * Construtor do JConnector usando o método rápido.
	 * O connector será conectado ao PSC
   * via PSC.PSLNK.
	 * param iwayConnectionSpec - Informação de conexão referente a
	 * área de comunicação a ser invocada.
	 */
	public JConnector(IwayConnectionSpec iwayConnectionSpec) {
		this(iwayConnectionSpec, EncapsuladorPSCPSLNK.getInstance());
	}

	/**
	 * Construtor do JConnector usando o método rápido.
	 * param iwayConnectionSpec - Informação de conexão referente a
	 * área de comunicação a ser invocada.
	 * param encapsuladorCICS - Encapsulador pelo qual o conector estará conectado.
	 */
	public JConnector(IwayConnectionSpec iwayConnectionSpec,
	                  ProgramaCICS encapsuladorCICS) {
		this(iwayConnectionSpec, encapsuladorCICS, true);
	}


  /**
   * Construtor do JConnector. Se fastMethod == true o método
   * é usado para conexão com o PSC via o Jconnector+1+DAO+CCI+FACTORY.
   * Quando ==false o conector é usado via o Jconnector+Command+EJB+DAO+CCI+FACTORY.
   * param iwayConnectionSpec - Informação de conexão referente a
   * área de comunicação a ser invocada.
   */
  public JConnector(
  								 IwayConnectionSpec iwayConnectionSpec,
                   boolean fastMethod) {
		this(iwayConnectionSpec, EncapsuladorPSCPSLNK.getInstance(), fastMethod);
  }	
  
  /**
   * Construtor do JConnector. Se fastMethod == true o método
   * é usado para conexão com o PSC via o Jconnector+1+DAO+CCI+FACTORY.
   * Quando ==false o conector é usado via o Jconnector+Command+EJB+DAO+CCI+FACTORY.
   * param iwayConnectionSpec - Informação de conexão referente a
   * área de comunicação a ser invocada.
   * param encapsuladorCICS - Encapsulador pelo qual o conector estará conectado.
   * ele é desconhecido para o conector que não saberá identificar a conversão
   * dos tipos Java para RPG.
   */
  public JConnector(
  								 IwayConnectionSpec iwayConnectionSpec,
                   ProgramaCICS encapsuladorCICS,
                   boolean fastMethod) {
  	// Passes a null JNDI name on to the DAO factory or the bean.
  	this(null, iwayConnectionSpec, encapsuladorCICS, fastMethod);
  }

	/**
	 * Construtor do JConnector. Se useFastMethod == true o método
	 * é usado para conexão com o PSC via o Jconnector+1+DAO+CCI+FACTORY.
   * Quando ==false o conector é usado via o Jconnector+Command+EJB+DAO+CCI+FACTORY.
   * Será conectado ao PSC via PSC.PSLNK.
	 * param cciCFJNDIName - JNDI name of the Common Client Interface
   * Connection Factory Managed Object.
	 * param targetCics - CICS de destino da conexão
	 * param useFastMethod - se true usa o método rápido de conexão
	 */
	public JConnector(
									 String cciCFJNDIName,
	                 String targetCics,
	                 boolean useFastMethod) {
		this(cciCFJNDIName, new IwayConnectionSpec(targetCics), EncapsuladorPSCPSLNK.getInstance(), useFastMethod);
	}

	/**
	 * Construtor do JConnector. Se fastMethod == true o método
	 * é usado para conexão com o PSC via o Jconnector+1+DAO+CCI+FACTORY.
   * Quando ==false o conector é usado via o Jconnector+Command+EJB+DAO+CCI+FACTORY.
	 * param cciCFJNDIName - JNDI name of the Common Client Interface
   * Connection Factory Managed Object.
   * param targetCics - CICS de destino da conexão
   * param encapsuladorCICS - Encapsulador pelo qual o conector estará conectado.
   * ele é desconhecido para o conector que não saberá identificar a conversão
   * dos tipos Java para RPG.
	 * param fastMethod - se true usa o método rápido de conexão
	 */
	public JConnector(
									 String cciCFJNDIName,
	                 String targetCics,
	                 ProgramaCICS encapsuladorCICS,
	                 boolean fastMethod
	                 ) {
		this(cciCFJNDIName, new IwayConnectionSpec(targetCics), encapsuladorCICS, fastMethod);
	}

	/**
	 * Construtor do JConnector usando o método rápido.
	 * O connector será conectado ao PSC
   * via PSC.PSLNK.
	 * param cciCFJNDIName - JNDI name of the Common Client Interface
	 * Connection Factory Managed Object.
	 * param targetCics - CICS de destino da conexão
	 */
	public JConnector(String cciCFJNDIName,
	                 String targetCics) {
		this(cciCFJNDIName, new IwayConnectionSpec(targetCics));
	}

	/**
	 * Construtor do JConnector usando o método rápido.
	 * O connector será conectado ao PSC
   * via PSC.PSLNK.
	 * param cciCFJNDIName - JNDI name of the Common Client Interface
	 * Connection Factory Managed Object.
	 * param iwayConnectionSpec - Informação de conexão referente a
	 * área de comunicação a ser invocada.
	 */
	public JConnector(String cciCFJNDIName,
	 	                 IwayConnectionSpec iwayConnectionSpec) {
		this(cciCFJNDIName, iwayConnectionSpec, EncapsuladorPSCPSLNK.getInstance() );
	}

	/**
	 * Construtor do JConnector usando o método rápido.
	 * param cciCFJNDIName - JNDI name of the Common Client Interface
	 * Connection Factory Managed Object.
	 * param iwayConnectionSpec - Informação de conexão referente a
	 * área de comunicação a ser invocada.
	 * param encapsuladorCICS - Qual encapsulador o conector estará conectado.
	 * ele é desconhecido para o conector que não saberá identificar a conversão
	 * dos tipos Java para RPG.
	 */
	public JConnector(String cciCFJNDIName,
	 	                 IwayConnectionSpec iwayConnectionSpec,
	 	                 ProgramaCICS encapsuladorCICS) {

		this(cciCFJNDIName, iwayConnectionSpec, encapsuladorCICS, true);

	}

	/**
	 * Construtor do JConnector. O connector será conectado ao PSC
   * via PSC.PSLNK.
	 * param cciCFJNDIName - JNDI name of the Common Client Interface
	 * Connection Factory Managed Object.
	 * param iwayConnectionSpec - Informação de conexão referente a
	 * área de comunicação a ser invocada.
	 * param useFastMethod - se true usa o método rápido de conexão
	 */
	public JConnector(String cciCFJNDIName,
	 	                 IwayConnectionSpec iwayConnectionSpec,
	 	                 boolean useFastMethod) {
		this(cciCFJNDIName, iwayConnectionSpec, EncapsuladorPSCPSLNK.getInstance(), useFastMethod);
	}
	
	/**
	 * Construtor do JConnector.
	 * param cciCFJNDIName - JNDI name of the Common Client Interface
	 * Connection Factory Managed Object.
	 * param iwayConnectionSpec - Informação de conexão referente a
	 * área de comunicação a ser invocada.
	 * param encapsuladorCICS - Qual encapsulador o conector estará conectado.
	 * ele é desconhecido para o conector que não saberá identificar a conversão
	 * dos tipos Java para RPG.
	 * param useFastMethod - se true usa o método rápido de conexão
	 */
	public JConnector(String cciCFJNDIName,
	 	                 IwayConnectionSpec iwayConnectionSpec,
	 	                 ProgramaCICS encapsuladorCICS,
	 	                 boolean useFastMethod) {

    super();

		// Only the four final fields are set here; cicsDAO and the EJB home are obtained on first
		// use.
		this.cciConnectionFactoryJNDIName = cciCFJNDIName;
		this.iwayConnectionSpec = iwayConnectionSpec;
		this.encapsuladorCICS =  encapsuladorCICS;
		this.useFastMethod = useFastMethod;
	}

	/**
	 * Método encarregado de invocar uma transação CICS,
	 * pelo DAO (método rápido) ou pelo EJB.
	 * @param areaComunicacao Área de comunicação do encapsulador qualquer.
	 * @return Retorno contém os dados do record definido como
   * AreaDeSaida da AreaDeComunicacao.
	 * @see br.gov.obletor.psc.connector.model.AreaDeComunicacao
   * @see ProgramaCICS
	 * @throws JConnectorException em caso de erro na execução
	 * da transação.
	 */
	public AreaDeSaida executeCicsTransaction(AreaDeComunicacao areaComunicacao) throws JConnectorException{
		// The path is fixed at construction, since useFastMethod is final.
		if (useFastMethod)
			return executeCicsTransactionFromDAO(areaComunicacao);
		else
			return executeCicsTransactionFromEJB(areaComunicacao);
	}

	/**
	 * Método encarregado de invocar uma transação CICS.
	 * 
     * Este método acessa diretamente o DAO.
	 * 
	 * @param areaComunicacao Área de comunicação do encapsulador qualquer.
	 * @return Retorno contém os dados do record definido como
   * AreaDeSaida da AreaDeComunicacao.
	 * @see br.gov.obletor.psc.connector.model.AreaDeComunicacao
   * @see ProgramaCICS
	 * @throws JConnectorException em caso de erro na execução
	 * da transação.
	 */
	private AreaDeSaida executeCicsTransactionFromDAO(AreaDeComunicacao areaComunicacao)
	throws JConnectorException {
		try {
			// Created on the first fast-path call and reused for the life of this connector.
			if (cicsDAO==null){
				cicsDAO = CicsDAOFactory.getDAO(cciConnectionFactoryJNDIName, iwayConnectionSpec, encapsuladorCICS);
			}
			// Applied before every call, so a setUseGenesis4JConnector made after the DAO exists
			// still takes effect.
			if (useGenesis4JConnector)
				cicsDAO.setUseGenesis4JConnector(fillerType, verify);
            // Also sent on every call, so the last value given to setVerifyEncapsuladorError or
            // setUseGenesis4JConnector wins.
            cicsDAO.setVerifyEncapsuladorError(verify);
			return cicsDAO.executeCicsTransaction(areaComunicacao);
		} catch (CicsDAOException se) {
			// Each DAO-layer exception carries its own JConnectorError, which becomes the error
			// code. The exception is logged here before being rethrown, so callers receive one
			// that is already logged.
			JConnectorException je = new JConnectorException(se.getJConnectorError(),se);
			log.error(je.getConnectorError().toString(), je);
			throw je;

		} catch (TransactionException trans){
			JConnectorException je = new JConnectorException(trans.getJConnectorError(),trans);
			log.error(je.getConnectorError().toString(), je);
			throw je;

		} catch (JConnectorParserException parser){
			JConnectorException je = new JConnectorException(parser.getJConnectorError(),parser);
			log.error(je.getConnectorError().toString(), je);
			throw je;

		} catch (CicsCommunicationException cics) {
			JConnectorException je = new JConnectorException(cics.getJConnectorError(),cics);
			log.error(je.getConnectorError().toString(), je);
			throw je;

		}
	}

	/**
	 * Método encarregado de invocar uma transação CICS.
	 *
	 * Este método acessa indiretamente pelo EJB, então faz uso dos
	 * serviços JNDI para localização do EJB.
	 * 
	 * @param areaComunicacao Área de comunicação do encapsulador qualquer.
	 * @return Retorno contém os dados do record definido como
   * AreaDeSaida da AreaDeComunicacao.
	 * @see br.gov.obletor.psc.connector.model.AreaDeComunicacao
   * @see ProgramaCICS
	 * @throws JConnectorException em caso de erro na execução
	 * da transação.
	 */
	private AreaDeSaida executeCicsTransactionFromEJB(AreaDeComunicacao areaComunicacao)
  throws JConnectorException{

  	IwayConnector remoteSB = null;
  	try {

      // A new bean is created for each call and removed in finally, so no bean outlives one
      // transaction.
      remoteSB = getIwayConnectorEJB();
              remoteSB.setVerifyEncapsuladorError(verify);
      return remoteSB.executeCicsTransaction(areaComunicacao);

  	} catch (RemoteException remote) {
			// RemoteException carries no JConnectorError, so it gets the fixed
			// RMI_REMOTE_EXCEPTION code.
			JConnectorException je = new JConnectorException(CoreError.RMI_REMOTE_EXCEPTION,remote);
			log.error(je.getConnectorError().toString(), je);
      throw je;

    } catch (TransactionException trans){
			JConnectorException je = new JConnectorException(trans.getJConnectorError(),trans);
			log.error(je.toString(), je);
			throw je;

	  } catch (CicsCommunicationException cics) {
			JConnectorException je = new JConnectorException(cics.getJConnectorError(),cics);
			log.error(je.getConnectorError().toString(), je);
			throw je;

		} finally {
  		// remoteSB is still null when lookup or create failed, and then there is nothing to
  		// remove.
  		if (remoteSB != null){
  			try {
  				// Errors from remove are swallowed so they never replace the result or the
  				// exception already in flight.
  				remoteSB.remove();
  			} catch ( Exception e) {}
  		}
  	}
  }

  private IwayConnector getIwayConnectorEJB()
    throws JConnectorException {

    try {
    	
    	// The home is looked up only once and kept in this field; later calls just create beans
    	// from it.
    	if(iWayConnectorHome == null) {
    		iWayConnectorHome = getIwayConnectorHome();
    	}
    	
      return iWayConnectorHome
                    .create(cciConnectionFactoryJNDIName, iwayConnectionSpec, encapsuladorCICS);

    } catch (CreateException cx) {
				// Create failures map to fixed CoreError codes, because these causes carry no
				// JConnectorError.
				JConnectorException je = new JConnectorException(CoreError.CREATE_EJB_EXCEPTION,cx);
				log.error(je.getConnectorError().toString(), je);
				throw je;
    } catch (RemoteException re) {
				JConnectorException je = new JConnectorException(CoreError.RMI_REMOTE_EXCEPTION,re);
				log.error(je.getConnectorError().toString(), je);
				throw je;

    }
  }

  /**
   * Faz o lookup do Home do conector pelo ServiceLocator,
   * guarda a referência obtida no campo da instância e a retorna.
   */
  public IwayConnectorHome getIwayConnectorHome()
    throws JConnectorException {

    try {
			// Always performs a fresh lookup and overwrites the stored home, even when one is
			// already held.
			iWayConnectorHome = (IwayConnectorHome)
		          ServiceLocator
		                            .getInstance().getEJBHome(JNDINames.IWAY_CONNECTOR_BEAN
		                                                  , IwayConnectorHome.class);

      return iWayConnectorHome;
    } catch (ServiceLocatorException slx) {
				// The locator's parameters are kept on the exception so they can go into the error
				// message.
				JConnectorException je = new JConnectorException(CoreError.LOOKUP_EJB_HOME,slx,slx.getParametros());
				log.error(je.getConnectorError().toString(), je);
				throw je;
    }
  }

  /**
   * Sets the Genesis4JConnector to true and set the
   * fillerType used.
	 * 
	 * O verify define se o erro retornado pelo
	 * encapsulador será verificado.
	 * 
   * @param fillerType
   * @param verify
   * @see OutputFillerType
   */
	public void setUseGenesis4JConnector(OutputFillerType fillerType, boolean verify) {
		// Unlike setVerifyEncapsuladorError, this also turns Genesis4J mode on, and nothing turns
		// it back off.
		this.useGenesis4JConnector = true;
		this.fillerType = fillerType;
    this.verify = verify;
	}
  
    /**
     * @see br.gov.obletor.psc.connector.client.JConnectorClient#setVerifyEncapsuladorError(boolean)
     */
    public void setVerifyEncapsuladorError(boolean verify) {
        this.verify = verify;
    }
}
