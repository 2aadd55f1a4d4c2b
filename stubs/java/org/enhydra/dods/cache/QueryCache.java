/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.cache;

public interface QueryCache {
  QueryCacheItem newQueryCacheItemInstance(String dbName);

  QueryCacheItem getSimpleQueryCacheItem(String dbName, String queryId);

  QueryCacheItem getComplexQueryCacheItem(String dbName, String queryId);

  QueryCacheItem getMultiJoinQueryCacheItem(String dbName, String queryId);

  QueryResult getSimpleQueryResults(String dbName, String queryId, int limit, int maxDBrows);

  QueryResult getSimpleQueryResults(String dbName, String queryId, int limit, int maxDBrows, boolean unique);

  QueryResult getComplexQueryResults(String dbName, String queryId, int limit, int maxDBrows);

  QueryResult getComplexQueryResults(String dbName, String queryId, int limit, int maxDBrows, boolean unique);

  QueryResult getMultiJoinQueryResults(String dbName, String queryId, int limit, int maxDBrows);

  QueryResult getMultiJoinQueryResults(String dbName, String queryId, int limit, int maxDBrows, boolean unique);

  void addSimpleQuery(QueryCacheItem item);

  void addComplexQuery(QueryCacheItem item);

  void addMultiJoinQuery(QueryCacheItem item);

  void makeVisible(String cacheHandle);

  void makeInvisible(String cacheHandle);
}
