/*
 * Maps rows of the TEAM table onto beans and runs the JDBC statements that read, insert, update
 * and delete teams and their links in ROLETEAM and USERTEAM. Every finder starts from
 * _composeSelect, appends extra tables and conditions, and binds parameters by position. It then
 * hands the statement to _execFindBy, which turns each row into a Team and returns null when there
 * are none, and the finder itself closes the statement. Most static methods identify a team, user
 * or role by name and let subqueries resolve that name to its id. store draws the new teamId from
 * the TEAM_TEAMID_SEQ sequence, using Oracle or PostgreSQL syntax, before inserting.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.util.DBVendor;
import com.hp.ov.activator.util.db.Vendor;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Bean that represents a team
 * 
 * 
 */
public class Team implements Serializable, DbConstants {

	private static final long serialVersionUID = -9093082104925911063L;

	private String name; 
    private String description;
    /**
     * Kept as a string although store fills it from an integer sequence value, e.g. 17 becomes
     * "17"; update uses it as the key of the row to change.
     */
    protected String teamId; 
    private int UsersPerSession; 
    
    
    /**
     * Used by _execFindBy to build a bean from one result row; the argument order matches the
     * selected columns teamId, Name, Description, UsersPerSession.
     */
    public Team(String teamId, String name, String description, int UsersPerSession) {
    	this.teamId = teamId; 
    	this.name = name; 
    	this.description = description; 
    	this.UsersPerSession = UsersPerSession;
    }
    
    /** Default constructor */
    public Team() {
      // nothing special
    }
    
    public int getUserspersession() {
        return UsersPerSession;
    }
    public void setUserspersession(int UsersPerSession) {
        this.UsersPerSession = UsersPerSession;
    }

    public java.lang.String getName() {
        return name;
    }
    public void setName(java.lang.String name) {
        this.name = name;
    }

    public java.lang.String getDescription() {
        return description;
    }
    public void setDescription(java.lang.String description) {
        this.description = description;
    }

    public java.lang.String getTeamId() {
        return teamId;
    }
    public void setTeamId(java.lang.String teamId) {
        this.teamId = teamId;
    }
    
    /**
     * Appends extraTables after the team table with a comma and whereClause verbatim after " where
     * ", so both are raw SQL fragments and the statement has no bound parameters. With both null
     * it reads every team; when nothing matches it returns null, not an empty array.
     */
    public static Team [] findAll(Connection con, String whereClause, String extraTables) 
    			throws java.sql.SQLException {

		PreparedStatement st  = null;

		try {

			StringBuffer select = new StringBuffer();

			select.append(_composeSelect());

			if(extraTables != null) {
				select.append(", " + extraTables);
			}

			if(whereClause != null) {
				select.append(" where " + whereClause);
			}

			st = con.prepareStatement(select.toString());
			
			// The finally below closes the statement even when _execFindBy returns or throws,
			// since _execFindBy closes only its result set.
			return _execFindBy(st);

		} finally {

			if(st != null) {
				st.close();
			}
		}
	}
    
    /**
     * Reads columns by position 1 to 4, so any select passed in must list teamId, name,
     * description and users per session in that order, as _composeSelectClause does.
     */
    protected static Team[] _execFindBy(PreparedStatement st) 
		throws java.sql.SQLException {
	    	
		ResultSet rs = null;
		
		try {
			rs = st.executeQuery();
			
			// An empty result gives null rather than an empty array, and every finder passes that
			// null on to its caller.
			if(!rs.next()) {
				return null;
			}

			List olvect = new ArrayList();
			
			do {	
		
				String teamId = rs.getString(1);
				String name = rs.getString(2);
				String description = rs.getString(3);
				int usersPerSession = rs.getInt(4);

				Team o1 = new Team(teamId, name, description, usersPerSession);
				olvect.add(o1);
				
			} while (rs.next());
				
			// Rows keep the order the query returned, so finders with ORDER BY TEAM.name DESC give
			// teams sorted by name descending.
			return (Team[]) olvect.toArray(new Team[0]);

		} finally {

			// Only the result set is closed here; the statement belongs to the caller.
			if(rs != null) {
				rs.close();
			}
		}
	}
	
