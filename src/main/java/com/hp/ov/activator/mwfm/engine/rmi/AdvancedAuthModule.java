package com.hp.ov.activator.mwfm.engine.rmi;

import com.hp.ov.activator.mwfm.component.WFConnectivityException;
import com.hp.ov.activator.mwfm.component.WFDBException;
import com.hp.ov.activator.mwfm.engine.module.ModuleContext;

import java.rmi.RemoteException;

/**
 * Base of the auth modules. The program that loads a module sets its context.
 */
public abstract class AdvancedAuthModule {

    protected ModuleContext context;

    public abstract String[] getValidRoles() throws RemoteException, WFConnectivityException, WFDBException;
}
