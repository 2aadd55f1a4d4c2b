package multibase.data.employee.programer;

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
 * ProgramerDO is the Data Object class for the Programer table.
 * This class has following util methods: <P>
 * <DL>
 *   <DT>commit (DBTransaction)                                                                      : </DT> <DD>Following the object's state commits, object's data(insert, update).</DD>
 *   <DT>delete (DBTransaction)                                                                      : </DT> <DD>Deletes object in database.</DD>
 *   <DT>unDelete (DBTransaction)                                                                    : </DT> <DD>Insert database's object.</DD>
 *   <DT>undo()                                                                                      : </DT> <DD>return object' data to last commiting data.</DD>
 *   <DT>ceInternal(ObjectId)                                                                        : </DT> <DD>Creates or returns DO as designated by Object Id.</DD>
 *   <DT>ceInternal(RDBRow)                                                                          : </DT> <DD>Creates or returns DO as designated by PK value.</DD>
 *   <DT>ceInternal(ResultSet)                                                                       : </DT> <DD>Creates or returns DO as designated by PK value, from a ResultSet.</DD>
 *   <DT>createExisting(BigDecimal)                                                                  : </DT> <DD>Creates or returns DO as designated by PK value.</DD>
 *   <DT>createVirgin()                                                                              : </DT> <DD>Creates a new uninitialized DO.</DD>
 *   <DT>doCheck()                                                                                   : </DT> <DD>Lock the object in DBTransaction cache for a particular transaction.</DD>
 *   <DT>getDeleteStatement(DBConnection)                                                            : </DT> <DD>Constructs the PreparedStatement used internally to execute a delete action.</DD>
 *   <DT>getInsertStatement(DBConnection)                                                            : </DT> <DD>Constructs the PreparedStatement used internally to execute a insert action.</DD>
 * </DL>
 * @see ProgramerQuery
 */
public class ProgramerDO extends GenericDO implements ProgramerDOI, Serializable {

    /**
     * Name of the database table to which the objects of this class are mapped.
     */
    public final static String tableName = "Programer";

    /**
     * Retruns the table name.
     **/
    public String getTableName()  {
        return tableName;
    }

    /**
     * Use this constant when matching and sorting
     * columns of this table.
     */
    public final static RDBTable table = new RDBTable(tableName);

    /**
     * Transaction this DO belongs to.
     */
    private DBTransaction transaction = null;

    public DBTransaction get_transaction() {
        return transaction;
    }

    /**
     * Binds the DO to the given transaction if it has none yet.
     * Returns true if the DO now belongs to that transaction.
     */
    protected boolean setTransaction(DBTransaction trans) {
        boolean isOK = false;
        // A DO never moves to another transaction. For a different transaction, false is returned
        // and the binding is kept.
        if (get_transaction() == null) {
            transaction = trans;
            isOK = true;
        } else if (get_transaction().equals(trans)) {
            isOK = true;
        }
        return isOK;
    }

    /**
     * Returns true if the table configuration of this DO is read-only.
     */
    public boolean isReadOnly()  {
        return getConfigurationAdministration().getTableConfiguration().isReadOnly();
    }


    /**
     * Object identity type from the table configuration; -1 until it is read.
     */
    private static int objectIdentityType = -1;

    public int objectIdentityType () {
        // The value is read once and kept in a static field. All instances share it, and later
        // configuration changes are not seen.
        if (objectIdentityType == -1) {
            objectIdentityType = getConfigurationAdministration().getTableConfiguration().getObjectIdentityType();
        }
        return objectIdentityType;
    }

    /**
     * Set when the table cache is to be loaded asynchronously; cleared once the cache is loaded.
     */
    private static boolean asynchCacheLoadNeeded = false;

    /**
     * Method is used for checking  that asynchrouns loading of table cache has been set.
     * boolean 'true' will be return if caching for DO ( actually table of DO) had been set
     * asynchronously, otherwise - 'false' is returned.
     * A result of method depends on table cache configuration
     */
    public static boolean isAsynchCacheLoadNeeded() {
        return asynchCacheLoadNeeded;
    }

    /**
     * Shows whether the simple query cache is used; cleared by calculateCacheParameters
     * when the table has too many rows.
     */
    private static boolean simpleCacheUsed = true;

    public static boolean isSimpleCacheUsed() {
        return simpleCacheUsed;
    }

    /**
     * Method is used for getting database name.
     */
    public String get_OriginDatabase() {
        return get_DataStruct().get_Database();
    }

    /**
     * Primary key column of the table.
     */
    public static final RDBColumn PrimaryKey;

    static {
        PrimaryKey = new RDBColumn(table, get_primaryKeyName());
    }

    protected static final boolean notUsingOId = false;

    private ProgramerDataStruct data = null;

    public Object get_Data() {
        // The pending writable copy is returned when there is one; otherwise the read-only
        // original.
        return null != data ? data : originalData;
    }

    public ProgramerDataStruct getDataStruct()  {
        return get_DataStruct();
    }

    public ProgramerDataStruct get_DataStruct()  {
        return (ProgramerDataStruct)get_Data();
    }

    void writeXMLProperties(Writer w) throws DataObjectException {
        try {
            w.write("  <wrs:properties>\n");
            w.write("    <wrs:command>SELECT ");
            // All columns are selected only for a loaded DO; otherwise only the OID and version
            // columns. The handle and version go into the text literally, for example "WHERE <oid
            // column>=1234 AND <version column>=3".
            w.write(null != originalData && !get_DataStruct().isEmpty() ? "*" : get_OIdColumnName() + ", " + get_versionColumnName());
            w.write(" FROM " + tableName);
            w.write(" WHERE " + get_OIdColumnName() + "=" + get_Handle());
            w.write(" AND " + get_versionColumnName() + "=" + get_Version());
            w.write("</wrs:command>\n");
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
            w.write("    <wrs:table-name>" + tableName + "</wrs:table-name>\n");
            w.write("    <wrs:url></wrs:url>\n");
            w.write("    <wrs:sync-provider>\n");
            w.write("      <wrs:sync-provider-name>" + getClass().getName() + "</wrs:sync-provider-name>\n");
            w.write("      <wrs:sync-provider-vendor>Together Relational Objects</wrs:sync-provider-vendor>\n");
            w.write("      <wrs:sync-provider-version>7.0-5</wrs:sync-provider-version>\n");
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
            // The document is assembled in a StringWriter and written to ow in one call, so ow
            // receives nothing when any part fails.
            Writer w = new StringWriter();
            ProgramerDataStruct.writeXMLhead(w);
            writeXMLProperties(w);
            ProgramerDataStruct.writeXMLMetadata(w);
            w.write("  <wrs:data>\n");
            get_DataStruct().writeXMLData(w);
            w.write("  </wrs:data>\n");
            w.write("</wrs:webRowSet>\n");
            ow.write(w.toString());
        } catch (DataObjectException e) {
            // This is rethrown as it is, so an error from writeXMLProperties is not wrapped twice.
            throw e;
        } catch (Exception e) {
            throw new DataObjectException("Writing of WebRowSet", e);
        }
    }

    /**
     * Allows automatic saving of the DO; switched off while it is filled from a result set.
     */
    private boolean autoSaveAllowed = true;
    /**
     * This field shows that this object was deleted from database.
     */
    private boolean isDeletedFromDatabase = false;
    // Whether executeLockingStatement runs its statement.
    private boolean _lockDO = false;
    private boolean incrementVersionToo = true;

    /**
     * If this is true, deleting this DO resets the deleted DOs of the transaction.
     */
    private boolean isRootDeleteNode = true;

    /**
     * Set by disableCaching; enableCaching only reloads the cache when it is set.
     */
    private static boolean isDisabledCaching = false;

	/**
	 * Variable for storing logical database name which is gotten from configuration file
     * (if 'logicalDbName' variable is empty or null) otherwise from application.
	 * Logical database name is used for creating transaction and query, and for various
	 * methods getInstance, in order to identify actual databases in case when Data Objects
	 * are mapped to multiple databases.
	 */
    private static String logicalDbName = null; 

	/**
     * Value of the 'OrderedResultSet' driver setting: null for the old style,
     * otherwise whether column names are prefixed.
	 */
    private static Boolean useOrderedWithTable = null;

    /**
     * Query statistics for this class.
     */
    protected static Statistics statistics;

	/**
	 * Is used for keeping information about whether or not some logical database
     * was used for creating DO.
	 */
    protected static HashSet usedDatabase = null;

    protected static DataStructCache cache = null;

	/**
	 * Reflects value of configuration entry 'UseBinaryStreamForLongvarchar' -
     * 'true' or 'false'.
	 */
    private static boolean useBinaryStreamForLongvarchar = false;

    /**
     * Whether the whole table is to be held in the cache.
     */
    protected static boolean isFullCacheNeeded = false;

    static String columnsNameString = null;

    static DriverDependencies tweak = null;

    static {
        // Register with the extended transaction factory, when it is available.
        try {
            // The extended transaction factory is optional. ClassNotFoundException,
            // NoSuchMethodException and SecurityException are ignored silently, so this class
            // still loads when the factory class is absent.
            Method m = Class.forName("org.enhydra.dods.dbtransaction.ExtendedTxFactory").getMethod("registerDO", new Class[] { String.class, String.class, String[].class, String[].class });
            m.invoke(null, new Object[] { "Programer", "multibase.data.employee.programer.ProgramerDO", new String[0], new String[0] });
        } catch (ClassNotFoundException e) {
        } catch (IllegalAccessException e) {
            System.err.println("Oops!" + e);
        } catch (InvocationTargetException e) {
            System.err.println("Oops!" + e);
        } catch (IllegalArgumentException e) {
            System.err.println("Oops!" + e);
        } catch (SecurityException e) {
        } catch (NoSuchMethodException e) {
        }
        try {
            logicalDbName = DODS.getDatabaseManager().getDefaultDB();
            String dbName = logicalDbName;
            useBinaryStreamForLongvarchar = false;
            try {
                // Only "true" or "false", in any case, change the setting. Any other value is
                // logged and leaves false.
                String useBinaryStreamStr = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverProperty("UseBinaryStreamForLongvarchar");
                if (useBinaryStreamStr != null) {
                    if (useBinaryStreamStr.equalsIgnoreCase("true")) {
                        useBinaryStreamForLongvarchar = true;
                    } else if (useBinaryStreamStr.equalsIgnoreCase("false")) {
                        useBinaryStreamForLongvarchar = false;
                    } else {
                        printMsg(7, "ProgramerDO : Illegal value for UseBinaryStreamForLongarchar parameter. Using default. ");
                    }
                }
            } catch (DatabaseManagerException e) {
                printMsg(7, "ProgramerDO : Unable to read configuration for UseBinaryStreamForLongarchar. Using default. ");
            }
            useOrderedWithTable = null;
            try {
                String orderedResultSetStr = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverProperty("OrderedResultSet");
                if (orderedResultSetStr != null) {
                    // An absent value or "oldStyle" selects "Programer.*". "withPrefix" and
                    // "noPrefix" build the explicit prefixed column list. Any other value leaves
                    // columnsNameString and useOrderedWithTable null.
                    if (orderedResultSetStr.equalsIgnoreCase("oldStyle")) {
                        initColumnsNameString(null);
                    } else if (orderedResultSetStr.equalsIgnoreCase("withPrefix")) {
                        useOrderedWithTable = new Boolean(true);
                        initColumnsNameString(useOrderedWithTable);
                    } else if (orderedResultSetStr.equalsIgnoreCase("noPrefix")) {
                        useOrderedWithTable = new Boolean(false);
                        initColumnsNameString(useOrderedWithTable);
                    } else {
                        printMsg(7, "ProgramerDO : Invalid value for OrderedResultSet parameter. Using default. ");
                    }
                } else {
                    initColumnsNameString(null);
                }
                // The driver dependencies are read in the same try block, so tweak stays null when
                // the logical database cannot be found.
                tweak = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverDependencies();
            } catch (DatabaseManagerException e) {
                printMsg(7, "ProgramerDO : Unable to read configuration for OrderedResultSet. Using default. ");
            }
            XMLConfig dodsConf = Common.getDodsConf();
            String cacheClassPath = null;
            String cacheClassName = null;
            // The cache implementation is chosen in this order: the class named by the database
            // configuration, else CacheClassName loaded from CacheJar as named in the DODS
            // configuration, else QueryCacheImpl. The loaded instance serves as a factory, and
            // newInstance() on it gives the cache actually used.
            String queryCacheImplClass = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDatabaseConfiguration().getQueryCacheImplClass();
            try {
                if (queryCacheImplClass == null) {
                    cacheClassPath = dodsConf.getText("CacheJar");
                    cacheClassName = dodsConf.getText("CacheClassName");
                    if (cacheClassPath != null && cacheClassName != null) {
                        MultiClassLoader loader = new MultiClassLoader(null);
                        loader.setClassPath(cacheClassPath);
                        Class cacheClass = loader.loadClass(cacheClassName);
                        cache = (DataStructCache) cacheClass.newInstance();
                        cache = cache.newInstance();
                    } else {
                        cache = new QueryCacheImpl();
                    }
                } else {
                    Class cacheClass = Class.forName(queryCacheImplClass);
                    cache = (DataStructCache) cacheClass.newInstance();
                    cache = cache.newInstance();
                }
            } catch (Exception e) {
            }
            // Any failure while loading a custom cache is swallowed above. This fallback keeps
            // cache non-null for everything below.
            if (cache == null) {
                cache = new QueryCacheImpl();
            }
            // The configuration must be read before calculateCacheParameters and before any load,
            // since both read cache settings.
            readCacheConfiguration(get_logicalDBName());
            get_statistics();
            calculateCacheParameters();
            // A non-negative asynch priority defers the load and only raises
            // asynchCacheLoadNeeded. Otherwise the cache is loaded now, on the thread that loads
            // this class.
            if (getAsynchLoadPriority() >= 0) {
                asynchCacheLoadNeeded = true;
            } else if (0 != cache.getCacheAdministration(0).getMaxCacheSize()) {
                DODS.getLogChannel(Thread.currentThread()).write(6, "Starting synchronous cache load for class: multibase.data.employee.programer.ProgramerDO");
                refreshCache();
                DODS.getLogChannel(Thread.currentThread()).write(6, "Finished synchronous cache load for class: multibase.data.employee.programer.ProgramerDO");
            } else {
                refreshCache();
            }
        } catch (Exception e) {
            // A failure here leaves the class loaded with whatever was set so far. It is only
            // printed to standard error.
            System.err.println("ProgramerDO: initialisation failed: " + e);
        }
    }

    // Cache for OIDs
    private String __the_handle;


	/**
	 * Specifies if DO was deleted.
	 */
    protected boolean deleted;

    /**
     * Method is used for setting flag that DO is deleted.
     * If to call this method with true parameter then row under the key will marked as
     * deleted.
     */
    public void setDeleted(boolean flag) {
        deleted = flag;
    }

