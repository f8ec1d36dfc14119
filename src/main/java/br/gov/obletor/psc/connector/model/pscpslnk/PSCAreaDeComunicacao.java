/*
 * Holds a control area and a data area and turns them into one request string: the control area's
 * message followed by the entry area's message. The convenience constructors build the PSC data
 * area around a new entry area made from a filler. Because of this, a null or oversized filler
 * surfaces here as ParametroInvalidoException thrown by the entry area.
 */
package br.gov.obletor.psc.connector.model.pscpslnk;

import br.gov.obletor.psc.connector.model.AreaDeComunicacao;
import br.gov.obletor.psc.connector.model.AreaDeControle;
import br.gov.obletor.psc.connector.model.AreaDeDados;
import br.gov.obletor.psc.connector.model.AreaDeEntrada;
import br.gov.obletor.psc.connector.model.Filler;
import br.gov.obletor.psc.connector.model.ParametroInvalidoException;

public class PSCAreaDeComunicacao implements AreaDeComunicacao{
	
	private AreaDeControle areaDeControle;
	private AreaDeDados areaDeDados;
	
	private static final long serialVersionUID = -7923269916151909512L;
	
	public PSCAreaDeComunicacao(String nomePrograma, Filler filler) throws ParametroInvalidoException {
		// The entry area gets a null business-rule code; only the filler is supplied by this
		// constructor.
		this(new PSCAreaDeControle(), new PSCAreaDeDados(new PSCAreaDeEntrada(null, filler), null));
		// This runs after this(...), so the new PSCAreaDeControle already exists when its program
		// name is set.
		this.areaDeControle.setNomePrograma(nomePrograma);
	}
	
	public PSCAreaDeComunicacao(AreaDeControle areaDeControle, Filler filler) throws ParametroInvalidoException {
		this(areaDeControle, new PSCAreaDeDados(new PSCAreaDeEntrada(null, filler), null));
	}

	public PSCAreaDeComunicacao(AreaDeControle areaDeControle, AreaDeEntrada entrada){
		this(areaDeControle, new PSCAreaDeDados(entrada, null));
	}	
	
	public PSCAreaDeComunicacao(AreaDeControle areaDeControle, AreaDeDados areaDeDados){
		this.areaDeControle = areaDeControle;
		this.areaDeDados = areaDeDados;
	}	

	public AreaDeControle getAreaDeControle() {
		return this.areaDeControle;
	}

	public void setAreaDeControle(AreaDeControle areaDeControle) {
		this.areaDeControle = areaDeControle;		
	}

	public AreaDeDados getAreaDeDados() {
		return this.areaDeDados;
	}

	public void setAreaDeDados(AreaDeDados areaDeDados) {
		this.areaDeDados = areaDeDados;		
	}

	/* (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.model.AreaDeComunicacao#getAreaDeComunicacaoMessage()
	 */
	@Override
	public String getAreaDeComunicacaoMessage() {
		
		// Missing parts become empty strings, and the output area is never part of this message.
		// For example, a 10-character control message and a 20-character entry message give a
		// 30-character result, and the builder is sized exactly to that.
		String controleMessage = (null==getAreaDeControle())?"":getAreaDeControle().getAreaDeControleMessage(); 
		String entradaMessage = "";
		
		if (null!=getAreaDeDados()){
			entradaMessage = (null==getAreaDeDados().getAreaDeEntrada())?"":getAreaDeDados().getAreaDeEntrada().getAreaDeEntradaMessage();
		}
		
		int tamanhoMessage = controleMessage.length() + entradaMessage.length();
		StringBuilder msg = new StringBuilder(tamanhoMessage);
		msg.append(controleMessage);
		msg.append(entradaMessage);
		
		return msg.toString();
	}

}
