/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.cache;

import com.lutris.util.Config;
import java.util.HashMap;
import java.util.Map;
import org.enhydra.dods.statistics.Statistics;

/**
 * The data struct cache of a table. This stand-in caches nothing: lookups miss, it is never
 * full and its size is 0; it can be disabled and enabled, and it keeps the table's statistics.
 */
public abstract class DataStructCache implements ConfigurationAdministration {
  private boolean disabled = false;
  private final Statistics statistics = new Statistics();
  private final TableConfiguration tableConfiguration = new TableConfiguration();
  private final CacheAdministration administration = new CacheAdministration() {
    public int getCacheSize() {
      return 0;
    }

    public int getMaxCacheSize() {
      return 0;
    }

    public void disable() {
      disabled = true;
    }

    public void enable() {
      disabled = false;
    }

    public void refresh() {
    }
  };

  public boolean isDisabled() {
    return disabled;
  }

  public CacheAdministration getCacheAdministration(int type) {
    return administration;
  }

  public Statistics getStatistics() {
    return statistics;
  }

  public void refreshStatistics() {
    statistics.clear();
  }

  public TableConfiguration getTableConfiguration() {
    return tableConfiguration;
  }

  public DataStructCache newInstance() {
    return this;
  }

  public void readConfiguration(Config tableConfig, Config cacheConfig, String dbName) {
  }

  /** 2: queries go through query cache items (which find nothing here). */
  public int getLevelOfCaching() {
    return 2;
  }

  public boolean isFull() {
    return false;
  }

  public void checkFull() {
  }

  public double getCachePercentage() {
    return -1;
  }

  public int getAsynchLoadPriority() {
    return -1;
  }

  public int getInitialCacheFetchSize() {
    return 0;
  }

  public int getInitialDSCacheSize() {
    return 0;
  }

  public int getMaxExecuteTimeCacheInit() {
    return 0;
  }

  public int getQueryTimeLimitCacheInit() {
    return 0;
  }

  public int getQueryTimeoutCacheInit() {
    return 0;
  }

  public int getSimpleCacheRowCountLimit() {
    return 0;
  }

  public int getSynchLoadRowCountLimit() {
    return 0;
  }

  public String getInitialQueryCache() {
    return null;
  }

  public Object getCacheContent() {
    return new HashMap();
  }

  public Object getDataStructByHandle(String handle) {
    return null;
  }

  public Object addDataStruct(Object ds) {
    return null;
  }

  public Object updateDataStruct(Object ds) {
    return null;
  }

  public Object deleteDataStruct(Object ds) {
    return null;
  }

  public Object removeDataStruct(Object ds) {
    return null;
  }
}
