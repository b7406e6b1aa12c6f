/*
 * Reads and writes rows of the passworddictionary table, where each row holds a text id and a
 * password value, and one DictPassword instance represents one row. store, update and delete act
 * on an instance's fields. The static finders build SQL text, prepare it on the caller's
 * connection and hand the statement to _execFindBy, which turns columns 1 and 2 of each row into
 * new instances. Searches go through the inner SearchBean: composeSelectStrings turns its
 * non-empty fields into placeholder conditions, and search, searchCount and findByArrayPasswordid
 * bind the values in the same id-then-password order. Statements and result sets are closed in
 * finally blocks, while the connection and its transaction stay with the caller.
 */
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
import java.sql.Types;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * Implements DbConstants, which supplies the TRUE and FALSE strings that findByArray binds in
 * place of Boolean values.
 */
public class DictPassword  implements DbConstants
{
    // Table name
    public static final String  ORIGINAL_TABLE="passworddictionary";
    public static final String  HISTORY_TABLE= "passworddictionaryHist"; // name of the history table

    // Description of fields of the table
    private static final String desc_PasswordId = "Identification of password\n";
    private static final String desc_Password = "Password Value\n";

    /**
     * Row state: PasswordId maps to the passwordid column and is kept as text even though store
     * fills it from a numeric sequence; Password is the one field validate requires.
     */
    protected String  PasswordId;
    protected String  Password;

    /**
     * Default empty constructor
     */
    public DictPassword ( )
    {
    }


    /**
     * Create a bean and initialize it.
     *
     */
    public DictPassword (
        final String  PWD_PasswordId,
        final String  PWD_Password)
    {
        // _execFindBy and findByAttributes use this constructor to build one bean per result row.
        PasswordId = PWD_PasswordId;
        Password = PWD_Password;
    }


    /**
     * Fixed capability flags that callers can query; both this one and supportExtendAttibute
     * answer false for this entity.
     */
    public static boolean supportReleaseReserve(){
        return false;
    }

    public static boolean supportExtendAttibute(){
        return false;
    }


    /**
     * obtains the alias of a field
     */
    public static String getAlias(final String prefix){
        // Matches case-insensitively and returns the canonical spelling, so "passwordID" yields
        // "PasswordId"; a null prefix or any other name yields null.
        String result = null;
        if (prefix==null){
            result=null;
        }else
        if (prefix.equalsIgnoreCase("PasswordId")){
           result ="PasswordId";
        }else 
        if (prefix.equalsIgnoreCase("Password")){
           result ="Password";
        }
        return result;
    }


    public void setPasswordid(final String value)
    {
        this.PasswordId = value;
    }

    /**
     * Get the value of the PasswordId field.
     */
    public String getPasswordid()
    {
        return PasswordId;
    }
    /**
     * Obtain description of the PasswordId field.
     */
    public String getPasswordidDescription(){
        return desc_PasswordId;
    }


    public void setPassword(final String value)
    {
        this.Password = value;
    }

    /**
     * Get the value of the Password field.
     */
    public String getPassword()
    {
        return Password;
    }
        /**
     * Obtain description of the Password field.
     */
    public String getPasswordDescription(){
        return desc_Password;
    }

    /**
     * Gets the value of the bean's primary key.
     *
     */
    public String getPrimaryKey()
    {
        // String concatenation turns a null id into the text "null", so this method never returns
        // null.
        return
        	"" + PasswordId;
    }



    /**
     * Obtain the name  of the Primary key.
     */
    public static String getPrimaryKeyName(){
        return "PasswordId";
    }




    /**
     * Sets the value of the primary key.
     *
     */
    public void setPrimaryKey(final String primaryKey)
    {
        // StringTokenizer treats "||" as a set of delimiter characters, so each run of '|' splits
        // the text. "42||x" and "42|x" both set the id to "42". Later tokens are ignored, and an
        // empty key leaves the id unchanged.
        final StringTokenizer tk = new StringTokenizer(primaryKey,"||");
        if (tk.hasMoreTokens()){
            setPasswordid(tk.nextToken());
        }
    }




    /**
     * Calculate the hash code of the bean
     */
    public int hashCode()
    {
        // The hash depends on the id alone, so two beans with the same id and different passwords
        // hash alike; a null id contributes 0.
        int rc=0;

        if (PasswordId != null) rc+= PasswordId.hashCode( ); 

        return rc;
    }

    /**
     * obtains the string representation.
     */
    public String toString()
    {
        // Output has the form " PasswordId[3]   Password[abc] " and includes the password value
        // itself.
        String rc="";
        rc+=" PasswordId["+PasswordId+"]"+" ";
        rc+=" Password["+Password+"]"+" ";
        return rc;
    }

    
    /**
     * Create the object in persistent storage
     */
    public void store(final Connection conn) throws SQLException {
        // validate runs before any SQL, so a bean with a null or empty password fails with a
        // RuntimeException and no sequence value is consumed.
        validate(conn);
        PreparedStatement objQry=null;

        try{
            ResultSet rs=null;
            try{
                // Oracle reads the sequence through dual with .nextval; every other vendor uses
                // the nextval('...') function form on the same sequence name.
                if (DBVendor.getVendor() == Vendor.Oracle) {
                    objQry=conn.prepareStatement("select passworddict_passwordid_seq.nextval from dual");
                } else {
                    objQry=conn.prepareStatement("select nextval('passworddict_passwordid_seq')");
                }

                rs=objQry.executeQuery();
                // The fresh sequence value replaces any id already set on the bean, for example 17
                // becomes "17". If the query returns no row, the previous id stays and is inserted
                // as it is.
                if (rs.next()){
                    this.setPasswordid(""+rs.getInt(1));
                }
            }finally{
                // The sequence statement is closed here before objQry is reused for the insert, so
                // the outer finally only has the insert statement left to close.
                if (rs!=null)rs.close();
                if (objQry!=null)objQry.close();
            }

            // Column order in the insert matches the parameter numbers: 1 is the id and 2 is the
            // password. Null fields are bound as VARCHAR nulls.
            objQry=conn.prepareStatement("insert into passworddictionary ( passwordid , Password  ) values ( ?, ? )");
            if (getPasswordid()==null){
                objQry.setNull(1, Types.VARCHAR);
            }else{
                objQry.setString(1, getPasswordid());
            }
            if (getPassword()==null){
                objQry.setNull(2, Types.VARCHAR);
            }else{
                objQry.setString(2, getPassword());
            }

            objQry.executeUpdate();
        }finally{
            if (objQry!=null){
                objQry.close();
            }
        }
    }


    /**
     * Update in persistent storage
     */
    public void update(final Connection conn) throws SQLException {
        // Runs the same mandatory-field check as store before touching the database.
        validate(conn);

        PreparedStatement objQry=null;

        try{
            objQry=conn.prepareStatement("update passworddictionary set  Password=?  where  passwordid=? ");

            if (getPassword()==null){
                objQry.setNull(1, Types.VARCHAR);
            }else{
                objQry.setString(1, getPassword());
            }

            // The row is matched by id alone. The affected row count is not examined, so updating
            // an id that no longer exists finishes without error.
            objQry.setString(2, getPasswordid());

            objQry.executeUpdate();
        }finally{
            if (objQry!=null){
                objQry.close();
            }
        }
    }


