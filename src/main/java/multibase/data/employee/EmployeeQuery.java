package multibase.data.employee;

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
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.util.ConfigException;

import java.io.StringWriter;
import java.io.Writer;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashSet;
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
 * Query over Employee rows. It tries, in order, the transaction cache, the full table cache, and
 * the query cache before reading the database, and returns EmployeeDOs through getNextDO or
 * getDOArray.
 */
public class EmployeeQuery implements ExtendedQuery {

    private QueryBuilder builder;
    private String logicalDatabase;
    private ResultSet resultSet = null;
    private boolean uniqueInstance = false;
    private boolean loadData = false;
    private EmployeeDO DOs[] = null;
    private int arrayIndex = -1;
    private boolean needToRun = true;
    /**
     * Snapshot of cached Employee data structs under full caching, narrowed by each setQuery call.
     */
    private Vector cacheHits = null;
    private boolean isQueryByOId = false;
    private boolean hasNonOidCond = false;
    /**
     * hitDb is set internally when a condition cannot be answered from cacheHits; userHitDb only
     * by hitDatabase().
     */
    private boolean hitDb = false;
    private boolean userHitDb = false;
    private int maxDBrows = 0;
    private boolean orderRelevant = true; // default value is true
    private QueryCacheItem queryItem = null;
    private String currentHandle = null;
    private int iCurrentFetchSize = -1;
    private int iCurrentQueryTimeout = 0;
    DBTransaction transaction = null;
    private int queryTimeLimit = 0;
    private int maxExecuteTime = 0;
    // if any table which was used in current query is modified - set tableModified flag to prevent cache usage
    private boolean tableModified = false;

