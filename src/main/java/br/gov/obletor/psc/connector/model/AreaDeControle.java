package br.gov.obletor.psc.connector.model;

import br.gov.obletor.psc.connector.model.types.Ambiente;
import br.gov.obletor.psc.connector.model.types.AreaPassarPrograma;
import br.gov.obletor.psc.connector.model.types.CodigoTipoEmpresa;
import br.gov.obletor.psc.connector.model.types.FormaChamarPrograma;
import br.gov.obletor.psc.connector.model.types.IndicadorChamadaSeguranca;
import br.gov.obletor.psc.connector.model.types.IndicadorDisplay;
import br.gov.obletor.psc.connector.model.types.NivelAutenticacao;
import br.gov.obletor.psc.connector.model.types.TipoUsuario;

import java.io.Serializable;

/**
 * Contract for the control area exchanged with the CICS program. Typed fields such as Ambiente and
 * TipoUsuario use enums, while codes, sizes and timestamps travel as strings. Every setter
 * declares ParametroInvalidoException, so an implementation may refuse a value instead of storing
 * it.
 */
public interface AreaDeControle extends Serializable {
	
	/**
	 * GETs
	 */

	public String getAreaDeControleMessage();

	/*
	 * 08 char. Variavel interna ao iWay que identifica a transacao do programa CICS
	 */
	public String getTransacaoCICS();

	/**
	 * Alphanumeric
	 * Web Server requesting PSC Framework service. Requestor's Identification (sender)
	 * Formato: [AAAA][XXXXXX] onde:
	 * A identifica a aplicacao de quem chamou
	 * X identifica o ipv6
	 * Exemplo: TW2789::1976:768
	 */
	public String getWebServer();

	/**
	 * Alphanumeric
	 * Timestamp do Web Server
	 */
	public String getTimestampWebServer();

	/**
	 * Alphanumeric
	 * Transaction Server que atendeu a request. Identificação do atendedor da requisição (servidor local)
	 * Formato: [AAAA]-D[NN]-[MMM] onde:
	 * A identifica a aplicacao. Nao necessariamente tem que ser a mesma do Web Server
	 * N identifica o servidor 01 ou 02
	 * M identifica a maquina 01, 02, 03, ...
	 * Exemplo: AAAA-D01-M01
	 */
	public String getTransactionServer();

	/**
	 * Alphanumeric
	 * Timestamp do transaction Server
	 */
	public String getTimestampTransactionServer();

	/**
	 * Alphanumeric
	 * Ambiente
	 * O ambiente em que foi executado o programa no mainframe CICS
	 */
	public Ambiente getAmbiente();

	/**
	 * Alphanumeric
	 * Tipo do Usuario autor da transacao
	 */
	public TipoUsuario getTipoUsuario();

	/**
	 * Alphanumeric
	 * Código de Usuário
	 */
	public String getCodigoUserId();

	/**
	 * Alphanumeric
	 * Codigo de Transacao PSC definido por requisicao para autenticacao de servidor web
	 * Util em situacoes em que varios servidores fazem request simultaneas. Preencher com NIS
	 * do usuario ou com ESPACOS para transaction server.
	 */
	public String getNis();

	/**
	 * Alphanumeric
	 * Nivel de autenticacao do usuario
	 */
	public NivelAutenticacao getNivelDeAutenticacao();

	/**
	 * Alphanumeric
	 * Identificacao do usuario autenticado
	 */
	public String getSistema();

	/**
	 * Alphanumeric
	 * Funcao
	 */
	public String getFuncao();


	//
	//ADICIONADOS PELO PSC
	//

	/**
	 * Alphanumeric
	 */
	public String getOperacao();

	/**
	 * Alphanumeric
	 * O nome do programa em CICS que deve ser chamado para executar
	 * a transacao (pesquisa sem autorizacao) (Encapsular em 8 posicoes)
	 */
	public String getNomePrograma();



