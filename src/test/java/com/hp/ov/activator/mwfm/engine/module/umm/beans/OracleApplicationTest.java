/*
 * Checks that Application.store takes consecutive ids from a sequence, so of the two applications
 * stored through ApplicationTest.app the first here gets "1" and the second "2".
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Application on the Oracle stand-in: its store reads the sequence from dual. */
public class OracleApplicationTest extends TestDb {

    @Test
    public void storeTakesIdFromOracleSequence() throws Exception {
        ApplicationTest.app(conn, "inventory");
        ApplicationTest.app(conn, "alarms");
        assertEquals(2, Application.findAll(conn).length);
        assertEquals("1", Application.findByName(conn, "inventory").getApplicationId());
        assertEquals("2", Application.findByName(conn, "alarms").getApplicationId());
    }
}