    /**
     * If JTA is enabled for this database (falling back to "defaults.JTA", then false), the query
     * gets its own new transaction. A missing configuration entry leaves it without one.
     */
    public EmployeeQuery() {
        super();
        builder = new QueryBuilder("Employee", EmployeeDO.columnsNameString);
        Integer tmpInt = (EmployeeDO.getConfigurationAdministration().getTableConfiguration()).getQueryTimeLimit();
		if (tmpInt != null)
			queryTimeLimit = tmpInt.intValue();
		else
			queryTimeLimit = 0;

        maxExecuteTime = EmployeeDO.getConfigurationAdministration().getTableConfiguration().getMaxExecuteTime();

        iCurrentQueryTimeout = EmployeeDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeout();
		iCurrentFetchSize = EmployeeDO.getConfigurationAdministration().getTableConfiguration().getDefaultFetchSize();
		
        String dbName = EmployeeDO.get_logicalDBName();
        try {
            if (DODS.getDatabaseManager().getConfig().getBoolean("DB." + dbName + ".JTA", DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA",false))) 
                transaction = DODS.getDatabaseManager().createTransaction(dbName);
        } catch (ConfigException e) {
        } catch (Exception e) {
			e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }             
        try {
            // An unknown vendor, or any lookup error, falls back to the default database and the
            // builder's default vendor.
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
        // User strings are neither wildcard-appended nor trimmed unless a caller turns these on.
        builder.setUserStringAppendWildcard(false);
        builder.setUserStringTrim(false);
        reset();
    }

    /**
     * Queries run in the given transaction; with null, the Employee logical database is used and
     * no transaction is created.
     */
    public EmployeeQuery(DBTransaction dbTrans) {
        super();
        builder = new QueryBuilder("Employee", EmployeeDO.columnsNameString);
        Integer tmpInt = (EmployeeDO.getConfigurationAdministration().getTableConfiguration()).getQueryTimeLimit();
		if (tmpInt != null)
			queryTimeLimit = tmpInt.intValue();
		else
			queryTimeLimit = 0;

        maxExecuteTime = EmployeeDO.getConfigurationAdministration().getTableConfiguration().getMaxExecuteTime();
        iCurrentQueryTimeout = EmployeeDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeout();
		iCurrentFetchSize = EmployeeDO.getConfigurationAdministration().getTableConfiguration().getDefaultFetchSize();
        
        String dbName = null;
        if (dbTrans != null)
            dbName = dbTrans.getDatabaseName();
        else
            dbName = EmployeeDO.get_logicalDBName();
        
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
        builder.setUserStringAppendWildcard(false);
        builder.setUserStringTrim(false);
        reset();
    }    
    
    /**
    * In this constructor, it tries to match logical database to vendor code.
    *
    * @param dbName the logical database name.
    */
    public EmployeeQuery(String dbName) throws DatabaseManagerException {
        super();
        if (dbName == null) {
            dbName = getLogicalDatabase();
        }
        builder = new QueryBuilder("Employee", EmployeeDO.columnsNameString);
        Integer tmpInt = (EmployeeDO.getConfigurationAdministration().getTableConfiguration()).getQueryTimeLimit();
		if (tmpInt != null)
			queryTimeLimit = tmpInt.intValue();
		else
			queryTimeLimit = 0;

        maxExecuteTime = EmployeeDO.getConfigurationAdministration().getTableConfiguration().getMaxExecuteTime();
        iCurrentQueryTimeout = EmployeeDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeout();
        iCurrentFetchSize = EmployeeDO.getConfigurationAdministration().getTableConfiguration().getDefaultFetchSize();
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
            throw new DatabaseManagerException("INTERNAL ERROR: unexpected\tSQLException");
        }
        builder.setUserStringAppendWildcard(false);
        builder.setUserStringTrim(false);
        reset();
    }

    public java.lang.String getLogicalDatabase() {
        return logicalDatabase;
    }

    public PreparedStatement getStatement() {
        return builder.getStatement();
    }

    /**
     * Changing the database also clears all conditions and per-run state through reset().
     */
    public void setLogicalDatabase(java.lang.String dbName) throws SQLException, DatabaseManagerException {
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

    private boolean unique = false;

    public void setUnique(boolean x) {
        unique = x;
    }

    public boolean getUnique() {
        return unique;
    }
    private int readSkip = 0;

    public void setReadSkip(int readSkip) {
        this.readSkip = readSkip;
    }

    public int getReadSkip() {
        return readSkip;
    }
    private int databaseLimit = 0;

    public void setDatabaseLimit(int limit) {
        this.databaseLimit = limit;
    }

    public int getDatabaseLimit() {
        return databaseLimit;
    }
    private boolean databaseLimitExceeded = false;

    public boolean getDatabaseLimitExceeded() {
        return databaseLimitExceeded;
    }

    /**
     * Forces results to be read from the database even when a cache could serve them.
     */
    public void hitDatabase() {
        userHitDb = true;
    }

    public void setUserStringWildcard(java.lang.String newUserStringWildcard) {
        builder.setUserStringWildcard(newUserStringWildcard);
    }

    public void setUserStringSingleWildcard(java.lang.String newUserStringSingleWildcard) {
        builder.setUserStringSingleWildcard(newUserStringSingleWildcard);
    }

    public void setUserStringSingleWildcardEscape(java.lang.String newUserStringSingleWildcardEscape) {
        builder.setUserStringSingleWildcardEscape(newUserStringSingleWildcardEscape);
    }

    public void setUserStringWildcardEscape(java.lang.String newUserStringWildcardEscape) {
        builder.setUserStringWildcardEscape(newUserStringWildcardEscape);
    }

    public void setUserStringAppendWildcard(boolean userStringAppendWildcard) {
        builder.setUserStringAppendWildcard(userStringAppendWildcard);
    }

    public void setUserStringTrim(boolean userStringTrim) {
        builder.setUserStringTrim(userStringTrim);
    }

    public java.lang.String getUserStringWildcard() {
        return builder.getUserStringWildcard();
    }

    public java.lang.String getUserStringSingleWildcard() {
        return builder.getUserStringSingleWildcard();
    }

    public java.lang.String getUserStringSingleWildcardEscape() {
        return builder.getUserStringSingleWildcardEscape();
    }

    public java.lang.String getUserStringWildcardEscape() {
        return builder.getUserStringWildcardEscape();
    }

    public boolean getUserStringAppendWildcard() {
        return builder.getUserStringAppendWildcard();
    }

    public boolean getUserStringTrim() {
        return builder.getUserStringTrim();
    }

    /**
     * Loads each lazy shell with its own unique by-handle query in the same transaction and stores
     * the object into the shell. The shells are shared with results.DOs, so the main result sees
     * them. The time limit is measured from the start of the main query, not this method.
     */
    private void getQueryByOIds(Vector dataObjects, Date mainQueryStartTime) throws DataObjectException {
        if (dataObjects.size() == 0) {
            return;
        }
        EmployeeDO DO = null;
        DOShell shell = null;
        EmployeeQuery tmpQuery = null;
        Date startQueryTime = new Date();
        long queryTime = 0;
        Date currentQueryTime = null;
        long passedQueryTime = 0;
        boolean queryTimeLimitError = false;
        
        for (int i = 0; i < dataObjects.size(); i++) {
            shell = (DOShell) dataObjects.elementAt(i);
            tmpQuery = new EmployeeQuery(transaction);
            try {
                tmpQuery.setQueryHandle(shell.handle);
                tmpQuery.requireUniqueInstance();
                DO = tmpQuery.getNextDO();
				//check if time is within maximum limit or not!
                currentQueryTime = new Date();
                passedQueryTime = currentQueryTime.getTime() - mainQueryStartTime.getTime();

                if (queryTimeLimit > 0 && passedQueryTime > queryTimeLimit) {
                    EmployeeDO.printMsg(4, "Forced QueryByOIds Query interrupt, query time limit exceeded (errID=30).");
                    EmployeeDO.printMsg(7, "Forced QueryByOIds Query interrupt, query time limit exceeded (errID=30)( QueryTimeLimit = " 
                                        + queryTimeLimit + " : PassedQueryTime = " + passedQueryTime + " ) SQL = " 
                                        + tmpQuery.getQueryBuilder().getSQLwithParms());
                    queryTimeLimitError = true;
                    // Thrown inside the try so the catch below can turn it into a
                    // DataObjectException that keeps this message; the flag is what tells it apart
                    // from other failures.
                    throw new SQLException("Froced query interrupt in QueryByOIds (errID=30).");
                }
                if (null == DO) {
                    throw new DataObjectException("EmployeeDO DO not found for id=" + shell.handle);
                }

            } catch (java.lang.Exception e) {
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
        // Statistics receive the total time together with the number of objects loaded.
        EmployeeDO.statistics.updateQueryByOIdAverageTime((int) queryTime, dataObjects.size());
    }


	private static CachedDBTransaction asCachedTx(DBTransaction dbt) {
		return (CachedDBTransaction)dbt;
	}
    private boolean executeQueryInsideTxCache() {
		try {
			// Any failure counts as "not in the transaction cache". This covers a null transaction
			// and one that is not a CachedDBTransaction (the cast throws), so such queries fall
			// through to the ordinary path.
			return asCachedTx(transaction).isHolding() && !builder.isMultiTableJoin();
		} catch (Throwable caught) {
			return false;
		} 
	}

    private void runQuery() throws DataObjectException, NonUniqueQueryException {
		boolean inTxCache = executeQueryInsideTxCache();
		// Shortcut for a unique-instance query with at least one non-OId condition inside a
		// holding transaction cache: if the transaction already holds changed objects that match
		// queryItem, the first is returned and the database is not read.
		if (inTxCache && uniqueInstance && hasNonOidCond) {
			List changedDOs = asCachedTx(transaction).checkChanged("Employee", queryItem, null);
			if (!changedDOs.isEmpty()) {
				DOs = new EmployeeDO[] { (EmployeeDO) changedDOs.get(0) };
				arrayIndex = 0;
				return;
			}
		}
        _runQuery();
		// The transaction's own changes are merged into the result only when it is the whole match
		// set: no databaseLimit, no readSkip, and a query id with no " OR ". A paged window, or an
		// OR condition, could not be reconciled with locally changed objects here.
		if (inTxCache && databaseLimit == 0 && readSkip == 0 && (queryItem.getQueryId() == null || 0 > queryItem.getQueryId().indexOf(" OR "))) {
			List localDOs = asCachedTx(transaction).checkChanged("Employee", queryItem, DOs);
			DOs = new EmployeeDO[localDOs.size()];
			localDOs.toArray(DOs);
		} 
    }
	
	
    /**
     * Runs database query and creates array with DOs.
     *
     * @exception DataObjectException Thrown if there were problems
     * actually performing the query or creating the data objects.
     * @exception NonUniqueQueryException Thrown if a DO is expected and more than one DO
     * is returned by the query.
     */
    private void _runQuery() throws DataObjectException, NonUniqueQueryException {
        EmployeeDO.printMsg(7,"_runQuery() 4 Employee " + builder.getSQLwithParms());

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

        if (builder.isUnionTableJoin()) {
            throw new DataObjectException("Could not use 'UNION [ALL]' statement in query witch retrieve data object.");
        }

		// With auto-write on, pending changes are written first so the database query sees them.
		if (transaction != null && transaction instanceof CachedDBTransaction) {
			if (((CachedDBTransaction)transaction).getAutoWrite()) {
				try {
					transaction.write();
				} catch (SQLException sqle) {
					sqle.printStackTrace();
					throw new DataObjectException("Couldn't write transaction: " + sqle);
				}
			}
			((CachedDBTransaction) transaction).dontAggregateDOModifications();
		}

		// Once this transaction has modified Employee, the full-cache snapshot no longer reflects
		// it, so the cache hits are dropped and the database is queried.
		if(EmployeeDO.cache.isFull() && EmployeeDO.isFullCacheNeeded  && !tableModified && transaction != null && 
			asCachedTx(transaction).isTableModified("Employee")) {
			tableModified = true;
			cacheHits.clear(); //clear cache hit vector because Table was modify and it will query db
		}
      
		try {
			QueryResult results = null;
			DOShell shell = null;

      
            // check if query using PRIMARY KEY will work with cache level >=1 and is not in DB
            if (isQueryByOId && !hasNonOidCond) {
                // A query on the OId alone can be answered from a cache. Only a single row is
                // fetched if it does go to the database.
                builder.setCurrentFetchSize(1);

                results = new QueryResult();
                    // check if query using primary key condition was performed, - if so - it is already in results and simply take it from qcache
                if (currentHandle != null) {
					// The transaction's own copy is preferred over the global data-struct cache.
					// It is skipped when loadData forces a full row.
					if (transaction != null && asCachedTx(transaction).getTransactionCache() != null && !loadData) { 
						EmployeeDO DO = (EmployeeDO) asCachedTx(transaction).getTransactionCache().getDOByHandle(currentHandle);
						if (DO != null) {
							shell = new DOShell(DO);
							results.DOs.add(shell);
							resultsFromQCache = true;
						}
					}
					if (resultsFromQCache == false) {
						EmployeeDataStruct DS = (EmployeeDataStruct) EmployeeDO.cache.getDataStructByHandle(currentHandle);
						// A cached data struct is usable if it holds data, or if a full load is
						// not being forced.
						if (DS != null && (DS.isEmpty() == false || loadData == false)) { // found in ds cache
							EmployeeDO DO = EmployeeDO.ceInternal(DS.get_OId(), transaction);
							shell = new DOShell(DO);
							results.DOs.add(shell);
							resultsFromQCache = true;
						}
					}
				}
			} else if (EmployeeDO.cache.isFull() && EmployeeDO.isFullCacheNeeded && !hitDb && 
							maxDBrows == 0 && databaseLimit == 0 && readSkip == 0 && !builder.isMultiTableJoin() 
									&& !tableModified) {
			
				// Full-cache path: the setQuery* calls have already narrowed cacheHits to the
				// matching data structs, so nothing is read here. The objects are built in the
				// block after the branches.
				resultsFromQCache = true;
			} else {
                // The statistics index is chosen by the same three-way split as the query-cache
                // lookup below.
                if (EmployeeDO.cache.getLevelOfCaching() == 2) {
                    if (builder.isMultiTableJoin()) {
						stat = EmployeeDO.statistics.getCacheStatistics(3);
						if (stat != null) {
							stat.incrementCacheAccessNum(1);
						}
                    } else if (hitDb == true) {
						stat = EmployeeDO.statistics.getCacheStatistics(2);
						if (stat != null) {
							stat.incrementCacheAccessNum(1);
						}
                    } else {
						stat = EmployeeDO.statistics.getCacheStatistics(1);
						if (stat != null) {
							stat.incrementCacheAccessNum(1);
						}
                    }
                }

                if (transaction != null) {
                    canUseQueryCache = !transaction.preventCacheQueries();
                }

                // The query cache is keyed by the SQL text with its parameters bound. Multi-table
                // joins, queries marked hitDb, and simple queries are each kept in their own
                // cache.
                if (EmployeeDO.cache.getLevelOfCaching() == 2 && canUseQueryCache == true) {
                    String queryID = builder.getSQLwithParms();

                    int resNum = 0;

                    if (builder.isMultiTableJoin()) {
                        queryCachedItem = ((QueryCache)EmployeeDO.cache).getMultiJoinQueryCacheItem(logicalDatabase, queryID);
                    } else {
                        if (hitDb == true) {
                            queryCachedItem = ((QueryCache)EmployeeDO.cache).getComplexQueryCacheItem(logicalDatabase, queryID);
                        } else {
                            queryCachedItem = ((QueryCache)EmployeeDO.cache).getSimpleQueryCacheItem(logicalDatabase, queryID);
                        }
                    }
                    queryItem.setQueryId(queryID);

                    // On a miss the new queryItem is registered, so the rows read below are
                    // recorded under this query id.
                    if (queryCachedItem == null) {
                        // query is not in cache
                        if (builder.isMultiTableJoin()) {
                            ((QueryCache)EmployeeDO.cache).addMultiJoinQuery(queryItem);
                        } else {
                            if (hitDb == true) {
                                ((QueryCache)EmployeeDO.cache).addComplexQuery(queryItem);
                            } else {
                                ((QueryCache)EmployeeDO.cache).addSimpleQuery(queryItem);
                            }
                        }
                    } else {

                        // A modified cached query cannot serve an order-relevant query; it falls
                        // through to the database.
                        if (isOrderRelevant() && queryCachedItem.isModifiedQuery()) {
                            // modified query - cached results can't be reused
                        } else {
                            // query is cached
                            if (builder.isMultiTableJoin()) {
								stat = EmployeeDO.statistics.getCacheStatistics(3);
								if (stat != null) {
									stat.incrementCacheHitsNum(1);
								}
                                
                            } else if (hitDb == true) {
								stat = EmployeeDO.statistics.getCacheStatistics(2);
								if (stat != null) {
									stat.incrementCacheHitsNum(1);
								}
                            } else {
								stat = EmployeeDO.statistics.getCacheStatistics(1);
								if (stat != null) {
									stat.incrementCacheHitsNum(1);
								}
							}
                            // The number of cached entries asked for is the whole window, skipped
                            // rows included. Example: readSkip 10 and databaseLimit 20 ask for 30.
                            // 0 means no limit.
                            int limitOfRes;
                            if (databaseLimit == 0) {
                                limitOfRes = 0;
                            } else {
                                limitOfRes = readSkip + databaseLimit;
                            }
                            if (!unique) {
                                if (builder.isMultiTableJoin()) {
                                    results = ((QueryCache)EmployeeDO.cache).getMultiJoinQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows);
                                } else {
                                    if (hitDb == true) {
                                        results = ((QueryCache)EmployeeDO.cache).getComplexQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows);
                                    } else {
                                        results = ((QueryCache)EmployeeDO.cache).getSimpleQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows);
                                    }
                                }
                            } else {
                                if (builder.isMultiTableJoin()) {
                                    results = ((QueryCache)EmployeeDO.cache).getMultiJoinQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows, true);
                                } else {
                                    if (hitDb == true) {
                                        results = ((QueryCache)EmployeeDO.cache).getComplexQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows, true);
                                    } else {
                                        results = ((QueryCache)EmployeeDO.cache).getSimpleQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows, true);
                                    }
                                }
                            }
                            if (results != null) {
                                resNum = results.DOs.size();

                                // readSkip is applied to the cached list in memory. Example: 30
                                // cached entries with readSkip 10 leave 20. When readSkip is at
                                // least the list size, nothing is left.
                                if (readSkip > 0) {
                                    if (results.DOs.size() > readSkip) {
                                        for (int i = 0; i < readSkip; i++) {
                                            results.DOs.remove(0);
                                        }
                                    } else {
                                        results.DOs.clear();
                                    }
                                }
                                // resNum was taken before the skipped rows were removed, so the
                                // window checks below compare against readSkip + databaseLimit,
                                // not against the remaining size.
                                results = getCachedResults(results);
                                
                                //check if databaseLimitExceeded is correctly set
                                if (databaseLimit != 0 && resNum == (readSkip + databaseLimit)) {
                                    // Decides whether more rows exist beyond the window. Example:
                                    // readSkip 10 and databaseLimit 20 fill the window at resNum
                                    // 30. The limit counts as exceeded if the cached item holds
                                    // more than 30 rows, or exactly 30 but is not marked complete.
                                    int cachedResultsNum = queryCachedItem.getResultNum();
                                    if (resNum < cachedResultsNum) {
                                        databaseLimitExceeded = true;
                                    } else {
                                        if (resNum == cachedResultsNum && !queryCachedItem.isCompleteResult()) {
                                            databaseLimitExceeded = true;
                                        }
                                    }
                                }
                                
                                // Cached results are used only when they cover what was asked: the
                                // skip-plus-limit window was filled, maxDBrows was reached
                                // (counting rows dropped as duplicates), or the cached item is
                                // complete. Even then, shells not found in any cache must be
                                // loaded one by one. That is allowed only if the estimated cost is
                                // no more than the original query's time. Example: a 5 ms average
                                // by-OId time with 4 lazy shells gives 20 ms, so the cache is used
                                // when the cached query took at least 20 ms.
                                if (databaseLimit != 0 && resNum == (readSkip + databaseLimit) ||
                                        maxDBrows != 0 && resNum + results.skippedUnique == maxDBrows ||
                                        queryCachedItem.isCompleteResult()) {
                                    int lazyTime = EmployeeDO.statistics.getQueryByOIdAverageTime() * results.lazy.size();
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
            // userHitDb (set by hitDatabase) forces the database read even when a cache could
            // serve the query. Results found by the OId and query-cache paths pass through this
            // block unchanged; only the full-cache path builds its results here.
            if (userHitDb == false				&& resultsFromQCache == true) {
				if (EmployeeDO.cache.isFull() && EmployeeDO.isFullCacheNeeded && !hitDb 
					&& maxDBrows == 0 && databaseLimit == 0 && readSkip == 0 
					  && !builder.isMultiTableJoin()) {
				
					results = new QueryResult();
					// This branch requires readSkip == 0, so the test just means cacheHits is
					// non-empty. Otherwise results stays an empty QueryResult.
					if (readSkip < cacheHits.size()) {
						results.DOs = new Vector();
						EmployeeDO DO = null;
						EmployeeDataStruct DS = null;
						String cachePrefix = getLogicalDatabase() + "." + "Employee" + ".";
						Vector uniqueResults = new Vector();
				
						for (int i = 0; i < cacheHits.size(); i++) {
							boolean findInTransactionCache = false;
							DS = (EmployeeDataStruct) cacheHits.get(i);
							if (transaction != null && asCachedTx(transaction).getTransactionCache() != null && !loadData)  { 
								DO = (EmployeeDO) asCachedTx(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
								if (DO != null) {
									findInTransactionCache = true;
								}
							}
							if (!findInTransactionCache) {
								DO = EmployeeDO.ceInternal(DS.get_OId(), transaction);
							}
							
							if (unique) {
								if (!uniqueResults.contains(cachePrefix + DS.get_Handle())) {
									uniqueResults.add(cachePrefix + DS.get_Handle());
									results.DOs.add(DO);
								}
							} else {
								results.DOs.add(DO);
							}
						}
						// Marks results.DOs as holding EmployeeDOs directly rather than DOShells;
						// the copy into DOs below depends on it.
						readDOs = true;
					}
				}
            } else {
                EmployeeDO.printMsg(7,"...going to db... resultsFromQCache:" + resultsFromQCache);
                
                // Without a transaction the query runs on the logical database directly; otherwise
                // it runs in the transaction.
                if (transaction == null && logicalDatabase != null) {
                    dbQuery = EmployeeDO.createQuery(logicalDatabase);
                } else {
                    dbQuery = EmployeeDO.createQuery(transaction);
                }

                if (uniqueInstance) {
                    builder.setCurrentFetchSize(1);
                }
          
                results = new QueryResult();

				int resultCount = 0;
				boolean bHasMoreResults = false;
				
                // check if lazy loading is on or caching is supported
                if ((EmployeeDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() || isCaching()) && builder.getPreventPrimaryKeySelect() == false && loadData != true) {
                    // With lazy loading or caching, and no forced load, only OId and version are
                    // selected. The objects fill the remaining fields later. This choice also
                    // decides how each row is read in the loops below.
                    builder.resetSelectedFields();
                    builder.setSelectClause("Employee" + "." + EmployeeDO.get_OIdColumnName() + ", " + "Employee" + "." + EmployeeDO.get_versionColumnName());
                } else {
                    builder.setSelectClause(EmployeeDO.columnsNameString);
                }

                dbQuery.query(this);

                if (!unique) {
                    int iteration = 0;
                    try {
                        // next() is called before the limit test, so when the loop stops at
                        // databaseLimit one more row has already been fetched. bHasMoreResults
                        // then records that rows remain, which is what databaseLimitExceeded
                        // relies on below.
                        while ((bHasMoreResults = resultSet.next()) && (databaseLimit == 0 || (results.DOs.size() < databaseLimit))) {
                            Date currentQueryTime = new Date();
                            long passedQueryTime = currentQueryTime.getTime() - startQueryTime.getTime();
                            // The time limit runs from the start of _runQuery, so it includes
                            // executing the query as well as reading rows. 0 or less disables it.
                            if (queryTimeLimit > 0 && passedQueryTime > queryTimeLimit) {
                                EmployeeDO.printMsg(4, "Forced query interrupt, query time limit exceeded (errID=10).");
                                EmployeeDO.printMsg(7, "Forced query interrupt, query time limit exceeded (errID=10)( QueryTimeLimit = " + queryTimeLimit + " : PassedQueryTime = " + passedQueryTime + " ) SQL = " + builder.getSQLwithParms());
                                throw new SQLException("Forced query interrupt (errID=10).");
                            }

                            EmployeeDO newDO = null;

                            if (logicalDatabase != null) {
                                if (transaction != null) {
                                    if ((EmployeeDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() || isCaching()) && builder.getPreventPrimaryKeySelect() == false && loadData != true) {
                                        newDO = EmployeeDO.ceInternal(new ObjectId(resultSet.getBigDecimal(CoreDO.get_OIdColumnName())), transaction);
                                        newDO.set_Version(resultSet.getInt(EmployeeDO.get_versionColumnName()));
                                    } else {
                                        newDO = EmployeeDO.ceInternal(resultSet, transaction);
                                    }
                                } else if ((EmployeeDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() || isCaching()) && builder.getPreventPrimaryKeySelect() == false && loadData != true) {
                                    // Here the OId is read by column position 1, which is the
                                    // first column of the select clause set above; the other
                                    // branches read it by column name.
                                    newDO = EmployeeDO.ceInternal(logicalDatabase, new ObjectId(resultSet.getBigDecimal(1)));
                                    newDO.set_Version(resultSet.getInt(EmployeeDO.get_versionColumnName()));
                                } else {
                                    newDO = EmployeeDO.ceInternal(logicalDatabase, resultSet);
                                }
                                if (transaction == null && newDO != null && newDO.isTransactionCheck()) {
                                    EmployeeDO.printMsg(4,"DO without transaction context is created : Database: " + newDO.get_OriginDatabase() + " EmployeeDO class, oid: " + newDO.get_Handle() + ", version: " + newDO.get_Version() + " \n");
                                    (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
                                }
                            } else {
                                if ((EmployeeDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() || isCaching()) && builder.getPreventPrimaryKeySelect() == false && loadData != true) {
                                    newDO = EmployeeDO.ceInternal(new ObjectId(resultSet.getBigDecimal(CoreDO.get_OIdColumnName())), transaction);
                                    newDO.set_Version(resultSet.getInt(EmployeeDO.get_versionColumnName()));
                                } else {
                                    newDO = EmployeeDO.ceInternal(resultSet, transaction);
                                }
                                if (transaction == null && newDO != null && newDO.isTransactionCheck()) {
                                    EmployeeDO.printMsg(4,"DO without transaction context is created : Database: " + newDO.get_OriginDatabase() + " EmployeeDO class, oid: " + newDO.get_Handle() + ", version: " + newDO.get_Version() + " \n");
                                    (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
                                }
                            }
                            // Every row read, skipped ones included, is recorded in queryItem, so
                            // the cached entry holds the full prefix of the result and later
                            // windows can be served from it.
                            if (queryItem != null) {
                                queryItem.add((EmployeeDataStruct) newDO.originalData_get());
                            }
                            // readSkip is applied here, not in SQL. The first readSkip rows are
                            // read and counted but not returned, and databaseLimit counts only
                            // returned rows. Example: readSkip 10 and databaseLimit 5 read up to
                            // 15 rows.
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
                } else {
                    int iteration = 0;
                    // Duplicate handles are dropped. A duplicate does not advance resultCount, so
                    // readSkip counts distinct objects. The initial capacity is only a sizing
                    // hint.
                    HashSet hsResult = new HashSet(readSkip + databaseLimit);
                    try {
                        while ((bHasMoreResults = resultSet.next()) && (databaseLimit == 0 || (results.DOs.size() < databaseLimit))) {
                            Date currentQueryTime = new Date();
                            long passedQueryTime = currentQueryTime.getTime() - startQueryTime.getTime();
                            if (queryTimeLimit > 0 && passedQueryTime > queryTimeLimit) {
                                EmployeeDO.printMsg(4, "Forced query interrupt, query time limit exceeded (errID=20).");
                                EmployeeDO.printMsg(7, "Forced query interrupt, query time limit exceeded (errID=20)( QueryTimeLimit = " + queryTimeLimit + " : PassedQueryTime = " + passedQueryTime + " ) SQL = " + builder.getSQLwithParms());
                                throw new SQLException("Forced query interrupt (errID=20).");
                            }

                            EmployeeDO newDO = null;
                            if (logicalDatabase != null) {
                                if (transaction != null) {
                                    if ((EmployeeDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() || isCaching()) && builder.getPreventPrimaryKeySelect() == false && loadData != true) {
                                        newDO = EmployeeDO.ceInternal(new ObjectId(resultSet.getBigDecimal(CoreDO.get_OIdColumnName())), transaction);
                                        newDO.set_Version(resultSet.getInt(EmployeeDO.get_versionColumnName()));
                                    } else {
                                        newDO = EmployeeDO.ceInternal(resultSet, transaction);
                                    }
                                } else if ((EmployeeDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() || isCaching()) && builder.getPreventPrimaryKeySelect() == false && loadData != true) {
                                    newDO = EmployeeDO.ceInternal(logicalDatabase, new ObjectId(resultSet.getBigDecimal(1)));
                                    newDO.set_Version(resultSet.getInt(EmployeeDO.get_versionColumnName()));
                                } else {
                                    newDO = EmployeeDO.ceInternal(logicalDatabase, resultSet);
                                }
                                if (transaction == null && newDO != null && newDO.isTransactionCheck()) {
                                    EmployeeDO.printMsg(4,"DO without transaction context is created : Database: " + newDO.get_OriginDatabase() + " EmployeeDO class, oid: " + newDO.get_Handle() + ", version: " + newDO.get_Version() + " \n");
                                    (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
                                }
                            } else {
                                if ((EmployeeDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() || isCaching()) && builder.getPreventPrimaryKeySelect() == false && loadData != true) {
                                    newDO = EmployeeDO.ceInternal(new ObjectId(resultSet.getBigDecimal(CoreDO.get_OIdColumnName())), transaction);
                                    newDO.set_Version(resultSet.getInt(EmployeeDO.get_versionColumnName()));
                                } else {
                                    newDO = EmployeeDO.ceInternal(resultSet, transaction);
                                }
                                if (transaction == null && newDO != null && newDO.isTransactionCheck()) {
                                    EmployeeDO.printMsg(4,"DO without transaction context is created : Database: " + newDO.get_OriginDatabase() + " EmployeeDO class, oid: " + newDO.get_Handle() + ", version: " + newDO.get_Version() + " \n");
                                    (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
                                }
                            }

                            if (queryItem != null)
                                queryItem.add((EmployeeDataStruct) newDO.originalData_get());
                            if (!(hsResult.contains(newDO.get_Handle()))) {
                                hsResult.add(newDO.get_Handle());
                                if (resultCount >= readSkip) {
                                    shell = new DOShell(newDO);
                                    results.DOs.add(shell);
                                }
                                resultCount++;
                            }
                            iteration++;
                        }
                    } catch (SQLException e) {
                        DODS.getLogChannel().write(3, "(SQLError):(ReadingResultSet):(errID=40)(" + e.getMessage() + ")");
                        DODS.getLogChannel().write(7, "(SQLError):(ReadingResultSet):(errID=40):(element-at:" + iteration + ") sql = " + builder.getSQLwithParms());
                        throw e;
                    }
                }
            
				
                // With databaseLimit 0 the loop ends only when next() returns false, so this fires
                // only when the limit was actually reached. The result set is closed early since
                // its remaining rows are not needed.
                if (results.DOs.size() == databaseLimit && bHasMoreResults == true) {
                    resultSet.close();
                    databaseLimitExceeded = true;
                }

                // The cached item is marked complete only when the end of the table was reached.
                // When maxDBrows is set, this also requires a nonzero databaseLimit below
                // maxDBrows.
                if (maxDBrows > 0) {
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
                    // A cached item already existed. It is replaced when the new read is complete,
                    // when the cached one was modified and order matters, or when the new read has
                    // more rows. Otherwise the existing item may only be marked complete when it
                    // is shorter than both the window and maxDBrows.
                    if (queryCachedItem != null) {
                        // modified query is canceled if we get complete result in procedure for deleting not affected elements
                        // if query is modified and this is not last operation on this query, query re-append should be done
                        // if readSkip or databaseLimit condition is set - we can't say if complete result is set
                        if (queryItem.isCompleteResult() || (queryCachedItem.isModifiedQuery() && isOrderRelevant()) || queryCachedItem.getResultNum() < queryItem.getResultNum()) {
                            if (builder.isMultiTableJoin()) {
                                ((QueryCache)EmployeeDO.cache).addMultiJoinQuery(queryItem);
                            } else {
                                if (hitDb == true) {
                                    ((QueryCache)EmployeeDO.cache).addComplexQuery(queryItem);
                                } else {
                                    ((QueryCache)EmployeeDO.cache).addSimpleQuery(queryItem);
                                }
                            }
                        } else {
                            if (queryCachedItem.getResultNum() < readSkip + databaseLimit && queryCachedItem.getResultNum() < maxDBrows) {
                                queryCachedItem.setCompleteResult(true);
                            }
                        }
                        if (queryItem.getResultNum() < readSkip + databaseLimit && queryItem.getResultNum() < maxDBrows) {
                            queryItem.setCompleteResult(true);
                        }
                    }
                }

                if (maxExecuteTime > 0 && queryTime > maxExecuteTime) {
                    EmployeeDO.printMsg(4, "sql = "+builder.getSQLwithParms()+" execute time = "+queryTime+"max table execute time = "+maxExecuteTime );
                }
            }

            if (results != null) {
                // A unique-instance query that yields more than one object fails after logging the
                // cache state; zero objects is not an error.
                if (results.DOs.size() > 1 && uniqueInstance) {
                    EmployeeDO.printMsg(4,"==================");
                    EmployeeDO.printMsg(4,"will throw non-unique exception");
                    EmployeeDO.printMsg(4,"results.DO.size()=" + results.DOs.size());
                    EmployeeDO.printMsg(4,"results.DO=" + results.DOs);
                    EmployeeDO.printMsg(4,"datastruct cache size " + EmployeeDO.cache.getCacheAdministration(0).getCacheSize());
                    EmployeeDO.printMsg(4,"simple qry cache size " + EmployeeDO.cache.getCacheAdministration(1).getCacheSize());
                    EmployeeDO.printMsg(4,"complex qy cache size " + EmployeeDO.cache.getCacheAdministration(2).getCacheSize());
                    EmployeeDO.printMsg(4,"multij qry cache size " + EmployeeDO.cache.getCacheAdministration(3).getCacheSize());
                    EmployeeDO.printMsg(4,"cache content " + EmployeeDO.cache.getCacheContent());
                    EmployeeDO.printMsg(4,"==================");
                    throw new NonUniqueQueryException("Too many\trows returned from database");
                }
                DOs = new EmployeeDO[results.DOs.size()];
                if (readDOs) {
					for (int i = 0; i < results.DOs.size(); i++) {
						DOs[i] = (EmployeeDO) results.DOs.elementAt(i);
					}
                } else {
					for (int i = 0; i < results.DOs.size(); i++) {
						DOs[i] = (EmployeeDO) ((DOShell) results.DOs.elementAt(i)).dataObject;
					}
				}
                arrayIndex = 0;
            } else {
                DOs = new EmployeeDO[0];
            }

            // Queries on the OId alone are timed separately from other queries.
            if (isQueryByOId && !hasNonOidCond) {
                EmployeeDO.statistics.incrementQueryByOIdNum();
                EmployeeDO.statistics.updateQueryByOIdAverageTime((int) queryTime, 1);
            } else {
                EmployeeDO.statistics.incrementQueryNum();
                EmployeeDO.statistics.updateQueryAverageTime((int) queryTime);
            }
        } catch (SQLException se) {
            // SQL state and vendor code select the message; any other failure becomes a generic
            // DataObjectException with the cause attached.
            if (null == se.getSQLState()) {
                throw new DataObjectException("Unknown SQLException", se);
            } else if (se.getSQLState().startsWith("02") && se.getErrorCode() == 100) {
                throw new DataObjectException("Update or delete\tDO is out of synch", se);
            } else if (se.getSQLState().equals("S1000") && se.getErrorCode() == -268) {
                throw new DataObjectException("Integrity constraint\tviolation", se);
            } else {
                throw new DataObjectException("Data Object\tError", se);
            }
        } catch (ObjectIdException oe) {
            throw new DataObjectException("Object ID Error", oe);
        } catch (DatabaseManagerException de) {
            throw new DataObjectException("Database connection\tError", de);
        } finally {
            // The DBQuery is released on every exit path, including the exceptions thrown above.
            if (null != dbQuery) {
                dbQuery.release();
            }
        }
    }

    public void setMaxRows(int maxRows) throws DataObjectException, NonUniqueQueryException {
        this.maxDBrows = maxRows;
        builder.setMaxRows(maxRows);
    }

    public int getMaxRows() {
        return this.maxDBrows;
    }

    public boolean isOrderRelevant() {
        return this.orderRelevant;
    }

    public void setOrderRelevant(boolean value) {
        this.orderRelevant = value;
    }

    protected void setQueryTimeLimit(int qTimeLimit) {
        queryTimeLimit = qTimeLimit;
    }
    
    protected void setMaxExecuteTime(int maxExeTime) {
        maxExecuteTime = maxExeTime;
    }
    
    /**
     * Turns cached handle strings into DOShells. Each one is looked up first in the transaction
     * cache, then in the global data-struct cache. Any shell still without an object, including
     * after a swallowed lookup error, is also put on result.lazy. Null entries are dropped.
     */
    public QueryResult getCachedResults(QueryResult result) throws DataObjectException {
        Vector tempVec = result.DOs;
        if (tempVec == null) {
            return null;
        }

        result.DOs = new Vector();
        result.lazy = new Vector();

        DOShell shell = null;
        EmployeeDO cacheDO = null;
        EmployeeDataStruct cacheDS = null;
        String handle = "";
        String cachePrefix = getLogicalDatabase() + "." + "Employee" + ".";

        for (int i = 0; i < tempVec.size(); i++) {
            if (tempVec.get(i) != null) {
                cacheDO = null;
                cacheDS = null;
                handle = (String) tempVec.get(i);
                shell = new DOShell(handle);
                if (transaction != null && asCachedTx(transaction).getTransactionCache() != null && !loadData) {
                    try {
                        cacheDO = (EmployeeDO) asCachedTx(transaction).getTransactionCache().getDOByHandle(cachePrefix + handle);
                    } catch (java.lang.Exception e) {}
                }
                if (cacheDO == null) {
                    cacheDS = (EmployeeDataStruct) EmployeeDO.cache.getDataStructByHandle(cachePrefix + handle);
                    if (cacheDS != null) {
                        try {
                            cacheDO = EmployeeDO.ceInternal(cacheDS.get_OId(), transaction);
                        } catch (java.lang.Exception e) {}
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
     * The document is built in a StringWriter first, so nothing reaches ow if building fails. Any
     * non-DataObjectException is wrapped.
     */
    public void writeXML(Writer ow)
        throws DataObjectException, 
              NonUniqueQueryException {
        EmployeeDO[] arr=getDOArray();
        try{
            Writer w=new StringWriter();
            EmployeeDataStruct.writeXMLhead(w);
            writeXMLProperties(w);
            EmployeeDataStruct.writeXMLMetadata(w);
                                    // data
            w.write("  <wrs:data>\n");
            for (int i=0;i<arr.length;i++){
                arr[i].get_DataStruct().writeXMLData(w);
            }
            w.write("  </wrs:data>\n</wrs:webRowSet>\n");
            ow.write(w.toString());
        }catch(DataObjectException e){
            throw e;
        }catch(Exception e){
            throw new DataObjectException("Writing of WebRowSet",e);
        }
    }

	private void writeXMLProperties(Writer w) throws DataObjectException{
		try{
			w.write("  <wrs:properties>\n");
			w.write("    <wrs:command>"+builder.getSQLwithParms()+"</wrs:command>\n");
			w.write("    <wrs:concurrency></wrs:concurrency>\n");
			w.write("    <wrs:datasource></wrs:datasource>\n");
			w.write("    <wrs:escape-processing></wrs:escape-processing>\n");
			w.write("    <wrs:fetch-direction></wrs:fetch-direction>\n");
			w.write("    <wrs:fetch-size></wrs:fetch-size>\n");
			w.write("    <wrs:isolation-level></wrs:isolation-level>\n");
			w.write("    <wrs:key-columns></wrs:key-columns>\n");
			w.write("    <wrs:map></wrs:map>\n");
			w.write("    <wrs:max-field-size></wrs:max-field-size>\n");
			w.write("    <wrs:max-rows></wrs:max-rows>\n");
			w.write("    <wrs:query-timeout></wrs:query-timeout>\n");
			w.write("    <wrs:read-only></wrs:read-only>\n");
			w.write("    <wrs:rowset-type></wrs:rowset-type>\n");
			w.write("    <wrs:show-deleted></wrs:show-deleted>\n");
			w.write("    <wrs:table-name>Employee</wrs:table-name>\n");
			w.write("    <wrs:url></wrs:url>\n");
			w.write("    <wrs:sync-provider>\n");
			w.write("      <wrs:sync-provider-name>"+getClass().getName()+"</wrs:sync-provider-name>\n");
			w.write("      <wrs:sync-provider-vendor>Together Relational Objects</wrs:sync-provider-vendor>\n");
			w.write("      <wrs:sync-provider-version>7.0-5</wrs:sync-provider-version>\n");
			w.write("      <wrs:sync-provider-grade>LOW</wrs:sync-provider-grade>\n");
			w.write("      <wrs:data-source-lock></wrs:data-source-lock>\n");
			w.write("    </wrs:sync-provider>\n");
			w.write("  </wrs:properties>\n");
		}catch(Exception e){
			throw new DataObjectException("Writing of WebRowSet",e);
		}
	}

    /**
     * Runs the query only once; later calls return the same array until reset().
     */
    public EmployeeDO[] getDOArray() throws DataObjectException, NonUniqueQueryException {
        if (needToRun) {
            runQuery();
        }
        return DOs;
    }

    /**
     * Runs the query on first use. Returns null once all objects have been returned; a new run
     * needs reset().
     */
    public EmployeeDO	getNextDO() throws DataObjectException, NonUniqueQueryException {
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
    
    /**
     * The first OId condition records currentHandle for the cache shortcut. A second OId condition
     * sets hasNonOidCond, so the query takes the general path.
     */
    public void setQueryOId(ObjectId oid) {
        String handle = getLogicalDatabase() + "." + "Employee" + "." + oid.toString();

        // Under full caching, cacheHits is narrowed to the one matching entry. Entries whose cache
        // handle cannot be read are kept.
        if (EmployeeDO.cache.isFull() && EmployeeDO.isFullCacheNeeded) {
            // remove all DS from cache vector except one with same handle as oid to acelerate processing
            EmployeeDataStruct DS = null;
            for (int i = 0; i < cacheHits.size(); i++) {
                DS = (EmployeeDataStruct) cacheHits.elementAt(i);
                String cacheHandle = null;
                try {
                    cacheHandle = DS.get_CacheHandle();
                } catch (java.lang.Exception e) {}
                if (cacheHandle != null) {
                    if (cacheHandle.equals(handle) == false) { //different DS so remove it
                        // Decrementing i keeps the loop from skipping the element that moves into
                        // this slot.
                        cacheHits.removeElementAt(i--);
                    }
                }
            }
        }

        if (isQueryByOId) {
            hasNonOidCond = true;
        } else {
            currentHandle = handle;
        }
        isQueryByOId = true;

        try {
            Condition cond = new Condition(4, handle, "=");
            queryItem.addCond(cond);
        } catch (java.lang.Exception e) {
            EmployeeDO.printMsg(7, " EmployeeQuery class\n : condition are not added");
        }
        builder.addWhere(EmployeeDO.PrimaryKey, oid.toBigDecimal(), "=");
    }
    
    public void setQueryHandle(java.lang.String handle) throws ObjectIdException {
        ObjectId oid = new ObjectId(handle);
        setQueryOId(oid);
    }
    
    public void requireUniqueInstance() {
        uniqueInstance = true;
    }

    /**
     * Forces complete data loading even when lazy loading or caching
     * would otherwise load only object ids.
     *
     * @param newValue	Specify if complete load is forced or not.
     */
    public void setLoadData(boolean newValue) {
        loadData = newValue;
    }

 	/**
 	 * Returns true when loading is forced, and also whenever lazy loading or caching is active.
 	 */
 	public boolean getLoadData() {
        if (loadData) return loadData;
        if ((EmployeeDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() ||	
             isCaching()) == true) return true;
        return false;
    }

    /**
     * Resets conditions and per-run state for reuse. readSkip, databaseLimit, unique, maxDBrows,
     * userHitDb, hitDb and orderRelevant are kept.
     */
    public void reset() {
        // isFullCacheNeeded is static. Once the data-struct cache exceeds the count limit, full
        // caching is turned off for every later Employee query.
        if (EmployeeDO.cache.isFull() == true && EmployeeDO.isFullCacheNeeded == true) {
            if (EmployeeDO.cache.getTableConfiguration().getFullCacheCountLimit() > 0) {
                if (EmployeeDO.cache.getCacheAdministration(0).getCacheSize() > EmployeeDO.cache.getTableConfiguration().getFullCacheCountLimit()) {
                    EmployeeDO.isFullCacheNeeded = false;
            }
        }
        }

        tableModified = false;

        if (EmployeeDO.cache.isFull() == true && EmployeeDO.isFullCacheNeeded == true) {
            cacheHits = new Vector();
            // While the cache is still loading asynchronously, the snapshot is incomplete, so the
            // query is sent to the database.
            if (EmployeeDO.isAsynchCacheLoadNeeded()) {
                hitDatabase();
            } else if (transaction != null && asCachedTx(transaction).isTableModified("Employee")) {
                tableModified = true;
            } else {
                // The snapshot is copied under the map's lock, so later pruning works on this
                // query's own Vector.
                Map m = (Map) EmployeeDO.cache.getCacheContent();
                if (null != m)
                synchronized(m) {
                        cacheHits.addAll(m.values());
                    }
                }
        }
        DOs = null;
        uniqueInstance = false;
        needToRun = true;
        isQueryByOId = false;
        hasNonOidCond = false;
        loadData = false;
        builder.reset();
        // A fresh QueryCacheItem exists only at caching level 2; otherwise queryItem keeps its
        // previous value.
        if (EmployeeDO.cache.getLevelOfCaching() == 2) {
            queryItem = ((QueryCache)EmployeeDO.cache).newQueryCacheItemInstance(logicalDatabase);
        }
        // Without the simple cache every query is treated as needing the database.
        if (EmployeeDO.isSimpleCacheUsed() == false) {
            hitDb = true;
        }
    }

    /**
     * Runs the query.  Creates a new prepared statemet and executes it.
     * @param conn the database connection to use with the query.
     * @exception java.sql.SQLException if any SQLExceptions occur.
     */
    public ResultSet executeQuery(DBConnection conn) throws SQLException {
        // Called back from dbQuery.query(this). Fetch size, timeout and execution limit are
        // applied just before execution, and the result set is kept for _runQuery to read.
        builder.setCurrentFetchSize(iCurrentFetchSize);
        builder.setCurrentQueryTimeout(iCurrentQueryTimeout);
        builder.setMaxExecuteTime(maxExecuteTime);
        resultSet = builder.executeQuery(conn);
        return resultSet;
    }

    /**
     * Not supported; always throws. Use getNextDO() instead.
     * @param rs the ResultSet of an ExtendedDBQuery.
     * @exception java.sql.SQLException never thrown.
     * @exception ObjectIdException always thrown.
     */
    // This is part of the				Extended	Query Interface
    public Object next(ResultSet rs) throws	SQLException,ObjectIdException {

        // Rows are turned into objects by getNextDO and getDOArray, never through this interface
        // method.
        throw new ObjectIdException("next()\tshould not be used.\t Use getNextDO() instead.");
    }
    
    /** 
    * This method replaces wildcard character "?" and/or "*"
    * with SQL wildcard characters "_" and/or "%". It also
    * escapes existing SQL wildcard characters.
    *
    * Given a WHERE clause with a pattern match on a string
    * field, you can use the following method to handle 
    * wildcard characters in a generic way: <P>
    *
    * <code>
    * // get user value (i.e. "LETTER?") <BR>
    * String userValue = getSomeUserValue();  <BR>
    * <P>
    * // convert user value to database value <BR>
    * dbValue = query.convertUserSearchValue(userValue); <BR>
    * <P>
    * // OPTIONAL Check to see if you need to add % <BR>
    * checkDBSearchValue = query.getUserStringAppendWildcard(); <BR>
    * if ((checkDBSearchValue) && (!query.containsWildcards(dbValue))) { <BR>
    *     dbValue = dbValue + "%"; <BR>
    * } <BR>
    * <P>
    * // create the setDBMatch method name <BR>
    * dbMethodName = "setDBMatch" + "FieldName"; <BR>
    * // call the pattern match query method <BR>
    * method = query.getClass().getMethod(dbMethodName, new Class [] {String.class}); <BR>
    * method.invoke(query, new Object [] {dbValue}); <BR>
    * </code> <BR>
    * @see #containsWildcards(String)
    */
    public String convertUserSearchValue(String userSearchValue) {
        return builder.convertUserSearchValue(userSearchValue);
    }
    
    /**
    * This method returns true if the parameter contains an
    * unescaped SQL wildcard character. An SQL multiple
    * wildcard character is "%". An SQL single wildcard 
    * character is "_". The ANSI SQL escape character is
    * "\" so these characters can be escaped by preceeding them
    * with "\".
    *
    * Given a WHERE clause with a pattern match on a string
    * field, you can use the following code to test for 
    * wildcards in a generic way: <P>
    *
    * <code>
    * // get user value (i.e. "S_EV%") <BR>
    * String userValue = getSomeUserValue(); <BR>
    * <P>
    * // convert user value to database value <BR>
    * dbValue = query.convertUserSearchValue(userValue); <BR>
    * <P>
    * // Check to see if you need to add % <BR>
    * checkDBSearchValue = query.getUserStringAppendWildcard(); <BR>
    * if ((checkDBSearchValue) && (!query.containsWildcards(dbValue))) { <BR>
    *     dbValue = dbValue + "%"; <BR>
    * } <BR>
    * </code>
    *
    * @return true   if the input string contains a wildcard character
    * @return false  if no wildcard is found or the only wildcard 
    *                characters present were escaped.
    */
    public boolean containsWildcards(String dbSearchValue) {
        return builder.containsWildcards(dbSearchValue);
    }
    
    /**
    * Get a count of the rows returned from the database. If you are
    * not using a database limit, then a SQL "count(*)" is used.
    * <PRE>
    *     To get a count of the rows return from the database:
    *     ************************************************************
    *     EmployeeQuery query = ...;
    *     query.setQuery...();
    *     query.setQuery...();
    *     try {
    *         query.getCount();
    *         ...
    *     }  catch (SQLException e) {
    *        ...
    *     }              
    *     ************************************************************
    * </PRE>
    *
    * @return the number of rows
    * @exception DataObjectException	if something goes wrong.
    * @exception NonUniqueQueryException if something goes wrong.
    * @exception java.sql.SQLException if something goes wrong.
    * @exception DatabaseManagerException if something goes wrong.
    */
    public int getCount() throws NonUniqueQueryException, DataObjectException, SQLException, DatabaseManagerException {
        // count(*) is used only before the query has run and with no databaseLimit. Otherwise the
        // query runs and its array length is returned, which reflects readSkip and databaseLimit.
        int rowCount = 0;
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
    public  void set_CursorType(int resultSetType, int resultSetConcurrency) {
        builder.setCursorType(resultSetType, resultSetConcurrency);
    }
    
   /**
    * Sets the value of the current fetch size. A negative value
    * means the QueryBuilder default fetch size.
    *
    * @param iCurrentFetchSizeIn The new value of the fetch size.
    */
    public void set_FetchSize( int iCurrentFetchSizeIn ) {
       iCurrentFetchSize = iCurrentFetchSizeIn;
    }
   
    /**
    * @return	The current fetch size
    */
    public int get_FetchSize() {
        // A negative stored fetch size stands for the QueryBuilder default.
        return (iCurrentFetchSize<0)?QueryBuilder.getDefaultFetchSize():iCurrentFetchSize;
    }

    public int get_QueryTimeout() {
        return iCurrentQueryTimeout;
    }

    public void set_QueryTimeout( int iQueryTimeoutIn ) {
       // A negative timeout is replaced by the QueryBuilder default when set, not when read.
       iCurrentQueryTimeout = (iQueryTimeoutIn<0)?QueryBuilder.getDefaultQueryTimeout():iQueryTimeoutIn;
    }

    /**
    * Get a count of the rows returned from the database. A SQL "count(*)"
    * is used.
    *
    * @return the number of rows
    * @exception java.sql.SQLException if something goes wrong.
    * @exception DatabaseManagerException if something goes wrong.
    */
    public int selectCount() throws SQLException, DatabaseManagerException {
        // The select clause is swapped for a count and restored in finally. Reading the count
        // depends on the "counter" alias.
        int rowCount = 0;
        String tempClause = builder.getSelectClause();
        builder.setSelectClause(" count(*) as \"counter\" ");
        
        DBQuery dbQuery;
        if (transaction == null && logicalDatabase != null)
            dbQuery = EmployeeDO.createQuery(logicalDatabase);
        else
            dbQuery = EmployeeDO.createQuery(transaction);      
            
        try {
            dbQuery.query(this);
            resultSet.next();
            rowCount = resultSet.getInt("counter");
        } finally {
            dbQuery.release();
            builder.close();
            resultSet = null;
            builder.setSelectClause(tempClause);
        }
        return rowCount;
    }

    /**
     * -1 turns caching off and 0 turns it on always. Otherwise it is on when the data-struct
     * cache's used percentage exceeds cachePercentage × 100. Example: 0.5 means on above 50. Any
     * error reading statistics counts as off.
     */
    private boolean isCaching() {
        double usedPercentage = 0;

        double cachePercentage = EmployeeDO.cache.getCachePercentage();
        if (cachePercentage == -1) return false;
        if (cachePercentage == 0) return true;

        try {
            usedPercentage = EmployeeDO.getConfigurationAdministration().getStatistics().getCacheStatistics(0).getUsedPercents();
        } catch (Exception ex) {
            return false;
        }
        if (usedPercentage > EmployeeDO.cache.getCachePercentage() * 100) {
            return true;
        } else {
            return false;
        }
    }
    
private String fixCaseSensitiveCondition(String cmp_op) {
	if(EmployeeDO.getConfigurationAdministration().getTableConfiguration().isCaseSensitive()) 
	{ 
		// Applies only when the table is configured case sensitive. Operators map to their
		// upper-case forms, and "%xxxx" becomes "=". It runs before the in-memory check, so "x"
		// and "u" still bypass it as "X" and "U".
		if (cmp_op.equals("%x%")) return "%X%";
		else if (cmp_op.equals("x%")) return "X%";
		else if (cmp_op.equals("%x")) return "%X";
		else if (cmp_op.equals("%xxxx")) return "=";
		else if (cmp_op.equals("x")) return "X";
		else if (cmp_op.equals("u")) return "U";
	}
	return cmp_op;
} 
    
    public void setQueryFirstName(String x,String cmp_op) throws DataObjectException,QueryException  {
        String cachePrefix = getLogicalDatabase() + "." + "Employee" + ".";

        hasNonOidCond = true;
        cmp_op=fixCaseSensitiveCondition(cmp_op);
        Condition cond = new Condition(EmployeeDO.COLUMN_FIRSTNAME, x, cmp_op);
        queryItem.addCond(cond);

        // These operators are never evaluated in memory; they force the database (hitDb) instead
        // of narrowing cacheHits.
        if (cmp_op.equals("x") != true
            && cmp_op.equals("X") != true
            && cmp_op.equals("U") != true
            && cmp_op.equals("u") != true) {

            if (EmployeeDO.cache.isFull() == true && EmployeeDO.isFullCacheNeeded == true) {
                EmployeeDO DO = null;
                EmployeeDataStruct DS = null;

				// When you have cache always used flag on then for every condition you check it request were 
				// modified return flag on and if it is necessary remove DO from array of hits 
				if (tableModified ==  false && transaction != null && asCachedTx(transaction).isTableModified("")) { 
					// A modification in the transaction invalidates the snapshot; from here the
					// query goes to the database.
					tableModified = true;
					cacheHits.clear(); //clear cache hit vector because Table was modify and it will query db
				}
                if (tableModified == false) {
                for (int i = 0; i < cacheHits.size(); i++) {
                    try {
                        boolean findInTransactionCache = false;
                        DS = (EmployeeDataStruct) cacheHits.elementAt(i);
							if (transaction != null && asCachedTx(transaction).getTransactionCache() != null)  { 
								DO = (EmployeeDO) asCachedTx(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
							if (DO != null) {
								findInTransactionCache = true;
							}
						}
						if (!findInTransactionCache) {
							DO = EmployeeDO.ceInternal(DS.get_OId(), transaction);
						}
                    } catch (java.lang.Exception ex) {
                        throw new DataObjectException("Error in query member stuff", ex);
                    }

                    String m = DO.getFirstName();

                    // Conditions are combined by removing non-matching entries, so successive
                    // setQuery calls act as AND on the cached hits.
                    if (QueryBuilder.compare(m, x, cmp_op) == false) {
                        cacheHits.removeElementAt(i--); //important to decrement i
                    }
                } 
					} 
           } 
        } else {
            hitDb = true;
        }

	builder.addWhere(EmployeeDO.FirstName, x, cmp_op);
    
    }

    public void setQueryFirstName(String x) throws DataObjectException,QueryException {
        setQueryFirstName(x,"=");
    }

   	public void addOrderByFirstName(boolean direction_flag) {
   		// The full-cache path returns hits in snapshot order and applies no ORDER BY, so ordering
   		// forces the database.
   		hitDb = true;
   		builder.addOrderByColumn("firstName", direction_flag ? "ASC" : "DESC");
   	}

   	public void addOrderByFirstName() {
   		hitDb = true;
   		builder.addOrderByColumn("firstName", "ASC");
   	}



	/**
	* Creates a search query for the first name field.
	*
	* This convenience method handles limits and multi-row 
	* searches. It gets the user supplied string and creates 
	* a pattern match based on the wildcards in the user string.
	* <P>
	* Given a WHERE clause with a pattern match on a string
	* field, you can use the following code to handle 
	* wildcard characters and limits in a generic way: <P>
	* 
	* <code>
	*      // get user value (i.e. "S*V_") <BR>
	*      String userValue = getSomeUserValue(); <BR>
	*      <P>
	*      // construct a query object
	*      EmployeeQuery query = new EmployeeQuery(); <BR>
	*      <P>
	*      // set the maximum number of rows returned <BR>
	*      query.setDatabaseLimit(20); <BR>
	*      <P>
	*      // prevent a query limit violation
	*      query.setUnique(false); <BR>
	*      <P>
	*      // use this code snippet <BR>
	*      query.setUserMatchMYFIELD(userValue); <BR>
	*      <P>
	*      // results of the query <BR>
	*      EmployeeDO[] retVal = query.getDOArray(); <BR>
	* </code>
	* <P>
	* To make this work in a transaction, use a query object
	* to read the first row prior to setting the limit OR just 
	* ignore limits for transactions
	* <P>
	*
	* @see #containsWildcards(String)
	* @see #setDBMatchFirstName(String)
	* @see #setUserStringWildcard(String)
	* @see #setUserStringSingleWildcard(String)
	* @see #setUserStringSingleWildcardEscape(String)
	* @see #setUserStringWildcardEscape(String)
	* @see #setUserStringAppendWildcard(boolean)
	* @see #setUserStringTrim(boolean)
	*/
	public void setUserMatchFirstName(String x) throws DataObjectException,QueryException {
		String y = convertUserSearchValue(x);
		setDBMatchFirstName(y);
	}

	/**
	* Creates a search query for the first name field.
	*
	* This convenience method handles limits and multi-row 
	* database fields. It is used by the setUserMatchFirstName() 
	* method. A pattern match is
	* used in the query to handle possible wildcard characters
	* in the data.
	*
	* @see #containsWildcards(String)
	* @see #setUserMatchFirstName(String)
	*/
	public void setDBMatchFirstName(String x) throws DataObjectException,QueryException {
		// if no wildcard, then use the normal query method  
		if ((!(containsWildcards(x))) && (!(builder.getUserStringAppendWildcard()))) {
			setQueryFirstName(x);
		} else {
			// A match clause is not mirrored in queryItem or cacheHits, so the database is used.
			builder.addMatchClause(EmployeeDO.FirstName, x);
                        hitDb = true;
		}
	}



    public void setQueryLastName(String x,String cmp_op) throws DataObjectException,QueryException  {
        String cachePrefix = getLogicalDatabase() + "." + "Employee" + ".";

        hasNonOidCond = true;
        cmp_op=fixCaseSensitiveCondition(cmp_op);
        Condition cond = new Condition(EmployeeDO.COLUMN_LASTNAME, x, cmp_op);
        queryItem.addCond(cond);

        if (cmp_op.equals("x") != true
            && cmp_op.equals("X") != true
            && cmp_op.equals("U") != true
            && cmp_op.equals("u") != true) {

            if (EmployeeDO.cache.isFull() == true && EmployeeDO.isFullCacheNeeded == true) {
                EmployeeDO DO = null;
                EmployeeDataStruct DS = null;

				// When you have cache always used flag on then for every condition you check it request were 
				// modified return flag on and if it is necessary remove DO from array of hits 
				if (tableModified ==  false && transaction != null && asCachedTx(transaction).isTableModified("")) { 
					tableModified = true;
					cacheHits.clear(); //clear cache hit vector because Table was modify and it will query db
				}
                if (tableModified == false) {
                for (int i = 0; i < cacheHits.size(); i++) {
                    try {
                        boolean findInTransactionCache = false;
                        DS = (EmployeeDataStruct) cacheHits.elementAt(i);
							if (transaction != null && asCachedTx(transaction).getTransactionCache() != null)  { 
								DO = (EmployeeDO) asCachedTx(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
							if (DO != null) {
								findInTransactionCache = true;
							}
						}
						if (!findInTransactionCache) {
							DO = EmployeeDO.ceInternal(DS.get_OId(), transaction);
						}
                    } catch (java.lang.Exception ex) {
                        throw new DataObjectException("Error in query member stuff", ex);
                    }

                    String m = DO.getLastName();

                    if (QueryBuilder.compare(m, x, cmp_op) == false) {
                        cacheHits.removeElementAt(i--); //important to decrement i
                    }
                } 
					} 
           } 
        } else {
            hitDb = true;
        }

	builder.addWhere(EmployeeDO.LastName, x, cmp_op);
    
    }

    public void setQueryLastName(String x) throws DataObjectException,QueryException {
        setQueryLastName(x,"=");
    }

   	public void addOrderByLastName(boolean direction_flag) {
   		hitDb = true;
   		builder.addOrderByColumn("lastName", direction_flag ? "ASC" : "DESC");
   	}

   	public void addOrderByLastName() {
   		hitDb = true;
   		builder.addOrderByColumn("lastName", "ASC");
   	}



	/**
	* Creates a search query for the last name field.
	*
	* This convenience method handles limits and multi-row 
	* searches. It gets the user supplied string and creates 
	* a pattern match based on the wildcards in the user string.
	* <P>
	* Given a WHERE clause with a pattern match on a string
	* field, you can use the following code to handle 
	* wildcard characters and limits in a generic way: <P>
	* 
	* <code>
	*      // get user value (i.e. "S*V_") <BR>
	*      String userValue = getSomeUserValue(); <BR>
	*      <P>
	*      // construct a query object
	*      EmployeeQuery query = new EmployeeQuery(); <BR>
	*      <P>
	*      // set the maximum number of rows returned <BR>
	*      query.setDatabaseLimit(20); <BR>
	*      <P>
	*      // prevent a query limit violation
	*      query.setUnique(false); <BR>
	*      <P>
	*      // use this code snippet <BR>
	*      query.setUserMatchMYFIELD(userValue); <BR>
	*      <P>
	*      // results of the query <BR>
	*      EmployeeDO[] retVal = query.getDOArray(); <BR>
	* </code>
	* <P>
	* To make this work in a transaction, use a query object
	* to read the first row prior to setting the limit OR just 
	* ignore limits for transactions
	* <P>
	*
	* @see #containsWildcards(String)
	* @see #setDBMatchLastName(String)
	* @see #setUserStringWildcard(String)
	* @see #setUserStringSingleWildcard(String)
	* @see #setUserStringSingleWildcardEscape(String)
	* @see #setUserStringWildcardEscape(String)
	* @see #setUserStringAppendWildcard(boolean)
	* @see #setUserStringTrim(boolean)
	*/
	public void setUserMatchLastName(String x) throws DataObjectException,QueryException {
		String y = convertUserSearchValue(x);
		setDBMatchLastName(y);
	}

	/**
	* Creates a search query for the last name field.
	*
	* This convenience method handles limits and multi-row 
	* database fields. It is used by the setUserMatchLastName() 
	* method. A pattern match is
	* used in the query to handle possible wildcard characters
	* in the data.
	*
	* @see #containsWildcards(String)
	* @see #setUserMatchLastName(String)
	*/
	public void setDBMatchLastName(String x) throws DataObjectException,QueryException {
		// if no wildcard, then use the normal query method  
		if ((!(containsWildcards(x))) && (!(builder.getUserStringAppendWildcard()))) {
			setQueryLastName(x);
		} else {
			builder.addMatchClause(EmployeeDO.LastName, x);
                        hitDb = true;
		}
	}



    public void setQueryOccupation(String x,String cmp_op) throws DataObjectException,QueryException  {
        String cachePrefix = getLogicalDatabase() + "." + "Employee" + ".";

        hasNonOidCond = true;
        cmp_op=fixCaseSensitiveCondition(cmp_op);
        Condition cond = new Condition(EmployeeDO.COLUMN_OCCUPATION, x, cmp_op);
        queryItem.addCond(cond);

        if (cmp_op.equals("x") != true
            && cmp_op.equals("X") != true
            && cmp_op.equals("U") != true
            && cmp_op.equals("u") != true) {

            if (EmployeeDO.cache.isFull() == true && EmployeeDO.isFullCacheNeeded == true) {
                EmployeeDO DO = null;
                EmployeeDataStruct DS = null;

				// When you have cache always used flag on then for every condition you check it request were 
				// modified return flag on and if it is necessary remove DO from array of hits 
				if (tableModified ==  false && transaction != null && asCachedTx(transaction).isTableModified("")) { 
					tableModified = true;
					cacheHits.clear(); //clear cache hit vector because Table was modify and it will query db
				}
                if (tableModified == false) {
                for (int i = 0; i < cacheHits.size(); i++) {
                    try {
                        boolean findInTransactionCache = false;
                        DS = (EmployeeDataStruct) cacheHits.elementAt(i);
							if (transaction != null && asCachedTx(transaction).getTransactionCache() != null)  { 
								DO = (EmployeeDO) asCachedTx(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
							if (DO != null) {
								findInTransactionCache = true;
							}
						}
						if (!findInTransactionCache) {
							DO = EmployeeDO.ceInternal(DS.get_OId(), transaction);
						}
                    } catch (java.lang.Exception ex) {
                        throw new DataObjectException("Error in query member stuff", ex);
                    }

                    String m = DO.getOccupation();

                    if (QueryBuilder.compare(m, x, cmp_op) == false) {
                        cacheHits.removeElementAt(i--); //important to decrement i
                    }
                } 
					} 
           } 
        } else {
            hitDb = true;
        }

	builder.addWhere(EmployeeDO.Occupation, x, cmp_op);
    
    }

    public void setQueryOccupation(String x) throws DataObjectException,QueryException {
        setQueryOccupation(x,"=");
    }

   	public void addOrderByOccupation(boolean direction_flag) {
   		hitDb = true;
   		builder.addOrderByColumn("occupation", direction_flag ? "ASC" : "DESC");
   	}

   	public void addOrderByOccupation() {
   		hitDb = true;
   		builder.addOrderByColumn("occupation", "ASC");
   	}



	/**
	* Creates a search query for the occupation field.
	*
	* This convenience method handles limits and multi-row 
	* searches. It gets the user supplied string and creates 
	* a pattern match based on the wildcards in the user string.
	* <P>
	* Given a WHERE clause with a pattern match on a string
	* field, you can use the following code to handle 
	* wildcard characters and limits in a generic way: <P>
	* 
	* <code>
	*      // get user value (i.e. "S*V_") <BR>
	*      String userValue = getSomeUserValue(); <BR>
	*      <P>
	*      // construct a query object
	*      EmployeeQuery query = new EmployeeQuery(); <BR>
	*      <P>
	*      // set the maximum number of rows returned <BR>
	*      query.setDatabaseLimit(20); <BR>
	*      <P>
	*      // prevent a query limit violation
	*      query.setUnique(false); <BR>
	*      <P>
	*      // use this code snippet <BR>
	*      query.setUserMatchMYFIELD(userValue); <BR>
	*      <P>
	*      // results of the query <BR>
	*      EmployeeDO[] retVal = query.getDOArray(); <BR>
	* </code>
	* <P>
	* To make this work in a transaction, use a query object
	* to read the first row prior to setting the limit OR just 
	* ignore limits for transactions
	* <P>
	*
	* @see #containsWildcards(String)
	* @see #setDBMatchOccupation(String)
	* @see #setUserStringWildcard(String)
	* @see #setUserStringSingleWildcard(String)
	* @see #setUserStringSingleWildcardEscape(String)
	* @see #setUserStringWildcardEscape(String)
	* @see #setUserStringAppendWildcard(boolean)
	* @see #setUserStringTrim(boolean)
	*/
	public void setUserMatchOccupation(String x) throws DataObjectException,QueryException {
		String y = convertUserSearchValue(x);
		setDBMatchOccupation(y);
	}

	/**
	* Creates a search query for the occupation field.
	*
	* This convenience method handles limits and multi-row 
	* database fields. It is used by the setUserMatchOccupation() 
	* method. A pattern match is
	* used in the query to handle possible wildcard characters
	* in the data.
	*
	* @see #containsWildcards(String)
	* @see #setUserMatchOccupation(String)
	*/
	public void setDBMatchOccupation(String x) throws DataObjectException,QueryException {
		// if no wildcard, then use the normal query method  
		if ((!(containsWildcards(x))) && (!(builder.getUserStringAppendWildcard()))) {
			setQueryOccupation(x);
		} else {
			builder.addMatchClause(EmployeeDO.Occupation, x);
                        hitDb = true;
		}
	}



    public void setQueryDepartment(String x,String cmp_op) throws DataObjectException,QueryException  {
        String cachePrefix = getLogicalDatabase() + "." + "Employee" + ".";

        hasNonOidCond = true;
        cmp_op=fixCaseSensitiveCondition(cmp_op);
        Condition cond = new Condition(EmployeeDO.COLUMN_DEPARTMENT, x, cmp_op);
        queryItem.addCond(cond);

        if (cmp_op.equals("x") != true
            && cmp_op.equals("X") != true
            && cmp_op.equals("U") != true
            && cmp_op.equals("u") != true) {

            if (EmployeeDO.cache.isFull() == true && EmployeeDO.isFullCacheNeeded == true) {
                EmployeeDO DO = null;
                EmployeeDataStruct DS = null;

				// When you have cache always used flag on then for every condition you check it request were 
				// modified return flag on and if it is necessary remove DO from array of hits 
				if (tableModified ==  false && transaction != null && asCachedTx(transaction).isTableModified("")) { 
					tableModified = true;
					cacheHits.clear(); //clear cache hit vector because Table was modify and it will query db
				}
                if (tableModified == false) {
                for (int i = 0; i < cacheHits.size(); i++) {
                    try {
                        boolean findInTransactionCache = false;
                        DS = (EmployeeDataStruct) cacheHits.elementAt(i);
							if (transaction != null && asCachedTx(transaction).getTransactionCache() != null)  { 
								DO = (EmployeeDO) asCachedTx(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
							if (DO != null) {
								findInTransactionCache = true;
							}
						}
						if (!findInTransactionCache) {
							DO = EmployeeDO.ceInternal(DS.get_OId(), transaction);
						}
                    } catch (java.lang.Exception ex) {
                        throw new DataObjectException("Error in query member stuff", ex);
                    }

                    String m = DO.getDepartment();

                    if (QueryBuilder.compare(m, x, cmp_op) == false) {
                        cacheHits.removeElementAt(i--); //important to decrement i
                    }
                } 
					} 
           } 
        } else {
            hitDb = true;
        }

	builder.addWhere(EmployeeDO.Department, x, cmp_op);
    
    }

    public void setQueryDepartment(String x) throws DataObjectException,QueryException {
        setQueryDepartment(x,"=");
    }

   	public void addOrderByDepartment(boolean direction_flag) {
   		hitDb = true;
   		builder.addOrderByColumn("department", direction_flag ? "ASC" : "DESC");
   	}

   	public void addOrderByDepartment() {
   		hitDb = true;
   		builder.addOrderByColumn("department", "ASC");
   	}



	/**
	* Creates a search query for the department field.
	*
	* This convenience method handles limits and multi-row 
	* searches. It gets the user supplied string and creates 
	* a pattern match based on the wildcards in the user string.
	* <P>
	* Given a WHERE clause with a pattern match on a string
	* field, you can use the following code to handle 
	* wildcard characters and limits in a generic way: <P>
	* 
	* <code>
	*      // get user value (i.e. "S*V_") <BR>
	*      String userValue = getSomeUserValue(); <BR>
	*      <P>
	*      // construct a query object
	*      EmployeeQuery query = new EmployeeQuery(); <BR>
	*      <P>
	*      // set the maximum number of rows returned <BR>
	*      query.setDatabaseLimit(20); <BR>
	*      <P>
	*      // prevent a query limit violation
	*      query.setUnique(false); <BR>
	*      <P>
	*      // use this code snippet <BR>
	*      query.setUserMatchMYFIELD(userValue); <BR>
	*      <P>
	*      // results of the query <BR>
	*      EmployeeDO[] retVal = query.getDOArray(); <BR>
	* </code>
	* <P>
	* To make this work in a transaction, use a query object
	* to read the first row prior to setting the limit OR just 
	* ignore limits for transactions
	* <P>
	*
	* @see #containsWildcards(String)
	* @see #setDBMatchDepartment(String)
	* @see #setUserStringWildcard(String)
	* @see #setUserStringSingleWildcard(String)
	* @see #setUserStringSingleWildcardEscape(String)
	* @see #setUserStringWildcardEscape(String)
	* @see #setUserStringAppendWildcard(boolean)
	* @see #setUserStringTrim(boolean)
	*/
	public void setUserMatchDepartment(String x) throws DataObjectException,QueryException {
		String y = convertUserSearchValue(x);
		setDBMatchDepartment(y);
	}

	/**
	* Creates a search query for the department field.
	*
	* This convenience method handles limits and multi-row 
	* database fields. It is used by the setUserMatchDepartment() 
	* method. A pattern match is
	* used in the query to handle possible wildcard characters
	* in the data.
	*
	* @see #containsWildcards(String)
	* @see #setUserMatchDepartment(String)
	*/
	public void setDBMatchDepartment(String x) throws DataObjectException,QueryException {
		// if no wildcard, then use the normal query method  
		if ((!(containsWildcards(x))) && (!(builder.getUserStringAppendWildcard()))) {
			setQueryDepartment(x);
		} else {
			builder.addMatchClause(EmployeeDO.Department, x);
                        hitDb = true;
		}
	}



	/**
	* Returns the QueryBuilder	for the ExtendedQuery
	* @return the QueryBuilder for the ExtendedQuery
	*/
	public QueryBuilder getQueryBuilder() {
          // Conditions added straight through the builder are not applied to cacheHits or
          // queryItem, so the query is marked as needing the database.
          hitDb = true;
		return builder;
	}

   	/**
   	* Inserts an <b>OR</b> into the WHERE clause. 
   	*
   	* For example  SELECT SOID FROM SOID_OBJECTS 
   	* WHERE <b>SOID = 1 OR SOID = 2</b>
   	*/
   
   	public void or() {
   		// OR cannot be expressed by the AND-style pruning of cacheHits, so the database is used.
   		hitDb = true;
   		builder.addWhereOr();
   	}
   	
   	/**
   	* Inserts a <b>(</b> into the WHERE clause.
   	*
   	* For example  SELECT SOID FROM SOID_OBJECTS 
   	* <b>WHERE (SOID = 1 OR SOID = 2 ) AND ( xxxx = </b>
   	*/
   
   	public void openParen() {
   		hitDb = true;
   		builder.addWhereOpenParen();
   	}
   	
   	/**
   	* Inserts a <b>)</b> into the WHERE clause.
   	*
   	* For example  SELECT SOID FROM SOID_OBJECTS 
   	* WHERE (SOID = 1 OR SOID = 2) AND ( xxxx = <b>3 OR xxxx = 4 )</b>
   	*/
   
   	public void closeParen() {
   		hitDb = true;
   		builder.addWhereCloseParen();
   	}
   	

}
