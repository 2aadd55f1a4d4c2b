/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.cache;

import org.enhydra.dods.statistics.Statistics;

public interface ConfigurationAdministration {
  boolean isDisabled();

  CacheAdministration getCacheAdministration(int type);

  Statistics getStatistics();

  TableConfiguration getTableConfiguration();
}
