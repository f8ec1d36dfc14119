/*
 * Describes a named field by length, start index and whether it is numeric.
 */
package br.gov.obletor.psc.connector.model;

public interface ParametroCicsArea {
	
	public String nome();
	
	public int tamanho();
	
	public int beginIndex();
	
	public boolean isNumeric();
}
