/*
 * Loads rows of the BranchTreeView table into beans of this class through JDBC, and runs keyed,
 * filtered, paged, batched and role-based lookups. Each static finder builds SQL from the _compose
 * helpers, binds its parameters and passes the statement to _execFindBy, which reads the fourteen
 * columns by position into new instances. For searches, a SearchBean holds optional criteria as
 * strings. composeSelectStrings turns each criterion that is set into a WHERE fragment, and
 * search, searchCount and valuesSearch then bind or collect the values in the same field order, so
 * the fragment order and the binding order must stay in step. Statements and result sets are
 * closed by the methods that open them, while the Connection stays with the caller.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.util.DBUtils;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * One instance holds one row: the branch type columns, the tree view columns and the tree
 * definition file's bytes, checksum and timestamps.
 */
public class BranchTreeView implements Serializable {

	private static final long serialVersionUID = 5557997159261283626L;


	/**
	 * This name serves both as the FROM table and as the column qualifier in generated SQL, but
	 * findByAttributes, findByViewRolename and findByRoleid spell "BranchTreeView" out literally,
	 * so renaming the table means editing those too.
	 */
	public static final String ORIGINAL_TABLE = "BranchTreeView";
	public static final String HISTORY_TABLE = "BranchTreeViewHist";
	/**
	 * Each desc_ text ends in a newline and is returned unchanged by the matching
	 * get...Description method.
	 */
	private static final String desc_BranchTypeId = "Unique identifier of the Branch type\n";
	private static final String desc_BranchTypeName = "Name of the Branch type\n";
	private static final String desc_BranchTypeDescription = "Description of the Branch type\n";
	private static final String desc_ViewTreeId = "View Tree identifier\n";
	private static final String desc_Enable = "Active Branch type or not\n";
	private static final String desc_TreeName = "Name of the tree view\n";
	private static final String desc_Solution = "Name of the solution\n";
	private static final String desc_TreeDescription = "Description of the tree view\n";
	private static final String desc_TDData = "Byte stream of the tree definition file\n";
	private static final String desc_CheckSum = "Checksum of tree definition file\n";
	private static final String desc_DeploymentTime = "Deployment time of tree definition file\n";
	private static final String desc_FileName = "Name of tree definition file\n";
	private static final String desc_FileTimeStamp = "Time stamp of tree definition file\n";
	private static final String desc_FileHostName = "Host name of tree definition file location\n";

	protected String BranchTypeId;
	protected String BranchTypeName;
	protected String BranchTypeDescription;
	protected String ViewTreeId;
	protected boolean Enable;
	protected String TreeName;
	protected String Solution;
	protected String TreeDescription;
	protected byte[] TDData;
	/**
	 * Holds Integer.MIN_VALUE when _execFindBy read a NULL CheckSum, so a real zero and a missing
	 * value stay distinct.
	 */
	protected int CheckSum;
	/**
	 * DeploymentTime and FileTimeStamp have no NULL marker: a NULL column is read by getLong as 0.
	 */
	protected long DeploymentTime;
	protected String FileName;
	protected long FileTimeStamp;
	protected String FileHostName;

	/**
	 * Keys are a one-letter prefix followed by an attribute id, and values are ExtendedAttribute
	 * objects; getExtendedAttribute looks up only the prefixes B, C and A.
	 */
	protected HashMap hsExtAttributes = new HashMap();

	public BranchTreeView() {
	}

	/**
	 * Assigns each argument as given; the TDData array reference itself is stored, so later writes
	 * to the caller's array are seen by this bean.
	 */
	public BranchTreeView(String BranchTypeId,
						  String BranchTypeName,
						  String BranchTypeDescription,
						  String ViewTreeId,
						  boolean Enable,
						  String TreeName,
						  String Solution,
						  String TreeDescription,
						  byte[] TDData,
						  int CheckSum,
						  long DeploymentTime,
						  String FileName,
						  long FileTimeStamp,
						  String FileHostName) {

		this.BranchTypeId = BranchTypeId;
		this.BranchTypeName = BranchTypeName;
		this.BranchTypeDescription = BranchTypeDescription;
		this.ViewTreeId = ViewTreeId;
		this.Enable = Enable;
		this.TreeName = TreeName;
		this.Solution = Solution;
		this.TreeDescription = TreeDescription;
		this.TDData = TDData;
		this.CheckSum = CheckSum;
		this.DeploymentTime = DeploymentTime;
		this.FileName = FileName;
		this.FileTimeStamp = FileTimeStamp;
		this.FileHostName = FileHostName;

	}


	/**
	 * Maps a column name in any case to its canonical spelling, e.g. "branchtypeid" gives
	 * "BranchTypeId"; null or an unknown name gives null.
	 */
	public static String getAlias (String name) {
		String alias = null;

		if (name == null) return alias;

		if (name.equalsIgnoreCase("BranchTypeId")){
			alias = "BranchTypeId";
			return alias;
		}
		if (name.equalsIgnoreCase("BranchTypeName")){
			alias = "BranchTypeName";
			return alias;
		}
		if (name.equalsIgnoreCase("BranchTypeDescription")){
			alias = "BranchTypeDescription";
			return alias;
		}
		if (name.equalsIgnoreCase("ViewTreeId")){
			alias = "ViewTreeId";
			return alias;
		}
		if (name.equalsIgnoreCase("Enable")){
			alias = "Enable";
			return alias;
		}
		if (name.equalsIgnoreCase("TreeName")){
			alias = "TreeName";
			return alias;
		}
		if (name.equalsIgnoreCase("Solution")){
			alias = "Solution";
			return alias;
		}
		if (name.equalsIgnoreCase("TreeDescription")){
			alias = "TreeDescription";
			return alias;
		}
		if (name.equalsIgnoreCase("TDData")){
			alias = "TDData";
			return alias;
		}
		if (name.equalsIgnoreCase("CheckSum")){
			alias = "CheckSum";
			return alias;
		}
		if (name.equalsIgnoreCase("DeploymentTime")){
			alias = "DeploymentTime";
			return alias;
		}
		if (name.equalsIgnoreCase("FileName")){
			alias = "FileName";
			return alias;
		}
		if (name.equalsIgnoreCase("FileTimeStamp")){
			alias = "FileTimeStamp";
			return alias;
		}
		if (name.equalsIgnoreCase("FileHostName")){
			alias = "FileHostName";
			return alias;
		}

		return alias;

	}

	/**
	 * Returns true only when both extension tables exist for the current schema and at least one
	 * association row joins a bean definition of type type_u_t to beanName. A null argument, a
	 * missing table and any exception all give false.
	 */
	public boolean tieneAsociaciones (Connection conn, String beanName, String type_u_t) {

		if (beanName == null) return false;
		if (type_u_t == null) return false;

		// USER_TABLES is Oracle's dictionary of tables owned by the connected user; one prepared
		// statement is reused for both existence checks.
		String sel = "SELECT * FROM USER_TABLES where USER_TABLES.TABLE_NAME = ?";
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {

			ps = conn.prepareStatement(sel);
			if (ps == null) throw new Exception("[ERROR !!!!] Ha sido imposible obtener la PreparedStatement");

			if (beanName == null || type_u_t == null) return false;

			// The names are uppercase because Oracle stores unquoted table names that way in
			// USER_TABLES.
			String nameAux = "IT_EXT_ASOCIACIONES";

			ps.setString(1, nameAux);
			rs = ps.executeQuery();
			// If the first table is absent, the method returns before the second check or the
			// count query, and the finally block closes the statement.
			if (!rs.next()) return false;

			rs.close();
			// Clears the first binding before the same statement is reused for the second table
			// name.
			ps.clearParameters();
			nameAux = "IT_EXT_BEAN_DEFS";
			ps.setString(1, nameAux);
			rs = ps.executeQuery();
			if (!rs.next()) return false;

			rs.close();
			ps.close();

			// Counts the association rows whose fixed bean name matches and whose linked bean
			// definition has the wanted TIPO; any count above zero means true.
			String tieneAsociacionString = "SELECT COUNT(*) FROM IT_EXT_ASOCIACIONES, IT_EXT_BEAN_DEFS where IT_ext_asociaciones.fk_ext_bean = IT_ext_bean_defs.pk_ext_bean AND IT_ext_asociaciones.nombre_bean_fijo = ? AND IT_ext_bean_defs.TIPO = ?";
			ps = conn.prepareStatement(tieneAsociacionString);
			ps.setString(1,beanName);
			ps.setString(2,type_u_t);
			rs = ps.executeQuery();

			if (rs.next()) {

				if (rs.getInt(1) > 0) {

					ps.close();
					rs.close();
					return true;

				} else {

					ps.close();
					rs.close();
					return false;

				}

			}

			return false;

		} catch (Exception e) {

			// Every failure is printed to standard output and returns false, so the caller
			// receives the same answer as when no association exists.
			System.out.println("Error al generar link de Entidades Extendidas : "+e.toString());
			return false;

		} finally {
			// The finally block closes again objects that may already be closed; under JDBC, close
			// on a closed ResultSet or Statement has no effect.
			try {

				if (rs != null) rs.close();
				if (ps != null) ps.close();

			} catch (Exception e) {
				System.out.println("Error al cerrar la PreparedStatement y el ResutlSet de Entidades Extendidas : ");
			}
		}

	}

	/**
	 * Accessor names capitalise only their first letter (Branchtypeid, Treename); SearchBean uses
	 * the same names, and the search methods call them.
	 */
	public void setBranchtypeid(String BranchTypeId) {
		this.BranchTypeId = BranchTypeId;
	}

	public String getBranchtypeid() {
		return this.BranchTypeId;
	}

	public String getBranchtypeidDescription() {
		return desc_BranchTypeId;
	}

	public void setBranchtypename(String BranchTypeName) {
		this.BranchTypeName = BranchTypeName;
	}

	public String getBranchtypename() {
		return this.BranchTypeName;
	}

	public String getBranchtypenameDescription() {
		return desc_BranchTypeName;
	}

	public void setBranchtypedescription(String BranchTypeDescription) {
		this.BranchTypeDescription = BranchTypeDescription;
	}

	public String getBranchtypedescription() {
		return this.BranchTypeDescription;
	}

	public String getBranchtypedescriptionDescription() {
		return desc_BranchTypeDescription;
	}

	public void setViewtreeid(String ViewTreeId) {
		this.ViewTreeId = ViewTreeId;
	}

	public String getViewtreeid() {
		return this.ViewTreeId;
	}

	public String getViewtreeidDescription() {
		return desc_ViewTreeId;
	}

	public void setEnable(boolean Enable) {
		this.Enable = Enable;
	}

	public boolean getEnable() {
		return this.Enable;
	}

	public String getEnableDescription() {
		return desc_Enable;
	}

	public void setTreename(String TreeName) {
		this.TreeName = TreeName;
	}

