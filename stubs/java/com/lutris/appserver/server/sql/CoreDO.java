/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql;

import java.sql.SQLException;

/** What a transaction does with a data object: write it and tell it the outcome. */
public abstract class CoreDO {
  public static String get_OIdColumnName() {
    return "oid";
  }

  public abstract void executeInsert(DBConnection conn) throws SQLException;

  public abstract void executeUpdate(DBConnection conn) throws SQLException;

  public abstract void executeDelete(DBConnection conn) throws SQLException;

  public abstract void executeLockingStatement(DBConnection conn) throws SQLException;

  public abstract void finalizeInsert(boolean success);

  public abstract void finalizeUpdate(boolean success);

  public abstract void finalizeDelete(boolean success);
}
