/*
 * Tests RoleViewTree removal by role name and by role id, and its tieneAsociaciones check, with
 * links made by RoleViewTreeTest.link and listed as role:tree pairs by RoleViewTreeTest.pairs.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

/** The Oracle-dialect queries of RoleViewTree, on the Oracle stand-in. */
public class OracleViewTreesTest extends TestDb {

    @Test
    public void dropByRoleAndByRoleid() throws Exception {
        String operator = TestDb.role(conn, "operator").getRoleid();
        String viewer = TestDb.role(conn, "viewer").getRoleid();
        RoleViewTreeTest.link(conn, operator, "v1");
        RoleViewTreeTest.link(conn, operator, "v2");
        RoleViewTreeTest.link(conn, viewer, "v1");
        // Removal by role name clears both operator links while the viewer link stays.
        RoleViewTree.dropByRole(conn, "operator");
        assertNull(RoleViewTree.findByRoleid(conn, operator));
        // An id with no links removes nothing, as the pair list below shows.
        RoleViewTree.dropByRoleid(conn, "other");
        assertArrayEquals(new String[] {viewer + ":v1"}, RoleViewTreeTest.pairs(RoleViewTree.findAll(conn)));
        RoleViewTree.dropByRoleid(conn, viewer);
        assertNull(RoleViewTree.findAll(conn));
    }

    @Test
    public void roleViewTreeTieneAsociaciones() throws Exception {
        // The link's ids were never stored; the answer is false until extensionTables runs, then
        // true only for the matching table name and second argument.
        RoleViewTree link = new RoleViewTree("r1", "v1");
        assertFalse(link.tieneAsociaciones(conn, "RoleViewTree", "link"));
        TestDb.extensionTables(conn, "RoleViewTree", "link");
        assertTrue(link.tieneAsociaciones(conn, "RoleViewTree", "link"));
        assertFalse(link.tieneAsociaciones(conn, "RoleViewTree", "other"));
    }
}
