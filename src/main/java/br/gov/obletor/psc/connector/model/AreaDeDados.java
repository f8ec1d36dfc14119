/*
 * Declares a data area that gives its message text and holds a replaceable input area and output
 * area.
 */
package br.gov.obletor.psc.connector.model;

import java.io.Serializable;

public interface AreaDeDados extends Serializable {
	
	public String getAreaDeDadosMessage();

	public AreaDeEntrada getAreaDeEntrada();

	public void setAreaDeEntrada(AreaDeEntrada areaDeEntrada);

	public AreaDeSaida getAreaDeSaida();

	public void setAreaDeSaida(AreaDeSaida areaDeSaida);

}
