/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.cache;

/** Changes cache settings; the caches of this stand-in have none to change. */
public class UpdateConfigurationAdministration {
  public static CacheAdministration setMaxCacheSize(CacheAdministration cache, int maxSize) {
    return cache;
  }

  public static ConfigurationAdministration setAsynchLoadPriority(ConfigurationAdministration cache, int priority) {
    return cache;
  }
}
