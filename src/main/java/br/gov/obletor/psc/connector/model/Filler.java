/*
 * Declares a block of message text that can be read and replaced; the setter may reject values.
 */
package br.gov.obletor.psc.connector.model;

import java.io.Serializable;

public interface Filler extends Serializable {

	public String getFillerMessage();
	public void setFillerMessage(String fillerMessage) throws ParametroInvalidoException;

}
