package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;

import org.junit.Test;

/** Application on the Oracle stand-in: its store reads the sequence from dual. */
public class OracleApplicationTest {

    @Test
    public void storeTakesIdFromOracleSequence() throws Exception {
        try (Connection conn = TestDb.open()) {
            ApplicationTest.app(conn, "inventory");
            ApplicationTest.app(conn, "alarms");
            Application[] all = Application.findAll(conn);
            assertEquals(2, all.length);
            assertEquals("1", Application.findByName(conn, "inventory").getApplicationId());
            assertEquals("2", Application.findByName(conn, "alarms").getApplicationId());
        }
    }
}
