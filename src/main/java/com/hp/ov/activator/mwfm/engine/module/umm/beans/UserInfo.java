/*
 * UserInfo maps rows of the USERINFO table to an in-memory bean and back, and offers static
 * finders that join USERINFO to role, team and inventory tables. Every finder builds its SQL from
 * _composeSelect or _composeAdvancedSelect, whose column order must match the constructor call in
 * _execFindBy; that method turns each result row into a bean and returns null when no row matches.
 * The instance methods store, update and delete write the bean's own fields through JDBC prepared
 * statements, and boolean flags go to the database as the TRUE/FALSE strings from DbConstants. The
 * search paths (composeSelectStrings, search, valuesSearch, findByArray) add conditions and bind
 * values in one shared field order, so that placeholder positions line up across the methods.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.mwfmNLS.MsgHandler;
import com.hp.ov.activator.util.DBVendor;
import com.hp.ov.activator.util.db.Vendor;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * Implements DbConstants, which supplies the TRUE and FALSE constants. Every flag column is
 * written through these constants, and several queries compare against them.
 */
public class UserInfo implements DbConstants {

  private static final long serialVersionUID = -7210807330885045518L;

  /**
   * HISTORY_TABLE is derived by appending to this name, which gives "USERINFOHist". The advanced
   * select builders prefix their column names with ORIGINAL_TABLE.
   */
  public static final String   ORIGINAL_TABLE = "USERINFO";
	public static final String     HISTORY_TABLE = ORIGINAL_TABLE + "Hist";

	/**
	 * Label texts that the get...Description methods return unchanged. Each one ends with a
	 * newline.
	 */
	private static final String   desc_UserId = "Unique identifier of the user\n";
	private static final String   desc_Name = "Name of the user\n";
	private static final String   desc_Password = "Password of the user\n";
	private static final String   desc_Description = "Description of the user\n";
	private static final String   desc_RealName = "Real name of the user\n";
	private static final String   desc_CompanyName = "Company of the user\n";
	private static final String   desc_SystemUser = "System user\n";

	/**
	 * UserId is the primary key that the update, delete and finder methods match on. store
	 * replaces it with a fresh sequence value. The three flags Status, SystemUser and
	 * FirstTimeLogin are the only booleans covered by getAlias, getFieldNames and the search
	 * filters.
	 */
	protected String   UserId;
	protected String   Name;
	protected String   Password;
	protected String   Description;
	protected String   RealName;
	protected String   CompanyName;
	protected boolean SystemUser;
	protected boolean Status;
	protected boolean FirstTimeLogin;
	/**
	 * These fields are filled only by the long constructor or by their setters. store, update and
	 * _execFindBy read and write all of them except teamName, which lives only in memory through
	 * getTeamname and setTeamname.
	 */
	private boolean superUser;
	private boolean restrictedUser;
	private boolean enable;
	private boolean neverExpire;
	private Date updateDate;
	private Date lastValidLoginAttempt;
	private String teamName;

	/**
	 * Holds ExtendedAttribute values under keys made of a one-letter prefix plus the attribute
	 * name. getExtendedAttribute reads this map.
	 */
	protected HashMap hsExtAttributes = new HashMap ();
	
  /** Method to Know if a bean has a link with other tables in data base*/
  public boolean tieneAsociaciones(Connection connection, String nombreBean, String tipoBean) {
      // A null name or type returns false before any statement is prepared.
      if (nombreBean == null)
          return false;
      if (tipoBean == null)
          return false;
      // USER_TABLES is the Oracle dictionary view of tables owned by the current schema. One
      // statement is reused for both existence checks, and only its single parameter changes
      // between them.
      String query = "SELECT * FROM USER_TABLES where USER_TABLES.TABLE_NAME = ?";
      PreparedStatement ps = null;
      ResultSet r = null;
      boolean salida = false;
      String tablaOptimizadora = "IT_EXT_ASOCIACIONES";
      String tablaOptimizadora2 = "IT_EXT_BEAN_DEFS";

      try {
          ps = connection.prepareStatement(query);
          // A null statement raises a generic exception, which the catch below turns into a false
          // result.
          if (ps == null)
              throw new Exception("[ERROR !!!!] Ha sido imposible obtener la PreparedStatement");
          if (nombreBean != null
                  && tipoBean != null) {
              // optimización para reducir el número de accesos
              // compruebo que exista la tabla IT_EXT_ASOCIACIONES
              ps.setString(1, tablaOptimizadora);
              r = ps.executeQuery();
              // The first table exists. The result is closed and the parameter rebound so that the
              // same statement can test the second table.
              if (r.next()) {
                  r.close();
                  // compruebo que exista la tabla IT_EXT_BEAN_DEFS
                  ps.clearParameters();
                  ps.setString(1, tablaOptimizadora2);
                  r = ps.executeQuery();
                  // The second table is missing. The finally block still closes r and ps on this
                  // early return.
                  if (!r.next())
                      return salida;
              } else
                  return salida;
              // Both are closed before ps and r are reassigned. Otherwise the existence-check
              // statement would stay open, because the finally block only sees the latest
              // references.
              r.close();
              ps.close();

              // The join counts the association rows whose bean definition has the requested type.
              // Both values are bound as parameters.
              query = "SELECT COUNT(*) FROM IT_EXT_ASOCIACIONES, IT_EXT_BEAN_DEFS where IT_ext_asociaciones.fk_ext_bean = IT_ext_bean_defs.pk_ext_bean AND IT_ext_asociaciones.nombre_bean_fijo = ? AND IT_ext_bean_defs.TIPO = ?";
              ps = connection.prepareStatement(query);
              ps.setString(1, nombreBean);
              ps.setString(2, tipoBean);
              r = ps.executeQuery();
              // COUNT(*) yields exactly one row. A count of 3 sets true, and a count of 0 leaves
              // false.
              if (r.next()) {
                  if (r.getInt(1) > 0)
                      salida = true;
                  else
                      salida = false;
                  // The finally block closes these objects a second time, which JDBC treats as a
                  // no-op on closed objects.
                  ps.close();
                  r.close();
              }
              return salida;
          } else
              return salida;
      } catch (Exception e) {
          // The failure is logged and converted to false, so callers cannot tell a database error
          // apart from "no associations".
          System.out
                  .println("Error al generar link de Entidades Extendidas : "
                          + e.toString());
          return salida;
      } finally {
          // Errors while closing are printed and swallowed, so they never replace the method's
          // result.
          try {
              if (r != null)
                  r.close();
              if (ps != null)
                  ps.close();
          } catch (Exception e1) {
              System.out
                      .println("Error al cerrar la PreparedStatement y el ResutlSet de Entidades Extendidas : ");
          }
      }

  }
	
    /**
     * All fields keep their defaults: null strings, false flags and null dates. Callers fill them
     * through the setters before calling store.
     */
    public UserInfo()
	{
	}

	/**
	 * The parameter order matches column positions 1 to 15 in _composeSelectClause and the
	 * sequential reads in _execFindBy. teamName is not a parameter and stays null.
	 */
	public UserInfo(
      String   UserId, 
      String   Name, 
      String   Password, 
      String   Description, 
      String   RealName, 
      String   CompanyName, 
	    boolean SystemUser, 
	    boolean Status,
	    boolean FirstTimeLogin,
	    boolean enable,
	    boolean superuser,
	    boolean restricteduser,
	    Date lastvalidloginatempt,
	    Date updatedate,
	    boolean neverexpire
	    )
	{
		this.UserId = UserId;
		this.Name = Name;
		this.Password = Password;
		this.Description = Description;
		this.RealName = RealName;
		this.CompanyName = CompanyName;
		this.SystemUser = SystemUser;
		this.Status = Status;
		this.FirstTimeLogin = FirstTimeLogin;
		this.superUser = superuser;
		this.enable = enable;
		this.restrictedUser = restricteduser;
		this.lastValidLoginAttempt = lastvalidloginatempt;
		this.updateDate = updatedate;
		this.neverExpire = neverexpire;
	}

	/**
	 * Maps a field name, ignoring case, to its canonical spelling for the nine original columns.
	 * For example, "realname" gives "RealName". Null or any other name, including ENABLE or
	 * SUPERUSER, gives null.
	 */
	public static String getAlias(String attr) {
		if (attr == null)
			return null;
		if (attr.equalsIgnoreCase("UserId"))
			return "UserId";
		if (attr.equalsIgnoreCase("Name"))
			return "Name";
		if (attr.equalsIgnoreCase("Password"))
			return "Password";
		if (attr.equalsIgnoreCase("Description"))
			return "Description";
		if (attr.equalsIgnoreCase("RealName"))
			return "RealName";
		if (attr.equalsIgnoreCase("CompanyName"))
			return "CompanyName";
		if (attr.equalsIgnoreCase("SystemUser"))
			return "SystemUser";
		if (attr.equalsIgnoreCase("Status"))
			return "Status";
		if (attr.equalsIgnoreCase("FirstTimeLogin"))
			return "FirstTimeLogin";
		return null;
	}



	public void setUserid(String val)
	{
		this.UserId = val;
	}

	public String getUserid()
	{
		return this.UserId;
	}

	/**
	 * The description getters return the static label texts, not data from the bean.
	 */
	public String getUseridDescription()
	{
		return desc_UserId;
	}

	public void setName(String val)
	{
		this.Name = val;
	}

	public String getName()
	{
		return this.Name;
	}

	public String getNameDescription()
	{
		return desc_Name;
	}

	public void setPassword(String val)
	{
		this.Password = val;
	}

	public String getPassword()
	{
		return this.Password;
	}

	public String getPasswordDescription()
	{
		return desc_Password;
	}

	public void setDescription(String val)
	{
		this.Description = val;
	}

	public String getDescription()
	{
		return this.Description;
	}

	public String getDescriptionDescription()
	{
		return desc_Description;
	}

	public void setRealname(String val)
	{
		this.RealName = val;
	}

	public String getRealname()
	{
		return this.RealName;
	}

	public String getRealnameDescription()
	{
		return desc_RealName;
	}

	public void setCompanyname(String val)
	{
		this.CompanyName = val;
	}

	public String getCompanyname()
	{
		return this.CompanyName;
	}

