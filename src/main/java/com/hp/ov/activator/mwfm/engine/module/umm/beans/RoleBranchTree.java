/*
 * Maps one row of the RoleBranchTree table, which pairs a role id with a branch tree id, to a
 * serializable bean, and holds the JDBC code that inserts, deletes and queries those rows. The two
 * columns together form the key, which getPrimaryKey joins as "RoleId||BranchTreeId" and the
 * key-string methods split apart again. Each query builds SQL whose first two selected columns are
 * RoleId and BranchTreeId, then passes the prepared statement to _execFindBy, which turns rows
 * into beans and returns null when none match. Callers supply an open Connection, and no method
 * here commits; statements each method opens are closed in its finally block.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.mwfmNLS.MsgHandler;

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

public class RoleBranchTree implements java.io.Serializable {

  /**
   * Table name used as the column prefix in the advanced select and as the from table in
   * findByAttributes.
   */
  public static final String ORIGINAL_TABLE = "RoleBranchTree";
  public static final String HISTORY_TABLE  = "RoleBranchTreeHist";


    
     /**
      * Text returned by getRoleidDescription; the trailing newline is part of the value.
      */
     private static final String desc_RoleId = "Role identifier\n";

    
     private static final String desc_BranchTreeId = "Branch Tree identifier\n";
  public RoleBranchTree () {
  }

    
  /**
   * Sets both key parts directly, without validation; _execFindBy builds a bean from each result
   * row this way.
   */
  public RoleBranchTree(String RoleId,String BranchTreeId) {
     
    this.RoleId = RoleId;
     
    this.BranchTreeId = BranchTreeId;
  }

    
  protected String  RoleId; 
    
  protected String  BranchTreeId; 
  /**
   * Extended attributes keyed by a one-letter type prefix followed by the attribute name, as
   * getExtendedAttribute reads them.
   */
  protected HashMap hsExtAttributes = new HashMap();

  /**
   * Matches case-insensitively and returns the canonical spelling, e.g. "roleid" gives "RoleId"; a
   * null or unknown name gives null.
   */
  public static String getAlias(String attributeName) {
    String alias = null;
    if (attributeName == null) return null;
        
    else if (attributeName.equalsIgnoreCase("RoleId"))
      alias = "RoleId";
        
    else if (attributeName.equalsIgnoreCase("BranchTreeId"))
      alias = "BranchTreeId";
    else
      return null;
    return alias;
  }


  /**
   * Returns true only when the tables IT_EXT_ASOCIACIONES and IT_EXT_BEAN_DEFS both appear in
   * USER_TABLES and at least one association joined to its bean definition matches both arguments.
   * A null argument, a missing table, a zero count or any exception gives false; exceptions are
   * printed to standard output, not thrown.
   */
  public boolean tieneAsociaciones(Connection con, String nombreBeanFijo, String iccType) {
  if(nombreBeanFijo == null)
     return false;
  if(iccType == null)
     return false;
  PreparedStatement ps = null;
  ResultSet rs = null;
  String statement = "SELECT * FROM USER_TABLES where USER_TABLES.TABLE_NAME = ?";
  try {
      // One statement serves both table-existence checks, with its single parameter cleared and
      // rebound between them.
      ps = con.prepareStatement(statement);

      if (ps == null)
          throw new Exception("[ERROR !!!!] Ha sido imposible obtener la PreparedStatement");
      if ((nombreBeanFijo != null) && (iccType != null)) {
          ps.setString(1, "IT_EXT_ASOCIACIONES");
          rs = ps.executeQuery();
          // Returning here leaves rs and ps open for the finally block to close.
          if(!rs.next()){
              return false;
          }
          rs.close();
          ps.clearParameters();
          ps.setString(1, "IT_EXT_BEAN_DEFS");
          rs = ps.executeQuery();
          if(!rs.next()){
              return false;
          }

          rs.close();
          // The existence statement is closed before ps is reassigned, because the finally block
          // can close only the statement ps holds last.
          ps.close();
          // Joins each association to its bean definition through fk_ext_bean = pk_ext_bean, then
          // filters on nombre_bean_fijo and TIPO.
          ps = con.prepareStatement("SELECT COUNT(*) FROM IT_EXT_ASOCIACIONES, IT_EXT_BEAN_DEFS where IT_ext_asociaciones.fk_ext_bean = IT_ext_bean_defs.pk_ext_bean AND IT_ext_asociaciones.nombre_bean_fijo = ? AND IT_ext_bean_defs.TIPO = ?");
          ps.setString(1, nombreBeanFijo);
          ps.setString(2, iccType);
          rs = ps.executeQuery();
          // COUNT(*) yields one row, so what is decided here is whether the count is positive.
          if(rs.next()){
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
      } else {
        return false;
      }
  } catch (Exception e) {
      System.out.println("Error al generar link de Entidades Extendidas : " + e.toString());
      return false;
  } finally {
      try {
          if (rs != null)
              rs.close();
          if (ps != null)
              ps.close();
      } catch (Exception ex) {
          System.out.println("Error al cerrar la PreparedStatement y el ResutlSet de Entidades Extendidas : ");
      }
  }
}

  public void setRoleid(String _RoleId) {
    RoleId = _RoleId;
  }

  /**
   * Get the RoleId field value
   */
  public String getRoleid(){
    return RoleId;
  }
    
  public String getRoleidDescription() {
    return desc_RoleId;
  }

  public void setBranchtreeid(String _BranchTreeId) {
    BranchTreeId = _BranchTreeId;
  }

  /**
   * Get the BranchTreeId field value
   */
  public String getBranchtreeid(){
    return BranchTreeId;
  }
    
  public String getBranchtreeidDescription() {
    return desc_BranchTreeId;
  }

  /**
   * Joins the key parts with "||", e.g. RoleId "R1" and BranchTreeId "B7" give "R1||B7"; a null
   * part appears as the text "null".
   */
  public String getPrimaryKey(){
    return "" + RoleId + "||" + BranchTreeId;
  }

  /**
   * StringTokenizer treats each '|' as a separate delimiter and skips empty tokens, so "R1||B7"
   * and "R1|B7" both yield R1 and B7. A single token sets only RoleId, and a field with no token
   * keeps its previous value.
   */
  public void setPrimaryKey(String value){
    StringTokenizer st = new StringTokenizer(value, "||");
    if (st.hasMoreTokens())
      setRoleid(st.nextToken());
    if (st.hasMoreTokens())
      setBranchtreeid(st.nextToken());
  }

  /**
   * Produces text such as " RoleId[R1]  BranchTreeId[B7] ".
   */
  public String toString(){
    String ret = "";
    ret += " RoleId[" + RoleId + "]" + " ";
    ret += " BranchTreeId[" + BranchTreeId + "]" + " ";
    return ret;
  }

  /**
   * Sums the hash codes of both key parts, counting a null part as 0.
   */
  public int hashCode(){
    return java.util.Objects.hashCode(RoleId) + java.util.Objects.hashCode(BranchTreeId);
  }

  //////////////////////////////////
  // store and update methods     //
  //////////////////////////////////

  public void store(Connection con) throws SQLException {
    // validate runs before anything is prepared, so a null or empty key part throws
    // RuntimeException and no row is inserted.
    validate(con);
    PreparedStatement st=null;

    try{
        st = con.prepareStatement("insert into RoleBranchTree"
                + " ( RoleId , BranchTreeId  )"
                + " values ( ?, ? )");
	    
      if (getRoleid()==null)
        st.setNull(1,Types.VARCHAR);
      else
        st.setString(1, getRoleid());
      
      if (getBranchtreeid()==null)
        st.setNull(2,Types.VARCHAR);
      else
        st.setString(2, getBranchtreeid());
      
      // A duplicate key pair or a failing database constraint surfaces here as an SQLException.
      st.executeUpdate();
    }finally{
      if (st!=null) st.close();
    }
  }

  // only validates: both columns form the key, so there is nothing to update
  public void update(Connection con) throws SQLException
  {
    // Throws the same RuntimeException as store for a missing key part; no statement is ever
    // prepared, so the finally block has nothing to close.
    validate(con);
    PreparedStatement st = null;
    try
    {
    }
    finally
    {
      if (st!=null) st.close();
    }
  }

  //////////////////////////////////
  // delete methods               //
  //////////////////////////////////
  public void delete(Connection con) throws SQLException{
    // Deletes the row matching this bean's key; unlike store, no validation runs first.
    PreparedStatement st = null;

    try{
        st = con.prepareStatement("delete from  RoleBranchTree "
                + " where  RoleId=? "
                + " and  BranchTreeId=? ");
      st.setString(1,getRoleid());
      st.setString(2,getBranchtreeid());

      // Any count other than exactly one deleted row, zero included, raises an SQLException whose
      // text MsgHandler looks up, falling back to the given English text.
      if(st.executeUpdate()!=1)
        throw new SQLException(MsgHandler.getString("1871","Unable to delete: RoleBranchTree"));
    }finally{
      if (st!=null) st.close();
    }
  }

  /**
   * Takes a key string in getPrimaryKey form and splits it with the same tokenizer rules as
   * setPrimaryKey, binding the first token to RoleId and the second to BranchTreeId.
   */
  protected static void delete(Connection con, String value) throws SQLException{
    PreparedStatement st = null;

    try{
        st = con.prepareStatement("delete from  RoleBranchTree "
                + " where  RoleId=? "
                + " and  BranchTreeId=? ");

      StringTokenizer st2 = new StringTokenizer(value, "||");
      if (st2.hasMoreTokens())
        st.setString(1,st2.nextToken());
      if (st2.hasMoreTokens())
        st.setString(2,st2.nextToken());

      if(st.executeUpdate()!=1)
        throw new SQLException(MsgHandler.getString("1871","Unable to delete: RoleBranchTree"));
    }finally{
      if (st!=null) st.close();
    }
  }

  //////////////////////////////////////////////
  // find methods                             //
  //////////////////////////////////////////////
  // find By List Name/Name/Name
  public static RoleBranchTree findByRolenameViewnameBranchname(Connection con,String RoleName,String ViewName,String BranchName)
    throws SQLException
  {
    PreparedStatement st = null;
    try
    {
      // Joins RoleInfo, BranchTree and ViewTree so that a role, view and branch given by name
      // resolve to a RoleBranchTree row. A null name binds SQL NULL, which no equality matches, so
      // the result is null.
      StringBuffer query =  new StringBuffer();
      query.append(_composeSelect());
      query.append(", RoleInfo");
      query.append(", ViewTree");
      query.append(", BranchTree");
      query.append(" where RoleBranchTree.RoleId = RoleInfo.RoleId");
      query.append(" and RoleBranchTree.BranchTreeId = BranchTree.BranchTreeId");
      query.append(" and BranchTree.ViewTreeId = ViewTree.ViewTreeId");
      query.append(" and RoleInfo.Name = ? ");
      query.append(" and ViewTree.Name = ? ");
      query.append(" and BranchTree.Name = ? ");
      st = con.prepareStatement(query.toString());

      if (RoleName == null)
        st.setNull(1,Types.VARCHAR);
      else
        st.setString(1,RoleName);

      if (ViewName == null)
        st.setNull(2,Types.VARCHAR);
      else
        st.setString(2,ViewName);

      if (BranchName == null)
        st.setNull(3,Types.VARCHAR);
      else
        st.setString(3,BranchName);

      // _execFindBy returns null on no match, so this check keeps tmp[0] from failing; any matches
      // after the first are dropped.
      RoleBranchTree[] tmp = _execFindBy(st);
      return ((tmp!=null)?tmp[0]:null);
    }
    finally
    {
      if (st != null) st.close();
    }
  }

  // find method By List ID/ID
  public static RoleBranchTree findByRoleidBranchtreeid(Connection con,String RoleId,String BranchTreeId) 
    throws SQLException
  {
    PreparedStatement st = null;
    try
    {
      // Looks up a single row by both key parts; a null part binds SQL NULL and so finds nothing.
      StringBuffer query =  new StringBuffer();
      query.append(_composeSelect());
      query.append(" where RoleBranchTree.RoleId = ?");
      query.append(" and RoleBranchTree.BranchTreeId = ?");
      st = con.prepareStatement(query.toString());

      if (RoleId == null)
        st.setNull(1,Types.VARCHAR);
      else
        st.setString(1,RoleId);

      if (BranchTreeId == null)
        st.setNull(2,Types.VARCHAR);
      else
        st.setString(2,BranchTreeId);

      RoleBranchTree[] tmp = _execFindBy(st);
      return ((tmp!=null)?tmp[0]:null);
    }
    finally
    {
      if (st != null) st.close();
    }
  }

  // delete all the role branch trees of the role with the given name
  public static void dropByRole(Connection con, String sRole) throws SQLException {
      PreparedStatement st = null;
      try {
          // The subquery maps the role name to its id; with no such role it yields no value, the
          // equality matches nothing and no row is deleted. The delete count is not checked, so
          // zero deletions raise no error.
          StringBuffer query = new StringBuffer();
          query.append("delete RoleBranchTree where RoleBranchTree.roleid = ");
          query.append("(select RoleInfo.roleid from RoleInfo where RoleInfo.name = ?)");
          st = con.prepareStatement(query.toString());
          st.setString(1, sRole);
          st.executeUpdate();
      } finally {
          if (st != null)
              st.close();
      }
  }

  // delete all the role branch trees of the given role id
  public static void dropByRoleId(Connection con, String roleid) throws SQLException {
      PreparedStatement st = null;
      try {
          StringBuffer query = new StringBuffer();
          // Removes every row of the role id; zero matches is not an error.
          query.append("delete RoleBranchTree where RoleBranchTree.roleid = ?");
          st = con.prepareStatement(query.toString());
          st.setString(1, roleid);
          st.executeUpdate();
      } finally {
          if (st != null)
              st.close();
      }
  }

  // find method By List primaryKey
  public static RoleBranchTree findByPrimaryKey(Connection con,String _primaryKeyValues)
    throws SQLException
  {
    PreparedStatement st = null;
    try
    {
        // A null or empty key string returns null without running a query.
        if(_primaryKeyValues == null || "".equals(_primaryKeyValues)) return null;

        StringBuffer query = new StringBuffer();
      query.append(_composeSelect());
      query.append(" where ");
        query.append("RoleBranchTree.RoleId=?");
      query.append(" and ");
        query.append("RoleBranchTree.BranchTreeId=?");
      st = con.prepareStatement(query.toString());

      StringTokenizer st2 = new StringTokenizer(_primaryKeyValues, "||");
      if (st2.hasMoreTokens())
        st.setString(1,st2.nextToken());
      if (st2.hasMoreTokens())
        st.setString(2,st2.nextToken());

      RoleBranchTree[] tmp = _execFindBy(st);
      return ((tmp != null)?tmp[0]:null);
    }
    finally
    {
      if (st != null) st.close();
    }
  }

  /** find method By BranchTreeId
   **/
  public static RoleBranchTree[] findByBranchtreeid(Connection con,String _BranchTreeId, String _where, String _orderby)
    throws SQLException
  {
    PreparedStatement st = null;
    try
    {
      StringBuffer query = new StringBuffer();
      query.append(_composeSelect());
      // The _orderby text is spliced in after a comma right behind the from clause, so it lands in
      // the table list of the query.
      if (_orderby != null)
      {
        query.append(", ");
        query.append(_orderby);
      }

      query.append(" where ");
      query.append("RoleBranchTree.BranchTreeId=?");
      // _where is appended raw after the key condition; it can't carry placeholders, since only
      // parameter 1 is bound here.
      if (_where != null) {query.append(" and ");query.append(_where);}

      st = con.prepareStatement(query.toString());
      if (_BranchTreeId==null)
        st.setNull(1,Types.VARCHAR);
      else
        st.setString(1,_BranchTreeId);


      return _execFindBy(st);
    }
    finally
    {
      if (st != null) st.close();
    }
  }

  /**
   * Same lookup with no extra from-list text.
   */
  public static RoleBranchTree[] findByBranchtreeid(Connection con,String _BranchTreeId, String _where)
    throws SQLException {
    return findByBranchtreeid(con, _BranchTreeId, _where, null);
  }

  public static RoleBranchTree[] findByBranchtreeid(Connection con,String _BranchTreeId)
    throws SQLException {
    return findByBranchtreeid(con, _BranchTreeId, null, null);
  }



  /** find method 
   **/
  public static RoleBranchTree[] findAll(Connection con, String _where, String _orderby)
    throws SQLException
  {
    PreparedStatement st = null;
    try
    {
      // With _where null every distinct row of the table is returned; an empty table yields null,
      // not an empty array.
      StringBuffer query = new StringBuffer();
      query.append(_composeSelect());
      if (_orderby != null)
      {
        query.append(", ");
        query.append(_orderby);
      }

      // Here _where is the entire condition, and " where " is added only when it is given.
      if (_where != null)
      {query.append(" where "); query.append(_where);}


      st = con.prepareStatement(query.toString());

      return _execFindBy(st);
    }
    finally
    {
      if (st != null) st.close();
    }
  }

  public static RoleBranchTree[] findAll(Connection con, String _where)
    throws SQLException {
    return findAll(con, _where, null);
  }

  public static RoleBranchTree[] findAll(Connection con)
    throws SQLException {
    return findAll(con, null, null);
  }


            
  /** find method By RoleId
   **/
  public static RoleBranchTree[] findByRoleid(Connection con,String _RoleId, String _where, String _orderby)
    throws SQLException
  {
    PreparedStatement st = null;
    try
    {
      // Mirrors findByBranchtreeid with RoleId as the bound column; _orderby and _where are placed
      // the same way.
      StringBuffer query = new StringBuffer();
      query.append(_composeSelect());
      if (_orderby != null)
      {
        query.append(", ");
        query.append(_orderby);
      }

      query.append(" where ");
      query.append("RoleBranchTree.RoleId=?");
      if (_where != null) {query.append(" and ");query.append(_where);}

      st = con.prepareStatement(query.toString());
      if (_RoleId==null)
        st.setNull(1,Types.VARCHAR);
      else
        st.setString(1,_RoleId);


      return _execFindBy(st);
    }
    finally
    {
      if (st != null) st.close();
    }
  }

  public static RoleBranchTree[] findByRoleid(Connection con,String _RoleId, String _where)
    throws SQLException {
    return findByRoleid(con, _RoleId, _where, null);
  }

  public static RoleBranchTree[] findByRoleid(Connection con,String _RoleId)
    throws SQLException {
    return findByRoleid(con, _RoleId, null, null);
  }


         

  /**
   * Collects every missing key part before throwing, so both are named at once, e.g. "Parameters
   * [RoleId, BranchTreeId] are mandatory"; an empty string counts as missing.
   */
  protected void validate(Connection con) throws RuntimeException{
    Vector errors = new Vector();
        
    if (getRoleid() == null || getRoleid().equals(""))
      errors.addElement("RoleId");
        
    if (getBranchtreeid() == null || getBranchtreeid().equals(""))
      errors.addElement("BranchTreeId");
    
    if (!errors.isEmpty())
      throw new RuntimeException("Parameters " + errors + " are mandatory");
    
    
  }

  ///////////////////////////////////////
  // internal methods                  //
  ///////////////////////////////////////
  
  protected static String _composeSelectClause(){
    StringBuffer buffer=new StringBuffer();
    // distinct collapses repeated (RoleId, BranchTreeId) pairs, which a join can produce when
    // callers add tables to the from list.
    buffer.append("select distinct ")
    .append(
    "RoleBranchTree.RoleId, RoleBranchTree.BranchTreeId"
    );
    return buffer.toString();
  }

    
  protected static String _composeFromClause(){
    StringBuffer buffer=new StringBuffer();
    buffer.append(" from ")
    .append(
    "RoleBranchTree"
    );
    return buffer.toString();
  }

    
  /**
   * Gives "select distinct RoleBranchTree.RoleId, RoleBranchTree.BranchTreeId from
   * RoleBranchTree", to which callers append from-list or where text.
   */
  protected static String _composeSelect(){
    StringBuffer buffer = new StringBuffer();
    buffer.append(_composeSelectClause())
    .append(_composeFromClause());

    return buffer.toString();
  }

  /**
   * Returns two strings: the select text with its from clause, and a condition string joined with
   * " and ". The joins and conditions maps are created empty here, so both loops add nothing, and
   * unlike _composeSelect the select has no distinct.
   */
  protected static String[] _composeAdvancedSelect(){
    StringBuffer select = new StringBuffer();
    StringBuffer join = new StringBuffer();
    StringBuffer condition = new StringBuffer();
    HashMap joins = new HashMap();
    HashMap conditions = new HashMap();

    select.append("select ");
    select.append(ORIGINAL_TABLE).append(".RoleId ");
    select.append(", ");
    select.append(ORIGINAL_TABLE).append(".BranchTreeId ");
    select.append( " from RoleBranchTree");

    // Each join value is appended verbatim after the from clause.
    for(Iterator it = joins.entrySet().iterator(); it. hasNext();){
      Map.Entry pairs = (Map.Entry)it.next();
      join.append((String)pairs.getValue());
    }

    int count = 1;
    for(Iterator it = conditions.entrySet().iterator(); it. hasNext();){
      Map.Entry pairs = (Map.Entry)it.next();
      // count puts " and " before every condition after the first.
      condition.append((count > 1 ? " and " : "") + (String)pairs.getValue());
      count++;
    }
    return new String[]{select.toString() + join.toString(), condition.toString()};
  }

    /*
     * returns a RoleBranchTree array of resulting rows from the query
     * searching with the given PreparedStatement. We work that way
     * to allow the invoking code to construct several types of queries
     * but only depending on the different statements
     */
  protected static RoleBranchTree[] _execFindBy(PreparedStatement st)
    throws SQLException {
    ResultSet rs = null;
    try {
      RoleBranchTree tmp = null;
      rs = st.executeQuery();

      // No rows gives null rather than an empty array; every finder checks for null.
      if (!rs.next())return null;

      // Build the RoleBranchTree array
      Vector v = new Vector();
      // A do-while is needed because rs.next() above already moved to the first row; a plain while
      // would skip it.
      do {
        String RoleId = rs.getString(1);
        String BranchTreeId = rs.getString(2);

        tmp = new RoleBranchTree(RoleId,BranchTreeId);
        v.add(tmp);}
      while (rs.next());

      RoleBranchTree[] ret = new RoleBranchTree[v.size()];
      v.copyInto(ret);
      return ret;
    }
    finally {
      if (rs != null) rs.close();
    }
  }
  
  // each filter holds the value at index 1 and the exact-match flag at index 2
  public static RoleBranchTree[] findByAttributes(Connection con, String[] filterRoleid, String[] filterBranchtreeid) throws SQLException, ParseException {

    PreparedStatement st = null;
    ResultSet rs = null;

    try {
      StringBuffer query = new StringBuffer("select RoleBranchTree.RoleId"
          + ", RoleBranchTree.BranchTreeId" 
          + " from "
          + ORIGINAL_TABLE);

      // A filter adds a condition only when it is non-null, non-empty and its value at index 1 is
      // non-empty. A flag of "true" after trimming means exact match; any other flag means
      // substring match through like '%'||?||'%', e.g. {"", "R1", "false"} for RoleId gives RoleId
      // like '%R1%'.
      Vector conditions = new Vector();

      if (filterRoleid != null && filterRoleid.length > 0 && filterRoleid[1].length() > 0) {
        if (filterRoleid[2].trim().equals("true"))
          conditions.addElement("RoleBranchTree.RoleId = ?");
        else
          conditions.addElement("RoleBranchTree.RoleId like '%'||?||'%'");
      }
      if (filterBranchtreeid != null && filterBranchtreeid.length > 0 && filterBranchtreeid[1].length() > 0) {
        if (filterBranchtreeid[2].trim().equals("true"))
          conditions.addElement("RoleBranchTree.BranchTreeId = ?");
        else
          conditions.addElement("RoleBranchTree.BranchTreeId like '%'||?||'%'");
      }

      if (conditions.size() > 0)
        for (int i = 0; i < conditions.size(); i++)
          query.append(((i == 0) ? " where " : " and ") + conditions.elementAt(i));

      st = con.prepareStatement(query.toString());

      // Parameters are bound under the same tests and in the same order as the conditions, so tc
      // tracks the ? positions; with no filters every row is returned.
      int tc = 1;
      if (filterRoleid != null && filterRoleid.length > 0 && filterRoleid[1].length() > 0)
        st.setString(tc++, filterRoleid[1]);
      if (filterBranchtreeid != null && filterBranchtreeid.length > 0 && filterBranchtreeid[1].length() > 0)
        st.setString(tc++, filterBranchtreeid[1]);

      rs = st.executeQuery();
      // An empty result gives null, matching _execFindBy.
      if (!rs.next()) return null;

      Vector v = new Vector();
      do {
        v.addElement(new RoleBranchTree(rs.getString(1), rs.getString(2)));
      } while (rs.next());

      RoleBranchTree[] ret = new RoleBranchTree[v.size()];
      v.copyInto(ret);
      return ret;
    } finally {
      if (rs != null) rs.close();
      if (st != null) st.close();
    }
  }
  
  /**
   * Tries the key under prefix "B", then "C", then "A", and returns the first value found, e.g.
   * with both "Bx" and "Ax" present, getExtendedAttribute("x") gives the "Bx" value. An empty map
   * or no match gives "".
   */
  public String getExtendedAttribute(String sKey) {
        String sRet = "";
        
        if (null != hsExtAttributes && hsExtAttributes.size() > 0) {
          // check for binary extended attribute
          ExtendedAttribute ea = (ExtendedAttribute)hsExtAttributes.get("B" + sKey);
          if (null == ea) {
             // check for clob extended attribute
             ea = (ExtendedAttribute)hsExtAttributes.get("C" + sKey);
             if (null != ea) {
               sRet = ea.value;
             } else {
               // check for regular extended attribute
               ea = (ExtendedAttribute)hsExtAttributes.get("A" + sKey);
               if (null != ea)
                 sRet = ea.value;
             }
          } else {
            sRet = ea.value;
          }
        }
        return sRet;
   }
  


  /**
   * Same order as the selected columns, RoleId first.
   */
  public static String[] getFieldNames() {
    String[] ret = new String[2];
    int _i = 0;
    ret[_i++] = "RoleId";
    ret[_i++] = "BranchTreeId";
    return ret;
  }

  /**
   * Returns {"String", null} for RoleId or BranchTreeId and null for any other name; unlike
   * getAlias the match is case-sensitive, and a null field throws NullPointerException.
   */
  public static String[] getFieldInformation(String field){
    String[] dato = new String[2];

    if (field.equals("RoleId")) {
      dato[0] = "String";
      dato[1] = null;
    } else
    if (field.equals("BranchTreeId")) {
      dato[0] = "String";
      dato[1] = null;
    } else
    { return null;}

    return dato;

  }

 
               

  /**
   * Holds optional filter values for search, composeSelectStrings and valuesSearch, where a null
   * or empty field adds no filter. Being a non-static inner class, it is created from a bean
   * instance, e.g. bean.new SearchBean().
   */
  public class SearchBean implements java.io.Serializable{
    protected  String  RoleId; 
    public void setRoleid(String _RoleId) {
      RoleId = _RoleId;
    }
        
    public String getRoleid(){
      return RoleId;
    }
    protected  String  BranchTreeId; 
    public void setBranchtreeid(String _BranchTreeId) {
      BranchTreeId = _BranchTreeId;
    }
        
    public String getBranchtreeid(){
      return BranchTreeId;
    }
  } // SearchBean

  /**
   * One extended attribute: name, value, description, type, target table and an isNew flag; the
   * shorter constructors chain to the full one and leave description and dbTable null.
   */
  protected static class ExtendedAttribute implements java.io.Serializable{
    
    public ExtendedAttribute(){}

    public ExtendedAttribute(String _name, String _value, String _type, boolean _isNew) {
      this(_name, _value, null, _type, _isNew);
    }

    public ExtendedAttribute(String _name, String _value, String _desc, String _type, boolean _isNew) {
      this(_name, _value, _desc, _type, _isNew, null);
    }

          public ExtendedAttribute(String _name, String _value, String _desc, String _type, boolean _isNew, String _dbTable) {
      name = _name;
      value = _value;
      description = _desc;
      type = _type;
      isNew = _isNew;
      dbTable = _dbTable;
    }

         

    public String name;
    public String value;
    public String description;
    public String type;
    public String dbTable;
    public boolean isNew;
    public String toString(){
      return "[name: " + name + ", value: " + value + ", description: " + description + ", type: " + type + ", isNew: " + isNew + ", dbTable: " + dbTable+ "]\n";
    }
  }

  /**
   * Delegates with hasExtAttributes false.
   */
  public static String[] composeSelectStrings(Connection con, SearchBean sb, boolean advanced)
    throws SQLException {
    return composeSelectStrings(con, sb, advanced, false);
  }

  /**
   * Returns {select, join, filter}: the advanced or plain select, an empty join, and one substring
   * condition per non-empty SearchBean field without a leading where. E.g. RoleId "R" and
   * BranchTreeId "B" give " RoleBranchTree.RoleId like '%'||?||'%' and RoleBranchTree.BranchTreeId
   * like '%'||?||'%'".
   */
  public static String[] composeSelectStrings(Connection con, SearchBean sb, boolean advanced, boolean hasExtAttributes)
    throws SQLException {

      StringBuffer filterSelect = new StringBuffer();
      StringBuffer selectSelect = null;
      if(advanced)
        selectSelect = new StringBuffer(_composeAdvancedSelect()[0]);
      else
        selectSelect = new StringBuffer(_composeSelect());

      StringBuffer join = new StringBuffer();

      Vector conditions = new Vector();

      // RoleId comes before BranchTreeId here, and search and valuesSearch bind in that same
      // order.
      if(sb.getRoleid() != null && !sb.getRoleid().equals("")){
        conditions.addElement("RoleBranchTree.RoleId like '%'||?||'%'");
      }
      if(sb.getBranchtreeid() != null && !sb.getBranchtreeid().equals("")){
        conditions.addElement("RoleBranchTree.BranchTreeId like '%'||?||'%'");
      }
      if(filterSelect != null && !filterSelect.toString().equals(""))
        filterSelect.append(" and ");

      // _where Vector
      if (conditions.size() > 0)
        for(int i = 0; i < conditions.size(); i++)
          filterSelect.append(((i == 0)?" ":" and ") + conditions.elementAt(i));

      // In advanced mode the join slot is forced to "".
      return new String[]{selectSelect.toString(), advanced?"" : join.toString(), filterSelect.toString()};
  }

  public static RoleBranchTree[] search(Connection con, SearchBean sb)
    throws SQLException, ParseException {
      return search(con, sb, false);
    }

  public static RoleBranchTree[] search(Connection con, SearchBean sb, boolean hasExtAttributes)
    throws SQLException, ParseException {
      return search(con, sb, hasExtAttributes, false);
    }

  /**
   * Search method
   */
  public static RoleBranchTree[] search(Connection con, SearchBean sb, boolean hasExtAttributes, boolean advanced)
    throws SQLException, ParseException {

    PreparedStatement st = null;

    try {

      // Builds select plus join, then adds where with the SearchBean filter and, in advanced mode,
      // the advanced condition joined by " and "; with neither, the query returns every row.
      String[] strings = composeSelectStrings(con, sb, advanced);
      String[] advancedStrings = null;
      if(advanced)
        advancedStrings= _composeAdvancedSelect();

      StringBuffer sqlStmt = new StringBuffer();
      sqlStmt.append(strings[0]);
      sqlStmt.append(strings[1]);
      if(strings[2] != null && !strings[2].equals("")){
        sqlStmt.append(" where ");
        sqlStmt.append(strings[2]);
        if(advancedStrings != null && advancedStrings[1] != null && !advancedStrings[1].equals(""))
          {sqlStmt.append(" and "); sqlStmt.append(advancedStrings[1]);}
      } else if(advancedStrings != null && advancedStrings[1] != null && !advancedStrings[1].equals(""))
      {sqlStmt.append(" where "); sqlStmt.append(advancedStrings[1]);
      }

      st = con.prepareStatement(sqlStmt.toString());

      // tc follows the ? positions, which depend on which SearchBean fields are non-empty.
      int tc = 1;

      if(sb.getRoleid() != null && !sb.getRoleid().equals("")){
        st.setString(tc++,sb.getRoleid());
      }
      if(sb.getBranchtreeid() != null && !sb.getBranchtreeid().equals("")){
        st.setString(tc++,sb.getBranchtreeid());
      }

      return _execFindBy(st);
    } finally {
      if (st != null) st.close();
    }
  }

  /**
   * Returns the SearchBean values in the placeholder order of composeSelectStrings' filter,
   * skipping empty fields exactly as that method does, so findByArray can bind them after its own
   * placeholders.
   */
  public static Vector valuesSearch(SearchBean sb) throws ParseException{
    Vector v = new Vector();
    if(sb.getRoleid() != null && !sb.getRoleid().equals("")){
      v.add(sb.getRoleid());
    }
    if(sb.getBranchtreeid() != null && !sb.getBranchtreeid().equals("")){
      v.add(sb.getBranchtreeid());
    }
    return v;
  }

  /**
   * Delegates with hasExtAttributes false.
   */
  public static RoleBranchTree[] findByArray(Connection con, String attribute, Object[] conditions, String subConditions, String extraColumns, Vector values, int groupSize, boolean advanced)
         throws SQLException, ParseException {
      return findByArray(con, attribute, conditions, subConditions, extraColumns, values, groupSize, advanced, false);
  }

  /**
   * Splits conditions into batches of at most groupSize values, runs one query per batch with
   * "attribute = ? or attribute = ? ..." in parentheses, and concatenates the rows in batch order.
   * groupSize must be positive, as zero divides by zero. Null conditions return null; an empty
   * array or no matches returns an empty array.
   */
  public static RoleBranchTree[] findByArray(Connection con, String attribute, Object[] conditions, String subConditions, String extraColumns, Vector values, int groupSize, boolean advanced, boolean hasExtAttributes)
    throws SQLException, ParseException {

    Vector results = new Vector();
    PreparedStatement st = null;
    int index = 0;
    int other = 0;
    try {
      if(conditions != null){
        int conditionsLength = conditions.length;
        // itStop is the ceiling of the division: 4500 values with groupSize 2000 give 2 full
        // batches plus 1 for the 500 left over, so 3 queries over indexes 0-1999, 2000-3999 and
        // 4000-4499.
        int itStop = conditionsLength / groupSize;
        if(conditionsLength % groupSize > 0)
          itStop++;
        for(int it = 1; it <= itStop; it++){

          StringBuffer sqlStmt = new StringBuffer();
          StringBuffer subSql = new StringBuffer();
          int i = 1;
          // tmp keeps the batch start because index advances twice per batch, once while writing
          // placeholders and once while binding.
          int tmp = index;

          if(advanced){
            String[] advancedStrings= _composeAdvancedSelect();
            sqlStmt.append(advancedStrings[0]);
            subSql.append(advancedStrings[1]);
          }else
          sqlStmt.append(_composeSelect());

          // extraColumns is placed after the from clause behind a comma, so it joins the table
          // list.
          if(extraColumns!= null && !extraColumns.equals("")){
            if(!extraColumns.startsWith(","))
              sqlStmt.append(", ");
            sqlStmt.append(extraColumns);
          }

          sqlStmt.append(" where ");
          sqlStmt.append("\n(");
          // The first index writes "attribute = ?", later ones are prefixed with "or", e.g. three
          // values give (A = ? or A = ? or A = ? ).
          for(; index < conditionsLength && index < groupSize * it; index++){
            if(index == tmp)
              sqlStmt.append(attribute + " = ? ");
            else sqlStmt.append("or " + attribute + " = ? ");
            sqlStmt.append("\n");
          }
          // Rewinding lets the binding loop cover the same indexes; after binding, index sits at
          // the start of the next batch.
          index = tmp;

          sqlStmt.append(")");
          // subConditions and the advanced condition each follow the parenthesised list with " and
          // ", so the or group doesn't absorb them.
          if(subConditions != null && !subConditions.equals("")){
            sqlStmt.append("\n");
            sqlStmt.append(" and ");
            sqlStmt.append(subConditions);
          }

          if(subSql != null && !subSql.toString().equals("")){
            sqlStmt.append("\n");
            sqlStmt.append(" and ");
            sqlStmt.append(subSql.toString());
          }

          st = con.prepareStatement(sqlStmt.toString());

          // i counts placeholders from 1, batch values first. Booleans bind as "1" or "0", Dates
          // as Timestamps keeping milliseconds, and other types through setObject.
          for(; index < conditionsLength && index < groupSize * it; index++){ // Condition Vector
            if(conditions[index] == null){
              st.setNull(i,Types.VARCHAR);
            }else if(conditions[index] instanceof String)
              st.setString(i, (String) conditions[index]);
            else if(conditions[index] instanceof Integer)
              st.setInt(i, ((Integer) conditions[index]).intValue());
            else if(conditions[index] instanceof Boolean)
              st.setString(i, (((Boolean)conditions[index]).booleanValue() ?"1":"0"));
            else if(conditions[index] instanceof Long)
              st.setLong(i,((Long)conditions[index]).longValue());
            else if(conditions[index] instanceof Float)
              st.setFloat(i,((Float)conditions[index]).floatValue());
            else if(conditions[index] instanceof Double)
              st.setDouble(i,((Double)conditions[index]).doubleValue());
            else if(conditions[index] instanceof java.util.Date)
              st.setTimestamp(i,new java.sql.Timestamp(((java.util.Date)conditions[index]).getTime()));
            else
              st.setObject(i, conditions[index]);
            i++;
          }

          // _where Vector
          if(values != null)
            for(other=0; other < values.size(); other++){
              if(values.get(other) == null){
                st.setNull(i,Types.VARCHAR);
              }else if(values.get(other) instanceof String)
                st.setString(i,(String) values.get(other));
              else if(values.get(other) instanceof Integer)
                st.setInt(i,((Integer) values.get(other)).intValue());
              else if(values.get(other) instanceof Boolean)
                st.setString(i,(((Boolean)values.get(other)).booleanValue() ?"1":"0"));
              else if(values.get(other) instanceof Long)
                st.setLong(i,((Long)values.get(other)).longValue());
              else if(values.get(other) instanceof Float)
                st.setFloat(i,((Float)values.get(other)).floatValue());
              else if(values.get(other) instanceof Double)
                st.setDouble(i,((Double)values.get(other)).doubleValue());
              else if(values.get(other) instanceof java.util.Date)
                st.setTimestamp(i,new java.sql.Timestamp(((java.util.Date)values.get(other)).getTime()));
              else if(values.get(other) instanceof BLOB)
                st.setObject(i,values.get(other));
              else if(values.get(other) instanceof CLOB)
                st.setObject(i,values.get(other));
              else
                continue; // unsupported types are not bound and take no parameter slot
              i++;
            }
          // Result
          RoleBranchTree[] result = _execFindBy(st);
          // Concatenate Vectors
          if(result != null)
            for(int j=0; j < result.length; j++)
              results.add(result[j]);

            // Closing and nulling per batch means the finally block only closes a statement left
            // open by a batch that threw.
            if(st != null){
              st.close();
              st = null;
            }

          } // for It
        } else return null;

        RoleBranchTree[] ret = new RoleBranchTree[results.size()];
        results.copyInto(ret);
        return ret;

      } finally {
        if (st != null) st.close();
      }
    }

  public static RoleBranchTree[] findByArrayBranchtreeid(Connection con, String[] BranchTreeIdArray, String where, String orderby, Vector values, int itFind, boolean advanced)
    throws SQLException, ParseException {
    // where becomes subConditions and orderby becomes extraColumns, so orderby text joins the from
    // list.
    return findByArray(con,"RoleBranchTree.BranchTreeId",BranchTreeIdArray, where, orderby, values, itFind, advanced);
  }
  public static RoleBranchTree[] findByArrayBranchtreeid(Connection con, String[] BranchTreeIdArray, String where, String orderby, Vector values, boolean advanced)
    throws SQLException, ParseException {
    // Uses batches of 2000 values.
    return findByArrayBranchtreeid(con, BranchTreeIdArray , where, orderby, values, 2000, advanced);
  }
  public static RoleBranchTree[] findByArrayBranchtreeid(Connection con, String[] BranchTreeIdArray, SearchBean sb, int itFind)
    throws SQLException, ParseException {
      return findByArrayBranchtreeid(con,BranchTreeIdArray,sb,itFind, false);
    }

  public static RoleBranchTree[] findByArrayBranchtreeid(Connection con, String[] BranchTreeIdArray, SearchBean sb, int itFind, boolean advanced)
    throws SQLException, ParseException {
    // The SearchBean filter becomes subConditions and its values are bound after the ids;
    // strings[1] is the empty join, so no from-list text is added.
    String[] strings = composeSelectStrings(con, sb, advanced);
    Vector values = valuesSearch(sb);
    return findByArrayBranchtreeid(con, BranchTreeIdArray, strings[2], strings[1], values, itFind, advanced);
  }
  public static RoleBranchTree[] findByArrayBranchtreeid(Connection con, String[] BranchTreeIdArray, SearchBean sb)
    throws SQLException, ParseException {
    return findByArrayBranchtreeid(con, BranchTreeIdArray, sb, 2000);
  }
  public static RoleBranchTree[] findByArrayRoleid(Connection con, String[] RoleIdArray, String where, String orderby, Vector values, int itFind, boolean advanced)
    throws SQLException, ParseException {
    // Same batching as findByArrayBranchtreeid, over the RoleId column.
    return findByArray(con,"RoleBranchTree.RoleId",RoleIdArray, where, orderby, values, itFind, advanced);
  }
  public static RoleBranchTree[] findByArrayRoleid(Connection con, String[] RoleIdArray, String where, String orderby, Vector values, boolean advanced)
    throws SQLException, ParseException {
    // Uses batches of 2000 values.
    return findByArrayRoleid(con, RoleIdArray , where, orderby, values, 2000, advanced);
  }
  public static RoleBranchTree[] findByArrayRoleid(Connection con, String[] RoleIdArray, SearchBean sb, int itFind)
    throws SQLException, ParseException {
      return findByArrayRoleid(con,RoleIdArray,sb,itFind, false);
    }

  public static RoleBranchTree[] findByArrayRoleid(Connection con, String[] RoleIdArray, SearchBean sb, int itFind, boolean advanced)
    throws SQLException, ParseException {
    String[] strings = composeSelectStrings(con, sb, advanced);
    Vector values = valuesSearch(sb);
    return findByArrayRoleid(con, RoleIdArray, strings[2], strings[1], values, itFind, advanced);
  }
  public static RoleBranchTree[] findByArrayRoleid(Connection con, String[] RoleIdArray, SearchBean sb)
    throws SQLException, ParseException {
    return findByArrayRoleid(con, RoleIdArray, sb, 2000);
  }
  /**
   * Finds rows whose RoleId is in the array and whose BranchTreeId equals the given value, which
   * binds after the RoleId placeholders. BranchTreeId must be non-null, since new String(null)
   * throws NullPointerException.
   */
  public static RoleBranchTree[] findByArrayRoleidbranchtreeid(Connection con, String[] RoleIdArray, String BranchTreeId)
    throws SQLException, ParseException {

    StringBuffer orderby = new StringBuffer();
    StringBuffer where = new StringBuffer();
    Vector values = new Vector();

    where.append("RoleBranchTree.BranchTreeId = ? ");
    values.add(new String(BranchTreeId));
    return findByArrayRoleid(con, RoleIdArray , where.toString(), orderby.toString(), values, false);
  }
  /**
   * Mirror of findByArrayRoleidbranchtreeid: BranchTreeId values in batches, RoleId fixed by one
   * extra bound value that must be non-null.
   */
  public static RoleBranchTree[] findByArrayBranchtreeidroleid(Connection con, String[] BranchTreeIdArray, String RoleId)
    throws SQLException, ParseException {

    StringBuffer orderby = new StringBuffer();
    StringBuffer where = new StringBuffer();
    Vector values = new Vector();

    where.append("RoleBranchTree.RoleId = ? ");
    values.add(new String(RoleId));
    return findByArrayBranchtreeid(con, BranchTreeIdArray , where.toString(), orderby.toString(), values, false);
  }



}
