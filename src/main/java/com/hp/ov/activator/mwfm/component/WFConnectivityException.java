/*
 * A checked exception that carries only a message; AdvancedAuthModule.getValidRoles declares it
 * among the exceptions it may throw.
 */
package com.hp.ov.activator.mwfm.component;

public class WFConnectivityException extends Exception {

    private static final long serialVersionUID = 1L;

    public WFConnectivityException(String message) {
        super(message);
    }
}