	public String getCompanynameDescription()
	{
		return desc_CompanyName;
	}

	public void setSystemuser(boolean val)
	{
		this.SystemUser = val;
	}

	public boolean getSystemuser()
	{
		return this.SystemUser;
	}

	public String getSystemuserDescription()
	{
		return desc_SystemUser;
	}

	public boolean getSuperuser() {
		return superUser;
	}
	
	public void setSuperuser(boolean superuser) {
		this.superUser = superuser;
	}
	
	public boolean getRestricteduser() {
		return restrictedUser;
	}
	
	public void setRestricteduser(boolean restricteduser) {
		this.restrictedUser = restricteduser;
	}
	
	public boolean getNeverexpire() {
		return neverExpire;
	}
	
	public void setNeverexpire(boolean neverexpire) {
		this.neverExpire = neverexpire;
	}
	
	public boolean getEnable() {
		return enable;
	}
	
	public void setEnable(boolean enable) {
		this.enable = enable;
	}
	
	public boolean getFirstTimeLogin() {
		return FirstTimeLogin;
	}
	
	public void setFirstTimeLogin(boolean firsttimelogin) {
		this.FirstTimeLogin = firsttimelogin;
	}
	
	public Date getUpdatedate() {
		return updateDate;
	}
	
	public void setUpdatedate(Date update) {
		this.updateDate = update;
	}
	
	public Date getLastvalidloginattempt() {
		return lastValidLoginAttempt;
	}
	
	public void setLastvalidloginattempt(Date lastvalidlogin) {
		this.lastValidLoginAttempt = lastvalidlogin;
	}
	
	public boolean getStatus() {
		return Status;
	}
	
	public void setStatus(boolean status) {
		this.Status = status;
	}
	
	/**
	 * teamName is not part of any statement here. It is set and read only through this pair.
	 */
	public String getTeamname() {
		return teamName;
	}
	
	public void setTeamname(String team) {
		this.teamName = team;
	}	

	/**
	 * String concatenation turns a null UserId into the four-character text "null", not into a
	 * null result.
	 */
	public String getPrimaryKey()
	{
		return "" + UserId ;
	}

	/**
	 * StringTokenizer treats each '|' in "||" as a separate delimiter character. So "12||x", "|12"
	 * and "12|" all set UserId to "12". An empty or all-pipe value leaves UserId unchanged.
	 */
	public void setPrimaryKey(String value)
	{
		StringTokenizer lTokens = new StringTokenizer(value,"||");
    	if (lTokens.hasMoreTokens())
			setUserid(lTokens.nextToken());
	}

	/**
	 * Lists only the nine original columns, Password included. The newer flags, the dates and
	 * teamName are not shown.
	 */
	public String toString()
	{
		String str = "";
		str = str + " " + "UserId[" + UserId + "]" + " ";
		str = str + " " + "Name[" + Name + "]" + " ";
		str = str + " " + "Password[" + Password + "]" + " ";
		str = str + " " + "Description[" + Description + "]" + " ";
		str = str + " " + "RealName[" + RealName + "]" + " ";
		str = str + " " + "CompanyName[" + CompanyName + "]" + " ";
		str = str + " " + "SystemUser[" + SystemUser + "]" + " ";
		str = str + " " + "Status[" + Status + "]" + " ";
		str = str + " " + "FirstTimeLogin[" + FirstTimeLogin + "]" + " ";
		return str;
	}

	/**
	 * Hash of UserId; 0 when UserId is null.
	 */
	public int hashCode()
	{
		return java.util.Objects.hashCode(UserId) ;
	}

	/**
	 * Runs validate first, so a null or empty Name throws before the database is touched. Next it
	 * draws a new UserId from the sequence, replacing any id already set, and then inserts all 15
	 * columns in one statement.
	 */
	public void store(Connection con) throws SQLException
	{
	  validate (con);
		PreparedStatement st=null;
		try
		{
			ResultSet results = null;
			try
			{
			   // The sequence syntax depends on the database vendor. Oracle reads seq.nextval from
			   // dual, and any other vendor calls the nextval function with the sequence name as a
			   // string.
			   if (DBVendor.getVendor() == Vendor.Oracle) {
            st = con.prepareStatement("select USERINFO_UserId_seq.nextval from dual");
          } else {
            st = con.prepareStatement("select nextval('USERINFO_UserId_seq')");
          }
				results = st.executeQuery();
				// The numeric sequence value is stored as text, so 42 becomes "42". If the query
				// returns no row, UserId keeps its previous value.
				if (results.next())
					setUserid("" + results.getInt(1));
			}
			finally
			{
				// This inner finally closes the sequence statement before st is reassigned to the
				// insert. The outer finally then only has to close the insert.
				if (results != null) results.close();
				if (st != null) st.close();
			}

		st = con.prepareStatement(
		"insert into USERINFO ( UserId , Name , Password , Description , RealName , CompanyName , SystemUser , Status , FirstTimeLogin , ENABLE , SUPERUSER , RESTRICTEDUSER , LASTVALIDLOGINATTEMPT , UPDATEDATE , NEVEREXPIRE  ) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )");
			// Null strings are bound with setNull and VARCHAR. The same pattern repeats for each
			// nullable text column.
			if( getUserid() == null )
			 st.setNull(1, Types.VARCHAR);
			else
			 st.setString(1, getUserid());

			if( getName() == null )
			 st.setNull(2, Types.VARCHAR);
			else
			 st.setString(2, getName());

			if( getPassword() == null )
			 st.setNull(3, Types.VARCHAR);
			else
			 st.setString(3, getPassword());

			if( getDescription() == null )
			 st.setNull(4, Types.VARCHAR);
			else
			 st.setString(4, getDescription());

			if( getRealname() == null )
			 st.setNull(5, Types.VARCHAR);
			else
			 st.setString(5, getRealname());

			if( getCompanyname() == null )
			 st.setNull(6, Types.VARCHAR);
			else
			 st.setString(6, getCompanyname());

			// Flags are written as the TRUE/FALSE strings, while _execFindBy reads them back with
			// getBoolean. The constants and the driver's string-to-boolean conversion therefore
			// have to agree.
			st.setString(7, getSystemuser()?TRUE:FALSE);
			st.setString(8, getStatus()?TRUE:FALSE);
			st.setString(9, getFirstTimeLogin()?TRUE:FALSE);
			st.setString(10, getEnable()?TRUE:FALSE);
			st.setString(11, getSuperuser()?TRUE:FALSE);
			st.setString(12, getRestricteduser()?TRUE:FALSE);
			// Dates are bound as Timestamp so that the time of day is kept. A null login date
			// becomes NULL.
			if( getLastvalidloginattempt() == null )
			 st.setNull(13, Types.DATE);
			else
       st.setTimestamp(13, new Timestamp(getLastvalidloginattempt().getTime()));
			// The bean's updateDate is replaced with the current time before binding, so after the
			// call the object carries the same stamp that was inserted.
			setUpdatedate(new Date());
			if(getUpdatedate()==null)
				st.setNull(14, Types.DATE);
			else
				st.setTimestamp(14, new Timestamp(getUpdatedate().getTime()));
			st.setString(15, getNeverexpire()?TRUE:FALSE);
			st.executeUpdate();
		}
		finally
		{
			if (st!= null) st.close();
		}
	}

	/**
	 * Rewrites every non-key column of the row whose UserId equals this bean's UserId, after the
	 * same Name check as store. A key that matches no row changes nothing and raises no error.
	 */
	public void update(Connection con) throws SQLException
	{
	  validate (con);
		PreparedStatement st = null;
		try
		{
			st = con.prepareStatement(
		"update USERINFO set "
		+ " Name=? ,"
		+ " Password=? ,"
		+ " Description=? ,"
		+ " RealName=? ,"
		+ " CompanyName=? ,"
		+ " SystemUser=? ,"
		+ " Status=? ,"
		+ " FirstTimeLogin=? ,"
		+ " ENABLE=? ,"
		+ " SUPERUSER=? ,"
		+ " RESTRICTEDUSER=? ,"
		+ " LASTVALIDLOGINATTEMPT=? ,"
		+ " UPDATEDATE=? ,"
		+ " NeverExpire=? "
		+ " where "
		+ " UserId=? "
		);
			 if( getName() == null )
			 st.setNull(1, Types.VARCHAR);
			else
			 st.setString(1, getName());

			 if( getPassword() == null )
			 st.setNull(2, Types.VARCHAR);
			else
			 st.setString(2, getPassword());

			 if( getDescription() == null )
			 st.setNull(3, Types.VARCHAR);
			else
			 st.setString(3, getDescription());

			 if( getRealname() == null )
			 st.setNull(4, Types.VARCHAR);
			else
			 st.setString(4, getRealname());

			 if( getCompanyname() == null )
			 st.setNull(5, Types.VARCHAR);
			else
			 st.setString(5, getCompanyname());

			st.setString(6, getSystemuser()?TRUE:FALSE);
			st.setString(7, getStatus()?TRUE:FALSE);
			st.setString(8, getFirstTimeLogin()?TRUE:FALSE);
			st.setString(9, getEnable()?TRUE:FALSE);
			st.setString(10, getSuperuser()?TRUE:FALSE);
			st.setString(11, getRestricteduser()?TRUE:FALSE);
			if(getLastvalidloginattempt()==null)
				st.setNull(12, Types.DATE);
			else	
				st.setTimestamp(12, new Timestamp(getLastvalidloginattempt().getTime()));
			// As in store, the modification time is stamped here and copied back into the bean.
			setUpdatedate(new Date());
			if(getUpdatedate()==null)
				st.setNull(13, Types.DATE);
			else	
				st.setTimestamp(13, new Timestamp(getUpdatedate().getTime()));
			st.setString(14, getNeverexpire()?TRUE:FALSE);
			
			// Where key
			st.setString(15, getUserid());
			
			st.executeUpdate();
		}
		finally
		{
			if (st!= null) st.close();
		}
	}

