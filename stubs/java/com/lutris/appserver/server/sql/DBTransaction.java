/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql;

import com.lutris.dods.builder.generator.query.DataObjectException;
import java.sql.SQLException;

public interface DBTransaction {
  boolean preventCacheQueries();

  DBQuery createQuery() throws SQLException;

  String getDatabaseName();

  void setDatabaseName(String dbName);

  void insert(CoreDO obj) throws SQLException;

  void update(CoreDO obj) throws SQLException;

  void delete(CoreDO obj) throws SQLException;

  void lockDO(CoreDO obj) throws SQLException;

  void write() throws SQLException;

  void commit() throws SQLException, DataObjectException;

  void rollback() throws SQLException;

  void release();
}
