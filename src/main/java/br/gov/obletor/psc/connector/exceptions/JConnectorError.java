/*
 * Contract for the error enums: numeric code, detailed message and generic user-facing text.
 */
package br.gov.obletor.psc.connector.exceptions;

public interface JConnectorError {

	public int code();

	public String message();

	public String userFriendlyMessage();
}