	/**
	 * Alphanumeric
	 * Define qual é a área do e-Service destino a ser informada
	 */
	public AreaPassarPrograma getAreaParaPassarAoPrograma();

	/**
	 * Alphanumeric
	 * Forma de chamar Programa Cics
	 */
	public FormaChamarPrograma getFormaChamarPrograma();

	/**
	 * Alphanumeric
	 * S (Show) exibe area de controle, ou N (Noshow) nao exibe area de controle.
	 */
	public IndicadorDisplay getIndicadorDeDisplay();

	/**
	 * Numeric
	 */
	public String getTamanhoSendWeb();

	/**
	 * 60 char V. Registro de ocorrência (error-occurred) Preencher com ESPACOS
	 */
	public String getRegistroOcorrencia();

	/**
	 * 8 char. Nome do encapsulador no CICS
	 * Possiveis Valores
	 * IWAINIT - consulta sem autenticacao de dados de usuarios (sem logon)
	 * IWAGLOGN - autenticacao de senha de sistema, verifica se senha expirou (logon)
	 * IWAGLOGA - autenticacao de senha de sistema, en. Se ok troca senha (alteracao de senha)
	 * IWAGLOGP - solicitacao de nova senha de usuario (solicitacao de esquecei senha)
	 * IWAGLOGC - autenticacao de senha de sistema, verifica se senha expirou (change password)
	 * IWAGLOGI - envia autenticacao de usuario no firewall
	 * IWAGLOGO - descarrega autenticacao de usuario no firewall
	 * IWAGTABE - consulta de dados de tabela estruturada de banco
	 * IWAGTABU - atualiza dados de tabela estruturada de banco
	 */
	public String getNomeEncapsulador();

	/**
	 * char.  A/N/N
	 *  [tipo][filial/agencia]
	 */
	public CodigoTipoEmpresa getCodigoDeTipoDeEmpresa();

	/**
	 * char.  A/N/N
	 *  [tipo][filial/agencia]
	 */    public String getCodigoEmpresa();

	/**
	 * N For area entrada
	 * Valores possiveis:
	 * 0 - sem tratamento
	 * N - com DFHMIRS
	 * 9 - VIA EXIT (Rever, nao existe)
	 * For area saida
	 * Valores possiveis (rever de acordo com o gerado pelo controle de seguranca):
	 * 5 - Ok (Passou DFHMIRS)
	 * 6 - Erro DFHMIRS(Validacao de chamada nao passou)
	 * 7 - Nao entrou em controle de seguranca
	 * 8 - Nao autorizado na SUA
	 * 9 - VIA EXIT
	 */
	public IndicadorChamadaSeguranca getIndicadorSeguranca();




	//campos adicionados para o SISGR (Sistema de Gerenciamento de Recursos)

	/**
	 * 3 Byte Character variable do tipo [IWA11]
	 * Caso ainda não esteja escrito colocar 'IM9'
	 */
	public String getSiglaSistemaSISGR();

	/**
	 * Alpha-Numeric variable do tipo [IWA11]
	 */
	public String getCodigoProcessoSISGR();

	/**
	 * 9 Byte Character variable do tipo [IWA12]
	 */
	public String getCodigoCertificadoSISGR();

	/**
	 * 10 Byte Character variable
	 */
	public String getDescricaoTipoDeRecursoSISGR();

	/**
	 * 20 Byte Character variable
	 */
	public String getDescricaoRecursoSISGR();

	/*
	 * Para preenchimento de 148 bytes que complementam a estrutura DFHMIREC
	 * Campo de tamanho variavel iniciando na posicao 161 até a 308
	 */
	public Filler getFiller();

	/**
	 * These five accessors carry no format note; they return text, so callers convert sizes and
	 * timestamps themselves.
	 */
	public String getIdentificadorCICS();

	/**
	 * Returned as text, not as a number.
	 */
	public String getTamanhoReceive();

	public String getTimestampInicio();

	public String getTimestampEvento();

	/**
	 * Returned as text; parse it before comparing it with other sizes.
	 */
	public String getTamanhoDevolvido();


