/*
 * Builds the shared JUnit fixture for the umm bean tests. Each test gets a fresh connection from
 * open(). On its first call in a class loading, open() rebuilds the schema from a vendor-specific
 * DDL script on the classpath and records the table names. On every call it empties those tables
 * and drops the two extension tables. Static helpers store sample users, roles, teams and view
 * trees, run raw SQL, read single-number results, and count the statements a job leaves unclosed
 * by passing it a recording proxy of the connection.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.util.DBVendor;
import com.hp.ov.activator.util.db.Vendor;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;

/**
 * Test connection to the database of the vendor under test (system properties umm.vendor and
 * umm.url): loads the schema once, then empties every table before each test. Test classes that
 * extend it get that connection as conn.
 */
public class TestDb {

    protected Connection conn;

    @Before
    public void openConnection() throws Exception {
        // open() runs the cleanup, so each test starts from empty tables whatever earlier tests
        // stored.
        conn = open();
    }

    @After
    public void closeConnection() throws Exception {
        conn.close();
    }

    /**
     * The name must match a Vendor constant exactly, or valueOf throws IllegalArgumentException.
     * Oracle selects the Oracle script; any other vendor uses the PostgreSQL script.
     */
    static final Vendor VENDOR = Vendor.valueOf(System.getProperty("umm.vendor", "PostgreSQL"));
    static final String URL = System.getProperty("umm.url",
            "jdbc:postgresql://localhost:54329/umm?user=postgres");

    /**
     * Table names taken from the DDL script. It is null until the first open(), and that null
     * check is what makes the schema load run only once.
     */
    private static List<String> tables;

    static {
        // Runs in the static initializer, so the vendor is set before the first test of any
        // subclass runs.
        DBVendor.setVendor(VENDOR);
    }

    /** A connection in autocommit mode to a schema with empty tables. */
    public static Connection open() throws Exception {
        Connection conn = DriverManager.getConnection(URL);
        try (Statement st = conn.createStatement()) {
            // First call only: reset the schema, run the script and collect its table names.
            if (tables == null) {
                tables = new ArrayList<>();
                String ddl = read(VENDOR == Vendor.Oracle ? "sql/umm-oracle.sql" : "sql/umm-postgresql.sql");
                if (VENDOR == Vendor.PostgreSQL) {
                    // Dropping and recreating public removes every object left by earlier runs, so
                    // the script's create statements don't collide.
                    st.execute("drop schema public cascade");
                    st.execute("create schema public");
                } else {
                    // Real Oracle has this catalog view built in.
                    st.execute("create view USER_TABLES (TABLE_NAME) as select TABLE_NAME"
                            + " from INFORMATION_SCHEMA.TABLES where TABLE_SCHEMA = 'PUBLIC'");
                }
                // Line comments are removed first so a semicolon inside one cannot split a
                // statement. The script is then cut at each ';', and blank pieces such as the text
                // after the last ';' are skipped. The script must therefore use ';' only to end
                // statements.
                for (String sql : ddl.replaceAll("(?m)^--.*$", "").split(";")) {
                    if (!sql.isBlank()) {
                        st.execute(sql);
                    }
                }
                // Names come from the raw script and match lowercase 'create table' followed by
                // one word, e.g. 'create table userinfo (' gives userinfo. Only tables matched
                // this way are emptied below.
                Matcher m = Pattern.compile("create table (\\w+)").matcher(ddl);
                while (m.find()) {
                    tables.add(m.group(1));
                }
            }
            // Runs on every open, deleting rows table by table in the order the script creates
            // them.
            for (String table : tables) {
                st.execute("delete from " + table);
            }
            // These tables are not in the script; extensionTables creates them. Dropping them here
            // lets a later test create them again.
            st.execute("drop table if exists it_ext_asociaciones");
            st.execute("drop table if exists it_ext_bean_defs");
        }
        return conn;
    }

    static String read(String resource) throws Exception {
        // A missing resource yields a null stream, so readAllBytes then fails with
        // NullPointerException.
        try (InputStream in = TestDb.class.getClassLoader().getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs a statement the library itself has no method for (test data, extension tables). */
    static void exec(Connection conn, String sql) throws SQLException {
        try (Statement st = conn.createStatement()) {
            st.execute(sql);
        }
    }

    /** The single number a query gives, such as a count. */
    static long count(Connection conn, String sql) throws SQLException {
        // Reads the first column of the first row; the query must return at least one row.
        try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            rs.next();
            return rs.getLong(1);
        }
    }

    /**
     * Code to run against a connection, allowed to throw any exception; leftOpen takes it as a
     * lambda.
     */
    interface Job {
        void run(Connection conn) throws Exception;
    }

    /** How many of the statements that job prepares on conn it leaves open. */
    static long leftOpen(Connection conn, Job job) throws Exception {
        List<Statement> prepared = new ArrayList<>();
        // The proxy forwards each Connection call to conn and records every Statement it returns,
        // which includes prepared and callable statements.
        job.run((Connection) Proxy.newProxyInstance(TestDb.class.getClassLoader(), new Class<?>[] {Connection.class},
                (proxy, method, args) -> {
                    try {
                        Object result = method.invoke(conn, args);
                        if (result instanceof Statement) {
                            prepared.add((Statement) result);
                        }
                        return result;
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the job sees the driver's own
                        // exception.
                        throw e.getCause();
                    }
                }));
        // Counts recorded statements still open after the job returns, e.g. three prepared and two
        // closed gives 1.
        long open = 0;
        for (Statement st : prepared) {
            open += st.isClosed() ? 0 : 1;
        }
        return open;
    }

    static UserInfo user(Connection conn, String name) throws SQLException {
        UserInfo u = new UserInfo();
        u.setName(name);
        u.store(conn);
        return u;
    }

    static RoleInfo role(Connection conn, String name) throws SQLException {
        RoleInfo r = new RoleInfo();
        r.setName(name);
        r.setDescription(name + " role");
        r.store(conn);
        return r;
    }

    static Team team(Connection conn, String name) throws SQLException {
        Team t = new Team(null, name, name + " team", 3);
        t.store(conn);
        return t;
    }

    static ViewTree viewTree(Connection conn, String name, String solution) throws SQLException {
        ViewTree v = new ViewTree();
        v.setName(name);
        v.setSolution(solution);
        v.setDescription(name + " tree");
        // ViewTreeTest reads these fixed values back: bytes {1, 2, 3} and checksum 7.
        v.setTddata(new byte[] {1, 2, 3});
        v.setChecksum(7);
        v.setFilename(name + ".xml");
        v.setFilehostname("localhost");
        v.store(conn);
        return v;
    }

    /** The optional extension tables that tieneAsociaciones reads, with one association of beanName. */
    static void extensionTables(Connection conn, String beanName, String type) throws SQLException {
        exec(conn, "create table it_ext_bean_defs (pk_ext_bean varchar2(64), tipo varchar2(64))");
        exec(conn, "create table it_ext_asociaciones (fk_ext_bean varchar2(64), nombre_bean_fijo varchar2(64))");
        // Both rows use key '1', which links the association row to the type row. Values are
        // spliced into the SQL text, so a quote in type or beanName breaks the statement.
        exec(conn, "insert into it_ext_bean_defs values ('1', '" + type + "')");
        exec(conn, "insert into it_ext_asociaciones values ('1', '" + beanName + "')");
    }
}
