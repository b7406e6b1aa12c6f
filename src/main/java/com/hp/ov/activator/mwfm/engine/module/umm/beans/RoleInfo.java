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
 * Persistence bean for one row of the RoleInfo table (RoleId, Name, Description), with static
 * finders and helpers that maintain the link tables ROLESGRANTED, ROLETEAM, ROLEVIEWTREE,
 * ROLEOPERATIONTREE, ROLEBRANCHTREE, ROLEAPPLICATION and rolediagramoperation by role name.
 */
@SuppressWarnings({"unused","rawtypes","unchecked"})
public class RoleInfo implements DbConstants
{
    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = -6342936296839666628L;

    // define names of the same table in different DB
    public static final String ORIGINAL_TABLE = "RoleInfo";
    public static final String HISTORY_TABLE = "RoleInfoHist";

    // define description for each variable
    private static final String desc_RoleId = "Unique identifier of the role\n";

    private static final String desc_Name = "Name of the role\n";

    private static final String desc_Description = "Description of the role\n";

    protected String RoleId;
    protected String Name;
    protected String Description;
    // Keys carry a one-letter prefix ("A", "B" or "C") before the attribute name; see
    // getExtendedAttribute for the lookup order.
    protected HashMap hsExtAttributes=new HashMap(); // HashMap with ExtendedAttribute objects

    /** Default Constructor, empty bean. Used to create instances to fill them
     *  with content via db queries.
     */
    public RoleInfo()
    {
    } // RoleInfo

    /** Custom bean constructor. Used to create instances to pass them to the bean
     *  for inserting or updating the database.
     * @param    RoleId_p Unique identifier of the role
     * @param    Name_p Name of the role
     * @param    Description_p Description of the role
     */
    public RoleInfo( String RoleId_p, String Name_p,
        String Description_p )
    {

        this.RoleId = RoleId_p;
        this.Name = Name_p;
        this.Description = Description_p;
    } // RoleInfo

	// Case-insensitive match that returns the canonical column spelling. Example: "roleid" gives
	// "RoleId". Unknown or null names give null.
	public static String getAlias(String fieldAlias)
	{
		String alias = null;
		
		if (fieldAlias==null)
		{
			return null;
		}
		
		if (fieldAlias.equalsIgnoreCase("RoleId"))
		{
			alias = "RoleId";
		}
		else
		if (fieldAlias.equalsIgnoreCase("Name"))
		{
			alias = "Name";
		}
		else
		if (fieldAlias.equalsIgnoreCase("Description"))
		{
			alias = "Description";
		}
		else
			alias = null;

		return (alias);
	}


	/**    
	* Funcion que determina si existe relación de una entidad con asociación o no.
	* Podremos definir el tipo de la entidad(relación) y su tipo de asociación.
	*/
	public boolean tieneAsociaciones(Connection conn, String ent, String tipo)
	{
		String getAssociations = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String query="";


		if(ent==null)
		{
			return false;
		}

		if(tipo==null)
		{
			return false;
		}


		getAssociations = "SELECT * " +
						  "FROM USER_TABLES " +
						  "where USER_TABLES.TABLE_NAME = ?";

		try
		{
			pstmt = conn.prepareStatement (getAssociations);

			if(pstmt==null)
			{
				throw new Exception("[ERROR !!!!] Ha sido imposible obtener la PreparedStatement");		
			}
			else
			{
				if(ent!=null && tipo!=null)
				{
					// The existence checks come first so that the COUNT query is not run against
					// tables that do not exist.
					pstmt.setString(1, "IT_EXT_ASOCIACIONES");

					rs = pstmt.executeQuery();
					if(!rs.next())
					{
						return false;
					}
					else
					{
						rs.close();
						// The same statement is reused for the second table name after the first
						// result set is closed.
						pstmt.clearParameters();
						pstmt.setString(1, "IT_EXT_BEAN_DEFS");
						rs = pstmt.executeQuery();
						if(!rs.next())
						{
							return false;																		
						}
						else
						{						
							rs.close();
							pstmt.close();
							query = "SELECT COUNT(*) FROM IT_EXT_ASOCIACIONES, " +
							"IT_EXT_BEAN_DEFS where IT_ext_asociaciones.fk_ext_bean = IT_ext_bean_defs.pk_ext_bean " +
							"AND IT_ext_asociaciones.nombre_bean_fijo = ? AND IT_ext_bean_defs.TIPO = ?";
							pstmt = conn.prepareStatement (query);
							pstmt.setString(1, ent);
							pstmt.setString(2, tipo);
							rs = pstmt.executeQuery();
							if(rs.next())
							{
								int auxInt = rs.getInt(1);
								if(auxInt>0)
								{
									pstmt.close();
									rs.close();					 						
									return true;
								}
								else
								{
									pstmt.close();
									rs.close();				 					
									return false;
								}			 		 				
							}
							else
							{
								return false;
							}
						}
					}
				}
				else
				{
					return false;																						
				}
			}
		}
		catch (Exception e)
		{
			System.out.println("Error al generar link de Entidades Extendidas : "+e.toString());
			return false;
		}
		finally
		{
			try
			{
				if (rs != null) rs.close();
				if (pstmt != null) pstmt.close();
			}
			catch (Exception e)
			{
				System.out.println ("Error al cerrar la PreparedStatement y el ResutlSet de Entidades Extendidas : ");				
			}
		}
	}


	public void setRoleid(String aRoleid)
	{
  			this.RoleId = aRoleid;
	}

	public String getRoleid()
	{
  			return(this.RoleId);
	}

	// Returns the field description including its trailing newline; the format part is always
	// empty.
	public String getRoleidDescription()
	{
  			String fmt_RoleId="";
			String desc_RoleId_l = desc_RoleId + ""; 
  			return(desc_RoleId_l+fmt_RoleId);
	}

	public void setName(String aName)
	{
  			this.Name = aName;
	}

	public String getName()
	{
  			return(this.Name);
	}

	public String getNameDescription()
	{
  			String fmt_Name="";
			String desc_Name_l = desc_Name + ""; 
  			return(desc_Name_l+fmt_Name);
	}

	public void setDescription(String aDescription)
	{
  			this.Description = aDescription;
	}

	public String getDescription()
	{
  			return(this.Description);
	}

	public String getDescriptionDescription()
	{
  			String fmt_Description="";
			String desc_Description_l = desc_Description + ""; 
  			return(desc_Description_l+fmt_Description);
	}

 	public String getPrimaryKey()
 	{
 		// Concatenation turns a null RoleId into the string "null".
 		return "" + RoleId ;
 	}

 	// StringTokenizer treats each '|' as a delimiter, so "||" is not a two-character separator.
 	// Only the first token is kept. Example: "42||x" and "42|x" both set RoleId to "42".
 	public void setPrimaryKey(String keyId)
 	{
		StringTokenizer tokens = new StringTokenizer(keyId,"||");

		while (tokens.hasMoreTokens())
		{
			this.setRoleid(tokens.nextToken());
			break;
		}
	}

  /** Stringify method.
   * @return   String representation of the bean
   */
  @Override
  public String toString( )
  {
  	String savedResult = "";
    // Example output: " RoleId[5]  Name[admin]  Description[null] ".
    savedResult += " RoleId["    + RoleId     + "]" + " ";
    savedResult += " Name["    + Name     + "]" + " ";
    savedResult += " Description["    + Description     + "]" + " ";

	return savedResult;
  } // toString

  /** Hashcode method
   * @return   int hashcode
   */
  @Override
  public int hashCode()
  {
    return java.util.Objects.hashCode(RoleId);
  }

	/** Insert the bean into the database.
	 * @param    con A valid JDBC connection.
	 * @return   void
	 */
	public void store(Connection conn) throws SQLException
	{
		// Validation runs before the sequence is read, so a missing Name does not consume a
		// sequence value.
		validate(conn);

		PreparedStatement pstmt = null;
		try
		{
		
			ResultSet keys = null;
			try
			{
					// Oracle reads the sequence through dual; other vendors use the nextval('...')
					// function form.
					if (DBVendor.getVendor() == Vendor.Oracle)
					{
						pstmt = conn.prepareStatement("select RoleInfo_RoleId_seq.nextval from dual");
					}
					else
					{
						pstmt = conn.prepareStatement("select nextval('RoleInfo_RoleId_seq')");
					}
								
				keys = pstmt.executeQuery();
				if (keys.next())
				{
					// The numeric key is stored as its decimal string. If no row comes back,
					// RoleId keeps its previous value.
					this.setRoleid("" + keys.getInt(1));
				}
			}
			finally
			{
				if (keys!=null)
				{
					keys.close();
				}
				if (pstmt!=null)
				{
					pstmt.close();
				}
			}

		 	pstmt = conn.prepareStatement(
		 		"insert into RoleInfo (" +
			 		 " RoleId "+ "," +
			 		 " Name "+ "," +
			 		 " Description "   + 
		 		" ) values ( ?, ?, ? )"
		 	);

			 	// Null fields are bound with setNull so the column gets SQL NULL.
			 	if (this.getRoleid()==null)
			 	  pstmt.setNull(1, java.sql.Types.VARCHAR);
				else
					pstmt.setString(1, this.getRoleid());
			 	if (this.getName()==null)
			 	  pstmt.setNull(2, java.sql.Types.VARCHAR);
				else
					pstmt.setString(2, this.getName());
			 	if (this.getDescription()==null)
			 	  pstmt.setNull(3, java.sql.Types.VARCHAR);
				else
					pstmt.setString(3, this.getDescription());

			pstmt.executeUpdate();
		}
		finally
		{
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}

	} // store

