package br.gov.obletor.psc.connector;

import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeComunicacao;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeControle;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeEntrada;

/** Monta a área de comunicação PSC usada nos testes: regra 00001 e os dados informados. */
public final class Commarea {

	private Commarea() {
	}

	/**
	 * The business rule is always 00001, which is why tests assert that code back. All other
	 * control fields keep their defaults.
	 */
	public static PSCAreaDeComunicacao nova(String nomePrograma, String dados) throws Exception {
		PSCAreaDeControle controle = new PSCAreaDeControle();
		controle.setNomePrograma(nomePrograma);
		return new PSCAreaDeComunicacao(controle, new PSCAreaDeEntrada("00001", dados));
	}
}