	/**
	 * Deletes by this bean's UserId. Any affected-row count other than exactly one, whether zero
	 * or several, raises an SQLException whose text comes from MsgHandler message 1875 with an
	 * English fallback.
	 */
	public void delete(Connection con) throws SQLException
	{
		PreparedStatement st = null;
		try
		{
			st = con.prepareStatement(
		"delete from  USERINFO  where  UserId=? ");
			st.setString(1, getUserid());
			if (st.executeUpdate() != 1)
				throw new SQLException(MsgHandler.getString("1875", "Unable to delete: UserInfo"));
		}
		finally
		{
			if (st!= null) st.close();
		}
	}

	/**
	 * Deletes every row with the given name. It returns true only when exactly one row went. With
	 * zero matches, or with several rows that were all deleted, it returns false.
	 */
	public static boolean deleteByName(Connection con, String key) throws SQLException
	{
		PreparedStatement st = null;
		try
		{
			st = con.prepareStatement(
		"delete from  USERINFO  where  Name=? ");
			st.setString(1, key);
			if (st.executeUpdate() == 1)
				return true;
			else
				return false;
		}
		finally
		{
			if (st!= null) st.close();
		}
	}

	/**
	 * Uses the first '|'-separated token of the key, as setPrimaryKey does. A key with no tokens
	 * leaves parameter 1 unbound. Like the instance delete, it throws unless exactly one row was
	 * removed.
	 */
	protected static void delete(Connection con, String primaryKey) throws SQLException
	{
		PreparedStatement st = null;
		try
		{
			st = con.prepareStatement(
		"delete from  USERINFO  where  UserId=? ");
			 StringTokenizer lTokens = new StringTokenizer(primaryKey,"||");
    	 if (lTokens.hasMoreTokens()) st.setString(1, lTokens.nextToken());
			if (st.executeUpdate() != 1)
				throw new SQLException(MsgHandler.getString("1875", "Unable to delete: UserInfo"));
		}
		finally
		{
			if (st!= null) st.close();
		}
	}

	/**
	 * Null or empty keys return null without running a query. Otherwise the first token of the key
	 * is matched against USERINFO.UserId, and the first bean found is returned.
	 */
	public static UserInfo findByPrimaryKey(Connection con, String primaryKey) throws SQLException
	{
		PreparedStatement st = null;
		try
		{
			if (primaryKey==null || "".equals(primaryKey))
				return null;
			StringBuffer where = new StringBuffer();
			where.append(_composeSelect());
			where.append(" where ");
			where.append("USERINFO.UserId=?");
			st = con.prepareStatement(where.toString());
			 StringTokenizer lTokens = new StringTokenizer(primaryKey,"||");
    	 if (lTokens.hasMoreTokens()) st.setString(1, lTokens.nextToken());
			// _execFindBy returns null rather than an empty array when nothing matches, hence this
			// check.
			UserInfo[] result = _execFindBy(st);
			if (result != null)
				return result[0];
			else
				return null;
		}
		finally
		{
			if (st!= null) st.close();
		}
	}

	/**
	 * The tables and where texts are pasted into the SQL as given, and nothing is bound. They must
	 * therefore be complete fragments without placeholders. Returns null when no row matches.
	 */
	public static UserInfo[] findAll(Connection con, String where, String tables) throws SQLException
	{
		PreparedStatement st = null;
		try
		{
			StringBuffer query = new StringBuffer();
			query.append(_composeSelect());
			// Extra tables are joined in comma style, and their join conditions must come in the
			// where text. The select is DISTINCT, so duplicate rows produced by such joins
			// collapse.
			if (tables != null)
			{
				query.append(", ");
				query.append(tables);
			}

			if (where != null)
			{
				query.append(" where ");
				query.append(where);
			}

			st = con.prepareStatement(query.toString());
			return _execFindBy(st);
		}
		finally
		{
			if (st!= null) st.close();
		}
	}

	public static UserInfo[] findAll(Connection con, String where) throws SQLException
	{
		return findAll(con,where,null);
	}

	public static UserInfo[] findAll(Connection con) throws SQLException
	{
		return findAll(con,null);
	}

	/**
	 * Binds Name as the first parameter and ANDs any extra where text after it, then returns only
	 * the first matching bean. A null Name compiles to "Name = NULL", which matches nothing in
	 * SQL, so the result is null.
	 */
	public static UserInfo findByName(Connection con, String Name, String where, String tables) throws SQLException
	{
		PreparedStatement st = null;
		try
		{
			StringBuffer query = new StringBuffer();
			query.append(_composeSelect());
			if (tables != null)
			{
				query.append(", ");
				query.append(tables);
			}
			query.append(" where ");
			query.append("USERINFO.Name=?");
			if (where != null)
			{
				query.append(" and ");
				query.append(where);
			}
			st = con.prepareStatement(query.toString());
			if( Name == null )
			 st.setNull(1, Types.VARCHAR);
			else
			 st.setString(1, Name);

			UserInfo[] result = _execFindBy(st);
			if (result != null)
				return result[0];
			else
				return null;
		}
		finally
		{
			if (st!= null) st.close();
		}
	}

	public static UserInfo findByName(Connection con, String Name, String where) throws SQLException
	{
		return findByName(con,Name,where,null);
	}

	public static UserInfo findByName(Connection con, String Name) throws SQLException
	{
		return findByName(con,Name,null);
	}

	/**
	 * Finds users holding the named role by joining RolesGranted to RoleInfo. DISTINCT makes a
	 * user appear once even when the joins repeat them.
	 */
	public static UserInfo[] findByRolename(Connection con, String roleName) throws SQLException
	{
		PreparedStatement st = null;
	  ResultSet results = null;
		StringBuffer sql = new StringBuffer(_composeSelect());
		sql.append(", RoleInfo ");
		sql.append(", RolesGranted ");
		sql.append("where UserInfo.UserId = RolesGranted.UserId ");
		sql.append("and RoleInfo.RoleId = RolesGranted.RoleId ");
		sql.append("and RoleInfo.Name = ? ");
		try
		{
			st = con.prepareStatement(sql.toString());
			st.setString(1, roleName);
			return _execFindBy(st);
		}
		finally
		{
      if (results != null) results.close();
			if (st != null) st.close();
		}
	}

	/**
	 * Like findByRolename, but matches RolesGranted.RoleId directly, so RoleInfo is not joined.
	 */
	public static UserInfo[] findByRoleid(Connection con, String roleId) throws SQLException
	{
		PreparedStatement st = null;
	  ResultSet results = null;
		StringBuffer sql = new StringBuffer(_composeSelect());
		sql.append(", RolesGranted where UserInfo.UserId = RolesGranted.UserId and RolesGranted.RoleId = ? ");
		try
		{
			st = con.prepareStatement(sql.toString());
			st.setString(1, roleId);
			return _execFindBy(st);
		}
		finally
		{
      if (results != null) results.close();
			if (st != null) st.close();
		}
	}


	/**
	 * The five conditions are ORed, so a user matching any one of them is returned. The flag is
	 * always bound. For example, name "bob" with systemUser false returns bob together with every
	 * user whose SystemUser column holds FALSE.
	 */
	public static UserInfo[] findUsers(Connection con, String name, String realName, String companyName, String description, boolean systemUser) throws SQLException
	{
		PreparedStatement st = null;
	  ResultSet results = null;
		StringBuffer sql = new StringBuffer (_composeSelect());
		sql.append (" where UserInfo.name = ? ");
		sql.append ("or UserInfo.realname = ? ");
		sql.append ("or UserInfo.companyname = ? ");
		sql.append ("or UserInfo.description = ? ");
		sql.append ("or UserInfo.systemuser = ? ");
		try
		{
			st = con.prepareStatement(sql.toString());
			st.setString(1, name);
			st.setString(2, realName);
			st.setString(3, companyName);
			st.setString(4, description);
			st.setString (5, systemUser ? TRUE : FALSE);
			return _execFindBy(st);
		}
		finally
		{
      if (results != null) results.close();
			if (st != null) st.close();
		}
	}
	/**
	 * Joins userteam, userinfo and team by user and team name and reads IsAdmin from the first
	 * row. The result is true only when that value equals TRUE, and false when no membership row
	 * exists.
	 */
	public static boolean isTeamAdmin(Connection con, String userName, String teamName) throws SQLException
	{
			 boolean isTeamAdmin = false;

			 ResultSet result = null;
			 PreparedStatement ps = null;
			 String isAdminQuery = "select userteam.IsAdmin FROM userteam, userinfo, team "+
								      				"WHERE userinfo.userid=userteam.userid AND "+
													"team.teamid = userteam.teamid AND "+
													"userinfo.name = ?  AND team.name = ? ";
			 try{
				ps = con.prepareStatement(isAdminQuery);
				if( userName == null )
				 ps.setNull(1, Types.VARCHAR);
				else
				 ps.setString(1, userName);

				if( teamName == null )
				 ps.setNull(2, Types.VARCHAR);
				else
				 ps.setString(2, teamName);

				result = ps.executeQuery();
				if(result.next())
				  isTeamAdmin = TRUE.equals(result.getString(1));
			 }catch (Exception ex) {
				 throw new SQLException(ex);
			 }finally {
				 try {
					 if (result != null) result.close();
					 if (ps != null) ps.close();
				 }catch (SQLException ignoredEx)
				 {
				 }
			 }
			 return isTeamAdmin;
	}

	/**
	 * Inserts a ROLESGRANTED row whose two ids come from scalar subqueries on the user and role
	 * names. An unknown name makes its subquery yield NULL, and the table's own constraints decide
	 * what happens then. Returns true whenever executeUpdate does not throw.
	 */
	public static boolean assignToRole (Connection con,String userName, String roleName) throws SQLException
	{
		PreparedStatement st = null;
		st = con.prepareStatement(
		"INSERT INTO ROLESGRANTED (USERID, RoleId)" +
		" VALUES ( " +
		" (SELECT USERID FROM USERINFO WHERE Name=?) " + ", " +
		" (SELECT RoleId FROM ROLEINFO WHERE Name=?) " +
		" )");
		if( userName == null )
		 st.setNull(1, Types.VARCHAR);
		else
		 st.setString(1, userName);
		if( roleName == null )
		 st.setNull(2, Types.VARCHAR);
		else
		 st.setString(2, roleName);
		try
		{
		  st.executeUpdate();
		}
		finally
		{
			if (st!= null) st.close();
		}
		return true;
	}

