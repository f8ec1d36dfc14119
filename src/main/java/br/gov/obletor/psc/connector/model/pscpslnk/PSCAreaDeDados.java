/*
 * Pairs an entry area with an optional output area and concatenates their messages, entry first,
 * into the data-area string. Either area can be replaced through its setter at any time.
 */
package br.gov.obletor.psc.connector.model.pscpslnk;

import br.gov.obletor.psc.connector.model.AreaDeDados;
import br.gov.obletor.psc.connector.model.AreaDeEntrada;
import br.gov.obletor.psc.connector.model.AreaDeSaida;

public class PSCAreaDeDados implements AreaDeDados{

	private static final long serialVersionUID = -2662218716903163629L;
	
	private AreaDeEntrada areaDeEntrada;
	
	private AreaDeSaida areaDeSaida;
	
	/**
	 * 
	 * @param areaDeEntrada - AreaDeEntrada
	 */
	public PSCAreaDeDados(AreaDeEntrada areaDeEntrada) {
		// The output area starts null, so it adds nothing to getAreaDeDadosMessage until
		// setAreaDeSaida fills it.
		this(areaDeEntrada, null);
	}
	
	/**
	 * 
	 * @param areaDeEntrada - AreaDeEntrada
	 * @param areaDeSaida - AreaDeSaida
	 */
	public PSCAreaDeDados(AreaDeEntrada areaDeEntrada, AreaDeSaida areaDeSaida) {
		this.areaDeEntrada = areaDeEntrada;
		this.areaDeSaida = areaDeSaida;
	}

	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeDados#getAreaDeEntrada()
	 */
	@Override
	public AreaDeEntrada getAreaDeEntrada() {
		return this.areaDeEntrada;
	}
	
	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeDados#setAreaDeEntrada(br.gov.obletor.psc.connector.model.AreaDeEntrada)
	 */
	@Override
	public void setAreaDeEntrada(AreaDeEntrada areaDeEntrada) {
		this.areaDeEntrada = areaDeEntrada;
	}


	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeDados#getAreaDeSaida()
	 */
	@Override	
	public AreaDeSaida getAreaDeSaida() {
		return this.areaDeSaida;
	}
	
	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeDados#setAreaDeSaida(br.gov.obletor.psc.connector.model.AreaDeSaida)
	 */
	@Override
	public void setAreaDeSaida(AreaDeSaida areaDeSaida) {
		this.areaDeSaida = areaDeSaida;
	}


	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeDados#getAreaDeDadosMessage()
	 */
	@Override
	public String getAreaDeDadosMessage() {
		// A null area counts as empty. With only a 12-character entry area, the result is those
		// same 12 characters, and the builder is sized to the sum of both lengths.
		String entrada = (null==getAreaDeEntrada())?"":getAreaDeEntrada().getAreaDeEntradaMessage();
		String saida =   (null==getAreaDeSaida())?"":getAreaDeSaida().getAreaDeSaidaMessage();
		
		int tamanhoMessage = entrada.length() + saida.length();
		StringBuilder msg = new StringBuilder(tamanhoMessage);
		msg.append(entrada);
		msg.append(saida);
		
		return msg.toString();
	}


}
