/*
 * Maps rows of the Employee table to data objects through the DODS framework, keeping each row's
 * values in an EmployeeDataStruct. All instances share one static DataStructCache. A static
 * initializer reads driver properties for the default logical database, chooses the cache
 * implementation and fills the cache. Objects then come from the create* and ceInternal factories,
 * which look an object id up in the transaction cache, then the shared cache, then the database
 * through EmployeeQuery. Reads use the read-only originalData struct, while the first write
 * duplicates it into a private writable data struct whose setters flag changed columns. save,
 * delete and commit hand the object to a DBTransaction through modifyDO, and the statement
 * builders and finalize hooks below turn the pending copy into SQL and fold it back into
 * originalData and the shared cache.
 */
package multibase.data.employee;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ExtendedDBConnection;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.appserver.server.sql.standard.StandardLogicalDatabase;
import com.lutris.classloader.MultiClassLoader;
import com.lutris.dods.builder.generator.dataobject.GenericDO;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.NonUniqueQueryException;
import com.lutris.dods.builder.generator.query.QueryBuilder;
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.dods.builder.generator.query.RDBColumn;
import com.lutris.dods.builder.generator.query.RDBColumnValue;
import com.lutris.dods.builder.generator.query.RDBRow;
import com.lutris.dods.builder.generator.query.RDBTable;
import com.lutris.dods.builder.generator.query.RefAssertionException;
import com.lutris.util.Config;
import com.lutris.util.ConfigException;

import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;

import org.enhydra.dods.Common;
import org.enhydra.dods.DODS;
import org.enhydra.dods.DriverDependencies;
import org.enhydra.dods.cache.CacheAdministration;
import org.enhydra.dods.cache.Condition;
import org.enhydra.dods.cache.ConfigurationAdministration;
import org.enhydra.dods.cache.DataStructCache;
import org.enhydra.dods.cache.QueryCache;
import org.enhydra.dods.cache.QueryCacheImpl;
import org.enhydra.dods.cache.UpdateConfigurationAdministration;
import org.enhydra.dods.exceptions.AssertionDataObjectException;
import org.enhydra.dods.exceptions.CacheObjectException;
import org.enhydra.dods.statistics.Statistics;
import org.enhydra.xml.XMLConfig;

/**
 * Each instance holds two structs: originalData, the read-only copy that may be shared with the
 * cache and with other instances, and data, a private writable duplicate that exists only after
 * write access is requested. get_Data prefers data, so getters see uncommitted edits while
 * originalData_get still returns the loaded values.
 */
public class EmployeeDO extends GenericDO implements EmployeeDOI, Serializable {
  /**
   * Stores the name of the database table associated with this object.
   */
  public static final String tableName = "Employee";

  /**
   * Getter method for the table name.
   * 
   * @return String table name
   */
  public String getTableName() {
    return tableName;
  }

  /**
   * Represents the table 'Employee'. Used by the QueryBuilder classes to generate SQL queries.
   */
  public static final RDBTable table = new RDBTable(tableName);

  /**
   * Set by delete(dbt, rootDO) before modifyDO runs; only a root delete clears the transaction's
   * list of deleted objects, so a delete made on behalf of another delete leaves that list alone.
   */
  private boolean isRootDeleteNode = true;

  /**
   * -1 means the table configuration has not been asked yet; objectIdentityType() fills it once
   * and the value is then shared by every instance. getInsertStatement treats 1 and 2 specially.
   */
  private static int objectIdentityType = -1;

  /**
   * Set by the static initializer when the cache reports an asynchronous load priority above -1,
   * and cleared again by refreshCache and enableCaching once a load has run.
   */
  private static boolean asynchCacheLoadNeeded = false;

  /**
   * Cleared by calculateCacheParameters when the row count reaches the simple-cache row limit; the
   * same step sets the size of cache administration 1 to zero.
   */
  private static boolean simpleCacheUsed = true;

  /**
   * refresh(String) selects this column to find the ids it evicts, and the RDBColumnValue
   * factories compare a value against it before trusting its key. Its name comes from
   * get_primaryKeyName.
   */
  public static final RDBColumn PrimaryKey = new RDBColumn(table, get_primaryKeyName());

  protected static final boolean notUsingOId = false;

  /**
   * Data struct for a fresh copy of data. It will be created when someone first asks for write
   * access.
   */
  private EmployeeDataStruct data = null;

  /**
   * Associated transaction.
   */
  private DBTransaction transaction = null;

  /**
   * Statistics for EmployeeDO DO
   */
  protected static Statistics statistics;

  /**
   * holds logical database name of objects which are satisfied query
   */
  protected static HashSet usedDatabase;

  /**
   * One cache for all instances and all logical databases; entries are keyed as database name,
   * table name and object id joined by dots. Replaced by calculateCacheParameters when synchronous
   * loading is switched to asynchronous.
   */
  protected static DataStructCache cache;

  /**
   * True when the whole table is meant to live in the cache. With a full cache it makes addToCache
   * reject empty structs, turns a cache miss in ceInternal into a debug dump, and turns off lazy
   * loading.
   */
  protected static boolean isFullCacheNeeded = false;

  /**
   * enableCaching does nothing until disableCaching has set this.
   */
  private static boolean isDisabledCaching = false;

  /**
   * Read and filled through get_logicalDBName, which falls back to the database manager's default
   * database while this is null.
   */
  private static String logicalDbName;

  /**
   * Starts false and becomes true only when the driver property UseBinaryStreamForLongvarchar
   * reads "true" in any letter case.
   */
  private static boolean useBinaryStreamForLongvarchar;

  /**
   * Reads the database name from whichever struct get_Data returns, so a pending writable copy
   * wins over the original.
   */
  public String get_OriginDatabase() {
    return get_DataStruct().get_Database();
  }

  public DBTransaction get_transaction() {
    return transaction;
  }

  /**
   * Sets transaction for this DO.
   * @param trans transaction object
   */
  protected boolean setTransaction(DBTransaction trans) {
    // Binds a transaction only once. Returns true when nothing was bound yet or when the same
    // transaction is passed again; a different transaction returns false and leaves the earlier
    // binding in place.
    boolean isOK = false;

    if (get_transaction() == null) {
      transaction = trans;
      isOK = true;
    } else if (get_transaction().equals(trans)) {
      isOK = true;
    }

    return isOK;
  }

  public boolean isReadOnly() {
    // Reads the flag from the shared cache's table configuration, so the answer is the same for
    // every instance of the class.
    return getConfigurationAdministration().getTableConfiguration().isReadOnly();
  }

  /**
   * Filled in the static initializer from the default logical database's driver, and only when the
   * OrderedResultSet lookup before it did not throw.
   */
  static DriverDependencies tweak;

  /**
   * Three states: null for an absent, "oldStyle" or unrecognised OrderedResultSet property, TRUE
   * for "withPrefix", FALSE for "noPrefix". ceInternal(ResultSet, DBTransaction) builds objects
   * differently when this is not null.
   */
  private static Boolean useOrderedWithTable = null;

  /**
   * Column list for queries, built by initColumnsNameString; it stays null when OrderedResultSet
   * has an unrecognised value.
   */
  static String columnsNameString = null;
  static {
    // register this DO at the extended transaction factory, if present
    try {
      // Registers this class with ExtendedTxFactory by reflection, passing the table name, the
      // class name and two empty arrays. A ClassNotFoundException is ignored, so the registration
      // is optional; access and invocation errors are only printed.
      Method m = Class.forName("org.enhydra.dods.dbtransaction.ExtendedTxFactory").getMethod("registerDO", new Class[] { String.class, String.class, new String[0].getClass(), new String[0].getClass() });

      m.invoke(null, new Object[] { "Employee", "multibase.data.employee.EmployeeDO", new String[] {}, new String[] {} });
    } catch (ClassNotFoundException cnfe) {
    } catch (IllegalAccessException iae) {
      System.err.println("Oops!" + iae);
    } catch (InvocationTargetException ite) {
      System.err.println("Oops!" + ite);
    } catch (IllegalArgumentException iae) {
      System.err.println("Oops!" + iae);
    } catch (SecurityException e) {
    } catch (NoSuchMethodException nsme) {
    }

    // Everything below runs in one try block. Any exception is printed to standard error and class
    // loading still completes, so a database that cannot be reached at this point does not stop
    // the class from loading.
    try {
      // first initiate logical database name
      logicalDbName = DODS.getDatabaseManager().getDefaultDB();

      String dbName = logicalDbName;

      useBinaryStreamForLongvarchar = false;

      try {
        // The value is compared without regard to case: "TRUE" turns binary streams on, "false"
        // keeps them off, and any other text such as "yes" is logged and leaves the default false.
        String useBinaryStreamStr = ((StandardLogicalDatabase) (DODS.getDatabaseManager().findLogicalDatabase(dbName))).getDriverProperty("UseBinaryStreamForLongvarchar");
        if (useBinaryStreamStr != null) {
          if (useBinaryStreamStr.equalsIgnoreCase("true")) {
            useBinaryStreamForLongvarchar = true;
          } else if (useBinaryStreamStr.equalsIgnoreCase("false")) {
            useBinaryStreamForLongvarchar = false;
          } else {
            printMsg(7, "EmployeeDO : Illegal value for " + "UseBinaryStreamForLongarchar parameter. Using default. ");

          }
        }
      } catch (DatabaseManagerException dmEx) {
        printMsg(7, "EmployeeDO : Unable to read configuration for " + "UseBinaryStreamForLongarchar. Using default. ");
      }

      useOrderedWithTable = null;

      try {
        // takes info about is OrderedResultSet set
        String orderedResultSetStr = ((StandardLogicalDatabase) (DODS.getDatabaseManager().findLogicalDatabase(dbName))).getDriverProperty("OrderedResultSet");
        // An absent property and "oldStyle" both select the plain "Employee.*" list. "withPrefix"
        // and "noPrefix" build an explicit column list, and any other value is logged and builds
        // nothing.
        if (orderedResultSetStr != null) {
          if (orderedResultSetStr.equalsIgnoreCase("oldStyle")) {
            initColumnsNameString(null);
          } else if (orderedResultSetStr.equalsIgnoreCase("withPrefix")) {
            useOrderedWithTable = new Boolean(true);
            initColumnsNameString(useOrderedWithTable);
          } else if (orderedResultSetStr.equalsIgnoreCase("noPrefix")) {
            useOrderedWithTable = new Boolean(false);
            initColumnsNameString(useOrderedWithTable);
          } else {
            printMsg(7, "EmployeeDO : Invalid value for" + " OrderedResultSet parameter. Using default. ");
          }
        } else {
          initColumnsNameString(null);
        }
        tweak = ((StandardLogicalDatabase) (DODS.getDatabaseManager().findLogicalDatabase(dbName))).getDriverDependencies();
      } catch (DatabaseManagerException dmEx) {
        printMsg(7, "EmployeeDO : Unable to read configuration for" + " OrderedResultSet. Using default. ");
      }

      XMLConfig dodsConf = Common.getDodsConf();
      String cacheClassPath = null;
      String cacheClassName = null;

      // A query cache class named in the database configuration takes precedence; only when it is
      // absent are the CacheJar and CacheClassName entries of the DODS configuration consulted.
      String queryCacheImplClass = ((StandardLogicalDatabase) (DODS.getDatabaseManager().findLogicalDatabase(dbName))).getDatabaseConfiguration().getQueryCacheImplClass();

      try {
        if (queryCacheImplClass == null) {
          cacheClassPath = dodsConf.getText("CacheJar");
          cacheClassName = dodsConf.getText("CacheClassName");
          // With no class path or class name in the DODS configuration, the built-in
          // QueryCacheImpl is used.
          if ((cacheClassPath == null) || (cacheClassName == null)) {
            // use default query cache
            cache = new QueryCacheImpl();
          } else {
            // Loads the cache class from a separate class path. The reflectively created object
            // serves only as a factory: its newInstance() result is the cache that is kept.
            MultiClassLoader loader = new MultiClassLoader(null);
            loader.setClassPath(cacheClassPath);
            Class cacheClass = loader.loadClass(cacheClassName);
            cache = (DataStructCache) cacheClass.newInstance();
            cache = cache.newInstance();
          }
        } else {
          Class cacheClass = Class.forName(queryCacheImplClass);
          cache = (DataStructCache) cacheClass.newInstance();
          cache = cache.newInstance();
        }
      } catch (Exception ex) {
      }

      // Any exception while loading a custom cache is swallowed above, so this check falls back to
      // the built-in QueryCacheImpl.
      if (null == cache) {
        cache = new QueryCacheImpl();
      }

      // Reads the table and cache sections for the default database into the new cache before
      // calculateCacheParameters reads its row limits from it.
      readCacheConfiguration(get_logicalDBName());

      get_statistics();
      // May count the table's rows and, on large tables, switch the cache to asynchronous loading
      // or shut off the simple query cache; the branch below reads the outcome.
      calculateCacheParameters();

      // setting cache loading parameters
      if (getAsynchLoadPriority() > -1) {
        // With a non-negative asynchronous priority no rows are loaded here; the flag only records
        // that an asynchronous load is due.
        asynchCacheLoadNeeded = true;
      } else if (cache.getCacheAdministration(0).getMaxCacheSize() != 0) {
        // Both remaining branches call refreshCache; when the data-struct cache has a non-zero
        // maximum size, the call is also wrapped in start and finish log messages at level 6.
        DODS.getLogChannel(Thread.currentThread()).write(6, "Starting synchronous cache load for class: multibase.data.employee.EmployeeDO");
        refreshCache();
        DODS.getLogChannel(Thread.currentThread()).write(6, "Finished synchronous cache load for class: multibase.data.employee.EmployeeDO");
      } else {
        refreshCache();
      }

    } catch (Exception ex) {
      System.err.println("EmployeeDO: initialisation failed: " + ex);
    }

  }

  public int objectIdentityType() {
    // Lazily read from the table configuration on first use; -1 is the unread marker, so a
    // configuration that itself returned -1 would be asked again on every call.
    if (objectIdentityType == -1) {
      objectIdentityType = getConfigurationAdministration().getTableConfiguration().getObjectIdentityType();
    }
    return objectIdentityType;
  }

  public static boolean isAsynchCacheLoadNeeded() {
    return asynchCacheLoadNeeded;
  }

  public static int getAsynchLoadPriority() {
    // Delegates to the current cache, which calculateCacheParameters may have replaced with one
    // that carries a priority.
    return cache.getAsynchLoadPriority();
  }

  public static boolean isSimpleCacheUsed() {
    return simpleCacheUsed;
  }

  public void set_Data(Object data) {
    // Casts the argument, so anything but an EmployeeDataStruct throws ClassCastException.
    this.data = (EmployeeDataStruct) data;
  }

  public void originalData_set(Object value) {
    this.originalData = (EmployeeDataStruct) value;
  }

  public Object get_Data() {
    // Returns the pending writable copy when one exists, otherwise the original struct, so readers
    // see edits that have not been saved.
    return null != data ? data : originalData;
  }

  public EmployeeDataStruct getDataStruct() {
    return get_DataStruct();
  }

  public EmployeeDataStruct get_DataStruct() {
    return (EmployeeDataStruct) get_Data();
  }

  public Object originalData_get() {
    return originalData;
  }