    public static boolean deletePassword(final Connection conn, final String password) throws SQLException {
        boolean result=false;
        int rc=0;
        PreparedStatement objQry=null;

        try{
            // Deletes by password value rather than by id, so every dictionary row holding that
            // exact text is a target.
            objQry=conn.prepareStatement("delete from  passworddictionary  where  Password=? ");

            objQry.setString(1, password);

            rc=objQry.executeUpdate();
            // Exactly one deleted row gives true and none gives false. Any larger count raises a
            // SQLException carrying the MsgHandler message, whose fallback text is "Unable to
            // delete: DictPassword".
            if (rc==1){
                result=true;
            }else if(rc==0){
                result=false;
            }else{
                // The exception is raised after executeUpdate has run, so whether the extra
                // deleted rows remain deleted depends on how the caller's transaction is committed
                // or rolled back.
                throw new SQLException(MsgHandler.getString("2726","Unable to delete: DictPassword"));
            }
        }finally{
            if (objQry!=null){
                objQry.close();
            }
        }



        return result;
    }


    /**
     * Delete from persistent storage
     */
    public boolean delete(final Connection conn) throws SQLException {
        boolean result=false;
        int rc=0;
        PreparedStatement objQry=null;

        try{
            // Deletes the row whose passwordid equals this bean's id and uses the same
            // one/zero/many result rule as deletePassword.
            objQry=conn.prepareStatement("delete from  passworddictionary  where  passwordid=? ");

            objQry.setString(1, getPasswordid());

            rc=objQry.executeUpdate();
            if (rc==1){
                result=true;
            }else if(rc==0){
                result=false;
            }else{
                throw new SQLException(MsgHandler.getString("2726","Unable to delete: DictPassword"));
            }
        }finally{
            if (objQry!=null){
                objQry.close();
            }
        }



        return result;
    }



    /**
     * Delete from persistent storage
     */
    protected static boolean delete(final Connection conn, final String id) throws SQLException {
        boolean result=false;
        int rc=0;
        PreparedStatement objQry=null;

        try{
            objQry=conn.prepareStatement("delete from  passworddictionary  where  passwordid=? ");

            // Only the first "|"-separated token of id is used, so "5||x" deletes id 5. An id with
            // no tokens leaves parameter 1 unbound before executeUpdate.
            final StringTokenizer tk = new StringTokenizer(id,"||");
            if (tk.hasMoreTokens()){
                objQry.setString(1,tk.nextToken());
            }

            rc=objQry.executeUpdate();
            if (rc==1){
                result=true;
            }else if(rc==0){
                result=false;
            }else{
                throw new SQLException(MsgHandler.getString("2726","Unable to delete: DictPassword"));
            }
        }finally{
            if (objQry!=null){
                objQry.close();
            }
        }


        return result;
    }





    /**
     * Obtain object reading from persistent storage
     */
    public static DictPassword findByPrimaryKey(
        final Connection conn,
        final String primaryKey) throws SQLException
    {
        // Plain lookup with no row lock; findByPrimaryKeyForUpdate is the locking variant.
        return findByPasswordid(conn,primaryKey);
    }



    /**
     * Obtain object reading from persistent storage, using LOCK
     */
    public static DictPassword findByPrimaryKeyForUpdate(
        final Connection conn,
        final String primaryKey) throws SQLException
    {
        PreparedStatement objQry=null;
        final String selFlds = _composeSelect();

        try{
            // The null or empty check sits inside the try, before any statement is prepared, so
            // the finally block sees a null objQry and has nothing to close.
            if ((primaryKey==null)||("".equals(primaryKey))) return null;
            final StringBuffer sbSQL = new StringBuffer();
            sbSQL.append(selFlds);
            sbSQL.append(" where ");
            sbSQL.append("passworddictionary.passwordid=?");
            final boolean bUseLock=true;
            // With NOWAIT, a row already locked by another transaction makes the database return
            // an error at once instead of blocking. When the select succeeds, the lock is held
            // until the caller's transaction ends.
            final String sLockClause=" for update nowait ";
            if (bUseLock)sbSQL.append(" "+sLockClause+" ");
            objQry=conn.prepareStatement(sbSQL.toString());

            // Like setPrimaryKey, only the first "|"-separated token becomes the bound id.
            final StringTokenizer tk = new StringTokenizer(primaryKey,"||");
            if (tk.hasMoreTokens()){
                objQry.setString(1, tk.nextToken());
            }

            // _execFindBy returns null when no row matches, so null here means that no row exists.
            final DictPassword[] results = _execFindBy(objQry);
            if ((results != null) && (results.length > 0)) {
                return results[0];
            }
            return null;
        }finally{
            if (objQry!=null)objQry.close();
        }
    }


    /**
     *Returns the first row that matches the field passed like parameter
     */
    public static DictPassword findByPasswordid(
        final Connection conn,
        final String passwordid) throws SQLException
    {
        PreparedStatement objQry=null;
        final String selFlds = _composeSelect();

        try{
            if ((passwordid==null)||("".equals(passwordid))) return null;
            final StringBuffer sbSQL = new StringBuffer();
            sbSQL.append(selFlds);
            sbSQL.append(" where ");
            sbSQL.append("passworddictionary.passwordid=?");
            // Locking is switched off here, so this select is the same as the locking variant
            // without the FOR UPDATE NOWAIT suffix.
            final boolean bUseLock=false;
            final String sLockClause="";
            if (bUseLock)sbSQL.append(" "+sLockClause+" ");
            objQry=conn.prepareStatement(sbSQL.toString());

            // Keys such as "9||extra" look up id 9.
            final StringTokenizer tk = new StringTokenizer(passwordid,"||");
            if (tk.hasMoreTokens()){
                objQry.setString(1, tk.nextToken());
            }

            final DictPassword[] results = _execFindBy(objQry);
            if ((results != null) && (results.length > 0)) {
                return results[0];
            }
            return null;
        }finally{
            if (objQry!=null)objQry.close();
        }
    }



