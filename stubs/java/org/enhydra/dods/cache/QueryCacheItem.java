/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.cache;

/** A query as the query cache would keep it: its id, result count and time; conditions are not kept. */
public class QueryCacheItem {
  private String queryId;
  private int resultNum = 0;
  private boolean completeResult = false;
  private int time = 0;

  public String getQueryId() {
    return queryId;
  }

  public void setQueryId(String queryId) {
    this.queryId = queryId;
  }

  public void addCond(Condition cond) {
  }

  public void add(Object dataStruct) {
    resultNum++;
  }

  public int getResultNum() {
    return resultNum;
  }

  public boolean isCompleteResult() {
    return completeResult;
  }

  public void setCompleteResult(boolean completeResult) {
    this.completeResult = completeResult;
  }

  public boolean isModifiedQuery() {
    return false;
  }

  public int getTime() {
    return time;
  }

  public void setTime(int time) {
    this.time = time;
  }
}
