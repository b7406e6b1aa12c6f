/*
 * Runs the OperationTreeView paged finders and paged search, RoleOperationTree removal by role
 * name and by role id, and tieneAsociaciones on OperationTree, OperationTreeView and
 * RoleOperationTree. Rows come from the helpers of TestDb, OperationTreeTest and
 * RoleOperationTreeTest. Each tieneAsociaciones answer is checked before TestDb.extensionTables
 * runs, after it runs with the same table name and second argument, and with one of those changed.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

/** The Oracle-dialect queries of OperationTreeView and RoleOperationTree, on the Oracle stand-in. */
public class OracleOperationTreesTest extends TestDb {

    @Test
    public void operationTreeViewPaging() throws Exception {
        TestDb.viewTree(conn, "network", "sol");
        String reboot = OperationTreeTest.operation(conn, "reboot", "network", "sol").getOperationtreeid();
        OperationTreeTest.operation(conn, "ping", "network", "sol");
        OperationTreeTest.operation(conn, "trace", "network", "sol");

        // Row positions 2 to 3 are inclusive, so two of the three operations come back.
        assertEquals(2, OperationTreeView.findAllRownum(conn, 2, 3).length);
        // reboot and trace contain an e and ping does not; the window 2 to 2 keeps one of the two.
        assertEquals(1, OperationTreeView.findAllRownum(conn, "OperationTreeView.OperationTypeName like '%e%'", 2, 2).length);
        // 0 and 0 mean no paging, so all three rows return.
        assertEquals(3, OperationTreeView.findAllRownum(conn, 0, 0).length);
        // Window 1 to 1 of the single matching row returns that row.
        assertEquals("reboot", OperationTreeView.findByPrimaryKeyRownum(conn, reboot, 1, 1).getOperationtypename());
        // Position 2 is past the only match, giving null.
        assertNull(OperationTreeView.findByPrimaryKeyRownum(conn, reboot, 2, 2));

        OperationTreeView.SearchBean all = new OperationTreeView().new SearchBean();
        // A bean with no criteria and the window 1 to 2 yields two of three rows.
        assertEquals(2, OperationTreeView.search(conn, all, false, false, 1, 2).length);
        OperationTreeView.SearchBean sb = new OperationTreeView().new SearchBean();
        sb.setOperationtypename("e");
        // Name "e" matches reboot and trace; positions 2 to 3 keep one.
        assertEquals(1, OperationTreeView.search(conn, sb, false, false, 2, 3).length);
    }

    @Test
    public void roleOperationTreeDropByRoleAndTieneAsociaciones() throws Exception {
        String operator = TestDb.role(conn, "operator").getRoleid();
        String viewer = TestDb.role(conn, "viewer").getRoleid();
        RoleOperationTreeTest.link(conn, operator, "o1");
        RoleOperationTreeTest.link(conn, operator, "o2");
        RoleOperationTreeTest.link(conn, viewer, "o1");
        // Removal by role name clears both operator links; the viewer link on "o1" survives.
        RoleOperationTree.dropByRole(conn, "operator");
        assertArrayEquals(new String[] {viewer + ":o1"}, RoleOperationTreeTest.pairs(RoleOperationTree.findAll(conn)));
        // Removal by role id clears the rest, so findAll returns null.
        RoleOperationTree.dropByRoleId(conn, viewer);
        assertNull(RoleOperationTree.findAll(conn));

        RoleOperationTree link = new RoleOperationTree("r1", "o1");
        // A link bean never stored answers false until extensionTables is called for its table.
        assertFalse(link.tieneAsociaciones(conn, "RoleOperationTree", "link"));
        TestDb.extensionTables(conn, "RoleOperationTree", "link");
        assertTrue(link.tieneAsociaciones(conn, "RoleOperationTree", "link"));
        assertFalse(link.tieneAsociaciones(conn, "RoleOperationTree", "other"));
    }

    @Test
    public void treeAndViewTieneAsociaciones() throws Exception {
        OperationTree tree = new OperationTree();
        OperationTreeView view = new OperationTreeView();
        // Unstored beans answer false before extensionTables and true after it for "OperationTree"
        // and "tree"; "other", or the view's own table name, still gives false.
        assertFalse(tree.tieneAsociaciones(conn, "OperationTree", "tree"));
        assertFalse(view.tieneAsociaciones(conn, "OperationTree", "tree"));
        TestDb.extensionTables(conn, "OperationTree", "tree");
        assertTrue(tree.tieneAsociaciones(conn, "OperationTree", "tree"));
        assertTrue(view.tieneAsociaciones(conn, "OperationTree", "tree"));
        assertFalse(tree.tieneAsociaciones(conn, "OperationTree", "other"));
        assertFalse(view.tieneAsociaciones(conn, "OperationTreeView", "tree"));
    }
}
