package br.gov.obletor.psc.connector.model.pscpslnk;

import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.CicsArea;
import br.gov.obletor.psc.connector.model.Filler;
import br.gov.obletor.psc.connector.model.OutputFillerType;
import br.gov.obletor.psc.connector.model.ParametroInvalidoException;

import org.apache.log4j.Logger;

/**
 * The output commarea of PSCPSLNK. It is either parsed from the program's reply or built field by
 * field.
 */
public final class PSCAreaDeSaida extends CicsArea implements AreaDeSaida{

	/** default serial version */
	private static final long serialVersionUID = 7425080201886310595L;
	
	private static final int TAMANHO_AREA_SAIDA = ParametroEncapsuladorPSC.getTamanhoAreaSaidaDados();
	
	/**
	 * Only codes above this value count as an error.
	 */
	private static final int CODIGO_SAIDA_SEM_ERRO = 0;
	
	private OutputFillerType fillerType;
	
    private static final Logger log = Logger.getLogger(PSCAreaDeSaida.class);
	
	/**
	 * 
	 * @param areaSaida - {@link String}
	 * @throws ParametroInvalidoException - {@link ParametroInvalidoException}
	 */
	public PSCAreaDeSaida(String areaSaida) throws ParametroInvalidoException {
		
		if (null==areaSaida ) {
			throw new ParametroInvalidoException("A string informada é nula ou é maior que o tamanho maximo para a AREA_DE_SAIDA: " + TAMANHO_AREA_SAIDA + " bytes");
		}
		
		if(areaSaida.length() > TAMANHO_AREA_SAIDA){
		    log.warn("O tamanho do retorno("  + areaSaida.length() + ") é maior que o tamanho maximo para a AREA_DE_SAIDA: " + TAMANHO_AREA_SAIDA + " bytes");
		}
		
		this.commarea = areaSaida.toCharArray();
	}
	
	/**
	 * 
	 * @param fillerType - {@link OutputFillerType}
	 * @throws ParametroInvalidoException - {@link ParametroInvalidoException} 
	 */
	public PSCAreaDeSaida(OutputFillerType fillerType) throws ParametroInvalidoException {
		this.fillerType = fillerType;
	}

	/**
	 * 
	 * @param codigoRegraNegocio - {@link String}
	 * @param codigoErro - {@link String}
	 * @param descricaoErro - {@link String}
	 * @param filler - {@link String}
	 * @throws ParametroInvalidoException - {@link ParametroInvalidoException}
	 */
	public PSCAreaDeSaida(String codigoRegraNegocio, String codigoErro, String descricaoErro, String filler) throws ParametroInvalidoException{
		// The full output size is allocated before any field is written.
		super(new char[TAMANHO_AREA_SAIDA]);
		setCodigoRegraNegocio(codigoRegraNegocio);
		setCodigoErro(codigoErro);
		setDescricaoErro(descricaoErro);
		// The String filler is checked against FILLER_AREA_SAIDA by PSCFillerSaida, so a null or
		// too long filler throws here.
		setFiller(new PSCFillerSaida(filler));
	}

	/**
	 * 
	 * @param codigoRegraNegocio - {@link String}
	 * @param codigoErro - {@link String}
	 * @param descricaoErro - {@link String}
	 * @param filler - {@link Filler}
	 * @throws ParametroInvalidoException - {@link ParametroInvalidoException}
	 */
	public PSCAreaDeSaida(String codigoRegraNegocio, String codigoErro, String descricaoErro, Filler filler) throws ParametroInvalidoException{
		super(new char[TAMANHO_AREA_SAIDA]);
		setCodigoRegraNegocio(codigoRegraNegocio);
		setCodigoErro(codigoErro);
		setDescricaoErro(descricaoErro);
		setFiller(filler);
	}

	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeSaida#getCodigoRegraNegocio()
	 */
	@Override
	public String getCodigoRegraNegocio() {
		return getParameterValue(ParametroEncapsuladorPSC.CODIGO_REGRA_NEGOCIO_AREA_SAIDA);
	}
	
	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeSaida#setCodigoRegraNegocio(java.lang.String)
	 */
	@Override
	public void setCodigoRegraNegocio(String codigoRegraNegocio) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.CODIGO_REGRA_NEGOCIO_AREA_SAIDA, codigoRegraNegocio);
	}

	/**
	 * (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeSaida#hasErro()
	 */
	@Override
	public boolean hasErro() {

	    boolean verify = false;

		String codigo = getCodigoErro();

		if (null!=codigo && !codigo.trim().equals("")){
			int errorValue = Integer.parseInt(codigo);
			verify = ( errorValue > CODIGO_SAIDA_SEM_ERRO );
		}

        return verify;
	}
	
	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeSaida#getCodigoErro()
	 */
    @Override
	public String getCodigoErro() {
		return getParameterValue(ParametroEncapsuladorPSC.CODIGO_ERRO);
	}

	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeSaida#setCodigoErro(java.lang.String)
	 */
    @Override
	public void setCodigoErro(String codigoErro) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.CODIGO_ERRO, codigoErro);
	}
	
	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeSaida#getDescricaoErro()
	 */
	@Override
	public String getDescricaoErro() {
		return getParameterValue(ParametroEncapsuladorPSC.DESCRICAO_ERRO);
	}
	
	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeSaida#setDescricaoErro(java.lang.String)
	 */
	@Override
	public void setDescricaoErro(String descricaoErro) throws ParametroInvalidoException {
		setParameterValue(ParametroEncapsuladorPSC.DESCRICAO_ERRO, descricaoErro);
	}

	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeSaida#getFiller()
	 */
    @Override
	public Filler getFiller(){
		PSCFillerSaida pscFiller = null;
		String filler = getParameterValue(ParametroEncapsuladorPSC.FILLER_AREA_SAIDA);
    	try {
    		pscFiller = new PSCFillerSaida(filler);
    	}catch(ParametroInvalidoException pie){
    		
    	}
    	return pscFiller;
    }
	
	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeSaida#setFiller(br.gov.obletor.psc.connector.model.Filler)
	 */
    @Override
	public void setFiller(Filler filler) throws ParametroInvalidoException {
	    String message = null;
        if (null!=filler){
            message = filler.getFillerMessage();
        }
        
		setParameterValue(ParametroEncapsuladorPSC.FILLER_AREA_SAIDA, message);
	}

	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeSaida#getAreaDeSaidaMessage()
	 */
	@Override
	public String getAreaDeSaidaMessage() {
		return this.toString();
	}

	/**
	 * 
	 * @return {@link String} - a área de saída sem o campo de codigo de regra de negocio;
	 */
	public String getAreaDeSaidaMessageWithoutCodigoRegraNegocio() {
		// Drops as many leading chars as the business rule code field holds. This relies on that
		// field coming first. It throws if the area is shorter than that field.
		return this.toString().substring(ParametroEncapsuladorPSC.CODIGO_REGRA_NEGOCIO_AREA_SAIDA.tamanho());
	}

	/**
	 * 
	 * @return {@link OutputFillerType} - tipo do filler que foi utilizado para construir a area de saída;
	 */
	public OutputFillerType getOutputFillerType() {
		return this.fillerType;
	}
	
}
