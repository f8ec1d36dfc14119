/*
 * Adds, to a field description, the class of its collection elements.
 */
package br.gov.obletor.psc.connector.model;

public interface ParametroCicsAreaCollection extends ParametroCicsArea {
	
	public Class collectionClass();
}
