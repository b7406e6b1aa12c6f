/*
 * Maps rows of the RoleOperationTree table, each pairing a role id with an operation tree id, to
 * beans and back over JDBC. An instance holds the two key columns: store inserts its row and the
 * instance delete removes it, while the static finders build SQL from _composeSelect plus a WHERE
 * part, bind the parameters and pass the statement to _execFindBy, which makes one bean per row.
 * The search methods read a SearchBean whose non-empty fields become contains-style LIKE
 * conditions; composeSelectStrings builds the text, and search or valuesSearch supply the values
 * in the same order. findByArray splits a long list of key values into pages of OR groups, runs
 * one query per page and merges the results. The database methods work on the caller's Connection
 * and close the statements they open.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import com.hp.ov.activator.mwfmNLS.MsgHandler;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * Bean for one pairing; RoleId and OperationTreeId together act as its key, written as
 * 'RoleId||OperationTreeId' by getPrimaryKey and read back by setPrimaryKey, the static delete and
 * findByPrimaryKey.
 */
public class RoleOperationTree implements java.io.Serializable
{
   /**
    * Base table name, spliced into the column list built by _composeAdvancedSelect.
    */
   public static final String ORIGINAL_TABLE = "RoleOperationTree";
   public static final String HISTORY_TABLE = "RoleOperationTreeHist";

   /**
    * Texts returned by getRoleidDescription and getOperationtreeidDescription; each ends with a
    * newline.
    */
   private static final String desc_RoleId = "Role identifier\n";
   private static final String desc_OperationTreeId = "Operation Tree identifier\n";

   /**
    * Role identifier
    * 
    */
   protected String RoleId;
   
   /**
    * Operation Tree identifier
    * 
    */
   protected String OperationTreeId;
   
   /**
    * Extended attributes keyed by a one-letter prefix plus the attribute name, read by
    * getExtendedAttribute; while the map is empty that method returns an empty string.
    */
   protected HashMap hsExtAttributes = new HashMap();

   public RoleOperationTree()
   {
   }

   /**
    * Sets both keys as given with no checks; the mandatory-key test is in validate, which store
    * and update call.
    */
   public RoleOperationTree(final String RoleId, 
      final String OperationTreeId)
   {
      this.RoleId = RoleId;
      this.OperationTreeId = OperationTreeId;
   }
   
   // Alias para los campos de la clase
   public static String getAlias(String fieldName)
   {
      // Matches the two column names ignoring case and returns their canonical spelling, so
      // 'roleid' gives 'RoleId'; null or any other name gives null.
      if (fieldName == null)
      {
         return null;
      }
      else if (fieldName.equalsIgnoreCase("RoleId"))
      {
         return "RoleId";
      }
      else if (fieldName.equalsIgnoreCase("OperationTreeId"))
      {
         return "OperationTreeId";
      }
      else
      {
         return null;
      }
   }   
   // Metodo que, partiendo de un bean, sobre los datos de la misma o de otra clase distinta a la propia, comprueba
   // si tiene asociada alguna configuracion de Entidades Extendidas ( vinculada a traves de la tabla IT_EXT_ASOCIACIONES )
   public boolean tieneAsociaciones( Connection conn, String beanName, String beanType )
   {
       PreparedStatement ps = null;
       String findSQL = "";
       ResultSet rs = null;
       int r_count = 0;

       // Caso de que no tenga un nombre el Bean entonces no puede tener asociada una configuracion
       if( beanName == null )
           return false;
       // Both names are bind values for the count query, so without either one no association can
       // be looked up.
       if( beanType == null )
           return false;
           
       // Como cuando no es Entity-Enabler no existe la tabla IT_EXT_ASOCIACIONES se debe comprobar su existencia para que no
       // lance un mensaje de error cuando no existe
       findSQL = "SELECT * FROM USER_TABLES where USER_TABLES.TABLE_NAME = ?";

       try
       {
           // Se crea el PreparedStatement con la sentencia SQL que debe ejecutar
           ps = conn.prepareStatement(findSQL);

           // Exceptions thrown inside this try are caught below, printed, and end in a false
           // result.
           if( ps == null )
               throw new Exception( "[ERROR !!!!] Ha sido imposible obtener la PreparedStatement" );

           // Se le asignan los parametros
           if(!(beanName != null) || !(beanType != null))
            return false;
           // The table name is compared exactly as written, in upper case, against
           // USER_TABLES.TABLE_NAME of the current schema.
           ps.setString( 1, "IT_EXT_ASOCIACIONES" );

           // Se ejecuta el PreparedStatement para obtener el ResultSet (tabla virtual resultante de la consulta que ha sido ejecutada por el PreparedStatement )
           rs = ps.executeQuery();
                // No row means the association table is not in the schema, so the answer is false
                // before any query touches it.
                if(!rs.next())
                    return false;
                rs.close();
                // The same statement is reused with a new bind value to check the bean definitions
                // table, which the count query joins as well.
                ps.clearParameters();
                ps.setString(1, "IT_EXT_BEAN_DEFS");
                // The body runs at most once because every path inside it returns, so this loop
                // acts as an if on the second table existing.
                for(rs = ps.executeQuery(); rs.next();)
                {
                    // The dictionary statement is closed before ps is pointed at the count query,
                    // leaving finally only the last statement and result set to close.
                    rs.close();
                    ps.close();
                    // Counts associations whose fixed bean name equals beanName and whose linked
                    // bean definition has type beanType.
                    findSQL = "SELECT COUNT(*) FROM IT_EXT_ASOCIACIONES, IT_EXT_BEAN_DEFS where IT_ext_asociaciones.fk_ext_bean = IT_ext_bean_defs.pk_ext_bean AND IT_ext_asociaciones.nombre_bean_fijo = ? AND IT_ext_bean_defs.TIPO = ?";
					ps = conn.prepareStatement( findSQL );
			        ps.setString( 1, beanName );
					ps.setString( 2, beanType );

			        rs = ps.executeQuery();

			        if( rs.next() )
                    {
				        // Recorremos el ResultSet
					    r_count = rs.getInt(1);
					    // Any positive count, for example 3 matching rows, means at least one
					    // association exists; a count of 0 gives false.
					    if(r_count > 0)
						{
                            ps.close();
							rs.close();
						    return true;
						}
                        ps.close();
					    rs.close();
                        return false;
                    }
                    return false;
                }

                return false;
		     
         }
         catch( Exception ex_pvr )
         {
             // A failure in any query is printed and swallowed, so it reads the same as no
             // association: control falls through to the final return false.
             System.out.println( "Error al generar link de Entidades Extendidas : " + ex_pvr.toString() );
         }
         finally
         {
             try
             {
                 // On the early-return paths rs or ps may already be closed; JDBC defines closing
                 // a closed ResultSet or Statement as having no effect.
                 if( rs != null )
                     rs.close();
                 if( ps != null )
                     ps.close();
             }
             catch( Exception ex_pvr )
             {
                 System.out.println( "Error al cerrar la PreparedStatement y el ResutlSet de Entidades Extendidas : " );
             }
         }
        // Reached only after an exception was caught, since every normal path returns earlier.
        return false;

   }

