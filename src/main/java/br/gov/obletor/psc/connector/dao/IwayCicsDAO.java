package br.gov.obletor.psc.connector.dao;

import br.gov.obletor.psc.connector.exceptions.BussinessRuleException;
import br.gov.obletor.psc.connector.exceptions.CicsCommunicationException;
import br.gov.obletor.psc.connector.exceptions.CoreError;
import br.gov.obletor.psc.connector.exceptions.JConnectorParserException;
import br.gov.obletor.psc.connector.exceptions.TransactionException;
import br.gov.obletor.psc.connector.iway.IwayConnectionSpec;
import br.gov.obletor.psc.connector.iway.IwayInteractionSpec;
import br.gov.obletor.psc.connector.iway.IwayTransactionException;
import br.gov.obletor.psc.connector.model.AreaDeComunicacao;
import br.gov.obletor.psc.connector.model.AreaDeControle;
import br.gov.obletor.psc.connector.model.AreaDeEntrada;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.OutputFillerType;
import br.gov.obletor.psc.connector.model.ParametroInvalidoException;
import br.gov.obletor.psc.connector.model.ProgramaCICS;
import br.gov.obletor.psc.connector.model.pscpslnk.EncapsuladorPSCPSLNK;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeSaida;
import br.gov.obletor.psc.connector.model.pscpslnk.ParametroEncapsuladorPSC;
import br.gov.obletor.psc.connector.parser.JConnectorStAXParser;
import br.gov.obletor.psc.connector.servicelocator.ServiceLocator;
import br.gov.obletor.psc.connector.servicelocator.ServiceLocatorException;
import br.gov.obletor.psc.connector.util.Config;
import br.gov.obletor.psc.connector.util.Fuse;
import br.gov.obletor.psc.connector.util.JNDINames;
import br.gov.obletor.psc.connector.util.TimeBomb;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;

import org.apache.log4j.Logger;

/**
 * Implementação de CicsDAO que executa transações CICS através do iWay, 
 * usando a estrutura de comunicação baseada em áreas de comunicação. 
 * 
 * O mapeamento dos campos da Área de Entrada e Área de Saída é feito 
 * através do JConnectorStAXParser.
 * 
 * Para efetuar conexão através deste serviço deve ser informado o target do 
 * CICS a se conectar.
 */
public final class IwayCicsDAO implements CicsDAO {

	private final static Logger log = Logger.getLogger(IwayCicsDAO.class);
	
	private static final long serialVersionUID = 4199078218610466411L;

	private static long timebomb = -1;	
	private static final boolean DEBUG_ENABLED;

	private final ConnectionFactory cciConnectionFactory;
	private final IwayConnectionSpec iwayConnectionSpec;
	private ProgramaCICS encapsulador;
	// por default nao utiliza o GENESIS4J
	private boolean useGenesis4JConnector = false;
	// por default verifica campo de erro do encapsulador
	private boolean verifyEncapsuladorError = true;
	// tamanho da area de saida, usado quando useGenesis4JConnector for true
	private OutputFillerType fillerType = null;
	
	static{
		// A non-numeric value is only logged. timebomb then keeps -1, which leaves the timeout
		// off.
		if(Config.getProperty("br.gov.obletor.psc.connector.client.IWayFactory.timebomb") != null){
			try {
				timebomb = Long.parseLong(Config.getProperty("br.gov.obletor.psc.connector.client.IWayFactory.timebomb"));
			} catch (NumberFormatException e) {
				log.warn("br.gov.obletor.psc.connector.client.IWayFactory.timebomb não numérico:" + Config.getProperty("br.gov.obletor.psc.connector.client.IWayFactory.timebomb"), e);
			}
		}		
		// The debug flag is read once, when the class loads. Changing the log level later does not
		// turn the debug branches on or off.
		DEBUG_ENABLED = log.isDebugEnabled();
	}

