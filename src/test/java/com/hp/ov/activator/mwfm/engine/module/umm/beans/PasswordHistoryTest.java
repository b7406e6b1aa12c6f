/*
 * Checks per-user password history and failed-login records against the shared connection
 * inherited from TestDb. The history test stores passwords, expects them back newest first and
 * kept apart by user, then deletes entries by password and user. The login test expects attempts
 * to be kept per user with the current time of day, and expects that deleting one user's attempts
 * leaves the other user's attempts in place.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Before;
import org.junit.Test;

/** PasswordCount (used passwords) and InvalidLoginAttempt (failed logins), per user. */
public class PasswordHistoryTest extends TestDb {


    /**
     * Both tests store records for ann and bob, so these two users are set up before each test.
     */
    @Before
    public void setUp() throws Exception {
        TestDb.user(conn, "ann");
        TestDb.user(conn, "bob");
    }

    @Test
    public void passwordHistoryNewestFirstPerUser() throws Exception {
        assertTrue(PasswordCount.store(conn, "ann", "first"));
        // The pause gives the second password a later update time than the first, so the
        // newest-first order checked below cannot tie.
        Thread.sleep(5);
        PasswordCount.store(conn, "ann", "second");
        PasswordCount.store(conn, "bob", "other");

        PasswordCount[] ann = PasswordCount.findByUser(conn, "ann");
        assertEquals(2, ann.length);
        assertEquals("second", ann[0].getPassword());
        assertEquals("first", ann[1].getPassword());
        assertTrue(ann[0].getUpdatedate().after(ann[1].getUpdatedate()));
        assertEquals(1, PasswordCount.findByUser(conn, "bob").length);
        // The lookup is handed to TestDb.leftOpen as a function of the connection, and the test
        // expects that helper to report zero.
        assertEquals(0, TestDb.leftOpen(conn, c -> PasswordCount.findByUser(c, "ann")));

        assertTrue(PasswordCount.delete(conn, "second", "ann"));
        // The password "other" belongs to bob, so deleting it under ann is expected to match
        // nothing, and the bob check below shows his entry survives.
        PasswordCount.delete(conn, "other", "ann");
        assertEquals("first", PasswordCount.findByUser(conn, "ann")[0].getPassword());
        assertEquals(1, PasswordCount.findByUser(conn, "ann").length);
        assertEquals("other", PasswordCount.findByUser(conn, "bob")[0].getPassword());
    }

    @Test
    public void invalidLoginAttemptsPerUser() throws Exception {
        // Before any attempt is stored, the lookup is expected to return null rather than an empty
        // array.
        assertNull(InvalidLoginAttempt.findByUser(conn, "ann"));
        assertTrue(InvalidLoginAttempt.store(conn, "ann"));
        InvalidLoginAttempt.store(conn, "ann");
        InvalidLoginAttempt.store(conn, "bob");

        InvalidLoginAttempt[] ann = InvalidLoginAttempt.findByUser(conn, "ann");
        assertEquals(2, ann.length);
        // The time of day is kept, not only the date.
        assertTrue(Math.abs(ann[0].getInvalidattemptdate().getTime() - System.currentTimeMillis()) < 60000);
        assertEquals(1, InvalidLoginAttempt.findByUser(conn, "bob").length);

        // Deleting by user removes both of ann's attempts in one call, while bob's single attempt
        // stays.
        assertTrue(InvalidLoginAttempt.delete(conn, "ann"));
        assertNull(InvalidLoginAttempt.findByUser(conn, "ann"));
        assertEquals(1, InvalidLoginAttempt.findByUser(conn, "bob").length);
    }
}