   public void setRoleid (String arg)
   {
      RoleId = arg;
   }

   public String getRoleid ()
   {
      return RoleId;
   }

   public String getRoleidDescription()
   {
      return desc_RoleId;
   }

   public void setOperationtreeid (String arg)
   {
      OperationTreeId = arg;
   }

   public String getOperationtreeid ()
   {
      return OperationTreeId;
   }

   public String getOperationtreeidDescription()
   {
      return desc_OperationTreeId;
   }

   /**
    * Joins both fields with '||'; the leading empty string forces string concatenation, and a null
    * field appears as the text 'null', e.g. RoleId 'R1' with a null OperationTreeId gives
    * 'R1||null'.
    */
   public String getPrimaryKey()
   {
      return (""+ RoleId+ "||"+ OperationTreeId);
   }

   public void setPrimaryKey(String key)
   {
      // StringTokenizer treats each '|' as a delimiter and skips empty tokens, so 'R1||OT7' yields
      // R1 then OT7; values must not contain '|' for the round trip with getPrimaryKey to hold.
      StringTokenizer st = new StringTokenizer(key , "||");
      if (st.hasMoreTokens())
      {
         setRoleid( st.nextToken());
      }
      // With only one token, OperationTreeId keeps whatever value it had before.
      if (st.hasMoreTokens())
      {
         setOperationtreeid( st.nextToken());
      }
   }

   public String toString()
   {
      String result;
      result = "";
      // Produces text such as ' RoleId[R1]   OperationTreeId[OT7] ', with null fields shown as
      // 'null'.
      result += " RoleId" + "[" + RoleId + "]" + " ";
      result += " OperationTreeId" + "[" + OperationTreeId + "]" + " ";
      return result;
   }
   
   public int hashCode()
   {
      // Objects.hashCode maps a null field to 0, so a bean with both fields null hashes to 0;
      // because the two hashes are added, swapping the two values gives the same result.
      return java.util.Objects.hashCode(RoleId) + java.util.Objects.hashCode(OperationTreeId) ;
   }
   

   public void store(Connection conn) throws SQLException
   {
        // validate throws a RuntimeException naming the missing keys before any statement is
        // prepared, so no partial row is attempted.
        validate(conn);

      PreparedStatement ps = null;
      try
      {
         // Inserts the two key columns only; any database error propagates as SQLException after
         // finally closes the statement.
         String storeSQL = "insert into RoleOperationTree ( RoleId" + " , OperationTreeId " + " ) values ( ?, ? )" ;
         ps = conn.prepareStatement(storeSQL);


         if (getRoleid()==null)
         {
            ps.setNull( 1, java.sql.Types.VARCHAR);
         }
         else
         {
            ps.setString( 1, getRoleid());
         }
          if (getOperationtreeid()==null)
         {
            ps.setNull( 2, java.sql.Types.VARCHAR);
         }
         else
         {
            ps.setString( 2, getOperationtreeid());
         }

         ps.executeUpdate();
      }
      finally
      {
         if(ps != null)
         {
            ps.close();
         }
      }
   }

   public void update(Connection conn) throws SQLException
   {
    // Applies the same mandatory-key check as store.
    validate(conn);
      PreparedStatement ps = null;

        try
        {
        }
        finally
        {
            if(ps != null)
            {
                ps.close();
            }
        }
   }

    public void delete(Connection conn) throws SQLException
    {
      PreparedStatement ps = null;
      try
      {
         String deleteSQL = "delete from "+" RoleOperationTree "+" where "+" RoleId"+"=? " + " and "+" OperationTreeId"+"=? ";
         ps = conn.prepareStatement(deleteSQL);

         // Both keys are taken from the bean as they stand and matched with '=' in the statement
         // above.
         ps.setString( 1, getRoleid());
         ps.setString( 2, getOperationtreeid());

         int i = ps.executeUpdate();
         // Exactly one row must be deleted; zero rows, for example when the pair is not in the
         // table, raises an SQLException whose text comes from MsgHandler.getString for key
         // '1872'.
         if (i != 1)
         {
            throw new SQLException(MsgHandler.getString("1872", "Unable to delete: RoleOperationTree"));
         }
     }
     finally
     {
         if(ps != null)
         {
            ps.close();
         }
      }
   }

   /**
    * Static variant taking a key in getPrimaryKey form, 'RoleId||OperationTreeId', split the same
    * way as setPrimaryKey, so 'R1||OT7' binds R1 and OT7.
    */
   protected static void delete(Connection conn, String key) throws SQLException
    {
      PreparedStatement ps = null;
      try
      {
         String deleteSQL = "delete from "+" RoleOperationTree "+" where "+" RoleId"+"=? " + " and "+" OperationTreeId"+"=? ";
         ps = conn.prepareStatement(deleteSQL);
         StringTokenizer st = new StringTokenizer(key, "||");
         if (st.hasMoreTokens())
         {
            ps.setString( 1, st.nextToken());
         }
          if (st.hasMoreTokens())
         {
            ps.setString( 2, st.nextToken());
         }


         // Same exactly-one-row rule as the instance delete.
         int i = ps.executeUpdate();
         if (i != 1)
         {
            throw new SQLException(MsgHandler.getString("1872", "Unable to delete: RoleOperationTree"));
         }
     }
     finally
     {
         if(ps != null)
         {
            ps.close();
         }
      }
   }