	/**
	 * SETs
	 */

	/**
	 * Numeric
	 * Define qual é a área do e-Service destino a ser informada
	 * @param areaParaPassarAoPrograma
	 * @throws ParametroInvalidoException 
	 */
	public void setAreaParaPassarAoPrograma(AreaPassarPrograma areaParaPassarAoPrograma) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * Codigo de Usuário
	 */	public void setCodigoUserId(String codigoUserId) throws ParametroInvalidoException;

	 /**
	 * char.  A/N/N
	 *  [tipo][filial/agencia]
	 */
	public void setCodigoDeTipoDeEmpresa(CodigoTipoEmpresa codigoDeTipoDeEmpresa) throws ParametroInvalidoException;

	/**
	 * char.  A/N/N
	 *  [tipo][filial/agencia]
	 */    public void setCodigoEmpresa(String codigoEmpresa) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * O nome do programa em CICS que deve ser chamado para executar
	 * a transacao (pesquisa sem autorizacao) (Encapsular em 8 posicoes)
	 */
	public void setNomePrograma(String nomePrograma) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * Forma de chamar Programa Cics
	 */
	public void setFormaChamarPrograma(FormaChamarPrograma formaChamarPrograma) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * Nivel de autenticacao do usuario
	 */
	public void setNivelDeAutenticacao(NivelAutenticacao nivelDeAutenticacao) throws ParametroInvalidoException;

	/**
	 * 10 char. Funcao do e-Service
	 */
	public void setFuncao(String funcao) throws ParametroInvalidoException;

	/**
	 * 60 char V. Registro de ocorrência (error-occurred) Preencher com ESPACOS
	 */
	public void setRegistroOcorrencia(String registroOcorrencia) throws ParametroInvalidoException;

	/*
	 * 08 char. Variavel interna ao iWay que identifica a transacao do programa CICS
	 */
	public void setTransacaoCICS(String transacaoCICS) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * Web Server requesting PSC Framework service. Requestor's Identification (sender)
	 * Formato: [AAAA][XXXXXX] onde:
	 * A identifica a aplicacao de quem chamou
	 * X identifica o ipv6
	 * Exemplo: TW2789::1976:768
	 */
	public void setWebServer(String webServer) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * Timestamp do Web Server
	 */
	public void setTimestampWebServer(String timestampWebServer) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * Transaction Server que atendeu a request. Identificação do atendedor da requisição (servidor local)
	 * Formato: [AAAA]-D[NN]-[MMM] onde:
	 * A identifica a aplicacao. Nao necessariamente tem que ser a mesma do Web Server
	 * N identifica o servidor 01 ou 02
	 * M identifica a maquina 01, 02, 03, ...
	 * Exemplo: AAAA-D01-M01
	 */
	public void setTransactionServer(String transactionServer) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * Timestamp do transaction Server
	 */
	public void setTimestampTransactionServer(String timestampTransactionServer) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * Ambiente
	 * O ambiente em que foi executado o programa no mainframe CICS
	 */
	public void setAmbiente(Ambiente ambiente) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * Tipo do Usuario autor da transacao
	 */
	public void setTipoUsuario(TipoUsuario tipoUsuario) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * Codigo de Transacao PSC definido por requisicao para autenticacao de servidor web
	 * Util em situacoes em que varios servidores fazem request simultaneas. Preencher com NIS
	 * do usuario ou com ESPACOS para transaction server.
	 */
	public void setNis(String nis) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * Identificacao do usuario autenticado
	 */	public void setSistema(String sistema) throws ParametroInvalidoException;
	
	/**
	 * Alphanumeric
	 */
	public void setOperacao(String operacao) throws ParametroInvalidoException;

	/**
	 * Alphanumeric
	 * S (Show) exibe area de controle, ou N (Noshow) nao exibe area de controle.
	 */
	public void setIndicadorDeDisplay(IndicadorDisplay indicadorDeDisplay) throws ParametroInvalidoException;

