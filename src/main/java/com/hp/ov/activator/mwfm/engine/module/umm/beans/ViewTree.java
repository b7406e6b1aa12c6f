/*
 * Maps rows of the ViewTree table to serializable beans and runs the JDBC statements that create,
 * read, change and remove them over a Connection the caller supplies. Every finder starts from
 * _composeSelect, which gives a fixed list of 14 columns plus " from ViewTree", adds its own
 * conditions, binds values, and passes the statement to _execFindBy, which builds one ViewTree per
 * result row by column position. The inner SearchBean holds text criteria. composeSelectStrings
 * turns its non-empty fields into placeholder conditions, and search and valuesSearch supply
 * values in the same field order, so these three must stay aligned. findByArray splits a key list
 * into blocks of OR'd equality tests and merges the rows of every block. Statements and result
 * sets are closed in finally blocks, while the connection is never closed or committed here.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.util.DBUtils;
import com.hp.ov.activator.mwfmNLS.MsgHandler;
import com.hp.ov.activator.util.DBVendor;
import com.hp.ov.activator.util.db.Vendor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Bean for one tree definition row. The numeric fields use Integer.MIN_VALUE as an in-memory
 * marker for SQL NULL when writing, and the enable flag travels as a "1"/"0" string in the Enable
 * column.
 */
public class ViewTree implements java.io.Serializable
{
	private static final long serialVersionUID = -4900942990571356884L;
	/**
	 * Table name used to qualify every column in the generated select lists and where clauses.
	 */
	public static final String ORIGINAL_TABLE = "ViewTree";
	public static final String HISTORY_TABLE = "ViewTreeHist";
	/**
	 * Description texts for the columns, each ending in a newline, returned unchanged by the
	 * matching get...Description methods.
	 */
	private static final String desc_ViewTreeId            = "Unique identifier of the tree view\n"; 
	private static final String desc_Name                  = "Name of the tree view\n"; 
	private static final String desc_Solution              = "Name of the solution\n"; 
	private static final String desc_Description           = "Description of the tree view\n"; 
	private static final String desc_TDData                = "Byte stream of the tree definition file\n"; 
	private static final String desc_CheckSum              = "Checksum of tree definition file\n"; 
	private static final String desc_DeploymentTime        = "Deployment time of tree definition file\n"; 
	private static final String desc_FileName              = "Name of tree definition file\n"; 
	private static final String desc_FileTimeStamp         = "Time stamp of tree definition file\n"; 
	private static final String desc_FileHostName          = "Host name of tree definition file location\n"; 
	private static final String desc_SolutionLabel         = "Show label of the solution\n"; 
	private static final String desc_TreeSequenceNumber    = "Show sequence number of the tree\n"; 
	private static final String desc_SolutionSequenceNumber = "Show sequence number of the solution\n"; 
	protected String ViewTreeId;
	protected String Name;
	protected String Solution;
	/**
	 * Not covered by getAlias, getFieldNames, getFieldInformation or toString, although store,
	 * update and every select include the Enable column.
	 */
	private boolean enable;
	protected String Description;
	protected byte[] TDData;
	/**
	 * Integer.MIN_VALUE here makes store and update write SQL NULL, and _execFindBy maps a NULL
	 * column back to that value.
	 */
	protected int CheckSum;
	protected long DeploymentTime;
	protected String FileName;
	protected long FileTimeStamp;
	protected String FileHostName;
	protected String SolutionLabel;
	protected long TreeSequenceNumber;
	protected long SolutionSequenceNumber;

	// for extended attributes
	protected HashMap hsExtAttributes = new HashMap();

	/**
	 * Leaves every numeric field at 0 rather than Integer.MIN_VALUE, so storing a bean built this
	 * way writes 0, not NULL, for those columns.
	 */
	public ViewTree()
	{
	}

	/**
	 * Argument order matches the column order of _composeSelectClause with the enable flag last;
	 * _execFindBy depends on this order when it passes row values positionally. The TDData array
	 * is kept by reference.
	 */
	public ViewTree(
			String p_ViewTreeId
			,	String p_Name
			,	String p_Solution
			,	String p_Description
			,	byte[] p_TDData
			,	int p_CheckSum
			,	long p_DeploymentTime
			,	String p_FileName
			,	long p_FileTimeStamp
			,	String p_FileHostName
			,	String p_SolutionLabel
			,	long p_TreeSequenceNumber
			,	long p_SolutionSequenceNumber
			,   boolean p_enable)
		{
			this.ViewTreeId = p_ViewTreeId;
			this.Name = p_Name;
			this.Solution = p_Solution;
			this.Description = p_Description;
			this.TDData = p_TDData;
			this.CheckSum = p_CheckSum;
			this.DeploymentTime = p_DeploymentTime;
			this.FileName = p_FileName;
			this.FileTimeStamp = p_FileTimeStamp;
			this.FileHostName = p_FileHostName;
			this.SolutionLabel = p_SolutionLabel;
			this.TreeSequenceNumber = p_TreeSequenceNumber;
			this.SolutionSequenceNumber = p_SolutionSequenceNumber;
			this.enable = p_enable;
		}
	
/**
 * Case-insensitive lookup that returns the canonical column spelling, e.g. "checksum" gives
 * "CheckSum". It returns null for a null input, for unknown names and for "Enable".
 */
public static String getAlias(String columnName)
	{
		if (columnName == null)
			return null;
		else if (columnName.equalsIgnoreCase("ViewTreeId")) {
			return "ViewTreeId";
		}
		else if (columnName.equalsIgnoreCase("Name")) {
			return "Name";
		}
		else if (columnName.equalsIgnoreCase("Solution")) {
			return "Solution";
		}
		else if (columnName.equalsIgnoreCase("Description")) {
			return "Description";
		}
		else if (columnName.equalsIgnoreCase("TDData")) {
			return "TDData";
		}
		else if (columnName.equalsIgnoreCase("CheckSum")) {
			return "CheckSum";
		}
		else if (columnName.equalsIgnoreCase("DeploymentTime")) {
			return "DeploymentTime";
		}
		else if (columnName.equalsIgnoreCase("FileName")) {
			return "FileName";
		}
		else if (columnName.equalsIgnoreCase("FileTimeStamp")) {
			return "FileTimeStamp";
		}
		else if (columnName.equalsIgnoreCase("FileHostName")) {
			return "FileHostName";
		}
		else if (columnName.equalsIgnoreCase("SolutionLabel")) {
			return "SolutionLabel";
		}
		else if (columnName.equalsIgnoreCase("TreeSequenceNumber")) {
			return "TreeSequenceNumber";
		}
		else if (columnName.equalsIgnoreCase("SolutionSequenceNumber")) {
			return "SolutionSequenceNumber";
		}
		else return null;
	}

	public void setViewtreeid(String x) { this.ViewTreeId = x; }
	public String getViewtreeid() { return ViewTreeId; }

	/**
	 * Each description getter returns the matching desc_ constant.
	 */
	public String getViewtreeidDescription() { return desc_ViewTreeId; }
	public void setName(String x) { this.Name = x; }
	public String getName() { return Name; }

	public String getNameDescription() { return desc_Name; }
	public void setSolution(String x) { this.Solution = x; }
	public String getSolution() { return Solution; }

	public String getSolutionDescription() { return desc_Solution; }
	public void setDescription(String x) { this.Description = x; }
	public String getDescription() { return Description; }

	public String getDescriptionDescription() { return desc_Description; }
	/**
	 * Rebuilds an object from TDData with Java serialization; the class of the stored object must
	 * be loadable, or ClassNotFoundException is thrown. A null TDData makes the
	 * ByteArrayInputStream constructor throw NullPointerException.
	 */
	public Object getTddataObject() throws java.io.IOException, java.lang.ClassNotFoundException
	{
		ByteArrayInputStream bain = new ByteArrayInputStream(TDData);
		ObjectInputStream iis = new ObjectInputStream(bain);
		Object ret = iis.readObject();
		iis.close();
		return ret;
	}

	/**
	 * Serializes the whole object graph of o and replaces TDData with the bytes; o and every
	 * object it reaches must be Serializable, or ObjectOutputStream throws
	 * NotSerializableException. getTddataObject reverses this.
	 */
	public void setTddata(Object o) throws java.io.IOException
	{
		ByteArrayOutputStream baout = new ByteArrayOutputStream();
		ObjectOutputStream ois = new ObjectOutputStream(baout);
		ois.writeObject(o);
		ois.close();
		TDData = baout.toByteArray();
	}

	/**
	 * Keeps the caller's array itself, so later changes to that array show up in this bean.
	 */
	public void setTddata(byte[] x) { this.TDData = x; }
	public byte[] getTddata() { return TDData; }

	public String getTddataDescription() { return desc_TDData; }
	public void setChecksum(int x) { this.CheckSum = x; }
	public int getChecksum() { return CheckSum; }

	public String getChecksumDescription() { return desc_CheckSum; }
	public void setDeploymenttime(long x) { this.DeploymentTime = x; }
	public long getDeploymenttime() { return DeploymentTime; }
	public boolean getEnable() { return enable; }
	public void setEnable(boolean enabled) { this.enable = enabled; }

	public String getDeploymenttimeDescription() { return desc_DeploymentTime; }
	public void setFilename(String x) { this.FileName = x; }
	public String getFilename() { return FileName; }

	public String getFilenameDescription() { return desc_FileName; }
	public void setFiletimestamp(long x) { this.FileTimeStamp = x; }
	public long getFiletimestamp() { return FileTimeStamp; }

	public String getFiletimestampDescription() { return desc_FileTimeStamp; }
	public void setFilehostname(String x) { this.FileHostName = x; }
	public String getFilehostname() { return FileHostName; }

	public String getFilehostnameDescription() { return desc_FileHostName; }
	public void setSolutionlabel(String x) { this.SolutionLabel = x; }
	public String getSolutionlabel() { return SolutionLabel; }

	public String getSolutionlabelDescription() { return desc_SolutionLabel; }
	public void setTreesequencenumber(long x) { this.TreeSequenceNumber = x; }
	public long getTreesequencenumber() { return TreeSequenceNumber; }

