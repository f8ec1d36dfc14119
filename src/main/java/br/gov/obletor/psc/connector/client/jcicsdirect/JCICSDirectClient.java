/*
 * Runs a CICS program directly over TCP for one named target. The constructor reads each setting
 * from Config under keys of the form
 * br.gov.obletor.psc.connector.client.jcicsdirect.<setting>.<name>, validates them, and throws
 * JConnectorConfigException before any call is made. executeCicsTransaction checks the message
 * size against the limit for the program type and builds a MensagemCics from the stored fields. It
 * then logs in with JCicsConnect, pads the data with preenche up to the minimum CommArea,
 * executes, and wraps the reply in a PSCAreaDeSaida. Fields are set only in the constructor, so
 * each instance keeps one fixed target configuration.
 */
package br.gov.obletor.psc.connector.client.jcicsdirect;

import br.gov.obletor.psc.connector.client.JConnectorClient;
import br.gov.obletor.psc.connector.client.JConnectorException;
import br.gov.obletor.psc.connector.exceptions.JConnectorConfigException;
import br.gov.obletor.psc.connector.model.AreaDeComunicacao;
import br.gov.obletor.psc.connector.model.AreaDeSaida;
import br.gov.obletor.psc.connector.model.ParametroInvalidoException;
import br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeSaida;
import br.gov.obletor.psc.connector.util.Config;
import br.gov.obletor.util.jcicsconnect.ExecuteException;
import br.gov.obletor.util.jcicsconnect.JCicsConnect;
import br.gov.obletor.util.jcicsconnect.MensagemCics;

import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * JCICSDirect Client.
 */
public class JCICSDirectClient implements JConnectorClient {

		private String _pwd;
		private String _name;
		private String _usr;
		private int _port;
		private String _host;
		private String _prefix;
		private String _transid;
		private String _program;
		private String _program_type;
		/**
		 * Length the outgoing data is padded to with spaces; 0, the default when the mincommarea
		 * key is absent, means no padding.
		 */
		private int _minCommArea;
		/**
		 * Largest CommArea for program type 1: 2^14 + 2^13 = 16384 + 8192 = 24576. Both the
		 * mincommarea setting and the outgoing message length are checked against it.
		 */
		private static final int MAX_COMAREA_1 = (1<<14)+(1<<13);
		/**
		 * Largest CommArea for program type 3: 65536.
		 */
		private static final int MAX_COMAREA_3 = 1<<16; //(2^16)
		private static Logger log = Logger.getLogger(JCICSDirectClient.class);
	  
