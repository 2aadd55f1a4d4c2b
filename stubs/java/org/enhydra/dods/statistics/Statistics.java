/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.statistics;

/** Counts the inserts, updates, deletes, queries and lazy loads of a table, and query times. */
public class Statistics {
  private int insertNum, updateNum, deleteNum, queryNum, queryByOIdNum, lazyLoadingNum;
  private long queryTime, queryByOIdTime;
  private CacheStatistics[] caches;

  public Statistics() {
    clear();
  }

  public void clear() {
    insertNum = updateNum = deleteNum = queryNum = queryByOIdNum = lazyLoadingNum = 0;
    queryTime = queryByOIdTime = 0;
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
    lazyLoadingNum++;
  }

  public void updateQueryAverageTime(int time) {
    queryTime += time;
  }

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
