/*
 * Checks the role-to-operation link records: storing links, finding them by composite key, by
 * either id, by free SQL condition, by role, view and operation names, by search bean, by
 * attribute filters and by id arrays, plus the static field metadata. Most tests link raw ids such
 * as r1 and o1 without creating any role or operation rows. Results go through pairs, which
 * produces sorted "role:operation" strings so that row order does not affect the checks. Only the
 * name lookup test first builds a view tree, an operation and a role.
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

public class RoleOperationTreeTest extends TestDb {

    /** The links as "role:operation" pairs, sorted. */
    static String[] pairs(RoleOperationTree[] links) {
        // A null result is returned as null, so the loop never runs on a missing array.
        if (links == null) {
            return null;
        }
        String[] pairs = new String[links.length];
        for (int i = 0; i < links.length; i++) {
            pairs[i] = links[i].getRoleid() + ":" + links[i].getOperationtreeid();
        }
        // Sorting removes any dependence on the order in which the lookup returns rows.
        Arrays.sort(pairs);
        return pairs;
    }

    static void link(Connection conn, String role, String operation) throws SQLException {
        new RoleOperationTree(role, operation).store(conn);
    }

    @Test
    public void linkFindAndUnlink() throws Exception {
        link(conn, "r1", "o1");
        link(conn, "r1", "o2");
        link(conn, "r2", "o1");
        // The primary key joins the role id and the operation id with "||", so "r1||o2" selects
        // the r1 to o2 link.
        assertEquals("o2", RoleOperationTree.findByPrimaryKey(conn, "r1||o2").getOperationtreeid());
        assertEquals("o2", RoleOperationTree.findByRoleidOperationtreeid(conn, "r1", "o2").getOperationtreeid());
        assertNull(RoleOperationTree.findByRoleidOperationtreeid(conn, "r2", "o2"));
        assertArrayEquals(new String[] {"r1:o1", "r1:o2"}, pairs(RoleOperationTree.findByRoleid(conn, "r1")));
        assertArrayEquals(new String[] {"r1:o1", "r2:o1"}, pairs(RoleOperationTree.findByOperationtreeid(conn, "o1")));
        assertArrayEquals(new String[] {"r2:o1"}, pairs(RoleOperationTree.findAll(conn, "RoleOperationTree.RoleId = 'r2'")));

        new RoleOperationTree("r1", "o1").delete(conn);
        // Deleting a link that no longer exists is expected to throw SQLException with exactly
        // this message.
        try {
            new RoleOperationTree("r1", "o1").delete(conn);
            fail();
        } catch (SQLException e) {
            assertEquals("Unable to delete: RoleOperationTree", e.getMessage());
        }
        assertArrayEquals(new String[] {"r1:o2", "r2:o1"}, pairs(RoleOperationTree.findAll(conn)));
    }

    @Test
    public void findByRoleViewAndOperationNames() throws Exception {
        TestDb.viewTree(conn, "network", "sol");
        OperationTree reboot = OperationTreeTest.operation(conn, "reboot", "network", "sol");
        RoleInfo operator = TestDb.role(conn, "operator");
        // The argument order here is operation, view, role, then solution.
        OperationTree.assignToRole(conn, "reboot", "network", "operator", "sol");
        // The lookup resolves role, view and operation names to ids, so the link found must carry
        // the role's and the operation's generated ids.
        RoleOperationTree found = RoleOperationTree.findByRolenameViewnameOperationname(conn, "operator", "network", "reboot");
        assertEquals(operator.getRoleid(), found.getRoleid());
        assertEquals(reboot.getOperationtreeid(), found.getOperationtreeid());
        // No viewer role exists in this test, so no link is found and the result is null.
        assertNull(RoleOperationTree.findByRolenameViewnameOperationname(conn, "viewer", "network", "reboot"));
    }

    @Test
    public void searchFindByAttributesAndFindByArray() throws Exception {
        link(conn, "r1", "o1");
        link(conn, "r1", "o2");
        link(conn, "r2", "o1");
        RoleOperationTree.SearchBean sb = new RoleOperationTree().new SearchBean();
        sb.setOperationtreeid("o1");
        assertArrayEquals(new String[] {"r1:o1", "r2:o1"}, pairs(RoleOperationTree.search(conn, sb)));
        assertEquals(Arrays.asList("o1"), RoleOperationTree.valuesSearch(sb));
        // A search bean with nothing set applies no filter and returns all three links.
        assertEquals(3, RoleOperationTree.search(conn, new RoleOperationTree().new SearchBean()).length);

        // The expected r1:o2 shows that with the flag "false" the value "2" only has to occur
        // inside the operation id, which only o2 does.
        assertArrayEquals(new String[] {"r1:o2"}, pairs(RoleOperationTree.findByAttributes(conn,
                new String[] {"RoleId", "r1", "true"}, new String[] {"OperationTreeId", "2", "false"})));

        String[] roles = {"r1", "r2"};
        // Without an extra condition, the lookup returns every link for r1 or r2, three in all.
        assertEquals(3, RoleOperationTree.findByArrayRoleid(conn, roles, null, null, null, 1, false).length);
        assertArrayEquals(new String[] {"r1:o1", "r2:o1"}, pairs(RoleOperationTree.findByArrayRoleid(conn, roles, sb)));
        Vector values = new Vector();
        values.add("r2");
        // The placeholder in the condition is bound from the values vector, here r2, leaving only
        // r2:o1 of the o1 and o2 links.
        assertArrayEquals(new String[] {"r2:o1"}, pairs(RoleOperationTree.findByArrayOperationtreeid(conn,
                new String[] {"o1", "o2"}, "RoleOperationTree.RoleId = ?", null, values, 1, false)));
        // Links are limited to the listed operations and to role r1.
        assertArrayEquals(new String[] {"r1:o1", "r1:o2"},
                pairs(RoleOperationTree.findByArrayOperationtreeidroleid(conn, new String[] {"o1", "o2"}, "r1")));
        assertArrayEquals(new String[] {"r1:o2"}, pairs(RoleOperationTree.findByArrayRoleidoperationtreeid(conn, roles, "o2")));
    }

    @Test
    public void fieldMetadata() {
        // Aliases are looked up by the lower-case field name, and an unknown name gives null.
        assertEquals("OperationTreeId", RoleOperationTree.getAlias("operationtreeid"));
        assertNull(RoleOperationTree.getAlias("other"));
        assertArrayEquals(new String[] {"RoleId", "OperationTreeId"}, RoleOperationTree.getFieldNames());
        // The type entry is "String" and the second entry is null for RoleId.
        assertArrayEquals(new String[] {"String", null}, RoleOperationTree.getFieldInformation("RoleId"));
        assertEquals("Role identifier\n", new RoleOperationTree().getRoleidDescription());
    }
}
