/*
 * Exercises BranchTree, whose rows belong to a view tree chosen either by id or by the pair of
 * view name and solution, where a null solution selects a view that has none. setUp stores two
 * trees, network with solution sol and plain with none, so the same branch name can exist once in
 * each. The tests cover storing, the finders by view and by role, SearchBean and attribute
 * queries, id-array lookups done in batches, and the static field metadata.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class BranchTreeTest extends TestDb {

    /**
     * Both trees are created again before each test; their ids let the tests compare a branch's
     * viewtreeid with the tree it was stored in.
     */
    private ViewTree net;
    private ViewTree plain;

    @Before
    public void setUp() throws Exception {
        net = TestDb.viewTree(conn, "network", "sol");
        plain = TestDb.viewTree(conn, "plain", null);
    }

    /**
     * Sorts the names so that assertions do not depend on the query's row order; null is passed
     * through, since finders give null when no rows match.
     */
    static String[] names(BranchTree[] ops) {
        if (ops == null) {
            return null;
        }
        String[] names = new String[ops.length];
        for (int i = 0; i < ops.length; i++) {
            names[i] = ops[i].getName();
        }
        Arrays.sort(names);
        return names;
    }

    /**
     * Stores a branch in the view given by view and solution, and fails the test at once if store
     * reports false; enable is set explicitly so later finders read a known value.
     */
    static BranchTree branch(Connection conn, String name, String view, String solution) throws SQLException {
        BranchTree op = new BranchTree();
        op.setName(name);
        op.setDescription(name + " branch");
        op.setEnable(true);
        assertTrue(BranchTree.store(conn, op, view, solution));
        return op;
    }

    @Test
    public void storeInViewFindUpdateAndDelete() throws Exception {
        BranchTree reboot = branch(conn, "reboot", "network", "sol");
        // store fills in the viewtreeid that it resolved from the view name and solution.
        assertEquals(net.getViewtreeid(), reboot.getViewtreeid());
        BranchTree found = BranchTree.findByPrimaryKey(conn, reboot.getBranchtreeid());
        assertEquals("reboot branch", found.getDescription());
        assertTrue(found.getEnable());

        found.setDescription("changed");
        found.setEnable(false);
        found.update(conn);
        // Reading back by tree id and name shows that the instance update wrote the changed fields
        // to this same row.
        found = BranchTree.findByViewtreeidName(conn, net.getViewtreeid(), "reboot");
        assertEquals("changed", found.getDescription());
        assertFalse(found.getEnable());

        branch(conn, "ping", "plain", null);
        // The values object has a null id and a null viewtreeid; the static update finds each row
        // by old name, view and solution, so one object can rename two different rows.
        BranchTree renamed = new BranchTree(null, "ping2", "renamed", null, true);
        BranchTree.update(conn, renamed, "ping", "plain", null);
        assertEquals("renamed", BranchTree.findByNameAndView(conn, "ping2", "plain", null).getDescription());
        // The reboot row in network also takes the name ping2, which is allowed because it lies in
        // another view tree.
        BranchTree.update(conn, renamed, "reboot", "network", "sol");
        assertEquals("renamed", BranchTree.findByNameAndView(conn, "ping2", "network", "sol").getDescription());

        assertTrue(BranchTree.delete(conn, "ping2", "plain", null));
        // Both ping2 rows are gone after this call, so findAll returns null.
        BranchTree.delete(conn, "ping2", "network", "sol");
        assertNull(BranchTree.findAll(conn));

        BranchTree last = branch(conn, "last", "network", "sol");
        // Deleting a bean whose row is already gone is expected to throw SQLException with the
        // message asserted below, rather than return false.
        last.delete(conn);
        try {
            last.delete(conn);
            fail();
        } catch (SQLException e) {
            assertEquals("Unable to delete: BranchTree", e.getMessage());
        }
    }

    @Test
    public void findersByViewTree() throws Exception {
        branch(conn, "reboot", "network", "sol");
        branch(conn, "ping", "network", "sol");
        branch(conn, "reboot", "plain", null);
        assertArrayEquals(new String[] {"ping", "reboot"}, names(BranchTree.findByViewTree(conn, "network", "sol")));
        assertArrayEquals(new String[] {"reboot"}, names(BranchTree.findByViewTree(conn, "plain", null)));
        assertArrayEquals(new String[] {"ping", "reboot"}, names(BranchTree.findByViewtreeid(conn, net.getViewtreeid())));
        // The extra argument is raw SQL added to the condition and qualified with the table name
        // BranchTree.
        assertArrayEquals(new String[] {"ping"},
                names(BranchTree.findByViewtreeid(conn, net.getViewtreeid(), "BranchTree.Name = 'ping'")));
        // findByViewtreeBranchname takes only the view name, with no solution.
        assertEquals(plain.getViewtreeid(), BranchTree.findByViewtreeBranchname(conn, "plain", "reboot").getViewtreeid());
        assertEquals(plain.getViewtreeid(), BranchTree.findByNameAndView(conn, "reboot", "plain", null).getViewtreeid());
        assertNull(BranchTree.findByNameAndView(conn, "ping", "plain", null));
        assertEquals(3, BranchTree.findAll(conn).length);
        // Two rows are named reboot, one in each view tree.
        assertEquals(2, BranchTree.findAll(conn, "BranchTree.Name = 'reboot'").length);

        // updateEnableAll sets enable on every row at once, whatever its view.
        BranchTree.updateEnableAll(conn, false);
        for (BranchTree op : BranchTree.findAll(conn)) {
            assertFalse(op.getEnable());
        }
    }

    @Test
    public void roleLinksAndFindersByRole() throws Exception {
        branch(conn, "reboot", "network", "sol");
        branch(conn, "ping", "network", "sol");
        branch(conn, "reboot", "plain", null);
        RoleInfo operator = TestDb.role(conn, "operator");
        assertTrue(BranchTree.assignToRole(conn, "reboot", "network", "sol", "operator"));
        BranchTree.assignToRole(conn, "ping", "network", "sol", "operator");
        BranchTree.assignToRole(conn, "reboot", "plain", null, "operator");

        // findByRoleid spans view trees, so reboot appears twice: once from network and once from
        // plain.
        assertArrayEquals(new String[] {"ping", "reboot", "reboot"}, names(BranchTree.findByRoleid(conn, operator.getRoleid())));
        // findByViewRolename narrows the role's branches to the single tree id it is given.
        assertArrayEquals(new String[] {"ping", "reboot"}, names(BranchTree.findByViewRolename(conn, net.getViewtreeid(), "operator")));
        assertArrayEquals(new String[] {"ping", "reboot"}, names(BranchTree.findByRoleAndView(conn, "operator", "network", "sol")));
        assertArrayEquals(new String[] {"reboot"}, names(BranchTree.findByRoleAndView(conn, "operator", "plain", null)));

        // Only the reboot in network loses its links; the reboot in plain keeps operator until the
        // next call.
        BranchTree.excludeOfAllRoles(conn, "reboot", "network", "sol");
        assertArrayEquals(new String[] {"ping"}, names(BranchTree.findByRoleAndView(conn, "operator", "network", "sol")));
        BranchTree.excludeOfAllRoles(conn, "reboot", "plain", null);
        assertNull(BranchTree.findByRoleAndView(conn, "operator", "plain", null));
    }

    @Test
    public void searchFindByAttributesAndFindByArray() throws Exception {
        BranchTree reboot = branch(conn, "reboot", "network", "sol");
        BranchTree ping = branch(conn, "ping", "network", "sol");
        BranchTree rebootPlain = branch(conn, "reboot", "plain", null);
        // SearchBean is an inner class, so creating it needs an enclosing BranchTree instance.
        BranchTree.SearchBean sb = new BranchTree().new SearchBean();
        // The name criterion matches within longer names: "boo" finds both reboot rows, in either
        // view.
        sb.setName("boo");
        assertArrayEquals(new String[] {"reboot", "reboot"}, names(BranchTree.search(conn, sb)));
        sb.setViewtreeid(net.getViewtreeid());
        assertEquals(1, BranchTree.search(conn, sb).length);
        // valuesSearch returns the bound values in criterion order, the name first and then the
        // viewtreeid.
        assertEquals(Arrays.asList("boo", net.getViewtreeid()), BranchTree.valuesSearch(sb));
        // An empty SearchBean adds no condition and returns every row.
        assertEquals(3, BranchTree.search(conn, new BranchTree().new SearchBean()).length);

        // Each non-null array holds a field name, a value and the flag "true"; here the second
        // argument filters on Name and the fifth on ViewTreeId, and a null array adds no
        // condition.
        assertArrayEquals(new String[] {"ping"}, names(BranchTree.findByAttributes(conn, null,
                new String[] {"Name", "ping", "true"}, null, null, null)));
        assertArrayEquals(new String[] {"ping", "reboot"}, names(BranchTree.findByAttributes(conn, null, null, null,
                new String[] {"ViewTreeId", net.getViewtreeid(), "true"}, null)));

        String[] ids = {reboot.getBranchtreeid(), ping.getBranchtreeid(), rebootPlain.getBranchtreeid()};
        // A batch size of 2 splits the three ids into queries of two ids and then one; all three
        // rows must come back.
        assertEquals(3, BranchTree.findByArrayBranchtreeid(conn, ids, null, null, null, 2, false).length);
        // sb still holds the name "boo" and network's tree id, so only the reboot in network
        // passes among the three ids.
        assertArrayEquals(new String[] {"reboot"}, names(BranchTree.findByArrayBranchtreeid(conn, ids, sb)));
        // Looks up the name reboot in each of the given tree ids and finds one row per tree.
        assertArrayEquals(new String[] {"reboot", "reboot"}, names(BranchTree.findByArrayViewtreeidname(conn,
                new String[] {net.getViewtreeid(), plain.getViewtreeid()}, "reboot")));
        Vector values = new Vector();
        values.add("ping");
        // The condition text uses a ? placeholder, which is bound from the values vector, here
        // ping.
        assertArrayEquals(new String[] {"ping"}, names(BranchTree.findByArrayViewtreeid(conn,
                new String[] {net.getViewtreeid()}, "BranchTree.Name = ?", null, values, 2, false)));
    }

    @Test
    public void fieldMetadata() {
        // getAlias maps a lowercase field name to its column spelling and gives null for an
        // unknown name.
        assertEquals("BranchTreeId", BranchTree.getAlias("branchtreeid"));
        assertNull(BranchTree.getAlias("other"));
        // The listed field names leave out BranchTreeId, although getAlias knows it.
        assertArrayEquals(new String[] {"Name", "Description", "ViewTreeId", "Enable"}, BranchTree.getFieldNames());
        // The first element of getFieldInformation is the field's Java type name.
        assertEquals("String", BranchTree.getFieldInformation("Name")[0]);
        assertEquals("Name of the Branch type\n", new BranchTree().getNameDescription());
    }
}
