/*
 * Maps rows of the OperationTree table to beans and writes them back over a caller-supplied JDBC
 * Connection, never committing or closing that connection itself. An instance holds the five
 * columns of one row. store, update and delete persist it, and store first takes the key from a
 * database sequence. Most static finders build their SQL from _composeSelect, bind parameters in
 * the order their placeholders were appended, and pass the statement to _execFindBy, which turns
 * each row into a bean. The search and findByArray paths build WHERE text and bind values in
 * separate steps, so conditions and values must be produced in matching order, and the Enable
 * column is stored as the strings "1" and "0".
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.mwfmNLS.MsgHandler;
import com.hp.ov.activator.util.DBUtils;
import com.hp.ov.activator.util.DBVendor;
import com.hp.ov.activator.util.db.Vendor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Implements DbConstants so that VIEWTREETABLE and VIEWTREETABLEIDNAME can be used unqualified in
 * the name-based update and delete subqueries.
 */
public class OperationTree implements DbConstants {
	
	private static final long serialVersionUID = 731374193956171558L;
	/**
	 * Used as the column prefix when _composeAdvancedSelect writes its select list.
	 */
	public static final String ORIGINAL_TABLE = "OperationTree";
	public static final String HISTORY_TABLE = "OperationTreeHist";

	/** Unique identifier of the operation type */
	private static final String desc_OperationTreeId = "Unique identifier of the operation type\n";

	/** Name of the operation type */
	private static final String desc_Name = "Name of the operation type\n";
	
	/** Description of the operation type */
	private static final String desc_Description = "Description of the operation type\n";
	
	/** View Tree identifier */
	private static final String desc_ViewTreeId = "View Tree identifier\n";

	/** Active operation type or not */
	private static final String desc_Enable = "Active operation type or not\n";
	
	
	/**
	 * Each field holds one column of the current row. validate requires Name and ViewTreeId to be
	 * non-empty before store or update reach the database, while store fills OperationTreeId from
	 * a sequence.
	 */
	protected String OperationTreeId;
	protected String Name;
	protected String Description;
	protected String ViewTreeId;
	protected boolean Enable;

    /**
     * Keyed by a type letter followed by an attribute name; getExtendedAttribute looks values up
     * here under that key form.
     */
    protected HashMap hsExtAttributes = new HashMap(); 
    
    // true and false as they are stored in the DB

    private static final String TRUE = "1";
    private static final String FALSE = "0";
    
	
	// Constructors

	public OperationTree(){
	}

	/**
	 * Used by _execFindBy and findByAttributes to build one bean per result row, with arguments in
	 * column order.
	 */
	public OperationTree (String OperationTreeId, String Name, String Description, String ViewTreeId, boolean Enable)
	{
		this.OperationTreeId = OperationTreeId;
		this.Name = Name;
		this.Description = Description;
		this.ViewTreeId = ViewTreeId;
		this.Enable = Enable;
	}


	// Obtiene el alias para un campo de tabla consultado
	public static String getAlias(String fieldName)
	{
		// Matches case-insensitively and returns the canonical column spelling, so "VIEWTREEID"
		// gives "ViewTreeId"; null and any unknown name give null.
		if (fieldName == null) return null;
		if (fieldName.equalsIgnoreCase("OperationTreeId")) return "OperationTreeId";
		if (fieldName.equalsIgnoreCase("Name")) return "Name";
		if (fieldName.equalsIgnoreCase("Description")) return "Description";
		if (fieldName.equalsIgnoreCase("ViewTreeId")) return "ViewTreeId";
		if (fieldName.equalsIgnoreCase("Enable")) return "Enable";	
		return null;
	}


	
	/** Indica si un bean tiene o no relaciones con entidades extendidas, es necesario
		conocer el nombre del bean y el tipo (A, B, C)*/
	public boolean tieneAsociaciones( java.sql.Connection connection, String nombreBean, String tipo )
	{
		// Returns true only if both IT_EXT_ASOCIACIONES and IT_EXT_BEAN_DEFS exist for the
		// connected user and at least one association joins nombreBean to a bean definition of
		// kind tipo. Null arguments, a missing table and any exception all end in false.
		if ( nombreBean == null )
			return false;
		if ( tipo == null )
			return false;
		
		// USER_TABLES is the Oracle data dictionary view of tables owned by the connected user.
		// One prepared statement is reused to check both table names.
		String sql = "SELECT * FROM USER_TABLES where USER_TABLES.TABLE_NAME = ?"; 
		
		java.sql.PreparedStatement pstmt = null;
		
		java.sql.ResultSet rs = null;

		try 
		{
			pstmt = connection.prepareStatement( sql );
			
			if( pstmt==null )
			{
				throw new Exception( "[ERROR !!!!] Ha sido imposible obtener la PreparedStatement" );
			}

			// Primero, ver si existen las tablas de IT_EXTENDED_ATTRIBUTES
			if ( ( nombreBean != null )  && 
				 ( tipo  != null ) )
			{
				// 1º Asociaciones ...
				pstmt.setString(1, "IT_EXT_ASOCIACIONES" );
				
				// ejecutar
				rs = pstmt.executeQuery();
				
				// An empty result means the table is absent; returning here leaves the open result
				// set and statement for the finally block to close.
				if (!rs.next()) return false;
				
				rs.close();
				// Clears the first binding before the same statement is reused for the second
				// table name.
				pstmt.clearParameters();
				
				// 2
				pstmt.setString(1, "IT_EXT_BEAN_DEFS" );
				
				// ejecutar
				rs = pstmt.executeQuery();
				
				if (!rs.next()) return false;
				
				rs.close();
				// Nulled after closing so that the finally block does not close it again if
				// anything fails before pstmt is reassigned to the count query.
				pstmt.close(); 
				pstmt = null;
				
				// Ahora ver si la consulta trae algún resultado
				String sqlPstmt = "SELECT COUNT(*) FROM IT_EXT_ASOCIACIONES, IT_EXT_BEAN_DEFS where IT_ext_asociaciones.fk_ext_bean = IT_ext_bean_defs.pk_ext_bean AND IT_ext_asociaciones.nombre_bean_fijo = ? AND IT_ext_bean_defs.TIPO = ?"; 
				
				pstmt = connection.prepareStatement( sqlPstmt );
				pstmt.setString( 1, nombreBean );
				pstmt.setString( 2, tipo );
				
				// ejecutar
				rs = pstmt.executeQuery();
				
				// COUNT(*) without GROUP BY yields one row, so this branch is normally taken and
				// the count alone decides the result: a count of 3 returns true and 0 returns
				// false.
				if(rs.next())
				{
					// si existe alguna extendida, y al menos es unitaria -> dar link
					if(rs.getInt(1) > 0 )
					{
						pstmt.close(); 
						pstmt = null;
						rs.close();
						rs = null;
						return true;
					}
					else
					{
						pstmt.close(); 
						pstmt = null;
						rs.close();
						rs = null;
						return false;
					}
				}
								
			}
			// NO HAY QUE HACER NADA
			return false;			
		
		}
		catch ( Exception e ) 
		{
			// The exception is only printed. Control then leaves through finally and reaches the
			// final return false.
			System.out.println( "Error al generar link de Entidades Extendidas : " + e.toString() );
		}

		finally 
		{
			try 
			{
				if( rs!=null )
				{
					rs.close();	
				}
				
				if( pstmt!=null )
				{
					pstmt.close();
				}
			} 
			catch ( Exception e ) 
			{
				System.out.println( "Error al cerrar la PreparedStatement y el ResutlSet de Entidades Extendidas : " ) ;
			}
		}
		return false;		
	}               
	

	
	
	/** Unique identifier of the operation type */
	public void setOperationtreeid(String value) {
		this.OperationTreeId = value;
	}
	
	/** Unique identifier of the operation type */
	public String getOperationtreeid() {
		return OperationTreeId;
	}
	
	/** Unique identifier of the operation type */
	public String getOperationtreeidDescription() {
		// Each ...Description getter returns the fixed help text from the matching desc_ constant,
		// not the value of the field.
		return desc_OperationTreeId;
	}

	/** Name of the operation type */
	public void setName(String value) {
		this.Name = value;
	}
	
	/** Name of the operation type */
	public String getName() {
		return Name;
	}
	
	/** Name of the operation type */
	public String getNameDescription() {
		return desc_Name;
	}

	/** Description of the operation type */
	public void setDescription(String value) {
		this.Description = value;
	}
	
	/** Description of the operation type */
	public String getDescription() {
		return Description;
	}
	
	/** Description of the operation type */
	public String getDescriptionDescription() {
		return desc_Description;
	}

	/** View Tree identifier */
	public void setViewtreeid(String value) {
		this.ViewTreeId = value;
	}
	
	/** View Tree identifier */
	public String getViewtreeid() {
		return ViewTreeId;
	}
	
	/** View Tree identifier */
	public String getViewtreeidDescription() {
		return desc_ViewTreeId;
	}

	/** Active operation type or not */
	public void setEnable(boolean value) {
		this.Enable = value;
	}
	
	/** Active operation type or not */
	public boolean getEnable() {
		return Enable;
	}
	
	/** Active operation type or not */
	public String getEnableDescription() {
		return desc_Enable;
	}


	//primary key	
	public String getPrimaryKey()
	{
		// The key is just the id as text; a null id becomes the four-character string "null"
		// through concatenation.
		String primaryKey = "";
		primaryKey += OperationTreeId;
		return primaryKey;
	}

