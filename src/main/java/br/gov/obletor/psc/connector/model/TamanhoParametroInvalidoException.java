package br.gov.obletor.psc.connector.model;

/**
 * Esta excecao indica que um campo contem um formato invalido: Exemplo a area de entrada suporta 10 bytes e foi setado uma string com 100 bytes. 
 * 
 */
public class TamanhoParametroInvalidoException extends ParametroInvalidoException
{
    private static final long serialVersionUID = 1885148822346485559L;

	/**
	 * Only the message and message-plus-cause forms are offered. Callers that need parameters or a
	 * JConnectorError use the parent class.
	 */
	public TamanhoParametroInvalidoException(String msg)
    {
        super(msg);
    }

    public TamanhoParametroInvalidoException(String msg,Throwable error)
    {
        super(msg,error);
    }

}
