package br.gov.obletor.psc.connector.model.types;

/**
 * Tipo Ambiente.
 *
 * Enum Ambiente
 *
 */
public enum Ambiente
{
	/**
	 * Codes are one character, the width of the AMBIENTE field.
	 */
	INTERNET("N"),
	INTRANET("W");

	private final String value;

	private Ambiente(final String value)
	{
		this.value = value;
	}

	/**
	 * Return Representação em String do enum
	 *
	 * @return String
	 */
	public String value()
	{
		return value;
	}
}
