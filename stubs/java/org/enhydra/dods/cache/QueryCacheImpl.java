/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.cache;

/** The default cache of a table: hands out query cache items, keeps no query and no result. */
public class QueryCacheImpl extends DataStructCache implements QueryCache {
  public QueryCacheItem newQueryCacheItemInstance(String dbName) {
    return new QueryCacheItem();
  }

  /**
   * This stub keeps no queries, so every lookup gives null, unlike the DODS query cache, which
   * returns items that were added.
   */
  public QueryCacheItem getSimpleQueryCacheItem(String dbName, String queryId) {
    return null;
  }

  public QueryCacheItem getComplexQueryCacheItem(String dbName, String queryId) {
    return null;
  }

  public QueryCacheItem getMultiJoinQueryCacheItem(String dbName, String queryId) {
    return null;
  }

  public QueryResult getSimpleQueryResults(String dbName, String queryId, int limit, int maxDBrows) {
    return null;
  }

  public QueryResult getSimpleQueryResults(String dbName, String queryId, int limit, int maxDBrows, boolean unique) {
    return null;
  }

  public QueryResult getComplexQueryResults(String dbName, String queryId, int limit, int maxDBrows) {
    return null;
  }

  public QueryResult getComplexQueryResults(String dbName, String queryId, int limit, int maxDBrows, boolean unique) {
    return null;
  }

  public QueryResult getMultiJoinQueryResults(String dbName, String queryId, int limit, int maxDBrows) {
    return null;
  }

  public QueryResult getMultiJoinQueryResults(String dbName, String queryId, int limit, int maxDBrows, boolean unique) {
    return null;
  }

  /**
   * The item is dropped, so later lookups still miss.
   */
  public void addSimpleQuery(QueryCacheItem item) {
  }

  public void addComplexQuery(QueryCacheItem item) {
  }

  public void addMultiJoinQuery(QueryCacheItem item) {
  }

  public void makeVisible(String cacheHandle) {
  }

  public void makeInvisible(String cacheHandle) {
  }
}
