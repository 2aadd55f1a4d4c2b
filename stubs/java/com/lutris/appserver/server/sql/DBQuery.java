/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql;

import java.sql.SQLException;

/** Runs a query on a connection of its own, or on that of a transaction. */
public class DBQuery {
  private final ExtendedDBConnection conn;
  private final boolean own;

  DBQuery(ExtendedDBConnection conn, boolean own) {
    this.conn = conn;
    this.own = own;
  }

  public void query(ExtendedQuery q) throws SQLException {
    q.executeQuery(conn);
  }

  public void release() {
    try {
      if (own) {
        conn.conn.close();
      }
    } catch (SQLException e) {
    }
  }
}