    /**
     * Search by the specified WHERE clause return multiple beans.
     */
    public static DictPassword[] findAll(
        final Connection conn, final String whereClause, final String extSelectField) throws SQLException
    {
        PreparedStatement objQry=null;

        try{
            final StringBuffer sbSQL = new StringBuffer();
            sbSQL.append(_composeSelect());
            // _composeSelect already ends with the FROM table, so the text appended here extends
            // the FROM list and is not an extra result column. For example, "othertable o" adds a
            // second table that whereClause can join against, while the result still reads only
            // columns 1 and 2.
            if (extSelectField != null) {
                sbSQL.append(", ");
                sbSQL.append(extSelectField);
            }

            boolean bUseLock=false;
            String sLockClause="";
            if (whereClause != null) {

                String sPartSQL;
                //Parameters to use to get FOR UPDATE
                final String sAux0=sbSQL.toString().toUpperCase();
                final int iFrom=sAux0.indexOf("FROM");
                final int iWhere=sAux0.indexOf("WHERE");
                final String sAux1=whereClause.toString().toUpperCase();
                final int iForUpdate=sAux1.indexOf("FOR UPDATE");
                // When whereClause contains FOR UPDATE, only the text before it is used as the
                // filter. The lock is then narrowed to a single row, chosen by Oracle's rowid and
                // rownum pseudocolumns. For example, "Password='x' for update" gives the lock
                // clause "for update" and the filter "Password='x' ".
                if (iForUpdate != -1) {
                    bUseLock=true;
                    sLockClause=whereClause.substring(iForUpdate);
                    final String sTable= ORIGINAL_TABLE;
                    final String sQry0=" select " + sTable.trim() + ".rowid row__id ";
                    final String sQry1=sQry0+sbSQL.substring(iFrom,(iWhere==-1)?sbSQL.length():iWhere);
                    String sQry2=sQry1+" where ";
                    if (iWhere!=-1){
                        sQry2+=sbSQL.substring(iWhere+(new String("WHERE")).length());
                        sQry2+=" and ";
                    }
                    sQry2+=whereClause.substring(0,iForUpdate);
                    // The inner query lists the rowid of each matching row, and rownum = 1 keeps
                    // only the first one. The outer condition "passworddictionary.rowid in (...)"
                    // therefore matches at most one row, and the FOR UPDATE added later locks only
                    // that row.
                    final String sSubQry=" select row__id from ( "+sQry2+") where rownum = 1 ";
                    sPartSQL=sTable.trim()+".rowid in (" + sSubQry + ") ";
                }
                else // if
                {
                    sPartSQL=whereClause;
                }
                // The base select has no WHERE, so " where " is added. If a WHERE already exists
                // and has text after it, " and " is used instead, so the new condition joins the
                // existing ones.
                if (iWhere==-1) {
                    sbSQL.append(" where ");
                } else if (!(sbSQL.substring((iWhere+(new String("WHERE")).length()),sbSQL.length())).trim().equals("")){
                    sbSQL.append(" and ");
                }

                sbSQL.append(" "+sPartSQL+" ");
            }

            // The lock clause goes at the very end of the statement, after the rewritten
            // condition.
            if (bUseLock)sbSQL.append(" "+sLockClause+" ");

            objQry=conn.prepareStatement(sbSQL.toString());

            return _execFindBy(objQry);
        }finally{
            if (objQry!=null){
                objQry.close();
            }
        }
    }


    /**
     * Search by the specified WHERE clause return multiple beans.
     */
    public static DictPassword[] findAll(
        final Connection conn, final String whereClause) throws SQLException
    {
        return findAll(conn, whereClause, null);
    }

    /**
     * Obtain all row from table ORIGINAL_TABLE
     */
    public static DictPassword[] findAll(
        final Connection conn) throws SQLException
    {
        return findAll(conn, null, null);
    }



    /**
     * Return the number of matches for the specified WHERE statement
     */
    public static int findAllCount(
        final Connection conn, final String whereClause, final String extSelectField) throws SQLException
    {
        int result = 0;
        PreparedStatement objQry=null;
        ResultSet rs=null;
        try{

            final StringBuffer sbSQL = new StringBuffer();
            // Gives "select count(*)  from passworddictionary"; whereClause is the text after
            // WHERE, without the keyword itself.
            sbSQL.append(_composeSelectCount());

            // As in findAll, this text lands after the FROM table and so adds to the FROM list.
            if (extSelectField != null) {
                sbSQL.append(", ");
                sbSQL.append(extSelectField);
            }

            // The count select has no WHERE of its own, so any non-null whereClause is always
            // introduced with " where ".
            if (whereClause != null) {
                sbSQL.append(" where ");
                sbSQL.append(whereClause);
            }

            objQry=conn.prepareStatement(sbSQL.toString());

            rs=objQry.executeQuery();

            /*  Process result set */
            if (rs.next()){
                // If the result set has no row, the count stays 0.
                result = rs.getInt(1);
            }

        }finally{
            if (rs!=null){
                rs.close();
            }
            if (objQry!=null){
                objQry.close();
            }
        }

        return result;
    }



    /**
     * Return the number of matches for the specified WHERE statement
     */
    public static int findAllCount(
        final Connection conn, final String whereClause) throws SQLException
    {
        return findAllCount(conn,whereClause,null);
    }



    /**
     * Obtain number of all row from table ORIGINAL_TABLE
     */
    public static int findAllCount(
        final Connection conn) throws SQLException
    {
        return findAllCount(conn, null,null);
    }




    /**
     * Return a range of values
     */
    public static DictPassword[] findAllRownum(
        final Connection conn, final String whereClause, final String extSelectField, final int ifrom1, final int ito1) throws SQLException
    {
        PreparedStatement objQry=null;

        try{
            final String sOriginalSQL=_composeSelect();
            final StringBuffer sb0 = new StringBuffer();
            sb0.append(sOriginalSQL);

            if (extSelectField != null) {
                sb0.append(", ");
                sb0.append(extSelectField);
            }

            // " where " is appended first. The check that follows adds " and " only when some text
            // already follows the first WHERE, which can happen only if extSelectField brought its
            // own WHERE.
            sb0.append(" where ");
            if (whereClause != null) {
                if (!(sb0.substring((sb0.toString().toUpperCase().indexOf("WHERE")+(new String("WHERE")).length()),sb0.length())).trim().equals("")){
                    sb0.append(" and ");
                }
                sb0.append(whereClause);
            }

            // When nothing follows the WHERE (for example, whereClause is null), everything from
            // the WHERE onward is cut, leaving a plain select.
            if (sb0.substring((sb0.toString().toUpperCase().indexOf("WHERE")+(new String("WHERE")).length()),sb0.length()).trim().equals("")) {
                sb0.delete(sb0.toString().toUpperCase().indexOf("WHERE"),sb0.length());
            }

            final StringBuffer sbIni = new StringBuffer();
            // A value of 0 for either bound turns paging off and returns every row.
            if ((ifrom1==0)||(ito1==0)){
                sbIni.append(sb0.toString());
            }else{
                // Rows are numbered by rownum in the order the inner query returns them, which has
                // no ORDER BY. For example, ifrom1=11 and ito1=20 keeps rows numbered 11 to 20,
                // both ends included.
                sbIni.append("select * "+"from "+"(select T__1.*, rownum row__num from ("+sb0.toString()+") T__1 where rownum <= "+ito1+") T__2 where row__num >= "+ifrom1);
            }
            objQry=conn.prepareStatement(sbIni.toString());


            return _execFindBy(objQry);
        }finally{
            if (objQry!=null){
                objQry.close();
            }
        }
    }