	public String getTreename() {
		return this.TreeName;
	}

	public String getTreenameDescription() {
		return desc_TreeName;
	}

	public void setSolution(String Solution) {
		this.Solution = Solution;
	}

	public String getSolution() {
		return this.Solution;
	}

	public String getSolutionDescription() {
		return desc_Solution;
	}

	public void setTreedescription(String TreeDescription) {
		this.TreeDescription = TreeDescription;
	}

	public String getTreedescription() {
		return this.TreeDescription;
	}

	public String getTreedescriptionDescription() {
		return desc_TreeDescription;
	}

	/**
	 * Stores the caller's array without copying it; getTddata returns that same reference.
	 */
	public void setTddata(byte[] TDData) {
		this.TDData = TDData;
	}

	public byte[] getTddata() {
		return this.TDData;
	}

	public String getTddataDescription() {
		return desc_TDData;
	}

	/**
	 * Integer.MIN_VALUE is the value _execFindBy uses for a NULL column, so setting it here
	 * reproduces that state.
	 */
	public void setChecksum(int CheckSum) {
		this.CheckSum = CheckSum;
	}

	public int getChecksum() {
		return this.CheckSum;
	}

	public String getChecksumDescription() {
		return desc_CheckSum;
	}

	public void setDeploymenttime(long DeploymentTime) {
		this.DeploymentTime = DeploymentTime;
	}

	public long getDeploymenttime() {
		return this.DeploymentTime;
	}

	public String getDeploymenttimeDescription() {
		return desc_DeploymentTime;
	}

	public void setFilename(String FileName) {
		this.FileName = FileName;
	}

	public String getFilename() {
		return this.FileName;
	}

	public String getFilenameDescription() {
		return desc_FileName;
	}

	public void setFiletimestamp(long FileTimeStamp) {
		this.FileTimeStamp = FileTimeStamp;
	}

	public long getFiletimestamp() {
		return this.FileTimeStamp;
	}

	public String getFiletimestampDescription() {
		return desc_FileTimeStamp;
	}

	public void setFilehostname(String FileHostName) {
		this.FileHostName = FileHostName;
	}

	public String getFilehostname() {
		return this.FileHostName;
	}

	public String getFilehostnameDescription() {
		return desc_FileHostName;
	}

	/**
	 * The key is the BranchTypeId alone; string concatenation turns a null id into the text
	 * "null".
	 */
	public String getPrimaryKey() {

		String key = "";

		key = key + this.BranchTypeId;

		return key ;
	}

	/**
	 * StringTokenizer treats each '|' as a separator, so "A||B" or "A|B" both give "A", and only
	 * that first token is kept. An empty or all-'|' string leaves the id unchanged, and a null
	 * argument throws from the StringTokenizer constructor.
	 */
	public void setPrimaryKey (String primaryKey) {
		StringTokenizer st = new StringTokenizer(primaryKey,"||");
		if (st.hasMoreTokens()) {
			this.setBranchtypeid(st.nextToken());
		}
	}

	/**
	 * Every field is printed inside brackets; TDData is an array, so it shows the array's type and
	 * identity hash, not its bytes.
	 */
	public String toString() {

		String toString= "";

		toString = toString + " " + "BranchTypeId[" + this.BranchTypeId + "]" + " ";
		toString = toString + " " + "BranchTypeName[" + this.BranchTypeName + "]" + " ";
		toString = toString + " " + "BranchTypeDescription[" + this.BranchTypeDescription + "]" + " ";
		toString = toString + " " + "ViewTreeId[" + this.ViewTreeId + "]" + " ";
		toString = toString + " " + "Enable[" + this.Enable + "]" + " ";
		toString = toString + " " + "TreeName[" + this.TreeName + "]" + " ";
		toString = toString + " " + "Solution[" + this.Solution + "]" + " ";
		toString = toString + " " + "TreeDescription[" + this.TreeDescription + "]" + " ";
		toString = toString + " " + "TDData[" + this.TDData + "]" + " ";
		toString = toString + " " + "CheckSum[" + this.CheckSum + "]" + " ";
		toString = toString + " " + "DeploymentTime[" + this.DeploymentTime + "]" + " ";
		toString = toString + " " + "FileName[" + this.FileName + "]" + " ";
		toString = toString + " " + "FileTimeStamp[" + this.FileTimeStamp + "]" + " ";
		toString = toString + " " + "FileHostName[" + this.FileHostName + "]" + " ";

		return toString;
	}

	/**
	 * Hashes on BranchTypeId only, matching getPrimaryKey; Objects.hashCode gives 0 for a null id.
	 */
	public int hashCode(){
		return java.util.Objects.hashCode(BranchTypeId);
	}
	/**
	 * Returns the first row whose BranchTypeId equals the key's first '|'-separated token, or null
	 * when the key is null, empty or matches nothing.
	 */
	public static BranchTreeView findByPrimaryKey(Connection conn, String primaryKey) throws SQLException {

		if (primaryKey == null || "".equals(primaryKey))
			return null;

		PreparedStatement ps = null;

		try {

			StringBuffer select = new StringBuffer();

			select.append(_composeSelect());

			select.append(" where ");
			select.append(ORIGINAL_TABLE + ".BranchTypeId=?");

			ps = conn.prepareStatement(select.toString());

			// The key is split the same way as in setPrimaryKey, so a compound string such as
			// "ID||X" looks up "ID".
			StringTokenizer st = new StringTokenizer(primaryKey,"||");
			if (st.hasMoreTokens()) {
				ps.setString(1,st.nextToken());
			}

			// _execFindBy returns null rather than an empty array when no rows match; when several
			// rows match, only the first is returned.
			BranchTreeView res[] = _execFindBy(ps);

			if (res != null)
				return res[0];
			else
				return null;

		} finally {

			// Only the statement is closed here, because _execFindBy already closed its result
			// set.
			if (ps != null){
				ps.close();
			}

		}

	}

	/**
	 * Returns every row, optionally narrowed. where and extAttributes are pasted into the SQL text
	 * as given, with no binding, and the result is null when nothing matches.
	 */
	public static BranchTreeView[] findAll(Connection conn, String where, String extAttributes) throws SQLException {
	
		PreparedStatement ps = null;

		try {

			StringBuffer select = new StringBuffer();

			select.append(_composeSelect());

			// extAttributes comes after "from BranchTreeView" plus a comma, so it names extra FROM
			// items, such as further tables for a join written in where.
			if (extAttributes != null) {

				select.append(", ");
				select.append(extAttributes);

			}

			// where is supplied without the keyword; for example "BranchTreeView.Solution='X'"
			// becomes "... where BranchTreeView.Solution='X'".
			if (where != null) {

				select.append(" where ");
				select.append(where);

			}

			ps = conn.prepareStatement(select.toString());

			return _execFindBy(ps);

		} finally {

			if (ps != null) {
				ps.close();
			}

		}

	}

	/**
	 * Same as the three-argument form with no extra FROM items.
	 */
	public static BranchTreeView[] findAll(Connection conn, String where) throws SQLException {
		
		return findAll(conn,where,null);

	}

	/**
	 * Returns all rows, or null when the table is empty.
	 */
	public static BranchTreeView[] findAll(Connection conn) throws SQLException {
		return findAll(conn,null,null);
	}

	/**
	 * Counts the rows for the key's first token, which gives 0 or 1 when BranchTypeId is unique; a
	 * null or empty key returns 0 without a query.
	 */
	public static int findByPrimaryKeyCount(Connection conn, String primaryKey) throws SQLException{

		if (primaryKey == null || "".equals(primaryKey))
			return 0;

		PreparedStatement ps = null;
		ResultSet rs = null;
		int resultado = 0;

		try {

			StringBuffer select = new StringBuffer();

			select.append(_composeSelectCount());

			select.append(" where ");
			select.append(ORIGINAL_TABLE + ".BranchTypeId=?");

			ps = conn.prepareStatement(select.toString());

			StringTokenizer st = new StringTokenizer(primaryKey,"||");
			if (st.hasMoreTokens()) {
				ps.setString(1,st.nextToken());
			}

			rs = ps.executeQuery();

			// A count query always yields one row, so resultado keeps its initial 0 only if the
			// driver returns none.
			if (rs.next()) {
				resultado = rs.getInt(1);
			}

			return resultado;

		} finally {

			if (rs != null) rs.close();
			if (ps != null) ps.close();

		}

	}

	/**
	 * Counts the rows that findAll would return for the same where and extAttributes, which are
	 * appended in the same way.
	 */
	public static int findAllCount(Connection conn, String where, String extAttributes) throws SQLException{

		PreparedStatement ps = null;
		ResultSet rs = null;
		int resultado = 0;

		try {

			StringBuffer select = new StringBuffer();

			select.append(_composeSelectCount());

			// As in findAll, the extra text lands in the FROM list after the count's table.
			if (extAttributes != null) {
				select.append(", ");
				select.append(extAttributes);
			}

			if (where != null) {
				select.append(" where ");
				select.append(where);
			}

			ps = conn.prepareStatement(select.toString());

			rs = ps.executeQuery();

			if (rs.next()) {
				resultado = rs.getInt(1);
			}

			return resultado;

		} finally {

			if (rs != null) rs.close();
			if (ps != null) ps.close();

		}

	}

	/**
	 * Counts with a filter and no extra FROM items.
	 */
	public static int findAllCount(Connection conn, String where) throws SQLException{
		return findAllCount(conn,where,null);
	}

	/**
	 * Counts every row of the table.
	 */
	public static int findAllCount(Connection conn) throws SQLException{
		return findAllCount(conn,null,null);
	}

	/**
	 * Keyed lookup with optional Oracle ROWNUM paging; with both bounds zero it behaves like
	 * findByPrimaryKey.
	 */
	public static BranchTreeView findByPrimaryKeyRownum(Connection conn, String primaryKey, int beginPoint, int endPoint) throws SQLException{

		if (primaryKey == null || "".equals(primaryKey))
			return null;

		PreparedStatement ps = null;

		try {

			StringBuffer select = new StringBuffer();

			select.append(_composeSelect());

			select.append(" where ");
			select.append(ORIGINAL_TABLE + ".BranchTypeId=?");

			// Both bounds must be non-zero to page. With begin 2 and end 5, the statement keeps
			// rows numbered up to 5 and subtracts those numbered below 2, leaving positions 2 to
			// 5.
			if (beginPoint != 0 && endPoint != 0) {

				// The base query already holds a WHERE clause, so both halves use " and " before
				// their ROWNUM test.
				StringBuffer aux = new StringBuffer();
				aux.append(select.toString());
				aux.append(" and ");
				aux.append(" rownum<=");
				aux.append(endPoint);
				aux.append(" minus ");
				aux.append(select.toString());
				aux.append(" and ");
				aux.append(" rownum<");
				aux.append(beginPoint);
				select = aux;

			}

			ps = conn.prepareStatement(select.toString());

			StringTokenizer st = new StringTokenizer(primaryKey,"||");
			if (st.hasMoreTokens()) {
				String key = st.nextToken();
				ps.setString(1,key);
				// The MINUS half repeats the key placeholder.
				if (beginPoint != 0 && endPoint != 0) ps.setString(2,key);
			}

			BranchTreeView res[] = _execFindBy(ps);

			if (res != null)
				return res[0];
			else
				return null;

		} finally {

			if (ps != null){
				ps.close();
			}

		}

	}

