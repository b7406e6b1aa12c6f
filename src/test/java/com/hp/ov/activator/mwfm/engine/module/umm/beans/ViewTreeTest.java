/*
 * Tests the ViewTree bean on TestDb's database. Trees come from TestDb.viewTree, which stores
 * bytes {1, 2, 3} and checksum 7. The tests read trees back, update and delete them, find them by
 * name and solution, link them to roles and users, search them through SearchBean and fetch them
 * by id arrays. Results are compared as sorted tree names, and finders that match nothing are
 * expected to return null.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class ViewTreeTest extends TestDb {

    /**
     * Sorted names make the assertions independent of row order; null stays null.
     */
    static String[] names(ViewTree[] trees) {
        if (trees == null) {
            return null;
        }
        String[] names = new String[trees.length];
        for (int i = 0; i < trees.length; i++) {
            names[i] = trees[i].getName();
        }
        Arrays.sort(names);
        return names;
    }

    @Test
    public void storeFindUpdateAndDelete() throws Exception {
        ViewTree net = TestDb.viewTree(conn, "network", "sol");
        ViewTree found = ViewTree.findByPrimaryKey(conn, net.getViewtreeid());
        assertArrayEquals(new byte[] {1, 2, 3}, found.getTddata());
        assertEquals(7, found.getChecksum());
        assertEquals("network.xml", found.getFilename());

        found.setDescription("changed");
        found.setTddata("<tree/>".getBytes(StandardCharsets.UTF_8));
        // The update must also accept the most negative int as a checksum.
        found.setChecksum(Integer.MIN_VALUE);
        found.update(conn);
        found = ViewTree.findByNameAndSolution(conn, "network", "sol");
        assertEquals("changed", found.getDescription());
        // The new tree data comes back byte for byte and decodes to the same UTF-8 text.
        assertEquals("<tree/>", new String(found.getTddata(), StandardCharsets.UTF_8));

        found.delete(conn);
        try {
            // A second delete of the same row must fail with an SQLException whose message names
            // the class.
            found.delete(conn);
            fail();
        } catch (SQLException e) {
            assertEquals("Unable to delete: ViewTree", e.getMessage());
        }
        assertNull(ViewTree.findAll(conn));
    }

    @Test
    public void deleteByNameWithAndWithoutSolution() throws Exception {
        TestDb.viewTree(conn, "network", "sol");
        // Two trees share the name network: one with solution sol, one without a solution.
        TestDb.viewTree(conn, "network", null);
        TestDb.viewTree(conn, "plain", null);
        // With a solution, only that tree is removed: true the first time, then false.
        assertTrue(ViewTree.deleteByName(conn, "network", "sol"));
        assertFalse(ViewTree.deleteByName(conn, "network", "sol"));
        // Without a solution, the remaining network tree is removed, and the call must leave no
        // statement open.
        assertEquals(0, TestDb.leftOpen(conn, c -> assertTrue(ViewTree.deleteByName(c, "network"))));
        assertArrayEquals(new String[] {"plain"}, names(ViewTree.findAll(conn)));
        ViewTree.delete(conn, ViewTree.findByName(conn, "plain").getViewtreeid());
        assertNull(ViewTree.findAll(conn));
    }

    @Test
    public void findByNameAndSolution() throws Exception {
        ViewTree net = TestDb.viewTree(conn, "network", "sol");
        ViewTree plain = TestDb.viewTree(conn, "network", null);
        // Both finders agree on the tree whose solution is sol.
        assertEquals(net.getViewtreeid(), ViewTree.findByNamesolution(conn, "network", "sol").getViewtreeid());
        assertEquals(net.getViewtreeid(), ViewTree.findByNameAndSolution(conn, "network", "sol").getViewtreeid());
        // A null solution matches the tree stored without one; findByName alone also returns that
        // tree, not the sol one.
        assertEquals(plain.getViewtreeid(), ViewTree.findByNameAndSolution(conn, "network", null).getViewtreeid());
        assertEquals(plain.getViewtreeid(), ViewTree.findByName(conn, "network").getViewtreeid());
        assertNull(ViewTree.findByNameAndSolution(conn, "network", "other"));
        assertEquals(2, ViewTree.findAll(conn).length);
        // The raw where clause matches only the tree without a solution.
        assertEquals(1, ViewTree.findAll(conn, "ViewTree.Solution is null").length);
    }

    @Test
    public void roleAndUserLinks() throws Exception {
        ViewTree net = TestDb.viewTree(conn, "network", "sol");
        TestDb.viewTree(conn, "plain", null);
        RoleInfo operator = TestDb.role(conn, "operator");
        TestDb.role(conn, "viewer");
        TestDb.user(conn, "ann");
        RoleInfo.assignToViewTree(conn, "operator", "network", "sol");
        RoleInfo.assignToViewTree(conn, "operator", "plain", null);
        RoleInfo.assignToViewTree(conn, "viewer", "network", "sol");
        // ann reaches trees only through the viewer role, which is linked to network.
        UserInfo.assignToRole(conn, "ann", "viewer");

        assertArrayEquals(new String[] {"network", "plain"}, names(ViewTree.findByRolename(conn, "operator")));
        assertArrayEquals(new String[] {"network", "plain"}, names(ViewTree.findByRoleid(conn, operator.getRoleid())));
        assertArrayEquals(new String[] {"network"}, names(ViewTree.findByUser(conn, "ann")));
        // Two rows are expected for network, which is linked to two roles.
        assertEquals(2, ViewTree.findByTreeid(conn, net.getViewtreeid()).length);

        // Unlinks network with solution sol from every role; operator keeps plain and viewer is
        // left with no tree.
        ViewTree.excludeOfAllRoles(conn, "network", "sol");
        assertArrayEquals(new String[] {"plain"}, names(ViewTree.findByRolename(conn, "operator")));
        assertNull(ViewTree.findByRolename(conn, "viewer"));
    }

    @Test
    public void treeDefinitionAsObject() throws Exception {
        List<String> definition = new ArrayList<>(Arrays.asList("root", "leaf"));
        ViewTree tree = new ViewTree();
        tree.setName("network");
        tree.setFilename("network.xml");
        tree.setFilehostname("localhost");
        // The definition is set as an object; after storing, getTddataObject must return an equal
        // list.
        tree.setTddata(definition);
        tree.store(conn);
        assertEquals(definition, ViewTree.findByName(conn, "network").getTddataObject());
    }

    @Test
    public void searchWithTddataCriterionAndFindByArray() throws Exception {
        ViewTree net = TestDb.viewTree(conn, "network", "sol");
        // getBytes without a charset uses the platform default; this text is ASCII, so the bytes
        // match UTF-8.
        net.setTddata("<tree name='core'/>".getBytes());
        net.update(conn);
        ViewTree plain = TestDb.viewTree(conn, "plain", null);
        ViewTree.SearchBean sb = new ViewTree().new SearchBean();
        // The criterion is a substring of the stored data: 'core' occurs only in network's data.
        sb.setTddata("core");
        assertArrayEquals(new String[] {"network"}, names(ViewTree.search(conn, sb)));
        sb.setTddata(null);
        // The checksum is given as text; both trees have 7.
        sb.setChecksum("7");
        assertArrayEquals(new String[] {"network", "plain"}, names(ViewTree.search(conn, sb)));
        // Setting the upper bound turns the criterion into a between with two parameters, the
        // Integers 7 and 9.
        sb.setChecksum___("9");
        assertEquals(" ViewTree.CheckSum between ? and ? ", ViewTree.composeSelectStrings(conn, sb, false)[2]);
        assertEquals(Arrays.asList(7, 9), ViewTree.valuesSearch(sb));

        String[] ids = {net.getViewtreeid(), plain.getViewtreeid()};
        // The integer argument 1 still yields both trees.
        assertEquals(2, ViewTree.findByArrayViewtreeid(conn, ids, null, null, null, 1, false).length);
        Vector values = new Vector();
        values.add("sol");
        assertArrayEquals(new String[] {"network"},
                names(ViewTree.findByArrayViewtreeid(conn, ids, "ViewTree.Solution = ?", null, values, 1, false)));
        ViewTree.SearchBean byData = new ViewTree().new SearchBean();
        byData.setTddata("core");
        // 'xml' occurs in both filenames, so the tddata criterion alone selects network.
        byData.setFilename("xml");
        assertArrayEquals(new String[] {"network"}, names(ViewTree.findByArrayViewtreeid(conn, ids, byData)));
    }

    @Test
    public void fieldMetadata() {
        assertEquals("ViewTreeId", ViewTree.getAlias("viewtreeid"));
        assertNull(ViewTree.getAlias("other"));
        assertEquals("Name", ViewTree.getFieldNames()[0]);
        // Name is a String field whose second entry is null.
        assertArrayEquals(new String[] {"String", null}, ViewTree.getFieldInformation("Name"));
        assertEquals("Name of the tree view\n", new ViewTree().getNameDescription());
    }
}
