/*
 * Filler for the output area, limited to the output filler size from ParametroEncapsuladorPSC. The
 * default one is all spaces, and the array and string forms reject null or oversized input.
 */
package br.gov.obletor.psc.connector.model.pscpslnk;

import br.gov.obletor.psc.connector.model.ParametroInvalidoException;

public class PSCFillerSaida extends PSCFiller{
	
	private static final long serialVersionUID = 378700323468456978L;
	
	private static final int TAMANHO_FILLER_AREA_SAIDA = ParametroEncapsuladorPSC.FILLER_AREA_SAIDA.tamanho();

	public PSCFillerSaida(){
		super(TAMANHO_FILLER_AREA_SAIDA);
	}
	
	/**
	 * 
	 * @param filler - char[]
	 */
	public PSCFillerSaida(char[] filler) throws ParametroInvalidoException{
		
		if (filler == null || filler.length > TAMANHO_FILLER_AREA_SAIDA){
			throw new ParametroInvalidoException("A string especificada é maior que o tamaho configurado para o filler de saida: " + TAMANHO_FILLER_AREA_SAIDA);
		}
		
		// The array is stored as given, and its length becomes the limit that setFillerMessage
		// enforces afterwards.
		this.commarea = filler;
		tamanhoFiller = filler.length;
	}

	/**
	 * 
	 * @param filler - String
	 * @throws ParametroInvalidoException
	 */
	public PSCFillerSaida(String filler) throws ParametroInvalidoException{
		
		if (filler == null || filler.length() > TAMANHO_FILLER_AREA_SAIDA){
			throw new ParametroInvalidoException("A string especificada é maior que o tamaho configurado para o filler de saida: " + TAMANHO_FILLER_AREA_SAIDA);
		}
		
		this.commarea = filler.toCharArray();
		tamanhoFiller = filler.length();
	}
	
}
