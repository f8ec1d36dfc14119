/*
 * Checked exception for invalid connector parameters. Besides a message, it can carry an optional
 * cause, an array of parameters and a JConnectorError. The cause is kept in its own field and
 * returned by getCause. Each printStackTrace variant prints the normal trace, then a "--- Root
 * Cause ---" marker and the cause's trace whenever a cause is set. Constructors that receive only
 * an error build the message from that error's toString.
 */
package br.gov.obletor.psc.connector.model;

import br.gov.obletor.psc.connector.exceptions.JConnectorError;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Esta excecao indica que um campo contem um formato invalido: Exemplo a area de entrada suporta 10 bytes e foi setado uma string com 100 bytes.
 * 
 */
public class ParametroInvalidoException extends Exception
{
    private static final long serialVersionUID = 7712923261969250381L;

    /**
     * Stays null unless a constructor taking parametros was used, and is read only through
     * getParametros, which returns a copy.
     */
    private Object[] parametros = null;

    /**
     * Backs getCause. Every constructor that receives a Throwable sets it, including those that
     * build the superclass from the message alone.
     */
    private Throwable cause = null;

    private JConnectorError jConnectorError = null;
    
    public ParametroInvalidoException(String msg)
    {
        super(msg);
    }

    public ParametroInvalidoException(String msg,Throwable error)
    {
        super(msg,error);
        this.cause = error;
    }

    public ParametroInvalidoException()
    {
        super();
    }

    public ParametroInvalidoException(String message, Object[] parametros)
    {
        super(message);

        this.parametros = parametros;
    }

    public ParametroInvalidoException(String message, Throwable cause, Object[] parametros)
    {
        super(message);

        this.cause = cause;
        this.parametros = parametros;
    }
    
    public ParametroInvalidoException(JConnectorError error, String message, Throwable cause)
    {
        super(message);

        this.cause = cause;
        this.jConnectorError = error;
    }
    
    public ParametroInvalidoException(Throwable cause)
    {
        // The cause must be non-null, because its getMessage supplies the message; a null cause
        // throws NullPointerException here.
        super(cause.getMessage());

        this.cause = cause;
    }

    public ParametroInvalidoException(JConnectorError error)
    {
        // A null error gives an empty message instead of a NullPointerException;
        // getJConnectorErrorMessage follows the same rule.
        super(null==error?"":error.toString());

        this.jConnectorError = error;
    }

    public ParametroInvalidoException(JConnectorError error, String message)
    {
        super(message);

        this.jConnectorError = error;
    }

    public ParametroInvalidoException(JConnectorError error, Throwable cause)
    {
        super(cause.getMessage());

        this.cause = cause;
        this.jConnectorError = error;
    }

    public Object[] getParametros()
    {
        Object[] response = null;

        if (parametros != null)
        {
            // This is a shallow copy, so callers can't replace the stored elements but do share
            // the element objects. A null array gives null, and an empty one gives a new empty
            // array.
            response = new Object[parametros.length];
            System.arraycopy(parametros, 0, response, 0, parametros.length);
        }

        return response;
    }

    @Override
    public Throwable getCause()
    {
        return cause;
    }

    @Override
    public void printStackTrace()
    {
        super.printStackTrace();
        if (cause != null)
        {
            System.err.println("--- Root Cause ---");
            cause.printStackTrace(System.err);
        }
    }

    @Override
    public void printStackTrace(PrintStream stream)
    {
        super.printStackTrace(stream);
        if (cause != null)
        {
            stream.println("--- Root Cause ---");
            cause.printStackTrace(stream);
        }
    }

    @Override
    public void printStackTrace(PrintWriter stream)
    {
        super.printStackTrace(stream);
        if (cause != null)
        {
            stream.println("--- Root Cause ---");
            cause.printStackTrace(stream);
        }
    }

    public JConnectorError getJConnectorError()
    {
        return jConnectorError;
    }
    
    public String getJConnectorErrorMessage(){
        return null==jConnectorError?"":jConnectorError.toString();
    }
    
    

}
