/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.statistics;

/** Counts the inserts, updates, deletes and queries of a table, and the time of queries by oid. */
public class Statistics {
  private int insertNum, updateNum, deleteNum, queryNum, queryByOIdNum;
  private long queryByOIdTime;
  private CacheStatistics[] caches;

  public Statistics() {
    clear();
  }

  public void clear() {
    insertNum = updateNum = deleteNum = queryNum = queryByOIdNum = 0;
    queryByOIdTime = 0;
    caches = new CacheStatistics[] { new CacheStatistics(), new CacheStatistics(), new CacheStatistics(), new CacheStatistics() };
  }

  public void incrementInsertNum() {
    insertNum++;
  }

  public void incrementUpdateNum() {
    updateNum++;
  }

  public void incrementDeleteNum() {
    deleteNum++;
  }

  public void incrementQueryNum() {
    queryNum++;
  }

  public void incrementQueryByOIdNum() {
    queryByOIdNum++;
  }

  public void incrementLazyLoadingNum() {
  }

  /**
   * The time is ignored here, so no average query time is kept.
   */
  public void updateQueryAverageTime(int time) {
  }

  /**
   * The count is ignored, and the average is the summed time divided by queryByOIdNum.
   */
  public void updateQueryByOIdAverageTime(int time, int count) {
    queryByOIdTime += time;
  }

  public int getQueryByOIdAverageTime() {
    return queryByOIdNum == 0 ? 0 : (int) (queryByOIdTime / queryByOIdNum);
  }

  public CacheStatistics getCacheStatistics(int type) {
    return caches[type];
  }

  public int getInsertNum() {
    return insertNum;
  }

  public int getUpdateNum() {
    return updateNum;
  }

  public int getDeleteNum() {
    return deleteNum;
  }

  public int getQueryNum() {
    return queryNum;
  }
}