	/**
	 * Construtor de acesso que cria DAO utilizando um target (este target 
	 * pode referenciar o IWay da camada do CICS ou da
	 * camada de acesso a dados). O encapsulador usado é o default do 
	 * <i>framework</i>. 
	 * 
	 * @param target
	 * @throws ServiceLocatorException
	 */
	public IwayCicsDAO(String target) throws ServiceLocatorException{
		this(new IwayConnectionSpec(target));
	}

	/**
	 * Construtor de acesso que cria DAO utilizando um <i>target</i> 
	 * (este target pode referenciar o IWay da camada do CICS ou 
	 * da camada de acesso a dados). O encapsulador usado é o passado como parâmetro.
	 *  
	 * @param target
	 * @param encapsuladorCICS
	 * @throws ServiceLocatorException
	 */
	public IwayCicsDAO(String target, ProgramaCICS encapsuladorCICS) throws ServiceLocatorException {
		this(new IwayConnectionSpec(target), encapsuladorCICS);
	}
		
	/**
	 * Construtor de acesso através de um IwayConnectionSpec customisavel. 
	 * O encapsulador usado é o default do framework.
	 *  
	 * @param connectionSpec
	 * @throws ServiceLocatorException
	 */
	public IwayCicsDAO(IwayConnectionSpec connectionSpec) throws ServiceLocatorException{
		this(connectionSpec, EncapsuladorPSCPSLNK.getInstance());
	}
		
	/**
	 * Construtor de acesso através de um IwayConnectionSpec customisavel. 
	 * Permite ao cliente utilizar seu encapsulador.
	 * @param connectionSpec
	 * @param encapsuladorCICS
	 * @throws ServiceLocatorException
	 */
	public IwayCicsDAO(IwayConnectionSpec connectionSpec, ProgramaCICS encapsuladorCICS) throws ServiceLocatorException {
		this(null, connectionSpec, encapsuladorCICS);
	}
		
	/**
	 * Construtor de Acesso que cria DAO utilizando um JNDIName da 
	 * ConnectionFactory e um target (este target pode referenciar 
	 * o IWay da camada do CICS ou da camada de acesso a dados). 
	 * O encapsulador usado é o default do <i>framework</i>. 
	 * 
	 * @param cciConnectionFactoryJNDIName
	 * @param target
	 * @throws ServiceLocatorException
	 */
	public IwayCicsDAO(String cciConnectionFactoryJNDIName, String target) throws ServiceLocatorException{
		this(cciConnectionFactoryJNDIName, new IwayConnectionSpec(target), EncapsuladorPSCPSLNK.getInstance());
	}
		
	/**
	 * Construtor de Acesso que cria DAO utilizando um JNDIName da 
	 * ConnectionFactory e um target (este target pode referenciar 
	 * o IWay da camada do CICS ou da camada de acesso a dados). 
	 * O encapsulador usado é o passado como parâmetro.
	 * 
	 * @param cciConnectionFactoryJNDIName
	 * @param target
	 * @param encapsuladorCICS
	 * @throws ServiceLocatorException
	 */
	public IwayCicsDAO(String cciConnectionFactoryJNDIName, String target, ProgramaCICS encapsuladorCICS) throws ServiceLocatorException {
		this(cciConnectionFactoryJNDIName, new IwayConnectionSpec(target), encapsuladorCICS);
	}
		
	/**
	 * Construtor de Acesso que cria DAO utilizando um JNDIName da 
	 * ConnectionFactory e um IwayConnectionSpec customisavel. 
	 * O encapsulador usado é o default do <i>framework</i>.
	 * 
	 * @param cciConnectionFactoryJNDIName
	 * @param connectionSpec
	 * @throws ServiceLocatorException
	 */
	public IwayCicsDAO(String cciConnectionFactoryJNDIName, IwayConnectionSpec connectionSpec) throws ServiceLocatorException{
		this(cciConnectionFactoryJNDIName, connectionSpec, EncapsuladorPSCPSLNK.getInstance());
	}
	