    /**
     * Obtain a range of values
     */
    public static DictPassword[] findAllRownum(
        final Connection conn, final String whereClause, final int ifrom1, final int ito1) throws SQLException
    {
        return findAllRownum(conn,whereClause,null,ifrom1,ito1);
    }

    /**
     * Obtain a range values from table ORIGINAL_TABLE
     */
    public static DictPassword[] findAllRownum(
        final Connection conn, final int ifrom1, final int ito1) throws SQLException
    {
        return findAllRownum(conn, null,null,ifrom1,ito1);
    }


    /**
     * Validates the bean has mandatory fields set.
     *
     */
    protected void validate(final Connection conn) throws RuntimeException
    {
        final Vector v = new Vector();

        // Password is the only mandatory field. A null or empty password raises "Parameters
        // [Password] are mandatory", the text coming from the Vector's own formatting. The id is
        // not checked, because store assigns it.
        if((getPassword()==null)||(getPassword().equals(""))){ v.addElement("Password"); }
        if (!v.isEmpty())
        {
            throw new RuntimeException("Parameters "+v+" are mandatory");
        }
    }




    /**
     * Select clause
     */
    protected static String _composeSelectClause(){

        final StringBuffer sb=new StringBuffer();
        sb.append("select ");
        // _execFindBy reads columns by position, so any select passed to it must list passwordid
        // first and Password second.
        sb.append(" passworddictionary.passwordid, passworddictionary.Password");

        return sb.toString();
    }


    /**
     * From clause
     */
    protected static String _composeFromClauseParentExt(){
        StringBuffer sb = new StringBuffer();
        sb.append(" from passworddictionary");
        return sb.toString();
    }

    /**
     * Same text as _composeFromClauseParentExt; _composeSelect and _composeSelectCount both build
     * on this one.
     */
    protected static String _composeFromClause(){
        StringBuffer sb = new StringBuffer();
        sb.append(" from passworddictionary");
        return sb.toString();
    }


    /**
     * Composes SQL sentences for SELECT
     */
    protected  static String _composeSelect(){
        final StringBuffer sb=new StringBuffer();
        sb.append(_composeSelectClause());
        sb.append(_composeFromClause());

        return sb.toString();
    }

    /**
     * Composes SQL sentences for SELECT count(*). No console result
     */
    protected  static String _composeSelectCount(){
        // Counts over the same single table as _composeSelect, with no columns beyond count(*).
        final StringBuffer sb=new StringBuffer();
        sb.append("select count(*) ");
        sb.append(_composeFromClause());

        return sb.toString();
    }

    /**
     * Composes SQL sentences for SELECT
     */
    protected  static String _composeSelectParentExt(){
        final StringBuffer sb=new StringBuffer();
        sb.append(_composeSelectClause());
        sb.append(_composeFromClauseParentExt());

        return sb.toString();
    }


    protected static String[]  _composeAdvancedSelectNoParentExt(){
        final StringBuffer sb=new StringBuffer();
        // _tablesRepeatedHashMap returns an empty map and tmpTablesFK starts empty, so both loops
        // below add nothing.
        final HashMap tmpTables= _tablesRepeatedHashMap();
        final HashMap tmpTablesFK= new HashMap();


        sb.append("select ");

        sb.append(ORIGINAL_TABLE);
        sb.append(".passwordid ");
        sb.append(", ");
        sb.append(ORIGINAL_TABLE);
        sb.append(".Password ");
        sb.append(" from passworddictionary");
        // TABLE REPETIDAS
        final StringBuffer sbReptb = new StringBuffer();
        final Set tablesRe = tmpTables.entrySet();
        for (final Iterator i = tablesRe.iterator();i.hasNext();){
            final Map.Entry entry = (Map.Entry)i.next();
            sbReptb.append((String)entry.getValue());
        }

        // WHERE REPETIDAS
        final StringBuffer sbRepwh = new StringBuffer();
        final Set tablesReWh = tmpTablesFK.entrySet();
        int iCondition=1;
        for (final Iterator i = tablesReWh.iterator();i.hasNext();){
            final Map.Entry entry = (Map.Entry)i.next();
            if (iCondition>1){
                sbRepwh.append(" and ");
            }
            sbRepwh.append((String)entry.getValue());
            iCondition++;
        }

        // Returns the select with its FROM clause as element 0 and the extra condition text as
        // element 1, which is empty here. Callers append element 1 only when it is non-empty.
        return new String[]{sb.toString()+sbReptb.toString(),sbRepwh.toString()};
    }

    protected static String[]  _composeAdvancedSelect( ){
        final StringBuffer sb=new StringBuffer();
        final HashMap tmpTables= _tablesRepeatedHashMap();
        final HashMap tmpTablesFK= new HashMap();


        sb.append("select ");

        sb.append(ORIGINAL_TABLE);
        sb.append(".passwordid ");
        sb.append(", ");
        sb.append(ORIGINAL_TABLE);
        sb.append(".Password ");
        sb.append(" from passworddictionary");
        // TABLE REPETIDAS
        final StringBuffer sbReptb = new StringBuffer();
        final Set tablesRe = tmpTables.entrySet();
        for (final Iterator i = tablesRe.iterator();i.hasNext();){
            final Map.Entry entry = (Map.Entry)i.next();
            sbReptb.append((String)entry.getValue());
        }

        // WHERE REPETIDAS
        final StringBuffer sbRepwh = new StringBuffer();
        final Set tablesReWh = tmpTablesFK.entrySet();
        int iCondition=1;
        for (final Iterator i = tablesReWh.iterator();i.hasNext();){
            final Map.Entry entry = (Map.Entry)i.next();
            if (iCondition>1){
                sbRepwh.append(" and ");
            }
            sbRepwh.append((String)entry.getValue());
            iCondition++;
        }

        return new String[]{sb.toString()+sbReptb.toString(),sbRepwh.toString()};
    }

    protected  static DictPassword[] _execFindBy(
            final PreparedStatement objQry) throws SQLException
    {
        ResultSet rs=null;

        try{
            // The caller still owns objQry. This method closes only the result set it opens.
            rs=objQry.executeQuery();

            // An empty result gives null rather than an empty array, which is why every caller
            // checks for null.
            if (!rs.next()){
                return null;
            }

            final Vector v=new Vector();

            do{
                /* Obtain results */
                /* Preserve the positions in the result set*/
                int i= 1;
                // Positional reads: column 1 becomes the id and column 2 the password, whatever
                // the select calls them.
                final String PasswordId= rs.getString(i++);
                final String Password= rs.getString(i++);

                /* Initialize object */
                final DictPassword row=new DictPassword(
                    PasswordId, Password );

                v.add(row);
            }while(rs.next());

            final DictPassword[] a=new DictPassword[v.size()];
            v.copyInto(a);
            return a;
        }finally{
            if (rs!=null){
                rs.close();
            }
        }
    }

