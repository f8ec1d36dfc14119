/*
 * Single shared CICS program description whose program name is "IWAYIVP" and whose XML encoding is
 * "ISO-8859-1".
 */
package br.gov.obletor.psc.connector.iway;

import br.gov.obletor.psc.connector.model.ProgramaCICS;

public final class IwayIVP extends ProgramaCICS {
	private static final long serialVersionUID = 1150165251240841046L;
	private static final String NOME_PROGRAMA = "IWAYIVP";
	private static IwayIVP instance;
	private static final String XML_ENCODING = "ISO-8859-1";
	
	private IwayIVP(){}
	
	public static IwayIVP getInstance(){
		// The instance is built on the first call and then reused by every later call.
		if (instance == null) {
			instance = new IwayIVP();
		}
		
		return instance;
	}

	/**
	 * @return the NOME_PROGRAMA
	 */
	@Override
	public String getNomePrograma() {
		return NOME_PROGRAMA;
	}
	
	public String getXmlEnconding(){
		return XML_ENCODING;
	}
	
}
