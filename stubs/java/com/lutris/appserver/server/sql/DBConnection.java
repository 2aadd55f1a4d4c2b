/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface DBConnection {
  PreparedStatement prepareStatement(String sql) throws SQLException;

  int executeUpdate(PreparedStatement stmt, String msg) throws SQLException;
}
