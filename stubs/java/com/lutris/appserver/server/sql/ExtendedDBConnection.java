/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/** A JDBC connection of a logical database. */
public class ExtendedDBConnection implements DBConnection {
  final Connection conn;

  public ExtendedDBConnection(Connection conn) {
    this.conn = conn;
  }

  public PreparedStatement prepareStatement(String sql) throws SQLException {
    return conn.prepareStatement(sql);
  }

  public PreparedStatement prepareStatement(String sql, boolean generatedKeys) throws SQLException {
    return conn.prepareStatement(sql, generatedKeys ? Statement.RETURN_GENERATED_KEYS : Statement.NO_GENERATED_KEYS);
  }

  public int executeUpdate(PreparedStatement stmt, String msg) throws SQLException {
    try {
      return stmt.executeUpdate();
    } finally {
      stmt.close();
    }
  }
}