	public String getTreesequencenumberDescription() { return desc_TreeSequenceNumber; }
	public void setSolutionsequencenumber(long x) { this.SolutionSequenceNumber = x; }
	public long getSolutionsequencenumber() { return SolutionSequenceNumber; }

	public String getSolutionsequencenumberDescription() { return desc_SolutionSequenceNumber; }
	/**
	 * String concatenation turns a null ViewTreeId into the four-character text "null".
	 */
	public String getPrimaryKey()
	{
		return ""+ViewTreeId;
	}
	/**
	 * StringTokenizer treats each '|' as a separate delimiter character, so "12||x" yields "12"
	 * and leading pipes are skipped. Only the first token is used, and a key with no tokens leaves
	 * ViewTreeId unchanged.
	 */
	public void setPrimaryKey(String key)
	{
		StringTokenizer keys = new StringTokenizer(key, "||");
		if (keys.hasMoreTokens()) {
			setViewtreeid(keys.nextToken());
		}
	}

	/**
	 * TDData is printed as the array's default identity text, not its bytes, and the enable flag
	 * is not included.
	 */
	public String toString() {
		String ret = "";
		ret += " ViewTreeId" + "[" + ViewTreeId + "]";
		ret += " ";
		ret += " Name" + "[" + Name + "]";
		ret += " ";
		ret += " Solution" + "[" + Solution + "]";
		ret += " ";
		ret += " Description" + "[" + Description + "]";
		ret += " ";
		ret += " TDData" + "[" + TDData + "]";
		ret += " ";
		ret += " CheckSum" + "[" + CheckSum + "]";
		ret += " ";
		ret += " DeploymentTime" + "[" + DeploymentTime + "]";
		ret += " ";
		ret += " FileName" + "[" + FileName + "]";
		ret += " ";
		ret += " FileTimeStamp" + "[" + FileTimeStamp + "]";
		ret += " ";
		ret += " FileHostName" + "[" + FileHostName + "]";
		ret += " ";
		ret += " SolutionLabel" + "[" + SolutionLabel + "]";
		ret += " ";
		ret += " TreeSequenceNumber" + "[" + TreeSequenceNumber + "]";
		ret += " ";
		ret += " SolutionSequenceNumber" + "[" + SolutionSequenceNumber + "]";
		ret += " ";

		return ret;
	}

	/**
	 * Uses ViewTreeId alone, so two beans with the same id hash alike whatever their other fields
	 * hold; a null id hashes to 0.
	 */
	public int hashCode()
	{
		// Depends only on ViewTreeId.
		return java.util.Objects.hashCode(ViewTreeId);
	}


	/**
	* Store the ViewTree in the database. The primary key is taken from the
	* sequence ViewTree_ViewTreeId_seq.
	*/
	public void store(Connection db)
	throws SQLException
	{
		// Runs before any SQL, so a bean missing a mandatory field throws RuntimeException without
		// using a sequence value.
		validate(db);

		PreparedStatement ps = null;
		try {
			/* try to retrieve new value for primary key from the database */
			ResultSet rs = null;
			try {
				// Oracle reads the next sequence value through "dual"; every other vendor uses the
				// nextval('...') function form.
				if (DBVendor.getVendor() == Vendor.Oracle)
				{
					ps = db.prepareStatement("select ViewTree_ViewTreeId_seq.nextval from dual");
				}
				else
				{
					ps = db.prepareStatement("select nextval('ViewTree_ViewTreeId_seq')");
				}
				rs = ps.executeQuery();
				// If the sequence query returns no row, ViewTreeId keeps whatever value the bean
				// already had and that value is inserted.
				if (rs.next()) {
					setViewtreeid("" + rs.getInt(1));
				}
			} finally {
				if (rs != null) {
					rs.close();
				}
				if (ps != null) {
					ps.close();
				}
			}
			// The 14 placeholders follow the column list in order; every bind below uses the
			// position of its column in this list.
			ps = db.prepareStatement("insert into ViewTree ( ViewTreeId , Name , Solution , Description , TDData , CheckSum , DeploymentTime , FileName , FileTimeStamp , FileHostName , SolutionLabel , TreeSequenceNumber , SolutionSequenceNumber  , Enable ) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )");
			if (getViewtreeid() == null) {
				ps.setNull(1, java.sql.Types.VARCHAR);
			} else {
				ps.setString(1, getViewtreeid());
			}
			if (getName() == null) {
				ps.setNull(2, java.sql.Types.VARCHAR);
			} else {
				ps.setString(2, getName());
			}
			if (getSolution() == null) {
				ps.setNull(3, java.sql.Types.VARCHAR);
			} else {
				ps.setString(3, getSolution());
			}
			if (getDescription() == null) {
				ps.setNull(4, java.sql.Types.VARCHAR);
			} else {
				ps.setString(4, getDescription());
			}
			if (getTddata() == null) {
				ps.setNull(5, java.sql.Types.VARBINARY);
			} else {

			// TDData is bound as a binary stream through DBUtils rather than with setBytes.
			DBUtils.setByteArrayStream(5,ps,getTddata());
			}
			// Integer.MIN_VALUE is the marker for SQL NULL; any other value, including 0 and -1,
			// is written as it is.
			if (getChecksum() == Integer.MIN_VALUE) {
				ps.setNull(6, java.sql.Types.INTEGER);
			} else {
				ps.setInt(6, getChecksum());
			}
			// The long is compared with the widened int constant, so only exactly -2147483648
			// becomes NULL.
			if (getDeploymenttime() == Integer.MIN_VALUE) {
				ps.setNull(7, java.sql.Types.INTEGER);
			} else {
				ps.setLong(7, getDeploymenttime());
			}
			if (getFilename() == null) {
				ps.setNull(8, java.sql.Types.VARCHAR);
			} else {
				ps.setString(8, getFilename());
			}
			if (getFiletimestamp() == Integer.MIN_VALUE) {
				ps.setNull(9, java.sql.Types.INTEGER);
			} else {
				ps.setLong(9, getFiletimestamp());
			}
			if (getFilehostname() == null) {
				ps.setNull(10, java.sql.Types.VARCHAR);
			} else {
				ps.setString(10, getFilehostname());
			}
			if (getSolutionlabel() == null) {
				ps.setNull(11, java.sql.Types.VARCHAR);
			} else {
				ps.setString(11, getSolutionlabel());
			}
			if (getTreesequencenumber() == Integer.MIN_VALUE) {
				ps.setNull(12, java.sql.Types.INTEGER);
			} else {
				ps.setLong(12, getTreesequencenumber());
			}
			if (getSolutionsequencenumber() == Integer.MIN_VALUE) {
				ps.setNull(13, java.sql.Types.INTEGER);
			} else {
				ps.setLong(13, getSolutionsequencenumber());
			}
			// The flag is written as the string "1" or "0". If binding it throws, the column is
			// set to NULL instead.
			try
			{
			    ps.setString(14,getEnable() ? "1" : "0");
			}catch (Exception e)
			{
			    ps.setNull(14, java.sql.Types.VARCHAR);
			}
			// Runs the insert; the outer finally closes the insert statement whether or not it
			// succeeds.
			ps.executeUpdate();
		} finally {
			if (ps != null) {
				ps.close();
			}
		}

	}

	/**
	* Update the ViewTree in the database using the current primary key.
	*/
	public void update(Connection db)
	throws SQLException
	{
		// The same mandatory-field check as store, run before the statement is prepared.
		validate(db);

		PreparedStatement ps = null;

		try {

			// Positions are one lower than in store because ViewTreeId is moved to the where
			// clause as placeholder 14.
			ps = db.prepareStatement("update ViewTree set  Name=? ,  Solution=? ,  Description=? ,  TDData=? ,  CheckSum=? ,  DeploymentTime=? ,  FileName=? ,  FileTimeStamp=? ,  FileHostName=? ,  SolutionLabel=? ,  TreeSequenceNumber=? ,  SolutionSequenceNumber=? ,  Enable=?  where  ViewTreeId=? ");

			if (getName() == null) {
				ps.setNull(1, java.sql.Types.VARCHAR);
			} else {
				ps.setString(1, getName());
			}
			if (getSolution() == null) {
				ps.setNull(2, java.sql.Types.VARCHAR);
			} else {
				ps.setString(2, getSolution());
			}
			if (getDescription() == null) {
				ps.setNull(3, java.sql.Types.VARCHAR);
			} else {
				ps.setString(3, getDescription());
			}
			if (getTddata() == null) {
				ps.setNull(4, java.sql.Types.VARBINARY);
			} else {

			DBUtils.setByteArrayStream(4,ps,getTddata());
			}
			if (getChecksum() == Integer.MIN_VALUE) {
				ps.setNull(5, java.sql.Types.INTEGER);
			} else {
				ps.setInt(5, getChecksum());
			}
			if (getDeploymenttime() == Integer.MIN_VALUE) {
				ps.setNull(6, java.sql.Types.INTEGER);
			} else {
				ps.setLong(6, getDeploymenttime());
			}
			if (getFilename() == null) {
				ps.setNull(7, java.sql.Types.VARCHAR);
			} else {
				ps.setString(7, getFilename());
			}
			if (getFiletimestamp() == Integer.MIN_VALUE) {
				ps.setNull(8, java.sql.Types.INTEGER);
			} else {
				ps.setLong(8, getFiletimestamp());
			}
			if (getFilehostname() == null) {
				ps.setNull(9, java.sql.Types.VARCHAR);
			} else {
				ps.setString(9, getFilehostname());
			}
			if (getSolutionlabel() == null) {
				ps.setNull(10, java.sql.Types.VARCHAR);
			} else {
				ps.setString(10, getSolutionlabel());
			}
			if (getTreesequencenumber() == Integer.MIN_VALUE) {
				ps.setNull(11, java.sql.Types.INTEGER);
			} else {
				ps.setLong(11, getTreesequencenumber());
			}
			if (getSolutionsequencenumber() == Integer.MIN_VALUE) {
				ps.setNull(12, java.sql.Types.INTEGER);
			} else {
				ps.setLong(12, getSolutionsequencenumber());
			}
			try
			{
			    ps.setString(13,getEnable() ? "1" : "0");
			}
			catch (Exception e)
			{
			    ps.setNull(13, java.sql.Types.VARCHAR);
			}

			// The row is picked by the bean's current ViewTreeId. The update count is not checked,
			// so a missing row goes unreported.
			ps.setString(14, getViewtreeid());


			ps.executeUpdate();

		} finally {
			if (ps != null) {
				ps.close();
			}
		}

	}

