/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql;

public class DatabaseManagerException extends Exception {
  public DatabaseManagerException(String msg) {
    super(msg);
  }

  public DatabaseManagerException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
