/*
 * Exercises BranchTreeView, which returns each branch together with its tree's name, solution and
 * tree data. setUp stores the tree network (solution sol, with a small XML text as tree data) and
 * the tree plain. It then stores reboot and ping in network and reboot in plain, and keeps the
 * three branch ids. The tests check the key and count finders, the role finders, a search inside
 * the tree data, and the attribute and id-array queries.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class BranchTreeViewTest extends TestDb {

    private ViewTree net;
    private String reboot;
    private String ping;
    private String rebootPlain;

    @Before
    public void setUp() throws Exception {
        net = TestDb.viewTree(conn, "network", "sol");
        // The tree data is set after the tree is stored, so update must run before the view can
        // return it.
        net.setTddata("<tree name='core'/>".getBytes());
        net.update(conn);
        TestDb.viewTree(conn, "plain", null);
        reboot = BranchTreeTest.branch(conn, "reboot", "network", "sol").getBranchtreeid();
        ping = BranchTreeTest.branch(conn, "ping", "network", "sol").getBranchtreeid();
        rebootPlain = BranchTreeTest.branch(conn, "reboot", "plain", null).getBranchtreeid();
    }

    /** The rows as "branch@tree" pairs, sorted. */
    static String[] rows(BranchTreeView[] found) {
        if (found == null) {
            return null;
        }
        String[] rows = new String[found.length];
        for (int i = 0; i < found.length; i++) {
            rows[i] = found[i].getBranchtypename() + "@" + found[i].getTreename();
        }
        Arrays.sort(rows);
        return rows;
    }

    @Test
    public void findByKeyListAndCount() throws Exception {
        BranchTreeView found = BranchTreeView.findByPrimaryKey(conn, reboot);
        assertEquals("reboot", found.getBranchtypename());
        assertEquals("network", found.getTreename());
        assertEquals("sol", found.getSolution());
        // getTddata returns the bytes that were stored on the network tree.
        assertEquals("<tree name='core'/>", new String(found.getTddata()));
        // An unknown id gives null, not an exception.
        assertNull(BranchTreeView.findByPrimaryKey(conn, "999"));
        assertEquals(3, BranchTreeView.findAll(conn).length);
        // Only plain has a null solution, so only its branch matches this condition.
        assertArrayEquals(new String[] {"reboot@plain"}, rows(BranchTreeView.findAll(conn, "BranchTreeView.Solution is null")));
        assertEquals(3, BranchTreeView.findAllCount(conn));
        assertEquals(2, BranchTreeView.findAllCount(conn, "BranchTreeView.TreeName = 'network'"));
        assertEquals(1, BranchTreeView.findByPrimaryKeyCount(conn, ping));
        // The count finder returns 0 for an unknown id.
        assertEquals(0, BranchTreeView.findByPrimaryKeyCount(conn, "999"));
    }

    @Test
    public void findByRole() throws Exception {
        RoleInfo operator = TestDb.role(conn, "operator");
        BranchTree.assignToRole(conn, "reboot", "network", "sol", "operator");
        BranchTree.assignToRole(conn, "reboot", "plain", null, "operator");
        // Both reboot rows hold operator, so the role finder returns one row per tree.
        assertArrayEquals(new String[] {"reboot@network", "reboot@plain"},
                rows(BranchTreeView.findByRoleid(conn, operator.getRoleid())));
        // Limiting the search to network's tree id drops the plain row.
        assertArrayEquals(new String[] {"reboot@network"},
                rows(BranchTreeView.findByViewRolename(conn, net.getViewtreeid(), "operator")));
    }

    @Test
    public void searchWithTddataCriterion() throws Exception {
        BranchTreeView.SearchBean sb = new BranchTreeView().new SearchBean();
        // The tddata criterion matches text inside the stored tree data: "core" occurs only in
        // network's XML, so plain's branch is left out.
        sb.setTddata("core");
        assertArrayEquals(new String[] {"ping@network", "reboot@network"}, rows(BranchTreeView.search(conn, sb)));
        assertEquals(2, BranchTreeView.searchCount(conn, sb));
        sb.setBranchtypename("boo");
        assertArrayEquals(new String[] {"reboot@network"}, rows(BranchTreeView.search(conn, sb)));
        assertEquals(1, BranchTreeView.searchCount(conn, sb));
        assertEquals(3, BranchTreeView.search(conn, new BranchTreeView().new SearchBean()).length);
        // The first bound value is the branch type name, not the tddata text that was set earlier.
        assertEquals("boo", BranchTreeView.valuesSearch(sb).get(0));
    }

    @Test
    public void findByAttributesAndFindByArray() throws Exception {
        assertArrayEquals(new String[] {"ping@network"},
                rows(BranchTreeView.findByAttributes(conn, new String[] {"BranchTypeId", ping, "true"})));
        // An empty value in the attribute array adds no condition, so all three rows come back.
        assertEquals(3, BranchTreeView.findByAttributes(conn, new String[] {"BranchTypeId", "", "true"}).length);

        String[] ids = {reboot, ping, rebootPlain};
        assertEquals(3, BranchTreeView.findByArrayBranchtypeid(conn, ids, null, null, null, 2, false).length);
        Vector values = new Vector();
        values.add("plain");
        // The ? in the extra condition is bound from values; even in batches of 2, only the plain
        // row is returned.
        assertArrayEquals(new String[] {"reboot@plain"}, rows(BranchTreeView.findByArrayBranchtypeid(conn, ids,
                "BranchTreeView.TreeName = ?", null, values, 2, false)));
        BranchTreeView.SearchBean sb = new BranchTreeView().new SearchBean();
        sb.setTddata("core");
        sb.setBranchtypename("ping");
        // Both criteria must hold: ping's tree contains core and its name matches ping.
        assertArrayEquals(new String[] {"ping@network"}, rows(BranchTreeView.findByArrayBranchtypeid(conn, ids, sb)));
    }
}