  /**
   * This loads basic data for the DO from the database.
   */
  private void checkLoad(boolean duplicateToo) throws DataObjectException {
    // Loads when there is no original struct or the current struct is still empty; any failure,
    // including a missing row, is rethrown as DataObjectException with the object id.
    if ((null == originalData) || get_DataStruct().isEmpty()) {
      try {
        loadData();
      } catch (Exception e) {
        throw new DataObjectException("Unable to load data for EmployeeDO id=" + get_OId() + ", error = ", e);
      }
    }

    // With duplicateToo the caller wants write access: objects whose row has been deleted are
    // refused, and the original is duplicated only once, so later setter calls keep editing the
    // same copy.
    if (duplicateToo) {
      if (isDeletedFromDatabase) {
        throw new DataObjectException("Object " + get_OId() + " is deleted");
      }

      if (null == data) {
        // The duplicate is made writable while originalData stays read-only, which is what lets
        // originalData be shared with the cache.
        data = ((EmployeeDataStruct) originalData).duplicate();

        // turn off read-only flags on the new data object
        data.readOnly = false;
      }
    }
  }

  protected EmployeeDO(boolean is_view) throws ObjectIdException, DatabaseManagerException {
    super(is_view);

    // When transaction checking is configured, creating a DO outside a transaction logs a message
    // and a stack trace at level 4; for a view object the identity details are left out of the
    // message.
    if (isTransactionCheck()) {
      printMsg(4, new StringBuffer().append("DO without transaction context is created :").append(is_view ? "" : (" Database: " + get_OriginDatabase() + " EmployeeDO class" + ", oid: " + get_Handle() + ", version: " + get_Version())).append(" \n").toString());
      new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
    }
  }

  protected EmployeeDO(boolean is_view, DBTransaction dbTrans) throws ObjectIdException, DatabaseManagerException {
    super(is_view);
    // The origin database comes from the transaction's name when it has one, else from the default
    // logical database.
    setTransaction(dbTrans);

    String originDatabase = null;

    if (dbTrans != null) {
      originDatabase = dbTrans.getDatabaseName();
    }

    if (originDatabase == null) {
      originDatabase = get_logicalDBName();
    } else {
      try {
        // useLogicalDatabase returns true only the first time a name is seen, so the per-database
        // cache configuration is read once per database; a failure leaves the cache on its
        // defaults and is logged at level 7.
        if (useLogicalDatabase(originDatabase)) {
          readCacheConfiguration(originDatabase);
        }
      } catch (Exception ex) {
        printMsg(7, " EmployeeDO class\n : Using default cache configuration for '" + originDatabase + "' database");
      }
    }
    get_DataStruct().set_Database(originDatabase);
    // Registered with the transaction cache so later lookups for the same handle within this
    // transaction return this instance.
    addToTransactionCache(this, dbTrans);
  }

  protected EmployeeDO(String dbName, boolean is_view) throws ObjectIdException, DatabaseManagerException {
    super(dbName, is_view);

    // A null name falls back to the default logical database before it is registered and stored in
    // the struct.
    if (dbName == null) {
      dbName = get_logicalDBName();
    }

    if (useLogicalDatabase(dbName)) {
      try {
        readCacheConfiguration(dbName);
      } catch (Exception ex) {
        printMsg(7, " EmployeeDO class\n : Using default cache" + " configuration for '" + dbName + "' database");
      }
    }
    get_DataStruct().set_Database(dbName);
    if (isTransactionCheck()) {
      printMsg(4, "DO without transaction context is created : " + "Database: " + get_OriginDatabase() + " EmployeeDO class" + ", oid: " + get_Handle() + ", version: " + get_Version() + " \n");
      new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
    }
  }

  /**
   * Get default data for this table/struct Constructor. The DO is not initialized. You may pass a
   * new ObjectId at this time.
   */
  protected EmployeeDO() throws ObjectIdException, DatabaseManagerException {
    // No transaction is passed here, and the struct is tagged with the default logical database.
    super(false);

    /*
     * no logical database is given, so the default logical database is set.
     */
    get_DataStruct().set_Database(get_logicalDBName());
    if (isTransactionCheck()) {
      printMsg(4, "DO without transaction context is created : " + "Database: " + get_OriginDatabase() + " EmployeeDO class" + ", oid: " + get_Handle() + ", version: " + get_Version() + " \n");
      new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
    }
    // When autosave of virgin objects is configured and a transaction is bound, the new object is
    // inserted at once; a failed save is only logged, and the object stays virgin.
    if (autoSaveAllowed) {
      if (isAutoSaveCreateVirgin() && (null != transaction)) {
        try {
          save(transaction, false);
        } catch (Exception ex) {
          printMsg(7, "Failed to AutoSave virgin DO: " + get_OriginDatabase() + " EmployeeDO class\n");
        }
      }
    }
  }

  protected EmployeeDO(DBTransaction dbTrans) throws ObjectIdException, DatabaseManagerException {
    super(false);
    setTransaction(dbTrans);

    String originDatabase = null;

    if (dbTrans != null) {
      originDatabase = dbTrans.getDatabaseName();
    }

    // Same database resolution as the view constructor with a transaction: the transaction's name,
    // else the default database, with the cache configuration read on first use of that name.
    if (originDatabase == null) {
      originDatabase = get_logicalDBName();
    } else {
      if (useLogicalDatabase(originDatabase)) {
        try {
          readCacheConfiguration(originDatabase);
        } catch (Exception ex) {
          printMsg(7, " EmployeeDO class\n : Using default cache" + " configuration for '" + originDatabase + "' database");
        }
      }
    }
    get_DataStruct().set_Database(originDatabase);
    addToTransactionCache(this, dbTrans);

    // With autosave of virgin objects configured, the new object is saved at once in the bound
    // transaction without following references; a failure is logged, not thrown.
    if (autoSaveAllowed) {
      if (isAutoSaveCreateVirgin() && (null != transaction)) {
        try {
          save(transaction, false);
        } catch (Exception ex) {
          printMsg(7, "Failed to AutoSave virgin DO: " + get_OriginDatabase() + " EmployeeDO class\n");
        }
      }
    }
  }

  protected EmployeeDO(String dbName) throws ObjectIdException, DatabaseManagerException {
    super(dbName, false);

    if (dbName == null) {
      dbName = get_OriginDatabase();
    }

    // The name is registered and its cache configuration read on first use; a configuration
    // failure is logged and the defaults stay in effect.
    if (useLogicalDatabase(dbName)) {
      try {
        readCacheConfiguration(dbName);
      } catch (Exception ex) {
        printMsg(7, " EmployeeDO class\n : Using default cache" + " configuration for '" + dbName + "' database");
      }
    }
    get_DataStruct().set_Database(dbName);
    if (isTransactionCheck()) {
      printMsg(4, "DO without transaction context is created : " + "Database: " + get_OriginDatabase() + " EmployeeDO class" + ", oid: " + get_Handle() + ", version: " + get_Version() + " \n");
      new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
    }
    // Same virgin autosave as the other non-view constructors; the save only happens when a
    // transaction is bound.
    if (autoSaveAllowed) {
      if (isAutoSaveCreateVirgin() && (null != transaction)) {
        try {
          save(transaction, false);
        } catch (Exception ex) {
          printMsg(7, "Faild to AutoSave virgin DO: " + get_OriginDatabase() + " EmployeeDO class\n");
        }
      }
    }
  }

  public boolean isLoaded() {
    // Loaded means an original struct exists and the current struct is not empty; a virgin object
    // whose setters have run can count as loaded through its writable copy.
    return (null != originalData) && !get_DataStruct().isEmpty();
  }

  /**
   * Loads the data of this DO from the database.
   */
  public void loadData() throws SQLException, ObjectIdException, DataObjectException {
    if ((null == originalData) && !get_DataStruct().isEmpty()) {
      originalData = new EmployeeDataStruct();
    }
    ObjectId id = get_OId();

    // Objects without an id or not yet persistent have no row to read, so loading silently does
    // nothing for them.
    if (null == id) {
      return;
    }

    if (!isPersistent()) {
      return;
    }
    EmployeeQuery query;
    try {
      // The query follows the bound transaction first, then the origin database name, and only
      // then a query with a null transaction.
      if (get_transaction() != null) {
        query = new EmployeeQuery(get_transaction());
      } else {
        if (get_OriginDatabase() != null) {
          query = new EmployeeQuery(get_OriginDatabase());
        } else {
          query = new EmployeeQuery(get_transaction());
        }
      }
    } catch (DatabaseManagerException e) {
      throw new DataObjectException("INTERNAL ERROR: unexpected DatabaseManagerException", e);
    }
    query.setQueryOId(id);
    // More than one row for the id is reported as an ObjectIdException for a duplicate id, and no
    // row at all as a DataObjectException.
    query.requireUniqueInstance();
    try {
      query.setLoadData(true);
      EmployeeDO obj = query.getNextDO();
      if (null == obj) {
        throw new DataObjectException("EmployeeDO DO not found for id=" + id);
      }
      // Adopts the fetched object's structs, which replaces both the original and any pending copy
      // of this object.
      makeIdentical(obj);

    } catch (NonUniqueQueryException e) {
      throw new ObjectIdException("Duplicate ObjectId");
    }
  }

  /**
   * Constructor for extisting object
   */
  protected EmployeeDO(ObjectId id) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    super(id);

    // Existing objects built from an id alone are tied to the default logical database.
    get_DataStruct().set_Database(get_logicalDBName());

