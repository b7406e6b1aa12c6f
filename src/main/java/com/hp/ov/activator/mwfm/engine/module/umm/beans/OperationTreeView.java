/*
 * Maps rows of the OperationTreeView table to beans through JDBC, and every statement built here
 * is a select. The finders assemble SQL from _composeSelectClause and _composeFromClause, add a
 * where clause, bind parameters and pass the statement to _execFindBy, which turns each row into a
 * bean by column position. The nested SearchBean holds string criteria that composeSelectStrings
 * turns into like, equal and between conditions. search, searchCount and valuesSearch walk the
 * same fields in the same order, so placeholders and values line up. Paged queries use Oracle
 * rownum with MINUS, and findByArray splits long key lists into batches of OR conditions.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.util.DBUtils;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * One instance holds one row. Each static finder takes an open Connection, uses it and never
 * closes it, so the caller keeps ownership of the connection.
 */
public class OperationTreeView implements Serializable
{
	private static final long serialVersionUID = -8286764849079849791L;
	/**
	 * ORIGINAL_TABLE qualifies each column in _composeAdvancedSelect, while the other select
	 * builders spell the table name out literally, so renaming the table means changing both.
	 */
	public static final String ORIGINAL_TABLE = "OperationTreeView";
	public static final String HISTORY_TABLE = "OperationTreeViewHist";

	/**
	 * Fixed description texts, each ending in a newline, returned unchanged by the matching
	 * get...Description methods; they do not depend on the instance.
	 */
	private static final String desc_OperationTypeId = "Unique identifier of the operation type\n";
	private static final String desc_OperationTypeName = "Name of the operation type\n";
	private static final String desc_OperationTypeDescription = "Description of the operation type\n";
	private static final String desc_ViewTreeId = "View Tree identifier\n";
	private static final String desc_Enable = "Active operation type or not\n";
	private static final String desc_TreeName = "Name of the tree view\n";
	private static final String desc_Solution = "Name of the solution\n";
	private static final String desc_TreeDescription = "Description of the tree view\n";
	private static final String desc_TDData = "Byte stream of the tree definition file\n";
	private static final String desc_CheckSum = "Checksum of tree definition file\n";
	private static final String desc_DeploymentTime = "Deployment time of tree definition file\n";
	private static final String desc_FileName = "Name of tree definition file\n";
	private static final String desc_FileTimeStamp = "Time stamp of tree definition file\n";
	private static final String desc_FileHostName = "Host name of tree definition file location\n";


	/**
	 * Column values of one row. OperationTypeId is the key used by getPrimaryKey, hashCode and the
	 * primary-key finders.
	 */
	protected String OperationTypeId;
	protected String OperationTypeName;
	protected String OperationTypeDescription;
	protected String ViewTreeId;
	/**
	 * _execFindBy fills Enable with getBoolean, while the searches compare the column with the
	 * strings "1" and "0".
	 */
	protected boolean Enable;
	protected String TreeName;
	protected String Solution;
	protected String TreeDescription;
	/**
	 * Raw bytes of column 9, read fully into memory by DBUtils.getByteArrayFromBinaryStream when a
	 * row is loaded.
	 */
	protected byte[] TDData;
	/**
	 * When _execFindBy reads a null CheckSum it stores Integer.MIN_VALUE. Null DeploymentTime and
	 * FileTimeStamp become 0, because getLong returns 0 for SQL NULL.
	 */
	protected int CheckSum;
	protected long DeploymentTime;
	protected String FileName;
	protected long FileTimeStamp;
	protected String FileHostName;
	/**
	 * Extended attributes keyed by a one-letter prefix followed by the attribute name, as
	 * getExtendedAttribute expects. The finders here leave the map empty.
	 */
	protected HashMap hsExtAttributes = new HashMap();

	/**
	 * Leaves every reference field null, every number 0, Enable false and hsExtAttributes an empty
	 * map.
	 */
	public OperationTreeView()
	{
	}


	/**
	 * Assigns each argument to the field of the same name, in the column order that _execFindBy
	 * and findByAttributes pass them. TDData is stored by reference, not copied, and no argument
	 * is checked.
	 */
	public OperationTreeView(
		String OperationTypeId ,
		String OperationTypeName ,
		String OperationTypeDescription ,
		String ViewTreeId ,
		boolean Enable ,
		String TreeName ,
		String Solution ,
		String TreeDescription ,
		byte[] TDData ,
		int CheckSum ,
		long DeploymentTime ,
		String FileName ,
		long FileTimeStamp ,
		String FileHostName 
	) {
			this.OperationTypeId=OperationTypeId;
			this.OperationTypeName=OperationTypeName;
			this.OperationTypeDescription=OperationTypeDescription;
			this.ViewTreeId=ViewTreeId;
			this.Enable=Enable;
			this.TreeName=TreeName;
			this.Solution=Solution;
			this.TreeDescription=TreeDescription;
			this.TDData=TDData;
			this.CheckSum=CheckSum;
			this.DeploymentTime=DeploymentTime;
			this.FileName=FileName;
			this.FileTimeStamp=FileTimeStamp;
			this.FileHostName=FileHostName;
	}