	/**
	 * Construtor de Acesso que cria DAO utilizando um JNDIName da 
	 * ConnectionFactory e um IwayConnectionSpec customisavel. 
	 * Se o JNDIName for nulo, é usado "java:comp/env/eis/iWay". 
	 * O encapsulador usado é o passado como parâmetro.
	 * 
	 * @param cciConnectionFactoryJNDIName
	 * @param connectionSpec
	 * @param encapsuladorCICS
	 * @throws ServiceLocatorException
	 */
	public IwayCicsDAO(String cciConnectionFactoryJNDIName, IwayConnectionSpec connectionSpec, ProgramaCICS encapsuladorCICS) throws ServiceLocatorException {
		
		// A null JNDI name falls back to JNDINames.IWAY_CONNECTION_FACTORY.
		if(cciConnectionFactoryJNDIName == null){
			cciConnectionFactoryJNDIName = JNDINames.IWAY_CONNECTION_FACTORY;
		}		
		if (DEBUG_ENABLED) {
			log.debug("Obtendo connectionfactory by JNDIName:  "  + cciConnectionFactoryJNDIName);
		}
		// The factory is looked up per target while the object is built. A failed lookup makes the
		// constructor throw ServiceLocatorException.
		this.cciConnectionFactory = ServiceLocator.getInstance().getCciConnectionFactory(connectionSpec.getTarget() ,cciConnectionFactoryJNDIName);		
		this.iwayConnectionSpec = connectionSpec;			
		this.encapsulador = encapsuladorCICS;
		if (log.isInfoEnabled()) {
			log.info("Utilizando connectionfactory by JNDIName    ["+ cciConnectionFactoryJNDIName + "]");
			log.info("Utilizando IwayConnectionSpec para o target ["+ connectionSpec.getTarget() + "]");
			log.info("Utilizando programa CICS                    ["+ encapsuladorCICS.getNomePrograma() + "]");			
		}			
	}		
	
	private enum CompleteStatus {
		
		COMPLETE("Complete."),
		MAYBE("Talvez."),		
		NOT_EXECUTED("Não Executado."),
		NOT_CONNECTED("Não Conectado.");						
		

		private String message;

		private CompleteStatus(String message) {
			this.message = message;
		}

		public String message() {
			return this.message;
		}
	};