	/**
	 * Returns rows in positions beginPoint to endPoint of the filtered query, or every filtered
	 * row when either bound is 0; where and extAttributes are inserted as in findAll.
	 */
	public static BranchTreeView[] findAllRownum(Connection conn, String where, String extAttributes, int beginPoint, int endPoint) throws SQLException{
	
		PreparedStatement ps = null;

		try {

			StringBuffer select = new StringBuffer();

			select.append(_composeSelect());

			if (extAttributes != null) {
				select.append(", ");
				select.append(extAttributes);
			}

			if (where != null) {
				select.append(" where ");
				select.append(where);
			}

			// Example: bounds 11 and 20 build "<query> and rownum<=20 minus <query> and
			// rownum<11", which keeps positions 11 through 20.
			if (beginPoint != 0 && endPoint != 0) {

				StringBuffer aux = new StringBuffer();
				aux.append(select.toString());

				// " where " or " and " is chosen from whether the caller supplied where, so the
				// ROWNUM test joins the existing clause correctly.
				if (where == null)
					aux.append(" where ");
				else
					aux.append(" and ");

				aux.append(" rownum<=");
				aux.append(endPoint);
				aux.append(" minus ");
				aux.append(select.toString());

				if (where == null)
					aux.append(" where ");
				else
					aux.append(" and ");

				aux.append(" rownum<");
				aux.append(beginPoint);
				select = aux;

			}

			ps = conn.prepareStatement(select.toString());

			return _execFindBy(ps);

		} finally {

			if (ps != null) ps.close();

		}

	}
	
	/**
	 * Paging over a filtered query with no extra FROM items.
	 */
	public static BranchTreeView[] findAllRownum(Connection conn, String where, int beginPoint, int endPoint) throws SQLException{
		return findAllRownum(conn,where,null,beginPoint,endPoint);
	}

	/**
	 * Paging over the whole table.
	 */
	public static BranchTreeView[] findAllRownum(Connection conn, int beginPoint, int endPoint) throws SQLException{
		return findAllRownum(conn,null,null,beginPoint,endPoint);
	}

	/**
	 * Collects the names of every mandatory field that is null or empty and then throws a single
	 * RuntimeException that lists all of them. The primitive fields Enable, CheckSum,
	 * DeploymentTime and FileTimeStamp are not checked.
	 */
	protected void validate(Connection conn) throws java.lang.RuntimeException {
		ArrayList notNulls = new ArrayList();

		if (this.getBranchtypeid() == null || this.getBranchtypeid().equals(""))
			notNulls.add("BranchTypeId");

		if (this.getBranchtypename() == null || this.getBranchtypename().equals(""))
			notNulls.add("BranchTypeName");

		if (this.getBranchtypedescription() == null || this.getBranchtypedescription().equals(""))
			notNulls.add("BranchTypeDescription");

		if (this.getViewtreeid() == null || this.getViewtreeid().equals(""))
			notNulls.add("ViewTreeId");

		if (this.getTreename() == null || this.getTreename().equals(""))
			notNulls.add("TreeName");

		if (this.getSolution() == null || this.getSolution().equals(""))
			notNulls.add("Solution");

		if (this.getTreedescription() == null || this.getTreedescription().equals(""))
			notNulls.add("TreeDescription");

		// TDData is a byte array, and an array never equals the string "", so only a null array
		// counts as missing.
		if (this.getTddata() == null || this.getTddata().equals(""))
			notNulls.add("TDData");

		if (this.getFilename() == null || this.getFilename().equals(""))
			notNulls.add("FileName");

		if (this.getFilehostname() == null || this.getFilehostname().equals(""))
			notNulls.add("FileHostName");

		// ArrayList's toString gives the list form, e.g. "Parameters [TreeName, Solution] are
		// mandatory".
		if (!notNulls.isEmpty()) 
			throw new RuntimeException("Parameters " + notNulls + " are mandatory");
	}


	/**
	 * The column order here must match the positional reads in _execFindBy and the order of
	 * getFieldNames; inserting a column anywhere but at the end shifts every later read.
	 */
	protected static String _composeSelectClause() {
		StringBuffer select = new StringBuffer();

		select.append("select  ");
		select.append(ORIGINAL_TABLE + ".BranchTypeId, ");
		select.append(ORIGINAL_TABLE + ".BranchTypeName, ");
		select.append(ORIGINAL_TABLE + ".BranchTypeDescription, ");
		select.append(ORIGINAL_TABLE + ".ViewTreeId, ");
		select.append(ORIGINAL_TABLE + ".Enable, ");
		select.append(ORIGINAL_TABLE + ".TreeName, ");
		select.append(ORIGINAL_TABLE + ".Solution, ");
		select.append(ORIGINAL_TABLE + ".TreeDescription, ");
		select.append(ORIGINAL_TABLE + ".TDData, ");
		select.append(ORIGINAL_TABLE + ".CheckSum, ");
		select.append(ORIGINAL_TABLE + ".DeploymentTime, ");
		select.append(ORIGINAL_TABLE + ".FileName, ");
		select.append(ORIGINAL_TABLE + ".FileTimeStamp, ");
		select.append(ORIGINAL_TABLE + ".FileHostName");

		return select.toString();
	}

	/**
	 * Returns " from BranchTreeView", with a leading space so it can follow any select list.
	 */
	protected static String _composeFromClause() {
		StringBuffer select = new StringBuffer();
		select.append(" from ");
		select.append(ORIGINAL_TABLE);
		return select.toString();
	}

	/**
	 * Produces the plain column select used by most finders; callers append their own " where "
	 * text.
	 */
	protected static String _composeSelect() {
		StringBuffer select = new StringBuffer();
		select.append(_composeSelectClause());
		select.append(_composeFromClause());
		return select.toString();
	}

	/**
	 * Count form over the same FROM clause; searchCount puts this in place of the column select.
	 */
	protected static String _composeSelectCount(){
		StringBuffer select = new StringBuffer();
		select.append("select count(*) ");
		select.append(_composeFromClause());
		return select.toString();
	}

	/**
	 * Returns a pair: element 0 is the select with the FROM clause plus any join text, and element
	 * 1 is the AND-ed filter text. Both maps start empty here, so element 0 lists the same columns
	 * as _composeSelect and element 1 is "".
	 */
	protected static String[] _composeAdvancedSelect(){

		StringBuffer select = new StringBuffer();

		_tablesRepeatedHashMap();

		HashMap joins = new HashMap();
		HashMap filtros = new HashMap();

		select.append("select ");
		select.append(ORIGINAL_TABLE);
		select.append(".BranchTypeId ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".BranchTypeName ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".BranchTypeDescription ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".ViewTreeId ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".Enable ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".TreeName ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".Solution ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".TreeDescription ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".TDData ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".CheckSum ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".DeploymentTime ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".FileName ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".FileTimeStamp ");
		select.append(", ");
		select.append(ORIGINAL_TABLE);
		select.append(".FileHostName ");

		select.append(_composeFromClause());

		// Join fragments are concatenated directly, so each would need to carry its own leading
		// keyword or spacing.
		StringBuffer whereJoins = new StringBuffer();
		Iterator it = joins.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry e = (Map.Entry) it.next();
			whereJoins.append((String)e.getValue());
		}

		StringBuffer whereConditions = new StringBuffer();
		Iterator it2 = filtros.entrySet().iterator();
		// contadorWhere puts " and " between filters but not before the first.
		int contadorWhere = 1;
		while (it2.hasNext()) {
			Map.Entry e = (Map.Entry) it2.next();
			if (contadorWhere>1) whereConditions.append(" and ");
			whereConditions.append((String)e.getValue());
			contadorWhere++;
		}

