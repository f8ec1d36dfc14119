package br.gov.obletor.psc.connector.model.types;

/**
 * Tipo Nível Autenticação.
 *
 * Enum NivelAutenticacao.
 *
 */
public enum NivelAutenticacao
{
	/**
	 * Codes are two digits, zero-padded, to fill the two-byte NIVEL-AUTENT field.
	 */
	SEM_AUTENTICACAO("00"),
	DESAFIO("01"),
	FICUS("02"),
	CARTAO_CIDADAO("03");

	private final String value;

	private NivelAutenticacao(final String value)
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
