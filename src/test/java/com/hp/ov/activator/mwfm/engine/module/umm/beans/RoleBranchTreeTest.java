/*
 * Checks the role-to-branch link records: storing links, finding them by composite key, by either
 * id, by free SQL condition, by role, view and branch names, by search bean, by attribute filters
 * and by id arrays, plus the static field metadata. Most tests link raw ids such as r1 and o1
 * without creating any role or branch rows first. Results are compared through pairs, which turns
 * links into sorted "role:branch" strings so that the order of returned rows does not matter. Only
 * the name lookup test builds a real view tree, branch and role.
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

public class RoleBranchTreeTest extends TestDb {

    /** The links as "role:branch" pairs, sorted. */
    static String[] pairs(RoleBranchTree[] links) {
        // A null result passes through unchanged, so the loop below never runs on a missing array.
        if (links == null) {
            return null;
        }
        String[] pairs = new String[links.length];
        for (int i = 0; i < links.length; i++) {
            pairs[i] = links[i].getRoleid() + ":" + links[i].getBranchtreeid();
        }
        // Sorting makes the comparison independent of the order in which the lookup returns rows.
        Arrays.sort(pairs);
        return pairs;
    }

    static void link(Connection conn, String role, String branch) throws SQLException {
        new RoleBranchTree(role, branch).store(conn);
    }

    @Test
    public void linkFindAndUnlink() throws Exception {
        link(conn, "r1", "o1");
        link(conn, "r1", "o2");
        link(conn, "r2", "o1");
        // The primary key is the role id and the branch id joined by "||", so "r1||o2" selects the
        // link from r1 to o2.
        assertEquals("o2", RoleBranchTree.findByPrimaryKey(conn, "r1||o2").getBranchtreeid());
        assertEquals("o2", RoleBranchTree.findByRoleidBranchtreeid(conn, "r1", "o2").getBranchtreeid());
        assertNull(RoleBranchTree.findByRoleidBranchtreeid(conn, "r2", "o2"));
        assertArrayEquals(new String[] {"r1:o1", "r1:o2"}, pairs(RoleBranchTree.findByRoleid(conn, "r1")));
        assertArrayEquals(new String[] {"r1:o1", "r2:o1"}, pairs(RoleBranchTree.findByBranchtreeid(conn, "o1")));
        assertArrayEquals(new String[] {"r2:o1"}, pairs(RoleBranchTree.findAll(conn, "RoleBranchTree.RoleId = 'r2'")));

        new RoleBranchTree("r1", "o1").delete(conn);
        // A second delete of the same link is expected to throw SQLException with exactly this
        // message instead of passing silently.
        try {
            new RoleBranchTree("r1", "o1").delete(conn);
            fail();
        } catch (SQLException e) {
            assertEquals("Unable to delete: RoleBranchTree", e.getMessage());
        }
        assertArrayEquals(new String[] {"r1:o2", "r2:o1"}, pairs(RoleBranchTree.findAll(conn)));
    }

    @Test
    public void findByRoleViewAndBranchNames() throws Exception {
        TestDb.viewTree(conn, "network", "sol");
        BranchTree reboot = BranchTreeTest.branch(conn, "reboot", "network", "sol");
        RoleInfo operator = TestDb.role(conn, "operator");
        BranchTree.assignToRole(conn, "reboot", "network", "sol", "operator");
        // The lookup goes from names to ids: operator, network and reboot resolve to the stored
        // role and branch, so the link found carries their generated ids.
        RoleBranchTree found = RoleBranchTree.findByRolenameViewnameBranchname(conn, "operator", "network", "reboot");
        assertEquals(operator.getRoleid(), found.getRoleid());
        assertEquals(reboot.getBranchtreeid(), found.getBranchtreeid());
        // No role named viewer exists in this test, so the name lookup finds no link and returns
        // null.
        assertNull(RoleBranchTree.findByRolenameViewnameBranchname(conn, "viewer", "network", "reboot"));
    }

    @Test
    public void searchFindByAttributesAndFindByArray() throws Exception {
        link(conn, "r1", "o1");
        link(conn, "r1", "o2");
        link(conn, "r2", "o1");
        RoleBranchTree.SearchBean sb = new RoleBranchTree().new SearchBean();
        sb.setBranchtreeid("o1");
        assertArrayEquals(new String[] {"r1:o1", "r2:o1"}, pairs(RoleBranchTree.search(conn, sb)));
        assertEquals(Arrays.asList("o1"), RoleBranchTree.valuesSearch(sb));
        // An empty search bean applies no filter and returns all three links.
        assertEquals(3, RoleBranchTree.search(conn, new RoleBranchTree().new SearchBean()).length);

        // Each attribute triple holds a column, a value and a flag; the expected r1:o2 shows that
        // with "false" the value "2" only has to occur inside the branch id, which among o1 and o2
        // only o2 satisfies.
        assertArrayEquals(new String[] {"r1:o2"}, pairs(RoleBranchTree.findByAttributes(conn,
                new String[] {"RoleId", "r1", "true"}, new String[] {"BranchTreeId", "2", "false"})));

        String[] roles = {"r1", "r2"};
        // With no extra condition, the array lookup returns every link whose role is r1 or r2,
        // three in all.
        assertEquals(3, RoleBranchTree.findByArrayRoleid(conn, roles, null, null, null, 1, false).length);
        assertArrayEquals(new String[] {"r1:o1", "r2:o1"}, pairs(RoleBranchTree.findByArrayRoleid(conn, roles, sb)));
        Vector values = new Vector();
        values.add("r2");
        // The condition's placeholder is bound from the values vector, here r2, which narrows the
        // o1 and o2 links to r2:o1.
        assertArrayEquals(new String[] {"r2:o1"}, pairs(RoleBranchTree.findByArrayBranchtreeid(conn,
                new String[] {"o1", "o2"}, "RoleBranchTree.RoleId = ?", null, values, 1, false)));
        assertArrayEquals(new String[] {"r1:o1", "r1:o2"},
                pairs(RoleBranchTree.findByArrayBranchtreeidroleid(conn, new String[] {"o1", "o2"}, "r1")));
        assertArrayEquals(new String[] {"r1:o2"}, pairs(RoleBranchTree.findByArrayRoleidbranchtreeid(conn, roles, "o2")));
    }

    @Test
    public void fieldMetadata() {
        // getAlias maps a lower-case field name to its column name and gives null for an unknown
        // name.
        assertEquals("BranchTreeId", RoleBranchTree.getAlias("branchtreeid"));
        assertNull(RoleBranchTree.getAlias("other"));
        assertArrayEquals(new String[] {"RoleId", "BranchTreeId"}, RoleBranchTree.getFieldNames());
        // Field information is a pair of the type name and a second entry that is null for RoleId.
        assertArrayEquals(new String[] {"String", null}, RoleBranchTree.getFieldInformation("RoleId"));
        assertEquals("Role identifier\n", new RoleBranchTree().getRoleidDescription());
    }
}