		// findByArray appends element 1 after its own conditions, and searchCount and search
		// append it only when it is non-empty.
		String[] devolver = new String[2];
		devolver[0] = select.toString() + whereJoins.toString();
		devolver[1] = whereConditions.toString();
		return devolver;

	}

	/**
	 * Runs the statement and builds one bean per row, reading the columns by position in
	 * _composeSelectClause order. It returns null, not an empty array, when there are no rows, and
	 * it closes the result set but leaves the statement to the caller.
	 */
	protected static BranchTreeView[] _execFindBy(PreparedStatement ps) throws SQLException {

		ResultSet rs = null;

		try {

			rs = ps.executeQuery();

			// The first next() both detects the empty result and positions on row one for the
			// do-while loop.
			if (!rs.next()) return null;

			Vector objetos = new Vector();
			do {
				int iFieldIter = 1;

				String BranchTypeId;
				String BranchTypeName;
				String BranchTypeDescription;
				String ViewTreeId;
				boolean Enable;
				String TreeName;
				String Solution;
				String TreeDescription;
				byte[] TDData = null;
				int CheckSum;
				long DeploymentTime;
				String FileName;
				long FileTimeStamp;
				String FileHostName;

				BranchTypeId = rs.getString(iFieldIter++);
				BranchTypeName = rs.getString(iFieldIter++);
				BranchTypeDescription = rs.getString(iFieldIter++);
				ViewTreeId = rs.getString(iFieldIter++);
				Enable = rs.getBoolean(iFieldIter++);
				TreeName = rs.getString(iFieldIter++);
				Solution = rs.getString(iFieldIter++);
				TreeDescription = rs.getString(iFieldIter++);
				// The BLOB column is read as a binary stream and collected into a byte array by
				// DBUtils.
				TDData = DBUtils.getByteArrayFromBinaryStream(rs.getBinaryStream(iFieldIter++));
				CheckSum = rs.getInt(iFieldIter++);
				// wasNull must be called right after getInt for this column; a NULL checksum then
				// becomes Integer.MIN_VALUE instead of the 0 that getInt returns.
				if (rs.wasNull())
					CheckSum = Integer.MIN_VALUE;
				// getLong returns 0 for a NULL value, so DeploymentTime and FileTimeStamp cannot
				// tell NULL from zero.
				DeploymentTime = rs.getLong(iFieldIter++);
				FileName = rs.getString(iFieldIter++);
				FileTimeStamp = rs.getLong(iFieldIter++);
				FileHostName = rs.getString(iFieldIter++);


				BranchTreeView objeto = new BranchTreeView(BranchTypeId,
														   BranchTypeName,
														   BranchTypeDescription,
														   ViewTreeId,
														   Enable,
														   TreeName,
														   Solution,
														   TreeDescription,
														   TDData,
														   CheckSum,
														   DeploymentTime,
														   FileName,
														   FileTimeStamp,
														   FileHostName);

				objetos.add(objeto);

			} while (rs.next());

			// Copies the Vector into a typed array sized to the row count.
			BranchTreeView[] objetosArray = new BranchTreeView[objetos.size()];
			objetos.copyInto(objetosArray);

			return objetosArray;

		} finally {

			// Closing the result set here, even when a read throws, leaves the statement open for
			// the caller to close in its own finally.
			if (rs != null) rs.close();

		}

	}

	/**
	 * Filters on BranchTypeId only, using parameters[1] as the value and parameters[2] as the
	 * match mode; other elements are not read. Returns null when no row matches.
	 */
	public static BranchTreeView[] findByAttributes(Connection conn,String parameters[]) throws SQLException, java.text.ParseException{
		
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try {
			
			StringBuffer ps_sql = new StringBuffer("select BranchTreeView.BranchTypeId, BranchTreeView.BranchTypeName, BranchTreeView.BranchTypeDescription, BranchTreeView.ViewTreeId, BranchTreeView.Enable, BranchTreeView.TreeName, BranchTreeView.Solution, BranchTreeView.TreeDescription, BranchTreeView.TDData, BranchTreeView.CheckSum, BranchTreeView.DeploymentTime, BranchTreeView.FileName, BranchTreeView.FileTimeStamp, BranchTreeView.FileHostName from BranchTreeView");
			
			Vector whereClause= new Vector();
			
			// The filter is used only when the array is non-empty and parameters[1] is not empty;
			// parameters[2] is trimmed and must then be exactly "true" for an equality test.
			if (parameters != null && parameters.length > 0 && parameters[1].length() > 0){
				if (parameters[2].trim().equals("true")) {
					whereClause.addElement("BranchTreeView.BranchTypeId = ?");
				} else {
					// For any other mode, the value matches as a substring; "12" matches ids such
					// as "A12B".
					whereClause.addElement("BranchTreeView.BranchTypeId like '%'||?||'%'");
				}
			}

		
			if (whereClause.size() > 0) {
				for (int iFieldClause = 0; iFieldClause < whereClause.size(); iFieldClause ++) {
					ps_sql.append((iFieldClause == 0 ? " where " : " and ") + whereClause.elementAt(iFieldClause));
				}
			}
			
			ps = conn.prepareStatement(ps_sql.toString());
			
			int indPreparedStatement = 1;
			
			// This check repeats the condition above, so a placeholder is bound only when the
			// filter text was added.
			if (parameters != null && parameters.length > 0 && parameters[1].length() > 0)
				ps.setString(indPreparedStatement++, parameters[1]);
			
			rs = ps.executeQuery();
		
			if (!rs.next()) return null;
			
			Vector vec = new Vector();
			
			do{
				// The columns are read by position in the same order as the literal select list.
				// Unlike _execFindBy, a NULL CheckSum here stays the 0 that getInt returns.
				vec.addElement(new BranchTreeView(
												rs.getString(1),
												rs.getString(2),
												rs.getString(3),
												rs.getString(4),
												rs.getBoolean(5),
												rs.getString(6),
												rs.getString(7),
												rs.getString(8),
												DBUtils.getByteArrayFromBinaryStream(rs.getBinaryStream(9)),
												rs.getInt(10),
												rs.getLong(11),
												rs.getString(12),
												rs.getLong(13),
												rs.getString(14)));
			} while (rs.next());
			
			BranchTreeView[] toReturn = new BranchTreeView[vec.size()];
			vec.copyInto(toReturn);
			
			return toReturn;
		}
		finally{
			
			if (rs != null) rs.close();
			if (ps != null) ps.close();
			
		}
	}

	/**
	 * A name-value pair with optional description, type and storage table, plus an isNew flag; it
	 * is the value type of hsExtAttributes.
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
		 * The shorter constructors chain to the full one, with description and dbTable left null.
		 */
		public ExtendedAttribute(String name, String value, String type, boolean isNew) {
			this(name,value,null,type,isNew);
		}

		public ExtendedAttribute(String name, String value, String description, String type, boolean isNew) {
			this(name,value,description,type,isNew,null);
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
		 * One bracketed line per attribute, ending in a newline so that several attributes print
		 * as a list.
		 */
		public String toString() {
			return "["+"name: "+this.name+", value: "+this.value+", description: "+this.description+", type: "+this.type+", isNew: "+this.isNew+", dbTable: "+this.dbTable+"]\n";
		}

	}

	/**
	 * Returns the value of the extended attribute stored under prefix B, else C, else A, plus
	 * attribId. It returns "" when the map is null or empty or holds none of the three keys.
	 */
	public String getExtendedAttribute(String attribId) {

		String value = "";

		if (hsExtAttributes == null || hsExtAttributes.size() <= 0) return value;

		// Example: for id "7" with entries "C7" and "A7" but no "B7", the value of "C7" is
		// returned.
		ExtendedAttribute tmpExtAttr = (ExtendedAttribute) hsExtAttributes.get("B"+attribId);

		if (tmpExtAttr != null) {

			value = tmpExtAttr.value;

		} else {

			tmpExtAttr = (ExtendedAttribute) hsExtAttributes.get("C"+attribId);

			if (tmpExtAttr != null) {

				value = tmpExtAttr.value;

			} else {

				tmpExtAttr = (ExtendedAttribute) hsExtAttributes.get("A"+attribId);

				// A stored attribute whose value is null makes this method return null, not "".
				if (tmpExtAttr != null)  value = tmpExtAttr.value;

			}

		}

		return value;

	}

	/**
	 * A new array on each call, listing the fourteen columns in select order.
	 */
	public static String[] getFieldNames() {
		String arrayReturn[] = new String[14];
		arrayReturn[0] = "BranchTypeId";
		arrayReturn[1] = "BranchTypeName";
		arrayReturn[2] = "BranchTypeDescription";
		arrayReturn[3] = "ViewTreeId";
		arrayReturn[4] = "Enable";
		arrayReturn[5] = "TreeName";
		arrayReturn[6] = "Solution";
		arrayReturn[7] = "TreeDescription";
		arrayReturn[8] = "TDData";
		arrayReturn[9] = "CheckSum";
		arrayReturn[10] = "DeploymentTime";
		arrayReturn[11] = "FileName";
		arrayReturn[12] = "FileTimeStamp";
		arrayReturn[13] = "FileHostName";

		return arrayReturn;
	}

	/**
	 * Returns {type name, null} for an exact, case-sensitive column name, e.g. "CheckSum" gives
	 * {"Int", null}. An unknown name gives null, and a null name throws NullPointerException at
	 * the first equals.
	 */
	public static String[] getFieldInformation(String att_name) {
		String arrayReturn[] = new String[2];
		if (att_name.equals("BranchTypeId")) {
			 arrayReturn[0] = "String";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		if (att_name.equals("BranchTypeName")) {
			 arrayReturn[0] = "String";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		if (att_name.equals("BranchTypeDescription")) {
			 arrayReturn[0] = "String";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		if (att_name.equals("ViewTreeId")) {
			 arrayReturn[0] = "String";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		if (att_name.equals("Enable")) {
			 arrayReturn[0] = "Boolean";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		if (att_name.equals("TreeName")) {
			 arrayReturn[0] = "String";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		if (att_name.equals("Solution")) {
			 arrayReturn[0] = "String";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		if (att_name.equals("TreeDescription")) {
			 arrayReturn[0] = "String";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		// TDData is the only column reported as "Blob", matching the binary-stream read in
		// _execFindBy.
		if (att_name.equals("TDData")) {
			 arrayReturn[0] = "Blob";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		if (att_name.equals("CheckSum")) {
			 arrayReturn[0] = "Int";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		if (att_name.equals("DeploymentTime")) {
			 arrayReturn[0] = "Long";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		if (att_name.equals("FileName")) {
			 arrayReturn[0] = "String";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		if (att_name.equals("FileTimeStamp")) {
			 arrayReturn[0] = "Long";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		if (att_name.equals("FileHostName")) {
			 arrayReturn[0] = "String";
			 arrayReturn[1] = null;
			 return arrayReturn;
		}
		return null;
	}

	/**
	 * Builds and returns a new, empty map on each call.
	 */
	private static HashMap _tablesRepeatedHashMap(){

		HashMap tablesRepeated = new HashMap();

		return tablesRepeated;

	}

	/**
	 * Same as the four-argument form with flagMaxSearch false.
	 */
	public static String[] composeSelectStrings (Connection conn, SearchBean searchBean, boolean advancedCheck) throws SQLException {
		return composeSelectStrings (conn,searchBean,advancedCheck,false);
	}

	/**
	 * Returns {select text, join text, WHERE conditions without the keyword}. The join text is
	 * always empty here, and the conditions hold one placeholder fragment per SearchBean field
	 * that is set. The placeholder order is the binding order that search, searchCount and
	 * valuesSearch repeat.
	 */
	public static String[] composeSelectStrings (Connection conn, SearchBean searchBean, boolean advancedCheck, boolean flagMaxSearch) throws SQLException {

		StringBuffer selectSearchRes;
		StringBuffer selectJoins = new StringBuffer();
		StringBuffer selectWhere = new StringBuffer();

		// advancedCheck picks _composeAdvancedSelect's element 0 as the select; otherwise the
		// plain column select is used.
		if (advancedCheck) {

			String selectDevolver[] = _composeAdvancedSelect();
			selectSearchRes = new StringBuffer(selectDevolver[0]);

		} else {

			selectSearchRes = new StringBuffer(_composeSelect());

		}

		_tablesRepeatedHashMap();

		// Fragments are added in field order, and the binding code follows this same sequence of
		// checks, so adding a field means adding it in the same place in each of those methods.
		Vector cadenasWhere = new Vector();
		if (searchBean.getBranchtypeid() != null && !searchBean.getBranchtypeid().equals("")) {
			// Text fields match as substrings: the bound value is wrapped in '%' on both sides
			// through Oracle's || concatenation.
			cadenasWhere.addElement(ORIGINAL_TABLE + ".BranchTypeId like '%'||?||'%'");
		}

		if (searchBean.getBranchtypename() != null && !searchBean.getBranchtypename().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".BranchTypeName like '%'||?||'%'");
		}

		if (searchBean.getBranchtypedescription() != null && !searchBean.getBranchtypedescription().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".BranchTypeDescription like '%'||?||'%'");
		}

		if (searchBean.getViewtreeid() != null && !searchBean.getViewtreeid().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".ViewTreeId like '%'||?||'%'");
		}

		// Enable is an equality test; the binding turns the string into "1" or "0".
		if (searchBean.getEnable() != null && !searchBean.getEnable().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".Enable = ? ");
		}

		if (searchBean.getTreename() != null && !searchBean.getTreename().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".TreeName like '%'||?||'%'");
		}

		if (searchBean.getSolution() != null && !searchBean.getSolution().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".Solution like '%'||?||'%'");
		}

		if (searchBean.getTreedescription() != null && !searchBean.getTreedescription().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".TreeDescription like '%'||?||'%'");
		}

		if (searchBean.getTddata() != null && !searchBean.getTddata().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".TDData like '%'||?||'%'");
		}

		// With both bounds set, the fragment is BETWEEN with two placeholders; with only the lower
		// bound set, it is an equality test; with only the upper bound, no fragment is added.
		if (searchBean.getChecksum() != null && !searchBean.getChecksum().equals("") &&
				searchBean.getChecksum___() != null && !searchBean.getChecksum___().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".CheckSum between ? and ? ");
		} else if (searchBean.getChecksum() != null && !searchBean.getChecksum().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".CheckSum = ? ");
		}

		if (searchBean.getDeploymenttime() != null && !searchBean.getDeploymenttime().equals("") &&
				searchBean.getDeploymenttime___() != null && !searchBean.getDeploymenttime___().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".DeploymentTime between ? and ? ");
		} else if (searchBean.getDeploymenttime() != null && !searchBean.getDeploymenttime().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".DeploymentTime = ? ");
		}

		if (searchBean.getFilename() != null && !searchBean.getFilename().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".FileName like '%'||?||'%'");
		}

		if (searchBean.getFiletimestamp() != null && !searchBean.getFiletimestamp().equals("") &&
				searchBean.getFiletimestamp___() != null && !searchBean.getFiletimestamp___().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".FileTimeStamp between ? and ? ");
		} else if (searchBean.getFiletimestamp() != null && !searchBean.getFiletimestamp().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".FileTimeStamp = ? ");
		}

		if (searchBean.getFilehostname() != null && !searchBean.getFilehostname().equals("")) {
			cadenasWhere.addElement(ORIGINAL_TABLE + ".FileHostName like '%'||?||'%'");
		}

		// selectWhere is still empty at this point, so no leading " and " is added.
		if (selectWhere != null && !selectWhere.toString().equals("")) {
			selectWhere.append(" and ");
		}
		// Example: BranchTypeId and Solution set give " BranchTreeView.BranchTypeId like
		// '%'||?||'%' and BranchTreeView.Solution like '%'||?||'%'".
		if (cadenasWhere.size() > 0) {
			for (int iClausulaWhere = 0; iClausulaWhere < cadenasWhere.size(); iClausulaWhere ++) {
				selectWhere.append((iClausulaWhere == 0 ? " " : " and ") + cadenasWhere.elementAt(iClausulaWhere));
			}
		}
		// With advancedCheck the join element is forced to ""; otherwise it is the empty
		// selectJoins, so it is "" either way.
		String toReturn[] = {selectSearchRes.toString(),(advancedCheck?"":selectJoins.toString()),selectWhere.toString()};

		return toReturn;

	}

	/**
	 * Counts matches for a SearchBean with no extra filter.
	 */
	public static int searchCount(Connection conn,SearchBean searchBean) throws SQLException, java.text.ParseException {

		return searchCount(conn,searchBean,false);

	}

	/**
	 * Same as the four-argument form with flagMaxSearch false; advancedCheck is not passed on.
	 */
	public static int searchCount(Connection conn,SearchBean searchBean, boolean advancedCheck) throws SQLException, java.text.ParseException {
		return searchCount(conn,searchBean,advancedCheck,false);
	}
	/**
	 * Counts the rows that search would return without paging: the same conditions and bindings,
	 * over a count(*) select.
	 */
	public static int searchCount(Connection conn,SearchBean searchBean, boolean advancedCheck, boolean flagMaxSearch) throws SQLException, java.text.ParseException {

		PreparedStatement psex = null;

		try {

			// flagMaxSearch is passed in composeSelectStrings' advancedCheck position; only
			// elements 1 and 2 are kept, since element 0 is replaced next.
			String[] selectStrings = composeSelectStrings(conn,searchBean,flagMaxSearch);

			selectStrings[0] = _composeSelectCount();

			String [] campos = null;

			// With flagMaxSearch set, the advanced filter text (campos[1]) is AND-ed to the
			// criteria, or becomes the sole condition if there are none.
			if (flagMaxSearch) campos = _composeAdvancedSelect();

			StringBuffer sqlBuffer = new StringBuffer();

			sqlBuffer.append(selectStrings[0]);

			sqlBuffer.append(selectStrings[1]);

			// " where " is added only when there is something to filter; otherwise the count
			// covers the whole table.
			if (selectStrings[2] != null && !selectStrings[2].equals("")) {

				sqlBuffer.append(" where ");
				sqlBuffer.append(selectStrings[2]);

				if (campos != null && campos[1] != null && !campos[1].equals("")) {

					sqlBuffer.append(" and ");
					sqlBuffer.append(campos[1]);

				}

			} else {

				if (campos != null && campos[1] != null && !campos[1].equals("")) {

					sqlBuffer.append(" where ");
					sqlBuffer.append(campos[1]);

				}

			}

			psex = conn.prepareStatement(sqlBuffer.toString());

			// count is the 1-based placeholder index, advanced only when a value is bound, in the
			// same order as composeSelectStrings emitted the fragments.
			int count = 1;

			if (searchBean.getBranchtypeid() != null && !searchBean.getBranchtypeid().equals("")) {
				psex.setString(count++, searchBean.getBranchtypeid());
			}

			if (searchBean.getBranchtypename() != null && !searchBean.getBranchtypename().equals("")) {
				psex.setString(count++, searchBean.getBranchtypename());
			}

			if (searchBean.getBranchtypedescription() != null && !searchBean.getBranchtypedescription().equals("")) {
				psex.setString(count++, searchBean.getBranchtypedescription());
			}

			if (searchBean.getViewtreeid() != null && !searchBean.getViewtreeid().equals("")) {
				psex.setString(count++, searchBean.getViewtreeid());
			}

			if (searchBean.getEnable() != null && !searchBean.getEnable().equals("")) {
				// Boolean parsing gives true only for "true" in any case, so "TRUE" binds "1" and
				// values such as "yes" or "1" bind "0".
				psex.setString(count++, new Boolean(searchBean.getEnable()).booleanValue()?"1":"0");
			}

			if (searchBean.getTreename() != null && !searchBean.getTreename().equals("")) {
				psex.setString(count++, searchBean.getTreename());
			}

			if (searchBean.getSolution() != null && !searchBean.getSolution().equals("")) {
				psex.setString(count++, searchBean.getSolution());
			}

			if (searchBean.getTreedescription() != null && !searchBean.getTreedescription().equals("")) {
				psex.setString(count++, searchBean.getTreedescription());
			}

			if (searchBean.getTddata() != null && !searchBean.getTddata().equals("")) {
				// The search text is turned into bytes with the platform default charset.
				DBUtils.setByteArrayStream(count++, psex, searchBean.getTddata().getBytes());
			}

			if (searchBean.getChecksum() != null && !searchBean.getChecksum().equals("") &&
					searchBean.getChecksum___() != null && !searchBean.getChecksum___().equals("")) {
				// The SearchBean range setters accept only values that parse, so these conversions
				// do not fail for values stored through them.
				psex.setInt(count++, new Integer(searchBean.getChecksum()).intValue());
				psex.setInt(count++, new Integer(searchBean.getChecksum___()).intValue());
			} else if (searchBean.getChecksum() != null && !searchBean.getChecksum().equals("")) {
				psex.setInt(count++, new Integer(searchBean.getChecksum()).intValue());
			}

			if (searchBean.getDeploymenttime() != null && !searchBean.getDeploymenttime().equals("") &&
					searchBean.getDeploymenttime___() != null && !searchBean.getDeploymenttime___().equals("")) {
				psex.setLong(count++, new Long(searchBean.getDeploymenttime()).longValue());
				psex.setLong(count++, new Long(searchBean.getDeploymenttime___()).longValue());
			} else if (searchBean.getDeploymenttime() != null && !searchBean.getDeploymenttime().equals("")) {
				psex.setLong(count++, new Long(searchBean.getDeploymenttime()).longValue());
			}

			if (searchBean.getFilename() != null && !searchBean.getFilename().equals("")) {
				psex.setString(count++, searchBean.getFilename());
			}

			if (searchBean.getFiletimestamp() != null && !searchBean.getFiletimestamp().equals("") &&
					searchBean.getFiletimestamp___() != null && !searchBean.getFiletimestamp___().equals("")) {
				psex.setLong(count++, new Long(searchBean.getFiletimestamp()).longValue());
				psex.setLong(count++, new Long(searchBean.getFiletimestamp___()).longValue());
			} else if (searchBean.getFiletimestamp() != null && !searchBean.getFiletimestamp().equals("")) {
				psex.setLong(count++, new Long(searchBean.getFiletimestamp()).longValue());
			}

			if (searchBean.getFilehostname() != null && !searchBean.getFilehostname().equals("")) {
				psex.setString(count++, searchBean.getFilehostname());
			}


			// The inner try closes the result set before the outer finally closes the statement.
			ResultSet rs = null;
			int resultado = 0;

			try {

				rs = psex.executeQuery();

				if (rs.next()) {
					resultado = rs.getInt(1);
				}

				return resultado;

			} finally {

				if (rs != null) rs.close();

			}

		} finally {

			if (psex != null) psex.close();

		}

	}

	/**
	 * Unpaged search with the plain select and no extra filter.
	 */
	public static BranchTreeView[] search(Connection conn,SearchBean searchBean) throws SQLException, java.text.ParseException {
		return search(conn,searchBean,false);
	}

	/**
	 * Unpaged search; the advancedCheck argument is not passed further by the four-argument form.
	 */
	public static BranchTreeView[] search(Connection conn,SearchBean searchBean, boolean advancedCheck) throws SQLException, java.text.ParseException {
		return search(conn,searchBean,advancedCheck,false);
	}

	/**
	 * Bounds of 0 and 0 turn paging off in the six-argument form.
	 */
	public static BranchTreeView[] search(Connection conn, SearchBean searchBean, boolean advancedCheck, boolean flagMaxSearch) throws SQLException, java.text.ParseException {

		return search(conn, searchBean, advancedCheck, flagMaxSearch, 0, 0);

	}

	/**
	 * Builds the criteria SQL, optionally AND-s the advanced filter, optionally wraps it in ROWNUM
	 * paging, binds the values and returns the matching beans, or null when nothing matches.
	 */
	public static BranchTreeView[] search(Connection conn, SearchBean searchBean, boolean advancedCheck, boolean flagMaxSearch, int beginPoint, int endPoint) throws SQLException, java.text.ParseException {

		String [] campos = null;

		PreparedStatement psex = null;

		try {

			// The select comes from composeSelectStrings with flagMaxSearch in its advancedCheck
			// position, so that flag also picks the advanced select.
			String[] selectStrings = composeSelectStrings(conn,searchBean,flagMaxSearch);

			if (flagMaxSearch) campos = _composeAdvancedSelect();

			StringBuffer sqlBuffer = new StringBuffer();

			int count = 1;

			sqlBuffer.append(selectStrings[0]);

			sqlBuffer.append(selectStrings[1]);

			if (selectStrings[2] != null && !selectStrings[2].equals("")) {

				sqlBuffer.append(" where ");
				sqlBuffer.append(selectStrings[2]);

				if (campos != null && campos[1] != null && !campos[1].equals("")) {

					sqlBuffer.append(" and ");
					sqlBuffer.append(campos[1]);

				}

			} else {

				if (campos != null && campos[1] != null && !campos[1].equals("")) {

					sqlBuffer.append(" where ");
					sqlBuffer.append(campos[1]);

				}

			}

			// Rows beginPoint..endPoint: first endPoint rows minus the rows before beginPoint
			if (beginPoint != 0 && endPoint != 0){

				// The ROWNUM test joins with " and " when the text already has " where ", and with
				// " where " otherwise; for example an unfiltered search with bounds 1 and 10
				// builds "... where rownum<=10 minus ... where rownum<1".
				String rownumJoin = (sqlBuffer.indexOf(" where ") == -1) ? " where " : " and ";
				StringBuffer aux = new StringBuffer();
				aux.append(sqlBuffer.toString());
				aux.append(rownumJoin + "rownum<=");
				aux.append(endPoint);
				aux.append(" minus ");
				// The whole filtered query appears twice, so every criterion placeholder occurs
				// twice and must be bound twice.
				aux.append(sqlBuffer.toString());
				aux.append(rownumJoin + "rownum<");
				aux.append(beginPoint);
				sqlBuffer = aux;

			}

			psex = conn.prepareStatement(sqlBuffer.toString());

				if (searchBean.getBranchtypeid() != null && !searchBean.getBranchtypeid().equals("")) {
					psex.setString(count++, searchBean.getBranchtypeid());
				}

				if (searchBean.getBranchtypename() != null && !searchBean.getBranchtypename().equals("")) {
					psex.setString(count++, searchBean.getBranchtypename());
				}

				if (searchBean.getBranchtypedescription() != null && !searchBean.getBranchtypedescription().equals("")) {
					psex.setString(count++, searchBean.getBranchtypedescription());
				}

				if (searchBean.getViewtreeid() != null && !searchBean.getViewtreeid().equals("")) {
					psex.setString(count++, searchBean.getViewtreeid());
				}

				if (searchBean.getEnable() != null && !searchBean.getEnable().equals("")) {
					psex.setString(count++, new Boolean(searchBean.getEnable()).booleanValue()?"1":"0");
				}

				if (searchBean.getTreename() != null && !searchBean.getTreename().equals("")) {
					psex.setString(count++, searchBean.getTreename());
				}

				if (searchBean.getSolution() != null && !searchBean.getSolution().equals("")) {
					psex.setString(count++, searchBean.getSolution());
				}

				if (searchBean.getTreedescription() != null && !searchBean.getTreedescription().equals("")) {
					psex.setString(count++, searchBean.getTreedescription());
				}

				if (searchBean.getTddata() != null && !searchBean.getTddata().equals("")) {
					DBUtils.setByteArrayStream(count++, psex, searchBean.getTddata().getBytes());
				}

				if (searchBean.getChecksum() != null && !searchBean.getChecksum().equals("") &&
						searchBean.getChecksum___() != null && !searchBean.getChecksum___().equals("")) {
					psex.setInt(count++, new Integer(searchBean.getChecksum()).intValue());
					psex.setInt(count++, new Integer(searchBean.getChecksum___()).intValue());
				} else if (searchBean.getChecksum() != null && !searchBean.getChecksum().equals("")) {
					psex.setInt(count++, new Integer(searchBean.getChecksum()).intValue());
				}

				if (searchBean.getDeploymenttime() != null && !searchBean.getDeploymenttime().equals("") &&
						searchBean.getDeploymenttime___() != null && !searchBean.getDeploymenttime___().equals("")) {
					psex.setLong(count++, new Long(searchBean.getDeploymenttime()).longValue());
					psex.setLong(count++, new Long(searchBean.getDeploymenttime___()).longValue());
				} else if (searchBean.getDeploymenttime() != null && !searchBean.getDeploymenttime().equals("")) {
					psex.setLong(count++, new Long(searchBean.getDeploymenttime()).longValue());
				}

				if (searchBean.getFilename() != null && !searchBean.getFilename().equals("")) {
					psex.setString(count++, searchBean.getFilename());
				}

				if (searchBean.getFiletimestamp() != null && !searchBean.getFiletimestamp().equals("") &&
						searchBean.getFiletimestamp___() != null && !searchBean.getFiletimestamp___().equals("")) {
					psex.setLong(count++, new Long(searchBean.getFiletimestamp()).longValue());
					psex.setLong(count++, new Long(searchBean.getFiletimestamp___()).longValue());
				} else if (searchBean.getFiletimestamp() != null && !searchBean.getFiletimestamp().equals("")) {
					psex.setLong(count++, new Long(searchBean.getFiletimestamp()).longValue());
				}

				if (searchBean.getFilehostname() != null && !searchBean.getFilehostname().equals("")) {
					psex.setString(count++, searchBean.getFilehostname());
				}

				// Second binding pass for the MINUS copy; it repeats the first pass exactly,
				// continuing from the index where that pass stopped.
				if (beginPoint != 0 && endPoint != 0) {

					if (searchBean.getBranchtypeid() != null && !searchBean.getBranchtypeid().equals("")) {
						psex.setString(count++, searchBean.getBranchtypeid());
					}

					if (searchBean.getBranchtypename() != null && !searchBean.getBranchtypename().equals("")) {
						psex.setString(count++, searchBean.getBranchtypename());
					}

					if (searchBean.getBranchtypedescription() != null && !searchBean.getBranchtypedescription().equals("")) {
						psex.setString(count++, searchBean.getBranchtypedescription());
					}

					if (searchBean.getViewtreeid() != null && !searchBean.getViewtreeid().equals("")) {
						psex.setString(count++, searchBean.getViewtreeid());
					}

					if (searchBean.getEnable() != null && !searchBean.getEnable().equals("")) {
						psex.setString(count++, new Boolean(searchBean.getEnable()).booleanValue()?"1":"0");
					}

					if (searchBean.getTreename() != null && !searchBean.getTreename().equals("")) {
						psex.setString(count++, searchBean.getTreename());
					}

					if (searchBean.getSolution() != null && !searchBean.getSolution().equals("")) {
						psex.setString(count++, searchBean.getSolution());
					}

					if (searchBean.getTreedescription() != null && !searchBean.getTreedescription().equals("")) {
						psex.setString(count++, searchBean.getTreedescription());
					}

					if (searchBean.getTddata() != null && !searchBean.getTddata().equals("")) {
						DBUtils.setByteArrayStream(count++, psex, searchBean.getTddata().getBytes());
					}

					if (searchBean.getChecksum() != null && !searchBean.getChecksum().equals("") &&
							searchBean.getChecksum___() != null && !searchBean.getChecksum___().equals("")) {
						psex.setInt(count++, new Integer(searchBean.getChecksum()).intValue());
						psex.setInt(count++, new Integer(searchBean.getChecksum___()).intValue());
					} else if (searchBean.getChecksum() != null && !searchBean.getChecksum().equals("")) {
						psex.setInt(count++, new Integer(searchBean.getChecksum()).intValue());
					}

					if (searchBean.getDeploymenttime() != null && !searchBean.getDeploymenttime().equals("") &&
							searchBean.getDeploymenttime___() != null && !searchBean.getDeploymenttime___().equals("")) {
						psex.setLong(count++, new Long(searchBean.getDeploymenttime()).longValue());
						psex.setLong(count++, new Long(searchBean.getDeploymenttime___()).longValue());
					} else if (searchBean.getDeploymenttime() != null && !searchBean.getDeploymenttime().equals("")) {
						psex.setLong(count++, new Long(searchBean.getDeploymenttime()).longValue());
					}

					if (searchBean.getFilename() != null && !searchBean.getFilename().equals("")) {
						psex.setString(count++, searchBean.getFilename());
					}

					if (searchBean.getFiletimestamp() != null && !searchBean.getFiletimestamp().equals("") &&
							searchBean.getFiletimestamp___() != null && !searchBean.getFiletimestamp___().equals("")) {
						psex.setLong(count++, new Long(searchBean.getFiletimestamp()).longValue());
						psex.setLong(count++, new Long(searchBean.getFiletimestamp___()).longValue());
					} else if (searchBean.getFiletimestamp() != null && !searchBean.getFiletimestamp().equals("")) {
						psex.setLong(count++, new Long(searchBean.getFiletimestamp()).longValue());
					}

					if (searchBean.getFilehostname() != null && !searchBean.getFilehostname().equals("")) {
						psex.setString(count++, searchBean.getFilehostname());
					}

				}

				// _execFindBy closes its result set, and the finally closes the statement.
				return _execFindBy(psex);


		} finally {

			if (psex != null) psex.close();

		}

	}

	/**
	 * Returns the search values as typed objects in placeholder order, for callers that bind them
	 * themselves, such as findByArray through its andParamsBV.
	 */
	public static Vector valuesSearch(SearchBean searchBean) throws java.text.ParseException {

		Vector arrayPreparedStatement = new Vector();

		if (searchBean.getBranchtypeid() != null && !searchBean.getBranchtypeid().equals("")) {
			arrayPreparedStatement.add(searchBean.getBranchtypeid());
		}

		if (searchBean.getBranchtypename() != null && !searchBean.getBranchtypename().equals("")) {
			arrayPreparedStatement.add(searchBean.getBranchtypename());
		}

		if (searchBean.getBranchtypedescription() != null && !searchBean.getBranchtypedescription().equals("")) {
			arrayPreparedStatement.add(searchBean.getBranchtypedescription());
		}

		if (searchBean.getViewtreeid() != null && !searchBean.getViewtreeid().equals("")) {
			arrayPreparedStatement.add(searchBean.getViewtreeid());
		}

		if (searchBean.getEnable() != null && !searchBean.getEnable().equals("")) {
			// Enable is added as a Boolean, which findByArray binds as "1" or "0", the same
			// encoding search uses.
			arrayPreparedStatement.add(new Boolean(searchBean.getEnable()));
		}

		if (searchBean.getTreename() != null && !searchBean.getTreename().equals("")) {
			arrayPreparedStatement.add(searchBean.getTreename());
		}

		if (searchBean.getSolution() != null && !searchBean.getSolution().equals("")) {
			arrayPreparedStatement.add(searchBean.getSolution());
		}

		if (searchBean.getTreedescription() != null && !searchBean.getTreedescription().equals("")) {
			arrayPreparedStatement.add(searchBean.getTreedescription());
		}

		if (searchBean.getTddata() != null && !searchBean.getTddata().equals("")) {
			// TDData criteria are added as the string's bytes in the platform default charset;
			// findByArray binds byte arrays through DBUtils.setByteArrayStream.
			arrayPreparedStatement.add(searchBean.getTddata().getBytes());
		}

		if (searchBean.getChecksum() != null && !searchBean.getChecksum().equals("") &&
				searchBean.getChecksum___() != null && !searchBean.getChecksum___().equals("")) {
			// A range adds two numbers in lower, upper order, matching the BETWEEN placeholders.
			arrayPreparedStatement.add(new Integer(searchBean.getChecksum()));
			arrayPreparedStatement.add(new Integer(searchBean.getChecksum___()));
		} else if (searchBean.getChecksum() != null && !searchBean.getChecksum().equals("")) {
			arrayPreparedStatement.add(new Integer(searchBean.getChecksum()));
		}

		if (searchBean.getDeploymenttime() != null && !searchBean.getDeploymenttime().equals("") &&
				searchBean.getDeploymenttime___() != null && !searchBean.getDeploymenttime___().equals("")) {
			arrayPreparedStatement.add(new Long(searchBean.getDeploymenttime()));
			arrayPreparedStatement.add(new Long(searchBean.getDeploymenttime___()));
		} else if (searchBean.getDeploymenttime() != null && !searchBean.getDeploymenttime().equals("")) {
			arrayPreparedStatement.add(new Long(searchBean.getDeploymenttime()));
		}

		if (searchBean.getFilename() != null && !searchBean.getFilename().equals("")) {
			arrayPreparedStatement.add(searchBean.getFilename());
		}

		if (searchBean.getFiletimestamp() != null && !searchBean.getFiletimestamp().equals("") &&
				searchBean.getFiletimestamp___() != null && !searchBean.getFiletimestamp___().equals("")) {
			arrayPreparedStatement.add(new Long(searchBean.getFiletimestamp()));
			arrayPreparedStatement.add(new Long(searchBean.getFiletimestamp___()));
		} else if (searchBean.getFiletimestamp() != null && !searchBean.getFiletimestamp().equals("")) {
			arrayPreparedStatement.add(new Long(searchBean.getFiletimestamp()));
		}

		if (searchBean.getFilehostname() != null && !searchBean.getFilehostname().equals("")) {
			arrayPreparedStatement.add(searchBean.getFilehostname());
		}

		return arrayPreparedStatement;

	}

	/**
	 * Same as the full form with partitionTableRequired false; that flag is not read by the full
	 * form.
	 */
	public static BranchTreeView[] findByArray(Connection conn, String atribute, Object[] searchArray, String andFilter, String andParams, Vector andParamsBV, int batchSize, boolean idgrequired) throws SQLException, java.text.ParseException {
		return findByArray(conn,atribute,searchArray,andFilter,andParams,andParamsBV,batchSize,idgrequired,false);
	}

	/**
	 * Finds rows whose atribute equals any element of searchArray, running one query per batch of
	 * batchSize values and merging the results in batch order. A null searchArray returns null; an
	 * empty one returns an empty array. batchSize must be positive, because it is used as a
	 * divisor.
	 */
	public static BranchTreeView[] findByArray(Connection conn, String atribute, Object[] searchArray, String andFilter, String andParams, Vector andParamsBV, int batchSize, boolean idgrequired, boolean partitionTableRequired) throws SQLException, java.text.ParseException {

		Vector salida = new Vector();
		PreparedStatement ps = null;

		int i = 0;
		int j = 1;

		try {

			if (searchArray != null) {

				// Number of batches, rounded up: 4500 values with batchSize 2000 give 2 plus a
				// remainder, so loop is 3 (2000, 2000 and 500 values).
				int size = searchArray.length;
				int loop = size / batchSize;
				if ((size % batchSize) > 0) loop++;

				int paramIndex = 1;

				// One query per batch of batchSize values, OR-ed together
				while (j <= loop) {

					StringBuffer select = new StringBuffer();
					StringBuffer filterAux = new StringBuffer();
					paramIndex = 1;
					// paramIndexLoop marks the batch's first array index, so the same slice can be
					// walked twice: once to write placeholders and once to bind them.
					int paramIndexLoop = i;

					// With idgrequired, the advanced select is used and its filter text is AND-ed
					// after the batch conditions.
					if (idgrequired) {

						String filtroCompose[] = _composeAdvancedSelect();
						select.append(filtroCompose[0]);
						filterAux.append(filtroCompose[1]);

					} else {

						select.append(_composeSelect());

					}

					// andParams is added to the FROM list, with a comma unless it already starts
					// with one.
					if (andParams != null && !andParams.equals("")) {

						if (!andParams.startsWith(",")) select.append(", ");
						select.append(andParams);

					}

					select.append(" where ");

					select.append("\n(");

					// Writes one "atribute = ?" per value in the batch, joined by "or" and wrapped
					// in parentheses so that the later AND filters apply to the whole group.
					while ((i < size) && (i < ((j)*batchSize))) {

						if (i == paramIndexLoop) {

							select.append(atribute + " = ? ");

						} else {

							select.append("or " + atribute + " = ? ");

						}

						select.append("\n");
						i++;

					}

					// Rewinds i to the batch start for the binding loop.
					i = paramIndexLoop;

					select.append(")");

					// andFilter is raw SQL AND-ed after the group; its placeholders are bound from
					// andParamsBV after the batch values.
					if (andFilter != null && !andFilter.equals("")) {

						select.append("\n");
						select.append(" and ");
						select.append(andFilter);

					}

					if (filterAux != null && !filterAux.toString().equals("")) {

						select.append("\n");
						select.append(" and ");
						select.append(filterAux.toString());

					}

					ps = conn.prepareStatement(select.toString());

					// Binds each value by runtime type; null binds as VARCHAR NULL, which "= ?"
					// never matches under SQL's null rules.
					while ((i < size) && (i < ((j) * batchSize))) {

						if (searchArray[i] == null) {

							ps.setNull(paramIndex,java.sql.Types.VARCHAR);
							paramIndex++;

						} else if (searchArray[i] instanceof String) {

							ps.setString(paramIndex,(String)searchArray[i]);
							paramIndex++;

						} else if (searchArray[i] instanceof Integer) {

							ps.setInt(paramIndex,(Integer)searchArray[i]);
							paramIndex++;

						} else if (searchArray[i] instanceof java.lang.Boolean) {

							// Booleans bind as "1" or "0", matching the Enable encoding used in
							// search.
							ps.setString(paramIndex,((java.lang.Boolean)searchArray[i]).booleanValue()?"1":"0");
							paramIndex++;

						} else if (searchArray[i] instanceof java.lang.Long) {

							ps.setLong(paramIndex,((java.lang.Long)searchArray[i]).longValue());
							paramIndex++;

						} else if (searchArray[i] instanceof java.lang.Float) {

							ps.setFloat(paramIndex,((java.lang.Float)searchArray[i]).floatValue());
							paramIndex++;

						} else if (searchArray[i] instanceof java.lang.Double) {

							ps.setDouble(paramIndex,((java.lang.Double)searchArray[i]).doubleValue());
							paramIndex++;

						} else if (searchArray[i] instanceof java.util.Date) {

							ps.setTimestamp(paramIndex,new java.sql.Timestamp(((java.util.Date)searchArray[i]).getTime()));
							paramIndex++;

						} else {

							ps.setObject(paramIndex,searchArray[i]);
							paramIndex++;

						}

						i++;

					}


					// andParamsBV values fill the placeholders of andFilter in list order,
					// continuing the index after the batch values.
					if (andParamsBV != null) {

						for (int iAndParams = 0; iAndParams < andParamsBV.size(); iAndParams++ ) {

							Object value = andParamsBV.get(iAndParams);

							if (value == null) {

								ps.setNull(paramIndex,java.sql.Types.VARCHAR);
								paramIndex++;

							} else if (value instanceof String) {

								ps.setString(paramIndex,(String)value);
								paramIndex++;

							} else if (value instanceof Integer) {

								ps.setInt(paramIndex,((Integer)value).intValue());
								paramIndex++;

							} else if (value instanceof java.lang.Boolean) {

								ps.setString(paramIndex,((Boolean)value).booleanValue()?"1":"0");
								paramIndex++;

							} else if (value instanceof java.lang.Long) {

								ps.setLong(paramIndex,((Long)value).longValue());
								paramIndex++;

							} else if (value instanceof java.lang.Float) {

								ps.setFloat(paramIndex,((Float)value).floatValue());
								paramIndex++;

							} else if (value instanceof java.lang.Double) {

								ps.setDouble(paramIndex,((Double)value).doubleValue());
								paramIndex++;

							} else if (value instanceof java.util.Date) {

								ps.setTimestamp(paramIndex,new java.sql.Timestamp(((java.util.Date)value).getTime()));
								paramIndex++;

							} else if (value instanceof byte[]) {

								// byte arrays go through DBUtils, the same helper search uses for
								// TDData criteria.
								DBUtils.setByteArrayStream(paramIndex,ps,(byte[])value);
								paramIndex++;

							} else if (value instanceof BLOB) {

								ps.setObject(paramIndex,value);
								paramIndex++;

							} else if (value instanceof CLOB) {

								ps.setObject(paramIndex,value);
								paramIndex++;

							}

						}

					}

					// Each batch's rows are appended; a batch with no match gives null and adds
					// nothing.
					BranchTreeView res[] = null;

					res = _execFindBy(ps);

					if (res != null) {

						for (int k=0;k < res.length;k++) salida.add(res[k]);

					}

					j++;

					// The statement is closed and nulled after each batch, so the outer finally
					// only closes a statement left open by an exception.
					if (ps != null){
						ps.close();
						ps = null;
					}

				}

				// The merged Vector becomes a typed array, which is empty when no batch matched.
				BranchTreeView toReturn[] = new BranchTreeView[salida.size()];
				salida.copyInto(toReturn);

				return toReturn;

			} else {

				return null;

			}

		} finally {

			if (ps != null) ps.close();

		}

	}

	/**
	 * Batched lookup on BranchTypeId; the extra filter, FROM items and their values are passed
	 * through to findByArray.
	 */
	public static BranchTreeView[] findByArrayBranchtypeid(Connection conn, String[] searchArray, String andFilter, String andParams, Vector andParamsBV, int batchSize, boolean idgrequired) throws SQLException, java.text.ParseException {

		return findByArray(conn, ORIGINAL_TABLE + ".BranchTypeId", searchArray,andFilter,andParams,andParamsBV,batchSize,idgrequired);

	}

	public static BranchTreeView[] findByArrayBranchtypeid(Connection conn,String[] searchArray, String andFilter, String andParams, Vector andParamsBV, boolean idgrequired) throws SQLException, java.text.ParseException {
		// Uses a default batch of 2000 ids per query.
		return findByArrayBranchtypeid(conn,searchArray,andFilter,andParams,andParamsBV,2000,idgrequired);
	}

	public static BranchTreeView[] findByArrayBranchtypeid(Connection conn,String[] searchArray, SearchBean sb, int batchSize) throws SQLException, java.text.ParseException {
		return findByArrayBranchtypeid(conn,searchArray,sb,batchSize,false);
	}

	/**
	 * Builds the extra filter from a SearchBean: its WHERE conditions become andFilter, its join
	 * text (always "") becomes andParams, and valuesSearch supplies values in the matching order.
	 */
	public static BranchTreeView[] findByArrayBranchtypeid(Connection conn,String[] searchArray, SearchBean sb, int batchSize, boolean idgrequired) throws SQLException, java.text.ParseException {

		String composeSB[] = composeSelectStrings (conn,sb,idgrequired);
		Vector andParamsSB = valuesSearch(sb);

		return findByArrayBranchtypeid(conn, searchArray, composeSB[2], composeSB[1], andParamsSB, batchSize, idgrequired);

	}

	public static BranchTreeView[] findByArrayBranchtypeid(Connection conn,String[] searchArray, SearchBean sb) throws SQLException, java.text.ParseException {
		// SearchBean variant with the default 2000 batch size and no advanced select.
		return findByArrayBranchtypeid(conn,searchArray,sb,2000);
	}



	/**
	 * Returns the branches of one view tree that are linked to a role name through RoleBranchTree,
	 * ordered by solution, tree name and branch name, or null if none. A null argument binds SQL
	 * NULL, which "=" never matches, so the result is null.
	 */
	public static BranchTreeView[] findByViewRolename(Connection conn, String viewtreeId, String roleName) throws SQLException {
		PreparedStatement ps = null;

		try {

			StringBuffer slcJOINs = new StringBuffer();
			slcJOINs.append(_composeSelect());
			slcJOINs.append(", RoleInfo");
			slcJOINs.append(", RoleBranchTree");
			// RoleBranchTree.BranchTreeId is the column joined to this table's BranchTypeId.
			slcJOINs.append(" where BranchTreeView.BranchTypeId = RoleBranchTree.BranchTreeId");
			slcJOINs.append(" and RoleInfo.RoleId = RoleBranchTree.RoleId");
			slcJOINs.append(" and BranchTreeView.ViewTreeId = ?");
			slcJOINs.append(" and RoleInfo.Name = ? ");
			slcJOINs.append(" order by BranchTreeView.Solution, BranchTreeView.TreeName, BranchTreeView.BranchTypeName");
			ps = conn.prepareStatement(slcJOINs.toString());

			if (viewtreeId == null) ps.setNull(1,java.sql.Types.VARCHAR);
			else ps.setString(1,viewtreeId);

			if (roleName == null) ps.setNull(2,java.sql.Types.VARCHAR);
			else ps.setString(2,roleName);

			return _execFindBy(ps);

		} finally {

			if (ps != null) ps.close();

		}

	}

	/**
	 * Same join as findByViewRolename, but filtered by role id only and with the same ordering; it
	 * returns null when there is no match or the id is null.
	 */
	public static BranchTreeView[] findByRoleid(Connection conn, String roleId) throws SQLException {
		PreparedStatement ps = null;

		try {

			StringBuffer slcJOINs = new StringBuffer();
			slcJOINs.append(_composeSelect());
			slcJOINs.append(", RoleInfo");
			slcJOINs.append(", RoleBranchTree");
			slcJOINs.append(" where BranchTreeView.BranchTypeId = RoleBranchTree.BranchTreeId");
			slcJOINs.append(" and RoleInfo.RoleId = RoleBranchTree.RoleId");
			slcJOINs.append(" and RoleInfo.RoleId = ? ");
			slcJOINs.append(" order by BranchTreeView.Solution, BranchTreeView.TreeName, BranchTreeView.BranchTypeName");
			ps = conn.prepareStatement(slcJOINs.toString());

			if (roleId == null) ps.setNull(1,java.sql.Types.VARCHAR);
			else ps.setString(1,roleId);

			return _execFindBy(ps);

		} finally {

			if (ps != null) ps.close();

		}

	}



	/**
	 * Holds search criteria as strings; an empty or null field adds no condition. This is an inner
	 * class, so an instance needs an enclosing BranchTreeView, e.g. view.new SearchBean().
	 */
	public class SearchBean implements Serializable {

		protected String BranchTypeId;
		protected String BranchTypeName;
		protected String BranchTypeDescription;
		protected String ViewTreeId;
		/**
		 * Kept as text and turned into "1" or "0" only when bound.
		 */
		protected String Enable;
		protected String TreeName;
		protected String Solution;
		protected String TreeDescription;
		/**
		 * Search text for the BLOB column; it is converted to bytes when bound.
		 */
		protected String TDData;
		protected String CheckSum;
		/**
		 * Fields ending in ___ are the upper bounds of ranges; they are set only together with a
		 * valid lower bound.
		 */
		protected String CheckSum___;
		protected String DeploymentTime;
		protected String DeploymentTime___;
		protected String FileName;
		protected String FileTimeStamp;
		protected String FileTimeStamp___;
		protected String FileHostName;

		public SearchBean () {
		}

		public void setBranchtypeid(String BranchTypeId) {
			this.BranchTypeId = BranchTypeId;
		}

		public String getBranchtypeid() {
			return this.BranchTypeId;
		}

		public void setBranchtypename(String BranchTypeName) {
			this.BranchTypeName = BranchTypeName;
		}

		public String getBranchtypename() {
			return this.BranchTypeName;
		}

		public void setBranchtypedescription(String BranchTypeDescription) {
			this.BranchTypeDescription = BranchTypeDescription;
		}

		public String getBranchtypedescription() {
			return this.BranchTypeDescription;
		}

		public void setViewtreeid(String ViewTreeId) {
			this.ViewTreeId = ViewTreeId;
		}

		public String getViewtreeid() {
			return this.ViewTreeId;
		}

		public void setEnable (String Enable) {
			this.Enable = Enable;
		}

		public String getEnable() {
			return this.Enable;
		}

		public void setTreename(String TreeName) {
			this.TreeName = TreeName;
		}

		public String getTreename() {
			return this.TreeName;
		}

		public void setSolution(String Solution) {
			this.Solution = Solution;
		}

		public String getSolution() {
			return this.Solution;
		}

		public void setTreedescription(String TreeDescription) {
			this.TreeDescription = TreeDescription;
		}

		public String getTreedescription() {
			return this.TreeDescription;
		}

		public void setTddata(String TDData) {
			this.TDData = TDData;
		}

		public String getTddata() {
			return this.TDData;
		}

		/**
		 * Sets the lower bound alone; an existing upper bound is kept, because the two-argument
		 * form writes only CheckSum when the second value is empty.
		 */
		public void setChecksum(String CheckSum) {
			setChecksum(CheckSum, null);
		}

		/**
		 * Reuses the current lower bound, so the lower bound must be set first; with none stored,
		 * this call changes nothing.
		 */
		public void setChecksum___(String CheckSum___) {
			setChecksum(getChecksum(), CheckSum___);
		}

		/**
		 * Stores values only if they parse as int; otherwise both fields are left unchanged.
		 * Example: ("10","20") sets both, ("10","") sets only the lower bound, and ("10","x") or
		 * ("a","20") change nothing.
		 */
		public void setChecksum(String CheckSum, String CheckSum___) {
			if (CheckSum != null && !CheckSum.equals("")) {
				try {
					new Integer(CheckSum).intValue();
					if (CheckSum___ == null || CheckSum___.equals("")) this.CheckSum = CheckSum; else {
						try {
							new Integer(CheckSum___).intValue();
							this.CheckSum = CheckSum;
							this.CheckSum___ = CheckSum___;
						} catch (Exception ex) {
						}
					}
				} catch (Exception ex) {
				}
			}
		}

		public String getChecksum() {
			return this.CheckSum;
		}

		public String getChecksum___() {
			return this.CheckSum___;
		}

		public void setDeploymenttime(String DeploymentTime) {
			setDeploymenttime(DeploymentTime, null);
		}

		public void setDeploymenttime___(String DeploymentTime___) {
			setDeploymenttime(getDeploymenttime(), DeploymentTime___);
		}

		/**
		 * Same rules as setChecksum but parsed as long: a lower bound that does not parse, or an
		 * upper bound that does not parse, leaves both fields unchanged.
		 */
		public void setDeploymenttime(String DeploymentTime, String DeploymentTime___) {
			if (DeploymentTime != null && !DeploymentTime.equals("")) {
				try {
					new Long(DeploymentTime).longValue();
					if (DeploymentTime___ == null || DeploymentTime___.equals("")) this.DeploymentTime = DeploymentTime; else {
						try {
							new Long(DeploymentTime___).longValue();
							this.DeploymentTime = DeploymentTime;
							this.DeploymentTime___ = DeploymentTime___;
						} catch (Exception ex) {
						}
					}
				} catch (Exception ex) {
				}
			}
		}

		public String getDeploymenttime() {
			return this.DeploymentTime;
		}

		public String getDeploymenttime___() {
			return this.DeploymentTime___;
		}

		public void setFilename(String FileName) {
			this.FileName = FileName;
		}

		public String getFilename() {
			return this.FileName;
		}

		public void setFiletimestamp(String FileTimeStamp) {
			setFiletimestamp(FileTimeStamp, null);
		}

		public void setFiletimestamp___(String FileTimeStamp___) {
			setFiletimestamp(getFiletimestamp(), FileTimeStamp___);
		}

		/**
		 * Same rules for FileTimeStamp, parsed as long; setFiletimestamp___ relies on a stored
		 * lower bound, exactly as for the other ranges.
		 */
		public void setFiletimestamp(String FileTimeStamp, String FileTimeStamp___) {
			if (FileTimeStamp != null && !FileTimeStamp.equals("")) {
				try {
					new Long(FileTimeStamp).longValue();
					if (FileTimeStamp___ == null || FileTimeStamp___.equals("")) this.FileTimeStamp = FileTimeStamp; else {
						try {
							new Long(FileTimeStamp___).longValue();
							this.FileTimeStamp = FileTimeStamp;
							this.FileTimeStamp___ = FileTimeStamp___;
						} catch (Exception ex) {
						}
					}
				} catch (Exception ex) {
				}
			}
		}

		public String getFiletimestamp() {
			return this.FileTimeStamp;
		}

		public String getFiletimestamp___() {
			return this.FileTimeStamp___;
		}

		public void setFilehostname(String FileHostName) {
			this.FileHostName = FileHostName;
		}

		public String getFilehostname() {
			return this.FileHostName;
		}

	}

}
