/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.statistics;

/** Counts the accesses to a cache and its hits. */
public class CacheStatistics {
  private int accessNum = 0;
  private int hitsNum = 0;

  public void incrementCacheAccessNum(int n) {
    accessNum += n;
  }

  public void incrementCacheHitsNum(int n) {
    hitsNum += n;
  }

  public double getUsedPercents() {
    return accessNum == 0 ? 0 : 100.0 * hitsNum / accessNum;
  }
}