	/*
	 * (non-Javadoc)
	 * @see br.gov.obletor.psc.connector.dao.CicsDAO#executeCicsTransaction(br.gov.obletor.psc.connector.model.AreaDeComunicacao)
	 */
	public AreaDeSaida executeCicsTransaction(AreaDeComunicacao areaComunicacao) throws CicsCommunicationException, TransactionException, JConnectorParserException {
		// CompleteStatus records how far the call got, so a timeout report can tell whether the
		// CICS program may have run. It moves NOT_CONNECTED, then NOT_EXECUTED once a connection
		// exists, then MAYBE just before the request is sent, then COMPLETE once a response
		// arrives. Moving these assignments changes what the timeout logs claim.
		CompleteStatus status = CompleteStatus.NOT_CONNECTED;
		
		
		if (DEBUG_ENABLED) {
			log.debug("Using Genesis4JConnector " + this.useGenesis4JConnector);
			log.debug("fillerType " + this.fillerType);
			log.debug("verifyEncapsuladorError " + this.verifyEncapsuladorError);
		}
		

		TimeBomb timeBomb = null;
		Thread killer = null;
		// A value of zero or less, including the -1 default, leaves the time bomb off. When it is
		// on, the fuse gets the calling thread and runs on its own thread for each call.
		if(timebomb > 0){
			timeBomb = new TimeBomb(timebomb);
			Fuse fuse = new Fuse(timeBomb, Thread.currentThread());
			timeBomb.setMessage("[Time Bomb "+timeBomb.hashCode()+"| Transação:" + areaComunicacao.getAreaDeControle().getNomePrograma() + " | Timeout :" + timebomb + "ms]");
			timeBomb.arm();
			log.info(timeBomb.getMessage());
			killer = new Thread(fuse);
			killer.start();
		}
		
		Connection con = null;
		AreaDeSaida output = null;
		try {
			con = getRuntimeConnection();
			status = CompleteStatus.NOT_EXECUTED;
			IndexedRecord requestRecord = getInteractionRequestRecord(areaComunicacao);
			if (DEBUG_ENABLED) {
				log.debug("obtive requestRecord");
			}
			String pgmRegraNegocio = areaComunicacao.getAreaDeControle().getNomePrograma();
			// MAYBE is set before execute because, once the request leaves, the remote program may
			// have run even if no response comes back.
			status = CompleteStatus.MAYBE;
			IndexedRecord responseRecord = (IndexedRecord)executeRunInteraction(con, requestRecord, pgmRegraNegocio);
			// The bomb is disarmed as soon as the response arrives, so parsing the output is not
			// counted against the timeout. The finally block disarms and interrupts again, so on
			// success both calls run twice.
			if (timeBomb != null) {
				timeBomb.disarm();
				killer.interrupt();
			}
			status = CompleteStatus.COMPLETE;
			if (DEBUG_ENABLED) {
				log.debug("obtive responseRecord");
			}
			output = getAreaDeSaida(responseRecord);
			if (DEBUG_ENABLED) {
				log.debug("obtive AreaDeSaida");
			}
			// The BussinessRuleException thrown here is not caught by the InterruptedIOException
			// handler. It passes through finally, so the connection is still closed.
			if(verifyEncapsuladorError) {
				if(output.hasErro()) {
					String message = getBussinessExceptionMessage(areaComunicacao, output);
					throw new BussinessRuleException(CoreError.BUSINESS_EXCEPTION, message);
				}
			}
		} catch (InterruptedIOException e){
			if (timeBomb != null) {
				log.error(CoreError.CICS_CONNECTION_TIMEOUT);
				if(IwayCicsDAO.DEBUG_ENABLED){
					StringBuilder sb = new StringBuilder();					
					sb.append("************ DUMP de TIMEOUT ***************\n");
					sb.append("Timeout configurado: ");
					sb.append(timebomb);
					sb.append("\n");
					sb.append("Status da Execução: ");
					sb.append(status.message);
					sb.append("\n");
					sb.append("Area de Controle:[");
					sb.append(areaComunicacao.getAreaDeControle().getAreaDeControleMessage());
					sb.append("]\n");
					sb.append("Area de Dados:[");
					sb.append(areaComunicacao.getAreaDeDados().getAreaDeDadosMessage());
					sb.append("]\n");
					sb.append("*********************************************\n");
					log.debug(sb.toString());
				}else{
					log.warn("A execução do programa " + areaComunicacao.getAreaDeControle().getNomePrograma() + " causou um timeout. Status:" + status.message);
				}
			}
			log.info("Erro encontrado na execução do " + areaComunicacao.getAreaDeControle().getNomePrograma() + ". Status:" + status.message, e);
			throw new CicsCommunicationException(CoreError.CICS_CONNECTION_TIMEOUT, e);
		} finally {
			if (timeBomb != null) {
				timeBomb.disarm();
				killer.interrupt();
			}
			// A failure to close is logged with the reached status and is not rethrown. The result
			// or the exception from the try block wins.
			if(con != null) {
				try {
					con.close();
				} catch (ResourceException e) {
					log.error(CoreError.CICS_CONNECTION_CLOSE);
					log.error("Complete: " + status.message);
				}
			}
		}
		// Output is null only when an exception has already left the method, so a normal return
		// always carries an AreaDeSaida.
		return output;
	}		