    /**
     * Method returns true if DO was deleted otherwise it is return false.
     */
    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Called when an insert has finished; on success the data structures are synchronized
     * and the cache is updated.
     */
    public void finalizeInsert(boolean success) {
        // A failed insert of a DO that was never stored marks it deleted.
        if (!success && !isPersistent())
            setDeleted(true);
        super.finalizeInsert(success);
        // Only a successful insert or update folds the pending copy into the original and updates
        // the shared cache.
        if (success)
            syncStructs(true);
    }

    /**
     * Called when an update has finished; on success the data structures are synchronized
     * and the cache is updated.
     */
    public void finalizeUpdate(boolean success) {
        super.finalizeUpdate(success);
        if (success)
            syncStructs(true);
    }

    /**
     * Called when a delete has finished; on success the DO is removed from the cache.
     */
    public void finalizeDelete(boolean success) {
        super.finalizeDelete(success);
        if (success)
            deleteFromCache();
    }

    /**
     * This mthod is to syncronize DS and its origninalDS.
     * After syncronizing it making DS read only.
     * In case 'updateCache' is true it calls updateCache() method which update
     * caches after changing DOs row, otherwise it adds the DS to the cache.
     */
    private synchronized void syncStructs(boolean _updateCache) {
        // The order here matters. The pending copy becomes the original, the changed flags are
        // cleared, and the struct is marked read-only before it reaches the cache. addToCache
        // throws an Error for a struct that is not read-only.
        if (null != data)
            originalData = data;
        data = null;
        changedFlags_set(false);
        ((ProgramerDataStruct)originalData).readOnly = true;
        if (_updateCache)
            updateCache();
        else
            addToCache();
    }

    public Object originalData_get() {
        return originalData;
    }

    public void originalData_set(Object value) {
        originalData = (ProgramerDataStruct)value;
    }

    public void set_Data(Object data) {
        this.data = (ProgramerDataStruct)data;
    }

    /**
     * This runs in two steps. First it loads from the database when no original struct is held or
     * the current struct is empty. Then, for writes (duplicateToo), it makes a private copy of the
     * original struct before the first change. The original is marked read-only and may be the
     * instance held in the shared data-structure cache (see ceInternal), so it must never be
     * changed in place. A DO already deleted from the database refuses any write.
     */
    private void checkLoad (boolean duplicateToo) throws DataObjectException {
        if (null == originalData || get_DataStruct().isEmpty()) {
            try {
                    loadData();
            } catch (Exception e) {
                throw new DataObjectException("Unable to load data for " +
                        "ProgramerDO id=" + get_OId() + ", error = ", e);
            }
        }
        if (duplicateToo) {
            if (isDeletedFromDatabase) {
                throw new DataObjectException("Object " + get_OId() + " is deleted");
            }
            if (null == data) {
                data = ((ProgramerDataStruct)originalData).duplicate();
                data.readOnly = false;
            }
        }
    }

