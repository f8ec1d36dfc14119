/*
 * STAND-IN (stubs/): substitui a biblioteca CICS Direct do fabricante (br.gov.obletor.util.jcicsconnect),
 * que não se pode ter aqui. Só os membros que o J-Connector usa; não vai no artefato.
 */
package br.gov.obletor.util.jcicsconnect;

public class MensagemCics {

	private String userName;
	private String password;
	private String prefix;
	private String transId;
	private String programName;
	private String nomeServidor;
	private int numPorta;
	private char tipoPrograma;
	private String dadosEnvio;
	private String dadosRetorno;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getTransId() {
		return transId;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getNomeServidor() {
		return nomeServidor;
	}

	public void setNomeServidor(String nomeServidor) {
		this.nomeServidor = nomeServidor;
	}

	public int getNumPorta() {
		return numPorta;
	}

	public void setNumPorta(int numPorta) {
		this.numPorta = numPorta;
	}

	public char getTipoPrograma() {
		return tipoPrograma;
	}

	public void setTipoPrograma(char tipoPrograma) {
		this.tipoPrograma = tipoPrograma;
	}

	public String getDadosEnvio() {
		return dadosEnvio;
	}

	public void setDadosEnvio(String dadosEnvio) {
		this.dadosEnvio = dadosEnvio;
	}

	public String getDadosRetorno() {
		return dadosRetorno;
	}

	public void setDadosRetorno(String dadosRetorno) {
		this.dadosRetorno = dadosRetorno;
	}
}