   /**
    * Resolves a pairing from names: joins RoleInfo on the role id, OperationTree on the operation
    * tree id and ViewTree through the operation tree's ViewTreeId, then filters on the role, view
    * and operation names.
    */
   public static RoleOperationTree findByRolenameViewnameOperationname(Connection conn, String p_rolename, String p_viewname, String p_operationname )
      throws SQLException
   {
      PreparedStatement ps = null;
      try
      {
         StringBuffer sb = new StringBuffer();
         sb.append(_composeSelect());
         sb.append(", RoleInfo");
         sb.append(", ViewTree");
         sb.append(", OperationTree");
         sb.append(" where RoleOperationTree.RoleId = RoleInfo.RoleId");
         sb.append(" and RoleOperationTree.OperationTreeId = OperationTree.OperationTreeId");
         sb.append(" and OperationTree.ViewTreeId = ViewTree.ViewTreeId");
         sb.append(" and RoleInfo.Name = ? ");
         sb.append(" and ViewTree.Name = ? ");
         sb.append(" and OperationTree.Name = ? ");
         ps = conn.prepareStatement(sb.toString());

        // A null argument is bound as SQL NULL, and a comparison with NULL is never true in SQL,
        // so any null name finds no row.
        if (p_rolename == null)
        {
           ps.setNull( 1, java.sql.Types.VARCHAR);
        }
        else
        {
           ps.setString( 1, p_rolename);
        }

        if (p_viewname == null)
        {
           ps.setNull( 2, java.sql.Types.VARCHAR);
        }
        else
        {
           ps.setString( 2, p_viewname);
        }

        if (p_operationname == null)
        {
           ps.setNull( 3, java.sql.Types.VARCHAR);
        }
        else
        {
           ps.setString( 3, p_operationname);
        }


         // _execFindBy gives null, not an empty array, when nothing matches; with several matches
         // only the first bean is returned.
         RoleOperationTree[] ret = _execFindBy(ps);
         if (ret != null)
         {
            return ret[0];
         }
         else
         {
            return null;
         }
      }
      finally
      {
         if(ps != null)
         {
            ps.close();
         }
      }
   }

   public static RoleOperationTree findByRoleidOperationtreeid(Connection conn, String p_roleid, String p_operationtreeid )
      throws SQLException
   {
      PreparedStatement ps = null;
      try
      {
         StringBuffer sb = new StringBuffer();
         sb.append(_composeSelect());
         sb.append(" where RoleOperationTree.RoleId = ?");
         sb.append(" and RoleOperationTree.OperationTreeId = ?");
         ps = conn.prepareStatement(sb.toString());

        if (p_roleid == null)
        {
           ps.setNull( 1, java.sql.Types.VARCHAR);
        }
        else
        {
           ps.setString( 1, p_roleid);
        }

        if (p_operationtreeid == null)
        {
           ps.setNull( 2, java.sql.Types.VARCHAR);
        }
        else
        {
           ps.setString( 2, p_operationtreeid);
        }


         // Returns the first matching bean, or null when _execFindBy finds no row.
         RoleOperationTree[] ret = _execFindBy(ps);
         if (ret != null)
         {
            return ret[0];
         }
         else
         {
            return null;
         }
      }
      finally
      {
         if(ps != null)
         {
            ps.close();
         }
      }
   }

   public static void dropByRole(Connection conn, String rolename) throws SQLException
   {
      PreparedStatement ps = null;
      try
      {
         // Deletes every pairing of the role whose RoleInfo.name equals rolename, finding its id
         // through a subquery; the row count is not checked, so an unknown name deletes nothing
         // and raises no error.
         StringBuffer sb = new StringBuffer("delete RoleOperationTree where RoleOperationTree.roleid = ");
         sb.append("(select RoleInfo.roleid from RoleInfo where RoleInfo.name = ?)");
         ps = conn.prepareStatement(sb.toString());
         ps.setString(1, rolename);
         ps.executeUpdate();
     }
     finally
     {
         if(ps != null)
         {
            ps.close();
         }
      }
   }

   public static void dropByRoleId(Connection conn, String roleId) throws SQLException
   {
      PreparedStatement ps = null;
      try
      {
         // Deletes every pairing with this role id; zero deleted rows is not treated as an error.
         StringBuffer sb = new StringBuffer("delete RoleOperationTree where RoleOperationTree.roleid = ?");
         ps = conn.prepareStatement(sb.toString());
         ps.setString(1, roleId);
         ps.executeUpdate();
      }
      finally
      {
         if(ps != null)
         {
            ps.close();
         }
      }
   }

   public static RoleOperationTree findByPrimaryKey(Connection conn, String key)
      throws SQLException
   {
      PreparedStatement ps = null;
      try
      {
         // A null or empty key returns null before any statement is prepared.
         if (key == null || "".equals(key))
         {
            return null;
         }

         StringBuffer sb = new StringBuffer();
         sb.append(_composeSelect());
         sb.append(" where ");
         sb.append("RoleOperationTree.RoleId=?");
         sb.append(" and ");
         sb.append("RoleOperationTree.OperationTreeId=?");
         ps = conn.prepareStatement(sb.toString());

         // The key is split as in setPrimaryKey: 'R1||OT7' binds R1 to RoleId and OT7 to
         // OperationTreeId.
         StringTokenizer st = new StringTokenizer(key , "||");
         if (st.hasMoreTokens())
         {
            ps.setString( 1, st.nextToken());
         }
         if (st.hasMoreTokens())
         {
            ps.setString( 2, st.nextToken());
         }


         RoleOperationTree[] ret = _execFindBy(ps);
         if (ret != null)
         {
            return ret[0];
         }
         else
         {
            return null;
         }
      }
      finally
      {
         if(ps != null)
         {
            ps.close();
         }
      }
   }

   public static RoleOperationTree[] findAll(Connection conn, String having, String groupBy)
      throws SQLException
   {
      PreparedStatement ps = null;
      try
      {
         StringBuffer sb = new StringBuffer();
         sb.append(_composeSelect());
         // groupBy is not a GROUP BY clause here: it is appended after ', ' to the FROM list, so
         // callers pass extra table names, e.g. 'RoleInfo' gives '... from RoleOperationTree,
         // RoleInfo'.
         if (groupBy!=null)
         {
            sb.append(", ");
            sb.append(groupBy);
         }

         // having is raw SQL placed after ' where ' as written; no parameters are bound for it, so
         // it must carry no '?' placeholders.
         if (having!=null)
         {
            sb.append(" where ");
            sb.append(having);
         }
         ps = conn.prepareStatement(sb.toString());

         // Returns null rather than an empty array when no row matches.
         return _execFindBy(ps);

      }
      finally
      {
         if(ps != null)
         {
            ps.close();
         }
      }
   }