	/**
	 * Updates the row whose current Name equals key, taking the new values from valueBean, so
	 * passing the old name as key renames the user. Unlike the instance update, this method runs
	 * no validate, leaves NEVEREXPIRE untouched, and writes the bean's updateDate as given, with
	 * null becoming NULL.
	 */
	public static boolean update(Connection con, UserInfo valueBean, String key) throws SQLException
	{
		PreparedStatement st = null;
		try
		{
			st = con.prepareStatement(
		"update USERINFO set "
		+ " Name=? ,"
		+ " Password=? ,"
		+ " Description=? ,"
		+ " RealName=? ,"
		+ " CompanyName=? ,"
		+ " SystemUser=? ,"
		+ " Status=? ,"
		+ " FirstTimeLogin=? ,"
		+ " ENABLE=? ,"
		+ " SUPERUSER=? ,"
		+ " RESTRICTEDUSER=? ,"
		+ " LASTVALIDLOGINATTEMPT=? ,"
		+ " UPDATEDATE=? "
		+ " where "
		+ " Name=? "
		);

		if( valueBean.getName() == null )
		 st.setNull(1, Types.VARCHAR);
		else
		 st.setString(1, valueBean.getName());

		if( valueBean.getPassword() == null )
		 st.setNull(2, Types.VARCHAR);
		else
		 st.setString(2, valueBean.getPassword());

		if( valueBean.getDescription() == null )
		 st.setNull(3, Types.VARCHAR);
		else
		 st.setString(3, valueBean.getDescription());

		if( valueBean.getRealname() == null )
		 st.setNull(4, Types.VARCHAR);
		else
		 st.setString(4, valueBean.getRealname());

		if( valueBean.getCompanyname() == null )
		 st.setNull(5, Types.VARCHAR);
		else
		 st.setString(5, valueBean.getCompanyname());
		
		st.setString(6, valueBean.getSystemuser()?TRUE:FALSE);
		st.setString(7, valueBean.getStatus()?TRUE:FALSE);
		st.setString(8, valueBean.getFirstTimeLogin()?TRUE:FALSE);
		st.setString(9, valueBean.getEnable()?TRUE:FALSE);
		st.setString(10, valueBean.getSuperuser()?TRUE:FALSE);
		st.setString(11, valueBean.getRestricteduser()?TRUE:FALSE);
		if(valueBean.getLastvalidloginattempt()==null)
			st.setNull(12, Types.DATE);
		else	
			st.setTimestamp(12, new Timestamp(valueBean.getLastvalidloginattempt().getTime()));
		if(valueBean.getUpdatedate()==null)
			st.setNull(13, Types.DATE);
		else
			st.setTimestamp(13, new Timestamp(valueBean.getUpdatedate().getTime()));
		
		st.setString(14, key);

		st.executeUpdate();
		}
		finally
		{
			if (st!= null) st.close();
		}
		return true;
	}


	/**
	 * Removes one role grant, with both ids resolved from names by subquery. The return value is
	 * false in every case, so it carries no success information.
	 */
	public static boolean excludeOfRole (Connection con,String userName, String roleName) throws SQLException
	{ 
		PreparedStatement st = null;
	  st = con.prepareStatement(
		" DELETE FROM ROLESGRANTED "+
		"WHERE ROLESGRANTED.USERID=(SELECT USERINFO.USERID FROM USERINFO WHERE USERINFO.Name=?) "+
		"AND ROLESGRANTED.RoleId=(SELECT ROLEINFO.RoleId FROM ROLEINFO WHERE ROLEINFO.Name=?) "
	  );
		if( userName == null )
		 st.setNull(1, Types.VARCHAR);
		else
	 	 st.setString(1, userName);
		if( roleName == null )
		 st.setNull(2, Types.VARCHAR);
		else
		 st.setString(2, roleName);
		try
		{
		  st.executeUpdate();		  
		}
		finally
		{
			if (st!= null) st.close();
		}
		return false;
	}
		
	/**
	 * Removes every role grant of the named user. Like excludeOfRole, it returns false whatever
	 * happens.
	 */
	public static boolean excludeOfAllRoles (Connection con,String userName) throws SQLException
	{
	  PreparedStatement st = null;
	  st = con.prepareStatement("DELETE FROM ROLESGRANTED WHERE ROLESGRANTED.USERID=(SELECT USERINFO.USERID FROM USERINFO WHERE USERINFO.NAME=?)");
		if( userName == null )
		 st.setNull(1, Types.VARCHAR);
		else
	 	 st.setString(1, userName);
		try
		{
		  st.executeUpdate();		  
		}
		finally
		{
			if (st!= null) st.close();
		}
		return false;
	}

	/**
	 * Removes all team memberships of the named user from USERTEAM. It always returns false.
	 */
	public static boolean excludeOfAllTeams (Connection con,String userName) throws SQLException
	{
		PreparedStatement st = null;
		st = con.prepareStatement("DELETE FROM USERTEAM WHERE USERTEAM.USERID=(SELECT USERINFO.USERID FROM USERINFO WHERE USERINFO.NAME=?)");
		if( userName == null )
		 st.setNull(1, Types.VARCHAR);
		else
	 	 st.setString(1, userName);
		try
		{
		  st.executeUpdate();		  
		}
		finally
		{
			if (st!= null) st.close();
		}
		return false;
	}

	/**
	 * Inserts a USERTEAM membership with ids resolved from the two names. The admin flag is stored
	 * as TRUE/FALSE, which is the value isTeamAdmin compares against.
	 */
	public static boolean assignToTeam (Connection con,String userName, String teamName,boolean isAdmin) throws SQLException
	{
		PreparedStatement st = null;
		st = con.prepareStatement("insert into userteam (userid, teamid, isadmin) "+
				                      "values ( (select userid from userinfo where name = ?), "+
							" (select teamid from team where name = ?), ?)");
		if( userName == null )
		 st.setNull(1, Types.VARCHAR);
		else
		 st.setString(1, userName);
		if( teamName == null )
		 st.setNull(2, Types.VARCHAR);
		else
		 st.setString(2, teamName);

		st.setString(3, isAdmin?TRUE:FALSE);

		try
		{
			st.executeUpdate();
		}
		finally
		{
			if (st!= null) st.close();
		}
		return true;
	}

	/**
	 * Same join as findByRolename, but a null role is bound with setNull and the results are
	 * sorted by user name in descending order.
	 */
	public static UserInfo[] findByRole(Connection con, String roleName) throws SQLException, ComponentBeanException
	{
		PreparedStatement st = null;
		ResultSet results = null;
		StringBuffer sql = new StringBuffer(_composeSelect());
		sql.append(", ROLEINFO ");
		sql.append(", ROLESGRANTED ");
		sql.append("where ROLEINFO.RoleId=ROLESGRANTED.RoleId ");
		sql.append("and USERINFO.USERID=ROLESGRANTED.USERID ");
		sql.append("and ROLEINFO.Name = ? ");
		sql.append ("ORDER BY USERINFO.name DESC ");
		try
		{
			st = con.prepareStatement(sql.toString());
			if( roleName == null )
			 st.setNull(1, Types.VARCHAR);
			else
			 st.setString(1, roleName);

			return _execFindBy(st);
		}
		finally
		{
			if (results != null) results.close();
			if (st != null) st.close();
		}
	}

	/**
	 * Returns the members of the named team through USERTEAM. The array follows database row
	 * order, because the query has no ORDER BY.
	 */
	public static UserInfo[] findByTeam(Connection con, String teamName) throws SQLException, ComponentBeanException
	{
		PreparedStatement st = null;
		ResultSet results = null;
		StringBuffer sql = new StringBuffer(_composeSelect());
		sql.append(", TEAM ");
		sql.append(", USERTEAM ");
		sql.append("where TEAM.TeamId=USERTEAM.TeamId  ");
		sql.append("and USERINFO.USERID=USERTEAM.USERID ");
		sql.append("and TEAM.Name = ? ");

		try
		{
			st = con.prepareStatement(sql.toString());
			if( teamName == null )
			 st.setNull(1, Types.VARCHAR);
			else
			 st.setString(1, teamName);

			return _execFindBy(st);
		}
		finally
		{
			if (results != null) results.close();
			if (st != null) st.close();
		}
	}

	/**
	 * Finds users linked through USERSEARCHTREE to the named inventory search inside the named
	 * view tree. A null solution adds an IS NULL test instead of a third placeholder.
	 */
	public static UserInfo[] findByInventorySearch(Connection con, String filterName, String topology, String solution) throws SQLException
	{
		PreparedStatement st = null;
		ResultSet results = null;
		StringBuffer sql = new StringBuffer(_composeSelect());
		sql.append(", INVENTORYSEARCH ");
		sql.append(", USERSEARCHTREE ");
		sql.append(", VIEWTREE ");
		sql.append("where INVENTORYSEARCH.INVENTORYSEARCHId=USERSEARCHTREE.INVENTORYSEARCHId ");
		sql.append("and USERINFO.USERID=USERSEARCHTREE.USERID ");
		sql.append("and INVENTORYSEARCH.VIEWTREEID=VIEWTREE.VIEWTREEID ");
		sql.append("and INVENTORYSEARCH.Name=? ");
		sql.append("and VIEWTREE.Name=? ");
      // The SQL text and the number of bound values must change together. A null solution leaves
      // two placeholders, while any other value adds a third, which is bound below.
      if (solution == null) {
        sql.append("and VIEWTREE.Solution IS NULL ");
      } else {
    	sql.append("and VIEWTREE.Solution =? ");
      }
		sql.append ("ORDER BY USERINFO.name DESC ");
		try
		{
			st = con.prepareStatement(sql.toString());
			if( filterName == null )
			 st.setNull(1, Types.VARCHAR);
			else
			 st.setString(1, filterName);

			if( topology == null )
			 st.setNull(2, Types.VARCHAR);
			else
			 st.setString(2, topology);
			
	        if (solution != null) {
	        	st.setString(3, solution);
	        }

			return _execFindBy(st);
		}
		finally
		{
			if (results != null) results.close();
			if (st != null) st.close();
		}
	}