	/** Update the bean information in the database.
	 * @param    con A valid JDBC connection.
	 * @return   void
	 */
	public void update(Connection conn) throws SQLException
	{
		// Only Name and Description are updated; RoleId is the match key bound as the third
		// parameter.
		validate(conn);

		PreparedStatement pstmt = null;
		try
		{
		 	pstmt = conn.prepareStatement(
		 		"update RoleInfo set " +
		 		" Name=? "+ "," +
		 		" Description=? "   + 
		 		" where "+
		 		 " RoleId="+
		 		" ? " 
		 	);

			 	if (this.getName()==null)
			 	  pstmt.setNull(1, java.sql.Types.VARCHAR);
				else
					pstmt.setString(1, this.getName());
			 	if (this.getDescription()==null)
			 	  pstmt.setNull(2, java.sql.Types.VARCHAR);
				else
					pstmt.setString(2, this.getDescription());
			 	pstmt.setString(3, this.getRoleid());

			pstmt.executeUpdate();
		}
		finally
		{
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}

	} // update

	/** Delete the current bean from the database.
	 * @param    con A valid JDBC connection.
	 * @return   void
	 */
	public void delete(Connection conn) throws SQLException
	{
		PreparedStatement pstmt = null;
		try
		{
			pstmt = conn.prepareStatement(
				"delete from " + " RoleInfo  " +
				" where "+
				 " RoleId="+
				" ? " 
			);

			pstmt.setString(1, this.getRoleid());

			// Exactly one row must be removed; zero rows, such as an unknown or already-deleted
			// id, raise SQLException.
			if (pstmt.executeUpdate() != 1)
			{
				throw new SQLException(MsgHandler.getString("1750","Unable to delete: RoleInfo"));
			}
		}
		finally
		{
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}

	} // delete

