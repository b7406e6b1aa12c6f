/*
 * Exercises the Application bean on the test database. Storing takes ids from a sequence, and the
 * finders return null rather than an empty array when nothing matches. The static update finds its
 * row by the old name, and role links drive findByRole and findByUser. The counts assume that the
 * application table is empty when each test starts.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import org.junit.Test;

public class ApplicationTest extends TestDb {

    /**
     * Stores an application whose description is its name followed by " app", the text that the
     * finder later reads back.
     */
    static Application app(Connection conn, String name) throws Exception {
        Application a = new Application();
        a.setName(name);
        a.setDescription(name + " app");
        a.store(conn);
        return a;
    }

    @Test
    public void storeTakesIdFromSequenceAndFindByNameReadsItBack() throws Exception {
        Application a = app(conn, "inventory");
        Application b = app(conn, "alarms");
        // Two stores in a row are expected to take consecutive ids, for example 7 and then 8.
        assertEquals(Long.parseLong(a.getApplicationId()) + 1, Long.parseLong(b.getApplicationId()));

        Application found = Application.findByName(conn, "inventory");
        assertEquals(a.getApplicationId(), found.getApplicationId());
        assertEquals("inventory app", found.getDescription());
        // Enable was never set, so true is the value that a stored application is expected to get
        // by default.
        assertTrue(found.getEnable());
        assertNull(Application.findByName(conn, "nothing"));
    }

    @Test
    public void findAllListsEveryApplication() throws Exception {
        // With no rows, findAll returns null, not an empty array.
        assertNull(Application.findAll(conn));
        app(conn, "inventory");
        app(conn, "alarms");
        assertEquals(2, Application.findAll(conn).length);
    }

    @Test
    public void updateRenamesAndDisables() throws Exception {
        app(conn, "inventory");
        // The new values carry a null id; update finds the row by the old name, inventory, which
        // is passed separately.
        Application changed = new Application(null, "stock", "renamed", false);
        Application.update(conn, changed, "inventory");

        assertNull(Application.findByName(conn, "inventory"));
        Application found = Application.findByName(conn, "stock");
        assertEquals("renamed", found.getDescription());
        assertFalse(found.getEnable());
    }

    @Test
    public void deleteByName() throws Exception {
        app(conn, "inventory");
        assertTrue(Application.delete(conn, "inventory"));
        // A second delete finds no row and returns false instead of throwing.
        assertFalse(Application.delete(conn, "inventory"));
        assertNull(Application.findAll(conn));
    }

    @Test
    public void roleLinksFindByRoleAndByUser() throws Exception {
        app(conn, "inventory");
        app(conn, "alarms");
        TestDb.role(conn, "operator");
        TestDb.role(conn, "viewer");
        TestDb.user(conn, "ann");
        // findByUser goes through the user's roles, so ann must hold operator before her
        // applications can be found.
        RoleInfo.assignToUser(conn, "operator", "ann");

        assertTrue(Application.assignToRole(conn, "inventory", "operator"));
        Application.assignToRole(conn, "alarms", "operator");
        Application.assignToRole(conn, "alarms", "viewer");

        Application[] byRole = Application.findByRole(conn, "operator");
        assertEquals(2, byRole.length);
        // inventory is expected first; it was both stored and linked before alarms.
        assertEquals("inventory", byRole[0].getName());
        assertEquals("alarms", byRole[1].getName());
        // ann reaches both applications through operator alone; the link from alarms to viewer
        // does not count for her because she does not hold viewer.
        assertEquals(2, Application.findByUser(conn, "ann").length);
        assertNull(Application.findByUser(conn, "bob"));

        // Only the link between inventory and operator is removed; the application itself and its
        // other links stay.
        Application.excludeOfRole(conn, "inventory", "operator");
        assertEquals("alarms", Application.findByRole(conn, "operator")[0].getName());
        assertEquals(1, Application.findByRole(conn, "operator").length);

        // excludeOfAllRoles removes every link of alarms, which leaves both operator and viewer
        // with no applications, so both finders return null.
        Application.excludeOfAllRoles(conn, "alarms");
        assertNull(Application.findByRole(conn, "operator"));
        assertNull(Application.findByRole(conn, "viewer"));
    }
}