    /**
     * Create new, empty data object. Data fields are empty after construction.
     */
    protected ProgramerDO(boolean is_view) throws ObjectIdException,
            DatabaseManagerException {
        super(is_view);
        // With TransactionCheck configured for the database, creating a DO without a transaction
        // logs a level 4 message and a stack trace that shows the caller.
        if (isTransactionCheck()) {
            printMsg(4, new StringBuffer().append("DO without transaction context is created :").append(is_view ? "" : " Database: " + get_OriginDatabase() + " ProgramerDO class, oid: " + get_Handle() + ", version: " + get_Version()).append(" \n").toString());
            new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
    }

    /**
     * Create new, empty data object. Data fields are empty after construction, using DBTransaction. <br>
     * If dbTrans is not null, after creating of this DO the DO is added to its Transaction Cache.
     */
    protected ProgramerDO(boolean is_view, DBTransaction dbTrans) throws ObjectIdException,
            DatabaseManagerException {
        super(
        is_view);
        // setTransaction binds only when no transaction is set. A null dbTrans leaves the DO
        // without one.
        setTransaction(dbTrans);

        String originDatabase = null;

        if (dbTrans != null) {
            originDatabase = dbTrans.getDatabaseName();
        }
        // Without a transaction, or without a database name on it, the class's logical database is
        // used.
        if (originDatabase == null) {
            originDatabase = get_logicalDBName();
        } else {
            try {
                // The cache configuration of a database is read only on its first use. A failure,
                // such as disabled caching, which makes readCacheConfiguration throw, falls back
                // to the default configuration.
                if (useLogicalDatabase(originDatabase)) { // Read settings for new database
                    readCacheConfiguration(originDatabase);
                }
            } catch (Exception ex) {
                printMsg(7, " ProgramerDO class\n" + " : Using default cache configuration for '" + originDatabase + "' database");
            }
        }
        get_DataStruct().set_Database(originDatabase);

        // Add this DO with an original data to transaction cache
        addToTransactionCache(this, dbTrans);
    }

    /**
     * Creates new, empty data object. Data fields are empty after construction using logical database name.
     * @param dbName A name of logical database.
     * @param is_view Specifies that object is able to be insert to cache.
     */
    protected ProgramerDO(String dbName, boolean is_view) throws ObjectIdException,
            DatabaseManagerException {
        super(dbName,
        is_view);

        if (dbName == null) {
            dbName = get_logicalDBName();
        }
        if (useLogicalDatabase(dbName)) { // Read settings for new database
            try {
                readCacheConfiguration(dbName);
            } catch (Exception ex) {
                printMsg(7, " ProgramerDO class\n" + " : Using default cache configuration for '" + dbName + "' database");
            }
        }
        get_DataStruct().set_Database(dbName);

        if (isTransactionCheck()) {
            printMsg(4, new StringBuffer().append("DO without transaction context is created : Database: ").append(get_OriginDatabase()).append(" ProgramerDO class, oid: ").append(get_Handle()).append(", version: ").append(get_Version()).append(" \n").toString());
            new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
    }

    /**
     * Create new, empty data object using the default logical database. Data fields are empty after construction.
     */
    protected ProgramerDO() throws ObjectIdException,
            DatabaseManagerException {
        super(false);

        // here it is assumed that this data object was created without object id
        // thus it is going to be stored in the default database
        get_DataStruct().set_Database(get_logicalDBName());
        if (isTransactionCheck()) {
            printMsg(4, new StringBuffer().append("DO without transaction context is created : Database: ").append(get_OriginDatabase()).append(" ProgramerDO class, oid: ").append(get_Handle()).append(", version: ").append(get_Version()).append(" \n").toString());
            new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
        if (autoSaveAllowed && isAutoSaveCreateVirgin() && (get_transaction() != null)) {
            try {
                save(transaction, false);
            } catch (Exception ex) {
                printMsg(7, new StringBuffer().append("Failed to AutoSave virgin DO: ").append(get_OriginDatabase()).append(" ProgramerDO class\n").toString());
            }
        }
    }

    /**
     * Create new, empty data object, using a DBTransaction. Data fields are empty after construction.
     * @param dbTrans DBTransaction object
     */
    protected ProgramerDO(DBTransaction dbTrans) throws ObjectIdException,
            DatabaseManagerException {
        super(false);
        setTransaction(dbTrans);

        String originDatabase = null;
        if (dbTrans != null) {
            originDatabase = dbTrans.getDatabaseName();
        }
        if (originDatabase == null) {
            originDatabase = get_logicalDBName();
        } else {
            if (useLogicalDatabase(originDatabase)) { // Read settings for new database
                try {
                    readCacheConfiguration(originDatabase);
                } catch (Exception ex) {
                    printMsg(7, " ProgramerDO class\n" + " : Using default cache configuration for '" + originDatabase + "' database");
                }
            }
        }
        get_DataStruct().set_Database(originDatabase);

        // Add this DO with an original data to transaction cache
        addToTransactionCache(this, dbTrans);

        if (autoSaveAllowed && isAutoSaveCreateVirgin() && (get_transaction() != null)) {
            try {
                save(transaction, false);
            } catch (Exception ex) {
                printMsg(7, new StringBuffer().append("Failed to AutoSave virgin DO: ").append(get_OriginDatabase()).append(" ProgramerDO class\n").toString());
            }
        }
    }

    /**
     * @param dbName A name of logical database.
     */
    protected ProgramerDO(String dbName) throws ObjectIdException,
            DatabaseManagerException {
        super(dbName, false);

        // A null name falls back to get_OriginDatabase(), the name already held by the data
        // struct.
        if (dbName == null) {
            dbName = get_OriginDatabase();
        }
        if (useLogicalDatabase(dbName)) { // Read settings for new database
            try {
                readCacheConfiguration(dbName);
            } catch (Exception ex) {
                printMsg(7, " ProgramerDO class\n" + " : Using default cache configuration for '" + dbName + "' database");
            }
        }
        get_DataStruct().set_Database(dbName);
        if (isTransactionCheck()) {
            printMsg(4, new StringBuffer().append("DO without transaction context is created : Database: ").append(get_OriginDatabase()).append(" ProgramerDO class, oid: ").append(get_Handle()).append(", version: ").append(get_Version()).append(" \n").toString());
            new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
        if (autoSaveAllowed && isAutoSaveCreateVirgin() && (get_transaction() != null)) {
            try {
                save(transaction, false);
            } catch (Exception ex) {
                printMsg(7, new StringBuffer().append("Faild to AutoSave virgin DO: ").append(get_OriginDatabase()).append(" ProgramerDO class\n").toString());
            }
        }
    }

    /**
     * Checks if data is loaded for this DO.
     * @return DO data loading status: true or false
     */
    public boolean isLoaded() {
        // A DO counts as loaded when an original struct exists and the current struct is not
        // empty.
        return null != originalData && !get_DataStruct().isEmpty();
    }

    /**
     * Loads the data for this DO.
     */
    public void loadData() throws SQLException,
            ObjectIdException, DataObjectException {
        if (null == originalData && !get_DataStruct().isEmpty()) {
            originalData = new ProgramerDataStruct();
        }
        ObjectId id;
        // A DO without an OID, or one never stored, has nothing to load. The current data is left
        // as it is.
        if (null == (id = get_OId())) {
            return;
        }
        if (!isPersistent()) {
            return;
        }
        ProgramerQuery query;
        try {
            // The DO's own transaction is preferred, then its origin database.
            if (get_transaction() != null) {
                query = new ProgramerQuery(get_transaction());
            } else if (get_OriginDatabase() != null) {
                query = new ProgramerQuery(get_OriginDatabase());
            } else {
                query = new ProgramerQuery(get_transaction());
            }
        } catch (DatabaseManagerException e) {
            throw new DataObjectException("INTERNAL ERROR: unexpected DatabaseManagerException", e);
        }
        query.setQueryOId(id);
        query.requireUniqueInstance();
        ProgramerDO obj;
        try {
            query.setLoadData(true);
            obj = query.getNextDO();
            if (null == obj) {
                throw new DataObjectException("ProgramerDO DO not found for id=" +
                        id);
            }
            // The loaded instance's structs are taken over by reference through makeIdentical, not
            // copied.
            makeIdentical(obj);
        } catch (NonUniqueQueryException e) {
        throw new ObjectIdException("Duplicate ObjectId");
        }
    }

    /**
     * Creates the existing Data Object using object id. Data fields are empty after construction
     */
    protected ProgramerDO(ObjectId id) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        super(id);
        get_DataStruct().set_Database(get_logicalDBName());
        if (isTransactionCheck()) {
            printMsg(4, new StringBuffer().append("DO without transaction context is created : Database: ").append(get_OriginDatabase()).append(" ProgramerDO class, oid: ").append(get_Handle()).append(", version: ").append(get_Version()).append(" \n").toString());
            new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
    }

    /**
     * Creates the existing Data Object using object id. Data fields are empty after construction. <br>
     * If dbTrans is not null, after creating of this DO the DO is added to its Transaction Cache.
     * @param id Object ID
     * @param dbTrans DBTransaction object
     */
    protected ProgramerDO(ObjectId id,
            DBTransaction dbTrans) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        super(id);
        setTransaction(dbTrans);

        String originDatabase = null;
        if (dbTrans != null) {
            originDatabase = dbTrans.getDatabaseName();
        }
        if (originDatabase == null) {
            originDatabase = get_logicalDBName();
        } else {
            if (useLogicalDatabase(originDatabase)) { // Read settings for new database
                try {
                    readCacheConfiguration(originDatabase);
                } catch (Exception ex) {
                    printMsg(7, " ProgramerDO class\n" + " : Using default cache configuration for '" + originDatabase + "' database");
                }
            }
        }
        get_DataStruct().set_Database(originDatabase);

        // Add this DO with an original data to transaction cache
        addToTransactionCache(this, dbTrans);
    }

    /**
     * Creates the existing Data Object using logical database name and object id. Data fields are empty after construction.
     * @param dbName A name of logical database.
     */
    protected ProgramerDO(String dbName,
            ObjectId id) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        super(dbName, id);

        if (dbName == null) {
            dbName = get_OriginDatabase();
        }
        if (useLogicalDatabase(dbName)) { // Read settings for new database
            try {
                readCacheConfiguration(dbName);
            } catch (Exception ex) {
                printMsg(7, " ProgramerDO class\n" + " : Using default cache configuration for '" + dbName + "' database");
            }
        }
        get_DataStruct().set_Database(dbName);
        if (isTransactionCheck()) {
            printMsg(4, new StringBuffer().append("DO without transaction context is created : Database: ").append(get_OriginDatabase()).append(" ProgramerDO class, oid: ").append(get_Handle()).append(", version: ").append(get_Version()).append(" \n").toString());
            new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
    }

    /**
     * Gets query statistics for this Data Object class
     * @return statistics
     */
    public static Statistics get_statistics() {
        statistics = cache.getStatistics();
        return statistics;
    }

    /**
     * Updates query statistics.
     */
    public static void refreshStatistics() {
        cache.refreshStatistics();
    }

    /**
     * Registers logical database for this Data Object class: <br>
     * - "warms up" the cached objects from the database, when some conditions are satisfied, <br>
     * - monitors when database was used.
     * @param database A name of logical database
     * @return true if logical database with this name was not registered before
     */
    public static synchronized boolean useLogicalDatabase(String database) throws
            DatabaseManagerException, ObjectIdException {
        if (database == null) {
            database = get_logicalDBName();
        }
        if (usedDatabase == null)
            usedDatabase = new HashSet();

        // HashSet.add returns false for a name already registered. The per-database setup in the
        // constructors (reading the cache configuration) and the warm-up below therefore run only
        // on the first use of each name.
        boolean result = usedDatabase.add(database);

        // The whole table of a newly registered database is read into the data-structure cache
        // only when the cache is full and the table is meant to be held entirely.
        if (result && cache != null && cache.isFull() && isFullCacheNeeded) {
            try {
                ProgramerQuery query = new ProgramerQuery(database);
                query.hitDatabase();
                ProgramerDO obj;

                while (null != (obj = query.getNextDO())) {
                    ProgramerDataStruct objData = (ProgramerDataStruct)obj.originalData_get();
                    if (objData != null) {
                     addToCache(objData);
                    }
                }
            } catch (DataObjectException e) {
                throw new DatabaseManagerException("INTERNAL ERROR: unexpected DataObjectException", e);
            } catch (NonUniqueQueryException ex) {
                throw new ObjectIdException("Duplicate ObjectId");
            }
        }
        return result;
    }

    public static String[] getUsedLogicalDatabases() {
        return get_UsedLogicalDatabases();
    }

    /**
     * Gets the array of logical database names used by this class.
     * @return String array
     */
    public static String[] get_UsedLogicalDatabases() {
        // This returns null, not an empty array, before any database was registered.
        if (usedDatabase != null) {
            return (String[])usedDatabase.toArray(new String[0]);
        }
        return null;
    }

    /**
     * Dynamically reconfigures cache for this Data Object class.
     * @param database A name of logical database
     */
    public static void readCacheConfiguration(String database) throws CacheObjectException {
        // This throws while caching is disabled. The constructors catch it and keep the defaults.
        // In the static initializer it aborts the remaining setup.
        if (getConfigurationAdministration().isDisabled()) {
            throw new CacheObjectException("Caching is disabled");
        }

        // Attempt to read configuration data from DODS.conf
        Config tableConfig = null, cacheConfig = null;
        try {
            // The sections read are DB.<database>.Programer and DB.<database>.Programer.cache. A
            // missing section is passed on as null.
            tableConfig = (Config) DODS.getDatabaseManager().getConfig().getSection("DB." + database + "." + "Programer");
        } catch (Exception ex) {
            printMsg(7, " ProgramerDO class\n" + " : Using default configuration for '" + "Programer" + "' table");
        }
        try {
            cacheConfig = (Config) DODS.getDatabaseManager().getConfig().getSection("DB." + database + "." + "Programer" + ".cache");
        } catch (Exception ex) {
            printMsg(7, " ProgramerDO class\n" + " : Using default cache configuration for '" + "Programer" + "' table");
        }
        // read configuration data
        cache.readConfiguration(tableConfig, cacheConfig, database);
    }

    public static int getAsynchLoadPriority() {
        return cache.getAsynchLoadPriority();
    }

    public static String getCacheDodsTableName() {
        return "Programer";
    }

    /**
     * Returns configuration administration object for this Data Object class.
     */
    public static ConfigurationAdministration getConfigurationAdministration() {
        return cache;
    }

    /**
     * refreshCache - method for reloading Data Structures and Queries in cache with
     *                current database structures.
     */
    public static void refreshCache() throws SQLException,
            DatabaseManagerException, ObjectIdException, DataObjectException {

        getConfigurationAdministration().getCacheAdministration(0).refresh();

        // get max simple queries and data structs query strings
        String querySnt = cache.getInitialQueryCache();
        int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();

        int queryTimeoutCacheInit = cache.getQueryTimeoutCacheInit();
        int queryTimeLimitCacheInit = cache.getQueryTimeLimitCacheInit();
        int maxExecuteTimeCacheInit = cache.getMaxExecuteTimeCacheInit();

        // A max cache size of 0 skips all loading. Only the statistics are refreshed and the
        // asynch flag cleared.
        if (maxSize != 0) {
            cache.checkFull();
            if (cache.isFull()) {
                // FullCacheCountLimit decides whether the full cache should hold the whole table:
                // 0 never, a negative value always, a positive value only while the row count is
                // below it. Example: with a limit of 1000, 999 rows set isFullCacheNeeded and 1000
                // rows clear it.
                if (cache.getTableConfiguration().getFullCacheCountLimit() == 0) {
                    isFullCacheNeeded = false;
                } else if (cache.getTableConfiguration().getFullCacheCountLimit() > 0) {
                    int numOfRows = 0;
                    if (usedDatabase != null) {
                        try {
                            Iterator i = usedDatabase.iterator();
                            while (i.hasNext()) {
                                String database = (String)i.next();
                                ProgramerQuery query = new ProgramerQuery(database);
                                if (queryTimeoutCacheInit > 0)
                                    query.set_QueryTimeout(queryTimeoutCacheInit);
                                if (queryTimeLimitCacheInit > 0)
                                    query.setQueryTimeLimit(queryTimeLimitCacheInit);
                                if (maxExecuteTimeCacheInit > 0)
                                    query.setMaxExecuteTime(maxExecuteTimeCacheInit);

                                numOfRows = query.getCount();
                            }
                        } catch (DatabaseManagerException e) {
                            throw new DataObjectException("INTERNAL ERROR: unexpected DatabaseManagerException", e);
                        } catch (NonUniqueQueryException ex) {
                            throw new ObjectIdException("Duplicate ObjectId");
                        }
                    } else {
                        DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                        _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();
                        ProgramerQuery query = new ProgramerQuery(tmpTransaction);
                        if (queryTimeoutCacheInit > 0)
                            query.set_QueryTimeout(queryTimeoutCacheInit);
                        if (queryTimeLimitCacheInit > 0)
                            query.setQueryTimeLimit(queryTimeLimitCacheInit);
                        if (maxExecuteTimeCacheInit > 0)
                            query.setMaxExecuteTime(maxExecuteTimeCacheInit);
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
                    isFullCacheNeeded = true;
                }
            }

            if (querySnt != null) {
                if (usedDatabase != null) {
                    try {
                        Iterator i = usedDatabase.iterator();
                        while (i.hasNext()) {
                            String database = (String)i.next();
                            ProgramerQuery query = new ProgramerQuery(database);

                            if (queryTimeoutCacheInit > 0)
                                query.set_QueryTimeout(queryTimeoutCacheInit);
                            if (queryTimeLimitCacheInit > 0)
                                query.setQueryTimeLimit(queryTimeLimitCacheInit);
                            if (maxExecuteTimeCacheInit > 0)
                                query.setMaxExecuteTime(maxExecuteTimeCacheInit);

                            query.hitDatabase();

                            int initMaxSize = 0;
                            if (cache.getInitialDSCacheSize() > 0) {
                                initMaxSize = cache.getInitialDSCacheSize();
                            }
                            // A positive InitialDSCacheSize caps the initial load when it is below
                            // the max size or the max size is unlimited (negative). The cache then
                            // cannot hold the whole table, so isFullCacheNeeded is cleared.
                            // Example: max 500 with initial 100 loads at most 100 rows. Max -1
                            // with initial 100 also loads 100. Max 50 with initial 100 keeps 50.
                            if ((initMaxSize > 0) && (initMaxSize < maxSize || maxSize < 0)) {
                                    isFullCacheNeeded = false;
                                    maxSize = initMaxSize;
                            }

                            if (maxSize > 0)
                                query.setMaxRows(maxSize);

                            // "*" means every row. Any other value is added as a WHERE condition
                            // exactly as configured.
                            if (!querySnt.equals("*")) {
                                QueryBuilder builder = query.getQueryBuilder();
                                builder.addWhere(querySnt);
                            }

                            if (cache.getInitialCacheFetchSize() > 0)
                                query.set_FetchSize(cache.getInitialCacheFetchSize());

                            query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(),
                                                    cache.getTableConfiguration().getInitCachesResultSetConcurrency());

                            query.setLoadData(true);
                            // The returned DO is not used.
                            query.getNextDO();
                        }
                    } catch (DatabaseManagerException e) {
                        throw new DataObjectException("INTERNAL ERROR: unexpected DatabaseManagerException", e);
                    } catch (NonUniqueQueryException ex) {
                        throw new ObjectIdException("Duplicate ObjectId");
                    }
                } else {
                    DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                    _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();
                    ProgramerQuery query = new ProgramerQuery(tmpTransaction);
                    if (queryTimeoutCacheInit > 0)
                        query.set_QueryTimeout(queryTimeoutCacheInit);
                    if (queryTimeLimitCacheInit > 0)
                        query.setQueryTimeLimit(queryTimeLimitCacheInit);
                    if (maxExecuteTimeCacheInit > 0)
                        query.setMaxExecuteTime(maxExecuteTimeCacheInit);

                    query.hitDatabase();

                    int initMaxSize = 0;
                    if (cache.getInitialDSCacheSize() > 0) {
                        initMaxSize = cache.getInitialDSCacheSize();
                    }
                    if ((initMaxSize > 0) && (initMaxSize < maxSize || maxSize < 0)) {
                            isFullCacheNeeded = false;
                            maxSize = initMaxSize;
                    }

                    if (maxSize > 0) {
                        try {
                            query.setMaxRows(maxSize);
                        }
                        catch (NonUniqueQueryException nuEx) {
                            System.err.println("NonUniqueQueryException in refreshCache() method : too many rows were     "
                                                                                                                        + " found.");
                        }
                    }

                    if (!querySnt.equals("*")) {
                        QueryBuilder builder = query.getQueryBuilder();
                        builder.addWhere(querySnt);
                    }

                    try {
                        if (cache.getInitialCacheFetchSize() > 0)
                            query.set_FetchSize(cache.getInitialCacheFetchSize());

                        query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(),
                                                cache.getTableConfiguration().getInitCachesResultSetConcurrency());
                        query.setLoadData(true);
                        query.getNextDO();
                        tmpTransaction.release();
                    } catch (NonUniqueQueryException ex) {
                        throw new ObjectIdException("Duplicate ObjectId");
                    }
                }
            }
        }

        cache.refreshStatistics();
        // The flag is cleared also when loading was skipped, so a pending asynchronous load counts
        // as done.
        asynchCacheLoadNeeded = false;
    }

    /**
     * Disables cache for this Data Object class.
     */
    public static void disableCaching() throws SQLException,
            DatabaseManagerException, ObjectIdException, DataObjectException {
        isDisabledCaching = true;
        getConfigurationAdministration().getCacheAdministration(0).disable();
    }

    /**
     * Enables cache for this Data Object class.
     */
    public static void enableCaching() throws SQLException,
            DatabaseManagerException, ObjectIdException, DataObjectException {
        // The cache is reloaded only after an earlier disableCaching. Otherwise this call does
        // nothing.
        if (isDisabledCaching) {
            getConfigurationAdministration().getCacheAdministration(0).enable();
            int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();
            int queryTimeoutCacheInit = cache.getQueryTimeoutCacheInit();
            int queryTimeLimitCacheInit = cache.getQueryTimeLimitCacheInit();
            int maxExecuteTimeCacheInit = cache.getMaxExecuteTimeCacheInit();

            if (maxSize != 0) {
                if (cache.isFull()) {
                    if (cache.getTableConfiguration().getFullCacheCountLimit() == 0) {
                        isFullCacheNeeded = false;
                    } else if (cache.getTableConfiguration().getFullCacheCountLimit() > 0) {
                        int numOfRows = 0;
                        if (usedDatabase != null) {
                            try {
                                Iterator i = usedDatabase.iterator();
                                while (i.hasNext()) {
                                    String database = (String)i.next();
                                    ProgramerQuery query = new ProgramerQuery(database);
                                    if (queryTimeoutCacheInit > 0)
                                        query.set_QueryTimeout(queryTimeoutCacheInit);
                                    if (queryTimeLimitCacheInit > 0)
                                        query.setQueryTimeLimit(queryTimeLimitCacheInit);
                                    if (maxExecuteTimeCacheInit > 0)
                                        query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                                    numOfRows = query.getCount();
                                }
                            } catch (DatabaseManagerException e) {
                                throw new DataObjectException("INTERNAL ERROR: unexpected DatabaseManagerException", e);
                            } catch (NonUniqueQueryException ex) {
                                throw new ObjectIdException("Duplicate ObjectId");
                            }
                        } else {
                            DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                            _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();
                            ProgramerQuery query = new ProgramerQuery(tmpTransaction);


                            if (queryTimeoutCacheInit > 0)
                                query.set_QueryTimeout(queryTimeoutCacheInit);
                            if (queryTimeLimitCacheInit > 0)
                                query.setQueryTimeLimit(queryTimeLimitCacheInit);
                            if (maxExecuteTimeCacheInit > 0)
                                query.setMaxExecuteTime(maxExecuteTimeCacheInit);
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
                        isFullCacheNeeded = true;
                    }
                }

                String querySnt = cache.getInitialQueryCache();
                if (querySnt != null) {
                    if (usedDatabase != null) {
                        try {
                            Iterator i = usedDatabase.iterator();
                            while (i.hasNext()) {
                                String database = (String)i.next();
                                ProgramerQuery query = new ProgramerQuery(database);
                                if (queryTimeoutCacheInit > 0)
                                    query.set_QueryTimeout(queryTimeoutCacheInit);
                                if (queryTimeLimitCacheInit > 0)
                                    query.setQueryTimeLimit(queryTimeLimitCacheInit);
                                if (maxExecuteTimeCacheInit > 0)
                                    query.setMaxExecuteTime(maxExecuteTimeCacheInit);

                                query.hitDatabase();

                                int initMaxSize = 0;
                                if (cache.getInitialDSCacheSize() > 0) {
                                    initMaxSize = cache.getInitialDSCacheSize();
                                }
                                // This uses the same initial-size rule as refreshCache. Example:
                                // max 500 with initial 100 loads at most 100 rows.
                                if ((initMaxSize > 0) && (initMaxSize < maxSize || maxSize < 0)) {
                                        isFullCacheNeeded = false;
                                        maxSize = initMaxSize;
                                }

                                if (maxSize > 0)
                                    query.setMaxRows(maxSize);

                                if (cache.getInitialCacheFetchSize() > 0)
                                    query.set_FetchSize(cache.getInitialCacheFetchSize());

                                query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(),
                                                        cache.getTableConfiguration().getInitCachesResultSetConcurrency());

                                query.setLoadData(true);

                                if (!querySnt.equals("*")) {
                                    QueryBuilder builder = query.getQueryBuilder();
                                    builder.addWhere(querySnt);
                                }
                                query.getNextDO();
                            }
                        } catch (DatabaseManagerException e) {
                            throw new DataObjectException("INTERNAL ERROR: unexpected DatabaseManagerException", e);
                        } catch (NonUniqueQueryException ex) {
                            throw new ObjectIdException("Duplicate ObjectId");
                        }
                    } else {
                        DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                        _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();
                        ProgramerQuery query = new ProgramerQuery(tmpTransaction);

                        if (queryTimeoutCacheInit > 0)
                            query.set_QueryTimeout(queryTimeoutCacheInit);
                        if (queryTimeLimitCacheInit > 0)
                            query.setQueryTimeLimit(queryTimeLimitCacheInit);
                        if (maxExecuteTimeCacheInit > 0)
                            query.setMaxExecuteTime(maxExecuteTimeCacheInit);

                        query.hitDatabase();

                        int initMaxSize = 0;
                        if (cache.getInitialDSCacheSize() > 0) {
                            initMaxSize = cache.getInitialDSCacheSize();
                        }
                        if ((initMaxSize > 0) && (initMaxSize < maxSize || maxSize < 0)) {
                                isFullCacheNeeded = false;
                                maxSize = initMaxSize;
                        }

                        if (maxSize > 0) {
                            try {
                                query.setMaxRows(maxSize);
                            }
                            catch (NonUniqueQueryException nuEx) {
                                System.out.println("NonUniqueQueryException in enableCache() method : too many rows were found.");
                            }
                        }

                        if (!querySnt.equals("*")) {
                            QueryBuilder builder = query.getQueryBuilder();
                            builder.addWhere(querySnt);
                        }

                        try {
                            if (cache.getInitialCacheFetchSize() > 0)
                                query.set_FetchSize(cache.getInitialCacheFetchSize());

                            query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(),
                                                    cache.getTableConfiguration().getInitCachesResultSetConcurrency());

                            query.setLoadData(true);
                            query.getNextDO();
                            tmpTransaction.release();
                        } catch (NonUniqueQueryException ex) {
                            throw new ObjectIdException("Duplicate ObjectId");
                        }
                    }
                }
            }
            asynchCacheLoadNeeded = false;
        }
    }

    /**
     * Inserts the data structure into the data structure cache.
     * @param newDS The data structure to add
     */
    public static synchronized void addToCache(ProgramerDataStruct newDS) {
        // Both checks below throw java.lang.Error, not an exception. A catch (Exception) block in
        // a caller does not stop them. A struct reaching this method must already be read-only,
        // and it must not be empty while the full cache is meant to hold the whole table.
        if (newDS.isEmpty() && cache.isFull() && isFullCacheNeeded) {
            // an empty DS must not go into a full cache
            Error err = new Error("empty DS");
            DODS.getLogChannel().write(3, newDS.toString(), err);
            throw err;
        }
        if (!newDS.readOnly) {
            // security checks, DS in cache should be read only
            Error err = new Error("not read only goes to Hollywood");
            DODS.getLogChannel().write(3, newDS.toString(), err);
            throw err;
        }

        cache.addDataStruct(newDS);
    }

    /**
     * Inserts myself into cache.
     */
    public void addToCache() {
        addToCache((ProgramerDataStruct)originalData_get());
    }

    /**
     * Updates the data structure in the cache.
     * @param updDS The data structure to add (replace previous value under the key)
     * @return Inserted data structure if such structure not found under the key.
     * Otherwise, it is the old value - previous data structure under the key.
     */
    public static synchronized ProgramerDataStruct updateCache(ProgramerDataStruct updDS) {
        // This returns the previous struct under the key, or the given one when there was none.
        ProgramerDataStruct ret = (ProgramerDataStruct)cache.updateDataStruct(updDS);
        if (ret == null)
            return updDS;
        else
            return ret;
    }

    /**
     * Updates myself in the cache.
     */
    public void updateCache() {
        updateCache((ProgramerDataStruct)originalData_get());
    }

    public static synchronized ProgramerDataStruct deleteFromCache(ProgramerDataStruct data) {
        cache.deleteDataStruct(data);
        return data;
    }

    /**
     * Clears data structure from cache without checking.
     * @param dbName Logical database name
     * @param handle Data structure handle (PK)
     */
    public static synchronized void removeFromCache(String dbName, String handle) {
        // create cache handle
        String cacheHandle = dbName + "." + ProgramerDO.tableName + "." + handle;

        // The key has the same format as in ceInternal: dbName "sales" and handle "1234" give
        // "sales.Programer.1234".
        cache.removeDataStruct(cacheHandle);
    }

    /**
     * Removes myself from cache.
     */
    public void deleteFromCache() {
        deleteFromCache((ProgramerDataStruct)originalData_get());
    }

    /**
     * Clears data structure from cache.
     * @param data Data structure which will be cleared from cache.
     */
    public static synchronized ProgramerDataStruct removeFromCache(ProgramerDataStruct data) {
        return (ProgramerDataStruct)cache.removeDataStruct(data);
    }

    /**
     * Evicts myself from cache.
     */
    public void evict() {
        // Only stored DOs are removed from the cache.
        if (isPersistent()) {
            removeFromCache((ProgramerDataStruct)originalData_get());
        }
    }

    /**
     * Clears data structures from cache.
     * @param DSs An array of data structures
     */
    public static void evict(ProgramerDataStruct[] DSs) {
        for (int i = 0; i < DSs.length; i++) {
            removeFromCache(DSs[i]);
        }
    }

    /**
     * Clears data structures with the keys in handles array from cache without checking.
     * @param dbName Logical database name
     * @param handles the array of PKs
     */
    public static void evict(String dbName, String[] handles) {
        // A null array is ignored.
        if (handles != null) {
            for (int i = 0; i < handles.length; i++) {
                removeFromCache(dbName, handles[i]);
            }
        }
    }

    private static void calculateCacheParameters() throws SQLException,
            DatabaseManagerException, ObjectIdException, DataObjectException {
        int numOfRows = 0;

        int synchLoadRowCountLimit = cache.getSynchLoadRowCountLimit();
        int simpleCacheRowCountLimit = cache.getSimpleCacheRowCountLimit();

        // Rows are counted only when SynchLoadRowCountLimit or SimpleCacheRowCountLimit is
        // positive. With both at 0 or below, nothing changes.
        if (synchLoadRowCountLimit > 0 || simpleCacheRowCountLimit > 0) {
            if (usedDatabase != null) {
                try {
                    Iterator i = usedDatabase.iterator();
                    while (i.hasNext()) {
                        String database = (String)i.next();
                        ProgramerQuery query = new ProgramerQuery(database);
                        numOfRows = query.getCount();
                    }
                } catch (DatabaseManagerException e) {
                    throw new DataObjectException("INTERNAL ERROR: unexpected DatabaseManagerException", e);
                } catch (NonUniqueQueryException ex) {
                    throw new ObjectIdException("Duplicate ObjectId");
                }
            } else {
                DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                ProgramerQuery query = new ProgramerQuery(tmpTransaction);
                try {
                    numOfRows = query.getCount();
                }
                catch (NonUniqueQueryException ex) {
                    throw new ObjectIdException("Duplicate ObjectId");
                } finally {
                    tmpTransaction.release();
                }
            }

            // A table at or above the synchronous-load limit switches to asynchronous loading,
            // with the row count handed to setAsynchLoadPriority. This happens only while no
            // priority is set (priority < 0). Example: a limit of 10000 with 12000 rows switches
            // to asynchronous loading, while 9999 rows stay synchronous.
            if (synchLoadRowCountLimit > 0 && numOfRows >= synchLoadRowCountLimit) {
                if (getAsynchLoadPriority() < 0) { // if asynchLoadPriority is not set manually
                    cache = (DataStructCache) UpdateConfigurationAdministration.
                            setAsynchLoadPriority(cache, numOfRows); // set asynchLoadSetPriority
                }
            }

            if (simpleCacheRowCountLimit > 0 && numOfRows >= simpleCacheRowCountLimit) {
                // Disable simple cache
                simpleCacheUsed = false;
                // Administration index 1 is the one logged as the simple query cache in
                // ceInternal. A max size of 0 turns it off.
                UpdateConfigurationAdministration.setMaxCacheSize(cache.getCacheAdministration(1), 0);
            }
        }
    }

    /**
     * Refreshes the data for this Data Object.
     * @throws DataObjectException if refresh fails for some reason
     */
    public void refresh() throws DataObjectException {
        try {
             loadData();
        } catch (Exception e) {
            throw new DataObjectException("Unable to load data for " +
                    "ProgramerDO id=" + get_OId() + ", error = ", e);
        }
    }

    /**
     * Refreshes the data for the given array of Data Object.
     * @param DOs An array of DOs
     * @throws DataObjectException if refresh fails for some reason
     */
    public static void refresh(ProgramerDO[] DOs) throws DataObjectException  {
        for (int i = 0; i < DOs.length; i++)  {
            DOs[i].refresh();
        }
    }

    /**
     * Clears Data Objects in cache after changing of database by specified selection criteria.
     * Example: <br>
     * ProgramerDO.<b>refresh</b>("MyColumn &gt; 1000");
     * @param querySnt specifies a SQL query
     * @throws QueryException if refresh fails for some reason
     */
    public static void refresh(String querySnt) throws QueryException {
        // This only removes the matching rows' structs from the cache of the class's logical
        // database. Nothing is reloaded, and DOs already held keep their data. The condition goes
        // to addWhere as it is. Any failure becomes a QueryException carrying only a message.
        try {
            QueryBuilder qb = new QueryBuilder();

            // select only primary keys
            qb.select(PrimaryKey);
            qb.addWhere(querySnt);

            String database = get_logicalDBName();
            String handle;
            RDBRow row;
            BigDecimal objId;
            try {
                while (null != (row = qb.getNextRow())) {
                    objId = row.get(PrimaryKey).getBigDecimal();
                    handle = objId.toString();

                    // Remove data structure from the cache
                    removeFromCache(database, handle);
                }

            } catch (Exception e) {
                throw new QueryException(" Query Exception occured,");
            }
        } catch (Exception ex) {
            throw new QueryException("Error in refresh(String) of DO object: " + ex.getMessage());
        }
    }

   /**
    * Static finder for new (virgin) ProgramerDO object.
    * If JTA is configured for the logical database, the DO gets a new transaction.
    */
    public static ProgramerDO createVirgin()
            throws DatabaseManagerException, ObjectIdException {
        try {
            // This is the same JTA lookup as in publicCreateExisting. On a configuration or SQL
            // error, the DO is created without a transaction.
            if (DODS.getDatabaseManager().getConfig().getBoolean("DB." + get_logicalDBName() + ".JTA", DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false))) {
                return new ProgramerDO(DODS.getDatabaseManager().createTransaction(get_logicalDBName()));
            }
        } catch (ConfigException e) {
        } catch (SQLException e) {
        }

        return new ProgramerDO();
    }

