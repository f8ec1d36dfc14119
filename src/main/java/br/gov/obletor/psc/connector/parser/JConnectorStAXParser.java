/*
 * Turns CICS message text into an XML envelope and back, using StAX. write wraps the text in
 * CICS/Transaction/CommArea/Message, with the program name as the tpname attribute and the
 * program's encoding in the XML declaration. read streams an XML document and joins the text of
 * every element named "message". Both methods log their elapsed time at info level.
 */
package br.gov.obletor.psc.connector.parser;

import br.gov.obletor.psc.connector.exceptions.CoreError;
import br.gov.obletor.psc.connector.exceptions.JConnectorParserException;
import br.gov.obletor.psc.connector.model.AreaDeComunicacao;
import br.gov.obletor.psc.connector.model.ProgramaCICS;

import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Logger;

/**
 * The Class JConnectorStAXParser.
 */
public class JConnectorStAXParser
{

	/** The Constant log. */
	private static final Logger log = Logger.getLogger(JConnectorStAXParser.class);

	/** The Constant INFO_ENABLED. */
	private static final boolean INFO_ENABLED = log.isInfoEnabled();

	/** The xmlif. */
	private XMLInputFactory xmlif = null;

	/**
	 * Read.
	 *
	 * @param xml the xml
	 * @param size the size
	 *
	 * @return the string
	 *
	 * @throws JConnectorParserException the j connector parser exception
	 */
	public final String read(final InputStream xml, final int size) throws JConnectorParserException
	{
		int eventType;
		// size only sets the builder's starting capacity; longer text simply grows it.
		StringBuilder builder = new StringBuilder(size);
		long starttime = System.currentTimeMillis();
		try
		{
			// The factory is built again on each call and kept in the field; entity references are
			// replaced inline, external entities are not resolved, and coalescing merges adjacent
			// text pieces.
			xmlif = XMLInputFactory.newInstance();
			xmlif.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, Boolean.TRUE);
			xmlif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			xmlif.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);

			// "iwayCICS.xml" is only the system id the reader uses when reporting locations.
			XMLStreamReader xmlr = xmlif.createXMLStreamReader("iwayCICS.xml", xml);
			eventType = 0;
			while (xmlr.hasNext())
			{
				eventType = xmlr.next();
				// The match is exact and case-sensitive; getElementText reads up to the matching
				// end tag. Several matches are joined with no separator, e.g. "AB" and "CD" give
				// "ABCD".
				if (eventType == XMLStreamConstants.START_ELEMENT && xmlr.getLocalName().equals("message"))
				{
					builder.append(xmlr.getElementText());
				}
			}

			// A document with no "message" element, or only empty ones, fails here instead of
			// returning an empty string.
			if(builder.length() <= 0)
			{
				throw new JConnectorParserException(CoreError.PARSER_STAX_BUILDER_EXCEPTION);
			}
		}
		catch (XMLStreamException stream)
		{
			throw new JConnectorParserException(CoreError.PARSER_STAX_EXCEPTION, stream);
		}

		long endtime = System.currentTimeMillis();
		// INFO_ENABLED is read once, when the class loads, so later log-level changes do not
		// affect this check.
		if(INFO_ENABLED) log.info(new StringBuilder(" Read Parsing Time = ").append(endtime-starttime).toString());

		return builder.toString();
	}

	/**
	 * Write.
	 *
	 * @param commarea the commarea
	 * @param cicsProgram the cics program
	 *
	 * @return the string
	 *
	 * @throws JConnectorParserException the j connector parser exception
	 */
	public final String write(final AreaDeComunicacao commarea, final ProgramaCICS cicsProgram) throws JConnectorParserException
	{
		return write(commarea.getAreaDeComunicacaoMessage(), cicsProgram);
	}

	/**
	 * Write.
	 *
	 * @param message the message
	 * @param cicsProgram the cics program
	 *
	 * @return the string
	 *
	 * @throws JConnectorParserException the j connector parser exception
	 */
	public final String write(final String message, final ProgramaCICS cicsProgram) throws JConnectorParserException
	{
		long starttime = System.currentTimeMillis();
		StringWriter output = new StringWriter();
		XMLOutputFactory xof = XMLOutputFactory.newInstance();
		XMLStreamWriter xtw = null;

		try
		{
			xtw = xof.createXMLStreamWriter(output);
			// The encoding is only declared in the header; StringWriter holds characters, so no
			// bytes are encoded here.
			xtw.writeStartDocument(cicsProgram.getXmlEnconding(), "1.0");
			xtw.writeStartElement("CICS");
			xtw.writeStartElement("Transaction");
			xtw.writeAttribute("tpname", cicsProgram.getNomePrograma());
			xtw.writeStartElement("CommArea");
			xtw.writeStartElement("Message");
			// writeCharacters escapes markup characters such as < and & in the message.
			xtw.writeCharacters(message);
			// These four calls close Message, CommArea, Transaction and CICS, in that order.
			xtw.writeEndElement();
			xtw.writeEndElement();
			xtw.writeEndElement();
			xtw.writeEndElement();
			xtw.writeEndDocument();
			xtw.flush();
			xtw.close();
		}
		catch (XMLStreamException stream)
		{
			throw new JConnectorParserException(CoreError.PARSER_STAX_EXCEPTION, stream);
		}

		long endtime = System.currentTimeMillis();
		if(INFO_ENABLED) log.info(new StringBuilder(" Write Parsing Time = ").append(endtime-starttime).toString());

		return output.toString();
	}
}