	public static Team[] findAll(Connection con, String whereClause) 
		throws java.sql.SQLException {
		return findAll(con,whereClause,null);
	}
    protected static String _composeSelectClause() {
			StringBuffer selectclause = new StringBuffer();
			// DISTINCT drops duplicate team rows that the joins appended by the finders can
			// produce when several link rows point at one team.
			selectclause.append("select distinct team.teamId, team.Name, team.Description, team.UsersPerSession");
			return selectclause.toString();
	} 

			protected static String _composeFromClause() {
			StringBuffer fromclause = new StringBuffer();
			fromclause.append(" from team");
			return fromclause.toString();
	} 

	/**
	 * Yields "select distinct ... from team"; callers append ", TABLE" and " where ..." straight
	 * after it, so the from clause must stay last.
	 */
	protected static String _composeSelect() {
		StringBuffer strb = new StringBuffer();
		strb.append(_composeSelectClause());
		strb.append(_composeFromClause());
		return strb.toString();
	}

	public static Team[] findAll(Connection con) throws java.sql.SQLException {
		return findAll(con,null,null);
	}
	
	
	
	/**
	 * Joins USERINFO and USERTEAM to find the team of the named user and returns only the first
	 * row. The query has no ORDER BY, so when the user belongs to several teams the database
	 * decides which one comes first. Returns null when the user has no team.
	 */
	public static Team findByUser(Connection con, String userName) 
			throws java.sql.SQLException, ComponentBeanException, ComponentBeanException {
		
		PreparedStatement st  = null;
		
		try {
			
			StringBuffer select = new StringBuffer();
			
			select.append(_composeSelect());
			select.append(", USERINFO ");
			select.append(", USERTEAM ");
			// The where clause starts with no leading space and relies on the trailing space
			// appended with USERTEAM above.
			select.append("where USERINFO.USERID=USERTEAM.USERID  ");
			select.append("and TEAM.TeamId=USERTEAM.TeamId ");
			select.append("and USERINFO.name = ? ");
			
			st = con.prepareStatement(select.toString());
			
			if(userName == null) {
				st.setNull(1,Types.VARCHAR);
			} else
        st.setString(1,userName);
			
			
      Team[] ret = _execFindBy(st);
      return ret == null || ret.length == 0 ? null : ret[0];
    
			
		} finally {
			
			if(st != null) {
				st.close();
			}
		}
	}
	
	public static Team findByName(Connection con, String name) 
      throws java.sql.SQLException {
		return findByName(con, name, null, null);
  }
	
	/**
	 * Binds name as parameter 1. extraTables is joined after the team table and extraSelect is
	 * ANDed verbatim after the name test, so neither may contain placeholders, because only one
	 * parameter is bound.
	 */
	public static Team findByName(Connection con, String name, String extraSelect, 
			String extraTables) 
			throws java.sql.SQLException {
		
		PreparedStatement st  = null;
		
		try {
			
			StringBuffer select = new StringBuffer();
			
			select.append(_composeSelect());
			
			if(extraTables != null) {
				select.append(", " +  extraTables);
			}
			
			select.append(" where ");
			select.append("TEAM.Name=?");
			
			if(extraSelect != null) {
				select.append(" and " +  extraSelect);
			}
			
			st = con.prepareStatement(select.toString());
			
			if(name == null) {
				st.setNull(1,Types.VARCHAR);
			}
			else {
				st.setString(1,name);
			}
			
			// As in findByUser, only the first matching team is returned, or null if none matches.
			Team[] ret = _execFindBy(st);
      return ret == null || ret.length == 0 ? null : ret[0];
    
			
		} finally {
			
			if(st != null) {
				st.close();
			}
		}
	}
	
