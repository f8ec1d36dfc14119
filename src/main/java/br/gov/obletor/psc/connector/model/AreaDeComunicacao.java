/*
 * Declares a communication area that gives its message text and holds a replaceable control area
 * and data area.
 */
package br.gov.obletor.psc.connector.model;

import java.io.Serializable;

public interface AreaDeComunicacao extends Serializable {

	public String getAreaDeComunicacaoMessage();

	public AreaDeControle getAreaDeControle();

	public void setAreaDeControle(AreaDeControle areaDeControle);

	public AreaDeDados getAreaDeDados();

	public void setAreaDeDados(AreaDeDados areaDeDados);

}
