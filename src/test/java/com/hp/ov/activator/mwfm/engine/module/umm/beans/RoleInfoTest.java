/*
 * Tests role records: creation with consecutive numeric ids, lookup by key and by name, update and
 * delete, lookups joined through extra tables, and the operations that link roles to users, teams,
 * view trees, operation trees, branch trees, applications and diagram operations. Roles, users,
 * teams and view trees are created through TestDb helpers. The names helper turns result arrays
 * into sorted names, so most checks ignore row order. The search test covers substring matching,
 * the generated where clause, the bound values list, attribute filters and array lookups, and the
 * last test pins the static field metadata.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class RoleInfoTest extends TestDb {

    static String[] names(RoleInfo[] roles) {
        // Null results pass through unchanged, so an empty lookup can still be compared after
        // conversion.
        if (roles == null) {
            return null;
        }
        String[] names = new String[roles.length];
        for (int i = 0; i < roles.length; i++) {
            names[i] = roles[i].getName();
        }
        Arrays.sort(names);
        return names;
    }

    @Test
    public void storeFindUpdateAndDelete() throws Exception {
        RoleInfo operator = TestDb.role(conn, "operator");
        RoleInfo viewer = TestDb.role(conn, "viewer");
        // Roles created one after another get consecutive numeric ids, so viewer's id is
        // operator's id plus one.
        assertEquals(Long.parseLong(operator.getRoleid()) + 1, Long.parseLong(viewer.getRoleid()));
        assertEquals("operator role", RoleInfo.findByPrimaryKey(conn, operator.getRoleid()).getDescription());
        // An empty key matches no role and gives null.
        assertNull(RoleInfo.findByPrimaryKey(conn, ""));

        operator.setName("operators");
        operator.setDescription("runs it");
        // update writes the new name, so the old name no longer finds the role.
        operator.update(conn);
        assertNull(RoleInfo.findByName(conn, "operator"));
        assertEquals("runs it", RoleInfo.findByName(conn, "operators").getDescription());

        operator.delete(conn);
        // Deleting a role that is already gone is expected to throw SQLException with this
        // message.
        try {
            operator.delete(conn);
            fail();
        } catch (SQLException e) {
            assertEquals("Unable to delete: RoleInfo", e.getMessage());
        }
        // deleteByName is expected to report true when it removed a role and false when no role
        // matched.
        assertTrue(RoleInfo.deleteByName(conn, "viewer"));
        assertFalse(RoleInfo.deleteByName(conn, "viewer"));
        RoleInfo admin = TestDb.role(conn, "admin");
        RoleInfo.delete(conn, admin.getRoleid());
        // With every role deleted, findAll is expected to return null rather than an empty array.
        assertNull(RoleInfo.findAll(conn));
    }

    @Test
    public void findAllAndFindByNameWithExtraTables() throws Exception {
        TestDb.role(conn, "operator");
        TestDb.role(conn, "viewer");
        TestDb.user(conn, "ann");
        RoleInfo.assignToUser(conn, "viewer", "ann");
        assertEquals(2, RoleInfo.findAll(conn).length);
        assertArrayEquals(new String[] {"viewer"}, names(RoleInfo.findAll(conn, "RoleInfo.Name like 'v%'")));
        // The extra table argument joins RolesGranted, and only viewer has a grant row, from the
        // assignment to ann above.
        assertArrayEquals(new String[] {"viewer"},
                names(RoleInfo.findAll(conn, "RoleInfo.RoleId = RolesGranted.RoleId", "RolesGranted")));
        assertEquals("viewer", RoleInfo.findByName(conn, "viewer", "RoleInfo.RoleId = RolesGranted.RoleId", "RolesGranted").getName());
        assertNull(RoleInfo.findByName(conn, "operator", "RoleInfo.RoleId = RolesGranted.RoleId", "RolesGranted"));
        // The second argument equals viewer's description, in the "<name> role" form seen for
        // operator above, so the result holds one role matched by name and one matched by
        // description.
        assertArrayEquals(new String[] {"operator", "viewer"}, names(RoleInfo.findRoles(conn, "operator", "viewer role")));
    }

    @Test
    public void userAndTeamLinks() throws Exception {
        TestDb.role(conn, "operator");
        TestDb.role(conn, "viewer");
        TestDb.user(conn, "ann");
        TestDb.user(conn, "bob");
        TestDb.team(conn, "night");
        assertTrue(RoleInfo.assignToUser(conn, "operator", "ann"));
        RoleInfo.assignToUser(conn, "viewer", "ann");
        RoleInfo.assignToUser(conn, "viewer", "bob");
        RoleInfo.assignToTeam(conn, "operator", "night");
        RoleInfo.assignToTeam(conn, "viewer", "night");

        assertArrayEquals(new String[] {"operator", "viewer"}, names(RoleInfo.findByUsername(conn, "ann")));
        // The team lookup is checked in the exact order returned, viewer before operator, without
        // the sorting names helper, so changing that query's ordering breaks this check.
        RoleInfo[] byTeam = RoleInfo.findByTeam(conn, "night");
        assertEquals("viewer", byTeam[0].getName());
        assertEquals("operator", byTeam[1].getName());

        // Excluding operator from ann removes only that one grant; her viewer grant and the team
        // links stay.
        RoleInfo.excludeOfUser(conn, "operator", "ann");
        assertArrayEquals(new String[] {"viewer"}, names(RoleInfo.findByUsername(conn, "ann")));
        RoleInfo.excludeOfTeam(conn, "operator", "night");
        assertArrayEquals(new String[] {"viewer"}, names(RoleInfo.findByTeam(conn, "night")));

        // After the exclusions above, viewer is the only role left for ann and bob, so removing it
        // from all users leaves both of them with none.
        RoleInfo.excludeOfAllUsers(conn, "viewer");
        assertNull(RoleInfo.findByUsername(conn, "ann"));
        assertNull(RoleInfo.findByUsername(conn, "bob"));
        RoleInfo.excludeOfAllTeams(conn, "viewer");
        assertNull(RoleInfo.findByTeam(conn, "night"));
    }

    @Test
    public void treeAndApplicationLinks() throws Exception {
        TestDb.role(conn, "operator");
        TestDb.role(conn, "viewer");
        TestDb.viewTree(conn, "network", "sol");
        // A view tree may have a null solution, and the lookups for it then pass null as well.
        TestDb.viewTree(conn, "plain", null);
        assertTrue(RoleInfo.assignToViewTree(conn, "operator", "network", "sol"));
        RoleInfo.assignToViewTree(conn, "viewer", "plain", null);
        assertArrayEquals(new String[] {"operator"}, names(RoleInfo.findByViewTree(conn, "network", "sol")));
        assertArrayEquals(new String[] {"viewer"}, names(RoleInfo.findByViewTree(conn, "plain", null)));

        OperationTree op = new OperationTree();
        op.setName("reboot");
        OperationTree.store(conn, op, "network", "sol");
        // OperationTree.assignToRole takes the role before the solution, while
        // BranchTree.assignToRole below takes the solution before the role.
        OperationTree.assignToRole(conn, "reboot", "network", "operator", "sol");
        assertArrayEquals(new String[] {"operator"}, names(RoleInfo.findByOperationTree(conn, "reboot", "network", "sol")));

        BranchTree branch = new BranchTree();
        branch.setName("core");
        BranchTree.store(conn, branch, "network", "sol");
        BranchTree.assignToRole(conn, "core", "network", "sol", "operator");
        assertArrayEquals(new String[] {"operator"}, names(RoleInfo.findByBranchTree(conn, "core", "network", "sol")));

        ApplicationTest.app(conn, "inventory");
        Application.assignToRole(conn, "inventory", "operator");
        Application.assignToRole(conn, "inventory", "viewer");
        assertArrayEquals(new String[] {"operator", "viewer"}, names(RoleInfo.findByApplication(conn, "inventory")));
        assertArrayEquals(new String[] {"operator", "viewer"}, names(RoleInfo.findByApplicationname(conn, "inventory")));

        String roleId = RoleInfo.findByName(conn, "operator").getRoleid();
        // The raw rows give rolediagramoperation one entry for operator and one for an unrelated
        // id, so the count after the exclusions shows that only operator's row was removed.
        TestDb.exec(conn, "insert into rolediagramoperation values ('" + roleId + "')");
        TestDb.exec(conn, "insert into rolediagramoperation values ('other')");
        // Each exclusion removes only operator's links; viewer's application link and its plain
        // view tree link, checked below, remain.
        RoleInfo.excludeOfAllViewTrees(conn, "operator");
        RoleInfo.excludeOfAllOperationTrees(conn, "operator");
        RoleInfo.excludeOfAllBranchTrees(conn, "operator");
        RoleInfo.excludeOfAllApplications(conn, "operator");
        RoleInfo.excludeOfAllDiagramOperations(conn, "operator");
        assertNull(RoleInfo.findByViewTree(conn, "network", "sol"));
        assertNull(RoleInfo.findByOperationTree(conn, "reboot", "network", "sol"));
        assertNull(RoleInfo.findByBranchTree(conn, "core", "network", "sol"));
        assertArrayEquals(new String[] {"viewer"}, names(RoleInfo.findByApplicationname(conn, "inventory")));
        assertArrayEquals(new String[] {"viewer"}, names(RoleInfo.findByViewTree(conn, "plain", null)));
        assertEquals(1, TestDb.count(conn, "select count(*) from rolediagramoperation"));
    }

    @Test
    public void searchFindByAttributesAndFindByArray() throws Exception {
        String operator = TestDb.role(conn, "operator").getRoleid();
        String opsAdmin = TestDb.role(conn, "opsadmin").getRoleid();
        String viewer = TestDb.role(conn, "viewer").getRoleid();
        RoleInfo.SearchBean sb = new RoleInfo().new SearchBean();
        // The name is matched as a substring, so "op" selects operator and opsadmin but not
        // viewer.
        sb.setName("op");
        assertArrayEquals(new String[] {"operator", "opsadmin"}, names(RoleInfo.search(conn, sb)));
        // Element two of the composed strings is the where clause, which binds the search value as
        // a parameter inside a like pattern instead of placing it in the SQL text.
        assertEquals(" RoleInfo.Name like '%'||?||'%'", RoleInfo.composeSelectStrings(conn, sb, false)[2]);
        // valuesSearch returns the values to bind to the clause's placeholders, here only "op".
        assertEquals(Arrays.asList("op"), RoleInfo.valuesSearch(sb));
        assertEquals(3, RoleInfo.search(conn, new RoleInfo().new SearchBean()).length);

        // Each attribute triple is a column, a value and a flag; with "false" the name only has to
        // contain "op".
        assertArrayEquals(new String[] {"operator", "opsadmin"}, names(RoleInfo.findByAttributes(conn, null,
                new String[] {"Name", "op", "false"}, null)));
        // Both triples use "true", and only viewer has both this name and this description.
        assertArrayEquals(new String[] {"viewer"}, names(RoleInfo.findByAttributes(conn, null,
                new String[] {"Name", "viewer", "true"}, new String[] {"Description", "viewer role", "true"})));

        String[] ids = {operator, opsAdmin, viewer};
        assertEquals(3, RoleInfo.findByArrayRoleid(conn, ids, null, null, null, 2, false).length);
        Vector values = new Vector();
        values.add("viewer");
        // The placeholder in the extra condition is bound from the values vector, so among the
        // three ids only the viewer role remains.
        assertArrayEquals(new String[] {"viewer"},
                names(RoleInfo.findByArrayRoleid(conn, ids, "RoleInfo.Name = ?", null, values, 2, false)));
        // A search bean can narrow the array lookup too, here to names containing "op".
        assertArrayEquals(new String[] {"operator", "opsadmin"}, names(RoleInfo.findByArrayRoleid(conn, ids, sb)));
    }

    @Test
    public void fieldMetadata() {
        assertEquals("RoleId", RoleInfo.getAlias("roleid"));
        assertNull(RoleInfo.getAlias("other"));
        // The field names list Name and Description, not RoleId.
        assertArrayEquals(new String[] {"Name", "Description"}, RoleInfo.getFieldNames());
        assertArrayEquals(new String[] {"String", null}, RoleInfo.getFieldInformation("Name"));
        // The description text is compared exactly, trailing newline included.
        assertEquals("Name of the role\n", new RoleInfo().getNameDescription());
    }
}
