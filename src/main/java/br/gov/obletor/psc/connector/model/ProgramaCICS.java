package br.gov.obletor.psc.connector.model;

import java.io.Serializable;

/**
 * <p>Classe que deve ser estendida para indicar o nome do programa CICS que vai receber a requisicao e 
 * o seu tipo de encoding.</p>
 *
 */
public abstract class ProgramaCICS implements Serializable
{
	/**
	 * Subclasses are serialized with the request, so this UID must not change.
	 */
	public final static long serialVersionUID = -2289694481436870154L;

	public ProgramaCICS()
	{
	}

	/**
	 * Retorna o nome do programa CICS.
	 * @return String - nome do programa CICS
	 */
	public abstract String getNomePrograma();
		
	/**
	 * Retorna o encoding usado pelo programa cics, Ex.: ISO-8859-1, UTF-8
	 * @return String - encoding
	 */
	public abstract String getXmlEnconding();
	

	/**
	 * Retorna a representação em string da tag xml &lt;message>
	 * @return String
	 */
	public final String getMessageXmlTag(){
		return "<message>";
	}

	/**
	 * Retorna a representação em string da tag xml &lt;/message>
	 * @return String
	 */
	public final String getMessageXmlTagEnd(){
		return "</message>";
	}
	
	/**
	 * Retorna a representação em string da tag de abertura de CICS e do CommArea
	 * @return String
	 */
	public final String getMessageXmlHeader() {
		StringBuilder message = new StringBuilder(58);
		message.append("<CICS><Transaction tpname=\"");
		message.append(getNomePrograma());
		message.append("\"><CommArea>");
		message.append(getMessageXmlTag());
		return message.toString();
	}

	/**
	 * Retorna a representação em string da tag de fechamento da tag de mensagem, CommArea e CICS
	 * @return String
	 */
	public final String getMessageXmlFooter() {
		StringBuilder message = new StringBuilder(42);
		message.append(getMessageXmlTagEnd());
		message.append("</CommArea></Transaction></CICS>");
		return message.toString();
	}
	
}
