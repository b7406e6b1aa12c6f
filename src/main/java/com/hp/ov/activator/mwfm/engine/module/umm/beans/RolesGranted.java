package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.mwfmNLS.MsgHandler;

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

public class RolesGranted implements Serializable
{ private static final long serialVersionUID = 6904284212798975344L;
	
	/* TABLE NAME */
	public static final String ORIGINAL_TABLE = "RolesGranted";
	public static final String HISTORY_TABLE  = "RolesGrantedHist";

	/* PRIVATE FIELDS DESCRIPTION */
	private static final String desc_RoleId = "Identificativo del rol\n";
	private static final String desc_UserId = "Identificativo del usuario\n";

	/*
	* Private fields
	*/

	protected String RoleId;
	protected String UserId;
	/**
	 * Keys carry a one-letter prefix before the attribute name. getExtendedAttribute reads them in
	 * that form.
	 */
	protected HashMap hsExtAttributes= new HashMap(); //Extended attibutes

	/**
	* Empty constructor
	*/
	public RolesGranted(){
	}

	/**
	* Constructor with all primary keys
	*/
	public RolesGranted( String _roleid, String _userid ) {
		RoleId = _roleid;
		UserId = _userid;
	}

	/**
	* Get field alias
	* Verifies passed parameter and returns the corresponding field alias
	*/
	public static  String getAlias( String fieldName)
	{
		// Matching ignores case and returns the canonical field name, so "roleid" gives "RoleId".
		// Unknown names and null give null.
		if( fieldName==null)
			return null;
		else if (fieldName.equalsIgnoreCase("RoleId")) {
			return "RoleId";
		}

		else if (fieldName.equalsIgnoreCase("UserId")) {
			return "UserId";
		}

		return null;
	}

	/**
	 * Returns true only when at least one IT_EXT_ASOCIACIONES row links _nombre_bean_fijo to a
	 * bean definition of type _tipo. Null arguments and any exception give false.
	 */
	public boolean tieneAsociaciones(Connection _conexion,String _nombre_bean_fijo,String _tipo)
	{
		if (_nombre_bean_fijo == null) return (false);
		if (_tipo == null) return (false);

		// Checks in the current schema's USER_TABLES that both extension tables exist before
		// querying them. If either is missing the answer is false. Names are matched exactly, so
		// they are given in upper case.
		String _consulta_existe_tabla = "SELECT * FROM USER_TABLES where USER_TABLES.TABLE_NAME = ?";
		PreparedStatement _consulta = null;
		ResultSet _resultado = null;

		try
		{

			_consulta = _conexion.prepareStatement(_consulta_existe_tabla);
			if (_consulta == null) throw new Exception ("[ERROR !!!!] Ha sido imposible obtener la PreparedStatement");

			if ((_nombre_bean_fijo == null) || (_tipo == null)) return (false);

			// Ahora comprobamos si existen las dos tablas a las que nos referimos
			_consulta.setString(1,"IT_EXT_ASOCIACIONES");
			_resultado = _consulta.executeQuery();

			if (! _resultado.next()) return (false);

			_resultado.close();
			_consulta.clearParameters();
			_consulta.setString(1,"IT_EXT_BEAN_DEFS");
			_resultado = _consulta.executeQuery();

			if (! _resultado.next()) return (false);

			// Generate de link
			_resultado.close();
			_consulta.close();
			_consulta = _conexion.prepareStatement("SELECT COUNT(*) FROM IT_EXT_ASOCIACIONES, IT_EXT_BEAN_DEFS where IT_ext_asociaciones.fk_ext_bean = IT_ext_bean_defs.pk_ext_bean AND IT_ext_asociaciones.nombre_bean_fijo = ? AND IT_ext_bean_defs.TIPO = ?");
			_consulta.setString(1,_nombre_bean_fijo);
			_consulta.setString(2,_tipo);
			_resultado = _consulta.executeQuery();

			if (_resultado.next())
			{
				if (_resultado.getInt(1) > 0)
				{
					_consulta.close();
					_resultado.close();
					return(true);
				}
				else
				{
					_consulta.close();
					_resultado.close();
					return(false);
				}
			}
			return(false);
		}
		catch(Exception e)
		{
			System.out.println ("Error al generar link de Entidades Extendidas : " + e.toString());
			return(false);
		}
		finally
		{
			try
			{
				if (_resultado != null) _resultado.close();
				if (_consulta != null) _consulta.close();
			}
			catch (Exception e2)
			{
				System.out.println ("Error al cerrar la PreparedStatement y el ResutlSet de Entidades Extendidas : ");
			}
		}
	}

	//Setters and getters for fields

	/**
	* @param _value_ value for RoleId  */
	public void setRoleid(String _value_) { RoleId = _value_; }
	/**
	* @return RoleId  */
	public String getRoleid() { return RoleId; }

	/**
	* @return Description For RoleId field  */
	public String getRoleidDescription() { return desc_RoleId; }

	/**
	* @param _value_ value for UserId  */
	public void setUserid(String _value_) { UserId = _value_; }
	/**
	* @return UserId  */
	public String getUserid() { return UserId; }

	/**
	* @return Description For UserId field  */
	public String getUseridDescription() { return desc_UserId; }

	/**
	*This method gives as result a string with the primary key for the bean instantiated
	*/
	public String getPrimaryKey()
	{
		// Key fields are joined with "||": RoleId "R1" and UserId "U1" give "R1||U1". A null field
		// appears as the text "null".
		return "" + RoleId + "||" + UserId;
	}



