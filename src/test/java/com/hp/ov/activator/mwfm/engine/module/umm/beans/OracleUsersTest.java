/*
 * Covers tieneAsociaciones on UserInfo, including a null second argument, and DictPassword's paged
 * finder and paged search. The dictionary words are added through DictPasswordTest.word and read
 * back as strings by DictPasswordTest.words.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

/** The Oracle-dialect queries of UserInfo and DictPassword, on the Oracle stand-in. */
public class OracleUsersTest extends TestDb {

    @Test
    public void userInfoTieneAsociaciones() throws Exception {
        UserInfo user = TestDb.user(conn, "ann");
        assertFalse(user.tieneAsociaciones(conn, "UserInfo", "user"));
        TestDb.extensionTables(conn, "UserInfo", "user");
        assertTrue(user.tieneAsociaciones(conn, "UserInfo", "user"));
        assertFalse(user.tieneAsociaciones(conn, "UserInfo", "team"));
        // A null second argument gives false rather than an exception.
        assertFalse(user.tieneAsociaciones(conn, "UserInfo", null));
    }

    @Test
    public void dictPasswordPagedListingAndSearch() throws Exception {
        for (String word : new String[] {"alpha", "bravo", "charlie", "delta", "echo"}) {
            DictPasswordTest.word(conn, word);
        }
        assertArrayEquals(new String[] {"bravo", "charlie"},
                DictPasswordTest.words(DictPassword.findAllRownum(conn, "1=1 order by passworddictionary.Password", 2, 3)));
        assertEquals(5, DictPassword.findAllRownum(conn, 0, 0).length);

        DictPassword.SearchBean sb = new DictPassword().new SearchBean();
        sb.setPassword("a");
        // Password_equal "like" turns "a" into a pattern; alpha, bravo, charlie and delta contain
        // it, so searchCount is 4 while the window 2 to 3 returns two.
        sb.setPassword_equal("like");
        DictPassword[] page = DictPassword.search(conn, sb, false, false, 2, 3);
        assertEquals(2, page.length);
        assertEquals(4, DictPassword.searchCount(conn, sb));
        // No criteria and the window 1 to 3 return three of the five words.
        assertEquals(3, DictPassword.search(conn, new DictPassword().new SearchBean(), false, false, 1, 3).length);
    }
}
