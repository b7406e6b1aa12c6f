/*
 * Keeps one set of account rules, shared by every caller, in static fields: password expiry days,
 * how many previous passwords count, days before lock, and the name of a password format checker
 * class. The process calls init to fill these settings, and others read them through the static
 * getters. checkPasswordPolicy loads the named checker by reflection, builds it from the new and
 * confirmation passwords, and returns that checker's verdict.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.mwfm.engine.module.umm.pwd.PasswordFormatChecker;

import java.io.Serializable;
import java.lang.reflect.Constructor;

public class AccountProfile implements Serializable {
	
	private static final long serialVersionUID = 2327521959197375148L;

	/**
	 * Until init runs, the numeric settings read as 0 and formatCheckerClass reads as null.
	 */
	private static int passwordExpireDays;
	
	private static int numberOfPreviousPasswords;
	
	private static String formatCheckerClass;
	
	private static int daysBeforeLock;
	
	/**
	 * Each call overwrites all four settings at once, and the change is seen by every later reader
	 * in the process.
	 */
	public static void init(int passwordExpireDays, int numberOfPreviousPasswords, String formatCheckerClass, int daysBeforeLock) {
		AccountProfile.passwordExpireDays = passwordExpireDays;
		AccountProfile.numberOfPreviousPasswords = numberOfPreviousPasswords;
		AccountProfile.formatCheckerClass = formatCheckerClass;
		AccountProfile.daysBeforeLock = daysBeforeLock;
	}
	
	public static int getPasswordExpireDays() {
		return passwordExpireDays;
	}

	public static int getNumberOfPreviousPasswords() {
		return numberOfPreviousPasswords;
	}

	public static String getFormatCheckerClass() {
		return formatCheckerClass;
	}
		
	public static int getDaysBeforeLock() {
		return daysBeforeLock;
	}
	
	/**
	 * Builds a new checker on each call, so changing the class name through init takes effect on
	 * the next check.
	 */
	public static boolean checkPasswordPolicy(String newPasswordClear, String confirmPassword)
    	throws ComponentBeanException {
        Class formatChecker = null;
        Constructor constructor = null;
        PasswordFormatChecker checker = null;
        try {
        	
            formatChecker = Class.forName(AccountProfile.getFormatCheckerClass());
            Class[] argClasses = new Class[2];
            argClasses[0] = Class.forName("java.lang.String");
            argClasses[1] = Class.forName("java.lang.String");
            // The checker class must declare a constructor taking exactly two Strings, because
            // getDeclaredConstructor only finds that exact signature.
            constructor = formatChecker.getDeclaredConstructor(argClasses);
            String[] actualArgs = new String[2];
            actualArgs[0] = newPasswordClear;
            actualArgs[1] = confirmPassword;
            checker = (PasswordFormatChecker)constructor.newInstance(actualArgs);
            
        }
        catch (Exception ce) {
            // Any failure while loading or constructing the checker becomes a
            // ComponentBeanException carrying the cause's message. This covers a class that can't
            // be found, a missing constructor, or a constructor that throws.
            throw new ComponentBeanException("Format Checker Class problems: " + ce.getLocalizedMessage());
        }
        


        // Exceptions thrown by checkPassword itself pass out here without being wrapped.
        return checker.checkPassword();
    }
	
}