	/**
	 * Same join as the search variant, but through USERFILTERTREE and with an extra Mandatory
	 * test. showAll true keeps only links marked TRUE, and false keeps only links marked FALSE.
	 */
	public static UserInfo[] findByInventoryFilter(Connection con, String filterName, String topology, String solution, boolean showAll) throws SQLException
	{
		PreparedStatement st = null;
		ResultSet results = null;
		StringBuffer sql = new StringBuffer(_composeSelect());
		sql.append(", INVENTORYFILTER ");
		sql.append(", USERFILTERTREE ");
		sql.append(", VIEWTREE ");
		sql.append("where INVENTORYFILTER.InventoryFilterId=USERFILTERTREE.InventoryFilterId ");
		sql.append("and USERINFO.USERID=USERFILTERTREE.USERID ");
		sql.append("and INVENTORYFILTER.VIEWTREEID=VIEWTREE.VIEWTREEID ");
		sql.append("and INVENTORYFILTER.Name=? ");
		// The flag is written into the SQL text from the constants rather than bound. It adds no
		// placeholder, so the parameter positions stay at 1 to 3.
		sql.append("AND USERFILTERTREE.Mandatory='" + (showAll ? TRUE : FALSE) + "' ");
		sql.append("and VIEWTREE.Name=? ");
      if (solution == null) {
        sql.append("and VIEWTREE.Solution IS NULL ");
      } else {
    	sql.append("and VIEWTREE.Solution =? ");
      }

		sql.append ("ORDER BY USERINFO.name DESC ");
		try
		{
			st = con.prepareStatement(sql.toString());
			if( filterName == null )
			 st.setNull(1, Types.VARCHAR);
			else
			 st.setString(1, filterName);

			if( topology == null )
			 st.setNull(2, Types.VARCHAR);
			else
			 st.setString(2, topology);
			
	        if (solution != null) {
	        	st.setString(3, solution);
	        }
	        
			return _execFindBy(st);
		}
		finally
		{
			if (results != null) results.close();
			if (st != null) st.close();
		}
	}

	/**
	 * Identical to the showAll overload except that links are not filtered on Mandatory, so both
	 * kinds are returned.
	 */
	public static UserInfo[] findByInventoryFilter(Connection con, String filterName, String topology, String solution) throws SQLException
	{
		PreparedStatement st = null;
		ResultSet results = null;
		StringBuffer sql = new StringBuffer(_composeSelect());
		sql.append(", INVENTORYFILTER ");
		sql.append(", USERFILTERTREE ");
		sql.append(", VIEWTREE ");
		sql.append("where INVENTORYFILTER.InventoryFilterId=USERFILTERTREE.InventoryFilterId ");
		sql.append("and USERINFO.USERID=USERFILTERTREE.USERID ");
		sql.append("and INVENTORYFILTER.VIEWTREEID=VIEWTREE.VIEWTREEID ");
		sql.append("and INVENTORYFILTER.Name=? ");
		sql.append("and VIEWTREE.Name=? ");
      if (solution == null) {
        sql.append("and VIEWTREE.Solution IS NULL ");
      } else {
    	sql.append("and VIEWTREE.Solution =? ");
      }

		sql.append ("ORDER BY USERINFO.name DESC ");
		try
		{
			st = con.prepareStatement(sql.toString());
			if( filterName == null )
			 st.setNull(1, Types.VARCHAR);
			else
			 st.setString(1, filterName);

			if( topology == null )
			 st.setNull(2, Types.VARCHAR);
			else
			 st.setString(2, topology);
			
	        if (solution != null) {
	        	st.setString(3, solution);
	        }

			return _execFindBy(st);
		}
		finally
		{
			if (results != null) results.close();
			if (st != null) st.close();
		}
	}
	/**
	 * Returns the first user whose SystemUser column holds TRUE, or null when there is none. With
	 * several system users, the one chosen depends on database row order, because the query has no
	 * ORDER BY.
	 */
	public static UserInfo findBySystemUser(Connection con) throws SQLException
	{
		PreparedStatement st = null;
		try
		{
			StringBuffer where = new StringBuffer();
			where.append(_composeSelect());
			where.append(" where ");
			where.append("USERINFO.SystemUser=?");
			st = con.prepareStatement(where.toString());
			st.setString(1, TRUE);

			UserInfo[] result = _execFindBy(st);
			if (result != null)
				return result[0];
			else
				return null;
		}
		finally
		{
			if (st!= null) st.close();
		}
	}

	/**
	 * Only Name is mandatory. A null or empty Name throws a RuntimeException with the text
	 * "Parameters [Name] are mandatory", formatted from the Vector.
	 */
	protected void validate(Connection con) throws RuntimeException
	{
		Vector missingFields = new Vector();
    if(getName()==null || getName().equals(""))
      missingFields.addElement("Name");

		if (!missingFields.isEmpty())
			throw new RuntimeException("Parameters " + missingFields + " are mandatory");
	}

	/**
	 * Lists the 15 columns in the order _execFindBy reads them by position. Adding or moving a
	 * column means changing this list, the advanced select lists and the constructor call
	 * together.
	 */
	protected static String _composeSelectClause()
	{
		StringBuffer query = new StringBuffer();
		query.append("select distinct ");
		query.append("USERINFO.UserId");	
		query.append(", ");
		query.append("USERINFO.Name");	
		query.append(", ");
		query.append("USERINFO.Password");	
		query.append(", ");
		query.append("USERINFO.Description");	
		query.append(", ");
		query.append("USERINFO.RealName");	
		query.append(", ");
		query.append("USERINFO.CompanyName");	
		query.append(", ");
		query.append("USERINFO.SystemUser");	
		query.append(", ");
		query.append("USERINFO.Status");	
		query.append(", ");
		query.append("USERINFO.FirstTimeLogin");
		query.append(", ");
		query.append("USERINFO.ENABLE");
		query.append(", ");
		query.append("USERINFO.SUPERUSER");
		query.append(", ");
		query.append("USERINFO.RESTRICTEDUSER");
		query.append(", ");
		query.append("USERINFO.LASTVALIDLOGINATTEMPT");
		query.append(", ");
		query.append("USERINFO.UPDATEDATE");
		query.append(", ");
		query.append("USERINFO.NEVEREXPIRE");	
		return query.toString();
	}

	protected static String _composeFromClause()
	{
		StringBuffer query = new StringBuffer();
		query.append(" from USERINFO");
		return query.toString();
	}

	/**
	 * Produces "select distinct ... from USERINFO". Callers append ", table" joins and a " where "
	 * clause directly after it.
	 */
	protected static String _composeSelect()
	{
		StringBuffer query = new StringBuffer();
		query.append(_composeSelectClause());
		query.append(_composeFromClause());
		return query.toString();
	}

	/**
	 * Returns two strings: the select plus extra FROM tables, and a join-condition text. Both maps
	 * start empty, so the result is the plain select and "". Unlike _composeSelect, this select
	 * has no DISTINCT.
	 */
	protected static String[] _composeAdvancedSelect()
	{
		StringBuffer query = new StringBuffer();

		//tablesRepeated
		HashMap tablesRepeatedHashMap = _tablesRepeatedHashMap();

		HashMap tablesJoins = new HashMap();


		query.append("select ");
		query.append(ORIGINAL_TABLE);	
		query.append(".UserId ");
		query.append(", ");
		query.append(ORIGINAL_TABLE);	
		query.append(".Name ");
		query.append(", ");
		query.append(ORIGINAL_TABLE);	
		query.append(".Password ");
		query.append(", ");
		query.append(ORIGINAL_TABLE);	
		query.append(".Description ");
		query.append(", ");
		query.append(ORIGINAL_TABLE);	
		query.append(".RealName ");
		query.append(", ");
		query.append(ORIGINAL_TABLE);	
		query.append(".CompanyName ");
		query.append(", ");
		query.append(ORIGINAL_TABLE);	
		query.append(".SystemUser ");
		query.append(", ");
		query.append(ORIGINAL_TABLE);	
		query.append(".Status ");
		query.append(", ");
		query.append(ORIGINAL_TABLE);	
		query.append(".FirstTimeLogin ");
		// remaining columns read by _execFindBy
		query.append(", USERINFO.ENABLE, USERINFO.SUPERUSER, USERINFO.RESTRICTEDUSER, USERINFO.LASTVALIDLOGINATTEMPT, USERINFO.UPDATEDATE, USERINFO.NEVEREXPIRE ");
		query.append(" from USERINFO");


		StringBuffer fromBuffer = new StringBuffer();
		// Each map value is appended verbatim, so it must carry its own leading comma and table
		// name.
		for (Iterator iter1 = tablesRepeatedHashMap.entrySet().iterator(); iter1.hasNext();) 
		{
			 Map.Entry element1 = (Map.Entry) iter1.next();
			 fromBuffer.append((String)element1.getValue());
		}

		StringBuffer whereHashMap = new StringBuffer();
		int contador = 1;
		// Join conditions are joined with " and ". contador keeps the first one from getting that
		// prefix.
		for (Iterator iter1 = tablesJoins.entrySet().iterator(); iter1.hasNext();) 
		{
			 Map.Entry element1 = (Map.Entry) iter1.next();
			 if (contador > 1) 
			 	whereHashMap.append(" and ");
			 whereHashMap.append((String)element1.getValue());
			 contador ++;
		}

		return new String[] {query.toString() + fromBuffer.toString(),whereHashMap.toString()};
	}

	/**
	 * Runs the statement and converts every row into a UserInfo. It returns null, not an empty
	 * array, when there are no rows. The caller owns the statement and closes it; only the
	 * ResultSet is closed here.
	 */
	protected static UserInfo[] _execFindBy(PreparedStatement st) throws SQLException
	{
		ResultSet results = null;
		try
		{
			results = st.executeQuery();
			if (!results.next())
				return null;
			Vector resultVector = new Vector();
			do
			{
				// Java evaluates arguments from left to right, so each col++ reads columns 1 to 15
				// in the constructor's parameter order.
				int col = 1;
				UserInfo res = new UserInfo(
				results.getString(col++),
				results.getString(col++),
				results.getString(col++),
				results.getString(col++),
				results.getString(col++),
				results.getString(col++),
				results.getBoolean(col++),
				results.getBoolean(col++),
				results.getBoolean(col++),
				results.getBoolean(col++),
				results.getBoolean(col++),
				results.getBoolean(col++),
				results.getTimestamp(col++),
				results.getTimestamp(col++),
				results.getBoolean(col++));
				resultVector.add(res);
			}
			while (results.next());
			UserInfo[] result = new UserInfo[resultVector.size()];	
			resultVector.copyInto(result);
			return result; 
		}
		finally 
		{
			if (results!= null) results.close();
		}

	}


