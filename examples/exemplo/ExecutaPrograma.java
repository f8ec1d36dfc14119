package exemplo;

import br.gov.obletor.psc.connector.client.ClientFactory;
import br.gov.obletor.psc.connector.client.JConnectorClient;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeComunicacao;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeControle;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeEntrada;

/**
 * Exemplo de uso da biblioteca: executa um programa CICS pelo encapsulador PSC.PSLNK,
 * pela rota que a ClientFactory configurada escolher.
 *
 * Argumentos: target programa codigoRegraNegocio dados
 */
public class ExecutaPrograma {

	/**
	 * args[0] is the target, args[1] the program name, args[2] the business rule code and args[3]
	 * the data. With fewer than four arguments, an ArrayIndexOutOfBoundsException is thrown before
	 * any call is made.
	 */
	public static void main(String[] args) throws Exception {
		PSCAreaDeControle controle = new PSCAreaDeControle();
		controle.setNomePrograma(args[1]);

		JConnectorClient client = ClientFactory.getInstance().getClient(args[0]);
		AreaDeSaida saida = client.executeCicsTransaction(new PSCAreaDeComunicacao(controle, new PSCAreaDeEntrada(args[2], args[3])));

		System.out.println("CO-ERRO: " + saida.getCodigoErro());
		System.out.println("DE-ERRO: " + saida.getDescricaoErro());
		System.out.println("Dados:   " + saida.getFiller().getFillerMessage());
	}
}