	/**
	 * Numeric
	 */
	public void setTamanhoSendWeb(String tamanhoSendWeb) throws ParametroInvalidoException;

	/**
	 * 8 char. Nome do encapsulador no CICS
	 * Possiveis Valores
	 * IWAINIT - consulta sem autenticacao de dados de usuarios (sem logon)
	 * IWAGLOGN - autenticacao de senha de sistema, verifica se senha expirou (logon)
	 * IWAGLOGA - autenticacao de senha de sistema, en. Se ok troca senha (alteracao de senha)
	 * IWAGLOGP - solicitacao de nova senha de usuario (solicitacao de esquecei senha)
	 * IWAGLOGC - autenticacao de senha de sistema, verifica se senha expirou (change password)
	 * IWAGLOGI - envia autenticacao de usuario no firewall
	 * IWAGLOGO - descarrega autenticacao de usuario no firewall
	 * IWAGTABE - consulta de dados de tabela estruturada de banco
	 * IWAGTABU - atualiza dados de tabela estruturada de banco
	 * @throws ParametroInvalidoException
	 */
	public void setNomeEncapsulador(String nomeEncapsulador) throws ParametroInvalidoException;




	/**
	 * N For area entrada
	 * Valores possiveis:
	 * 0 - sem tratamento
	 * N - com DFHMIRS
	 * 9 - VIA EXIT (Rever, nao existe)
	 * For area saida
	 * Valores possiveis (rever de acordo com o gerado pelo controle de seguranca):
	 * 5 - Ok (Passou DFHMIRS)
	 * 6 - Erro DFHMIRS(Validacao de chamada nao passou)
	 * 7 - Nao entrou em controle de seguranca
	 * 8 - Nao autorizado na SUA
	 * 9 - VIA EXIT (Rever, nao existe)
	 */
	public void setIndicadorSeguranca(IndicadorChamadaSeguranca indicadorSeguranca) throws ParametroInvalidoException;


	/**
	 * Metodos para o SISGR (Sistema de Gerenciamento de Recursos)
	 */


	/**
	 * 3 Byte Character variable do tipo [IWA11]
	 * Caso ainda não esteja escrito colocar 'IM9'
	 */
	public void setSiglaSistemaSISGR(String siglaSistemaSISGR) throws ParametroInvalidoException;

	/**
	 * Alpha-Numeric variable do tipo [IWA11]
	 */
	public void setCodigoProcessoSISGR(String codigoProcessoSISGR) throws ParametroInvalidoException;

	/**
	 * 9 Byte Character variable do tipo [IWA12]
	 */
	public void setCodigoCertificadoSISGR(String codigoCertificadoSISGR) throws ParametroInvalidoException;

	/**
	 * 10 Byte Character variable
	 */
	public void setDescricaoTipoDeRecursoSISGR(String descricaoTipoDeRecursoSISGR) throws ParametroInvalidoException;

	/**
	 * 20 Byte Character variable
	 */
	public void setDescricaoRecursoSISGR(String descricaoRecursoSISGR) throws ParametroInvalidoException;

	/*
	 * Para preencher 148 bytes que complementam a estrutura DFHMIREC
	 * Campo de tamanho variavel iniciando na posicao 161 até a 308
	 */
	public void setFiller(Filler filler) throws ParametroInvalidoException;

	/**
	 * Setters for the fields above; each may refuse its value with ParametroInvalidoException.
	 */
	public void setIdentificadorCICS(String identificadorCICS) throws ParametroInvalidoException;

	public void setTamanhoReceive(String tamanhoReceive) throws ParametroInvalidoException;

	public void setTimestampInicio(String timestampInicio) throws ParametroInvalidoException;

	public void setTimestampEvento(String timestampEvento) throws ParametroInvalidoException;

	/**
	 * Takes a string, so numeric content is passed as text.
	 */
	public void setTamanhoDevolvido(String tamanhoDevolvido) throws ParametroInvalidoException;

}