	/**
	 * Builds an AND-ed filter from optional String triples and returns the matching users, or null
	 * when none match. Text fields filter only when their value is non-empty. The three flag
	 * fields filter only when their exact-match entry is "false".
	 */
	public static UserInfo[] findByAttributes(Connection con, String[] UserId, String[] Name, String[] Password, 
	String[] Description, String[] RealName, String[] CompanyName, String[] SystemUser, String[] Status, String[] FirstTimeLogin) 
	throws SQLException, ParseException
	{

		PreparedStatement st = null;
		ResultSet results = null;
		try
		{
			StringBuffer query = new StringBuffer();
			query.append("select ");
    		query.append(ORIGINAL_TABLE);	
			query.append(".UserId ");
			query.append(", ");
    		query.append(ORIGINAL_TABLE);	
			query.append(".Name ");
			query.append(", ");
    		query.append(ORIGINAL_TABLE);	
			query.append(".Password ");
			query.append(", ");
    		query.append(ORIGINAL_TABLE);	
			query.append(".Description ");
			query.append(", ");
    		query.append(ORIGINAL_TABLE);	
			query.append(".RealName ");
			query.append(", ");
    		query.append(ORIGINAL_TABLE);	
			query.append(".CompanyName ");
			query.append(", ");
    		query.append(ORIGINAL_TABLE);	
			query.append(".SystemUser ");
			query.append(", ");
    		query.append(ORIGINAL_TABLE);	
			query.append(".Status ");
			query.append(", ");
    		query.append(ORIGINAL_TABLE);	
			query.append(".FirstTimeLogin ");
			// remaining columns read by _execFindBy
			query.append(", USERINFO.ENABLE, USERINFO.SUPERUSER, USERINFO.RESTRICTEDUSER, USERINFO.LASTVALIDLOGINATTEMPT, USERINFO.UPDATEDATE, USERINFO.NEVEREXPIRE ");
			query.append(" from USERINFO");

			// Each entry is one condition. The bound values follow the same order in the second
			// pass below.
			Vector restriction = new Vector();

			// reg 0 = field
			// reg 1 = value
			// reg 2 = exact match ? true(=) : false(like)


			if (UserId != null && UserId.length > 0 && UserId[1].length() > 0)
				if (UserId[2].trim().equals("true"))
					restriction.addElement("USERINFO.UserId = ?");
				else
					restriction.addElement("USERINFO.UserId like '%'||?||'%'");


			// In the LIKE form, the bound value is wrapped in '%' wildcards through SQL's ||
			// concatenation, so "ann" matches "Joanna".
			if (Name != null && Name.length > 0 && Name[1].length() > 0)
				if (Name[2].trim().equals("true"))
					restriction.addElement("USERINFO.Name = ?");
				else
					restriction.addElement("USERINFO.Name like '%'||?||'%'");


			if (Password != null && Password.length > 0 && Password[1].length() > 0)
				if (Password[2].trim().equals("true"))
					restriction.addElement("USERINFO.Password = ?");
				else
					restriction.addElement("USERINFO.Password like '%'||?||'%'");


			if (Description != null && Description.length > 0 && Description[1].length() > 0)
				if (Description[2].trim().equals("true"))
					restriction.addElement("USERINFO.Description = ?");
				else
					restriction.addElement("USERINFO.Description like '%'||?||'%'");


			if (RealName != null && RealName.length > 0 && RealName[1].length() > 0)
				if (RealName[2].trim().equals("true"))
					restriction.addElement("USERINFO.RealName = ?");
				else
					restriction.addElement("USERINFO.RealName like '%'||?||'%'");


			if (CompanyName != null && CompanyName.length > 0 && CompanyName[1].length() > 0)
				if (CompanyName[2].trim().equals("true"))
					restriction.addElement("USERINFO.CompanyName = ?");
				else
					restriction.addElement("USERINFO.CompanyName like '%'||?||'%'");


			// For flags, the third entry "false" switches filtering on. For example,
			// {"SystemUser", "true", "false"} adds "SystemUser = ?" bound to TRUE.
			if (SystemUser != null && SystemUser.length > 0 && SystemUser[2].trim().equals("false"))
					restriction.addElement("USERINFO.SystemUser = ? ");

			if (Status != null && Status.length > 0 && Status[2].trim().equals("false"))
					restriction.addElement("USERINFO.Status = ? ");

			if (FirstTimeLogin != null && FirstTimeLogin.length > 0 && FirstTimeLogin[2].trim().equals("false"))
					restriction.addElement("USERINFO.FirstTimeLogin = ? ");

			// The first condition is prefixed with " where " and each later one with " and ".
			if (restriction.size() > 0) 
			{ 
				for (int j=0;j<restriction.size();j++)
				{ query.append( ( (j == 0) ? " where " : " and ") + restriction.elementAt(j)); }
			}

			st = con.prepareStatement(query.toString());  

			// Values must be bound under exactly the same tests and in the same order as the
			// conditions above. Otherwise the placeholders shift.
			int index=1;

			// reg 1 = valor
			if (UserId != null && UserId.length > 0 && UserId[1].length() > 0)
				st.setString(index++, UserId[1]);

			if (Name != null && Name.length > 0 && Name[1].length() > 0)
				st.setString(index++, Name[1]);

			if (Password != null && Password.length > 0 && Password[1].length() > 0)
				st.setString(index++, Password[1]);

			if (Description != null && Description.length > 0 && Description[1].length() > 0)
				st.setString(index++, Description[1]);

			if (RealName != null && RealName.length > 0 && RealName[1].length() > 0)
				st.setString(index++, RealName[1]);

			if (CompanyName != null && CompanyName.length > 0 && CompanyName[1].length() > 0)
				st.setString(index++, CompanyName[1]);

			// Boolean's String constructor yields true only for "true", ignoring case. Any other
			// text, including null, binds FALSE.
			if (SystemUser != null && SystemUser.length > 0 && 	SystemUser[2].trim().equals("false"))
			  st.setString(index++, new Boolean(SystemUser[1]).booleanValue() ? TRUE : FALSE);
			
			if (Status != null && Status.length > 0 && 	Status[2].trim().equals("false"))
				  st.setString(index++, new Boolean(Status[1]).booleanValue() ? TRUE : FALSE);
			
			if (FirstTimeLogin != null && FirstTimeLogin.length > 0 && 	FirstTimeLogin[2].trim().equals("false"))
				  st.setString(index++, new Boolean(FirstTimeLogin[1]).booleanValue() ? TRUE : FALSE);
			
			return _execFindBy(st);

		}finally {
			if (results != null) results.close();
			if (st != null) st.close();
		}
	}

	/**
	 * Holds one extended attribute, kept in hsExtAttributes. The shorter constructors chain to the
	 * full one, defaulting description and dbTable to null.
	 */
	protected static class ExtendedAttribute implements Serializable {
	  
		private static final long serialVersionUID = -4879672736372021085L;
		public String name;
		public String value;
		public String description;
		public String type;
		public String dbTable;
		public boolean isNew;
		
		public ExtendedAttribute() {}
		
		public ExtendedAttribute(String name, String value, String type, boolean isNew) {
		    this(name, value, null, type, isNew);	
		}
		
		public ExtendedAttribute(String name, String value, String description, String type, boolean isNew) {
		    this(name, value, description, type, isNew, null);	
		}
		
		public ExtendedAttribute(String name, String value, String description, String type, boolean isNew, String dbTable) {
			this.name = name;
			this.value = value;
			this.description = description;
			this.type = type;
			this.isNew = isNew;
			this.dbTable = dbTable;
		}
		
	  /**
	   * The text ends with a newline, so several attributes concatenate one per line.
	   */
	  public String toString() {
			return 
				"[name: " + name + ", " +
				"value: " + value + ", " +
				"description: " + description + ", " +
				"type: " + type + ", " +
				"isNew: " + isNew + ", " +
				"dbTable: " + dbTable + "]\n";
		}
			
	}

	/**
	 * Looks the name up under the prefixes B, C and A, in that order, and the first hit wins. With
	 * only "Acolor" and "Ccolor" stored, the value of "Ccolor" is returned. An empty map or no hit
	 * gives "".
	 */
	public String getExtendedAttribute(String name) {
		String value = "";

		if (hsExtAttributes != null && hsExtAttributes.size() > 0)
		{	
			UserInfo.ExtendedAttribute ea = (UserInfo.ExtendedAttribute) hsExtAttributes.get("B" + name);

			if (ea != null)
				value = ea.value;
			else
			{ 
			  ea = (UserInfo.ExtendedAttribute) hsExtAttributes.get("C" + name);
	          if (ea != null)
	            value = ea.value;
	          else
	          {
	          	ea = (UserInfo.ExtendedAttribute) hsExtAttributes.get("A" + name);
	        	if (ea != null)
	          	  value = ea.value;
	          }

			}
		}

		return value;
	}

	/**
	 * Returns a new array on each call, so callers may change it. UserId is left out, whereas
	 * getAlias accepts it.
	 */
	public static String[] getFieldNames() {
	  String[] fieldNames = {
	    "Name",
	    "Password",
	    "Description",
			"RealName",
	    "CompanyName",
	    "SystemUser",
	    "Status",
	    "FirstTimeLogin"
	  };
	  return fieldNames;
		
	}

