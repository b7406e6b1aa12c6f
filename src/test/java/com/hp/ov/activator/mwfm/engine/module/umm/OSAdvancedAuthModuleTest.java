/*
 * Tests getUserRoles, the two flags and _to8 of OSAdvancedAuthModule through a subclass whose
 * getRoles either returns a tokenizer over a settable comma-separated text or throws a settable
 * AuthException. getUserRoles is expected to trim each token and keep the tokens in order. On
 * failure it is expected to log one message through the module context and rethrow the same
 * exception object.
 */
package com.hp.ov.activator.mwfm.engine.module.umm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.hp.ov.activator.mwfm.engine.module.AuthException;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.junit.Test;

public class OSAdvancedAuthModuleTest {

    /** A caller's module: roles from a fixed comma-separated text, or a failure. */
    static class FixedRolesModule extends OSAdvancedAuthModule {
        final List<String> logged = new ArrayList<>();
        String roles;
        AuthException failure;

        FixedRolesModule() {
            // ModuleContext has a single abstract method, so a reference to the list's add method
            // can serve as the context, and every logged message is kept for the assertions.
            context = logged::add;
        }

        public StringTokenizer getRoles(String userName) throws AuthException {
            if (failure != null) {
                throw failure;
            }
            return new StringTokenizer(roles, ",");
        }

        public String[] getValidRoles() {
            return new String[0];
        }
    }

    @Test
    public void getUserRolesTrimsTokensInOrder() throws Exception {
        FixedRolesModule module = new FixedRolesModule();
        module.roles = " admin , operator";
        assertArrayEquals(new String[] {"admin", "operator"}, module.getUserRoles("ann"));
        // An empty text gives no tokens, so the test expects an empty array, not null.
        module.roles = "";
        assertEquals(0, module.getUserRoles("ann").length);
    }

    @Test
    public void getUserRolesLogsAndRethrowsAuthException() throws Exception {
        FixedRolesModule module = new FixedRolesModule();
        module.failure = new AuthException("directory down");
        try {
            module.getUserRoles("ann");
            fail();
        } catch (AuthException e) {
            // The test requires the very same exception object to be rethrown, not a wrapped copy.
            assertSame(module.failure, e);
        }
        assertEquals(1, module.logged.size());
        // The logged text quotes the user name and ends with the message of the caught exception.
        assertEquals("Unexpected error getUserRoles by user name \"ann\": directory down", module.logged.get(0));
    }

    @Test
    public void teamsAndDbAuthAreOffAndTo8PadsWithNul() throws Exception {
        FixedRolesModule module = new FixedRolesModule();
        assertFalse(module.areTeamsEnabled());
        assertFalse(module.isDBAuth());
        // _to8 is expected to fit the name to exactly eight characters and then append the suffix:
        // "ann" is padded with five NUL characters, "annabell" stays as it is, and "annabella"
        // loses its final a.
        assertEquals("ann\0\0\0\0\0.x", module._to8("ann", ".x"));
        assertEquals("annabell.x", module._to8("annabell", ".x"));
        assertEquals("annabell.x", module._to8("annabella", ".x"));
    }
}
