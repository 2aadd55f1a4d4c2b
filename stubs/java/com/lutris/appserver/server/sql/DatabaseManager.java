/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql;

import com.lutris.appserver.server.sql.standard.StandardLogicalDatabase;
import com.lutris.util.Config;
import com.lutris.util.ConfigException;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

/** The logical databases named by the DatabaseManager settings of the application's .conf. */
public class DatabaseManager {
  private final Config config;
  private final Map<String, StandardLogicalDatabase> databases = new LinkedHashMap<String, StandardLogicalDatabase>();
  private final String defaultDB;

  public DatabaseManager(Config config) throws ConfigException {
    this.config = config;
    String[] names = config.getStrings("Databases");
    for (String name : names) {
      databases.put(name, new StandardLogicalDatabase(name, (Config) config.getSection("DB." + name)));
    }
    defaultDB = config.getString("DefaultDatabase", names[0]);
  }

  public Config getConfig() {
    return config;
  }

  public String getDefaultDB() {
    return defaultDB;
  }

  public StandardLogicalDatabase findLogicalDatabase(String name) throws DatabaseManagerException {
    StandardLogicalDatabase db = databases.get(name);
    if (db == null) {
      throw new DatabaseManagerException("Unknown logical database " + name);
    }
    return db;
  }

  public String logicalDatabaseType(String name) throws SQLException, DatabaseManagerException {
    return findLogicalDatabase(name).getType();
  }

  public DBTransaction createTransaction(String name) throws SQLException, DatabaseManagerException {
    return new CachedDBTransaction(findLogicalDatabase(name).getConnection(), name);
  }

  public DBQuery createQuery(String name) throws SQLException, DatabaseManagerException {
    return new DBQuery(findLogicalDatabase(name).getConnection(), true);
  }

  public ObjectId allocateObjectId(String name) throws DatabaseManagerException, ObjectIdException {
    return findLogicalDatabase(name).allocateObjectId();
  }
}