		/**
		 * JCICSDirectClient Constructor.
		 * 
		 * @param name : nome do target a ser invocado. Ex: teste
		 */        	   	
	   public JCICSDirectClient(String name) {
		  if (name==null) throw new JConnectorConfigException("Target informado é nulo.");
		  _name=name;
		  // For target "teste" this reads the key
		  // br.gov.obletor.psc.connector.client.jcicsdirect.prefix.teste; the other settings
		  // follow the same pattern.
		  _prefix = Config.getProperty("br.gov.obletor.psc.connector.client.jcicsdirect"+".prefix."+name);
		  _transid=  Config.getProperty("br.gov.obletor.psc.connector.client.jcicsdirect"+".transid."+name);
		  _program= Config.getProperty("br.gov.obletor.psc.connector.client.jcicsdirect"+".program."+name);
		  _program_type= Config.getProperty("br.gov.obletor.psc.connector.client.jcicsdirect"+".programtype."+name);
		  _pwd = Config.getProperty("br.gov.obletor.psc.connector.client.jcicsdirect"+".pwd."+name);
		  _usr = Config.getProperty("br.gov.obletor.psc.connector.client.jcicsdirect"+".usr."+name);
		  _host = Config.getProperty("br.gov.obletor.psc.connector.client.jcicsdirect"+".host."+name);
		  String _tempPort = Config.getProperty("br.gov.obletor.psc.connector.client.jcicsdirect"+".port."+name);
		  String _tempMinCommArea = Config.getProperty("br.gov.obletor.psc.connector.client.jcicsdirect"+".mincommarea."+name);
		  
		  // validando configuracao;
		  // todos os parametros (inclusive usuario e senha de cics) sao obrigatorios
		  if (_pwd==null 
				  &&_usr==null
				  &&_host==null 
				  &&_tempPort==null
				  &&_prefix==null
				  &&_transid==null
				  &&_program==null){
				  // Reached only when all seven required keys are missing, which is reported as an
				  // unknown target; programtype and mincommarea are not part of this test.
				  throw new JConnectorConfigException("Target informado [ "+name+"] não existe.");
		  }else if(_pwd==null
				  ||_usr==null
				  ||_host==null 
				  ||_tempPort==null
				  ||_prefix==null
				  ||_transid==null
				  ||_program==null
		  ){
				  // Any missing required key lands here. The message shows each value but reports
				  // user and password only as null or not null; a missing programtype is caught
				  // later by the type check.
				  throw new JConnectorConfigException(""
						  +"Problemas na configuração do target:"+name
						  +"\nPrefix: "+_prefix
						  +"\nTransid: "+_transid
						  +"\nProgram: "+_program
						  +"\nProgram_type: "+_program_type
						  +"\nHost: "+_host
						  +"\nPort: "+_tempPort
						  +"\nUsuário: "+(_usr!=null?"Não nulo.":"Nulo")
						  +"\nSenha: "+(_pwd!=null?"Não nulo.":"Nulo")
				  );
		  }
		  
		  // The range check throws JConnectorConfigException, which is not a
		  // NumberFormatException, so it leaves this try unchanged; only a non-numeric port is
		  // wrapped below. Accepted range is 0 to 65535 inclusive.
		  try{
			   _port = Integer.parseInt(_tempPort);
			   if (_port<0 || _port > 65535)
				   throw new JConnectorConfigException(""
													  +"Porta do target: "+name
													  +" configurada errada."
													  +" Valor (fora do range de portas tcp):"+_tempPort
			   										);
		  }catch(NumberFormatException e){
			   throw new JConnectorConfigException("Porta do target: "+name+" configurada errada."+" Valor:"+_tempPort, e);
		  }
		  
		  // Only the strings "1" and "3" pass, and a null programtype also fails because equals is
		  // called on the constants. After this line _program_type is one of the two, which the
		  // later branches rely on.
		  if (!("1".equals(_program_type) || "3".equals(_program_type))) 
				  throw new JConnectorConfigException(""
				  									+"Tipo do programa do target "+name
				  									+" deve ser 1 ou 3,"+" tipo informado:["+_program_type+"]"
				  );
		  try{
			   _minCommArea=0;
			   if (_tempMinCommArea!=null)
				   _minCommArea=Integer.parseInt(_tempMinCommArea);
		  
			   if (_program_type.equals("1"))
			   { 
			    // Bounds are inclusive: 24576 is accepted, while 24577 or -1 throw.
			    if (_minCommArea > MAX_COMAREA_1 || _minCommArea < 0)
			  	  throw new JConnectorConfigException(	""
				  										+"Tamanho mínimo de CommArea do target: "+name
				  										+" configurado fora dos limites do tipo de programa 1."
				  										+" Valor:"+_tempMinCommArea
				  										+". Informe um valor numérico positivo e menor que "+MAX_COMAREA_1
				  										+", omita o valor ou mude o tipo de programa para 3."
				          );
		     }else if  (_program_type.equals("3")){
		      if (_minCommArea > MAX_COMAREA_3 || _minCommArea < 0) 
				   throw new JConnectorConfigException(""
					   								 +"Tamanho mínimo de CommArea do target: "+name
					   								 +" configurado fora dos limites do tipo de programa 3."
					   								 +" Valor:"+_tempMinCommArea
					   								 +". Informe um valor numérico positivo e menor que "+MAX_COMAREA_3
					   								 +"ou omita o valor."
				   );
		     }
		  }catch(NumberFormatException e){
			   // Only a non-numeric mincommarea reaches this handler, because the port is parsed
			   // in its own earlier try. The message quotes the limit of the configured program
			   // type.
			   if  (_program_type.equals("1")){
				  throw new JConnectorConfigException(""
						  								+"Tamanho mínimo de CommArea do target: "+name
				  										+" configuro errado."
				  										+" Valor:"+_tempMinCommArea
				  										+". Informe um valor numérico positivo e menor que "+MAX_COMAREA_1
				  										+"ou omita o valor."
				  
				  , e);
			  }else if  (_program_type.equals("3")){
				  throw new JConnectorConfigException(""
						  								+"Tamanho mínimo de CommArea do target: "+name
						  								+" configuro errado."
						  								+" Valor:"+_tempMinCommArea
						  								+". Informe um valor numérico positivo e menor que "+MAX_COMAREA_3
						  								+"ou omita o valor."
						  
				  , e);
			  }else
				  throw new JConnectorConfigException(""
					        							+"Tamanho mínimo de CommArea do target: "+name
					        							+" configuro errado."
					        							+" Valor:"+_tempMinCommArea
					        							+". Tipo de programa desconhecido."
					        
					                                    , e);
		  }
	  }  