	/**
	 * Inserts this bean as a new team row. The next value of TEAM_TEAMID_SEQ is fetched first and
	 * written into teamId, so after the call the bean carries the id of the row it inserted.
	 */
	public void store(Connection con) throws java.sql.SQLException {
		
		PreparedStatement st = null;
		
		try {
			
			ResultSet rs = null;
			try {
			
				// Oracle reads the sequence through dual, PostgreSQL through the nextval function.
				if (DBVendor.getVendor() == Vendor.Oracle)
					st = con.prepareStatement("select TEAM_TEAMID_SEQ.nextval from dual");
				else
					st = con.prepareStatement("select nextval('TEAM_TEAMID_SEQ')");
				rs = st.executeQuery();
				// If the query yields no row, teamId keeps whatever value it had before.
				if (rs.next()) setTeamId("" + rs.getInt(1));
				
			} finally {
				
				if (rs != null) rs.close();
				// The sequence statement is closed here before st is reused, because the outer
				// finally closes only the insert statement.
				if (st != null) st.close();
			}
			
			st = con.prepareStatement("insert into Team ( " +
				"teamId , " +
				"Name , " +
				"USERSPERSESSION , " +
				"Description  ) values ( ?, ?, ?, ? )");
			
			if(getTeamId() == null) {
				st.setNull(1,Types.VARCHAR);
			}
			else {
				st.setString(1,getTeamId());
			}
			if(getName() == null) {
				st.setNull(2,Types.VARCHAR);
			}
			else {
				st.setString(2,getName());
			}
			
			// An int cannot be null, so users per session is always bound; a bean whose value was
			// never set stores 0.
			st.setInt(3,getUserspersession());
			
			if(getDescription() == null) {
				st.setNull(4,Types.VARCHAR);
			}
			else {
				st.setString(4,getDescription());
			}
			
			st.executeUpdate();
			
			
		} finally {
			
			if(st != null) {
				st.close();
			}
		}
	}
	
	/**
	 * Overwrites name, users per session and description of the row whose teamId equals this
	 * bean's teamId; the teamId itself is not changed.
	 */
	public void update(Connection con) throws java.sql.SQLException{
		
		PreparedStatement st  = null;
		
		try {
			
			st = con.prepareStatement("update Team set "
					+ " Name=? , "
					+ " UsersPerSession=? , "
					+ " Description=?  where  " 
					+ "teamId=? ");
			
			
			if(getName() == null) {
				st.setNull(1,Types.VARCHAR);
			} else {
				st.setString(1,getName());
			}
			st.setInt(2,getUserspersession());
			
			if(getDescription() == null) {
				st.setNull(3,Types.VARCHAR);
			} else {
				st.setString(3,getDescription());
			}
			
		    st.setString(4,getTeamId());
			
					
			st.executeUpdate();
			
		} finally {
			
			if(st != null) {
				st.close();
			}
		}
	}

	/**
	 * Removes the TEAM row only; its links in ROLETEAM and USERTEAM are removed by the exclude
	 * methods, not here.
	 */
	public static boolean deleteByName(Connection con, String teamNameVal) 
		throws java.sql.SQLException{
		PreparedStatement st  = null;
		
		try {
			st = con.prepareStatement("delete from  TEAM  where " +
			" Name=? ");	    
			
			st.setString(1, teamNameVal);
			
			// True only when exactly one row was deleted; no match, or several teams with the same
			// name, gives false.
			return st.executeUpdate() == 1;
			
		} finally {
			
			if(st != null) {
				st.close();
			}
		}
	}
	
