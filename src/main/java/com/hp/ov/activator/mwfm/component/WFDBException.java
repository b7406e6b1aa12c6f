/*
 * A checked exception that carries only a message; it is also named in the throws clause of
 * getValidRoles.
 */
package com.hp.ov.activator.mwfm.component;

public class WFDBException extends Exception {

    private static final long serialVersionUID = 1L;

    public WFDBException(String message) {
        super(message);
    }
}
