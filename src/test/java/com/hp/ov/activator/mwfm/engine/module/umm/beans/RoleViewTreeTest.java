/*
 * Checks the role-to-view-tree link records: storing links on raw ids such as r1 and v1, finding
 * them by composite key, by either id, by free SQL condition, by search bean, by attribute filters
 * and by id arrays, and reading the static field metadata. The pairs helper converts results into
 * sorted "role:tree" strings, so the checks do not depend on row order.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class RoleViewTreeTest extends TestDb {

    /** The links as "role:tree" pairs, sorted. */
    static String[] pairs(RoleViewTree[] links) {
        // Null input yields null, so the loop never runs on a missing array.
        if (links == null) {
            return null;
        }
        String[] pairs = new String[links.length];
        for (int i = 0; i < links.length; i++) {
            pairs[i] = links[i].getRoleid() + ":" + links[i].getViewtreeid();
        }
        // Sorting makes the result order-independent for the array comparisons.
        Arrays.sort(pairs);
        return pairs;
    }

    static void link(Connection conn, String role, String tree) throws SQLException {
        new RoleViewTree(role, tree).store(conn);
    }

    @Test
    public void linkFindAndUnlink() throws Exception {
        link(conn, "r1", "v1");
        link(conn, "r1", "v2");
        link(conn, "r2", "v1");
        // The key is the role id and the view tree id joined by "||"; r2 was never linked to v2,
        // so the next lookup is expected to return null.
        assertEquals("v2", RoleViewTree.findByPrimaryKey(conn, "r1||v2").getViewtreeid());
        assertNull(RoleViewTree.findByPrimaryKey(conn, "r2||v2"));
        assertArrayEquals(new String[] {"r1:v1", "r1:v2"}, pairs(RoleViewTree.findByRoleid(conn, "r1")));
        assertArrayEquals(new String[] {"r1:v1", "r2:v1"}, pairs(RoleViewTree.findByViewtreeid(conn, "v1")));
        assertArrayEquals(new String[] {"r2:v1"}, pairs(RoleViewTree.findAll(conn, "RoleViewTree.RoleId = 'r2'")));

        new RoleViewTree("r1", "v1").delete(conn);
        // A second delete of the same link is expected to raise SQLException with this exact
        // message.
        try {
            new RoleViewTree("r1", "v1").delete(conn);
            fail();
        } catch (SQLException e) {
            assertEquals("Unable to delete: RoleViewTree", e.getMessage());
        }
        assertArrayEquals(new String[] {"r1:v2", "r2:v1"}, pairs(RoleViewTree.findAll(conn)));
    }

    @Test
    public void searchFindByAttributesAndFindByArray() throws Exception {
        link(conn, "r1", "v1");
        link(conn, "r1", "v2");
        link(conn, "r2", "v1");
        RoleViewTree.SearchBean sb = new RoleViewTree().new SearchBean();
        sb.setViewtreeid("v1");
        assertArrayEquals(new String[] {"r1:v1", "r2:v1"}, pairs(RoleViewTree.search(conn, sb)));
        assertEquals(Arrays.asList("v1"), RoleViewTree.valuesSearch(sb));
        // An empty search bean filters nothing, so all three links come back.
        assertEquals(3, RoleViewTree.search(conn, new RoleViewTree().new SearchBean()).length);

        // With the flag "false", the value "2" only has to occur inside ViewTreeId, so only r1:v2
        // matches.
        assertArrayEquals(new String[] {"r1:v2"}, pairs(RoleViewTree.findByAttributes(conn,
                new String[] {"RoleId", "r1", "true"}, new String[] {"ViewTreeId", "2", "false"})));

        String[] roles = {"r1", "r2"};
        // With no extra condition, every link of r1 or r2 is returned, three in all.
        assertEquals(3, RoleViewTree.findByArrayRoleid(conn, roles, null, null, null, 1, false).length);
        assertArrayEquals(new String[] {"r1:v1", "r2:v1"}, pairs(RoleViewTree.findByArrayRoleid(conn, roles, sb)));
        Vector values = new Vector();
        values.add("r2");
        // The condition's placeholder takes r2 from the values vector, leaving r2:v1 among the v1
        // and v2 links.
        assertArrayEquals(new String[] {"r2:v1"}, pairs(RoleViewTree.findByArrayViewtreeid(conn,
                new String[] {"v1", "v2"}, "RoleViewTree.RoleId = ?", null, values, 1, false)));
        assertArrayEquals(new String[] {"r1:v1", "r1:v2"},
                pairs(RoleViewTree.findByArrayViewtreeidroleid(conn, new String[] {"v1", "v2"}, "r1")));
        // Links are limited to the listed roles and to view tree v2, which only r1 has.
        assertArrayEquals(new String[] {"r1:v2"},
                pairs(RoleViewTree.findByArrayRoleidviewtreeid(conn, roles, "v2")));
    }

    @Test
    public void fieldMetadata() {
        // A lower-case field name maps to its column alias, and an unknown name gives null.
        assertEquals("ViewTreeId", RoleViewTree.getAlias("viewtreeid"));
        assertNull(RoleViewTree.getAlias("other"));
        assertArrayEquals(new String[] {"RoleId", "ViewTreeId"}, RoleViewTree.getFieldNames());
        assertArrayEquals(new String[] {"String", null}, RoleViewTree.getFieldInformation("RoleId"));
        assertEquals("Role identifier\n", new RoleViewTree().getRoleidDescription());
    }
}