	public void setPrimaryKey(String primaryKey)
	{
		// StringTokenizer treats each '|' as a separate delimiter and skips empty tokens, so
		// "42||7" and "||42" both yield "42". Only the first token is kept.
		StringTokenizer st = new StringTokenizer(primaryKey,"||");
		if(st.hasMoreTokens())
			setOperationtreeid(st.nextToken());
	}

	public String toString()
	{
		String result="";
		result += " OperationTreeId["+OperationTreeId+"] ";
		result += " Name["+Name+"] ";
		result += " Description["+Description+"] ";
		result += " ViewTreeId["+ViewTreeId+"] ";
		result += " Enable["+Enable+"] ";
		
		return result;
	}

	public int hashCode() {
		// Depends only on OperationTreeId, so two beans with the same id hash alike whatever their
		// other fields hold, and a null id hashes to 0.
		return java.util.Objects.hashCode(OperationTreeId);
	}

	/**
	 * stores the object in the DB. The fields are validated
	 */
	public void store(Connection connection) throws SQLException {
		// Runs before any SQL, so a bean missing Name or ViewTreeId fails with a RuntimeException
		// and no sequence value is consumed.
		this.validate(connection);
		
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			try {
				// On Oracle the sequence is read through nextval from dual; for any other vendor
				// the nextval('name') function form is used.
				if (DBVendor.getVendor() == Vendor.Oracle)
					stmt = connection.prepareStatement("select OperationTree_OpTreeId_seq.nextval from dual");
				else
					stmt = connection.prepareStatement("select nextval('OperationTree_OpTreeId_seq')");
				rs = stmt.executeQuery();
				// The fetched value replaces any id already set on the bean; if no row comes back,
				// the existing id is kept. For example, a sequence value of 57 sets the id to
				// "57".
				if (rs.next())
					this.setOperationtreeid("" + rs.getInt(1));
			} finally {
				//-----BEGIN : Close the stmt and resultset-----//
				if (rs != null)
					rs.close();
				// The sequence statement is closed in this inner finally before stmt is reused for
				// the insert, so the outer finally is left with only the insert statement to
				// close.
				if (stmt != null)
					stmt.close();
				//------END : Close the stmt and resultset------//
			}
			// The column order here fixes the parameter positions 1 to 5 that are bound below.
			stmt = connection.prepareStatement("insert into OperationTree"
					+ " ( OperationTreeId , Name , Description , ViewTreeId , Enable "
					+ " ) values ( " + "?, ?, ?, ?, ?" + " )");

			// For PK field
			if( this.getOperationtreeid() == null )
				stmt.setNull( 1, java.sql.Types.VARCHAR );
			else
				stmt.setString( 1, this.getOperationtreeid() );

			if( this.getName() == null )
				stmt.setNull( 2, java.sql.Types.VARCHAR );
			else
				stmt.setString( 2, this.getName() );

			if( this.getDescription() == null )
				stmt.setNull( 3, java.sql.Types.VARCHAR );
			else
				stmt.setString( 3, this.getDescription() );

			if( this.getViewtreeid() == null )
				stmt.setNull( 4, java.sql.Types.VARCHAR );
			else
				stmt.setString( 4, this.getViewtreeid() );

			// Enable has no null case because it is a primitive boolean; true is written as "1"
			// and false as "0".
			stmt.setString( 5, (this.getEnable() ? TRUE : FALSE ) );


			stmt.executeUpdate();

		} finally {
			if( stmt != null )
				stmt.close();
		}
	}
	
	public static void update(Connection connection, OperationTree pojo, String prevName, String prevViewTreeName, String prevSolution) throws SQLException {
		PreparedStatement stmt = null;
		try {
			StringBuffer sql = new StringBuffer();
			// Changes Name, Description and Enable of the row found by its previous name, view
			// tree name and solution; this statement does not change ViewTreeId.
			sql.append("update OperationTree set Name=? , Description=? , Enable=? ");
			sql.append(" WHERE Name=? ");
			// The view tree id is resolved by a scalar subquery on the view tree table, so it must
			// match at most one view tree, or the database raises an error.
			sql.append(" AND ").append(VIEWTREETABLEIDNAME).append("=").append("(SELECT ").append(VIEWTREETABLEIDNAME).append(" FROM ").append(VIEWTREETABLE);
			sql.append(" WHERE Name=? ");
			// With no solution the SQL uses IS NULL and binds no sixth parameter, because "= ?"
			// with a null would compare as unknown and match nothing.
			if(prevSolution == null)
				sql.append(" AND Solution IS NULL");
			else
				sql.append(" AND Solution=? ");
			sql.append(")");
			stmt = connection.prepareStatement(sql.toString());

			if (pojo.getName() == null)
				stmt.setNull(1, java.sql.Types.VARCHAR);
			else
				stmt.setString(1, pojo.getName());

			if (pojo.getDescription() == null)
				stmt.setNull(2, java.sql.Types.VARCHAR);
			else
				stmt.setString(2, pojo.getDescription());

			try {
				// Bound inside a try so that a failure while binding the flag falls back to SQL
				// NULL instead of aborting the update.
				stmt.setString( 3, (pojo.getEnable() ? TRUE : FALSE ) );
			} catch (Exception e) {
				stmt.setNull( 3, java.sql.Types.VARCHAR );
			}

			// Positions 4 to 6 follow the order of the WHERE text: previous operation name, then
			// view tree name, then solution when it is present.
			stmt.setString(4, prevName);
			if (prevViewTreeName == null)
				stmt.setNull(5, java.sql.Types.VARCHAR);
			else
				stmt.setString(5, prevViewTreeName);
			
			if(prevSolution != null)
				stmt.setString(6, prevSolution);
			
			stmt.executeUpdate();

		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	/**
	 * updates the object in the DB. The fields are validated
	 */
	public void update(Connection connection) throws SQLException {
	// Key-based update that overwrites every column except the id from this bean, choosing the row
	// by OperationTreeId, which must already be set. validate runs first, as in store.
	this.validate(connection);
	
	PreparedStatement stmt = null;
	try {
			stmt = connection.prepareStatement("update OperationTree set " +
					" Name=? , " +
					" Description=? , " +
					" ViewTreeId=? , " +
					" Enable=?  where " +
					" OperationTreeId=? ");

			if( this.getName() == null )
				stmt.setNull( 1, java.sql.Types.VARCHAR );
			else
				stmt.setString( 1, this.getName() );

			if( this.getDescription() == null )
				stmt.setNull( 2, java.sql.Types.VARCHAR );
			else
				stmt.setString( 2, this.getDescription() );

			if( this.getViewtreeid() == null )
				stmt.setNull( 3, java.sql.Types.VARCHAR );
			else
				stmt.setString( 3, this.getViewtreeid() );

			stmt.setString( 4, (this.getEnable() ? TRUE : FALSE) );
			// When no row has this id, nothing is reported as an error; executeUpdate simply
			// returns zero.
			stmt.setString( 5, this.getOperationtreeid() );

			stmt.executeUpdate();

	} finally {
			if (stmt != null)
				stmt.close();
	}
	
	}
	
 	//Deletes the entity where the writeable PK is this.PK.
	public void delete(Connection connection) throws SQLException {
		PreparedStatement stmt = null;
		try {
			// Removes the row whose id equals the id of this bean.
			stmt = connection.prepareStatement(
					"delete from  OperationTree  where  OperationTreeId=? ");
			stmt.setString(1, this.getOperationtreeid());
			// Zero rows (no such id) and more than one row both raise an SQLException. Its text
			// comes from MsgHandler key "1870", with the given English text as the fallback.
			if (stmt.executeUpdate() != 1) {
				throw new SQLException(MsgHandler.getString("1870","Unable to delete: OperationTree"));
			}
		} finally {
			if (stmt != null)
				stmt.close();
		}
	}
	
	public static boolean delete(Connection connection, String optName, String viewName, String solution) throws SQLException {
		PreparedStatement stmt = null;
		StringBuffer sql = new StringBuffer();
		// Deletes by operation name within the view tree chosen by name and solution, using the
		// same subquery shape as the static update.
		sql.append("DELETE FROM operationtree");
		sql.append(" WHERE Name=? ");
		sql.append(" AND ").append(VIEWTREETABLEIDNAME).append("=").append("(SELECT ").append(VIEWTREETABLEIDNAME).append(" FROM ").append(VIEWTREETABLE);
		sql.append(" WHERE Name=?");
		if(solution == null)
			sql.append(" AND Solution IS NULL");
		else
			sql.append(" AND Solution= ?");
		sql.append(")");

		try {
			stmt = connection.prepareStatement(sql.toString());

			stmt.setString(1, optName);
			stmt.setString(2, viewName);
			if(solution != null)
				stmt.setString(3, solution);	

			// Reports success only when exactly one row was removed; zero rows returns false
			// instead of throwing.
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			return false;
		} finally {
			if (stmt != null)
				stmt.close();
		}		
	}
	
	protected static void delete(Connection connection, String PK) throws SQLException {
		PreparedStatement stmt = null;
		try {
			stmt = connection.prepareStatement(
					"delete from  OperationTree  where  OperationTreeId=? ");
			// Takes the first token of the composite key the same way setPrimaryKey does, then
			// requires that exactly one row is deleted.
			StringTokenizer st = new StringTokenizer(PK,"||");
			if(st.hasMoreTokens())
				stmt.setString(1, st.nextToken());
			if (stmt.executeUpdate() != 1) {
				throw new SQLException(MsgHandler.getString("1870","Unable to delete: OperationTree"));
			}
		} finally {
			if (stmt != null)
				stmt.close();
		}
	}
		
		
	
	/**
	 * Finds row by primary key.
	 */
	public static OperationTree findByPrimaryKey(Connection connection, String PK) throws SQLException {
		PreparedStatement stmt = null;
		try {
			// A null or empty key returns null without preparing any statement.
			if (PK == null || "".equals(PK)) return null;
			StringBuffer sql = new StringBuffer();
			sql.append(_composeSelect());
			sql.append(" where ");
			sql.append("OperationTree.OperationTreeId=?");

			stmt = connection.prepareStatement(sql.toString());

			StringTokenizer st = new StringTokenizer(PK,"||");
			if(st.hasMoreTokens())
				stmt.setString(1, st.nextToken());
			
			OperationTree[] r = _execFindBy(stmt);
			// _execFindBy returns null, not an empty array, when nothing matches, so this null
			// check is what separates not found from found.
			if(r != null)
				return r[0];
			return null;
		} finally {
			if (stmt != null)
				stmt.close();
		}
	}
	
	
	/**
	 * finds a row by OperationTree.ViewTreeId and OperationTree.Name - A extra where clause capability is added.
	 * @param viewtreeid the view tree criteria
	 * @param name the name criteria
	 * @param extraWhereCondition extra where clause terms, in addition of the main criteria, to apply to the select
	 * @param extraColumnsPrefix a prefix for the additional columns to apply to the select
	 */
	static public OperationTree findByViewtreeidName(Connection connection, String viewtreeid, String name, String extraWhereCondition, String extraColumnsPrefix)
	throws SQLException {
		PreparedStatement stmt = null;
		try {
			StringBuffer sql = new StringBuffer();
			// The select list is fixed. Text from extraColumnsPrefix is appended after the FROM
			// table with a comma, so the prefix acts as an extra FROM entry.
			sql.append(_composeSelect());

			// joins for extra columns
			if (extraColumnsPrefix != null) {
				sql.append(", ");
				sql.append(extraColumnsPrefix);
			}

			sql.append(" where ");
			sql.append("OperationTree.ViewTreeId=?");
			sql.append(" and ");
			sql.append("OperationTree.Name=?");

			// extraWhereCondition is spliced in as raw SQL after the two bound conditions. No
			// parameters are bound for it, so it must hold literal values.
			if (extraWhereCondition != null) {
				sql.append(" and ");
				sql.append(extraWhereCondition);
			}

			stmt = connection.prepareStatement(sql.toString());
			// A null argument binds SQL NULL, and "= NULL" is never true in SQL, so a null view
			// tree id or name finds nothing.
			if(viewtreeid==null)
				stmt.setNull(1,java.sql.Types.VARCHAR);
			else
				stmt.setString(1, viewtreeid);
			if(name==null)
				stmt.setNull(2,java.sql.Types.VARCHAR);
			else
				stmt.setString(2, name);
			OperationTree[] r =_execFindBy(stmt);
			if (r != null)
				return r[0];

			return null;

		} finally {
			if (stmt != null)
				stmt.close();
		}
	}
	
	/**
	 * Finds a object using the criteria OperationTree.ViewTreeId AND OperationTree.Name with an additional where clause.
	 */
	static public OperationTree findByViewtreeidName(Connection connection, String viewtreeid, String name, String extraWhereCondition)
	throws SQLException {
		return findByViewtreeidName(connection, viewtreeid, name, extraWhereCondition, null);
	}
	
	/**
	 * Finds a object using the criteria OperationTree.ViewTreeId AND OperationTree.Name.
	 */
	static public OperationTree findByViewtreeidName(Connection connection, String viewtreeid, String name)
	throws SQLException {
		return findByViewtreeidName(connection, viewtreeid, name, null, null);
	}
	
		
	/**
	 * finds rows using an extra WHERE clause
	 * @param whereClause the where clause conditions to add to the select statement, it needs to have the table name prefixed to the columns.
	 * @param extraColumnsPrefix a prefix for the additional columns to apply to the select
	 */	
	static public OperationTree[] findAll(Connection connection, String whereClause, String extraColumnsPrefix) throws SQLException {
		PreparedStatement stmt = null;
		try {
			StringBuffer sql = new StringBuffer();
			// Builds one query from the fixed select, optional extra FROM entries and optional raw
			// WHERE text; when neither is given, every row is returned.
			sql.append(_composeSelect());

			// joins for extra columns
			if (extraColumnsPrefix != null) {
				sql.append(", ");
				sql.append(extraColumnsPrefix);
			}

			if (whereClause != null) {
				sql.append(" where ");
				sql.append(whereClause);
			}

			stmt = connection.prepareStatement(sql.toString());
			// No parameters are bound, so whereClause must contain literals and no placeholders.
			return _execFindBy(stmt);
		} finally {
			if (stmt != null)
				stmt.close();
		}
	}
	
	/**
	 * finds rows using an extra WHERE clause
	 * @param whereClause the where clause conditions to add to the select statement, it needs to have the table name prefixed to the columns.
	 */
	static public OperationTree[] findAll(Connection connection, String whereClause) throws SQLException {
		return findAll(connection, whereClause, null);
	}
	
	/**
	 * selects all the rows in the table
	 */
	static public OperationTree[] findAll(Connection connection) throws SQLException {
		return findAll(connection, null, null);
	}
	
	
	/**
	 * finds rows by OperationTree.ViewTreeId with an additional where clause.
	 * @param viewtreeid the where criteria
	 * @param extraWhereCondition extra where clause terms, in addition of the main criteria, to apply to the select
	 */
	static public OperationTree[] findByViewtreeid(Connection connection, String viewtreeid, String extraWhereCondition)
	throws SQLException {
		return findByViewtreeid(connection, viewtreeid, extraWhereCondition, null);
	}
	
	
	/**
	 * Finds rows by the OperationTree.ViewTreeId criteria.
	 */
	static public OperationTree[] findByViewtreeid(Connection connection, String viewtreeid)
	throws SQLException {
		return findByViewtreeid(connection, viewtreeid, null, null);
	}
	
	/**
	 * finds rows by OperationTree.ViewTreeId - A extra where clause capability is added.
	 * @param viewtreeid the where criteria
	 * @param extraWhereCondition extra where clause terms, in addition of the main criteria, to apply to the select
	 * @param extraColumnsPrefix a prefix for the additional columns to apply to the select
	 */
	static public OperationTree[] findByViewtreeid(Connection connection, String viewtreeid, String extraWhereCondition, String extraColumnsPrefix)
	throws SQLException {
		PreparedStatement stmt = null;
		try {
			StringBuffer sql = new StringBuffer();
			// Same pattern as findByViewtreeidName but with only the view tree id bound, and it
			// returns all matching rows instead of the first one.
			sql.append(_composeSelect());

			// joins for extra columns
			if (extraColumnsPrefix != null) {
				sql.append(", ");
				sql.append(extraColumnsPrefix);
			}

			sql.append(" where ");
			sql.append("OperationTree.ViewTreeId=?");

			if (extraWhereCondition != null) {
				sql.append(" and ");
				sql.append(extraWhereCondition);
			}

			stmt = connection.prepareStatement(sql.toString());
			if(viewtreeid==null)
				stmt.setNull(1,java.sql.Types.VARCHAR);
			else
				stmt.setString(1, viewtreeid);
			return _execFindBy(stmt);

		} finally {
			if (stmt != null)
				stmt.close();
		}
	}
	
	
	static public OperationTree[] findByViewRolename(Connection connection, String viewtreeid, String rolename) throws SQLException {
		PreparedStatement stmt = null;
		try {
			StringBuffer sql = new StringBuffer();
			// Joins through RoleOperationTree to list the operations linked to a role name inside
			// one view tree id. select distinct collapses the duplicate rows the join produces
			// when a pair is linked more than once.
			sql.append(_composeSelect());
			sql.append(", RoleInfo");
			sql.append(", RoleOperationTree");
			sql.append(" where OperationTree.OperationTreeId = RoleOperationTree.OperationTreeId");
			sql.append(" and RoleInfo.RoleId = RoleOperationTree.RoleId");
			sql.append(" and OperationTree.ViewTreeId = ?");
			sql.append(" and RoleInfo.Name = ? ");
			sql.append(" order by OperationTree.Name");

			stmt = connection.prepareStatement(sql.toString());
			if(viewtreeid==null)
				stmt.setNull(1,java.sql.Types.VARCHAR);
			else
				stmt.setString(1, viewtreeid);
			if(rolename==null)
				stmt.setNull(2,java.sql.Types.VARCHAR);
			else
				stmt.setString(2, rolename);
			return _execFindBy(stmt);
		} finally {
			if (stmt != null)
				stmt.close();
		}
	}
	
	
	
	static public OperationTree[] findByRoleid(Connection connection, String roleid) throws SQLException {
		PreparedStatement stmt = null;
		try {
			StringBuffer sql = new StringBuffer();
			// Same join as findByViewRolename, but filtered by role id alone across all view trees
			// and sorted by operation name.
			sql.append(_composeSelect());
			sql.append(", RoleInfo");
			sql.append(", RoleOperationTree");
			sql.append(" where OperationTree.OperationTreeId = RoleOperationTree.OperationTreeId");
			sql.append(" and RoleInfo.RoleId = RoleOperationTree.RoleId");
			sql.append(" and RoleInfo.RoleId = ? ");
			sql.append(" order by OperationTree.Name");

			stmt = connection.prepareStatement(sql.toString());
			if(roleid==null)
				stmt.setNull(1,java.sql.Types.VARCHAR);
			else
				stmt.setString(1, roleid);
			return _execFindBy(stmt);
		} finally {
			if (stmt != null)
				stmt.close();
		}
	}

	
	static public OperationTree findByViewtreeOperationname(Connection connection, String viewtree, String operationname) throws SQLException {
		PreparedStatement stmt = null;
		try {
			StringBuffer sql = new StringBuffer();
			// Resolves the view tree by its name rather than its id. When several view trees share
			// the name, only the first row of the name-ordered result is returned.
			sql.append(_composeSelect());
			sql.append(", ViewTree");
			sql.append(" where OperationTree.ViewTreeId = ViewTree.ViewTreeId");
			sql.append(" and ViewTree.Name = ? ");
			sql.append(" and OperationTree.Name = ? ");
			sql.append(" order by OperationTree.Name");

			stmt = connection.prepareStatement(sql.toString());
			
			if(viewtree==null)
				stmt.setNull(1,java.sql.Types.VARCHAR);
			else
				stmt.setString(1, viewtree);
			
			if(operationname==null)
				stmt.setNull(2,java.sql.Types.VARCHAR);
			else
				stmt.setString(2, operationname);

			OperationTree[] x = _execFindBy(stmt);
			if(x!=null)
				return x[0];
			return null;
		} finally {
			if (stmt != null)
				stmt.close();
		}
	}

	
	public static void updateEnableAll(Connection connection, boolean enable) throws SQLException {
		PreparedStatement stmt = null;
		try {
			StringBuffer sql = new StringBuffer();
			// There is no WHERE clause, so every row in the table gets the same flag.
			sql.append("update OperationTree set Enable = ?");

			stmt = connection.prepareStatement(sql.toString());
			stmt.setString(1, (enable ? TRUE : FALSE));


			stmt.executeUpdate();
		}
		finally {
			if (stmt != null)
				stmt.close();
		}
	}

	
	public static OperationTree[] findByRoleAndView(Connection connection, String viewtree, String role, String solution) throws SQLException {
		PreparedStatement stmt = null;
		
		try {
			StringBuffer sql = new StringBuffer();
			// Joins operations, role links, roles and view trees, so that a role name, a view tree
			// name and a solution select the operations that role is linked to. A null solution
			// turns the last filter into IS NULL.
			sql.append( _composeSelect() );
			sql.append(", roleinfo");
			sql.append(", roleoperationtree");
			sql.append(", viewtree");
			sql.append(" where OperationTree.OperationTreeId = RoleOperationTree.OperationTreeId");
			sql.append(" and RoleInfo.RoleId = RoleOperationTree.RoleId");
			sql.append(" and OperationTree.VIEWTREEID = VIEWTREE.VIEWTREEID");
			sql.append(" and ROLEINFO.Name = ?");
			sql.append(" and VIEWTREE.Name = ? ");
			if(solution==null)
			{
				sql.append( " and viewtree.Solution IS NULL" );
			}
			else
			{
				sql.append( " and viewtree.Solution=?" );
			}
			sql.append(" order by OperationTree.Name");
			
			stmt = connection.prepareStatement(sql.toString());
			// Bind order is role name, then view tree name, then solution, matching the order in
			// which the conditions were appended above.
			if(role==null)
				stmt.setNull(1,java.sql.Types.VARCHAR);
			else
				stmt.setString(1, role);
			
			if(viewtree==null)
				stmt.setNull(2,java.sql.Types.VARCHAR);
			else
				stmt.setString(2, viewtree);
			
			if(solution!=null)
			{
				stmt.setString(3, solution );
			}
			
			return _execFindBy(stmt);
		}
		finally {
			if (stmt != null)
				stmt.close();
		}
	}

	public static OperationTree[] findByViewTree(Connection connection, String viewtree, String solution) throws SQLException {
		PreparedStatement stmt = null;
		try {
			StringBuffer sql = new StringBuffer();
			// Lists the operations of the view tree with the given name and solution, ordered by
			// operation name; a null solution selects the view tree whose solution is null.
			sql.append( _composeSelect() );
			sql.append(", ViewTree");
			sql.append(" where OperationTree.ViewTreeId = ViewTree.ViewTreeId");
			sql.append(" and ViewTree.Name = ? ");
			if(solution==null){
				sql.append( " and ViewTree.Solution IS NULL" );
			}else{
				sql.append( " and ViewTree.Solution=?" );
			}
			sql.append(" order by OperationTree.Name");
			
			stmt = connection.prepareStatement(sql.toString());
			if(viewtree==null)
				stmt.setNull(1,java.sql.Types.VARCHAR);
			else
				stmt.setString(1, viewtree);
			
			
			if(solution!=null){
				stmt.setString(2, solution );
			}
			
			return _execFindBy(stmt);
		} finally {
			if (stmt != null)
				stmt.close();
		}
	}


	public static OperationTree findByNameAndView(Connection connection, String nameOpt, String nameVw, String solution) throws SQLException {
		PreparedStatement stmt = null;
		try {
			StringBuffer sql = new StringBuffer();
			// Looks up one operation by its name and its view tree name and solution, returning
			// the first row or null.
			sql.append( _composeSelect() );
			sql.append(", ViewTree");
			sql.append(" where OperationTree.ViewTreeId = ViewTree.ViewTreeId");
			sql.append(" and ViewTree.Name = ? ");
			sql.append(" and OperationTree.Name = ? ");
			if(solution==null)
			{
				sql.append( " AND Solution IS NULL" );
			}
			else
			{
				sql.append( " AND Solution=?" );
			}
			sql.append(" order by OperationTree.Name");

			stmt = connection.prepareStatement(sql.toString());

			// The view tree name is bound first because its condition comes before the operation
			// name in the SQL text.
			if(nameVw==null)
				stmt.setNull(1,java.sql.Types.VARCHAR);
			else
				stmt.setString(1, nameVw);

			if(nameOpt==null)
				stmt.setNull(2,java.sql.Types.VARCHAR);
			else
				stmt.setString(2, nameOpt);
			
			if(solution!=null)
			{
				stmt.setString(3, solution);
			}

			OperationTree[] x = _execFindBy(stmt);
			if(x!=null)
				return x[0];
			return null;
		} finally {
			if (stmt != null)
				stmt.close();
		}
	}

	public static boolean excludeOfAllRoles(Connection connection, String nameOpt, String nameVw, String solution) throws SQLException {
		StringBuffer sql = new StringBuffer();
		
		// Removes every role link of the operation found by operation name, view tree name and
		// solution. Both nested lookups are scalar subqueries, so each must resolve to at most one
		// row.
		sql.append("DELETE FROM ROLEOPERATIONTREE WHERE ROLEOPERATIONTREE.OperationTreeId=( ");
		sql.append(" SELECT OPERATIONTREE.OperationTreeId FROM OPERATIONTREE  ");
		sql.append(" WHERE OPERATIONTREE.NAME= ? ");
		sql.append(" AND VIEWTREEID=(SELECT VIEWTREEID FROM VIEWTREE WHERE Name= ? ");

		if(solution==null)
			sql.append(" AND ViewTree.Solution IS NULL");
		else
			sql.append(" AND ViewTree.Solution=?");
		
		sql.append(" )) ");
		PreparedStatement stmt = null;

		// Parameters are bound in text order: operation name, view tree name, then solution only
		// when it is not null.
		stmt = connection.prepareStatement(sql.toString());
		if(nameOpt==null)
			stmt.setNull(1,java.sql.Types.VARCHAR);
		else
			stmt.setString(1, nameOpt);
		if(nameVw==null)
			stmt.setNull(2,java.sql.Types.VARCHAR);
		else
			stmt.setString(2, nameVw);
		
		if(solution!=null)
			stmt.setString(3, solution);
		
		
		try {
			stmt.executeUpdate();
		} finally {
			if(stmt != null)
				stmt.close();
		}
		// Returns true whenever executeUpdate did not throw, including when no link rows existed.
		return true;
	}
	
	
	
	public static boolean assignToRole(Connection connection, String nameOpt, String nameVw, String role, String solution) throws SQLException {

		StringBuffer sql = new StringBuffer();
		
		// Inserts one role link whose RoleId and OperationTreeId are both resolved by subqueries
		// from names, so the caller needs no ids.
		sql.append("INSERT INTO ROLEOPERATIONTREE ( RoleId,OperationTreeId) VALUES ( ");
		sql.append("(SELECT RoleId FROM ROLEINFO WHERE NAME=?) , ");
		sql.append(" (SELECT OperationTreeId FROM OPERATIONTREE WHERE NAME= ? ");
		sql.append(" and VIEWTREEID=(SELECT VIEWTREEID FROM VIEWTREE WHERE Name=? ");

		if(solution==null)
			sql.append(" AND Solution IS NULL");
		else
			sql.append(" AND Solution=?");
		sql.append(" ))) ");

		PreparedStatement stmt = null;
		stmt = connection.prepareStatement(sql.toString());

		// The role name is bound first because its subquery comes first in the VALUES list; the
		// operation name, the view tree name and the optional solution follow.
		if(role==null)
			stmt.setNull(1,java.sql.Types.VARCHAR);
		else
			stmt.setString(1, role);

		if(nameOpt==null)
			stmt.setNull(2,java.sql.Types.VARCHAR);
		else
			stmt.setString(2, nameOpt);

		if(nameVw==null)
			stmt.setNull(3,java.sql.Types.VARCHAR);
		else
			stmt.setString(3, nameVw);
		
		if(solution!=null)
			stmt.setString(4, solution);

		

		try {
			
				stmt.executeUpdate();
			
			
		} finally {
			if(stmt != null)
				stmt.close();
		}
		return true;
	}

	public static boolean store(Connection connection, OperationTree pojo, String nameView, String solution) throws SQLException {

		// Copies the id of the view tree found by name and solution into the bean before the
		// ordinary store. If that lookup returned null, the getViewtreeid call would throw a
		// NullPointerException.
		pojo.setViewtreeid(ViewTree.findByNameAndSolution(connection, nameView, solution).getViewtreeid());
		
		// Delegates to the instance store, which validates, draws a new id and inserts. true is
		// returned whenever no exception was thrown.
		pojo.store(connection);
		return true;
	}

	
	
	//Throws an exception if a mandatory field is null.
	protected void validate( Connection connection ) throws RuntimeException{
		// Collects every missing field before throwing, so an empty Name and a null ViewTreeId
		// give the message "Parameters [Name, ViewTreeId] are mandatory".
		Vector missing = new Vector();
		if (this.getName() == null || this.getName().equals(""))
			missing.addElement("Name");
		if (this.getViewtreeid() == null || this.getViewtreeid().equals(""))
			missing.addElement("ViewTreeId");
		if( !missing.isEmpty() ){
			throw new RuntimeException( "Parameters " + missing + " are mandatory" );
		}
	}

	protected static String _composeSelectClause() {
		StringBuffer sql = new StringBuffer();
		// distinct keeps the join-based finders from returning the same operation twice.
		sql.append("select distinct ");
		sql.append("OperationTree.OperationTreeId, OperationTree.Name, OperationTree.Description, OperationTree.ViewTreeId, OperationTree.Enable");

		return sql.toString();
	}

	protected static String _composeFromClause() {
		StringBuffer sql = new StringBuffer();
		sql.append(" from OperationTree");

		return sql.toString();
	}

	/**
	 * The result reads "select distinct OperationTree.OperationTreeId, OperationTree.Name,
	 * OperationTree.Description, OperationTree.ViewTreeId, OperationTree.Enable from
	 * OperationTree". Callers append extra FROM entries or WHERE text directly after it.
	 */
	protected static String _composeSelect() {
		StringBuffer sql = new StringBuffer();
		sql.append(_composeSelectClause());
		sql.append(_composeFromClause());

		return sql.toString();
	}

	//If a column is repeated, then the alias columns of
	// the repeated column will be inserted into the HashMap 
	protected static String[] _composeAdvancedSelect()
	{
		StringBuffer sqlSelect = new StringBuffer();
		_tablesRepeatedHashMap();
		// Both maps start empty and nothing is put into them, so the two loops below add no text.
		HashMap selectColumnsHashMap = new HashMap();
		HashMap conditionColumnsHashMap = new HashMap();

		// Unlike _composeSelect, this list has no distinct, but it selects the same five columns
		// in the same order, which _execFindBy relies on.
		sqlSelect.append( "select " );//begin column selection
		sqlSelect.append(ORIGINAL_TABLE);
		sqlSelect.append(".OperationTreeId " );
		sqlSelect.append( ", " );
		sqlSelect.append(ORIGINAL_TABLE);
		sqlSelect.append(".Name " );
		sqlSelect.append( ", " );
		sqlSelect.append(ORIGINAL_TABLE);
		sqlSelect.append(".Description " );
		sqlSelect.append( ", " );
		sqlSelect.append(ORIGINAL_TABLE);
		sqlSelect.append(".ViewTreeId " );
		sqlSelect.append( ", " );
		sqlSelect.append(ORIGINAL_TABLE);
		sqlSelect.append(".Enable " );
		sqlSelect.append( " from OperationTree" );//end colum selection, and begin table selection

		//Begin composing the Additional columns
		//start of the table (not repeated)
		StringBuffer sqlSelectPlus = new StringBuffer();
		for( Iterator it = selectColumnsHashMap.entrySet().iterator(); it.hasNext(); ){
			Map.Entry entry = (Map.Entry) it.next();
			sqlSelectPlus.append((String)entry.getValue()); //the value of the hashMap returns the composition of the columns
		}
		//end of the table (not repeated)
		//     End of composing the Additional columns

		//Begin composing for WHERE CLAUSE
		StringBuffer sqlWhere = new StringBuffer();
		// The counter only decides where " and " separates terms. With the empty map, the second
		// element returned is an empty string, so callers add no extra WHERE terms from it.
		int i = 1;
		for( Iterator it = conditionColumnsHashMap.entrySet().iterator(); it.hasNext(); ){
			Map.Entry entry = (Map.Entry) it.next();
			if(i > 1) sqlWhere.append(" and ");
			sqlWhere.append((String)entry.getValue()); //the value of the hashMap returns the composition of the where clause
			i++;
		}
		//End composing for WHERE CLAUSE

		//End of composing the SQL Final String
		return new String[]{sqlSelect.toString() +
				sqlSelectPlus.toString(),
				sqlWhere.toString()};
	}

	protected static OperationTree[] _execFindBy(
			PreparedStatement stmt)
	throws SQLException {
		ResultSet rs = null;

		try {
			// Executes the caller's statement and reads columns by position 1 to 5, so every query
			// passed in must start with the five columns in the _composeSelect order.
			rs = stmt.executeQuery();
			// No rows gives null rather than an empty array; callers either return that null as is
			// or test for it.
			if (!rs.next())
				return null;

			Vector temp = new Vector();
			// Uses do/while because the rs.next() check above has already moved to the first row.
			do {
				// Loads the results into the OperationTree bean calling the Constructor
				temp.add(
						new OperationTree(
								rs.getString(1), //OperationTreeId
								rs.getString(2), //Name
								rs.getString(3), //Description
								rs.getString(4), //ViewTreeId
								TRUE.equals(rs.getString(5)) //Enable
						));
			} while (rs.next());

			OperationTree[] results = new OperationTree[temp.size()];
			temp.copyInto(results);
			return results;

		} finally {
			// Only the result set is closed here. The statement belongs to the caller, which
			// closes it in its own finally.
			if (rs != null)
				rs.close();
		}
	}	

	/** Find OperationTree by a combinaison of attributes filters */
	public static OperationTree[] findByAttributes(
			Connection connection,
			String[] OperationTreeIdFilter,
			String[] NameFilter,
			String[] DescriptionFilter,
			String[] ViewTreeIdFilter,
			String[] EnableFilter
	) throws SQLException, ParseException {
		// Each filter array is read as a value at index 1 and a mode at index 2, so a non-empty
		// array needs at least three elements. "true" at index 2 asks for an exact match; anything
		// else asks for a substring match.
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			/* Composition of Select query based in filters */
			String select = "select "+
			"OperationTree.OperationTreeId, OperationTree.Name, OperationTree.Description, OperationTree.ViewTreeId, OperationTree.Enable" +
			" from OperationTree";

			// Filters complements
			Vector conditions = new Vector();

			// A filter counts only if its value at index 1 is non-empty. The same test is repeated
			// when binding, so placeholders and values line up.
			if (OperationTreeIdFilter != null && OperationTreeIdFilter.length > 0 && OperationTreeIdFilter[1].length() > 0) {
				// The substring form builds '%'||?||'%' with the SQL concatenation operator, so a
				// value of "abc" matches any text containing abc.
				if (OperationTreeIdFilter[2].trim().equals("true")) {
					//Exacta
					conditions.addElement("OperationTree.OperationTreeId = ?");
				} else {
					//no exacta
					conditions.addElement("OperationTree.OperationTreeId like '%'||?||'%'");
				}
			}

			if (NameFilter != null && NameFilter.length > 0 && NameFilter[1].length() > 0) {
				if (NameFilter[2].trim().equals("true")) {
					//Exacta
					conditions.addElement("OperationTree.Name = ?");
				} else {
					//no exacta
					conditions.addElement("OperationTree.Name like '%'||?||'%'");
				}
			}

			if (DescriptionFilter != null && DescriptionFilter.length > 0 && DescriptionFilter[1].length() > 0) {
				if (DescriptionFilter[2].trim().equals("true")) {
					//Exacta
					conditions.addElement("OperationTree.Description = ?");
				} else {
					//no exacta
					conditions.addElement("OperationTree.Description like '%'||?||'%'");
				}
			}

			if (ViewTreeIdFilter != null && ViewTreeIdFilter.length > 0 && ViewTreeIdFilter[1].length() > 0) {
				if (ViewTreeIdFilter[2].trim().equals("true")) {
					//Exacta
					conditions.addElement("OperationTree.ViewTreeId = ?");
				} else {
					//no exacta
					conditions.addElement("OperationTree.ViewTreeId like '%'||?||'%'");
				}
			}

			// The Enable filter is applied only when index 2 reads "false"; its value is then
			// taken from index 1.
			if (EnableFilter != null && EnableFilter.length > 0 && EnableFilter[2].trim().equals("false")) {
				//Exacta
				conditions.addElement("OperationTree.Enable = ? ");
			}

			// The first condition is joined with " where " and each later one with " and ".
			if (conditions.size() > 0) {
				for (int i = 0; i < conditions.size(); i++) {
					select += (i==0?" where ":" and ") + (String)conditions.elementAt(i);
				}
			}

			ps = connection.prepareStatement(select);

			/* Compossition of parameters of the select query */
			int posP = 1;

			// This second pass repeats the tests of the first pass in the same order, so posP
			// advances exactly once per condition added. Changing one pass without the other
			// misaligns the parameters.
			if (OperationTreeIdFilter != null && OperationTreeIdFilter.length > 0 && OperationTreeIdFilter[1].length() > 0) {
				ps.setString(posP++, OperationTreeIdFilter[1]);
			}

			if (NameFilter != null && NameFilter.length > 0 && NameFilter[1].length() > 0) {
				ps.setString(posP++, NameFilter[1]);
			}

			if (DescriptionFilter != null && DescriptionFilter.length > 0 && DescriptionFilter[1].length() > 0) {
				ps.setString(posP++, DescriptionFilter[1]);
			}

			if (ViewTreeIdFilter != null && ViewTreeIdFilter.length > 0 && ViewTreeIdFilter[1].length() > 0) {
				ps.setString(posP++, ViewTreeIdFilter[1]);
			}

			// new Boolean gives true only for "true" in any letter case, so "TRUE" binds "1",
			// while "yes" or an empty string binds "0".
			if (EnableFilter != null && EnableFilter.length > 0 && EnableFilter[2].trim().equals("false")) {
				//Exacta
				ps.setString(posP++, (new Boolean(EnableFilter[1]).booleanValue()?TRUE:FALSE));
			}


			//run select

			rs = ps.executeQuery();
			// Same row-to-bean conversion as _execFindBy, including null when no row matches; this
			// method closes both its result set and its statement.
			if (rs.next()) {
				Vector temp = new Vector();
				do {
					// Loads the results into the OperationTree bean calling the Constructor
					temp.add(new OperationTree(
							rs.getString(1), //OperationTreeId
							rs.getString(2), //Name
							rs.getString(3), //Description
							rs.getString(4), //ViewTreeId
							TRUE.equals(rs.getString(5)) //Enable
					));
				} while (rs.next());

				// Result list is generated
				OperationTree[] results = new OperationTree[temp.size()];
				temp.copyInto(results);
				return results;
			}

			return null;
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		}
	}

	// Looks the attribute up by type prefix, in the order B, C, A
	public String getExtendedAttribute(String nombre)
	{
	    // Looks the name up under the keys "B"+name, "C"+name and "A"+name in that order and
	    // returns the first value found. With an empty map or no match, the result is an empty
	    // string.
	    String valor = "";
	    
	    if (hsExtAttributes != null && hsExtAttributes.size() > 0)
	    {
	        ExtendedAttribute aux = (ExtendedAttribute)hsExtAttributes.get("B"+nombre);
	        if (aux != null)
	        {
	            valor = aux.value;
	        }		        
	        else
		    {
				aux = (ExtendedAttribute)hsExtAttributes.get("C"+nombre);
				if (aux != null)
				{
				    valor = aux.value;
				}
				else
				{
				    aux = (ExtendedAttribute)hsExtAttributes.get("A"+nombre);
				    if (aux != null) valor = aux.value;
				}		        
		    }
	    }
	    
	    return valor;
	}

	public static String[] getFieldNames() {
		// Lists the four editable columns; OperationTreeId is not included, since store draws it
		// from the sequence.
		String[] fields = new String[4];
		fields[0] = "Name";
		fields[1] = "Description";
		fields[2] = "ViewTreeId";
		fields[3] = "Enable";
		return fields;
	}
	
	public static String[] getFieldInformation(String field) {
		// Returns the field's type name in slot 0, with null in slot 1. Unknown names, including
		// "OperationTreeId", return null, and a null field throws a NullPointerException from
		// equals.
		String[] cols = new String[2];
		if (field.equals("Name"))
		{
			cols[0]="String";
			cols[1]=null;
			return cols;
		}
		if (field.equals("Description"))
		{
			cols[0]="String";
			cols[1]=null;
			return cols;
		}
		if (field.equals("ViewTreeId"))
		{
			cols[0]="String";
			cols[1]=null;
			return cols;
		}
		if (field.equals("Enable"))
		{
			cols[0]="Boolean";
			cols[1]=null;
			return cols;
		}
		return null;
	}
	
	// creates the hashmap needed for tables that are used more than once in the query
	private static HashMap _tablesRepeatedHashMap() {		
		// Returns a new empty map on each call.
		HashMap tablesRepeatedHashMap = new HashMap();
		return tablesRepeatedHashMap;
	}
	
	public static String[] composeSelectStrings( Connection connection,
			SearchBean sb, boolean extended) throws SQLException{
		
		  // Delegates with case-sensitive matching turned off.
		  return composeSelectStrings( connection, sb, extended, false);
		   
	  }

	public static String[] composeSelectStrings( Connection connection,
			SearchBean sb, boolean extended, boolean textCaseSensitive) throws SQLException{
		  
		 // select stuff
		 String strSelect = null;
		 StringBuffer sqlSelect = null;
		// extra stuff
		 String strSqlExtra = null;
		 StringBuffer sqlExtra = null;
		 
		 StringBuffer sqlWhere = new StringBuffer(); 
		 Vector valuesWhere = null;
		 
		 // Extended mode takes the select text from _composeAdvancedSelect instead of
		 // _composeSelect; its WHERE part is not used here.
		 if(extended){
			 String[] sqlTotal = _composeAdvancedSelect();
			 strSelect = sqlTotal[0];
			 sqlSelect = new StringBuffer( strSelect );
		 }else{
			 sqlSelect = new StringBuffer( _composeSelect() );
		 }
		 
		 _tablesRepeatedHashMap();
		 
		 sqlExtra = new StringBuffer();

		 // Conditions are added in the fixed order id, name, description, view tree id, enable.
		 // search and valuesSearch must follow this order when they bind values.
		 valuesWhere = new Vector();

		 // Nuevos atributos empiezan aqui
		 
					if( sb.getOperationtreeid() != null && !sb.getOperationtreeid().equals("" ) ){
						// Text fields use substring matching and Enable uses equality. A field
						// contributes a condition only when it is non-null and non-empty.
						valuesWhere.addElement("OperationTree.OperationTreeId like '%'||?||'%'");
					} 
							 

					if(sb.getName() != null && !sb.getName().equals("")){
						valuesWhere.addElement("OperationTree.Name like '%'||?||'%'");
					} 
												 

					if(sb.getDescription() != null && !sb.getDescription().equals("")){
						valuesWhere.addElement("OperationTree.Description like '%'||?||'%'");
					} 
				 

					if(sb.getViewtreeid() != null && !sb.getViewtreeid().equals("")){
						valuesWhere.addElement("OperationTree.ViewTreeId like '%'||?||'%'");
					} 
							 

					if(sb.getEnable() != null && !sb.getEnable().equals("")){
						valuesWhere.addElement("OperationTree.Enable = ? ");
					} 
	
		 // Nuevos atributos acaban aqui
		 
		 if (sqlExtra == null || sqlExtra.toString().equals("") ){
			 
			 // sqlExtra is still empty at this point, so the extra part returned is an empty
			 // string in both modes.
			 if ( !extended ) {
				 sqlExtra = new StringBuffer("");
			 }
		 } 
		 
		 if ( strSelect==null ) {
			 strSelect = sqlSelect.toString();
		 }
		 
		 if ( strSqlExtra==null ) {
			 strSqlExtra = extended ? "" : sqlExtra.toString();
		 } 
			
				// sqlWhere is still empty here, so no separator is added and the list below starts
				// the clause.
				if( sqlWhere != null && !sqlWhere.toString().equals("")) {
					sqlWhere.append(" and ");
				}
				
				// With only Name and Enable set, the result is " OperationTree.Name like
				// '%'||?||'%' and OperationTree.Enable = ? ", which callers place after " where "
				// or " and ".
				if(valuesWhere.size() > 0){
					for(int x=0; x<valuesWhere.size(); x++){
						sqlWhere.append(x == 0 ? " " : " and ");
						sqlWhere.append((String)valuesWhere.elementAt(x));
					}
				}
					
		// The three parts are the select text, the extra FROM text and the WHERE text without its
		// keyword.
		return new String[] { strSelect, strSqlExtra, sqlWhere.toString() };
	  }

	public static OperationTree[] search( Connection connection,
			SearchBean bean )
	throws SQLException, ParseException {
		return search( connection, bean, false );
	}	

	public static OperationTree[] search( Connection connection,
			SearchBean bean,
			boolean textCaseSensitive )
	throws SQLException, ParseException {
		return search( connection, bean, textCaseSensitive, false );
	}
	
	public static OperationTree[] search( Connection connection,
			SearchBean bean,
			boolean textCaseSensitive, boolean extended )
	throws SQLException, ParseException {
		
		String[] sql;
		
		PreparedStatement stmt = null;
		try {
			// find with the bean
			// sql
			sql = composeSelectStrings(connection, bean, extended); 
			
			// advanced features
			String[] advancedSQL = null;
			// The extended path computes the advanced select again only to read its WHERE part,
			// which _composeAdvancedSelect returns empty.
			if (extended) advancedSQL = _composeAdvancedSelect();
			
			StringBuffer query = new StringBuffer();
			// The extra FROM text in sql[1] directly follows the select; the bean conditions come
			// after " where ".
			query.append(sql[0]);
			query.append(sql[1]);
			
			// where
			if(sql[2] != null && !sql[2].equals("")){
				query.append(" where ");
				query.append(sql[2]);
				if (advancedSQL!=null && (advancedSQL[1] != null && !advancedSQL[1].equals(""))){
					query.append(" and ");
					query.append(advancedSQL[1]);
				}
			} else {
				
				// Without bean conditions, a non-empty advanced clause would still need its own "
				// where ".
				if (advancedSQL!=null && (advancedSQL[1] != null && !advancedSQL[1].equals(""))){
					query.append(" where ");
					query.append(advancedSQL[1]);
				}
			}
			
			stmt = connection.prepareStatement(query.toString());
			// Binds values in the same order, and under the same non-empty tests, that
			// composeSelectStrings used to add conditions, so each ? gets the intended value.
			int parameterIndex = 1;
			if( bean.getOperationtreeid() != null && !bean.getOperationtreeid().equals("") )
				stmt.setString(parameterIndex++, bean.getOperationtreeid());
			if( bean.getName() != null && !bean.getName().equals("") )
				stmt.setString(parameterIndex++, bean.getName());
			if( bean.getDescription() != null && !bean.getDescription().equals("") )
				stmt.setString(parameterIndex++, bean.getDescription());
			if( bean.getViewtreeid() != null && !bean.getViewtreeid().equals("") )
				stmt.setString(parameterIndex++, bean.getViewtreeid());
			// Enable is sent as "1" or "0" after Boolean parsing, matching how the column is
			// stored.
			if( bean.getEnable() != null && !bean.getEnable().equals("") )
				stmt.setString(parameterIndex++, (new Boolean(bean.getEnable()).booleanValue() ? TRUE : FALSE));
			
			return _execFindBy(stmt);
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	public static Vector valuesSearch(
			SearchBean bean )
	throws ParseException {

		// Produces the bind values for the WHERE text of composeSelectStrings in the same field
		// order; findByArray binds them after its own list of keys.
		Vector valueVector = new Vector();

		
					if( bean.getOperationtreeid() != null && !bean.getOperationtreeid().equals("") ) {
						valueVector.add( bean.getOperationtreeid() );
					}
																 

					if( bean.getName() != null && !bean.getName().equals("") ) {
						valueVector.add( bean.getName() );
					}
																 

					if( bean.getDescription() != null && !bean.getDescription().equals("") ) {
						valueVector.add( bean.getDescription() );
					}
																 

					if( bean.getViewtreeid() != null && !bean.getViewtreeid().equals("") ) {
						valueVector.add( bean.getViewtreeid() );
					}
																 

					if (bean.getEnable() != null && !bean.getEnable().equals("")) {
						// Enable is kept as a Boolean so that the Boolean branch of findByArray
						// writes it as "1" or "0".
						Boolean tempFormBoolean = new Boolean(bean.getEnable());
						if (tempFormBoolean != null) {
							valueVector.add( tempFormBoolean );
						}
					}
							
				
		return valueVector;
	
	}
	
	public static OperationTree[] findByArray( Connection connection,
	        String field,
	        Object[] values,
	        String extra,
	        String extraColumnsPrefix,
	        Vector extraObjects,
	        int maxvalues,
	        boolean extendedFields) throws SQLException, ParseException {
		
		  // Delegates with case-sensitive matching turned off.
		  return findByArray( connection, field, values, extra, extraColumnsPrefix,
		  		extraObjects, maxvalues, extendedFields, false);
		   
	  }

	public static OperationTree[] findByArray( Connection connection,
	        String field,
	        Object[] values,
	        String extra,
	        String extraColumnsPrefix,
	        Vector extraObjects,
	        int maxvalues,
	        boolean extendedFields, boolean textCaseSensitive) throws SQLException, ParseException {
		 
		 // Runs one query per batch of at most maxvalues keys and collects the rows of every batch
		 // here, so the combined result keeps batch order.
		 java.util.Vector readyResultVector = new Vector();      
	     
      PreparedStatement stmt = null;
      int index = 0; 
      int n = 1;      
      
      try {           
          // A null values array returns null, while an empty one runs no batch and returns an
          // empty array.
          if (values != null) {
              int count = values.length;
              // div is the number of batches, rounded up. For example, 4500 keys with maxvalues
              // 2000 give 2 plus 1 for the remainder, so the batches cover indexes 0–1999,
              // 2000–3999 and 4000–4499. A maxvalues of zero throws ArithmeticException here.
              int div = count/maxvalues;

              if ((count%maxvalues) > 0) {
                  div++;
              }                             
              while (n<=div) {
                  
                  StringBuffer sql = new StringBuffer();                
                  // Remembers where this batch starts, because index advances once while
                  // placeholders are written and is then rewound to advance again while values are
                  // bound.
                  int initial = index;
                  int indice = 1;
                  String extraWhere = null;
                  
                  if (extendedFields) {
                      String[] advanceSql = _composeAdvancedSelect();
                      sql.append(advanceSql[0]);
                      extraWhere = advanceSql[1];
                  } else {
                      sql.append(_composeSelect());
                  }

                  // joins for extra columns
                  if (extraColumnsPrefix != null && !extraColumnsPrefix.equals("")) {
                      // A prefix that already starts with a comma is appended as is; otherwise a
                      // comma is inserted so that the prefix joins the FROM list.
                      if( !extraColumnsPrefix.startsWith( "," ) ){
                          sql.append(", ");
                      }
                      sql.append(extraColumnsPrefix);
                  }
                                    
                  sql.append(" where ");
                  sql.append("\n");
                  sql.append("(");

                  // Writes one "field = ?" per key in this batch, joined by "or" and wrapped in
                  // parentheses so that the extra terms below apply to all of them.
                  for(;(index < count && index < (maxvalues*n));index++) {
                      if( index == initial ) {
                          sql.append(field + " = ? ");
                      } else {
                          sql.append( "or " + field + " = ? ");
                      }
                      sql.append("\n");
                  }
                  // Rewinds to the batch start so the binding loop walks the same keys as the
                  // placeholder loop.
                  index = initial;
                  
                  sql.append(")");

                  // extra is raw SQL; its placeholders are filled from extraObjects after the key
                  // values.
                  if (extra != null && !extra.equals("")) {
                      sql.append("\n");
                      sql.append(" and ");
                      sql.append(extra);
                  }
                  if (extraWhere != null && !extraWhere.toString().equals("")) {
                      sql.append("\n");
                      sql.append(" and ");
                      sql.append(extraWhere.toString());
                  }
                  
                  stmt=connection.prepareStatement(sql.toString());

                  // indice restarts at 1 for each batch while index continues through values, so
                  // the first key of the second batch binds as parameter 1.
                  for(;(index < count && index < (maxvalues*n)); index++) {	
                  	
           

                      // Nulls bind as SQL NULL; Boolean keys become "1" or "0", and dates become
                      // Timestamps.
                      if (values[index] == null){
                      		stmt.setNull(indice, java.sql.Types.VARCHAR);
                      }else{
							if (values[index] instanceof java.lang.String ){
								stmt.setString(indice, (String)values[index]);
							} else if (values[index] instanceof java.lang.Integer) {
								stmt.setInt(indice, ((Integer)values[index]).intValue());
							} else if (values[index] instanceof java.lang.Boolean) {
								stmt.setString(indice, (((Boolean)values[index]).booleanValue() ? TRUE : FALSE ));
							} else if (values[index] instanceof java.lang.Long) {
								stmt.setLong(indice, ((Long)values[index]).longValue());
							} else if (values[index] instanceof java.lang.Float) {
								stmt.setFloat(indice, ((Float)values[index]).floatValue());
							} else if (values[index] instanceof java.lang.Double) {
								stmt.setDouble(indice, ((Double)values[index]).doubleValue());
							} else if (values[index] instanceof java.util.Date) {
								stmt.setTimestamp(indice, new Timestamp( ((java.util.Date)values[index]).getTime() ));
							} else {
								// Any other type is passed to DBUtils.setObjectStream.
								DBUtils.setObjectStream (indice, stmt, values[index]);
							}      	
                      }
                      
                      indice++;
                  }
                                    
                  // Extra values bind after every key placeholder of the batch, in vector order.
                  // They are bound again for each batch because each batch prepares a new
                  // statement.
                  if(extraObjects != null) {
                      for(int w = 0; w < extraObjects.size(); w++) {
                          
                          Object obj = extraObjects.get(w);
                          if (obj == null){
                          	stmt.setNull(indice++, java.sql.Types.VARCHAR);
                          }else{	
	                       	if ( obj instanceof java.lang.String ){
								stmt.setString(indice++, (String)obj);
							} else if (obj instanceof java.lang.Integer) {
								stmt.setInt(indice++, ((Integer)obj).intValue());
							} else if (obj instanceof java.lang.Boolean) {
								stmt.setString(indice++, (((Boolean)obj).booleanValue() ? TRUE : FALSE ));
							} else if (obj instanceof java.lang.Long) {
								stmt.setLong(indice++, ((Long)obj).longValue());
							} else if (obj instanceof java.lang.Float) {
								stmt.setFloat(indice++, ((Float)obj).floatValue());
							} else if (obj instanceof java.lang.Double) {
								stmt.setDouble(indice++, ((Double)obj).doubleValue());
							} else if (obj instanceof java.util.Date) {
								stmt.setTimestamp(indice++, new Timestamp( ((java.util.Date)obj).getTime() ));
							} 
                          }
                      }
                  }    
                  // A batch with no rows gives null from _execFindBy and adds nothing.
                  OperationTree[] elems=_execFindBy(stmt);                                              

                  if( elems != null ){                                            
                      for(int i = 0; i < elems.length; i++){
                          readyResultVector.add( elems[i] );
                      }
                  }     
                  
                  n++;
                  
                  // Each batch's statement is closed and nulled before the next one is prepared,
                  // so the outer finally only closes a statement left open by an exception.
                  if( stmt != null ) {
                      stmt.close();
                      stmt = null;
                  }
              }
              OperationTree[] readyResult = new OperationTree[readyResultVector.size()];
              readyResultVector.copyInto(readyResult);
              return readyResult;
          } else {
              return null;
          }
      } finally {
          
          if( stmt != null ) {
              stmt.close();
          }
      }
	

}


public static OperationTree[] findByArrayViewtreeid( Connection connection, 
        String[] values,
        String extra,
        String extraColumnsPrefix,
        Vector extraObjects, 
        int maxvalues,
        boolean extendedFields) throws SQLException, ParseException {
    
    // Uses the qualified view tree id column as the field matched against each key.
    return findByArray(connection,
            "OperationTree.ViewTreeId",
            values,
            extra,
            extraColumnsPrefix,
            extraObjects,
            maxvalues,
            extendedFields);
}

public static OperationTree[] findByArrayViewtreeid( Connection connection, 
        String[] values,
        String extra,
        String extraColumnsPrefix,
        Vector extraObjects, 
        boolean extendedFields) throws SQLException, ParseException {
    
    // Sets the batch size to 2000 keys per query.
    return findByArrayViewtreeid(connection,
            values,
            extra,
            extraColumnsPrefix,
            extraObjects,
            2000,
            extendedFields);
}

public static OperationTree[] findByArrayViewtreeid( Connection connection, 
        String[] ViewTreeId,          
        SearchBean bean, int maxvalues )throws SQLException, ParseException {
    
    return findByArrayViewtreeid(connection, ViewTreeId, bean, maxvalues, false);
       
  }

public static OperationTree[] findByArrayViewtreeid( Connection connection, 
        String[] ViewTreeId,          
        SearchBean bean, int maxvalues, 
        boolean extendedFields )throws SQLException, ParseException {
    
     // The bean's WHERE text becomes the extra condition and its extra FROM text becomes the
     // column prefix, with valuesSearch supplying the values in the same field order.
     String[] strings = composeSelectStrings( connection, bean, extendedFields );
     Vector valuesForWhere = valuesSearch(bean);

     return  findByArrayViewtreeid( connection, ViewTreeId, strings[2], strings[1], 
             valuesForWhere, maxvalues, extendedFields );
}

public static OperationTree[] findByArrayViewtreeid( Connection connection, 
        String[] ViewTreeId,          
        SearchBean bean )throws SQLException, ParseException {
    
    // Same as the bean form above, with batches of 2000 and extended fields turned off.
    return findByArrayViewtreeid(connection, ViewTreeId, bean, 2000);
       
  }


public static OperationTree[] findByArrayOperationtreeid( Connection connection, 
        String[] values,
        String extra,
        String extraColumnsPrefix,
        Vector extraObjects, 
        int maxvalues,
        boolean extendedFields) throws SQLException, ParseException {
    
    // Matches the keys against the qualified OperationTreeId column.
    return findByArray(connection,
            "OperationTree.OperationTreeId",
            values,
            extra,
            extraColumnsPrefix,
            extraObjects,
            maxvalues,
            extendedFields);
}

public static OperationTree[] findByArrayOperationtreeid( Connection connection, 
        String[] values,
        String extra,
        String extraColumnsPrefix,
        Vector extraObjects, 
        boolean extendedFields) throws SQLException, ParseException {
    
    return findByArrayOperationtreeid(connection,
            values,
            extra,
            extraColumnsPrefix,
            extraObjects,
            2000,
            extendedFields);
}

public static OperationTree[] findByArrayOperationtreeid( Connection connection, 
        String[] OperationTreeId,          
        SearchBean bean, int maxvalues )throws SQLException, ParseException {
    
    return findByArrayOperationtreeid(connection, OperationTreeId, bean, maxvalues, false);
       
  }

public static OperationTree[] findByArrayOperationtreeid( Connection connection, 
        String[] OperationTreeId,          
        SearchBean bean, int maxvalues, 
        boolean extendedFields )throws SQLException, ParseException {
    
     // Same bean-driven path as for view tree ids, but matched on the id column.
     String[] strings = composeSelectStrings( connection, bean, extendedFields );
     Vector valuesForWhere = valuesSearch(bean);

     return  findByArrayOperationtreeid( connection, OperationTreeId, strings[2], strings[1], 
             valuesForWhere, maxvalues, extendedFields );
}

public static OperationTree[] findByArrayOperationtreeid( Connection connection, 
        String[] OperationTreeId,          
        SearchBean bean )throws SQLException, ParseException {
    
    return findByArrayOperationtreeid(connection, OperationTreeId, bean, 2000);
       
  }

public static OperationTree[] findByArrayViewtreeidname(
        Connection connection,
        String[] ViewTreeIdArr, 
        String Name ) throws SQLException, ParseException
{		 
     
    // An empty prefix adds no FROM entries. The name condition is the only extra term, and it is
    // bound after the view tree ids.
    String extraPrefix = "";    
    String extraClause = "";
    Vector extraObjects = new Vector();
    extraClause += "OperationTree.Name = ? ";
    // new String(Name) throws a NullPointerException when Name is null, so a name is required.
    extraObjects.add( new String(Name) ) ;
    
    return findByArrayViewtreeid( connection,
            ViewTreeIdArr,
            extraClause, extraPrefix,
            extraObjects, false );
}

public static OperationTree[] findByArrayViewtreeidname(
        Connection connection,
        String[] ViewTreeIdArr, 
        String Name,
        SearchBean bean) throws SQLException, ParseException {
    
    return findByArrayViewtreeidname(connection, ViewTreeIdArr, Name, bean, false);
       
  }

public static OperationTree[] findByArrayViewtreeidname(
        Connection connection,
        String[] ViewTreeIdArr, 
        String Name,
        SearchBean bean,
        boolean extendedFields) throws SQLException, ParseException {
    
    // Starts from the bean's WHERE text and values, then appends the name condition and its value
    // last, keeping placeholders and values in the same order.
    String[] strings = composeSelectStrings(connection, bean, extendedFields);
    Vector valuesForWhere = valuesSearch(bean);

	String extraPrefix = new StringBuffer(strings[1]).toString();    
    String extraClause = new StringBuffer(strings[2]).toString();
    // Adds " and " only when the bean produced conditions, so a bean with no criteria gives just
    // "OperationTree.Name = ? ".
    if ( !strings[2].equals("") ){
    	extraClause += " and ";
    }
    extraClause += "OperationTree.Name = ? ";
    valuesForWhere.add( new String(Name) ) ;
    
    return findByArrayViewtreeid( connection,
            ViewTreeIdArr,
            extraClause, extraPrefix,
            valuesForWhere, extendedFields );
}
	
	/**
	 * Value holder for one extended attribute; getExtendedAttribute reads only its value field.
	 */
	static protected class ExtendedAttribute implements java.io.Serializable {

		private static final long serialVersionUID = -542371642402374321L;
		public String name;
        public String value;
        public String description;
        public String type;
        public String dbTable;
        public boolean isNew;
                
        public ExtendedAttribute() {
        }

		public ExtendedAttribute(String name, String value, String type,
				boolean isNew) {
			// The shorter constructors chain to the six-argument one and leave description and
			// dbTable null.
			this(name, value, null /* description */, type, isNew);
		}

		public ExtendedAttribute(String name, String value, String description,
				String type, boolean isNew) {
			this(name, value, description, type, isNew , null /* dbTable */);
		}
		
		public ExtendedAttribute(String name, String value, String description,
				String type, boolean isNew, String dbTable) {
			super();
			this.name = name;
			this.value = value;
			this.description = description;
			this.type = type;
			this.isNew = isNew;
			this.dbTable = dbTable;
		}

        public String toString()
        {
            return "[name: " + name + ", value: " + value + ", description: " + description + ", type: " + type + ", isNew: " + isNew + ", dbTable: " + dbTable + "]\n" ;
        }
	}
	
	
	/**
	 * Search criteria read by search, composeSelectStrings and valuesSearch; a null or empty field
	 * adds no condition. As a non-static inner class, each instance needs an enclosing
	 * OperationTree to be created.
	 */
	public class SearchBean implements java.io.Serializable{

		
		private static final long serialVersionUID = -1222294787176191536L;

		/** Unique identifier of the operation type */
		protected String OperationTreeId;

		/** Name of the operation type */
		protected String Name;
		
		/** Description of the operation type */
		protected String Description;
		
		/** View Tree identifier */
		protected String ViewTreeId;

		/** Active operation type or not */
		protected String Enable;
		
		/** Unique identifier of the operation type */
		public void setOperationtreeid(String value) {
			this.OperationTreeId = value;
		}

		/** Unique identifier of the operation type */
		public String getOperationtreeid() {
			return OperationTreeId;
		}

		/** Name of the operation type */
		public void setName(String value) {
			this.Name = value;
		}

		/** Name of the operation type */
		public String getName() {
			return Name;
		}

		/** Description of the operation type */
		public void setDescription(String value) {
			this.Description = value;
		}

		/** Description of the operation type */
		public String getDescription() {
			return Description;
		}

		/** View Tree identifier */
		public void setViewtreeid(String value) {
			this.ViewTreeId = value;
		}

		/** View Tree identifier */
		public String getViewtreeid() {
			return ViewTreeId;
		}

		/** Active operation type or not */
		public void setEnable(String value) {
			// Enable is kept as text here and parsed with new Boolean where it is used, so "true"
			// in any letter case means enabled and any other non-empty text means disabled.
			this.Enable = value;
		}

		/** Active operation type or not */
		public String getEnable() {
			return Enable;
		}
		
		
	}

	
}
