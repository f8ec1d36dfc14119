/*
 * STAND-IN (stubs/): substitui a biblioteca CICS Direct do fabricante (br.gov.obletor.util.jcicsconnect),
 * que não se pode ter aqui. Executa o programa da mensagem no stand-in do CICS (standin.Cics); não vai no artefato.
 */
package br.gov.obletor.util.jcicsconnect;

import standin.Cics;

public class JCicsConnect {

	public void login(MensagemCics msg) throws ExecuteException {
		if (msg.getUserName() == null || msg.getPassword() == null) {
			throw new ExecuteException("NOTAUTH", "Usuário ou senha não informados.");
		}
	}

	public MensagemCics execute(MensagemCics msg) throws ExecuteException {
		try {
			msg.setDadosRetorno(Cics.executa(msg.getProgramName(), msg.getDadosEnvio()));
			return msg;
		} catch (Cics.Falha e) {
			throw new ExecuteException(e.getCodigo(), e.getMessage());
		}
	}
}
