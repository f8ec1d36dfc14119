/*
 * Fixed-layout entry area, held as a char array inherited from CicsArea and split into a
 * business-rule code field and a filler field whose sizes come from ParametroEncapsuladorPSC. It
 * is built either from a raw string or from a code plus a filler. The raw form is checked only
 * against the total entry size. The code-plus-filler form allocates the array and then writes each
 * field through setParameterValue. The getters read the fields back out of the same array.
 */
package br.gov.obletor.psc.connector.model.pscpslnk;

import br.gov.obletor.psc.connector.model.AreaDeEntrada;
import br.gov.obletor.psc.connector.model.CicsArea;
import br.gov.obletor.psc.connector.model.Filler;
import br.gov.obletor.psc.connector.model.ParametroInvalidoException;

public final class PSCAreaDeEntrada extends CicsArea implements AreaDeEntrada {

	/** Default serial Version */
	private static final long serialVersionUID = 953117039843814886L;
	
	/**
	 * The longest raw string the single-argument constructor accepts, read once when the class
	 * loads.
	 */
	private static final int TAMANHO_AREA_ENTRADA = ParametroEncapsuladorPSC.getTamanhoAreaEntradaDados();
	
	/**
	 * 
	 * @param areaEntrada - String
	 * @throws ParametroInvalidoException - ParametroInvalidoException
	 */
	public PSCAreaDeEntrada(String areaEntrada) throws ParametroInvalidoException{
		
		// The raw string is stored unchanged, so a shorter string gives a shorter array rather
		// than a padded one.
		if (areaEntrada == null || areaEntrada.length() > TAMANHO_AREA_ENTRADA) {
			throw new ParametroInvalidoException("A string informada é nula ou é maior que o tamanho maximo para a AREA_DE_ENTRADA: " + TAMANHO_AREA_ENTRADA + " bytes");
		}
		
		this.commarea = areaEntrada.toCharArray();
	}

	/**
	 * 
	 * @param codigoRegraNegocio - String
	 * @param filler - Filler
	 * @throws ParametroInvalidoException - ParametroInvalidoException
	 */
	public PSCAreaDeEntrada(String codigoRegraNegocio, Filler filler) throws ParametroInvalidoException{
		
		// The filler is checked against the filler field size, not the whole area. A null filler
		// is rejected before getFillerMessage is called on it.
		if (null==filler || filler.getFillerMessage().length() > ParametroEncapsuladorPSC.FILLER_AREA_ENTRADA.tamanho()){
			throw new ParametroInvalidoException("A string informada é nula ou é maior que o tamanho maximo para a AREA_DE_ENTRADA: " + TAMANHO_AREA_ENTRADA + " bytes");
		}
		
		// The array must exist before the setters below write into it. For example, a 5-character
		// filler with a 3-character code field gives an 8-character array.
		int tamanho = filler.getFillerMessage().length() + ParametroEncapsuladorPSC.CODIGO_REGRA_NEGOCIO_AREA_ENTRADA.tamanho();
		this.commarea = new char[tamanho];
		setCodigoRegraNegocio(codigoRegraNegocio);
		setFiller(filler);
		
	}
	
	/**
	 * 
	 * @param codigoRegraNegocio - String
	 * @param filler - String
	 * @throws ParametroInvalidoException
	 */
	public PSCAreaDeEntrada(String codigoRegraNegocio, String filler) throws ParametroInvalidoException{
		this(codigoRegraNegocio, new PSCFillerEntrada(filler));
	}

	
	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeEntrada#getCodigoRegraNegocio()
	 */
	@Override
	public String getCodigoRegraNegocio() {
		return getParameterValue(ParametroEncapsuladorPSC.CODIGO_REGRA_NEGOCIO_AREA_ENTRADA);
	}


	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeEntrada#setCodigoRegraNegocio(java.lang.String)
	 */
	@Override
	public void setCodigoRegraNegocio(String codigoRegraNegocio) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.CODIGO_REGRA_NEGOCIO_AREA_ENTRADA, codigoRegraNegocio);
	}

	public String getFillerAsString() {
		return getParameterValue(ParametroEncapsuladorPSC.FILLER_AREA_ENTRADA);
	}
	

	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeEntrada#getFiller()
	 */
    @Override
	public Filler getFiller(){
		// Builds a new filler from the stored field on each call. If that field is null or longer
		// than the filler size, the constructor throws and null is returned.
		PSCFillerEntrada pscFiller = null;
		String filler = getFillerAsString();
    	try {
    		pscFiller = new PSCFillerEntrada(filler);
    	}catch(ParametroInvalidoException pie){
    		
    	}
    	return pscFiller;
    }

	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeEntrada#setFiller(br.gov.obletor.psc.connector.model.Filler)
	 */
    @Override
	public void setFiller(Filler filler) throws ParametroInvalidoException {
	    // A null filler passes a null value on to setParameterValue.
	    String message = null;
        if (null!=filler){
            message = filler.getFillerMessage();
        }
        
		setParameterValue(ParametroEncapsuladorPSC.FILLER_AREA_ENTRADA, message);
	}

	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeEntrada#getAreaDeEntradaMessage()
	 */
	@Override
	public String getAreaDeEntradaMessage() {
		return this.toString();
	}

}
