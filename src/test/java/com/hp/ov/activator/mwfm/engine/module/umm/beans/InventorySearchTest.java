/*
 * Exercises InventorySearch persistence through the connection inherited from TestDb, where a
 * saved search is keyed by name together with view and solution, so one name can exist once per
 * view. setUp creates two view trees, a user and a team that the tests then refer to by name. save
 * builds a search with fixed StoredSearchData and stores it, and names turns a result array into a
 * sorted name list so comparisons ignore row order. The two tests cover store, lookup, listing and
 * deletion, then the links that share searches with users and teams and their removal.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class InventorySearchTest extends TestDb {


    @Before
    public void setUp() throws Exception {
        // The "plain" tree has a null solution, so the tests pass null as the solution whenever
        // they address searches in it.
        TestDb.viewTree(conn, "network", "sol");
        TestDb.viewTree(conn, "plain", null);
        TestDb.user(conn, "ann");
        TestDb.team(conn, "night");
    }

    /**
     * A null array maps to null so that assertNull expectations still hold after mapping; the sort
     * makes the result independent of the order the finder returns rows in.
     */
    static String[] names(InventorySearch[] searches) {
        if (searches == null) {
            return null;
        }
        String[] names = new String[searches.length];
        for (int i = 0; i < searches.length; i++) {
            names[i] = searches[i].getName();
        }
        Arrays.sort(names);
        return names;
    }

    private InventorySearch save(String name, String view, String solution) throws Exception {
        InventorySearch search = new InventorySearch();
        search.setName(name);
        search.setDescription(name + " search");
        search.setOwner("ann");
        search.setBranchname("core");
        search.setSearchdata(new StoredSearchData(new String[] {"name", "ip"}, new String[] {"name"}, null,
                null, new String[] {"Router"}, new String[] {"like"}, null, new String[] {name}, view));
        // store must report true; every search saved here is owned by "ann", whom setUp creates.
        assertTrue(InventorySearch.store(conn, search, view, solution));
        return search;
    }

    @Test
    public void storeReadBackAndDelete() throws Exception {
        InventorySearch routers = save("routers", "network", "sol");
        save("switches", "network", "sol");
        // Same name as the first search but in the other view, which is allowed because the view
        // is part of the key.
        save("routers", "plain", null);

        InventorySearch found = InventorySearch.findByNameAndView(conn, "routers", "network", "sol");
        assertTrue(found.equals(routers));
        StoredSearchData data = (StoredSearchData) found.getSearchdataObject();
        assertArrayEquals(new String[] {"routers"}, data.getFsvalues());
        assertEquals("network", data.getView());

        // Three rows: two in "network" and one in "plain", although two of them share the name
        // "routers".
        assertEquals(3, InventorySearch.findAll(conn).length);
        assertArrayEquals(new String[] {"routers", "switches"}, names(InventorySearch.findByView(conn, "network", "sol")));
        assertArrayEquals(new String[] {"routers"}, names(InventorySearch.findByView(conn, "plain", null)));

        assertTrue(InventorySearch.delete(conn, "routers", "plain", null));
        // Its return value is not checked; the findAll assertion below confirms that only
        // "routers" in "network" remains.
        InventorySearch.delete(conn, "switches", "network", "sol");
        // Once its only search is deleted, the "plain" view yields null rather than an empty
        // array.
        assertNull(InventorySearch.findByView(conn, "plain", null));
        assertArrayEquals(new String[] {"routers"}, names(InventorySearch.findAll(conn)));
    }

    @Test
    public void shareWithUsersAndTeams() throws Exception {
        save("routers", "network", "sol");
        save("switches", "network", "sol");
        save("routers", "plain", null);
        TestDb.user(conn, "bob");
        // ann gets two searches with the same name in different views, so the per-view finders
        // below must tell them apart.
        InventorySearch.assignToUser(conn, "routers", "network", "sol", "ann");
        InventorySearch.assignToUser(conn, "routers", "plain", null, "ann");
        InventorySearch.assignToUser(conn, "switches", "network", "sol", "bob");
        InventorySearch.assignToTeam(conn, "switches", "network", "sol", "night");
        InventorySearch.assignToTeam(conn, "routers", "plain", null, "night");

        assertEquals(2, InventorySearch.findByUser(conn, "ann").length);
        assertArrayEquals(new String[] {"routers"}, names(InventorySearch.findByUserAndView(conn, "ann", "network", "sol")));
        assertArrayEquals(new String[] {"routers"}, names(InventorySearch.findByUserAndView(conn, "ann", "plain", null)));
        assertEquals(2, InventorySearch.findByTeam(conn, "night").length);
        assertArrayEquals(new String[] {"switches"}, names(InventorySearch.findByTeamAndView(conn, "night", "network", "sol")));
        assertArrayEquals(new String[] {"routers"}, names(InventorySearch.findByTeamAndView(conn, "night", "plain", null)));

        // Only the link for this name, view and user goes away, and the finder returns null
        // because ann has no other search in "network".
        InventorySearch.excludeOfUser(conn, "routers", "network", "sol", "ann");
        assertNull(InventorySearch.findByUserAndView(conn, "ann", "network", "sol"));
        InventorySearch.excludeOfTeam(conn, "routers", "plain", null, "night");
        assertArrayEquals(new String[] {"switches"}, names(InventorySearch.findByTeam(conn, "night")));

        // Every user link of "switches" in "network" is dropped, which leaves bob with none, while
        // ann's "routers" in "plain" stays linked.
        InventorySearch.excludeOfAllUsers(conn, "switches", "network", "sol");
        assertNull(InventorySearch.findByUser(conn, "bob"));
        assertArrayEquals(new String[] {"routers"}, names(InventorySearch.findByUser(conn, "ann")));
        InventorySearch.excludeOfAllTeams(conn, "switches", "network", "sol");
        assertNull(InventorySearch.findByTeam(conn, "night"));
    }
}
