/*
 * Filler for the entry area, limited to the entry filler size from ParametroEncapsuladorPSC. The
 * no-argument and size constructors start from a blank template. The array and string constructors
 * reject null or oversized input with ParametroInvalidoException.
 */
package br.gov.obletor.psc.connector.model.pscpslnk;

import br.gov.obletor.psc.connector.model.ParametroInvalidoException;

public class PSCFillerEntrada extends PSCFiller{
	
	/** Default Serial Version */
	private static final long serialVersionUID = 1692419645082774110L;

	private static final int TAMANHO_FILLER_ENTRADA = ParametroEncapsuladorPSC.FILLER_AREA_ENTRADA.tamanho();
	
	/**
	 * Shared all-spaces template, filled once by the static block. Constructors copy from it, so
	 * no instance writes into it.
	 */
	private static char[] emptyFiller = new char[TAMANHO_FILLER_ENTRADA];

	static{
		for (int i = 0; i < TAMANHO_FILLER_ENTRADA; i++){
			emptyFiller[i] = ' ';
		}
	}

	public PSCFillerEntrada(){
		super(TAMANHO_FILLER_ENTRADA);
		char[] vazio = new char[TAMANHO_FILLER_ENTRADA];
		System.arraycopy(emptyFiller, 0, vazio, 0, TAMANHO_FILLER_ENTRADA);
		this.commarea = vazio;
	}

	/**
	 * 
	 * @param tamanho - int
	 */
	public PSCFillerEntrada(int tamanho){
		// tamanho must not exceed TAMANHO_FILLER_ENTRADA, or the copy from the template throws
		// IndexOutOfBoundsException.
		super(tamanho);
		char[] vazio = new char[tamanho];
		System.arraycopy(emptyFiller, 0, vazio, 0, tamanho);
		this.commarea = vazio;
	}
	
	/**
	 * 
	 * @param filler - char[]
	 * @throws ParametroInvalidoException
	 */
	public PSCFillerEntrada(char[] filler) throws ParametroInvalidoException{
		
		if (filler == null || filler.length > TAMANHO_FILLER_ENTRADA){
			throw new ParametroInvalidoException("A string especificada é maior que o tamanho configurado para o filler de entrada: " + TAMANHO_FILLER_ENTRADA);
		}
		
		// The caller's array is kept without copying, and its length, not the configured size,
		// becomes the limit for setFillerMessage.
		this.commarea = filler;
		tamanhoFiller = filler.length;
	}

	/**
	 * 
	 * @param filler - String
	 * @throws ParametroInvalidoException
	 */
	public PSCFillerEntrada(String filler) throws ParametroInvalidoException{
		
		if (filler == null || filler.length() > TAMANHO_FILLER_ENTRADA){
			throw new ParametroInvalidoException("A string especificada é maior que o tamaho configurado para o filler de entrada: " + TAMANHO_FILLER_ENTRADA);
		}
		
		this.commarea = filler.toCharArray();
		tamanhoFiller = filler.length();
	}


}
