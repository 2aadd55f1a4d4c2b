/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.cache;

import java.sql.ResultSet;

/** The DODS options of a table: read-write, loaded at once, oids allocated by DODS (type 1). */
public class TableConfiguration {
  public boolean isCaseSensitive() {
    return false;
  }

  public boolean isLazyLoading() {
    return false;
  }

  public boolean isReadOnly() {
    return false;
  }

  public int getDefaultFetchSize() {
    return -1;
  }

  public int getFullCacheCountLimit() {
    return 0;
  }

  public int getInitCachesResultSetType() {
    return ResultSet.TYPE_FORWARD_ONLY;
  }

  public int getInitCachesResultSetConcurrency() {
    return ResultSet.CONCUR_READ_ONLY;
  }

  public int getMaxExecuteTime() {
    return 0;
  }

  public int getObjectIdentityType() {
    return 1;
  }

  public int getQueryTimeout() {
    return 0;
  }

  public Integer getQueryTimeLimit() {
    return null;
  }
}
