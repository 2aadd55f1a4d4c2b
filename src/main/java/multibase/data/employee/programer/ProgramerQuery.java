/*
 * Finds rows of the Programer table and hands them out one at a time as ProgramerDO objects. A
 * query is set up through setQueryOId, requireUniqueInstance, setLoadData, setMaxRows or the
 * QueryBuilder from getQueryBuilder, and it runs at the first getNextDO, or when getCount needs
 * it. runQuery and _runQuery pick the source of the rows: the transaction cache, the data-struct
 * cache, a snapshot of the full table cache taken in reset, a stored query-cache result, or the
 * database, which is reached through the executeQuery callback. Database rows are recorded in
 * queryItem so a later query with the same SQL can be answered from the query cache.
 */
package multibase.data.employee.programer;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.CoreDO;
import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ExtendedQuery;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.NonUniqueQueryException;
import com.lutris.dods.builder.generator.query.QueryBuilder;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.enhydra.dods.DODS;
import org.enhydra.dods.cache.Condition;
import org.enhydra.dods.cache.DOShell;
import org.enhydra.dods.cache.QueryCache;
import org.enhydra.dods.cache.QueryCacheItem;
import org.enhydra.dods.cache.QueryResult;
import org.enhydra.dods.statistics.CacheStatistics;

/**
 * Query of the table 'Programer': builds the SQL, looks in the caches, runs the query and hands
 * out ProgramerDOs.
 */
public class ProgramerQuery implements ExtendedQuery {

  private QueryBuilder builder;
  private String logicalDatabase;
  private ResultSet resultSet = null;
  private boolean uniqueInstance = false;
  private boolean loadData = false;
  /**
   * Result array filled by _runQuery. arrayIndex is the cursor that getNextDO advances.
   */
  private ProgramerDO DOs[] = null;
  private int arrayIndex = -1;
  private boolean needToRun = true;
  /**
   * Snapshot of the data structs in the full table cache, taken in reset and narrowed by
   * setQueryOId to the single matching handle.
   */
  private Vector cacheHits = null;
  private boolean isQueryByOId = false;
  /**
   * Set when setQueryOId is called a second time. From then on the query no longer counts as a
   * plain single-OId lookup.
   */
  private boolean hasNonOidCond = false;
  /**
   * hitDb sends results to the complex query cache instead of the simple one. userHitDb makes
   * _runQuery ignore cached results and read the database.
   */
  private boolean hitDb = false;
  private boolean userHitDb = false;
  /**
   * A value of 0 means no maximum.
   */
  private int maxDBrows = 0;
  private boolean orderRelevant = true; // default value is true
  /**
   * Exists only when the level of caching is 2. It collects the query's conditions and result rows
   * for the query cache.
   */
  private QueryCacheItem queryItem = null;
  /**
   * Full handle of the first OId condition, used to look the row up directly in the transaction
   * and data-struct caches.
   */
  private String currentHandle = null;
  private int iCurrentFetchSize = -1;
  private int iCurrentQueryTimeout = 0;
  DBTransaction transaction = null;
  private int queryTimeLimit = 0;
  private int maxExecuteTime = 0;
  // if any table which was used in current query is modified - set tableModified flag to prevent cache usage
  private boolean tableModified = false;
  /**
   * Rows to skip before results are kept, and the maximum number of rows to keep; 0 means none for
   * either.
   */
  private int readSkip = 0;
  private int databaseLimit = 0;
  private boolean databaseLimitExceeded = false;

  public ProgramerQuery(DBTransaction dbTrans) {
    super();
    builder = new QueryBuilder("Programer", ProgramerDO.columnsNameString);
    Integer tmpInt = (ProgramerDO.getConfigurationAdministration().getTableConfiguration()).getQueryTimeLimit();
    // A null table limit becomes 0, which the query time checks treat as no limit.
    if (tmpInt != null) {
      queryTimeLimit = tmpInt.intValue();
    } else {
      queryTimeLimit = 0;
    }

    maxExecuteTime = ProgramerDO.getConfigurationAdministration().getTableConfiguration().getMaxExecuteTime();
    iCurrentQueryTimeout = ProgramerDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeout();
    iCurrentFetchSize = ProgramerDO.getConfigurationAdministration().getTableConfiguration().getDefaultFetchSize();

    String dbName = null;
    // The database name comes from the transaction when there is one, and otherwise from
    // ProgramerDO's logical database.
    if (dbTrans != null) {
      dbName = dbTrans.getDatabaseName();
    } else {
      dbName = ProgramerDO.get_logicalDBName();
    }

    // Any failure, or a database with no known vendor, falls back to the default vendor and the
    // default database instead of failing the constructor.
    try {
      transaction = dbTrans;
      String vendor = DODS.getDatabaseManager().logicalDatabaseType(dbName);
      if (vendor != null) {
        builder.setDatabaseVendor(vendor);
        logicalDatabase = dbName;
      } else {
        builder.setDatabaseVendor();
        logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
      }
    } catch (Exception p) {
      builder.setDatabaseVendor();
      logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
    }
    // User string values are used as given, neither trimmed nor given a trailing wildcard.
    builder.setUserStringAppendWildcard(false);
    builder.setUserStringTrim(false);
    // Must come last, because reset builds queryItem for the logicalDatabase chosen above.
    reset();
  }

