/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.cache;

public interface CacheAdministration {
  int getCacheSize();

  int getMaxCacheSize();

  void disable();

  void enable();

  void refresh();
}
