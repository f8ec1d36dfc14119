/*
 * STAND-IN (stubs/): substitui a biblioteca CICS Direct do fabricante (br.gov.obletor.util.jcicsconnect),
 * que não se pode ter aqui. Só os membros que o JCICSDirectClient chama; não vai no artefato.
 */
package br.gov.obletor.util.jcicsconnect;

public class ExecuteException extends Exception {
	private static final long serialVersionUID = 1L;
	private final String erroCics;

	public ExecuteException(String erroCics, String mensagem) {
		super(mensagem);
		this.erroCics = erroCics;
	}

	public String getErroCics() {
		return erroCics;
	}

	public String getComplementoErroCics() {
		return "";
	}

	public String getCodSql() {
		return "";
	}

	public String getResp() {
		return "";
	}

	public String getResp2() {
		return "";
	}
}
