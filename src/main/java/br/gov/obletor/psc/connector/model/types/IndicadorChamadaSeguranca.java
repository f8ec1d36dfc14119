package br.gov.obletor.psc.connector.model.types;

/**
 * Tipo Identificador de Chamada com Segurança.
 *
 * Enum IndicadorChamadaSeguranca.
 *
 */
public enum IndicadorChamadaSeguranca
{
	/**
	 * A blank code means no security check. Every code is one character, the width of
	 * IC-SEGURANCA.
	 */
	SEM_VERIFICACAO_SEGURANCA(" "),
	VERIFICACAO_EM_PRODUCAO("P"),
	VERIFICACAO_EM_HOMOLOGACAO_PRODUCAO("H"),
	VERIFICACAO_EM_DESENVOLVIMENTO_HOMOLOGACAO_PRODUCAO("D");

	private final String value;

	private IndicadorChamadaSeguranca(final String value)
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
