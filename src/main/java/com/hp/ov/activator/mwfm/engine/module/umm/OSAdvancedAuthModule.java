package com.hp.ov.activator.mwfm.engine.module.umm;

import com.hp.ov.activator.mwfm.component.WFConnectivityException;
import com.hp.ov.activator.mwfm.component.WFDBException;
import com.hp.ov.activator.mwfm.engine.module.AuthException;
import com.hp.ov.activator.mwfm.engine.rmi.AdvancedAuthModule;
import com.hp.ov.activator.mwfmNLS.MsgHandler;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Role lookup is left to getRoles in each subclass. Teams and DB authentication are always
 * reported as off.
 */
public abstract class OSAdvancedAuthModule extends AdvancedAuthModule {

	/**
     * Retrieves a user's assigned roles' names
     *
     * @param userName The user name
     * @return The array of user's roles names
     * @exception RemoteException If the transaction failed because of a remote exception
     * @exception WFConnectivityException
     * @exception WFDBException If a DB problem occurred
     */
    public String[] getUserRoles(String userName) throws RemoteException, WFConnectivityException, WFDBException {
    	
        try {
            // Runs before getRoles. Its return value is not used here.
            getValidRoles();
            
            // genereate list of roles for user
            Vector listGroups = new Vector();
            StringTokenizer st = getRoles(userName);
            while(st.hasMoreTokens()) {                
                // Tokens are trimmed, so spaces around a role name are dropped. A tokenizer with
                // no tokens gives an empty array, not null.
                listGroups.add(st.nextToken().trim());
            }
            
            // convert to array of Strings 
            String[] roles = new String[listGroups.size()];
            listGroups.copyInto(roles);

            return roles;
        } catch (AuthException e) {
            // Logs the user name and cause, then rethrows the same AuthException unchanged.
            String msg = MessageFormat.format(MsgHandler.getString("1865",
            "Unexpected error getUserRoles by user name \"{0}\": {1}"), new Object[] {userName,
            e.getMessage() });
            context.logError(msg);
            throw e;
        }
    }
    
    /**
     * Implementations return the user's role names as tokens. The delimiters are whatever the
     * returned tokenizer was built with.
     */
    public abstract StringTokenizer getRoles(String userName)
    	throws AuthException;
	
	public boolean areTeamsEnabled() 
	        throws RemoteException, WFConnectivityException , WFDBException {
	    return false;
	}
	
	public boolean isDBAuth() throws RemoteException {
        return false;
    }
	
	protected String _to8(String user, String s) {
        if (user.length() < 8) {
            for (int i = 8 - user.length(); i > 0; i--)
                user += '\0';
        } else if (user.length() > 8)
            user = user.substring(0, 8);
        return user + s;
    }
}
