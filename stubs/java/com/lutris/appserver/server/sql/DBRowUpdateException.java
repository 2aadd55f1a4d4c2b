/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql;

public class DBRowUpdateException extends java.sql.SQLException {
  public DBRowUpdateException(String msg) {
    super(msg);
  }
}