	/**
	* This method is used to create a bean instance with given primary key.
	* This method is intended for use as commodity
	*/
	public void setPrimaryKey( String primaryKey )
	{
		// StringTokenizer treats each '|' as a delimiter and skips empty tokens, so "R1||U1"
		// yields R1 then U1. A missing token leaves the current field unchanged.
		StringTokenizer st = new StringTokenizer( primaryKey, "||" );
		if( st.hasMoreTokens() ) {
			setRoleid( st.nextToken() );
		}
		if( st.hasMoreTokens() ) {
			setUserid( st.nextToken() );
		}
	}



	/**
	* Returns a textual representation of the key fields
	*/
	public String toString()
	{
		String ret = "";
		ret = ret + " RoleId[" + RoleId + "]" + " ";
		ret = ret + " UserId[" + UserId + "]" + " ";
		return ret;
	}

	/**
	* @return Sum of the hash codes of the key fields
	*/
	public int hashCode()
	{ return java.util.Objects.hashCode(RoleId) + java.util.Objects.hashCode(UserId); }


	/**
	* Saves the current content of this object into the database.
	* Throws a SQL exception if does not succeed
	*/
	public	void	store( Connection _con ) throws SQLException
	{
		// validate runs first, so a null or empty key field is rejected with a RuntimeException
		// before any SQL is sent.
		validate ( _con );

		PreparedStatement _pstmt = null;
		try {
			_pstmt = _con.prepareStatement( "insert into RolesGranted ( RoleId , UserId  ) values ( ?, ? )" );

			if( getRoleid() == null ) {
				_pstmt.setNull( 1, Types.VARCHAR );
			} else {
				_pstmt.setString( 1, getRoleid() );
			}

			if( getUserid() == null ) {
				_pstmt.setNull( 2, Types.VARCHAR );
			} else {
				_pstmt.setString( 2, getUserid() );
			}
			_pstmt.executeUpdate();

		} finally {
			if( _pstmt != null ) {
				_pstmt.close();
			}
		}
	}

	/**
	* Only validates the current content of this object; no update statement is issued,
	* as all fields belong to the primary key.
	*/
	public	void	update( Connection _con ) throws SQLException{

		// Both columns form the key, so there is nothing to update and only validation is done.
		validate ( _con );

		PreparedStatement _pstmt = null;
		if( _pstmt != null ) {
			_pstmt.close();
		}
	}

	/**
	* Deletes the current bean data from database.
	*/
	public void delete( Connection conn ) throws SQLException
	{
		PreparedStatement _pstmt = null;
		try {
			_pstmt = conn.prepareStatement( "delete from  RolesGranted  where  RoleId=?  and  UserId=? " );
			_pstmt.setString( 1, this.getRoleid() );
			_pstmt.setString( 2, this.getUserid() );
			// Exactly one row must be removed. Zero rows, or more than one, raise an SQLException.
			if( _pstmt.executeUpdate() != 1 ) {
				throw new SQLException( MsgHandler.getString( "1874", "Unable to delete: RolesGranted" ) );
			}
		} finally {
			if( _pstmt != null ) {
				_pstmt.close();
			}
		}
	}

	protected static void delete( Connection conn, String primaryKey ) throws SQLException
	{
		PreparedStatement _pstmt = null;
		try {
			_pstmt = conn.prepareStatement( "delete from  RolesGranted  where  RoleId=?  and  UserId=? " );
			// The key is split on '|' the same way as in setPrimaryKey. A key with fewer than two
			// tokens leaves a placeholder unbound.
			StringTokenizer	st = new StringTokenizer( primaryKey, "||" );
			if( st.hasMoreTokens() ) {
				_pstmt.setString( 1, st.nextToken() );
			}
			if( st.hasMoreTokens() ) {
				_pstmt.setString( 2, st.nextToken() );
			}
			if( _pstmt.executeUpdate() != 1 ) {
				throw new SQLException( MsgHandler.getString( "1874", "Unable to delete: RolesGranted" ) );
			}
		} finally {
			if( _pstmt != null ) {
				_pstmt.close();
			}
		}
	}


	/**
	* Select the bean by its primary key
	* and returns that bean instance or null
	* if not found
	*/
	public static RolesGranted findByPrimaryKey( Connection _con, String primaryKey ) throws SQLException {

		PreparedStatement _pstmt = null;
		try {
			// A null or empty key returns null without touching the database.
			if ((primaryKey == null) || ("".equals(primaryKey))) return null;

			StringBuffer whereClause = new StringBuffer();
			whereClause.append( _composeSelect() );
			whereClause.append( " where " );
			whereClause.append( "RolesGranted.RoleId=?" );
			whereClause.append( " and " );
			whereClause.append( "RolesGranted.UserId=?" );

			_pstmt = _con.prepareStatement( whereClause.toString() );

			StringTokenizer	st = new StringTokenizer( primaryKey, "||" );
			if( st.hasMoreTokens() ) {
				_pstmt.setString( 1, st.nextToken() );
			}
			if( st.hasMoreTokens() ) {
				_pstmt.setString( 2, st.nextToken() );
			}

			RolesGranted[] result = _execFindBy( _pstmt );

			// _execFindBy returns null when nothing matches, otherwise at least one row, of which
			// the first is returned.
			if( result != null ) {
				return result[0];
			}
		} finally {
			if( _pstmt != null ) {
				_pstmt.close();
			}
		}

		return null;
	}

