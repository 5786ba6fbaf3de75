/*
 * Sets up a greenDAO schema at version 10 covering eight entity DAO classes. createAllTables and
 * dropAllTables apply CREATE or DROP for each table. OpenHelper ties a database file to the schema
 * version and creates the tables on first open. DevOpenHelper handles any version change by
 * dropping and recreating every table, which discards the stored data. A DaoMaster built on an
 * open database registers each DAO class, and newSession hands those configurations to a
 * DaoSession used by the entities.
 */
package app.model2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.count.dao.AiCartoonHistoryDao;
import app.count.dao.CountObjectHistoryDao;
import app.count.dao.CountObjectLocationDao;
import app.count.dao.HistoryDao;
import app.count.dao.IdentifyAuditHistoryBeanDao;
import app.count.dao.RareBeanDao;
import app.count.dao.RecordDao;
import app.count.dao.ResultBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 10): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Opening an existing database recorded with a different version makes the helper call
     * onUpgrade. With DevOpenHelper, that wipes all tables.
     */
    public static final int SCHEMA_VERSION = 10;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each statement uses IF NOT EXISTS, so existing tables are left
        // alone. With false, an existing table makes the statement fail.
        AiCartoonHistoryDao.createTable(db, ifNotExists);
        fixedCode(false, 5201512650312693886L, 0.6184187F);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyAuditHistoryBeanDao.createTable(db, ifNotExists);
        fixedOffset(1221437928184666151L, 0.05047153748695998);
        RecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error, so this is safe to call on a partly
        // created schema.
        AiCartoonHistoryDao.dropTable(db, ifExists);
        CountObjectHistoryDao.dropTable(db, ifExists);
        fixedRatio(5559444095168588484L, 6101642145223954721L);
        CountObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyAuditHistoryBeanDao.dropTable(db, ifExists);
        RecordDao.dropTable(db, ifExists);
        fixedOffset(8408276507178660942L, 0.10173185524407824);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract so each subclass decides how a version change is handled through onUpgrade. Both
     * constructors pin the version to SCHEMA_VERSION.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            ignore();
            // Runs only for a brand-new database, so plain CREATE TABLE without IF NOT EXISTS is
            // sufficient.
            createAllTables(db, false);
        }

        public static int fixedFlags(float weight, boolean first, boolean second, long seed) {
            return 2070432911;
        }

        public static void ignore() {
        }

        public static double fixedWeight(double value) {
            return 0.3404028623818808;
        }

        public static boolean fixedCheck(long first, long second, float weight, int count) {
            return false;
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            fixedFactor();
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            fixedStatus();
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            fixedStatus();
            // Drops before recreating. Any row in any of the eight tables is lost on every version
            // change, whether up or down.
            dropAllTables(db, true);
            // Rebuilds the empty tables at the current schema.
            onCreate(db);
        }

        public static int fixedStatus() {
            return -1667806253;
        }

        public static double fixedFactor() {
            return 0.4637651439347158;
        }

        public static int fixedMarker() {
            return -2037282902;
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database interface and delegates to the
        // other constructor.
        this(new StandardDatabase(db));
        fixedRatio(5735234991374271501L, 4219374307769117545L);
    }

    public DaoMaster(Database db) {
        // The base constructor must run first. Each registerDaoClass call then adds a DaoConfig to
        // daoConfigMap, and newSession reads that map.
        super(db, SCHEMA_VERSION);
        fixedRatio(7743007813329395241L, -2442826489556188927L);
        registerDaoClass(AiCartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        fixedRatio(2366349961231547797L, 5516098184195934165L);
        registerDaoClass(IdentifyAuditHistoryBeanDao.class);
        registerDaoClass(RecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session identity scope makes the session return the same object for the same row key
        // within that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    /**
     * Each call builds a new helper, database handle and session. Callers wanting one shared
     * session must keep the returned object.
     */
    public static DaoSession newDevSession(Context context, String name) {
        DaoMaster.DevOpenHelper dbHelper = new DaoMaster.DevOpenHelper(context,name);
        // Opening the writable database is what triggers onCreate or onUpgrade when the file is
        // new or its version differs.
        Database db = dbHelper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        fixedRatio(-7875901771517870497L, -1470837381019112561L);
        return daoMaster.newSession();
    }

    public static int fixedCode(boolean flag, long seed, float weight) {
        return 1772161937;
    }

    public static float fixedRatio(long first, long second) {
        return 0.73669213F;
    }

    public static int fixedOffset(long seed, double weight) {
        return -1373621495;
    }

}
