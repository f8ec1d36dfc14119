package br.gov.obletor.psc.connector.model.types;

/**
 * Tipo Forma Chamar Programa.
 *
 * Enum FormaChamarPrograma.
 *
 */
public enum FormaChamarPrograma
{
	/**
	 * Each code is one character, matching the one-byte FORMA-DE-CHAMAR-O-PGM field.
	 */
	CALL("C"),
	LINK("L"),
	XCTL("X");

	private final String value;

	private FormaChamarPrograma(final String value)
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