	/**
	* Select records with specified conditions
	* and takes additional FROM table list string
	*/
	public static RolesGranted[] findAll( Connection _con, String whereClause, String fromTables ) throws SQLException {

		PreparedStatement _pstmt = null;
		try {

			StringBuffer selectClause = new StringBuffer();
			selectClause.append(_composeSelect());

			// fromTables and whereClause go into the SQL text as given. fromTables "Roles" gives
			// "... from RolesGranted, Roles where ...".
			if( fromTables != null ) {
				selectClause.append(", ");
				selectClause.append( fromTables );
			}
			if( whereClause != null ) {
				selectClause.append(" where ");
				selectClause.append( whereClause );
			}

			_pstmt = _con.prepareStatement( selectClause.toString() );

			return _execFindBy( _pstmt );

		} finally {
			if( _pstmt != null ) {
				_pstmt.close();
			}
		}
	}

	/**
	* Select records with specified conditions
	*/
	public static RolesGranted[] findAll( Connection _con, String whereClause ) throws SQLException {

		return findAll( _con, whereClause, null );
	}

	/**
	* Returns all records for the bean
	*/
	public static RolesGranted[] findAll( Connection _con ) throws SQLException {

		return findAll( _con, null, null);
	}

	/*finder method for the index field(s) UserId. This method will
   	*return an array of all records that match the conditions passed
   	*as parameters*/
   
	public static RolesGranted[] findByUserid( Connection _con, String _userid, String whereClause, String fromTables ) throws SQLException {

		PreparedStatement _pstmt = null;
		try {

			StringBuffer selectClause = new StringBuffer();
			selectClause.append( _composeSelect() );

			if( fromTables != null ) {
				selectClause.append( ", " );
				selectClause.append( fromTables );
			}

			selectClause.append( " where " );
			selectClause.append("RolesGranted.UserId=?");

			if( whereClause != null ) {
				selectClause.append( " and " );
				selectClause.append( whereClause );
			}
			_pstmt = _con.prepareStatement( selectClause.toString() );

			if( _userid == null ) {
				// Binding SQL NULL makes "UserId = ?" match no rows, since NULL never compares
				// equal in SQL.
				_pstmt.setNull( 1, Types.VARCHAR );
			} else {
				_pstmt.setString( 1, _userid );
			}

			return _execFindBy( _pstmt );

		} finally {
			if( _pstmt != null ) {
				_pstmt.close();
			}
		}
	}

	/*finder method for the index field(s) UserId. This method will
	*return an array of all records that match the conditions passed
	*as parameters*/
	
	public static RolesGranted[] findByUserid( Connection _con, String _userid, String whereClause ) throws SQLException {

		return findByUserid( _con, _userid, whereClause , null);
	}

	public static RolesGranted[] findByUserid( Connection _con, String _userid ) throws SQLException {

		return findByUserid( _con, _userid, null, null);

	}


	/*finder method for the index field(s) RoleId. This method will
   	*return an array of all records that match the conditions passed
   	*as parameters*/
   
	public static RolesGranted[] findByRoleid( Connection _con, String _roleid, String whereClause, String fromTables ) throws SQLException {

		PreparedStatement _pstmt = null;
		try {

			StringBuffer selectClause = new StringBuffer();
			selectClause.append( _composeSelect() );

			if( fromTables != null ) {
				selectClause.append( ", " );
				selectClause.append( fromTables );
			}

			selectClause.append( " where " );
			selectClause.append("RolesGranted.RoleId=?");

			if( whereClause != null ) {
				selectClause.append( " and " );
				selectClause.append( whereClause );
			}
			_pstmt = _con.prepareStatement( selectClause.toString() );

			if( _roleid == null ) {
				// As in findByUserid, a null role binds SQL NULL and matches no rows.
				_pstmt.setNull( 1, Types.VARCHAR );
			} else {
				_pstmt.setString( 1, _roleid );
			}

			return _execFindBy( _pstmt );

		} finally {
			if( _pstmt != null ) {
				_pstmt.close();
			}
		}
	}

	/*finder method for the index field(s) RoleId. This method will
	*return an array of all records that match the conditions passed
	*as parameters*/
	
	public static RolesGranted[] findByRoleid( Connection _con, String _roleid, String whereClause ) throws SQLException {

		return findByRoleid( _con, _roleid, whereClause , null);
	}

	public static RolesGranted[] findByRoleid( Connection _con, String _roleid ) throws SQLException {

		return findByRoleid( _con, _roleid, null, null);
	}


	/**
	* Validates the input values for the insert or the update
	*/
	protected void	validate( Connection _conn ) throws RuntimeException{
		Vector notPresent = new Vector();

		// An empty string counts as missing. With both absent the message reads "Parameters
		// [RoleId, UserId] are mandatory".
		if( ( getRoleid() == null ) || getRoleid().equals( "" ) ) {
			notPresent.addElement( "RoleId" );
		}

		if( ( getUserid() == null ) || getUserid().equals( "" ) ) {
			notPresent.addElement( "UserId" );
		}

		if( ! notPresent.isEmpty() ) {
			throw new RuntimeException( "Parameters " + notPresent + " are mandatory" );
		}

	}

	/**
	* Composes the Select clause
	*/
	protected static String _composeSelectClause() {
		StringBuffer selectClause = new StringBuffer();

		// distinct collapses duplicate rows that joins with extra tables passed to findAll,
		// findByUserid, findByRoleid or findByArray can produce.
		selectClause.append("select distinct RolesGranted.RoleId, RolesGranted.UserId" );
		return( selectClause.toString() );
	}

