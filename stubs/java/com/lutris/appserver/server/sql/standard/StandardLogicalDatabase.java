/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql.standard;

import com.lutris.appserver.server.sql.ExtendedDBConnection;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.util.Config;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.enhydra.dods.DriverDependencies;

/** One logical database: a JDBC URL with its driver, user and password. */
public class StandardLogicalDatabase {
  private final String name;
  private final Config config;

  public StandardLogicalDatabase(String name, Config config) {
    this.name = name;
    this.config = config;
  }

  public String getType() {
    return config.getString("ClassType", "Standard");
  }

  public String getDriverProperty(String key) {
    return config.getString(key, null);
  }

  public DriverDependencies getDriverDependencies() {
    return new DriverDependencies();
  }

  public DatabaseConfiguration getDatabaseConfiguration() {
    return new DatabaseConfiguration();
  }

  public ExtendedDBConnection getConnection() throws SQLException {
    return new ExtendedDBConnection(connect());
  }

  /**
   * Every call opens a new connection through DriverManager, so this stub keeps no pool, whereas
   * DODS hands out connections from a pooled connection allocator.
   */
  private Connection connect() throws SQLException {
    try {
      Class.forName(config.getString("JdbcDriver", ""));
    } catch (ClassNotFoundException e) {
      throw new SQLException("JDBC driver of " + name + " not found", e);
    }
    return DriverManager.getConnection(config.getString("Connection.Url", null), config.getString("Connection.User", null), config.getString("Connection.Password", null));
  }

  /** Takes the next object id from the database's objectid table. */
  public synchronized ObjectId allocateObjectId() throws ObjectIdException {
    try (Connection c = connect(); Statement s = c.createStatement()) {
      s.executeUpdate("update objectid set next = next + 1");
      ResultSet rs = s.executeQuery("select next - 1 from objectid");
      rs.next();
      return new ObjectId(rs.getBigDecimal(1));
    } catch (SQLException e) {
      throw new ObjectIdException("Cannot allocate an object id in " + name + ": " + e.getMessage());
    }
  }

  /** Loads the schema and seed rows (resource /name.sql) when the database has no objectid table yet. */
  public void createSchemaIfMissing() throws Exception {
    try (Connection c = connect(); Statement s = c.createStatement()) {
      try {
        s.executeQuery("select next from objectid").close();
        return;
      } catch (SQLException missing) {
      }
      try (InputStream in = StandardLogicalDatabase.class.getResourceAsStream("/" + name + ".sql")) {
        for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
          if (!sql.isBlank()) {
            s.execute(sql);
          }
        }
      }
    }
  }
}
