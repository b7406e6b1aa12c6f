/*
 * Maps rows of the INVENTORYSEARCH table to bean instances and provides static JDBC helpers that
 * read, insert and delete those rows, plus the USERSEARCHTREE and TEAMSEARCHTREE link rows that
 * attach a search to users and teams. Every query starts from the column list built by
 * _composeSelect, and every finder passes its prepared statement to _execFindBy, which turns the
 * result set into an array or null. A search is addressed by its name together with a view tree,
 * which is resolved by a nested lookup on VIEWTREE by name and solution. The caller supplies the
 * connection; no method here commits or closes it.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.util.DBUtils;
import com.hp.ov.activator.util.DBVendor;
import com.hp.ov.activator.util.db.Vendor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Objects;
import java.util.Vector;

public class InventorySearch implements DbConstants {

	private static final long serialVersionUID = 6850494549088449660L;
	private String name;
	private String description;
	/**
	 * Holds the search definition in Java-serialized form, or the raw bytes read from the
	 * SearchData column; setSearchdata(Object) and getSearchdataObject convert between object and
	 * bytes.
	 */
	private byte[] searchData;
	private String branchName;
	private String owner;

	/**
	 * Rebuilds the object from searchData by reading a single serialized object. A null searchData
	 * makes the ByteArrayInputStream constructor throw NullPointerException, and bytes not
	 * produced by an ObjectOutputStream fail with an IOException.
	 */
	public Object getSearchdataObject() throws IOException, ClassNotFoundException {
		ByteArrayInputStream bais = new ByteArrayInputStream(searchData);
		ObjectInputStream ois = new ObjectInputStream(bais);
		Object obj = ois.readObject();
		ois.close();
		return obj;
	}

	public byte[] getSearchdata() {
		return searchData;
	}

	/**
	 * Serializes the given object, so it must be Serializable or writeObject throws
	 * NotSerializableException. A byte[] held in a variable whose static type is Object lands in
	 * this overload and is serialized as an array object, not stored as is.
	 */
	public void setSearchdata(Object searchData) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		oos.writeObject(searchData);
		oos.close();
		this.searchData=baos.toByteArray();								// serialized form of the object
	}

	/**
	 * Stores the array reference as given, without copying; _execFindBy uses this overload for
	 * column data.
	 */
	public void setSearchdata(byte[] searchData) {
		this.searchData = searchData;
	}

	public String getBranchname() {
		return branchName;
	}

	public void setBranchname(String branchName) {
		this.branchName = branchName;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getName() {return name;}

	public void setName(String name) {this.name = name;}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Compares field by field: name uses String.equals, so this.name must not be null; the other
	 * strings allow null on either side; searchData is compared by byte content. A null argument
	 * throws NullPointerException. Because this overload takes an InventorySearch, it is chosen
	 * only when the argument's static type is InventorySearch, and calls through Object reach the
	 * inherited equals.
	 */
	public boolean equals(InventorySearch inventorySearch) {
		return( this.name.equals(inventorySearch.getName())
			&& Objects.equals(this.branchName, inventorySearch.getBranchname())
			&& Objects.equals(this.description, inventorySearch.getDescription())
			&& Objects.equals(this.owner, inventorySearch.getOwner())
			&& Arrays.equals(this.searchData, inventorySearch.getSearchdata()));

	}

	/**
	 * The column order here fixes the result-set indexes that _execFindBy reads (1 Name through 5
	 * Owner), so any reordering must be mirrored there; VIEWTREEID is selected as the sixth
	 * column.
	 */
	protected static String _composeSelectClause() {
		StringBuffer sb = new StringBuffer();
		sb.append("select ");
		sb.append("INVENTORYSEARCH.Name,");
		sb.append("INVENTORYSEARCH.Description,");
		sb.append("INVENTORYSEARCH.SearchData,");
		sb.append("INVENTORYSEARCH.branchName,");
		sb.append("INVENTORYSEARCH.Owner,");
		sb.append("INVENTORYSEARCH.VIEWTREEID");

		return sb.toString();
	}

	protected static String _composeFromClause() {
		StringBuffer sb = new StringBuffer();
		sb.append(" from ");
		sb.append("INVENTORYSEARCH");
		return sb.toString();
	}

	/**
	 * Produces "select ... from INVENTORYSEARCH" with no trailing space, so callers append further
	 * tables starting with a comma or a space.
	 */
	protected static String _composeSelect() {
		StringBuffer sb = new StringBuffer();
		sb.append(_composeSelectClause());
		sb.append(_composeFromClause());
		return sb.toString();
	}

	/**
	 * Reads the whole table by delegating with no extra text in either slot.
	 */
	public static InventorySearch [] findAll (Connection conn)
		throws SQLException {
		return (findAll (conn, null, null));
	}

	/**
	 * Both strings are spliced verbatim into the SQL text rather than bound as parameters. groupby
	 * follows a comma right after the FROM clause, and selection follows " where ", in that order.
	 * When no row matches, the result is null, not an empty array.
	 */
	public static InventorySearch [] findAll (Connection conn, String selection, String groupby)
		throws SQLException {
		PreparedStatement stmt = null;

		try {
			StringBuffer sb = new StringBuffer();
			sb.append(_composeSelect());

			if (groupby != null) {
				sb.append(", ").append(groupby);
			}
			if (selection != null) {
				sb.append(" where ").append(selection);
			}

			stmt = conn.prepareStatement(sb.toString());
			return _execFindBy(stmt);

		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	/**
	 * Runs the query and builds one bean per row. It returns null when the result set is empty, so
	 * every caller must handle null rather than a zero-length array. Only the result set is closed
	 * here; the statement belongs to the caller, which closes it.
	 */
	protected static InventorySearch [] _execFindBy(PreparedStatement stmt)
		throws SQLException {
		ResultSet rs = null;

		try {
			rs = stmt.executeQuery();
			// The first next() both tests for emptiness and positions on row one, which is why the
			// loop below is do-while.
			if (!rs.next()) {
				return null;
			}
	
			Vector result = new Vector();
			do {
				InventorySearch oo = new InventorySearch();
				oo.setName(rs.getString(1));
				oo.setDescription(rs.getString(2));
				// Column 3 is read as a binary stream and turned into bytes by DBUtils, keeping
				// the serialized form; nothing is deserialized at this point.
				oo.setSearchdata(DBUtils.getByteArrayFromBinaryStream(rs.getBinaryStream(3)));
				oo.setBranchname(rs.getString(4));
				oo.setOwner(rs.getString(5));
				result.add(oo);
			} while (rs.next());
	
			// copyInto fills the typed array in row order, which for the finders that add ORDER BY
			// means ascending search name.
			InventorySearch [] res = new InventorySearch[result.size()];
			result.copyInto(res);
			return res;

		} finally {
			if (rs != null) {
				rs.close();
			}
		}
	}

	/**
	 * Inserts one INVENTORYSEARCH row. Its id comes from the INVSRCH_INVSEARCHID_SEQ sequence, and
	 * its VIEWTREEID is looked up in VIEWTREE by view tree name and solution. The method returns
	 * true only when executeUpdate reports exactly one inserted row. If no view tree matches, the
	 * scalar subquery yields NULL for VIEWTREEID; if several match, the database rejects the
	 * statement.
	 */
	public static boolean store(Connection conn, InventorySearch inventorySearch,String viewTreeName, String solution) throws SQLException {
		PreparedStatement stmt = null;
		StringBuffer sb = new StringBuffer();

		sb.append("INSERT INTO ").append("INVENTORYSEARCH").append(" ( ");
		sb.append("INVENTORYSEARCHID").append(" ");
		sb.append(", ").append("Name");
		sb.append(",").append("Description");
		sb.append(",").append("SearchData");
		sb.append(",").append("branchName");
		sb.append(",").append("Owner");
		sb.append(",").append("VIEWTREEID").append(" ");
		sb.append(") VALUES (");
		// Sequence syntax differs by vendor: Oracle uses SEQ.nextval, and any other vendor gets
		// the nextval('SEQ') function form.
		if (DBVendor.getVendor() == Vendor.Oracle) {
			sb.append("INVSRCH_INVSEARCHID_SEQ").append(".nextval");
		} else {
			sb.append("nextval('").append("INVSRCH_INVSEARCHID_SEQ").append("')");
		}
		sb.append(",");
		sb.append("?");			//Name
		sb.append(",");
		sb.append("?");			//Description
		sb.append(",");
		sb.append("?"); 		//SearchData
		sb.append(",");
		sb.append("?");			//branchName
		sb.append(",");
		sb.append("?");			//Owner
		sb.append(", ");
		sb.append("(SELECT ");
		sb.append("VIEWTREEID");
		sb.append(" FROM ");
		sb.append("VIEWTREE");
		sb.append(" WHERE ");
		sb.append("Name").append("=? ");
		// A null solution is matched with IS NULL because Solution = NULL is never true in SQL.
		// That branch also drops the seventh placeholder, which is why parameter 7 is bound only
		// when solution is non-null.
		if (solution == null) {
			sb.append(" AND ").append("Solution").append(" IS NULL");
		} else {
			sb.append(" AND ").append("Solution").append("=? ");
		}
		sb.append(")");							//VIEWTREEID

		sb.append(" )");
		try {
			stmt = conn.prepareStatement(sb.toString());
			// Placeholders 1 to 5 follow the column list Name, Description, SearchData,
			// branchName, Owner; null fields are bound as typed SQL NULLs.
			if (inventorySearch.getName() == null) {
				stmt.setNull(1,java.sql.Types.VARCHAR);
			} else {
				stmt.setString(1,inventorySearch.getName());
			}

			if (inventorySearch.getDescription() == null) {
				stmt.setNull(2,java.sql.Types.VARCHAR);
			} else {
				stmt.setString(2, inventorySearch.getDescription());
			}

			if (inventorySearch.getSearchdata() == null) {
				stmt.setNull(3,java.sql.Types.VARBINARY);
			} else {
				// Non-null bytes are handed to DBUtils to bind as a stream at index 3.
				DBUtils.setByteArrayStream(3,stmt,inventorySearch.getSearchdata());

			}

			if (inventorySearch.getBranchname() == null) {
				stmt.setNull(4,java.sql.Types.VARCHAR);
			} else {
				stmt.setString(4, inventorySearch.getBranchname());
			}

			if (inventorySearch.getOwner() == null) {
				stmt.setNull(5,java.sql.Types.VARCHAR);
			} else {
				stmt.setString(5, inventorySearch.getOwner());
			}

			// A null view tree name binds NULL to Name = ?, which matches no VIEWTREE row, so the
			// inserted VIEWTREEID becomes NULL.
			if (viewTreeName == null) {
				stmt.setNull(6,java.sql.Types.VARCHAR);
			} else {
				stmt.setString(6, viewTreeName);
			}

			if (solution != null) {
				stmt.setString(7, solution);
			}

			if (stmt.executeUpdate() == 1) {
				return true;
			}

			return false;
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	/**
	 * Deletes the search with the given name under the view tree identified by name and solution.
	 * Returns true only if exactly one row was removed; zero or several deleted rows both give
	 * false. Link rows in USERSEARCHTREE and TEAMSEARCHTREE are not touched by this statement.
	 */
	public static boolean delete(Connection conn, String name, String viewTreeName, String solution) throws SQLException {
		PreparedStatement stmt = null;
		StringBuffer sb = new StringBuffer();

		sb.append("DELETE FROM ").append("INVENTORYSEARCH").append(" ");
		sb.append(" WHERE ");
		sb.append("Name").append("=? ");
		sb.append(" AND ").append("VIEWTREEID");
		sb.append(" =");
		sb.append("(SELECT ").append("VIEWTREEID");
		sb.append(" FROM ").append("VIEWTREE");
		sb.append(" WHERE ");
		sb.append("Name").append("=?");
		// As in store, a null solution switches to IS NULL, so the statement has two placeholders
		// instead of three.
		if (solution == null) {
			sb.append(" AND ").append("Solution").append(" IS NULL");
		} else {
			sb.append(" AND ").append("Solution").append("=? ");
		}
		sb.append(")");

		try {
			stmt = conn.prepareStatement(sb.toString());

			if (name == null) {
			    stmt.setNull(1,java.sql.Types.VARCHAR);
			} else {
			    stmt.setString(1, name);
			}

			if (viewTreeName == null) {
				stmt.setNull(2,java.sql.Types.VARCHAR);
			} else {
				stmt.setString(2, viewTreeName);
			}

			if (solution != null) {
				stmt.setString(3, solution);
			}

			if (stmt.executeUpdate() == 1) {
				return true;
			}
			return false;
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	/**
	 * Removes the link between one user, found in USERINFO by name, and one search, found by name
	 * within a view tree. Returns true whenever executeUpdate completes, including when no link
	 * existed; a database error propagates as SQLException.
	 */
	public static boolean excludeOfUser(Connection conn, String name, String viewTreeName, String solution, String user) throws SQLException {
		PreparedStatement stmt = null;
		StringBuffer sb = new StringBuffer();

		sb.append("DELETE FROM ").append("USERSEARCHTREE");
		sb.append(" WHERE  ");
		sb.append(" USERSEARCHTREE.USERID").append("=");
		sb.append("(SELECT ");
		sb.append("USERINFO.USERID");
		sb.append(" FROM ").append("USERINFO");
		sb.append(" WHERE ");
		sb.append("USERINFO.NAME").append("=?)  ");

		sb.append(" AND ").append("USERSEARCHTREE.InventorySearchId").append("=");
		sb.append("(SELECT ").append("INVENTORYSEARCH.InventorySearchId  ");
		sb.append(" FROM ").append("INVENTORYSEARCH");
		sb.append(" WHERE ");
		sb.append("INVENTORYSEARCH.NAME").append("=? ");
		sb.append("AND ").append("INVENTORYSEARCH.VIEWTREEID").append("=").append(" (SELECT ").append("VIEWTREEID");
		sb.append(" FROM ").append("VIEWTREE  ");
		sb.append(" WHERE ");
		sb.append("Name").append("=? ");
		// With a solution, the two nested subqueries close with "=?))"; otherwise they close with
		// IS NULL. Either way the parentheses balance, and placeholder 4 exists only in the first
		// case.
		if (solution != null) {
			sb.append(" AND ").append("Solution").append("=?))");
		} else {
			sb.append(" AND ").append("Solution").append(" IS NULL ))");
		}

		stmt = conn.prepareStatement(sb.toString());
		// Binding order follows the placeholders: user, search name, view tree name, then solution
		// when present.
		if (user == null) {
			stmt.setNull(1,java.sql.Types.VARCHAR);
		} else {
			stmt.setString(1, user);
		}

		if (name == null) {
			stmt.setNull(2,java.sql.Types.VARCHAR);
		} else {
			stmt.setString(2, name);
		}

		if (viewTreeName == null) {
			stmt.setNull(3,java.sql.Types.VARCHAR);
		} else {
			stmt.setString(3, viewTreeName);
		}

		if (solution != null) {
			stmt.setString(4, solution);
		}

		try {
			stmt.executeUpdate();
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		return true;

	}

	/**
	 * Team counterpart of excludeOfUser: removes the TEAMSEARCHTREE link for the team found in
	 * TEAM by name and the search found by name and view tree. It returns true whenever the delete
	 * runs, even if nothing matched.
	 */
	public static boolean excludeOfTeam(Connection conn, String name, String viewTreeName, String solution, String team) throws SQLException {
		PreparedStatement stmt = null;
		StringBuffer sb = new StringBuffer();

		sb.append("DELETE FROM ").append("TEAMSEARCHTREE");
		sb.append(" WHERE  ");
		sb.append(" TEAMSEARCHTREE.TeamId").append("=");
		sb.append("(SELECT ");
		sb.append("TEAM.TeamId");
		sb.append(" FROM ").append("TEAM");
		sb.append(" WHERE ");
		sb.append("TEAM.NAME").append("=?) ");

		sb.append(" AND ").append("TEAMSEARCHTREE.InventorySearchId").append("= ");
		sb.append("(SELECT ").append("INVENTORYSEARCH.InventorySearchId ");
		sb.append("FROM ").append("INVENTORYSEARCH");
		sb.append(" WHERE ");
		sb.append("INVENTORYSEARCH.NAME").append("=? ");
		sb.append("AND ").append("INVENTORYSEARCH.VIEWTREEID").append("=").append(" (SELECT ").append("VIEWTREEID");
		sb.append(" FROM ").append("VIEWTREE  ");
		sb.append(" WHERE ");
		sb.append("Name").append("=? ");
		if (solution != null) {
			sb.append(" AND ").append("Solution").append("=?))");
		} else {
			sb.append(" AND ").append("Solution").append(" IS NULL ))");
		}

		stmt = conn.prepareStatement(sb.toString());

		if (team == null) {
			stmt.setNull(1,java.sql.Types.VARCHAR);
		} else {
			stmt.setString(1, team);
		}

		if (name == null) {
			stmt.setNull(2,java.sql.Types.VARCHAR);
		} else {
			stmt.setString(2, name);
		}

		if (viewTreeName == null) {
			stmt.setNull(3,java.sql.Types.VARCHAR);
		} else {
			stmt.setString(3, viewTreeName);
		}

		if (solution != null) {
			stmt.setString(4, solution);
		}

		try {
			stmt.executeUpdate();
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		return true;

	}

	/**
	 * Returns the searches attached to the view tree with the given name and solution, ordered by
	 * search name, or null if there are none. VIEWTREE joins through the FROM list, and the
	 * VIEWTREEID equality ties each search to that view tree.
	 */
	public static InventorySearch [] findByView (Connection conn, String viewTreeName, String solution) throws SQLException {
        PreparedStatement stmt = null;
        try {
            StringBuffer sb = new StringBuffer();

            sb.append(_composeSelect());
            sb.append(" ,").append("ViewTree").append(" ");
            sb.append(" where ").append("ViewTree").append(".").append("Name").append("=?");
            sb.append(" and ").append("ViewTree").append(".").append("VIEWTREEID");
            sb.append(" = ");
            sb.append("INVENTORYSEARCH").append(".").append("VIEWTREEID");
            sb.append(" and ");
            if (solution == null) {
            	sb.append(" ").append("ViewTree").append(".");
            	sb.append("Solution");
            	sb.append(" IS NULL");
            } else {
            	sb.append(" ").append("ViewTree").append(".");
            	sb.append("Solution").append("=? ");
            }

            sb.append(" ORDER BY ").append("INVENTORYSEARCH").append(".").append("name ");


			stmt = conn.prepareStatement(sb.toString());

			// Parameter 1 is always the view tree name; parameter 2 is bound only in the non-null
			// solution branch built above.
			if (viewTreeName == null) {
				stmt.setNull(1, java.sql.Types.VARCHAR);
			} else {
			    stmt.setString(1,viewTreeName);
			}

			if (solution != null) {
				stmt.setString(2, solution);
			}

            return _execFindBy(stmt);

        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }

	/**
	 * Joins INVENTORYSEARCH to USERINFO through USERSEARCHTREE and returns the searches linked to
	 * the named user across all view trees, ordered by name, or null if none. A null user binds
	 * NULL, which matches no row, so the result is null.
	 */
	public static InventorySearch [] findByUser (Connection conn, String user) throws SQLException, ComponentBeanException {
        PreparedStatement stmt = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append(_composeSelect());
            sb.append(" ,").append("USERINFO").append(" ");
            sb.append(" ,").append("USERSEARCHTREE").append(" ");
            sb.append(" where ").append("USERINFO").append(".").append("Name").append("=?");
            sb.append(" and ").append("INVENTORYSEARCH").append(".");
            sb.append("InventorySearchId").append("=");
            sb.append("USERSEARCHTREE").append(".");
            sb.append("InventorySearchId ");
            sb.append(" and ").append("USERINFO").append(".").append("USERID");
            sb.append("=");
            sb.append("USERSEARCHTREE").append(".").append("USERID");
            sb.append(" ORDER BY ").append("INVENTORYSEARCH").append(".").append("name ");

			stmt = conn.prepareStatement(sb.toString());
			if (user == null) {
				stmt.setNull(1, java.sql.Types.VARCHAR);
			} else {
			    stmt.setString(1,user);
			}
            return _execFindBy(stmt);

        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }

	/**
	 * Same join as findByUser through TEAM and TEAMSEARCHTREE: searches linked to the named team
	 * in any view tree, ordered by name, or null if none.
	 */
	public static InventorySearch [] findByTeam (Connection conn, String team) throws SQLException, ComponentBeanException {
        PreparedStatement stmt = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append(_composeSelect());
            sb.append(" ,").append("TEAM").append(" ");
            sb.append(" ,").append("TEAMSEARCHTREE").append(" ");
            sb.append(" where ").append("TEAM").append(".").append("Name").append("=?");
            sb.append(" and ").append("INVENTORYSEARCH").append(".");
            sb.append("InventorySearchId").append("=");
            sb.append("TEAMSEARCHTREE").append(".");
            sb.append("InventorySearchId ");
            sb.append(" and ").append("TEAM").append(".").append("TeamId");
            sb.append("=");
            sb.append("TEAMSEARCHTREE").append(".").append("TeamId");
			sb.append(" ORDER BY ").append("INVENTORYSEARCH").append(".").append("name ");


			stmt = conn.prepareStatement(sb.toString());
			if (team == null) {
				stmt.setNull(1, java.sql.Types.VARCHAR);
			} else {
			    stmt.setString(1,team);
			}
            return _execFindBy(stmt);

        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }

	/**
	 * Inserts a TEAMSEARCHTREE link whose two values come from scalar subqueries: TeamId from TEAM
	 * by team name, and InventorySearchId from the search named within the view tree. A lookup
	 * that finds nothing supplies NULL for its column. Returns true whenever executeUpdate
	 * completes.
	 */
	public static boolean assignToTeam(Connection conn, String name, String viewTree, String solution, String team) throws SQLException {
		PreparedStatement stmt = null;
		StringBuffer sb = new StringBuffer();

		sb.append("INSERT INTO ").append("TEAMSEARCHTREE").append(" (").append("TeamId").append(",").append("InventorySearchId").append(" )  ");
		sb.append("VALUES ( (SELECT ").append("TeamId").append(" FROM ").append("TEAM").append(" WHERE ").append("NAME").append("=") ;
		sb.append("?), ");
		sb.append(" (SELECT ").append("InventorySearchId").append(" FROM ").append("INVENTORYSEARCH").append(" ") ;
		sb.append(" WHERE ").append("NAME").append("=? ");
		sb.append(" AND ").append("VIEWTREEID").append("=");
		sb.append("(SELECT ").append("VIEWTREEID").append(" FROM ").append("VIEWTREE  ");
		sb.append("  WHERE ").append("Name").append("= ? ");

		if (solution != null) {
			sb.append("and ").append("VIEWTREE").append(".").append("Solution").append("= ? ");
		} else {
			sb.append("and ").append("VIEWTREE").append(".").append("Solution").append(" IS NULL ");
		}
		// Closes, in order, the view tree subquery, the search subquery and the VALUES list.
		sb.append(") ))");


		stmt = conn.prepareStatement(sb.toString());
		// Binding order follows the placeholders: team, search name, view tree name, then solution
		// when present.
		if (team == null) {
			stmt.setNull(1, java.sql.Types.VARCHAR);
		} else {
			stmt.setString(1, team);
		}
		if (name == null) {
			stmt.setNull(2, java.sql.Types.VARCHAR);
		} else {
			stmt.setString(2, name);
		}
		if (viewTree == null) {
			stmt.setNull(3, java.sql.Types.VARCHAR);
		} else {
			stmt.setString(3, viewTree);
		}
		if (solution != null) {
			stmt.setString(4, solution);
		}
		
		try {
			stmt.executeUpdate();
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		return true;
	}

	/**
	 * User counterpart of assignToTeam: the USERID comes from USERINFO by user name, and the
	 * InventorySearchId from the search named within the view tree.
	 */
	public static boolean assignToUser(Connection conn, String name, String viewTree, String solution, String user) throws SQLException {
		PreparedStatement stmt = null;
		StringBuffer sb = new StringBuffer();

		sb.append("INSERT INTO ").append("USERSEARCHTREE").append(" (").append("USERID").append(",").append("InventorySearchId").append(" )  ");
		sb.append("VALUES ( (SELECT ").append("USERID").append(" FROM ").append("USERINFO").append(" WHERE ").append("NAME").append("=") ;
		sb.append("?), ");
		sb.append(" (SELECT ").append("InventorySearchId").append(" FROM ").append("INVENTORYSEARCH").append(" ") ;
		sb.append(" WHERE ").append("NAME").append("=? ");
		sb.append(" AND ").append("VIEWTREEID").append("=");
		sb.append("(SELECT ").append("VIEWTREEID").append(" FROM ").append("VIEWTREE  ");
		sb.append("  WHERE ").append("Name").append("= ? ");

		if (solution != null) {
			sb.append("and ").append("VIEWTREE").append(".").append("Solution").append("= ? ");
		} else {
			sb.append("and ").append("VIEWTREE").append(".").append("Solution").append(" IS NULL ");
		}
		sb.append(") ))");

		
		stmt = conn.prepareStatement(sb.toString());
		if (user == null) {
			stmt.setNull(1, java.sql.Types.VARCHAR);
		} else {
			stmt.setString(1, user);
		}
		if (name == null) {
			stmt.setNull(2, java.sql.Types.VARCHAR);
		} else {
			stmt.setString(2, name);
		}
		if (viewTree == null) {
			stmt.setNull(3, java.sql.Types.VARCHAR);
		} else {
			stmt.setString(3, viewTree);
		}
		if (solution != null) {
			stmt.setString(4, solution);
		}
		
		try {
			stmt.executeUpdate();
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		return true;
	}

	/**
	 * Removes every TEAMSEARCHTREE link for the search found by name and view tree, whatever the
	 * team. The search row must still exist when this runs: once delete has removed it, the
	 * subquery yields NULL, and InventorySearchId = NULL matches no link row.
	 */
	public static boolean excludeOfAllTeams(Connection conn, String name, String viewTreeName, String solution) throws SQLException {
		PreparedStatement stmt = null;
		StringBuffer sb = new StringBuffer();

		sb.append("DELETE FROM ").append("TEAMSEARCHTREE");
		sb.append(" WHERE ").append("TEAMSEARCHTREE.InventorySearchId").append("= ");
		sb.append(" (SELECT ").append("INVENTORYSEARCH.InventorySearchId ");
		sb.append("FROM ").append("INVENTORYSEARCH");
		sb.append(" WHERE ");
		sb.append("INVENTORYSEARCH.NAME").append("=? ");
		sb.append("AND ").append("INVENTORYSEARCH.VIEWTREEID").append("=").append(" (SELECT ").append("VIEWTREEID");
		sb.append(" FROM ").append("VIEWTREE  ");
		sb.append(" WHERE ");
		sb.append("Name").append("=? ");
		if (solution != null) {
			sb.append(" AND ").append("Solution").append("=?))");
		} else {
			sb.append(" AND ").append("Solution").append(" IS NULL ))");
		}

		// Placeholders run name, view tree name, then solution only when it is non-null, so there
		// are two or three of them.
		stmt = conn.prepareStatement(sb.toString());
		
		if (name == null) {
			stmt.setNull(1,java.sql.Types.VARCHAR);
		} else {
			stmt.setString(1, name);
		}

		if (viewTreeName == null) {
			stmt.setNull(2,java.sql.Types.VARCHAR);
		} else {
			stmt.setString(2, viewTreeName);
		}

		if (solution != null) {
			stmt.setString(3, solution);
		}

		try {
			stmt.executeUpdate();
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		return true;

	}

	/**
	 * User counterpart of excludeOfAllTeams, clearing every USERSEARCHTREE link of the search. It
	 * is subject to the same need for the search row to exist first.
	 */
	public static boolean excludeOfAllUsers(Connection conn, String name, String viewTreeName, String solution) throws SQLException {
		PreparedStatement stmt = null;
		StringBuffer sb = new StringBuffer();

		sb.append("DELETE FROM ").append("USERSEARCHTREE");
		sb.append(" WHERE ").append("USERSEARCHTREE.InventorySearchId").append("= ");
		sb.append(" (SELECT ").append("INVENTORYSEARCH.InventorySearchId  ");
		sb.append(" FROM ").append("INVENTORYSEARCH");
		sb.append(" WHERE ");
		sb.append("INVENTORYSEARCH.NAME").append("=? ");
		sb.append("AND ").append("INVENTORYSEARCH.VIEWTREEID").append("=").append(" (SELECT ").append("VIEWTREEID");
		sb.append(" FROM ").append("VIEWTREE  ");
		sb.append(" WHERE ");
		sb.append("Name").append("=? ");
		if (solution != null) {
			sb.append(" AND ").append("Solution").append("=?))");
		} else {
			sb.append(" AND ").append("Solution").append(" IS NULL ))");
		}

		stmt = conn.prepareStatement(sb.toString());
		
		if (name == null) {
			stmt.setNull(1,java.sql.Types.VARCHAR);
		} else {
			stmt.setString(1, name);
		}

		if (viewTreeName == null) {
			stmt.setNull(2,java.sql.Types.VARCHAR);
		} else {
			stmt.setString(2, viewTreeName);
		}

		if (solution != null) {
			stmt.setString(3, solution);
		}

		try {
			stmt.executeUpdate();
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		return true;

	}

	/**
	 * Returns the searches linked to the named team that also belong to the named view tree and
	 * solution, ordered by name, or null when the three-way join finds nothing.
	 */
	public static InventorySearch[] findByTeamAndView(Connection conn, String team, String viewTree, String solution) throws SQLException {
        PreparedStatement stmt = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append(_composeSelect());
            sb.append(" ,").append("TEAM").append(" ");
            sb.append(" ,").append("TEAMSEARCHTREE").append(" ");
            sb.append(",").append("VIEWTREE");
            sb.append(" where ").append("TEAM").append(".").append("Name").append("=? ");
            sb.append(" AND ").append("INVENTORYSEARCH").append(".").append("InventorySearchId").append("=");
            sb.append("TEAMSEARCHTREE").append(".").append("InventorySearchId").append(" ");
            sb.append(" AND ").append("TEAM").append(".").append("TeamId").append("=");
            sb.append("TEAMSEARCHTREE").append(".").append("TeamId").append(" ");
            sb.append(" AND ").append("INVENTORYSEARCH").append(".").append("VIEWTREEID").append("=");
            sb.append("VIEWTREE").append(".").append("VIEWTREEID").append(" ");
            sb.append(" AND ").append("VIEWTREE").append(".").append("Name").append("=? ");
            // Placeholder 3 exists only for a non-null solution, matching the conditional bind
            // further down.
            if (solution != null) {
            	sb.append(" AND ").append("Solution").append("=?");
            } else {
            	sb.append(" AND ").append("Solution").append(" IS NULL ");
            }
			sb.append(" ORDER BY ").append("INVENTORYSEARCH").append(".").append("name ");

			stmt = conn.prepareStatement(sb.toString());

			if (team == null) {
				stmt.setNull(1, java.sql.Types.VARCHAR);
			} else {
			    stmt.setString(1,team);
			}

			if (viewTree == null) {
				stmt.setNull(2, java.sql.Types.VARCHAR);
			} else {
			    stmt.setString(2,viewTree);
			}

			if (solution != null) {
                stmt.setString(3, solution);
            }

            return _execFindBy(stmt);

        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }

	/**
	 * Returns the searches linked to the named user through USERSEARCHTREE that lie in the named
	 * view tree and solution, ordered by name, or null if none.
	 */
	public static InventorySearch[] findByUserAndView(Connection conn, String user, String viewTree, String solution) throws SQLException {
        PreparedStatement stmt = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append(_composeSelect());
            sb.append(" ,").append("USERINFO").append(" ");
            sb.append(" ,").append("USERSEARCHTREE").append(" ");
            sb.append(" ,").append("VIEWTREE").append(" ");
            sb.append(" where ").append("USERINFO").append(".").append("Name").append("=?");
            sb.append(" and ").append("INVENTORYSEARCH").append(".");
            sb.append("InventorySearchId").append("=");
            sb.append("USERSEARCHTREE").append(".");
            sb.append("InventorySearchId ");
            sb.append(" and ").append("USERINFO").append(".").append("USERID");
            sb.append("=");
            sb.append("USERSEARCHTREE").append(".").append("USERID ");
            sb.append(" and ").append("INVENTORYSEARCH").append(".").append("VIEWTREEID").append("=");
            sb.append("VIEWTREE").append(".").append("VIEWTREEID ");
            sb.append(" and ").append("VIEWTREE").append(".").append("Name").append("=?");
            if (solution == null) {
                sb.append(" and ").append("ViewTree").append(".").append("Solution");
                sb.append(" IS NULL");
            } else {
            	sb.append(" and ").append("ViewTree").append(".").append("Solution").append("=? ");
            }

            sb.append(" ORDER BY ").append("INVENTORYSEARCH").append(".").append("name ");

			// Parameters bind as user, view tree name, then solution when it is non-null.
			stmt = conn.prepareStatement(sb.toString());

			if (user == null) {
				stmt.setNull(1, java.sql.Types.VARCHAR);
			} else {
			    stmt.setString(1,user);
			}

			if (viewTree == null) {
				stmt.setNull(2, java.sql.Types.VARCHAR);
			} else {
			    stmt.setString(2,viewTree);
			}

			if (solution != null) {
                stmt.setString(3, solution);
            }

            return _execFindBy(stmt);

        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }

	/**
	 * Looks up one search by name within a view tree and returns the first row of the result, or
	 * null when nothing matches. If several rows share that name in the view tree, they all sort
	 * equally by name, so which one comes first is not fixed.
	 */
	public static InventorySearch findByNameAndView(Connection conn, String name, String viewTree, String solution) throws SQLException {
        PreparedStatement stmt = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append(_composeSelect());
            sb.append(" ,").append("VIEWTREE").append(" ");
            sb.append(" where ").append("INVENTORYSEARCH").append(".").append("Name").append("=? ");
            sb.append(" AND ").append("INVENTORYSEARCH").append(".").append("VIEWTREEID").append("=");
            sb.append("VIEWTREE").append(".").append("VIEWTREEID").append(" ");
            sb.append(" AND ").append("VIEWTREE").append(".").append("Name").append("=? ");
            if (solution != null) {
            	sb.append(" AND ").append("Solution").append("=?");
            } else {
            	sb.append(" AND ").append("Solution").append(" IS NULL ");
            }
			sb.append(" ORDER BY ").append("INVENTORYSEARCH").append(".").append("name ");

			stmt = conn.prepareStatement(sb.toString());

			if (name == null) {
				stmt.setNull(1, java.sql.Types.VARCHAR);
			} else {
			    stmt.setString(1,name);
			}

			if (viewTree == null) {
				stmt.setNull(2, java.sql.Types.VARCHAR);
			} else {
			    stmt.setString(2,viewTree);
			}

			if (solution != null) {
                stmt.setString(3, solution);
            }

			// _execFindBy returns either null or an array with at least one element, so res[0]
			// exists whenever res is non-null.
			InventorySearch [] res = _execFindBy(stmt);
			if (res != null) {
				return res[0];
			} else {
				return null;
			}

        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }

}