	/** Delete bean information from the database with the given Name.
	 * @param    con A valid JDBC connection.
	 * @param    Name String with the name to delete
	 * @return   boolean true when exactly one register was deleted for the given Name; false otherwise
	 */
	public static boolean deleteByName(Connection conn, String Name)
		throws SQLException
	{
		PreparedStatement pstmt = null;
		try
			{
			pstmt = conn.prepareStatement( 
				"delete from " + " RoleInfo  " + 
				" where "+
				 " Name="+
				" ? " 
			);

			pstmt.setString(1, Name);

			// The delete has already run when the count is checked. Matching two or more rows
			// removes them all and still returns false.
			if (pstmt.executeUpdate() == 1)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		finally
		{
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}

	} // deleteByName

	protected static void delete(Connection conn, String key)
		throws SQLException
	{
		PreparedStatement pstmt = null;
		try
		{
			pstmt = conn.prepareStatement(
				"delete from " + " RoleInfo  " +
				" where "+
				 " RoleId="+
				" ? " 
			);

			// Only the first token of the key is bound, as in setPrimaryKey.
			StringTokenizer tokens = new StringTokenizer(key,"||");

			while (tokens.hasMoreTokens())
			{
				pstmt.setString(1,tokens.nextToken());
				break;
			}

			if (pstmt.executeUpdate() != 1)
			{
				throw new SQLException(MsgHandler.getString("1750","Unable to delete: RoleInfo"));
			}
		}
		finally
		{
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}

	} // delete

	/** Load the bean with the given primary key values.
	 * @param    con A valid JDBC connection.
	 * @param    RoleId_p The primary key value.
	 * @return   RoleInfo The loaded bean.
	 */
	public static RoleInfo findByPrimaryKey(Connection conn
		,String RoleId_p
		) throws SQLException
	{
		PreparedStatement pstmt = null;
		try
		{
       // Null or empty keys return null without querying the database.
       if (RoleId_p == null || "".equals(RoleId_p)) 
         return null;

			StringBuffer fromClause = new StringBuffer();

		 	fromClause.append(_composeSelect());
		 	fromClause.append(" where ");
		 	fromClause.append(ORIGINAL_TABLE+".");
		 	fromClause.append("RoleId"+"=?");

		 	pstmt = conn.prepareStatement(fromClause.toString());

			// The key is split on '|' and only its first token is used as RoleId.
			StringTokenizer st = new StringTokenizer(RoleId_p,"||");
			if (st.hasMoreTokens())
			{
				pstmt.setString(1,st.nextToken());
			}

		 	RoleInfo[] bean = _execFindBy(pstmt);
		 	if (bean != null)
		 	{
		 		// Only the first row is returned.
		 		return bean[0];
		 	}
		 	else
		 	{
		 		return null;
		 	}
		}
		finally
		{
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
	}

	/** Load all beans from the database given a WHERE sql clause, and
     * a FROM sql clause.
	 * @param    con A valid JDBC connection.
	 * @param    whereClause A string representing the complete (except the "WHERE" word)
     *           sql WHERE clause in a SELECT statement, or null if not needed.
	 * @param    fromExtra A string representing the complete (except the "FROM" word)
     *           sql FROM clause tables for a SELECT statement, or null if not needed.
	 * @return   The loaded beans, or null if none.
	 */
	public static RoleInfo[] findAll(Connection conn, String whereClause, String fromExtra)
		throws SQLException
	{
		PreparedStatement pstmt = null;
		try
		{
			StringBuffer fromClause = new StringBuffer();

		 	fromClause.append(_composeSelect());
			// fromExtra is appended after ", ", so it must be a table list without the FROM
			// keyword.
			if (fromExtra != null)
		 	{
				fromClause.append(", ");
				fromClause.append(fromExtra);
		 	}
			
			// whereClause is concatenated as raw SQL text; it cannot carry bound parameters.
			if (whereClause != null)
		 	{
				fromClause.append(" where ");
				fromClause.append(whereClause);
		 	}

		 	pstmt = conn.prepareStatement(fromClause.toString());
		 	return _execFindBy(pstmt);
		}
		finally
		{
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
	}

	/** Load all beans from the database given a WHERE sql clause.
	 * @param    con A valid JDBC connection.
	 * @param    whereClause A string representing the complete (except the "WHERE" word)
     *           sql WHERE clause in a SELECT statement, or null if not needed.
	 * @return   The loaded beans, or null if none.
	 */
	public static RoleInfo[] findAll(Connection conn, String whereClause)
		throws SQLException
	{
		return findAll(conn, whereClause, null);
	}

	/** Load all beans from the database
	 * @param    con A valid JDBC connection.
	 * @return   The loaded beans, or null if none.
	 */
	public static RoleInfo[] findAll(Connection conn)
		throws SQLException
	{
		return findAll(conn, null, null);
	}

	public static RoleInfo[] findByUsername (Connection conn, String Username)
		throws SQLException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		StringBuffer query = new StringBuffer (_composeSelect());
				query.append(", UserInfo ");
				query.append(", RolesGranted ");
				query.append("where UserInfo.UserId = RolesGranted.UserId ");
				query.append("and RoleInfo.RoleId = RolesGranted.RoleId ");
				query.append("and UserInfo.Name = ? ");
		try
		{
			pstmt = conn.prepareStatement (query.toString());
			if (Username == null)
			{
				pstmt.setNull (1, java.sql.Types.VARCHAR);
			}
			else
			{
				pstmt.setString (1, Username);
			}
			
			return _execFindBy (pstmt);
		}
		finally
		{
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}
		}
	}

	public static RoleInfo[] findByTeam (Connection conn, String teamname)
		throws SQLException, ComponentBeanException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		StringBuffer query = new StringBuffer (_composeSelect());
				query.append(", TEAM ");
				query.append(", ROLETEAM ");
				query.append("where Team.TeamId=ROLETEAM.TeamId ");
				query.append("and ROLEINFO.RoleId=ROLETEAM.RoleId  ");
				query.append("and Team.Name = ? ");
				query.append("ORDER BY ROLEINFO.name DESC ");
		try
		{
			pstmt = conn.prepareStatement (query.toString());
			if (teamname == null)
			{
				pstmt.setNull (1, java.sql.Types.VARCHAR);
			}
			else
			{
				pstmt.setString (1, teamname);
			}

			return _execFindBy (pstmt);
		}
		finally
		{
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}
		}
	}

	public static boolean excludeOfUser(Connection conn, String role, String username)
		throws SQLException
	{
		boolean result=false;
		String excludeOfUser2=null;
		PreparedStatement pstmt=null;
		// Role and user are resolved by name through scalar subselects. A name with no match gives
		// NULL, so no row is deleted. A name matching several rows makes the subselect fail with
		// SQLException.
		excludeOfUser2="DELETE FROM ROLESGRANTED WHERE ROLESGRANTED.RoleId= "+
		"(SELECT ROLEINFO.RoleId FROM ROLEINFO WHERE ROLEINFO.Name=?) "+
		"AND ROLESGRANTED.USERID="+
		"(SELECT USERINFO.USERID FROM USERINFO WHERE USERINFO.Name=?)";
		pstmt=conn.prepareStatement(excludeOfUser2);
		if (role==null)
		{
			pstmt.setNull(1,java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString(1,role);
		}
		if (username==null)
		{
			pstmt.setNull(2,java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString(2,username);
		}
		// result ends true whenever executeUpdate returns; a failure leaves the method as
		// SQLException instead of returning false.
		try
		{
			pstmt.executeUpdate();
			result=true;
		}
		finally
		{	
			result=true;
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
		return result;
	}

   /**   This method do a new assignation of the Role to the User
    *@param Connection con
    *@param String role is the RoleName
    *@param String username is the Users name
    */
   public static boolean assignToUser(Connection conn, String role, String username)
      throws SQLException
   {
     boolean result=false;
     String assignToUser2=null;
     PreparedStatement pstmt=null;
     // Ids come from scalar subselects on the names, so an unknown name yields NULL for that
     // column in the inserted row.
     assignToUser2="INSERT INTO ROLESGRANTED (RoleId, USERID) VALUES ( (SELECT RoleId FROM ROLEINFO WHERE Name=?) , (SELECT USERID FROM USERINFO WHERE Name=?) )";
     pstmt=conn.prepareStatement(assignToUser2);
     if (role==null)
     {
         pstmt.setNull(1,java.sql.Types.VARCHAR);
     }
     else
     {
         pstmt.setString(1,role);
     }
     if (username==null)
     {
        pstmt.setNull(2,java.sql.Types.VARCHAR);
     }
     else
     {
        pstmt.setString(2,username);
     }
     try
     {
    	 pstmt.executeUpdate();
    	 result=true;
     }
     finally
     {
      	result=true;
      	if (pstmt!=null)
      	{
      		pstmt.close();
      	}
     }
     return result;
   }

   /**   This method do a new assignation of the Role to the ViewTree
    *@param Connection con
    *@param String role is the RoleName
    *@param String viewtree is the ViewTree name
    *@param String solution is the solution of the ViewTree, or null
    */
	public static boolean assignToViewTree(Connection conn, String role, String viewtree, String solution) throws SQLException
	{
		boolean result = false;
		String assignToViewTree1 = null;
		String assignToViewTree2 = null;
		String assignToViewTree3 = null;
		PreparedStatement pstmt = null;
		
		// The viewtree subselect is left open here. The solution clause closes it, and the
		// trailing " )" closes the VALUES list.
		assignToViewTree1 = "INSERT INTO roleviewtree (roleid, viewtreeid) VALUES ( (SELECT roleid FROM roleinfo WHERE NAME= ? ) ,  (SELECT viewtreeid FROM viewtree WHERE NAME= ? ";
		// "= NULL" never matches in SQL, so a null solution is tested with IS NULL and needs no
		// third parameter.
		if (solution==null)
		{
			assignToViewTree2 = " AND Solution IS NULL)";
		}
		else
		{
			assignToViewTree2 = " AND Solution = ? )";
		}
		assignToViewTree3 = assignToViewTree1 + assignToViewTree2 + " )";
		pstmt = conn.prepareStatement (assignToViewTree3);
		if (role == null)
		{
			pstmt.setNull (1, java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString (1, role);
		}

		if (viewtree == null)
		{
			pstmt.setNull (2, java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString (2, viewtree);
		}
		
		// The third placeholder exists only when solution is non-null.
		if (solution!=null)
		{
			pstmt.setString (3, solution);
		}
		try
		{
			pstmt.executeUpdate();
			result = true;
		}
		finally
		{
			result = true;
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
		return result;
	}

   public static boolean assignToTeam(Connection conn, String role, String team)
      throws SQLException
   {
     boolean result=false;
     String assignToTeam2=null;
     PreparedStatement pstmt=null;
     // Roles and teams are matched by name; a name that matches nothing yields a NULL id in the
     // inserted row.
     assignToTeam2="INSERT INTO ROLETEAM (RoleId, TeamId) VALUES ( (SELECT RoleId FROM ROLEINFO WHERE NAME=?) ,  (SELECT TeamId FROM TEAM WHERE NAME=?) )";
     pstmt=conn.prepareStatement(assignToTeam2);
     if (role==null)
     {
         pstmt.setNull(1,java.sql.Types.VARCHAR);
     }
     else
     {
         pstmt.setString(1,role);
     }
     if (team==null)
     {
        pstmt.setNull(2,java.sql.Types.VARCHAR);
     }
     else
     {
        pstmt.setString(2,team);
     }
     try
     {
    	 pstmt.executeUpdate();
    	 result=true;
     }
     finally
     {
    	 result=true;

      	if (pstmt!=null)
      	{
      		pstmt.close();
      	}
     }
     return result;
   }

	/**   
	*This method exclude a RoleInfo of ViewTrees 
	*@param Connection con
	*@param String roleName is the role name 
	*/
	public static boolean excludeOfAllViewTrees(Connection conn, String roleName) throws SQLException
	{
		boolean result=false;
		String excludeOfallViewTress2=null;
		PreparedStatement pstmt=null;
		// Removes every view-tree link of the named role; an unknown name deletes nothing and
		// still returns true.
		excludeOfallViewTress2="DELETE FROM ROLEVIEWTREE WHERE ROLEVIEWTREE.RoleId=(SELECT ROLEINFO.RoleId FROM ROLEINFO WHERE ROLEINFO.NAME=?)";
		pstmt=conn.prepareStatement(excludeOfallViewTress2);
		
		if (roleName==null)
		{
			pstmt.setNull(1,java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString(1,roleName);
		}
		
		try
		{
			pstmt.executeUpdate();
			result=true;
		}
		finally
		{
			result=true;
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
		return result;
	}

	public static boolean excludeOfTeam(Connection conn, String role, String team)
		throws SQLException
	{
		boolean result=false;
		String excludeOfTeam2=null;
		PreparedStatement pstmt=null;
		excludeOfTeam2="DELETE FROM ROLETEAM WHERE ROLETEAM.RoleId=(SELECT ROLEINFO.RoleId FROM ROLEINFO WHERE ROLEINFO.NAME=?) AND ROLETEAM.TeamId=(SELECT TEAM.TeamId FROM TEAM WHERE TEAM.NAME=?)";
		pstmt=conn.prepareStatement(excludeOfTeam2);
		if (role==null)
		{
			pstmt.setNull(1,java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString(1,role);
		}
		if (team==null)
		{
			pstmt.setNull(2,java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString(2,team);
		}
		try
		{
			pstmt.executeUpdate();
			result=true;
		}
		finally
		{
			result=true;
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
		return result;
	}

	public static boolean excludeOfAllOperationTrees(Connection conn, String roleName)
		throws SQLException
	{
		boolean result=false;
		String excludeOfallOperationalTrees2=null;
		PreparedStatement pstmt=null;
		excludeOfallOperationalTrees2="DELETE FROM ROLEOPERATIONTREE WHERE ROLEOPERATIONTREE.RoleId=(SELECT ROLEINFO.RoleId FROM ROLEINFO WHERE ROLEINFO.NAME=?)";
		pstmt=conn.prepareStatement(excludeOfallOperationalTrees2);
		if (roleName==null)
		{
			pstmt.setNull(1,java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString(1,roleName);
		}
		try
		{
			pstmt.executeUpdate();
			result=true;
		}
		finally
		{
			result=true;
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
		return result;
	}

	public static boolean excludeOfAllDiagramOperations(Connection conn, String roleName)
		throws SQLException
	{
		boolean result=false;
		String excludeOfallDiagramOperations2=null;
		PreparedStatement pstmt=null;
		excludeOfallDiagramOperations2="delete from rolediagramoperation where rolediagramoperation.roleid=(select roleid from roleinfo where name=?)";
		pstmt=conn.prepareStatement(excludeOfallDiagramOperations2);
		if (roleName==null)
		{
			pstmt.setNull(1,java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString(1,roleName);
		}
		try
		{
			pstmt.executeUpdate();
			result=true;
		}
		finally
		{
			result=true;
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
		return result;
	}
	public static boolean excludeOfAllApplications(Connection conn, String roleName)
		throws SQLException
	{
		boolean result=false;
		String excludeOfallApplications2=null;
		PreparedStatement pstmt=null;
		excludeOfallApplications2="DELETE FROM ROLEAPPLICATION WHERE ROLEAPPLICATION.RoleId=(SELECT ROLEINFO.RoleId FROM ROLEINFO WHERE ROLEINFO.NAME=?)";
		pstmt=conn.prepareStatement(excludeOfallApplications2);
		if (roleName==null)
		{
			pstmt.setNull(1,java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString(1,roleName);
		}
		try
		{
			pstmt.executeUpdate();
			result=true;
		}
		finally
		{
			result=true;
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
		return result;
	}
	public static boolean excludeOfAllBranchTrees(Connection conn, String roleName)
		throws SQLException
	{
		boolean result=false;
		String excludeOfallBranchTrees2=null;
		PreparedStatement pstmt=null;
		excludeOfallBranchTrees2="DELETE FROM ROLEBRANCHTREE WHERE ROLEBRANCHTREE.RoleId=(SELECT ROLEINFO.RoleId FROM ROLEINFO WHERE ROLEINFO.NAME=?)";
		pstmt=conn.prepareStatement(excludeOfallBranchTrees2);
		if (roleName==null)
		{
			pstmt.setNull(1,java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString(1,roleName);
		}
		try
		{
			pstmt.executeUpdate();
			result=true;
		}
		finally
		{
			result=true;
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
		return result;
	}

	public static boolean excludeOfAllUsers(Connection conn, String roleName)
		throws SQLException
	{
		boolean result=false;
		String excludeOfallUsers2=null;
		PreparedStatement pstmt=null;
		excludeOfallUsers2="DELETE FROM ROLESGRANTED WHERE ROLESGRANTED.RoleId=(SELECT ROLEINFO.RoleId FROM ROLEINFO WHERE ROLEINFO.NAME=?)";
		pstmt=conn.prepareStatement(excludeOfallUsers2);
		if (roleName==null)
		{
			pstmt.setNull(1,java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString(1,roleName);
		}
		try
		{
			pstmt.executeUpdate();
			result=true;
		}
		finally
		{
			result=true;
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
		return result;
	}

	public static boolean excludeOfAllTeams(Connection conn, String roleName)
		throws SQLException
	{
		boolean result=false;
		String excludeOfallTeams2=null;
		PreparedStatement pstmt=null;
		excludeOfallTeams2="DELETE FROM ROLETEAM WHERE ROLETEAM.RoleId=(SELECT ROLEINFO.RoleId FROM ROLEINFO WHERE ROLEINFO.NAME=?)";
		pstmt=conn.prepareStatement(excludeOfallTeams2);
		if (roleName==null)
		{
			pstmt.setNull(1,java.sql.Types.VARCHAR);
		}
		else
		{
			pstmt.setString(1,roleName);
		}
		try
		{
			pstmt.executeUpdate();
			result=true;
		}
		finally
		{
			result=true;
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
		return result;
	}

   /**
    * Query to obtain de relation between Role and BranchTree
    *
    * @param Connection con
    * @param String BranchTreeName is the name of the BranchTree by we want get their associated Roles
    * @param String ViewTreeName is the name of the ViewTree that contains the Branch Tree
    * @param String solution is the solution of the ViewTree, or null
	* @exception   SQLException
     * @return  RoleInfo[] Roles by a BranchTree.
    */
	public static RoleInfo[] findByBranchTree (Connection conn, 
		String BranchTreeName, String ViewTreeName, String solution) throws SQLException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		StringBuffer query = new StringBuffer(_composeSelect());
						query.append(", rolebranchtree");
						query.append(", branchtree");
						query.append(", viewtree");
						query.append(" where BRANCHTREE.BranchTreeId=ROLEBRANCHTREE.BranchTreeId ");
						query.append("and  ROLEINFO.RoleId=ROLEBRANCHTREE.RoleId ");
						query.append("and VIEWTREE.VIEWTREEID=BRANCHTREE.VIEWTREEID ");
						query.append("and BRANCHTREE.Name= ? ");
						query.append("and VIEWTREE.Name = ? ");
		// With a null solution the query has two placeholders; otherwise three, matching the
		// binding below.
		if (solution!=null)
			query.append("and VIEWTREE.Solution = ? ");
		else
			query.append("and VIEWTREE.Solution IS NULL ");
		try
		{
			pstmt = conn.prepareStatement(query.toString());
		
			if (BranchTreeName == null)
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			else
				pstmt.setString(1, BranchTreeName);
	
			if (ViewTreeName==null)
				pstmt.setNull(2, java.sql.Types.VARCHAR);
			else
				pstmt.setString(2, ViewTreeName);
	
			if (solution!=null)
				pstmt.setString(3, solution);
		
			return _execFindBy (pstmt);
		}
		finally
		{
			if (rset != null)
				rset.close();
			if (pstmt != null)
				pstmt.close();
		}
	}

	/**
	*  Query to obtain the relation Roles-Applications
	*  @param Connection con
	*
	*/
	public static RoleInfo[] findByApplicationname (Connection conn, 
		String ApplicationName) throws SQLException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		StringBuffer query = new StringBuffer(_composeSelect());
				query.append(", Application ");
				query.append(", RoleApplication ");
				query.append("where Application.ApplicationId = RoleApplication.ApplicationId ");
				query.append("and RoleInfo.RoleId = RoleApplication.RoleId ");
				query.append("and Application.Name = ? ");
		try
		{
			pstmt = conn.prepareStatement (query.toString());

			pstmt.setString (1, ApplicationName);

			return _execFindBy (pstmt);
		}
		finally
		{
			if (rset != null)
				rset.close();
			if (pstmt != null)
				pstmt.close();
		}
	}	

	/**
	*  Query to find roles by their name or description
	*  @param Connection con
	*  @param String name  name of the role
	*  @param String description  description of the role
	*/
	public static RoleInfo[] findRoles(Connection conn, 
		String name,
		String description) throws SQLException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		StringBuffer query = new StringBuffer(_composeSelect());
				// Matches on either column (OR); both values are always bound.
				query.append(" where RoleInfo.name = ? ");
				query.append("or RoleInfo.description = ? ");
		try
		{
			pstmt = conn.prepareStatement(query.toString());
		
			pstmt.setString(1,name);
			pstmt.setString(2,description);

			return _execFindBy (pstmt);
		}
		finally
		{
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}
		}
	}

	public static RoleInfo[] findByOperationTree (Connection conn, 
		String OperationTreeName, String ViewTreeName, String solution) throws SQLException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		StringBuffer query = new StringBuffer (_composeSelect());
				query.append(", roleoperationtree");
				query.append(", operationtree");
				query.append(", viewtree");
				// Placeholders appear in the order operation tree name, view tree name, then
				// solution, which is the order they are bound.
				query.append(" WHERE operationtree.Name=? ");


				query.append("AND operationtree.operationtreeid=roleoperationtree.operationtreeid");
				query.append(" AND roleinfo.roleid=roleoperationtree.roleid");
				query.append(" AND viewtree.Name=?");
				if (solution==null)
					query.append(" AND viewtree.Solution IS NULL ");
				else
					query.append(" AND viewtree.Solution=? ");
				query.append(" AND viewtree.viewtreeid=operationtree.viewtreeid");
		try
		{
			pstmt = conn.prepareStatement (query.toString());


			if (OperationTreeName == null)
				pstmt.setNull (1, java.sql.Types.VARCHAR);
			else
				pstmt.setString (1, OperationTreeName);

			if (ViewTreeName == null)
				pstmt.setNull (2, java.sql.Types.VARCHAR);
			else
				pstmt.setString (2, ViewTreeName);

			if(solution!=null)
					pstmt.setString(3, solution);


			return _execFindBy (pstmt);
		}
		finally
		{
			if (rset != null)
				rset.close();
			if (pstmt != null)
				pstmt.close();
		}
	}

	public static RoleInfo[] findByApplication (Connection conn, 
		String ApplicationName) throws SQLException, ComponentBeanException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		StringBuffer query = new StringBuffer (_composeSelect());
				query.append(", APPLICATION ");
				query.append(", ROLEAPPLICATION ");
				query.append(" WHERE APPLICATION.Name=? ");	
				query.append("AND APPLICATION.ApplicationId=ROLEAPPLICATION.ApplicationId ");
				query.append("AND ROLEINFO.RoleId=ROLEAPPLICATION.RoleId ");
				query.append(" ORDER BY RoleInfo.name DESC ");
		try
		{
			pstmt = conn.prepareStatement (query.toString());

			if (ApplicationName == null)
				pstmt.setNull (1, java.sql.Types.VARCHAR);
			else
				pstmt.setString (1, ApplicationName);

			return _execFindBy (pstmt);
		}
		finally
		{
			if (rset != null)
				rset.close();
			if (pstmt != null)
				pstmt.close();
		}		
	}

   /**
    * Query to obtain de relation between Role and ViewTree
    *
    * @param Connection con
    * @param String ViewTreeName is the name of the ViewTree by we want get their associated Roles
    * @param String solution is the solution name to search reoles for view trees
     * @return  RoleInfo[] 
    */
	public static RoleInfo[] findByViewTree (Connection conn, String ViewTreeName, String solution) throws SQLException
	{
	PreparedStatement pstmt = null;
	ResultSet rset = null;
	StringBuffer query = new StringBuffer(_composeSelect());
					query.append(", ROLEVIEWTREE ");
					query.append(", VIEWTREE ");
					query.append(" WHERE ROLEINFO.RoleId=ROLEVIEWTREE.RoleId  ");
					query.append("AND VIEWTREE.VIEWTREEID=ROLEVIEWTREE.VIEWTREEID ");
					query.append("AND VIEWTREE.Name=? ");
	// The solution placeholder follows the view tree name, so it is parameter 2 when present.
	if (solution!=null)
		query.append("and VIEWTREE.Solution = ? ");
	else
			query.append("and VIEWTREE.Solution IS NULL ");

	// Roles are returned by name in descending order.
	query.append(" ORDER BY RoleInfo.name DESC ");
	try
	{
	pstmt = conn.prepareStatement(query.toString());
	if (ViewTreeName == null)
		pstmt.setNull(1, java.sql.Types.VARCHAR);
	else
		pstmt.setString(1, ViewTreeName);

	if (solution!=null)
		pstmt.setString(2, solution);

	return _execFindBy(pstmt);
	}
	finally
	{
	if (rset != null)
		rset.close();
	if (pstmt != null)
		pstmt.close();
	}
	}

	/** Load a bean from the database given a set of key values Name
	 *  using as well a WHERE and a FROM sql clauses.
	 * @param    con A valid JDBC connection.
	 * @param    Name Bean Property.
	 * @param    whereExtra A string representing the complete sql WHERE clause
	 *            or null if not needed.
	 * @param    fromExtra A string representing the complete sql FROM clause tables
	 *            or null if not needed.
	 * @return   RoleInfo The loaded object.
	 */
	public static RoleInfo findByName(Connection conn, String Name, String whereExtra, String fromExtra) throws SQLException
	{
		PreparedStatement pstmt = null;
		try
		{
			StringBuffer fromClause = new StringBuffer();

		 	fromClause.append(_composeSelect());
			if (fromExtra != null)
		 	{
				fromClause.append(", ");
				fromClause.append(fromExtra);
		 	}
		 	// Name is always parameter 1; whereExtra is raw SQL joined with " and ", so it cannot
		 	// add placeholders.
		 	fromClause.append(" where ");
		 	fromClause.append(ORIGINAL_TABLE+".");
		 	fromClause.append("Name"+"=?");
			if (whereExtra != null)
		 	{
				fromClause.append(" and ");
				fromClause.append(whereExtra);
		 	}

		 	pstmt = conn.prepareStatement(fromClause.toString());

			if (Name == null)
			  pstmt.setNull(1,java.sql.Types.VARCHAR);
			else
			  pstmt.setString(1,Name);

		 	RoleInfo[] bean = _execFindBy(pstmt);
		 	if (bean != null)
		 	{
				// Only the first matching row is returned if several roles share the name.
				return bean[0];
		 	}
		 	return null;
		}
		finally
		{
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}
	}

	/** Load a bean from the database given a set of key values Name
	 *  using as well a WHERE sql clause.
	 * @param    con A valid JDBC connection.
	 * @param    Name Bean Property.
	 * @param    whereExtra A string representing the complete sql WHERE clause
	 *            or null if not needed.
	 * @return   RoleInfo The loaded object.
	 */
	public static RoleInfo findByName(Connection conn, String Name, String whereExtra)
		throws SQLException
	{
		return findByName(conn, Name, whereExtra, null);
	}

	/** Load a bean from the database given a set of key values Name
	 * @param    con A valid JDBC connection.
	 * @param    Name Bean Property.
	 * @return   RoleInfo The loaded object.
	 */
	public static RoleInfo findByName(Connection conn, String Name)
		throws SQLException
	{
		return findByName(conn, Name, null, null);
	}


	/** Validates the bean.
	 * @param    con A valid JDBC connection.
	 * @return   void, throws RuntimeException if a mandatory field is missing
	 */
	protected void validate(Connection conn) throws RuntimeException
	{
		Vector errors = new Vector();

		// Only Name is mandatory, and an empty string counts as missing. Example message:
		// "Parameters [Name] are mandatory".
		if (this.getName() == null || this.getName().equals(""))
		{ 
		errors.addElement ("Name");
		}

		if (!errors.isEmpty())
		{
		throw new RuntimeException("Parameters "+errors+" are mandatory");
		}
	}


    /**
     * Composes the select clause (basically the field selectlist).
     *
     * @return  The select clause part.
     */
    protected static String _composeSelectClause()
    {
    	StringBuffer selectClause = new StringBuffer();
		// DISTINCT removes duplicate roles produced when finders join link tables onto this
		// select.
		selectClause.append("select distinct "+ORIGINAL_TABLE+ "." + "RoleId" + ", " +ORIGINAL_TABLE+ "." + "Name" + ", " +ORIGINAL_TABLE+ "." + "Description");
		return (selectClause.toString());
    } // _composeSelectClause


    /**
     * Composes the from clause
     *
     * @return  The from clause part.
     */
    protected static String _composeFromClause()
    {
    	StringBuffer fromClause = new StringBuffer();

	fromClause.append(" from RoleInfo");

		return (fromClause.toString());
    } // _composeFromClause

    /**
     * Composes the select and from clause parts for building an sql
     * statement.
     *
     * @return   The select and from clauses part.
     */
    protected static String _composeSelect ()
    {
    	StringBuffer selectClause = new StringBuffer();
		selectClause.append(_composeSelectClause());
		selectClause.append(_composeFromClause());
		return (selectClause.toString());
    } // _composeSelect



	/**
	 * For search purposes: returns the select/from part and the join where part.
	 */
	protected static String[] _composeAdvancedSelect ()
	{
		// The advanced select lists the same three columns as _composeSelectClause but without
		// DISTINCT. advTables and advJoin are never filled here, so the result is only "from
		// RoleInfo" plus an empty join string.
		StringBuffer sbSelectClause = new StringBuffer();
		StringBuffer sbWhereClause 	= new StringBuffer();
		_tablesRepeatedHashMap();
		HashMap advTables = new HashMap();
		HashMap advJoin = new HashMap();
		sbSelectClause.append("select ");
		sbSelectClause.append(ORIGINAL_TABLE);
		sbSelectClause.append(".RoleId ");
		sbSelectClause.append(", ");
		sbSelectClause.append(ORIGINAL_TABLE);
		sbSelectClause.append(".Name ");
		sbSelectClause.append(", ");
		sbSelectClause.append(ORIGINAL_TABLE);
		sbSelectClause.append(".Description ");
		sbSelectClause.append(" from RoleInfo");

		// generate advanced tables parts string
		StringBuffer sbAdvanced = new StringBuffer();
		Iterator i = advTables.entrySet().iterator() ;
		for (i = advTables.entrySet ().iterator(); i.hasNext (); )
		{
			Map.Entry e = (Map.Entry)i.next () ;
			sbAdvanced.append((String)e.getValue());
		}
		// generate join parts string
		int j=1;
		sbWhereClause = new StringBuffer();
		i = advJoin.entrySet().iterator() ;
		for (i = advJoin.entrySet ().iterator (); i.hasNext (); ) {
		Map.Entry e = (Map.Entry)i.next () ;
			// j counts the appended joins so that " and " only goes between terms.
			if (j>1) sbWhereClause.append(" and ");
			sbWhereClause.append((String)e.getValue());
			j++;
		}

		String[] advStrings = new String[2];
		advStrings[0] = sbSelectClause.toString() + sbAdvanced.toString();
		advStrings[1] = sbWhereClause.toString();
		return advStrings;
	}

    /**
     * Executes sql statement and creates instances
     * with matching rows data.
     *
     * @return RoleInfo[] with the results of the query, or null if
     *            there is nothing in the database.
     */
    protected static RoleInfo[] _execFindBy (PreparedStatement pstmt)
		throws SQLException
    {
		ResultSet rset = null;


		try
		{
	    	rset = pstmt.executeQuery();
	    	if (rset.next())
	    	{
				Vector array = new Vector();
				do
				{
					// Columns are read by position, so every query passed here must select RoleId,
					// Name and Description in that order.
					String RoleId_n = rset.getString(1);
					String Name_n = rset.getString(2);
					String Description_n = rset.getString(3);

				array.add(new RoleInfo(RoleId_n, Name_n, Description_n
				));
				}while (rset.next());

				RoleInfo[] bean = new RoleInfo[array.size()];
				array.copyInto(bean);

			return bean;
	    	}
	    		else
	    	{
	    	return null;
	    	}
		}
		finally
		{
			if (rset!=null)
				rset.close();
		}

    } // _execFindBy



	/**
     * Load all beans from the database given some properties. Each property
     * is an array whose element 1 is the value to search for and element 2
     * is "true" for an exact match; otherwise a '%' wildcard match is used.
	 * @param    con A valid JDBC connection.
     * @param    RoleId A string array.
     * @param    Name A string array.
     * @param    Description A string array.
	 * @return   The loaded beans, or null if none.
	 */
	public static RoleInfo[] findByAttributes(Connection con
		, String[] RoleId
		, String[] Name
		, String[] Description
	) throws SQLException, ParseException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;

		try
		{
			StringBuffer fromClause = new StringBuffer("select RoleInfo.RoleId, RoleInfo.Name, RoleInfo.Description from RoleInfo");

			// The order in which parameters are bound below must match
			// the order of the where conditions.

			Vector whereConditions = new Vector();

			boolean RoleId_exactMatch = false;
			// A field whose value is empty is skipped entirely. The same test is repeated at
			// binding time, so the conditions and the parameters stay in step.
			if (RoleId != null && RoleId.length>0 && RoleId[1].length()>0)
			{
				if (RoleId[2].trim().equals("true"))
					RoleId_exactMatch = true;

				if (RoleId_exactMatch)
 					whereConditions.addElement("RoleInfo.RoleId = ?");
				else
 					whereConditions.addElement("RoleInfo.RoleId like '%'||?||'%'");
			}


			boolean Name_exactMatch = false;
			if (Name != null && Name.length>0 && Name[1].length()>0)
			{
				if (Name[2].trim().equals("true"))
					Name_exactMatch = true;

				if (Name_exactMatch)
 					whereConditions.addElement("RoleInfo.Name = ?");
				else
 					whereConditions.addElement("RoleInfo.Name like '%'||?||'%'");
			}


			boolean Description_exactMatch = false;
			if (Description != null && Description.length>0 && Description[1].length()>0)
			{
				if (Description[2].trim().equals("true"))
					Description_exactMatch = true;

				if (Description_exactMatch)
 					whereConditions.addElement("RoleInfo.Description = ?");
				else
 					whereConditions.addElement("RoleInfo.Description like '%'||?||'%'");
			}


			if (whereConditions.size() > 0)
			{
				for (int i = 0; i < whereConditions.size() ; i++ )
				{
					fromClause.append((i==0?" where ":" and ") + whereConditions.elementAt(i));
				}
			}
		 	pstmt = con.prepareStatement(fromClause.toString());

			// Parameters are bound in the same RoleId, Name, Description order in which the
			// conditions were appended.
			int paramId = 1;

			if (RoleId != null && RoleId.length>0 && RoleId[1].length()>0)
			{
					pstmt.setString(paramId++, RoleId[1]);
			}

			if (Name != null && Name.length>0 && Name[1].length()>0)
			{
					pstmt.setString(paramId++, Name[1]);
			}

			if (Description != null && Description.length>0 && Description[1].length()>0)
			{
					pstmt.setString(paramId++, Description[1]);
			}

		 	rset = pstmt.executeQuery();

			if (!rset.next())
			{
				return null;
			}

			Vector array = new Vector();
			do
			{
					String RoleId_n = rset.getString(1);
					String Name_n = rset.getString(2);
					String Description_n = rset.getString(3);

				array.addElement(new RoleInfo(RoleId_n, Name_n, Description_n
				));
			}while (rset.next());

			RoleInfo[] bean = new RoleInfo[array.size()];
			array.copyInto(bean);
			return bean;

		}
		finally
		{
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}

	}
	
	
	// Looks the name up under the "B" prefix first, then "C", then "A", and returns the first
	// value found. Returns "" when the map is empty or no prefix matches.
	public String getExtendedAttribute(String attName)
	{
		String attValue = "";
		ExtendedAttribute ea;

		if ((hsExtAttributes != null) && (hsExtAttributes.size() > 0))
		{
			ea = (ExtendedAttribute)hsExtAttributes.get("B"+attName);

		 	if (ea != null)
			{
				attValue = ea.value;
			}
			else
			{
				ea = (ExtendedAttribute)hsExtAttributes.get("C"+attName);
				
				if (ea != null)
				{
					attValue = ea.value;
				}
				else
				{
					ea = (ExtendedAttribute)hsExtAttributes.get("A"+attName);
				 	if (ea != null)
					{
						attValue = ea.value;
					}
				}
				
			}
		}

		return attValue;
	}


	/**
	* This method returns an array with all the field names of the Bean, those fields
	* that belongs to the main table, not to the optional ones.
	*
	* @return 	String the field names array
	*/
	 
	public static String[] getFieldNames ()
	{
		// RoleId is not listed; only Name and Description are reported as fields.
		String[] fields = new String[]
			{
				"Name",
				"Description",
			}; 
		return fields; 
	}
	
	/**
	* This method returns an array with the data related to the field given as argument
	*
	* @param 	the field name.
	* @return 	String[] with the field type and a null second entry, or null for an unknown field
	*/
	 

	public static String[] getFieldInformation (String fieldName)
	{
		// fieldName must be non-null. The second entry is always null, and unknown names return
		// null.
		String[] info = new String[2]; 

		if (fieldName.equals("Name"))
		{
			info[0] = "String";
			info[1] = null; 
			return info; 
		} 
		else if (fieldName.equals("Description"))
		{
			info[0] = "String";
			info[1] = null; 
			return info; 
		} 
		else
			return null; 
	}

	/**
	 * Returns the map of tables related more than once to IDs already used in the
	 * main class; empty for this bean.
	 *
	 * @return HashMap
	 */

	private static HashMap _tablesRepeatedHashMap()
	{
		// Always empty for this bean; the callers discard the result.
		HashMap repTables = new HashMap();
		return repTables;
	}

	/**
     * Composes with the search strings the parameters to perform a
     * "search" according the Search Bean of the present Entity Bean.
     *
     * @param     Search Bean object, filled with the search fields.
     *            Flag that indicates whether advanced search is to be performed or not.
	 * @return    Three String objects: select string, table names and where clause
     *
     * @exception   SQLException
     */
	public static String[] composeSelectStrings(Connection conn, SearchBean searchObj, boolean advSearch) throws SQLException
	{
		return composeSelectStrings(conn, searchObj, advSearch, false);
	}

	// Returns {select+from, extra tables, where conditions without the WHERE keyword}. The where
	// conditions use '?' placeholders. Their order (RoleId, Name, Description, each only when
	// non-empty) must match the binding order in search() and valuesSearch().
	public static String[] composeSelectStrings(Connection conn, SearchBean searchObj, boolean advSearch, boolean containsLogical) throws SQLException
    {
		StringBuffer sbWhereClause 	= new StringBuffer();
		StringBuffer sbSelectClause = null;

    	if (advSearch){
			String[] advStrings = _composeAdvancedSelect();
			sbSelectClause = new StringBuffer(advStrings[0]);
    	}
		else{
			sbSelectClause = new StringBuffer(_composeSelect());
		}
		_tablesRepeatedHashMap();
		StringBuffer sbTables = new StringBuffer();

		// list of items which go on the where clause
		Vector sqls_column_wheres = new Vector();

        // **** CUSTOM ZONE ****

			if (searchObj.getRoleid() != null && !searchObj.getRoleid().equals(""))
			{
				// '%'||?||'%' is a substring match built with SQL string concatenation. Example:
				// "adm" matches "sysadmin".
				sqls_column_wheres.addElement("RoleInfo.RoleId like '%'||?||'%'");
			}
			
			if (searchObj.getName() != null && !searchObj.getName().equals(""))
			{
				sqls_column_wheres.addElement("RoleInfo.Name like '%'||?||'%'");
			}
			
			if (searchObj.getDescription() != null && !searchObj.getDescription().equals(""))
			{
				sqls_column_wheres.addElement("RoleInfo.Description like '%'||?||'%'");
			}

        // **** END-CUSTOM ZONE ****

		// basic terms-search
		if (sbWhereClause!=null && !sbWhereClause.toString().equals(""))
			sbWhereClause.append(" and ");

		if (sqls_column_wheres.size() > 0)
		{
			for (int i = 0; i < sqls_column_wheres.size() ; i++ )
			{
				// The first condition gets a leading space and later ones " and ". Example: "
				// RoleInfo.Name like ... and RoleInfo.Description like ...".
				sbWhereClause.append((i==0?" ":" and ") + sqls_column_wheres.elementAt(i));
			}
		}

		String[] strings = new String[3];
		strings[0] = sbSelectClause.toString();
		// In advanced mode the table part is left empty because the advanced select already lists
		// its tables.
		strings[1] = (advSearch?"":sbTables.toString());
		strings[2] = sbWhereClause.toString();
		return strings;
    } // composeSelectStrings


    /**
    * Composes with the search strings the parameters to perform a
    * "search" according the Search Bean.
    *
    * @param   searchObj Search Bean filled with the search fields
    * @return  the found beans, or null if none
    *
    * @exception SQLException,ParseException
    */
	public static RoleInfo[] search(Connection conn, SearchBean searchObj) throws SQLException, ParseException
	{
		return search(conn, searchObj, false);
	}

	public static RoleInfo[] search(Connection conn, SearchBean searchObj, boolean containsLogical) throws SQLException, ParseException
	{
		return search(conn, searchObj, containsLogical, false);
	}

    // Builds the query from composeSelectStrings and binds one value per non-empty search field,
    // in the order the conditions were added. Returns null when nothing matches.
    public static RoleInfo[] search(Connection conn, SearchBean searchObj, boolean containsLogical, boolean advancedSearch) throws SQLException, ParseException
    {
		PreparedStatement pstmt = null;
		String[] selCla = composeSelectStrings(conn, searchObj, advancedSearch);
		String[] advSels = null;
		StringBuffer query = null;
		if (advancedSearch){
			// The advanced join map is empty for this bean, so advSels[1] is empty and no join
			// text is appended.
			advSels = _composeAdvancedSelect();
		}

		try
		{
			query = new StringBuffer();
			query.append(selCla[0]);
			query.append(selCla[1]);

			// WHERE is only written when there are conditions, so an empty SearchBean returns
			// every role.
			if (selCla[2]!=null && !selCla[2].equals("")){
				query.append(" where ");
				query.append(selCla[2]);
				if (advSels!=null && advSels[1]!=null && !advSels[1].equals("")){
					query.append(" and ");
					query.append(advSels[1]);
				}
			}
			else{
				if (advSels!=null && advSels[1]!=null && !advSels[1].equals("")){
					query.append(" where ");
					query.append(advSels[1]);
				}
			}

			pstmt = conn.prepareStatement(query.toString());


		// The order in which parameters are bound below must match
		// the order of the where conditions built in composeSelectStrings.

        // **** CUSTOM ZONE ****

		int paramId = 1;
		
		
		if (searchObj.getRoleid() != null && !searchObj.getRoleid().equals(""))
		{
			pstmt.setString(paramId++, searchObj.getRoleid());
		}
		
		
		
		
		if (searchObj.getName() != null && !searchObj.getName().equals(""))
		{
			pstmt.setString(paramId++, searchObj.getName());
		}
		
		
		
		
		if (searchObj.getDescription() != null && !searchObj.getDescription().equals(""))
		{
			pstmt.setString(paramId++, searchObj.getDescription());
		}
		
        // end-custom zone


			return _execFindBy(pstmt);
		}
		finally
		{
			if (pstmt!=null)
			{
				pstmt.close();
			}
		}

	}


	/**
     * Composes the vector with values to fill the WHERE part according the
     * Search Bean.
     *
     * @param   searchObj Search Bean filled with the search fields
     * @return  Vector
     *
     * @exception ParseException
     */
    public static Vector valuesSearch(SearchBean searchObj) throws ParseException
    {
		// The value order must stay the same as the condition order in composeSelectStrings,
		// because findByArrayRoleid binds these as positional whereParams.
		Vector inputValues = new Vector();

		// **** CUSTOM ZONE ****

		
		
		if (searchObj.getRoleid() != null && !searchObj.getRoleid().equals("") )
		{
			inputValues.add(searchObj.getRoleid());
		}
		
		if (searchObj.getName() != null && !searchObj.getName().equals("") )
		{
			inputValues.add(searchObj.getName());
		}
		
		if (searchObj.getDescription() != null && !searchObj.getDescription().equals("") )
		{
			inputValues.add(searchObj.getDescription());
		}
		

		// end-custom zone

		return inputValues;
    } // valuesSearch

	/**
	 * Load all beans from the database given a WHERE sql (and optional FROM)
     * clause and given an array of values and a column name:
     * executes a query for each chunk of values, matching the column against them.
	 * Also the programmer can set the number of data requested for each query.
	 *
	 * @param    con A valid JDBC connection.
	 * @param    column A string representing the column name.
	 * @param    inputValues An array representing the values to match.
	 * @param    whereClause A string representing the complete (except the "WHERE" word)
	 *           sql WHERE clause in a SELECT statement, or null if not needed (probably usual).
	 * @param    fromExtra A string representing the complete (except the "FROM" word)
     *           sql FROM clause tables for a SELECT statement, or null if not needed.
	 * @param    whereParams to assign parameters in the where clause if present.
	 * @param    chunk An int specifying the range to be retrieved
	 * @return   The loaded beans, or null if inputValues is null.
	 *
	 */
	public static RoleInfo[] findByArray(Connection conn, String column, Object[] inputValues,
								 String whereClause, String fromExtra, Vector whereParams, int chunk, boolean advancedSearch)
		throws SQLException, ParseException
	{
		return findByArray(conn, column, inputValues, whereClause, fromExtra, whereParams, chunk, advancedSearch, false);
	}

	// Runs one query per chunk of inputValues, OR-ing "column = ?" terms, and merges all rows into
	// one array. Example: 4500 values with chunk 2000 gives 4500/2000 = 2 plus 1 for the remainder
	// of 500, so three queries of 2000, 2000 and 500 terms. chunk must be positive; zero throws
	// ArithmeticException at the division.
	public static RoleInfo[] findByArray(Connection conn, String column, Object[] inputValues,
								 String whereClause, String fromExtra, Vector whereParams, int chunk, boolean advancedSearch, boolean containsLogical)
		throws SQLException, ParseException
	{
		Vector v = new Vector();
		PreparedStatement pstmt = null;
		RoleInfo[] ret = null;
		// preStart carries the index where the next chunk starts, so both the SQL-building loop
		// and the binding loop resume from the same value on each pass.
		int preStart = 0;
		int pst = 0;


		try
		{
			// A null inputValues returns null, but an empty array gives zero passes and returns an
			// empty array, not null.
			if (inputValues!=null)
			{
				int lengtOfArray = inputValues.length;

				// Integer division rounds down, so the remainder test below adds the final partial
				// chunk.
				int timesToDo = lengtOfArray/chunk;
				if(lengtOfArray%chunk > 0) timesToDo++;

				for(int h = 1 ; h<=timesToDo ; h++)
				{
					StringBuffer query = new StringBuffer();
					StringBuffer sbAdvWhere = new StringBuffer();
					int numParam = 1;
					int init 	= preStart;
					if (advancedSearch){
						String[] advStrings = _composeAdvancedSelect();
						query.append(advStrings[0]);
						sbAdvWhere.append(advStrings[1]);
					}
					else{
						query.append(_composeSelect());
					}

					if (fromExtra != null && ! fromExtra.equals(""))
					{
						// fromExtra may already begin with a comma; only one separator is added
						// either way.
						if (! fromExtra.startsWith(",")){ query.append(", "); }
						query.append(fromExtra);
					}

					query.append(" where ");
					query.append("\n(");
					// Upper bound chunk*h caps each pass; on the last pass lengtOfArray stops it
					// first. The first term of a chunk has no "or" prefix, which is why the index
					// is compared with init.
					for (;pst < lengtOfArray && pst<(chunk*h);pst++)
					{
						if (pst==init)
					   		query.append(column+" = ? ");
						else  query.append("or "+column+" = ? ");
						query.append("\n");
					}
					preStart = pst;
					query.append(")");

					if (whereClause !=null && ! whereClause.equals("") )
					{
						query.append("\n");
						query.append(" and ");
						query.append(whereClause);
					}
					if (sbAdvWhere!=null && !sbAdvWhere.toString().equals("")){
						query.append("\n");
						query.append(" and ");
						query.append(sbAdvWhere.toString());
					}

					pstmt = conn.prepareStatement(query.toString());


					// Placeholders are bound in SQL order: first the chunk's column values, then
					// whereParams for the placeholders inside whereClause. whereClause must
					// therefore hold exactly whereParams.size() placeholders, and it is repeated
					// in every chunk's query.
					for (; init<lengtOfArray && init<(chunk*h); init++)
					{
						if (inputValues[init]==null)
						{
							pstmt.setNull(numParam,java.sql.Types.VARCHAR);
						}
						else if (inputValues[init] instanceof String)
						{
							pstmt.setString(numParam,(String)inputValues[init]);
						}
						else if (inputValues[init] instanceof Integer)
						{
							pstmt.setInt(numParam,((Integer)inputValues[init]).intValue());
						}
						else if (inputValues[init] instanceof Boolean)
						{
							// Booleans are stored as the strings "1" and "0", not as SQL booleans.
							pstmt.setString(numParam,((Boolean)inputValues[init]).booleanValue()?TRUE:FALSE);
						}
						else if (inputValues[init] instanceof Long)
						{
							pstmt.setLong(numParam,((Long)inputValues[init]).longValue());
						}
						else if (inputValues[init] instanceof Float)
						{
							pstmt.setFloat(numParam,((Float)inputValues[init]).floatValue());
						}
						else if (inputValues[init] instanceof Double)
						{
							pstmt.setDouble(numParam,((Double)inputValues[init]).doubleValue());
						}
						else if (inputValues[init] instanceof Date)
						{
							// A java.util.Date is bound as a Timestamp so the time of day is kept.
							pstmt.setTimestamp(numParam,new Timestamp(((Date)inputValues[init]).getTime()));
						}
						else
						{
							pstmt.setObject(numParam,inputValues[init]);
						}
						numParam++;
					}

					if (whereParams != null)
					{
  						for (int i=0; i<whereParams.size(); i++)
  						{

						  	Object whereValue = whereParams.get(i);

							if (whereValue == null)
							{
								pstmt.setNull(numParam++,java.sql.Types.VARCHAR);
							}
							else if (whereValue instanceof String)
							{
								pstmt.setString(numParam++,(String)whereValue);
							}
							else if (whereValue instanceof Integer)
							{
								pstmt.setInt(numParam++,((Integer)whereValue).intValue());
							}
							else if (whereValue instanceof Boolean)
							{
								pstmt.setString(numParam++,((Boolean)whereValue).booleanValue()?TRUE:FALSE);
							}
							else if (whereValue instanceof Long)
							{
								pstmt.setLong(numParam++,((Long)whereValue).longValue());
							}
							else if (whereValue instanceof Float)
							{
								pstmt.setFloat(numParam++,((Float)whereValue).floatValue());
							}
							else if (whereValue instanceof Double)
							{
								pstmt.setDouble(numParam++,((Double)whereValue).doubleValue());
							}
							else if (whereValue instanceof Date)
							{
								pstmt.setTimestamp(numParam++,new Timestamp(((Date)whereValue).getTime()));
							}
							else if (whereValue instanceof BLOB)
							{
								pstmt.setObject(numParam++,whereValue);
							}
							else if (whereValue instanceof CLOB)
							{
								pstmt.setObject(numParam++,whereValue);
							}

						}
					}

					RoleInfo[] result = _execFindBy(pstmt);
					if (result!=null)
					{
						for (int uu=0;uu<result.length;uu++)
						{
							v.add(result[uu]);
						}
					}
					// Each chunk's statement is closed before the next pass. Setting it to null
					// keeps the finally block from closing it a second time.
					if (pstmt != null)	{	pstmt.close();	pstmt = null;	}
				}

				// Rows are appended in chunk order. The same role can appear twice if its value is
				// repeated across chunks.
				RoleInfo[] bean = new RoleInfo[v.size()];
				v.copyInto(bean);
				return bean;
			}
			return ret;
		}
		finally
		{
			if (pstmt != null)	{	pstmt.close();	}

		}
	} // findByArray
	
	/**
	 * Load all beans whose RoleId is one of the given values, using
	 * findByArray on the RoleInfo.RoleId column.
	 *
	 * @param    con A valid JDBC connection.
	 * @param    inputValues A string array representing the values to match.
	 * @param    whereClause A string representing the complete (except the "WHERE" word)
	 *           sql WHERE clause in a SELECT statement, or null if not needed (probably usual).
	 * @param    fromExtra A string representing the complete (except the "FROM" word)
   *           sql FROM clause tables for a SELECT statement, or null if not needed.
	 * @param    whereParams to assign parameters in the where clause if present.
	 * @param    chunk An int specifying the range to be retrieved
	 * @return   The loaded beans.
	 *
	 */
	public static RoleInfo[] findByArrayRoleid(Connection conn, String[] inputValues,
								 String whereClause, String fromExtra, Vector whereParams, int chunk, boolean advancedSearch)
		throws SQLException, ParseException
	{
		String column = "RoleInfo.RoleId";
		return findByArray(conn, column, inputValues, whereClause, fromExtra, whereParams, chunk, advancedSearch);
	}

	public static RoleInfo[] findByArrayRoleid(Connection conn, String[] inputValues,
								 String whereClause, String fromExtra, Vector whereParams, boolean advancedSearch)
		throws SQLException, ParseException
	{
		// Chunks of 2000 keep each generated OR list at a bounded size.
		return findByArrayRoleid(conn, inputValues, whereClause, fromExtra, whereParams, 2000, advancedSearch);
	}

	/**
	 * This method combines findByArrayRoleid with the regular form-filtered search from advanced search form.
	 */
	public static RoleInfo[] findByArrayRoleid(Connection conn, String[] inputValues, SearchBean searchObj, int chunk)
		throws SQLException, ParseException
	{
		return findByArrayRoleid(conn, inputValues, searchObj, chunk, false);
	}

	// Combines an id list with search-bean filters. selCla[2] holds the LIKE conditions, and vv
	// holds their values in the same order, so they bind as whereParams after the ids. selCla[1]
	// is the table part and is empty for this bean.
	public static RoleInfo[] findByArrayRoleid(Connection conn, String[] inputValues, SearchBean searchObj, int chunk, boolean advancedSearch)
		throws SQLException, ParseException
	{
		String[] selCla = composeSelectStrings( conn, searchObj, advancedSearch);
		Vector vv = valuesSearch(searchObj);
		return findByArrayRoleid(conn, inputValues, selCla[2], selCla[1], vv, chunk, advancedSearch);
	}

	public static RoleInfo[] findByArrayRoleid(Connection conn, String[] inputValues, SearchBean searchObj)
		throws SQLException, ParseException
	{
		return findByArrayRoleid(conn, inputValues, searchObj, 2000);
	}

	protected static class ExtendedAttribute implements Serializable
	{
		private static final long serialVersionUID = 9220994031170031650L;
		public String name;
		public String value;
		public String description;
		public String type;
		public String dbTable;
		public boolean isNew;

		public ExtendedAttribute()
		{
		}

		public ExtendedAttribute(String name, String value, String type, boolean isNew)
		{
			this(name, value, null, type, isNew);
		}

		public ExtendedAttribute(String name, String value, String description, String type, boolean isNew)
		{
			this(name, value, description, type, isNew, null);
		}

		/**
		 * The shorter constructors delegate here, with description and dbTable defaulting to null.
		 */
		public ExtendedAttribute(String name, String value, String description, String type, boolean isNew,
			String dbTable)
		{
			this.name = name;
			this.value = value;
			this.description = description;
			this.type = type;
			this.isNew = isNew;
			this.dbTable = dbTable;
		}

		@Override
		public String toString()
		{
			return "[name: " + name + ", value: " + value + ", description: " + description + ", type: " + type
				+ ", isNew: " + isNew + ", dbTable: " + dbTable + "]\n";
		}
	} // ExtendedAttribute class

	// This is a non-static inner class, so an instance can only be created through an enclosing
	// RoleInfo instance. Empty or null fields are ignored by search, composeSelectStrings and
	// valuesSearch.
	public class SearchBean implements Serializable
	{
		private static final long serialVersionUID = 8105079804579625930L;
		protected String RoleId;
		protected String Name;
		protected String Description;
		public SearchBean()
		{
		} // SearchBean
		public void setRoleid(String RoleId_p)
		{
	  			this.RoleId = RoleId_p;
		}
		public String getRoleid()
		{
	  			return(this.RoleId);
		}
		public void setName(String Name_p)
		{
	  			this.Name = Name_p;
		}
		public String getName()
		{
	  			return(this.Name);
		}
		public void setDescription(String Description_p)
		{
	  			this.Description = Description_p;
		}
		public String getDescription()
		{
	  			return(this.Description);
		}
	} // SearchBean class

} // RoleInfo