    public static DictPassword[] findByAttributes(
            final Connection conn, final String[] values) throws SQLException,ParseException
    {
        PreparedStatement objQry=null;
        ResultSet rs=null;

        try{
            final StringBuffer sbSQL = new StringBuffer();
            sbSQL.append("select passworddictionary.passwordid, passworddictionary.Password from passworddictionary");
            final Vector vNames = new Vector();
            // values is read by position: values[1] is the id text to search for, and values[2]
            // equal to "true" asks for an exact match; values[0] is not read. Once the array is
            // non-empty, it must have at least three entries for these indexes to exist.
            if ((values != null) && (values.length > 0)&&(values[1].length() > 0)) {
                if (values[2].trim().equals("true")) {
                    vNames.addElement("passworddictionary.passwordid = ?");
                } else {
                    // Otherwise the id is matched as a substring. With values {"x","12","false"},
                    // ids such as "112" or "120" match.
                    vNames.addElement("passworddictionary.passwordid like '%'||?||'%'");
                }
            }

            if (vNames.size() > 0) {
                for (int ind = 0; ind < vNames.size(); ind++) {
                    sbSQL.append(((ind == 0) ? " where " : " and ") + vNames.elementAt(ind));
                }
            }

            objQry=conn.prepareStatement(sbSQL.toString());
            int iPos = 1;
            // The condition that added the placeholder is repeated here, so a parameter is bound
            // exactly when the where clause contains "?".
            if ((values != null) && (values.length > 0)&&(values[1].length() > 0)) {
                objQry.setString(iPos++, values[1]);
            }

            rs=objQry.executeQuery();
            // As in _execFindBy, no matching rows gives null.
            if (!rs.next()){
                return null;
            }

            final Vector vRows=new Vector();

            do{
                /* Obtain results */
                /* Preserve the positions in the result set*/
                int i= 1;
                final String PasswordId=rs.getString(i++);

                final String Password=rs.getString(i++);

                /* Initialize object */
                final DictPassword row=new DictPassword(
                    PasswordId, Password );

                vRows.addElement(row);
            }while(rs.next());

            final DictPassword[] a=new DictPassword[vRows.size()];
            vRows.copyInto(a);

            return a;
        }finally{
            if (rs!=null){
                rs.close();
            }
            if (objQry!=null){
                objQry.close();
            }
        }
    }

    public static String[] getFieldNames(){
        // Names are returned in the same order as the table columns and the constructor
        // parameters.
        final String[] sFieldsNames = new String[2];
        
        sFieldsNames[0]="PasswordId";
        sFieldsNames[1]="Password";

        return sFieldsNames;
    }

    public static String[] getFieldInformation(final String sAttrName){
        final String[] sFieldsInfoIterator = new String[2];
        
        // Each known attribute gives {"String", null}. Any other name gives null, and the names
        // are compared case-sensitively, unlike getAlias.
        if (sAttrName.equals("PasswordId")) {
            sFieldsInfoIterator[0]="String";
            sFieldsInfoIterator[1]=null;
            
            return sFieldsInfoIterator;
        }
        if (sAttrName.equals("Password")) {
            sFieldsInfoIterator[0]="String";
            sFieldsInfoIterator[1]=null;
            
            return sFieldsInfoIterator;
        }

        return null;
    }

    private static HashMap<Object, Object> _tablesRepeatedHashMap(){
        // Returns a new, empty map each time; the advanced select builders loop over it to add
        // extra FROM text.
        final HashMap<Object, Object> tmpTables= new HashMap<Object, Object>();

        return tmpTables;
    }

    public static String[] composeSelectStrings(
            final Connection conn, final SearchBean bean, final boolean withDependencies) throws SQLException {
        // Same as the four-argument form with maxSubString false.
        return composeSelectStrings(conn, bean, withDependencies, false);
    }

    public static String[] composeSelectStrings(
            final Connection conn, final SearchBean bean, final boolean withDependencies, final boolean maxSubString) throws SQLException {
        String[] sAuxRe = null;
        final StringBuffer sbWhere = new StringBuffer();
        StringBuffer sbSelect;
        // With dependencies, the explicit column list from _composeAdvancedSelect is used;
        // otherwise the parent-ext select is used. Both end with "from passworddictionary".
        if (withDependencies){
            sAuxRe=_composeAdvancedSelect();
            sbSelect = new StringBuffer(sAuxRe[0]);
        }else{
            sbSelect = new StringBuffer(_composeSelectParentExt());
        }

        final StringBuffer sbFrom2 = new StringBuffer();

        final Vector vNames = new Vector();


        // A condition is added only for a non-empty field. Its operator comes from the matching
        // _equal field, which defaults to "=".
        if ((bean.getPasswordid() != null) && (!(bean.getPasswordid()).equals(""))) {
            if ("=".equals(bean.getPasswordId_equal())) {
                vNames.addElement("passworddictionary.passwordid = ? ");
            } else if ("!=".equals(bean.getPasswordId_equal())) {
                // "!=" also matches rows where the column is null, which a plain != comparison
                // would leave out.
                vNames.addElement(" ( passworddictionary.passwordid != ?  or passworddictionary.passwordid is null) ");
            } else if (">".equals(bean.getPasswordId_equal())) {
                vNames.addElement("passworddictionary.passwordid > ? ");
            } else if (">=".equals(bean.getPasswordId_equal())) {
                vNames.addElement("passworddictionary.passwordid >= ? ");
            } else if ("<".equals(bean.getPasswordId_equal())) {
                vNames.addElement("passworddictionary.passwordid < ? ");
            } else if ("<=".equals(bean.getPasswordId_equal())) {
                vNames.addElement("passworddictionary.passwordid <= ? ");
            } else{
                // Any operator other than the six listed, including null, falls back to a
                // substring LIKE, so "ab" matches "xaby".
                vNames.addElement("passworddictionary.passwordid like '%'||?||'%'");
            }
        }


        if ((bean.getPassword() != null) && (!(bean.getPassword()).equals(""))) {
            if ("=".equals(bean.getPassword_equal())) {
                vNames.addElement("passworddictionary.Password = ? ");
            } else if ("!=".equals(bean.getPassword_equal())) {
                vNames.addElement(" ( passworddictionary.Password != ?  or passworddictionary.Password is null) ");
            } else if (">".equals(bean.getPassword_equal())) {
                vNames.addElement("passworddictionary.Password > ? ");
            } else if (">=".equals(bean.getPassword_equal())) {
                vNames.addElement("passworddictionary.Password >= ? ");
            } else if ("<".equals(bean.getPassword_equal())) {
                vNames.addElement("passworddictionary.Password < ? ");
            } else if ("<=".equals(bean.getPassword_equal())) {
                vNames.addElement("passworddictionary.Password <= ? ");
            } else{
                vNames.addElement("passworddictionary.Password like '%'||?||'%'");
            }
        }

        // Conditions from _setExtendedAttr carry their value inside the SQL and have no
        // placeholder. Only the id and password conditions need bound values, in that order.
        vNames.addAll(bean.extWhereClause);

        // sbWhere is still empty at this point, so no leading " and " is written.
        if ((sbWhere != null) && (!sbWhere.toString().equals(""))){
            sbWhere.append(" and ");
        }

        if (vNames.size() > 0) {
            for (int ind = 0; ind < vNames.size(); ind++) {
                // The first condition gets a leading space and each later one " and ". For
                // example, id "5" with "=" and password "abc" with "=" give "
                // passworddictionary.passwordid = ?  and passworddictionary.Password = ? ".
                sbWhere.append(((ind == 0) ? " " : " and ") + vNames.elementAt(ind));
            }
        }


        // Element 0 is the select with its FROM, element 1 is extra FROM text (empty string either
        // way), and element 2 is the condition text without the WHERE keyword.
        return new String[]{sbSelect.toString(), ((withDependencies)?"":sbFrom2.toString()), sbWhere.toString()};
    }