	/**
	* Composes the From clause
	*/
	protected static String _composeFromClause() {
		StringBuffer fromClause = new StringBuffer();

		fromClause.append(" from RolesGranted");
		return( fromClause.toString() );
	}

	/**
	* Composes the Select statement
	*/
	protected static String _composeSelect() {
		StringBuffer selectClause = new StringBuffer();

		selectClause.append( _composeSelectClause() );
		selectClause.append( _composeFromClause() );

		return( selectClause.toString() );
	}

	/**
	* Composes the Select statement taking care of parent table links
	* @return Array. The first string contains the select plus the added table list
	*          the second string contains the added where
	*/
	protected static String[] _composeAdvancedSelect() {
		// Both maps below are created empty and never filled, so this returns {"select
		// RolesGranted.RoleId , RolesGranted.UserId  from RolesGranted", ""}. Unlike
		// _composeSelect, it has no distinct.
		StringBuffer selectClause = new StringBuffer();

		//get the list of parent tables if it exists

		//get the tables to be added in the from clause
		HashMap htTablesAdd = new HashMap();

		//get the where conditions for the added tables
		HashMap htTablesWhere = new HashMap();

		selectClause.append("select ");

		selectClause.append( RolesGranted.ORIGINAL_TABLE );
		selectClause.append(".RoleId ");
		selectClause.append(", ");
		selectClause.append( RolesGranted.ORIGINAL_TABLE );
		selectClause.append(".UserId ");
		selectClause.append(" from RolesGranted");

		//from clause
		StringBuffer fromClause = new StringBuffer();
		for( Iterator it= htTablesAdd.entrySet().iterator();it.hasNext(); ) {
			Map.Entry entry = (Map.Entry)it.next();
			fromClause.append((String)entry.getValue());
		}

		//where clause
		StringBuffer whereClause = new StringBuffer();
		int iCont=1;
		for( Iterator it= htTablesWhere.entrySet().iterator();it.hasNext(); ) {
			Map.Entry entry = (Map.Entry)it.next();
			// Conditions are joined with "and", and no leading "where" is added.
			if(iCont>1) whereClause.append(" and ");

			whereClause.append((String)entry.getValue());
			iCont++;
		}

		String[] sClauses = {  (selectClause.toString()+ fromClause.toString()), whereClause.toString() } ;
		return(sClauses);
	}

	/**
	* Executes the finding query
	*/

	protected static RolesGranted[] _execFindBy( PreparedStatement _pstmt ) throws SQLException {
		ResultSet _rs = null;

		try {

			_rs = _pstmt.executeQuery();
			// Returns null, not an empty array, when the query gives no rows, so callers test for
			// null. Columns are read by position, so every select must list RoleId before UserId.
			if( _rs.next() ) {
				Vector _arr	= new Vector();
				RolesGranted _tmp	= null;
				int i = 0;
				do {
					i = 1;
					String p_RoleId = _rs.getString( i++ );
					String p_UserId = _rs.getString( i++ );
					_tmp	= new RolesGranted( p_RoleId, p_UserId );

					_arr.add(_tmp);

				} while( _rs.next() );

				RolesGranted[] _ret=new RolesGranted[_arr.size()];
				_arr.copyInto(_ret);
				return _ret;
			}
		} finally {
			if( _rs != null ) {
				_rs.close();
			}
		}
		return null;
	}

	/**
	* Finder method for the provided bean attributes.
	* Each array holds the search value at index 1 and, at index 2, "true" for an exact match;
	* any other value there makes a partial (like) match.
	*/
	
	public static RolesGranted[] findByAttributes( Connection _con, String[] RoleId, String[] UserId ) throws SQLException, ParseException {

		PreparedStatement _pstmt = null;
		ResultSet	_rs	= null;
		try {
			StringBuffer selectClause = new StringBuffer("select RolesGranted.RoleId, RolesGranted.UserId from RolesGranted");

			Vector where_fields_vect = new Vector();

			//Create where condition with attributes
			if(RoleId!=null && RoleId.length>0 && RoleId[1].length()>0)
			{
				if((RoleId[2].trim()).equals("true"))
					where_fields_vect.addElement("RolesGranted.RoleId" + " = ?");
				else
					where_fields_vect.addElement("RolesGranted.RoleId" + " like '%'||?||'%'");
			}
			if(UserId!=null && UserId.length>0 && UserId[1].length()>0)
			{
				if((UserId[2].trim()).equals("true"))
					where_fields_vect.addElement("RolesGranted.UserId" + " = ?");
				else
					where_fields_vect.addElement("RolesGranted.UserId" + " like '%'||?||'%'");
			}

			if(where_fields_vect.size()>0)
			{
				for(int i=0; i<where_fields_vect.size(); i++)
					selectClause.append((i==0?" where ":" and ") + where_fields_vect.elementAt(i));
			}


			_pstmt = _con.prepareStatement(selectClause.toString());

			// Parameters bind in the same order, and under the same tests, as the conditions added
			// above. The two blocks must stay in step.
			int index = 1;
			if(RoleId!=null && RoleId.length>0 && RoleId[1].length()>0)
			{
				_pstmt.setString(index++, RoleId[1]);
			}
			if(UserId!=null && UserId.length>0 && UserId[1].length()>0)
			{
				_pstmt.setString(index++, UserId[1]);
			}


			_rs = _pstmt.executeQuery();
			if( _rs.next() ) {
				Vector _arr	= new Vector();
				RolesGranted _tmp	= null;

				do {
					int i = 1;
					String p_RoleId = _rs.getString( i++ );
					String p_UserId = _rs.getString( i++ );
					_tmp	= new RolesGranted( p_RoleId, p_UserId );

					_arr.addElement(_tmp);

				} while( _rs.next() );

				RolesGranted[] _ret=new RolesGranted[_arr.size()];
				_arr.copyInto(_ret);
				return _ret;
			}
		} finally {
			if( _rs != null ) {
				_rs.close();
			}
			if( _pstmt != null ) {
				_pstmt.close();
			}
		}

		return null;
	}