	/**
	 * @return Connection
	 * @throws CicsCommunicationException
	 */
	private Connection getRuntimeConnection() 
		throws CicsCommunicationException
	{
		if (DEBUG_ENABLED) {
			// These lines are written at info level but only when debug is enabled.
			log.info("AdapterName: " +  iwayConnectionSpec.getAdapterName());
			log.info("Target: " +  iwayConnectionSpec.getTarget());
			log.info("LogLevel: " +  iwayConnectionSpec.getLogLevel());
			log.info("UserName: " +  iwayConnectionSpec.getUserName());
		}
		try {
			if (DEBUG_ENABLED) {
				log.debug("obtendo Connection ");
			}
			long inicio = System.currentTimeMillis();
			Connection con = cciConnectionFactory.getConnection(this.iwayConnectionSpec);
			long fim = System.currentTimeMillis();
			long tempoExecucao = (fim - inicio);
			if (log.isInfoEnabled()) {
				log.info("=> IwayCicsDAO tempo de resposta para a solicitacao de conexao ao CICS: " + tempoExecucao + " milisegundos");
			}
			return con;
		}
		catch (ResourceException res){
			// The message parameters are always in this order: adapter name, target, log level,
			// user name.
			Object[] param = new String[4];
			param[0] = iwayConnectionSpec.getAdapterName();
			param[1] = iwayConnectionSpec.getTarget();
			param[2] = iwayConnectionSpec.getLogLevel();
			param[3] = iwayConnectionSpec.getUserName();
			throw new CicsCommunicationException(CoreError.CICS_CONNECTION_OPEN,res, param);
		} 
        catch (Exception cics){			
            throw new CicsCommunicationException(CoreError.CICS_CONNECTION_OPEN,cics);
        }
	}
	
	/**
	 * @param commarea
	 * @return IndexedRecord
	 * @throws IwayTransactionException
	 */
	private IndexedRecord getInteractionRequestRecord(
		AreaDeComunicacao commarea) 
		throws IwayTransactionException 
	{
		IndexedRecord record = null;
			try {
				// The request record is a single-element indexed record named "input". Its one
				// element is the XML built from the communication area and the encapsulador.
				record =
					cciConnectionFactory.getRecordFactory().createIndexedRecord("input");
			} catch (ResourceException res) {
				throw new IwayTransactionException(CoreError.CREATE_RECORD_INPUT,res);
			}
		try {
			JConnectorStAXParser parser = new JConnectorStAXParser();
			String requestXml = parser.write(commarea, this.encapsulador);
			if (IwayCicsDAO.DEBUG_ENABLED) {
				log.debug("Mensagem a ser processada: " + requestXml);
			}
			record.add(requestXml);
		} catch (JConnectorParserException parser) {
			throw new IwayTransactionException(CoreError.PARSER_STAX_EXCEPTION,parser);
		}
		return record;
	}

	/**
	 * @param connection
	 * @param record
	 * @param pgmRegraNegocio
	 * @return Record
	 * @throws IwayTransactionException
	 */
	private Record executeRunInteraction(
		Connection connection,
		Record record, String pgmRegraNegocio ) 
		throws IwayTransactionException, CicsCommunicationException, InterruptedIOException
	{
		Interaction interaction = null;
		try {
			if (IwayCicsDAO.DEBUG_ENABLED) {
				log.debug("Criando interacao");
			}
			interaction = connection.createInteraction();
			if (IwayCicsDAO.DEBUG_ENABLED) {
				log.debug("Interacao criada");
			}
		} catch (ResourceException resource) {
			throw new IwayTransactionException(CoreError.CREATE_INTERACTION, resource.getErrorCode() +"-"+ resource.getMessage(), resource);
		}		
		InteractionSpec interactionSpec = new IwayInteractionSpec();
		try {
		    if (IwayCicsDAO.DEBUG_ENABLED) {
                log.debug("Iniciando requisicao ao CICS regra de negocio " + pgmRegraNegocio);
            }
			long inicio = System.currentTimeMillis();
			Record result = interaction.execute(interactionSpec, record);
			long fim = System.currentTimeMillis();
            if (IwayCicsDAO.DEBUG_ENABLED) {
                log.debug("Recebido o retorno da requisicao CICS regra de negocio " + pgmRegraNegocio);
            }
			if (log.isInfoEnabled()) {
				long tempoExecucao = (fim - inicio);
				log.info("=> IwayCicsDAO tempo de resposta da solicitação SUN - CICS a regra de negocio [" + pgmRegraNegocio + "] = " + tempoExecucao + " em milisegundos");
			}
			return result;
		} catch (ResourceException resource) {
			// When the resource exception has a cause, the cause's message is used. The error code
			// is then left out of the text.
			if (resource.getCause() != null) {
				throw new IwayTransactionException(CoreError.EXECUTE_INTERACTION, " Caused by: " + resource.getCause().getMessage(), resource);
			}
			throw new IwayTransactionException(CoreError.EXECUTE_INTERACTION, resource.getErrorCode() + " - " + resource.getMessage(), resource);		
		} finally {
			try {
				// The interaction is closed on every path. A failure to close is only logged, so
				// it never hides the result or the original exception.
				interaction.close();
			} catch (ResourceException e) {
				log.error("Não foi possível fechar a interação com o CICS.", e);
			}
		}
	}