    public static int searchCount(final Connection conn, final SearchBean bean) throws SQLException,ParseException{
        return searchCount(conn, bean, false);
    }
    public static int searchCount(final Connection conn, final SearchBean bean, final boolean maxSubString) throws SQLException,ParseException{
        return searchCount(conn, bean, maxSubString,false);
    }
    public static int searchCount(
            final Connection conn, final SearchBean bean, final boolean maxSubString, final boolean withDependencies) throws SQLException,ParseException
    {
        PreparedStatement objQry=null;

        try{
            //the where clause is build dynamically
            final String[] sqlStrings = composeSelectStrings(conn, bean, withDependencies);
            // Set count clause
            sqlStrings[0]="select count(1) "+sqlStrings[0].substring(sqlStrings[0].indexOf("from"),sqlStrings[0].length());
            String[] sAuxWhere=null;
            if (withDependencies){
                sAuxWhere = _composeAdvancedSelect();
            }
            // By this point, sqlStrings[0] has had its column list swapped for count(1) by cutting
            // at the first lowercase "from". This works because neither generated select has
            // "from" before the FROM keyword.
            final StringBuffer sbSQL = new StringBuffer();
            sbSQL.append(sqlStrings[0]);
            sbSQL.append(sqlStrings[1]);
            // " where " is written only if a condition exists. Any dependency condition from
            // _composeAdvancedSelect is joined with " and ", or stands alone when the bean gave no
            // condition.
            if ((sqlStrings[2] != null) && (!sqlStrings[2].equals(""))) {
                sbSQL.append(" where ");
                sbSQL.append(sqlStrings[2]);
                if ((sAuxWhere!=null)&&(sAuxWhere[1] != null) && (!sAuxWhere[1].equals(""))) {
                    sbSQL.append(" and ");
                    sbSQL.append(sAuxWhere[1]);
                }
            } else if ((sAuxWhere!=null)&&(sAuxWhere[1] != null) && (!sAuxWhere[1].equals(""))) {
                sbSQL.append(" where ");
                sbSQL.append(sAuxWhere[1]);
            }

            objQry=conn.prepareStatement(sbSQL.toString());

            int iPos = 1;
            // Values are bound in the same id-then-password order and under the same non-empty
            // test that composeSelectStrings used to emit the placeholders.
            if ((bean.getPasswordid() != null) && (!(bean.getPasswordid()).equals(""))) {

                objQry.setString(iPos++, bean.getPasswordid());
            }

            if ((bean.getPassword() != null) && (!(bean.getPassword()).equals(""))) {

                objQry.setString(iPos++, bean.getPassword());
            }

            int iResult=0;
            ResultSet rs=null;
            try{
                rs=objQry.executeQuery();

                // Process result
                if (rs.next()){
                    // A result set with no row leaves the count at 0.
                    iResult=rs.getInt(1);
                }
            }finally{
                if (rs!=null){rs.close();} rs=null;
            }
            return iResult;
        }finally{
            if (objQry!=null){objQry.close();} objQry=null;
        }
    }

    public static DictPassword[] search(
            final Connection conn, final SearchBean bean) throws SQLException,ParseException{
        return search(conn, bean, false);
    }

    public static DictPassword[] search(
            final Connection conn, final SearchBean bean, final boolean maxSubString) throws SQLException,ParseException{
        return search(conn, bean, maxSubString,false);
    }

    public static DictPassword[] search(
            final Connection conn, final SearchBean bean, final boolean maxSubString, final boolean withDependencies) throws SQLException,ParseException{
        return search (conn, bean, maxSubString, withDependencies, 0, 0);
    }

    public static DictPassword[] search(
            final Connection conn, final SearchBean bean, final boolean maxSubString, final boolean withDependencies, final int ifrom, final int ito) throws SQLException,ParseException
    {
        PreparedStatement objQry=null;

        try{
            //the where clause is build dynamically
            final String[] sqlStrings = composeSelectStrings(conn, bean, withDependencies);

            String[] sAuxWhere=null;
            if (withDependencies){
                sAuxWhere = _composeAdvancedSelect();
            }

            final StringBuffer sbSQL = new StringBuffer();
            sbSQL.append(sqlStrings[0]);
            sbSQL.append(sqlStrings[1]);
            sbSQL.append(" where ");
            if ((sqlStrings[2] != null) && (!sqlStrings[2].equals(""))) {


                sbSQL.append(sqlStrings[2]);
                if ((sAuxWhere!=null)&&(sAuxWhere[1] != null) && (!sAuxWhere[1].equals(""))) {
                    sbSQL.append(" and ");
                    sbSQL.append(sAuxWhere[1]);
                }
            } else if ((sAuxWhere!=null)&&(sAuxWhere[1] != null) && (!sAuxWhere[1].equals(""))) {
                sbSQL.append(sAuxWhere[1]);
            }
            if (!(sbSQL.substring((sbSQL.toString().toUpperCase().indexOf("WHERE")+(new String("WHERE")).length()),sbSQL.length())).trim().equals("")){

            }
            // When nothing but whitespace follows the first WHERE, everything from that WHERE
            // onward is deleted, so an empty search returns all rows.
            if ((sbSQL.substring((sbSQL.toString().toUpperCase().indexOf("WHERE")+(new String("WHERE")).length()),sbSQL.length())).trim().equals("")) sbSQL.delete(sbSQL.toString().toUpperCase().indexOf("WHERE"),sbSQL.length());

            // Indicate range for the result
            final StringBuffer sbIni = new StringBuffer();
            // Paging works as in findAllRownum: 0 for either bound returns every match, otherwise
            // only rows ifrom to ito of the result.
            if ((ifrom==0)||(ito==0)){
                sbIni.append(sbSQL.toString());
            }else{
                sbIni.append("select * "+"from "+"(select T__1.*, rownum row__num from ("+sbSQL.toString()+") T__1 where rownum <= "+ito+") T__2 where row__num >= "+ifrom);
            }
            objQry=conn.prepareStatement(sbIni.toString());

            int iPos = 1;
            // Binding must follow the placeholder order produced by composeSelectStrings; extended
            // conditions add no parameters.
            if ((bean.getPasswordid() != null) && (!(bean.getPasswordid()).equals(""))) {

                objQry.setString(iPos++, bean.getPasswordid());
            }

            if ((bean.getPassword() != null) && (!(bean.getPassword()).equals(""))) {

                objQry.setString(iPos++, bean.getPassword());
            }

            return _execFindBy(objQry);
        }finally{
            if (objQry!=null){
                objQry.close();
            }
            objQry=null;
        }
    }

