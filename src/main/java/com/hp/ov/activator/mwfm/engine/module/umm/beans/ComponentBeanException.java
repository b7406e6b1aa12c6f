package com.hp.ov.activator.mwfm.engine.module.umm.beans;

/**
 * This exception is thrown when some database's operations failed.
 */
public class ComponentBeanException extends Exception {

	private static final long serialVersionUID = -5658212560243774054L;

	/**
	 * Constructor
	 * 
	 * @param e Exception
	 */
    public ComponentBeanException(Exception e) {
        super(e);
    }
    
    /**
     * Constructor
     * 
     * @param message The exception's message
     * @param e Exception
     */
    public ComponentBeanException(String message, Exception e) {
    	super(message, e);
	}
    
    /**
     * Constructor
     * 
     * @param message The exception's message
     */
    public ComponentBeanException(String message) {
    	super(message);
	}

    /**
     * Constructor
     * 
     * @param cause Cause of the exception
     */
	public ComponentBeanException(Throwable cause) {
		super(cause);
	}
}