	/**
	 * A area de saida do PSC PSLNK é montada como {@code CODIGO_REGRA_NEGOCIO}, seguida de caracteres de área de saida do programa de negócio.
	 * Quando usuário optar por usar o GENESIS 4J, a área de saida sem o campo {@code CODIGO_REGRA_NEGOCIO} é ajustada se necessário ao 
	 * comprimento da área de saida do programa de negócio.
	 * @param record
	 * @return
	 * @throws IwayTransactionException
	 * @throws JConnectorParserException
	 */
	private AreaDeSaida getAreaDeSaida(IndexedRecord record) throws IwayTransactionException, JConnectorParserException{
		PSCAreaDeSaida areaDeSaida = null;
		String outputRecord = "";
		String areaSaidaMsg = null;
		// A null record or one with no elements ends at RECORD_OUTPUT_NULL_OR_EMPTY. A first
		// element that is blank gives GET_RECORD_OUTPUT_NULL instead.
		if (record != null && !record.isEmpty()) {
			try {
				outputRecord = (String)record.get(0);
				if(outputRecord == null || outputRecord.trim().equals("")){
					throw new IwayTransactionException(CoreError.GET_RECORD_OUTPUT_NULL);
				}
				// The header declares ISO-8859-1 and the bytes below are encoded in the same
				// charset. The two must match, or accented characters decode wrongly.
				String xmlHeader = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>";
				StringBuilder xml = new StringBuilder(outputRecord.length() + xmlHeader.length());
				xml.append(xmlHeader);
				xml.append(outputRecord);
				
				if (IwayCicsDAO.DEBUG_ENABLED) {
					log.debug("Saida XML: [" + xml.toString() + "]");
				}
				
				InputStream xmlStream = new ByteArrayInputStream(xml.toString().getBytes(StandardCharsets.ISO_8859_1));
				JConnectorStAXParser staxParser = new JConnectorStAXParser();
				// The length passed is that of the raw record, without the prepended header.
				areaSaidaMsg = staxParser.read(xmlStream, outputRecord.length());
				
				if (IwayCicsDAO.DEBUG_ENABLED) {
					log.debug("Construindo area de saida: ");
					log.debug("tamanho : [" + areaSaidaMsg.length() + "]");
				}
				//se for false faz o fluxo tradicional
				areaDeSaida = new PSCAreaDeSaida(areaSaidaMsg);
				if(this.useGenesis4JConnector) {
					String fillerCicsConnector = areaDeSaida.getAreaDeSaidaMessageWithoutCodigoRegraNegocio();
					// Padding applies only when the expected size is larger than the business part
					// of the output. Longer output is kept as it is. Example: size 100 and a
					// business part of 80 give diffPreencherVazio 20, so the first 20 characters
					// of FILLER_WBLB30 are appended after the full message, code included.
					if((fillerType != null) && fillerType.size() > fillerCicsConnector.length()){
						int diffPreencherVazio = fillerType.size() - fillerCicsConnector.length();
						// This is only a capacity hint. It is the business area size plus the
						// width of the rule code field that heads the output.
						int tamanhoEsperado = fillerType.size() + ParametroEncapsuladorPSC.CODIGO_REGRA_NEGOCIO_AREA_SAIDA.tamanho();
						StringBuilder saidaCompleta = new StringBuilder(tamanhoEsperado);
						saidaCompleta.append(areaSaidaMsg);
						if(diffPreencherVazio > 0){
							saidaCompleta.append(OutputFillerType.FILLER_WBLB30, 0, diffPreencherVazio);
						}
						//recriar area de saida
						areaDeSaida = new PSCAreaDeSaida(saidaCompleta.toString());
					}
				}
				if (IwayCicsDAO.DEBUG_ENABLED) {
					String msg = areaDeSaida.getAreaDeSaidaMessage();
					log.debug("saida: [" + msg + "]");
					log.debug("tamanho da area de saida: " + msg.length());
				}
			return areaDeSaida;
			} catch(JConnectorParserException parserExcp){
				// The parser exception is rewrapped with its own error code, so callers still see
				// the original JConnector error.
				throw new JConnectorParserException(parserExcp.getJConnectorError(),parserExcp);
			} catch (ParametroInvalidoException parm) {
				throw new IwayTransactionException(CoreError.EXCEPTION_BUILDING_AREA_DE_SAIDA, parm);
			}
		}
		throw new IwayTransactionException(CoreError.RECORD_OUTPUT_NULL_OR_EMPTY);
	}
	