    if (isTransactionCheck()) {
      printMsg(4, "DO without transaction context is created : " + "Database: " + get_OriginDatabase() + " EmployeeDO class" + ", oid: " + get_Handle() + ", version: " + get_Version() + " \n");
      new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
    }
  }

  protected EmployeeDO(ObjectId id, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    super(id);
    setTransaction(dbTrans);

    String originDatabase = null;

    if (dbTrans != null) {
      originDatabase = dbTrans.getDatabaseName();
    }

    // The database comes from the transaction name, else the default; a named database is
    // registered and its cache configuration read on first use.
    if (originDatabase == null) {
      originDatabase = get_logicalDBName();
    } else {
      if (useLogicalDatabase(originDatabase)) {
        try {
          readCacheConfiguration(originDatabase);
        } catch (Exception ex) {
          printMsg(7, " EmployeeDO class\n : Using default cache" + " configuration for '" + originDatabase + "' database");
        }
      }
    }
    get_DataStruct().set_Database(originDatabase);
    // Entered into the transaction's cache so ceInternal can find this instance again by its
    // handle.
    addToTransactionCache(this, dbTrans);
  }

  /**
   * Constructor for extisting object
   */
  protected EmployeeDO(String dbName, ObjectId id) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    super(dbName, id);
    if (dbName == null) {
      dbName = get_OriginDatabase();
    }

    // The name is registered on first use and its cache configuration read; a failure falls back
    // to the defaults.
    if (useLogicalDatabase(dbName)) {
      try {
        readCacheConfiguration(dbName);
      } catch (Exception ex) {
        printMsg(7, " EmployeeDO class\n : Using default cache" + " configuration for '" + dbName + "' database");
      }
    }
    get_DataStruct().set_Database(dbName);
    if (isTransactionCheck()) {
      printMsg(4, "DO without transaction context is created : " + "Database: " + get_OriginDatabase() + " EmployeeDO class" + ", oid: " + get_Handle() + ", version: " + get_Version() + " \n");
      new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
    }
  }

  // static part
  /**
   * Statistics include : <br>
   * some interesing cache information. <br>
   * some information about maximal query execution time, inner query things
   */
  public static Statistics get_statistics() {
    // Replaces the static field with the cache's current statistics object on every call, so
    // statistics only tracks the cache after this has run.
    statistics = cache.getStatistics();
    return statistics;
  }

  /**
   * Set all information from cache to the 0 (zero), except of some from inner query information
   */
  public static void refreshStatistics() {
    // Resets counters held by the cache; the statistics object returned earlier is whatever the
    // cache keeps.
    cache.refreshStatistics();

  }

  /**
   * It informs builder about using database, but maybe it must read configuration parameters
   */
  public static synchronized boolean useLogicalDatabase(String database) throws DatabaseManagerException, ObjectIdException {
    // A null name means the default logical database. The set records each name once, so the
    // result is true only on the first call for a name: a first call with "hr" returns true, a
    // second returns false.
    if (database == null) {
      database = get_logicalDBName();
    }

    if (usedDatabase == null) {
      usedDatabase = new HashSet();
    }

    boolean result = usedDatabase.add(database);

    if (result) {
      // On the first use of a database, when the cache is full and the whole table is wanted,
      // every row of that database is read and its original struct added to the shared cache. The
      // method is synchronized on the class, so one thread does this load.
      if ((cache != null) && cache.isFull() && isFullCacheNeeded) {
        try {
          EmployeeQuery query = new EmployeeQuery(database);
          query.hitDatabase();
          EmployeeDO obj;

          while (null != (obj = query.getNextDO())) {
            EmployeeDataStruct objData = (EmployeeDataStruct) obj.originalData_get();
            // Only the original struct is cached, and addToCache requires it to be read-only.
            if (objData != null)
              addToCache(objData);
          }
        } catch (DataObjectException e) {
          throw new DatabaseManagerException("INTERNAL ERROR: unexpected DataObjectException", e);
        } catch (NonUniqueQueryException ex) {
          throw new ObjectIdException("Duplicate ObjectId");
        }
      }
    }

    return result;
  }

  /**
   * It informs builder about using database.
   */
  public static String[] getUsedLogicalDatabases() {
    return get_UsedLogicalDatabases();
  }

  /**
   * It informs builder about using database.
   */
  public static String[] get_UsedLogicalDatabases() {
    // Stays null until a constructor or factory registers a database through useLogicalDatabase.
    if (usedDatabase != null) {
      return (String[]) usedDatabase.toArray(new String[0]);
    } else {
      return null;
    }
  }

  /**
   * It reads cache configuration from DB part of .conf file
   */
  public static void readCacheConfiguration(String database) throws CacheObjectException {
    // Throws while caching is disabled; every constructor catches this and logs that the default
    // cache configuration is used.
    if (getConfigurationAdministration().isDisabled()) {
      throw new CacheObjectException("Caching is disabled");
    }

    Config tableConfig = null;
    Config cacheConfig = null;

    try {
      // Looks up the section "DB.<database>.Employee", for "hr" that is "DB.hr.Employee". A
      // missing section is logged and null is passed on to the cache.
      tableConfig = (Config) DODS.getDatabaseManager().getConfig().getSection("DB." + database + "." + tableName);
    } catch (Exception ex) {
      printMsg(7, " EmployeeDO class\n : Using default configuration" + " for '" + tableName + "' table");
    }

    try {
      // The cache-specific settings live one level deeper, in "DB.<database>.Employee.cache".
      cacheConfig = (Config) DODS.getDatabaseManager().getConfig().getSection("DB." + database + "." + tableName + ".cache");
    } catch (Exception e) {
      printMsg(7, " EmployeeDO class\n : Using default cache" + " configuration for '" + tableName + "' table");
    }

    cache.readConfiguration(tableConfig, cacheConfig, database);

  }

  /**
   * Simple interface for cache table name
   */
  public static String getCacheDodsTableName() {
    return tableName;
  }

  /**
   * It gives you JavaBean which can be used for dynamic receiving of cache information
   */
  public static ConfigurationAdministration getConfigurationAdministration() {
    // The cache object itself acts as the configuration administration, so table and cache
    // settings are read from it.
    return cache;
  }

  /**
   * Initialize cache with initialQueryCache configuration parameter
   * @exception ObjectIdException
   * @exception DataObjectException
   * @exception SQLException
   * @exception DatabaseManagerException
   */
  public static void refreshCache() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {
    // Administration 0 manages the data-struct cache; refreshing it comes before the sizes and
    // time limits below are read.
    getConfigurationAdministration().getCacheAdministration(0).refresh();

    String querySnt = cache.getInitialQueryCache();
    int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();
    int queryTimeoutCacheInit = cache.getQueryTimeoutCacheInit();
    int queryTimeLimitCacheInit = cache.getQueryTimeLimitCacheInit();
    int maxExecuteTimeCacheInit = cache.getMaxExecuteTimeCacheInit();
    // A maximum size of 0 skips both the full-cache decision and the preload, so only the
    // statistics are reset.
    if (maxSize != 0) {
      // calculate isFullCacheNeeded
      cache.checkFull();
      if (cache.isFull()) {
        // The full-cache count limit picks the mode: 0 never keeps the whole table, a positive
        // limit keeps it only when the table has fewer rows, and a negative limit always keeps it.
        // With a limit of 1000, 800 rows give true and 1200 give false.
        if (cache.getTableConfiguration().getFullCacheCountLimit() == 0) {
          // don't load all rows into the cache
          isFullCacheNeeded = false;
        } else if (cache.getTableConfiguration().getFullCacheCountLimit() > 0) {
          int numOfRows = 0;
          // number of rows is greater than zero. So, we need to count rows
          if (usedDatabase != null) {
            try {
              Iterator i = usedDatabase.iterator();

              while (i.hasNext()) {
                String database = (String) i.next();
                EmployeeQuery query = new EmployeeQuery(database);

                // Each time limit for the initial cache load is applied only when positive, so 0
                // or a negative value leaves the query's own default.
                if (queryTimeoutCacheInit > 0) {
                  query.set_QueryTimeout(queryTimeoutCacheInit);
                }

                if (queryTimeLimitCacheInit > 0) {
                  query.setQueryTimeLimit(queryTimeLimitCacheInit);
                }

                if (maxExecuteTimeCacheInit > 0) {
                  query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                }

                numOfRows = query.getCount();
              }
            } catch (DatabaseManagerException e) {
              throw new DataObjectException("INTERNAL ERROR: unexpected DatabaseManagerException", e);
            } catch (NonUniqueQueryException ex) {
              throw new ObjectIdException("Duplicate ObjectId");
            }
          } else {
            // With no database registered yet, rows are counted through a temporary transaction on
            // the default database, and the finally block releases it.
            DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());

            // we need no old objects, so clear cache
            _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();

            EmployeeQuery query = new EmployeeQuery(tmpTransaction);
            if (queryTimeoutCacheInit > 0) {
              query.set_QueryTimeout(queryTimeoutCacheInit);
            }

            if (queryTimeLimitCacheInit > 0) {
              query.setQueryTimeLimit(queryTimeLimitCacheInit);
            }

            if (maxExecuteTimeCacheInit > 0) {
              query.setMaxExecuteTime(maxExecuteTimeCacheInit);
            }

            try {
              numOfRows = query.getCount();
            } catch (NonUniqueQueryException ex) {
              throw new ObjectIdException("Duplicate ObjectId");
            } finally {
              tmpTransaction.release();
            }
          }

          if (numOfRows < cache.getTableConfiguration().getFullCacheCountLimit()) {
            isFullCacheNeeded = true;
          } else {
            isFullCacheNeeded = false;
          }
        } else {
          // load all data into cache
          isFullCacheNeeded = true;
        }
      }
      // close calculating isFullCacheNeeded

      if (querySnt != null) {
        // A null initial cache query means nothing is preloaded. "*" loads without a filter, and
        // any other text is appended to the query as a raw WHERE condition.
        if (usedDatabase != null) {
          try {
            Iterator i = usedDatabase.iterator();

            while (i.hasNext()) {
              String database = (String) i.next();
              EmployeeQuery query = new EmployeeQuery(database);
              if (queryTimeoutCacheInit > 0) {
                query.set_QueryTimeout(queryTimeoutCacheInit);
              }

              if (queryTimeLimitCacheInit > 0) {
                query.setQueryTimeLimit(queryTimeLimitCacheInit);
              }

              if (maxExecuteTimeCacheInit > 0) {
                query.setMaxExecuteTime(maxExecuteTimeCacheInit);
              }

              // hitDatabase comes before the limits and the filter so they are set on a query that
              // goes to the database rather than to the cache.
              query.hitDatabase();

              int initMaxSize = 0;
              if (cache.getInitialDSCacheSize() > 0) {
                initMaxSize = cache.getInitialDSCacheSize();
              }

              // A positive initial data-struct size caps the preload when it is smaller than the
              // maximum size or when the maximum is negative, and the full-cache mode is then
              // dropped. With a maximum of 500 and an initial size of 200, 200 rows load and
              // isFullCacheNeeded becomes false.
              if ((initMaxSize > 0) && ((initMaxSize < maxSize) || (maxSize < 0))) {
                isFullCacheNeeded = false;
                maxSize = initMaxSize;
              }

              // A zero or negative size leaves the row count unbounded.
              if (maxSize > 0) {
                query.setMaxRows(maxSize);
              }

              if (!querySnt.equals("*")) {
                QueryBuilder builder = query.getQueryBuilder();
                builder.addWhere(querySnt);
              }

              if (cache.getInitialCacheFetchSize() > 0) {
                query.set_FetchSize(cache.getInitialCacheFetchSize());
              }

              // The result set type and concurrency for the initial load come from the table
              // configuration.
              query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(), cache.getTableConfiguration().getInitCachesResultSetConcurrency());
              query.setLoadData(true);
              // The single getNextDO call runs the query with data loading turned on; the object
              // it returns is not kept.
              query.getNextDO();
            }
          } catch (DatabaseManagerException e) {
            throw new DataObjectException("INTERNAL ERROR: unexpected DatabaseManagerException", e);
          } catch (NonUniqueQueryException ex) {
            throw new ObjectIdException("Duplicate ObjectId");
          }
        } else {
          // With no database registered yet, the preload runs through a temporary transaction on
          // the default database.
          DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());

          // we need no old objects, so clear cache
          _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();

          EmployeeQuery query = new EmployeeQuery(tmpTransaction);

          if (queryTimeoutCacheInit > 0) {
            query.set_QueryTimeout(queryTimeoutCacheInit);
          }

          if (queryTimeLimitCacheInit > 0) {
            query.setQueryTimeLimit(queryTimeLimitCacheInit);
          }

          if (maxExecuteTimeCacheInit > 0) {
            query.setMaxExecuteTime(maxExecuteTimeCacheInit);
          }

          query.hitDatabase();

          int initMaxSize = 0;
          if (cache.getInitialDSCacheSize() > 0) {
            initMaxSize = cache.getInitialDSCacheSize();
          }

          if ((initMaxSize > 0) && ((initMaxSize < maxSize) || (maxSize < 0))) {
            isFullCacheNeeded = false;
            maxSize = initMaxSize;
          }

          if (maxSize > 0) {
            try {
              query.setMaxRows(maxSize);
            } catch (NonUniqueQueryException nuEx) {
              // A NonUniqueQueryException from setMaxRows is printed, and the preload still runs
              // without the row cap.
              System.err.println("NonUniqueQueryException in refreshCache() method : " + "too many rows were      found.");
            }
          }

          if (!querySnt.equals("*")) {
            QueryBuilder builder = query.getQueryBuilder();
            builder.addWhere(querySnt);
          }

          try {
            if (cache.getInitialCacheFetchSize() > 0) {
              query.set_FetchSize(cache.getInitialCacheFetchSize());
            }

            query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(), cache.getTableConfiguration().getInitCachesResultSetConcurrency());
            query.setLoadData(true);

            query.getNextDO();

            // The temporary transaction is released here only after a successful fetch.
            tmpTransaction.release();
          } catch (NonUniqueQueryException ex) {
            throw new ObjectIdException("Duplicate ObjectId");
          }
        }
      }
    }

    // Counters are reset after the load so the preload queries do not show in the statistics.
    cache.refreshStatistics();
    asynchCacheLoadNeeded = false;
  } // refreshCache method

  /**
   * Used to turn caches off
   */
  public static void disableCaching() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {
    // Only the data-struct cache, administration 0, is disabled; the flag lets enableCaching know
    // a reload is due.
    isDisabledCaching = true;
    getConfigurationAdministration().getCacheAdministration(0).disable();
  }

  /**
   * Used to turn turn caches on
   */
  public static void enableCaching() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {
    // Runs only after disableCaching. It re-enables administration 0 and repeats refreshCache's
    // full-cache decision and preload, but skips cache.checkFull() and leaves the statistics as
    // they are.
    if (isDisabledCaching) {
      // cache data structure is disabled too
      getConfigurationAdministration().getCacheAdministration(0).enable();

      int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();
      int queryTimeoutCacheInit = cache.getQueryTimeoutCacheInit();
      int queryTimeLimitCacheInit = cache.getQueryTimeLimitCacheInit();
      int maxExecuteTimeCacheInit = cache.getMaxExecuteTimeCacheInit();

      if (maxSize != 0) {
        if (cache.isFull()) {
          // The full-cache count limit is read as in refreshCache: 0 never keeps the whole table,
          // a positive limit keeps it only below that row count, and a negative one always does.
          if (cache.getTableConfiguration().getFullCacheCountLimit() == 0) {
            // don't load all rows into the cache
            isFullCacheNeeded = false;
          } else if (cache.getTableConfiguration().getFullCacheCountLimit() > 0) {
            int numOfRows = 0;

            if (usedDatabase != null) {
              try {
                Iterator i = usedDatabase.iterator();

                while (i.hasNext()) {
                  String database = (String) i.next();
                  EmployeeQuery query = new EmployeeQuery(database);
                  if (queryTimeoutCacheInit > 0) {
                    query.set_QueryTimeout(queryTimeoutCacheInit);
                  }

                  if (queryTimeLimitCacheInit > 0) {
                    query.setQueryTimeLimit(queryTimeLimitCacheInit);
                  }

                  if (maxExecuteTimeCacheInit > 0) {
                    query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                  }

                  numOfRows = query.getCount();
                }
              } catch (DatabaseManagerException e) {
                throw new DataObjectException("INTERNAL ERROR: unexpected DatabaseManagerException", e);
              } catch (NonUniqueQueryException ex) {
                throw new ObjectIdException("Duplicate ObjectId");
              }
            } else {
              // Counts rows through a temporary transaction on the default database when no
              // database is registered yet.
              DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());

              // we need no old objects, so clear cache
              _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();

              EmployeeQuery query = new EmployeeQuery(tmpTransaction);
              if (queryTimeoutCacheInit > 0) {
                query.set_QueryTimeout(queryTimeoutCacheInit);
              }

              if (queryTimeLimitCacheInit > 0) {
                query.setQueryTimeLimit(queryTimeLimitCacheInit);
              }

              if (maxExecuteTimeCacheInit > 0) {
                query.setMaxExecuteTime(maxExecuteTimeCacheInit);
              }

              try {
                numOfRows = query.getCount();
                tmpTransaction.release();
              } catch (NonUniqueQueryException ex) {
                throw new ObjectIdException("Duplicate ObjectId");
              }
            }

            if (numOfRows < cache.getTableConfiguration().getFullCacheCountLimit()) {
              isFullCacheNeeded = true;
            } else {
              isFullCacheNeeded = false;
            }
          } else {
            // load all data into cache
            isFullCacheNeeded = true;
          }
        }

        // A null initial query skips the preload; "*" means no filter, and any other text becomes
        // a raw WHERE condition.
        String querySnt = cache.getInitialQueryCache();
        if (querySnt != null) {
          if (usedDatabase != null) {
            try {
              Iterator i = usedDatabase.iterator();

              while (i.hasNext()) {
                String database = (String) i.next();
                EmployeeQuery query = new EmployeeQuery(database);
                if (queryTimeoutCacheInit > 0) {
                  query.set_QueryTimeout(queryTimeoutCacheInit);
                }

                if (queryTimeLimitCacheInit > 0) {
                  query.setQueryTimeLimit(queryTimeLimitCacheInit);
                }

                if (maxExecuteTimeCacheInit > 0) {
                  query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                }

                query.hitDatabase();

                int initMaxSize = 0;
                if (cache.getInitialDSCacheSize() > 0) {
                  initMaxSize = cache.getInitialDSCacheSize();
                }

                // A positive initial size below the maximum, or any positive initial size when the
                // maximum is negative, caps the preload and drops full-cache mode.
                if ((initMaxSize > 0) && ((initMaxSize < maxSize) || (maxSize < 0))) {
                  isFullCacheNeeded = false;
                  maxSize = initMaxSize;
                }

                if (maxSize > 0) {
                  query.setMaxRows(maxSize);
                }

                if (cache.getInitialCacheFetchSize() > 0) {
                  query.set_FetchSize(cache.getInitialCacheFetchSize());
                }

                query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(), cache.getTableConfiguration().getInitCachesResultSetConcurrency());
                query.setLoadData(true);

                if (!querySnt.equals("*")) {
                  QueryBuilder builder = query.getQueryBuilder();
                  builder.addWhere(querySnt);
                }

                // One getNextDO call runs the preload query; the returned object is discarded.
                query.getNextDO();
              }
            } catch (DatabaseManagerException e) {
              throw new DataObjectException("INTERNAL ERROR: unexpected DatabaseManagerException", e);
            } catch (NonUniqueQueryException ex) {
              throw new ObjectIdException("Duplicate ObjectId");
            }

          } else {
            DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());

            // we need no old objects, so clear cache
            _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();

            EmployeeQuery query = new EmployeeQuery(tmpTransaction);

            if (queryTimeoutCacheInit > 0) {
              query.set_QueryTimeout(queryTimeoutCacheInit);
            }

            if (queryTimeLimitCacheInit > 0) {
              query.setQueryTimeLimit(queryTimeLimitCacheInit);
            }

            if (maxExecuteTimeCacheInit > 0) {
              query.setMaxExecuteTime(maxExecuteTimeCacheInit);
            }

            query.hitDatabase();

            int initMaxSize = 0;
            if (cache.getInitialDSCacheSize() > 0) {
              initMaxSize = cache.getInitialDSCacheSize();
            }

            if ((initMaxSize > 0) && ((initMaxSize < maxSize) || (maxSize < 0))) {
              isFullCacheNeeded = false;
              maxSize = initMaxSize;
            }

            if (maxSize > 0) {
              try {
                query.setMaxRows(maxSize);
              } catch (NonUniqueQueryException nuEx) {
                // A NonUniqueQueryException from setMaxRows goes to standard output here, and the
                // preload continues.
                System.out.println("NonUniqueQueryException in enableCache()" + " method : too many rows were found.");
              }
            }
            if (!querySnt.equals("*")) {
              QueryBuilder builder = query.getQueryBuilder();
              builder.addWhere(querySnt);
            }

            try {
              if (cache.getInitialCacheFetchSize() > 0) {
                query.set_FetchSize(cache.getInitialCacheFetchSize());
              }
              query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(), cache.getTableConfiguration().getInitCachesResultSetConcurrency());
              query.setLoadData(true);

              query.getNextDO();
              tmpTransaction.release();
            } catch (NonUniqueQueryException ex) {
              throw new ObjectIdException("Duplicate ObjectId");
            }
          }
        }
      }
      // Recorded as loaded so no asynchronous load is still pending.
      asynchCacheLoadNeeded = false;
    }
  } // enableCaching method

  /**
   * Writes new object in the object cache
   */
  public static synchronized void addToCache(EmployeeDataStruct newDS) {

    // Empty structs are refused only while the cache is full and the whole table is wanted, since
    // such an entry would stand in for a real row.
    if (newDS.isEmpty()) {
      if (cache.isFull() && isFullCacheNeeded) {
        Error err = new Error("empty DS");
        DODS.getLogChannel().write(3, newDS.toString(), err);
        throw err;
      }
    }

    // Every cached struct must be read-only, because other instances adopt cached structs as their
    // originalData and only write to duplicates. Both checks log at level 3 and throw an Error
    // rather than an exception.
    if (!newDS.readOnly) {
      Error err = new Error("not read only goes to Hollywood");
      DODS.getLogChannel().write(3, newDS.toString(), err);
      throw err;
    }

    cache.addDataStruct(newDS);
  }

  /**
   * Writes new object in the object cache
   */
  public void addToCache() {
    // Caches this object's original struct, not its pending copy.
    addToCache((EmployeeDataStruct) originalData_get());
  }

  /**
   * Updates single object in the object cache
   */
  public static synchronized EmployeeDataStruct updateCache(EmployeeDataStruct updDS) {
    // The cache may return the struct it already holds; that one is returned when present,
    // otherwise the argument itself.
    EmployeeDataStruct ret = (EmployeeDataStruct) cache.updateDataStruct(updDS);
    if (ret == null) {
      return updDS;
    } else {
      return ret;
    }
  }

  /**
   * Updates single object in the object cache
   */
  public void updateCache() {
    updateCache((EmployeeDataStruct) originalData_get());
  } // updateCache()

  /**
   * Deletes single object from the object cache
   */
  public static synchronized EmployeeDataStruct deleteFromCache(EmployeeDataStruct data) {
    // Returns its argument unchanged, whatever the cache did.
    cache.deleteDataStruct(data);
    return data;
  }

  /**
   * Removes single object from the object cache
   */
  public static synchronized void removeFromCache(String dbName, String handle) {
    // Builds the same key the rest of the class uses: database "hr" and handle "42" give
    // "hr.Employee.42".
    String cacheHandle = dbName + "." + tableName + "." + handle;
    cache.removeDataStruct(cacheHandle);
  }

  /**
   * Deletes single object from the object cache
   */
  public void deleteFromCache() {
    deleteFromCache((EmployeeDataStruct) originalData_get());
  }

  /**
   * Removes single object from the object cache. You can use this method to free memory used by
   * EmployeeDO. evict()
   * @return The object's EmployeeDataStruct value is returned in order to check if it is
   *         successfully removed. If the method returns null, it means the object's EmployeeDataStruct
   *         object wasn't removed.
   */
  public static synchronized EmployeeDataStruct removeFromCache(EmployeeDataStruct data) {
    // A null return means the cache held no such struct.
    return (EmployeeDataStruct) cache.removeDataStruct(data);
  }

  public void evict() {
    // Virgin objects are never cached, so only persistent ones are evicted; the instance keeps its
    // structs and values.
    if (isPersistent()) {
      removeFromCache((EmployeeDataStruct) originalData_get());
    }
  }

  /**
   * Removes multiple objects from the object cache
   */
  public static void evict(EmployeeDataStruct[] DSs) {
    for (int i = 0; i < DSs.length; i++) {
      removeFromCache(DSs[i]);
    }
  }

  /**
   * Removes multiple objects from the object cache
   */
  public static void evict(String dbName, String[] handles) {
    // A null array of handles is ignored.
    if (handles != null) {
      for (int i = 0; i < handles.length; i++) {
        removeFromCache(dbName, handles[i]);
      }
    }
  }

  /**
   * Counts the table's rows only when the synchronous load limit or the simple-cache limit is
   * positive; with both at zero or below, nothing changes.
   */
  private static void calculateCacheParameters() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {
    int numOfRows = 0;
    int synchLoadRowCountLimit = cache.getSynchLoadRowCountLimit();
    int simpleCacheRowCountLimit = cache.getSimpleCacheRowCountLimit();

    if ((synchLoadRowCountLimit > 0) || (simpleCacheRowCountLimit > 0)) {
      if (usedDatabase != null) {
        try {
          Iterator i = usedDatabase.iterator();

          while (i.hasNext()) {
            String database = (String) i.next();
            EmployeeQuery query = new EmployeeQuery(database);
            numOfRows = query.getCount();
          }
        } catch (DatabaseManagerException e) {
          throw new DataObjectException("INTERNAL ERROR: unexpected DatabaseManagerException", e);
        } catch (NonUniqueQueryException ex) {
          throw new ObjectIdException("Duplicate ObjectId");
        }
      } else {
        // With no database registered yet, the count runs through a temporary transaction on the
        // default database, released in the finally block.
        DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());

        EmployeeQuery query = new EmployeeQuery(tmpTransaction);

        try {
          numOfRows = query.getCount();
        } catch (NonUniqueQueryException ex) {
          throw new ObjectIdException("Duplicate ObjectId");
        } finally {
          tmpTransaction.release();
        }
      }
      // A table at or above the synchronous load limit that has no asynchronous priority yet gets
      // a cache returned by UpdateConfigurationAdministration.setAsynchLoadPriority, called with
      // the row count. With a limit of 10000 and 25000 rows this happens, and the static
      // initializer then skips the synchronous load.
      if ((synchLoadRowCountLimit > 0) && (numOfRows >= synchLoadRowCountLimit)) {
        if (getAsynchLoadPriority() < 0) {
          cache = (DataStructCache) UpdateConfigurationAdministration.setAsynchLoadPriority(cache, numOfRows);
        }
      }

      // At or above the simple-cache limit, the simple query cache, administration 1, gets a
      // maximum size of 0 and simpleCacheUsed becomes false.
      if ((simpleCacheRowCountLimit > 0) && (numOfRows >= simpleCacheRowCountLimit)) {
        simpleCacheUsed = false;
        UpdateConfigurationAdministration.setMaxCacheSize(cache.getCacheAdministration(1), 0);
      }
    }
  }

  // public methods
  /**
   * Loads data for this DO. If DO has already been loaded, this WILL destroy any changes you have
   * made and reload the data.
   */
  public void refresh() throws DataObjectException {
    // loadData adopts the freshly fetched object's structs, so edits made through setters are
    // lost; any failure is wrapped with the object id.
    try {
      loadData();
    } catch (Exception e) {
      throw new DataObjectException("Unable to load data for " + "EmployeeDO" + " id=" + get_OId() + ", error = ", e);
    }
  }

  /**
   * Loads data for multiple objects.
   */
  public static void refresh(EmployeeDO[] DOs) throws DataObjectException {
    // Stops at the first object that fails to load; later elements keep their current data.
    for (int i = 0; i < DOs.length; i++) {
      DOs[i].refresh();
    }
  }

  /**
   * Refresshes cache base on query text.
   */
  public static void refresh(String querySnt) throws QueryException {
    // Evicts from the shared cache every row that matches the given raw WHERE text, leaving the
    // objects that already hold those structs untouched; later lookups by those ids miss the
    // cache.
    QueryBuilder qb;

    try {
      qb = new QueryBuilder();
      qb.select(PrimaryKey);
      qb.addWhere(querySnt);
      // Handles are built with the default logical database name, so only entries of that database
      // are evicted.
      String database = get_logicalDBName();
      RDBRow row;

      try {
        while (null != (row = qb.getNextRow())) {

          BigDecimal objId = row.get(PrimaryKey).getBigDecimal();
          String handle = objId.toString();
          removeFromCache(database, handle);
        }
      } catch (Exception e) {
        // Any failure while reading rows becomes a QueryException, which the outer catch wraps
        // once more with the text of its message.
        throw new QueryException(" Query Exception occured,");
      }
    } catch (Exception ex) {
      throw new QueryException("Error in refresh(String) of DO object: " + ex.getMessage());
    }
  }

  /**
   * constructor for virgin object
   */
  public static EmployeeDO createVirgin() throws DatabaseManagerException, ObjectIdException {
    try {
      // JTA use is read from "DB.<name>.JTA", falling back to "defaults.JTA" and then to false.
      // When it is on, the virgin object is bound to a new transaction.
      boolean useJTA = DODS.getDatabaseManager().getConfig().getBoolean("DB." + get_logicalDBName() + ".JTA", DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false));

      if (useJTA) {
        return new EmployeeDO(DODS.getDatabaseManager().createTransaction(get_logicalDBName()));
      }
    } catch (ConfigException ce) {
      // default is no JTA
    } catch (SQLException sqe) {
      // default is no JTA
    }
    // Without JTA, or when the configuration cannot be read, the object has no transaction.
    return new EmployeeDO();
  }

  /**
   * constructor for virgin object
   */
  public static EmployeeDO createVirgin(DBTransaction dbTrans) throws DatabaseManagerException, ObjectIdException {
    // A null transaction is accepted and yields an object tied to the default logical database.
    return new EmployeeDO(dbTrans);
  }

  /**
   * constructor for virgin object
   */
  public static EmployeeDO createVirgin(String dbName) throws DatabaseManagerException, ObjectIdException {
    // A null name means the default logical database.
    if (dbName == null) {
      dbName = get_logicalDBName();
    }

    return new EmployeeDO(dbName);
  }

  /**
   * constructor for existing object
   */
  public static EmployeeDO createExisting(BigDecimal bd) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    // The public createExisting methods always query the table through publicCreateExisting, while
    // the ceInternal methods try the transaction cache and the shared cache first.
    return EmployeeDO.publicCreateExisting(null, bd, null);
  }

  public static EmployeeDO ceInternal(BigDecimal bd) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    // A null key gives a null object rather than an exception.
    if (null == bd) {
      return null;
    }

    return EmployeeDO.ceInternal(new ObjectId(bd));
  }

  public static EmployeeDO ceInternal(BigDecimal bd, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    // A null key gives null; otherwise the lookup goes through the transaction cache of dbTrans
    // first.
    if (null == bd) {
      return null;
    }

    return EmployeeDO.ceInternal(new ObjectId(bd), dbTrans);
  }

  /**
   * constructor for existing object
   */
  public static EmployeeDO createExisting(BigDecimal bd, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    return EmployeeDO.publicCreateExisting(null, bd, dbTrans);
  }

  /**
   * constructor for existing object
   */
  public static EmployeeDO createExisting(String dbName, BigDecimal bd) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    return EmployeeDO.publicCreateExisting(dbName, bd, null);
  }

  public static EmployeeDO ceInternal(String dbName, BigDecimal bd) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    if (null == bd) {
      return null;
    }

    // The database name is defaulted before the key is wrapped, so the lookup key never starts
    // with "null.".
    if (null == dbName) {
      dbName = get_logicalDBName();
    }

    return EmployeeDO.ceInternal(dbName, new ObjectId(bd));
  }

  /**
   * constructor for existing object
   */
  public static EmployeeDO createExisting(String handle) {
    EmployeeDO ret = null;

    try {
      // The handle must be a decimal number. A parse failure and any lookup error are both logged
      // at level 7 and give null, so callers cannot tell them apart.
      BigDecimal bd = new BigDecimal(handle);

      ret = EmployeeDO.publicCreateExisting(null, bd, null);
    } catch (Exception e) {
      printMsg(7, " EmployeeDO class\n : Create existing failed");
    }
    return ret;
  }

  public static EmployeeDO ceInternal(String handle) {
    EmployeeDO ret = null;

    try {
      // Same parsing as createExisting(String), but the id goes through the cache-first ceInternal
      // path.
      BigDecimal bd = new BigDecimal(handle);
      ret = EmployeeDO.ceInternal(bd);
    } catch (Exception e) {
      printMsg(7, " EmployeeDO class\n : Create existing failed");
    }
    return ret;
  }

  /**
   * constructor for existing object
   */
  public static EmployeeDO createExisting(String handle, DBTransaction dbTrans) {
    EmployeeDO ret = null;

    try {
      BigDecimal bd = new BigDecimal(handle);

      // The id is looked up in the database through the given transaction; a bad handle or any
      // error gives null.
      ret = EmployeeDO.publicCreateExisting(null, bd, dbTrans);
    } catch (Exception e) {
      printMsg(7, " EmployeeDO class\n : Create existing failed");
    }
    return ret;
  }

  public static EmployeeDO ceInternal(String handle, DBTransaction dbTrans) {
    EmployeeDO ret = null;

    try {
      BigDecimal bd = new BigDecimal(handle);

      ret = EmployeeDO.ceInternal(bd, dbTrans);
    } catch (Exception e) {
      printMsg(7, " EmployeeDO class\n : Create existing failed");
    }
    return ret;
  }

  /**
   * constructor for existing object
   */
  public static EmployeeDO createExisting(String dbName, String handle) {
    EmployeeDO ret = null;

    try {
      BigDecimal bd = new BigDecimal(handle);

      // The row is read from the named database, or from the default one when the name is null;
      // failures give null.
      ret = EmployeeDO.publicCreateExisting(dbName, bd, null);
    } catch (Exception e) {
      printMsg(7, " EmployeeDO class\n : Create existing failed");
    }
    return ret;
  }

  public static EmployeeDO ceInternal(String dbName, String handle) {
    // The name is defaulted before parsing, and a bad handle gives null.
    if (null == dbName) {
      dbName = get_logicalDBName();
    }
    EmployeeDO ret = null;

    try {
      BigDecimal bd = new BigDecimal(handle);

      ret = EmployeeDO.ceInternal(dbName, bd);
    } catch (Exception e) {
      printMsg(7, " EmployeeDO class\n : Create existing failed");
    }
    return ret;
  }

  /**
   * constructor for existing object, looked up in the transaction cache first
   */
  public static EmployeeDO ceInternal(ObjectId id, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    boolean isNewDO = true;

    if (null == id) {
      return null;
    }

    // The key uses the default logical database name, not the transaction's, so objects are found
    // here only under the default database's handles.
    String cacheHandle = get_logicalDBName() + "." + tableName + "." + id.toString();

    EmployeeDO ret = null;

    EmployeeDataStruct data = null;

    // A hit in the transaction cache returns the same instance already in use in that transaction;
    // isNewDO turns false, so its state is not reset further down.
    if (null != dbTrans) {
      if (_tr_(dbTrans).getTransactionCache() != null) {
        ret = (EmployeeDO) _tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
        isNewDO = (ret == null);
      }
    }

    if (ret == null) {
      ret = (EmployeeDO) createDO(id, dbTrans);
    }

    // An empty struct is filled from the shared cache when possible; a cached struct is adopted as
    // the original and is not copied.
    if (ret.get_DataStruct().isEmpty()) {
      data = findCachedObjectByHandle(cacheHandle);
      if (data != null) {
        ret.originalData_set(data);

      } else if (cacheHandle.startsWith("null.")) {
        DODS.getLogChannel().write(3, "cache handle starts with null" + ", get_logicalDBName()=" + get_logicalDBName(), new Throwable());
      } else if (cache.isFull() && isFullCacheNeeded) {
        if (DODS.getLogChannel().isEnabled(7)) {
          printMsg(7, "==================");
          printMsg(7, "datastruct cache size " + cache.getCacheAdministration(0).getCacheSize());
          printMsg(7, "simple qry cache size " + cache.getCacheAdministration(1).getCacheSize());
          printMsg(7, "complex qy cache size " + cache.getCacheAdministration(2).getCacheSize());
          printMsg(7, "multij qry cache size " + cache.getCacheAdministration(3).getCacheSize());
          printMsg(7, "cache content " + cache.getCacheContent());
          printMsg(7, "data not found in cache for " + cacheHandle);
          printMsg(7, "==================");
        }
      }
    }

    // Only objects created in this call are marked persistent and, further down, clean; a
    // transaction-cache hit keeps its pending changes.
    if (isNewDO) {
      ret.setPersistent(true);
    }

    // Lazy loading applies only outside full-cache mode: it counts the deferral and leaves the
    // struct empty so checkLoad fills it on first access. Otherwise an empty struct is loaded now.
    if ((cache.getTableConfiguration().isLazyLoading()) && (!cache.isFull() || !isFullCacheNeeded)) {
      statistics.incrementLazyLoadingNum();
    } else {
      if (ret.get_DataStruct().isEmpty()) {
        ret.loadData();
      }
    }

    if (isNewDO) {
      ret.markClean();
    }

    return ret;
  }

  /**
   * protected constructor for existing object
   */
  protected static EmployeeDO ceInternal(ObjectId id) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    if (null == id) {
      return null;
    }

    return EmployeeDO.ceInternal(id, null);
  }

  /**
   * protected constructor for existing object
   */
  protected static EmployeeDO ceInternal(String dbName, ObjectId id) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    // The name is defaulted first, so the cache key always names a database.
    if (null == dbName) {
      dbName = get_logicalDBName();
    }

    if (null == id) {
      return null;
    }

    EmployeeDO ret = null;

    EmployeeDataStruct data = null;

    String cacheHandle = dbName + "." + tableName + "." + id.toString();

    // check for old version in cache
    data = findCachedObjectByHandle(cacheHandle);
    // A shared-cache hit builds the object with createDO from the cached struct's id and adopts
    // the struct, returning it persistent but without markClean.
    if (data != null) {
      ret = (EmployeeDO) createDO(data.get_OId());
      if (ret != null) {
        ret.originalData_set(data);
        ret.setPersistent(true);
      }
      return ret;
    }

    // On a miss the object is tied to the requested database and marked persistent before the load
    // decision.
    ret = new EmployeeDO(dbName, id);

    ret.setPersistent(true);

    // Loading is deferred when lazy loading is on and full-cache mode is off; otherwise the row is
    // read now.
    if ((cache.getTableConfiguration().isLazyLoading()) && (!cache.isFull() || !isFullCacheNeeded)) {
      statistics.incrementLazyLoadingNum();
    } else {
      ret.loadData();
    }

    ret.markClean();

    return ret;
  }

  /**
   * protected constructor for existing object
   */
  protected static EmployeeDO ceInternal(ResultSet rs) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    // A null result set gives null.
    if (null == rs) {
      return null;
    }

    return new EmployeeDO(rs);
  }

  /**
   * protected constructor for existing object
   */
  protected static EmployeeDO ceInternal(ResultSet rs, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    if (null == rs) {
      return null;
    }

    EmployeeDO ret = null;
    // The object id column is read first to build the transaction-cache key, again under the
    // default database name.
    BigDecimal tmpOid = rs.getBigDecimal(get_OIdColumnName());

    String cacheHandle = get_logicalDBName() + "." + tableName + "." + tmpOid;

    if (null != dbTrans) {
      if (_tr_(dbTrans).getTransactionCache() != null) {
        ret = (EmployeeDO) _tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
      }
    }

    // An instance already in the transaction is reused, and it is filled from this row only when
    // it has no data yet, so its pending edits survive.
    if (null != ret) {
      if (!ret.isLoaded()) {

        ret.initFromResultSet(rs);
      }
      return ret;
    }

    // With an explicit OrderedResultSet style the object is created from its id and then filled
    // from the row; otherwise the result-set constructor reads the row itself.
    if (useOrderedWithTable != null) {
      ret = new EmployeeDO(new ObjectId(tmpOid), dbTrans);
      ret.initFromResultSet(rs);
    } else {
      ret = new EmployeeDO(rs, dbTrans);
    }

    return ret;
  }

  /**
   * protected constructor for existing object
   */
  protected static EmployeeDO ceInternal(String dbName, ResultSet rs) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    if (null == dbName) {
      dbName = get_logicalDBName();
    }

    if (null == rs) {
      return null;
    }

    // The name is defaulted before the result-set constructor registers it and reads the row.
    return new EmployeeDO(dbName, rs);
  }

  /**
   * protected constructor for existing object
   */
  protected static EmployeeDO ceInternal(RDBRow row) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    if (null == row) {
      return null;
    }

    RDBColumnValue pk = null;

    // The nested lookup runs inside the try, so any failure it raises is also reported as a row
    // without the primary key.
    try {
      pk = row.get(PrimaryKey);
      return EmployeeDO.ceInternal(pk);
    } catch (Exception e) {
      throw new DataObjectException("Cannot create EmployeeDO, row does not" + " contain EmployeeDO primary key.");
    }
  }

  /**
   * protected constructor for existing object
   */
  protected static EmployeeDO ceInternal(RDBRow row, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    if (null == row) {
      return null;
    }

    RDBColumnValue pk = null;

    try {
      // Same as the row overload without a transaction, but the id is resolved through the
      // transaction's cache first.
      pk = row.get(PrimaryKey);
      return EmployeeDO.ceInternal(pk, dbTrans);
    } catch (Exception e) {
      throw new DataObjectException("Cannot create EmployeeDO, row does not" + " contain EmployeeDO primary key.");
    }
  }

  /**
   * protected constructor for existing object
   */
  protected static EmployeeDO ceInternal(String dbName, RDBRow row) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    if (null == dbName) {
      dbName = get_logicalDBName();
    }

    if (null == row) {
      return null;
    }

    RDBColumnValue pk = null;

    try {
      // The key is resolved in the named database, which defaults when null.
      pk = row.get(PrimaryKey);
      return EmployeeDO.ceInternal(dbName, pk);
    } catch (Exception e) {
      throw new DataObjectException("Cannot create EmployeeDO, row does not" + " contain EmployeeDO primary key.");
    }
  }

  /**
   * protected constructor for existing object
   */
  protected static EmployeeDO ceInternal(RDBColumnValue pk) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    if (null == pk) {
      return null;
    }

    // Values are checked against PrimaryKey with RDBColumnValue.equals before their key is used.
    if (!pk.equals(PrimaryKey)) {
      throw new DataObjectException("Cannot create EmployeeDO, RDBColumnValue" + " is not EmployeeDO.PrimaryKey.");
    }

    BigDecimal bd = null;

    try {
      bd = pk.getBigDecimal();
    } catch (Exception e) {
      throw new DataObjectException("Cannot create EmployeeDO, bad primary key.");
    }

    // A null key value gives a null object rather than an exception.
    if (null == bd) {
      return null;
    }

    return EmployeeDO.ceInternal(bd);
  }

  /**
   * protected constructor for existing object
   */
  protected static EmployeeDO ceInternal(RDBColumnValue pk, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    if (null == pk) {
      return null;
    }

    // A value from any column other than the primary key is refused.
    if (!pk.equals(PrimaryKey)) {
      throw new DataObjectException("Cannot create EmployeeDO, RDBColumnValue" + " is not EmployeeDO.PrimaryKey.");
    }

    BigDecimal bd = null;

    try {
      bd = pk.getBigDecimal();
    } catch (Exception e) {
      throw new DataObjectException("Cannot create EmployeeDO, bad primary key.");
    }

    // A null key value gives null.
    if (null == bd) {
      return null;
    }

    return EmployeeDO.ceInternal(bd, dbTrans);
  }

  /**
   * protected constructor for existing object
   */
  protected static EmployeeDO ceInternal(String dbName, RDBColumnValue pk) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    if (null == dbName) {
      dbName = get_logicalDBName();
    }

    if (null == pk) {
      return null;
    }

    // The column check applies for a named database as well.
    if (!pk.equals(PrimaryKey)) {
      throw new DataObjectException("Cannot create EmployeeDO, RDBColumnValue" + " is not EmployeeDO.PrimaryKey.");
    }

    BigDecimal bd = null;

    try {
      bd = pk.getBigDecimal();
    } catch (Exception e) {
      throw new DataObjectException("Cannot create EmployeeDO, bad primary key.");
    }

    if (null == bd) {
      return null;
    }

    return EmployeeDO.ceInternal(dbName, bd);
  }

  /**
   * constructor for new object with specified data. use it to construct existing objects
   */
  public static EmployeeDO createCopy(EmployeeDataStruct data) throws DatabaseManagerException, ObjectIdException {
    // Builds a view object that references the given struct as its original without copying it; a
    // setter later duplicates it through checkLoad. The copy is not marked clean.
    EmployeeDO ret = new EmployeeDO(true);
    ret.originalData_set(data);
    return ret;
  }

  /**
   * constructor for new object with specified data. use it to construct existing objects
   */
  public static EmployeeDO createCopy(EmployeeDataStruct data, DBTransaction dbTrans) throws DatabaseManagerException, ObjectIdException {
    // The view object is bound to dbTrans and marked clean after taking the struct.
    EmployeeDO ret = new EmployeeDO(true, dbTrans);

    ret.originalData_set(data);

    ret.markClean();
    return ret;
  }

  /**
   * constructor for new object with specified data. use it to construct existing objects
   */
  public static EmployeeDO createCopy(String dbName, EmployeeDataStruct data) throws DatabaseManagerException, ObjectIdException {
    if (dbName == null) {
      dbName = get_logicalDBName();
    }

    // Uses the non-view constructor for the named database, then adopts the given struct and marks
    // the object clean.
    EmployeeDO ret = new EmployeeDO(dbName);
    ret.originalData_set(data);
    ret.markClean();
    return ret;
  }

  /**
   * Constructor for new object with specified orig. use it to make a copy of the existing object
   */
  public static EmployeeDO createCopy(EmployeeDO orig) throws DatabaseManagerException, ObjectIdException {
    if (null == orig) {
      return null;
    }

    // The copy shares orig's original struct and transaction and takes over its persistent flag;
    // an orig without an original struct yields an empty view object.
    EmployeeDO ret = new EmployeeDO(true);

    if (null != orig.originalData_get()) {
      ret.originalData_set(orig.originalData_get());
      ret.markClean();
      ret.transaction = orig.transaction;
      ret.setPersistent(orig.isPersistent());
    }
    return ret;
  }

  /**
   * Constructor for new object with specified orig. use it to make a copy of the existing object
   */
  public static EmployeeDO createCopy(EmployeeDO orig, DBTransaction dbTrans) throws DatabaseManagerException, ObjectIdException {
    if (null == orig) {
      return null;
    }

    // Unlike the overload without a transaction, the copy's transaction is dbTrans rather than
    // orig's.
    EmployeeDO ret = new EmployeeDO(true, dbTrans);

    if (null != orig.originalData_get()) {
      ret.originalData_set(orig.originalData_get());
      ret.markClean();
      ret.setPersistent(orig.isPersistent());
    }
    return ret;
  }

  /**
   * Constructor for new object with specified orig. use it to make a copy of the existing object
   */
  public static EmployeeDO createCopy(String dbName, EmployeeDO orig) throws DatabaseManagerException, ObjectIdException {
    if (dbName == null) {
      dbName = get_logicalDBName();
    }

    if (null == orig) {
      return null;
    }

    EmployeeDO ret = new EmployeeDO(dbName);

    // Copies only when orig is loaded, and it takes get_DataStruct(), which is orig's writable
    // copy when orig has one.
    if (orig.isLoaded()) {
      ret.originalData_set(orig.get_DataStruct());
      ret.markClean();
      ret.transaction = orig.transaction;
      ret.setPersistent(orig.isPersistent());
    }
    return ret;
  }

  /**
   * This will unload data, so subsequent read/write operations will load/copy it once again from
   * database. using this method however does not guarantee up-to-date data. If you need up-to-date
   * data use refresh() method.
   */
  public void reload() {
    // Keeps the id and database name, drops both structs, and lets set_OId create a fresh empty
    // original, so the next access through checkLoad reloads the row.
    ObjectId _oid = get_OId();
    String _database = get_OriginDatabase();
    data = null;
    originalData = null;
    set_OId(_oid);
    get_DataStruct().set_Database(_database);
  }

  /**
   * Set only by set_OId; equals, hashCode and hasMatchingHandle all depend on it.
   */
  private String __the_handle;

  /**
   * Returns string by which objects are hashed, that is it returns string representation of object
   * id number.
   */
  public String get_Handle() throws DatabaseManagerException {
    // Throws DatabaseManagerException until set_OId has run.
    if (null == __the_handle) {
      throw new DatabaseManagerException("ID not set ");
    }
    return __the_handle;
  }

  public String get_CacheHandle() throws DatabaseManagerException {
    // Database "hr" and handle "42" give "hr.Employee.42", the key format used by the shared
    // cache.
    return get_OriginDatabase() + "." + getTableName() + "." + get_Handle();
  }

  /**
   * Convenient static method that instantiates the DO.
   */
  public static GenericDO createDO(ObjectId oid) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    // Builds the object for the default logical database without a transaction.
    return new EmployeeDO(oid);
  }

  public static GenericDO createDO(ObjectId oid, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    // Builds the object bound to dbTrans and registered in its transaction cache.
    return new EmployeeDO(oid, dbTrans);
  }

  protected boolean deleted;

  public boolean hasMatchingHandle(String handle) {
    // An object whose id has never been set matches no handle.
    if (null == __the_handle) {
      return false;
    }

    return __the_handle.equals(handle);
  }

  /**
   * find data structure in TransactionCache by its handle
   */
  public EmployeeDO findTransactionCachedObjectByHandle(String cacheHandle) {
    if (null == cacheHandle) {
      return null;
    }
    // Only objects bound to a transaction that has a transaction cache can find anything; all
    // others get null.
    if (get_transaction() != null && _tr_(get_transaction()).getTransactionCache() != null) {
      return (EmployeeDO) _tr_(get_transaction()).getTransactionCache().getDOByHandle(cacheHandle);
    } else {
      return null;
    }
  } // findTransactionCachedObjectByHandle method

  /**
   * find data structure in cache by its handle
   */
  public static EmployeeDataStruct findCachedObjectByHandle(String cacheHandle) {
    if (null == cacheHandle) {
      return null;
    }
    // A null handle gives null without asking the cache.
    return (EmployeeDataStruct) cache.getDataStructByHandle(cacheHandle);
  }

  protected void makeIdentical(EmployeeDO orig) {
    // Both instances end up referencing the same struct objects rather than copies.
    super.makeIdentical(orig);
    originalData = orig.originalData;
    data = orig.data;
  }

  public int get_Version() {
    // A pending copy carries the version that will be written, so it takes precedence.
    return (null != data ? data.get_Version() : super.get_Version());
  }

  public int get_NewVersion() {
    if (null != data) {
      return data.get_Version();
    }
    return super.get_Version();
  }

  public void set_Version(int _ver) {
    // A lower version is not applied; it only prints a stack trace. With the current version at 5,
    // setting 4 leaves it at 5.
    if (_ver < get_Version()) {
      new Throwable("WOW, (" + get_OId() + ") oldVer:" + get_Version() + ", new one is " + _ver).printStackTrace();
    } else if (null != data) {
      data.set_Version(_ver);
    } else {
      super.set_Version(_ver);
    }
  }

  public void set_NewVersion(int _ver) {
    try {
      // Touches the object through doTouch, which under a bound transaction takes write access and
      // raises the version when the lock runs; failures are only logged.
      doTouch();
    } catch (Exception e) {
      printMsg(7, " EmployeeDO class\n : can't set new version ");
    }
  }

  public void makeReadOnly() {
    // Write access is taken first so a writable copy exists, and that copy is then flagged
    // read-only.
    if (null == data) {
      try {
        checkLoad(true);

      } catch (Exception ex) {
        printMsg(7, " MakeReadOnly failed: " + "Database: " + get_OriginDatabase() + " EmployeeDO class" + ", oid: " + get_OId() + ", version: " + get_Version() + " \n");
        new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
      }
    }
    data.readOnly = true;
  }

  public void makeReadWrite() {
    // Takes write access when no copy exists yet, then clears the copy's read-only flag.
    if (null == data) {
      try {
        checkLoad(true);

      } catch (Exception ex) {
        printMsg(7, " MakeReadWrite failed: " + "Database: " + get_OriginDatabase() + " EmployeeDO class" + ", oid: " + get_OId() + ", version: " + get_Version() + " \n");
        new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
      }
    }
    data.readOnly = false;
  }

  static public EmployeeDO retrieveFromTxCache(CachedDBTransaction cbt, Object handle) {
    if (null == handle) {
      return null;
    }
    if (null == cbt) {
      return null;
    }
    if (null == cbt.getTransactionCache()) {
      return null;
    }
    // The key is built from the transaction's database name, unlike ceInternal, which uses the
    // default database name.
    String key = cbt.getDatabaseName() + "." + tableName + "." + handle.toString();

    return (EmployeeDO) cbt.getTransactionCache().getDOByHandle(key);
  }

  public ObjectId get_OId() {
    // Taken from the pending copy when one exists, else from the original.
    return get_DataStruct().get_OId();
  }

  protected void set_OId(ObjectId _oId) {

    // Creates an empty original struct when neither struct exists, as reload and dumpData need.
    if (get_DataStruct() == null) {
      originalData = new EmployeeDataStruct();
    }
    get_DataStruct().set_OId(_oId);
    __the_handle = _oId.toString();
    // The object is added to its transaction's cache again so the cache finds it under the new id.
    addToTransactionCache(this, get_transaction());
  }

  /**
   * Creates unique copy of an DO.
   */
  public synchronized Object cloneUnique() throws DatabaseManagerException, ObjectIdException {
    // The clone is a new object in the same transaction; it is returned holding a duplicate of
    // this object's current data.
    EmployeeDO _clone = new EmployeeDO(get_transaction());
    try {
      // just make it readable so data is always used for cloning
      checkLoad(false);
      // clone
      EmployeeDataStruct toClone = null != get_Data() ? (EmployeeDataStruct) get_Data() : (EmployeeDataStruct) originalData_get();

      if (null != toClone) {
        // The duplicate keeps the clone's own id and starts at version 0; the values of every
        // column come from this object.
        _clone.set_Data(toClone.duplicate());
        ((EmployeeDataStruct) _clone.get_Data()).set_OId((((EmployeeDataStruct) _clone.originalData_get()).get_OId()));
        ((EmployeeDataStruct) _clone.get_Data()).set_Version(0);
        this.changedFlags_set(true);
      }
    } catch (Exception e) {
      // Failures are logged with a stack trace, and the clone is still returned with whatever it
      // holds.
      printMsg(7, " cloneUnique failed: " + "Database: " + get_OriginDatabase() + " EmployeeDO class" + ", oid: " + get_Handle() + ", version: " + get_Version() + " \n");
      new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
    }
    // return unloaded clone
    return _clone;
  }

  /**
   * Returns true if the object is deleted.
   */
  public boolean isDeleted() {
    return deleted;
  }

  /**
   * Sets deleted flag for this object.
   */
  public void setDeleted(boolean flag) {
    deleted = flag;
  }

  public void finalizeInsert(boolean success) {
    // A failed insert of an object that never reached the table marks it deleted.
    if (!success) {
      if (!isPersistent()) {
        setDeleted(true);
      }
    }
    super.finalizeInsert(success);
    // After a successful insert the pending copy becomes the read-only original and the shared
    // cache is updated.
    if (success) {
      syncStructs(true);
    }
  }

  /**
   * A successful update folds the pending copy into the original and updates the shared cache.
   */
  public void finalizeUpdate(boolean success) {
    super.finalizeUpdate(success);
    if (success) {
      syncStructs(true);
    }
  }

  public void finalizeDelete(boolean success) {
    // A successful delete removes the original struct from the shared cache.
    super.finalizeDelete(success);
    if (success) {
      deleteFromCache();
    }
  }

  synchronized private void syncStructs(boolean _updateCache) {
    // The pending copy, if any, becomes the original, and the change flags are cleared. The
    // original must be made read-only before caching, because addToCache throws an Error for
    // writable structs.
    if (null != data) {
      originalData = data;
    }
    data = null;
    changedFlags_set(false);
    ((EmployeeDataStruct) originalData).readOnly = true;
    // After a statement the cache entry is updated; after reading a row from a result set it is
    // added.
    if (_updateCache) {
      updateCache();
    } else {
      addToCache();
    }
  }

  public boolean isVirgin() {
    return (!this.isPersistent());
  }

  public void makeVisible() {
    // Casts the cache to QueryCache, so a custom cache that is not one throws ClassCastException;
    // an unset handle is only printed.
    try {
      ((QueryCache) cache).makeVisible(get_CacheHandle());
    } catch (DatabaseManagerException dme) {
      System.err.println("makeVisible for " + super.toString() + "failed");
    }
  }

  public void makeInvisible() {
    // Same cast and handle lookup as makeVisible.
    try {
      ((QueryCache) cache).makeInvisible(get_CacheHandle());
    } catch (DatabaseManagerException dme) {
      System.err.println("makeInvisible for " + super.toString() + "failed");
    }
  }

  synchronized public void executeInsert(DBConnection conn) throws SQLException {
    // Clean objects are skipped, and the column change flags are cleared after the insert runs.
    if (dirty) {
      super.executeInsert(conn);
      changedFlags_set(false);
    }
  }

  synchronized public void executeUpdate(DBConnection conn) throws SQLException {

    // Only dirty objects are updated; the change flags are cleared afterwards.
    if (dirty) {
      super.executeUpdate(conn);
      changedFlags_set(false);
    }
  }

  protected boolean isAutoSave() {
    // Configuration flags are looked up on every call from the origin database's configuration;
    // any failure, such as an unknown database, reads as false.
    boolean flag = false;
    try {
      flag = ((StandardLogicalDatabase) (DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase()))).getDatabaseConfiguration().getAutoSave();
    } catch (Exception ex) {
    }
    return flag;
  }

  protected boolean isAutoSaveCreateVirgin() {
    boolean flag = false;
    // Read from the origin database's configuration on each call; errors read as false.
    try {
      flag = ((StandardLogicalDatabase) (DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase()))).getDatabaseConfiguration().getAutoSaveCreateVirgin();
    } catch (Exception ex) {
    }
    return flag;
  }

  protected boolean isTransactionCheck() {
    boolean flag = false;
    // False whenever the lookup fails, which silences the missing-transaction warnings in the
    // constructors.
    try {
      flag = ((StandardLogicalDatabase) (DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase()))).getDatabaseConfiguration().getTransactionCheck();
    } catch (Exception ex) {
    }
    return flag;
  }

  protected boolean isTransactionCaches() {
    boolean flag = false;
    // Read on each call from the origin database's configuration; any error gives false.
    try {
      flag = ((StandardLogicalDatabase) (DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase()))).getDatabaseConfiguration().getTransactionCaches();
    } catch (Exception ex) {
    }
    return flag;
  }

  protected boolean isDeleteCheckVersion() {
    boolean flag = false;
    // Decides whether getDeleteStatement also matches the version column; a lookup failure gives
    // false.
    try {
      flag = ((StandardLogicalDatabase) (DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase()))).getDatabaseConfiguration().getDeleteCheckVersion();
    } catch (Exception ex) {
    }

    return flag;
  }

  protected static boolean isAllReadOnly() {
    boolean flag = false;
    try {
      // Unlike the instance flags, this one is read from the default logical database.
      flag = ((StandardLogicalDatabase) (DODS.getDatabaseManager().findLogicalDatabase(get_logicalDBName()))).getDatabaseConfiguration().isAllReadOnly();
    } catch (Exception ex) {
    }

    return flag;
  }

  protected void checkLoad() throws DataObjectException {
    // Read access: loads the row when needed without making a writable copy.
    checkLoad(false);
  }

  public void undo() throws DataObjectException {
    try {
      // Undo needs a bound transaction. Any failure below is rethrown as a DataObjectException
      // with the same message and no cause.
      if (null == transaction) {

        throw new DataObjectException("Error during Undo operation");
      }
      // Runs when there are pending edits or the object is marked deleted. A delete not yet sent
      // to the table is reverted through unDelete.
      if ((data != null) || ((data == null) && isDeleted())) {
        int tempVersion = get_Version();
        if (isDeleted() && !isDeletedFromDatabase) {
          unDelete(transaction);
        } else if (isDeleted() && isDeletedFromDatabase) {
          // A row already deleted in the table is restored from the original and marked
          // non-persistent, so the next save inserts it again.
          data = ((EmployeeDataStruct) originalData).duplicate();
          set_Version(tempVersion);
          persistent = false;
          deleted = false;
          isDeletedFromDatabase = false;
          if (isAutoSave()) {
            save(transaction, false);
          }
        } else {
          // Pending edits are replaced with a fresh duplicate of the original, keeping the version
          // from before the undo.
          data = ((EmployeeDataStruct) originalData).duplicate();
          set_Version(tempVersion);
          if (isAutoSave()) {
            save(transaction, false);
          }
        }
      }
    } catch (Exception ex) {
      throw new DataObjectException("Error during Undo operation");
    }
  }

  private void doAutoSave() throws DataObjectException {
    // Setters call this after a column changes; initFromResultSet turns autoSaveAllowed off so
    // values read from a row are not written straight back.
    if (autoSaveAllowed && (null != transaction)) {
      if (isAutoSave()) {
        try {
          save(transaction, false);
        } catch (Exception ex) {
          throw new DataObjectException("Error during transaction's " + "writting data into database", ex);
        }
      }
    }
  }

  public void dumpData(boolean incrementVersion) {
    ObjectId _oid = this.get_OId();
    int _version = get_Version();
    String _database = get_OriginDatabase();
    // With incrementVersion the rebuilt object carries version + 1, so 3 becomes 4.
    if (incrementVersion) {
      _version++;
    }

    // be careful about order of following operations
    data = null;
    originalData = null;
    // set_OId must run after both structs are cleared: it creates the fresh struct that
    // set_Database writes into, without which get_DataStruct would be null.
    this.set_OId(_oid);
    this.set_Version(_version);
    get_DataStruct().set_Database(_database);
  }

  public void reloadData() throws SQLException, ObjectIdException, DataObjectException {
    // Keeps id, version and database, drops both structs, then reads the row again.
    dumpData(false);
    loadData();
  }

  private static EmployeeDO publicCreateExisting(String _dbName, BigDecimal _oid, DBTransaction dbt) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    if (null == _oid) {
      return null;
    }
    if (null == _dbName) {
      _dbName = get_logicalDBName();
    }

    try {
      // A transaction is created only when none is given and JTA is configured for the database;
      // other configuration errors are printed.
      if (null == dbt) {
        boolean useJTA = DODS.getDatabaseManager().getConfig().getBoolean("DB." + _dbName + ".JTA", DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false));
        if (useJTA) {
          dbt = DODS.getDatabaseManager().createTransaction(_dbName);
        }
      }
    } catch (ConfigException ce) {
      // default is no JTA
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The query reads from the named database and requires one row; a second row becomes a
    // DataObjectException, and no row gives null.
    EmployeeQuery qry = new EmployeeQuery(dbt);
    qry.setLogicalDatabase(_dbName);
    qry.setQueryOId(new ObjectId(_oid));
    qry.requireUniqueInstance();
    try {
      return qry.getNextDO();
    } catch (NonUniqueQueryException nuqe) {
      throw new DataObjectException("Query didn't give unique result.");
    }
  }

  public int hashCode() {
    // Hashes the id string only; equals uses the same handle, so objects from two databases with
    // the same id compare equal.
    return __the_handle.hashCode();
  }

  void writeXMLProperties(Writer w) throws DataObjectException {
    try {
      w.write("  <wrs:properties>\n");
      w.write("    <wrs:command>SELECT ");
      // Loaded objects select every column; unloaded ones only the id and version columns, with
      // the WHERE clause on both.
      w.write(null != originalData && !get_DataStruct().isEmpty() ? "*" : get_OIdColumnName() + ", " + get_versionColumnName());
      w.write(" FROM Employee" + " WHERE " + get_OIdColumnName() + "=" + get_Handle() + " AND " + get_versionColumnName() + "=" + get_Version() + "</wrs:command>\n");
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
      w.write("      <wrs:sync-provider-name>" + getClass().getName() + "</wrs:sync-provider-name>\n");
      w.write("      <wrs:sync-provider-vendor>" + "Together Relational Objects</wrs:sync-provider-vendor>\n");
      w.write("      <wrs:sync-provider-version>" + "7.0-5</wrs:sync-provider-version>\n");
      w.write("      <wrs:sync-provider-grade>LOW</wrs:sync-provider-grade>\n");
      w.write("      <wrs:data-source-lock></wrs:data-source-lock>\n");
      w.write("    </wrs:sync-provider>\n");
      w.write("  </wrs:properties>\n");
    } catch (Exception e) {
      throw new DataObjectException("Writing of WebRowSet", e);
    }
  }

  public void writeXML(Writer ow) throws DataObjectException {
    try {
      // Output is buffered in a StringWriter, so ow receives nothing when any part fails.
      Writer w = new StringWriter();
      EmployeeDataStruct.writeXMLhead(w);
      writeXMLProperties(w);
      EmployeeDataStruct.writeXMLMetadata(w);
      w.write("  <wrs:data>\n");
      get_DataStruct().writeXMLData(w);
      w.write("  </wrs:data>\n" + "</wrs:webRowSet>\n");
      ow.write(w.toString());
    } catch (DataObjectException e) {
      throw e;
    } catch (Exception e) {
      throw new DataObjectException("Writing of WebRowSet", e);
    }
  }

  public boolean equals(Object obj) {
    return obj instanceof EmployeeDO && __the_handle.equals(((EmployeeDO) obj).__the_handle);
  }

  /**
   * The four value columns are read by name in initFromResultSet and may be named in updates built
   * by getUpdateStatement.
   */
  public static final RDBColumn FirstName = new RDBColumn(table, "firstName", true);

  private boolean changedFirstName = false;

  /**
   * Column indexes 0 to 3 are what compareCond switches on.
   */
  public static final int COLUMN_FIRSTNAME = 0;

  /**
   * Passed to markNewValue as this column's maximum length.
   */
  public static final int firstName_MaxLength = 32;

  public String getFirstName() throws DataObjectException {
    // Read access: loads the row when needed and returns the pending value if there is one.
    checkLoad(false);
    return get_DataStruct().getFirstName();
  }

  public String originalData_getFirstName() throws DataObjectException {
    checkLoad(false);
    // Returns the loaded value even when a pending edit exists.
    return ((EmployeeDataStruct) originalData_get()).getFirstName();
  }

  public void setFirstName(String value) throws DataObjectException {
    _setFirstName(value);
  }

  protected void _setFirstName(String value) throws DataObjectException {
    // Write access makes the writable copy; marking it non-empty keeps checkLoad from reloading
    // over the new value.
    checkLoad(true);
    data.set_Empty(false);
    // markNewValue returns the value to store and sets colChanged. The flag is ORed so it stays
    // set until getUpdateStatement or changedFlags_set clears it, and every later call then
    // autosaves.
    data.setFirstName(markNewValue(data.getFirstName(), value, 0, firstName_MaxLength, false));
    changedFirstName |= colChanged;
    if (changedFirstName) {
      doAutoSave();
    }
  }

  public static final RDBColumn LastName = new RDBColumn(table, "lastName", true);

  private boolean changedLastName = false;

  public static final int COLUMN_LASTNAME = 1;

  public static final int lastName_MaxLength = 32;

  public String getLastName() throws DataObjectException {
    // Returns the pending value when a writable copy exists.
    checkLoad(false);
    return get_DataStruct().getLastName();
  }

  public String originalData_getLastName() throws DataObjectException {
    checkLoad(false);
    return ((EmployeeDataStruct) originalData_get()).getLastName();
  }

  public void setLastName(String value) throws DataObjectException {
    _setLastName(value);
  }

  protected void _setLastName(String value) throws DataObjectException {
    // Same write path as the first name: writable copy, non-empty mark, length limit 32, sticky
    // change flag, then autosave.
    checkLoad(true);
    data.set_Empty(false);
    data.setLastName(markNewValue(data.getLastName(), value, 0, lastName_MaxLength, false));
    changedLastName |= colChanged;
    if (changedLastName) {
      doAutoSave();
    }
  }

  public static final RDBColumn Occupation = new RDBColumn(table, "occupation", true);

  private boolean changedOccupation = false;

  public static final int COLUMN_OCCUPATION = 2;

  public static final int occupation_MaxLength = 32;

  public String getOccupation() throws DataObjectException {
    // Read access with a load on demand.
    checkLoad(false);
    return get_DataStruct().getOccupation();
  }

  public String originalData_getOccupation() throws DataObjectException {
    checkLoad(false);
    return ((EmployeeDataStruct) originalData_get()).getOccupation();
  }

  public void setOccupation(String value) throws DataObjectException {
    _setOccupation(value);
  }

  protected void _setOccupation(String value) throws DataObjectException {
    // Same write path: the change flag stays set until the next update statement clears it.
    checkLoad(true);
    data.set_Empty(false);
    data.setOccupation(markNewValue(data.getOccupation(), value, 0, occupation_MaxLength, false));
    changedOccupation |= colChanged;
    if (changedOccupation) {
      doAutoSave();
    }
  }

  public static final RDBColumn Department = new RDBColumn(table, "department", true);

  private boolean changedDepartment = false;

  public static final int COLUMN_DEPARTMENT = 3;

  public static final int department_MaxLength = 32;

  /**
   * Turned off while initFromResultSet copies a row into the setters, so that copying never
   * triggers a save.
   */
  private boolean autoSaveAllowed = true;

  /**
   * Set once getDeleteStatement has been built; insert, lock, update and write access then all
   * refuse the object.
   */
  private boolean isDeletedFromDatabase = false;

  public String getDepartment() throws DataObjectException {
    // Loads on demand, then reads the current struct.
    checkLoad(false);
    return get_DataStruct().getDepartment();
  }

  public String originalData_getDepartment() throws DataObjectException {
    checkLoad(false);
    return ((EmployeeDataStruct) originalData_get()).getDepartment();
  }

  public void setDepartment(String value) throws DataObjectException {
    _setDepartment(value);
  }

  protected void _setDepartment(String value) throws DataObjectException {
    // Same write path as the other setters, with a maximum length of 32.
    checkLoad(true);
    data.set_Empty(false);
    data.setDepartment(markNewValue(data.getDepartment(), value, 0, department_MaxLength, false));
    changedDepartment |= colChanged;
    if (changedDepartment) {
      doAutoSave();
    }
  }

  /**
   * Compares the column given by the condition with the condition's value.
   * @param cond Condition
   * @return true or false
   */
  public boolean compareCond(Condition cond) {
    try {
      // Reads the column named by the condition's index through the getter, so the row may be
      // loaded first. An unknown index or a failed read gives false.
      switch (cond.getColumnIndex()) {
        case COLUMN_FIRSTNAME:
          return QueryBuilder.compare(getFirstName(), cond.getValue(), cond.getOperator());

        case COLUMN_LASTNAME:
          return QueryBuilder.compare(getLastName(), cond.getValue(), cond.getOperator());

        case COLUMN_OCCUPATION:
          return QueryBuilder.compare(getOccupation(), cond.getValue(), cond.getOperator());

        case COLUMN_DEPARTMENT:
          return QueryBuilder.compare(getDepartment(), cond.getValue(), cond.getOperator());

      }
    } catch (Exception e) {

      return false;
    }
    return false;
  }

  public static synchronized void setLogicalDBName(String logicalDbNameInConfFile) {

    // A null or empty name falls back to the database manager's default database.
    logicalDbName = logicalDbNameInConfFile;
    if ((logicalDbName == null) || logicalDbName.length() == 0) {
      logicalDbName = DODS.getDatabaseManager().getDefaultDB();
    }
  }

  public static synchronized String get_logicalDBName() {
    // The default is fetched on first use and then kept.
    if (null == logicalDbName) {
      logicalDbName = DODS.getDatabaseManager().getDefaultDB();
    }
    return logicalDbName;
  }

  /**
   * Used to create DBTransaction for this DO with default logical database.
   */
  public static DBTransaction createTransaction() throws DatabaseManagerException, SQLException {
    try {
      DBTransaction ret = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
      // The transaction is named after the database, which is what save, delete and commit compare
      // with the object's origin database.
      ret.setDatabaseName(get_logicalDBName());
      return ret;
    } catch (DatabaseManagerException e) {
      String err = "";
      // The message is filled only when a name exists; otherwise the wrapper carries an empty
      // text.
      if (null != get_logicalDBName()) {
        err = "ERROR: Could not create a DBTransaction. " + " EmployeeDO.logicalDbName='" + get_logicalDBName() + "'.  " + "The application .conf file must list this name in " + "DatabaseManager.Databases[], and there must be " + "DatabaseManager.DB." + get_logicalDBName() + " settings.";
      }
      throw new DatabaseManagerException(err, e);
    }
  }

  /**
   * Used to create DBTransaction for this DO.
   */
  public static DBTransaction createTransaction(String dbName) throws DatabaseManagerException, SQLException {
    if (dbName == null) {
      dbName = get_logicalDBName();
    }

    try {
      // A null name means the default database, and the transaction carries the name it was
      // created for.
      DBTransaction ret = DODS.getDatabaseManager().createTransaction(dbName);
      ret.setDatabaseName(dbName);

      return ret;
    } catch (DatabaseManagerException e) {
      String err = "";
      if (null != dbName) {
        err = "ERROR: Could not create a DBTransaction(dbName). " + " used database name ='" + dbName + "'.  " + "The application .conf file must list this name in " + "DatabaseManager.Databases[], and there must be " + "DatabaseManager.DB." + dbName + " settings.";
      }
      throw new DatabaseManagerException(err, e);
    }
  }

  /**
   * Returns query builder using default logical database or DBQuery. className DBQuery null for a
   * standalone query
   */
  public static DBQuery createQuery() throws DatabaseManagerException, SQLException {
    try {
      return DODS.getDatabaseManager().createQuery(get_logicalDBName());
    } catch (DatabaseManagerException e) {
      String err = "";
      if (null != get_logicalDBName()) {
        err = "ERROR: Could not create a DBQuery. " + " EmployeeDO.logicalDBName='" + get_logicalDBName() + "'.  " + "The application .conf file must list this name in " + "DatabaseManager.Databases[], and there must be " + "DatabaseManager.DB." + get_logicalDBName() + " settings.";
      }
      throw new DatabaseManagerException(err, e);
    }
  }

  public static DBQuery createQuery(DBTransaction trans) throws DatabaseManagerException, SQLException {
    try {
      // A null transaction gives a standalone query on the default database; otherwise the
      // transaction creates it.
      return (null == trans ? createQuery() : trans.createQuery());
    } catch (DatabaseManagerException e) {
      String err = "";
      if (null != get_logicalDBName()) {
        err = "ERROR: Could not create a DBQuery. " + " EmployeeDO.logicalDBName='" + get_logicalDBName() + "'.  " + "The application .conf file must list this name in " + "DatabaseManager.Databases[], and there must be " + "DatabaseManager.DB." + get_logicalDBName() + " settings.";
      }
      throw new DatabaseManagerException(err, e);
    }
  }

  /**
   * Returns query builder using speciffic logical database or DBQuery. className DBQuery null for a
   * standalone query
   */
  public static DBQuery createQuery(String dbName) throws DatabaseManagerException, SQLException {
    if (dbName == null) {
      dbName = get_logicalDBName();
    }

    try {
      // A null name means the default database.
      return DODS.getDatabaseManager().createQuery(dbName);
    } catch (DatabaseManagerException e) {
      String err = "";
      if (null != dbName) {
        err = "ERROR: Could not create a DBQuery(dbName). " + " used database name='" + dbName + "'.  " + "The application .conf file must list this name in " + "DatabaseManager.Databases[], and there must be " + "DatabaseManager.DB." + dbName + " settings.";
      }
      throw new DatabaseManagerException(err, e);
    }
  }

  /**
   * Constructor for new object from result set.
   */
  protected EmployeeDO(ResultSet rs) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    // Delegates with no transaction, so the row is tied to the default database.
    this(rs, null);
  }

  /**
   * Constructor for new object from result set.
   */
  protected EmployeeDO(ResultSet rs, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    super(rs);
    setTransaction(dbTrans);

    String originDatabase = null;

    if (dbTrans != null) {
      originDatabase = dbTrans.getDatabaseName();
    }

    if (originDatabase == null) {
      originDatabase = EmployeeDO.get_logicalDBName();
    } else {
      // A named database is registered on first use and its cache configuration read; errors keep
      // the defaults.
      if (useLogicalDatabase(originDatabase)) {
        try {
          readCacheConfiguration(originDatabase);
        } catch (Exception ex) {
          printMsg(7, " EmployeeDO class\n : Using default cache" + " configuration for '" + originDatabase + "' database");
        }
      }
    }

    get_DataStruct().set_Database(originDatabase);

    // Fills the object from the current row, after which it is persistent, clean and held in the
    // shared cache.
    initFromResultSet(rs);
    addToTransactionCache(this, dbTrans);
    if (dbTrans != null) {
      // Register the DO in the new one TX (dbTrans).
      dbTrans.lockDO(this);
    }
  }

  /**
   * Constructor for new object from result set.
   */
  protected EmployeeDO(String dbName, ResultSet rs) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    super(dbName, rs);
    if (dbName == null) {
      dbName = get_OriginDatabase();
    }

    // The named database is registered and its cache configuration read on first use.
    if (useLogicalDatabase(dbName)) {
      try {
        readCacheConfiguration(dbName);
      } catch (Exception ex) {
        printMsg(7, " EmployeeDO class\n : Using default cache" + " configuration for '" + dbName + "' database");
      }
    }
    get_DataStruct().set_Database(dbName);

    // Fills the object from the current row; with versioning the version column is read from the
    // row as well.
    initFromResultSet(rs);
    if (versioning) {
      set_Version(rs.getInt(get_versionColumnName()));
    }
    if (isTransactionCheck()) {
      printMsg(4, "DO without transaction context is created : " + "Database: " + get_OriginDatabase() + " EmployeeDO class" + ", oid: " + get_Handle() + ", version: " + get_Version() + " \n");
      new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
    }
  }

  /**
   * Method for Internal use only.
   */
  private void initFromResultSet(ResultSet rs) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
    // Autosave is off while the setters run, since the values come from the table; the flag is
    // restored at the end, but only when no exception interrupts.
    autoSaveAllowed = false;

    if (null == get_DataStruct()) {
      originalData = new EmployeeDataStruct();
    }

    // The setters need a writable copy; an existing one is reused.
    if (null == data) {
      // we want data as write
      data = ((EmployeeDataStruct) originalData).duplicate();
      data.readOnly = false;
    }

    data.set_Empty(false);

    if (versioning) {
      set_Version(rs.getInt(get_versionColumnName()));
    }

    // Columns are read by name, so the result set must contain these four labels.
    setFirstName(rs.getString("firstName"));
    setLastName(rs.getString("lastName"));
    setOccupation(rs.getString("occupation"));
    setDepartment(rs.getString("department"));

    // Marked persistent and clean, then syncStructs(false) turns the filled copy into the
    // read-only original and adds it to the shared cache.
    setPersistent(true);
    markClean();
    syncStructs(false);
    autoSaveAllowed = true;
  }

  private static void initColumnsNameString(Boolean para) {
    // Without an explicit ordering style, every column is selected with "Employee.*".
    if (null == para) {
      columnsNameString = "Employee.*";
      return;
    }
    columnsNameString = "";
    String tName;
    // The prefix is a marker around the table name whose leading token differs between withPrefix
    // and noPrefix.
    if (para.booleanValue()) {
      tName = "@T@_" + "Employee" + "_@@.";
    } else {
      tName = "@F@_" + "Employee" + "_@@.";
    }
    String oidStr = get_OIdColumnName();
    String verStr = get_versionColumnName();
    columnsNameString = tName + oidStr + ", ";
    if (versioning) {
      columnsNameString = columnsNameString + tName + verStr + ", ";
    }
    columnsNameString = columnsNameString + tName + "firstName, ";
    columnsNameString = columnsNameString + tName + "lastName, ";
    columnsNameString = columnsNameString + tName + "occupation, ";
    columnsNameString = columnsNameString + tName + "department, ";
    if (versioning) {
      columnsNameString = columnsNameString + tName + verStr;
    } else {
      // Without versioning the trailing ", " is cut off, leaving the prefixed id column followed
      // by the four value columns.
      columnsNameString = columnsNameString.substring(0, columnsNameString.length() - 2);
    }
  }

  /**
   * Method for saving object into database. It hides details of database to DataObject thus
   * eliminating the need to embed SQL statements in it.
   */
  public PreparedStatement getInsertStatement(DBConnection conn) throws SQLException {
    // An object whose row has been deleted cannot be inserted again through this statement.
    if (isDeletedFromDatabase) {
      throw new DBRowUpdateException("Object " + get_OId() + " is already deleted");
    }
    PreparedStatement stmt = null;
    // Identity type 1 adds the id column to the column list, giving six placeholders instead of
    // five.
    String stmtStr = "insert into Employee ( firstName, lastName, occupation, department " + (objectIdentityType() == 1 ? (", " + (get_OIdColumnName())) : (" ")) + ", " + get_versionColumnName() + " )";

    if (objectIdentityType() == 1) {
      stmtStr += " values ( ?, ?, ?, ?, ?, ?)";
    } else {
      stmtStr += " values ( ?, ?, ?, ?, ?)";
    }

    // Identity type 2 prepares the statement through ExtendedDBConnection with the extra flag set;
    // all others use the plain connection.
    if (objectIdentityType() == 2) {
      stmt = ((ExtendedDBConnection) conn).prepareStatement(stmtStr, true);
    } else {
      stmt = conn.prepareStatement(stmtStr);
    }

    // A one-element array holding the next parameter index, shared by the setPrepStmtParam helper
    // calls.
    int[] param = new int[1];
    param[0] = 1;
    try {
      // Values are bound in column order: the four names, then the id for type 1, then the
      // version.
      setPrepStmtParam_String(stmt, param, getFirstName());
      setPrepStmtParam_String(stmt, param, getLastName());
      setPrepStmtParam_String(stmt, param, getOccupation());
      setPrepStmtParam_String(stmt, param, getDepartment());

      if (objectIdentityType() == 1) {
        setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());

      }
      // The pending copy's version is used when one exists.
      setPrepStmtParam_int(stmt, param, get_NewVersion());
    } catch (Exception e) {
      throw new SQLException("Data Object error: " + e.getMessage());
    }
    // Counted once the statement is built, whether or not it is executed.
    statistics.incrementInsertNum();
    return stmt;
  }

  private boolean _lockDO = false;

  /**
   * If its argument is 'true' doCheck() will modify version of the object and will lock record for
   * update.
   */
  public void doCheck(boolean value) {
    // Sets whether executeLockingStatement issues its update; doLock and doTouch force it only for
    // their own lockDO call.
    _lockDO = value;
  }

  /**
   * Performes lock of current DO.
   */
  public void doLock() throws SQLException {
    // Locks without raising the version; the old lock flag is restored so later statements keep
    // the caller's choice. Without a transaction nothing happens.
    if (null != transaction) {
      incrementVersionToo = false;
      boolean _ol = _lockDO;
      _lockDO = true;
      transaction.lockDO(this);
      _lockDO = _ol;
    }
  }

  /**
   * Performes 'touch' of current DO. That will check/lock DO and incrementVersion of the DO.
   */
  public void doTouch() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {
    if (null != transaction) {
      // Write access and a dirty mark make sure the touched object is written, and the lock raises
      // the version by one.
      checkLoad(true);
      markNewValue(); // need to mark dirty
      incrementVersionToo = true;
      boolean _ol = _lockDO;
      _lockDO = true;
      transaction.lockDO(this);
      _lockDO = _ol;
    }
  }

  // This flag means that during next update of this object we need to update
  // its version slot too

  private boolean incrementVersionToo = true;

  /**
   * Method for locking object in database. It hides details of database to DataObject thus
   * eliminating the need to embed SQL statements in it.
   */
  public void executeLockingStatement(DBConnection conn) throws SQLException {

    // Does nothing unless locking was requested through doCheck, doLock or doTouch.
    if (!_lockDO) {
      return;
    }
    StringBuffer updateStmt = new StringBuffer();
    PreparedStatement stmt = null;

    if (isDeletedFromDatabase) {
      throw new SQLException("Employee" + " (" + get_OId() + ") is already deleted, " + "cannot lock it.");
    }

    int[] param = new int[1];
    param[0] = 1;
    try {
      updateStmt.append("Update Employee set ");

      // create locking update statement
      updateStmt.append(get_versionColumnName() + " = ? ");
      // Optimistic check: the row is changed only when its version still equals the object's. With
      // version 7 and a version increment it sets 8 where the version is 7, and the object then
      // holds 8.
      updateStmt.append(" where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?");

      stmt = conn.prepareStatement(updateStmt.toString());
      // in case of locking statement set version to be old_version+1
      setPrepStmtParam_int(stmt, param, get_Version() + (incrementVersionToo ? 1 : 0));
      setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
      // where version == old version
      setPrepStmtParam_int(stmt, param, get_Version());

      if (stmt != null) {
        conn.executeUpdate(stmt, "execute update");
        if (incrementVersionToo) {
          set_Version(get_Version() + 1);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new SQLException("Data Object error: " + e.getMessage());
    }
  }

  /**
   * Needs the writable copy, since the raised version is written into data before anything else.
   */
  public PreparedStatement getUpdateStatement(DBConnection conn) throws SQLException {
    StringBuffer updateStmt = new StringBuffer();
    PreparedStatement stmt;

    if (isDeletedFromDatabase) {
      throw new SQLException("Object " + get_OId() + " is already deleted");
    }

    // Increment the version
    data.set_Version(get_Version() + 1);

    int[] param = new int[1];
    param[0] = 1;
    try {
      updateStmt.append("Update Employee set ");
      updateStmt.append(get_versionColumnName() + " = ? ");

      // Only columns flagged as changed enter the SET list, each bound in this order and cleared
      // as it is bound.
      if (this.changedFirstName) {
        updateStmt.append(", FirstName = ? ");
      }

      if (this.changedLastName) {
        updateStmt.append(", LastName = ? ");
      }

      if (this.changedOccupation) {
        updateStmt.append(", Occupation = ? ");
      }

      if (this.changedDepartment) {
        updateStmt.append(", Department = ? ");
      }

      // For version 4 with only the last name changed, the update sets version 5 and the last
      // name, matching the row on id and version 4.
      updateStmt.append(" where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?");

      stmt = conn.prepareStatement(updateStmt.toString());

      // the data version was incremented right above
      setPrepStmtParam_int(stmt, param, get_Version());

      if (this.changedFirstName) {
        setPrepStmtParam_String(stmt, param, getFirstName());
        this.changedFirstName = false;
      }

      if (this.changedLastName) {
        setPrepStmtParam_String(stmt, param, getLastName());
        this.changedLastName = false;
      }

      if (this.changedOccupation) {
        setPrepStmtParam_String(stmt, param, getOccupation());
        this.changedOccupation = false;
      }

      if (this.changedDepartment) {
        setPrepStmtParam_String(stmt, param, getDepartment());
        this.changedDepartment = false;
      }

      setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
      setPrepStmtParam_int(stmt, param, get_Version() - 1);
    } catch (Exception e) {
      e.printStackTrace();
      throw new SQLException("Data Object error: " + e.getMessage());
    }
    statistics.incrementUpdateNum();
    return stmt;
  }

  public PreparedStatement getDeleteStatement(DBConnection conn) throws SQLException {
    PreparedStatement stmt;
    String sql = "";
    // With version checking configured, the delete also matches the current version.
    if (isDeleteCheckVersion()) {
      sql = "delete from Employee where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?";
    } else {
      sql = "delete from Employee where " + get_OIdColumnName() + " = ?";
    }
    stmt = conn.prepareStatement(sql);

    stmt.setBigDecimal(1, get_OId().toBigDecimal());
    if (isDeleteCheckVersion()) {
      stmt.setInt(2, get_Version());
    }
    statistics.incrementDeleteNum();

    // Marked as deleted from the table as soon as the statement is built, before it runs.
    isDeletedFromDatabase = true;

    return stmt;
  }

  public String toString() {

    return toString(1);
  }

  public String toString(int indentCount) {
    // Each level adds ". ", so an indentCount of 2 gives ". . ".
    String indent = "";
    for (int i = 0; i < indentCount; i++) {
      indent = indent + ". ";
    }
    StringBuffer sb = new StringBuffer();
    sb.append(indent + "EmployeeDO:");
    ObjectId oid = get_OId();
    String id = "virgin";
    if (null != oid) {
      id = oid.toString();
    }
    sb.append(" OID=" + id + ",VERSION=" + get_Version());

    // Column values and the parent's text are shown only for loaded objects.
    if (this.isLoaded()) {
      sb.append("\n" + indent + "firstName=" + get_DataStruct().getFirstName());
      sb.append("\n" + indent + "lastName=" + get_DataStruct().getLastName());
      sb.append("\n" + indent + "occupation=" + get_DataStruct().getOccupation());
      sb.append("\n" + indent + "department=" + get_DataStruct().getDepartment());

      sb.append("\n" + indent + "SUPER=" + super.toString(indentCount));
    }

    return sb.toString();
  }

  /**
   * Hooks that modifyDO calls before every write or delete; both accept everything here.
   */
  protected void okToCommit() throws RefAssertionException {
  }

  protected void okToDelete() throws RefAssertionException {
  }

  public void commit() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
    commit(null);
  }

  public void commit(DBTransaction dbt) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
    // A table configured read-only refuses every write.
    if (this.cache.getTableConfiguration().isReadOnly()) {
      throw new AssertionDataObjectException("EmployeeDO's cache is read-only. " + "Therefore, DML opertions are not allowed.");
    }
    try {
      DBTransaction dbtlocal = dbt;
      boolean needToCommit = false;

      // Without a transaction argument the bound transaction is used; with none bound, a temporary
      // one is created, committed after the write and always released.
      if (dbtlocal == null) {
        if (get_transaction() == null) {

          dbtlocal = DODS.getDatabaseManager().createTransaction(this.get_OriginDatabase());
          dbtlocal.setDatabaseName(this.get_OriginDatabase());
          needToCommit = true;
        } else {
          dbtlocal = transaction;
        }
      } else {
        // A given transaction must belong to the object's origin database and match any
        // transaction already bound.
        if (!dbtlocal.getDatabaseName().equals(this.get_OriginDatabase())) {
          throw new DatabaseManagerException("Logical database of transaction" + " is different from DO's.");
        } else {
          if ((get_transaction() != null) && !get_transaction().equals(dbt)) {
            throw new DatabaseManagerException("DO doesn't belong this transaction.");
          }
        }
      }

      try {
        modifyDO(dbtlocal, false);

        if (needToCommit) {
          dbtlocal.commit();
        }
      } finally {
        if (needToCommit) {
          dbtlocal.release();
        }
      }
    } catch (DataObjectException e) {
      modifyDO(dbt, false);
    }
  }

  public void save() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
    // Saves in the bound transaction, following references.
    save(get_transaction(), true);
  }

  public void save(boolean references) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
    save(get_transaction(), references);
  }

  public void save(DBTransaction dbt) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
    save(dbt, true);
  }

  public void save(DBTransaction dbt, boolean references) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
    // Refused for a read-only table configuration.
    if (this.cache.getTableConfiguration().isReadOnly()) {
      throw new AssertionDataObjectException("EmployeeDO's cache is read-only. " + "Therefore, DML opertions are not allowed.");
    }
    try {
      DBTransaction dbtlocal = dbt;
      boolean needToCommit = false;

      // Transaction choice matches commit: the argument, else the bound transaction, else a
      // temporary one committed and released here.
      if (dbtlocal == null) {
        if (get_transaction() == null) {
          dbtlocal = DODS.getDatabaseManager().createTransaction(this.get_OriginDatabase());
          dbtlocal.setDatabaseName(this.get_OriginDatabase());
          needToCommit = true;
        } else {
          dbtlocal = transaction;
        }
      } else {
        if (!dbtlocal.getDatabaseName().equals(this.get_OriginDatabase())) {
          throw new DatabaseManagerException("Logical database of transaction" + " is different from DO's.");
        } else {
          if ((get_transaction() != null) && !get_transaction().equals(dbt)) {
            throw new DatabaseManagerException("DO doesn't belong this transaction.");
          }
        }
      }

      try {
        // The references flag is passed through to modifyDO.
        modifyDO(dbtlocal, false, references);

        if (needToCommit) {
          dbtlocal.commit();
        }
      } finally {
        if (needToCommit) {
          dbtlocal.release();
        }
      }
    } catch (DataObjectException e) {
      modifyDO(dbt, false);
    }
  }

  public void delete() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
    // Deletes in the bound transaction as the root of the delete.
    delete(get_transaction(), true);
  }

  public void delete(DBTransaction dbt) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
    delete(dbt, true);
  }

  public void unDelete() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
    this.unDelete(get_transaction());
  }

  public void delete(DBTransaction dbt, boolean rootDO) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {

    // Recorded before any check so modifyDO knows whether to clear the deleted list afterwards.
    this.isRootDeleteNode = rootDO;

    if (this.cache.getTableConfiguration().isReadOnly()) {
      throw new AssertionDataObjectException("EmployeeDO's cache is read-only. " + "Therefore, DML opertions are not allowed.");
    }

    try {
      DBTransaction dbtlocal = dbt;
      boolean needToCommit = false;

      // With no transaction argument or binding, a temporary transaction is created, committed
      // after the delete and released in the finally block.
      if (dbtlocal == null) {
        if (get_transaction() == null) {
          dbtlocal = DODS.getDatabaseManager().createTransaction(this.get_OriginDatabase());
          dbtlocal.setDatabaseName(this.get_OriginDatabase());
          needToCommit = true;
        } else {
          dbtlocal = transaction;
        }
      } else {
        if (!dbtlocal.getDatabaseName().equals(this.get_OriginDatabase())) {
          throw new DatabaseManagerException("Logical database of transaction" + " is different from DO's.");
        } else {
          if ((get_transaction() != null) && !get_transaction().equals(dbtlocal)) {
            throw new DatabaseManagerException("DO doesn't belong this transaction.");
          }
        }
      }

      try {
        modifyDO(dbtlocal, true);

        if (needToCommit) {
          dbtlocal.commit();
        }
      } finally {
        if (needToCommit) {
          dbtlocal.release();
        }
      }
    } catch (DataObjectException e) {
      modifyDO(dbt, true);
    }
  }

  public void unDelete(DBTransaction dbt) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
    // Refused for a read-only table configuration.
    if (this.cache.getTableConfiguration().isReadOnly()) {
      throw new AssertionDataObjectException("EmployeeDO's cache is read-only. " + "Therefore, DML opertions are not allowed.");
    }
    try {
      DBTransaction dbtlocal = dbt;
      boolean needToCommit = false;

      if (dbtlocal == null) {
        if (get_transaction() == null) {
          dbtlocal = DODS.getDatabaseManager().createTransaction(this.get_OriginDatabase());
          dbtlocal.setDatabaseName(this.get_OriginDatabase());
          needToCommit = true;
        } else {
          dbtlocal = transaction;
        }
      } else {
        if (!dbtlocal.getDatabaseName().equals(this.get_OriginDatabase())) {
          throw new DatabaseManagerException("Logical database of transaction" + " is different from DO's.");
        } else {
          if ((get_transaction() != null) && !get_transaction().equals(dbtlocal)) {
            throw new DatabaseManagerException("DO didn't belong this transaction.");
          }
        }
      }
      // Clearing the deleted flags and the persistent flag makes modifyDO insert the row again.
      this.setDeleted(false);
      this.isDeletedFromDatabase = false;
      this.persistent = false;
      try {
        modifyDO(dbtlocal, false);

        if (needToCommit) {
          dbtlocal.commit();
        }
      } finally {
        if (needToCommit) {
          dbtlocal.release();
        }
      }
      this.isDeletedFromDatabase = false;
    } catch (DataObjectException e) {
      persistent = true;
      this.setDeleted(true);
    }
  }

  protected void modifyDO(DBTransaction dbt, boolean delete) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
    this.modifyDO(dbt, delete, true);
  }

  protected void modifyDO(DBTransaction dbt, boolean delete, boolean references) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
    // The okToDelete and okToCommit hooks run before any transaction work.
    if (delete) {
      okToDelete();
    } else {
      okToCommit();
    }

    boolean ownTransaction = false;

    try {
      // Same transaction resolution as the public methods; a transaction created here is committed
      // after the write, rolled back on an SQLException and always released.
      if (null == dbt) {
        if (null == get_transaction()) {
          DatabaseManager dbm = DODS.getDatabaseManager();
          dbt = dbm.createTransaction(this.get_OriginDatabase());
          dbt.setDatabaseName(this.get_OriginDatabase());
          ownTransaction = true;
        } else {
          dbt = transaction;
        }
      } else {
        if (!dbt.getDatabaseName().equals(this.get_OriginDatabase())) {
          throw new DatabaseManagerException("Logical database of transaction" + " is different from DO's.");
        } else {
          if ((get_transaction() != null) && !get_transaction().equals(dbt)) {
            throw new DatabaseManagerException("DO doesn't belong this transaction.");
          }
        }
      }

      if (null == dbt) {
        throw new DatabaseManagerException("DatabaseManager.createTransaction returned null.");
      }

      // The object is recorded as deleted in the transaction before the delete is issued, and a
      // root delete clears that record afterwards.
      if (delete) {
        _tr_(dbt).addDeletedDO(this);
      }

      if (delete) {
        dbt.delete(this);
        this.setDeleted(true);
        if (isRootDeleteNode) {
          _tr_(dbt).resetDeletedDOs();
        }
      } else {
        // Only loaded objects, or any object when virgin autosave is configured, are written:
        // persistent ones are updated and virgin ones inserted.
        if (isLoaded() || isAutoSaveCreateVirgin()) {

          if (isPersistent()) {
            dbt.update(this);
          } else {
            dbt.insert(this);
          }
        }
      }

      if (ownTransaction) {
        dbt.commit();
      }
    } catch (SQLException sqle) {
      StringBuffer message = new StringBuffer("Failed to insert/update DO: ");
      message.append(sqle.getMessage());

      // A failed rollback is put in front of the original message so both errors reach the caller
      // in one SQLException.
      if (ownTransaction) {
        try {
          dbt.rollback();
        } catch (SQLException sqle2) {
          message.insert(0, "\n");

          message.insert(0, sqle2.getMessage());
          message.insert(0, "Rollback failed: ");
        }
      }

      throw new SQLException(message.toString());
    } finally {
      if (ownTransaction) {
        dbt.release();
      }
    }
  }

  private void changedFlags_set(boolean value) {
    // Clears or sets the change flag of every column at once, which controls which columns
    // getUpdateStatement writes.
    changedFirstName = value;
    changedLastName = value;
    changedOccupation = value;
    changedDepartment = value;
  }

}
