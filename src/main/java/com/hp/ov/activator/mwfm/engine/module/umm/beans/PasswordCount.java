package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.util.DBVendor;
import com.hp.ov.activator.util.db.Vendor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

/**
 * Bean that represents a password used by a user
 * 
 * 
 */
public class PasswordCount implements DbConstants  {
	
	private static final long serialVersionUID = 2624731442180616104L;

	private String password;
	private java.util.Date updateDate;

	/** Default constructor */
	public PasswordCount() {
	}
	
	private static final String SEQUENCENAME 	= "PASSWORDCOUNT_PASSWORDID_SEQ";
	private static final String SEQ_NEXTVAL		= DBVendor.getVendor() == Vendor.Oracle ? SEQUENCENAME + ".nextval" : "nextval('" + SEQUENCENAME + "')";
	private static final String DB_SYSDATE		= DBVendor.getVendor() == Vendor.PostgreSQL	? "now()" : "SYSDATE";
	
	public PasswordCount(String password, java.util.Date updateDate) {
		this.updateDate = updateDate;
		this.password = password;
	}
	public java.lang.String getPassword() {
		return password;
	}
	public void setPassword(java.lang.String password) {
		this.password = password;
	}
	public java.util.Date getUpdatedate() {
		return updateDate;
	}
	public void setUpdatedate(java.util.Date updateDate) {
		this.updateDate = updateDate;
	}
	
	/**
	* This method finds all the passwords stored for a user, newest first
	*
	* @param con -
	*            The connection to the DB
	* @param userName -
	*            The name of the user whose passwords are retrieved.
	* @return An array of PasswordCount with all the passwords, or null if there are none
	*/
	public static PasswordCount[] findByUser(Connection con, String userName)
		throws ComponentBeanException, SQLException {

		PreparedStatement st = con.prepareStatement("SELECT PASSWORDCOUNT.Password, PASSWORDCOUNT.UpdateDate FROM USERINFO, PASSWORDCOUNT "
				+ " WHERE USERINFO.NAME=? AND USERINFO.USERID=PASSWORDCOUNT.USERID ORDER BY PASSWORDCOUNT.UpdateDate DESC");
		
		
		if (userName == null) {
			st.setNull(1, Types.VARCHAR);
		}
		else {
			st.setString(1,userName);
		}
		
		return _execFindBy(st);
	}
		protected static PasswordCount[] _execFindBy(PreparedStatement st)
		throws SQLException {
		ResultSet rs = null;
		try {
			rs = st.executeQuery();
			if (!rs.next())
				return null;
			Vector olvect = new Vector();
			do {
				String password = rs.getString(1);
				java.sql.Timestamp updatedate = rs.getTimestamp(2);
				PasswordCount u = new PasswordCount(password, updatedate);
				olvect.add(u);
			} while (rs.next());
			PasswordCount[] ret = new PasswordCount[olvect.size()];
			olvect.copyInto(ret);
			return ret;
		} finally {
			if (rs != null)
				rs.close();
			st.close();
		}
	}
	
	/**
	 * This method deletes the given password of the user from the PASSWORDCOUNT table.
	 *
	 * @param con      - The connection to the DB
	 * @param password - The password to be deleted
	 * @param username - The name of the user whose password should be deleted. 
	 *            
	 * @return true after the update has been executed
	 * @throws ComponentBeanException
	 * @throws SQLException
	 */
	public static boolean delete(Connection con, String password, String username) throws ComponentBeanException, SQLException {
		PreparedStatement st = con.prepareStatement("DELETE FROM PASSWORDCOUNT WHERE PASSWORDCOUNT.Password=? "
				+ "AND PASSWORDCOUNT.USERID= (SELECT USERID FROM USERINFO WHERE Name=?)");
		
		if (username == null) {
			st.setNull(2,Types.VARCHAR);
		} else {
			st.setString(2,username);
		}
		if (password == null) {
			st.setNull(1,Types.VARCHAR);
		} else {
			st.setString(1,password);
		}
		
		try {
			st.executeUpdate();
		} finally {
			if (st != null)
				st.close();
		}
		return true;
	}

		
	/**
	 * This method stores the users password to the SQL database
	 * 
	 * @param con
	 *            The connection to the DB
	 * @param username
	 *            - The name from ObjectUserBean
	 * @param password -
	 *            The password from ObjectUserBean
	 *            
	 * @return true after the password has been stored to DB
	 * @throws ComponentBeanException
	 * @throws SQLException
	 */
	public static boolean store(Connection con, String username, String password)
	throws ComponentBeanException, SQLException {
		PreparedStatement st = con.prepareStatement(
				"INSERT INTO passwordcount VALUES (" + SEQ_NEXTVAL + ", "
				+ " (select " + USERINFOTABLEIDNAME + " from " + USERTABLE + " where name = ?), "
				+ " ?, " + DB_SYSDATE + ")");
		
		if (username == null) {
			st.setNull(1,Types.VARCHAR);
		}
		else {
			st.setString(1,username);
		}
		if (password == null) {
			st.setNull(2,Types.VARCHAR);
		}
		else {
			st.setString(2,password);
		}
		
		try {
			st.executeUpdate();
		} finally {
			if (st != null)
				st.close();
		}
		return true;
	}
	
}
