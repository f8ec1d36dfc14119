package br.gov.obletor.psc.connector.client;

import br.gov.obletor.psc.connector.model.AreaDeComunicacao;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.OutputFillerType;
import br.gov.obletor.psc.connector.model.ParametroInvalidoException;
import br.gov.obletor.psc.connector.util.CicsConnectorAdapter;

import java.util.Map;

/**
 * Wrapper that builds the commarea from a map of field names to values and returns only the output
 * text.
 */
public class Genesis4JConnector {

	private JConnector connector = null;

  /**
   * Construtor usado para setar o filler para
   * TODOS os campos de saída de TODOS os programas
   * que utilizarem o encapsulador PSC.PSLNK.
   * O verify é passado como false.
	 **/
	public Genesis4JConnector(String target, OutputFillerType fillerType){
		this(target, fillerType, false);
	}

  /**
  * Construtor usado para setar o filler para
  * TODOS os campos de saída de TODOS os programas
  * que utilizarem o encapsulador PSC.PSLNK.
  * O verify define se o erro do encapsulador será verificado.
	**/
	public Genesis4JConnector(String target, OutputFillerType fillerType, boolean verify)
	{
		// This constructor gives the fast DAO path, the PSC.PSLNK encapsulador and a null JNDI
		// name.
		connector = new JConnector(target);
		// Replaces the connector's default verify of true with the value given here.
		connector.setUseGenesis4JConnector(fillerType, verify);
	}

  /**
  * Método encarregado de invocar o JConnector.
  * Monta a área de comunicação a partir do mapa de conteúdo,
  * executa a transação CICS e retorna a mensagem da área de saída
  * sem o código de regra de negócio.
  *
  * @param conteudo - Map que encapsula o nome dos campos como chave
  * e seu valor respectivo como valor da entrada no mapa.
  *
  * @throws ParametroInvalidoException
  * @throws JConnectorException
  * @see br.gov.obletor.psc.connector.model.OutputFillerType
  **/

	public final String execute(Map conteudo)
	throws ParametroInvalidoException, br.gov.obletor.psc.connector.client.JConnectorException
	{
		AreaDeComunicacao commarea = null;
		AreaDeSaida saida = null;
		String returnValue = null;

		commarea = (new CicsConnectorAdapter()).getAreaDeComunicacao(conteudo);
		saida = connector.executeCicsTransaction(commarea);

		// A null output area yields null, not an exception. Otherwise the business-rule code is
		// stripped from the message.
		returnValue = saida==null?null:saida.getAreaDeSaidaMessageWithoutCodigoRegraNegocio();

		return returnValue;
	}
}
