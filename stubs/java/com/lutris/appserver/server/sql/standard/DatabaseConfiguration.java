/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql.standard;

/** The DODS options of a logical database: all off, the default query cache. */
public class DatabaseConfiguration {
  public boolean getAutoSave() {
    return false;
  }

  public boolean getAutoSaveCreateVirgin() {
    return false;
  }

  public boolean getDeleteCheckVersion() {
    return false;
  }

  public boolean getTransactionCaches() {
    return false;
  }

  public boolean getTransactionCheck() {
    return false;
  }

  public boolean isAllReadOnly() {
    return false;
  }

  public String getQueryCacheImplClass() {
    return null;
  }
}