  /**
   * In this constructor, it tries to match logical database to vendor code.
   *
   * @param dbName the logical database name.
   */
  public ProgramerQuery(String dbName) throws DatabaseManagerException {
    super();
    if (dbName == null) {
      dbName = getLogicalDatabase();
    }
    builder = new QueryBuilder("Programer", ProgramerDO.columnsNameString);
    Integer tmpInt = (ProgramerDO.getConfigurationAdministration().getTableConfiguration()).getQueryTimeLimit();
    if (tmpInt != null) {
      queryTimeLimit = tmpInt.intValue();
    } else {
      queryTimeLimit = 0;
    }

    maxExecuteTime = ProgramerDO.getConfigurationAdministration().getTableConfiguration().getMaxExecuteTime();
    iCurrentQueryTimeout = ProgramerDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeout();
    iCurrentFetchSize = ProgramerDO.getConfigurationAdministration().getTableConfiguration().getDefaultFetchSize();
    try {
      String vendor = DODS.getDatabaseManager().logicalDatabaseType(dbName);
      if (vendor != null) {
        builder.setDatabaseVendor(vendor);
        logicalDatabase = dbName;
      } else {
        builder.setDatabaseVendor();
        logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
      }
    } catch (SQLException s) {
      // Only a SQLException from the vendor lookup is converted here.
      throw new DatabaseManagerException("INTERNAL ERROR: unexpected SQLException");
    }
    builder.setUserStringAppendWildcard(false);
    builder.setUserStringTrim(false);
    reset();
  }

  private String getLogicalDatabase() {
    return logicalDatabase;
  }

  /**
   * reset clears the builder's conditions and the query flags, so this must be called before any
   * conditions are added.
   */
  public void setLogicalDatabase(String dbName) throws SQLException, DatabaseManagerException {
    String vendor = DODS.getDatabaseManager().logicalDatabaseType(dbName);
    if (vendor != null) {
      builder.setDatabaseVendor(vendor);
      logicalDatabase = dbName;
    } else {
      builder.setDatabaseVendor();
      logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
    }
    reset();
  }

  public void hitDatabase() {
    // Makes _runQuery skip every cached result and read the database.
    userHitDb = true;
  }

  /**
   * Loads each lazy shell left by getCachedResults, running a separate unique by-OId query for
   * each one within the same transaction.
   */
  private void getQueryByOIds(Vector dataObjects, Date mainQueryStartTime) throws DataObjectException {
    if (dataObjects.size() == 0) {
      return;
    }
    ProgramerDO DO = null;
    DOShell shell = null;
    ProgramerQuery tmpQuery = null;
    Date startQueryTime = new Date();
    long queryTime = 0;
    Date currentQueryTime = null;
    long passedQueryTime = 0;
    boolean queryTimeLimitError = false;

    for (int i = 0; i < dataObjects.size(); i++) {
      shell = (DOShell) dataObjects.elementAt(i);
      tmpQuery = new ProgramerQuery(transaction);
      try {
        tmpQuery.setQueryHandle(shell.handle);
        tmpQuery.requireUniqueInstance();
        DO = tmpQuery.getNextDO();
        // check if time is within maximum limit or not!
        currentQueryTime = new Date();
        // The limit is measured from the start of the main query. For example, with a limit of
        // 1000 ms, a main query started 900 ms ago and a lookup taking 150 ms, the total of 1050
        // ms is past the limit and the query is interrupted.
        passedQueryTime = currentQueryTime.getTime() - mainQueryStartTime.getTime();

        if (queryTimeLimit > 0 && passedQueryTime > queryTimeLimit) {
          ProgramerDO.printMsg(4, "Forced QueryByOIds Query interrupt, query time limit exceeded (errID=30).");
          ProgramerDO.printMsg(7, "Forced QueryByOIds Query interrupt, query time limit exceeded (errID=30)( QueryTimeLimit = "
              + queryTimeLimit + " : PassedQueryTime = " + passedQueryTime + " ) SQL = "
              + tmpQuery.getQueryBuilder().getSQLwithParms());
          queryTimeLimitError = true;
          throw new SQLException("Froced query interrupt in QueryByOIds (errID=30).");
        }
        if (null == DO) {
          throw new DataObjectException("ProgramerDO DO not found for id=" + shell.handle);
        }

      } catch (Exception e) {
        // A time-limit failure keeps its message. Every other failure, including a row that was
        // not found, is rethrown with the message "Duplicate ObjectId".
        if (queryTimeLimitError) {
          throw new DataObjectException(e.getMessage());
        } else {
          throw new DataObjectException("Duplicate ObjectId");
        }
      }
      shell.dataObject = DO;
    }
    Date stopQueryTime = new Date();
    queryTime = stopQueryTime.getTime() - startQueryTime.getTime();
    // The average by-OId time is updated from the total time and the number of lookups, which
    // feeds the lazy-load cost estimate in _runQuery.
    ProgramerDO.statistics.updateQueryByOIdAverageTime((int) queryTime, dataObjects.size());
  }

  private static CachedDBTransaction asCachedTx(DBTransaction dbt) {
    // Throws ClassCastException when the transaction is not a CachedDBTransaction. Callers either
    // check the type first or catch the exception.
    return (CachedDBTransaction) dbt;
  }

  private boolean executeQueryInsideTxCache() {
    try {
      // A null or uncached transaction makes the cast or the call throw, and that is reported as
      // false.
      return asCachedTx(transaction).isHolding() && !builder.isMultiTableJoin();
    } catch (Throwable caught) {
      return false;
    }
  }

  private void runQuery() throws DataObjectException, NonUniqueQueryException {
    boolean inTxCache = executeQueryInsideTxCache();
    // For a unique query with conditions beyond one OId, an object already changed in the holding
    // transaction is returned directly, without going to the database.
    if (inTxCache && uniqueInstance && hasNonOidCond) {
      List changedDOs = asCachedTx(transaction).checkChanged("Programer", queryItem, null);
      if (!changedDOs.isEmpty()) {
        DOs = new ProgramerDO[] { (ProgramerDO) changedDOs.get(0) };
        arrayIndex = 0;
        return;
      }
    }
    _runQuery();
    // Changes held in the transaction are merged into the result only when there is no skip or
    // limit and the query id contains no " OR ".
    if (inTxCache && databaseLimit == 0 && readSkip == 0 && (queryItem.getQueryId() == null || 0 > queryItem.getQueryId().indexOf(" OR "))) {
      List localDOs = asCachedTx(transaction).checkChanged("Programer", queryItem, DOs);
      DOs = new ProgramerDO[localDOs.size()];
      localDOs.toArray(DOs);
    }
  }