	/**
	 * This method is used to create newly instantiated, virgin data object, which has not been yet stored in the database,
	 * using a DBTransaction. The DO gets database name from transaction. User should explicitly call
     * commit method of created virgin DO to put it in the database.
	 * @param dbTrans DBTransaction object
	 */
    public static ProgramerDO createVirgin(DBTransaction dbTrans)
            throws DatabaseManagerException, ObjectIdException {
        return new ProgramerDO(dbTrans);
    }

	/**
	 * Creates newly instantiated, virgin data object, which has not been yet stored in the database, using logical database name.
     * Note: you should explicitly call commit method to store the object in the database.
	 * @param dbName -- logical database name
	 */
    public static ProgramerDO createVirgin(String dbName)
            throws DatabaseManagerException, ObjectIdException {
        if (dbName == null) {
            dbName = get_logicalDBName();
        }
        return new ProgramerDO(dbName);
    }

    public static ProgramerDO createExisting(BigDecimal bd)
            throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        return publicCreateExisting(null, bd, null);
    }

    public static ProgramerDO ceInternal(BigDecimal bd)
            throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == bd) {
            return null;
        }
        return ceInternal(new ObjectId(bd));
    }

    public static ProgramerDO ceInternal(BigDecimal bd, DBTransaction dbTrans)
    throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == bd) {
            return null;
        }
        return ceInternal(new ObjectId(bd), dbTrans);
    }

    public static ProgramerDO createExisting(BigDecimal bd, DBTransaction dbTrans)
            throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        return publicCreateExisting(null, bd, dbTrans);
    }


    public static ProgramerDO createExisting(String dbName, BigDecimal bd)
            throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        return publicCreateExisting(dbName, bd, null);
    }

    public static ProgramerDO ceInternal(String dbName, BigDecimal bd)
            throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == bd) {
            return null;
        }
        if (dbName == null) {
            dbName = get_logicalDBName();
        }
        return ceInternal(dbName, new ObjectId(bd));
    }

    public static ProgramerDO createExisting(String handle) {
        ProgramerDO ret = null;
        try {
            // This never throws. A handle that is not a decimal number (NumberFormatException) or
            // a failed lookup is logged at level 7, and null is returned. Example: "12a" returns
            // null.
            BigDecimal bd = new BigDecimal(handle);
            ret = publicCreateExisting(null, bd, null);
        } catch (Exception e) {
            printMsg(7, " ProgramerDO class\n" + " : Create existing failed");
        }
        return ret;
    }

    public static ProgramerDO ceInternal(String handle) {
        ProgramerDO ret = null;
        try {
            BigDecimal bd = new BigDecimal(handle);
            ret = ceInternal(bd);
        } catch (Exception e) {
            printMsg(7, " ProgramerDO class\n" + " : Create existing failed");
        }
        return ret;
    }

    public static ProgramerDO createExisting(String handle, DBTransaction dbTrans) {
        ProgramerDO ret = null;
        try {
            BigDecimal bd = new BigDecimal(handle);
            ret = publicCreateExisting(null, bd, dbTrans);
        } catch (Exception e) {
            printMsg(7, " ProgramerDO class\n" + " : Create existing failed");
        }
        return ret;
    }

    public static ProgramerDO ceInternal(String handle, DBTransaction dbTrans) {
        ProgramerDO ret = null;
        try {
            BigDecimal bd = new BigDecimal(handle);
            ret = ceInternal(bd, dbTrans);
        } catch (Exception e) {
            printMsg(7, " ProgramerDO class\n" + " : Create existing failed");
        }
        return ret;
    }

    public static ProgramerDO createExisting(String dbName, String handle) {
        ProgramerDO ret = null;
        try {
            BigDecimal bd = new BigDecimal(handle);
            ret = publicCreateExisting(dbName, bd, null);
        } catch (Exception e) {
            printMsg(7, " ProgramerDO class\n" + " : Create existing failed");
        }
        return ret;
    }

    public static ProgramerDO ceInternal(String dbName, String handle) {
        if (dbName == null) {
            dbName = get_logicalDBName();
        }
        ProgramerDO ret = null;
        try {
            BigDecimal bd = new BigDecimal(handle);
            ret = ceInternal(dbName, bd);
        } catch (Exception e) {
            printMsg(7, " ProgramerDO class\n" + " : Create existing failed");
        }
        return ret;
    }


    /**
     * Creates existing data object having specified ID and transaction. The DO will look in the
     * current transaction's cached objects first.
     * If not found in the transaction cache, it will look in the data structure cache and,
     * if not found there, that will be created as well but by using a new empty data structure.
     */
    public static ProgramerDO ceInternal(ObjectId id,
            DBTransaction dbTrans) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        ProgramerDO ret;
        ProgramerDataStruct data = null;

        boolean isNewDO = true;

        if (null == id) {
            return null;
        }

        String database = get_logicalDBName();
        String cacheHandle = null;

        // The cache key is always built from this class's logical database name, not from the
        // transaction's database. Example: logical database "sales" and OID 1234 give
        // "sales.Programer.1234".
        cacheHandle = database + "." + tableName + "." + id.toString();

        ret = null;
        if ((null != dbTrans) && (null != _tr_(dbTrans).getTransactionCache())) {
            ret = (ProgramerDO) _tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
            // A DO found in the transaction cache keeps its state. It is neither marked persistent
            // nor cleaned below, so unsaved changes made in that transaction survive.
            isNewDO = (null == ret);
        }

        if (null == ret) {
            ret = (ProgramerDO) createDO(id, dbTrans);
        }
        // A struct from the shared cache is attached as the original data by reference.
        // checkLoad(true) copies it before the first write.
        if (ret.get_DataStruct().isEmpty()) {
            data = findCachedObjectByHandle(cacheHandle);
            if (data != null) {
                ret.originalData_set(data);
            }
            // some times handle starts with "null" string instead of name of database.
            else if (cacheHandle.startsWith("null.")) {
                DODS.getLogChannel().write(3,
                                                        "cache handle starts with null, get_logicalDBName()=" +
                                                        get_logicalDBName(), new Throwable());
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
        if (isNewDO) {
            ret.setPersistent(true);
        }

        // load data if lazy loading is not needed
        if ((!cache.getTableConfiguration().isLazyLoading()) || ((cache.isFull() && isFullCacheNeeded))) {
            // This is reached unless lazy loading is on. A full cache that should hold the whole
            // table also forces it. Only an empty struct is loaded.
            if (ret.get_DataStruct().isEmpty()) {
                ret.loadData();
            }
        } else {
            statistics.incrementLazyLoadingNum();
        }

        if (isNewDO) {
            ret.markClean();
        }

        return ret;
    }

    /**
     * Creates existing data object having specified ID. If not found in the cache it will be
     * created as well but by using a new empty data structure.
     */
    protected static ProgramerDO ceInternal(ObjectId id) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == id) {
            return null;
        }
        return ceInternal(id, null);
    }

    /**
     * Creates existing data object having specified ID. If not found in the cache it will be
     * created as well but by using a new empty data structure.
     */
    protected static ProgramerDO ceInternal(String dbName, ObjectId id) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        if (dbName == null) {
            dbName = get_logicalDBName();
        }
        if (null == id) {
            return null;
        }
        ProgramerDO ret;
        ProgramerDataStruct data = null;

        String cacheHandle = null;

        cacheHandle = dbName + "." + tableName + "." + id.toString();

        // On a cache hit, the DO is built through createDO(oid) and given the cached struct. No
        // transaction is involved and nothing is loaded.
        data = findCachedObjectByHandle(cacheHandle);
        if (data != null) {
            ret = (ProgramerDO) createDO(data.get_OId());
            if (ret != null) {
                ret.originalData_set(data);
                ret.setPersistent(true);
            }
            return ret;
        }

        // If the data was not found in the cache then create a new, empty DO.
        ret = new ProgramerDO(dbName, id);
        ret.setPersistent(true);
        // load data if lazy loading is not needed
        if ((!cache.getTableConfiguration().isLazyLoading()) || (cache.isFull() && isFullCacheNeeded)) {
            ret.loadData();
        } else {
            statistics.incrementLazyLoadingNum();
        }
        ret.markClean();
        return ret;
    }

    //Create DO using internal methods from query
    protected static ProgramerDO ceInternal(ResultSet rs) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == rs) {
            return null;
        }
        return new ProgramerDO(rs);
    }

    /**
     * Create DO using ResultSet from query
     * If as parameter in the QueryBuilder for query was defined DBTransaction, cached DO
     * which belong that transaction and wasn't loaded yet will be set
     * from the ResultSet
     */
    protected static ProgramerDO ceInternal(ResultSet rs,
            DBTransaction dbTrans) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == rs) {
            return null;
        }

        ProgramerDO ret = null;

        BigDecimal tmpOid = rs.getBigDecimal(get_OIdColumnName());
        // A null OID column gives a key ending in ".Programer.null".
        String cacheHandle = get_logicalDBName() + "." + tableName + "." + tmpOid;

        if (null != dbTrans && null != _tr_(dbTrans).getTransactionCache()) {
            ret = (ProgramerDO) _tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
        }
        // A DO already in the transaction cache is returned as it is. It is filled from the row
        // only when it is not loaded yet, so changes pending in the transaction are not
        // overwritten by the fetched row.
        if (null != ret) {
            if (ret.isLoaded()) { // DO is loaded already.
            } else { //DO isn't loaded yet so set data from rs
                ret.initFromResultSet(rs);
            }
            return ret;
        }

        // When OrderedResultSet was set to withPrefix or noPrefix, the DO is built from its OID
        // and filled afterwards. Otherwise the result-set constructor does both.
        if (useOrderedWithTable != null) {

            ret = new ProgramerDO(new ObjectId(tmpOid), dbTrans);
            ret.initFromResultSet(rs);
        } else {
            ret = new ProgramerDO(rs, dbTrans);

        }
        return ret;
    }

    /**
     * Create DO using logical database name and ResultSet from query
     * @param dbName A name of logical database.
     * @param rs Result set
     */
    protected static ProgramerDO ceInternal(String dbName, ResultSet rs) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        if (dbName == null) {
            dbName = get_logicalDBName();
        }
        if (null == rs) {
            return null;
        }
        return new ProgramerDO(dbName, rs);
    }

    /**
     * Create DO using Row from query
     */
    protected static ProgramerDO ceInternal(RDBRow row) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == row) {
            return null;
        }
        RDBColumnValue pk = null;
        // Every failure below, including one raised while creating or loading the DO, is reported
        // with this same "row does not contain primary key" message.
        try {
            pk = row.get(PrimaryKey);
            return ceInternal(pk);
        } catch (Exception e) {
            throw new DataObjectException("Cannot create ProgramerDO, row does not contain "
                    + "ProgramerDO primary key.");
        }
    }

    /**
     * Create DO using Row from query and using DBTransaction
     */
    protected static ProgramerDO ceInternal(RDBRow row,
            DBTransaction dbTrans) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == row) {
            return null;
        }
        RDBColumnValue pk = null;
        try {
            pk = row.get(PrimaryKey);
            return ceInternal(pk, dbTrans);
        } catch (Exception e) {
            throw new DataObjectException("Cannot create ProgramerDO, row does not contain "
                    + "ProgramerDO primary key.");
        }
    }

    /**
     * Create DO using logical database name and Row from query
     */
    protected static ProgramerDO ceInternal(String dbName, RDBRow row) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        if (dbName == null) {
            dbName = get_logicalDBName();
        }
        if (null == row) {
            return null;
        }
        RDBColumnValue pk = null;
        try {
            pk = row.get(PrimaryKey);
            return ceInternal(dbName, pk);
        } catch (Exception e) {
            throw new DataObjectException("Cannot create ProgramerDO, row does not contain "
                    + "ProgramerDO primary key.");
        }
    }

    /**
     * Create DO using colum PK value
     */
    protected static ProgramerDO ceInternal(RDBColumnValue pk) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == pk) {
            return null;
        }
        // The value must come from this table's PrimaryKey column. A value of any other column is
        // rejected rather than used as an OID.
        if (!pk.equals(PrimaryKey)) {
            throw new DataObjectException(
                    "Cannot create ProgramerDO, RDBColumnValue is not "
                    + "ProgramerDO.PrimaryKey.");
        }
        BigDecimal bd = null;
        try {
            bd = pk.getBigDecimal();
        } catch (Exception e) {
            throw new DataObjectException("Cannot create ProgramerDO, bad primary key.");
        }
        // A null key value yields null, not an exception.
        if (null == bd) {
            return null;
        }
        return ceInternal(bd);
    }

    /**
     * Create DO using colum PK value and using DBTransaction
     */
    protected static ProgramerDO ceInternal(RDBColumnValue pk,
            DBTransaction dbTrans) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == pk) {
            return null;
        }
        if (!pk.equals(PrimaryKey)) {
            throw new DataObjectException(
                    "Cannot create ProgramerDO, RDBColumnValue is not "
                    + "ProgramerDO.PrimaryKey.");
        }
        BigDecimal bd = null;
        try {
            bd = pk.getBigDecimal();
        } catch (Exception e) {
            throw new DataObjectException("Cannot create ProgramerDO, bad primary key.");
        }
        if (null == bd) {
            return null;
        }
        return ceInternal(bd, dbTrans);
    }

    /**
     * Create DO using logical database name and colum PK value
     */
    protected static ProgramerDO ceInternal(String dbName, RDBColumnValue pk) throws SQLException,
            ObjectIdException, DataObjectException, DatabaseManagerException {
        if (dbName == null) {
            dbName = get_logicalDBName();
        }
        if (null == pk) {
            return null;
        }
        if (!pk.equals(PrimaryKey)) {
            throw new DataObjectException(
                    "Cannot create ProgramerDO, RDBColumnValue is not "
                    + "ProgramerDO.PrimaryKey.");
        }
        BigDecimal bd = null;
        try {
            bd = pk.getBigDecimal();
        } catch (Exception e) {
            throw new DataObjectException("Cannot create ProgramerDO, bad primary key.");
        }
        if (null == bd) {
            return null;
        }
        return ceInternal(dbName, bd);
    }

    /**
     * This method is used to create newly instantiated copy data object which has not been yet stored in the database,
     * using a data structure. User should explicitly call
     * save method of created copy of DO to put it in the database.
     * @param data Data structure using to construct of newly instantiated copy of data object under creation.
     */
    public static ProgramerDO createCopy(ProgramerDataStruct data) throws DatabaseManagerException, ObjectIdException {
        // The given struct becomes the copy's original data by reference. The first write goes
        // through checkLoad(true), which duplicates it.
        ProgramerDO ret = new ProgramerDO(true);
        ret.originalData_set(data);
        return ret;
    }

    /**
     * This method is used to create newly instantiated copy of Data Object which has not been yet stored in the database,
     * using a data structure and a DBTransaction. User should explicitly call
     * save method of created copy of Data Object to put it in the database.
     * @param data Data structure using to construct of newly instantiated copy of Data Object  under creation.
     * @param dbTrans DBTransaction object
     */
    public static ProgramerDO createCopy(ProgramerDataStruct data,
            DBTransaction dbTrans) throws DatabaseManagerException, ObjectIdException {
        ProgramerDO ret = new ProgramerDO(true, dbTrans);
        ret.originalData_set(data);
        ret.markClean();
        return ret;
    }

    /**
     * Creates newly instantiated copy of Data Object which has not been yet stored in the database, using
     * a data structure and a logical database name. User should explicitly call
     * save method of created copy of Data Object to put it in the database.
     * @param dbName A name of logical database.
     * @param data Data structure using to construct of newly instantiated copy of data object under creation.
     */
    public static ProgramerDO createCopy(String dbName,
            ProgramerDataStruct data) throws DatabaseManagerException, ObjectIdException {
        if (dbName == null) {
            dbName = get_logicalDBName();
        }
        ProgramerDO ret = new ProgramerDO(dbName);
        ret.originalData_set(data);
        ret.markClean();
        return ret;
    }

    /**
     * This method is used to create newly instantiated copy of source Data Object which has not been yet stored the database.
     * @param orig source Data Object
     */
    public static ProgramerDO createCopy(ProgramerDO orig) throws DatabaseManagerException, ObjectIdException {
        if (null == orig) {
            return null;
        }
        ProgramerDO ret = new ProgramerDO(true);
        if (null != orig.originalData_get()) {
            ret.originalData_set(orig.originalData_get());
            ret.markClean();
            // The transaction field is copied directly, without setTransaction, so the copy shares
            // the source's transaction.
            ret.transaction = orig.transaction;
            ret.setPersistent(orig.isPersistent());
        }
        return ret;
    }

    /**
     * This method is used to create newly instantiated copy of source Data Object which has not been yet stored the database
     * using a DBTransaction.
     * @param orig source Data Object
     * @param dbTrans DBTransaction object
     */
    public static ProgramerDO createCopy(ProgramerDO orig,
            DBTransaction dbTrans) throws DatabaseManagerException, ObjectIdException {
        if (null == orig) {
            return null;
        }
        // Here the copy belongs to dbTrans, not to the source's transaction.
        ProgramerDO ret = new ProgramerDO(true, dbTrans);
        if (null != orig.originalData_get()) {
            ret.originalData_set(orig.originalData_get());
            ret.markClean();
            ret.setPersistent(orig.isPersistent());
        }
        return ret;
    }

    /**
     * Creates newly instantiated copy of source Data Object which has not been yet stored the database
     * using logical database name.
     * @param dbName A name of logical database.
     * @param orig source Data Object
     */
    public static ProgramerDO createCopy(String dbName,
            ProgramerDO orig) throws DatabaseManagerException, ObjectIdException {
        if (dbName == null) {
            dbName = get_logicalDBName();
        }
        if (null == orig) {
            return null;
        }
        ProgramerDO ret = new ProgramerDO(dbName);
        // Only a loaded source is copied. get_DataStruct() may return its pending writable copy
        // rather than its original.
        if (orig.isLoaded()) {
            ret.originalData_set(orig.get_DataStruct());
            ret.markClean();
            ret.transaction = orig.transaction;
            ret.setPersistent(orig.isPersistent());
        }
        return ret;

    }

	/**
	 * Forces next loadData() to use actual data in the database by clearing data from originalData and data of current Data Object.
	 */
    public void reload() {
        // The OID and database name are kept. set_OId then creates a fresh struct and registers
        // the DO again in its transaction cache.
        ObjectId _oid = get_OId();
        String _database = get_OriginDatabase();
        data = null;
        originalData = null;
        set_OId(_oid);
        get_DataStruct().set_Database(_database);
    }

    /**
     * Returns the handle (OID string) of this DO.
     */
    public String get_Handle() throws DatabaseManagerException {
        if (null == __the_handle) {
            throw new DatabaseManagerException("ID not set ");
        } else {
            return __the_handle;
        }
    }

    /**
     * Example: origin database "sales" with OID 1234 gives "sales.Programer.1234". get_Handle
     * throws when no OID is set.
     */
    public String get_CacheHandle() throws DatabaseManagerException {
        // connect database, table name and primary key and create cache handle
        return get_OriginDatabase() + "." + getTableName() + "." + get_Handle();
    }

    public static GenericDO createDO(ObjectId oid)
            throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        return new ProgramerDO(oid);
    }

    public static GenericDO createDO(ObjectId oid,
            DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        return new ProgramerDO(oid, dbTrans);
    }

    public boolean hasMatchingHandle(String handle) {
        if (null == __the_handle) {
            return false;
        }
        return __the_handle.equals(handle);
    }

    public ProgramerDO findTransactionCachedObjectByHandle(String cacheHandle) {
        if (null == cacheHandle) {
            return null;
        }

        if (get_transaction() != null &&
                _tr_(get_transaction()).getTransactionCache() != null) {
            return (ProgramerDO) _tr_(get_transaction()).getTransactionCache().
                    getDOByHandle(cacheHandle);
        }
        return null;
    }

    public static ProgramerDataStruct findCachedObjectByHandle(String cacheHandle) {
        if (null == cacheHandle) {
            return null;
        }

        return (ProgramerDataStruct) cache.getDataStructByHandle(cacheHandle);
    }

    protected void makeIdentical(ProgramerDO orig) {
        super.makeIdentical(orig); // Does not copy structures
        originalData = orig.originalData;
        data = orig.data;
    }

    public int get_Version() {
        // The pending copy's version takes precedence over the base object's.
        return null != data ? data.get_Version() : super.get_Version();
    }

    public int get_NewVersion() {
        if (null != data) {
            return data.get_Version();
        }
        return super.get_Version();
    }

    public void set_Version(int _ver) {
        // A lower version is never stored. It is only reported with a stack trace, not thrown.
        // Example: at version 5, set_Version(4) leaves 5. An equal or higher value goes to the
        // pending copy when there is one, else to the base object.
        if (_ver < get_Version()) { //test only
            new Throwable("WOW, (" + get_OId() + ") oldVer:" + get_Version() + ", new one is " + _ver).printStackTrace();
        } else {
            if (null != data) {
                data.set_Version(_ver);
            } else {
                super.set_Version(_ver);
            }
        }
    }

    public void set_NewVersion(int _ver) {
        // _ver is not read; doTouch is used instead, and it does nothing without a transaction.
        // Failures are only logged.
        try {
            doTouch();
        } catch (Exception e) {
            printMsg(7, " ProgramerDO class\n" + " : can't set new version ");
        }
    }

    public void makeReadOnly() {
        if (null == data) {
            try {
                checkLoad(true);
            } catch (Exception ex) {
                printMsg(7, new StringBuffer().append(" MakeReadOnly failed: Database: ").append(get_OriginDatabase()).append(" ProgramerDO class, oid: ").append(get_OId()).append(", version: ").append(get_Version()).append(" \n").toString());
                new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
            }
        }
        data.readOnly = true;
    }

    public void makeReadWrite() {
        if (null == data) {
            try {
                checkLoad(true);
            } catch (Exception ex) {
                printMsg(7, new StringBuffer().append(" MakeReadWrite failed: Database: ").append(get_OriginDatabase()).append(" ProgramerDO class, oid: ").append(get_OId()).append(", version: ").append(get_Version()).append(" \n").toString());
                new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
            }
        }
        data.readOnly = false;
    }

    public static ProgramerDO retrieveFromTxCache(CachedDBTransaction cbt,
            Object handle) {
        if (null != handle && null != cbt && null != cbt.getTransactionCache()) {
            // The key is built from the transaction's database name, for example
            // "sales.Programer.1234".
            String key = cbt.getDatabaseName() + "." + tableName + "." + handle.toString();
            return (ProgramerDO) cbt.getTransactionCache().getDOByHandle(key);
        } else {
            return null;
        }
    }

    public ObjectId get_OId() {
        return get_DataStruct().get_OId();
    }

    protected void set_OId(ObjectId _oId) {
        // A DO with no struct at all gets a fresh one before the OID is stored.
        if (get_DataStruct() == null)
            originalData = new ProgramerDataStruct();

        get_DataStruct().set_OId(_oId);

        // Add this DO with an original data to transaction cache
        __the_handle = _oId.toString();
        // The handle string was just cached. hashCode and equals dereference it, so they throw
        // NullPointerException for a DO whose OID was never set.
        addToTransactionCache(this, get_transaction());
    }

    public synchronized Object cloneUnique()
            throws DatabaseManagerException, ObjectIdException {
        // Reads the existing data structure data in to a new object,
        // then sets the version of the copy to zero.
        ProgramerDO _clone = new ProgramerDO(get_transaction());
        // The clone belongs to this DO's transaction. It keeps its own OID, taken from its
        // original struct, receives a copy of the data, and gets version 0.
        try {
            checkLoad(false);
            ProgramerDataStruct toClone = null != get_Data() ? (ProgramerDataStruct)get_Data() : (ProgramerDataStruct)originalData_get();
            if (null != toClone) {
                _clone.set_Data(toClone.duplicate());
                ((ProgramerDataStruct)_clone.get_Data()).set_OId(((ProgramerDataStruct)_clone.originalData_get()).get_OId());
                ((ProgramerDataStruct) _clone.get_Data()).set_Version(0);
                changedFlags_set(true);
            }
        } catch (Exception e) {
            // Failures are only logged. The clone is still returned, possibly without copied data.
            printMsg(7, new StringBuffer().append(" cloneUnique failed: Database: ").append(get_OriginDatabase()).append(" ProgramerDO class, oid: ").append(get_Handle()).append(", version: ").append(get_Version()).append(" \n").toString());
            new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }

        return _clone;
    }

    public boolean isVirgin() {
         return !isPersistent();
    }

    public void makeVisible() {
        try {
            ((QueryCache)cache).makeVisible(get_CacheHandle());
        }
        catch (DatabaseManagerException dme) {
            System.err.println("makeVisible for " + super.toString() +
                                    "failed");
        }
    }

    public void makeInvisible() {
        try {
            ((QueryCache)cache).makeInvisible(get_CacheHandle());
        }
        catch (DatabaseManagerException dme) {
            System.err.println("makeInvisible for " + super.toString() +
                                    "failed");
        }
    }

    public synchronized void executeInsert(DBConnection conn) throws SQLException {
        // The insert runs only for a dirty DO. The changed flags are cleared after the statement
        // ran, so the next update starts from no changed columns.
        if (dirty) {
            super.executeInsert(conn);
            changedFlags_set(false);
        }
    }

    public synchronized void executeUpdate(DBConnection conn) throws SQLException {
        if (dirty) {
            super.executeUpdate(conn);
            changedFlags_set(false);
        }
    }

    //This method check if that logical database should use autoSave
    protected boolean isAutoSave() {
        // Each of these configuration lookups answers false when the database or its configuration
        // cannot be found.
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getAutoSave();
        } catch (Exception ex) {
        }
        return flag;
    }

    protected boolean isAutoSaveCreateVirgin() {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getAutoSaveCreateVirgin();
        } catch (Exception ex) {
        }
        return flag;
    }

    //This method check if DOs created without transaction should be reported
    protected boolean isTransactionCheck() {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getTransactionCheck();
        } catch (Exception ex) {
        }
        return flag;
    }


    //This method check if that logical database should use transaction cashes.
    protected boolean isTransactionCaches() {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getTransactionCaches();
        } catch (Exception ex) {
        }
        return flag;
    }

    protected boolean isDeleteCheckVersion() {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getDeleteCheckVersion();
        } catch (Exception ex) {
        }
        return flag;
    }


    protected static boolean isAllReadOnly() {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(get_logicalDBName())).getDatabaseConfiguration().isAllReadOnly();
        } catch (Exception ex) {
        }
        return flag;
    }

    protected void checkLoad() throws DataObjectException {
        checkLoad(false);
    }

    public void undo() throws DataObjectException {
        try {
            // This needs the DO's own transaction.
            if(null == transaction)
                throw new DataObjectException("Error during Undo operation");
            // There are three cases. A DO deleted but not yet deleted in the database goes through
            // unDelete. A DO already deleted in the database gets its original values back as a
            // new, non-persistent DO, so a later save inserts it. Otherwise pending changes are
            // discarded by copying the original again. The version is kept, and with AutoSave
            // configured the result is saved at once.
            if (data != null || (data == null && isDeleted())) {
                int tempVersion = get_Version();

                if (isDeleted() && !isDeletedFromDatabase) {
                    unDelete(transaction);
                } else if (isDeleted() && isDeletedFromDatabase) {
                    data = ((ProgramerDataStruct)originalData).duplicate();
                    set_Version(tempVersion);
                    persistent = false;
                    deleted = false;
                    isDeletedFromDatabase = false;
                    if (isAutoSave()) {
                        save(transaction, false);
                    }
                } else {
                    data = ((ProgramerDataStruct)originalData).duplicate();
                    set_Version(tempVersion);
                    if (isAutoSave()) {
                        save(transaction, false);
                    }
                }
            }
        } catch (Exception ex) {
            // Every failure, including the missing transaction above, ends in this one message.
            throw new DataObjectException("Error during Undo operation");
        }
    }

    private void doAutoSave() throws DataObjectException {
        // A write happens right after a setter changed a column. It needs a transaction and
        // AutoSave configured, and it never happens inside initFromResultSet, which turns
        // autoSaveAllowed off.
        if(autoSaveAllowed && (null != transaction) && isAutoSave()) {
            try {
                save(transaction, false);
            } catch (Exception ex) {
                throw new DataObjectException("Error during transaction's writting data into database", ex);
            }
        }
    }

    public void dumpData(boolean incrementVersion) {
            ObjectId _oid = get_OId();
        // Example: version 3 with incrementVersion true gives 4 after the structs are dropped. The
        // OID and database name are carried over the same way.
        int _version = (incrementVersion ? 1 : 0) + get_Version();
        String _database = get_OriginDatabase();
            data = null;
            originalData= null;
            set_OId(_oid);
        set_Version(_version);
        get_DataStruct().set_Database(_database);
    }

    public void reloadData() throws SQLException, ObjectIdException, DataObjectException {
        dumpData(false);
        loadData();
    }

    private static ProgramerDO publicCreateExisting(
            String _dbName,
            BigDecimal _oid,
            DBTransaction dbt) throws SQLException,
                                        ObjectIdException,
                                        DataObjectException,
                                                DatabaseManagerException {
        if (null == _oid) {
                    return null;
                }
       if(null == _dbName) _dbName = get_logicalDBName();
        try {
            // When JTA is enabled for the database (DB.<name>.JTA, falling back to defaults.JTA,
            // default false) and no transaction was given, the DO is fetched inside a new
            // transaction. Configuration errors are ignored, and the lookup then runs without one.
            if (null == dbt && DODS.getDatabaseManager().getConfig().getBoolean("DB." + _dbName + ".JTA", DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false))) {
                dbt = DODS.getDatabaseManager().createTransaction(_dbName);
            }
        } catch (ConfigException e) {
        } catch(Exception e) {
            e.printStackTrace();
        }
        ProgramerQuery qry = new ProgramerQuery(dbt);
        qry.setLogicalDatabase(_dbName);
        qry.setQueryOId(new ObjectId(_oid));
        // At most one row may match the OID; more than one becomes a DataObjectException. When no
        // row matches, getNextDO gives null, and so does this method.
        qry.requireUniqueInstance();
        try {
        return qry.getNextDO();
        } catch (NonUniqueQueryException nuqe) {
            throw new DataObjectException("Query didn't give unique result.");
        }
    }

    /**
     * Hash code of the object handle.
     */
    public int hashCode() {
        // This throws NullPointerException until set_OId has run.
        return this.__the_handle.hashCode();
    }

    /**
     * Returns true if both ProgramerDOs have the same handle.
     */
    public boolean equals(Object obj) {
        return (obj instanceof ProgramerDO) &&
                this.__the_handle.equals((((ProgramerDO) obj).__the_handle));
    }