	private String getBussinessExceptionMessage(AreaDeComunicacao areaComunicacao, AreaDeSaida output) {
		String bussinessMessage = null;
		AreaDeControle controle = areaComunicacao.getAreaDeControle();
		AreaDeEntrada entrada = areaComunicacao.getAreaDeDados().getAreaDeEntrada();
		// 105 is only an initial capacity. A longer program name or description just grows the
		// builder.
		StringBuilder msg = new StringBuilder(105);
		msg.append("Erro ao executar a regra de negocio: ");
		msg.append(controle.getNomePrograma());
		msg.append("\n Codigo de Erro: ");
		msg.append(output.getCodigoErro());
		msg.append(" - ");
		msg.append((output.getDescricaoErro()).trim());
		bussinessMessage = msg.toString();
		if(IwayCicsDAO.DEBUG_ENABLED) {
			StringBuilder msgControle = new StringBuilder(controle.getAreaDeControleMessage().trim());
			StringBuilder msgEntrada = new StringBuilder(entrada.getAreaDeEntradaMessage().trim());
			StringBuilder msgSaida = new StringBuilder(output.getAreaDeSaidaMessage().trim());
			// The 30 is only a starting capacity. The three labels alone add 53 characters, and
			// the builder grows as needed.
			int tamanho = msgControle.length() + msgEntrada.length() + msgSaida.length() + 30;
			StringBuilder msgLog = new StringBuilder(tamanho);
			msgLog.append("\n CONTROLE (TRIM): ");
			msgLog.append(msgControle);
			msgLog.append("\n ENTRADA (TRIM): ");
			msgLog.append(msgEntrada);
			msgLog.append("\n SAIDA (TRIM): ");
			msgLog.append(msgSaida);
			log.debug(bussinessMessage);
			log.debug(msgLog.toString());
		}
		return bussinessMessage;
	}

	/**
	 * Permite forçar utilização de GENESIS4J.
	 * @param fillerType
	 * @param verifyEncapsuladorError
	 */
	public void setUseGenesis4JConnector(OutputFillerType fillerType, boolean verifyEncapsuladorError) {
		// Once called, this keeps useGenesis4JConnector true for this instance, since nothing here
		// sets it back to false. It also replaces any value set earlier through
		// setVerifyEncapsuladorError.
		this.useGenesis4JConnector = true;
		this.fillerType = fillerType;
		this.verifyEncapsuladorError = verifyEncapsuladorError;
	}

	/**
	 * Permite definir se o encapsulador vai ou nao checar a existencia de erro. 
	 * @param verifyEncapsuladorError
	 */
	public void setVerifyEncapsuladorError(boolean verifyEncapsuladorError) {
		// When set to false, a business error flagged in the output is returned to the caller
		// instead of raising BussinessRuleException.
		this.verifyEncapsuladorError = verifyEncapsuladorError;
	}

}
