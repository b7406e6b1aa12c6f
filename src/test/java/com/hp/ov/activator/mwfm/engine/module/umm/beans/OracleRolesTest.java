/*
 * Checks tieneAsociaciones on RoleInfo and RolesGranted: false until TestDb.extensionTables is
 * called with the same table name and second argument, then true, and still false when either
 * argument differs.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

/** The Oracle-dialect queries of RoleInfo and RolesGranted, on the Oracle stand-in. */
public class OracleRolesTest extends TestDb {

    @Test
    public void roleInfoTieneAsociaciones() throws Exception {
        RoleInfo role = TestDb.role(conn, "operator");
        assertFalse(role.tieneAsociaciones(conn, "RoleInfo", "role"));
        TestDb.extensionTables(conn, "RoleInfo", "role");
        assertTrue(role.tieneAsociaciones(conn, "RoleInfo", "role"));
        // The same second argument under another table name stays false.
        assertFalse(role.tieneAsociaciones(conn, "UserInfo", "role"));
    }

    @Test
    public void rolesGrantedTieneAsociaciones() throws Exception {
        RolesGranted grant = new RolesGranted("r1", "u1");
        // The grant is stored first, unlike the unstored link beans in the other Oracle tests.
        grant.store(conn);
        assertFalse(grant.tieneAsociaciones(conn, "RolesGranted", "grant"));
        TestDb.extensionTables(conn, "RolesGranted", "grant");
        assertTrue(grant.tieneAsociaciones(conn, "RolesGranted", "grant"));
        assertFalse(grant.tieneAsociaciones(conn, "RolesGranted", "other"));
    }
}
