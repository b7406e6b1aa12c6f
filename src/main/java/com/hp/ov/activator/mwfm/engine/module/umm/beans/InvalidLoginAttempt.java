package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.util.DBVendor;
import com.hp.ov.activator.util.db.Vendor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.Vector;

/**
 * The InvalidLoginAttempt is a helper class that is used to access the database 
 * ("invalidloginattempt" table).
 */
public class InvalidLoginAttempt implements DbConstants {

	private static final long serialVersionUID = -4792931268331314056L;

	private Date invalidAttemptDate;
	
	private static final String SEQUENCENAME = "INVALIDLOGINATTEMPT_ID_SEQ";
	
	/**
	 * Resolved once when the class loads, so the vendor must be known by then. Oracle uses the
	 * seq.nextval form and all other vendors use nextval('...').
	 */
	private static final String SEQ_NEXTVAL = (DBVendor.getVendor() == Vendor.Oracle) 
		? (SEQUENCENAME + ".nextval") : ("nextval('" + SEQUENCENAME + "')");
	
	/**
	 * Current timestamp expression for the database vendor
	 */
	private static final String DB_SYSDATE = (DBVendor.getVendor() == Vendor.PostgreSQL) 
		? "now()" : ("SYSDATE");
    
	/**
	 * Constructor
	 * 
	 * @param invalidAttemptDate Invalid login date
	 */
	public InvalidLoginAttempt(Date invalidAttemptDate) {
		this.invalidAttemptDate = invalidAttemptDate;
	}
	
	/**
	 * Getter method for getting the invalid login date
	 * @return The invalid login date
	 */
	public Date getInvalidattemptdate() {
		return invalidAttemptDate;
	}
	
	/**
	 * Setter method for setting the invalid login date
	 * @param invalidAttemptDate The invalid login date
	 */
	public void setInvalidattemptdate(Date invalidAttemptDate) {
		this.invalidAttemptDate = invalidAttemptDate;
	}
	
	/**
	 * Retrieves all entries(dates of invalid login attempts) 
	 * from the database table associated with a given user name
	 *
	 * @param conn Database connection
	 * @param userName The user name
	 * @return The array of dates of invalid login attempts (entries)
	 * @exception ComponentBeanException
	 * @exception SQLException If a DB problem occurred
	 */
	public static InvalidLoginAttempt[] findByUser
		(Connection conn, String userName) 
		throws ComponentBeanException, SQLException {
		
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		StringBuffer sql= new StringBuffer();        	
		sql.append("SELECT INVALIDLOGINATTEMPT.InvalidAttemptDate FROM INVALIDLOGINATTEMPT ");        
		sql.append("WHERE INVALIDLOGINATTEMPT.USERID=  "); 
		sql.append("(SELECT USERID FROM USERINFO WHERE Name=?) ");
		
		try { 
			ps = conn.prepareStatement(sql.toString());	        
        
	        if (userName == null) {
	            ps.setNull(1, Types.VARCHAR);
	        } else {
	            ps.setString(1, userName);
	        }       
		
	        rs = ps.executeQuery();
	    
	        if (rs.next()) {
	            Vector<InvalidLoginAttempt> v = new Vector<InvalidLoginAttempt>();	            
	            do {
	                v.addElement(new InvalidLoginAttempt(rs.getTimestamp(1)));
	            } while (rs.next());                
	            InvalidLoginAttempt[] invalidAttempts = new InvalidLoginAttempt[v.size()];
	            v.copyInto(invalidAttempts);                
	            return invalidAttempts;
	        } 
	        return null;
		} finally {
			if (rs != null) {
		        rs.close();
		    }				

		    if (ps != null) {
			    ps.close();
		    }
		}	
	}
	
	/**
	 * Deletes entry from the database table. Entry selected by user name (argument). 
	 *
	 * @param conn Database connection
	 * @param userName The user name
	 * @return Boolean similar to SQL commit
	 * @exception ComponentBeanException
	 * @exception SQLException If a DB problem occurred
	 */
	public static boolean delete(Connection conn, String userName) 
		throws ComponentBeanException, SQLException {

		PreparedStatement ps = 
			conn.prepareStatement("DELETE FROM " + INVALIDLOGINATTEMPTTABLE + " " +
					"WHERE " + USERINFOTABLEIDNAME + "= " +
					"(SELECT " + USERINFOTABLEIDNAME + " " +
			        "FROM " + USERTABLE + " " +
			        "WHERE Name=?)");
		
        if (userName == null) {
            ps.setNull(1, Types.VARCHAR);
        } else {
            ps.setString(1, userName);
        }        
		
        try {                 
            ps.executeUpdate();    
        } finally {
            if (ps != null) {
                ps.close();
            }
        }
		return true;
	}
	
	/**
	 * Stores entry into the database table. Inserted new record contains: 
	 * sequence name, name of user and date of invalid login attempt.
	 *
	 * @param conn Database connection
	 * @param userName The user name
	 * @return Boolean similar to SQL commit
	 * @exception ComponentBeanException
	 * @exception SQLException If a DB problem occurred
	 */
	public static boolean store(Connection conn, String userName) 
		throws ComponentBeanException, SQLException {
        
        PreparedStatement ps = 
        	conn.prepareStatement("INSERT INTO " + INVALIDLOGINATTEMPTTABLE + 
								" VALUES (" + SEQ_NEXTVAL + ", " +
								" (select " + USERINFOTABLEIDNAME +
								" FROM " + USERTABLE + " where name = ?), " +
								" " + DB_SYSDATE + ")");
		
        if (userName == null) {
            ps.setNull(1, Types.VARCHAR);
        } else {
            ps.setString(1, userName);
        }        
		
        try {                 
            ps.executeUpdate();    
        } finally {
            if (ps != null) {
                ps.close();
            }
        }
		return true;
	}
}