	/**
	 * This method is used to assign roles to a team.
	 * 
	 * @param con
	 *            The connection to the DB
	 * @param name
	 * 		The team name			
	 * @param roleName
	 *            Name of the role which has to be assigned.
	 * @return always true
	 */
	public static boolean assignToRole(Connection con, String name, String roleName) throws java.sql.SQLException{

		PreparedStatement st = null;
			
		// The scalar subqueries turn the team and role names into ids; a name that matches no row
		// yields NULL for that id.
		st = con.prepareStatement("INSERT INTO ROLETEAM (TeamId, RoleId) VALUES ( (SELECT TeamId FROM TEAM WHERE NAME=?) ,  (SELECT RoleId FROM ROLEINFO WHERE NAME=?) )");
		
		if(name == null) {
			st.setNull(1,Types.VARCHAR);
		}		else {
			st.setString(1,name);
		}
		if(roleName == null) {
			st.setNull(2,Types.VARCHAR);
		}		else {
			st.setString(2,roleName);
		}
		
		try {
			st.executeUpdate();
		} finally {
			if(st != null) {
				st.close();
			}
		}
	
		return true;
	}
	
	/**
	 * This method is used to assign a user to a team.
	 * 
	 * @param con
	 *            The connection to the DB
	 * @param teamName
	 * 		The team name
	 * @param userName
	 *            Name of the user which has to be assigned.
	 * @param admin
	 *            Whether the user is an administrator of the team.
	 * @return always false
	 */
	public static boolean assignToUser(Connection con, String teamName, String userName, boolean admin) throws java.sql.SQLException{

		PreparedStatement st = null;			
		// The bind order differs from the method signature: the user name goes to position 1 and
		// the team name to position 2.
		st = con.prepareStatement("insert into userteam (userid, teamid, isadmin) "
		+ "values ( (select userid from userinfo where name = ?), "
		+ " (select teamid from team where name = ?), ?)");

		if (userName == null) {
			st.setNull(1, Types.VARCHAR);
		} else {
			st.setString(1, userName);
		}
		
		if(teamName == null) {
			st.setNull(2,Types.VARCHAR);
		} else {
			st.setString(2,teamName);
		}
		
		// The admin flag is stored as the TRUE or FALSE string constant from DbConstants.
		st.setString(3, admin ? TRUE:FALSE);
		
		try {
			st.executeUpdate();
		} finally {
			if(st != null) {
				st.close();
			}
		}

		// Failures surface only as SQLException, never through the return value.
		return false;
	}
	
	/** It will find all the teams that are linked to the given inventory filter of the given view tree 
	 * @param con
	 * @param inventoryFilter
	 * @param viewTree
	 * @param solution
	 * @return the teams found, or null if there are none
	 * @throws java.sql.SQLException 
	 * @throws ComponentBeanException 
	 */
	public static Team[] findByInventoryFilter(Connection con, String inventoryFilter, String viewTree, 
			String solution) 
			throws java.sql.SQLException, ComponentBeanException{
		
		PreparedStatement st  = null;
		
		try {
			
			StringBuffer select = new StringBuffer();
			
			// Joins the team to INVENTORYFILTER through TEAMFILTERTREE, and the filter to VIEWTREE
			// through its VIEWTREEID.
			select.append(_composeSelect());
			select.append(", INVENTORYFILTER ");
			select.append(", TEAMFILTERTREE ");
			select.append(", VIEWTREE ");
			select.append("where INVENTORYFILTER.Name=?  ");
			select.append("and VIEWTREE.Name=? ");
			// A null solution is matched with IS NULL, because "= ?" bound to null matches no row.
			// That branch adds no placeholder, so parameter 3 exists only when solution is set.
			if (solution != null)
			{
				select.append("and VIEWTREE.Solution= ? ");
			}
			else
				select.append("and VIEWTREE.Solution IS NULL ");
			
			select.append(" AND INVENTORYFILTER.InventoryFilterId=TEAMFILTERTREE.InventoryFilterId ");
			select.append("AND TEAM.TeamId=TEAMFILTERTREE.TeamId ");
			select.append("AND INVENTORYFILTER.VIEWTREEID=VIEWTREE.VIEWTREEID ");
			select.append("ORDER BY TEAM.name DESC");
			
			st = con.prepareStatement(select.toString());
			
			if(inventoryFilter == null) {
				st.setNull(1,Types.VARCHAR);
			} else {
				st.setString(1,inventoryFilter);
			}
			
			if(viewTree == null) {
				st.setNull(2,Types.VARCHAR);
			} else {
				st.setString(2,viewTree);
			}
			
			// Binds the third placeholder only in the case that created it; e.g. a null solution
			// gives a query with two parameters.
			if (solution != null) {
				st.setString(3, solution);
			}
			
			
			
			return _execFindBy(st);
			
		} finally {
			
			if(st != null) {
				st.close();
			}
		}
	}
	