//-- Methods for access to data structures ---

	/**
	 * Accessors for the firstName column.
	 */

    public String getFirstName()
            throws DataObjectException {
        checkLoad(false);
        return get_DataStruct().getFirstName();
    }

    public String originalData_getFirstName()
            throws DataObjectException {
        checkLoad(false);
        return ((ProgramerDataStruct)originalData_get()).getFirstName();
    }

    public void setFirstName(String value)
            throws DataObjectException {
            _setFirstName(value);
    }

    protected void _setFirstName(String value)
            throws DataObjectException {
        // The write gets a private copy before the change.
        checkLoad(true);
        data.set_Empty(false);
        // markNewValue receives the old value, the new value and the 32-character maximum.
        // colChanged is read right after it.
        data.setFirstName(markNewValue(data.getFirstName(), value, 0,
                firstName_MaxLength, false));
        // |= keeps the flag set until getUpdateStatement writes the column or the structs are
        // synced. While it is set, every further call autosaves, even one that leaves the value
        // unchanged.
        changedFirstName |= colChanged;
        if (changedFirstName)
            doAutoSave();
    }

    public static final RDBColumn FirstName =
            new RDBColumn(table, "firstName", true);
    public static final int COLUMN_FIRSTNAME = 0;
    private boolean changedFirstName = false;
    public static final int firstName_MaxLength = 32;
	
	/**
	 * Accessors for the lastName column.
	 */

    public String getLastName()
            throws DataObjectException {
        checkLoad(false);
        return get_DataStruct().getLastName();
    }

    public String originalData_getLastName()
            throws DataObjectException {
        checkLoad(false);
        return ((ProgramerDataStruct)originalData_get()).getLastName();
    }

    public void setLastName(String value)
            throws DataObjectException {
            _setLastName(value);
    }

    protected void _setLastName(String value)
            throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setLastName(markNewValue(data.getLastName(), value, 0,
                lastName_MaxLength, false));
        changedLastName |= colChanged;
        if (changedLastName)
            doAutoSave();
    }

    public static final RDBColumn LastName =
            new RDBColumn(table, "lastName", true);
    public static final int COLUMN_LASTNAME = 1;
    private boolean changedLastName = false;
    public static final int lastName_MaxLength = 32;
	
	/**
	 * Accessors for the expirience column.
	 */

    public String getExpirience()
            throws DataObjectException {
        checkLoad(false);
        return get_DataStruct().getExpirience();
    }

    public String originalData_getExpirience()
            throws DataObjectException {
        checkLoad(false);
        return ((ProgramerDataStruct)originalData_get()).getExpirience();
    }

    public void setExpirience(String value)
            throws DataObjectException {
            _setExpirience(value);
    }

    protected void _setExpirience(String value)
            throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setExpirience(markNewValue(data.getExpirience(), value, 0,
                expirience_MaxLength, false));
        changedExpirience |= colChanged;
        if (changedExpirience)
            doAutoSave();
    }

    public static final RDBColumn Expirience =
            new RDBColumn(table, "expirience", true);
    public static final int COLUMN_EXPIRIENCE = 2;
    private boolean changedExpirience = false;
    public static final int expirience_MaxLength = 32;
	
	/**
	 * Accessors for the project column.
	 */

    public String getProject()
            throws DataObjectException {
        checkLoad(false);
        return get_DataStruct().getProject();
    }

    public String originalData_getProject()
            throws DataObjectException {
        checkLoad(false);
        return ((ProgramerDataStruct)originalData_get()).getProject();
    }

    public void setProject(String value)
            throws DataObjectException {
            _setProject(value);
    }

    protected void _setProject(String value)
            throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setProject(markNewValue(data.getProject(), value, 0,
                project_MaxLength, false));
        changedProject |= colChanged;
        if (changedProject)
            doAutoSave();
    }

    public static final RDBColumn Project =
            new RDBColumn(table, "project", true);
    public static final int COLUMN_PROJECT = 3;
    private boolean changedProject = false;
    public static final int project_MaxLength = 32;
	
	/**
	 * Compares the value of the column named by the condition with the condition's value.
	 * Returns 'true' if the condition is satisfied and 'false' otherwise.
	 */
    public boolean compareCond(Condition cond) {
        try {
            // The index follows the COLUMN_ constants 0 to 3. An unknown index, or any failure
            // such as a failed load in a getter, counts as not matching.
            switch(cond.getColumnIndex()) {
                case COLUMN_FIRSTNAME :
                    return QueryBuilder.compare(getFirstName(), cond.getValue(),
                            cond.getOperator());
                case COLUMN_LASTNAME :
                    return QueryBuilder.compare(getLastName(), cond.getValue(),
                            cond.getOperator());
                case COLUMN_EXPIRIENCE :
                    return QueryBuilder.compare(getExpirience(), cond.getValue(),
                            cond.getOperator());
                case COLUMN_PROJECT :
                    return QueryBuilder.compare(getProject(), cond.getValue(),
                            cond.getOperator());
              default :
                    return false;
            }
        } catch (Exception de) {
            return false;
        }
        }
