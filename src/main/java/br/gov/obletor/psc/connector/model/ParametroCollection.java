/*
 * Declares no members, so implementing it adds only the type itself.
 */
package br.gov.obletor.psc.connector.model;

public interface ParametroCollection {

}