	/** It will find all the teams that have an inventory search whose name is inventory and 
	 * viewTree is the name of the view tree that the search applies to. 
	 * @param con
	 * @param inventory
	 * @param viewTree
	 * @param solution
	 * @return the teams found, or null if there are none
	 * @throws java.sql.SQLException 
	 * @throws ComponentBeanException 
	 */
	public static Team[] findByInventorySearch(Connection con, String inventory, 
			String viewTree, String solution) 
			throws java.sql.SQLException, ComponentBeanException{
		
		PreparedStatement st  = null;
		
		try {
			
			StringBuffer select = new StringBuffer();
			
			// Follows findByInventoryFilter, joining through INVENTORYSEARCH and TEAMSEARCHTREE
			// instead of the filter tables, with the same handling of a null solution.
			select.append(_composeSelect());
			select.append(", INVENTORYSEARCH ");
			select.append(", TEAMSEARCHTREE ");
			select.append(", VIEWTREE ");
			select.append("where INVENTORYSEARCH.Name=?  ");
			select.append("and VIEWTREE.Name=? ");
			if (solution != null)
			{
				select.append("and VIEWTREE.Solution= ? ");
			}
			else
				select.append("and VIEWTREE.Solution IS NULL ");

			select.append(" AND INVENTORYSEARCH.InventorySearchId=TEAMSEARCHTREE.InventorySearchId ");
			select.append("AND TEAM.TeamId=TEAMSEARCHTREE.TeamId ");
			select.append("AND INVENTORYSEARCH.VIEWTREEID=VIEWTREE.VIEWTREEID ");
			select.append("ORDER BY TEAM.name DESC");
			
			st = con.prepareStatement(select.toString());
			
			if(inventory == null) {
				st.setNull(1,Types.VARCHAR);
			} else {
				st.setString(1, inventory);
			}
			
			if(viewTree == null) {
				st.setNull(2,Types.VARCHAR);
			} else {
				st.setString(2,viewTree);
			}
			
			if (solution != null) {
				st.setString(3, solution);
			}
			
			return _execFindBy(st);
			
		} finally {
			
			if(st != null) {
				st.close();
			}
		}
	}
	
	/** It will find all teams that have a role 'roleName' assigned  
	 * @param con
	 * @param roleName
	 * @return the teams found, or null if there are none
	 * @throws java.sql.SQLException 
	 * @throws ComponentBeanException 
	 */
	public static Team[] findByRole(Connection con, String roleName) 
			throws java.sql.SQLException, ComponentBeanException {
		
		PreparedStatement st  = null;
		
		try {
			
			StringBuffer select = new StringBuffer();
			
			// Joins ROLETEAM and ROLEINFO to list every team linked to the named role, sorted by
			// name descending; returns null when there are none.
			select.append(_composeSelect());
			select.append(", ROLEINFO ");
			select.append(", ROLETEAM ");
			select.append("where ROLEINFO.RoleId=ROLETEAM.RoleId  ");
			select.append("and TEAM.TeamId=ROLETEAM.TeamId ");
			select.append("and ROLEINFO.Name = ? ");
			select.append("ORDER BY TEAM.name DESC");
			
			st = con.prepareStatement(select.toString());
			
			if(roleName == null) {
				st.setNull(1,Types.VARCHAR);
			} else {
				st.setString(1,roleName);
			}
			
			return _execFindBy(st);	
			
		} finally {
			
			if(st != null) {
				st.close();
			}
		}
	}
	
