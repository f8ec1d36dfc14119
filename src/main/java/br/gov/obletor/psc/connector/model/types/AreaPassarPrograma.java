package br.gov.obletor.psc.connector.model.types;

/**
 * Tipo Área Passar Programa.
 *
 * Enum AreaPassarPrograma.
 *
 */
public enum AreaPassarPrograma
{
	/**
	 * One-character codes fill the one-byte AREA-A-PASSAR-PARA-PGM field.
	 */
	CONTROLE_E_DADOS("T"),
	SOMENTE_DADOS("D");

	private final String value;

	private AreaPassarPrograma(final String value)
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