    public static Vector<Object> valuesSearch(final SearchBean bean) throws ParseException {
        final Vector<Object> values = new Vector<Object>();
        // Collects the values in the same order and under the same tests as the placeholders.
        // findByArrayPasswordid binds this list as extra parameters after each batch of ids.
        if ((bean.getPasswordid() != null) && (!(bean.getPasswordid()).equals(""))) {

            values.add(bean.getPasswordid());
        }

        if ((bean.getPassword() != null) && (!(bean.getPassword()).equals(""))) {

            values.add(bean.getPassword());
        }

        return values;
    }

    // Methods generics to Arrays
    public static DictPassword[] findByArray(
            final Connection conn, final String valName, final Object[] values, final String strExtraCond, final String strParentExt, final Vector vExtraParams, final int batchSize, final boolean withDependencies
    ) throws SQLException,ParseException{
        // Same as the nine-argument form with maxSubString false.
        return findByArray(conn, valName, values, strExtraCond, strParentExt, vExtraParams, batchSize, withDependencies,false);
    }

    public static DictPassword[] findByArray(
            final Connection conn, final String valName, final Object[] values, final String strExtraCond, final String strParentExt, final Vector vExtraParams, final int batchSize, final boolean withDependencies, final boolean maxSubString
    ) throws SQLException,ParseException
    {
        final Vector vResults = new Vector();

        PreparedStatement objQry=null;

        StringBuffer sbSQL=null;
        int iPos = 0;
        int iStart = 0;
        int iExecution = 1;
        // The number of executions is values.length divided by batchSize, rounded up. For example,
        // 4500 values with batchSize 2000 run three queries, covering indexes 0–1999, 2000–3999
        // and 4000–4499. A batchSize of 0 causes an ArithmeticException.
        if (values != null) {
            int iNumTotalValues = values.length;
            int iNumExecutions = iNumTotalValues / batchSize;
            if (iNumTotalValues % batchSize > 0) {
                iNumExecutions++;
            }
            while (iExecution <= iNumExecutions) {
                try{
                    sbSQL = new StringBuffer();

                    // UNIONES
                    final StringBuffer sbWhereRe2 = new StringBuffer();
                    iPos = 1;
                    // first value index of the current batch
                    final int iBatchStart=iStart;

                    String[] sAuxRe=null;
                    if (withDependencies){
                        sAuxRe=_composeAdvancedSelectNoParentExt();
                        sbSQL.append(sAuxRe[0]);
                        sbWhereRe2.append(sAuxRe[1]);
                    }else{
                        sbSQL.append(_composeSelect());
                    }
                    // strParentExt is added to the FROM list after the main table, with a comma
                    // inserted unless the text already starts with one.
                    if((strParentExt!=null) && (!strParentExt.equals(""))) {
                        if (!(strParentExt.startsWith(","))){
                            sbSQL.append(", ");
                        }
                        sbSQL.append(strParentExt);
                    }
                    sbSQL.append(" where ");


                    sbSQL.append(("\n("));
                    // Writes one "valName = ?" per value in the batch, joined with "or" and
                    // wrapped in parentheses, for example "(passworddictionary.passwordid = ? or
                    // passworddictionary.passwordid = ? )".
                    while(iStart<iNumTotalValues && iStart<batchSize*iExecution) {

                        if (iStart==iBatchStart){
                            sbSQL.append(valName + " = ? ");
                        } else {

                            sbSQL.append(("or " + valName + " = ? "));

                        }

                        sbSQL.append(("\n"));
                        iStart++;
                    }
                    // iStart is rewound so that the binding loop below visits the same values it
                    // just wrote placeholders for.
                    iStart=iBatchStart;
                    sbSQL.append((")"));
                    if ((strExtraCond != null) && (!strExtraCond.equals(""))) {
                        sbSQL.append("\n");
                        sbSQL.append(" and ");
                        sbSQL.append(strExtraCond);
                    }
                    if ((sbWhereRe2 != null)&&(!sbWhereRe2.toString().equals(""))) {
                        sbSQL.append("\n");
                        sbSQL.append(" and ");
                        sbSQL.append(sbWhereRe2.toString());
                    }
                    objQry=conn.prepareStatement(sbSQL.toString());

                    while(iStart<iNumTotalValues && iStart<batchSize*iExecution) {
                        // Each value is bound according to its Java type; unmatched types fall
                        // through to setObject. Null goes in as a VARCHAR null, and Dates become
                        // Timestamps with the same millisecond value.
                        if (values[iStart] == null) {
                            objQry.setNull(iPos, java.sql.Types.VARCHAR);

                        } else if (values[iStart] instanceof String) {
                            objQry.setString(iPos, (String) values[iStart]);

                        } else if (values[iStart] instanceof Integer) {
                            objQry.setInt(iPos, ((Integer) values[iStart]).intValue());
                        } else if (values[iStart] instanceof Boolean) {
                            // Booleans are stored as the TRUE or FALSE strings, not as SQL
                            // booleans.
                            objQry.setString(iPos, (((Boolean) values[iStart]).booleanValue() ? TRUE : FALSE));
                        } else if (values[iStart] instanceof Long) {
                            objQry.setLong(iPos, ((Long) values[iStart]).longValue());
                        } else if (values[iStart] instanceof Float) {
                            objQry.setFloat(iPos, ((Float) values[iStart]).floatValue());
                        } else if (values[iStart] instanceof Double) {
                            objQry.setDouble(iPos, ((Double) values[iStart]).doubleValue());
                        } else if (values[iStart] instanceof java.util.Date) {
                            objQry.setTimestamp(iPos, new Timestamp(((java.util.Date) values[iStart]).getTime()));
                        } else {
                            objQry.setObject(iPos, values[iStart]);
                        }
                        iPos ++;
                        iStart ++;
                    } // While end of first for
                    // The extra parameters follow the batch values and are bound again in every
                    // batch, because their placeholders come from strExtraCond, which is repeated
                    // in each query.
                    if (vExtraParams != null) {
                        for (int indPrm=0; indPrm<vExtraParams.size();indPrm++)
                        {
                            final Object aux = vExtraParams.get(indPrm);
                            if (aux == null) {
                                objQry.setNull(iPos++, java.sql.Types.VARCHAR);
                            } else if (aux instanceof String) {
                                objQry.setString(iPos++, (String) aux);
                            } else if (aux instanceof Integer) {
                                objQry.setInt(iPos++, ((Integer) aux).intValue());
                            } else if (aux instanceof Boolean) {
                                objQry.setString(iPos++, (((Boolean) aux).booleanValue() ? TRUE : FALSE));
                            } else if (aux instanceof Long) {
                                objQry.setLong(iPos++, ((Long) aux).longValue());
                            } else if (aux instanceof Float) {
                                objQry.setFloat(iPos++, ((Float) aux).floatValue());
                            } else if (aux instanceof Double) {
                                objQry.setDouble(iPos++, ((Double) aux).doubleValue());
                            } else if (aux instanceof java.util.Date) {
                                objQry.setTimestamp(iPos++, new Timestamp (((java.util.Date)aux).getTime()));
                            } else if (aux instanceof BLOB){
                                objQry.setObject(iPos++,aux);
                            } else if (aux instanceof CLOB){
                                objQry.setObject(iPos++,aux);
                            }
                        }
                    }
                    // Rows from each batch are appended in batch order. A batch with no rows adds
                    // nothing, because _execFindBy returns null for it.
                    final DictPassword[] result = _execFindBy(objQry);
                    if (result!=null){
                        for(int ll=0;ll<result.length;ll++){
                            vResults.add(result[ll]);
                        }
                    }
                }
                finally{
                    if (objQry!=null){
                        objQry.close();
                    }
                    objQry=null;

                    iExecution++;
                }
            }
            // An empty values array gives zero executions and so an empty array, while a null
            // values array gives null.
            final DictPassword[] values1 = new DictPassword[vResults.size()];

            vResults.copyInto(values1);
            return values1;
        } else
        {
            return null;
        }
    }

