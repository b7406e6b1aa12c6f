/*
 * Exercises DictPassword, a bean over the passworddictionary table that holds an id and a password
 * text. Storing takes ids from a sequence, and finders and deletes work either by id or by the
 * password text. SearchBean criteria take a comparator for each field, and lookups over id arrays
 * run in batches.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class DictPasswordTest extends TestDb {

    /**
     * Passes a null id, so store takes the next sequence value and sets it on the bean.
     */
    static DictPassword word(Connection conn, String password) throws Exception {
        DictPassword d = new DictPassword(null, password);
        d.store(conn);
        return d;
    }

    /**
     * Sorts the words so that assertions ignore row order; null is passed through unchanged.
     */
    static String[] words(DictPassword[] found) {
        if (found == null) {
            return null;
        }
        String[] words = new String[found.length];
        for (int i = 0; i < found.length; i++) {
            words[i] = found[i].getPassword();
        }
        Arrays.sort(words);
        return words;
    }

    @Test
    public void storeUpdateFindAndDelete() throws Exception {
        DictPassword secret = word(conn, "secret");
        DictPassword letmein = word(conn, "letmein");
        assertEquals(Long.parseLong(secret.getPasswordid()) + 1, Long.parseLong(letmein.getPasswordid()));
        assertEquals("secret", DictPassword.findByPrimaryKey(conn, secret.getPasswordid()).getPassword());
        // An id followed by "||x" still finds the row, while an empty id finds none.
        assertEquals("secret", DictPassword.findByPasswordid(conn, secret.getPasswordid() + "||x").getPassword());
        // The ForUpdate finder returns the same row as the plain key finder.
        assertEquals("secret", DictPassword.findByPrimaryKeyForUpdate(conn, secret.getPasswordid()).getPassword());
        assertNull(DictPassword.findByPasswordid(conn, ""));

        secret.setPassword("s3cret");
        secret.update(conn);
        assertTrue(DictPassword.existsPassword(conn, "s3cret"));
        assertFalse(DictPassword.existsPassword(conn, "secret"));
        // A null word is reported as absent rather than raising an error.
        assertFalse(DictPassword.existsPassword(conn, null));

        assertTrue(secret.delete(conn));
        // delete returns false once the row is gone.
        assertFalse(secret.delete(conn));
        assertTrue(DictPassword.deletePassword(conn, "letmein"));
        assertFalse(DictPassword.deletePassword(conn, "letmein"));
        word(conn, "qwerty");
        // The static delete takes an id string; here it is the id of the only remaining row.
        assertTrue(DictPassword.delete(conn, DictPassword.findAll(conn)[0].getPasswordid()));
        // findAllCount returns 0 on an empty table.
        assertEquals(0, DictPassword.findAllCount(conn));
    }

    @Test
    public void storeRequiresPassword() throws Exception {
        try {
            // store refuses an empty password with a RuntimeException that names the mandatory
            // field.
            word(conn, "");
            fail();
        } catch (RuntimeException e) {
            assertEquals("Parameters [Password] are mandatory", e.getMessage());
        }
    }

    @Test
    public void findAllAndCountWithWhereText() throws Exception {
        word(conn, "secret");
        word(conn, "letmein");
        word(conn, "abc123");
        assertEquals(3, DictPassword.findAll(conn).length);
        assertArrayEquals(new String[] {"letmein", "secret"},
                words(DictPassword.findAll(conn, "passworddictionary.Password like '%e%'")));
        assertEquals(3, DictPassword.findAllCount(conn));
        assertEquals(2, DictPassword.findAllCount(conn, "passworddictionary.Password like '%e%'"));
    }

    @Test
    public void searchAndSearchCountWithComparators() throws Exception {
        word(conn, "secret");
        word(conn, "secret2");
        word(conn, "qwerty");
        DictPassword.SearchBean sb = new DictPassword().new SearchBean();
        sb.setPassword("secret");
        // With no comparator set, the criterion is an exact match, so secret2 is left out.
        assertArrayEquals(new String[] {"secret"}, words(DictPassword.search(conn, sb)));
        assertEquals(1, DictPassword.searchCount(conn, sb));
        // With "like", the value also matches within longer words, so secret2 is found too.
        sb.setPassword_equal("like");
        assertArrayEquals(new String[] {"secret", "secret2"}, words(DictPassword.search(conn, sb)));
        assertEquals(2, DictPassword.searchCount(conn, sb));
        // With "!=", every word except secret is kept.
        sb.setPassword_equal("!=");
        assertArrayEquals(new String[] {"qwerty", "secret2"}, words(DictPassword.search(conn, sb)));
        sb.setPassword_equal(">");
        // With ">", only secret2 sorts after secret; qwerty sorts before it.
        assertArrayEquals(new String[] {"secret2"}, words(DictPassword.search(conn, sb, false, true)));

        // The third string that composeSelectStrings returns is the condition fragment: the
        // comparator followed by a ? placeholder for the value.
        assertEquals(" passworddictionary.Password > ? ", DictPassword.composeSelectStrings(conn, sb, false)[2]);
        // The comparator is not a bound value; only the word is.
        assertEquals(Arrays.asList("secret"), DictPassword.valuesSearch(sb));
        assertEquals(3, DictPassword.search(conn, new DictPassword().new SearchBean()).length);
        assertEquals(3, DictPassword.searchCount(conn, new DictPassword().new SearchBean()));
    }

    @Test
    public void findByAttributesOnId() throws Exception {
        DictPassword secret = word(conn, "secret");
        word(conn, "qwerty");
        assertArrayEquals(new String[] {"secret"}, words(DictPassword.findByAttributes(conn,
                new String[] {"PasswordId", secret.getPasswordid(), "true"})));
        // An empty value adds no id condition, so both rows come back.
        assertEquals(2, DictPassword.findByAttributes(conn, new String[] {"PasswordId", "", "true"}).length);
    }

    @Test
    public void findByArrayInBatches() throws Exception {
        String a = word(conn, "secret").getPasswordid();
        String b = word(conn, "letmein").getPasswordid();
        String c = word(conn, "qwerty").getPasswordid();
        String[] ids = {a, b, c};
        // Batches of 2 over the three ids still yield all three words.
        assertArrayEquals(new String[] {"letmein", "qwerty", "secret"},
                words(DictPassword.findByArrayPasswordid(conn, ids, null, null, null, 2, false)));
        Vector values = new Vector();
        values.add("qwerty");
        assertArrayEquals(new String[] {"qwerty"}, words(DictPassword.findByArrayPasswordid(conn, ids,
                "passworddictionary.Password = ?", null, values, 2, false)));
        DictPassword.SearchBean sb = new DictPassword().new SearchBean();
        sb.setPassword("letmein");
        // The SearchBean's word narrows the three ids to the letmein row.
        assertArrayEquals(new String[] {"letmein"}, words(DictPassword.findByArrayPasswordid(conn, ids, sb)));
    }

    @Test
    public void fieldMetadata() {
        assertEquals("PasswordId", DictPassword.getAlias("passwordid"));
        assertNull(DictPassword.getAlias("other"));
        assertArrayEquals(new String[] {"PasswordId", "Password"}, DictPassword.getFieldNames());
        // For Password, getFieldInformation gives String as the type and null in the second
        // element.
        assertArrayEquals(new String[] {"String", null}, DictPassword.getFieldInformation("Password"));
        assertEquals("Password Value\n", new DictPassword().getPasswordDescription());
    }
}