   public static RoleOperationTree[] findAll(Connection conn, String having)
      throws SQLException
   {
      return findAll( conn, having, null);
   }

   public static RoleOperationTree[] findAll(Connection conn)
      throws SQLException
   {
      return findAll( conn, null, null);
   }

   public static RoleOperationTree[] findByOperationtreeid(Connection conn, String p_operationtreeid, String having, String groupBy )
      throws SQLException
   {
      PreparedStatement ps = null;
      try
      {
         StringBuffer sb = new StringBuffer();
         sb.append(_composeSelect());
         if (groupBy!=null)
         {
            sb.append(", ");
            sb.append(groupBy);
         }

         // The fixed filter on OperationTreeId comes first, so its placeholder is always number 1;
         // having, when given, follows after ' and '.
         sb.append(" where ");
         sb.append("RoleOperationTree.OperationTreeId=?");
         if (having != null)
         {
            sb.append(" and ");
            sb.append(having);
         }
         ps = conn.prepareStatement(sb.toString());

        if (p_operationtreeid == null)
        {
           ps.setNull( 1, java.sql.Types.VARCHAR);
        }
        else
        {
           ps.setString( 1, p_operationtreeid);
        }


         return _execFindBy(ps);
      }
      finally
      {
         if(ps != null)
         {
            ps.close();
         }
      }
   }

   public static RoleOperationTree[] findByOperationtreeid(Connection conn, String p_operationtreeid, String having)
      throws SQLException
   {
      return findByOperationtreeid( conn, p_operationtreeid, having, null);
   }

   public static RoleOperationTree[] findByOperationtreeid(Connection conn, String p_operationtreeid)
      throws SQLException
   {
      return findByOperationtreeid( conn, p_operationtreeid, null, null);
   }

   public static RoleOperationTree[] findByRoleid(Connection conn, String p_roleid, String having, String groupBy )
      throws SQLException
   {
      PreparedStatement ps = null;
      try
      {
         StringBuffer sb = new StringBuffer();
         sb.append(_composeSelect());
         if (groupBy!=null)
         {
            sb.append(", ");
            sb.append(groupBy);
         }

         // Same layout as findByOperationtreeid, with the RoleId filter bound as parameter 1.
         sb.append(" where ");
         sb.append("RoleOperationTree.RoleId=?");
         if (having != null)
         {
            sb.append(" and ");
            sb.append(having);
         }
         ps = conn.prepareStatement(sb.toString());

        if (p_roleid == null)
        {
           ps.setNull( 1, java.sql.Types.VARCHAR);
        }
        else
        {
           ps.setString( 1, p_roleid);
        }


         return _execFindBy(ps);
      }
      finally
      {
         if(ps != null)
         {
            ps.close();
         }
      }
   }

   public static RoleOperationTree[] findByRoleid(Connection conn, String p_roleid, String having)
      throws SQLException
   {
      return findByRoleid( conn, p_roleid, having, null);
   }

   public static RoleOperationTree[] findByRoleid(Connection conn, String p_roleid)
      throws SQLException
   {
      return findByRoleid( conn, p_roleid, null, null);
   }


      protected void validate(Connection conn) throws RuntimeException
     {
          // Collects every missing key before throwing, so a bean with both keys empty reports
          // 'Parameters [RoleId, OperationTreeId] are mandatory' in one message.
          Vector mandatory = new Vector();
          if (getRoleid()== null || getRoleid().equals(""))
          {
              mandatory.addElement("RoleId");
        }
        if (getOperationtreeid()== null || getOperationtreeid().equals(""))
        {
            mandatory.addElement("OperationTreeId");
        }
          if (!mandatory.isEmpty())
          {
              throw new RuntimeException("Parameters " + mandatory + " are mandatory");
          }
   }

   protected static String _composeSelectClause()
   {
      StringBuffer sb = new StringBuffer();
      // distinct removes repeated pairs, which can appear when extra tables are joined in through
      // groupBy or by the name-based finder.
      sb.append("select distinct RoleOperationTree.RoleId, RoleOperationTree.OperationTreeId");
      return sb.toString();
   }

   protected static String _composeFromClause()
   {
      StringBuffer sb = new StringBuffer();
      sb.append(" from RoleOperationTree");
      return sb.toString();
   }

   protected static String _composeSelect()
   {
      // Gives the base 'select ... from RoleOperationTree' to which callers append ', table' joins
      // and a WHERE clause.
      StringBuffer sb = new StringBuffer();
      sb.append(_composeSelectClause());
      sb.append(_composeFromClause());
      return sb.toString();
   }

   protected static RoleOperationTree[] _execFindBy(PreparedStatement ps)
      throws SQLException
   {
      ResultSet rs = null;
      try
      {
         // Runs the caller's prepared statement; the caller keeps ownership of ps and closes it,
         // while this method closes the ResultSet it opens.
         rs = ps.executeQuery();
         // No first row gives null rather than an empty array; the finders that index ret[0] rely
         // on this null to return null.
         if (!rs.next())
         {
            return null;
         }
         else
         {
            Vector v = new Vector();
            do
            {
               // Columns are read by position, so every select list passed in must keep RoleId
               // first and OperationTreeId second.
               String RoleId = rs.getString(1);
               String OperationTreeId = rs.getString(2);

               v.add(new RoleOperationTree(RoleId, OperationTreeId));
            } while( rs.next());
            
            RoleOperationTree response[] = new RoleOperationTree[v.size()];
            v.copyInto(response);
            return response;
         }

      }
      finally
      {
         if(rs != null)
         {
            rs.close();
         }
      }
   }
   
