/*
 * STAND-IN (stubs/): o adaptador JCA do iWay para CICS (resource adapter do fabricante, que não se pode ter aqui).
 * ConnectionFactory CCI com o que o IwayCicsDAO chama: lê o XML da requisição (tpname e Message),
 * executa o programa no stand-in do CICS e devolve o fragmento <CICS>...<message>resposta</message>...</CICS>.
 * Não vai no artefato.
 */
package standin;

import com.iwaysoftware.afjca15.IWAFConnectionSpec;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.MappedRecord;
import javax.resource.cci.Record;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;
import javax.resource.cci.ResourceWarning;
import javax.resource.cci.ResultSetInfo;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Serves as connection factory, record factory and JNDI object factory at once. getConnection
 * accepts only an IWAFConnectionSpec with a target and returns a Conexao, which is both the
 * connection and its interaction. execute sends the tpname and Message text from the first element
 * of the input record to Cics.executa and returns a one-element output record. A Cics.Falha
 * becomes a ResourceException carrying its error code.
 */
public class IwayAdapter implements ConnectionFactory, RecordFactory, ObjectFactory {
	private static final long serialVersionUID = 1L;

	public Connection getConnection() throws ResourceException {
		return getConnection(null);
	}

	public Connection getConnection(ConnectionSpec spec) throws ResourceException {
		if (!(spec instanceof IWAFConnectionSpec) || ((IWAFConnectionSpec) spec).getTarget() == null) {
			throw new ResourceException("Target do CICS não informado no ConnectionSpec.");
		}
		return new Conexao();
	}

	public RecordFactory getRecordFactory() {
		return this;
	}

	public IndexedRecord createIndexedRecord(String nome) {
		Registro registro = new Registro();
		registro.setRecordName(nome);
		return registro;
	}

	public MappedRecord createMappedRecord(String nome) throws ResourceException {
		throw new NotSupportedException("MappedRecord");
	}

	public ResourceAdapterMetaData getMetaData() throws ResourceException {
		throw new NotSupportedException("getMetaData");
	}

	public void setReference(Reference reference) {
	}

	/** Publicado no JNDI como referência; o lookup recria o adaptador por getObjectInstance. */
	public Reference getReference() {
		return new Reference(IwayAdapter.class.getName(), IwayAdapter.class.getName(), null);
	}

	public Object getObjectInstance(Object referencia, Name nome, Context contexto, Hashtable<?, ?> ambiente) {
		return new IwayAdapter();
	}

	/** Conexão e interação com o CICS. */
	private class Conexao implements Connection, Interaction {

		public Interaction createInteraction() {
			return this;
		}

		public Connection getConnection() {
			return this;
		}

		/**
		 * The InteractionSpec is ignored, so the program is chosen by tpname alone. Text from
		 * several Message elements is joined into one commarea.
		 */
		public Record execute(InteractionSpec spec, Record entrada) throws ResourceException {
			String tpname = null;
			StringBuilder message = new StringBuilder();
			try {
				XMLStreamReader xml = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader((String) ((IndexedRecord) entrada).get(0)));
				while (xml.hasNext()) {
					if (xml.next() == XMLStreamConstants.START_ELEMENT) {
						if (xml.getLocalName().equals("Transaction")) {
							tpname = xml.getAttributeValue(null, "tpname");
						} else if (xml.getLocalName().equals("Message")) {
							message.append(xml.getElementText());
						}
					}
				}
			} catch (XMLStreamException e) {
				throw new ResourceException("Requisição XML inválida: " + e.getMessage());
			}
			try {
				String resposta = Cics.executa(tpname, message.toString());
				IndexedRecord saida = createIndexedRecord("output");
				saida.add("<CICS><Transaction tpname=\"" + tpname + "\"><CommArea><message>"
						+ resposta.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
						+ "</message></CommArea></Transaction></CICS>");
				return saida;
			} catch (Cics.Falha e) {
				throw new ResourceException(e.getMessage(), e.getCodigo());
			}
		}

		public boolean execute(InteractionSpec spec, Record entrada, Record saida) throws ResourceException {
			throw new NotSupportedException("execute(spec, entrada, saida)");
		}

		public void close() {
		}

		public ResourceWarning getWarnings() {
			return null;
		}

		public void clearWarnings() {
		}

		public LocalTransaction getLocalTransaction() throws ResourceException {
			throw new NotSupportedException("LocalTransaction");
		}

		public ConnectionMetaData getMetaData() throws ResourceException {
			throw new NotSupportedException("getMetaData");
		}

		public ResultSetInfo getResultSetInfo() throws ResourceException {
			throw new NotSupportedException("ResultSetInfo");
		}
	}

	@SuppressWarnings("rawtypes")
	private static class Registro extends ArrayList implements IndexedRecord {
		private static final long serialVersionUID = 1L;
		private String nome;
		private String descricao;

		public String getRecordName() {
			return nome;
		}

		public void setRecordName(String nome) {
			this.nome = nome;
		}

		public String getRecordShortDescription() {
			return descricao;
		}

		public void setRecordShortDescription(String descricao) {
			this.descricao = descricao;
		}

		public Registro clone() {
			return (Registro) super.clone();
		}
	}
}
