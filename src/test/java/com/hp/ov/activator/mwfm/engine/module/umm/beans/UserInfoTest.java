/*
 * Tests the UserInfo bean against the database set up by TestDb. Each test stores users through a
 * local helper. It then drives the bean's static finders, its links to roles, teams, inventory
 * searches and filters, the SearchBean query builder, id-array lookups and field metadata. Results
 * are compared as sorted user names. Several finders are expected to return null when nothing
 * matches, while findByArrayUserid returns an empty array for an empty id list.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import org.junit.Test;

public class UserInfoTest extends TestDb {

    /**
     * Sorting makes the assertions independent of row order; a null finder result is passed
     * through so it can be asserted as null.
     */
    static String[] names(UserInfo[] users) {
        if (users == null) {
            return null;
        }
        String[] names = new String[users.length];
        for (int i = 0; i < users.length; i++) {
            names[i] = users[i].getName();
        }
        Arrays.sort(names);
        return names;
    }

    /**
     * Stores a filled-in, enabled user whose password is 'pw-' plus the name, e.g. 'pw-ann', which
     * storeFindUpdateAndDelete reads back.
     */
    private UserInfo user(String name, String realName, String company, boolean systemUser) throws SQLException {
        UserInfo u = new UserInfo();
        u.setName(name);
        u.setPassword("pw-" + name);
        u.setRealname(realName);
        u.setCompanyname(company);
        u.setSystemuser(systemUser);
        u.setEnable(true);
        u.store(conn);
        return u;
    }

    @Test
    public void storeFindUpdateAndDelete() throws Exception {
        UserInfo ann = user("ann", "Ann Lee", "Acme", false);
        // store is expected to fill in the update date.
        assertNotNull(ann.getUpdatedate());
        UserInfo found = UserInfo.findByPrimaryKey(conn, ann.getUserid());
        assertEquals("Ann Lee", found.getRealname());
        assertEquals("pw-ann", found.getPassword());
        assertTrue(found.getEnable());
        assertFalse(found.getSystemuser());
        // An empty key finds nothing and gives null rather than an exception.
        assertNull(UserInfo.findByPrimaryKey(conn, ""));

        found.setDescription("changed");
        found.setNeverexpire(true);
        found.update(conn);
        found = UserInfo.findByName(conn, "ann");
        assertEquals("changed", found.getDescription());
        assertTrue(found.getNeverexpire());

        UserInfo bob = user("bob", "Bob Ray", "Initech", false);
        bob.delete(conn);
        try {
            // Deleting the same row a second time must fail with an SQLException whose message
            // names the class.
            bob.delete(conn);
            fail();
        } catch (SQLException e) {
            assertEquals("Unable to delete: UserInfo", e.getMessage());
        }
        user("cid", null, null, false);
        assertTrue(UserInfo.deleteByName(conn, "cid"));
        // deleteByName reports whether a row was removed: true the first time, then false.
        assertFalse(UserInfo.deleteByName(conn, "cid"));
        // The key is ann's id with '||x' appended. The findAll null below expects this call to
        // remove ann, the last remaining user.
        UserInfo.delete(conn, ann.getUserid() + "||x");
        assertNull(UserInfo.findAll(conn));
    }

    @Test
    public void storeRequiresName() throws Exception {
        try {
            new UserInfo().store(conn);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Parameters [Name] are mandatory", e.getMessage());
        }
    }

    @Test
    public void findAllWithWhereAndTables() throws Exception {
        user("ann", "Ann Lee", "Acme", false);
        user("bob", "Bob Ray", "Initech", false);
        TestDb.role(conn, "operator");
        UserInfo.assignToRole(conn, "bob", "operator");
        assertEquals(2, UserInfo.findAll(conn).length);
        // The where clause is raw SQL that names the USERINFO table and column.
        assertArrayEquals(new String[] {"ann"}, names(UserInfo.findAll(conn, "USERINFO.CompanyName = 'Acme'")));
        // The extra table list joins ROLESGRANTED; only bob has a role grant, so only bob comes
        // back.
        assertArrayEquals(new String[] {"bob"}, names(UserInfo.findAll(conn,
                "USERINFO.UserId = ROLESGRANTED.UserId", "ROLESGRANTED")));
        assertEquals("bob", UserInfo.findByName(conn, "bob", "ROLESGRANTED.UserId = USERINFO.UserId", "ROLESGRANTED").getName());
        // The name matches but the join condition does not, so the result is null.
        assertNull(UserInfo.findByName(conn, "ann", "ROLESGRANTED.UserId = USERINFO.UserId", "ROLESGRANTED"));
    }

    @Test
    public void staticUpdateRenamesByName() throws Exception {
        UserInfo ann = user("ann", "Ann Lee", "Acme", false);
        ann.setName("anne");
        ann.setCompanyname("Globex");
        ann.setNeverexpire(true);
        // The static update finds the row by the old name 'ann' and writes the new name 'anne' in
        // its place.
        assertTrue(UserInfo.update(conn, ann, "ann"));
        assertNull(UserInfo.findByName(conn, "ann"));
        UserInfo found = UserInfo.findByName(conn, "anne");
        assertEquals("Globex", found.getCompanyname());
        // The static update is expected to leave NeverExpire false although the bean has it set
        // true. The instance update in storeFindUpdateAndDelete does store it.
        assertFalse(found.getNeverexpire());
    }

    @Test
    public void roleLinksAndFindersByRole() throws Exception {
        user("ann", null, null, false);
        user("bob", null, null, false);
        user("cid", null, null, false);
        RoleInfo operator = TestDb.role(conn, "operator");
        TestDb.role(conn, "viewer");
        assertTrue(UserInfo.assignToRole(conn, "ann", "operator"));
        UserInfo.assignToRole(conn, "bob", "operator");
        UserInfo.assignToRole(conn, "bob", "viewer");

        assertArrayEquals(new String[] {"ann", "bob"}, names(UserInfo.findByRolename(conn, "operator")));
        assertArrayEquals(new String[] {"ann", "bob"}, names(UserInfo.findByRoleid(conn, operator.getRoleid())));
        // findByRole is expected to return bob before ann, so the order is checked by index
        // instead of through names().
        UserInfo[] byRole = UserInfo.findByRole(conn, "operator");
        assertEquals("bob", byRole[0].getName());
        assertEquals("ann", byRole[1].getName());

        UserInfo.excludeOfRole(conn, "ann", "operator");
        assertArrayEquals(new String[] {"bob"}, names(UserInfo.findByRolename(conn, "operator")));
        // Removes bob from both operator and viewer, which leaves both roles without members.
        UserInfo.excludeOfAllRoles(conn, "bob");
        assertNull(UserInfo.findByRolename(conn, "operator"));
        assertNull(UserInfo.findByRolename(conn, "viewer"));
    }

    @Test
    public void teamLinks() throws Exception {
        user("ann", null, null, false);
        user("bob", null, null, false);
        TestDb.team(conn, "night");
        TestDb.team(conn, "day");
        // The boolean marks a team admin: ann is admin of night only, and bob of neither team.
        assertTrue(UserInfo.assignToTeam(conn, "ann", "night", true));
        UserInfo.assignToTeam(conn, "bob", "night", false);
        UserInfo.assignToTeam(conn, "ann", "day", false);

        assertArrayEquals(new String[] {"ann", "bob"}, names(UserInfo.findByTeam(conn, "night")));
        assertTrue(UserInfo.isTeamAdmin(conn, "ann", "night"));
        assertFalse(UserInfo.isTeamAdmin(conn, "ann", "day"));
        assertFalse(UserInfo.isTeamAdmin(conn, "bob", "day"));
        // isTeamAdmin must close every statement it opens on the connection.
        assertEquals(0, TestDb.leftOpen(conn, c -> UserInfo.isTeamAdmin(c, "ann", "night")));

        // Removes ann from both teams; day is left with no members, so its finder gives null.
        UserInfo.excludeOfAllTeams(conn, "ann");
        assertArrayEquals(new String[] {"bob"}, names(UserInfo.findByTeam(conn, "night")));
        assertNull(UserInfo.findByTeam(conn, "day"));
    }

    @Test
    public void findByInventorySearchAndFilter() throws Exception {
        user("ann", null, null, false);
        user("bob", null, null, false);
        ViewTree net = TestDb.viewTree(conn, "network", "sol");
        ViewTree plain = TestDb.viewTree(conn, "plain", null);
        InventorySearch search = new InventorySearch();
        search.setName("routers");
        // The same search name is stored for two trees, one with a null solution, so the finder
        // must tell them apart by tree name and solution.
        InventorySearch.store(conn, search, "network", "sol");
        InventorySearch.store(conn, search, "plain", null);
        InventorySearch.assignToUser(conn, "routers", "network", "sol", "ann");
        InventorySearch.assignToUser(conn, "routers", "plain", null, "bob");
        assertArrayEquals(new String[] {"ann"}, names(UserInfo.findByInventorySearch(conn, "routers", "network", "sol")));
        assertArrayEquals(new String[] {"bob"}, names(UserInfo.findByInventorySearch(conn, "routers", "plain", null)));

        // Two filters both named edge, one per tree, inserted by raw SQL in column order.
        TestDb.exec(conn, "insert into inventoryfilter values ('1', 'edge', '" + net.getViewtreeid() + "')");
        TestDb.exec(conn, "insert into inventoryfilter values ('2', 'edge', '" + plain.getViewtreeid() + "')");
        String ann = UserInfo.findByName(conn, "ann").getUserid();
        String bob = UserInfo.findByName(conn, "bob").getUserid();
        // Each link row holds a filter id, a user id and a '1' or '0' flag. Filter 1 has ann with
        // '1' and bob with '0'; filter 2 has bob with '1'.
        TestDb.exec(conn, "insert into userfiltertree values ('1', '" + ann + "', '1')");
        TestDb.exec(conn, "insert into userfiltertree values ('1', '" + bob + "', '0')");
        TestDb.exec(conn, "insert into userfiltertree values ('2', '" + bob + "', '1')");
        // Without the boolean, both users linked to filter 1 are found whatever their flag.
        assertArrayEquals(new String[] {"ann", "bob"}, names(UserInfo.findByInventoryFilter(conn, "edge", "network", "sol")));
        assertArrayEquals(new String[] {"bob"}, names(UserInfo.findByInventoryFilter(conn, "edge", "plain", null)));
        // true keeps only rows flagged '1' (ann), and false only rows flagged '0' (bob).
        assertArrayEquals(new String[] {"ann"}, names(UserInfo.findByInventoryFilter(conn, "edge", "network", "sol", true)));
        assertArrayEquals(new String[] {"bob"}, names(UserInfo.findByInventoryFilter(conn, "edge", "network", "sol", false)));
    }

    @Test
    public void findBySystemUserAndFindUsers() throws Exception {
        // No system user exists yet, so the result is null.
        assertNull(UserInfo.findBySystemUser(conn));
        user("ann", "Ann Lee", "Acme", false);
        user("bob", "Bob Ray", "Initech", false);
        user("sys", "System", "Acme", true);
        assertEquals("sys", UserInfo.findBySystemUser(conn).getName());
        // The expected results show the criteria are combined with OR: bob matches by name, and
        // ann and sys match by company Acme.
        assertArrayEquals(new String[] {"ann", "bob", "sys"},
                names(UserInfo.findUsers(conn, "bob", null, "Acme", null, false)));
        // bob matches by real name; sys is also expected here, with the last argument true.
        assertArrayEquals(new String[] {"bob", "sys"},
                names(UserInfo.findUsers(conn, "nobody", "Bob Ray", null, null, true)));
    }

    @Test
    public void searchBySearchBean() throws Exception {
        user("ann", "Ann Lee", "Acme", false);
        user("annika", "Annika Berg", "Initech", true);
        user("bob", "Bob Ray", "Acme", false);
        UserInfo.SearchBean sb = new UserInfo().new SearchBean();
        // The name criterion is a substring match, so 'ann' finds ann and annika.
        sb.setName("ann");
        assertArrayEquals(new String[] {"ann", "annika"}, names(UserInfo.search(conn, sb)));
        // The criterion is given as text; 'false' drops annika, the only system user.
        sb.setSystemuser("false");
        assertArrayEquals(new String[] {"ann"}, names(UserInfo.search(conn, sb)));
        assertArrayEquals(new String[] {"ann"}, names(UserInfo.search(conn, sb, false, true)));

        // Index 0 holds the select and from part and index 2 the where clause, with one '?' per
        // criterion. valuesSearch gives the values in the same order: 'ann', then Boolean.FALSE.
        String[] parts = UserInfo.composeSelectStrings(conn, sb, false);
        assertTrue(parts[0].contains(" from USERINFO"));
        assertEquals(" USERINFO.Name like '%'||?||'%' and USERINFO.SystemUser = ? ", parts[2]);
        assertEquals(Arrays.asList("ann", Boolean.FALSE), UserInfo.valuesSearch(sb));
        // An empty SearchBean adds no criteria, so all three users are found.
        assertEquals(3, UserInfo.search(conn, new UserInfo().new SearchBean()).length);
    }

    @Test
    public void findByAttributes() throws Exception {
        user("ann", "Ann Lee", "Acme", false);
        user("annika", "Annika Berg", "Acme", true);
        user("bob", "Bob Ray", "Initech", false);
        // Each attribute array holds a column, a value and a third element. With the third element
        // 'false', 'ann' matches ann and annika; with 'true' it matches only ann.
        assertArrayEquals(new String[] {"ann", "annika"}, names(UserInfo.findByAttributes(conn, null,
                new String[] {"Name", "ann", "false"}, null, null, null, null, null, null, null)));
        assertArrayEquals(new String[] {"ann"}, names(UserInfo.findByAttributes(conn, null,
                new String[] {"Name", "ann", "true"}, null, null, null, null, null, null, null)));
        // CompanyName Acme fits ann and annika, and together with the SystemUser array only annika
        // is expected.
        assertArrayEquals(new String[] {"annika"}, names(UserInfo.findByAttributes(conn, null, null, null, null, null,
                new String[] {"CompanyName", "Acme", "true"}, new String[] {"SystemUser", "true", "false"}, null, null)));
        // SystemUser 'true' with third element 'true' is expected to return all three users,
        // system user or not.
        assertEquals(3, UserInfo.findByAttributes(conn, null, null, null, null, null, null,
                new String[] {"SystemUser", "true", "true"}, null, null).length);
    }

    @Test
    public void findByArrayInBlocks() throws Exception {
        String ann = user("ann", "Ann Lee", "Acme", false).getUserid();
        String bob = user("bob", "Bob Ray", "Initech", false).getUserid();
        String cid = user("cid", "Cid Moe", "Acme", false).getUserid();
        // '999' matches no user and is simply missing from the result.
        String[] ids = {ann, bob, cid, "999"};
        // The integer argument differs between calls (2 here, 3 below), and every matching user is
        // still returned.
        assertArrayEquals(new String[] {"ann", "bob", "cid"},
                names(UserInfo.findByArrayUserid(conn, ids, null, null, null, 2, false)));
        // The raw Vector supplies the value for the '?' in the extra where clause.
        Vector values = new Vector();
        values.add("Acme");
        assertArrayEquals(new String[] {"ann", "cid"},
                names(UserInfo.findByArrayUserid(conn, ids, "USERINFO.CompanyName = ?", null, values, 3, false)));

        UserInfo.SearchBean sb = new UserInfo().new SearchBean();
        // 'Init' matches Initech as a substring, so only bob is found.
        sb.setCompanyname("Init");
        assertArrayEquals(new String[] {"bob"}, names(UserInfo.findByArrayUserid(conn, ids, sb)));
        // An empty id array gives an empty array, but a null array gives null.
        assertEquals(0, UserInfo.findByArrayUserid(conn, new String[0], sb).length);
        assertNull(UserInfo.findByArrayUserid(conn, null, sb));
    }

    @Test
    public void fieldMetadata() {
        // Lowercase 'userid' maps to the column name 'UserId', while 'enable' has no alias.
        assertEquals("UserId", UserInfo.getAlias("userid"));
        assertNull(UserInfo.getAlias("enable"));
        assertEquals(8, UserInfo.getFieldNames().length);
        // Field information is a two-element array: the type name, then an entry that is null for
        // SystemUser. UserId gets no array at all.
        assertArrayEquals(new String[] {"Boolean", null}, UserInfo.getFieldInformation("SystemUser"));
        assertNull(UserInfo.getFieldInformation("UserId"));
        assertEquals("Name of the user\n", new UserInfo().getNameDescription());
    }
}
