package br.gov.obletor.psc.connector.model.types;

/**
 * Tipo Usuário.
 *
 * Enum TipoUsuario
 *
 */
public enum TipoUsuario
{
	/**
	 * Two-digit, zero-padded codes match the width of TP-USUARIO.
	 */
	ANONIMO("00"),
	NIS("01"),
	USERID("02");

	private final String value;

	private TipoUsuario(final String value)
	{
		this.value = value;
	}

	/**
	 * Return Representação em String do enum.
	 *
	 * @return String
	 */
	public String value()
	{
		return value;
	}
}
