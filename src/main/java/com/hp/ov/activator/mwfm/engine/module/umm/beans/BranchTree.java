/*
 * Maps rows of the BranchTree table to beans and provides the SQL that creates, changes, deletes
 * and finds them, along with the links between branches and roles kept in RoleBranchTree. Most
 * finders start from the text of _composeSelect and pass the prepared statement to _execFindBy,
 * which reads the five columns in a fixed order and returns null rather than an empty array when
 * no row matches. The Enable flag is written and compared as the strings "1" and "0", so every
 * writer and search binds it through TRUE or FALSE. The name-based static methods find a view tree
 * by its name and solution; a null solution switches to an IS NULL test and drops one placeholder.
 * The instance store and update methods call validate before any SQL runs.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.mwfmNLS.MsgHandler;
import com.hp.ov.activator.util.DBUtils;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * One instance holds the five columns of a single row, and its instance methods act on that row
 * through its BranchTreeId. The static methods take ids, names or raw SQL fragments and return new
 * instances built from the rows found.
 */
public class BranchTree
    implements DbConstants
{
    private static final long serialVersionUID = 3505153026801802065L;

    /**
     * Qualifies the key and ViewTreeId columns in the findBy WHERE clauses and in the advanced
     * select, so it must name the same table as _composeFromClause.
     */
    public static final String ORIGINAL_TABLE = "BranchTree";
    public static final String HISTORY_TABLE = "BranchTreeHist";
    /**
     * These texts are returned unchanged by the matching get...Description methods, and each one
     * ends with a newline.
     */
    private static final String desc_BranchTreeId = "Unique identifier of the Branch type\n";
    private static final String desc_Name = "Name of the Branch type\n";
    private static final String desc_Description = "Description of the Branch type\n";
    private static final String desc_ViewTreeId = "View Tree identifier\n";
    private static final String desc_Enable = "Active Branch type or not\n";
    /**
     * Keyed by a one-letter prefix followed by the attribute name. getExtendedAttribute tries the
     * prefixes B, C and A in that order, and the map starts empty for every new bean.
     */
    protected HashMap<String, ExtendedAttribute> hsExtAttributes = new HashMap<String, ExtendedAttribute>();

    // --- DATABASE MAPPING : BranchTreeId ( varchar )
    protected String BranchTreeId;
    // --- DATABASE MAPPING : Name ( varchar )
    protected String Name;
    // --- DATABASE MAPPING : Description ( varchar )
    protected String Description;
    // --- DATABASE MAPPING : ViewTreeId ( varchar )
    protected String ViewTreeId;
    // --- DATABASE MAPPING : Enable ( bit )
    protected boolean Enable;

    /**
     * The Enable bit column is written and compared as these strings, and _execFindBy reads any
     * other stored value, including null, as false.
     */
    private static final String TRUE = "1";
    private static final String FALSE = "0";

    /**
     * A plain holder for one extended attribute, with public fields that callers set directly or
     * through the constructors.
     */
    protected static class ExtendedAttribute
        implements Serializable
    {
        private static final long serialVersionUID = 9102120585787391809L;
        public String name;
        public String value;
        public String description;
        public String type;
        public String dbTable;
        public boolean isNew;

        public ExtendedAttribute()
        {
        }

        /**
         * Chains to the five-argument constructor with a null description, which in turn leaves
         * dbTable null.
         */
        public ExtendedAttribute(String name, String value, String type, boolean isNew)
        {
            this(name, value, null, type, isNew);
        }

        public ExtendedAttribute(String name, String value, String description, String type, boolean isNew)
        {
            this(name, value, description, type, isNew, null);
        }

        /**
         * Stores every argument as given, with no checks, so any of the strings may stay null.
         */
        public ExtendedAttribute(String name, String value, String description, String type, boolean isNew, String dbTable)
        {
            this.name = name;
            this.value = value;
            this.description = description;
            this.type = type;
            this.isNew = isNew;
            this.dbTable = dbTable;
        }

        /**
         * Ends with a newline, so several attributes printed one after another land on separate
         * lines.
         */
        public String toString()
        {
            return "[" + "name: " + name + ", " + "value: " + value + ", " + "description: " + description + ", " + "type: " + type + ", " + "isNew: " + isNew + ", " + "dbTable: " + dbTable + "]\n";
        }
    }

    /**
     * Holds the filter values read by search, composeSelectStrings and valuesSearch, where a null
     * or empty field adds no condition. It is an inner, non-static class, so it needs an enclosing
     * instance, as in new BranchTree().new SearchBean(). Enable is kept as a String: a non-empty
     * value filters on "1" only when it reads "true" in any case, and on "0" for any other text.
     */
    public class SearchBean
        implements Serializable
    {
        private static final long serialVersionUID = 247236316543517268L;

        // --- DATABASE MAPPING : BranchTreeId ( varchar )
        protected String BranchTreeId;
        // --- DATABASE MAPPING : Name ( varchar )
        protected String Name;
        // --- DATABASE MAPPING : Description ( varchar )
        protected String Description;
        // --- DATABASE MAPPING : ViewTreeId ( varchar )
        protected String ViewTreeId;
        // --- DATABASE MAPPING : Enable ( bit )
        protected String Enable;

        public void setBranchtreeid(String value)
        {
            this.BranchTreeId = value;
        }

        public String getBranchtreeid()
        {
            return this.BranchTreeId;
        }

        public void setName(String value)
        {
            this.Name = value;
        }

        public String getName()
        {
            return this.Name;
        }

        public void setDescription(String value)
        {
            this.Description = value;
        }

        public String getDescription()
        {
            return this.Description;
        }

        public void setViewtreeid(String value)
        {
            this.ViewTreeId = value;
        }

        public String getViewtreeid()
        {
            return this.ViewTreeId;
        }

        public void setEnable(String value)
        {
            this.Enable = value;
        }

        public String getEnable()
        {
            return this.Enable;
        }
    }

    /**
     * Leaves every string null and Enable false, so validate rejects the bean until Name and
     * ViewTreeId are set.
     */
    public BranchTree()
    {
    }

    /**
     * _execFindBy and findByAttributes use this constructor to build one bean per row, and it
     * stores the arguments as given.
     */
    public BranchTree(String BranchTreeId, String Name, String Description, String ViewTreeId, boolean Enable)
    {
        this.BranchTreeId = BranchTreeId;
        this.Name = Name;
        this.Description = Description;
        this.ViewTreeId = ViewTreeId;
        this.Enable = Enable;
    }

    /**
     * Return the name of Field. This name matches to alias in table- Table.
     */
    public static String getAlias(String name)
    {
        // The match ignores case and returns the column spelling used in the SQL, so "viewtreeid"
        // gives "ViewTreeId". A null or unknown name gives null.
        if (name == null)
        {
            return null;
        }
        if (name.equalsIgnoreCase("BranchTreeId"))
        {
            return "BranchTreeId";
        }
        else if (name.equalsIgnoreCase("Name"))
        {
            return "Name";
        }
        else if (name.equalsIgnoreCase("Description"))
        {
            return "Description";
        }
        else if (name.equalsIgnoreCase("ViewTreeId"))
        {
            return "ViewTreeId";
        }
        else if (name.equalsIgnoreCase("Enable"))
        {
            return "Enable";
        }

        return null;
    }

    /**
     * Comprueba si los beans Tienen Asociaciones o no
     * 
     * @param beanName
     *            - Nombre del bean del que se quiere saber si tiene asociaciones
     * @param type
     *            - "St" o "Rs"
     */
    public boolean tieneAsociaciones(Connection middlewareConnection, String beanName, String type)
    {
        // Both null checks return false before anything is prepared, so incomplete input never
        // reaches the database.
        if (beanName == null)
        {
            return false;
        }
        if (type == null)
        {
            return false;
        }

        // Looks up each table by its exact upper-case name in the Oracle USER_TABLES dictionary
        // view, so only tables owned by the connection's schema are found.
        String strSQL = "SELECT * FROM USER_TABLES where USER_TABLES.TABLE_NAME = ?";

        PreparedStatement smtm = null;
        ResultSet rs = null;

        try
        {
            smtm = middlewareConnection.prepareStatement(strSQL);
            if (smtm == null)
                throw new Exception("[ERROR !!!!] Ha sido imposible obtener la PreparedStatement");

            if (beanName != null && type != null)
            {
                // Ver si existe o no la tabla (IT_EXT_ASOCIACIONES)
                smtm.setString(1, "IT_EXT_ASOCIACIONES");
                // If IT_EXT_ASOCIACIONES is absent the method returns false at once, and the
                // finally block still closes rs and smtm.
                rs = smtm.executeQuery();
                if (!rs.next())
                {
                    return false;
                }
                rs.close();
                // Clearing the parameters lets the same statement run again for the second table
                // name.
                smtm.clearParameters();
                // Ver si existe o no la tabla (IT_EXT_BEAN_DEFS)
                smtm.setString(1, "IT_EXT_BEAN_DEFS");
                rs = smtm.executeQuery();
                if (!rs.next())
                {
                    return false;
                }
                rs.close();
                // The dictionary statement is closed before smtm is reassigned to the count query,
                // because the finally block only sees the statement held in smtm last.
                smtm.close();

                // Existen vinculaciones en esas tablas
                smtm = middlewareConnection
                    .prepareStatement("SELECT COUNT(*) FROM IT_EXT_ASOCIACIONES, IT_EXT_BEAN_DEFS where IT_ext_asociaciones.fk_ext_bean = IT_ext_bean_defs.pk_ext_bean AND IT_ext_asociaciones.nombre_bean_fijo = ? AND IT_ext_bean_defs.TIPO = ?");
                // Counts the joined rows whose fixed bean name equals beanName and whose bean
                // definition TIPO equals type. Any count above zero gives true; for example, two
                // matching rows give contador 2 and the method returns true.
                smtm.setString(1, beanName);
                smtm.setString(2, type);
                rs = smtm.executeQuery();

                if (rs.next())
                {
                    int contador = rs.getInt(1);
                    if (contador > 0)
                    {
                        // Tiene asociaciones
                        smtm.close();
                        // The finally block closes these objects again, and under JDBC closing an
                        // already closed ResultSet or Statement has no effect.
                        rs.close();
                        return true;
                    }
                    else
                    {
                        // NO tiene asociaciones
                        smtm.close();
                        rs.close();
                        return false;
                    }
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        catch (Exception e)
        {
            // Every failure, such as a missing dictionary view or an SQL error, is printed and
            // returned as false, so a caller cannot tell "no associations" apart from an error.
            System.out.println("Error al generar link de Entidades Extendidas : " + e.toString());
            return false;
        }
        finally
        {
            // Errors raised while closing are printed and swallowed, so they never replace the
            // result already chosen.
            try
            {
                if (rs != null)
                {
                    rs.close();
                }
                if (smtm != null)
                {
                    smtm.close();
                }
            }
            catch (Exception ee)
            {
                System.out.println("Error al cerrar la PreparedStatement y el ResutlSet de Entidades Extendidas : ");
            }
        }
    }

    /**
     * Sets the value of Branchtreeid.
     * 
     * @param aBranchtreeid
     *            The value to assign Branchtreeid.
     */
    public void setBranchtreeid(String aBranchtreeid)
    {
        this.BranchTreeId = aBranchtreeid;
    }

    /**
     * Gets the value of Branchtreeid. The Unique identifier of the Branch type Unique identifier of the Branch type
     * 
     * @return the value of Branchtreeid
     */
    public String getBranchtreeid()
    {
        return this.BranchTreeId;
    }

    /**
     * Returns the fixed text in desc_BranchTreeId, not a value taken from this row.
     */
    public String getBranchtreeidDescription()
    {
        return desc_BranchTreeId;
    }

    /**
     * Sets the value of Name.
     * 
     * @param aName
     *            The value to assign Name.
     */
    public void setName(String aName)
    {
        this.Name = aName;
    }

    /**
     * Gets the value of Name. The Name of the Branch type Name of the Branch type
     * 
     * @return the value of Name
     */
    public String getName()
    {
        return this.Name;
    }

    public String getNameDescription()
    {
        return desc_Name;
    }

    /**
     * Sets the value of Description.
     * 
     * @param aDescription
     *            The value to assign Description.
     */
    public void setDescription(String aDescription)
    {
        this.Description = aDescription;
    }

    /**
     * Gets the value of Description. The Description of the Branch type Description of the Branch type
     * 
     * @return the value of Description
     */
    public String getDescription()
    {
        return this.Description;
    }

    public String getDescriptionDescription()
    {
        return desc_Description;
    }

    /**
     * Sets the value of Viewtreeid.
     * 
     * @param aViewtreeid
     *            The value to assign Viewtreeid.
     */
    public void setViewtreeid(String aViewtreeid)
    {
        this.ViewTreeId = aViewtreeid;
    }

    /**
     * Gets the value of Viewtreeid. View Tree identifier View Tree identifier
     * 
     * @return the value of Viewtreeid
     */
    public String getViewtreeid()
    {
        return this.ViewTreeId;
    }

    public String getViewtreeidDescription()
    {
        return desc_ViewTreeId;
    }

    /**
     * Sets the value of Enable.
     * 
     * @param aEnable
     *            The value to assign Enable.
     */
    public void setEnable(boolean aEnable)
    {
        this.Enable = aEnable;
    }

    /**
     * Gets the value of Enable. Active Branch type or not Active Branch type or not
     * 
     * @return the value of Enable
     */
    public boolean getEnable()
    {
        return this.Enable;
    }

    public String getEnableDescription()
    {
        return desc_Enable;
    }

    public String getPrimaryKey()
    {
        // Concatenating with "" turns a null id into the text "null", so a bean that was never
        // stored yields the key "null".
        return "" + BranchTreeId;
    }

    // Asigna los campos de la clave primaria a partir de una clave separada por "||"
    public void setPrimaryKey(String pk)
    {
        // StringTokenizer treats each '|' as a separate delimiter, so "12||x" and "12|x" both give
        // "12". Only the first token is used, and a key that is empty or made only of delimiters
        // leaves BranchTreeId unchanged.
        StringTokenizer stk = new StringTokenizer(pk, "||");

        if (stk.hasMoreTokens())
        {
            setBranchtreeid(stk.nextToken());
        }
    }

    public String toString()
    {
        // ls is empty, so every field prints on one line as " Name[value] ", and a null field
        // prints as "null".
        String ls = "";
        String ret = "";
        ret += (ls + " BranchTreeId[" + BranchTreeId + "]" + " ");
        ret += (ls + " Name[" + Name + "]" + " ");
        ret += (ls + " Description[" + Description + "]" + " ");
        ret += (ls + " ViewTreeId[" + ViewTreeId + "]" + " ");
        ret += (ls + " Enable[" + Enable + "]" + " ");
        return ret;
    }

    public int hashCode()
    {
        // Hashes only BranchTreeId, and Objects.hashCode gives 0 for a bean that has no id yet.
        return java.util.Objects.hashCode(BranchTreeId);
    }

    /**
     * Database store method. This method stores this bean entity into database.
     */
    public void store(Connection ac)
        throws SQLException
    {
        // Validation runs first and throws a RuntimeException before any sequence value is used up
        // when Name or ViewTreeId is missing.
        validate(ac);

        // stores main table (BranchTree)
        PreparedStatement ps = null;
        try
        {
            ResultSet rs = null;
            try
            {
                // The sequence syntax differs between Oracle and other vendors
                if (DBVendor.getVendor() == Vendor.Oracle)
                {
                    // Oracle reads the sequence through dual, and the other branch calls nextval
                    // with the sequence name passed as a string literal.
                    ps = ac.prepareStatement("select BranchTree_BranchTreeId_seq.nextval from dual");
                }
                else
                {
                    ps = ac.prepareStatement("select nextval('BranchTree_BranchTreeId_seq')");
                }
                rs = ps.executeQuery();
                if (rs.next())
                {
                    // The new key is the sequence value written as a decimal string, so 42 becomes
                    // "42", and it replaces any id the bean already had. If the query returns no
                    // row, the old id is kept.
                    setBranchtreeid("" + rs.getInt(1));
                }
            }
            finally
            {
                // This inner finally frees the sequence statement before ps is reused for the
                // insert, and the outer finally then closes only the insert statement.
                if (rs != null)
                {
                    rs.close();
                }
                if (ps != null)
                {
                    ps.close();
                }
            }

            ps = ac.prepareStatement("insert into BranchTree (" + " BranchTreeId" + " , Name" + " , Description" + " , ViewTreeId" + " , Enable " + " ) values (" + " ?" + ", ?" + ", ?" + ", ?" + ", ?" + " )");
            // Each null string is bound through setNull with VARCHAR as its SQL type rather than
            // passed to setString.
            if (getBranchtreeid() == null)
            {
                ps.setNull(1, Types.VARCHAR);
            }
            else
            {
                ps.setString(1, getBranchtreeid());
            }
            if (getName() == null)
            {
                ps.setNull(2, Types.VARCHAR);
            }
            else
            {
                ps.setString(2, getName());
            }
            if (getDescription() == null)
            {
                ps.setNull(3, Types.VARCHAR);
            }
            else
            {
                ps.setString(3, getDescription());
            }
            if (getViewtreeid() == null)
            {
                ps.setNull(4, Types.VARCHAR);
            }
            else
            {
                ps.setString(4, getViewtreeid());
            }
            // Enable is stored as "1" or "0", the same strings that _execFindBy compares against
            // when reading rows back.
            ps.setString(5, getEnable() ? TRUE : FALSE);
            ps.executeUpdate();
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Database update method This method updates this bean entity from the database.
     */
    public static void update(Connection middlewareConnection, BranchTree branchtree, String BranchtreeName, String TreeName, String Solution)
        throws SQLException
    {

        // Changes Name, Description and Enable of the row whose current name is BranchtreeName
        // inside the view tree named TreeName with the given solution. ViewTreeId and BranchTreeId
        // are not touched. The placeholders are: 1 new name, 2 description, 3 enable, 4 old name,
        // 5 tree name, and 6 solution, which exists only when Solution is not null.
        PreparedStatement ps = null;
        try
        {
            StringBuffer sql_update = new StringBuffer();

            sql_update.append("update BranchTree set Name=? , Description=? , Enable=? ");
            sql_update.append(" WHERE Name=? ");

            // VIEWTREETABLEIDNAME and VIEWTREETABLE come from DbConstants. The subquery is
            // compared with "=", so it must return at most one view tree id or the database
            // rejects the statement.
            sql_update.append(" AND ").append(VIEWTREETABLEIDNAME).append("=").append("(SELECT ").append(VIEWTREETABLEIDNAME).append(" FROM ").append(VIEWTREETABLE).append(" WHERE Name=? ");
            // A null solution is matched with IS NULL, because "= NULL" never matches in SQL, and
            // this also removes the sixth placeholder.
            if (Solution == null)
            {
                sql_update.append(" AND Solution IS NULL");
            }
            else
            {
                sql_update.append(" AND Solution=? ");
            }
            sql_update.append(")");

            ps = middlewareConnection.prepareStatement(sql_update.toString());

            if (branchtree.getName() == null)
            {
                ps.setNull(1, Types.VARCHAR);
            }
            else
            {
                ps.setString(1, branchtree.getName());
            }
            if (branchtree.getDescription() == null)
            {
                ps.setNull(2, Types.VARCHAR);
            }
            else
            {
                ps.setString(2, branchtree.getDescription());
            }
            try
            {
                ps.setString(3, branchtree.getEnable() ? TRUE : FALSE);
            }
            catch (Exception parse)
            {
                ps.setNull(3, Types.VARCHAR);
            }
            // Where
            if (BranchtreeName == null)
            {
                ps.setNull(4, Types.VARCHAR);
            }
            else
            {
                ps.setString(4, BranchtreeName);
            }
            if (TreeName == null)
            {
                ps.setNull(5, Types.VARCHAR);
            }
            else
            {
                ps.setString(5, TreeName);
            }
            if (Solution != null)
            {
                ps.setString(6, Solution);
            }
            // The update count is ignored, so a name or view tree that matches nothing changes no
            // rows and raises no error.
            ps.executeUpdate();

        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Writes every column except the key to the row with this bean's BranchTreeId, after validate
     * has passed. Unlike the static update, this one can change ViewTreeId. If no row has this id,
     * nothing changes and no error is raised.
     */
    public void update(Connection ac)
        throws SQLException
    {
        validate(ac);
        // updates main table (BranchTree)
        PreparedStatement ps = null;
        try
        {
            ps = ac.prepareStatement("update BranchTree set " + " Name=? " + ", Description=? " + ", ViewTreeId=? " + ", Enable=? " + " where " + " BranchTreeId=? ");

            if (getName() == null)
            {
                ps.setNull(1, Types.VARCHAR);
            }
            else
            {
                ps.setString(1, getName());
            }
            if (getDescription() == null)
            {
                ps.setNull(2, Types.VARCHAR);
            }
            else
            {
                ps.setString(2, getDescription());
            }
            if (getViewtreeid() == null)
            {
                ps.setNull(3, Types.VARCHAR);
            }
            else
            {
                ps.setString(3, getViewtreeid());
            }
            ps.setString(4, getEnable() ? TRUE : FALSE);
            // Where
            ps.setString(5, getBranchtreeid());

            ps.executeUpdate();
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    public static boolean delete(Connection middlewareConnection, String BranchtreeName, String TreeName, String Solution)
        throws SQLException
    {
        // Removes the branch named BranchtreeName from the view tree found by TreeName and
        // Solution. It returns true only when exactly one row was deleted, so zero rows or several
        // rows both give false.
        PreparedStatement ps = null;

        StringBuffer sql_delete = new StringBuffer();
        sql_delete.append("DELETE FROM branchtree");
        sql_delete.append(" WHERE Name=? ");

        sql_delete.append(" AND ").append(VIEWTREETABLEIDNAME).append("=").append("(SELECT ").append(VIEWTREETABLEIDNAME).append(" FROM ").append(VIEWTREETABLE).append(" WHERE Name=?");

        // As in the static update, a null solution becomes IS NULL and the third placeholder is
        // left out.
        if (Solution == null)
        {
            sql_delete.append(" AND Solution IS NULL");
        }
        else
        {
            sql_delete.append(" AND Solution=? ");
        }
        sql_delete.append(")");

        try
        {
            ps = middlewareConnection.prepareStatement(sql_delete.toString());
            // -. Planto el WHERE
            if (BranchtreeName == null)
            {
                ps.setNull(1, Types.VARCHAR);
            }
            else
            {
                ps.setString(1, BranchtreeName);
            }
            if (TreeName == null)
            {
                ps.setNull(2, Types.VARCHAR);
            }
            else
            {
                ps.setString(2, TreeName);
            }
            if (Solution != null)
            {
                ps.setString(3, Solution);
            }

            if (ps.executeUpdate() == 1)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Database remove method.
     */
    public void delete(Connection ac)
        throws SQLException
    {
        // deletes main table (BranchTree)
        PreparedStatement ps = null;
        try
        {
            // Deletes by BranchTreeId and throws an SQLException carrying a localized message when
            // the count is not exactly one, so a missing row is reported as an error.
            ps = ac.prepareStatement("delete from " + " BranchTree" + " where " + " BranchTreeId=? ");
            ps.setString(1, getBranchtreeid());
            if (ps.executeUpdate() != 1)
                throw new SQLException(MsgHandler.getString("1869", "Unable to delete: BranchTree"));
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Database remove by primary key method.
     */
    protected static void delete(Connection ac, String pk)
        throws SQLException
    {
        PreparedStatement ps = null;
        try
        {
            ps = ac.prepareStatement("delete from " + " BranchTree" + " where " + " BranchTreeId=? ");
            // Uses the first token of pk just as setPrimaryKey does, so "7||other" deletes the row
            // with id "7".
            StringTokenizer stk = new StringTokenizer(pk, "||");
            if (stk.hasMoreTokens())
            {
                ps.setString(1, stk.nextToken());
            }
            if (ps.executeUpdate() != 1)
                throw new SQLException(MsgHandler.getString("1869", "Unable to delete: BranchTree"));
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Database find method. This method finds the bean entity from the database by primary key.
     */
    public static BranchTree findByPrimaryKey(Connection middlewareConnection, String pk)
        throws SQLException
    {
        // loads this bean entity from database
        PreparedStatement ps = null;
        try
        {
            // A null or empty key returns null without touching the database.
            if ((pk == null) || "".equals(pk))
                return null;

            StringBuffer sql = new StringBuffer();
            sql.append(_composeSelect());
            sql.append(" where ").append(ORIGINAL_TABLE + "." + "BranchTreeId=?");
            ps = middlewareConnection.prepareStatement(sql.toString());

            StringTokenizer stk = new StringTokenizer(pk, "||");
            if (stk.hasMoreTokens())
            {
                ps.setString(1, stk.nextToken());
            }

            BranchTree[] result = _execFindBy(ps);
            // _execFindBy returns null when no row matches, so result[0] is read only when at
            // least one row exists.
            return result != null ? result[0] : null;
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Database find method. This method finds the bean entity from the database by keys.
     */
    public static BranchTree findByViewtreeidName(Connection ac, String aViewtreeid, String aName, String extraWhere, String extraSelect)
        throws SQLException
    {
        PreparedStatement ps = null;
        try
        {
            final StringBuffer sql = new StringBuffer();
            sql.append(_composeSelect());
            // extraSelect is appended after the FROM clause built by _composeSelect, so its text
            // extends the table list; "ViewTree" gives "from BranchTree, ViewTree". extraWhere is
            // added unchanged after the two key conditions, and only two placeholders are ever
            // bound.
            if (extraSelect != null)
            {
                sql.append(", ");
                sql.append(extraSelect);
            }
            sql.append(" where ").append(ORIGINAL_TABLE + "." + "ViewTreeId=?");
            sql.append(" and ");
            sql.append(ORIGINAL_TABLE + "." + "Name=?");
            if (extraWhere != null)
            {
                sql.append(" and ");
                sql.append(extraWhere);
            }
            ps = ac.prepareStatement(sql.toString());

            if (aViewtreeid == null)
            {
                ps.setNull(1, Types.VARCHAR);
            }
            else
            {
                ps.setString(1, aViewtreeid);
            }
            if (aName == null)
            {
                ps.setNull(2, Types.VARCHAR);
            }
            else
            {
                ps.setString(2, aName);
            }
            BranchTree[] result = _execFindBy(ps);
            // When several rows match, the first row in the order the database returns is the one
            // returned.
            return result != null ? result[0] : null;
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Database find method. This method finds the bean entity from the database by keys.
     */
    public static BranchTree findByViewtreeidName(Connection ac, String aViewtreeid, String aName, String extraWhere)
        throws SQLException
    {
        // Same lookup without an extra table list.
        return findByViewtreeidName(ac, aViewtreeid, aName, extraWhere, null);
    }

    /**
     * Database find method. This method finds the bean entity from the database by keys.
     */
    public static BranchTree findByViewtreeidName(Connection ac, String aViewtreeid, String aName)
        throws SQLException
    {
        return findByViewtreeidName(ac, aViewtreeid, aName, null, null);
    }

    /**
     * Database find all method. This method finds all beans entity from the database.
     */
    public static BranchTree[] findAll(Connection ac, String aWhereCl, String extraSelect)
        throws SQLException
    {
        // Both fragments are inserted as raw SQL: extraSelect extends the FROM list, and aWhereCl
        // follows " where " with no placeholders bound. For example, findAll(ac,
        // "BranchTree.Enable = '1'") returns the enabled branches, or null when there are none.
        final StringBuffer sql = new StringBuffer();
        PreparedStatement ps = null;
        try
        {
            sql.append(_composeSelect());
            if (extraSelect != null)
            {
                sql.append(", ");
                sql.append(extraSelect);
            }
            if (aWhereCl != null)
            {
                sql.append(" where ");
                sql.append(aWhereCl);
            }
            ps = ac.prepareStatement(sql.toString());
            return _execFindBy(ps);
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Database find all method. This method finds all beans entity from the database.
     */
    public static BranchTree[] findAll(Connection ac, String aWhereCl)
        throws SQLException
    {
        return findAll(ac, aWhereCl, null);
    }

    /**
     * Database find all method. This method finds all beans entity from the database.
     */
    public static BranchTree[] findAll(Connection ac)
        throws SQLException
    {
        // With no filter every row is returned, and an empty table yields null rather than an
        // empty array.
        return findAll(ac, null, null);
    }

    /**
     * Database find method. This method finds the bean entity from the database by keys.
     */
    public static BranchTree[] findByViewtreeid(Connection ac, String aViewtreeid, String extraWhere, String extraSelect)
        throws SQLException
    {
        PreparedStatement ps = null;
        try
        {
            final StringBuffer sql = new StringBuffer();
            sql.append(_composeSelect());
            // Follows the same raw-fragment rules as findAll. The only bound value is aViewtreeid,
            // and a null id matches no row because a comparison with NULL is never true.
            if (extraSelect != null)
            {
                sql.append(", ");
                sql.append(extraSelect);
            }
            sql.append(" where ").append(ORIGINAL_TABLE + "." + "ViewTreeId=?");
            if (extraWhere != null)
            {
                sql.append(" and ");
                sql.append(extraWhere);
            }
            ps = ac.prepareStatement(sql.toString());

            if (aViewtreeid == null)
            {
                ps.setNull(1, Types.VARCHAR);
            }
            else
            {
                ps.setString(1, aViewtreeid);
            }
            return _execFindBy(ps);
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Database find method. This method finds the bean entity from the database by keys.
     */
    public static BranchTree[] findByViewtreeid(Connection ac, String aViewtreeid, String extraWhere)
        throws SQLException
    {
        return findByViewtreeid(ac, aViewtreeid, extraWhere, null);
    }

    /**
     * Database find method. This method finds the bean entity from the database by keys.
     */
    public static BranchTree[] findByViewtreeid(Connection ac, String aViewtreeid)
        throws SQLException
    {
        return findByViewtreeid(ac, aViewtreeid, null, null);
    }

    // Validate values.
    protected void validate(Connection ac)
        throws RuntimeException
    {
        // Mandatory attributes
        List errors = new ArrayList();
        // An empty string counts as missing, just like null. Both fields are checked before the
        // throw, so the message lists every missing one, as in "Parameters [Name, ViewTreeId] are
        // mandatory".
        if ((getName() == null) || (getName().equals("")))
        {
            errors.add("Name");
        }
        if ((getViewtreeid() == null) || (getViewtreeid().equals("")))
        {
            errors.add("ViewTreeId");
        }
        if (!errors.isEmpty())
        {
            throw new RuntimeException("Parameters " + errors + " are mandatory");
        }
    }

    /**
     * The column order here is the order in which _execFindBy reads by index: id, name,
     * description, view tree id, enable. DISTINCT collapses identical rows, which can arise when
     * callers join more tables through extraSelect.
     */
    protected static String _composeSelectClause()
    {
        final StringBuffer sql = new StringBuffer();
        sql.append("select distinct ");
        sql.append("BranchTree." + "BranchTreeId" + ", ");
        sql.append("BranchTree." + "Name" + ", ");
        sql.append("BranchTree." + "Description" + ", ");
        sql.append("BranchTree." + "ViewTreeId" + ", ");
        sql.append("BranchTree." + "Enable");
        return sql.toString();
    }

    /**
     * Ends with the bare table name, so callers can append ", OtherTable" to join more tables.
     */
    protected static String _composeFromClause()
    {
        final StringBuffer sql = new StringBuffer();
        sql.append(" from BranchTree");
        return sql.toString();
    }

    /**
     * Joins the select clause and the FROM clause, and this text is where every plain finder and
     * every non-advanced search begins.
     */
    protected static String _composeSelect()
    {
        final StringBuffer sql = new StringBuffer();
        sql.append(_composeSelectClause());
        sql.append(_composeFromClause());
        return sql.toString();
    }

    /**
     * Returns two strings. Element 0 selects the same five columns, without DISTINCT, followed by
     * the contents of selects_h. Element 1 holds the wheres_h entries joined with " and ". With
     * the maps built here the where part is the empty string, and callers test for that before
     * appending it.
     */
    protected static String[] _composeAdvancedSelect()
    {
        StringBuffer select_cl = new StringBuffer();
        _tablesRepeatedHashMap();
        HashMap wheres_h = new HashMap();
        HashMap selects_h = new HashMap();
        select_cl.append("select ");
        select_cl.append(ORIGINAL_TABLE);
        select_cl.append("." + "BranchTreeId" + " ");
        select_cl.append(", ");
        select_cl.append(ORIGINAL_TABLE);
        select_cl.append("." + "Name" + " ");
        select_cl.append(", ");
        select_cl.append(ORIGINAL_TABLE);
        select_cl.append("." + "Description" + " ");
        select_cl.append(", ");
        select_cl.append(ORIGINAL_TABLE);
        select_cl.append("." + "ViewTreeId" + " ");
        select_cl.append(", ");
        select_cl.append(ORIGINAL_TABLE);
        select_cl.append("." + "Enable" + " ");
        select_cl.append(" from ").append(ORIGINAL_TABLE);
        StringBuffer selects = new StringBuffer();
        Iterator iter = selects_h.entrySet().iterator();
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry) iter.next();
            selects.append((String) entry.getValue());
        }
        StringBuffer wheres = new StringBuffer();
        iter = wheres_h.entrySet().iterator();
        // i counts the entries, so " and " goes only between fragments and never before the first
        // one.
        int i = 1;
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry) iter.next();
            if (i > 1)
            {
                wheres.append(" and ");
            }
            wheres.append((String) entry.getValue());
            i++;
        }
        return new String[] {select_cl.toString() + selects.toString(), wheres.toString()};
    }

    /**
     * Expects the five columns in _composeSelectClause order and ignores any columns after the
     * fifth. It returns null when no row matches, never an empty array. Only the ResultSet is
     * closed here; the caller owns ps and closes it.
     */
    protected static BranchTree[] _execFindBy(PreparedStatement ps)
        throws SQLException
    {
        ResultSet rs = null;
        try
        {
            rs = ps.executeQuery();
            if (!rs.next())
                return null;
            final Vector result = new Vector();
            do
            {
                String BranchTreeId = rs.getString(1);
                String Name = rs.getString(2);
                String Description = rs.getString(3);
                String ViewTreeId = rs.getString(4);
                // Enable is true only for the exact string "1", so null, "0" or any other text
                // reads as false.
                boolean Enable = TRUE.equals(rs.getString(5));
                result.add(new BranchTree(BranchTreeId, Name, Description, ViewTreeId, Enable));
            } while (rs.next());
            final BranchTree[] tmp = new BranchTree[result.size()];
            result.copyInto(tmp);
            return tmp;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
        }
    }

    // Find de BranchTree por todos sus atributos
    public static BranchTree[] findByAttributes(Connection middlewareConnection, final String[] ID, String[] Name, String[] Description, String[] ViewTreeId, String[] Enable)
        throws SQLException, ParseException
    {
        // Each filter array is read with index 1 as the value and index 2 as "true" for an exact
        // match or any other text for a LIKE substring match. An empty value adds no condition.
        // For example, Name = {x, "Core", "false"} adds BranchTree.Name like '%'||?||'%' bound to
        // "Core", which matches "MyCoreBranch".
        PreparedStatement ps = null;
        ResultSet rs = null;

        try
        {
            StringBuffer sqlAux = new StringBuffer(
                "select BranchTree.BranchTreeId, BranchTree.Name, BranchTree.Description, BranchTree.ViewTreeId, BranchTree.Enable from BranchTree");
            Vector filtros = new Vector();
            // Prepara los filtros
            if ((ID != null) && (ID.length > 0) && (ID[1].length() > 0))
            {
                if (ID[2].trim().equals("true"))
                { // Exacta
                    filtros.addElement("BranchTree.BranchTreeId = ?");
                }
                else
                { // Aproximada
                    filtros.addElement("BranchTree.BranchTreeId like '%'||?||'%'");
                }
            }
            if ((Name != null) && (Name.length > 0) && (Name[1].length() > 0))
            {
                if (Name[2].trim().equals("true"))
                { // Exacta
                    filtros.addElement("BranchTree.Name = ?");
                }
                else
                { // Aproximada
                    filtros.addElement("BranchTree.Name like '%'||?||'%'");
                }
            }
            if ((Description != null) && (Description.length > 0) && (Description[1].length() > 0))
            {
                if (Description[2].trim().equals("true"))
                { // Exacta
                    filtros.addElement("BranchTree.Description = ?");
                }
                else
                { // Aproximada
                    filtros.addElement("BranchTree.Description like '%'||?||'%'");
                }
            }
            if ((ViewTreeId != null) && (ViewTreeId.length > 0) && (ViewTreeId[1].length() > 0))
            {
                if (ViewTreeId[2].trim().equals("true"))
                { // Exacta
                    filtros.addElement("BranchTree.ViewTreeId = ?");
                }
                else
                { // Aproximada
                    filtros.addElement("BranchTree.ViewTreeId like '%'||?||'%'");
                }
            }
            // Enable is handled differently: a condition is added only when index 2 reads "false",
            // and then index 1 is compared exactly, with "true" in any case mapping to "1" and any
            // other text to "0".
            if ((Enable != null) && (Enable.length > 0) && (Enable[2].trim().equals("false")))
            {
                // Cogemos el valor exacto
                filtros.addElement("BranchTree.Enable = ? ");
            }
            // Anyado a la sentencia sql
            if (filtros.size() > 0)
            {
                // The first condition gets " where " and each later one gets " and ", so the
                // filters are always combined with AND.
                for (int i = 0; i < filtros.size(); i++)
                {
                    sqlAux.append(((i == 0) ? " where " : " and ") + filtros.elementAt(i));
                }
            }
            ps = middlewareConnection.prepareStatement(sqlAux.toString());

            // Aqui hay que decir de que tipo es el objeto
            int i = 1;
            // Placeholders are bound in the same order and under the same tests as the filters
            // above, so the two blocks must always change together.
            if (ID != null && ID.length > 0 && ID[1].length() > 0)
            {
                ps.setString(i++, ID[1]);
            }
            if (Name != null && Name.length > 0 && Name[1].length() > 0)
            {
                ps.setString(i++, Name[1]);
            }
            if (Description != null && Description.length > 0 && Description[1].length() > 0)
            {
                ps.setString(i++, Description[1]);
            }
            if (ViewTreeId != null && ViewTreeId.length > 0 && ViewTreeId[1].length() > 0)
            {
                ps.setString(i++, ViewTreeId[1]);
            }
            if (Enable != null && Enable.length > 0 && Enable[2].trim().equals("false"))
            {
                ps.setString(i++, new Boolean(Enable[1]) ? TRUE : FALSE);
            }

            rs = ps.executeQuery();
            // When no row matches, the method returns null rather than an empty array.
            if (!rs.next())
                return null;
            final Vector result = new java.util.Vector();
            do
            {
                result.addElement(new BranchTree(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), TRUE.equals(rs.getString(5))));
            } while (rs.next());

            final BranchTree[] tmp = new BranchTree[result.size()];
            result.copyInto(tmp);
            return tmp;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Looks up the name under the prefixes B, then C, then A, and returns the first value found.
     * With no match or an empty map it returns "".
     */
    public String getExtendedAttribute(String attributeName)
    {
        String retValue = "";
        ExtendedAttribute attribute;
        if (hsExtAttributes != null && hsExtAttributes.size() > 0)
        {
            attribute = hsExtAttributes.get("B" + attributeName);
            if (attribute != null)
            {
                retValue = attribute.value;
            }
            else
            {
                attribute = hsExtAttributes.get("C" + attributeName);
                if (attribute != null)
                {
                    retValue = attribute.value;
                }
                else
                {
                    attribute = hsExtAttributes.get("A" + attributeName);
                    if (attribute != null)
                    {
                        retValue = attribute.value;
                    }
                }
            }
        }

        return retValue;
    }

    /**
     * Lists the four editable fields in a fixed order, and BranchTreeId is not among them.
     */
    public static String[] getFieldNames()
    {
        String s[] = new String[4];
        s[0] = "Name";
        s[1] = "Description";
        s[2] = "ViewTreeId";
        s[3] = "Enable";
        return s;
    }

    /**
     * Returns the type label in element 0 and null in element 1. Unlike getAlias, the comparison
     * is case-sensitive, so "name" gives null, and a null field throws NullPointerException from
     * equals.
     */
    public static String[] getFieldInformation(String field)
    {
        String s[] = new String[2];
        if (field.equals("Name"))
        {
            s[0] = "String";
            s[1] = null;
            return s;
        }
        if (field.equals("Description"))
        {
            s[0] = "String";
            s[1] = null;
            return s;
        }
        if (field.equals("ViewTreeId"))
        {
            s[0] = "String";
            s[1] = null;
            return s;
        }
        if (field.equals("Enable"))
        {
            s[0] = "Boolean";
            s[1] = null;
            return s;
        }
        return null;
    }

    /**
     * Returns a new, empty map on each call.
     */
    private static HashMap _tablesRepeatedHashMap()
    {
        return new HashMap();
    }

    // Composition of strings for advanced search
    public static String[] composeSelectStrings(Connection ac, SearchBean sb, boolean advanced)
        throws SQLException
    {
        // Delegates with mustIntersect set to false.
        return composeSelectStrings(ac, sb, advanced, false);
    }

    /**
     * Returns three strings. Element 0 is the select (advanced or plain), element 1 is an extra
     * FROM part, which is "" in both modes, and element 2 holds the conditions for the non-empty
     * fields of sb. Element 2 starts with a space and has no leading "where", so callers add that
     * word themselves.
     */
    public static String[] composeSelectStrings(Connection ac, SearchBean sb, boolean advanced, boolean mustIntersect)
        throws SQLException
    {
        StringBuffer sqlFrom = new StringBuffer();
        StringBuffer sqlSelect = null;
        String wheres[] = null;
        if (advanced)
        {
            wheres = _composeAdvancedSelect();
            sqlSelect = new StringBuffer(wheres[0]);
        }
        else
        {
            sqlSelect = new StringBuffer(_composeSelect());
        }
        _tablesRepeatedHashMap();
        StringBuffer wheres_tmp = new StringBuffer();
        Vector queries = new Vector();
        // Text fields use substring LIKE matching, so Name "ore" matches "Core", while Enable is
        // compared exactly. The order of these conditions fixes the placeholder order that search
        // and valuesSearch must follow.
        if (sb.getBranchtreeid() != null && !sb.getBranchtreeid().equals(""))
        {
            queries.addElement("BranchTree.BranchTreeId like '%'||?||'%'");
        }
        if (sb.getName() != null && !sb.getName().equals(""))
        {
            queries.addElement("BranchTree.Name like '%'||?||'%'");
        }
        if (sb.getDescription() != null && !sb.getDescription().equals(""))
        {
            queries.addElement("BranchTree.Description like '%'||?||'%'");
        }
        if (sb.getViewtreeid() != null && !sb.getViewtreeid().equals(""))
        {
            queries.addElement("BranchTree.ViewTreeId like '%'||?||'%'");
        }
        if (sb.getEnable() != null && !sb.getEnable().equals(""))
        {
            queries.addElement("BranchTree.Enable = ? ");
        }
        if (wheres_tmp != null && !wheres_tmp.toString().equals(""))
        {
            wheres_tmp.append(" and ");
        }
        if (queries.size() > 0)
        {
            for (int i = 0; i < queries.size(); i++)
            {
                // The first condition is prefixed with a space and later ones with " and ", giving
                // for example " BranchTree.Name like '%'||?||'%' and BranchTree.Enable = ? ".
                wheres_tmp.append(((i == 0) ? " " : " and ") + queries.elementAt(i));
            }
        }
        return new
            String[] {sqlSelect.toString(), (advanced ? "" : sqlFrom.toString()), (wheres_tmp.toString())};
    }

    /**
     * Runs a plain, non-advanced search over the fields of sb.
     */
    public static BranchTree[] search(Connection ac, SearchBean sb)
        throws SQLException, ParseException
    {
        return search(ac, sb, false);
    }

    /**
     * Runs a non-advanced search.
     */
    public static BranchTree[] search(Connection ac, SearchBean sb, boolean mustIntersect)
        throws SQLException, ParseException
    {
        return search(ac, sb, mustIntersect, false);
    }

    /**
     * Joins the three parts from composeSelectStrings and adds " where " only when there is a
     * condition. In advanced mode the where fragment of _composeAdvancedSelect is appended with "
     * and ". For example, sb with Name "Core" and Enable "yes" binds "Core" and "0". An empty sb
     * returns every row, or null when the table is empty.
     */
    public static BranchTree[] search(Connection ac, SearchBean sb, boolean mustIntersect, boolean advanced)
        throws SQLException, ParseException
    {
        PreparedStatement ps = null;
        try
        {
            String wheres[] = null;
            wheres = composeSelectStrings(ac, sb, advanced);
            String wheres_help[] = null;
            if (advanced)
            {
                wheres_help = _composeAdvancedSelect();
            }
            StringBuffer sql = new StringBuffer();
            sql.append(wheres[0]);
            sql.append(wheres[1]);
            if (wheres[2] != null && !wheres[2].equals(""))
            {
                sql.append(" where ");
                sql.append(wheres[2]);
                if (wheres_help != null && wheres_help[1] != null && !wheres_help[1].equals(""))
                {
                    sql.append(" and ");
                    sql.append(wheres_help[1]);
                }
            }
            else if (wheres_help != null && wheres_help[1] != null && !wheres_help[1].equals(""))
            {
                sql.append(" where ");
                sql.append(wheres_help[1]);
            }
            ps = ac.prepareStatement(sql.toString());
            int i = 1;
            // Binding follows the exact field order used by composeSelectStrings, so a placeholder
            // is filled only when its condition was added.
            if (sb.getBranchtreeid() != null && !sb.getBranchtreeid().equals(""))
            {
                ps.setString(i++, sb.getBranchtreeid());
            }
            if (sb.getName() != null && !sb.getName().equals(""))
            {
                ps.setString(i++, sb.getName());
            }
            if (sb.getDescription() != null && !sb.getDescription().equals(""))
            {
                ps.setString(i++, sb.getDescription());
            }
            if (sb.getViewtreeid() != null && !sb.getViewtreeid().equals(""))
            {
                ps.setString(i++, sb.getViewtreeid());
            }
            if (sb.getEnable() != null && !sb.getEnable().equals(""))
            {
                // new Boolean(String) is true only for "true" in any case, so "TRUE" binds "1",
                // while "yes" or "1" binds "0".
                ps.setString(i++, new Boolean(sb.getEnable()) ? TRUE : FALSE);
            }
            return _execFindBy(ps);
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Collects the filter values in the same order and under the same non-empty tests as
     * composeSelectStrings, so the vector lines up with those placeholders. Enable is added as a
     * Boolean, which findByArray binds as "1" or "0".
     */
    public static Vector valuesSearch(SearchBean sb)
        throws ParseException
    {
        Vector vars = new Vector();

        if (sb.getBranchtreeid() != null && !sb.getBranchtreeid().equals(""))
        {
            vars.add(sb.getBranchtreeid());
        }
        if (sb.getName() != null && !sb.getName().equals(""))
        {
            vars.add(sb.getName());
        }
        if (sb.getDescription() != null && !sb.getDescription().equals(""))
        {
            vars.add(sb.getDescription());
        }
        if (sb.getViewtreeid() != null && !sb.getViewtreeid().equals(""))
        {
            vars.add(sb.getViewtreeid());
        }
        if (sb.getEnable() != null && !sb.getEnable().equals(""))
        {
            vars.add(new Boolean(sb.getEnable()));
        }

        return vars;
    }

    // Multiple clave
    public static BranchTree[] findByArray(Connection ac, String clave, final Object[] aValArray, String extraWhere, String extraSelect, Vector extraQueries, int maxIn, boolean advanced)
        throws SQLException, ParseException
    {
        // Delegates with mustIntersect set to false.
        return findByArray(ac, clave, aValArray, extraWhere, extraSelect, extraQueries, maxIn, advanced, false);
    }

    /**
     * Finds rows whose clave column equals any value in aValArray by running one query per batch
     * of at most maxIn values and concatenating the rows. With 4500 values and maxIn 2000, extra
     * is 2 plus 1 for the remainder, so three queries cover indexes 0-1999, 2000-3999 and
     * 4000-4499. A null array returns null, an empty array returns an empty array, and a maxIn of
     * zero throws ArithmeticException from the division.
     */
    public static BranchTree[] findByArray(Connection ac, String clave, final Object[] aValArray, String extraWhere, String extraSelect, Vector extraQueries, int maxIn, boolean advanced, boolean mustIntersect)
        throws SQLException, ParseException
    {
        Vector result = new Vector();
        PreparedStatement ps = null;
        int i = 0;
        int k = 1;
        try
        {
            if (aValArray != null)
            {
                int numValArray = aValArray.length;
                int extra = numValArray / maxIn;
                if ((numValArray % maxIn) > 0)
                {
                    extra = extra + 1;
                }
                // k counts batches from 1, and batch k stops before index maxIn * k.
                while (k <= extra)
                {
                    StringBuffer sql = new StringBuffer();
                    StringBuffer sqlW_help = new StringBuffer();
                    int x = 1;
                    // i_old marks where this batch starts. The first loop only writes placeholders
                    // and then i is reset to i_old, so the second loop binds the same range of
                    // values.
                    int i_old = i;
                    String wheres_help[] = null;
                    if (advanced)
                    {
                        wheres_help = _composeAdvancedSelect();
                        sql.append(wheres_help[0]);
                        sqlW_help.append(wheres_help[1]);
                    }
                    else
                    {
                        sql.append(_composeSelect());
                    }
                    if (extraSelect != null && !extraSelect.equals(""))
                    {
                        // An extraSelect that already starts with a comma is used as given;
                        // otherwise ", " is added, and the text extends the FROM list.
                        if (!extraSelect.startsWith(","))
                        {
                            sql.append(", ");
                        }
                        sql.append(extraSelect);
                    }
                    sql.append(" where ");
                    sql.append("\n(");
                    // Each value gets "clave = ? ", joined by "or" inside parentheses, so
                    // extraWhere applies to the whole group; two values give
                    // "(BranchTree.ViewTreeId = ? or BranchTree.ViewTreeId = ? )".
                    for (; (i < numValArray) && (i < (maxIn * k)); i++)
                    {
                        if (i == i_old)
                        {
                            sql.append(clave + " = ? ");
                        }
                        else
                        {
                            sql.append("or " + clave + " = ? ");
                        }
                        sql.append("\n");
                    }
                    i = i_old;
                    sql.append(")");
                    // extraWhere follows the value group, so its placeholders are numbered after
                    // the batch values and are filled from extraQueries below.
                    if (extraWhere != null && !extraWhere.equals(""))
                    {
                        sql.append("\n");
                        sql.append(" and ");
                        sql.append(extraWhere);
                    }
                    if (sqlW_help != null && !sqlW_help.toString().equals(""))
                    {
                        sql.append("\n");
                        sql.append(" and ");
                        sql.append(sqlW_help.toString());
                    }
                    ps = ac.prepareStatement(sql.toString());

                    // x restarts at 1 for each batch, and each value is bound according to its
                    // runtime type, with a Boolean written as "1" or "0" as in the Enable column.
                    for (; (i < numValArray) && (i < (maxIn * k)); i++)
                    {
                        if (aValArray[i] == null)
                        {
                            ps.setNull(x, Types.VARCHAR);
                        }
                        else if (aValArray[i] instanceof String)
                        {
                            ps.setString(x, (String) aValArray[i]);
                        }
                        else if (aValArray[i] instanceof Integer)
                        {
                            ps.setInt(x, ((Integer) aValArray[i]).intValue());
                        }
                        else if (aValArray[i] instanceof Boolean)
                        {
                            ps.setString(x, ((Boolean) aValArray[i]).booleanValue() ? TRUE : FALSE);
                        }
                        else if (aValArray[i] instanceof Long)
                        {
                            ps.setLong(x, ((Long) aValArray[i]).longValue());
                        }
                        else if (aValArray[i] instanceof Float)
                        {
                            ps.setFloat(x, ((Float) aValArray[i]).floatValue());
                        }
                        else if (aValArray[i] instanceof Double)
                        {
                            ps.setDouble(x, ((Double) aValArray[i]).doubleValue());
                        }
                        else if (aValArray[i] instanceof Date)
                        {
                            ps.setTimestamp(x, (Timestamp) aValArray[i]);
                        }
                        else
                        {
                            DBUtils.setObjectStream(x, ps, aValArray[i]);
                        }
                        x++;
                    }

                    // otras query extra queries si existiesen...
                    if (extraQueries != null)
                    {
                        // The extra values are bound again for every batch, after that batch's own
                        // values, so each query repeats the same extraWhere conditions.
                        for (int j = 0; j < extraQueries.size(); j++)
                        {
                            Object queryValue = extraQueries.get(j);
                            if (queryValue == null)
                            {
                                ps.setNull((x++), Types.VARCHAR);
                            }
                            else if (queryValue instanceof String)
                            {
                                ps.setString((x++), (String) queryValue);
                            }
                            else if (queryValue instanceof Integer)
                            {
                                ps.setInt((x++), ((Integer) queryValue).intValue());
                            }
                            else if (queryValue instanceof Boolean)
                            {
                                ps.setString((x++), ((Boolean) queryValue).booleanValue() ? TRUE : FALSE);
                            }
                            else if (queryValue instanceof Long)
                            {
                                ps.setLong((x++), ((Long) queryValue).longValue());
                            }
                            else if (queryValue instanceof Float)
                            {
                                ps.setFloat((x++), ((Float) queryValue).floatValue());
                            }
                            else if (queryValue instanceof Double)
                            {
                                ps.setDouble((x++), ((Double) queryValue).doubleValue());
                            }
                            else if (queryValue instanceof Date)
                            {
                                Date time = (Date) queryValue;
                                ps.setTimestamp((x++), new Timestamp(time.getTime()));
                            }
                        }
                    }
                    // Rows are not merged across batches, so a value that repeats in two batches
                    // returns its row twice. A batch with no rows gets null from _execFindBy and
                    // adds nothing.
                    final BranchTree[] tmp = _execFindBy(ps);

                    if (tmp != null)
                    {
                        for (int t = 0; t < tmp.length; t++)
                        {
                            result.add(tmp[t]);
                        }
                    }
                    k++;

                    // Each batch's statement is closed and cleared here, so the finally block only
                    // has to close one left open by an exception.
                    if (ps != null)
                    {
                        ps.close();
                        ps = null;
                    }
                }
                final BranchTree[] tmp = new BranchTree[result.size()];
                result.copyInto(tmp);
                return tmp;
            }
            else
            {
                return null;
            }
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    // ViewTreeId
    public static BranchTree[] findByArrayViewtreeid(Connection ac, String[] input, String extraW, String extraSel, Vector extraQ, int nb, boolean advanced)
        throws SQLException, ParseException
    {
        // Matches on BranchTree.ViewTreeId using the batch size nb.
        return findByArray(ac, "BranchTree.ViewTreeId", input, extraW, extraSel, extraQ, nb, advanced);
    }

    /**
     * Uses batches of 2000 values.
     */
    public static BranchTree[] findByArrayViewtreeid(Connection ac, String[] input, String extraW, String extraSel, Vector extraQ, boolean advanced)
        throws SQLException, ParseException
    {
        return findByArrayViewtreeid(ac, input, extraW, extraSel, extraQ, 2000, advanced);
    }

    /**
     * Runs a non-advanced lookup.
     */
    public static BranchTree[] findByArrayViewtreeid(Connection ac, String[] input, SearchBean sb, int nb)
        throws SQLException, ParseException
    {
        return findByArrayViewtreeid(ac, input, sb, nb, false);
    }

    /**
     * Turns sb into an extra WHERE fragment and its values. Both come from composeSelectStrings
     * and valuesSearch in the same field order, so their placeholders line up after the id values,
     * and element 1 is passed as the extra select part.
     */
    public static BranchTree[] findByArrayViewtreeid(Connection ac, String[] input, SearchBean sb, int nb, boolean advanced)
        throws SQLException, ParseException
    {

        String wheres[] = null;
        wheres = composeSelectStrings(ac, sb, advanced);
        Vector queryValuesBean = valuesSearch(sb);

        return findByArrayViewtreeid(ac, input, wheres[2], wheres[1], queryValuesBean, nb, advanced);
    }

    /**
     * Uses batches of 2000 values.
     */
    public static BranchTree[] findByArrayViewtreeid(Connection ac, String[] input, SearchBean sb)
        throws SQLException, ParseException
    {
        return findByArrayViewtreeid(ac, input, sb, 2000);
    }

    // Branchtreeid
    public static BranchTree[] findByArrayBranchtreeid(Connection ac, String[] input, String extraW, String extraSel, Vector extraQ, int nb, boolean advanced)
        throws SQLException, ParseException
    {
        // Works like the ViewTreeId variant but matches on BranchTree.BranchTreeId.
        return findByArray(ac, "BranchTree.BranchTreeId", input, extraW, extraSel, extraQ, nb, advanced);
    }

    /**
     * Uses batches of 2000 values.
     */
    public static BranchTree[] findByArrayBranchtreeid(Connection ac, String[] input, String extraW, String extraSel, Vector extraQ, boolean advanced)
        throws SQLException, ParseException
    {
        return findByArrayBranchtreeid(ac, input, extraW, extraSel, extraQ, 2000, advanced);
    }

    public static BranchTree[] findByArrayBranchtreeid(Connection ac, String[] input, SearchBean sb, int nb)
        throws SQLException, ParseException
    {
        return findByArrayBranchtreeid(ac, input, sb, nb, false);
    }

    /**
     * Builds the extra fragment and its values from sb exactly as the ViewTreeId variant does,
     * then matches on the branch ids.
     */
    public static BranchTree[] findByArrayBranchtreeid(Connection ac, String[] input, SearchBean sb, int nb, boolean advanced)
        throws SQLException, ParseException
    {

        String wheres[] = null;
        wheres = composeSelectStrings(ac, sb, advanced);
        Vector queryValuesBean = valuesSearch(sb);

        return findByArrayBranchtreeid(ac, input, wheres[2], wheres[1], queryValuesBean, nb, advanced);
    }

    public static BranchTree[] findByArrayBranchtreeid(Connection ac, String[] input, SearchBean sb)
        throws SQLException, ParseException
    {
        return findByArrayBranchtreeid(ac, input, sb, 2000);
    }

    /**
     * Finds the branches in any of the given view trees whose name is exactly valor. valor must
     * not be null, because new String(null) throws NullPointerException.
     */
    public static BranchTree[] findByArrayViewtreeidname(Connection ac, String[] input, String valor)
        throws SQLException, ParseException
    {
        StringBuffer sql = new StringBuffer();
        StringBuffer sqlW = new StringBuffer();
        Vector queryValues = new Vector();

        sqlW.append("BranchTree.Name = ? ");
        queryValues.add(new String(valor));
        return findByArrayViewtreeid(ac, input, sqlW.toString(), sql.toString(), queryValues, false);
    }

    public static BranchTree[] findByArrayViewtreeidname(Connection ac, String[] input, String valor, SearchBean sb)
        throws SQLException, ParseException
    {
        return findByArrayViewtreeidname(ac, input, valor, sb, false);
    }

    /**
     * Adds the Name condition after the conditions from sb and appends valor last to the values,
     * so its placeholder is numbered last. For example, sb with Description "edge" gives "
     * BranchTree.Description like '%'||?||'%' and BranchTree.Name = ? ", bound to "edge" and then
     * valor.
     */
    public static BranchTree[] findByArrayViewtreeidname(Connection ac, String[] input, String valor, SearchBean sb, boolean advanced)
        throws SQLException, ParseException
    {

        String values[] = null;
        values = composeSelectStrings(ac, sb, advanced);
        Vector queryValues = valuesSearch(sb);
        StringBuffer sql = new StringBuffer(values[1]);
        StringBuffer sqlW = new StringBuffer(values[2]);
        if (!values[2].equals(""))
        {
            sqlW.append(" and ");
        }
        sqlW.append("BranchTree.Name = ? ");
        queryValues.add(new String(valor));
        return findByArrayViewtreeid(ac, input, sqlW.toString(), sql.toString(), queryValues, advanced);
    }

    // Returns the branches of a view tree assigned to a role
    public static BranchTree[] findByViewRolename(Connection ac, String aViewTreeName, String aRolename)
        throws SQLException
    {
        // Joins RoleBranchTree and RoleInfo through their ids. The first argument is compared with
        // BranchTree.ViewTreeId, and rows come back sorted by branch name.
        PreparedStatement ps = null;
        try
        {
            StringBuffer sql = new StringBuffer();
            sql.append(_composeSelect());
            sql.append(", RoleInfo");
            sql.append(", RoleBranchTree");
            sql.append(" where BranchTree.BranchTreeId = RoleBranchTree.BranchTreeId");
            sql.append(" and RoleInfo.RoleId = RoleBranchTree.RoleId");
            sql.append(" and BranchTree.ViewTreeId = ?");
            sql.append(" and RoleInfo.Name = ? ");
            sql.append(" order by BranchTree.Name");
            ps = ac.prepareStatement(sql.toString());
            if (aViewTreeName == null)
            {
                ps.setNull(1, Types.VARCHAR);
            }
            else
            {
                ps.setString(1, aViewTreeName);
            }
            if (aRolename == null)
            {
                ps.setNull(2, Types.VARCHAR);
            }
            else
            {
                ps.setString(2, aRolename);
            }
            return _execFindBy(ps);
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    // Devuelve el conjunto de branchtree's asignados a un rol
    public static BranchTree[] findByRoleid(Connection ac, String aRoleId)
        throws SQLException
    {
        // Returns the branches linked to the role with the given RoleId, sorted by name, or null
        // when there are none.
        PreparedStatement ps = null;
        try
        {
            StringBuffer sql = new StringBuffer();
            sql.append(_composeSelect());
            sql.append(", RoleInfo");
            sql.append(", RoleBranchTree");
            sql.append(" where BranchTree.BranchTreeId = RoleBranchTree.BranchTreeId");
            sql.append(" and RoleInfo.RoleId = RoleBranchTree.RoleId");
            sql.append(" and RoleInfo.RoleId = ? ");
            sql.append(" order by BranchTree.Name");
            ps = ac.prepareStatement(sql.toString());
            if (aRoleId == null)
            {
                ps.setNull(1, Types.VARCHAR);
            }
            else
            {
                ps.setString(1, aRoleId);
            }
            return _execFindBy(ps);
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    // Devuelve el branchtree segun el nombre del viewtree y el nombre del branchtree
    public static BranchTree findByViewtreeBranchname(Connection ac, String viewtreename, String branchtreename)
        throws SQLException
    {
        // Joins ViewTree to match the view tree by name, with no filter on solution. When several
        // rows match, the first in name order is returned.
        PreparedStatement ps = null;
        try
        {
            StringBuffer sql = new StringBuffer();
            sql.append(_composeSelect());
            sql.append(", ViewTree");
            sql.append(" where BranchTree.ViewTreeId = ViewTree.ViewTreeId");
            sql.append(" and ViewTree.Name = ? ");
            sql.append(" and BranchTree.Name = ? ");
            sql.append(" order by BranchTree.Name");
            ps = ac.prepareStatement(sql.toString());
            if (viewtreename == null)
            {
                ps.setNull(1, Types.VARCHAR);
            }
            else
            {
                ps.setString(1, viewtreename);
            }
            if (branchtreename == null)
            {
                ps.setNull(2, Types.VARCHAR);
            }
            else
            {
                ps.setString(2, branchtreename);
            }
            final BranchTree[] result = _execFindBy(ps);
            return result != null ? result[0] : null;
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    public static void updateEnableAll(Connection ac, boolean enable)
        throws SQLException
    {
        PreparedStatement ps = null;
        try
        {
            StringBuffer sql = new StringBuffer();
            // There is no WHERE clause, so every row in BranchTree gets the same Enable value.
            sql.append("update BranchTree set Enable = ?");
            ps = ac.prepareStatement(sql.toString());
            ps.setString(1, enable ? TRUE : FALSE);
            ps.executeUpdate();
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    // Devuelve el conjunto de branchtree's asociados con un Tree
    public static BranchTree[] findByViewTree(Connection middlewareConnection, String viewtreename, String Solution)
        throws SQLException
    {
        // Returns every branch of the view tree with the given name and solution, ordered by
        // branch name. A null solution matches view trees whose Solution IS NULL and binds no
        // second parameter.
        PreparedStatement ps = null;
        try
        {
            StringBuffer sql = new StringBuffer();
            sql.append(_composeSelect());
            sql.append(", ViewTree");
            sql.append(" where BranchTree.ViewTreeId = ViewTree.ViewTreeId");
            sql.append(" and ViewTree.Name = ? ");

            if (Solution == null)
            {
                sql.append(" and ViewTree.Solution IS NULL");
            }
            else
            {
                sql.append(" and ViewTree.Solution=?");
            }

            sql.append(" order by BranchTree.Name");
            ps = middlewareConnection.prepareStatement(sql.toString());
            if (viewtreename == null)
            {
                ps.setNull(1, Types.VARCHAR);
            }
            else
            {
                ps.setString(1, viewtreename);
            }
            if (Solution != null)
            {
                ps.setString(2, Solution);
            }
            return _execFindBy(ps);
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    // Devuelve los branchtree's segun un rolename y un viewtree
    public static BranchTree[] findByRoleAndView(Connection middlewareConnection, String roleName, String ViewName, String Solution)
        throws SQLException
    {

        // Joins three tables to find the role by name through RoleBranchTree and the view tree by
        // name and solution. The placeholders are: 1 role name, 2 view name, and 3 solution only
        // when it is not null. Unquoted SQL identifiers ignore case, so the upper-case names here
        // refer to the same tables used elsewhere.
        PreparedStatement ps = null;
        try
        {
            StringBuffer sql = new StringBuffer();
            sql.append(_composeSelect());
            sql.append(", roleinfo");
            sql.append(", rolebranchtree");
            sql.append(", viewtree");

            sql.append(" where BRANCHTREE.BranchTreeId = ROLEBRANCHTREE.BranchTreeId ");
            sql.append(" and ROLEINFO.RoleId = ROLEBRANCHTREE.RoleId ");
            sql.append(" and BRANCHTREE.VIEWTREEID = VIEWTREE.VIEWTREEID  ");
            sql.append(" and ROLEINFO.Name = ? ");
            sql.append(" and VIEWTREE.Name = ? ");

            if (Solution == null)
            {
                sql.append(" and ViewTree.Solution IS NULL");
            }
            else
            {
                sql.append(" and ViewTree.Solution=?");
            }

            sql.append(" order by BRANCHTREE.Name ");

            ps = middlewareConnection.prepareStatement(sql.toString());
            if (roleName == null)
            {
                ps.setNull(1, Types.VARCHAR);
            }
            else
            {
                ps.setString(1, roleName);
            }
            if (ViewName == null)
            {
                ps.setNull(2, Types.VARCHAR);
            }
            else
            {
                ps.setString(2, ViewName);
            }
            if (Solution != null)
            {
                ps.setString(3, Solution);
            }
            return _execFindBy(ps);
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Me asigna un BT(although old this method incorporates the solution) al rol.
     * 
     * @param middlewareConnection
     * @param BranchTreeName
     * @param ViewTreeName
     * @param Solution
     * @param roleName
     * @return
     * @throws SQLException
     */
    public static boolean assignToRole(Connection middlewareConnection, String BranchTreeName, String ViewTreeName, String Solution, String roleName)
        throws SQLException
    {

        // Inserts one RoleBranchTree row whose two ids come from scalar subqueries: the branch by
        // name within the view tree found by name and solution, and the role by name. It returns
        // true whenever executeUpdate does not throw.
        StringBuffer sql = new StringBuffer();

        sql.append(" INSERT INTO ROLEBRANCHTREE (BranchTreeId, RoleId) VALUES (");
        // INICIO CAMPO BRANCHTREEID
        sql.append(" (SELECT BranchTreeId FROM BRANCHTREE WHERE NAME=? ");
        sql.append(" AND VIEWTREEID=(SELECT VIEWTREEID FROM VIEWTREE WHERE Name=? ");
        if (Solution != null)
        {
            sql.append(" AND Solution= ? ");
        }
        else
        {
            sql.append(" AND Solution IS NULL ");
        }
        sql.append(" )) ");
        // FIN CAMPO BRANCHTREEID
        sql.append(", ");
        // INICIO CAMPO ROLEID
        sql.append(" (SELECT RoleId FROM ROLEINFO WHERE NAME=?) ) ");

        // Values are bound in this order: branch name, view tree name, solution when it is given,
        // then role name.
        PreparedStatement ps = middlewareConnection.prepareStatement(sql.toString());

        if (BranchTreeName == null)
        {
            ps.setNull(1, Types.VARCHAR);
        }
        else
        {
            ps.setString(1, BranchTreeName);
        }

        if (ViewTreeName == null)
        {
            ps.setNull(2, Types.VARCHAR);
        }
        else
        {
            ps.setString(2, ViewTreeName);
        }

        if (Solution != null)
        {
            ps.setString(3, Solution);
        }

        // The role follows the solution placeholder, which is absent for a null solution.
        int roleIndex = (Solution != null) ? 4 : 3;
        if (roleName == null)
        {
            ps.setNull(roleIndex, Types.VARCHAR);
        }
        else
        {
            ps.setString(roleIndex, roleName);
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
        return true;
    }

    // Devuelve un branchtree segun un name(old) y un viewtree
    public static BranchTree findByNameAndView(Connection middlewareConnection, String name, String ViewName, String Solution)
        throws SQLException
    {
        // Works like findByViewtreeBranchname but also restricts the solution. The values are
        // bound as view name, branch name, then solution when it is not null, and the first row in
        // name order is returned.
        PreparedStatement ps = null;
        try
        {
            StringBuffer sql = new StringBuffer();
            sql.append(_composeSelect());
            sql.append(", ViewTree");
            sql.append(" where BranchTree.ViewTreeId = ViewTree.ViewTreeId");
            sql.append(" and ViewTree.Name = ? ");
            sql.append(" and BranchTree.Name = ? ");

            if (Solution == null)
            {
                sql.append(" AND Solution IS NULL");
            }
            else
            {
                sql.append(" AND Solution=?");
            }

            sql.append(" order by BranchTree.Name");

            ps = middlewareConnection.prepareStatement(sql.toString());
            if (ViewName == null)
            {
                ps.setNull(1, Types.VARCHAR);
            }
            else
            {
                ps.setString(1, ViewName);
            }
            if (name == null)
            {
                ps.setNull(2, Types.VARCHAR);
            }
            else
            {
                ps.setString(2, name);
            }
            if (Solution != null)
            {
                ps.setString(3, Solution);
            }
            final BranchTree[] result = _execFindBy(ps);
            return result != null ? result[0] : null;
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
    }

    /**
     * Me elimina un BranchTree(although old this method incorporates the solution) de todos los roles.
     * 
     * @param middlewareConnection
     * @param BranchTreeName
     * @param ViewTreeName
     * @param Solution
     * @return
     * @throws SQLException
     */
    public static boolean excludeOfAllRoles(Connection middlewareConnection, String BranchTreeName, String ViewTreeName, String Solution)
        throws SQLException
    {

        // Deletes every role link of the branch found by branch name, view tree name and solution.
        // The row count is ignored, so true is returned unless the statement throws, even when no
        // link existed.
        StringBuffer sql = new StringBuffer();

        sql.append("DELETE FROM ");
        sql.append("ROLEBRANCHTREE WHERE ");
        sql.append("ROLEBRANCHTREE.BranchTreeId=");
        sql.append("(SELECT BRANCHTREE.BranchTreeId ");
        sql.append(" FROM BRANCHTREE WHERE BRANCHTREE.NAME=? ");
        sql.append(" AND VIEWTREEID=(SELECT VIEWTREEID FROM VIEWTREE  ");
        sql.append("  WHERE Name=? ");
        if (Solution == null)
        {
            sql.append(" AND Solution IS NULL");
        }
        else
        {
            sql.append(" AND Solution=?");
        }
        sql.append(" ))");

        PreparedStatement ps = middlewareConnection.prepareStatement(sql.toString());

        if (BranchTreeName == null)
        {
            ps.setNull(1, Types.VARCHAR);
        }
        else
        {
            ps.setString(1, BranchTreeName);
        }

        if (ViewTreeName == null)
        {
            ps.setNull(2, Types.VARCHAR);
        }
        else
        {
            ps.setString(2, ViewTreeName);
        }

        if (Solution != null)
        {
            ps.setString(3, Solution);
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
        return true;
    }

    /**
     * Looks up the view tree by name and solution and copies its id into branchTree. It then calls
     * the instance store, which validates the bean, draws a new BranchTreeId from the sequence and
     * inserts the row. It returns true whenever no exception is thrown.
     */
    public static boolean store(Connection middlewareConnection, BranchTree branchTree, String ViewName, String Solution)
        throws SQLException
    {

        // sacar el viewtreeid para el nombre de arbol que me da y el nombre de la solution
        ViewTree viewTree = ViewTree.findByNameAndSolution(middlewareConnection, ViewName, Solution);
        // crear el branchtree
        branchTree.setViewtreeid(viewTree.getViewtreeid());
        branchTree.store(middlewareConnection);
        return true;
    }
}
