/*
 * Exercises OperationTree persistence through the connection from TestDb. An operation is stored
 * into a view tree given by view name and solution, which gives it that tree's view tree id. It
 * can then be found by primary key, by view tree id and name, or by name and view, updated in
 * place or by its old name, linked to roles and deleted. operation is the shared creation helper,
 * also called from OperationTreeViewTest and OracleOperationTreesTest, and names sorts result
 * names for order-free comparisons. The last test checks static field metadata and touches no
 * rows.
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

public class OperationTreeTest extends TestDb {

    /**
     * Handles to the two trees made in setUp, kept so tests can compare view tree ids against
     * them.
     */
    private ViewTree net;
    private ViewTree plain;

    @Before
    public void setUp() throws Exception {
        net = TestDb.viewTree(conn, "network", "sol");
        plain = TestDb.viewTree(conn, "plain", null);
    }

    static String[] names(OperationTree[] ops) {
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
     * Static and package-visible so other test classes reuse it; store is asserted true and fills
     * the bean's operation tree id and view tree id, which callers read back from the returned
     * object.
     */
    static OperationTree operation(Connection conn, String name, String view, String solution) throws SQLException {
        OperationTree op = new OperationTree();
        op.setName(name);
        op.setDescription(name + " operation");
        op.setEnable(true);
        assertTrue(OperationTree.store(conn, op, view, solution));
        return op;
    }

    @Test
    public void storeInViewFindUpdateAndDelete() throws Exception {
        OperationTree reboot = operation(conn, "reboot", "network", "sol");
        assertEquals(net.getViewtreeid(), reboot.getViewtreeid());
        OperationTree found = OperationTree.findByPrimaryKey(conn, reboot.getOperationtreeid());
        assertEquals("reboot operation", found.getDescription());
        assertTrue(found.getEnable());

        found.setDescription("changed");
        found.setEnable(false);
        // The instance update writes the changed fields under the same key; reading the row again
        // by view tree id and name shows both changes persisted.
        found.update(conn);
        found = OperationTree.findByViewtreeidName(conn, net.getViewtreeid(), "reboot");
        assertEquals("changed", found.getDescription());
        assertFalse(found.getEnable());

        operation(conn, "ping", "plain", null);
        // This bean has null ids; the static update overload finds the row by old name, view and
        // solution and gives it the bean's new name and description.
        OperationTree renamed = new OperationTree(null, "ping2", "renamed", null, true);
        OperationTree.update(conn, renamed, "ping", "plain", null);
        assertEquals("renamed", OperationTree.findByNameAndView(conn, "ping2", "plain", null).getDescription());
        // Reusing the same bean on the row in the other view renames that one too, so "ping2" then
        // exists in both views.
        OperationTree.update(conn, renamed, "reboot", "network", "sol");
        assertEquals("renamed", OperationTree.findByNameAndView(conn, "ping2", "network", "sol").getDescription());

        assertTrue(OperationTree.delete(conn, "ping2", "plain", null));
        OperationTree.delete(conn, "ping2", "network", "sol");
        // With both rows deleted, findAll returns null instead of an empty array.
        assertNull(OperationTree.findAll(conn));

        OperationTree last = operation(conn, "last", "network", "sol");
        last.delete(conn);
        // Deleting a row that is already gone through the instance method throws SQLException with
        // this exact message instead of returning false.
        try {
            last.delete(conn);
            fail();
        } catch (SQLException e) {
            assertEquals("Unable to delete: OperationTree", e.getMessage());
        }
    }

    @Test
    public void findersByViewTree() throws Exception {
        operation(conn, "reboot", "network", "sol");
        operation(conn, "ping", "network", "sol");
        operation(conn, "reboot", "plain", null);
        assertArrayEquals(new String[] {"ping", "reboot"}, names(OperationTree.findByViewTree(conn, "network", "sol")));
        assertArrayEquals(new String[] {"reboot"}, names(OperationTree.findByViewTree(conn, "plain", null)));
        assertArrayEquals(new String[] {"ping", "reboot"}, names(OperationTree.findByViewtreeid(conn, net.getViewtreeid())));
        // The extra argument is an SQL condition on the qualified column OperationTree.Name that
        // narrows the rows of that view tree.
        assertArrayEquals(new String[] {"ping"},
                names(OperationTree.findByViewtreeid(conn, net.getViewtreeid(), "OperationTree.Name = 'ping'")));
        // This finder takes only the tree name and no solution, yet still picks the "reboot" in
        // "plain".
        assertEquals(plain.getViewtreeid(), OperationTree.findByViewtreeOperationname(conn, "plain", "reboot").getViewtreeid());
        assertEquals(plain.getViewtreeid(), OperationTree.findByNameAndView(conn, "reboot", "plain", null).getViewtreeid());
        assertNull(OperationTree.findByNameAndView(conn, "ping", "plain", null));
        assertEquals(3, OperationTree.findAll(conn).length);
        // The same condition form works on findAll: both "reboot" rows match, one per view.
        assertEquals(2, OperationTree.findAll(conn, "OperationTree.Name = 'reboot'").length);

        // The flag is set on every stored operation, which the loop checks across all three rows.
        OperationTree.updateEnableAll(conn, false);
        for (OperationTree op : OperationTree.findAll(conn)) {
            assertFalse(op.getEnable());
        }
    }

    @Test
    public void roleLinksAndFindersByRole() throws Exception {
        operation(conn, "reboot", "network", "sol");
        operation(conn, "ping", "network", "sol");
        operation(conn, "reboot", "plain", null);
        RoleInfo operator = TestDb.role(conn, "operator");
        // Arguments run operation name, view, role name and then solution.
        assertTrue(OperationTree.assignToRole(conn, "reboot", "network", "operator", "sol"));
        OperationTree.assignToRole(conn, "ping", "network", "operator", "sol");
        OperationTree.assignToRole(conn, "reboot", "plain", "operator", null);

        // "reboot" appears twice because the role is linked to one operation in each view and
        // findByRoleid spans all views.
        assertArrayEquals(new String[] {"ping", "reboot", "reboot"}, names(OperationTree.findByRoleid(conn, operator.getRoleid())));
        assertArrayEquals(new String[] {"ping", "reboot"}, names(OperationTree.findByViewRolename(conn, net.getViewtreeid(), "operator")));
        assertArrayEquals(new String[] {"ping", "reboot"}, names(OperationTree.findByRoleAndView(conn, "network", "operator", "sol")));
        assertArrayEquals(new String[] {"reboot"}, names(OperationTree.findByRoleAndView(conn, "plain", "operator", null)));

        // Only the role links of this operation in this view are removed; "ping" in "network"
        // stays linked.
        OperationTree.excludeOfAllRoles(conn, "reboot", "network", "sol");
        assertArrayEquals(new String[] {"ping"}, names(OperationTree.findByRoleAndView(conn, "network", "operator", "sol")));
        OperationTree.excludeOfAllRoles(conn, "reboot", "plain", null);
        assertNull(OperationTree.findByRoleAndView(conn, "plain", "operator", null));
    }

    @Test
    public void searchFindByAttributesAndFindByArray() throws Exception {
        OperationTree reboot = operation(conn, "reboot", "network", "sol");
        OperationTree ping = operation(conn, "ping", "network", "sol");
        OperationTree rebootPlain = operation(conn, "reboot", "plain", null);
        // SearchBean is an inner class, so creating one needs an OperationTree instance.
        OperationTree.SearchBean sb = new OperationTree().new SearchBean();
        // The name criterion matches part of a name: "boo" selects both "reboot" rows and not
        // "ping".
        sb.setName("boo");
        assertArrayEquals(new String[] {"reboot", "reboot"}, names(OperationTree.search(conn, sb)));
        sb.setViewtreeid(net.getViewtreeid());
        assertEquals(1, OperationTree.search(conn, sb).length);
        // The bind values of the set criteria, here name followed by view tree id.
        assertEquals(Arrays.asList("boo", net.getViewtreeid()), OperationTree.valuesSearch(sb));
        // A bean with no criteria set matches all three rows.
        assertEquals(3, OperationTree.search(conn, new OperationTree().new SearchBean()).length);

        // Criteria are triples of column name, value and "true", and which argument position holds
        // the triple decides the criterion it fills.
        assertArrayEquals(new String[] {"ping"}, names(OperationTree.findByAttributes(conn, null,
                new String[] {"Name", "ping", "true"}, null, null, null)));
        assertArrayEquals(new String[] {"ping", "reboot"}, names(OperationTree.findByAttributes(conn, null, null, null,
                new String[] {"ViewTreeId", net.getViewtreeid(), "true"}, null)));

        String[] ids = {reboot.getOperationtreeid(), ping.getOperationtreeid(), rebootPlain.getOperationtreeid()};
        // With no condition, search bean or values, all three ids come back.
        assertEquals(3, OperationTree.findByArrayOperationtreeid(conn, ids, null, null, null, 2, false).length);
        // sb still holds name "boo" and the "network" view tree id, so only one of the three ids
        // matches.
        assertArrayEquals(new String[] {"reboot"}, names(OperationTree.findByArrayOperationtreeid(conn, ids, sb)));
        assertArrayEquals(new String[] {"reboot", "reboot"}, names(OperationTree.findByArrayViewtreeidname(conn,
                new String[] {net.getViewtreeid(), plain.getViewtreeid()}, "reboot")));
        Vector values = new Vector();
        values.add("ping");
        // The ? in the condition is bound from values, here "ping".
        assertArrayEquals(new String[] {"ping"}, names(OperationTree.findByArrayViewtreeid(conn,
                new String[] {net.getViewtreeid()}, "OperationTree.Name = ?", null, values, 2, false)));
    }

    @Test
    public void fieldMetadata() {
        // getAlias maps a lower-case field name to its column spelling and returns null for an
        // unknown name.
        assertEquals("OperationTreeId", OperationTree.getAlias("operationtreeid"));
        assertNull(OperationTree.getAlias("other"));
        // The field list leaves out the OperationTreeId key.
        assertArrayEquals(new String[] {"Name", "Description", "ViewTreeId", "Enable"}, OperationTree.getFieldNames());
        assertEquals("String", OperationTree.getFieldInformation("Name")[0]);
        // The description text ends with a newline.
        assertEquals("Name of the operation type\n", new OperationTree().getNameDescription());
    }
}