    public static DictPassword[] findByArrayPasswordid(
            final Connection conn, final String[] values, final String strExtraCond, final String strMainEntityExt, final Vector vExtraParams, final int batchSize, final boolean withDependencies
    ) throws SQLException,ParseException
    {
        // Batches on the passwordid column, with the given extra condition and FROM extension.
        return findByArray(conn, "passworddictionary.passwordid", values, strExtraCond, strMainEntityExt, vExtraParams, batchSize, withDependencies);
    }

    public static DictPassword[] findByArrayPasswordid(
            final Connection conn, final String[] values, final String strExtraCond, final String strMainEntityExt, final Vector vExtraParams, final boolean withDependencies
    ) throws SQLException,ParseException
    {
        // Uses 2000 values per query.
        return findByArrayPasswordid(conn, values, strExtraCond, strMainEntityExt, vExtraParams, 2000, withDependencies);
    }

    public static DictPassword[] findByArrayPasswordid(
            final Connection conn, final String[] values, final SearchBean bean, final int batchSize
    ) throws SQLException,ParseException
    {
        return findByArrayPasswordid(conn, values, bean, batchSize,false);
    }

    public static DictPassword[] findByArrayPasswordid(
            final Connection conn, final String[] values, final SearchBean bean, final int batchSize, final boolean withDependencies
    ) throws SQLException,ParseException
    {
        // The bean's conditions (element 2) become the extra condition and element 1 becomes the
        // FROM extension. valuesSearch supplies their values in matching order, so each batch is
        // narrowed by the bean's id and password filters.
        final String[] stringS = composeSelectStrings(conn, bean, withDependencies);
        final Vector vExtraParams = valuesSearch(bean);

        return findByArrayPasswordid(conn, values, stringS[2], stringS[1], vExtraParams, batchSize, withDependencies);
    }

    public static DictPassword[] findByArrayPasswordid(
            final Connection conn, final String[] values, final SearchBean bean
    ) throws SQLException,ParseException
    {
        return findByArrayPasswordid(conn, values, bean, 2000);
    }

    public static DictPassword[] findByArrayPasswordid(
            final Connection conn, final String[] values, final SearchBean bean, final boolean withDependencies
    ) throws SQLException,ParseException
    {
        return findByArrayPasswordid(conn, values, bean, 2000,withDependencies);
    }

    /**
     * Custom bean Class for searching
     */

        public class SearchBean implements Serializable {

// Add the extendeds to the where:
          protected Vector<Object> extWhereClause = new Vector<Object>();
          /**
           * SearchBean is an inner, non-static class, so it is created through an enclosing
           * instance, as in new DictPassword().new SearchBean(). This method adds a condition of
           * the form " name like '%value%' " to extWhereClause. Single quotes in the value are
           * doubled, so a'b becomes '%a''b%'. The condition and isselect2 arguments do not affect
           * the text.
           */
          public void _setExtendedAttr(final String name /* In this case the name of the attr. */, final String value /* value of that attr.*/, final String condition /*Only the condition <, >, <> etc... */,final boolean isselect2 /* Identifier of the select type of field . */) {
            // A null name, a null value or an empty value adds no condition.
            if( name == null || value == null || value.length()==0 ) return;
              // quotes are doubled so the value stays inside the SQL literal
              extWhereClause.add(" " + name + " like '%" + value.replace("'", "''") + "%' ");
          }


                    /**
                     * A null or empty field adds no condition. Each _equal field holds the
                     * comparison text that composeSelectStrings maps to SQL.
                     */
                    protected String  PasswordId;
                    protected String  PasswordId_equal="=";
                    protected String  Password;
                    protected String  Password_equal="=";





            public String getPasswordId_equal(){
                return PasswordId_equal;
            }

            /**
             * The recognised comparators are "=", "!=", ">", ">=", "<" and "<=". Any other value,
             * null included, turns the condition into a substring LIKE.
             */
            public void setPasswordId_equal(final String sComparator){
                PasswordId_equal = sComparator;
            }

            /**
             * Set the PasswordId field
             */
            public void setPasswordid(final String  value)
            {
                this.PasswordId=value;
            }

            /**
             * Obtain the PasswordId
             */
            public String getPasswordid()
            {
                return  this.PasswordId ;
            }


            public String getPassword_equal(){
                return Password_equal;
            }

            public void setPassword_equal(final String sComparator){
                Password_equal = sComparator;
            }

            /**
             * Set the Password field
             */
            public void setPassword(final String  value)
            {
                this.Password=value;
            }

            /**
             * Obtain the Password
             */
            public String getPassword()
            {
                return  this.Password ;
            }







        }   // Searchbean class
        public static boolean existsPassword(final Connection conn, final String password) throws SQLException{
        PreparedStatement objQry = null;

        try{
            // A null or empty password returns false without querying the database.
            if ((password==null) || ("".equals(password))) return false;
            final StringBuffer sbSQL = new StringBuffer();
            sbSQL.append(_composeSelect());
            sbSQL.append(" where ");
            sbSQL.append("passworddictionary.Password=?");
            objQry=conn.prepareStatement(sbSQL.toString());

            objQry.setString(1, password);

            final DictPassword[] daResults = _execFindBy(objQry);
            // True when at least one dictionary row holds exactly this password value; the
            // comparison is done by the database.
            if ((daResults != null) && (daResults.length > 0)){

                return true;
            }else{
                return false;
            }
        }finally{
            if (objQry!=null){
                objQry.close();
            }
        }
   }

}
