package br.gov.obletor.psc.connector.dao;

import br.gov.obletor.psc.connector.exceptions.CoreError;
import br.gov.obletor.psc.connector.iway.IwayConnectionSpec;
import br.gov.obletor.psc.connector.model.ProgramaCICS;
import br.gov.obletor.psc.connector.servicelocator.ServiceLocatorException;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Fabrica de implementação de Objetos de Acesso aos dados CICS. Para este
 * Factory estão disponiveis implementações para CICS via IWay
 * 
 * 
 */
public final class CicsDAOFactory implements Serializable {
	private static final long serialVersionUID = -6573419819038837593L;

	private static final Logger log = Logger.getLogger(CicsDAOFactory.class);

	/**
	 * Static methods only; not instantiable.
	 */
	private CicsDAOFactory() {
	}

	/**
	 * Recupera uma implementação de Objeto de Acesso aos dados CICS de acordo com
	 * as informações de Conexão recebidas.
	 * 
	 *
	 * @return Implementação de Objeto de Acesso aos dados CICS.
	 * 
	 * @throws CicsDAOException
	 *             se houver problemas na criação do Objeto.
	 */
	public static CicsDAO getDAO(String cciConnectionFactoryJNDIName,
			 IwayConnectionSpec iWayConSpec,
			 ProgramaCICS encapsulador)
			throws CicsDAOException {
		CicsDAO cicsDao = null;
		// Always yields an IwayCicsDAO; no other implementation is chosen here.
		try {

			/**
			 * IWAY: cria a implementação do DAO a partir do nome JNDI da CCI ConnectionFactory.
			 */
			cicsDao = new IwayCicsDAO(cciConnectionFactoryJNDIName, iWayConSpec,
					encapsulador);

		} catch (ServiceLocatorException se) {
			// A failed lookup of the CCI connection factory becomes CicsDAOException tagged
			// CoreError.LOOKUP_CCICF, with the original kept as cause.
			throw new CicsDAOException(CoreError.LOOKUP_CCICF, se.getMessage(), se);
		}
		return cicsDao;
	}

}
