package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.mwfmNLS.MsgHandler;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

public class RoleViewTree
	implements Serializable
{
	/**
	* Table name
	*/
	public static final String ORIGINAL_TABLE = "RoleViewTree";
	public static final String HISTORY_TABLE = "RoleViewTreeHist";
	private static final String desc_RoleId = "Role identifier\n";
	private static final String desc_ViewTreeId = "View Tree identifier\n";
	/**
	* Attributes
	*/
	protected String RoleId;
	protected String ViewTreeId;
	/**
	* HashMap for the extended attributes, keyed by a type prefix ("A", "B" or "C") and the attribute name
	*/
	protected HashMap hsExtAttributes = new HashMap();
	
	/**
	* Checks whether there are extended entity associations for the given fixed bean name and type
	*/
	public boolean tieneAsociaciones(Connection  conn, String  nombreBeanFijo, String  tipo) {
		// This returns false for null arguments. It also returns false when either metadata table
		// is missing and when any exception occurs, because the catch only prints the error.
		if (nombreBeanFijo == null) return false;
		if (tipo == null) return false;
 
		// USER_TABLES lists the tables of the connected schema. Checking it first keeps the count
		// query from failing where the extension tables were never created.
		String sql = "SELECT * FROM USER_TABLES where USER_TABLES.TABLE_NAME = ?";
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = conn.prepareStatement(sql);
			if (ps == null) throw new Exception( "[ERROR !!!!] Ha sido imposible obtener la PreparedStatement" );
			if ( (nombreBeanFijo != null) && (tipo != null) ) {
				// The same statement is reused for both existence checks, with only the bound
				// table name changed.
				ps.setString(1, "IT_EXT_ASOCIACIONES");
					rs = ps.executeQuery();
				if (rs.next()) {																				
					rs.close();				
					// The old value is cleared before the second table name is bound, so the
					// second lookup cannot run with the first name.
					ps.clearParameters();
					ps.setString(1, "IT_EXT_BEAN_DEFS");
					rs = ps.executeQuery();
					if (rs.next()) {																				
						rs.close();				
						ps.close();
						
						// This returns true only when at least one association joins to a bean
						// definition with the requested TIPO for the given nombre_bean_fijo.
						ps = conn.prepareStatement("SELECT COUNT(*) FROM IT_EXT_ASOCIACIONES, IT_EXT_BEAN_DEFS where IT_ext_asociaciones.fk_ext_bean = IT_ext_bean_defs.pk_ext_bean AND IT_ext_asociaciones.nombre_bean_fijo = ? AND IT_ext_bean_defs.TIPO = ?");						
						ps.setString(1, nombreBeanFijo);
						ps.setString(2, tipo);					
						rs = ps.executeQuery();
						if (rs.next()) {			
							if (rs.getInt(1) > 0 ) {
								ps.close();
								rs.close();	 
								return true;								
							} else {
								ps.close();
								rs.close();	
								return false ;
							}
						} else {
							return false;
						}							
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} catch( Exception e ) {
			// Errors are swallowed here, and the method falls through to return false.
			System.out.println("Error al generar link de Entidades Extendidas : " + e.toString());
		} finally {
			 // The statements and result sets were already closed on the success paths. Closing a
			 // closed JDBC Statement or ResultSet has no effect, so closing them again here is
			 // harmless.
			 try { if (rs != null) rs.close(); if (ps != null) ps.close(); 
			 } catch (Exception e) { System.out.println("Error al cerrar la PreparedStatement y el ResutlSet de Entidades Extendidas : "); 
			}
		}
		return false;
	}
	/**
	* Constructors
	*/
	public RoleViewTree()
		{
		}
	public RoleViewTree( String RoleId , String ViewTreeId)
		{
			this.RoleId = RoleId;
			this.ViewTreeId = ViewTreeId;
		}
	/**
	* Returns the column name matching the received name (ignoring case), or null if there is none
	*/
	public static String getAlias( String name )
		{
			if ( name == null ) {
				return null;
			}
			if ( name.equalsIgnoreCase( "RoleId" ) ) {
				// The matching is case-insensitive, but the column name is returned in its
				// canonical casing. "roleid" returns "RoleId".
				return "RoleId";
			}
			if ( name.equalsIgnoreCase( "ViewTreeId" ) ) {
				return "ViewTreeId";
			}
			return null;
		}
	/**
	* Access methods for the RoleId field
	*/
	public void setRoleid( String val)
		{
			this.RoleId = val;
		}
	/**
	* Returns the RoleId field
	*/
	public String getRoleid()
		{
			return this.RoleId;
		}
	/**
	* Get the description of the column
	*  @return table column description
	*/
	public String getRoleidDescription()
		{
			return desc_RoleId;
		}
	/**
	* Access methods for the ViewTreeId field
	*/
	public void setViewtreeid( String val)
		{
			this.ViewTreeId = val;
		}
	/**
	* Returns the ViewTreeId field
	*/
	public String getViewtreeid()
		{
			return this.ViewTreeId;
		}
	/**
	* Get the description of the column
	*  @return table column description
	*/
	public String getViewtreeidDescription()
		{
			return desc_ViewTreeId;
		}
	/**
	* @return the primary key made up of the primary keys of the related tables separated by "||"
	*/
	public String getPrimaryKey()
		{
			StringBuffer sb = new StringBuffer();
			// The key is built as RoleId + "||" + ViewTreeId. For example, "R1" and "V2" give
			// "R1||V2", and a null id is written as "null". setPrimaryKey and the key-based
			// finders split on this form.
			sb.append( RoleId ).append( "||" ).append( ViewTreeId );
			return sb.toString();
		}
	/**
	* Sets the primary key according to the input
	* The input must be made up of the primary keys of the related tables separated by "||"
	*/
	public void setPrimaryKey( String key )
		{
			// StringTokenizer treats each '|' as a separate delimiter and skips empty tokens.
			// "R1||V2" yields "R1" and "V2", and "R1|V2" yields the same. A key with only one
			// token leaves ViewTreeId unchanged. A null key throws NullPointerException.
			StringTokenizer st = new StringTokenizer( key, "||" );
			if ( st.hasMoreTokens() ) {
				setRoleid( st.nextToken() );
			}
			if ( st.hasMoreTokens() ) {
				setViewtreeid( st.nextToken() );
			}
		}
	/**
	* Get a String representation of the bean
	*/
	public String toString()
			{
				StringBuffer sb = new StringBuffer();
				sb.append( "" );
				sb.append( " RoleId[" ).append( RoleId ).append( "]" ).append( " " );
				sb.append( " ViewTreeId[" ).append( ViewTreeId ).append( "]" ).append( " " );
				return sb.toString();
			}
	/**
	* @return the hashcode for the bean (using the hashcode of primary keys)
	*/
	public int hashCode()
		{
			return (java.util.Objects.hashCode(RoleId)
					+ 
					java.util.Objects.hashCode(ViewTreeId));
		}
	/**
	* Perform an insert into the table for the received bean
	*/
	public void store( Connection con ) throws SQLException
		{
			// validate runs before any statement is prepared. An empty or null key throws
			// RuntimeException, and no insert is attempted.
			validate( con );
			PreparedStatement p_st = null;
			try {
				p_st = con.prepareStatement("insert into RoleViewTree ( RoleId , ViewTreeId  ) values ( ?, ? )");
				// send current values to the database
				if (getRoleid() == null)
				{
					p_st.setNull( 1, Types.VARCHAR );
				}
				else
				{
					p_st.setString( 1, getRoleid() );
				}
				if (getViewtreeid() == null)
				{
					p_st.setNull( 2, Types.VARCHAR );
				}
				else
				{
					p_st.setString( 2, getViewtreeid() );
				}
				// execute the query and close the statement
				p_st.executeUpdate();
			} finally {
				if( p_st != null )
					p_st.close();
			}
		}
	/**
	* Validates the bean; there are no non-key columns to update
	*/
	public void update( Connection con ) throws SQLException
		{
			// Both columns form the key, so no column is left to update. Only validation runs, and
			// no SQL is executed.
			validate( con );
			PreparedStatement p_st = null;
			try {
				p_st = null;
			} finally {
				if( p_st != null )
					p_st.close();
			}
		}
	/**
	* Perform a delete from the table for the received bean
	*/
	public void delete( Connection con ) throws SQLException
		{
			PreparedStatement p_st = null;
			try {
				p_st = con.prepareStatement("delete from  RoleViewTree  where  RoleId=?  and  ViewTreeId=? ");
				// send current values to the database
				p_st.setString( 1, getRoleid() );
				p_st.setString( 2, getViewtreeid() );
				// execute the query
				if ( p_st.executeUpdate() != 1 )
				{
					// Exactly one row must be removed. Zero matches, or more than one match,
					// raises SQLException with the message from MsgHandler. The rows are still
					// deleted unless the caller rolls back.
					throw new SQLException( MsgHandler.getString( "1873","Unable to delete: RoleViewTree" ) );
				}
			} finally {
				if( p_st != null )
					p_st.close();
			}
		}
	/**
	* Perform a delete from the table of the bean identified by the given primary key
	*/
	protected static void delete( Connection con, String key ) throws SQLException
		{
			PreparedStatement p_st = null;
			try {
				p_st = con.prepareStatement("delete from  RoleViewTree  where  RoleId=?  and  ViewTreeId=? ");
				// The key is split as in setPrimaryKey. The first token goes to RoleId and the
				// second to ViewTreeId. A key with fewer than two tokens leaves a placeholder
				// unbound.
				StringTokenizer st = new StringTokenizer( key, "||" );
				if ( st.hasMoreTokens() ) {
					p_st.setString( 1, st.nextToken() );
				}
				if ( st.hasMoreTokens() ) {
					p_st.setString( 2, st.nextToken() );
				}
				// execute the query
				if ( p_st.executeUpdate() != 1 )
				{
					throw new SQLException( MsgHandler.getString( "1873","Unable to delete: RoleViewTree" ) );
				}
			} finally {
				if( p_st != null )
					p_st.close();
			}
		}
	/**
	* Find method using the primary key
	*/
	public static RoleViewTree findByPrimaryKey( Connection con, String key ) throws SQLException
		{
			PreparedStatement p_st = null;
			try {
				// verify that the primary key is neither null nor empty
				if ( (key == null) || ("".equals( key )) ) {
					// A null or empty key returns null without touching the database.
					return null;
				}
			
				StringBuffer query = new StringBuffer();
				query.append( _composeSelect() );
				query.append( " where " );
				query.append( ORIGINAL_TABLE );
				query.append( ".RoleId" );
				query.append( "=?" );
				query.append( " and " );
				query.append( ORIGINAL_TABLE );
				query.append( ".ViewTreeId" );
				query.append( "=?" );
				p_st = con.prepareStatement( query.toString() );
				// set the parameters from the received key
				StringTokenizer st = new StringTokenizer( key, "||" );
				if ( st.hasMoreTokens() ) {
					p_st.setString( 1, st.nextToken() );
				}
				if ( st.hasMoreTokens() ) {
					p_st.setString( 2, st.nextToken() );
				}
				RoleViewTree[] results = _execFindBy( p_st );
				// Only the first matching row is returned. The select is "distinct", so duplicate
				// key rows collapse into one.
				if( results != null )
					return results[0];
				return null;
			} finally {
				if( p_st != null )
					p_st.close();
			}
		}
	/**
	* Returns all the beans in the table
	*/
	public static RoleViewTree[] findAll( Connection con, String where, String columns ) throws SQLException
		{
			PreparedStatement p_st = null;
			try {
				// compose the query
				StringBuffer query = new StringBuffer();
				query.append( _composeSelect() );
				// columns and where are inserted verbatim into the SQL, with no bound parameters.
				// Any ? they contain cannot be filled by this method.
				if ( columns != null ) {
					query.append( ", " );
					query.append( columns );
				}
				if ( where != null ) {
					query.append( " where " );
					query.append( where );
				}
				p_st = con.prepareStatement( query.toString() );
				return _execFindBy( p_st );
			} finally {
				if( p_st != null )
					p_st.close();
			}
		}
	public static RoleViewTree[] findAll( Connection con, String where ) throws SQLException
		{
			return findAll( con, where, null );
		}
	public static RoleViewTree[] findAll( Connection con ) throws SQLException
		{
			return findAll( con, ((String)null ), ((String)null ) );
		}
	/**
	* Find method using the Roleid column
	*/
	public static RoleViewTree[] findByRoleid( Connection con, String val, String where, String columns ) throws SQLException
		{
			PreparedStatement p_st = null;
			try {
				// compose the query
				StringBuffer query = new StringBuffer();
				query.append( _composeSelect() );
				if ( columns != null ) {
					query.append( ", " );
					query.append( columns );
				}
				query.append( " where " );
				query.append( "RoleViewTree." );
				query.append( "RoleId" );
				query.append( "=?" );
				if ( where != null ) {
					query.append( " and " );
					query.append( where );
				}
				p_st = con.prepareStatement( query.toString() );
				// send the parameters
				if (val == null)
				{
					// A null val binds SQL NULL. "RoleId = NULL" is never true in SQL, so the
					// result is null rather than the rows with a null RoleId.
					p_st.setNull( 1, Types.VARCHAR );
				}
				else
				{
					p_st.setString( 1, val );
				}
				return _execFindBy( p_st );
			} finally {
				if( p_st != null )
					p_st.close();
			}
		}
	public static RoleViewTree[] findByRoleid( Connection con, String val, String where ) throws SQLException
		{
			return findByRoleid( con, val, where, null );
		}
	public static RoleViewTree[] findByRoleid( Connection con, String val ) throws SQLException
		{
			return findByRoleid( con, val, null, null );
		}
	/**
	* Find method using the ViewTreeId column
	*/
	public static RoleViewTree[] findByViewtreeid( Connection con, String val, String where, String columns ) throws SQLException
		{
			PreparedStatement p_st = null;
			try {
				// compose the query
				StringBuffer query = new StringBuffer();
				query.append( _composeSelect() );
				if ( columns != null ) {
					query.append( ", " );
					query.append( columns );
				}
				query.append( " where " );
				query.append( "RoleViewTree." );
				query.append( "ViewTreeId" );
				query.append( "=?" );
				if ( where != null ) {
					query.append( " and " );
					query.append( where );
				}
				p_st = con.prepareStatement( query.toString() );
				// send the parameters
				if (val == null)
				{
					// As in findByRoleid, a null val binds SQL NULL and matches no row.
					p_st.setNull( 1, Types.VARCHAR );
				}
				else
				{
					p_st.setString( 1, val );
				}
				return _execFindBy( p_st );
			} finally {
				if( p_st != null )
					p_st.close();
			}
		}
	public static RoleViewTree[] findByViewtreeid( Connection con, String val, String where ) throws SQLException
		{
			return findByViewtreeid( con, val, where, null );
		}
	public static RoleViewTree[] findByViewtreeid( Connection con, String val ) throws SQLException
		{
			return findByViewtreeid( con, val, null, null );
		}
/**
		* Elimina los RoleViewTree del rol cuyo nombre se pasa por parametro.
		*/
	public static void dropByRole( Connection con, String name ) 	
			throws SQLException
	{
		PreparedStatement p_st = null;
		try {
			// compose the query
			StringBuffer query = new StringBuffer( "delete RoleViewTree where RoleViewTree.roleid = " );
			// The single-row subquery resolves the role name to its roleid. An unknown name
			// deletes nothing. Oracle raises an error if more than one RoleInfo row has that name.
			query.append("(select RoleInfo.roleid from RoleInfo where RoleInfo.name = ?)");
		
			// create the statement and send the parameters	
			p_st = con.prepareStatement( query.toString() );
			p_st.setString(1, name);
		
			// execute the query
			p_st.executeUpdate();
		
		} finally {
			if( p_st != null )
				p_st.close();
		}
	}
/**
		* Elimina las filas de la tabla pivote RoleViewTree cuyo roleid es el valor recibido.
		*/
public static void dropByRoleid( Connection con, String roleid )
  	throws SQLException
{
	PreparedStatement	p_st			=	null;
	try
	{
		// compose the query
		StringBuffer query =
			new StringBuffer(
							"delete RoleViewTree where RoleViewTree.roleid = ?" );
		// create the statement and send the parameters
		p_st =	con.prepareStatement( query.toString() );
		// Unlike delete, the row count is not checked here. Deleting zero rows is allowed.
		p_st.setString( 1, roleid );
		// execute the query
		p_st.executeUpdate();
	}
	finally
	{
		if( p_st != null )
			p_st.close();
	}
}
	/**
	* Validates the data in the bean 
	* Verifies that the mandatory fields are not empty.<br>
	* If a mandatory field is empty, a RuntimeException is thrown.
	*/
	protected void validate( Connection con ) throws RuntimeException
		{
			Vector emptyMandatoryFields = new Vector();
			// null and "" count as empty. Both fields are checked before throwing, so the message
			// lists every missing field, for example "Parameters [RoleId, ViewTreeId] are
			// mandatory".
			if (getRoleid() == null || getRoleid().equals(""))
					emptyMandatoryFields.addElement("RoleId");
			if (getViewtreeid() == null || getViewtreeid().equals(""))
					emptyMandatoryFields.addElement("ViewTreeId");

			if (!emptyMandatoryFields.isEmpty()) {
				throw new RuntimeException("Parameters " + emptyMandatoryFields + " are mandatory");
			}
		}
	/**
	* Protected method to compose the select clause (showed in the bean)
	*/
	protected static String _composeSelectClause()
		{
			StringBuffer selectClause = new StringBuffer();
			// "distinct" removes repeated RoleId/ViewTreeId pairs from every finder that uses
			// _composeSelect.
			selectClause.append( "select distinct RoleViewTree.RoleId, RoleViewTree.ViewTreeId");
			return selectClause.toString();
		}
	/**
	* Protected method to compose the "from" clause (used in the bean)
	*/
	protected static String _composeFromClause()
		{
			StringBuffer fromClause = new StringBuffer();
			fromClause.append( " from RoleViewTree");
			return fromClause.toString();
		}
	/**
	* Protected method to compose the unique select statement
	*/
	protected static String _composeSelect()
		{
			StringBuffer query = new StringBuffer();
			query.append( _composeSelectClause() );
			query.append( _composeFromClause() );
			return query.toString();
		}
	/**
	* Protected method to compose the advanced select statement
	* @return the select statement and the join conditions
	*/
	protected static String[] _composeAdvancedSelect()
		{
			StringBuffer query = new StringBuffer();
		
			// The repeated-tables map and both clause maps are always empty here. As a result, the
			// from part adds nothing and the returned join condition is "".
			_tablesRepeatedHashMap();
			HashMap fromClauses = new HashMap(); 
			HashMap whereClauses = new HashMap();
		
			query.append( "select " );
			query.append( ORIGINAL_TABLE );
			query.append( ".RoleId " );
			query.append( ", " );
			query.append( ORIGINAL_TABLE );
			query.append( ".ViewTreeId " );
			query.append( " from RoleViewTree" );
			StringBuffer fromClause = new StringBuffer( );
			Iterator iterator = fromClauses.entrySet().iterator();
			Map.Entry entry = null;
			while( iterator.hasNext() ){
				entry = (Map.Entry)iterator.next();
				fromClause.append(  (String)entry.getValue() );
			}
			StringBuffer whereClause = new StringBuffer( );
			int pos = 1;
			iterator = whereClauses.entrySet().iterator();
			entry = null;
			while( iterator.hasNext() ){
				if( pos > 1)
					whereClause.append(  " and ");
				entry = (Map.Entry)iterator.next();
				whereClause.append(  (String)entry.getValue() );
				pos++;
			}
		
			// Element 0 is the select including from, and element 1 is the join condition, with no
			// leading "where".
			return new String[]{ query.toString()+fromClause.toString(), whereClause.toString() };
		}
	/**
	* This is a protected auxiliary method used by the findBy methods
	* This is done to avoid duplicated code
	*/
	protected static RoleViewTree[] _execFindBy( PreparedStatement st ) throws SQLException
		{
			ResultSet result = null;
			try {
				result = st.executeQuery();
				// When there are no rows, this returns null, never an empty array. Callers must
				// test for null.
				if ( !result.next() ) {
					return null;
				}
				Vector beansVector = new Vector();
					// Columns are read by position, 1 = RoleId and 2 = ViewTreeId. Extra columns
					// appended by callers must come after them. This closes only the result set,
					// and the caller still owns and closes the statement.
					String RoleId = result.getString( 1 );
					String ViewTreeId = result.getString( 2 );
					RoleViewTree newEl = new RoleViewTree( RoleId , ViewTreeId);
					beansVector.add( newEl );
				while ( result.next() )
				{
					RoleId = result.getString( 1 );
					ViewTreeId = result.getString( 2 );
					newEl = new RoleViewTree( RoleId , ViewTreeId);
					beansVector.add( newEl );
				}
				RoleViewTree[] returnArray = new RoleViewTree[beansVector.size()];
				beansVector.copyInto( returnArray );
				return returnArray;
			} finally {
				if( result != null )
					result.close();
			}
		}
	/**
	* This method selects from the table taking into account the received parameters, which are AND'ed.
	* The parameters must be arrays composed of 3 elements (or null).
	* The elements are as follows:
	* <li>name of the column (e.g. "Roleid")
	* <li>value of the comparison (e.g. "hello%")
	* <li>"true" for exact comparison ("=") or "false" for a "like" comparison
	*/
	public static RoleViewTree[] findByAttributes( Connection con, String[] RoleId, String[] ViewTreeId) throws SQLException, ParseException
		{
			PreparedStatement p_st = null;
			ResultSet result = null;
			try {
				StringBuffer query = new StringBuffer( "select RoleViewTree.RoleId, RoleViewTree.ViewTreeId from RoleViewTree" );
		
				Vector whereClauses = new Vector();
				// Each array is {column name, value, "true"/"false"}. Element 0 is not read. An
				// array with a non-empty value must have at least three elements, or indexing
				// throws ArrayIndexOutOfBoundsException.
				if ( RoleId != null && RoleId.length > 0 && RoleId[1].length() > 0) {
					// "true" is trimmed and compared case-sensitively. Any other text selects a
					// substring match: the value is wrapped in '%', so "ab" matches "xaby".
					if( RoleId[2].trim().equals("true") )
						whereClauses.addElement( "RoleViewTree.RoleId = ?");
					else
						whereClauses.addElement( "RoleViewTree.RoleId like '%'||?||'%'");
				}
				if ( ViewTreeId != null && ViewTreeId.length > 0 && ViewTreeId[1].length() > 0) {
					if( ViewTreeId[2].trim().equals("true") )
						whereClauses.addElement( "RoleViewTree.ViewTreeId = ?");
					else
						whereClauses.addElement( "RoleViewTree.ViewTreeId like '%'||?||'%'");
				}		
				// The first condition is introduced with " where " and each later one with " and
				// ".
				if (whereClauses.size() > 0) {
					String separator = "";
					for( int i = 0 ; i<whereClauses.size() ; i++ ) {
						separator = ( i == 0 )?" where ":" and ";
						query.append( separator + whereClauses.elementAt(i));
					}
				}
			
				p_st = con.prepareStatement( query.toString() );
				// set the values
				int pos = 1;
				// The binding tests are the same as the condition tests above. Placeholders and
				// values therefore stay in step, and RoleId always binds before ViewTreeId.
				if ( RoleId != null && RoleId.length > 0 && RoleId[1].length() > 0) {
					p_st.setString( pos++, RoleId[1]);
				}
				if ( ViewTreeId != null && ViewTreeId.length > 0 && ViewTreeId[1].length() > 0) {
					p_st.setString( pos++, ViewTreeId[1]);
				}
				result = p_st.executeQuery();
				if ( result.next() )
				{
					Vector v = new Vector();
					do
					{
						v.addElement( new RoleViewTree( result.getString( 1 ), result.getString( 2 ) ) );
					}
					while ( result.next() );
					RoleViewTree[] beans = new RoleViewTree[v.size()];
					v.copyInto( beans );
					return beans;
				}
				return null;
			} finally {
				if( result != null )
					result.close();
				if( p_st != null )
					p_st.close();
			}
		}
	/**
	* Returns a String with the value of the received extended attribute name
	* If the attribute is null it returns an empty String
	*/
	public String getExtendedAttribute( String name )
		{
			String value = "";
			if ( hsExtAttributes != null && hsExtAttributes.size() > 0 ) {
				// The lookup order is type "B", then "C", then "A", and the first hit wins. If the
				// map is null or empty, or no prefix matches, the result is "".
				ExtendedAttribute eA = (ExtendedAttribute) hsExtAttributes.get( "B" + name );
				if ( eA != null ) {
					value = eA.value;
				}
				else
				{
					eA = (ExtendedAttribute) hsExtAttributes.get( "C" + name );
					if ( eA != null )
					{
						value = eA.value;
					}
					else
					{
						eA = (ExtendedAttribute) hsExtAttributes.get( "A" + name );
						if ( eA != null )
						{
							value = eA.value;
						}
					}
				}
			}
			return value;
		}
	public static String[] getFieldNames()
		{
			String[] fieldNames = new String[2];
			fieldNames[0] = "RoleId";
			fieldNames[1] = "ViewTreeId";
			return fieldNames;
		}
	public static String[] getFieldInformation( String field )
		{
			// the DataType[0], Precision[1]
			String[] fieldInformation = new String[2];
			// field must not be null. Both columns are strings with no precision, so element 1 is
			// null.
			if (field.equals( "RoleId" ))
			{
				fieldInformation[0] = "String";
				fieldInformation[1] = null;
				return fieldInformation;
			}
			if (field.equals( "ViewTreeId" ))
			{
				fieldInformation[0] = "String";
				fieldInformation[1] = null;
				return fieldInformation;
			}
			// An unknown field name returns null, not an array.
			return null;
		}
 /**
	* Auxiliary method that returns the (empty) HashMap of the tables that can be repeated
	*/
	private static HashMap _tablesRepeatedHashMap ()
		{
			HashMap aTablesRepeated = new HashMap () ;
			return aTablesRepeated;
		}
	/**
	* This inner class holds the data of an extended attribute
	*/
	protected static class ExtendedAttribute
		implements Serializable
		{
			public ExtendedAttribute()
				{
				}
			public ExtendedAttribute( String name, String value, String type, boolean isNew )
				{
					this( name, value, null, type, isNew);
				}
			public ExtendedAttribute( String name, String value, String desc, String type, boolean isNew )
				{
					this( name, value, desc, type, isNew, null );
				}
			public ExtendedAttribute( String name, String value, String desc, String type, boolean isNew, String table )
				{
					this.name = name;
					this.value = value;
					this.description = desc;
					this.type = type;
					this.isNew = isNew;
					this.dbTable = table;
				}
			public String name;
			public String value;
			public String description;
			public String type;
			public String dbTable;
			public boolean isNew;
			public String toString()
				{
					StringBuffer buf = new StringBuffer();
					buf.append( "[" );
					buf.append( "name: " );
					buf.append( name );
					buf.append( ", value: " );
					buf.append( value );
					buf.append( ", description: " );
					buf.append( description );
					buf.append( ", type: " );
					buf.append( type );
					buf.append( ", isNew: " );
					buf.append( isNew );
					buf.append( ", dbTable: " );
					buf.append( dbTable );
					buf.append( "]" );
					buf.append( "\n" );
					return buf.toString();
				}
	}
	/**
	* This class contains the same fields as the RoleViewTree bean
	*
	*/
	public class SearchBean
		implements Serializable
		{
			/**
			 * SearchBean is an inner (non-static) class, so creating one needs an enclosing
			 * RoleViewTree instance.
			 */
			protected String RoleId;
			protected String ViewTreeId;
			/**
			* Access methods for the RoleId field
			*/
			public void setRoleid( String val)
				{
					this.RoleId = val;
				}
			public String getRoleid()
				{
					return this.RoleId;
				}
			/**
			* Access methods for the ViewTreeId field
			*/
			public void setViewtreeid( String val)
				{
					this.ViewTreeId = val;
				}
			public String getViewtreeid()
				{
					return this.ViewTreeId;
				}
		}
	/**
	* Returns the sql statements to (re)compose a select sentence
	* with a <i>where</i> clause based on the non-null attributes of the received 
	* <code>SearchBean</code>.
	*
	* @param a_bean the search bean that contains the values to compose the where clause
	* @param advanced flag to (re)compose an advanced select sentence
	* @return the String[] with:<br><br>
	* <ol>
	* <li> The first element	with the select sentence.</li>
	* <li> an empty String (the additional from clause).</li>
	* <li> The last element with the where clause.</li>
	* </ol>
	*/
	public static String[] composeSelectStrings (
		Connection con,
		SearchBean a_bean ,
		boolean advanced ) throws SQLException
		{
			return composeSelectStrings (con , a_bean , advanced , false );
		}
	/**
	* Returns the sql statements to (re)compose a select sentence
	* with a <i>where</i> clause based on the non-null attributes of the received 
	* <code>SearchBean</code>.
	*
	* @param a_bean the search bean that contains the values to compose the where clause
	* @param advanced flag to (re)compose an advanced select sentence
	* @param a_onlyMainTable not used
	* @return the String[] with:<br><br>
	* <ol>
	* <li> The first element	with the select sentence.</li>
	* <li> An empty String (the additional from clause).</li>
	* <li> The last element with the where clause.</li>
	* </ol>
	*/
	public static String[] composeSelectStrings (
		Connection con,
		SearchBean a_bean ,
		boolean advanced ,
		boolean a_onlyMainTable ) throws SQLException
		{
			StringBuffer selectStatement = null;
		
			// The advanced select carries no "distinct". The non-advanced select does.
			if( advanced ) {
				String[] queries = _composeAdvancedSelect();
				selectStatement = new StringBuffer( queries[0] );
			}
			else
				selectStatement = new StringBuffer ( _composeSelect() );
			_tablesRepeatedHashMap();
			StringBuffer fromClause = new StringBuffer();
			StringBuffer whereClause = new StringBuffer();
		
			Vector conds = new Vector();
			// Null or "" fields add no condition. Each non-empty field adds a substring match with
			// the value wrapped in '%'. The order RoleId then ViewTreeId must match valuesSearch
			// and the binding in search.
			if ( a_bean.getRoleid() != null )
				if ( !a_bean.getRoleid().equals("") ) {
						conds.addElement( "RoleViewTree.RoleId like '%'||?||'%'");
				}
			if ( a_bean.getViewtreeid() != null )
				if ( !a_bean.getViewtreeid().equals("") ) {
						conds.addElement( "RoleViewTree.ViewTreeId like '%'||?||'%'");
				}
			if( whereClause != null )
				if( !whereClause.toString().equals( "" ) ){
					whereClause.append( " and " );
				}
			if (conds.size() > 0)
			{
				for (int i = 0; i < conds.size() ; i++)
				{
					String separator = "";
					if ( i == 0 )
						separator = " ";
					else
						separator = " and ";
					// The first condition is prefixed with a single space, not with "where", so
					// callers add " where " or " and " themselves. With both fields set, the
					// clause is " RoleViewTree.RoleId like '%'||?||'%' and RoleViewTree.ViewTreeId
					// like '%'||?||'%'".
					whereClause.append(  separator + conds.elementAt(i));
				}
			}	
				
			// Element 1 is always "" here, because no additional from tables are collected.
			String fromClauseString = advanced?"":fromClause.toString();
			return new String[] { selectStatement.toString() , 
									fromClauseString , 
									whereClause.toString()};
		}
	/**
	* Searchs for the records of the table based on the search bean 
	* (the elements are AND`ed)
	* The values to be included in the <i>where</i> clause are taken from the non-null values 
	* of the bean attributes.
	*
	* @param con a valid connection to the data base..
	* @param a_bean the search bean that contains the values for the where clause.
	* @return an array with the results of the search, or null if it has not returned any result.
	*
	* @exception java.sql.SQLException if somethins goes wrong.
	*/
	public static RoleViewTree[] search (
		Connection con,
		SearchBean a_bean ) throws SQLException , ParseException
		{
			return search(con , a_bean , false );
		}
	/**
	* Searchs for the records of the table based on the search bean 
	* (the elements are AND`ed)
	* The values to be included in the <i>where</i> clause are taken from the non-null values 
	* of the bean attributes.
	*
	* @param con a valid connection to the data base..
	* @param a_bean the search bean that contains the values for the where clause.
	* @param a_onlyMainTable not used
	* @return an array with the results of the search, or null if it has not returned any result.
	*
	* @exception java.sql.SQLException if somethins goes wrong.
	*/
	public static RoleViewTree[] search (
		Connection con,
		SearchBean a_bean ,
		boolean a_onlyMainTable ) throws SQLException , ParseException
		{
			return search(con , a_bean , a_onlyMainTable , false );
		}
	/**
	* Searchs for the records of the table based on the search bean 
	* (the elements are AND`ed)
	* The values to be included in the <i>where</i> clause are taken from the non-null values 
	* of the bean attributes.
	*
	* @param con a valid connection to the data base..	* @param a_bean the search bean that contains the values for the where clause.	* @param a_onlyMainTable not used
	* @param advanced a flag to compose an advanced select sentence
	* @return an array with the results of the search, or null if it has not returned any result. 
	*
	* @exception java.sql.SQLException if somethins goes wrong.
	*/
	public static RoleViewTree[] search
		(
		Connection con,
		SearchBean a_bean ,
		boolean a_onlyMainTable ,
		boolean advanced ) throws SQLException , ParseException
	{
		PreparedStatement p_st = null;
			try {
				// compose the query
				String[] querys = null;
				// Element 0 is the select, element 1 the extra from ("") and element 2 the
				// conditions without "where".
				querys = composeSelectStrings( con , a_bean ,  advanced , a_onlyMainTable );
				String[] querysA = null;
				if( advanced )
					querysA = _composeAdvancedSelect();
				StringBuffer query = new StringBuffer();
				query.append( querys[0] );
				query.append( querys[1] );
				// " where " is added only when there is at least one condition. The advanced join
				// condition follows with " and ", or starts the where on its own when there is no
				// condition.
				if( querys[2] != null )
					if( !querys[2].equals("") ) {
						query.append( " where " );
						query.append( querys[2] );
						if( querysA != null )
							if( querysA[1] != null )
								if( !querysA[1].equals("") ) {
									query.append( " and " );
									query.append( querysA[1] );
								}
					}
					else {
						if( querysA != null )
							if( querysA[1] != null )
								if( !querysA[1].equals("") ) {
									query.append( " where " );
									query.append( querysA[1] );
								}
					}
			
				p_st = con.prepareStatement( query.toString() );
			
				// set the values
				int pos = 1;
				// The values are bound in the same order and under the same null/"" tests that
				// produced the conditions. Without this, the ? count and the bound count would
				// differ.
				if( a_bean.getRoleid() != null)
					if(!a_bean.getRoleid().equals("") ) {
						p_st.setString( pos++, a_bean.getRoleid());
					}
				if( a_bean.getViewtreeid() != null)
					if(!a_bean.getViewtreeid().equals("") ) {
						p_st.setString( pos++, a_bean.getViewtreeid());
					}
				return _execFindBy( p_st );
			} finally {
				if( p_st != null )
					p_st.close();
			}
	}
	/**
	* Return a Vector with the non null elements (Strings) of the SearchBean
	*
	*/
	public static Vector valuesSearch( SearchBean a_bean ) throws ParseException
		{
			// The values are returned in RoleId, ViewTreeId order, skipping null and "". This is
			// the order of the ? marks in composeSelectStrings' where.
			Vector values = new Vector();
			if (a_bean.getRoleid() != null)
				if(!a_bean.getRoleid().equals("") ){
					values.add( a_bean.getRoleid() );
				}
			if (a_bean.getViewtreeid() != null)
				if(!a_bean.getViewtreeid().equals("") ){
					values.add( a_bean.getViewtreeid() );
				}
			return values;
		}
	/**
	* Makes up a WHERE condition that compares a <b>column</b> to each of the received values, OR'ed together.
	* If the number of elements in the array is greater than <i>batchSize</i>, it is partitioned up in several queries
	* whose results are joined.
	* @param	con	a valid connection to the data base
	* @param	column the database column on which to perform the query (e.g. "name", "Table_Name.Name")
	* @param	values an array with values usually obtained with a select property of a table
	* @param	where a <b>where</b> clause to complete the search conditions
	* @param columns extra columns to add to the select sentence of the query (e.g. "ID", "TableName.ID").
	* @param parameters values for the ? in the where and columns clauses. Can be null.
	* @param batchSize maximun number of values in each statement.
	* @param advanced a boolean to indicate if the query needs or not join the table with those tables which depends on to make a select more intelligent
	* @return an array of results
	*
	* @exception java.sql.SQLException if somethins goes wrong
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArray (
		Connection con,
		String column,
		Object[] values,
		String where,
		String columns,
		Vector parameters,
		int batchSize,
		boolean advanced
		) throws SQLException , ParseException
		{
			return findByArray (con, column, values, where, columns, parameters, batchSize, advanced, false);
		}
	
	/**
	 * Runs one query per batch of at most batchSize values and concatenates the rows of every
	 * batch. Each query has the form select ... where (column = ? or column = ? ...) and where and
	 * extra conditions. batchSize must be positive, because a zero batchSize throws
	 * ArithmeticException in the division below.
	 */
	public static RoleViewTree[] findByArray (
		Connection con,
		String column,
		Object[] values,
		String where,
		String columns,
		Vector parameters,
		int batchSize,
		boolean advanced,
		boolean a_onlyMainTable
		) throws SQLException , ParseException
		{
			Vector beansv = new Vector();
			PreparedStatement p_st = null;
			// compose the query
			String[] querys = null;
						
			// index of the next value to be processed
			int beginIndex = 0;
			try {
			// A null values array returns null without querying. An empty array runs no batch and
			// returns an empty array.
			if (values != null)
			{
				int size = values.length;
				// This is the ceiling of size / batchSize. For example, 4500 values with batchSize
				// 2000 give 2 full batches plus 1 for the remaining 500, so there are 3 queries
				// holding 2000, 2000 and 500 placeholders.
				int cont = size / batchSize;
				if ((size % batchSize) > 0)
				{
					cont++;
				}
				
				// Batches are numbered from 1, so batch n covers value indexes from (n - 1) *
				// batchSize up to but not including n * batchSize.
				for (int batch = 1; batch <= cont; batch++)
				{
					StringBuffer sb = new StringBuffer();
					StringBuffer sb1 = new StringBuffer();
					int pos = 1;
					// first value index of the current batch
					int startPos = beginIndex;
					
		   			// _composeAdvancedSelect returns a select without "distinct", so rows repeated
		   			// in the table are kept on this path. Its join condition in querys[1] is
		   			// appended after the caller's where.
		   			if( advanced ) {					
						querys = _composeAdvancedSelect();
						sb.append( querys[0] );
						sb1.append( querys[1] );
					}
					else
						sb.append(_composeSelect());
						
					if (columns != null && !columns.equals(""))
							{
						// The extra columns are appended after the two key columns with one
						// separating comma. Columns given as ", X" or "X" both end up as ", X".
						// _execFindBy reads only the first two columns.
						if (!columns.startsWith(","))
						{
							sb.append(", ");
						}
						sb.append(columns);
					}
						
					sb.append(" where ");

					sb.append("\n(");
						// This pass only writes the placeholders and moves beginIndex to the end
						// of the batch. The first value of a batch gets no "or", so the group
						// never starts with an operator.
						for (; (beginIndex < size) && (beginIndex < (batchSize * batch)); beginIndex++)
						{
							if (beginIndex == startPos)
							{
								sb.append( column + " = ? " );
							}
							else
							{
								sb.append( "or " + column + " = ? " );
							}
							sb.append("\n");
						}
						// beginIndex is set back to the start of the batch so that the binding
						// loop below walks exactly the same values. If this reset is removed,
						// nothing is bound and the batch covers the wrong range.
						beginIndex = startPos;
					sb.append(")");
					
					// The caller's where is inserted verbatim after the value group. Any ? it
					// contains are numbered after the batch placeholders.
					if (where != null && !where.equals(""))
					{
						sb.append("\n");
						sb.append(" and ");
						sb.append(where);
					}
			
					if( sb1 != null && !sb1.toString().equals( "" ) ){
						sb.append( "\n" );
						sb.append( " and " );
						sb.append( sb1.toString() );					
					}			

					// A new statement is prepared for every batch, because the placeholder count
					// differs in the last batch.
					p_st = con.prepareStatement(sb.toString());
						// The values are bound in the same order as the placeholders were written,
						// starting at 1. When this loop ends, beginIndex is already at the first
						// value of the next batch.
						for (; (beginIndex < size) && (beginIndex < (batchSize * batch)); beginIndex++)
						{
							if (values[beginIndex] == null)
							{
								p_st.setNull(pos, Types.VARCHAR);
							}
							else
							{
								if (values[beginIndex] instanceof String)
								{
									p_st.setString(pos, (String) values[beginIndex]);
								}
								else
								{
									if (values[beginIndex] instanceof Integer)
									{
										p_st.setInt( pos, ((Integer) values[beginIndex]).intValue() );
									}
									else
									{
										if (values[beginIndex] instanceof Boolean)
										{
											// Booleans are sent as the strings "1" and "0", not as
											// SQL booleans.
											p_st.setString(pos, (((Boolean) values[beginIndex]).booleanValue()) ? "1" : "0");
										}
										else
										{
										if (values[beginIndex] instanceof Long)
										{
											p_st.setLong(pos, ((Long) values[beginIndex]).longValue());
										}	
										else 
										{
										if (values[beginIndex] instanceof Float)
										{
											p_st.setFloat(pos, ((Float) values[beginIndex]).floatValue());
										}
										else
										{
										if (values[beginIndex] instanceof Double)
										{
											p_st.setDouble(pos, ((Double) values[beginIndex]).doubleValue());
										}
										else
										{
										if (values[beginIndex] instanceof java.util.Date)
										{
											// Dates are sent as Timestamps so that the time of day
											// survives. A date-only binding would drop it.
											p_st.setTimestamp(pos, new java.sql.Timestamp(((java.util.Date) values[beginIndex]).getTime()));
										}
										else
											{
											p_st.setObject( pos, values[ beginIndex ] );
										}
										}
										}
										}
										}
									}
								}
							}
							pos++;
						}

					// The parameters fill the ? marks of the where clause. They are bound after
					// all values of the batch, so in the final SQL these marks must come after the
					// value group. That is where the where clause is placed above.
					if (parameters != null)
					{
						for (int i = 0; i < parameters.size(); i++)
						{
							Object o = parameters.get(i);
							if (o == null)
							{
								p_st.setNull(pos++, Types.VARCHAR);
							}
							else
							{
								if (o instanceof String)
								{
									p_st.setString(pos++, (String) o);
								}
								else
								{
									if (o instanceof Integer)
									{
										p_st.setInt(pos++, ((Integer) o).intValue());
									}
									else
									{
										if (o instanceof Boolean)
										{
											p_st.setString(pos++, (((Boolean) o).booleanValue()) ? "1" : "0");
										}
										else
										{
										if (o instanceof Long)
										{
											p_st.setLong(pos++, ((Long) o).longValue());
										}	
										else 
										{
										if (o instanceof Float)
										{
											p_st.setFloat(pos++, ((Float) o).floatValue());
										}
										else
										{
										if (o instanceof Double)
										{
											p_st.setDouble(pos++, ((Double) o).doubleValue());
										}
										else
										{
										if (o instanceof java.util.Date)
										{
											p_st.setTimestamp(pos++, new java.sql.Timestamp(((java.util.Date) o).getTime()));
										}
										else
										{
											if (o instanceof BLOB)
											{
												p_st.setObject(pos++, o);
											}
											else
											{
												if (o instanceof CLOB)
												{
													p_st.setObject(pos++, o);
												}
											}
										}
										}
										}
										}
										}
									}
								}
							}
						}
					}
					// The rows of each batch are added in order. Rows that match values in
					// different batches are not merged, so a key found by two batches appears
					// twice.
					RoleViewTree[] array = _execFindBy( p_st );
					if ( array != null )
					{
						for ( int adding = 0; adding < array.length ; adding++ ) {
							beansv.add( array[adding] );
						}
					}
					// The statement is set to null after closing so that the finally block does
					// not close it again after the last batch.
					if( p_st != null ) {
						p_st.close();
						p_st = null;
					}
				}

				// The result is an empty array, never null, once values is non-null, even when no
				// batch matched.
				RoleViewTree[] arrayFinal = new RoleViewTree[beansv.size()];
				beansv.copyInto( arrayFinal );
				return arrayFinal;
			}
			else 
				return null;
			} finally {
				if( p_st != null )
					p_st.close();
			}
		}
	/**
	* Makes up a WHERE condition that compares the <b>Roleid</b> column to each of the received values, OR'ed together.
	* If the number of elements in the array is greater than <i>batchSize</i>, it is partitioned up in several queries.
	* @param	con	a valid connection to the data base
	* @param	RoleIds an array of Roleid values
	* @param	where the rest of the <i>where</i> clause without the OR'ed comparisons (without a final SEMICOLON or a starting WHERE)
	* @param columns extra columns to add to the select sentence of the query (without a starting COMMA).
	* @param parameters a Vector with the parameter to be written in the prepared statement.
	* @param batchSize the maximum of elements in each statement.
	* @param advanced a boolean to indicate if the query needs or not join the table with those tables which depends on to make a select more intelligent
	* @return a list of results
	*
	* @exception java.sql.SQLException if somethins goes wrong.
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArrayRoleid(
		Connection con,
		String[] RoleIds,
		String where,
		String columns,
		Vector parameters,
		int batchSize,
		boolean advanced
		) throws SQLException , ParseException
		{
			return findByArray(con, "RoleViewTree.RoleId", RoleIds, where, columns,
				parameters, batchSize, advanced);
		}
	/**
	* Makes up a WHERE condition that compares the <b>Roleid</b> column to each of the received values, OR'ed together.
	* If the number of elements in the array is greater than 2000, it is partitioned up in several queries.
	* @param	con	a valid connection to the data base
	* @param	RoleIds an array of Roleids
	* @param	where the rest of the <i>where</i> clause without the OR'ed comparisons (without a final SEMICOLON or a starting WHERE)
	* @param columns extra columns to add to the select sentence of the query (without a starting COMMA).
	* @param parameters a Vector with the parameter to be written in the prepared statement.
	* @param advanced a boolean to indicate if the query needs or not join the table with those tables which depends on to make a select more intelligent
	* @return a list of results
	*
	* @exception java.sql.SQLException if somethins goes wrong
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArrayRoleid(
		Connection con,
		String[] RoleIds,
		String where,
		String columns,
		Vector parameters,
		boolean advanced
		) throws SQLException , ParseException
		{
			// 2000 is the default batch size for the overloads that take none.
			return findByArrayRoleid(con, RoleIds, where, columns,
				parameters, 2000 , advanced);
		}
	/**
	* Makes up a WHERE condition that compares the <b>Roleid</b> column to each of the received values, OR'ed together.
	* If the number of elements in the array is greater than <i>batchSize</i>, it is partitioned up in several queries.
	* @param	con	a valid connection to the data base
	* @param	RoleIds an array of Roleids
	* @param	bean a SearchBean containing the parameter to be written in the where or columns clause of the sql statement
	* @param batchSize the maximum of elements in each statement
	*
	* @return a list of results
	*
	* @exception java.sql.SQLException if somethins goes wrong.
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArrayRoleid(
		Connection con,
		String[] RoleIds,
		SearchBean bean,
		int batchSize
		) throws SQLException , ParseException
		{
			return findByArrayRoleid (con , RoleIds , bean , batchSize , false );
		}
	/**
	* Makes up a WHERE condition that compares the <b>Roleid</b> column to each of the received values, OR'ed together.
	* If the number of elements in the array is greater than <i>batchSize</i>, it is partitioned up in several queries.
	* @param	con	a valid connection to the data base
	* @param	RoleIds an array of Roleids
	* @param	bean a SearchBean containing the parameter to be written in the where or columns clause of the sql statement
	* @param batchSize the maximum of elements in each statement
	* @param advanced a boolean to indicate if the query needs or not join the table with those tables which depends on to make a select more intelligent
	* @return a list of results
	*
	* @exception java.sql.SQLException if somethins goes wrong.
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArrayRoleid(
		Connection con,
		String[] RoleIds,
		SearchBean bean,
		int batchSize,
		boolean advanced
		) throws SQLException , ParseException
		{
			// querys[2] becomes the where and querys[1] (always "") becomes columns, so no extra
			// column is appended. The bean's values bind after each batch's RoleId values, which
			// is the position of the bean's ? marks in the SQL.
			String[] querys = composeSelectStrings( con , bean , advanced );
			Vector values = valuesSearch( bean );
			return findByArrayRoleid(con, RoleIds, querys[2], querys[1], values, batchSize, advanced );
		}
	/**
	* Makes up a WHERE condition that compares the <b>Roleid</b> column to each of the received values, OR'ed together.
	* If the number of elements in the array is greater than 2000, it is partitioned up in several queries.
	* @param	con	a valid connection to the data base
	* @param	RoleIds an array of Roleid values
	* @param	bean a SearchBean containing the parameter to be written in the where or columns clause of the sql statement
	* @return a list of results
	*
	* @exception java.sql.SQLException if somethins goes wrong.
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArrayRoleid(
		Connection con,
		String[] RoleIds,
		SearchBean bean
		) throws SQLException, ParseException
		{
			return findByArrayRoleid( con, RoleIds, bean, 2000 );
		}
	/**
	* Makes up a WHERE condition that compares the <b>ViewTreeId</b> column to each of the received values, OR'ed together.
	* If the number of elements in the array is greater than <i>batchSize</i>, it is partitioned up in several queries.
	* @param	con	a valid connection to the data base
	* @param	ViewTreeIds an array of ViewTreeid values
	* @param	where the rest of the <i>where</i> clause without the OR'ed comparisons (without a final SEMICOLON or a starting WHERE)
	* @param columns extra columns to add to the select sentence of the query (without a starting COMMA).
	* @param parameters a Vector with the parameter to be written in the prepared statement.
	* @param batchSize maximun number of values in each statement.
	* @param advanced a boolean to indicate if the query needs or not join the table with those tables which depends on to make a select more intelligent
	* @return an array of results
	*
	* @exception java.sql.SQLException if somethins goes wrong
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArrayViewtreeid(
		Connection con,
		String[] ViewTreeIds,
		String where,
		String columns,
		Vector parameters,
		int batchSize,
		boolean advanced
		) throws SQLException , ParseException
		{
			return findByArray(con, "RoleViewTree.ViewTreeId", ViewTreeIds, where, columns,
				parameters, batchSize, advanced);
		}
	/**
	* Makes up a WHERE condition that compares the <b>ViewTreeId</b> column to each of the received values, OR'ed together.
	* If the number of elements in the array is greater than 2000, it is partitioned up in several queries.
	* @param	con	a valid connection to the data base
	* @param	ViewTreeIds an array of ViewTreeid values
	* @param	where the rest of the <i>where</i> clause without the OR'ed comparisons (without a final SEMICOLON or a starting WHERE)
	* @param columns extra columns to add to the select sentence of the query (without a starting COMMA).
	* @param parameters a Vector with the parameter to be written in the prepared statement.
	* @param advanced a boolean to indicate if the query needs or not join the table with those tables which depends on to make a select more intelligent
	* @return an array of results
	*
	* @exception java.sql.SQLException if somethins goes wrong
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArrayViewtreeid(
		Connection con,
		String[] ViewTreeIds,
		String where,
		String columns,
		Vector parameters,
		boolean advanced
		) throws SQLException , ParseException
		{
			return findByArrayViewtreeid(con, ViewTreeIds, where, columns,
				parameters, 2000 , advanced);
		}
	/**
	* Makes up a WHERE condition that compares the <b>ViewTreeId</b> column to each of the received values, OR'ed together.
	* If the number of elements in the array is greater than <i>batchSize</i>, it is partitioned up in several queries.
	* @param	con	a valid connection to the data base
	* @param	ViewTreeIds an array of ViewTreeid values
	* @param	bean SearchBean containing the parameter to be written in the where or columns clause of a SQL statement. (without a final SEMICOLON or a starting WHERE)
	* @param batchSize the maximum of elements in each statement.
	*
	* @return an array of results.
	*
	* @exception java.sql.SQLException if somethins goes wrong
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArrayViewtreeid(
		Connection con,
		String[] ViewTreeIds,
		SearchBean bean,
		int batchSize
		) throws SQLException , ParseException
		{
			return findByArrayViewtreeid (con , ViewTreeIds , bean , batchSize , false );
		}
	/**
	* Makes up a WHERE condition that compares the <b>ViewTreeId</b> column to each of the received values, OR'ed together.
	* If the number of elements in the array is greater than <i>batchSize</i>, it is partitioned up in several queries.
	* @param	con	a valid connection to the data base
	* @param	ViewTreeIds an array of ViewTreeid values
	* @param	bean SearchBean containing the parameter to be written in the where or columns clause of a SQL statement. (without a final SEMICOLON or a starting WHERE)
	* @param batchSize the maximum of elements in each statement.
	* @param advanced a boolean to indicate if the query needs or not join the table with those tables which depends on to make a select more intelligent..

	* @return an array of results.
	*
	* @exception java.sql.SQLException if somethins goes wrong
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArrayViewtreeid(
		Connection con,
		String[] ViewTreeIds,
		SearchBean bean,
		int batchSize,
		boolean advanced
		) throws SQLException , ParseException
		{
			// This path is the same as findByArrayRoleid: the bean's conditions and values are
			// appended after each batch's ViewTreeId group.
			String[] querys = composeSelectStrings( con , bean , advanced );
			Vector values = valuesSearch( bean );
			return findByArrayViewtreeid(con, ViewTreeIds, querys[2], querys[1], values, batchSize, advanced );
		}
	/**
	* Makes up a WHERE condition that compares the <b>ViewTreeId</b> column to each of the received values, OR'ed together.
	* If the number of elements in the array is greater than 2000, it is partitioned up in several queries.
	* @param	con	a valid connection to the data base
	* @param	ViewTreeIds an array of ViewTreeid values
	* @param	bean SearchBean containing the parameter to be written in the where or columns clause of a SQL statement. (without a final SEMICOLON or a starting WHERE)
	*
	* @return an array of results.
	*
	* @exception java.sql.SQLException if somethins goes wrong
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArrayViewtreeid(
		Connection con,
		String[] ViewTreeIds,
		SearchBean bean
		) throws SQLException , ParseException
		{
			return findByArrayViewtreeid( con, ViewTreeIds, bean, 2000 );
		}
	/**
	* Combines the results obtained with findByArray method with a condition on the ViewTreeId column.
	* @param	con	a valid connection to the data base
	* @param	RoleIds an array of Roleid values.
	* @param	ViewTreeId the ViewTreeId value the results must match.	* @return an array of results.	* @exception java.sql.SQLException if somethins goes wrong
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArrayRoleidviewtreeid(
		Connection con,
		String[] RoleIds,
		String ViewTreeId
		) throws SQLException , ParseException
		{
			// The empty columns string adds nothing to the select. The where filters every batch
			// on a single ViewTreeId.
			StringBuffer columns = new StringBuffer();			StringBuffer where = new StringBuffer();
			Vector parameters = new Vector();
			where.append( "RoleViewTree.ViewTreeId" + " = ? ");
			// ViewTreeId must be non-null, because new String(null) throws NullPointerException.
			// Its ? is bound after each batch's RoleId values.
			parameters.add(new String(ViewTreeId));
			return RoleViewTree.findByArrayRoleid(con,
												 RoleIds, 
												 where.toString(), 
												 columns.toString(),
												 parameters,
												 false // No need for advanced
												 ); 
		}
	/**
	* Combines the results obtained with findByArray method with a condition on the RoleId column.
	* @param	con	a valid connection to the data base
	* @param	ViewTreeIds an array of ViewTreeid values.
	* @param	Roleid the RoleId value the results must match.	* @return an array of results.	* @exception java.sql.SQLException if somethins goes wrong
	* @exception java.text.ParseException if one parameter is not properly formatted.
	*/	public static RoleViewTree[] findByArrayViewtreeidroleid(
		Connection con,
		String[] ViewTreeIds,
		String Roleid
		) throws SQLException , ParseException
		{
			StringBuffer columns = new StringBuffer();
			StringBuffer where = new StringBuffer();
			Vector parameters = new Vector();
			where.append( "RoleViewTree.RoleId" + " = ? ");
			// Roleid must be non-null for the same reason. Its ? follows each batch's ViewTreeId
			// values.
			parameters.add(new String(Roleid));
			return RoleViewTree.findByArrayViewtreeid(con,
												 ViewTreeIds, 
												 where.toString(), 
												 columns.toString(),
												 parameters,
												 false // No need for advanced
												 ); 
		}
}
