/*
 * Tests OperationTreeView, which returns each operation together with its view tree's name,
 * solution and Tddata. setUp creates two trees, gives "network" some Tddata bytes, and stores
 * three operations through OperationTreeTest.operation, keeping their ids. rows renders each
 * result as operation@tree and sorts the list so assertions ignore row order. The tests cover
 * primary key lookup, listing and counting with and without a condition, role finders, search
 * beans including a Tddata criterion, attribute finders and array finders.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class OperationTreeViewTest extends TestDb {

    private ViewTree net;
    private String reboot;
    private String ping;
    private String rebootPlain;

    @Before
    public void setUp() throws Exception {
        net = TestDb.viewTree(conn, "network", "sol");
        net.setTddata("<tree name='core'/>".getBytes());
        // update persists the Tddata so the view can read it back; only "network" has any, which
        // the search tests rely on.
        net.update(conn);
        TestDb.viewTree(conn, "plain", null);
        // The view's primary key is this operation tree id, as findByPrimaryKey below is called
        // with it.
        reboot = OperationTreeTest.operation(conn, "reboot", "network", "sol").getOperationtreeid();
        ping = OperationTreeTest.operation(conn, "ping", "network", "sol").getOperationtreeid();
        rebootPlain = OperationTreeTest.operation(conn, "reboot", "plain", null).getOperationtreeid();
    }

    /** The rows as "operation@tree" pairs, sorted. */
    static String[] rows(OperationTreeView[] found) {
        if (found == null) {
            return null;
        }
        String[] rows = new String[found.length];
        for (int i = 0; i < found.length; i++) {
            rows[i] = found[i].getOperationtypename() + "@" + found[i].getTreename();
        }
        Arrays.sort(rows);
        return rows;
    }

    @Test
    public void findByKeyListAndCount() throws Exception {
        OperationTreeView found = OperationTreeView.findByPrimaryKey(conn, reboot);
        assertEquals("reboot", found.getOperationtypename());
        assertEquals("network", found.getTreename());
        assertEquals("sol", found.getSolution());
        assertEquals("<tree name='core'/>", new String(found.getTddata()));
        // An unknown key yields null, not an exception.
        assertNull(OperationTreeView.findByPrimaryKey(conn, "999"));
        assertEquals(3, OperationTreeView.findAll(conn).length);
        assertArrayEquals(new String[] {"reboot@plain"}, rows(OperationTreeView.findAll(conn, "OperationTreeView.Solution is null")));
        assertEquals(3, OperationTreeView.findAllCount(conn));
        // Count conditions are SQL written against OperationTreeView columns; two of the three
        // operations sit in "network".
        assertEquals(2, OperationTreeView.findAllCount(conn, "OperationTreeView.TreeName = 'network'"));
        assertEquals(1, OperationTreeView.findByPrimaryKeyCount(conn, ping));
        assertEquals(0, OperationTreeView.findByPrimaryKeyCount(conn, "999"));
    }

    @Test
    public void findByRole() throws Exception {
        RoleInfo operator = TestDb.role(conn, "operator");
        OperationTree.assignToRole(conn, "reboot", "network", "operator", "sol");
        OperationTree.assignToRole(conn, "reboot", "plain", "operator", null);
        // Only "reboot" in each tree is linked to the role, so findByRoleid returns one row per
        // tree and findByViewRolename narrows that to "network".
        assertArrayEquals(new String[] {"reboot@network", "reboot@plain"},
                rows(OperationTreeView.findByRoleid(conn, operator.getRoleid())));
        assertArrayEquals(new String[] {"reboot@network"},
                rows(OperationTreeView.findByViewRolename(conn, net.getViewtreeid(), "operator")));
    }

    @Test
    public void searchWithTddataCriterion() throws Exception {
        OperationTreeView.SearchBean sb = new OperationTreeView().new SearchBean();
        // The Tddata criterion matches text inside the stored bytes: "core" finds both operations
        // of "network" and none of "plain", which has no Tddata.
        sb.setTddata("core");
        assertArrayEquals(new String[] {"ping@network", "reboot@network"}, rows(OperationTreeView.search(conn, sb)));
        assertEquals(2, OperationTreeView.searchCount(conn, sb));
        // Criteria combine, so adding name "boo" keeps only reboot in "network".
        sb.setOperationtypename("boo");
        assertArrayEquals(new String[] {"reboot@network"}, rows(OperationTreeView.search(conn, sb)));
        assertEquals(1, OperationTreeView.searchCount(conn, sb));
        assertEquals(3, OperationTreeView.search(conn, new OperationTreeView().new SearchBean()).length);
        // The name value comes first among the bind values.
        assertEquals("boo", OperationTreeView.valuesSearch(sb).get(0));
    }

    @Test
    public void findByAttributesAndFindByArray() throws Exception {
        assertArrayEquals(new String[] {"ping@network"},
                rows(OperationTreeView.findByAttributes(conn, new String[] {"OperationTypeId", ping, "true"})));
        // An empty value in the attribute triple imposes no restriction, so all three rows return.
        assertEquals(3, OperationTreeView.findByAttributes(conn, new String[] {"OperationTypeId", "", "true"}).length);

        String[] ids = {reboot, ping, rebootPlain};
        assertEquals(3, OperationTreeView.findByArrayOperationtypeid(conn, ids, null, null, null, 2, false).length);
        Vector values = new Vector();
        values.add("plain");
        assertArrayEquals(new String[] {"reboot@plain"}, rows(OperationTreeView.findByArrayOperationtypeid(conn, ids,
                "OperationTreeView.TreeName = ?", null, values, 2, false)));
        OperationTreeView.SearchBean sb = new OperationTreeView().new SearchBean();
        sb.setTddata("core");
        sb.setOperationtypename("ping");
        // Tddata "core" and name "ping" together leave one of the three ids.
        assertArrayEquals(new String[] {"ping@network"}, rows(OperationTreeView.findByArrayOperationtypeid(conn, ids, sb)));
    }
}
