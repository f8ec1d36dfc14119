/*
 * Lists output filler sizes from 5000 to 30000 characters; each constant holds an all-space char
 * array of its own size, and a separate static all-space array matches WBLB30.
 */
package br.gov.obletor.psc.connector.model;

public enum OutputFillerType {

	WBLB(5000),
	WBLB10(10000),
	WBLB15(15000),
	WBLB20(20000),
	WBLB25(25000),
	WBLB30(30000);

	private final int size;
	private final char[] filler;

	OutputFillerType(int tamanho){
		this.size = tamanho;
		this.filler = new char[tamanho];

		for (int i=0; i<tamanho; i++){
			this.filler[i] = ' ';
		}
	}

	public int size(){
		return this.size;
	}

	/**
	 * Returns the constant's own array, not a copy.
	 */
	public char [] filler(){
		return this.filler;
	}

	public static final char[] FILLER_WBLB30;
	static{
		StringBuilder builder = new StringBuilder(WBLB30.size());

		for (int i=0; i<WBLB30.size(); i++){
			builder.append(" ");
		}

		FILLER_WBLB30 = builder.toString().toCharArray();
	}
}