	/**
	 * Case-insensitive lookup that returns the canonical field spelling, so "treename" or
	 * "TREENAME" yields "TreeName". Null input and any name not among the fourteen fields return
	 * null.
	 */
	public static String getAlias(String alias) {
	    if ( alias==null ) { return null;}
		if ( alias.equalsIgnoreCase("OperationTypeId") ) return "OperationTypeId";
		if ( alias.equalsIgnoreCase("OperationTypeName") ) return "OperationTypeName";
		if ( alias.equalsIgnoreCase("OperationTypeDescription") ) return "OperationTypeDescription";
		if ( alias.equalsIgnoreCase("ViewTreeId") ) return "ViewTreeId";
		if ( alias.equalsIgnoreCase("Enable") ) return "Enable";
		if ( alias.equalsIgnoreCase("TreeName") ) return "TreeName";
		if ( alias.equalsIgnoreCase("Solution") ) return "Solution";
		if ( alias.equalsIgnoreCase("TreeDescription") ) return "TreeDescription";
		if ( alias.equalsIgnoreCase("TDData") ) return "TDData";
		if ( alias.equalsIgnoreCase("CheckSum") ) return "CheckSum";
		if ( alias.equalsIgnoreCase("DeploymentTime") ) return "DeploymentTime";
		if ( alias.equalsIgnoreCase("FileName") ) return "FileName";
		if ( alias.equalsIgnoreCase("FileTimeStamp") ) return "FileTimeStamp";
		if ( alias.equalsIgnoreCase("FileHostName") ) return "FileHostName";
		return null;
	}
	/**
	 * Returns true only when both IT_EXT_ASOCIACIONES and IT_EXT_BEAN_DEFS appear in USER_TABLES
	 * and at least one association row joins them for nombreBeanFijo and tipo. resultado starts
	 * true and each failed step sets it false. A null argument returns false at once, and any
	 * exception also gives false after a message is printed to standard output; nothing is thrown.
	 */
	public boolean tieneAsociaciones(Connection con, String nombreBeanFijo, String tipo)
	{
		if(nombreBeanFijo == null) return false;
		if(tipo == null) return false;
		boolean resultado = true;
		// USER_TABLES lists only the connected schema's tables, so tables owned by another schema
		// count as missing. The names are bound in upper case, the form the Oracle dictionary uses
		// for unquoted names.
		String sql = "SELECT * FROM USER_TABLES where USER_TABLES.TABLE_NAME = ?";
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = con.prepareStatement(sql);
			if(ps == null) throw new Exception("[ERROR !!!!] Ha sido imposible obtener la PreparedStatement");
			if(nombreBeanFijo != null && tipo != null) {
				ps.setString(1,"IT_EXT_ASOCIACIONES");
				rs = ps.executeQuery();
				if(rs.next()) {
					rs.close();
					// clearParameters lets the same existence statement run again for the second
					// table name.
					ps.clearParameters();
					ps.setString(1,"IT_EXT_BEAN_DEFS");
					rs = ps.executeQuery();
					if(rs.next()) {
						rs.close();
						// The existence statement is closed before ps is replaced, so only the
						// count statement is left for the finally block.
						ps.close();
						// The count joins associations to bean definitions on fk_ext_bean =
						// pk_ext_bean. Placeholder 1 takes nombreBeanFijo and placeholder 2 takes
						// tipo.
						ps = con.prepareStatement("SELECT COUNT(*) FROM IT_EXT_ASOCIACIONES, IT_EXT_BEAN_DEFS where IT_ext_asociaciones.fk_ext_bean = IT_ext_bean_defs.pk_ext_bean AND IT_ext_asociaciones.nombre_bean_fijo = ? AND IT_ext_bean_defs.TIPO = ?");
						ps.setString(1,nombreBeanFijo);
						ps.setString(2,tipo);
						rs = ps.executeQuery();
						if(rs.next()) {
							// A count of 1 or more leaves resultado at its initial true; a count
							// of 0 or no row sets it false.
							if(rs.getInt(1) > 0) {
								ps.close();
								rs.close();
							}
							else resultado = false;
						}
						else resultado = false;
					}
					else resultado = false;
				}
				else resultado = false;
			}
			else {
				resultado = false;
			}
		}
		catch(Exception e) {
			resultado =  false;
			System.out.println("Error al generar link de Entidades Extendidas : "+e.toString());
		}
		finally {
			// Closing in finally covers every exit path. A failure while closing is only printed
			// and does not change resultado.
			try {
				if(rs != null) rs.close();
				if(ps != null) ps.close();
			}
			catch(Exception e) {
				System.out.println("Error al cerrar la PreparedStatement y el ResutlSet de Entidades Extendidas : ");
			}
		}
		return resultado;
	}



	/**
	 * Plain setters and getters follow for each column. Setters accept any value, including null,
	 * and validate is the only check this class makes.
	 */
	public void setOperationtypeid( String value ) {
		OperationTypeId=value;
    }

	public String getOperationtypeid() {
		return OperationTypeId;
	}

	/**
	 * Each ...Description getter returns the fixed text of the matching desc_ constant, newline
	 * included.
	 */
	public String getOperationtypeidDescription() {
		return desc_OperationTypeId;
	}
	public void setOperationtypename( String value ) {
		OperationTypeName=value;
    }

	public String getOperationtypename() {
		return OperationTypeName;
	}

	public String getOperationtypenameDescription() {
		return desc_OperationTypeName;
	}
	public void setOperationtypedescription( String value ) {
		OperationTypeDescription=value;
    }

	public String getOperationtypedescription() {
		return OperationTypeDescription;
	}

	public String getOperationtypedescriptionDescription() {
		return desc_OperationTypeDescription;
	}
	public void setViewtreeid( String value ) {
		ViewTreeId=value;
    }

	public String getViewtreeid() {
		return ViewTreeId;
	}

	public String getViewtreeidDescription() {
		return desc_ViewTreeId;
	}
	public void setEnable( boolean value ) {
		Enable=value;
    }

	public boolean getEnable() {
		return Enable;
	}

	public String getEnableDescription() {
		return desc_Enable;
	}
	public void setTreename( String value ) {
		TreeName=value;
    }

	public String getTreename() {
		return TreeName;
	}

	public String getTreenameDescription() {
		return desc_TreeName;
	}
	public void setSolution( String value ) {
		Solution=value;
    }

	public String getSolution() {
		return Solution;
	}

	public String getSolutionDescription() {
		return desc_Solution;
	}
	public void setTreeDescription( String value ) {
		TreeDescription=value;
    }

	public String getTreeDescription() {
		return TreeDescription;
	}

	public String getTreeDescriptionDescription() {
		return desc_TreeDescription;
	}
	/**
	 * Stores the caller's array itself, so later changes to it show through getTddata, and changes
	 * to the returned array show in the bean.
	 */
	public void setTddata( byte[] value ) {
		TDData=value;
    }

	public byte[] getTddata() {
		return TDData;
	}

	public String getTddataDescription() {
		return desc_TDData;
	}
	/**
	 * Beans loaded by _execFindBy hold Integer.MIN_VALUE where the column was null, so that number
	 * cannot be told apart from a stored Integer.MIN_VALUE.
	 */
	public void setChecksum( int value ) {
		CheckSum=value;
    }

	public int getChecksum() {
		return CheckSum;
	}

	public String getChecksumDescription() {
		return desc_CheckSum;
	}
	/**
	 * DeploymentTime and FileTimeStamp are plain longs; a null column loads as 0, so 0 here can
	 * mean either a stored 0 or no value.
	 */
	public void setDeploymenttime( long value ) {
		DeploymentTime=value;
    }

	public long getDeploymenttime() {
		return DeploymentTime;
	}

	public String getDeploymenttimeDescription() {
		return desc_DeploymentTime;
	}
	public void setFilename( String value ) {
		FileName=value;
    }

	public String getFilename() {
		return FileName;
	}

	public String getFilenameDescription() {
		return desc_FileName;
	}
	public void setFiletimestamp( long value ) {
		FileTimeStamp=value;
    }

	public long getFiletimestamp() {
		return FileTimeStamp;
	}

	public String getFiletimestampDescription() {
		return desc_FileTimeStamp;
	}
	public void setFilehostname( String value ) {
		FileHostName=value;
    }

	public String getFilehostname() {
		return FileHostName;
	}

	public String getFilehostnameDescription() {
		return desc_FileHostName;
	}



	/**
	 * Concatenating with an empty string turns a null OperationTypeId into the text "null" rather
	 * than a null result.
	 */
	public String getPrimaryKey() {
	    return
	        "" + OperationTypeId;
	}

	/**
	 * StringTokenizer treats each '|' as its own delimiter, not the pair, so "OP1||x" and "OP1|x"
	 * both set OperationTypeId to "OP1". Empty tokens are skipped, so a leading "||" is ignored.
	 * Input made only of '|' characters leaves the key unchanged, and a null pk makes
	 * StringTokenizer throw NullPointerException.
	 */
	public void setPrimaryKey (String pk) {
	    StringTokenizer informacion = new StringTokenizer (pk, "||");
	    if (informacion.hasMoreTokens()) setOperationtypeid (informacion.nextToken());
	}


	/**
	 * Builds a one-line dump of all fourteen fields as Name[value]. TDData prints as the array's
	 * identity string, not its bytes, and null fields show as "null".
	 */
	public String toString()
	{
		String resultado = "";
			resultado = resultado + " OperationTypeId" + "[" + OperationTypeId + "]" + " ";
			resultado = resultado + " OperationTypeName" + "[" + OperationTypeName + "]" + " ";
			resultado = resultado + " OperationTypeDescription" + "[" + OperationTypeDescription + "]" + " ";
			resultado = resultado + " ViewTreeId" + "[" + ViewTreeId + "]" + " ";
			resultado = resultado + " Enable" + "[" + Enable + "]" + " ";
			resultado = resultado + " TreeName" + "[" + TreeName + "]" + " ";
			resultado = resultado + " Solution" + "[" + Solution + "]" + " ";
			resultado = resultado + " TreeDescription" + "[" + TreeDescription + "]" + " ";
			resultado = resultado + " TDData" + "[" + TDData + "]" + " ";
			resultado = resultado + " CheckSum" + "[" + CheckSum + "]" + " ";
			resultado = resultado + " DeploymentTime" + "[" + DeploymentTime + "]" + " ";
			resultado = resultado + " FileName" + "[" + FileName + "]" + " ";
			resultado = resultado + " FileTimeStamp" + "[" + FileTimeStamp + "]" + " ";
			resultado = resultado + " FileHostName" + "[" + FileHostName + "]" + " ";
		return resultado;

	}


	/**
	 * Hash of OperationTypeId; 0 when OperationTypeId is null.
	 */
	public int hashCode() {
		return java.util.Objects.hashCode(OperationTypeId);
	}


    /**
     * Returns the first row whose OperationTypeId equals the first token of pk, cut at any '|' as
     * in setPrimaryKey. Returns null when pk is null or empty, without touching the database, and
     * also when no row matches. The statement is closed here, and the result set is closed by
     * _execFindBy.
     */
    public static OperationTreeView findByPrimaryKey (
        Connection con,
        String pk 
    ) throws SQLException {
        PreparedStatement ps = null;
        try {
            if (pk == null || "".equals (pk)) {
                return null;
            }
			StringBuffer sql = new StringBuffer ();
			sql.append (_composeSelect ());
			sql.append (" where ");
			sql.append ("OperationTreeView.OperationTypeId"+"="+"?");
			ps = con.prepareStatement (sql.toString ());
            StringTokenizer informacion = new StringTokenizer (pk, "||");
            if (informacion.hasMoreTokens()) {
                ps.setString( 1, informacion.nextToken());
            }
			// _execFindBy returns null for no rows and otherwise an array of at least one, so the
			// null test is all that guards the index 0.
			OperationTreeView[] matrix = _execFindBy (ps);
			if (matrix != null) {
				return matrix [0];
			} else {
				return null;
			}
        } finally {
			if (ps != null) ps.close ();
        }
    }

    /**
     * Selects every column, appending extraTables after a comma to the from list and where after "
     * where ", both as raw SQL text; a null skips either part. The select list stays the fourteen
     * OperationTreeView columns, so a join through extraTables can repeat a row once per matching
     * partner. No parameters are bound, so where must carry literal values. Returns null, not an
     * empty array, when nothing matches.
     */
    public static OperationTreeView[] findAll (
        Connection con, 
        String where,
        String extraTables
    ) throws SQLException {
		PreparedStatement ps = null;
		try {
			StringBuffer composedSelect = new StringBuffer ();
			composedSelect.append (_composeSelect ());
			if (extraTables != null) {
				composedSelect.append (", ");
				composedSelect.append (extraTables);
			}
			if (where != null) {
				composedSelect.append (" where ");
				composedSelect.append (where);
			}
			ps = con.prepareStatement (composedSelect.toString ());
			return _execFindBy (ps);
		} finally {
			if (ps != null) ps.close ();
		}
    }

    /**
     * Shortcut with no extra tables.
     */
    public static OperationTreeView[] findAll (
        Connection con,
        String where
    ) throws SQLException {
        return findAll (con, where, null);
    }

    /**
     * Shortcut that lists every row, or null when the table is empty.
     */
    public static OperationTreeView[] findAll (
        Connection con
    ) throws SQLException {
        return findAll (con, null, null);
    }

    /**
     * Counts rows with the key, which is parsed from pk as in findByPrimaryKey. Returns 0 for a
     * null or empty pk without a query. Reads only the first column of the first row, and closes
     * rs before ps.
     */
    public static int findByPrimaryKeyCount (
        Connection con, 
		String pk
    ) throws SQLException {
		int result = 0;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            if (pk == null || "".equals (pk)) {
                return 0;
            }
			StringBuffer sql = new StringBuffer ();
			sql.append (_composeSelectCount ());
			sql.append (" where ");
			sql.append ("OperationTreeView.OperationTypeId"+"="+"?");
			ps = con.prepareStatement (sql.toString ());
            StringTokenizer informacion = new StringTokenizer (pk, "||");
            if (informacion.hasMoreTokens()) {
                ps.setString( 1, informacion.nextToken());
            }
			rs = ps.executeQuery ();
			if (rs.next ()) {
				result = rs.getInt (1);
			}
        } finally {
            if (rs != null) rs.close ();
			if (ps != null) ps.close ();
        }
		return result;
    }

    /**
     * Composes the text the same way as findAll, with select count(*) in place of the column list.
     * Returns 0 when the result has no row.
     */
    public static int findAllCount (
        Connection con,
        String where,
        String extraTables
    ) throws SQLException {
		int result = 0;
		PreparedStatement ps = null;
        ResultSet rs = null;
		try {
			StringBuffer composedSelect = new StringBuffer ();
			composedSelect.append (_composeSelectCount ());
			if (extraTables != null) {
				composedSelect.append (", ");
				composedSelect.append (extraTables);
			}
			if (where != null) {
				composedSelect.append (" where ");
				composedSelect.append (where);
			}
			ps = con.prepareStatement (composedSelect.toString ());
			rs = ps.executeQuery ();
			if (rs.next ()) {
				result = rs.getInt (1);
			}
		} finally {
			if (rs != null) rs.close ();
			if (ps != null) ps.close ();
		}
		return result;
    }

    /**
     * Count shortcut with no extra tables; a null where counts the whole table.
     */
    public static int findAllCount (
        Connection con,
        String where
    ) throws SQLException {
        return findAllCount (con, where, null);
    }

    public static int findAllCount (
        Connection con
    ) throws SQLException {
        return findAllCount (con, null, null);
    }

    /**
     * Works like findByPrimaryKey, but when both fromRow and toRow are non-zero the query becomes
     * "key query and rownum<=toRow minus key query and rownum<fromRow". With fromRow 1 and toRow
     * 1, the MINUS half asks for rownum<1, which selects nothing, so the first match remains. Only
     * element 0 of the result is returned.
     */
    public static OperationTreeView findByPrimaryKeyRownum (
        Connection con,
        String pk,
        int fromRow, 
        int toRow 
    ) throws SQLException {
        PreparedStatement ps = null;
        try {
            if (pk == null || "".equals (pk)) {
                return null;
            }
			StringBuffer sql = new StringBuffer ();
			sql.append (_composeSelect ());
			sql.append (" where ");
			sql.append ("OperationTreeView.OperationTypeId"+"="+"?");
			// A 0 in either bound turns paging off and leaves the plain key query with its single
			// placeholder.
			if (fromRow!=0 && toRow!=0) {
				StringBuffer composedSelect = new StringBuffer ();
				composedSelect.append (sql.toString ());
				composedSelect.append (" and ");			
				composedSelect.append (" rownum<=");
				composedSelect.append (toRow);
				composedSelect.append (	" minus " );
				composedSelect.append (sql.toString ());
				composedSelect.append (" and ");			
				composedSelect.append (" rownum"+"<"+fromRow);
				sql = composedSelect;
			}
			ps = con.prepareStatement (sql.toString ());
            // The same key token is bound to placeholder 1 and, when paging, also to placeholder 2
            // in the MINUS half.
            StringTokenizer informacion = new StringTokenizer (pk, "||");
            if (informacion.hasMoreTokens()) {
                String key = informacion.nextToken();
                ps.setString( 1, key);
                // The MINUS half repeats the key placeholder.
                if (fromRow!=0 && toRow!=0) ps.setString( 2, key);
            }
			OperationTreeView[] matrix = _execFindBy (ps);
			if (matrix != null) {
				return matrix [0];
			} else {
				return null;
			}
        } finally {
			if (ps != null) ps.close ();
        }
    }

    /**
     * Pages the findAll query with rownum. With fromRow 3 and toRow 5 it runs "... rownum<=5 minus
     * ... rownum<3", keeping rows 3 to 5 of that pass through the table. MINUS returns distinct
     * rows only. A 0 in either bound returns the unpaged result, and as in findAll no parameters
     * are bound.
     */
    public static OperationTreeView[] findAllRownum (
        Connection con, 
        String where,
        String extraTables,
        int fromRow, 
        int toRow 
    ) throws SQLException {
		PreparedStatement ps = null;
		try {
			StringBuffer sql = new StringBuffer ();
			sql.append (_composeSelect ());
			if (extraTables != null) {
				sql.append (", ");
				sql.append (extraTables);
			}
			if (where != null) {
				sql.append (" where ");
				sql.append (where);
			}
			if (fromRow!=0 && toRow!=0) {
				StringBuffer composedSelect = new StringBuffer ();
				composedSelect.append (sql.toString ());
				// The caller's where argument, not the composed text, decides whether the rownum
				// term starts a where clause or extends it with " and ".
				if (where == null) {
					composedSelect.append (" where ");
				} else {
					composedSelect.append (" and ");			
				}	
				composedSelect.append (" rownum<=");
				composedSelect.append (toRow);
				composedSelect.append (	" minus " );
				composedSelect.append (sql.toString ());
				if (where == null) {
					composedSelect.append (" where ");
				} else {
					composedSelect.append (" and ");			
				}	
				composedSelect.append (" rownum"+"<"+fromRow);
				sql = composedSelect;
			}
			ps = con.prepareStatement (sql.toString ());
			return _execFindBy (ps);
		} finally {
			if (ps != null) ps.close ();
		}
    }

    /**
     * Paging shortcut without extra tables.
     */
    public static OperationTreeView[] findAllRownum (
        Connection con, 
        String where,
        int fromRow, 
        int toRow 
    ) throws SQLException {
        return findAllRownum (con, where, null, fromRow, toRow);
    }

    /**
     * Pages over the whole table with no filter.
     */
    public static OperationTreeView[] findAllRownum (
        Connection con, 
        int fromRow, 
        int toRow 
    ) throws SQLException {
        return findAllRownum (con, null, null, fromRow, toRow);
    }

	/**
	 * Collects every missing mandatory field before failing, so one RuntimeException names them
	 * all. For example, it reports "Parameters [TreeName, Solution] are mandatory" when both are
	 * null or empty. Enable, CheckSum, DeploymentTime and FileTimeStamp are primitives and are not
	 * checked.
	 */
	protected void validate (Connection con) throws RuntimeException {
		Vector mandatory = new Vector ();
			if ((getOperationtypeid() == null) || (getOperationtypeid().equals(""))) {
				mandatory.addElement("OperationTypeId");
			}
			if ((getOperationtypename() == null) || (getOperationtypename().equals(""))) {
				mandatory.addElement("OperationTypeName");
			}
			if ((getOperationtypedescription() == null) || (getOperationtypedescription().equals(""))) {
				mandatory.addElement("OperationTypeDescription");
			}
			if ((getViewtreeid() == null) || (getViewtreeid().equals(""))) {
				mandatory.addElement("ViewTreeId");
			}
			if ((getTreename() == null) || (getTreename().equals(""))) {
				mandatory.addElement("TreeName");
			}
			if ((getSolution() == null) || (getSolution().equals(""))) {
				mandatory.addElement("Solution");
			}
			if ((getTreeDescription() == null) || (getTreeDescription().equals(""))) {
				mandatory.addElement("TreeDescription");
			}
			if ((getTddata() == null) || (getTddata().equals(""))) {
				mandatory.addElement("TDData");
			}
			if ((getFilename() == null) || (getFilename().equals(""))) {
				mandatory.addElement("FileName");
			}
			if ((getFilehostname() == null) || (getFilehostname().equals(""))) {
				mandatory.addElement("FileHostName");
			}
		if (!mandatory.isEmpty()) {
			throw new RuntimeException("Parameters " + mandatory + " are mandatory");
		}
	}

	/**
	 * The column order here fixes the positions 1 to 14 that _execFindBy reads, so adding,
	 * removing or reordering a column must change both. getFieldNames lists the same order.
	 */
	protected static String _composeSelectClause() {
		StringBuffer composedSelect = new StringBuffer ();
		composedSelect.append ("select ");
		composedSelect.append (" OperationTreeView.OperationTypeId");
		composedSelect.append (", OperationTreeView.OperationTypeName");
		composedSelect.append (", OperationTreeView.OperationTypeDescription");
		composedSelect.append (", OperationTreeView.ViewTreeId");
		composedSelect.append (", OperationTreeView.Enable");
		composedSelect.append (", OperationTreeView.TreeName");
		composedSelect.append (", OperationTreeView.Solution");
		composedSelect.append (", OperationTreeView.TreeDescription");
		composedSelect.append (", OperationTreeView.TDData");
		composedSelect.append (", OperationTreeView.CheckSum");
		composedSelect.append (", OperationTreeView.DeploymentTime");
		composedSelect.append (", OperationTreeView.FileName");
		composedSelect.append (", OperationTreeView.FileTimeStamp");
		composedSelect.append (", OperationTreeView.FileHostName");
		return composedSelect.toString ();
	}

	/**
	 * Shared by _composeSelect and _composeSelectCount; its leading space separates it from the
	 * column list or count(*).
	 */
	protected static String _composeFromClause() {
		StringBuffer composedSelect = new StringBuffer ();
		composedSelect.append (" from OperationTreeView");
		return composedSelect.toString ();
	}

   	protected static String _composeSelect() {
		StringBuffer composedSelect = new StringBuffer ();
		composedSelect.append (_composeSelectClause ());
		composedSelect.append (_composeFromClause ());
		return composedSelect.toString ();
	}

   	/**
   	 * Used by findByPrimaryKeyCount, findAllCount and searchCount, whose callers append their own
   	 * where text.
   	 */
   	protected static String _composeSelectCount() {
		StringBuffer composedSelect = new StringBuffer ();
		composedSelect.append ("select count(*) ");
		composedSelect.append (_composeFromClause ());
		return composedSelect.toString ();
	}

	/**
	 * Returns a pair of strings. Element 0 is the select with columns qualified by ORIGINAL_TABLE,
	 * followed by the from clause and the values of the joins map. Element 1 joins the values of
	 * the conditions map with " and ", and is empty when the map is empty. Callers test element 1
	 * for emptiness before adding it to a where clause.
	 */
	protected static String[] _composeAdvancedSelect() {
		StringBuffer composedSelect = new StringBuffer ();
		HashMap joins = new HashMap();
		HashMap conditions = new HashMap();
		composedSelect.append ("select ");
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "OperationTypeId " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "OperationTypeName " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "OperationTypeDescription " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "ViewTreeId " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "Enable " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "TreeName " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "Solution " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "TreeDescription " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "TDData " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "CheckSum " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "DeploymentTime " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "FileName " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "FileTimeStamp " )		;
		composedSelect.append (", " );
		composedSelect.append ( ORIGINAL_TABLE );
		composedSelect.append ( "." );
		composedSelect.append ( "FileHostName " )		;
		composedSelect.append (" from OperationTreeView");
		StringBuffer sJoin = new StringBuffer();
		for (Iterator iterator = joins.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			sJoin.append((String)entry.getValue());
		}	
		StringBuffer sCondition = new StringBuffer();
		int index = 1;
		// index counts the conditions already appended, so " and " goes only between conditions
		// and never before the first. HashMap iteration gives no fixed order.
		for (Iterator iterator = conditions.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			if(index > 1) sCondition.append(" and ");
			sCondition.append((String)entry.getValue());
			index++;
		}
		return new String[] { composedSelect.toString()+sJoin.toString(), sCondition.toString() };
	}

	/**
	 * Runs ps and turns each row into a bean, reading columns 1 to 14 in the order of
	 * _composeSelectClause, so any select passed here must list those columns in that order.
	 * Returns null when there is no row, and otherwise an array of all rows in result order.
	 * Closes only the result set; the caller owns ps.
	 */
	protected static OperationTreeView[] _execFindBy (PreparedStatement ps) throws SQLException {
		ResultSet rs = null;
		try {
			rs = ps.executeQuery ();
			if (!rs.next ()) {
				return null;
			}
			Vector resultados = new Vector ();
			do {
					String sOperationTypeId=  rs.getString( 1 ) ;
					String sOperationTypeName=  rs.getString( 2 ) ;
					String sOperationTypeDescription=  rs.getString( 3 ) ;
					String sViewTreeId=  rs.getString( 4 ) ;
					boolean bEnable=  rs.getBoolean( 5 ) ;
					String sTreeName=  rs.getString( 6 ) ;
					String sSolution=  rs.getString( 7 ) ;
					String sTreeDescription=  rs.getString( 8 ) ;
					byte[] bTDData=null; 
					// JDBC expects a column stream to be read before the next column getter is
					// called, so the TDData stream is drained here at once.
					bTDData = DBUtils.getByteArrayFromBinaryStream(rs.getBinaryStream(9));
					int iCheckSum=  rs.getInt( 10 ) ;
					// wasNull refers to the last getter, getInt(10), so it must follow it
					// directly. A row with no checksum loads with CheckSum -2147483648.
					if (rs.wasNull()) iCheckSum = Integer.MIN_VALUE;
					// getLong returns 0 for SQL NULL and no wasNull test follows, so null times
					// load as 0.
					long lDeploymentTime=  rs.getLong( 11 ) ;
					String sFileName=  rs.getString( 12 ) ;
					long lFileTimeStamp=  rs.getLong( 13 ) ;
					String sFileHostName=  rs.getString( 14 ) ;
				resultados.add ( new OperationTreeView (
					sOperationTypeId ,
					sOperationTypeName ,
					sOperationTypeDescription ,
					sViewTreeId ,
					bEnable ,
					sTreeName ,
					sSolution ,
					sTreeDescription ,
					bTDData ,
					iCheckSum ,
					lDeploymentTime ,
					sFileName ,
					lFileTimeStamp ,
					sFileHostName
				));
			} while (rs.next ());
			// copyInto fills an array sized to exactly the number of rows read.
			OperationTreeView[] resultadoArray = new OperationTreeView[resultados.size ()];
			resultados.copyInto (resultadoArray);
			return resultadoArray;
		} finally {
			if (rs != null) {
				rs.close ();
			}
		}
	}

	/**
	 * Lists rows filtered on OperationTypeId alone. query[1] holds the value and query[2] the
	 * match mode: exactly "true" after trim means equality, and anything else a substring match
	 * with like '%'||?||'%'. A null or empty array, or an empty query[1], lists all rows;
	 * otherwise the array needs at least three elements. The columns are read here, not by
	 * _execFindBy, so a null CheckSum arrives as 0. Returns null when no row matches.
	 */
	public static  OperationTreeView[] findByAttributes(Connection connection, String[] query)throws SQLException,java.text.ParseException {
			PreparedStatement ps = null;
			ResultSet rs = null;
			try {
				StringBuffer q = new StringBuffer("select OperationTreeView.OperationTypeId, OperationTreeView.OperationTypeName, OperationTreeView.OperationTypeDescription, OperationTreeView.ViewTreeId, OperationTreeView.Enable, OperationTreeView.TreeName, OperationTreeView.Solution, OperationTreeView.TreeDescription, OperationTreeView.TDData, OperationTreeView.CheckSum, OperationTreeView.DeploymentTime, OperationTreeView.FileName, OperationTreeView.FileTimeStamp, OperationTreeView.FileHostName from OperationTreeView");
				// Only one condition can be added, so the loop yields at most a single " where
				// ..." clause.
				Vector conditions = new Vector();			if (query != null && query.length > 0 && query[1].length() > 0) {				if (query[2].trim().equals("true")) conditions.addElement("OperationTreeView.OperationTypeId = ?");				else conditions.addElement("OperationTreeView.OperationTypeId like '%'||?||'%'");			}			if (conditions.size() > 0) {			 	for (int i=0;i<conditions.size();i++) {					q.append(((i==0)?" where ":" and ")+conditions.elementAt(i));				}			}
				ps = connection.prepareStatement(q.toString());
			// The value binds to placeholder 1 under the same test that added the condition,
			// keeping placeholder and value in step.
			int index=1;			if (query != null && query.length > 0 && query[1].length() > 0) {				ps.setString(index++, query[1]);								}
				rs = ps.executeQuery();
				if (rs.next()) {
					Vector results = new Vector();
					do {
						results.addElement(new OperationTreeView(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getBoolean(5), rs.getString(6), rs.getString(7), rs.getString(8),DBUtils.getByteArrayFromBinaryStream(rs.getBinaryStream(9)), rs.getInt(10), rs.getLong(11), rs.getString(12), rs.getLong(13), rs.getString(14)));
					} while (rs.next());
					OperationTreeView[] resultset = new OperationTreeView[results.size()];
					results.copyInto(resultset);
					return resultset;
				}
				else return null;
			} finally {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			}
	}


	/**
	 * Looks the name up with prefix "B", then "C", then "A", and returns the value of the first
	 * entry found, so a "B" entry wins over the others. Returns the empty string, not null, when
	 * the map is null, empty or has none of the three keys. A found entry still gives null if its
	 * value field is null.
	 */
	public String getExtendedAttribute(String nameAttr) {
		String result = "";
		if (hsExtAttributes!=null && hsExtAttributes.size() > 0) {
		ExtendedAttribute extAttribute = (ExtendedAttribute)hsExtAttributes.get("B" + nameAttr);
		if (extAttribute != null) {
			result = extAttribute.value;
		} else {
            extAttribute = (ExtendedAttribute)hsExtAttributes.get("C" + nameAttr);
			if (extAttribute != null) {
				result = extAttribute.value;
			} else {
			    extAttribute = (ExtendedAttribute)hsExtAttributes.get("A" + nameAttr);
				if (extAttribute != null) {
					result = extAttribute.value;
				}
			}
		}
		}
		return result;
	}


 /**
  * Returns a new fourteen-element array on each call, in the select column order, so index i names
  * the column _execFindBy reads at position i+1.
  */
 public static String [] getFieldNames() {
        String [] nombres = new String[14];
		nombres[0] = "OperationTypeId";
		nombres[1] = "OperationTypeName";
		nombres[2] = "OperationTypeDescription";
		nombres[3] = "ViewTreeId";
		nombres[4] = "Enable";
		nombres[5] = "TreeName";
		nombres[6] = "Solution";
		nombres[7] = "TreeDescription";
		nombres[8] = "TDData";
		nombres[9] = "CheckSum";
		nombres[10] = "DeploymentTime";
		nombres[11] = "FileName";
		nombres[12] = "FileTimeStamp";
		nombres[13] = "FileHostName";
    return nombres;
    }

	/**
	 * Returns a new two-element array. The first entry names the type ("String", "Boolean",
	 * "Blob", "Int" or "Long"), and the second is null for every field. Matching is
	 * case-sensitive, unlike getAlias, so "treename" gives null. Unknown names return null, and a
	 * null field throws NullPointerException.
	 */
	public static String [] getFieldInformation(String field) {
		String [] sdata = null;
		sdata = new String[2];
		if( field.equals("OperationTypeId") ) {
			sdata[0] = "String";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("OperationTypeName") ) {
			sdata[0] = "String";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("OperationTypeDescription") ) {
			sdata[0] = "String";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("ViewTreeId") ) {
			sdata[0] = "String";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("Enable") ) {
			sdata[0] = "Boolean";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("TreeName") ) {
			sdata[0] = "String";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("Solution") ) {
			sdata[0] = "String";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("TreeDescription") ) {
			sdata[0] = "String";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("TDData") ) {
			sdata[0] = "Blob";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("CheckSum") ) {
			sdata[0] = "Int";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("DeploymentTime") ) {
			sdata[0] = "Long";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("FileName") ) {
			sdata[0] = "String";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("FileTimeStamp") ) {
			sdata[0] = "Long";
			sdata[1] = null;
			return sdata;
		
		}
		if( field.equals("FileHostName") ) {
			sdata[0] = "String";
			sdata[1] = null;
			return sdata;
		
		}
		return null;
	}

   	/**
   	 * Shortcut with containClassAttribute false.
   	 */
   	public static String[] composeSelectStrings( Connection con, OperationTreeView.SearchBean sb, boolean isSingleDB) throws SQLException {
		return composeSelectStrings( con, sb, isSingleDB, false);
   	}

   	/**
   	 * Returns three strings: the select text, a from addition that this method leaves empty, and
   	 * the where conditions without the word where. isSingleDB picks _composeAdvancedSelect over
   	 * _composeSelect. Each non-empty SearchBean field adds one condition in a fixed field order,
   	 * and search, searchCount and valuesSearch repeat that order when binding, so changing it in
   	 * one place breaks the others. sb must not be null.
   	 */
   	public static String[] composeSelectStrings( Connection con, OperationTreeView.SearchBean sb, boolean isSingleDB, boolean containClassAttribute) throws SQLException {
		StringBuffer where = new StringBuffer();
		StringBuffer selectBuffer = null;
		if (isSingleDB) {
			String[] advancedSelect = _composeAdvancedSelect();
			selectBuffer = new StringBuffer(advancedSelect[0]);
		} else {
			selectBuffer = new StringBuffer(_composeSelect());
		} 
		StringBuffer fromBuffer = new StringBuffer();
				// Text fields use like '%'||?||'%' and Enable uses equality. For the three numeric
				// fields, CheckSum "10" with CheckSum___ "20" adds "CheckSum between ? and ?",
				// which needs two values bound in that order, while CheckSum "10" alone adds
				// "CheckSum = ?". The first condition is preceded by a space and later ones by "
				// and ".
				Vector condition = new Vector();		if (sb.getOperationtypeid() != null && !(sb.getOperationtypeid().equals(""))) {			condition.addElement("OperationTreeView.OperationTypeId like '%'||?||'%'");		}				if (sb.getOperationtypename() != null && !(sb.getOperationtypename().equals(""))) {			condition.addElement("OperationTreeView.OperationTypeName like '%'||?||'%'");		}				if (sb.getOperationtypedescription() != null && !(sb.getOperationtypedescription().equals(""))) {			condition.addElement("OperationTreeView.OperationTypeDescription like '%'||?||'%'");		}				if (sb.getViewtreeid() != null && !(sb.getViewtreeid().equals(""))) {			condition.addElement("OperationTreeView.ViewTreeId like '%'||?||'%'");		}				if (sb.getEnable() != null && !(sb.getEnable().equals(""))) {			condition.addElement("OperationTreeView.Enable = ? ");		}				if (sb.getTreename() != null && !(sb.getTreename().equals(""))) {			condition.addElement("OperationTreeView.TreeName like '%'||?||'%'");		}				if (sb.getSolution() != null && !(sb.getSolution().equals(""))) {			condition.addElement("OperationTreeView.Solution like '%'||?||'%'");		}				if (sb.getTreeDescription() != null && !(sb.getTreeDescription().equals(""))) {			condition.addElement("OperationTreeView.TreeDescription like '%'||?||'%'");		}				if (sb.getTddata() != null && !(sb.getTddata().equals(""))) {			condition.addElement("OperationTreeView.TDData like '%'||?||'%'");		}				if (sb.getChecksum() != null && !(sb.getChecksum().equals("")) && sb.getChecksum___() != null && !(sb.getChecksum___().equals(""))) {			condition.addElement("OperationTreeView.CheckSum between ? and ? ");		} else {			if (sb.getChecksum() != null && !(sb.getChecksum().equals(""))) {					condition.addElement("OperationTreeView.CheckSum = ? ");			}		}				if (sb.getDeploymenttime() != null && !(sb.getDeploymenttime().equals("")) && sb.getDeploymenttime___() != null && !(sb.getDeploymenttime___().equals(""))) {			condition.addElement("OperationTreeView.DeploymentTime between ? and ? ");		} else {			if (sb.getDeploymenttime() != null && !(sb.getDeploymenttime().equals(""))) {					condition.addElement("OperationTreeView.DeploymentTime = ? ");			}		}				if (sb.getFilename() != null && !(sb.getFilename().equals(""))) {			condition.addElement("OperationTreeView.FileName like '%'||?||'%'");		}				if (sb.getFiletimestamp() != null && !(sb.getFiletimestamp().equals("")) && sb.getFiletimestamp___() != null && !(sb.getFiletimestamp___().equals(""))) {			condition.addElement("OperationTreeView.FileTimeStamp between ? and ? ");		} else {			if (sb.getFiletimestamp() != null && !(sb.getFiletimestamp().equals(""))) {					condition.addElement("OperationTreeView.FileTimeStamp = ? ");			}		}				if (sb.getFilehostname() != null && !(sb.getFilehostname().equals(""))) {			condition.addElement("OperationTreeView.FileHostName like '%'||?||'%'");		}		if ((where != null) && (!where.toString().equals(""))) {			where.append(" and ");		}		if (condition.size() > 0) {			for (int i = 0; i < condition.size(); i++) {				where.append(((i == 0) ? (" ") : (" and ")) + condition.elementAt(i));			}		}		return new String[] { selectBuffer.toString(), (isSingleDB)?"":fromBuffer.toString(), where.toString() };
	}

   	/**
   	 * Shortcut with isSingleDB false.
   	 */
   	public static int searchCount( Connection con, OperationTreeView.SearchBean sb) throws SQLException,java.text.ParseException {
		return searchCount(con,sb,false);
	}

   	public static int searchCount( Connection con, OperationTreeView.SearchBean sb, boolean isSingleDB) throws SQLException,java.text.ParseException {
		return searchCount(con,sb,isSingleDB,false);
	}

   	/**
   	 * Counts rows that match the SearchBean. It keeps the where part of composeSelectStrings, puts
   	 * select count(*) from OperationTreeView in front, and adds the condition of
   	 * _composeAdvancedSelect when containClassAttribute is set. Values are bound in the order in
   	 * which composeSelectStrings emitted placeholders. Returns 0 when the query gives no row.
   	 */
   	public static int searchCount( Connection con, OperationTreeView.SearchBean sb, boolean isSingleDB, boolean containClassAttribute) throws SQLException,java.text.ParseException {
		PreparedStatement ps = null;
		try {
			String[] sql = OperationTreeView.composeSelectStrings(con, sb,containClassAttribute);
			// The select text from composeSelectStrings is replaced by the count select, so only
			// elements 1 and 2 shape this query.
			sql[0] = OperationTreeView._composeSelectCount();
			String[] advancedSelect =null;
			if (containClassAttribute) {
				advancedSelect = _composeAdvancedSelect();
			}

			StringBuffer query = new StringBuffer();
			query.append(sql[0]);
			query.append(sql[1]);
			// " where " is added only when some condition text exists, so an empty SearchBean
			// counts every row.
			if (((sql[2]) != null) && (!(sql[2].equals("")))) {				
				query.append(" where ");
				query.append(sql[2]);
				if ((advancedSelect!=null && advancedSelect[1]!=null) &&(!(advancedSelect[1].equals("")))) {
					query.append(" and ");
					query.append(advancedSelect[1]);
				}
			} else {
				if ((advancedSelect!=null && advancedSelect[1]!=null) &&(!(advancedSelect[1].equals("")))) {
					query.append(" where ");
					query.append(advancedSelect[1]);
				}
			}
			ps = con.prepareStatement(query.toString());

			int index = 1;				
			if (sb.getOperationtypeid() != null && !(sb.getOperationtypeid().equals(""))) {				
				ps.setString(index++, sb.getOperationtypeid());
			}						
			if (sb.getOperationtypename() != null && !(sb.getOperationtypename().equals(""))) {				
				ps.setString(index++, sb.getOperationtypename());
			}						
			if (sb.getOperationtypedescription() != null && !(sb.getOperationtypedescription().equals(""))) {				
				ps.setString(index++, sb.getOperationtypedescription());
			}						
			if (sb.getViewtreeid() != null && !(sb.getViewtreeid().equals(""))) {				
				ps.setString(index++, sb.getViewtreeid());
			}						
			// new Boolean(String) is true only for "true" in any letter case, so "TRUE" binds "1",
			// while "yes" or "1" binds "0".
			if (sb.getEnable() != null && !(sb.getEnable().equals(""))) {					
				ps.setString(index++,(new Boolean(sb.getEnable())).booleanValue() ? "1" :"0");
			}						
			if (sb.getTreename() != null && !(sb.getTreename().equals(""))) {				
				ps.setString(index++, sb.getTreename());
			}						
			if (sb.getSolution() != null && !(sb.getSolution().equals(""))) {				
				ps.setString(index++, sb.getSolution());
			}						
			if (sb.getTreeDescription() != null && !(sb.getTreeDescription().equals(""))) {				
				ps.setString(index++, sb.getTreeDescription());
			}						
			if (sb.getTddata() != null && !(sb.getTddata().equals(""))) {
				// The search text is converted to bytes with the platform default charset.
				DBUtils.setByteArrayStream(index++, ps, sb.getTddata().getBytes());
			}
			// The SearchBean range setters store only text that parses, so new Integer and new
			// Long here parse the same text. A lower bound binds first and its upper bound second,
			// matching "between ? and ?".
			if (sb.getChecksum() != null && !(sb.getChecksum().equals("")) && sb.getChecksum___() != null && !(sb.getChecksum___().equals(""))) {					ps.setInt(index++, (new Integer(sb.getChecksum())).intValue());					ps.setInt(index++, (new Integer(sb.getChecksum___())).intValue());			} else {				if (sb.getChecksum() != null && !(sb.getChecksum().equals(""))) {					ps.setInt(index++, (new Integer(sb.getChecksum())).intValue());				}			}						if (sb.getDeploymenttime() != null && !(sb.getDeploymenttime().equals("")) && sb.getDeploymenttime___() != null && !(sb.getDeploymenttime___().equals(""))) {					ps.setLong(index++, (new Long(sb.getDeploymenttime())).longValue());					ps.setLong(index++, (new Long(sb.getDeploymenttime___())).longValue());			} else {				if (sb.getDeploymenttime() != null && !(sb.getDeploymenttime().equals(""))) {					ps.setLong(index++, (new Long(sb.getDeploymenttime())).longValue());				}			}						if (sb.getFilename() != null && !(sb.getFilename().equals(""))) {				ps.setString(index++, sb.getFilename());			}						if (sb.getFiletimestamp() != null && !(sb.getFiletimestamp().equals("")) && sb.getFiletimestamp___() != null && !(sb.getFiletimestamp___().equals(""))) {					ps.setLong(index++, (new Long(sb.getFiletimestamp())).longValue());					ps.setLong(index++, (new Long(sb.getFiletimestamp___())).longValue());			} else {				if (sb.getFiletimestamp() != null && !(sb.getFiletimestamp().equals(""))) {					ps.setLong(index++, (new Long(sb.getFiletimestamp())).longValue());				}			}						if (sb.getFilehostname() != null && !(sb.getFilehostname().equals(""))) {				ps.setString(index++, sb.getFilehostname());			}
			// The result set is closed in its own finally, before the outer finally closes ps.
			int countSearch = 0;
			ResultSet rs = null;
			try {
				rs = ps.executeQuery();
				if (rs.next()) {
					countSearch = rs.getInt(1);
				}
			} finally {
				if (rs != null) {
					rs.close();
				}
			}
			return countSearch;
		} finally {
			if (ps != null)
				ps.close();
		}
	}


    /**
     * Search criteria as strings, one per column, plus ___ upper bounds for CheckSum,
     * DeploymentTime and FileTimeStamp; a null or empty field means no condition on that column.
     * It is an inner, non-static class, so an instance needs an enclosing bean, as in new
     * OperationTreeView().new SearchBean(), and serializing it also serializes that bean.
     */
    public class SearchBean implements Serializable
    {
	
	
		protected String OperationTypeId;
		protected String OperationTypeName;
		protected String OperationTypeDescription;
		protected String ViewTreeId;
		/**
		 * Enable is text here and is turned into "1" or "0" when bound.
		 */
		protected String Enable;
		protected String TreeName;
		protected String Solution;
		protected String TreeDescription;
		/**
		 * Search text that search and searchCount bind as bytes against the TDData column.
		 */
		protected String TDData;
		/**
		 * The ___ fields are upper bounds, used only when the lower bound of the same column is
		 * also set.
		 */
		protected String CheckSum;
		protected String CheckSum___;
		protected String DeploymentTime;
		protected String DeploymentTime___;
		protected String FileName;
		protected String FileTimeStamp;
		protected String FileTimeStamp___;
		protected String FileHostName;


		public void setOperationtypeid( String value ) {
			OperationTypeId=value;
		}

		public String getOperationtypeid() {
			return OperationTypeId;
		}
		public void setOperationtypename( String value ) {
			OperationTypeName=value;
		}

		public String getOperationtypename() {
			return OperationTypeName;
		}
		public void setOperationtypedescription( String value ) {
			OperationTypeDescription=value;
		}

		public String getOperationtypedescription() {
			return OperationTypeDescription;
		}
		public void setViewtreeid( String value ) {
			ViewTreeId=value;
		}

		public String getViewtreeid() {
			return ViewTreeId;
		}
		public void setEnable( String value ) {
			Enable=value;
		}

		public String getEnable() {
			return Enable;
		}
		public void setTreename( String value ) {
			TreeName=value;
		}

		public String getTreename() {
			return TreeName;
		}
		public void setSolution( String value ) {
			Solution=value;
		}

		public String getSolution() {
			return Solution;
		}
		public void setTreeDescription( String value ) {
			TreeDescription=value;
		}

		public String getTreeDescription() {
			return TreeDescription;
		}
		public void setTddata( String value ) {
			TDData=value;
		}

		public String getTddata() {
			return TDData;
		}
		/**
		 * Delegates with a null upper bound, so a value that does not parse as an int is dropped
		 * rather than stored.
		 */
		public void setChecksum( String value ) {
			setChecksum( value, null );
		}

		/**
		 * Reuses the lower bound already stored, so call order matters. setChecksum("10") then
		 * setChecksum___("20") stores both, while calling setChecksum___("20") first stores
		 * nothing because from is still null.
		 */
		public void setChecksum___( String value ) {
			setChecksum( this.getChecksum(), value );
		}

		/**
		 * Stores only when from parses as an int and to, if given, parses too. Unparsable or empty
		 * input is ignored silently and leaves the previous values. Giving only from does not clear
		 * an earlier CheckSum___.
		 */
		public void setChecksum(String from, String to) {
		if ((from!=null) && !(from.equals(""))) {
			try {
				// i is only a parse check, and the stored value is the original text. " 10" with a
				// space fails to parse and is dropped, while "010" is kept as typed.
				int i = new Integer(from).intValue();
				if ((to!=null) && !(to.equals(""))) {
					try {
						// If to does not parse, neither bound changes, not even from.
						int j = new Integer(to).intValue();
						CheckSum=from;
						CheckSum___=to;
					} catch (Exception e) {	}
					} else {
						CheckSum = from;
					}
				} catch (Exception e) { }
			}
		}
		public String getChecksum() {
			return CheckSum;
		}
		public String getChecksum___() {
			return CheckSum___;
		}
		/**
		 * Same delegation as setChecksum, with values checked as long.
		 */
		public void setDeploymenttime( String value ) {
			setDeploymenttime( value, null );
		}

		/**
		 * As with setChecksum___, this stores nothing unless a DeploymentTime lower bound is
		 * already set.
		 */
		public void setDeploymenttime___( String value ) {
			setDeploymenttime( this.getDeploymenttime(), value );
		}

		/**
		 * Follows the rules of setChecksum(String, String) but parses as long, so "3000000000" is
		 * accepted here although setChecksum would drop it.
		 */
		public void setDeploymenttime(String from, String to) {
		if ((from!=null) && !(from.equals(""))) {
			try {
				long i = new Long(from).longValue();
				if ((to!=null) && !(to.equals(""))) {
					try {
						long j = new Long(to).longValue();
						DeploymentTime=from;
						DeploymentTime___=to;
					} catch (Exception e) {	}
					} else {
						DeploymentTime = from;
					}
				} catch (Exception e) { }
			}
		}
		public String getDeploymenttime() {
			return DeploymentTime;
		}
		public String getDeploymenttime___() {
			return DeploymentTime___;
		}
		public void setFilename( String value ) {
			FileName=value;
		}

		public String getFilename() {
			return FileName;
		}
		/**
		 * FileTimeStamp follows the same long-parsing rules, and calling setFiletimestamp___
		 * before setFiletimestamp stores nothing.
		 */
		public void setFiletimestamp( String value ) {
			setFiletimestamp( value, null );
		}

		public void setFiletimestamp___( String value ) {
			setFiletimestamp( this.getFiletimestamp(), value );
		}

		/**
		 * Stores from alone, or both bounds when both parse as long; any parse failure leaves the
		 * previous values in place.
		 */
		public void setFiletimestamp(String from, String to) {
		if ((from!=null) && !(from.equals(""))) {
			try {
				long i = new Long(from).longValue();
				if ((to!=null) && !(to.equals(""))) {
					try {
						long j = new Long(to).longValue();
						FileTimeStamp=from;
						FileTimeStamp___=to;
					} catch (Exception e) {	}
					} else {
						FileTimeStamp = from;
					}
				} catch (Exception e) { }
			}
		}
		public String getFiletimestamp() {
			return FileTimeStamp;
		}
		public String getFiletimestamp___() {
			return FileTimeStamp___;
		}
		public void setFilehostname( String value ) {
			FileHostName=value;
		}

		public String getFilehostname() {
			return FileHostName;
		}
	    }
		/**
		 * Returns the operation types linked through RoleOperationTree to the role whose
		 * RoleInfo.Name equals RoleName and that belong to ViewTreeId, ordered by Solution,
		 * TreeName and OperationTypeName. A null argument is bound as SQL NULL, and "= NULL" is
		 * never true in SQL, so it yields no rows, which arrives as null. A type linked to the
		 * role more than once appears once per link.
		 */
		public static OperationTreeView[] findByViewRolename (
        Connection con, 
        String ViewTreeId,
        String RoleName 
    ) throws SQLException {
		PreparedStatement ps = null;
		try {
			StringBuffer sql = new StringBuffer ();
		sql.append (_composeSelect ());
			sql.append (", RoleInfo");
			sql.append (", RoleOperationTree");
			sql.append (" where OperationTreeView.OperationTypeId = RoleOperationTree.OperationTreeId");
			sql.append (" and RoleInfo.RoleId = RoleOperationTree.RoleId");
		// Placeholder 1 is ViewTreeId and placeholder 2 is the role name, in the order they appear
		// in the text.
		sql.append (" and OperationTreeView.ViewTreeId = ?");
			sql.append (" and RoleInfo.Name")
				.append (" = ")			   									
				.append ("? ")			   									
			   ;
			sql.append (" order by OperationTreeView.Solution, OperationTreeView.TreeName, OperationTreeView.OperationTypeName");

			ps = con.prepareStatement (sql.toString ());
			if (ViewTreeId == null) {
				ps.setNull (1, Types.VARCHAR);
			} else {
				ps.setString (1, ViewTreeId);
			}
			if (RoleName == null) {
				ps.setNull (2, Types.VARCHAR);
			} else {
				ps.setString (2, RoleName);
			}

			return _execFindBy (ps);
		} finally {
			if (ps != null) ps.close ();
		}
	}

	/**
	 * Uses the same join as findByViewRolename but filters only by RoleInfo.RoleId, so the result
	 * spans all view trees. A null RoleId matches nothing and yields null.
	 */
	public static OperationTreeView[] findByRoleid (
        Connection con, 
        String RoleId
    ) throws SQLException {
		PreparedStatement ps = null;
		try {
			StringBuffer sql = new StringBuffer ();
		sql.append (_composeSelect ());
			sql.append (", RoleInfo");
			sql.append (", RoleOperationTree");
			sql.append (" where OperationTreeView.OperationTypeId = RoleOperationTree.OperationTreeId");
			sql.append (" and RoleInfo.RoleId = RoleOperationTree.RoleId");
			sql.append (" and RoleInfo.RoleId")
				.append (" = ")			   									
				.append ("?")			   									
			   ;
			sql.append (" order by OperationTreeView.Solution, OperationTreeView.TreeName, OperationTreeView.OperationTypeName");

			ps = con.prepareStatement (sql.toString ());
			if (RoleId == null) {
				ps.setNull (1, Types.VARCHAR);
			} else {
				ps.setString (1, RoleId);
			}

			return _execFindBy (ps);
		} finally {
			if (ps != null) ps.close ();
		}
	}

    /**
     * Defaults: isSingleDB false, containClassAttribute false, and fromRow and toRow 0, which
     * turns paging off.
     */
    public static OperationTreeView[] search (
        Connection con, 
        OperationTreeView.SearchBean sb
    ) throws SQLException,java.text.ParseException {
        return search (con, sb, false);
    }

    public static OperationTreeView[] search (
        Connection con, 
        OperationTreeView.SearchBean sb, boolean isSingleDB
    ) throws SQLException,java.text.ParseException {
        return search (con, sb, isSingleDB, false);
    }
    
    public static OperationTreeView[] search (
        Connection con, 
        OperationTreeView.SearchBean sb, boolean isSingleDB, boolean containClassAttribute
    ) throws SQLException,java.text.ParseException {
        return search(con, sb, isSingleDB, containClassAttribute, 0, 0);
    }

	/**
	 * Runs the SearchBean query. It builds the where text from composeSelectStrings, adds the
	 * _composeAdvancedSelect condition when containClassAttribute is set, applies optional rownum
	 * paging, then binds the SearchBean values in placeholder order and maps the rows through
	 * _execFindBy. Returns null, not an empty array, when nothing matches.
	 */
	public static OperationTreeView[] search (
        Connection con, 
        OperationTreeView.SearchBean sb, boolean isSingleDB, boolean containClassAttribute, int fromRow, int toRow
    ) throws SQLException,java.text.ParseException {
		PreparedStatement ps = null;
		try {
			String[] queries = OperationTreeView.composeSelectStrings(con, sb,containClassAttribute);
			String[] advancedSelect =null;
			if (containClassAttribute) {
				advancedSelect = _composeAdvancedSelect();
			}

			StringBuffer composedSelect = new StringBuffer ();
			composedSelect.append (queries [0]);
			composedSelect.append (queries [1]);
			if (((queries [2]) != null) && (!(queries [2].equals("")))) {
				composedSelect.append (" where ");
				composedSelect.append (queries [2]);
				if ((advancedSelect!=null && advancedSelect[1]!=null) &&(!(advancedSelect[1].equals("")))) {
					composedSelect.append(" and ");
					composedSelect.append(advancedSelect[1]);
				}
			} else {
				if ((advancedSelect!=null && advancedSelect[1]!=null) && (!(advancedSelect[1].equals("")))) {
					composedSelect.append(" where ");
					composedSelect.append(advancedSelect[1]);
				}
			}
			// Takes the first toRow rows and removes the first fromRow-1 with MINUS. fromRow 11
			// and toRow 20 leave rows 11 to 20 of the unpaged query. The rownum terms extend the
			// where clause composed above, or start one. MINUS also drops duplicate rows.
			if (fromRow!=0 && toRow!=0) {
				// Testing the composed text for " where " decides whether the rownum term extends
				// a where clause or starts one, and both halves use the same word.
				String rownumJoin = (composedSelect.indexOf(" where ") == -1) ? " where " : " and ";
				StringBuffer composedSelect2 = new StringBuffer ();
				composedSelect2.append (composedSelect.toString ());			
				composedSelect2.append (rownumJoin + "rownum<=");
				composedSelect2.append (toRow);
				composedSelect2.append (	" minus " );
				composedSelect2.append (composedSelect.toString ());
				composedSelect2.append (rownumJoin + "rownum"+"<"+fromRow);
				composedSelect = composedSelect2;
			}

			ps = con.prepareStatement (composedSelect.toString ());

			// index runs through the placeholders of the first half, and a skipped field uses no
			// index.
			int index = 1;				
			if (sb.getOperationtypeid() != null && !(sb.getOperationtypeid().equals(""))) {				
				ps.setString(index++, sb.getOperationtypeid());
			}						
			if (sb.getOperationtypename() != null && !(sb.getOperationtypename().equals(""))) {				
				ps.setString(index++, sb.getOperationtypename());
			}						
			if (sb.getOperationtypedescription() != null && !(sb.getOperationtypedescription().equals(""))) {				
				ps.setString(index++, sb.getOperationtypedescription());
			}						
			if (sb.getViewtreeid() != null && !(sb.getViewtreeid().equals(""))) {				
				ps.setString(index++, sb.getViewtreeid());
			}						
			if (sb.getEnable() != null && !(sb.getEnable().equals(""))) {					
				ps.setString(index++,(new Boolean(sb.getEnable())).booleanValue() ? "1" :"0");
			}						
			if (sb.getTreename() != null && !(sb.getTreename().equals(""))) {				
				ps.setString(index++, sb.getTreename());
			}						
			if (sb.getSolution() != null && !(sb.getSolution().equals(""))) {				
				ps.setString(index++, sb.getSolution());
			}						
			if (sb.getTreeDescription() != null && !(sb.getTreeDescription().equals(""))) {				
				ps.setString(index++, sb.getTreeDescription());
			}						
			// Default-charset bytes of the search text.
			if (sb.getTddata() != null && !(sb.getTddata().equals(""))) {
				DBUtils.setByteArrayStream(index++, ps, sb.getTddata().getBytes());
			}
			// This is the same bind sequence as in searchCount and mirrors the
			// composeSelectStrings order, with each lower bound bound before its upper bound.
			if (sb.getChecksum() != null && !(sb.getChecksum().equals("")) && sb.getChecksum___() != null && !(sb.getChecksum___().equals(""))) {					ps.setInt(index++, (new Integer(sb.getChecksum())).intValue());					ps.setInt(index++, (new Integer(sb.getChecksum___())).intValue());			} else {				if (sb.getChecksum() != null && !(sb.getChecksum().equals(""))) {					ps.setInt(index++, (new Integer(sb.getChecksum())).intValue());				}			}						if (sb.getDeploymenttime() != null && !(sb.getDeploymenttime().equals("")) && sb.getDeploymenttime___() != null && !(sb.getDeploymenttime___().equals(""))) {					ps.setLong(index++, (new Long(sb.getDeploymenttime())).longValue());					ps.setLong(index++, (new Long(sb.getDeploymenttime___())).longValue());			} else {				if (sb.getDeploymenttime() != null && !(sb.getDeploymenttime().equals(""))) {					ps.setLong(index++, (new Long(sb.getDeploymenttime())).longValue());				}			}						if (sb.getFilename() != null && !(sb.getFilename().equals(""))) {				ps.setString(index++, sb.getFilename());			}						if (sb.getFiletimestamp() != null && !(sb.getFiletimestamp().equals("")) && sb.getFiletimestamp___() != null && !(sb.getFiletimestamp___().equals(""))) {					ps.setLong(index++, (new Long(sb.getFiletimestamp())).longValue());					ps.setLong(index++, (new Long(sb.getFiletimestamp___())).longValue());			} else {				if (sb.getFiletimestamp() != null && !(sb.getFiletimestamp().equals(""))) {					ps.setLong(index++, (new Long(sb.getFiletimestamp())).longValue());				}			}						if (sb.getFilehostname() != null && !(sb.getFilehostname().equals(""))) {				ps.setString(index++, sb.getFilehostname());			}
			// The MINUS half repeats every condition, so this pass continues from the index the
			// first pass reached. With three conditions set, the first half uses placeholders 1 to
			// 3 and this pass 4 to 6.
			if (fromRow!=0 && toRow!=0) {						// bind the values again for the query after "minus"
				if (sb.getOperationtypeid() != null && !(sb.getOperationtypeid().equals(""))) {				
					ps.setString(index++, sb.getOperationtypeid());
				}						
				if (sb.getOperationtypename() != null && !(sb.getOperationtypename().equals(""))) {				
					ps.setString(index++, sb.getOperationtypename());
				}						
				if (sb.getOperationtypedescription() != null && !(sb.getOperationtypedescription().equals(""))) {				
					ps.setString(index++, sb.getOperationtypedescription());
				}						
				if (sb.getViewtreeid() != null && !(sb.getViewtreeid().equals(""))) {				
					ps.setString(index++, sb.getViewtreeid());
				}						
				if (sb.getEnable() != null && !(sb.getEnable().equals(""))) {					
					ps.setString(index++,(new Boolean(sb.getEnable())).booleanValue() ? "1" :"0");
				}						
				if (sb.getTreename() != null && !(sb.getTreename().equals(""))) {				
					ps.setString(index++, sb.getTreename());
				}						
				if (sb.getSolution() != null && !(sb.getSolution().equals(""))) {				
					ps.setString(index++, sb.getSolution());
				}						
				if (sb.getTreeDescription() != null && !(sb.getTreeDescription().equals(""))) {				
					ps.setString(index++, sb.getTreeDescription());
				}						
				if (sb.getTddata() != null && !(sb.getTddata().equals(""))) {
					DBUtils.setByteArrayStream(index++, ps, sb.getTddata().getBytes());
				}
				if (sb.getChecksum() != null && !(sb.getChecksum().equals("")) && sb.getChecksum___() != null && !(sb.getChecksum___().equals(""))) {					ps.setInt(index++, (new Integer(sb.getChecksum())).intValue());					ps.setInt(index++, (new Integer(sb.getChecksum___())).intValue());			} else {				if (sb.getChecksum() != null && !(sb.getChecksum().equals(""))) {					ps.setInt(index++, (new Integer(sb.getChecksum())).intValue());				}			}						if (sb.getDeploymenttime() != null && !(sb.getDeploymenttime().equals("")) && sb.getDeploymenttime___() != null && !(sb.getDeploymenttime___().equals(""))) {					ps.setLong(index++, (new Long(sb.getDeploymenttime())).longValue());					ps.setLong(index++, (new Long(sb.getDeploymenttime___())).longValue());			} else {				if (sb.getDeploymenttime() != null && !(sb.getDeploymenttime().equals(""))) {					ps.setLong(index++, (new Long(sb.getDeploymenttime())).longValue());				}			}						if (sb.getFilename() != null && !(sb.getFilename().equals(""))) {				ps.setString(index++, sb.getFilename());			}						if (sb.getFiletimestamp() != null && !(sb.getFiletimestamp().equals("")) && sb.getFiletimestamp___() != null && !(sb.getFiletimestamp___().equals(""))) {					ps.setLong(index++, (new Long(sb.getFiletimestamp())).longValue());					ps.setLong(index++, (new Long(sb.getFiletimestamp___())).longValue());			} else {				if (sb.getFiletimestamp() != null && !(sb.getFiletimestamp().equals(""))) {					ps.setLong(index++, (new Long(sb.getFiletimestamp())).longValue());				}			}						if (sb.getFilehostname() != null && !(sb.getFilehostname().equals(""))) {				ps.setString(index++, sb.getFilehostname());			}
			}
						
			return _execFindBy (ps);
		} finally {
			if (ps != null) ps.close ();
		}
	}

	/**
	 * Returns the SearchBean values in exactly the placeholder order of composeSelectStrings, as
	 * typed objects for the binder in findByArray. Text comes as String, Enable as Boolean (bound
	 * there as "1" or "0"), TDData as default-charset bytes, and the numeric bounds as Integer or
	 * Long. An empty SearchBean gives an empty Vector.
	 */
	public static Vector valuesSearch(OperationTreeView.SearchBean sb) throws java.text.ParseException {
		Vector values = new Vector();
				if (sb.getOperationtypeid() != null && !(sb.getOperationtypeid().equals(""))) {			values.add(sb.getOperationtypeid());		}				if (sb.getOperationtypename() != null && !(sb.getOperationtypename().equals(""))) {			values.add(sb.getOperationtypename());		}				if (sb.getOperationtypedescription() != null && !(sb.getOperationtypedescription().equals(""))) {			values.add(sb.getOperationtypedescription());		}				if (sb.getViewtreeid() != null && !(sb.getViewtreeid().equals(""))) {			values.add(sb.getViewtreeid());		}				if (sb.getEnable() != null && !(sb.getEnable().equals(""))) {				values.add(new Boolean(sb.getEnable()));		}				if (sb.getTreename() != null && !(sb.getTreename().equals(""))) {			values.add(sb.getTreename());		}				if (sb.getSolution() != null && !(sb.getSolution().equals(""))) {			values.add(sb.getSolution());		}				if (sb.getTreeDescription() != null && !(sb.getTreeDescription().equals(""))) {			values.add(sb.getTreeDescription());		}				if (sb.getTddata() != null && !(sb.getTddata().equals(""))) {			values.add(sb.getTddata().getBytes());		}				if (sb.getChecksum() != null && !(sb.getChecksum().equals("")) && sb.getChecksum___() != null && !(sb.getChecksum___().equals(""))) {				values.add((new Integer(sb.getChecksum())));				values.add((new Integer(sb.getChecksum___())));		} else {			if (sb.getChecksum() != null && !(sb.getChecksum().equals(""))) {				values.add((new Integer(sb.getChecksum())));			}		}				if (sb.getDeploymenttime() != null && !(sb.getDeploymenttime().equals("")) && sb.getDeploymenttime___() != null && !(sb.getDeploymenttime___().equals(""))) {				values.add((new Long(sb.getDeploymenttime())));				values.add((new Long(sb.getDeploymenttime___())));		} else {			if (sb.getDeploymenttime() != null && !(sb.getDeploymenttime().equals(""))) {				values.add((new Long(sb.getDeploymenttime())));			}		}				if (sb.getFilename() != null && !(sb.getFilename().equals(""))) {			values.add(sb.getFilename());		}				if (sb.getFiletimestamp() != null && !(sb.getFiletimestamp().equals("")) && sb.getFiletimestamp___() != null && !(sb.getFiletimestamp___().equals(""))) {				values.add((new Long(sb.getFiletimestamp())));				values.add((new Long(sb.getFiletimestamp___())));		} else {			if (sb.getFiletimestamp() != null && !(sb.getFiletimestamp().equals(""))) {				values.add((new Long(sb.getFiletimestamp())));			}		}				if (sb.getFilehostname() != null && !(sb.getFilehostname().equals(""))) {			values.add(sb.getFilehostname());		}		return values;
	}

	/**
	 * Delegates with containClassAttribute false.
	 */
	public static OperationTreeView[] findByArray(Connection con, String nameColumn, Object[] values,String where, String extraTables, Vector conditionValues, int selectForEach, boolean isSingleDB) throws SQLException, java.text.ParseException {
		return findByArray( con, nameColumn, values, where, extraTables, conditionValues, selectForEach, isSingleDB, false);

	}

	/**
	 * Fetches the rows whose nameColumn equals any of values. It runs one statement per block of
	 * at most selectForEach values, each as "(col = ? or col = ? ...)" followed by where and any
	 * isSingleDB condition, and concatenates the results. A null values returns null and an empty
	 * array returns an empty array, while selectForEach 0 makes the division throw
	 * ArithmeticException. A row matching values in two blocks is returned twice.
	 */
	public static OperationTreeView[] findByArray(Connection con, String nameColumn, Object[] values,String where, String extraTables, Vector conditionValues, int selectForEach,  boolean isSingleDB, boolean containClassAttribute) throws SQLException, java.text.ParseException {
		PreparedStatement psSelect = null;
		StringBuffer strBuffer = null;
		int numElements = 0;
		int numPS = 1;
		Vector resultados = new Vector();
		try {
			if (values!=null) {
				numElements = values.length;
				// numPS is the ceiling of numElements/selectForEach. With 4500 values and 2000 per
				// block, 4500/2000 is 2 with remainder 500, so a third statement handles the last
				// 500.
				numPS = numElements/selectForEach;
				if (numElements%selectForEach > 0) numPS++;
			} else return null;
			for (int i=1; i<=numPS; i++) {
				strBuffer = new StringBuffer();
				StringBuffer conditionWhere = new StringBuffer(); 
				int index = 1;
				int auxIndex = 0;
				if (isSingleDB) {
					// With isSingleDB set, the advanced select replaces the plain one, and its
					// condition is kept for the end of the where clause.
					String[] advancedSelect = _composeAdvancedSelect();
					strBuffer.append(advancedSelect[0]);
					conditionWhere.append(advancedSelect[1]);
				} else {
					strBuffer.append(_composeSelect());
				}
				// extraTables may already start with a comma; otherwise one is inserted before it.
				if (extraTables != null && !extraTables.equals("")) {
					if (!extraTables.startsWith(",")) {
						strBuffer.append(", ");
					}
					strBuffer.append(extraTables);
				}
				strBuffer.append(" where ");
				strBuffer.append("\n");
				
				strBuffer.append("(");
				// one placeholder per value of this block
				index = ((i-1)*selectForEach)+1;
				while(index<=numElements && auxIndex < selectForEach) {	
					if (auxIndex == 0) strBuffer.append(nameColumn+" = ? "); else strBuffer.append("or "+nameColumn+" = ? ");
					strBuffer.append("\n");
					index++;
					auxIndex++;
				}
				strBuffer.append(")");
				if (where != null && !where.equals("")) {
					strBuffer.append("\n");
					strBuffer.append(" and ");
					strBuffer.append(where);
				}
				if ((conditionWhere !=null)&&(!conditionWhere.toString().equals(""))) {
					strBuffer.append("\n");
					strBuffer.append(" and ");
					strBuffer.append(conditionWhere.toString());
				}
				psSelect = con.prepareStatement(strBuffer.toString());
				auxIndex = 1;
				// Binding restarts at this block's first value. auxIndex runs from 1 to the block
				// size and ends one past the last value placeholder, where conditionValues
				// continue. For block 3 with 2000 per block, values[4000] onward bind to
				// placeholders 1 to 500.
				index = ((i-1)*selectForEach)+1;
				while((index<=numElements) && (auxIndex <= selectForEach)) {
					// Each value's runtime type picks the setter. Null binds a VARCHAR NULL, which
					// matches nothing in "col = ?", a Boolean becomes "1" or "0", a java.util.Date
					// becomes a Timestamp of the same millisecond, and any other type goes to
					// setObject.
					if (values[index 	- 1] == null) psSelect.setNull(auxIndex, Types.VARCHAR);
					else if (values[index - 1] instanceof String) psSelect.setString(auxIndex,(String)values[index-1]);
                    else if (values[index - 1] instanceof Integer) psSelect.setInt(auxIndex,((Integer)values[index-1]).intValue());
                    else if (values[index - 1] instanceof Boolean) psSelect.setString(auxIndex,(((Boolean)values[index-1]).booleanValue()) ? "1" :"0");
                    else if (values[index - 1] instanceof Long) psSelect.setLong(auxIndex,((Long)values[index-1]).longValue());
                    else if (values[index - 1] instanceof Float) psSelect.setFloat(auxIndex,((Float)values[index-1]).floatValue());
                    else if (values[index - 1] instanceof Double) psSelect.setDouble(auxIndex,((Double)values[index-1]).doubleValue());
                    else if (values[index - 1] instanceof java.util.Date) psSelect.setTimestamp(auxIndex, new Timestamp(((java.util.Date)values[index-1]).getTime()));
					else psSelect.setObject(auxIndex,values[index-1]);					
					auxIndex++;
					index++;
				}

				// conditionValues must follow the order of the ? marks in where and then in the
				// advanced condition, since they bind right after the value placeholders. Byte
				// arrays go through DBUtils.setByteArrayStream, and Oracle BLOB or CLOB objects
				// through setObject.
				if(conditionValues != null) {
					for(int aux=0;aux<conditionValues.size();aux++) {
						Object objval = conditionValues.get(aux);
						if(objval == null) psSelect.setNull(auxIndex++,Types.VARCHAR);
						else if(objval instanceof String) psSelect.setString(auxIndex++,(String)objval);
						else if(objval instanceof Integer) psSelect.setInt(auxIndex++,((Integer)objval).intValue());
						else if (objval instanceof Boolean) psSelect.setString(auxIndex++,(((Boolean)objval).booleanValue()) ? "1" :"0");						
						else if(objval instanceof Long) psSelect.setLong(auxIndex++,((Long)objval).longValue());
						else if(objval instanceof Float) psSelect.setFloat(auxIndex++,((Float)objval).floatValue());
						else if(objval instanceof Double) psSelect.setDouble(auxIndex++,((Double)objval).doubleValue());
						else if(objval instanceof java.util.Date) psSelect.setTimestamp(auxIndex++, new java.sql.Timestamp(((java.util.Date)objval).getTime()));
						else if(objval instanceof byte[]) DBUtils.setByteArrayStream(auxIndex++, psSelect, (byte[]) objval);
						else if(objval instanceof BLOB) psSelect.setObject( auxIndex++, objval );
						else if(objval instanceof CLOB) psSelect.setObject( auxIndex++, objval );												
					}
				}
				// Each block's statement is closed and set to null as soon as its rows are
				// collected, so the finally block closes only a statement left open by an
				// exception.
				OperationTreeView[] dbBeanobjects = _execFindBy(psSelect);
				if (dbBeanobjects!=null) {
					for (int j=0; j<dbBeanobjects.length; j++) resultados.add(dbBeanobjects[j]);
				}
				if (psSelect != null) {
                    psSelect.close();
                    psSelect = null;
                }
			}
			
			OperationTreeView[] dbBeanobjects = new OperationTreeView[resultados.size()];
			resultados.copyInto(dbBeanobjects);
			return dbBeanobjects;
		} finally {
			if (psSelect != null) psSelect.close();
		}
	}
	/**
	 * Fixes the column to OperationTreeView.OperationTypeId.
	 */
	public static OperationTreeView[] findByArrayOperationtypeid(Connection con, String[] values,String where, String extraTables, Vector conditionValues, int selectForEach, boolean isSingleDB) throws SQLException, java.text.ParseException {
		return findByArray(con, "OperationTreeView.OperationTypeId",values,where, extraTables, conditionValues, selectForEach, isSingleDB);
	}
	/**
	 * Uses blocks of 2000 values.
	 */
	public static OperationTreeView[] findByArrayOperationtypeid(Connection con, String[] values,String where, String extraTables, Vector conditionValues, boolean isSingleDB) throws SQLException, java.text.ParseException {
		return findByArrayOperationtypeid(con, values,where, extraTables, conditionValues, 2000,isSingleDB);
	}
    public static OperationTreeView[] findByArrayOperationtypeid(Connection con, String[] values, OperationTreeView.SearchBean sb, int selectForEach) throws SQLException, java.text.ParseException {
        return findByArrayOperationtypeid(con, values, sb, selectForEach, false);
    }
	/**
	 * Turns the SearchBean into where text with composeSelectStrings and into values with
	 * valuesSearch, which share one field order. That keeps the like, equal and between
	 * placeholders after the key block in step with their values. isSingleDB reaches both
	 * composeSelectStrings and findByArray.
	 */
	public static OperationTreeView[] findByArrayOperationtypeid(Connection con, String[] values, OperationTreeView.SearchBean sb, int selectForEach, boolean isSingleDB) throws SQLException, java.text.ParseException {
		String[] sqls = OperationTreeView.composeSelectStrings(con, sb,isSingleDB);
		Vector values2 = valuesSearch(sb); 		
		return findByArrayOperationtypeid(con, values, sqls[2], sqls[1] ,values2, selectForEach,isSingleDB);
	}
    /**
     * Defaults: 2000 values per statement and isSingleDB false.
     */
    public static OperationTreeView[] findByArrayOperationtypeid(Connection con, String[] values, OperationTreeView.SearchBean sb) throws SQLException, java.text.ParseException {
        return findByArrayOperationtypeid(con, values, sb, 2000, false);
    }
    
    /**
     * Holder for one extended attribute; getExtendedAttribute reads it from hsExtAttributes
     * through its value field.
     */
    protected static class ExtendedAttribute implements Serializable {
		public String name;
		public String value;
		public String description;
		public String type;
		public String dbTable;
		public boolean isNew;
		
		public ExtendedAttribute() {
			
		}
		
		/**
		 * The shorter constructors chain to the full one and leave description and dbTable null.
		 */
		public ExtendedAttribute(String name, String value, String type, boolean isNew){
			this(name, value, null, type, isNew);
		}
		
		public ExtendedAttribute(String name, String value, String description, String type, boolean isNew){
			this(name, value, description, type, isNew, null);
		}

		public ExtendedAttribute(String name, String value, String description, String type, boolean isNew, String dbTable){
			this.name = name;
			this.value = value;
			this.description = description;
			this.type = type;
			this.isNew = isNew;
			this.dbTable = dbTable;
		}
		
		/**
		 * Dumps every field and ends with a newline, so several entries printed one after another
		 * appear on separate lines.
		 */
		public String toString() {
			return "[" +
					"name: " + name +
					", value: " + value +
					", description: " + description + 
					", type: " + type + 
					", isNew: " + isNew +
					", dbTable: " + dbTable +
					"]\n";
		}
	}	    
}
