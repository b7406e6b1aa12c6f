/*
 * Tests team records: creation with consecutive numeric ids, lookup by name, update, listing with
 * an optional condition, deletion by name, and the links from teams to roles, to users with an
 * admin flag, to inventory filters and to inventory searches. Teams, roles, users and view trees
 * come from TestDb helpers; the inventory filter links are inserted with raw SQL. The names helper
 * turns results into sorted names, so the checks ignore row order.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class TeamTest extends TestDb {

    static String[] names(Team[] teams) {
        // A null result passes through so it can still be compared after conversion.
        if (teams == null) {
            return null;
        }
        String[] names = new String[teams.length];
        for (int i = 0; i < teams.length; i++) {
            names[i] = teams[i].getName();
        }
        Arrays.sort(names);
        return names;
    }

    @Test
    public void storeUpdateFindAndDeleteByName() throws Exception {
        Team night = TestDb.team(conn, "night");
        Team day = TestDb.team(conn, "day");
        // Teams created in sequence get consecutive numeric ids, so day's id is night's id plus
        // one.
        assertEquals(Long.parseLong(night.getTeamId()) + 1, Long.parseLong(day.getTeamId()));
        Team found = Team.findByName(conn, "night");
        assertEquals("night team", found.getDescription());
        // The description and the users-per-session value of 3 are the ones the TestDb team helper
        // is expected to give.
        assertEquals(3, found.getUserspersession());

        found.setName("nights");
        found.setUserspersession(5);
        // update writes both the new name and the new users-per-session value, so the old name no
        // longer finds the team.
        found.update(conn);
        assertNull(Team.findByName(conn, "night"));
        assertEquals(5, Team.findByName(conn, "nights").getUserspersession());
        assertArrayEquals(new String[] {"day", "nights"}, names(Team.findAll(conn)));
        // The free condition refers to the table as TEAM.
        assertArrayEquals(new String[] {"day"}, names(Team.findAll(conn, "TEAM.Name = 'day'")));

        // deleteByName is expected to report true when it removed a team and false when no team
        // matched.
        assertTrue(Team.deleteByName(conn, "day"));
        assertFalse(Team.deleteByName(conn, "day"));
        assertArrayEquals(new String[] {"nights"}, names(Team.findAll(conn)));
    }

    @Test
    public void roleLinks() throws Exception {
        TestDb.team(conn, "night");
        TestDb.team(conn, "day");
        TestDb.role(conn, "operator");
        TestDb.role(conn, "viewer");
        Team.assignToRole(conn, "night", "operator");
        Team.assignToRole(conn, "day", "operator");
        Team.assignToRole(conn, "night", "viewer");
        Team[] byRole = Team.findByRole(conn, "operator");
        assertEquals(2, byRole.length);

        // Only the link of night to operator goes; day keeps operator and night keeps viewer.
        Team.excludeOfRole(conn, "night", "operator");
        assertArrayEquals(new String[] {"day"}, names(Team.findByRole(conn, "operator")));
        // This removes night's remaining viewer link, so viewer has no teams left while day still
        // holds operator.
        Team.excludeOfAllRoles(conn, "night");
        assertNull(Team.findByRole(conn, "viewer"));
        assertArrayEquals(new String[] {"day"}, names(Team.findByRole(conn, "operator")));
    }

    @Test
    public void userLinks() throws Exception {
        TestDb.team(conn, "night");
        TestDb.user(conn, "ann");
        TestDb.user(conn, "bob");
        // The last argument sets the admin flag for that member, which isTeamAdmin reads back
        // below.
        Team.assignToUser(conn, "night", "ann", true);
        Team.assignToUser(conn, "night", "bob", false);
        assertEquals("night", Team.findByUser(conn, "ann").getName());
        assertTrue(UserInfo.isTeamAdmin(conn, "ann", "night"));
        assertFalse(UserInfo.isTeamAdmin(conn, "bob", "night"));

        // Removing ann from night leaves bob's membership in place.
        Team.excludeOfUser(conn, "night", "ann");
        assertNull(Team.findByUser(conn, "ann"));
        assertEquals("night", Team.findByUser(conn, "bob").getName());
        Team.excludeOfAllUsers(conn, "night");
        assertNull(Team.findByUser(conn, "bob"));
    }

    @Test
    public void findByInventoryFilterAndSearch() throws Exception {
        Team night = TestDb.team(conn, "night");
        TestDb.team(conn, "day");
        ViewTree net = TestDb.viewTree(conn, "network", "sol");
        // The raw rows create filter "edge" with id 1 on the network view tree and link that
        // filter to night, so a lookup of edge finds night.
        TestDb.exec(conn, "insert into inventoryfilter values ('1', 'edge', '" + net.getViewtreeid() + "')");
        TestDb.exec(conn, "insert into teamfiltertree values ('1', '" + night.getTeamId() + "')");
        assertArrayEquals(new String[] {"night"}, names(Team.findByInventoryFilter(conn, "edge", "network", "sol")));
        // No filter named core exists, so no team is found and the result is null.
        assertNull(Team.findByInventoryFilter(conn, "core", "network", "sol"));

        InventorySearch search = new InventorySearch();
        search.setName("routers");
        InventorySearch.store(conn, search, "network", "sol");
        // Only day is assigned the routers search, so only day is expected back.
        InventorySearch.assignToTeam(conn, "routers", "network", "sol", "day");
        assertArrayEquals(new String[] {"day"}, names(Team.findByInventorySearch(conn, "routers", "network", "sol")));
    }
}