  /**
   * Runs database query and creates array with DOs.
   *
   * @exception DataObjectException Thrown if there were problems actually performing the query or
   *              creating the data objects.
   * @exception NonUniqueQueryException Thrown if a DO is expected and more than one DO is returned
   *              by the query.
   */
  private void _runQuery() throws DataObjectException, NonUniqueQueryException {
    ProgramerDO.printMsg(7, "_runQuery() 4 Programer " + builder.getSQLwithParms());

    // The flag is cleared first, so getNextDO does not run the query again.
    needToRun = false;
    arrayIndex = -1;
    DBQuery dbQuery = null;
    Date startQueryTime = new Date();
    long queryTime = 0;
    boolean readDOs = false;
    boolean canUseQueryCache = true;
    CacheStatistics stat = null;

    boolean resultsFromQCache = false;
    QueryCacheItem queryCachedItem = null;

    // A UNION cannot be mapped to single data objects, so it is refused before any work is done.
    if (builder.isUnionTableJoin()) {
      throw new DataObjectException("Could not use 'UNION [ALL]' statement in query witch retrieve data object.");
    }

    // With auto-write on, pending changes are written first so that the database query sees them.
    if (transaction != null && transaction instanceof CachedDBTransaction) {
      if (((CachedDBTransaction) transaction).getAutoWrite()) {
        try {
          transaction.write();
        } catch (SQLException sqle) {
          sqle.printStackTrace();
          throw new DataObjectException("Couldn't write transaction: " + sqle);
        }
      }
      ((CachedDBTransaction) transaction).dontAggregateDOModifications();
    }

    // If the transaction has changed this table, the full-cache snapshot may be stale. It is
    // dropped, and tableModified keeps the full-cache branches below from being used.
    if (ProgramerDO.cache.isFull() && ProgramerDO.isFullCacheNeeded && !tableModified && transaction != null
        && asCachedTx(transaction).isTableModified("Programer")) {
      tableModified = true;
      cacheHits.clear(); // clear cache hit vector because Table was modify and it will query db
    }

    try {
      QueryResult results = null;
      DOShell shell = null;

      // check if query using PRIMARY KEY will work with cache level >=1 and is not in DB
      if (isQueryByOId && !hasNonOidCond) {
        // A lookup by a single OId returns at most one row, so the fetch size is set to 1.
        builder.setCurrentFetchSize(1);

        results = new QueryResult();
        // check if query using primary key condition was performed, - if so - it is already in results and simply take it from qcache
        if (currentHandle != null) {
          // The transaction cache is tried first, then the data-struct cache. Both are skipped
          // when loadData is set and the cached struct is empty, since full data was asked for.
          if (transaction != null && asCachedTx(transaction).getTransactionCache() != null && !loadData) {
            ProgramerDO DO = (ProgramerDO) asCachedTx(transaction).getTransactionCache().getDOByHandle(currentHandle);
            if (DO != null) {
              shell = new DOShell(DO);
              results.DOs.add(shell);
              resultsFromQCache = true;
            }
          }
          if (resultsFromQCache == false) {
            ProgramerDataStruct DS = (ProgramerDataStruct) ProgramerDO.cache.getDataStructByHandle(currentHandle);
            if (DS != null && (DS.isEmpty() == false || loadData == false)) { // found in ds cache
              ProgramerDO DO = ProgramerDO.ceInternal(DS.get_OId(), transaction);
              shell = new DOShell(DO);
              results.DOs.add(shell);
              resultsFromQCache = true;
            }
          }
        }
      } else if (ProgramerDO.cache.isFull() && ProgramerDO.isFullCacheNeeded && !hitDb && maxDBrows == 0 && databaseLimit == 0
          && readSkip == 0 && !builder.isMultiTableJoin() && !tableModified) {

        // Every row of the table is in the snapshot, so the results are built from cacheHits
        // further down.
        resultsFromQCache = true;
      } else {
        // Statistics index 3 is used for multi-table joins, 2 when hitDb is set, and 1 otherwise.
        // The same choice picks the query cache below.
        if (ProgramerDO.cache.getLevelOfCaching() == 2) {
          if (builder.isMultiTableJoin()) {
            stat = ProgramerDO.statistics.getCacheStatistics(3);
            if (stat != null) {
              stat.incrementCacheAccessNum(1);
            }
          } else if (hitDb == true) {
            stat = ProgramerDO.statistics.getCacheStatistics(2);
            if (stat != null) {
              stat.incrementCacheAccessNum(1);
            }
          } else {
            stat = ProgramerDO.statistics.getCacheStatistics(1);
            if (stat != null) {
              stat.incrementCacheAccessNum(1);
            }
          }
        }

        if (transaction != null) {
          // The transaction can forbid the query cache, and then the database is read.
          canUseQueryCache = !transaction.preventCacheQueries();
        }

        if (ProgramerDO.cache.getLevelOfCaching() == 2 && canUseQueryCache == true) {
          String queryID = builder.getSQLwithParms();

          int resNum = 0;

          if (builder.isMultiTableJoin()) {
            queryCachedItem = ((QueryCache) ProgramerDO.cache).getMultiJoinQueryCacheItem(logicalDatabase, queryID);
          } else {
            if (hitDb == true) {
              queryCachedItem = ((QueryCache) ProgramerDO.cache).getComplexQueryCacheItem(logicalDatabase, queryID);
            } else {
              queryCachedItem = ((QueryCache) ProgramerDO.cache).getSimpleQueryCacheItem(logicalDatabase, queryID);
            }
          }
          // The SQL text with parameters becomes the item's key, both for a first-time add and for
          // the re-add after a database run.
          queryItem.setQueryId(queryID);

          // On a first miss the empty item is stored at once. It is re-added after the database
          // run further down.
          if (queryCachedItem == null) {
            // query is not in cache
            if (builder.isMultiTableJoin()) {
              ((QueryCache) ProgramerDO.cache).addMultiJoinQuery(queryItem);
            } else {
              if (hitDb == true) {
                ((QueryCache) ProgramerDO.cache).addComplexQuery(queryItem);
              } else {
                ((QueryCache) ProgramerDO.cache).addSimpleQuery(queryItem);
              }
            }
          } else {

            // When order matters and the cached query was modified, its stored rows cannot be
            // reused, so this falls through to the database.
            if (isOrderRelevant() && queryCachedItem.isModifiedQuery()) {
              // modified query - cached results can't be reused
            } else {
              // query is cached
              if (builder.isMultiTableJoin()) {
                stat = ProgramerDO.statistics.getCacheStatistics(3);
                if (stat != null) {
                  stat.incrementCacheHitsNum(1);
                }

              } else if (hitDb == true) {
                stat = ProgramerDO.statistics.getCacheStatistics(2);
                if (stat != null) {
                  stat.incrementCacheHitsNum(1);
                }
              } else {
                stat = ProgramerDO.statistics.getCacheStatistics(1);
                if (stat != null) {
                  stat.incrementCacheHitsNum(1);
                }
              }
              int limitOfRes;
              // The cache is asked for skip plus limit rows. For example, readSkip 10 and
              // databaseLimit 20 give 30. A value of 0 means all rows.
              if (databaseLimit == 0) {
                limitOfRes = 0;
              } else {
                limitOfRes = readSkip + databaseLimit;
              }
              if (builder.isMultiTableJoin()) {
                results = ((QueryCache) ProgramerDO.cache).getMultiJoinQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows);
              } else {
                if (hitDb == true) {
                  results = ((QueryCache) ProgramerDO.cache).getComplexQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows);
                } else {
                  results = ((QueryCache) ProgramerDO.cache).getSimpleQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows);
                }
              }
              if (results != null) {
                resNum = results.DOs.size();

                // Drops the skipped rows from the front. For example, with 5 rows and readSkip 2,
                // 3 rows remain; with 2 rows or fewer, the result becomes empty.
                if (readSkip > 0) {
                  if (results.DOs.size() > readSkip) {
                    for (int i = 0; i < readSkip; i++) {
                      results.DOs.remove(0);
                    }
                  } else {
                    results.DOs.clear();
                  }
                }
                // Turns the stored handles into shells. Shells that are not found in any cache are
                // listed in results.lazy.
                results = getCachedResults(results);

                // check if databaseLimitExceeded is correctly set
                if (databaseLimit != 0 && resNum == (readSkip + databaseLimit)) {
                  int cachedResultsNum = queryCachedItem.getResultNum();
                  if (resNum < cachedResultsNum) {
                    databaseLimitExceeded = true;
                  } else {
                    if (resNum == cachedResultsNum && !queryCachedItem.isCompleteResult()) {
                      databaseLimitExceeded = true;
                    }
                  }
                }

                // The cached rows are enough when the skip-plus-limit count was reached, when
                // maxDBrows was reached counting skipped duplicates, or when the cached query is
                // complete.
                if (databaseLimit != 0 && resNum == (readSkip + databaseLimit) || maxDBrows != 0 && resNum + results.skippedUnique == maxDBrows
                    || queryCachedItem.isCompleteResult()) {
                  // The cost of loading the lazy rows is estimated as average by-OId time times
                  // their number. For example, 5 ms times 4 rows is 20 ms, which is at most a
                  // cached query time of 30 ms, so the cache is used. A larger estimate means the
                  // database is read instead.
                  int lazyTime = ProgramerDO.statistics.getQueryByOIdAverageTime() * results.lazy.size();
                  if (lazyTime <= queryCachedItem.getTime()) {
                    resultsFromQCache = true;
                    getQueryByOIds(results.lazy, startQueryTime);
                  } else {
                    databaseLimitExceeded = false;
                  }
                } else {
                  databaseLimitExceeded = false;
                }
              }
            }
          }
        }
      }
      // The full-cache snapshot is used only under the same conditions as above. Other cache hits
      // already filled results with shells.
      if (userHitDb == false && resultsFromQCache == true) {
        if (ProgramerDO.cache.isFull() && ProgramerDO.isFullCacheNeeded && !hitDb && maxDBrows == 0 && databaseLimit == 0 && readSkip == 0
            && !builder.isMultiTableJoin()) {

          results = new QueryResult();
          // This path requires readSkip to be 0, so the check only asks whether the snapshot has
          // any entries.
          if (readSkip < cacheHits.size()) {
            results.DOs = new Vector();
            ProgramerDO DO = null;
            ProgramerDataStruct DS = null;
            String cachePrefix = getLogicalDatabase() + "." + "Programer" + ".";

            for (int i = 0; i < cacheHits.size(); i++) {
              boolean findInTransactionCache = false;
              DS = (ProgramerDataStruct) cacheHits.get(i);
              // An object in the transaction cache is preferred, so that uncommitted changes made
              // in this transaction are seen.
              if (transaction != null && asCachedTx(transaction).getTransactionCache() != null && !loadData) {
                DO = (ProgramerDO) asCachedTx(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                if (DO != null) {
                  findInTransactionCache = true;
                }
              }
              if (!findInTransactionCache) {
                DO = ProgramerDO.ceInternal(DS.get_OId(), transaction);
              }

              results.DOs.add(DO);
            }
            // results.DOs now holds DOs rather than shells, and the copy at the end of this method
            // must know which.
            readDOs = true;
          }
        }
      } else {
        ProgramerDO.printMsg(7, "...going to db... resultsFromQCache:" + resultsFromQCache);

        // Without a transaction, the query runs on its own connection to the logical database.
        if (transaction == null && logicalDatabase != null) {
          dbQuery = ProgramerDO.createQuery(logicalDatabase);
        } else {
          dbQuery = ProgramerDO.createQuery(transaction);
        }

        if (uniqueInstance) {
          builder.setCurrentFetchSize(1);
        }

        results = new QueryResult();

        int resultCount = 0;
        boolean bHasMoreResults = false;

        // check if lazy loading is on or caching is supported
        if ((ProgramerDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() || isCaching())
            && builder.getPreventPrimaryKeySelect() == false && loadData != true) {
          // With lazy loading or caching, only the OId and version are selected, and readDO uses
          // the same test to build the objects.
          builder.resetSelectedFields();
          builder.setSelectClause("Programer" + "." + ProgramerDO.get_OIdColumnName() + ", " + "Programer" + "." + ProgramerDO.get_versionColumnName());
        } else {
          builder.setSelectClause(ProgramerDO.columnsNameString);
        }

        // Calls back executeQuery, which stores the result set that the loop below reads.
        dbQuery.query(this);

        int iteration = 0;
        try {
          // The limit counts only rows that are kept. For example, with readSkip 2 and
          // databaseLimit 3, five rows are read, rows 3 to 5 are kept, and then next() is checked
          // once more.
          while ((bHasMoreResults = resultSet.next()) && (databaseLimit == 0 || (results.DOs.size() < databaseLimit))) {
            Date currentQueryTime = new Date();
            long passedQueryTime = currentQueryTime.getTime() - startQueryTime.getTime();
            // The time limit is checked before each row, measured from the start of this method.
            if (queryTimeLimit > 0 && passedQueryTime > queryTimeLimit) {
              ProgramerDO.printMsg(4, "Forced query interrupt, query time limit exceeded (errID=10).");
              ProgramerDO.printMsg(7, "Forced query interrupt, query time limit exceeded (errID=10)( QueryTimeLimit = " + queryTimeLimit
                  + " : PassedQueryTime = " + passedQueryTime + " ) SQL = " + builder.getSQLwithParms());
              throw new SQLException("Forced query interrupt (errID=10).");
            }

            ProgramerDO newDO = readDO();
            // Every row, including skipped ones, is recorded in the query-cache item.
            if (queryItem != null) {
              queryItem.add((ProgramerDataStruct) newDO.originalData_get());
            }
            if (resultCount >= readSkip) {
              shell = new DOShell(newDO);
              results.DOs.add(shell);
            }
            resultCount++;
            iteration++;
          }
        } catch (SQLException e) {
          DODS.getLogChannel().write(3, "(SQLError):(ReadingResultSet):(errID=50):(" + e.getMessage() + ")");
          DODS.getLogChannel().write(7, "(SQLError):(ReadingResultSet):(errID=50):(element-at:" + iteration + ") sql = " + builder.getSQLwithParms());
          throw e;
        }

        // The loop stopped at the limit while more rows remained, so the result set is closed
        // early and the limit is marked as exceeded.
        if (results.DOs.size() == databaseLimit && bHasMoreResults == true) {
          resultSet.close();
          databaseLimitExceeded = true;
        }

        if (maxDBrows > 0) {
          // With maxDBrows set, reaching the end may only mean hitting the cap. So the result
          // counts as complete only if databaseLimit is positive and below maxDBrows.
          if (!bHasMoreResults && databaseLimit > 0 && databaseLimit < maxDBrows) {
            // if we get the end of table and maxres > 0
            queryItem.setCompleteResult(true);
          }
        } else {
          if (!bHasMoreResults) {
            // if we get the end of table and there is no maxres
            queryItem.setCompleteResult(true);
          }
        }
        Date stopQueryTime = new Date();
        queryTime = stopQueryTime.getTime() - startQueryTime.getTime();

        // save query result to cache
        if (queryItem != null) {
          queryItem.setTime((int) queryTime);
          // The new item replaces the cached one when it is complete, when the cached query was
          // modified and order matters, or when it holds more rows.
          if (queryCachedItem != null) {
            // modified query is canceled if we get complete result in procedure for deleting not affected elements
            // if query is modified and this is not last operation on this query, query re-append should be done
            // if readSkip or databaseLimit condition is set - we can't say if complete result is set
            if (queryItem.isCompleteResult() || (queryCachedItem.isModifiedQuery() && isOrderRelevant())
                || queryCachedItem.getResultNum() < queryItem.getResultNum()) {
              if (builder.isMultiTableJoin()) {
                ((QueryCache) ProgramerDO.cache).addMultiJoinQuery(queryItem);
              } else {
                if (hitDb == true) {
                  ((QueryCache) ProgramerDO.cache).addComplexQuery(queryItem);
                } else {
                  ((QueryCache) ProgramerDO.cache).addSimpleQuery(queryItem);
                }
              }
            } else {
              // A cached item with fewer rows than both skip plus limit and maxDBrows must hold
              // the whole result. For example, 7 rows with a limit of 10 and a maximum of 20 gives
              // a complete result. With maxDBrows 0, this never applies.
              if (queryCachedItem.getResultNum() < readSkip + databaseLimit && queryCachedItem.getResultNum() < maxDBrows) {
                queryCachedItem.setCompleteResult(true);
              }
            }
            if (queryItem.getResultNum() < readSkip + databaseLimit && queryItem.getResultNum() < maxDBrows) {
              queryItem.setCompleteResult(true);
            }
          }
        }

        // A query that ran over the table's maximum execute time is only logged, not stopped.
        if (maxExecuteTime > 0 && queryTime > maxExecuteTime) {
          ProgramerDO.printMsg(4, "sql = " + builder.getSQLwithParms() + " execute time = " + queryTime + "max table execute time = " + maxExecuteTime);
        }
      }

      if (results != null) {
        // Before failing a unique query, the sizes and contents of the caches are logged for
        // diagnosis.
        if (results.DOs.size() > 1 && uniqueInstance) {
          ProgramerDO.printMsg(4, "==================");
          ProgramerDO.printMsg(4, "will throw non-unique exception");
          ProgramerDO.printMsg(4, "results.DO.size()=" + results.DOs.size());
          ProgramerDO.printMsg(4, "results.DO=" + results.DOs);
          ProgramerDO.printMsg(4, "datastruct cache size " + ProgramerDO.cache.getCacheAdministration(0).getCacheSize());
          ProgramerDO.printMsg(4, "simple qry cache size " + ProgramerDO.cache.getCacheAdministration(1).getCacheSize());
          ProgramerDO.printMsg(4, "complex qy cache size " + ProgramerDO.cache.getCacheAdministration(2).getCacheSize());
          ProgramerDO.printMsg(4, "multij qry cache size " + ProgramerDO.cache.getCacheAdministration(3).getCacheSize());
          ProgramerDO.printMsg(4, "cache content " + ProgramerDO.cache.getCacheContent());
          ProgramerDO.printMsg(4, "==================");
          throw new NonUniqueQueryException("Too many rows returned from database");
        }
        DOs = new ProgramerDO[results.DOs.size()];
        // Entries are DOs on the full-cache path, and shells whose dataObject is filled on every
        // other path.
        if (readDOs) {
          for (int i = 0; i < results.DOs.size(); i++) {
            DOs[i] = (ProgramerDO) results.DOs.elementAt(i);
          }
        } else {
          for (int i = 0; i < results.DOs.size(); i++) {
            DOs[i] = (ProgramerDO) ((DOShell) results.DOs.elementAt(i)).dataObject;
          }
        }
        arrayIndex = 0;
      } else {
        DOs = new ProgramerDO[0];
      }

      // Only a plain single-OId lookup counts as by-OId in the statistics.
      if (isQueryByOId && !hasNonOidCond) {
        ProgramerDO.statistics.incrementQueryByOIdNum();
        ProgramerDO.statistics.updateQueryByOIdAverageTime((int) queryTime, 1);
      } else {
        ProgramerDO.statistics.incrementQueryNum();
        ProgramerDO.statistics.updateQueryAverageTime((int) queryTime);
      }
    } catch (SQLException se) {
      // The SQL state and vendor error code pick the message of the DataObjectException. The
      // original SQLException is kept as the cause.
      if (null == se.getSQLState()) {
        throw new DataObjectException("Unknown SQLException", se);
      } else if (se.getSQLState().startsWith("02") && se.getErrorCode() == 100) {
        throw new DataObjectException("Update or delete DO is out of synch", se);
      } else if (se.getSQLState().equals("S1000") && se.getErrorCode() == -268) {
        throw new DataObjectException("Integrity constraint violation", se);
      } else {
        throw new DataObjectException("Data Object Error", se);
      }
    } catch (ObjectIdException oe) {
      throw new DataObjectException("Object ID Error", oe);
    } catch (DatabaseManagerException de) {
      throw new DataObjectException("Database connection Error", de);
    } finally {
      // The query is released on success and on every exception.
      if (null != dbQuery) {
        dbQuery.release();
      }
    }
  }

  /**
   * Creates the DO of the current row of the result set: only its OID and version when lazy
   * loading or caching is on (and the data is not forced), else with all its data.
   */
  private ProgramerDO readDO() throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    ProgramerDO newDO = null;
    boolean oidOnly = (ProgramerDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() || isCaching())
        && builder.getPreventPrimaryKeySelect() == false && loadData != true;

    // The object is built in the transaction when there is one, and otherwise in the logical
    // database.
    if (logicalDatabase != null) {
      if (transaction != null) {
        if (oidOnly) {
          newDO = ProgramerDO.ceInternal(new ObjectId(resultSet.getBigDecimal(CoreDO.get_OIdColumnName())), transaction);
          newDO.set_Version(resultSet.getInt(ProgramerDO.get_versionColumnName()));
        } else {
          newDO = ProgramerDO.ceInternal(resultSet, transaction);
        }
      } else if (oidOnly) {
        // Column 1 is the OId, because the OId-only select clause lists the OId first.
        newDO = ProgramerDO.ceInternal(logicalDatabase, new ObjectId(resultSet.getBigDecimal(1)));
        newDO.set_Version(resultSet.getInt(ProgramerDO.get_versionColumnName()));
      } else {
        newDO = ProgramerDO.ceInternal(logicalDatabase, resultSet);
      }
    } else {
      if (oidOnly) {
        newDO = ProgramerDO.ceInternal(new ObjectId(resultSet.getBigDecimal(CoreDO.get_OIdColumnName())), transaction);
        newDO.set_Version(resultSet.getInt(ProgramerDO.get_versionColumnName()));
      } else {
        newDO = ProgramerDO.ceInternal(resultSet, transaction);
      }
    }
    // An object made outside a transaction is logged with a stack trace when its transaction check
    // is on. It is still returned.
    if (transaction == null && newDO != null && newDO.isTransactionCheck()) {
      ProgramerDO.printMsg(4, "DO without transaction context is created : Database: " + newDO.get_OriginDatabase() + " ProgramerDO class, oid: "
          + newDO.get_Handle() + ", version: " + newDO.get_Version() + " \n");
      (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
    }
    return newDO;
  }

  public void setMaxRows(int maxRows) throws DataObjectException, NonUniqueQueryException {
    // Kept both here, for the cache decisions, and in the builder, for the SQL.
    this.maxDBrows = maxRows;
    builder.setMaxRows(maxRows);
  }

  private boolean isOrderRelevant() {
    return this.orderRelevant;
  }

  protected void setQueryTimeLimit(int qTimeLimit) {
    queryTimeLimit = qTimeLimit;
  }

  protected void setMaxExecuteTime(int maxExeTime) {
    maxExecuteTime = maxExeTime;
  }

  private QueryResult getCachedResults(QueryResult result) throws DataObjectException {
    // Cached query results hold handle strings. They come back as shells carrying either a DO or,
    // in lazy, only the handle.
    Vector tempVec = result.DOs;
    if (tempVec == null) {
      return null;
    }

    result.DOs = new Vector();
    result.lazy = new Vector();

    DOShell shell = null;
    ProgramerDO cacheDO = null;
    ProgramerDataStruct cacheDS = null;
    String handle = "";
    String cachePrefix = getLogicalDatabase() + "." + "Programer" + ".";

    for (int i = 0; i < tempVec.size(); i++) {
      if (tempVec.get(i) != null) {
        cacheDO = null;
        cacheDS = null;
        handle = (String) tempVec.get(i);
        shell = new DOShell(handle);
        // Lookups in the transaction cache or the data-struct cache that throw are treated as
        // misses, so the row is loaded lazily.
        if (transaction != null && asCachedTx(transaction).getTransactionCache() != null && !loadData) {
          try {
            cacheDO = (ProgramerDO) asCachedTx(transaction).getTransactionCache().getDOByHandle(cachePrefix + handle);
          } catch (Exception e) {
          }
        }
        if (cacheDO == null) {
          cacheDS = (ProgramerDataStruct) ProgramerDO.cache.getDataStructByHandle(cachePrefix + handle);
          if (cacheDS != null) {
            try {
              cacheDO = ProgramerDO.ceInternal(cacheDS.get_OId(), transaction);
            } catch (Exception e) {
            }
          }
        }
        if (cacheDO == null) {
          result.lazy.add(shell);
        } else {
          shell.dataObject = cacheDO;
        }
        result.DOs.add(shell);
      }
    }
    return result;
  }

  /**
   * Returns the next DO of the query result (the query is run at the first call), or null after
   * the last one.
   */
  public ProgramerDO getNextDO() throws DataObjectException, NonUniqueQueryException {
    // The query runs once. Each later call returns the next object, then null.
    if (needToRun) {
      runQuery();
    }
    if (null == DOs) {
      return null;
    } else {
      if (arrayIndex < DOs.length) {
        return DOs[arrayIndex++];
      }
    }
    return null;
  }

  public void setQueryOId(ObjectId oid) {
    // The handle has the form <database>.Programer.<oid>. This matches the cache handles of the
    // data structs, and the test below relies on that.
    String handle = getLogicalDatabase() + "." + "Programer" + "." + oid.toString();

    if (ProgramerDO.cache.isFull() && ProgramerDO.isFullCacheNeeded) {
      // remove all DS from cache vector except one with same handle as oid to acelerate processing
      ProgramerDataStruct DS = null;
      // Removing an element moves the later ones down, so i-- makes the loop look at the same
      // index again.
      for (int i = 0; i < cacheHits.size(); i++) {
        DS = (ProgramerDataStruct) cacheHits.elementAt(i);
        String cacheHandle = null;
        try {
          cacheHandle = DS.get_CacheHandle();
        } catch (Exception e) {
        }
        if (cacheHandle != null) {
          if (cacheHandle.equals(handle) == false) { // different DS so remove it
            cacheHits.removeElementAt(i--);
          }
        }
      }
    }

    // A second call adds a further condition, and the query then stops counting as a single-OId
    // lookup. currentHandle keeps the first handle.
    if (isQueryByOId) {
      hasNonOidCond = true;
    } else {
      currentHandle = handle;
    }
    isQueryByOId = true;

    try {
      Condition cond = new Condition(4, handle, "=");
      // A failure to record the condition is only logged. The SQL condition below is still added.
      queryItem.addCond(cond);
    } catch (Exception e) {
      ProgramerDO.printMsg(7, " ProgramerQuery class\n : condition are not added");
    }
    builder.addWhere(ProgramerDO.PrimaryKey, oid.toBigDecimal(), "=");
  }

  private void setQueryHandle(String handle) throws ObjectIdException {
    // The handle must be a plain OID string.
    ObjectId oid = new ObjectId(handle);
    setQueryOId(oid);
  }

  public void requireUniqueInstance() {
    uniqueInstance = true;
  }

  /**
   * Forces complete data loading even when lazy loading or caching would otherwise load only
   * object ids.
   *
   * @param newValue Specify if complete load is forced or not.
   */
  public void setLoadData(boolean newValue) {
    loadData = newValue;
  }

  private void reset() {
    // When the data-struct cache grows past the configured count limit, full caching is turned off
    // for ProgramerDO as a whole, not just for this query.
    if (ProgramerDO.cache.isFull() == true && ProgramerDO.isFullCacheNeeded == true) {
      if (ProgramerDO.cache.getTableConfiguration().getFullCacheCountLimit() > 0) {
        if (ProgramerDO.cache.getCacheAdministration(0).getCacheSize() > ProgramerDO.cache.getTableConfiguration().getFullCacheCountLimit()) {
          ProgramerDO.isFullCacheNeeded = false;
        }
      }
    }

    tableModified = false;

    if (ProgramerDO.cache.isFull() == true && ProgramerDO.isFullCacheNeeded == true) {
      cacheHits = new Vector();
      // While the cache is still loading asynchronously, the snapshot would be partial, so the
      // database is forced.
      if (ProgramerDO.isAsynchCacheLoadNeeded()) {
        hitDatabase();
      } else if (transaction != null && asCachedTx(transaction).isTableModified("Programer")) {
        tableModified = true;
      } else {
        Map m = (Map) ProgramerDO.cache.getCacheContent();
        if (null != m) {
          // The cache map is locked while it is copied, so that concurrent changes do not break
          // the copy.
          synchronized (m) {
            cacheHits.addAll(m.values());
          }
        }
      }
    }
    // Clears the results and every query condition, and makes the next getNextDO run the query
    // again.
    DOs = null;
    uniqueInstance = false;
    needToRun = true;
    isQueryByOId = false;
    hasNonOidCond = false;
    loadData = false;
    builder.reset();
    if (ProgramerDO.cache.getLevelOfCaching() == 2) {
      queryItem = ((QueryCache) ProgramerDO.cache).newQueryCacheItemInstance(logicalDatabase);
    }
    // Without the simple query cache, results go to the complex query cache instead.
    if (ProgramerDO.isSimpleCacheUsed() == false) {
      hitDb = true;
    }
  }

  /**
   * Runs the query. Creates a new prepared statemet and executes it.
   *
   * @param conn the database connection to use with the query.
   * @exception java.sql.SQLException if any SQLExceptions occur.
   */
  public ResultSet executeQuery(DBConnection conn) throws SQLException {
    // Settings stored on this object are applied to the builder only at execution, so they can be
    // changed any time before the query runs.
    builder.setCurrentFetchSize(iCurrentFetchSize);
    builder.setCurrentQueryTimeout(iCurrentQueryTimeout);
    builder.setMaxExecuteTime(maxExecuteTime);
    resultSet = builder.executeQuery(conn);
    return resultSet;
  }

  /**
   * Not supported; always throws. Use getNextDO() instead.
   *
   * @param rs the ResultSet of an ExtendedDBQuery.
   * @exception java.sql.SQLException never thrown.
   * @exception ObjectIdException always thrown.
   */
  // This is part of the Extended Query Interface
  public Object next(ResultSet rs) throws SQLException, ObjectIdException {
    // Rows are always read through getNextDO instead.
    throw new ObjectIdException("next() should not be used. Use getNextDO() instead.");
  }

  /**
   * Get a count of the rows returned from the database. If you are not using a database limit,
   * then a SQL "count(*)" is used.
   *
   * @return the number of rows
   */
  public int getCount() throws NonUniqueQueryException, DataObjectException, SQLException, DatabaseManagerException {
    int rowCount = 0;
    // Without a database limit, a count(*) query is enough. With a limit, the query is run and the
    // kept rows are counted, so for example a limit of 5 gives at most 5.
    if ((needToRun) && (databaseLimit == 0)) {
      rowCount = selectCount();
    } else {
      if (needToRun) {
        runQuery();
      }
      rowCount = DOs.length;
    }
    return rowCount;
  }

  /**
   * Set the cursor type.
   *
   * @param resultSetType the cursor type
   * @param resultSetConcurrency the Read Only flag.
   */
  public void set_CursorType(int resultSetType, int resultSetConcurrency) {
    builder.setCursorType(resultSetType, resultSetConcurrency);
  }

  /**
   * Sets the value of the current fetch size. A negative value means the QueryBuilder default
   * fetch size.
   *
   * @param iCurrentFetchSizeIn The new value of the fetch size.
   */
  public void set_FetchSize(int iCurrentFetchSizeIn) {
    iCurrentFetchSize = iCurrentFetchSizeIn;
  }

  public void set_QueryTimeout(int iQueryTimeoutIn) {
    // A negative value selects the QueryBuilder default timeout.
    iCurrentQueryTimeout = (iQueryTimeoutIn < 0) ? QueryBuilder.getDefaultQueryTimeout() : iQueryTimeoutIn;
  }

  /**
   * Get a count of the rows returned from the database. A SQL "count(*)" is used.
   *
   * @return the number of rows
   */
  private int selectCount() throws SQLException, DatabaseManagerException {
    int rowCount = 0;
    String tempClause = builder.getSelectClause();
    // The select clause is swapped for count(*) and put back in the finally block, even on
    // failure, so the query can still run afterwards.
    builder.setSelectClause(" count(*) as \"counter\" ");

    DBQuery dbQuery;
    if (transaction == null && logicalDatabase != null) {
      dbQuery = ProgramerDO.createQuery(logicalDatabase);
    } else {
      dbQuery = ProgramerDO.createQuery(transaction);
    }

    try {
      dbQuery.query(this);
      resultSet.next();
      rowCount = resultSet.getInt("counter");
    } finally {
      dbQuery.release();
      builder.close();
      // The count's result set is dropped, so it is not mistaken for a data result.
      resultSet = null;
      builder.setSelectClause(tempClause);
    }
    return rowCount;
  }

  private boolean isCaching() {
    double usedPercentage = 0;

    double cachePercentage = ProgramerDO.cache.getCachePercentage();
    // A percentage of -1 turns caching off for this test, and 0 turns it on unconditionally.
    if (cachePercentage == -1) {
      return false;
    }
    if (cachePercentage == 0) {
      return true;
    }

    try {
      usedPercentage = ProgramerDO.getConfigurationAdministration().getStatistics().getCacheStatistics(0).getUsedPercents();
    } catch (Exception ex) {
      return false;
    }
    // The configured fraction is scaled to a percentage. For example, 0.5 gives 50, and caching is
    // on once more than 50% of the data-struct cache is used.
    if (usedPercentage > ProgramerDO.cache.getCachePercentage() * 100) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns the QueryBuilder for the ExtendedQuery
   *
   * @return the QueryBuilder for the ExtendedQuery
   */
  public QueryBuilder getQueryBuilder() {
    // Callers may add their own conditions through the builder, so results are kept in the complex
    // query cache instead of the simple one.
    hitDb = true;
    return builder;
  }
}
