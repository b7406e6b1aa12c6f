/*
 * Tests that AccountProfile.checkPasswordPolicy builds the checker class named in init and returns
 * that checker's verdict, and that a class name which cannot be loaded surfaces as
 * ComponentBeanException.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.ov.activator.mwfm.engine.module.umm.pwd.PasswordFormatChecker;

import org.junit.Test;

public class AccountProfileTest {

    /** A caller's checker: the two strings must match. */
    public static class MatchingChecker implements PasswordFormatChecker {
        private final String password;
        private final String confirm;

        /**
         * AccountProfile builds a checker through this (password, confirm) constructor, so the
         * class must be public and keep this signature.
         */
        public MatchingChecker(String password, String confirm) {
            this.password = password;
            this.confirm = confirm;
        }

        public boolean checkPassword() {
            // The verdict depends only on the two strings being equal, so "s3cret" against
            // "secret" gives false.
            return password.equals(confirm);
        }
    }

    @Test
    public void checkPasswordPolicyUsesTheConfiguredChecker() throws Exception {
        // The checker is given to init as a fully qualified class name in the third argument.
        AccountProfile.init(90, 5, MatchingChecker.class.getName(), 30);
        assertTrue(AccountProfile.checkPasswordPolicy("s3cret", "s3cret"));
        assertFalse(AccountProfile.checkPasswordPolicy("s3cret", "secret"));
    }

    @Test
    public void unknownCheckerClassFails() throws Exception {
        AccountProfile.init(90, 5, "no.such.Checker", 30);
        try {
            // The failure is expected when the policy is checked, not when init stores the unknown
            // class name.
            AccountProfile.checkPasswordPolicy("a", "a");
            fail();
        } catch (ComponentBeanException expected) {
        }
    }
}