	/**
	* Delete the ViewTree from the database using the current primary key.
	*/
	public void delete(Connection db)
	throws SQLException
	{
		// Unlike update, this method checks how many rows were affected.
		PreparedStatement ps = null;

		try {

			ps = db.prepareStatement("delete from  ViewTree  where  ViewTreeId=? ");

			ps.setString(1, getViewtreeid());

			int result = ps.executeUpdate();
			// Exactly one row must be deleted. If none match, or if several do, it throws an
			// SQLException whose text comes from MsgHandler.
			if (result != 1)
				throw new SQLException(MsgHandler.getString("1876", "Unable to delete: ViewTree"));
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}

	/**
	* Delete the ViewTree from the database using the supplied primary key.
	*/
	protected static void delete(Connection db, String key)
	throws SQLException
	{
		PreparedStatement ps = null;

		try {

			// Same deletion as the instance method, but the id is taken from the key string
			// instead of the bean.
			ps = db.prepareStatement("delete from  ViewTree  where  ViewTreeId=? ");

			// Only the first '|'-separated token of key is used, e.g. "7||a" deletes id "7". If
			// key has no tokens, no value is bound to the placeholder.
			StringTokenizer keys = new StringTokenizer(key, "||");
			if (keys.hasMoreTokens()) {
				ps.setString(1, keys.nextToken());
			}

			int result = ps.executeUpdate();
			if (result != 1)
			throw new SQLException(MsgHandler.getString("1876", "Unable to delete: ViewTree"));
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}

	/**
	* Delete the ViewTree by Name
	*/
	public static boolean deleteByName(Connection db, String name)
	throws SQLException
	{
		// Passing null as the solution restricts the delete to rows whose Solution is NULL, not to
		// rows of any solution.
		return deleteByName(db,name,null);
	}

	/**
	* Delete the ViewTree by Name and Solution
	*/
	public static boolean deleteByName(Connection db, String name, String solution)
	throws SQLException
	{
		PreparedStatement ps = null;

		try {

			ps = db.prepareStatement("delete from  ViewTree  where  ViewTreeId=? ");
			ps.close();

			// SQL needs IS NULL here, since Solution=NULL is never true; this form also has only
			// one placeholder.
			if (solution==null)
			    ps = db.prepareStatement("delete from viewtree where Name=? AND Solution IS NULL");
			else
			ps = db.prepareStatement("delete from viewtree where Name=? AND Solution=?");
			ps.setString(1, name);
			if (solution!=null)
			    ps.setString(2, solution);

			int result = ps.executeUpdate();
			// Returns true only when exactly one row was removed. Zero rows give false, and so do
			// several rows, even though they are all deleted.
			if (result == 1)
				    return true;
			return false;
		} finally {
			if (ps != null) {
				ps.close();
			}
		}

	}


	/**
	* Retrieve ViewTree from the database based on the supplied primary key.
	*/
	public static ViewTree findByPrimaryKey(Connection db, String key)
	throws SQLException
	{
		PreparedStatement ps = null;

		try {
			// A null or empty key returns null without touching the database.
			if ((key == null) || "".equals(key))
				return null;

			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append(_composeSelect());
			sbSQL.append(" where ");
			sbSQL.append(ORIGINAL_TABLE + "." + "ViewTreeId");
			sbSQL.append("=?");

			ps = db.prepareStatement(sbSQL.toString());

			// As in setPrimaryKey, only the first '|'-separated token is bound.
			StringTokenizer keys = new StringTokenizer(key, "||");
			if (keys.hasMoreTokens()) {
				ps.setString(1, keys.nextToken());
			}

			// _execFindBy returns null rather than an empty array, so a non-null result always has
			// at least one element; the first row is returned.
			ViewTree aViewTree[] = _execFindBy(ps);
			if (aViewTree != null) {
				return aViewTree[0];
			}
		} finally {
			if (ps != null) {
				ps.close();
			}
		}

		// Reached when the query returned no row.
		return null;
	}

	/**
	* Retrieve all ViewTree rows, optionally joined with the tables in extraTables
	* and filtered by the condition relationOnly.
	*/
	public static ViewTree[] findAll(Connection db, String relationOnly, String extraTables)
	throws SQLException
	{
		PreparedStatement ps = null;

		try {

			StringBuffer sbSQL = new StringBuffer();
			// select fields
			sbSQL.append(_composeSelect());
			// extraTables is added after " from ViewTree" with a comma, forming a cross join
			// unless relationOnly links the tables. Both strings enter the SQL text exactly as
			// given.
			if (extraTables != null) {
				sbSQL.append(", ");
				sbSQL.append(extraTables);
			}
			// relationOnly must be a complete condition without the word "where", which is added
			// here.
			if (relationOnly != null) {
				sbSQL.append(" where ");
				sbSQL.append(relationOnly);
			}
			ps = db.prepareStatement(sbSQL.toString());
			return _execFindBy(ps);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}

	}

	/**
	* Retrieve all ViewTree rows matching the condition relationOnly.
	*/
	public static ViewTree[] findAll(Connection db, String relationOnly)
	throws SQLException
	{
		// Delegates with no extra tables.
		return findAll(db, relationOnly, null);
	}

	/**
	* Retrieve all ViewTree rows.
	*/
	public static ViewTree[] findAll(Connection db)
	throws SQLException
	{
		// Delegates with no condition, selecting every row; the result is null, not an empty
		// array, when the table is empty.
		return findAll(db, null);
	}

	/**
	* Retrieve ViewTree from the database based on Name and Solution.
	*/
	public static ViewTree findByNamesolution(Connection db, String name, String solution, String relationOnly, String extraTables)
	throws SQLException
	{
		PreparedStatement ps = null;

		try {

			StringBuffer sbSQL = new StringBuffer();
			// select fields
			sbSQL.append(_composeSelect());
			// extraTables is appended after " from ViewTree", and relationOnly is added
			// as a further condition. Both go into the SQL text as given, so each must be a
			// complete fragment.
			if (extraTables != null) {
				sbSQL.append(", ");
				sbSQL.append(extraTables);
			}
			// Name and Solution are always bound as placeholders 1 and 2, and relationOnly follows
			// them with no placeholders of its own.
			sbSQL.append(" where ");
			sbSQL.append(ORIGINAL_TABLE + "." + "Name");
			sbSQL.append("=?");
			sbSQL.append(" and ");
			sbSQL.append(ORIGINAL_TABLE + "." + "Solution");
			sbSQL.append("=?");
			if (relationOnly != null) {
				sbSQL.append(" and ");
				sbSQL.append(relationOnly);
			}

			ps = db.prepareStatement(sbSQL.toString());

			if (name == null) {
				ps.setNull(1, java.sql.Types.VARCHAR);
			} else {
				ps.setString(1, name);
			}

			if (solution == null) {
				ps.setNull(2, java.sql.Types.VARCHAR);
			} else {
				ps.setString(2, solution);
			}

			// If several rows match, only the first one returned by the database is used.
			ViewTree[] r = _execFindBy(ps);
			if (r != null)
				return r[0];
			else
				return null;

		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}

        public static ViewTree findByNamesolution(Connection db, String name, String solution, String relationOnly) throws SQLException
        {
                // Delegates without extra tables.
                return findByNamesolution(db,name,solution,relationOnly,null);
        }
        public static ViewTree findByNamesolution(Connection db, String name, String solution) throws SQLException
        {
                // Delegates without extra tables or conditions.
                return findByNamesolution(db,name,solution,null,null);
    }

	/**
	 * Collects the name of each mandatory field that is unset and throws one RuntimeException
	 * naming them all, e.g. "Parameters [Name, FileName] are mandatory". Name, FileName and
	 * FileHostName must be non-null and non-empty.
	 */
	protected void validate(Connection db)
	throws RuntimeException
	{
		Vector fn = new Vector();
		if ((getName() == null) || (getName().equals(""))) {
			fn.addElement("Name");
		}
		if ((getTddata() == null) || (getTddata().equals(""))) {
			fn.addElement("TDData");
		}
		if ((getFilename() == null) || (getFilename().equals(""))) {
			fn.addElement("FileName");
		}
		if ((getFilehostname() == null) || (getFilehostname().equals(""))) {
			fn.addElement("FileHostName");
		}

		if (!fn.isEmpty()) {
			throw new RuntimeException("Parameters " + fn + " are mandatory");
	}

	}

	/**
	* compose fields to select from database
	*/
	protected static String _composeSelectClause()
	{
		// Builds the 14-column select list. _execFindBy reads columns by position 1 to 14, so
		// reordering or adding columns here requires matching changes there and in the full
		// constructor.
		StringBuffer selF = new StringBuffer();
		selF.append("select ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("ViewTreeId");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("Name");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("Solution");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("Description");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("TDData");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("CheckSum");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("DeploymentTime");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("FileName");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("FileTimeStamp");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("FileHostName");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("SolutionLabel");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("TreeSequenceNumber");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		selF.append("SolutionSequenceNumber");
		selF.append(", ");
		selF.append(ORIGINAL_TABLE + ".") ;
		// Enable is column 14, read with getBoolean by _execFindBy.
		selF.append("Enable");
		
		return selF.toString();
	}

	/**
	* compose tables to select from database
	*/
	protected static String _composeFromClause()
	{
			// Yields " from ViewTree"; callers add further tables with a leading comma.
			StringBuffer selT = new StringBuffer();
			selT.append(" from ");
			selT.append(ORIGINAL_TABLE);
			return selT.toString();
	}

	/**
	* compose select and from clauses
	*/
	protected static String _composeSelect()
	{
		// Yields e.g. "select ViewTree.ViewTreeId, ..., ViewTree.Enable from ViewTree", the base
		// of every finder in this class.
		StringBuffer sbSQL = new StringBuffer();
		sbSQL.append(_composeSelectClause() );
		sbSQL.append(_composeFromClause() );

		return sbSQL.toString();
	}

	/**
	 * Returns a pair: element 0 is the select and from text followed by every table fragment, and
	 * element 1 joins every condition with " and ". As built here both maps stay empty, so element
	 * 0 ends with " from ViewTree" and element 1 is the empty string.
	 */
	protected static String[] _composeAdvancedSelect()
	{
	    StringBuffer sbSQL = new StringBuffer();
	    HashMap tables = new HashMap();
	    HashMap conditions = new HashMap();

			// Same columns in the same order as _composeSelectClause, each followed by a space.
			sbSQL.append("select ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("ViewTreeId");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("Name");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("Solution");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("Description");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("TDData");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("CheckSum");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("DeploymentTime");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("FileName");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("FileTimeStamp");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("FileHostName");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("SolutionLabel");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("TreeSequenceNumber");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("SolutionSequenceNumber");
			sbSQL.append(" ");
			sbSQL.append(", ");
			sbSQL.append(ORIGINAL_TABLE + ".") ;
			sbSQL.append("Enable");
			sbSQL.append(" ");

			sbSQL.append(" from ");
			sbSQL.append(ORIGINAL_TABLE);

			StringBuffer sbALT = new StringBuffer();
			// Appends table fragments as given, with no separator between them.
			Iterator it = tables.entrySet().iterator();
			while (it.hasNext()) {
			   Map.Entry entry = (Map.Entry)it.next();
			   sbALT.append((String)entry.getValue());
			}

			StringBuffer sbCond = new StringBuffer();
			it = conditions.entrySet().iterator();
			// i counts conditions so that " and " is placed only between them, never before the
			// first.
			int i = 1;
			while (it.hasNext()) {
			   if (i > 1) sbCond.append(" and ");
			   Map.Entry entry = (Map.Entry)it.next();
			   sbCond.append((String)entry.getValue());
			   i++;
			}

			return new String[] {sbSQL.toString() + sbALT.toString(),sbCond.toString()};
	}



	/**
	* exec find statement
	*/
	protected static ViewTree[] _execFindBy(PreparedStatement ps)
	throws SQLException
	{
		// Runs the caller's statement and converts each row; the caller keeps ownership of ps and
		// must close it.
		ViewTree result[] = null;

		ResultSet rs = null;

		try {
			rs = ps.executeQuery();
			// No rows gives null, not an empty array, and every caller tests for null.
			if (!rs.next()) {
				return null;
			}
			Vector ret = new Vector();
			do {
				    // Scratch variables used inside the expressions below to test rs.wasNull; the
				    // -1 values are always overwritten before use.
				    int CheckSum=-1;
				    long DeploymentTime=-1;
				    long FileTimeStamp=-1;
				    long TreeSequenceNumber=-1;
				    long SolutionSequenceNumber=-1;
			    // getInt returns 0 for NULL, so wasNull tells a stored 0 from NULL. CheckSum and
			    // both sequence numbers map NULL to Integer.MIN_VALUE, while DeploymentTime and
			    // FileTimeStamp come back as 0. Enable uses getBoolean, which JDBC defines to read
			    // the string "1" as true and "0" as false.
			    ret.add(new ViewTree(
					// ViewTreeId //
					rs.getString(1),
					// Name //
					rs.getString(2),
					// Solution //
					rs.getString(3),
					// Description //
					rs.getString(4),
					// TDData //
					DBUtils.getByteArrayFromBinaryStream(rs.getBinaryStream(5))
,
					// CheckSum (may be null)//
					((CheckSum = rs.getInt(6)) == 0 && rs.wasNull() ? Integer.MIN_VALUE : CheckSum),
					// DeploymentTime (may be null)//
					(DeploymentTime = rs.getLong(7)),
					// FileName //
					rs.getString(8),
					// FileTimeStamp (may be null)//
					(FileTimeStamp = rs.getLong(9)),
					// FileHostName //
					rs.getString(10),
					// SolutionLabel //
					rs.getString(11),
					// TreeSequenceNumber (may be null)//
					((TreeSequenceNumber = rs.getInt(12)) == 0 && rs.wasNull() ? Integer.MIN_VALUE : TreeSequenceNumber),
					// SolutionSequenceNumber (may be null)//
					((SolutionSequenceNumber = rs.getInt(13)) == 0 && rs.wasNull() ? Integer.MIN_VALUE : SolutionSequenceNumber),
					// Enable
					rs.getBoolean(14)));
			} while (rs.next());

			// Copies the collected beans into an array sized to the row count.
			result = new ViewTree[ret.size()];
			ret.copyInto(result);
		} finally {
			// Only the result set is closed here; the statement belongs to the caller.
			if (rs != null) {
				rs.close();
			}
		}
		return result;
	}


	/* extended attributes */
        public String getExtendedAttribute(String dbTable_columnName) {
            // Tries the keys "B"+name, then "C"+name, then "A"+name, and the first hit wins. If
            // the map holds "Cfoo" and "Afoo", the value of "Cfoo" is returned; an empty map or no
            // hit gives "".
            String ret = "";
            if (hsExtAttributes != null && hsExtAttributes.size() > 0) {
                ExtendedAttribute ea = (ExtendedAttribute) hsExtAttributes.get("B" + dbTable_columnName);
                if (ea != null) {
                    ret = ea.value;
                } else {
                    ea = (ExtendedAttribute) hsExtAttributes.get("C" + dbTable_columnName);
                    if (ea != null) {
                        ret = ea.value;
                    } else {
                        ea = (ExtendedAttribute) hsExtAttributes.get("A" + dbTable_columnName);
                        if (ea != null) {
                            ret = ea.value;
                        }
                    }
                }
            }
            return ret;
    }


	/**
	 * Value holder stored in hsExtAttributes under a one-letter prefix plus its name, as read by
	 * getExtendedAttribute.
	 */
	protected static class ExtendedAttribute implements java.io.Serializable{
		private static final long serialVersionUID = -3087060283712362992L;
		public String name;
		public String value;
		public String description;
		public String type;
		public String dbTable;
		public boolean isNew;
		public ExtendedAttribute() {}
		/**
		 * Delegates with a null description and, through the next constructor, a null dbTable.
		 */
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
		 * Ends with a newline, so several entries printed one after another each take their own
		 * line.
		 */
		public String toString() {
			return "[name: " + name + ", value: " + value + ", description: " + description + ", type: " + type + ", isNew: " + isNew + ", dbTable: " + dbTable + "]\n";
		}
	} // end class ExtendedAttribute

	/**
	* This method returns an array of ViewTree's field names
	* declared on the table.
	*/
	public static String[] getFieldNames()
	{
		// Twelve column names in select order, leaving out the key ViewTreeId and the Enable
		// column.
		String[] allFields = new String[12];
		allFields[0] = "Name";
		allFields[1] = "Solution";
		allFields[2] = "Description";
		allFields[3] = "TDData";
		allFields[4] = "CheckSum";
		allFields[5] = "DeploymentTime";
		allFields[6] = "FileName";
		allFields[7] = "FileTimeStamp";
		allFields[8] = "FileHostName";
		allFields[9] = "SolutionLabel";
		allFields[10] = "TreeSequenceNumber";
		allFields[11] = "SolutionSequenceNumber";
		return allFields;
	}

	/**
	* Returns some information about the field:
	* <p><table>
	*   <tr>
	*     <td><b>Index</b></td><td><b>Information</b></td>
	*   </tr><tr>
	*     <td>0</td><td>Type of the field</td>
	*   </tr><tr>
	*     <td>1</td><td>Size of the field</td>
	*   </tr>
	* </table><p>
	*/

	public static String[] getFieldInformation(String fieldName)
	{
		// Matching is case-sensitive, unlike getAlias. Element 1 (size) is always null, an unknown
		// name returns null, and a null name throws NullPointerException on the first equals call.
		String[] fieldInfo = new String[2];
		if(fieldName.equals("Name"))
		{
			fieldInfo[0] = "String";
			fieldInfo[1] = null;
			return fieldInfo;
		}
		if(fieldName.equals("Solution"))
		{
			fieldInfo[0] = "String";
			fieldInfo[1] = null;
			return fieldInfo;
		}
		if(fieldName.equals("Description"))
		{
			fieldInfo[0] = "String";
			fieldInfo[1] = null;
			return fieldInfo;
		}
		if(fieldName.equals("TDData"))
		{
			fieldInfo[0] = "Blob";
			fieldInfo[1] = null;
			return fieldInfo;
		}
		if(fieldName.equals("CheckSum"))
		{
			fieldInfo[0] = "Int";
			fieldInfo[1] = null;
			return fieldInfo;
		}
		if(fieldName.equals("DeploymentTime"))
		{
			fieldInfo[0] = "Long";
			fieldInfo[1] = null;
			return fieldInfo;
		}
		if(fieldName.equals("FileName"))
		{
			fieldInfo[0] = "String";
			fieldInfo[1] = null;
			return fieldInfo;
		}
		if(fieldName.equals("FileTimeStamp"))
		{
			fieldInfo[0] = "Long";
			fieldInfo[1] = null;
			return fieldInfo;
		}
		if(fieldName.equals("FileHostName"))
		{
			fieldInfo[0] = "String";
			fieldInfo[1] = null;
			return fieldInfo;
		}
		if(fieldName.equals("SolutionLabel"))
		{
			fieldInfo[0] = "String";
			fieldInfo[1] = null;
			return fieldInfo;
		}
		if(fieldName.equals("TreeSequenceNumber"))
		{
			fieldInfo[0] = "Long";
			fieldInfo[1] = null;
			return fieldInfo;
		}
		if(fieldName.equals("SolutionSequenceNumber"))
		{
			fieldInfo[0] = "Long";
			fieldInfo[1] = null;
			return fieldInfo;
		}
		return null;
	}

	public static String[] composeSelectStrings(Connection db, SearchBean param, boolean adv)
	throws SQLException
	{
		// Delegates with extended set to false; that flag does not affect the strings built.
		return composeSelectStrings(db,param,adv,false);
	}

	public static String[] composeSelectStrings(Connection db, SearchBean param, boolean adv, boolean extended)
	throws  SQLException
	{
		StringBuffer sbSQL = null;
		StringBuffer sbALT = null;
		// adv takes the select text from _composeAdvancedSelect, otherwise _composeSelect is used;
		// both already end with " from ViewTree".
		if (adv) {
			String[] adS = _composeAdvancedSelect();
			sbSQL = new StringBuffer(adS[0]);
		}
		else {
			sbSQL = new StringBuffer(_composeSelect());
		}

		sbALT = new StringBuffer();
		StringBuffer sbFrom = new StringBuffer();

		Vector condVec = new Vector();
		// Each non-empty text criterion becomes a substring match built with the SQL ||
		// concatenation, e.g. Name "abc" matches any name containing "abc".
		if((param.getViewtreeid() != null) && (!param.getViewtreeid().equals("")))
		{
			    condVec.addElement(ORIGINAL_TABLE + ".ViewTreeId"+" like '%'||?||'%'");
		}
		if((param.getName() != null) && (!param.getName().equals("")))
		{
			    condVec.addElement(ORIGINAL_TABLE + ".Name"+" like '%'||?||'%'");
		}
		if((param.getSolution() != null) && (!param.getSolution().equals("")))
		{
			    condVec.addElement(ORIGINAL_TABLE + ".Solution"+" like '%'||?||'%'");
		}
		if((param.getDescription() != null) && (!param.getDescription().equals("")))
		{
			    condVec.addElement(ORIGINAL_TABLE + ".Description"+" like '%'||?||'%'");
		}
		if((param.getTddata() != null) && (!param.getTddata().equals("")))
		{
			    condVec.addElement(ORIGINAL_TABLE + ".TDData"+" like '%'||?||'%'");
		}
			// Numeric criteria become a range when both bounds are set and an equality test when
			// only the lower one is; an upper bound alone is ignored. Checksum "5" with
			// Checksum___ "9" gives "ViewTree.CheckSum between ? and ?" and two values to bind.
			if((param.getChecksum() != null) && (!param.getChecksum().equals("")) 
				&& (param.getChecksum___() != null) && (!param.getChecksum___().equals("")))
				condVec.addElement(ORIGINAL_TABLE + ".CheckSum" + " between ? and ? ");
			else if((param.getChecksum() != null) && (!param.getChecksum().equals("")))
				condVec.addElement(ORIGINAL_TABLE + ".CheckSum" + " = ? ");
			if((param.getDeploymenttime() != null) && (!param.getDeploymenttime().equals("")) 
				&& (param.getDeploymenttime___() != null) && (!param.getDeploymenttime___().equals("")))
				condVec.addElement(ORIGINAL_TABLE + ".DeploymentTime" + " between ? and ? ");
			else if((param.getDeploymenttime() != null) && (!param.getDeploymenttime().equals("")))
				condVec.addElement(ORIGINAL_TABLE + ".DeploymentTime" + " = ? ");
		if((param.getFilename() != null) && (!param.getFilename().equals("")))
		{
			    condVec.addElement(ORIGINAL_TABLE + ".FileName"+" like '%'||?||'%'");
		}
			if((param.getFiletimestamp() != null) && (!param.getFiletimestamp().equals("")) 
				&& (param.getFiletimestamp___() != null) && (!param.getFiletimestamp___().equals("")))
				condVec.addElement(ORIGINAL_TABLE + ".FileTimeStamp" + " between ? and ? ");
			else if((param.getFiletimestamp() != null) && (!param.getFiletimestamp().equals("")))
				condVec.addElement(ORIGINAL_TABLE + ".FileTimeStamp" + " = ? ");
		if((param.getFilehostname() != null) && (!param.getFilehostname().equals("")))
		{
			    condVec.addElement(ORIGINAL_TABLE + ".FileHostName"+" like '%'||?||'%'");
		}
		if((param.getSolutionlabel() != null) && (!param.getSolutionlabel().equals("")))
		{
			    condVec.addElement(ORIGINAL_TABLE + ".SolutionLabel"+" like '%'||?||'%'");
		}
			if((param.getTreesequencenumber() != null) && (!param.getTreesequencenumber().equals("")) 
				&& (param.getTreesequencenumber___() != null) && (!param.getTreesequencenumber___().equals("")))
				condVec.addElement(ORIGINAL_TABLE + ".TreeSequenceNumber" + " between ? and ? ");
			else if((param.getTreesequencenumber() != null) && (!param.getTreesequencenumber().equals("")))
				condVec.addElement(ORIGINAL_TABLE + ".TreeSequenceNumber" + " = ? ");
			if((param.getSolutionsequencenumber() != null) && (!param.getSolutionsequencenumber().equals("")) 
				&& (param.getSolutionsequencenumber___() != null) && (!param.getSolutionsequencenumber___().equals("")))
				condVec.addElement(ORIGINAL_TABLE + ".SolutionSequenceNumber" + " between ? and ? ");
			else if((param.getSolutionsequencenumber() != null) && (!param.getSolutionsequencenumber().equals("")))
				condVec.addElement(ORIGINAL_TABLE + ".SolutionSequenceNumber" + " = ? ");
		// sbALT is created empty just above, so nothing is added at this point.
		if (sbALT != null && !sbALT.toString().equals("")) {
			sbALT.append(" and ");
		}
		// Joins the conditions with " and ", putting a single space before the first one, and
		// leaves out the word "where".
		if (condVec.size() > 0) {
			int i = 0;
			for (i = 0; i < condVec.size(); i++)
				sbALT.append(((i==0) ? " " : " and ") + (String)condVec.elementAt(i));
		}
		// Nothing is ever appended to sbFrom, so element 1 is the empty string in either mode.
		String from = adv ? "" : sbFrom.toString();

		// Returns {select-and-from text, extra from text, condition text}; search and
		// findByArrayViewtreeid read the elements by index.
		return new String[] {sbSQL.toString(), from, sbALT.toString()};

	}

	public static ViewTree[] search(Connection db, SearchBean param)
	throws  SQLException,
		java.text.ParseException
	{
		// Delegates with both flags false, using the plain select.
		return search(db, param, false, false);
	}

	public static ViewTree[] search(Connection db, SearchBean param, boolean extended)
	throws SQLException,
            java.text.ParseException
    {
	// The value passed as extended lands in the testColumnExistence position, and adv stays false.
	return search(db, param, extended, false);
    }

	public static ViewTree[] search (
		Connection db
	,	SearchBean param
	,	boolean testColumnExistence
	,	boolean adv)
	throws  SQLException,
		java.text.ParseException
	{
		PreparedStatement ps = null;

		try {
			// s[0] already ends with " from ViewTree" and s[1] is empty, so the FROM part is
			// complete after the next two appends.
			String[] s = composeSelectStrings(db, param, adv);
			String[] sa = null;
			// In advanced mode only the condition element of the second _composeAdvancedSelect
			// call is used.
			if (adv) sa = _composeAdvancedSelect();

			/* create final strings */
			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append(s[0]);
			sbSQL.append(s[1]);
			// " where " is added only when at least one condition exists; otherwise every row is
			// selected.
			if ((s[2] != null) && (!s[2].equals(""))) {
				sbSQL.append(" where ");
				sbSQL.append(s[2]);
				if (sa != null)
					if ((sa[1] != null) && (!sa[1].equals(""))) {
						sbSQL.append(" and ");
						sbSQL.append(sa[1]);
					}
			} else if (sa != null)
				if ((sa[1] != null) && (!sa[1].equals(""))) {
					sbSQL.append(" where ");
					sbSQL.append(sa[1]);
				}

		/* add to prepared statement */
		ps = db.prepareStatement(sbSQL.toString());
		// Values are bound in the same field order and under the same tests as
		// composeSelectStrings, so the k-th placeholder gets the k-th value. Changing one of
		// search, composeSelectStrings or valuesSearch requires the same change in the other two.
		int pos = 1;
				if((param.getViewtreeid() != null) && (!param.getViewtreeid().equals("")))
					ps.setString(pos++, param.getViewtreeid());
				if((param.getName() != null) && (!param.getName().equals("")))
					ps.setString(pos++, param.getName());
				if((param.getSolution() != null) && (!param.getSolution().equals("")))
					ps.setString(pos++, param.getSolution());
				if((param.getDescription() != null) && (!param.getDescription().equals("")))
					ps.setString(pos++, param.getDescription());
				// The TDData criterion is converted with String.getBytes, which uses the platform
				// default charset.
				if((param.getTddata() != null) && (!param.getTddata().equals("")))
					    DBUtils.setByteArrayStream(pos++,ps, param.getTddata().getBytes());
				if((param.getChecksum() != null) && (!param.getChecksum().equals(""))  && (param.getChecksum___() != null) && (!param.getChecksum___().equals("")))
				{
			                // new Integer(String) throws NumberFormatException for text that is
			                // not an int; the SearchBean setters store only text that already
			                // parsed.
			                ps.setInt(pos++, (new Integer(param.getChecksum())).intValue());
			                ps.setInt(pos++, (new Integer(param.getChecksum___())).intValue());
				}
				else if((param.getChecksum() != null) && (!param.getChecksum().equals("")))
					ps.setInt(pos++, (new Integer(param.getChecksum())).intValue());
				// Range bounds are bound lower first, matching "between ? and ?".
				if((param.getDeploymenttime() != null) && (!param.getDeploymenttime().equals(""))  && (param.getDeploymenttime___() != null) && (!param.getDeploymenttime___().equals("")))
				{
			                ps.setLong(pos++, (new Long(param.getDeploymenttime())).longValue());
			                ps.setLong(pos++, (new Long(param.getDeploymenttime___())).longValue());
				}
				else if((param.getDeploymenttime() != null) && (!param.getDeploymenttime().equals("")))
					ps.setLong(pos++, (new Long(param.getDeploymenttime())).longValue());
				if((param.getFilename() != null) && (!param.getFilename().equals("")))
					ps.setString(pos++, param.getFilename());
				if((param.getFiletimestamp() != null) && (!param.getFiletimestamp().equals(""))  && (param.getFiletimestamp___() != null) && (!param.getFiletimestamp___().equals("")))
				{
			                ps.setLong(pos++, (new Long(param.getFiletimestamp())).longValue());
			                ps.setLong(pos++, (new Long(param.getFiletimestamp___())).longValue());
				}
				else if((param.getFiletimestamp() != null) && (!param.getFiletimestamp().equals("")))
					ps.setLong(pos++, (new Long(param.getFiletimestamp())).longValue());
				if((param.getFilehostname() != null) && (!param.getFilehostname().equals("")))
					ps.setString(pos++, param.getFilehostname());
				if((param.getSolutionlabel() != null) && (!param.getSolutionlabel().equals("")))
					ps.setString(pos++, param.getSolutionlabel());
				if((param.getTreesequencenumber() != null) && (!param.getTreesequencenumber().equals(""))  && (param.getTreesequencenumber___() != null) && (!param.getTreesequencenumber___().equals("")))
				{
			                ps.setLong(pos++, (new Long(param.getTreesequencenumber())).longValue());
			                ps.setLong(pos++, (new Long(param.getTreesequencenumber___())).longValue());
				}
				else if((param.getTreesequencenumber() != null) && (!param.getTreesequencenumber().equals("")))
					ps.setLong(pos++, (new Long(param.getTreesequencenumber())).longValue());
				if((param.getSolutionsequencenumber() != null) && (!param.getSolutionsequencenumber().equals(""))  && (param.getSolutionsequencenumber___() != null) && (!param.getSolutionsequencenumber___().equals("")))
				{
			                ps.setLong(pos++, (new Long(param.getSolutionsequencenumber())).longValue());
			                ps.setLong(pos++, (new Long(param.getSolutionsequencenumber___())).longValue());
				}
				else if((param.getSolutionsequencenumber() != null) && (!param.getSolutionsequencenumber().equals("")))
					ps.setLong(pos++, (new Long(param.getSolutionsequencenumber())).longValue());

		/* execute query */
		return _execFindBy(ps);

		} finally {
			// The statement is closed even when binding or the query throws.
			if (ps != null) ps.close();
		}

	}


	public static java.util.Vector valuesSearch (
		SearchBean param
	)
	throws java.text.ParseException
	{
		// Produces the bind values of composeSelectStrings' conditions in placeholder order, as
		// Strings, byte arrays, Integers and Longs. Name "tree" with Checksum 5..9 gives ["tree",
		// 5, 9]. findByArray binds these after the key placeholders.
		Vector ans = new Vector();
				if((param.getViewtreeid() != null) && (!param.getViewtreeid().equals("")))
					ans.add(param.getViewtreeid());
				if((param.getName() != null) && (!param.getName().equals("")))
					ans.add(param.getName());
				if((param.getSolution() != null) && (!param.getSolution().equals("")))
					ans.add(param.getSolution());
				if((param.getDescription() != null) && (!param.getDescription().equals("")))
					ans.add(param.getDescription());
				// The TDData text is stored as default-charset bytes, which findByArray binds
				// through DBUtils.setByteArrayStream.
				if((param.getTddata() != null) && (!param.getTddata().equals("")))
					ans.add(param.getTddata().getBytes());
				if((param.getChecksum() != null) && (!param.getChecksum().equals(""))  && (param.getChecksum___() != null) && (!param.getChecksum___().equals("")))
				{
					ans.add(new Integer((new Integer(param.getChecksum())).intValue()));
					ans.add(new Integer((new Integer(param.getChecksum___())).intValue()));
				}
				else if((param.getChecksum() != null) && (!param.getChecksum().equals("")))
					ans.add(new Integer((new Integer(param.getChecksum())).intValue()));
				if((param.getDeploymenttime() != null) && (!param.getDeploymenttime().equals(""))  && (param.getDeploymenttime___() != null) && (!param.getDeploymenttime___().equals("")))
				{
					ans.add(new Long((new Long(param.getDeploymenttime())).longValue()));
					ans.add(new Long((new Long(param.getDeploymenttime___())).longValue()));
				}
				else if((param.getDeploymenttime() != null) && (!param.getDeploymenttime().equals("")))
					ans.add(new Long((new Long(param.getDeploymenttime())).longValue()));
				if((param.getFilename() != null) && (!param.getFilename().equals("")))
					ans.add(param.getFilename());
				if((param.getFiletimestamp() != null) && (!param.getFiletimestamp().equals(""))  && (param.getFiletimestamp___() != null) && (!param.getFiletimestamp___().equals("")))
				{
					ans.add(new Long((new Long(param.getFiletimestamp())).longValue()));
					ans.add(new Long((new Long(param.getFiletimestamp___())).longValue()));
				}
				else if((param.getFiletimestamp() != null) && (!param.getFiletimestamp().equals("")))
					ans.add(new Long((new Long(param.getFiletimestamp())).longValue()));
				if((param.getFilehostname() != null) && (!param.getFilehostname().equals("")))
					ans.add(param.getFilehostname());
				if((param.getSolutionlabel() != null) && (!param.getSolutionlabel().equals("")))
					ans.add(param.getSolutionlabel());
				if((param.getTreesequencenumber() != null) && (!param.getTreesequencenumber().equals(""))  && (param.getTreesequencenumber___() != null) && (!param.getTreesequencenumber___().equals("")))
				{
					ans.add(new Long((new Long(param.getTreesequencenumber())).longValue()));
					ans.add(new Long((new Long(param.getTreesequencenumber___())).longValue()));
				}
				else if((param.getTreesequencenumber() != null) && (!param.getTreesequencenumber().equals("")))
					ans.add(new Long((new Long(param.getTreesequencenumber())).longValue()));
				if((param.getSolutionsequencenumber() != null) && (!param.getSolutionsequencenumber().equals(""))  && (param.getSolutionsequencenumber___() != null) && (!param.getSolutionsequencenumber___().equals("")))
				{
					ans.add(new Long((new Long(param.getSolutionsequencenumber())).longValue()));
					ans.add(new Long((new Long(param.getSolutionsequencenumber___())).longValue()));
				}
				else if((param.getSolutionsequencenumber() != null) && (!param.getSolutionsequencenumber().equals("")))
					ans.add(new Long((new Long(param.getSolutionsequencenumber())).longValue()));

		return ans;
	}

	/*============================================================================
	*  METHODS FOR arrayIn* SEARCH
	* ============================================================================
	*/
	public static ViewTree[] findByArray(Connection db, String arrayTableKey
	,Object parameters[], String relationOnly, String aditionalCndns, Vector valuesVector
	,int blockSize, boolean adv)
	throws SQLException
		, java.text.ParseException
	{
	// Delegates with testColumnExistence false; that flag is not read by the longer form.
	return findByArray(
	db
	,	 arrayTableKey
	,	 parameters
	,	 relationOnly
	,	 aditionalCndns
	,	 valuesVector
	,	 blockSize
	,	 adv
	,	false);
	}
	public static ViewTree[] findByArray(Connection db, String arrayTableKey
	,Object parameters[], String relationOnly, String aditionalCndns, Vector valuesVector
	,int blockSize, boolean adv, boolean testColumnExistence)
	throws SQLException
		, java.text.ParseException
	{
		Vector retorno = new Vector();
		PreparedStatement ps = null;
		int i = 0, blockNumber = 1;
		try {
			// A null parameters array returns null, while an empty array skips the loop and
			// returns an empty array.
			if (parameters != null) {
				int sLen = parameters.length;

				// Ceiling division: 4500 keys with blockSize 2000 give 2 full blocks plus 1 for
				// the remainder, covering indexes 0-1999, 2000-3999 and 4000-4499. A blockSize of
				// 0 throws ArithmeticException.
				int maxIterations = sLen/blockSize;
				if (sLen%blockSize > 0) maxIterations++;

				while (blockNumber <= maxIterations) {

				/* create initial strings */
				StringBuffer sbSQL = new StringBuffer();
				StringBuffer sbALT = new StringBuffer();
				int pos = 1;
				// i points at the first key of the current block; both copies remember that start
				// so the same range can be walked twice, once for SQL text and once for binding.
				int lastIAux = i;
				int initialPos = i;
				if (adv) {
					String[] adS = _composeAdvancedSelect();
					sbSQL.append(adS[0]);
					sbALT.append(adS[1]);
				}
				else {
					sbSQL.append(_composeSelect() );
				}
				// aditionalCndns is treated as extra FROM entries: a comma is added unless the
				// text already starts with one.
				if (aditionalCndns != null && !aditionalCndns.equals("")) {
					if (!aditionalCndns.startsWith(","))
						sbSQL.append(", ");
					sbSQL.append(aditionalCndns);
				}
				sbSQL.append(" where ");

				sbSQL.append("\n(");
				// Adds one "key = ?" per key in this block, joined by "or", e.g. three keys give
				// "(k = ? \nor k = ? \nor k = ? \n)". The loop stops at the end of the block or of
				// the array.
				while (i!=sLen && i < (blockSize * blockNumber)) {
					if (i == initialPos)
						sbSQL.append(arrayTableKey + " = ? ");
					else
						sbSQL.append("or " + arrayTableKey + " = ? ");
					sbSQL.append("\n");
					i++;
				}
				// Moves i back to the block start, because the binding loop below walks the same
				// keys again.
				i = lastIAux;
				sbSQL.append(")");

				// relationOnly is ANDed after the key group, and each block repeats it with its
				// own placeholders.
				if (relationOnly != null && !relationOnly.equals("")) {
					sbSQL.append("\n");
					sbSQL.append(" and ");
					sbSQL.append(relationOnly);
				}

				if ((sbALT != null) && (!sbALT.toString().equals(""))) {
					sbSQL.append("\n");
					sbSQL.append(" and ");
					sbSQL.append(sbALT.toString());
				}

				/* add to prepared statement */
				ps = db.prepareStatement(sbSQL.toString());

				// Binds each key by its runtime type: null as VARCHAR NULL, Boolean as "1"/"0" as
				// for Enable, Date as Timestamp, and any other type through
				// DBUtils.setObjectStream.
				i = lastIAux;
				while (i!=sLen && i < (blockSize * blockNumber))
				{
					if (parameters[i] == null) {
						ps.setNull(pos, java.sql.Types.VARCHAR);
					} else if (parameters[i] instanceof String)
					{
						ps.setString(pos, (String)parameters[i]);
					} else if (parameters[i] instanceof Integer)
					{
						ps.setInt(pos, ((Integer)parameters[i]).intValue() );
					} else if (parameters[i] instanceof Boolean)
					{
						ps.setString(pos, ((Boolean)parameters[i]).booleanValue() ? "1" : "0" );
					} else if (parameters[i] instanceof Long)
					{
						ps.setLong(pos, ((Long)parameters[i]).longValue() );
					} else if (parameters[i] instanceof Float)
					{
						ps.setFloat(pos, ((Float)parameters[i]).floatValue() );
					} else if (parameters[i] instanceof Double)
					{
						ps.setDouble(pos, ((Double)parameters[i]).doubleValue() );
					} else if (parameters[i] instanceof java.util.Date)
					{
						ps.setTimestamp(pos, new java.sql.Timestamp( ((java.util.Date)parameters[i]).getTime()) );
					} else
					{
						DBUtils.setObjectStream(pos,ps,parameters[i]);
					}
					i++;
					pos++;
				}
				// The condition values are bound again in every block after that block's keys,
				// since each block's SQL repeats the relationOnly placeholders.
				if (valuesVector != null) {
					for(int z = 0;z < valuesVector.size();z++)
					{
						Object tempObj = valuesVector.get(z);
							if( tempObj == null )
							{
								ps.setNull(pos++, java.sql.Types.VARCHAR);
							}
							else if( tempObj instanceof String )
								ps.setString(pos++, (String)tempObj );
							else if( tempObj instanceof Integer )
							ps.setInt(pos++, ((Integer)tempObj).intValue() );
							else if( tempObj instanceof Boolean )
							ps.setString(pos++, ((Boolean)tempObj).booleanValue() ? "1" : "0" );
							else if( tempObj instanceof Long )
							ps.setLong(pos++, ((Long)tempObj).longValue() );
							else if( tempObj instanceof Float )
							ps.setFloat(pos++, ((Float)tempObj).floatValue() );
							else if( tempObj instanceof Double )
							ps.setDouble(pos++, ((Double)tempObj).doubleValue() );
							else if (tempObj instanceof java.util.Date)
								ps.setTimestamp(pos++, new java.sql.Timestamp( ((java.util.Date)tempObj).getTime()) );
							else if (tempObj instanceof byte[])
								DBUtils.setByteArrayStream(pos++, ps, (byte[])tempObj);
					}
				}
				/* execute findBy */
				ViewTree[] tmp = _execFindBy(ps);
				// A block with no matches gives null from _execFindBy and adds nothing.
				if (tmp != null)
					for (int j = 0; j < tmp.length; j++)
						retorno.add(tmp[j]);

				// Each block's statement is closed and set to null here so the finally block does
				// not close it a second time.
				blockNumber++;
				if (ps != null) {
					ps.close();
					ps = null;
				}
				}

			// Rows from every block, in block order; keys that appear in several blocks can
			// produce duplicate rows.
			ViewTree[] toReturn = new ViewTree[retorno.size()];
			retorno.copyInto(toReturn);
			return toReturn;
			}
			return null;
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}
	/**
	 * Uses ViewTree.ViewTreeId as the key column.
	 */
	public static ViewTree[] findByArrayViewtreeid(Connection db
	,String parameters[], String relationOnly, String aditionalCndns, Vector valuesVector
	,int blockSize, boolean adv)
	throws SQLException
		, java.text.ParseException
	{
	return findByArray(
	db
	, ORIGINAL_TABLE + "." + "ViewTreeId"
	,	 parameters
	,	 relationOnly
	,	 aditionalCndns
	,	 valuesVector
	,	 blockSize
	,	 adv);
	}
	public static ViewTree[] findByArrayViewtreeid(Connection db
	,String parameters[], String relationOnly, String aditionalCndns, Vector valuesVector
	,boolean adv)
	throws SQLException
		, java.text.ParseException
	{
	// Uses a default block size of 2000 keys per statement.
	return findByArray(
	db
	, ORIGINAL_TABLE + "." + "ViewTreeId"
	,	 parameters
	,	 relationOnly
	,	 aditionalCndns
	,	 valuesVector
	,	 2000
	,	 adv
	);
	}

	public static ViewTree[] findByArrayViewtreeid(Connection db
	,String parameters[], SearchBean param, int blockSize)
	throws SQLException
		, java.text.ParseException
	{
	// Delegates with the plain select (adv false).
	return findByArrayViewtreeid(db
	,	 parameters
	,	 param
	,	 blockSize
	,false);
	}

	public static ViewTree[] findByArrayViewtreeid(Connection db
	,String parameters[], SearchBean param, int blockSize, boolean adv)
	throws SQLException
		, java.text.ParseException
	{
	// The SearchBean criteria become relationOnly (s[2]), the empty extra-FROM text (s[1]) and the
	// bind values; s[0] is not used because findByArray builds its own select.
	String[] s = composeSelectStrings(db, param, adv);
	Vector valuesVector = valuesSearch(param);
	return findByArrayViewtreeid(db
	,	 parameters
	,	 s[2]
	,	 s[1]
	,	 valuesVector
	,	 blockSize
	, adv
	);
	}
	public static ViewTree[] findByArrayViewtreeid(Connection db
	,String parameters[], SearchBean param)
	throws SQLException
		, java.text.ParseException
	{
	// Uses a default block size of 2000.
	return findByArrayViewtreeid(db
	,	 parameters
	,	 param
	,	 2000);
	}

/*==============================================================================
*  END SEARCH segment
* ==============================================================================
*/
	// trees assigned to the role with the given name
	 public static ViewTree[] findByRolename(Connection db, String roleName)
	throws SQLException
	{
		// Joins through RoleViewTree to RoleInfo; the role name is bound as a value, and a null
		// name binds NULL. No ORDER BY, so row order is whatever the database returns.
		PreparedStatement ps = null;

		try {

			StringBuffer sbSQL = new StringBuffer();
			// select fields
			sbSQL.append(_composeSelect());
			sbSQL.append(", RoleInfo");
			sbSQL.append(", RoleViewTree");
			sbSQL.append(" where ");
			sbSQL.append("ViewTree.ViewTreeId = RoleViewTree.ViewTreeId and RoleViewTree.RoleId = RoleInfo.RoleId and RoleInfo.Name = ? ");
			ps = db.prepareStatement(sbSQL.toString());
			if (roleName == null) {
				ps.setNull(1, java.sql.Types.VARCHAR);
			} else {
				ps.setString(1, roleName);
			}

			return _execFindBy(ps);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}
	// trees assigned to the role with the given id
	 public static ViewTree[] findByRoleid(Connection db, String roleId)
	throws SQLException
	{
		PreparedStatement ps = null;

		try {

			StringBuffer sbSQL = new StringBuffer();
			// select fields
			sbSQL.append(_composeSelect());
			sbSQL.append(", RoleInfo");
			sbSQL.append(", RoleViewTree");
			sbSQL.append(" where ");
			// Filters on RoleInfo.RoleId, so the join with RoleInfo only keeps assignments whose
			// role row exists.
			sbSQL.append(ORIGINAL_TABLE + "."+"ViewTreeId = RoleViewTree.ViewTreeId and RoleViewTree.RoleId = RoleInfo.RoleId and RoleInfo.RoleId = ?");
			// Sorted by Solution and then Name.
			sbSQL.append(" order by ViewTree.Solution, ViewTree.Name");
			ps = db.prepareStatement(sbSQL.toString());
			if (roleId == null) {
				ps.setNull(1, java.sql.Types.VARCHAR);
			} else {
				ps.setString(1, roleId);
			}

			return _execFindBy(ps);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}
	// method for: RoleViewTree.ViewTreeId
	 public static ViewTree[] findByTreeid(Connection db, String viewTreeId)
	throws SQLException
	{
		PreparedStatement ps = null;

		try {

			StringBuffer sbSQL = new StringBuffer();
			// select fields
			sbSQL.append(_composeSelect());
			sbSQL.append(", RoleInfo");
			sbSQL.append(", RoleViewTree");
			sbSQL.append(" where ");
			// Gives one row per role assignment of the tree, so a tree assigned to three roles
			// comes back three times; a tree with no assignment gives null.
			sbSQL.append(ORIGINAL_TABLE + "."+"ViewTreeId = RoleViewTree.ViewTreeId and RoleViewTree.RoleId = RoleInfo.RoleId and RoleViewTree.ViewTreeId = ? ");
			ps = db.prepareStatement(sbSQL.toString());
			if (viewTreeId == null) {
				ps.setNull(1, java.sql.Types.VARCHAR);
			} else {
				ps.setString(1, viewTreeId);
			}

			return _execFindBy(ps);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}
	// trees granted to the user with the given name through its roles
	 public static ViewTree[] findByUser(Connection db, String userName)
		throws SQLException
	{
		PreparedStatement ps = null;

		try {

			StringBuffer sbSQL = new StringBuffer();
			// select fields
			sbSQL.append(_composeSelect());
			// Follows user to granted roles, to role-tree links, to trees; a tree reached through
			// two roles appears twice.
			sbSQL.append(", ROLEINFO,ROLEVIEWTREE,USERINFO, ROLESGRANTED ");  
			sbSQL.append(" where USERINFO.Name=?  ");
			sbSQL.append(" and USERINFO.USERID=ROLESGRANTED.USERID ");
			sbSQL.append(" and ROLEINFO.RoleId=ROLESGRANTED.RoleId ");
			sbSQL.append(" and ROLEINFO.RoleId=ROLEVIEWTREE.RoleId ");
			sbSQL.append(" and VIEWTREE.VIEWTREEID=ROLEVIEWTREE.VIEWTREEID ");
			// Newest-first is not implied; the ordering is by tree name descending.
			sbSQL.append(" ORDER BY ViewTree.name DESC ");
			ps = db.prepareStatement(sbSQL.toString());

			if (userName == null) {
				ps.setNull(1, java.sql.Types.VARCHAR);
			} else {
				ps.setString(1, userName);
			}
			return _execFindBy(ps);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}


	public static ViewTree findByName(Connection db, String name) throws SQLException
	{
		// Passes a null solution, so only trees whose Solution is NULL can match.
		return findByNameAndSolution(db,name,null);
	}

	public static ViewTree findByNameAndSolution(Connection db, String name, String solution) throws SQLException
	{
		PreparedStatement ps = null;
		try
		{
			StringBuffer sbSQL = new StringBuffer();
			// select fields
			sbSQL.append(_composeSelect());
			// Column names are unqualified because ViewTree is the only table in the FROM clause.
			sbSQL.append(" where Name=?");
			sbSQL.append(" and ");
			if (solution == null)
			{
				// IS NULL leaves only one placeholder, so the second bind below is skipped in this
				// case.
				sbSQL.append(" Solution IS NULL");
			}
			else
			{
				sbSQL.append(" Solution=? ");
			}

			ps = db.prepareStatement(sbSQL.toString());

			if (name == null)
			{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			else
			{
				ps.setString(1, name);
			}
			if (solution != null)
			{
				ps.setString(2, solution);
			}
			// Returns the first matching row, or null through the final return when nothing
			// matches.
			ViewTree tree[] = _execFindBy(ps);
			if (tree != null)
			{
				return tree[0];
			}
		}
		finally
		{
			if (ps != null)
			{
				ps.close();
			}
		}
		return null;
	}

	public static boolean excludeOfAllRoles(Connection db, String name, String solution) throws SQLException
	{
		StringBuffer sbSQL = new StringBuffer();
		// Removes every role link of the tree with the given name and solution; the ViewTree row
		// itself stays. The subquery is compared with "=", so it must yield at most one id or the
		// database rejects the statement.
		sbSQL.append(" DELETE FROM ROLEVIEWTREE WHERE ROLEVIEWTREE.VIEWTREEID=( ");
    sbSQL.append(" SELECT VIEWTREE.VIEWTREEID FROM VIEWTREE  ");
    sbSQL.append(" WHERE VIEWTREE.NAME=?");
		sbSQL.append(" and ");
		if (solution == null)
		{
			sbSQL.append(" Solution IS NULL");
		}
		else
		{
			sbSQL.append(" Solution=? ");
		}
		sbSQL.append(" )");
		PreparedStatement ps = db.prepareStatement(sbSQL.toString());
		if (name == null)
		{
			ps.setNull(1, java.sql.Types.VARCHAR);
		}
		else
		{
			ps.setString(1, name);
		}
		if (solution != null)
		{
			ps.setString(2, solution);
		}
		try
		{
			ps.executeUpdate();
		}
		finally
		{
			if (ps != null)
			{
				ps.close();
			}
		}
		// Returns true whenever the statement runs, whether or not any link was removed; failures
		// arrive as SQLException.
		return true;
	}

	/**
	 * Search criteria kept as text. The ___ fields are upper bounds of ranges. Being an inner,
	 * non-static class, an instance is created through an existing ViewTree, e.g. tree.new
	 * SearchBean().
	 */
	public class SearchBean implements Serializable
	{
		private static final long serialVersionUID = -2523762802626287145L;
		protected String ViewTreeId;
		protected String Name;
		protected String Solution;
		protected String Description;
		/**
		 * Kept as text; search turns it into bytes for binding.
		 */
		protected String TDData;
		protected String CheckSum;
		protected String CheckSum___;
		protected String DeploymentTime;
		protected String DeploymentTime___;
		protected String FileName;
		protected String FileTimeStamp;
		protected String FileTimeStamp___;
		protected String FileHostName;
		protected String SolutionLabel;
		protected String TreeSequenceNumber;
		protected String TreeSequenceNumber___;
		protected String SolutionSequenceNumber;
		protected String SolutionSequenceNumber___;

		public void setViewtreeid(String x) { this.ViewTreeId = x; }
		public String getViewtreeid() { return ViewTreeId; }

		public void setName(String x) { this.Name = x; }
		public String getName() { return Name; }

		public void setSolution(String x) { this.Solution = x; }
		public String getSolution() { return Solution; }

		public void setDescription(String x) { this.Description = x; }
		public String getDescription() { return Description; }

		public void setTddata(String x) { this.TDData = x; }
		public String getTddata() { return TDData; }

		/**
		 * Sets the lower bound only. An upper bound stored earlier is not cleared, and null or
		 * empty text leaves the old value in place.
		 */
		public void setChecksum(String x) { setChecksum(x, null); }
		/**
		 * Pairs the new upper bound with the current lower bound. If no lower bound is set, the
		 * upper one is dropped: setChecksum("5") then setChecksum___("9") gives 5..9, but
		 * setChecksum___("9") alone stores nothing.
		 */
		public void setChecksum___(String x) { setChecksum(getChecksum(), x); }

		// values that are not numbers are ignored; the upper bound is only kept together with a valid lower bound
		public void setChecksum(String from, String to)
		{
			if (from != null && !from.equals("")) {
				try {
					// Parsed only to reject text that is not an int, such as "abc" or
					// "2147483648"; the parsed value is thrown away and the text is stored.
					new Integer(from).intValue();
					if (to != null && !to.equals("")) {
						try {
							new Integer(to).intValue();
							this.CheckSum = from;
							this.CheckSum___ = to;
						} catch (Exception e) {}
					} else {
						this.CheckSum = from;
					}
				} catch (Exception e) {}
			}
		}

		public String getChecksum() { return CheckSum; }
		public String getChecksum___() { return CheckSum___; }

		/**
		 * Same rules as the checksum setters, but the bounds must parse as long.
		 */
		public void setDeploymenttime(String x) { setDeploymenttime(x, null); }
		public void setDeploymenttime___(String x) { setDeploymenttime(getDeploymenttime(), x); }

		public void setDeploymenttime(String from, String to)
		{
			if (from != null && !from.equals("")) {
				try {
					// Validation-only parse; an invalid lower bound leaves both fields unchanged.
					new Long(from).longValue();
					if (to != null && !to.equals("")) {
						try {
							new Long(to).longValue();
							this.DeploymentTime = from;
							this.DeploymentTime___ = to;
						} catch (Exception e) {}
					} else {
						this.DeploymentTime = from;
					}
				} catch (Exception e) {}
			}
		}

		public String getDeploymenttime() { return DeploymentTime; }
		public String getDeploymenttime___() { return DeploymentTime___; }

		public void setFilename(String x) { this.FileName = x; }
		public String getFilename() { return FileName; }

		/**
		 * Same lower and upper bound rules as setChecksum, using long parsing.
		 */
		public void setFiletimestamp(String x) { setFiletimestamp(x, null); }
		public void setFiletimestamp___(String x) { setFiletimestamp(getFiletimestamp(), x); }

		public void setFiletimestamp(String from, String to)
		{
			if (from != null && !from.equals("")) {
				try {
					new Long(from).longValue();
					if (to != null && !to.equals("")) {
						try {
							new Long(to).longValue();
							this.FileTimeStamp = from;
							this.FileTimeStamp___ = to;
						} catch (Exception e) {}
					} else {
						this.FileTimeStamp = from;
					}
				} catch (Exception e) {}
			}
		}

		public String getFiletimestamp() { return FileTimeStamp; }
		public String getFiletimestamp___() { return FileTimeStamp___; }

		public void setFilehostname(String x) { this.FileHostName = x; }
		public String getFilehostname() { return FileHostName; }

		public void setSolutionlabel(String x) { this.SolutionLabel = x; }
		public String getSolutionlabel() { return SolutionLabel; }

		/**
		 * Same bound rules as the other numeric criteria, using long parsing.
		 */
		public void setTreesequencenumber(String x) { setTreesequencenumber(x, null); }
		public void setTreesequencenumber___(String x) { setTreesequencenumber(getTreesequencenumber(), x); }

		public void setTreesequencenumber(String from, String to)
		{
			if (from != null && !from.equals("")) {
				try {
					new Long(from).longValue();
					if (to != null && !to.equals("")) {
						try {
							new Long(to).longValue();
							this.TreeSequenceNumber = from;
							this.TreeSequenceNumber___ = to;
						} catch (Exception e) {}
					} else {
						this.TreeSequenceNumber = from;
					}
				} catch (Exception e) {}
			}
		}

		public String getTreesequencenumber() { return TreeSequenceNumber; }
		public String getTreesequencenumber___() { return TreeSequenceNumber___; }

		/**
		 * Same bound rules as the other numeric criteria, using long parsing.
		 */
		public void setSolutionsequencenumber(String x) { setSolutionsequencenumber(x, null); }
		public void setSolutionsequencenumber___(String x) { setSolutionsequencenumber(getSolutionsequencenumber(), x); }

		public void setSolutionsequencenumber(String from, String to)
		{
			if (from != null && !from.equals("")) {
				try {
					// Text that fails to parse as long is ignored, and the previous bounds stay.
					new Long(from).longValue();
					if (to != null && !to.equals("")) {
						try {
							new Long(to).longValue();
							this.SolutionSequenceNumber = from;
							this.SolutionSequenceNumber___ = to;
						} catch (Exception e) {}
					} else {
						this.SolutionSequenceNumber = from;
					}
				} catch (Exception e) {}
			}
		}

		public String getSolutionsequencenumber() { return SolutionSequenceNumber; }
		public String getSolutionsequencenumber___() { return SolutionSequenceNumber___; }
	}
}
