package com.hp.ov.activator.mwfm.engine.module;

import java.rmi.RemoteException;

/**
 * Raised by an auth module that cannot look up a user.
 */
public class AuthException extends RemoteException {

    private static final long serialVersionUID = 1L;

    public AuthException(String message) {
        super(message);
    }
}
