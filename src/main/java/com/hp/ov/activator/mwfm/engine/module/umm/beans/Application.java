/*
 * Maps rows of the application table to objects and runs all of its SQL over a Connection the
 * caller supplies. store takes a new id from a sequence, with the syntax chosen by database
 * vendor, then inserts. Name-keyed static methods delete, rename and look up applications, and
 * link or unlink them to roles through ROLEAPPLICATION. Every finder builds on composeSelect and
 * passes its prepared statement to execFindBy, which turns the rows into an array, or null when
 * there are none. Each method closes the statements it prepares; the connection is left open for
 * the caller.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.util.DBVendor;
import com.hp.ov.activator.util.db.Vendor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class Application implements DbConstants {
	
	private static final long serialVersionUID = -5506782859783293653L;

	private String name;
	
	private String description;
	
	private boolean enable;
	
	private String applicationId;
	
	/**
	 * New instances start enabled; the full constructor takes enable as passed in.
	 */
	public Application() {
		enable = true;
	}
	
	public Application(String applicationId, String name, String description,
			boolean enable) {
		super();
		this.applicationId = applicationId;
		this.enable = enable;
		this.name = name;
		this.description = description;
	}

	public boolean getEnable() {
		return enable;
	}
	
	public void setEnable(boolean enable) {
		this.enable = enable;
	}
	
	public String getApplicationId() {
		return applicationId;
	}
	
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Works in two steps: it reads the next id from application_applicationid_seq, then inserts
	 * the row with that id. The object's applicationId is replaced as a side effect, so after a
	 * successful call it holds the stored id.
	 */
	public void store(Connection conn) throws SQLException {
		
		PreparedStatement ps = null;
		try {
			ResultSet rs = null;
			try {
				if (DBVendor.getVendor() == Vendor.Oracle) {
					ps = conn.prepareStatement
							("select application_applicationid_seq.nextval from dual");
				} else { // postgres
					ps = conn.prepareStatement
							("select nextval('application_applicationid_seq')");
				}
				rs = ps.executeQuery();
			    
			    // If the sequence query returns no row, applicationId keeps its earlier value;
			    // when that is null, the insert below binds SQL NULL.
			    if (rs.next()) {	            
			        setApplicationId("" + rs.getInt(1));
			    }
			} finally {
				if (rs != null) {
					rs.close();
				}
				if (ps != null) {
					ps.close();
				}
			}
			
			// ps is reused here only after the finally block above has closed the sequence
			// statement. The outer finally then closes this insert statement.
			ps = conn.prepareStatement(
            		"insert into application ( "
			      + "APPLICATIONID" + " ,name, "
			      + "Description"
			      + " , " + "Enable"
		          + "  ) values (?, ?, ?, ?)");
			
	        if (getApplicationId() == null) {
	            ps.setNull(1, Types.VARCHAR);
	        } else {
	            ps.setString(1, getApplicationId());
	        }
	        
	        if (getName() == null) {
	            ps.setNull(2, Types.VARCHAR);
	        } else {           
	            ps.setString(2, getName());
	        }
	        if (getDescription() == null) {
	            ps.setNull(3, Types.VARCHAR);
	        } else {  
	            ps.setString(3, getDescription());
	        }            
	        // Enable is stored as the string constant TRUE or FALSE, not as a SQL boolean.
	        ps.setString(4, getEnable() ? TRUE : FALSE);
	        
            ps.executeUpdate();
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}
	
	/**
	 * Deletes by name rather than by id, and leaves any ROLEAPPLICATION links to
	 * excludeOfAllRoles.
	 */
	public static boolean delete(Connection conn, String name) throws SQLException {
        PreparedStatement ps = null;
        try {
        	ps = conn.prepareStatement
        		("delete from application where name=? ");
        	
        	ps.setString(1, name);

            int i = ps.executeUpdate();
                            
            // Reports whether exactly one row matched. For example, a name that is absent gives 0
            // rows and returns false.
            if (i == 1) {
                return true;
            } else if (i == 0) {
                return false;
            } else {
                // Reached when the name matched two or more rows. The exception is thrown after
                // the delete statement has already executed.
                throw new SQLException("Unable to delete application");
            }
        } finally {
            if (ps != null) {
                ps.close();
            }
        }
	}
	
	public static Application findByName(Connection conn, String name) throws SQLException {
		return findByName(conn, name, null, null);
	}
	
	/**
	 * The two extra strings are pasted into the SQL unchanged. The "from" one is added after ", "
	 * as more tables, and the "join" one is ANDed to the name condition.
	 */
	public static Application findByName(Connection conn, String name, String joinuseradditionalparam, 
            						 String fromuseradditionalparam) throws SQLException {
		PreparedStatement ps = null;
		try {
			StringBuffer sql = new StringBuffer();			
			sql.append(Application.composeSelect());			
			if (fromuseradditionalparam != null) {
	            sql.append(", ");
	            sql.append(fromuseradditionalparam);
	        }
			sql.append(" where ");
			sql.append("application.name=?");
			
			if (joinuseradditionalparam != null) {
	            sql.append(" and ");
	            sql.append(joinuseradditionalparam);
	        }
			
			ps = conn.prepareStatement(sql.toString());
			
	        if (name == null) {
	            ps.setNull(1, Types.VARCHAR);
	        } else {
	            ps.setString(1, name);
	        }
	        
	        Application apps[] = execFindBy(ps);

	        // Only the first match is returned; because execFindBy gives null for zero rows, an
	        // unknown name yields null.
	        if (apps != null) {
	            return apps[0];
	        }
			
			return null;
		} finally {
			if(ps != null) {
				ps.close();
			}
		}
	}
	
	/**
	 * Resolves both ids by name through subqueries in one insert. It returns true whenever no
	 * SQLException is thrown, so the result never signals failure.
	 */
	public static boolean assignToRole(Connection conn, String appName, String roleName) 
		throws SQLException {

        PreparedStatement ps = null;
        try {
        	StringBuffer sql = new StringBuffer();			
        	sql.append("INSERT INTO ROLEAPPLICATION (ApplicationId, RoleId) VALUES (");
        	sql.append("(SELECT applicationid FROM application WHERE name=?) ,");
        	sql.append("(SELECT RoleId FROM ROLEINFO WHERE Name=?) )");
        	
        	ps = conn.prepareStatement(sql.toString());
        	
	        if (appName == null) {
	            ps.setNull(1, Types.VARCHAR);
	        } else {
	            ps.setString(1, appName);
	        }       
	        if (roleName == null) {
	            ps.setNull(2, Types.VARCHAR);
	        } else {
	            ps.setString(2, roleName);
	        }

	        ps.executeUpdate();            
        } finally {
            if (ps != null) {               
            	ps.close();
            }
        }
                
        return true;        
	}
	
	/**
	 * Removes only the link between the named application and the named role. It returns true even
	 * when no row was deleted.
	 */
	public static boolean excludeOfRole(Connection conn, String appName, String roleName) 
		throws SQLException {

        PreparedStatement ps = null;
        try {
        	StringBuffer sql = new StringBuffer();			
        	sql.append("DELETE FROM ROLEAPPLICATION WHERE ROLEAPPLICATION.ApplicationId=");
        	sql.append("(SELECT applicationid FROM application WHERE name=?) ");        	        	
        	sql.append("AND ROLEAPPLICATION.RoleId=(SELECT ROLEINFO.RoleId FROM ROLEINFO ");        
        	sql.append("WHERE ROLEINFO.Name=? )    ");
        	
        	ps = conn.prepareStatement(sql.toString());
        	
	        if (appName == null) {
	            ps.setNull(1, Types.VARCHAR);
	        } else {
	            ps.setString(1, appName);
	        }       
	        if (roleName == null) {
	            ps.setNull(2, Types.VARCHAR);
	        } else {
	            ps.setString(2, roleName);
	        }
	        
	        ps.executeUpdate();            
        } finally {
            if (ps != null) {               
            	ps.close();
            }
        }
                
        return true;
	}
	
	/**
	 * Clears every role link of the named application, which is needed before or alongside delete
	 * so that no ROLEAPPLICATION rows stay pointing at it.
	 */
	public static boolean excludeOfAllRoles(Connection conn, String appName) 
		throws SQLException {

        PreparedStatement ps = null;
        try {
        	StringBuffer sql = new StringBuffer();			
        	sql.append("DELETE FROM ROLEAPPLICATION WHERE ROLEAPPLICATION.ApplicationId=");
        	sql.append(" (SELECT ApplicationId FROM application WHERE Name=?) ");
        	
        	ps = conn.prepareStatement(sql.toString());
        	
	        if (appName == null) {
	            ps.setNull(1, Types.VARCHAR);
	        } else {
	            ps.setString(1, appName);
	        }       

	        ps.executeUpdate();            
        } finally {
            if (ps != null) {               
            	ps.close();
            }
        }
                
        return true;
	}
	
	/**
	 * The row is found by oldName, so a name change is done by giving the new name in item and the
	 * current name as oldName. applicationId is not changed.
	 */
	public static void update (Connection conn, Application item, String oldName) throws SQLException {
		PreparedStatement ps = null;
		try {
            ps = conn.prepareStatement
					("update application set name=? , "
			       + "description=? , enable=? where "
			       + "name=? ");
            if (item.getName() == null) {
                ps.setNull(1, Types.VARCHAR);
            } else {
                ps.setString(1, item.getName());
            }
            if (item.getDescription() == null) {
                ps.setNull(2, Types.VARCHAR);
            } else {
                ps.setString(2, item.getDescription());
            }
            ps.setString(3, item.getEnable() ? TRUE : FALSE);

            if (oldName == null) {
                ps.setNull(4, Types.VARCHAR);
            } else {
                ps.setString(4, oldName);
            }

            ps.executeUpdate();
		} finally {
            if (ps != null) {
                ps.close();
            }
        }
	}
	
	/**
	 * Returns null, not an empty array, when the table has no rows.
	 */
	public static Application[] findAll(Connection conn) throws SQLException {
		PreparedStatement ps = null;
		try {
			StringBuffer sql = new StringBuffer();			
			sql.append(Application.composeSelect());
			
			ps = conn.prepareStatement(sql.toString());
			
			return execFindBy(ps);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}
	
	/**
	 * Adds ROLEINFO and ROLEAPPLICATION to the from list after composeSelect and joins them in the
	 * WHERE clause. With select distinct, each linked application appears once, sorted by name in
	 * descending order.
	 */
	public static Application[] findByRole(Connection conn, String role) 
		throws SQLException {

        PreparedStatement ps = null;
        try {
	        StringBuffer sql = new StringBuffer();			
			sql.append(Application.composeSelect());
			sql.append(" , ROLEINFO,  ROLEAPPLICATION ");
			sql.append(" WHERE ROLEINFO.Name=? ");
			
			sql.append(" AND ROLEINFO.RoleId=ROLEAPPLICATION.RoleId ");
			
			sql.append(" AND APPLICATION.ApplicationId=ROLEAPPLICATION.ApplicationId ");
			
			sql.append(" ORDER BY APPLICATION.name DESC ");
			
			ps = conn.prepareStatement(sql.toString());
			
	        if (role == null) {
	            ps.setNull(1, Types.VARCHAR);
	        } else {
	            ps.setString(1, role);
	        }       
	        
	        return execFindBy(ps);
        } finally {
            if (ps != null) {               
            	ps.close();
            }
        }
	}

	/**
	 * Follows user to granted roles to role links to applications. An application reachable
	 * through several of the user's roles appears once because of the distinct select.
	 */
	public static Application[] findByUser(Connection conn, String user) 
		throws SQLException {

        PreparedStatement ps = null;
        try {
	        StringBuffer sql = new StringBuffer();			
			sql.append(Application.composeSelect());
			sql.append(" , ROLESGRANTED, ROLEINFO, ROLEAPPLICATION, USERINFO ");
			sql.append(" WHERE USERINFO.Name=? ");
			
			sql.append(" AND USERINFO.USERID = ROLESGRANTED.USERID ");
			
			sql.append(" AND ROLESGRANTED.RoleId = ROLEINFO.RoleId ");
			
			sql.append(" AND ROLEINFO.RoleId = ROLEAPPLICATION.RoleId ");
			
			sql.append(" AND ROLEAPPLICATION.ApplicationId = APPLICATION.ApplicationId ");
			
			sql.append(" ORDER BY APPLICATION.name DESC ");
			
			ps = conn.prepareStatement(sql.toString());
			
	        if (user == null) {
	            ps.setNull(1, Types.VARCHAR);
	        } else {
	            ps.setString(1, user);
	        }       
	        
	        return execFindBy(ps);
        } finally {
            if (ps != null) {               
            	ps.close();
            }
        }
	}
	
	
	/**
	 * Runs the query and closes only the result set; the caller still owns ps and must close it.
	 */
	protected static Application[] execFindBy(PreparedStatement ps) 
		throws SQLException {
		ResultSet rs = null;
		List l = null;
		
		try {
			rs = ps.executeQuery();
			
			l  = new ArrayList();						

			while (rs.next()) {	
				String id = rs.getString("applicationid");
				String name = rs.getString("name");
				String desc = rs.getString("description");
				boolean enable = rs.getBoolean("enable");
				
				l.add(new Application(id, name, desc, enable));
			}
		} finally {
			if (rs != null) {
                // A failure while closing the result set is printed and swallowed, so it never
                // hides the query's own result or exception.
                try {
                    rs.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
		}
		
		// No rows gives null rather than an empty array, so callers must check for null before
		// indexing.
		return (l == null || l.isEmpty() ? null
			: (Application[]) l.toArray(new Application[]{}));
	}
	
	protected static String composeFromClause() {
		return (" from application");
	}
	
	/**
	 * Gives "select distinct ... from application" with no WHERE clause, so callers can append ",
	 * table" or " where ..." straight after it.
	 */
	protected static String composeSelect() {
		return composeSelectClause() + composeFromClause();
	}
	
	protected static String composeSelectClause() {
		return "select distinct "
	  		+ "application.applicationid, "
	  		+ "application.name, "
  			+ "application.description, "
  			+ "application.enable";		
	}
}
