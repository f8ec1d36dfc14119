package br.gov.obletor.psc.connector.iway;

/**
 * Nível de log do adaptador iWay, informado no IwayConnectionSpec.
 *
 * Enum IwayLogLevelEnum.
 *
 */
public enum IwayLogLevelEnum
{
	/**
	 * This is the only level defined; value() gives the same text as the constant's name.
	 */
	ERROR("ERROR");

	private final String value;

	private IwayLogLevelEnum(final String value)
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