//-- Methods for database manipulation ---

	/**
	 * Set logical database name which reflect to entry of DODS->Databases section.
	 * If this method has been called DO will work with given database but not with
	 * 'default.database' (default database).
	 * @param logicalDbNameInConfFile - given logical database name
	 */
    
    public static synchronized void setLogicalDBName(String logicalDbNameInConfFile) {
        // A null or empty name selects the default database. The name is static, so it applies to
        // every DO of this class created afterwards.
        if(null == logicalDbNameInConfFile || 0 == logicalDbNameInConfFile.length()) {
            logicalDbName = DODS.getDatabaseManager().getDefaultDB();
        } else logicalDbName = logicalDbNameInConfFile;
    }

	public static synchronized String get_logicalDBName() {
		if (logicalDbName == null) {	
			logicalDbName = DODS.getDatabaseManager().getDefaultDB();
		}
		return logicalDbName;
	}


    public static DBTransaction createTransaction()
            throws DatabaseManagerException, SQLException {
        try {
            DBTransaction ret = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
            // The stored name is what save, commit and delete compare with the DO's origin
            // database.
            ret.setDatabaseName(get_logicalDBName());
            return ret;
        } catch (DatabaseManagerException e) {
            String err = "";
            // The error text stays empty only when no logical database name is known.
            if (null != get_logicalDBName()) {
                err = "ERROR: Could not create a DBTransaction.  "
                        + "ProgramerDO.logicalDbName='" + get_logicalDBName() + "'.  "
                        + "The application .conf file must list this "
                        + "name in " + "DatabaseManager.Databases[], and "
                        + "there must be " + "DatabaseManager.DB." + get_logicalDBName()
                        + " settings.";
            }
            throw new DatabaseManagerException(err, e);
        }
    }

    public static DBTransaction createTransaction(String dbName) throws DatabaseManagerException,
        SQLException {
        if ( dbName == null ) {
            dbName = get_logicalDBName();
        }
        try {
            DBTransaction ret = DODS.getDatabaseManager().createTransaction(dbName);
            ret.setDatabaseName(dbName);
            return ret;
        } catch (DatabaseManagerException e) {
            String err = "";
            if (null != dbName) {
                err = "ERROR: Could not create a DBTransaction(dbName).  "
                    + "used database name ='" + dbName + "'.  "
                    + "The application .conf file must list this "
                    + "name in " + "DatabaseManager.Databases[], and "
                    + "there must be " + "DatabaseManager.DB." + dbName
                    + " settings.";
            }
            throw new DatabaseManagerException(err, e);
        }
    }

    public static DBQuery createQuery()
            throws DatabaseManagerException, SQLException {
        try {
            return DODS.getDatabaseManager().createQuery(get_logicalDBName());
        } catch (DatabaseManagerException e) {
            String err = "";
            if (null != get_logicalDBName()) {
                err = "ERROR: Could not create a DBQuery.  "
                        + "ProgramerDO.logicalDBName='" + get_logicalDBName() + "'.  "
                        + "The application .conf file must list this "
                        + "name in " + "DatabaseManager.Databases[], and "
                        + "there must be " + "DatabaseManager.DB." + get_logicalDBName()
                        + " settings.";
            }
            throw new DatabaseManagerException(err, e);
        }
    }

    public static DBQuery createQuery(DBTransaction trans)
            throws DatabaseManagerException, SQLException {
        try {
            // A null transaction selects the class's logical database.
            return (null == trans ? createQuery() : trans.createQuery());
        }      catch (DatabaseManagerException e) {
            String err = "";
            if (null != get_logicalDBName()) {
                err = "ERROR: Could not create a DBQuery.  "
                        + "ProgramerDO.logicalDBName='" + get_logicalDBName() + "'.  "
                        + "The application .conf file must list this "
                        + "name in " + "DatabaseManager.Databases[], and "
                        + "there must be " + "DatabaseManager.DB." + get_logicalDBName()
                        + " settings.";
            }
            throw new DatabaseManagerException(err, e);
        }
    }

    public static DBQuery createQuery(String dbName)
            throws DatabaseManagerException, SQLException {
        if ( dbName == null ) {
            dbName = get_logicalDBName();
        }
        try {
            return DODS.getDatabaseManager().createQuery(dbName);
        } catch (DatabaseManagerException e) {
            String err = "";
            if (null != dbName) {
                err = "ERROR: Could not create a DBQuery(dbName).  "
                    + "used database name='" + dbName + "'.  "
                    + "The application .conf file must list this "
                    + "name in " + "DatabaseManager.Databases[], and "
                    + "there must be " + "DatabaseManager.DB." + dbName
                    + " settings.";
            }
            throw new DatabaseManagerException(err, e);
        }
    }

    /**
     * initFromResultSet
     */
    protected ProgramerDO(ResultSet rs) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
       this(rs, null);
    }

    /**
     * initFromResultSet
     * @param rs -- result set
     * @param dbTrans -- database transaction
     */
    protected ProgramerDO(ResultSet rs, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        super(rs);
        setTransaction(dbTrans);

        String originDatabase = null;
        if (dbTrans != null) {
            originDatabase = dbTrans.getDatabaseName();
        }
        if (originDatabase == null) {
            originDatabase = get_logicalDBName();
        } else if (useLogicalDatabase(originDatabase)) {
            try {
                readCacheConfiguration(originDatabase);
            } catch (Exception ex) {
                printMsg(7, " ProgramerDO class\n" + " : Using default cache configuration for '" + originDatabase + "' database");
            }
        }

        // The database name is set before the struct is filled from the row and put into the
        // cache.
        get_DataStruct().set_Database(originDatabase);
        initFromResultSet(rs);
        // Add this DO with an original data to transaction cache
        addToTransactionCache(this, dbTrans);
        if (dbTrans != null) {
            // Enable optimistic locking
            dbTrans.lockDO(this);
        }
    }

    /**
     * Creates the Data Object and sets Data Structure database to the given logical database name.
     * @param dbName A name of logical database.
    */
    protected ProgramerDO(String dbName,
            ResultSet rs) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        super(dbName, rs);

        if (dbName == null) {
            dbName = get_OriginDatabase();
        }
        if (useLogicalDatabase(dbName)) { // Read settings for new database
            try {
                readCacheConfiguration(dbName);
            } catch (Exception ex) {
                printMsg(7, " ProgramerDO class\n" + " : Using default cache configuration for '" + dbName + "' database");
            }
        }
        get_DataStruct().set_Database(dbName);
        initFromResultSet(rs);
        if (versioning) {
            set_Version(rs.getInt(get_versionColumnName()));
        }
        if (isTransactionCheck()) {
            printMsg(4, new StringBuffer().append("DO without transaction context is created : Database: ").append(get_OriginDatabase()).append(" ProgramerDO class, oid: ").append(get_Handle()).append(", version: ").append(get_Version()).append(" \n").toString());
            new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
    }

    private void initFromResultSet(ResultSet rs)
        throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException
    {
        // Autosave is off while the setters below run, so copying the row in does not write it
        // back.
        autoSaveAllowed = false;
        if (null == get_DataStruct()) {
            originalData = new ProgramerDataStruct();
        }
        if (null == data) {
            data = ((ProgramerDataStruct) originalData).duplicate();
            data.readOnly = false;
        }
        data.set_Empty(false);

        // The version is set before the columns.
        if (versioning) {
            set_Version(rs.getInt(get_versionColumnName()));
        }
        setFirstName( rs.getString("firstName") );
        setLastName( rs.getString("lastName") );
        setExpirience( rs.getString("expirience") );
        setProject( rs.getString("project") );

        setPersistent(true);

        // The setters marked every column changed. markClean and syncStructs(false) turn the row
        // into the clean original and add it to the cache; they do not update it.
        markClean();
        syncStructs(false);

        autoSaveAllowed = true;
    }

    private static void initColumnsNameString(Boolean para) {
        if (para == null) {
            // This is the old style: every column through "Programer.*".
            columnsNameString = tableName + ".*";
        } else {
            // Example for noPrefix without versioning: "@F@_Programer_@@.<oid>,
            // @F@_Programer_@@.firstName, @F@_Programer_@@.lastName, @F@_Programer_@@.expirience,
            // @F@_Programer_@@.project". The trailing ", " is cut at the end.
            columnsNameString = "";
            String tName;
            if (para.booleanValue() == true) {
                tName = "@T@_" + tableName + "_" + "@@.";
            } else {
                tName = "@F@_" + tableName + "_" + "@@.";
            }

            String oidStr = get_OIdColumnName();
            String verStr = get_versionColumnName();

            columnsNameString = columnsNameString + tName + oidStr + ", ";
            if (versioning) {
                columnsNameString = columnsNameString + tName + verStr + ", ";
            }
            columnsNameString = columnsNameString + tName + "firstName, ";
            columnsNameString = columnsNameString + tName + "lastName, ";
            columnsNameString = columnsNameString + tName + "expirience, ";
            columnsNameString = columnsNameString + tName + "project, ";
            if (versioning) {
                columnsNameString = columnsNameString + tName + verStr;
            } else {
                columnsNameString = columnsNameString.substring(0, columnsNameString.length() - 2);
            }
        }
    }

    /**
     * Constructs the PreparedStatement used internally to execute an insert action.
     * Depending on the object identity type the OID column is added to the statement.
     */
    public PreparedStatement getInsertStatement(DBConnection conn) throws SQLException {
        if (isDeletedFromDatabase) {
            throw new DBRowUpdateException("Object " + get_OId() + " is already deleted");
        }
        PreparedStatement stmt = null;
        String stmtStr;

        // The column list and the placeholder count must agree. There are four data columns, then
        // the OID only when objectIdentityType() is 1, then the version. Example: type 1 gives six
        // placeholders, any other type gives five.
        stmtStr = "insert into " + tableName + " ( firstName, lastName, expirience, project " + (objectIdentityType() == 1 ? ", " + get_OIdColumnName() : " ") + ", " + get_versionColumnName() + " )";

        if (objectIdentityType() == 1) {
            stmtStr += " values ( ?, ?, ?, ?, ?, ?)";
        } else {
            stmtStr += " values ( ?, ?, ?, ?, ?)";
        }
        int[] param = new int[1];
        param[0] = 1;

        // For type 2 the statement is prepared through ExtendedDBConnection with the extra true
        // argument. The connection passed in must then be an ExtendedDBConnection, or the cast
        // fails.
        if (objectIdentityType() == 2) {
            stmt = ((ExtendedDBConnection) conn).prepareStatement(stmtStr, true);
        } else {
            stmt = conn.prepareStatement(stmtStr);
        }

        try {
            // The bind order follows the column list: firstName, lastName, expirience, project,
            // the optional OID, then the version.
            setPrepStmtParam_String(stmt, param, getFirstName());
            setPrepStmtParam_String(stmt, param, getLastName());
            setPrepStmtParam_String(stmt, param, getExpirience());
            setPrepStmtParam_String(stmt, param, getProject());

            if (objectIdentityType() == 1) {
                setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            }
            // get_NewVersion reads the pending copy's version when there is one, so the inserted
            // version is the one held in the writable copy.
            setPrepStmtParam_int(stmt, param, get_NewVersion());
        } catch (Exception e) {
            throw new SQLException("Data Object error: " + e.getMessage());
        }

        // The insert is counted when the statement is built, whether or not the statement later
        // succeeds.
        statistics.incrementInsertNum();
        return stmt;
   }

   /**
    * Lock the object in DBTransaction cache for a particular transaction.
    * @param value if true the object is locked, if false then not locked.
    */
   public void doCheck(boolean value) {
       _lockDO = value;
   }

   /**
    * This locks without changing the version. incrementVersionToo is cleared and stays false until
    * doTouch sets it again. _lockDO is forced on only for the lockDO call and then restored to the
    * doCheck setting. Without a transaction nothing happens.
    */
   public void doLock() throws SQLException {
       if (transaction != null) {
           incrementVersionToo = false;
           boolean _ol = _lockDO;
           _lockDO = true;
           transaction.lockDO(this);
           _lockDO = _ol;
       }
    }

   /**
    * This works like doLock, but the locking statement advances the version. checkLoad(true) first
    * gives the DO a writable copy. Without a transaction nothing happens, not even the load.
    */
   public void doTouch() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {
       if (transaction != null) {
            checkLoad(true);
            markNewValue();
            incrementVersionToo = true;
            boolean _ol = _lockDO;
            _lockDO = true;
            transaction.lockDO(this);
            _lockDO = _ol;
        }
    }

    public void executeLockingStatement(DBConnection conn) throws SQLException {
        // Nothing happens unless locking was requested through doCheck(true), doLock or doTouch.
        if (_lockDO == false)
           return;
       StringBuffer updateStmt = new StringBuffer();
       PreparedStatement stmt = null;
       if (isDeletedFromDatabase) {
           throw new SQLException("Programer (" + get_OId() + ") is already deleted, " + "cannot lock it.");
       }
       int[] param = new int[1];
       param[0] = 1;

        try {
            updateStmt.append("Update " + tableName + " set ");
            updateStmt.append(get_versionColumnName() + " = ? ");
            updateStmt.append(" where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?");

            // The new version is current + 1 when touching and unchanged when only locking.
            // Example: version 7 with incrementVersionToo gives "set version = 8 where oid = ? and
            // version = 7". From doLock it gives "set version = 7 where ... version = 7", which
            // still matches no row if the stored version has moved on.
            stmt = conn.prepareStatement(updateStmt.toString());
            // version properties
            setPrepStmtParam_int(stmt, param, get_Version() + (incrementVersionToo ? 1 : 0));

            setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            setPrepStmtParam_int(stmt, param, get_Version());

            if (null == stmt) {
                return;
            }
            conn.executeUpdate(stmt, "execute update");
            // The in-memory version follows the row only after the update ran without throwing.
            if (incrementVersionToo) {
                set_Version(get_Version() + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new SQLException("Data Object error: " + e.getMessage());
        }
    }

    public PreparedStatement getUpdateStatement(DBConnection conn) throws SQLException {
        StringBuffer updateStmt = new StringBuffer();
        PreparedStatement stmt = null;
        if (isDeletedFromDatabase) {
            throw new SQLException("Object " + get_OId() + " is already deleted");
        }
        // The pending version is raised before any column is bound. From here on get_Version()
        // yields the new value, and the stored one is get_Version() - 1. Example: stored version 4
        // gives "set version = 5 ... where oid = ? and version = 4". If the row no longer has
        // version 4, the where clause matches no row.
        data.set_Version(get_Version() + 1);
        int[] param = new int[1];
        param[0] = 1;
        try {
            updateStmt.append("Update " + tableName + " set ");
            updateStmt.append(get_versionColumnName() + " = ? ");
            // Only columns whose changed flag is set go into the SET list. The bind calls below
            // must visit the columns in this same order, because param carries the next
            // placeholder index from one setPrepStmtParam_ call to the next.
            if (changedFirstName) {
               updateStmt.append(", FirstName = ? ");
            }
            if (changedLastName) {
               updateStmt.append(", LastName = ? ");
            }
            if (changedExpirience) {
               updateStmt.append(", Expirience = ? ");
            }
            if (changedProject) {
               updateStmt.append(", Project = ? ");
            }
            updateStmt.append(" where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?");

            stmt = conn.prepareStatement(updateStmt.toString());
            // version properties
            setPrepStmtParam_int(stmt, param, get_Version());

            if (changedFirstName) {
                setPrepStmtParam_String(stmt, param, getFirstName());
                // Each flag is cleared as soon as its value is bound, so a later update sends only
                // the columns changed after this statement.
                changedFirstName = false;
            }
            if (changedLastName) {
                setPrepStmtParam_String(stmt, param, getLastName());
                changedLastName = false;
            }
            if (changedExpirience) {
                setPrepStmtParam_String(stmt, param, getExpirience());
                changedExpirience = false;
            }
            if (changedProject) {
                setPrepStmtParam_String(stmt, param, getProject());
                changedProject = false;
            }

            setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            // This is the old version for the optimistic check; see the increment at the top of
            // this method.
            setPrepStmtParam_int(stmt, param, get_Version() - 1);

        } catch (Exception e) {
            e.printStackTrace();
            throw new SQLException("Data Object error: " + e.getMessage());
        }

        statistics.incrementUpdateNum();
        return stmt;
    }

    public PreparedStatement getDeleteStatement(DBConnection conn) throws SQLException {
        String sql = "";

        // With DeleteCheckVersion configured, the row is deleted only while its version still
        // equals this DO's version. Otherwise the OID alone selects the row.
        if (isDeleteCheckVersion()) {
            sql = "delete from " + tableName + " where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?";
        } else {
            sql = "delete from " + tableName + " where " + get_OIdColumnName() + " = ?";
        }

        PreparedStatement stmt = conn.prepareStatement(sql);
        stmt.setBigDecimal(1, get_OId().toBigDecimal());
        if (isDeleteCheckVersion()) {
            stmt.setInt(2, get_Version());
        }

        statistics.incrementDeleteNum();
        // The flag is set when the statement is built, before it runs. From then on, insert,
        // update and locking statements for this DO throw, and checkLoad(true) refuses writes.
        isDeletedFromDatabase = true;
        return stmt;
    }

    /**
     * Prints the contents of the Data Object
     */
    public String toString() {
        return toString(1);
    }

    /**
     * Prints the contents of the Data Object
     */
    public String toString(int indentCount) {
        String indent = "";
        // Example: indentCount 2 puts ". . " before every line. Field values appear only for a
        // loaded DO.
        for (int i = 0; i < indentCount; i++) {
            indent = indent + ". ";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(indent + "ProgramerDO:");
        ObjectId oid = get_OId();
        String id = "virgin";
        if (null != oid)
            id = oid.toString();
        sb.append(" OID=" + id + ",VERSION=" + get_Version());
        if(isLoaded()) {
            sb.append("\n" + indent + "firstName="+get_DataStruct().getFirstName());
            sb.append("\n" + indent + "lastName="+get_DataStruct().getLastName());
            sb.append("\n" + indent + "expirience="+get_DataStruct().getExpirience());
            sb.append("\n" + indent + "project="+get_DataStruct().getProject());
            sb.append("\n" + indent + "SUPER=" + super.toString(indentCount));
        }
        return sb.toString();
    }

	/**
	 * Hook for checks before the Data Object is committed.
	 */
    protected void okToCommit() throws RefAssertionException {
    }

	/**
	 * Hook for checks before the Data Object is deleted.
	 */
    protected void okToDelete() throws RefAssertionException {
    }

    /**
     * Commits the Data Object to the database or deletes it from the database, represented as row in table.
     * @throws RefAssertionException if some of DataObjects have failed the referential integrity check;
     *         no modifications have been stored
     */
    public void commit() throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        commit(null);
    }
    /**
     * Commits the Data Object to the database or deletes it from the database, represented as row in table, using a DBTransaction
     * that was created for it.
     * @param dbt DBTransaction object
     * @throws RefAssertionException if some of DataObjects have failed the referential integrity check;
     *         no modifications have been stored
     */
    public void commit(DBTransaction dbt) throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
                // A read-only table configuration rejects all DML before any transaction is
                // touched.
                if(cache.getTableConfiguration().isReadOnly()) {
                    throw new AssertionDataObjectException("ProgramerDO's cache is read-only. Therefore, DML opertions are not allowed.");
                }
        try {
            // The transaction is chosen in this order. First the one given, which must be on the
            // DO's origin database and match the DO's own transaction. Else the DO's own. Else a
            // new one, which this method commits and releases.
            DBTransaction dbtlocal = dbt;
            boolean needToCommit = false;
            if (dbtlocal == null) {
                if (get_transaction() != null) {
                    dbtlocal = transaction;
                } else {
                    dbtlocal = DODS.getDatabaseManager().createTransaction(get_OriginDatabase());
                    dbtlocal.setDatabaseName(get_OriginDatabase());
                    needToCommit = true;
                }
            } else {
                if (!dbtlocal.getDatabaseName().equals(get_OriginDatabase())) {
                    throw new DatabaseManagerException("Logical database of transaction is different from DO's.");
                }
                if (get_transaction() != null &&
                        !get_transaction().equals(dbt)) {
                    throw new DatabaseManagerException("DO doesn't belong this transaction.");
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
    /**
     * Saves the Data Object to the database, represented as row in table.
     * @throws RefAssertionException if some of DataObjects have failed the referential integrity check;
     *         no modifications have been stored
     */
    public void save() throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        save(get_transaction(), true);
    }

    /**
     * Saves the Data Object to the database, represented as row in table.
     * @param references -- if value is true save method save with reference values
     * otherwise method save without reference values
     * @throws RefAssertionException if some of DataObjects have failed the referential integrity check;
     *         no modifications have been stored
     */
    public void save(boolean references) throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        save(get_transaction(), references);
    }

    /**
     * Saves the Data Object to the database, represented as row in table, using a DBTransaction
     * that was created for it.
     * @param dbt DBTransaction object
     * @throws RefAssertionException if some of DataObjects have failed the referential integrity check;
     *         no modifications have been stored
     */
    public void save(DBTransaction dbt) throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        save(dbt, true);
    }

    /**
     * Saves the Data Object to the database, represented as row in table, using a DBTransaction
     * that was created for it.
     * @param dbt DBTransaction object
     * @param references -- if value is true save method save with reference values
     * otherwise method save without reference values
     * @throws RefAssertionException if some of DataObjects have failed the referential integrity check;
     *         no modifications have been stored
     */
    public void save(DBTransaction dbt, boolean references) throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
                if(cache.getTableConfiguration().isReadOnly()) {
                    throw new AssertionDataObjectException("ProgramerDO's " +
                            "cache is read-only. Therefore, DML opertions are not allowed.");
                }
        try {
            DBTransaction dbtlocal = dbt;
            boolean needToCommit = false;
            if (dbtlocal == null) {
                if (get_transaction() != null) {
                    dbtlocal = transaction;
                } else {
                    dbtlocal = DODS.getDatabaseManager().
                            createTransaction(get_OriginDatabase());
                    dbtlocal.setDatabaseName(get_OriginDatabase());
                    needToCommit = true;
                }
            } else {
                // We are using external transaction for save method.
                if (!dbtlocal.getDatabaseName().equals(get_OriginDatabase())) {
                    throw new DatabaseManagerException(
                            "Logical database of transaction is different from DO's.");
                }
                if (get_transaction() != null &&
                        !get_transaction().equals(dbt)) {
                    throw new DatabaseManagerException(
                            "DO doesn't belong this transaction.");
                }
            }
            try {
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

    /**
     * Deletes the Data Object from the database, represented as row in table.
     * @throws RefAssertionException if some of DataObjects have failed the referential integrity check;
     *         no modifications have been stored
     */
    public void delete() throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        delete(get_transaction(), true);
    }

    /**
     * Deletes the Data Object from the database, represented as row in table, using a DBTransaction
     * that was created for it.
     * @param dbt DBTransaction object
     * @throws RefAssertionException if some of DataObjects have failed the referential integrity check;
     *         no modifications have been stored
     */
    public void delete(DBTransaction dbt) throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        delete(dbt, true);
    }

    /**
     * Inserts a deleted Data Object back into the database, using the DBTransaction
     * of the Data Object
     * @throws RefAssertionException if some of DataObjects have failed the referential integrity check;
     *         no modifications have been stored
     */
    public void unDelete() throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        unDelete(get_transaction());
    }

    /**
     * Deletes the Data Object from the database, represented as row in table.
     * @param dbt DBTransaction object
     * @param rootDO whether this DO is the root of the delete
     * @throws RefAssertionException if some of DataObjects have failed the referential integrity check;
     *         no modifications have been stored
     */
    public void delete(DBTransaction dbt, boolean rootDO) throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        // rootDO is stored first. modifyDO reads it to decide whether to reset the transaction's
        // deleted DOs.
        isRootDeleteNode = rootDO;
                if(cache.getTableConfiguration().isReadOnly()) {
                    throw new AssertionDataObjectException("ProgramerDO's " +
                            "cache is read-only. Therefore, DML opertions are not allowed.");
                }
        try {
            DBTransaction dbtlocal = dbt;
            boolean needToCommit = false;
            if (dbtlocal == null) {
                    if (get_transaction() != null) {
                        dbtlocal = transaction;
                    } else {
                        dbtlocal = DODS.getDatabaseManager().
                                createTransaction(get_OriginDatabase());
                        dbtlocal.setDatabaseName(get_OriginDatabase());
                        needToCommit = true;
                    }
            } else {
                // We are using external transaction for delete method.
                if (!dbtlocal.getDatabaseName().equals(get_OriginDatabase())) {
                    throw new DatabaseManagerException(
                            "Logical database of transaction is different from DO's.");
                }
                if (get_transaction() != null &&
                        !get_transaction().equals(dbtlocal)) {
                    throw new DatabaseManagerException(
                            "DO doesn't belong this transaction.");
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

    public void unDelete(DBTransaction dbt) throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
                if(cache.getTableConfiguration().isReadOnly()) {
                    throw new AssertionDataObjectException("ProgramerDO's " +
                            "cache is read-only. Therefore, DML opertions are not allowed.");
                }
        try {
            DBTransaction dbtlocal = dbt;
            boolean needToCommit = false;
            if (dbtlocal == null) {
                if (get_transaction() != null) {
                    dbtlocal = transaction;
                } else {
                    dbtlocal = DODS.getDatabaseManager().
                            createTransaction(get_OriginDatabase());
                    dbtlocal.setDatabaseName(get_OriginDatabase());
                    needToCommit = true;
                }
            } else {
                // We are using external transaction for unDelete method.
                if (!dbtlocal.getDatabaseName().equals(get_OriginDatabase())) {
                    throw new DatabaseManagerException(
                            "Logical database of transaction is different from DO's.");
                }
                if (get_transaction() != null &&
                        !get_transaction().equals(dbtlocal)) {
                    throw new DatabaseManagerException(
                            "DO didn't belong this transaction.");
                }
            }
            // The flags are reset before modifyDO, so the DO counts as new and is inserted again.
            setDeleted(false);
            isDeletedFromDatabase = false;
            persistent = false;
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
            isDeletedFromDatabase = false;
        } catch (DataObjectException e) {
            // On DataObjectException the deleted state is restored.
            persistent = true;
            setDeleted(true);
        }
    }


    /**
     * modifyDO - method for Data Object commit
     * @param dbt -- database transaction
     * @param delete if value isn't false then that parameter delete row
     * from database
     * @throws RefAssertionException if some of DataObjects have failed the referential integrity check;
     *         no modifications have been stored
     */
    protected void modifyDO(DBTransaction dbt, boolean delete) throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        modifyDO(dbt, delete, true);
    }

    /**
     * modifyDO - method for Data Object commit or delete from database.
     * @param dbt -- database transaction
     * @param delete if value isn't false then the method delete row from database
     * @param references -- if value is true save method save with reference values
     * otherwise method save without reference values
     * @throws RefAssertionException if some of DataObjects have failed the referential integrity check;
     *         no modifications have been stored
     */
    protected void modifyDO(DBTransaction dbt,
            boolean delete, boolean references) throws
            SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        // The okToDelete and okToCommit hooks run first, so a RefAssertionException stops the
        // change before any transaction is created.
        if (delete) {
                okToDelete();
            } else {
                okToCommit();
            }
            boolean ownTransaction = false;
            try {
                if (null == dbt) {
                    if (null == get_transaction()) {
                        DatabaseManager dbm = DODS.getDatabaseManager();
                        dbt = dbm.createTransaction(get_OriginDatabase());
                        dbt.setDatabaseName(get_OriginDatabase());
                        ownTransaction = true;
                    } else {
                        dbt = transaction;
                    }
                } else {
                    // We are using external transaction for modifyDO method.
                    if (!dbt.getDatabaseName().equals(get_OriginDatabase())) {
                        throw new DatabaseManagerException(
                                "Logical database of transaction is different from DO's.");
                    }
                    if (get_transaction() != null &&
                            !get_transaction().equals(dbt)) {
                        throw new DatabaseManagerException(
                                "DO doesn't belong this transaction.");
                    }
                }
                if (null == dbt) {
                    throw new DatabaseManagerException(
                            "DatabaseManager.createTransaction returned null.");
                }
                // The DO is recorded as deleted in the transaction before the delete is issued.
                // Only the root of a delete resets that record afterwards.
                if (delete) {
                    _tr_(dbt).addDeletedDO(this);
                }
                if (delete) {
                    dbt.delete(this);   //call transaction implemetion to execute delete
                    setDeleted(true);
                    if (isRootDeleteNode) {
                        _tr_(dbt).resetDeletedDOs();
                    }
                } else if (isLoaded() || isAutoSaveCreateVirgin()) {
                    // Reached only for a loaded DO, or for any DO when AutoSaveCreateVirgin is
                    // configured. A stored DO is updated, a new one inserted.
                    if (isPersistent()) {
                        dbt.update(this);
                    } else {
                        dbt.insert(this);
                    }
                }
                if (ownTransaction) {
                    dbt.commit();
                }
            } catch (SQLException sqle) {
                StringBuffer message = new StringBuffer("Failed to insert/update DO: ");
                message.append(sqle.getMessage());
                // Only a transaction created here is rolled back; a caller's transaction is left
                // to the caller. Example message when the rollback fails too: "Rollback failed:
                // <rollback message>\nFailed to insert/update DO: <original message>".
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
                // A transaction created here is released on every path.
                if (ownTransaction) {
                    dbt.release();
                }
            }
    }

    private void changedFlags_set(boolean value) {
        changedFirstName = value;
        changedLastName = value;
        changedExpirience = value;
        changedProject = value;
    }
}
