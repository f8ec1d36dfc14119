/*
 * Padding block of the commarea, held as a char array inherited from CicsArea. tamanhoFiller is
 * the longest string that setFillerMessage will accept.
 */
package br.gov.obletor.psc.connector.model.pscpslnk;

import br.gov.obletor.psc.connector.model.CicsArea;
import br.gov.obletor.psc.connector.model.Filler;
import br.gov.obletor.psc.connector.model.ParametroInvalidoException;

public class PSCFiller extends CicsArea implements Filler{

	/** default serial version */
	private static final long serialVersionUID = 737476477201829047L;

	protected int tamanhoFiller = 0;

	protected PSCFiller (){
	}
	
	/**
	 * 
	 * @param tamanhoFiller - int
	 */
	public PSCFiller(int tamanhoFiller){
		// The array passed to super is then replaced by one filled with spaces, so a new filler of
		// size 4 reads as four blanks.
		super(new char[tamanhoFiller]);
		char[] vazio = new char[tamanhoFiller];
		for (int i = 0; i < tamanhoFiller; i++){
			vazio[i] = ' ';
		}
		this.commarea = vazio;
		this.tamanhoFiller = tamanhoFiller;
	}
	
	/**
	 * 
	 * @param filler - char[]
	 */
	public PSCFiller(char[] filler){
		super(filler);
		// The given array's length becomes the limit, so this filler can never later take a longer
		// message.
		tamanhoFiller = filler.length;
	}

	/**
	 * 
	 * @param filler - String
	 */
	public PSCFiller(String filler){
		this(filler.toCharArray());
	}

	
	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.Filler#getFillerMessage()
	 */
	@Override
	public String getFillerMessage() {
		return String.copyValueOf (this.commarea);
	}

	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.Filler#setFillerMessage(java.lang.String)
	 */
	@Override
	public void setFillerMessage(String filler) throws ParametroInvalidoException {

		if (filler.length() > tamanhoFiller){
			throw new ParametroInvalidoException("A string especificada é maior que o tamaho configurado para o filler: " + tamanhoFiller);
		}
		
		// A shorter string replaces the array, so the message shrinks instead of being
		// space-padded. A null string throws NullPointerException at the length check.
		this.commarea = filler.toCharArray();
	}

}
