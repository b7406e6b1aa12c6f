/*
 * Runs the BranchTreeView paged finders and paged search, RoleBranchTree removal by role name and
 * by role id, and tieneAsociaciones on BranchTree, BranchTreeView and RoleBranchTree. Rows come
 * from the helpers of TestDb, BranchTreeTest and RoleBranchTreeTest. Each tieneAsociaciones check
 * runs before and after TestDb.extensionTables is called with a table name and a second argument,
 * and again with one of them changed.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

/** The Oracle-dialect queries of BranchTreeView and RoleBranchTree, on the Oracle stand-in. */
public class OracleBranchTreesTest extends TestDb {

    @Test
    public void branchTreeViewPaging() throws Exception {
        TestDb.viewTree(conn, "network", "sol");
        String reboot = BranchTreeTest.branch(conn, "reboot", "network", "sol").getBranchtreeid();
        BranchTreeTest.branch(conn, "ping", "network", "sol");
        BranchTreeTest.branch(conn, "trace", "network", "sol");

        // The two numbers are first and last row positions, both inclusive: 2 to 3 out of three
        // rows gives two.
        assertEquals(2, BranchTreeView.findAllRownum(conn, 2, 3).length);
        // The like condition keeps reboot and trace, and the window 2 to 2 takes one of them.
        assertEquals(1, BranchTreeView.findAllRownum(conn, "BranchTreeView.BranchTypeName like '%e%'", 2, 2).length);
        // 0 and 0 turn paging off and return all three rows.
        assertEquals(3, BranchTreeView.findAllRownum(conn, 0, 0).length);
        assertEquals("reboot", BranchTreeView.findByPrimaryKeyRownum(conn, reboot, 1, 1).getBranchtypename());
        // The key matches one row, so nothing sits at position 2 and the finder returns null.
        assertNull(BranchTreeView.findByPrimaryKeyRownum(conn, reboot, 2, 2));

        BranchTreeView.SearchBean all = new BranchTreeView().new SearchBean();
        // The last two arguments are the same inclusive window; 1 to 2 of three rows gives two.
        assertEquals(2, BranchTreeView.search(conn, all, false, false, 1, 2).length);
        BranchTreeView.SearchBean sb = new BranchTreeView().new SearchBean();
        sb.setBranchtypename("e");
        // Name "e" matches reboot and trace, and positions 2 to 3 leave one of them.
        assertEquals(1, BranchTreeView.search(conn, sb, false, false, 2, 3).length);
    }

    @Test
    public void roleBranchTreeDropByRoleAndTieneAsociaciones() throws Exception {
        String operator = TestDb.role(conn, "operator").getRoleid();
        String viewer = TestDb.role(conn, "viewer").getRoleid();
        RoleBranchTreeTest.link(conn, operator, "o1");
        RoleBranchTreeTest.link(conn, operator, "o2");
        RoleBranchTreeTest.link(conn, viewer, "o1");
        // Takes the role name and removes all of that role's links, leaving the viewer's single
        // link.
        RoleBranchTree.dropByRole(conn, "operator");
        assertArrayEquals(new String[] {viewer + ":o1"}, RoleBranchTreeTest.pairs(RoleBranchTree.findAll(conn)));
        // Takes the role id; afterwards the table is empty and findAll gives null.
        RoleBranchTree.dropByRoleId(conn, viewer);
        assertNull(RoleBranchTree.findAll(conn));

        // This link's ids were never stored.
        RoleBranchTree link = new RoleBranchTree("r1", "o1");
        // False before extensionTables; afterwards true only for the same table name and second
        // argument.
        assertFalse(link.tieneAsociaciones(conn, "RoleBranchTree", "link"));
        TestDb.extensionTables(conn, "RoleBranchTree", "link");
        assertTrue(link.tieneAsociaciones(conn, "RoleBranchTree", "link"));
        assertFalse(link.tieneAsociaciones(conn, "RoleBranchTree", "other"));
    }

    @Test
    public void treeAndViewTieneAsociaciones() throws Exception {
        BranchTree tree = new BranchTree();
        BranchTreeView view = new BranchTreeView();
        // Both beans are unstored; after extensionTables for "BranchTree" and "tree" both report
        // true, while "other" or the view's own table name still give false.
        assertFalse(tree.tieneAsociaciones(conn, "BranchTree", "tree"));
        assertFalse(view.tieneAsociaciones(conn, "BranchTree", "tree"));
        TestDb.extensionTables(conn, "BranchTree", "tree");
        assertTrue(tree.tieneAsociaciones(conn, "BranchTree", "tree"));
        assertTrue(view.tieneAsociaciones(conn, "BranchTree", "tree"));
        assertFalse(tree.tieneAsociaciones(conn, "BranchTree", "other"));
        assertFalse(view.tieneAsociaciones(conn, "BranchTreeView", "tree"));
    }
}