	public static boolean excludeOfAllRoles(Connection con, String teamName) throws java.sql.SQLException{

		PreparedStatement st = null;
		
		// Deletes every ROLETEAM link of the named team while the team row itself stays; the
		// method returns false whatever number of rows was deleted.
		st = con.prepareStatement("DELETE FROM ROLETEAM WHERE ROLETEAM.TeamId=(SELECT TEAM.TeamId FROM TEAM WHERE TEAM.NAME=?)");
		
		if(teamName == null) {
			st.setNull(1,Types.VARCHAR);
		}
		else {
			st.setString(1,teamName);
		}
		
		try {
			st.executeUpdate();
		} finally {
			if(st != null) {
				st.close();
			}
		}
	
		return false;
	}
	
	public static boolean excludeOfRole(Connection con, String teamName, String roleName) throws java.sql.SQLException{

		PreparedStatement st = null;
		
		// Deletes only the link between the named team and the named role; if either name matches
		// nothing, its subquery gives NULL and no row is deleted.
		st = con.prepareStatement("DELETE FROM ROLETEAM WHERE ROLETEAM.TeamId=(SELECT TEAM.TeamId FROM TEAM WHERE TEAM.NAME=?) "
				+ "AND ROLETEAM.RoleId=(SELECT ROLEINFO.RoleId FROM ROLEINFO WHERE ROLEINFO.NAME=?)");
		
		if(teamName == null) {
			st.setNull(1,Types.VARCHAR);
		}		else {
			st.setString(1,teamName);
		}
		if(roleName == null) {
			st.setNull(2,Types.VARCHAR);
		}		else {
			st.setString(2,roleName);
		}
		
		try {
			st.executeUpdate();
		} finally {
			if(st != null) {
				st.close();
			}
		}
	
		// Returns false like the other exclude methods, so callers cannot tell from the result
		// whether a link existed.
		return false;
	}
	public static boolean excludeOfAllUsers(Connection con, String teamName) throws java.sql.SQLException{

		PreparedStatement st = null;
		
		// Removes every USERTEAM link of the named team and leaves the users and the team in
		// place; returns false in every case.
		st = con.prepareStatement("DELETE FROM USERTEAM WHERE USERTEAM.TeamId=(SELECT TEAM.TeamId FROM TEAM WHERE TEAM.NAME=?)");
		
		if(teamName == null) {
			st.setNull(1,Types.VARCHAR);
		}
		else {
			st.setString(1,teamName);
		}
		
		try {
			st.executeUpdate();
		} finally {
			if(st != null) {
				st.close();
			}
		}
	
		return false;
	}
	
	public static boolean excludeOfUser(Connection con, String teamName, String userName) throws java.sql.SQLException{

		PreparedStatement st = null;
		
		// Deletes the single link between the named team and user; a name matching no row yields
		// NULL in its subquery, so nothing is deleted.
		st = con.prepareStatement("DELETE FROM USERTEAM WHERE USERTEAM.TeamId=(SELECT TEAM.TeamId FROM TEAM WHERE TEAM.NAME=?) AND USERTEAM.USERID=(SELECT USERINFO.USERID FROM USERINFO WHERE USERINFO.NAME=?)");
		
		if(teamName == null) {
			st.setNull(1,Types.VARCHAR);
		}		else {
			st.setString(1,teamName);
		}
		if(userName == null) {
			st.setNull(2,Types.VARCHAR);
		}		else {
			st.setString(2,userName);
		}
		
		try {
			st.executeUpdate();
		} finally {
			if(st != null) {
				st.close();
			}
		}
	
		return false;
	}
}
