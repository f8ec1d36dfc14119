/*
 * Builds the PSC communication structure from a flat map whose keys are dotted field paths such as
 * INPUT.AREA-DE-CONTROLE.SISTEMA. getAreaDeComunicacao reads the control-area fields and passes
 * them to PSCAreaDeControle. It then reads the two data-area input fields into PSCAreaDeEntrada,
 * wraps that with a null output area in PSCAreaDeDados, and pairs control and data in
 * PSCAreaDeComunicacao. Nothing is kept between calls; each call builds new objects from the map
 * alone.
 */
package br.gov.obletor.psc.connector.util;

import br.gov.obletor.psc.connector.model.AreaDeComunicacao;
import br.gov.obletor.psc.connector.model.AreaDeControle;
import br.gov.obletor.psc.connector.model.AreaDeDados;
import br.gov.obletor.psc.connector.model.AreaDeEntrada;
import br.gov.obletor.psc.connector.model.ParametroInvalidoException;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeComunicacao;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeControle;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeDados;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeEntrada;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeSaida;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCFiller;

import java.util.Map;

/**
 * Classe util para conversao e adaptacao das classes de estrutura para que
 * atendam a interface da conectividade CICS.
 *
 */
public final class CicsConnectorAdapter {

	/**
	 * Monta a area de comunicacao do PSC a partir dos valores do mapa de entrada.
	 * 
	 * @param inputMap Mapa com os campos de entrada, indexados pelo nome do campo.
	 * @return Area de comunicacao no padrao da conectividade CICS.
	 * @throws ParametroInvalidoException
	 */
	@SuppressWarnings("rawtypes")
	public final AreaDeComunicacao getAreaDeComunicacao(Map inputMap) throws ParametroInvalidoException {
		// AREA DE CONTROLE
		String transacaoCICS = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.TRANSACAO-CICS");
		// Each key is looked up by its exact text; a key missing from the map gives null, which is
		// passed on unchanged, and a value that is not a String makes the cast throw
		// ClassCastException.
		String webServer = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.WEB-SERVER");
		String timestampWebServer = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.TIMESTAMP-WS");
		String transactionServer = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.TRANSACTION-SERVER");
		String timestampTransactionServer = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.TIMESTAMP-TS");
		String ambiente = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.AMBIENTE");
		String usuario = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.TP-USUARIO");
		String codigoUserId = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.CO-USERID");
		String nis = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.NIS");
		String nivelDeAutenticacao = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.NIVEL-AUTENT");
		String sistema = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.SISTEMA");
		String funcao = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.FUNCAO");
		String operacao = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.OPERACAO");
		String nomePrograma = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.NO-PROGRAMA");
		String areaParaPassarAoPrograma = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.AREA-A-PASSAR-PARA-PGM");
		String formaChamarPrograma = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.FORMA-DE-CHAMAR-O-PGM");
		String indicadorDeDisplay = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.INDICADOR-DE-DISPLAY");
		String tamanhoSendWeb = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.TAMANHO-SEND-WEB");
		String registroOcorrencia = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.RG-OCOR");
		String nomeEncapsulador = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.NO-ENCAP");
		String codigoDeTipoDeEmpresa = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.CO-TPEMPRESA");
		String codigoEmpresa = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.CO-EMPRESA");
		String indicadorSeguranca = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.IC-SEGURANCA");
		String siglaSistemaSISGR = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.SG-SIS-SGR");
		String codigoProcessoSISGR = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.CO-PROC-SGR");
		String codigoCertificadoSISGR = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.CO-CERT-SGR");
		String descricaoTipoDeRecursoSISGR = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.DE-TPREC-SGR");
		String descricaoRecursoSISGR = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.DE-RECURSO-SGR");
		// Unlike the other fields, this value is wrapped in a PSCFiller when the control area is
		// built.
		String filler = (String) inputMap.get("INPUT.AREA-DE-CONTROLE.FILLER1");
		// These five control fields are not read from the map and always reach the constructor as
		// null.
		String identificadorCICS = null;
		String tamanhoReceive = null;
		String timestampInicio = null;
		String timestampEvento = null;
		String tamanhoDevolvido = null;
		
		AreaDeComunicacao comunicacao = null;
		// Arguments are matched to the constructor by position only; since nearly all are String,
		// swapping two of them still compiles but puts values in the wrong fields.
		AreaDeControle areaControle = new PSCAreaDeControle(transacaoCICS, webServer, timestampWebServer, 
				transactionServer, timestampTransactionServer, ambiente, usuario, codigoUserId, nis, 
				nivelDeAutenticacao, sistema, funcao, operacao, nomePrograma, areaParaPassarAoPrograma, 
				formaChamarPrograma, indicadorDeDisplay, tamanhoSendWeb, registroOcorrencia, nomeEncapsulador, 
				codigoDeTipoDeEmpresa, codigoEmpresa, indicadorSeguranca, siglaSistemaSISGR, codigoProcessoSISGR, 
				codigoCertificadoSISGR, descricaoTipoDeRecursoSISGR, descricaoRecursoSISGR, new PSCFiller(filler), 
				identificadorCICS, tamanhoReceive, timestampInicio, timestampEvento, tamanhoDevolvido);
		
		// AREA DE DADOS
		String codigoRegraNegocio = (String) inputMap.get("INPUT.AREA-DE-DADOS.CO-REGRA-NEG");
		// Uses the same FILLER1 suffix as the control area but under the AREA-DE-DADOS prefix, so
		// it is a separate map entry.
		String fillerEntrada = (String) inputMap.get("INPUT.AREA-DE-DADOS.FILLER1");
		
		AreaDeEntrada areaEntrada = new PSCAreaDeEntrada(codigoRegraNegocio, fillerEntrada);
		
		// The output area is left null, so the returned structure carries only control and input
		// data.
		PSCAreaDeSaida saida = null;
		AreaDeDados dados = new PSCAreaDeDados(areaEntrada, saida);
		// Combines the control area built above with the data area; for example, a map holding
		// only INPUT.AREA-DE-DADOS.CO-REGRA-NEG still yields a full structure whose other control
		// and data fields are all null.
		comunicacao = new PSCAreaDeComunicacao(areaControle, dados);
		
		return comunicacao;
	}

}
