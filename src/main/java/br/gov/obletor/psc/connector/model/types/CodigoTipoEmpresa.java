package br.gov.obletor.psc.connector.model.types;

/**
 * Tipo Código Tipo Empresa.
 *
 * Enum CodigoTipoEmpresa.
 *
 */
public enum CodigoTipoEmpresa
{
	/**
	 * SEM_EMPRESA is a single blank, which still fills the one-byte CO-TPEMPRESA field.
	 */
	SEM_EMPRESA(" "),
	CNPJ("1"),
	CEI("2");

	private final String value;

	private CodigoTipoEmpresa(final String value)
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
