package br.gov.obletor.psc.connector.model;

public class CollectionElement extends CicsArea {
	
	public CollectionElement(int size){
		// Starts as size NUL chars until parameters are written.
		super(new char[size]);
	}

}
