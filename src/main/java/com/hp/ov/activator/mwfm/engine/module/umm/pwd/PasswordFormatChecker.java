package com.hp.ov.activator.mwfm.engine.module.umm.pwd;

import com.hp.ov.activator.mwfm.engine.module.umm.beans.ComponentBeanException;

/**
 * Checks a new password against a format policy. AccountProfile builds the implementation named
 * in its init through a (String newPassword, String confirmPassword) constructor.
 */
public interface PasswordFormatChecker {

    boolean checkPassword() throws ComponentBeanException;
}
