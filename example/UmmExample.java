import com.hp.ov.activator.mwfm.engine.module.umm.beans.RoleInfo;
import com.hp.ov.activator.mwfm.engine.module.umm.beans.UserInfo;
import com.hp.ov.activator.util.DBVendor;
import com.hp.ov.activator.util.db.Vendor;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * Creates a role and two users, grants the role to both and prints the users found by that role.
 * Works in a schema of its own, "example", made anew on each run, on the PostgreSQL that
 * scripts/start-postgres.sh started (or the database named by -Dumm.url).
 */
public class UmmExample {

    public static void main(String[] args) throws Exception {
        DBVendor.setVendor(Vendor.PostgreSQL);
        String url = System.getProperty("umm.url", "jdbc:postgresql://localhost:54329/umm?user=postgres");
        try (Connection conn = DriverManager.getConnection(url)) {
            try (Statement st = conn.createStatement();
                 InputStream ddl = UserInfo.class.getClassLoader().getResourceAsStream("sql/umm-postgresql.sql")) {
                st.execute("drop schema if exists example cascade");
                st.execute("create schema example");
                st.execute("set search_path to example");
                st.execute(new String(ddl.readAllBytes(), StandardCharsets.UTF_8));
            }

            RoleInfo role = new RoleInfo();
            role.setName("operator");
            role.setDescription("Runs the network");
            role.store(conn);

            for (String name : new String[] {"alice", "bob"}) {
                UserInfo user = new UserInfo();
                user.setName(name);
                user.setRealname(name.substring(0, 1).toUpperCase() + name.substring(1));
                user.store(conn);
                UserInfo.assignToRole(conn, name, "operator");
            }

            System.out.println("Users with role " + role.getName() + " (id " + role.getRoleid() + "):");
            for (UserInfo user : UserInfo.findByRolename(conn, "operator")) {
                System.out.println("  " + user.getUserid() + "  " + user.getName() + "  " + user.getRealname());
            }
        }
    }
}
