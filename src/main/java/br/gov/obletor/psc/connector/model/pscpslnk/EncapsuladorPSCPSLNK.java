/*
 * Describes the CICS program PSCPSLNK with ISO-8859-1 encoding, so the inherited ProgramaCICS
 * header puts that name in the tpname attribute. getInstance creates one instance lazily on its
 * first call and returns it on later calls, and the private constructor keeps other code from
 * building more.
 */
package br.gov.obletor.psc.connector.model.pscpslnk;

import br.gov.obletor.psc.connector.model.ProgramaCICS;

public final class EncapsuladorPSCPSLNK extends ProgramaCICS
{
	private static final long serialVersionUID = -6463255441834117090L;
	private static final String NOME_PROGRAMA = "PSCPSLNK";
	private static final String XML_ENCODING = "ISO-8859-1";
	
	private static EncapsuladorPSCPSLNK instance;
	
	private EncapsuladorPSCPSLNK(){		
	}
	

	/**
	 * Retorna a instancia para esta classe.
	 * @return EncapsuladorPSCPSLNK - a propria instancia
	 */
	public static EncapsuladorPSCPSLNK getInstance()
	{
		if (instance == null)
		{
			instance = new EncapsuladorPSCPSLNK();
		}

		return instance;
	}

	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.ProgramaCICS#getNomePrograma()
	 */
	@Override
	public String getNomePrograma(){
		return NOME_PROGRAMA;
	}

	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.ProgramaCICS#getXmlEnconding()
	 */
	@Override
	public String getXmlEnconding() {
		return XML_ENCODING;
	}


}