	/* Evaluates the value of a attribute
	 */
	public String getExtendedAttribute(String attName)
	{
		String val = "";
		if(hsExtAttributes!=null && hsExtAttributes.size()>0)
		{
			// Looks up the name with prefix "B", then "C", then "A". The first hit wins, and "" is
			// returned when none matches or the map is empty.
			ExtendedAttribute ext_att=(ExtendedAttribute)hsExtAttributes.get("B" + attName);
			if(ext_att!=null)
				val=ext_att.value;
			else
			{
				ext_att=(ExtendedAttribute)hsExtAttributes.get("C" + attName);
				if(ext_att!=null)
					val=ext_att.value;
				else
				{
					ext_att=(ExtendedAttribute)hsExtAttributes.get("A" + attName);
					if(ext_att!=null)
						val=ext_att.value;
				}
			}
		}

		return val;
	}


	/** Nested class to store extended attibutes
	*/
	protected static class ExtendedAttribute implements Serializable
	{ private static final long serialVersionUID = 2884604108974934476L;
		public String name;
		public String value;
		public String description;
		public String type;
		public String dbTable;
		public boolean isNew;

		public ExtendedAttribute()
		{}

		public ExtendedAttribute(String name, String value, String type,boolean isNew)
		{
			this(name, value, null,type,isNew);
		}

		public ExtendedAttribute(String name, String value, String description, String type, boolean isNew)
		{
			this(name, value, description,type,isNew,null);
		}

		public ExtendedAttribute(String name, String value, String description, String type, boolean isNew, String dbTable)
		{
			this.name = name;
			this.value = value;
			this.description = description;
			this.type = type;
			this.isNew = isNew;
			this.dbTable = dbTable;
		}

