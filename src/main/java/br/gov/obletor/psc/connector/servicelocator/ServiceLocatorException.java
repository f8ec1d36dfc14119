package br.gov.obletor.psc.connector.servicelocator;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Classe de exceção utilizada pelo ServiceLocator.
 *
 */
public class ServiceLocatorException extends Exception {

	private static final long serialVersionUID = 3015273720402152090L;
	private Object[] parametros = null;
    /**
     * Kept in its own field because the superclass constructors are only ever given the message.
     */
    private Throwable cause = null;
    
    public ServiceLocatorException() {
    	super();
    }

    /**
     * @param message Mensagem de erro
     */
    public ServiceLocatorException(String message){
        super(message);
    }

    /**
     * @param message Mensagem de erro
     * @param parametros Vetor de  parametros
     */
    public ServiceLocatorException(String message, Object[] parametros){
        super(message);
        this.parametros = parametros;
    }

    /**
     * @param message Mensagem de erro
     * @param cause Instancia de Throwable causadora do erro
     */
    public ServiceLocatorException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * @param message Mensagem de erro
     * @param cause Instancia de Throwable causadora do erro
     * @param parametros Vetor de  parametros
     */
    public ServiceLocatorException(String message, Throwable cause, Object[] parametros) {
        super(message);
        this.cause = cause;
        this.parametros = parametros;
    }

    /**
     * @param cause Instancia de Throwable causadora do erro
     */
    public ServiceLocatorException(Throwable cause) {
        // Copies the message from the cause, which may be null. A null cause throws
        // NullPointerException here.
        super(cause.getMessage());
        this.cause = cause;
    }

    /**
     * Returns a copy so callers cannot change the stored array. The elements themselves are
     * shared. Returns null when no parameters were given.
     */
    public Object[] getParametros(){
        Object[] response = null;
        if (parametros!=null ) {
            response = new Object[parametros.length];
            System.arraycopy(parametros, 0, response, 0, parametros.length);
        }
        return response;    	
    }
    
    /**
     * Returns the field set by these constructors.
     */
    public Throwable getCause() {
        return cause;
    }

    /**
     * Appends the stored cause after a separator line. This no-arg form writes to System.err.
     */
    public void printStackTrace() {
        super.printStackTrace();
        if (cause != null) {
            System.err.println("--- Root Cause ---");
            cause.printStackTrace(System.err);
        }
    }

    public void printStackTrace(PrintStream stream) {
        super.printStackTrace(stream);
        if (cause != null) {
            stream.println("--- Root Cause ---");
            cause.printStackTrace(stream);
        }
    }

    public void printStackTrace(PrintWriter stream) {
        super.printStackTrace(stream);
        if (cause != null) {
            stream.println("--- Root Cause ---");
            cause.printStackTrace(stream);
        }
    }

}
