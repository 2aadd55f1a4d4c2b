/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.enhydra.dods.cache.QueryCacheItem;
import org.enhydra.dods.cache.TransactionCache;

/**
 * A transaction on one connection of a logical database: each insert, update and delete is
 * executed at once; commit or rollback ends it and tells the data objects the outcome.
 */
public class CachedDBTransaction implements DBTransaction {
  private final ExtendedDBConnection conn;
  private String dbName;
  private final List<Object[]> done = new ArrayList<Object[]>();
  private final TransactionCache txCache = new TransactionCache();

  CachedDBTransaction(ExtendedDBConnection conn, String dbName) throws SQLException {
    this.conn = conn;
    this.dbName = dbName;
    conn.conn.setAutoCommit(false);
  }

  public boolean preventCacheQueries() {
    return false;
  }

  public DBQuery createQuery() {
    return new DBQuery(conn, false);
  }

  public String getDatabaseName() {
    return dbName;
  }

  public void setDatabaseName(String dbName) {
    this.dbName = dbName;
  }

  public void insert(CoreDO obj) throws SQLException {
    obj.executeInsert(conn);
    done.add(new Object[] { "insert", obj });
  }

  public void update(CoreDO obj) throws SQLException {
    obj.executeUpdate(conn);
    done.add(new Object[] { "update", obj });
  }

  public void delete(CoreDO obj) throws SQLException {
    obj.executeDelete(conn);
    done.add(new Object[] { "delete", obj });
  }

  public void lockDO(CoreDO obj) throws SQLException {
    obj.executeLockingStatement(conn);
  }

  /**
   * The body is empty because insert, update and delete have already run their statements. In
   * DODS, write sends the operations the transaction still holds queued.
   */
  public void write() {
  }

  public void commit() throws SQLException {
    conn.conn.commit();
    finish(true);
  }

  public void rollback() throws SQLException {
    conn.conn.rollback();
    finish(false);
  }

  private void finish(boolean success) {
    for (Object[] op : done) {
      CoreDO obj = (CoreDO) op[1];
      if ("insert".equals(op[0])) {
        obj.finalizeInsert(success);
      } else if ("update".equals(op[0])) {
        obj.finalizeUpdate(success);
      } else {
        obj.finalizeDelete(success);
      }
    }
    done.clear();
  }

  /**
   * Here the JDBC connection is rolled back and closed, and any SQLException is dropped. In DODS,
   * the connection is handed back to its logical database's pool.
   */
  public void release() {
    try {
      if (!conn.conn.isClosed()) {
        conn.conn.rollback();
        conn.conn.close();
      }
    } catch (SQLException e) {
    }
  }

  public boolean getAutoWrite() {
    return false;
  }

  public boolean isHolding() {
    return false;
  }

  public boolean isTableModified(String table) {
    return false;
  }

  public List checkChanged(String table, QueryCacheItem item, CoreDO[] DOs) {
    return DOs == null ? new ArrayList() : new ArrayList(Arrays.asList(DOs));
  }

  public TransactionCache getTransactionCache() {
    return txCache;
  }

  public void addDeletedDO(CoreDO obj) {
  }

  public void resetDeletedDOs() {
  }

  public void dontAggregateDOModifications() {
  }
}