	/**
	 * Returns {type name, null} for the eight field names. Matching is case-sensitive, so "Status"
	 * gives {"Boolean", null} while "status" gives null.
	 */
	public static String[] getFieldInformation(String name) {
	  String[] fieldInformation = new String[2];
	  if (name.equals("Name")) {
	    fieldInformation[0] = "String";
	    fieldInformation[1] = null;
	    return fieldInformation;
	  }
	  if (name.equals("Password")) {
	    fieldInformation[0] = "String";
	    fieldInformation[1] = null;
	    return fieldInformation;
	  }
	  if (name.equals("Description")) {
	    fieldInformation[0] = "String";
	    fieldInformation[1] = null;
	    return fieldInformation;
	  }
	  if (name.equals("RealName")) {
	    fieldInformation[0] = "String";
	    fieldInformation[1] = null;
	    return fieldInformation;
	  }
	  if (name.equals("CompanyName")) {
	    fieldInformation[0] = "String";
	    fieldInformation[1] = null;
	    return fieldInformation;
	  }
	  if (name.equals("SystemUser")) {
	    fieldInformation[0] = "Boolean";
	    fieldInformation[1] = null;
	    return fieldInformation;
	  }
	  if (name.equals("Status")) {
	    fieldInformation[0] = "Boolean";
	    fieldInformation[1] = null;
	    return fieldInformation;
	  }
	  if (name.equals("FirstTimeLogin")) {
	    fieldInformation[0] = "Boolean";
	    fieldInformation[1] = null;
	    return fieldInformation;
	  }
	  return null;
	}
	/**
	 * Returns a new empty map on each call, which leaves _composeAdvancedSelect with no extra
	 * tables.
	 */
	private static HashMap _tablesRepeatedHashMap () {
		HashMap tablesRepeatedHashMap = new HashMap();
		return tablesRepeatedHashMap;
	}

	/**
	 * Search criteria held as strings, where null or "" means no filter on that field. As a
	 * non-static inner class, it needs an enclosing instance: new UserInfo().new SearchBean().
	 */
	public class SearchBean implements Serializable {

	  private static final long serialVersionUID = -2750151591572642436L;
	  
	  protected String   UserId;
	  protected String   Name;
	  protected String   Password;
	  protected String   Description;
	  protected String   RealName;
	  protected String   CompanyName;
	  protected String   SystemUser;
	  protected String   Status;
	  protected String   FirstTimeLogin;

	  public void setUserid(String val)
	  {
		  this.UserId = val;
	  }

      public String getUserid()
	  {
		  return this.UserId;
	  }

      public void setName(String val)
	  {
		  this.Name = val;
	  }

      public String getName()
	  {
		  return this.Name;
	  }

      public void setPassword(String val)
	  {
		  this.Password = val;
	  }

      public String getPassword()
	  {
		  return this.Password;
	  }

      public void setDescription(String val)
	  {
		  this.Description = val;
	  }

      public String getDescription()
	  {
		  return this.Description;
	  }

      public void setRealname(String val)
	  {
		  this.RealName = val;
	  }

      public String getRealname()
	  {
		  return this.RealName;
	  }

      public void setCompanyname(String val)
	  {
		  this.CompanyName = val;
	  }

      public String getCompanyname()
	  {
		  return this.CompanyName;
	  }

      public void setSystemuser(String val)
	  {
		  this.SystemUser = val;
	  }

      public String getSystemuser()
	  {
		  return this.SystemUser;
	  }
      
      public String getFirstTimeLogin()
      {
    	  return this.FirstTimeLogin;
      }
      
      public void setFirstTimeLogin(String val)
      {
    	  this.FirstTimeLogin = val;
      }
      
      public String getStatus()
      {
    	  return this.Status;
      }
      
      public void setStatus(String status)
      {
    	  this.Status = status;
      }


	}
  /**
   * Delegates with previousQuery set to false.
   */
  public static String[] composeSelectStrings (Connection con, SearchBean searchObject, boolean advanced) throws SQLException {
    return composeSelectStrings(con, searchObject, advanced, false);
  }
	/**
	 * Returns three strings: the FROM text, a where part that is always "" because where is never
	 * filled, and the condition list. The list has no leading "where", because search and
	 * findByArray supply the keyword or an "and".
	 */
	public static String[] composeSelectStrings (Connection con, SearchBean searchObject, boolean advanced, boolean previousQuery) throws SQLException {
		StringBuffer query = new StringBuffer();
 		StringBuffer from = null;
		// In advanced mode, only the select part of _composeAdvancedSelect is used here. search
		// fetches the join conditions separately.
		if (advanced) {
			String[] v = _composeAdvancedSelect();
			from = new StringBuffer(v[0]);
		} else {
			from = new StringBuffer(_composeSelect());
		}



		StringBuffer where = new StringBuffer();
		Vector restriction = new Vector();

		// Text fields use a contains match, and the flags use equality. The order of these tests
		// is the binding order used by search and valuesSearch.
		if (searchObject.getUserid() != null && !searchObject.getUserid().equals(""))
				restriction.addElement("USERINFO.UserId like '%'||?||'%'");

		if (searchObject.getName() != null && !searchObject.getName().equals(""))
				restriction.addElement("USERINFO.Name like '%'||?||'%'");

		if (searchObject.getPassword() != null && !searchObject.getPassword().equals(""))
				restriction.addElement("USERINFO.Password like '%'||?||'%'");

		if (searchObject.getDescription() != null && !searchObject.getDescription().equals(""))
				restriction.addElement("USERINFO.Description like '%'||?||'%'");

		if (searchObject.getRealname() != null && !searchObject.getRealname().equals(""))
				restriction.addElement("USERINFO.RealName like '%'||?||'%'");

		if (searchObject.getCompanyname() != null && !searchObject.getCompanyname().equals(""))
				restriction.addElement("USERINFO.CompanyName like '%'||?||'%'");

		if (searchObject.getSystemuser() != null && !searchObject.getSystemuser().equals(""))
				restriction.addElement("USERINFO.SystemUser = ? ");
		
		if (searchObject.getStatus() != null && !searchObject.getStatus().equals(""))
			restriction.addElement("USERINFO.Status = ? ");
		
		if (searchObject.getFirstTimeLogin() != null && !searchObject.getFirstTimeLogin().equals(""))
			restriction.addElement("USERINFO.FirstTimeLogin = ? ");

		if (query != null && !query.toString().equals(""))
			query.append(" and ");

		// Conditions are joined with " and ". A name "ad" plus a status gives " USERINFO.Name like
		// '%'||?||'%' and USERINFO.Status = ? ".
		if (restriction.size() > 0) 
		{ 
		  for (int j=0;j<restriction.size();j++)
		  { query.append( ( (j == 0) ? " " : " and ") + restriction.elementAt(j)); }
		}


		return new String[] {from.toString(), advanced?"":where.toString(), query.toString()};
	}

	/**
	 * Runs a non-advanced search. previousQuery defaults to false.
	 */
	public static UserInfo[] search (Connection con, SearchBean searchObject) throws SQLException, ParseException {
		return search (con, searchObject, false);
	}

	public static UserInfo[] search (Connection con, SearchBean searchObject, boolean previousQuery) throws SQLException, ParseException {
		return search (con, searchObject, previousQuery, false);
	}
	/**
	 * Appends the condition list after " where ". In advanced mode it also ANDs the join text,
	 * which is "" while the table map is empty. It returns null when nothing matches.
	 */
	public static UserInfo[] search (Connection con, SearchBean searchObject, boolean previousQuery, boolean advanced) throws SQLException, ParseException {
		PreparedStatement st = null;
		try
		{
			String[] queryComposed = composeSelectStrings(con, searchObject, advanced);
			String[] advancedVector = null;
			if (advanced) {
				advancedVector = _composeAdvancedSelect();
			}
			StringBuffer query = new StringBuffer();
			query.append(queryComposed[0]);
			query.append(queryComposed[1]);

			// When no field is filled but advanced joins exist, the joins alone form the where
			// clause. With no joins either, all users are returned.
			if (queryComposed[2] != null && !queryComposed[2].equals("")) {
				query.append(" where ");
				query.append(queryComposed[2]);
				if (advancedVector != null && advancedVector[1] != null && !advancedVector[1].equals("")) {
					query.append(" and ");
					query.append(advancedVector[1]);
				}
			} else if (advancedVector != null && advancedVector[1] != null && !advancedVector[1].equals("")) {
				query.append(" where ");
				query.append(advancedVector[1]);
			}

			st = con.prepareStatement(query.toString());

			
			// The binding order mirrors composeSelectStrings. The flag fields are converted with
			// Boolean and bound as TRUE/FALSE.
			int index = 1;
			if (searchObject.getUserid() != null && !searchObject.getUserid().equals("")) {
				st.setString(index++, searchObject.getUserid());
			}

			if (searchObject.getName() != null && !searchObject.getName().equals("")) {
				st.setString(index++, searchObject.getName());
			}

			if (searchObject.getPassword() != null && !searchObject.getPassword().equals("")) {
				st.setString(index++, searchObject.getPassword());
			}

			if (searchObject.getDescription() != null && !searchObject.getDescription().equals("")) {
				st.setString(index++, searchObject.getDescription());
			}

			if (searchObject.getRealname() != null && !searchObject.getRealname().equals("")) {
				st.setString(index++, searchObject.getRealname());
			}

			if (searchObject.getCompanyname() != null && !searchObject.getCompanyname().equals("")) {
				st.setString(index++, searchObject.getCompanyname());
			}

			if (searchObject.getSystemuser() != null && !searchObject.getSystemuser().equals("")) {
				st.setString(index++, new Boolean(searchObject.getSystemuser()).booleanValue() ? TRUE : FALSE);
			}
			
			if (searchObject.getStatus() != null && !searchObject.getStatus().equals("")) {
				st.setString(index++, new Boolean(searchObject.getStatus()).booleanValue() ? TRUE : FALSE);
			}

			if (searchObject.getFirstTimeLogin() != null && !searchObject.getFirstTimeLogin().equals("")) {
				st.setString(index++, new Boolean(searchObject.getFirstTimeLogin()).booleanValue() ? TRUE : FALSE);
			}

			return _execFindBy(st);
		}
		finally
		{
			if (st != null) st.close();
		}
	}

