/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.dods.builder.generator.dataobject;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.CoreDO;
import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.enhydra.dods.DODS;

/**
 * The base of the generated data objects: the oid, the version (kept in the data struct), the
 * persistent and dirty flags, and the writing of the DO's statements for a transaction.
 */
public abstract class GenericDO extends CoreDO {
  protected static boolean versioning = true;

  protected CoreDataStruct originalData;

  protected boolean persistent = false;

  protected boolean dirty = false;

  protected boolean colChanged = false;

  protected GenericDO(boolean is_view) throws ObjectIdException, DatabaseManagerException {
    this(null, is_view);
  }

  protected GenericDO(String dbName, boolean is_view) throws ObjectIdException, DatabaseManagerException {
    set_OId(DODS.getDatabaseManager().allocateObjectId(dbName != null ? dbName : DODS.getDatabaseManager().getDefaultDB()));
  }

  protected GenericDO(ObjectId id) {
    set_OId(id);
  }

  protected GenericDO(String dbName, ObjectId id) {
    set_OId(id);
  }

  protected GenericDO(ResultSet rs) throws SQLException {
    set_OId(new ObjectId(rs.getBigDecimal(get_OIdColumnName())));
  }

  protected GenericDO(String dbName, ResultSet rs) throws SQLException {
    this(rs);
  }

  protected abstract void set_OId(ObjectId id);

  public abstract PreparedStatement getInsertStatement(DBConnection conn) throws SQLException;

  public abstract PreparedStatement getUpdateStatement(DBConnection conn) throws SQLException;

  public abstract PreparedStatement getDeleteStatement(DBConnection conn) throws SQLException;

  public static String get_primaryKeyName() {
    return get_OIdColumnName();
  }

  public static String get_versionColumnName() {
    return "version";
  }

  public static void printMsg(int level, String msg) {
    DODS.getLogChannel().write(level, msg);
  }

  protected static CachedDBTransaction _tr_(DBTransaction dbt) {
    return (CachedDBTransaction) dbt;
  }

  /** The transaction caches of this stand-in hold nothing. */
  protected void addToTransactionCache(CoreDO obj, DBTransaction dbt) {
  }

  protected boolean isPersistent() {
    return persistent;
  }

  protected void setPersistent(boolean persistent) {
    this.persistent = persistent;
  }

  public int get_Version() {
    return originalData == null ? 0 : originalData.get_Version();
  }

  public void set_Version(int version) {
    if (originalData != null) {
      originalData.set_Version(version);
    }
  }

  protected String markNewValue(String current, String value, int minLength, int maxLength, boolean nullOk) {
    colChanged = current == null ? value != null : !current.equals(value);
    dirty |= colChanged;
    return value;
  }

  protected void markNewValue() {
    dirty = true;
  }

  protected void markClean() {
    dirty = false;
  }

  protected void makeIdentical(GenericDO orig) {
    persistent = orig.persistent;
    dirty = orig.dirty;
  }

  public void executeInsert(DBConnection conn) throws SQLException {
    conn.executeUpdate(getInsertStatement(conn), "execute insert");
  }

  /** Refuses the update when the row is gone or has another version than this DO read. */
  public void executeUpdate(DBConnection conn) throws SQLException {
    if (conn.executeUpdate(getUpdateStatement(conn), "execute update") == 0) {
      throw new DBRowUpdateException(getClass().getName() + " " + toString(0) + " was changed or deleted by another transaction");
    }
  }

  public void executeDelete(DBConnection conn) throws SQLException {
    conn.executeUpdate(getDeleteStatement(conn), "execute delete");
  }

  public void finalizeInsert(boolean success) {
    if (success) {
      persistent = true;
      dirty = false;
    }
  }

  public void finalizeUpdate(boolean success) {
    if (success) {
      dirty = false;
    }
  }

  public void finalizeDelete(boolean success) {
    if (success) {
      persistent = false;
    }
  }

  protected void setPrepStmtParam_String(PreparedStatement stmt, int[] param, String value) throws SQLException {
    stmt.setString(param[0]++, value);
  }

  protected void setPrepStmtParam_int(PreparedStatement stmt, int[] param, int value) throws SQLException {
    stmt.setInt(param[0]++, value);
  }

  protected void setPrepStmtParam_BigDecimal(PreparedStatement stmt, int[] param, BigDecimal value) throws SQLException {
    stmt.setBigDecimal(param[0]++, value);
  }

  public String toString(int indentCount) {
    return "persistent=" + persistent + ", dirty=" + dirty;
  }
}
