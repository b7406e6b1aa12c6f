/*
 * Checks the role grants held by users: granting on raw ids such as r1 and u1, finding grants by
 * composite key, by user, by role with an extra condition and in full, revoking them, and
 * searching by bean, by attribute filters and by id arrays, plus the static field metadata. The
 * pairs helper turns grants into sorted "role:user" strings so that row order never affects a
 * check. The grant helper stores through the connection inherited from TestDb.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class RolesGrantedTest extends TestDb {

    /** The grants as "role:user" pairs, sorted. */
    static String[] pairs(RolesGranted[] grants) {
        // Null results are returned as null, so the loop never runs on a missing array.
        if (grants == null) {
            return null;
        }
        String[] pairs = new String[grants.length];
        for (int i = 0; i < grants.length; i++) {
            pairs[i] = grants[i].getRoleid() + ":" + grants[i].getUserid();
        }
        // Sorting lets the expected arrays be written in a fixed order whatever the query returns.
        Arrays.sort(pairs);
        return pairs;
    }

    private void grant(String role, String user) throws SQLException {
        new RolesGranted(role, user).store(conn);
    }

    @Test
    public void grantFindAndRevoke() throws Exception {
        grant("r1", "u1");
        grant("r1", "u2");
        grant("r2", "u1");
        // The key is the role id and the user id joined by "||", and the pair r2, u2 was never
        // granted, so the next lookup gives null.
        assertEquals("u2", RolesGranted.findByPrimaryKey(conn, "r1||u2").getUserid());
        assertNull(RolesGranted.findByPrimaryKey(conn, "r2||u2"));
        assertArrayEquals(new String[] {"r1:u1", "r2:u1"}, pairs(RolesGranted.findByUserid(conn, "u1")));
        assertArrayEquals(new String[] {"r1:u1", "r1:u2"}, pairs(RolesGranted.findByRoleid(conn, "r1")));
        // The extra condition is added to the role filter, so of r1's two grants only the one to
        // u2 remains.
        assertArrayEquals(new String[] {"r1:u2"}, pairs(RolesGranted.findByRoleid(conn, "r1", "RolesGranted.UserId = 'u2'")));
        assertEquals(3, RolesGranted.findAll(conn).length);

        new RolesGranted("r1", "u1").delete(conn);
        try {
            // Revoking the same grant twice is expected to throw SQLException with this message.
            new RolesGranted("r1", "u1").delete(conn);
            fail();
        } catch (SQLException e) {
            assertEquals("Unable to delete: RolesGranted", e.getMessage());
        }
        assertArrayEquals(new String[] {"r2:u1"}, pairs(RolesGranted.findByUserid(conn, "u1")));
    }

    @Test
    public void searchFindByAttributesAndFindByArray() throws Exception {
        grant("r1", "u1");
        grant("r1", "u2");
        grant("r2", "u1");
        grant("r3", "u3");
        RolesGranted.SearchBean sb = new RolesGranted().new SearchBean();
        sb.setUserid("u1");
        assertArrayEquals(new String[] {"r1:u1", "r2:u1"}, pairs(RolesGranted.search(conn, sb)));
        // Element two of the composed strings is the where clause, which binds the user id as a
        // parameter inside a substring like pattern.
        assertEquals(" RolesGranted.UserId like '%'||?||'%'", RolesGranted.composeSelectStrings(conn, sb, false)[2]);
        assertEquals(Arrays.asList("u1"), RolesGranted.valuesSearch(sb));

        // The flag "false" lets "2" match inside UserId, so of r1's grants only the one to u2 is
        // returned.
        assertArrayEquals(new String[] {"r1:u2"}, pairs(RolesGranted.findByAttributes(conn,
                new String[] {"RoleId", "r1", "true"}, new String[] {"UserId", "2", "false"})));

        String[] roles = {"r1", "r2", "r3"};
        // All four grants belong to one of the three listed roles, so all of them come back.
        assertEquals(4, RolesGranted.findByArrayRoleid(conn, roles, null, null, null, 2, false).length);
        assertArrayEquals(new String[] {"r1:u1", "r2:u1"}, pairs(RolesGranted.findByArrayRoleid(conn, roles, sb)));
        // Grants are limited to the listed roles and to user u1.
        assertArrayEquals(new String[] {"r1:u1", "r2:u1"}, pairs(RolesGranted.findByArrayRoleiduserid(conn, roles, "u1")));
        assertArrayEquals(new String[] {"r1:u1", "r1:u2"},
                pairs(RolesGranted.findByArrayUseridroleid(conn, new String[] {"u1", "u2", "u3"}, "r1")));
        Vector values = new Vector();
        values.add("r3");
        // The placeholder takes r3 from the values vector, so among u1 and u3 only the r3:u3 grant
        // remains.
        assertArrayEquals(new String[] {"r3:u3"}, pairs(RolesGranted.findByArrayUserid(conn,
                new String[] {"u1", "u3"}, "RolesGranted.RoleId = ?", null, values, 1, false)));
    }

    @Test
    public void fieldMetadata() {
        assertEquals("UserId", RolesGranted.getAlias("userid"));
        assertNull(RolesGranted.getAlias("other"));
        assertArrayEquals(new String[] {"RoleId", "UserId"}, RolesGranted.getFieldNames());
        assertArrayEquals(new String[] {"String", null}, RolesGranted.getFieldInformation("RoleId"));
        // The description text is compared exactly, trailing newline included.
        assertEquals("Identificativo del rol\n", new RolesGranted().getRoleidDescription());
    }
}