		public String toString()
		{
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
	* Gets a list of the Field names for the bean.
  	* @return Returns a string[] containing the names of the bean fields. */ 
  	public static  String[] getFieldNames()
  	{
  		String[] res=new String[2];
		
		res[0] = "RoleId";

		res[1] = "UserId";

		return res;
  	}
  	
 	public static  String[] getFieldInformation(String fieldName)
 	{
  		String[] res=new String[2];

  		// Unlike getAlias, names here are case-sensitive and fieldName must not be null. Both
  		// fields report type "String" with a null second entry. Unknown names give null.
  		if(fieldName.equals("RoleId"))	{
			res[0] = "String";
			res[1] = null;
			return res;
		}

		else if(fieldName.equals("UserId"))	{
			res[0] = "String";
			res[1] = null;
			return res;
		}

		return null;
  	}

	/**
	* Returns the repeated tables used in the "From" clause.
	* No table is repeated for this bean, so the map is empty.
	*/
	private static HashMap _tablesRepeatedHashMap()
	{
		return(new HashMap()) ;
	}

	/**
	* This inner class holds the search criteria which will be used to filter the RolesGranted
	* records.  It provides a bean with attributes of the same type and the same field as
	* in the main central bean RolesGranted
	*/
	public class SearchBean implements Serializable
	{ private static final long serialVersionUID = 5106780367887096724L;
		/**
		 * SearchBean is an inner class, so an instance is created through a RolesGranted object.
		 */
		protected String RoleId;
		protected String UserId;


	   
	/**
	* Set the search filter value for the field RoleId. The RoleId field is used to create a filter on the set of records of type RolesGranted.
	* @param _value_ Value to be set for the field RoleId. */
	
	public void setRoleid(String _value_) { RoleId = _value_; }
	/**
	* Get the search filter value for the field RoleId. The RoleId field is used to create a filter on the set of records of type RolesGranted.
	* @return The value of the field RoleId */
	public String getRoleid() { return RoleId; }
	
	/**
	* Set the search filter value for the field UserId. The UserId field is used to create a filter on the set of records of type RolesGranted.
	* @param _value_ Value to be set for the field UserId. */
	
	public void setUserid(String _value_) { UserId = _value_; }
	/**
	* Get the search filter value for the field UserId. The UserId field is used to create a filter on the set of records of type RolesGranted.
	* @return The value of the field UserId */
	public String getUserid() { return UserId; }
	}

	
	
	/**
	* Composes the Select statement.
	* @param bean The search criteria which will be used to filter the RolesGranted records.
	* @param advancedSearch:  if true, the select is composed with _composeAdvancedSelect.
	* @return The select, the additional table list and the where conditions
	*/
	public static String[] composeSelectStrings(Connection _con, SearchBean bean, boolean advancedSearch) throws SQLException {
		return composeSelectStrings(_con,bean,advancedSearch,false);
	}
	public static String[] composeSelectStrings(Connection _con, SearchBean bean, boolean advancedSearch, boolean bADD ) throws SQLException {

		StringBuffer selectClause=null;

		StringBuffer tableList= new StringBuffer();
		StringBuffer where= new StringBuffer();

		if(advancedSearch)
		{
			String[] retStrings=_composeAdvancedSelect();
			selectClause = new StringBuffer(retStrings[0]);
		}
		else
			selectClause= new StringBuffer(_composeSelect());

		//tables with repeated fields
		_tablesRepeatedHashMap();

		Vector where_fields_vect = new Vector();

		// Only non-empty search fields add a condition, and always as a substring match.
		if(bean.getRoleid()!=null && !bean.getRoleid().equals(""))
			where_fields_vect.addElement("RolesGranted.RoleId like '%'||?||'%'");

		if(bean.getUserid()!=null && !bean.getUserid().equals(""))
			where_fields_vect.addElement("RolesGranted.UserId like '%'||?||'%'");

		if(where!=null && !where.toString().equals(""))
			where.append(" and ");
		if(where_fields_vect.size()>0)
		{
			for(int i=0; i<where_fields_vect.size(); i++)
				where.append((i==0?" ":" and ") + where_fields_vect.elementAt(i));
		}


		// Returns the select, the extra table list (always empty here) and the conditions without
		// a leading "where". With both fields set, the third element is " RolesGranted.RoleId like
		// '%'||?||'%' and RolesGranted.UserId like '%'||?||'%'".
		return new String[] { selectClause.toString() ,( advancedSearch?"":tableList.toString()), where.toString() } ;
	}

	/**
	* Finder method for the provided bean attributes.
	* @param bean The search criteria which will be used to filter the RolesGranted records.
	*/
	
	public static RolesGranted[] search( Connection _con, SearchBean bean ) throws SQLException, ParseException {
		return search(_con,bean,false);
	}

	/**
	* Finder method for the provided bean attributes.
	* @param bean The search criteria which will be used to filter the RolesGranted records.
	*/
	public static RolesGranted[] search( Connection _con, SearchBean bean, boolean advancedSearch) throws SQLException, ParseException {
		return search(_con,bean,advancedSearch,false);
	}
	
	/**
	* Finder method for the provided bean attributes.
	* @param bean The search criteria which will be used to filter the RolesGranted records.
	* @param bADD: if true, the select is composed with _composeAdvancedSelect and its conditions are added to the where clause.
	*/
	public static RolesGranted[] search( Connection _con, SearchBean bean, boolean advancedSearch,
												boolean bADD)
											  throws SQLException, ParseException
	{
		PreparedStatement _pstmt = null;

		try {
			String[] strings= composeSelectStrings(_con,bean,bADD);

			String[] sAdvancedSearch=null;
			if(bADD)
				sAdvancedSearch=_composeAdvancedSelect();

			StringBuffer selectClause = new StringBuffer();

			selectClause.append(strings[0]);
			selectClause.append(strings[1]);

			if(strings[2]!=null && !strings[2].equals("")){
				selectClause.append(" where ");
				selectClause.append(strings[2]);
			}
			if(sAdvancedSearch!=null && sAdvancedSearch[1]!=null && !sAdvancedSearch[1].equals("")){
				selectClause.append( (strings[2]!=null && !strings[2].equals("") ?" and ":" where ") );
				selectClause.append(sAdvancedSearch[1]);
			}

			_pstmt = _con.prepareStatement(selectClause.toString());
			int i = 1;

			// Values bind in the same order in which composeSelectStrings adds their conditions.
			if(bean.getRoleid()!=null && !bean.getRoleid().equals(""))
				_pstmt.setString(i++, bean.getRoleid());

			if(bean.getUserid()!=null && !bean.getUserid().equals(""))
				_pstmt.setString(i++, bean.getUserid());



			return _execFindBy( _pstmt );

		} finally {
			if( _pstmt != null ) {
				_pstmt.close();
			}
		}
	}

   
	/**
	 * Collects the non-empty search values in the order composeSelectStrings adds conditions, so
	 * they line up with those placeholders.
	 */
	public static Vector valuesSearch(SearchBean bean) throws ParseException {
		Vector values= new Vector();

		if(bean.getRoleid()!=null && !bean.getRoleid().equals(""))
			values.add( bean.getRoleid());

		if(bean.getUserid()!=null && !bean.getUserid().equals(""))
			values.add( bean.getUserid());



		return(values);
	}
	
	public static RolesGranted[] findByArray( Connection _con, String columnName, Object[] values,
                                              String linkCondition, String extraColumnString, Vector exVector,
                                              int threshold, boolean advancedFilter) throws SQLException, ParseException {
		return(findByArray(_con,columnName,values,linkCondition,extraColumnString,exVector,threshold, advancedFilter, false));
	}

	/**
	 * Runs one query per chunk of values, each with an OR list of "columnName = ?" placeholders,
	 * and gathers all rows. A null values array returns null. An empty one returns an empty array,
	 * as no query runs. Placeholders bind in order: first the chunk values, then the exVector
	 * entries, which must match the ? marks in linkCondition and then in the advanced where.
	 */
	public static RolesGranted[] findByArray( Connection _con, String columnName, Object[] values,
                                              String linkCondition, String extraColumnString, Vector exVector,
                                              int threshold, boolean advancedFilter, boolean bADD) throws SQLException, ParseException {
        Vector result = new Vector();

        PreparedStatement _pstmt = null;

        int iDeliver=0;
        int nextDeliver=1;
        try {

            //if the values array != null then call a finder method for each subset
            if(values!=null)
            {
                int vSize=values.length;

        	    //number of query to execute
        	    int exeQuery=vSize/threshold;

                if((vSize % threshold)>0) exeQuery++;

                //do for each subset
                for ( ;nextDeliver<=exeQuery; ){
                    StringBuffer selectClause = new StringBuffer();
                    StringBuffer where= new StringBuffer();
                    int posIns=1;

    				int initDeliver=iDeliver;
            		if(advancedFilter)
            		{
						String[] sAdvS=_composeAdvancedSelect();

	    				selectClause.append(sAdvS[0]);
	    				where.append(sAdvS[1]);
            		}
            		else
            			selectClause.append(_composeSelect());
            		// This text is appended right after the FROM list, so it names extra tables. A
            		// comma is added unless it already starts with one.
            		if(extraColumnString!=null && !extraColumnString.equals("") )
            		{
            			if(!extraColumnString.startsWith(","))
            				selectClause.append(", ");
            			selectClause.append(extraColumnString);
            		}

                    selectClause.append(" where ");

                    selectClause.append("\n(");
                    // Stops at the chunk end (threshold*nextDeliver) or at the array end,
                    // whichever comes first.
                    while(iDeliver<vSize && iDeliver<(threshold*nextDeliver))
                    {
                    	// The first placeholder of a chunk has no leading "or".
                    	if(iDeliver==initDeliver)
                    	{
							selectClause.append(columnName);
							selectClause.append(" = ? ");
                    	}
                    	else
                    	{
							selectClause.append("or ");
							selectClause.append(columnName);
							selectClause.append(" = ? ");
                    	}
                    	selectClause.append("\n");
                        iDeliver++;
                    }
                    // The counter is rewound so the binding loop below walks the same slice of
                    // values that produced the placeholders. Both loops must keep the same bounds,
                    // or the placeholder and value counts differ.
                    iDeliver=initDeliver;
                    selectClause.append(")");
                    if(linkCondition!= null && !linkCondition.equals("") )
                    {
                    	selectClause.append("\n");
		            	selectClause.append(" and ");
                        selectClause.append(linkCondition);
                    }
                    if(where!=null && !where.toString().equals(""))
                    {
                        selectClause.append("\n");
		            	selectClause.append(" and ");
	                    selectClause.append(where.toString());
                    }

                    _pstmt = _con.prepareStatement(selectClause.toString());

                    while(iDeliver<vSize && iDeliver<(threshold*nextDeliver))
                    {
                        Object oValue=values[iDeliver];
                        // Each value is bound by its runtime type. Booleans become the strings "1"
                        // and "0", Dates a Timestamp, and null a VARCHAR null.
                        if(oValue==null)
                        	_pstmt.setNull(posIns, Types.VARCHAR);
                        else if( oValue instanceof String )
                        	_pstmt.setString(posIns, (String)oValue);
                        else if( oValue instanceof Integer )
                            _pstmt.setInt(posIns, ((Integer)oValue).intValue());
                        else if( oValue instanceof Boolean )
                            _pstmt.setString( posIns, ((Boolean)oValue).booleanValue() ? "1":"0");
                        else if( oValue instanceof Long )
                        	_pstmt.setLong(posIns, ((Long)oValue).longValue());
                        else if( oValue instanceof Float)
                            _pstmt.setFloat(posIns, ((Float)oValue).floatValue());
                        else if( oValue instanceof Double )
                            _pstmt.setDouble(posIns, ((Double)oValue).doubleValue());
                        else if( oValue instanceof Date )
                            _pstmt.setTimestamp(posIns, new Timestamp(((Date)oValue).getTime()));
                        else
                            _pstmt.setObject(posIns, oValue);
                        iDeliver++;
                        posIns++;
                    }
                    iDeliver=initDeliver;


		// These values bind after the chunk values. They fill the ? marks of linkCondition and
		// then those of the advanced where, in that order.
		if (exVector != null)
			for (int ii=0;ii<exVector.size();ii++)
				{
				Object oObjExVector = exVector.get(ii);
				if( oObjExVector == null )
					_pstmt.setNull( posIns++, Types.VARCHAR );
				else if( oObjExVector instanceof String )
					_pstmt.setString( posIns++, (String)oObjExVector );
				else if( oObjExVector instanceof Integer)
					_pstmt.setInt( posIns++, ((Integer)oObjExVector).intValue() );
				else if( oObjExVector instanceof Boolean)
					_pstmt.setString( posIns++, ((Boolean)oObjExVector).booleanValue() ? "1":"0" );
				else if( oObjExVector instanceof Long)
					_pstmt.setLong( posIns++, ((Long)oObjExVector).longValue() );
				else if( oObjExVector instanceof Float)
					_pstmt.setFloat( posIns++, ((Float)oObjExVector).floatValue() );
				else if( oObjExVector instanceof Double)
					_pstmt.setDouble( posIns++, ((Double)oObjExVector).doubleValue() );
				else if( oObjExVector instanceof Date)
					_pstmt.setTimestamp( posIns++, new Timestamp(((Date)oObjExVector).getTime()) );
				else if ( oObjExVector instanceof BLOB )
					_pstmt.setObject( posIns++, oObjExVector );
				else if ( oObjExVector instanceof CLOB )
					_pstmt.setObject( posIns++, oObjExVector );
				}

		RolesGranted[] _arr	= _execFindBy( _pstmt );
                    // Moves to the start of the next chunk. With threshold 2000, after the first
                    // query iDeliver becomes 2000 and nextDeliver 2.
                    iDeliver=nextDeliver*threshold;
                    nextDeliver++;

                    //save whole results into a vector to be returned
                    if( _arr != null ) {
                        for (int ddx=0; ddx< _arr.length; ddx ++){
                            result.add(_arr[ddx]);
                        }
                    }
                    // The statement is closed and cleared each round, so the finally block only
                    // closes one left open by a failure.
                    if (_pstmt != null) {
                    	_pstmt.close(); // close previous instance of statement ...
                    	_pstmt = null;
                    }
                }

                RolesGranted[] _ret=new RolesGranted[result.size()];

                result.copyInto(_ret);

                return _ret;
            }
        }
        finally {

            if( _pstmt != null ) {
                _pstmt.close();
            }
        }
        return null;
	}

	
	public static RolesGranted[] findByArrayUserid(Connection _con,
			 String[] _userid, String linkCondition, String extraColumnString, Vector exVector, int threshold,  boolean advancedFilter) throws SQLException, ParseException { 

		return(findByArray( _con, "RolesGranted.UserId", _userid, linkCondition,extraColumnString, exVector, threshold,advancedFilter));
	}

	
	public static RolesGranted[] findByArrayUserid(Connection _con,
			 String[] _userid, String linkCondition, String extraColumnString, Vector exVector, boolean advancedFilter) throws SQLException, ParseException { 

		// Defaults to chunks of 2000 values per query.
		return(findByArrayUserid( _con, _userid, linkCondition,extraColumnString, exVector,2000,advancedFilter));
	}

	
	public static RolesGranted[] findByArrayUserid(Connection _con, 
			 String[] _userid,SearchBean bean, int threshold) throws SQLException, ParseException {
		return(findByArrayUserid( _con, _userid,bean, threshold,false));
	}

	public static RolesGranted[] findByArrayUserid(Connection _con, 
			 String[] _userid,SearchBean bean, int threshold, boolean advancedFilter) throws SQLException, ParseException {
		String[] s_advancedFilter= composeSelectStrings(_con,bean,advancedFilter);

		Vector v=valuesSearch(bean);
		// The bean's conditions become the link condition and its table list the extra FROM text.
		// Their values travel in exVector and bind after each chunk of user ids.
		return(findByArrayUserid( _con,  _userid,s_advancedFilter[2], s_advancedFilter[1],v, threshold,advancedFilter));
	}

	
	public static RolesGranted[] findByArrayUserid(Connection _con, 
			 String[] _userid,SearchBean bean) throws SQLException, ParseException {
		return(findByArrayUserid( _con, _userid,bean, 2000));
	}

	
	public static RolesGranted[] findByArrayRoleid(Connection _con,
			 String[] _roleid, String linkCondition, String extraColumnString, Vector exVector, int threshold,  boolean advancedFilter) throws SQLException, ParseException { 

		return(findByArray( _con, "RolesGranted.RoleId", _roleid, linkCondition,extraColumnString, exVector, threshold,advancedFilter));
	}

	
	public static RolesGranted[] findByArrayRoleid(Connection _con,
			 String[] _roleid, String linkCondition, String extraColumnString, Vector exVector, boolean advancedFilter) throws SQLException, ParseException { 

		return(findByArrayRoleid( _con, _roleid, linkCondition,extraColumnString, exVector,2000,advancedFilter));
	}

	
	public static RolesGranted[] findByArrayRoleid(Connection _con, 
			 String[] _roleid,SearchBean bean, int threshold) throws SQLException, ParseException {
		return(findByArrayRoleid( _con, _roleid,bean, threshold,false));
	}

	public static RolesGranted[] findByArrayRoleid(Connection _con, 
			 String[] _roleid,SearchBean bean, int threshold, boolean advancedFilter) throws SQLException, ParseException {
		String[] s_advancedFilter= composeSelectStrings(_con,bean,advancedFilter);

		Vector v=valuesSearch(bean);
		// The bean's conditions become the link condition and its table list the extra FROM text.
		// Their values travel in exVector and bind after each chunk of role ids.
		return(findByArrayRoleid( _con,  _roleid,s_advancedFilter[2], s_advancedFilter[1],v, threshold,advancedFilter));
	}

	
	public static RolesGranted[] findByArrayRoleid(Connection _con, 
			 String[] _roleid,SearchBean bean) throws SQLException, ParseException {
		return(findByArrayRoleid( _con, _roleid,bean, 2000));
	}


	/* Finds the grants of the given roles restricted to a certain user
	 */
	public static RolesGranted[] findByArrayRoleiduserid(Connection _con,
			 String[] _roleid, String userid)
			throws SQLException, ParseException {

		StringBuffer extraColumns=new StringBuffer();
		StringBuffer linkCondition=new StringBuffer();
		Vector exVector= new Vector();
		// The user filter is joined to each chunk's OR list with "and". Its value goes through
		// exVector, so it binds after the role values. userid must not be null, as new
		// String(userid) would throw.
		linkCondition.append("RolesGranted.UserId = ? ");
		exVector.add(new String(userid));
		
		return findByArrayRoleid(_con,_roleid,linkCondition.toString(), extraColumns.toString(), exVector, false);
	}
	
	/* Finds the grants of the given users restricted to a certain role*/
	public static RolesGranted[] findByArrayUseridroleid(Connection _con,
			 String[] _userid, String roleid)
			throws SQLException, ParseException {

		StringBuffer extraColumns=new StringBuffer();
		StringBuffer linkCondition=new StringBuffer();
		Vector exVector= new Vector();
		// The role filter is joined to each chunk's OR list with "and" and binds after the user
		// values. roleid must not be null.
		linkCondition.append("RolesGranted.RoleId = ? ");
		exVector.add(new String(roleid));
		
		return findByArrayUserid(_con,_userid,linkCondition.toString(), extraColumns.toString(), exVector, false);
	}


}