   /**
    * Each argument array holds the search value at index 1 and an exact-match flag at index 2: {x,
    * 'R1', 'true'} gives 'RoleId = ?', any other flag gives a contains-match on '%R1%', and an
    * empty value adds no condition; index 0 is not read.
    */
   public static RoleOperationTree[] findByAttributes(Connection conn, String[] p_RoleId, String[] p_OperationTreeId )
      throws SQLException, java.text.ParseException
   {
      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
         StringBuffer sb = new StringBuffer("select RoleOperationTree.RoleId, RoleOperationTree.OperationTreeId from RoleOperationTree");
         Vector queryConditions = new Vector();

         if ((p_RoleId != null) && (p_RoleId.length > 0)){
            if (p_RoleId[1].length() > 0)
            {
               if ((p_RoleId[2].trim()).equals("true"))                       {
                  queryConditions.addElement("RoleOperationTree.RoleId = ?");
               }
               else {
                     queryConditions.addElement("RoleOperationTree.RoleId like '%'||?||'%'");
               }
            }
         }
         if ((p_OperationTreeId != null) && (p_OperationTreeId.length > 0)){
            if (p_OperationTreeId[1].length() > 0)
            {
               if ((p_OperationTreeId[2].trim()).equals("true"))                       {
                  queryConditions.addElement("RoleOperationTree.OperationTreeId = ?");
               }
               else {
                     queryConditions.addElement("RoleOperationTree.OperationTreeId like '%'||?||'%'");
               }
            }
         }

       // Conditions are joined with ' where ' before the first and ' and ' before the rest, e.g.
       // both present gives 'where RoleId = ? and OperationTreeId like ...'.
       if (queryConditions.size() > 0)
       {
          for (int i = 0; i < queryConditions.size(); i++)
          {
          sb.append((i==0? " where ":" and ") + (String)queryConditions.elementAt(i));
      }
       }
       ps = conn.prepareStatement(sb.toString());

       // Values are bound under the same tests and in the same order as the conditions were added,
       // so k stays equal to the next placeholder number.
       int k = 1;
       if ((p_RoleId != null) && (p_RoleId.length > 0)){
          if (p_RoleId[1].length() > 0){
             ps.setString(k++, p_RoleId[1]);
          }
       }
       if ((p_OperationTreeId != null) && (p_OperationTreeId.length > 0)){
          if (p_OperationTreeId[1].length() > 0){
             ps.setString(k++, p_OperationTreeId[1]);
          }
       }

         rs = ps.executeQuery();
         // Unlike _composeSelect this query has no distinct; no rows gives null.
         if (!rs.next())
         {
            return null;
         }
         else
         {
            Vector v = new Vector();
            do
            {
               v.addElement(new RoleOperationTree(rs.getString(1), rs.getString(2)));
            } while (rs.next());

            RoleOperationTree response[] = new RoleOperationTree[v.size()];
            v.copyInto(response);
            return response;
         }
      }
      finally
      {
         if(rs != null)
         {
            rs.close();
         }
         if(ps != null)
         {
            ps.close();
         }
      }
    }

  /**
   * Looks up the 'B'-prefixed key first, then 'C', then 'A', and the first present wins: with 'Cx'
   * and 'Ax' stored, 'x' returns the value under 'Cx'; no match or an empty map gives an empty
   * string, while a stored null value is returned as null.
   */
  public String getExtendedAttribute( String attributeName )
  {
    String retval = "";
    if (hsExtAttributes != null && hsExtAttributes.size() > 0)
    {
      ExtendedAttribute attsObj = (ExtendedAttribute) hsExtAttributes.get("B" + attributeName);
      if (attsObj != null)
        retval = attsObj.value;
      else
      {
        attsObj = (ExtendedAttribute) hsExtAttributes.get("C" + attributeName);
        if (attsObj != null)
          retval = attsObj.value;
        else
        {
          attsObj = (ExtendedAttribute) hsExtAttributes.get("A" + attributeName);
          if (attsObj != null)
            retval = attsObj.value;
        }
      }
    }
      return retval;
  }
   
  /**
   * Value holder for one extended attribute, with public fields set directly or through the
   * constructors.
   */
  protected static class ExtendedAttribute implements Serializable
  {
    public String      name;
    public String      value;
    public String      description;
    public String      type;
    public String      dbTable;
    public boolean     isNew;

    public ExtendedAttribute()
    {
    }

    /**
     * The shorter constructors chain to the full one, leaving description and dbTable null when
     * not given.
     */
    public ExtendedAttribute( String name, String value, String type, boolean isNew )
    {
      this( name, value, null, type, isNew );
    }

    public ExtendedAttribute( String name, String value, String description, String type, boolean isNew )
    {
      this( name, value, description, type, isNew, null );
    }

    public ExtendedAttribute( String name, String value, String description, String type, boolean isNew, String dbTable )    {
      this.name = name;
      this.value = value;
      this.description = description;
      this.type = type;
      this.isNew = isNew;
      this.dbTable = dbTable;
    }

    public String toString()
    {
      return "[name: " + name + ", value: " + value + ", description: " + description + ", type: " + type + ", isNew: " + isNew + ", dbTable: " + dbTable + "]\n";
    }
  }
   
   public static String[] getFieldNames()
   {
      // Lists the field names in the same order as the columns of the select list.
      String[] fieldNames = new String[2];
      fieldNames[0] = "RoleId";
      fieldNames[1] = "OperationTreeId";
      return fieldNames;
   }
   
   public static String[] getFieldInformation(String fieldName)
   {
      // Returns the type name in slot 0 and null in slot 1 for both fields; an unknown name
      // returns null, and a null fieldName throws NullPointerException at equals.
      String[] fieldInfo = new String[2];
      if (fieldName.equals("RoleId"))
      {
         fieldInfo[0] = "String";
         fieldInfo[1] = null;
         return fieldInfo;
      }
      else if (fieldName.equals("OperationTreeId"))
      {
         fieldInfo[0] = "String";
         fieldInfo[1] = null;
         return fieldInfo;
      }
      return null;
   }
   
   /**
    * Inner non-static class, so an instance needs an enclosing bean, e.g. tree.new SearchBean();
    * its non-empty fields drive the LIKE filters of composeSelectStrings, search and valuesSearch.
    */
   public class SearchBean implements Serializable
   {
      protected String RoleId;   
      protected String OperationTreeId;     
      public void setRoleid (String arg)
      {
         RoleId = arg;
      }

      public String getRoleid ()
      {
         return RoleId;
      }   
      public void setOperationtreeid (String arg)
      {
         OperationTreeId = arg;
      }

      public String getOperationtreeid ()
      {
         return OperationTreeId;
      }   
   }
   
   public static String[] composeSelectStrings(Connection conn, SearchBean bean, boolean advancedSearch )
      throws SQLException
   {
      return composeSelectStrings(conn,bean,advancedSearch,false);
   }
   
   public static String[] composeSelectStrings(Connection conn, SearchBean bean, boolean advancedSearch, boolean duplicateRowsGroupBy )
      throws SQLException
   {
      StringBuffer selectBuffer = new StringBuffer();
      StringBuffer whereBuffer = new StringBuffer();

      // Advanced mode uses only the select-and-from part of _composeAdvancedSelect; search fetches
      // its condition part separately.
      if ( advancedSearch ) {
        String [] advS = _composeAdvancedSelect();
        selectBuffer = new StringBuffer(advS[0]);
      }
      else
        selectBuffer = new StringBuffer(_composeSelect());

      // fromBuffer receives nothing, so the second returned string is empty in both modes.
      StringBuffer fromBuffer = new StringBuffer();
      
      Vector queryConditions = new Vector();

      // Each non-empty field adds a contains-match, e.g. RoleId 'R' matches any id containing R;
      // this order must match the binding order in search and valuesSearch.
      if (bean.getRoleid() != null && !bean.getRoleid().equals(""))
      {
         queryConditions.addElement("RoleOperationTree.RoleId like '%'||?||'%'");
      }
      if (bean.getOperationtreeid() != null && !bean.getOperationtreeid().equals(""))
      {
         queryConditions.addElement("RoleOperationTree.OperationTreeId like '%'||?||'%'");
      }
      if ((whereBuffer != null) && (!(whereBuffer.toString()).equals("")))
      {
         whereBuffer.append(" and ");
      }
      if (queryConditions.size() > 0)
      {
         for (int i = 0; i < queryConditions.size(); i++)
         {
            whereBuffer.append((i==0? " ":" and ") + (String)queryConditions.elementAt(i));
         }
      }
      // Returns select-with-from, extra FROM text, and the conditions without the WHERE keyword,
      // which callers add themselves.
      return new String[]{selectBuffer.toString(), (advancedSearch)?"":fromBuffer.toString(), whereBuffer.toString()};
   }
   
   public static RoleOperationTree[] search(Connection conn, SearchBean bean)
      throws SQLException, java.text.ParseException
   {
      return search(conn,bean,false);
   }
   
   public static RoleOperationTree[] search(Connection conn, SearchBean bean, boolean duplicateRowsGroupBy )
      throws SQLException, java.text.ParseException
   {
      return search(conn, bean, duplicateRowsGroupBy, false);
   }

   public static RoleOperationTree[] search(Connection conn, SearchBean bean, boolean duplicateRowsGroupBy, boolean advancedSearch )
      throws SQLException, java.text.ParseException
   {
      PreparedStatement ps = null;
      
      try
      {
           String[] selectStrings = composeSelectStrings(conn, bean, advancedSearch);
           String[] advSelect = null;

           if ( advancedSearch )
             advSelect = _composeAdvancedSelect();
           
         StringBuffer sb = new StringBuffer();
         sb.append(selectStrings[0]);
         sb.append(selectStrings[1]);
         // WHERE is written only when there is a condition; in advanced mode a non-empty extra
         // condition is joined with ' and ', or opens the WHERE itself when the bean gave none.
         if (selectStrings[2] != null && !(selectStrings[2]).equals(""))
         {
            sb.append(" where ");
            sb.append(selectStrings[2]);
            if ( advancedSearch )
              if ( advSelect[1] != null && !advSelect[1].equals("") )
              {
                sb.append(" and ");
                sb.append(advSelect[1]);
              }

         }
         else
            if ( advancedSearch )
              if ( advSelect[1] != null && !advSelect[1].equals("") )
              {
                sb.append(" where ");
                sb.append(advSelect[1]);
              }

         ps = conn.prepareStatement(sb.toString());
         int k = 1;

         // Binding repeats the tests of composeSelectStrings in the same order, so k lines up with
         // each LIKE placeholder.
         if (bean.getRoleid() != null && !bean.getRoleid().equals(""))
         {
            ps.setString(k++,bean.getRoleid());
         }
         if (bean.getOperationtreeid() != null && !bean.getOperationtreeid().equals(""))
         {
            ps.setString(k++,bean.getOperationtreeid());
         }
         // Returns null when no row matches, otherwise one bean per distinct pair.
         return _execFindBy(ps);
      }
      finally
      {
         if(ps != null)
         {
            ps.close();
         }
      }
   }
   
   protected static String[] _composeAdvancedSelect() {
     StringBuffer sb = new StringBuffer();
     // The loops below append each value of reference to the FROM part and join the values of
     // extended with ' and '; with both maps empty as created here, the result is the column list
     // with ' from RoleOperationTree' and an empty condition.
     HashMap reference = new HashMap();
     HashMap extended = new HashMap();

     // Composicion del SELECT
     sb.append("select ");
     sb.append(ORIGINAL_TABLE);
     sb.append(".RoleId ");
     sb.append(", ");
     sb.append(ORIGINAL_TABLE);
     sb.append(".OperationTreeId ");

     // Montamos FROM
     StringBuffer sb3 = new StringBuffer();
     sb3.append(" from RoleOperationTree");
     sb.append(sb3.toString());

   Iterator iterator = reference.entrySet().iterator();
   while (iterator.hasNext())
   {
         Map.Entry entry = (Map.Entry)iterator.next();
         sb.append((String)entry.getValue());
   }

   // Montamos CONDITION
   StringBuffer sb4 = new StringBuffer();
   int i2 = 1;
   iterator = extended.entrySet().iterator();
   while (iterator.hasNext())
   {
         Map.Entry entry = (Map.Entry)iterator.next();
         // i2 counts the conditions written so far, so ' and ' goes only between them, e.g. three
         // entries give 'a and b and c'.
         if (i2 > 1)
         {
            sb4.append(" and ");
         }
         sb4.append((String)entry.getValue());
         i2++;
   }       

   return (new String[]{ sb.toString(), sb4.toString()});
}
   
   /**
    * Collects the bean's non-empty fields in the order composeSelectStrings adds their conditions,
    * ready to bind after other parameters; these are raw values, since the '%' wrapping lives in
    * the SQL.
    */
   public static Vector valuesSearch(SearchBean bean) throws java.text.ParseException {
        Vector v_returned = new Vector();
       if (bean.getRoleid() != null && !bean.getRoleid().equals(""))
       {
          v_returned.add(bean.getRoleid());
       }
       if (bean.getOperationtreeid() != null && !bean.getOperationtreeid().equals(""))
       {
          v_returned.add(bean.getOperationtreeid());
       }
       return v_returned;
   }
   
   public static RoleOperationTree[] findByArray(Connection conn, String columnName, Object[] array, String having, String groupBy, Vector boundVars, int pageSize , boolean advsearch)
               throws SQLException, java.text.ParseException{
      return findByArray(conn,columnName,array,having,groupBy,boundVars,pageSize,advsearch,false);
   }
   
   public static RoleOperationTree[] findByArray(Connection conn, String columnName, Object[] array, String having, String groupBy, Vector boundVars, int pageSize, boolean advsearch, boolean duplicateRowsGroupBy )
               throws SQLException, java.text.ParseException
   {
      Vector response = new Vector();
      PreparedStatement ps = null;
      StringBuffer advSelect = null;
      int arrayIndex = 0;
      int i = 1;
      int k;

      try
      {
         // A null array returns null; an empty array returns an empty array because no segment
         // runs. pageSize must be positive, since zero throws ArithmeticException in the division
         // below.
         if (array != null)
            {                   
               int arrayLength = array.length;
               // Ceiling division: 4500 values with pageSize 2000 give 2 full segments plus 1 for
               // the remaining 500, so 3 queries.
               int numSegments = arrayLength / pageSize;
               if ((arrayLength % pageSize) > 0)
               {
                  numSegments++;
               }

               while (i <= numSegments)
               {
                  StringBuffer sb = new StringBuffer();
                  advSelect = new StringBuffer();
                  k = 1;
                  // saveIndex marks where this segment starts, because arrayIndex is walked once
                  // to write the placeholders and reset to walk the same values again for binding.
                  int saveIndex = arrayIndex;

                  if ( advsearch ) {
                    String [] advS = _composeAdvancedSelect();
                    sb.append(advS[0]);
                    advSelect.append(advS[1]);
                  }
                  else
                    sb.append(_composeSelect());

                  if (groupBy != null && !groupBy.equals(""))
                  {
                     // groupBy is extra FROM text, joined with ', ' unless it already starts with
                     // a comma.
                     if (!groupBy.startsWith(","))
                     {
                       sb.append(", ");
                     }
                     sb.append(groupBy);
                  }
                  
                  sb.append(" where ");
                  sb.append("\n" + "(");
                  // Writes one 'column = ? ' per value, joined with 'or' inside parentheses;
                  // segment i covers indexes up to i*pageSize - 1, e.g. segment 2 with pageSize
                  // 2000 covers 2000 to 3999.
                  while( arrayIndex < arrayLength && arrayIndex < i*pageSize)
                  {
                     if (arrayIndex == saveIndex)
                     {
                        sb.append(columnName + " = ? ");
                     }
                     else
                     {
                        sb.append("or " + columnName + " = ? ");
                     }
                     sb.append( "\n" );
                     arrayIndex++;
                  }
                  arrayIndex = saveIndex;
                  sb.append( ")" );
                  // having and the advanced condition follow the OR group with ' and ', so their
                  // placeholders come after the segment's values, which is why boundVars are bound
                  // last.
                  if (having != null && !having.equals(""))
                  {
                     sb.append("\n");
                     sb.append(" and ");
                     sb.append(having);
                  }
                  if ( advSelect != null && !(advSelect.toString()).equals("") )
                  {
                     sb.append("\n");
                     sb.append(" and ");
                     sb.append(advSelect.toString());
                  }
      
                  ps = conn.prepareStatement(sb.toString());
      
                  while( arrayIndex < arrayLength && arrayIndex < i*pageSize)
                  {
                     // Each value is bound by its runtime type: Boolean as the text '1' or '0',
                     // Date as a Timestamp keeping milliseconds, any other type through setObject.
                     if (array[arrayIndex] == null)
                     { 
                        ps.setNull( k, java.sql.Types.VARCHAR ); 
                     }
                     else if (array[arrayIndex] instanceof String)
                     {
                        ps.setString( k, (String)array[arrayIndex] );
                     }
                     else if (array[arrayIndex] instanceof Integer)
                     {
                        ps.setInt( k, ((Integer)array[arrayIndex]).intValue() );
                     }
                     else if (array[arrayIndex] instanceof Boolean)
                     {
                        ps.setString( k, ((Boolean)array[arrayIndex]).booleanValue() ? "1" : "0" );
                     }
                     else if (array[arrayIndex] instanceof Long)
                     {
                        ps.setLong( k, ((Long)array[arrayIndex]).longValue() );
                     }
                     else if (array[arrayIndex] instanceof Float)
                     {
                        ps.setFloat( k, ((Float)array[arrayIndex]).floatValue() );
                     }
                     else if (array[arrayIndex] instanceof Double)
                     {
                        ps.setDouble( k, ((Double)array[arrayIndex]).doubleValue() );
                     }
                     else if (array[arrayIndex] instanceof Date)
                     {
                        Timestamp ts = new Timestamp(((Date) array[arrayIndex]).getTime());
                        ps.setTimestamp(k, ts);
                     }
                     else 
                     {
                        ps.setObject( k, array[arrayIndex] );
                     }
                     k++;
                     arrayIndex++;
                  }
                  if (boundVars != null)
                  {
                     // boundVars fill the placeholders that having adds, in order, with the same
                     // type mapping as above plus BLOB and CLOB passed through setObject.
                     for (int bvIndex=0; bvIndex<boundVars.size(); bvIndex++)
                     {
                        Object boundVarObject = boundVars.get(bvIndex);
                        if (boundVarObject == null)
                        { 
                           ps.setNull( k++, java.sql.Types.VARCHAR ); 
                        }
                        else if (boundVarObject instanceof String)
                        {
                           ps.setString( k++, (String)boundVarObject );
                        }
                        else if (boundVarObject instanceof Integer)
                        {
                           ps.setInt( k++, ((Integer)boundVarObject).intValue() );
                        }
                        else if (boundVarObject instanceof Boolean)
                        {
                           ps.setString( k++, ((Boolean)boundVarObject).booleanValue() ? "1" : "0" );
                        }
                        else if (boundVarObject instanceof Long)
                        {
                           ps.setLong( k++, ((Long)boundVarObject).longValue() );
                        }
                        else if (boundVarObject instanceof Float)
                        {
                           ps.setFloat( k++, ((Float)boundVarObject).floatValue() );
                        }
                        else if (boundVarObject instanceof Double)
                        {
                           ps.setDouble( k++, ((Double)boundVarObject).doubleValue() );
                        }
                        else if (boundVarObject instanceof Date)
                        {
                           ps.setTimestamp( k++, new Timestamp (((Date)boundVarObject).getTime()));
                        }
                        else if (boundVarObject instanceof BLOB)
                        {
                           ps.setObject( k++, boundVarObject);
                        }
                        else if (boundVarObject instanceof CLOB)
                        {
                           ps.setObject( k++, boundVarObject);
                        }
                     }
                  }
                  // Each segment's rows are appended; a segment with no rows gives null and adds
                  // nothing, and the same value placed in two segments gives repeated beans since
                  // distinct works within one query.
                  RoleOperationTree[] workArray = _execFindBy(ps);
                  if (workArray != null)
                  {
                     for (int result=0; result<workArray.length; result++)
                     {
                        response.add(workArray[result]);
                     }
                  }
                  i++;
                  // Closed and set to null per segment, so the finally block does not close it
                  // again and each page gets its own statement.
                  if (ps != null)
                  {
                     ps.close();
                     ps = null;
                  }
               }

         RoleOperationTree[] finalArray = new RoleOperationTree[response.size()];
         response.copyInto(finalArray);
         return finalArray;
      }
         else
         {
            return null;
         }

      }
      finally
      {
         if(ps != null)
         {
            ps.close();
         }
      }
   }
   
   public static RoleOperationTree[] findByArrayOperationtreeid(Connection conn, String[] array, String having, String groupBy, Vector boundVars, int pageSize , boolean advsearch)
      throws SQLException, java.text.ParseException
   {
      // Matches the fully qualified OperationTreeId column against the array values.
      return findByArray(conn, "RoleOperationTree"+"."+"OperationTreeId",array,having,groupBy,boundVars,pageSize,advsearch);
   }

   public static RoleOperationTree[] findByArrayOperationtreeid(Connection conn, String[] array, String having, String groupBy, Vector boundVars , boolean advsearch)
      throws SQLException, java.text.ParseException
   {
      // Uses a page size of 2000 values per query.
      return findByArrayOperationtreeid(conn,array,having,groupBy,boundVars,2000,advsearch);
   }   

   public static RoleOperationTree[] findByArrayOperationtreeid(Connection conn, String[] array, SearchBean bean, int pageSize )
      throws SQLException, java.text.ParseException
   {
      return findByArrayOperationtreeid(conn,array,bean,pageSize,false);
   }
   
   public static RoleOperationTree[] findByArrayOperationtreeid(Connection conn, String[] array, SearchBean bean, int pageSize, boolean advsearch )
      throws SQLException, java.text.ParseException
   {
           // Turns the bean into a condition string and its values: selectStrings[2] goes in as
           // having, selectStrings[1] as groupBy, and the bean's values become boundVars bound
           // after the array values.
           String[] selectStrings = composeSelectStrings(conn, bean, advsearch);
           Vector searchValues = valuesSearch(bean);
           return findByArrayOperationtreeid(conn, array,selectStrings[2],selectStrings[1],searchValues,pageSize,advsearch);
   }
   
   public static RoleOperationTree[] findByArrayOperationtreeid(Connection conn, String[] array, SearchBean bean )
      throws SQLException, java.text.ParseException
   {
      return findByArrayOperationtreeid(conn,array,bean,2000);
   }
   
   public static RoleOperationTree[] findByArrayRoleid(Connection conn, String[] array, String having, String groupBy, Vector boundVars, int pageSize , boolean advsearch)
      throws SQLException, java.text.ParseException
   {
      // Matches the fully qualified RoleId column against the array values.
      return findByArray(conn, "RoleOperationTree"+"."+"RoleId",array,having,groupBy,boundVars,pageSize,advsearch);
   }

   public static RoleOperationTree[] findByArrayRoleid(Connection conn, String[] array, String having, String groupBy, Vector boundVars , boolean advsearch)
      throws SQLException, java.text.ParseException
   {
      // Uses a page size of 2000 values per query.
      return findByArrayRoleid(conn,array,having,groupBy,boundVars,2000,advsearch);
   }   

   public static RoleOperationTree[] findByArrayRoleid(Connection conn, String[] array, SearchBean bean, int pageSize )
      throws SQLException, java.text.ParseException
   {
      return findByArrayRoleid(conn,array,bean,pageSize,false);
   }
   
   public static RoleOperationTree[] findByArrayRoleid(Connection conn, String[] array, SearchBean bean, int pageSize, boolean advsearch )
      throws SQLException, java.text.ParseException
   {
           // Same bean handling as findByArrayOperationtreeid, with the page filter on RoleId.
           String[] selectStrings = composeSelectStrings(conn, bean, advsearch);
           Vector searchValues = valuesSearch(bean);
           return findByArrayRoleid(conn, array,selectStrings[2],selectStrings[1],searchValues,pageSize,advsearch);
   }
   
   public static RoleOperationTree[] findByArrayRoleid(Connection conn, String[] array, SearchBean bean )
      throws SQLException, java.text.ParseException
   {
      return findByArrayRoleid(conn,array,bean,2000);
   }

   public static RoleOperationTree[] findByArrayRoleidoperationtreeid(Connection conn, String[] array, String operationTreeId)
      throws SQLException, java.text.ParseException
   {
      StringBuffer othTabs = new StringBuffer();
      StringBuffer own_condition = new StringBuffer();
      Vector booleanSearchBoundVars = new Vector();
      // Finds pairings whose RoleId is in array and whose OperationTreeId equals the argument,
      // passed as having with one bound value; the empty othTabs adds no tables, and a null
      // operationTreeId throws NullPointerException in new String.
      own_condition.append("RoleOperationTree.OperationTreeId = ? ");
      booleanSearchBoundVars.add(new String(operationTreeId));
      return findByArrayRoleid(conn,array,own_condition.toString(),othTabs.toString(),booleanSearchBoundVars,false);
   }

   public static RoleOperationTree[] findByArrayOperationtreeidroleid(Connection conn, String[] array, String roleId)
      throws SQLException, java.text.ParseException
   {
      StringBuffer othTabs = new StringBuffer();
      StringBuffer own_condition = new StringBuffer();
      Vector booleanSearchBoundVars = new Vector();
      // Mirror of findByArrayRoleidoperationtreeid: OperationTreeId values come from the array,
      // and the single RoleId is bound after them through boundVars.
      own_condition.append("RoleOperationTree.RoleId = ? ");
      booleanSearchBoundVars.add(new String(roleId));
      return findByArrayOperationtreeid(conn,array,own_condition.toString(),othTabs.toString(),booleanSearchBoundVars,false);
   }


}