	/**
	 * Collects the filled criteria in the same order as the conditions in composeSelectStrings.
	 * Flags are added as Boolean objects, which findByArray later binds as TRUE/FALSE.
	 */
	public static Vector valuesSearch (SearchBean searchObject) throws ParseException {
		
		Vector v = new Vector();

		if (searchObject.getUserid() != null && !searchObject.getUserid().equals("")) {
				v.add(searchObject.getUserid());
		}

		if (searchObject.getName() != null && !searchObject.getName().equals("")) {
				v.add(searchObject.getName());
		}

		if (searchObject.getPassword() != null && !searchObject.getPassword().equals("")) {
				v.add(searchObject.getPassword());
		}

		if (searchObject.getDescription() != null && !searchObject.getDescription().equals("")) {
				v.add(searchObject.getDescription());
		}

		if (searchObject.getRealname() != null && !searchObject.getRealname().equals("")) {
				v.add(searchObject.getRealname());
		}

		if (searchObject.getCompanyname() != null && !searchObject.getCompanyname().equals("")) {
				v.add(searchObject.getCompanyname());
		}

		if (searchObject.getSystemuser() != null && !searchObject.getSystemuser().equals("")) {
				v.add(new Boolean(searchObject.getSystemuser()));
		}
		
		if (searchObject.getStatus() != null && !searchObject.getStatus().equals("")) {
			v.add(new Boolean(searchObject.getStatus()));
		}

		if (searchObject.getFirstTimeLogin() != null && !searchObject.getFirstTimeLogin().equals("")) {
			v.add(new Boolean(searchObject.getFirstTimeLogin()));
		}

		return v;
	}
	/**
	 * Delegates with previousQuery set to false.
	 */
	public static UserInfo[] findByArray (Connection con, String field, Object[] arrayVector, String andOr, String tablesList, Vector extraRestriction, int blockSize, boolean onlyActualState) throws SQLException, ParseException {
		return findByArray(con, field, arrayVector, andOr, tablesList, extraRestriction, blockSize, onlyActualState, false);
	}
	/**
	 * Splits the values into blocks of blockSize and runs one query per block with "(field = ? or
	 * ...)". The andOr text and any advanced conditions are ANDed after it, and all block results
	 * are concatenated. A null array returns null, while an empty array or no matches returns an
	 * empty array.
	 */
	public static UserInfo[] findByArray (Connection con, String field, Object[] arrayVector, String andOr, String tablesList, Vector extraRestriction, int blockSize, boolean onlyActualState, boolean previousQuery) throws SQLException, ParseException {
		Vector results = new Vector();
		PreparedStatement st = null;

		int index =0;
		int blockNumber = 1;
		try {
			if (arrayVector != null) {
				int length = arrayVector.length;
				// Ceiling division: 4500 values with blockSize 2000 give 2 + 1 = 3 blocks, of
				// 2000, 2000 and 500 values. A blockSize of 0 throws ArithmeticException here.
				int numBlock = length / blockSize;

				if (length % blockSize > 0) {numBlock ++;}

				while (blockNumber <= numBlock)
				{
					StringBuffer query = new StringBuffer();
					StringBuffer findBy = new StringBuffer();
					int indexSt = 1;
					// top marks the start of the block, so that the binding loop can walk the same
					// range again after the SQL-building loop.
					int top = index;
					if (onlyActualState)
					{
						String[] vAdvanced = _composeAdvancedSelect();
						query.append(vAdvanced[0]);
						findBy.append(vAdvanced[1]);
					} else
					query.append(_composeSelect());
					// A separating comma is added unless tablesList already starts with one.
					if (tablesList != null && !tablesList.equals("")) {
						if (!tablesList.startsWith(","))
							query.append(", ");
						query.append(tablesList);
					}
					query.append(" where ");
					query.append("\n("); // every block holds at least one value, so the group is never empty
					while (index < length && index < blockSize*blockNumber)
					{
							if (index == top)
								query.append(field + " = ? ");
							else
								query.append("or " + field + " = ? ");

							query.append("\n");								  
							index++;
					}
					// index is reset to the block start so the binding pass below covers the same
					// values.
					index = top;
					query.append(")");
					// andOr is raw SQL. Its placeholders are numbered after the block's values and
					// are filled from extraRestriction.
					if (andOr != null && !andOr.equals("")) {
						query.append("\n");
						query.append(" and ");
						query.append(andOr);
					}
					if (findBy != null && !findBy.toString().equals("")) {
						query.append("\n");
						query.append(" and ");
						query.append(findBy.toString());
					}
					st = con.prepareStatement(query.toString());

					while (index < length && index < blockSize*blockNumber)
					{
						// Each value is bound by its runtime type. Booleans become TRUE/FALSE
						// strings, dates become Timestamps, and null becomes a VARCHAR NULL.
						if( arrayVector[index] == null )
							st.setNull(indexSt, Types.VARCHAR);
						else if (arrayVector[index] instanceof String)
							st.setString(indexSt, (String) arrayVector[index]);
						else if (arrayVector[index] instanceof Integer)
							st.setInt(indexSt, ((Integer) arrayVector[index]).intValue());
						else if (arrayVector[index] instanceof Boolean)
							st.setString(indexSt,((Boolean) arrayVector[index]).booleanValue() ? TRUE : FALSE );
						else if (arrayVector[index] instanceof Long)
							st.setLong(indexSt, ((Long) arrayVector[index]).longValue());
						else if (arrayVector[index] instanceof Float)
							st.setFloat(indexSt, ((Float) arrayVector[index]).floatValue());
						else if (arrayVector[index] instanceof Double)
							st.setDouble(indexSt, ((Double) arrayVector[index]).doubleValue());
						else if (arrayVector[index] instanceof Date)
							st.setTimestamp(indexSt, new Timestamp(((Date) arrayVector[index]).getTime()));
						else
							st.setObject(indexSt, arrayVector[index]);  /* any other type, e.g. DB items, is passed as is */
						indexSt++;
						index++;
					}
					/* extra restriction values are bound in order after the array values */
					if (extraRestriction != null) {
						for (int i = 0; i < extraRestriction.size(); i++) {
							Object element = extraRestriction.get(i);
							// BLOB and CLOB are Oracle driver types and are passed through
							// setObject unchanged.
							if (element == null)
								st.setNull(indexSt++, Types.VARCHAR);
							else if (element instanceof String)
								st.setString(indexSt++, (String) element);
							else if (element instanceof Integer)
								st.setInt(indexSt++, ((Integer) element).intValue());
							else if (element instanceof Boolean)
								st.setString(indexSt++,((Boolean) element).booleanValue() ? TRUE : FALSE );

							else if (element instanceof Long)
								st.setLong(indexSt++, ((Long) element).longValue());

							else if (element instanceof Float)
								st.setFloat(indexSt++, ((Float) element).floatValue());

							else if (element instanceof Double)
								st.setDouble(indexSt++, ((Double) element).doubleValue());

							else if (element instanceof Date)
								st.setTimestamp(indexSt++, new Timestamp(((Date)element).getTime()) );

							else if (element instanceof BLOB)
								st.setObject(indexSt++, element);

							else if (element instanceof CLOB)
								st.setObject(indexSt++, element);

						}
					}


					// A block with no matches yields null from _execFindBy and simply adds
					// nothing.
					UserInfo[] result = _execFindBy(st);

					if (result != null)
					{
						for (int i = 0; i < result.length; i++)
						{
							results.add(result[i]);
						}
					}
					// The statement is closed and nulled after each block, so the finally block
					// only closes one left open by an exception.
					blockNumber ++;
					if (st != null){
						st.close();
						st = null;
					}

				}
				UserInfo[] userInfo = new UserInfo[results.size()];
				results.copyInto(userInfo);
				return userInfo;
			}

		} finally {
			if (st!= null) st.close();
		}

		// Reached only when arrayVector is null.
		return null;
	}


/**	* Metodo que permite buscar mediante un array valores para un campo específico
* @param con
* @param arrayVector
* @param extraRestriction
* @param extraTables
* @param restriction
* @param blockSize
* @param onlyActualState
* @return UserInfo[]
* @throws SQLException	*/          
	public static UserInfo[] findByArrayUserid(Connection con, String [] arrayVector, String extraRestriction, String extraTables, Vector restriction, int blockSize, boolean onlyActualState) throws SQLException, ParseException{
		// Fixes the field to USERINFO.UserId. Note the renamed arguments: extraRestriction becomes
		// the andOr SQL text, extraTables becomes tablesList, and restriction supplies the bound
		// values.
		return findByArray(con, "USERINFO.UserId", arrayVector, extraRestriction, extraTables, restriction, blockSize, onlyActualState);
	}

	public static UserInfo[] findByArrayUserid(Connection con, String [] arrayVector, String extraRestriction, String extraTables, Vector restriction, boolean onlyActualState) throws SQLException, ParseException {
		// Uses a default block size of 2000 ids per query.
		return findByArrayUserid(con, arrayVector, extraRestriction, extraTables, restriction, 2000, onlyActualState);
	}

	public static UserInfo[] findByArrayUserid(Connection con, String [] arrayVector, SearchBean searchObject, int blockSize) throws SQLException, ParseException{
		return findByArrayUserid(con, arrayVector, searchObject, blockSize, false);
	}
	/**
	 * previousQuery doubles as the advanced flag and as onlyActualState. For ids {"1","2"} and
	 * name "ad", the query ends "(USERINFO.UserId = ? or USERINFO.UserId = ?) and USERINFO.Name
	 * like ..." and binds "1", "2", "ad".
	 */
	public static UserInfo[] findByArrayUserid(Connection con, String [] arrayVector, SearchBean searchObject, int blockSize, boolean previousQuery) throws SQLException, ParseException{
	  String[] queryComposed = composeSelectStrings(con, searchObject, previousQuery);
	  Vector resultSearch = valuesSearch(searchObject);

		return findByArrayUserid(con, arrayVector, queryComposed[2], queryComposed[1], resultSearch, blockSize, previousQuery);
	}
	/**
	 * Uses the default block size of 2000 with previousQuery set to false.
	 */
	public static UserInfo[] findByArrayUserid(Connection con, String [] arrayVector, SearchBean searchObject) throws SQLException, ParseException{
		return findByArrayUserid(con, arrayVector, searchObject, 2000);
	}

}
