package br.gov.obletor.psc.connector.model.types;

/**
 * Tipo Indicador Display.
 *
 * Enum IndicadorDisplay.
 *
 */
public enum IndicadorDisplay
{
	/**
	 * One-character codes, the width of the INDICADOR-DE-DISPLAY field.
	 */
	SIM("S"),
	NAO("N");

	private final String value;

	private IndicadorDisplay(final String value)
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
