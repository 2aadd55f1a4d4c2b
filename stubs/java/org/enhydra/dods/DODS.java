/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods;

import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.logging.LogChannel;
import com.lutris.util.Config;

/** Holds the database manager the application starts, and the DODS log. */
public class DODS {
  private static DatabaseManager databaseManager;
  private static final LogChannel logChannel = new LogChannel();

  /** Starts the logical databases of the DatabaseManager settings, creating missing schemas. */
  public static void startup(Config appConfig) throws Exception {
    DatabaseManager dbm = new DatabaseManager((Config) appConfig.getSection("DatabaseManager"));
    for (String name : dbm.getConfig().getStrings("Databases")) {
      dbm.findLogicalDatabase(name).createSchemaIfMissing();
    }
    databaseManager = dbm;
  }

  public static DatabaseManager getDatabaseManager() {
    return databaseManager;
  }

  public static LogChannel getLogChannel() {
    return logChannel;
  }

  public static LogChannel getLogChannel(Thread thread) {
    return logChannel;
  }
}