	  /**
	   * 
	   * @param areaComunicacao : AreaDeComunicacao passada por referencia.
	   * Os dados devem já estar setados no objeto areaComunicacao.
	   * 
	   * @return  PSCAreaDeSaida com os dados de retorno do programa CICS.
	   * 
	   * @throws JConnectorException : Exception de acesso ao host CICS
	   * 
	   * @see br.gov.obletor.psc.connector.model.pscpslnk.PSCAreaDeSaida
	   */
	
	  public AreaDeSaida executeCicsTransaction(AreaDeComunicacao areaComunicacao) throws JConnectorException
	  {
		  // Timing starts at entry, so the logged response time includes the size check, the login
		  // and the execute call.
		  long inicio = System.currentTimeMillis();
		  long tempoExecucao = 0;
		  long fim=0L;
		  PSCAreaDeSaida retorno=null;
		  try {
		          String dados=areaComunicacao.getAreaDeComunicacaoMessage();
			      // checando se ta entre os limites
			      if (_program_type.equals("1")){
			    	  // Length is counted in Java chars, not encoded bytes. A 24577-char message
			    	  // for type 1 is rejected before any connection is opened.
			    	  if (dados != null && dados.length() > MAX_COMAREA_1) //2^14+2^13 bytes
			    		  throw new JConnectorException("Tamanho máximo:"+MAX_COMAREA_1+" excedido.");
			      
			      }else if (_program_type.equals("3")){
			    	  if (dados != null && dados.length() > MAX_COMAREA_3) //2^16 bytes
			    		  throw new JConnectorException("Tamanho máximo:"+MAX_COMAREA_3+" excedido.");
			    	  
			      }
			      log.info("*************JCICSDIRECT*************");
		          log.debug("Configurando cliente JCICSDIRECT:");
		          // A new MensagemCics and JCicsConnect are created for each call, so separate
		          // calls on the same client share no connection state.
		          MensagemCics msg = new MensagemCics();
		          msg.setUserName(_usr);                 //Usuário
		          msg.setPassword(_pwd);               //Senha
		          msg.setPrefix(_prefix);                 //Prefixo de segurança
		          msg.setTransId(_transid);                 //TRANSID
		          msg.setProgramName(_program);                 //Nome do Programa
		          msg.setNomeServidor(_host);      //Endereço IP do servidor
		          msg.setNumPorta(_port);                    //Número da porta
		          // The type is passed as a char, '1' or '3', taken from the first character of
		          // the validated setting.
		          msg.setTipoPrograma(_program_type.charAt(0));                    //Tipo de programa COBOL         
		          log.debug("Cliente JCICSDIRECT Configurado.");
	         
		          // User and password are kept out of the logged settings.
		          log.info("Target: :["+this._name+"]");
		          log.info("ProgramName:["+msg.getProgramName()+"]");
		          log.info("ProgramType:["+msg.getTipoPrograma()+"]");
		          log.info("Prefix:["+msg.getPrefix()+"]");
		          log.info("TransId:["+msg.getTransId()+"]");
		          log.info("NomeServidor:["+msg.getNomeServidor()+"]");
		          log.info("NumPorta:["+msg.getNumPorta()+"]");
		          log.info("MinCommArea:["+this._minCommArea+"]");
	         
		          log.debug("Efetuando o Login.");
		          JCicsConnect cics = new JCicsConnect();
		          // Login comes before padding and execute; the same msg carries the credentials
		          // and, after setDadosEnvio, the data.
		          cics.login(msg);
		          log.debug("Login Completo.");
		          
		          // Example: with mincommarea 10, "ABC" becomes "ABC" followed by seven spaces.
		          if (dados.length()<_minCommArea) dados=preenche(dados); // caso nao atinja o min comarea do programa
		       	  if (log.isDebugEnabled()) log.debug("Dados a Executar: ["+dados+"]");
		          
		          msg.setDadosEnvio(dados);                            // Dados de entrada do programa
		          // execute returns the message that holds the reply, and that object replaces
		          // msg; getDadosRetorno is read from it.
		          msg = cics.execute(msg);
		          
		          if(log.isDebugEnabled())log.debug("Saída: ["+msg.getDadosRetorno()+"]");
		          
		          fim=System.currentTimeMillis();
		          tempoExecucao = fim - inicio;
		          log.info("=> JCICSDirect tempo de resposta ="+tempoExecucao+" em milisegundos");
		          // retorno is assigned only after a successful execute. Both catches rethrow, so
		          // the return below is reached only with a built result.
		          retorno=new PSCAreaDeSaida(msg.getDadosRetorno());
		  } catch(ExecuteException e) {
                  // The CICS error code, complement, SQL code, RESP and RESP2 carried by the
                  // exception are logged at warn before it is wrapped as JConnectorException with
                  // the cause kept.
                  log.warn("Código de erro:["+e.getErroCics()+"]");
                  log.warn("Complemento:["+e.getComplementoErroCics()+"]");
                  log.warn("Código SQL:["+e.getCodSql()+"]");
                  log.warn("Resp:["+e.getResp()+"]");
                  log.warn("Resp2:["+e.getResp2()+"]");
		          	log.warn("Ocorreu um erro ao tentar executar a chamada CICS Direct:",e); 
		          	throw new JConnectorException("CICS Direct ExecuteException.",e);
		  } catch (ParametroInvalidoException  e){
		          	log.error("Ocorreu um erro ao tentar retornar a chamada CICS Direct:",e); 
		          	throw new JConnectorException("CICS Direct ParametroInvalidoException.",e);
		  }
		  log.info("*******JCICSDIRECT*COMPLETE**********");
		  
		  return retorno;	
	}

	// completa os dados com espacos ate o tamanho minimo da CommArea
	private String preenche(String dados) {
		// Returns the input unchanged when it already reaches the minimum, so the method does not
		// rely on the caller's check.
		if (dados.length()>=_minCommArea) return dados;
		// The array is exactly _minCommArea chars long. Copying the data first and filling the
		// rest with spaces gives a left-aligned, space-padded string.
		char[] ch= new char[_minCommArea];
		char[] _dados=dados.toCharArray();
		System.arraycopy(_dados, 0, ch, 0, _dados.length);
		Arrays.fill(ch,_dados.length,ch.length,' ');
		return new String(ch);
	}

	public void setVerifyEncapsuladorError(boolean verify) {
	}


}
