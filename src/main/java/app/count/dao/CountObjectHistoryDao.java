/*
 * Maps CountObjectHistory entities to and from the COUNT_OBJECT_HISTORY_DAO SQLite table for
 * greenDAO's AbstractDao. The static createTable and dropTable build and remove the six-column
 * schema. bindValues writes an entity's fields into an insert or update statement by parameter
 * position. The two readEntity methods rebuild or refill an entity from a cursor row, starting at
 * a given column offset. After an insert, updateKeyAfterInsert copies the generated row id back,
 * and attachEntity links each loaded entity to the session passed to the two-argument constructor.
 */
package app.count.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.CountObjectHistory;
import app.model2.DaoSession;

/**
 * DAO for table "COUNT_OBJECT_HISTORY_DAO".
*/
public class CountObjectHistoryDao extends AbstractDao<CountObjectHistory, Long> {

    /**
     * Must match the quoted table name written out in createTable and dropTable; changing one
     * without the others would point queries at a table that does not exist.
     */
    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Properties of entity CountObjectHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, which must match the position in
         * createTable, the bind parameter (ordinal plus one) and the cursor column (offset plus
         * ordinal); id is the primary key kept in the _id column.
         */
        public final static Property idColumn = new Property(0, Long.class, "id", true, "_id");
        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        /**
         * These four finals are left blank here and assigned exactly once in the static block
         * below, as Java requires before the class finishes initializing.
         */
        public final static Property countType;
        public final static Property createDate;
        public final static Property isDelete;
        public final static Property isSample;
        ;

        static {
            dummyInit(0.38541294656115965);
            countType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
            createDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
            isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
            isSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");
        }

        public static boolean dummyMatch(boolean flag, float seed) {
            return true;
        }

        public static double dummyMeasure(long value, String text, long value1, double seed) {
            return 0.5438652488402469;
        }

        public static int dummyCount(int value, float seed, boolean flag, String text) {
            return 2062175522;
        }

        public static void dummyInit(double seed) {}
    }
    /**
     * Set only by the two-argument constructor, so it stays null for a DAO built from config
     * alone, and attachEntity then hands entities a null session.
     */
    private DaoSession daoSession;


    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
        dummyFloat();
    }
    
    public CountObjectHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        dummyString(7435857288799680143L, 0.28363866F, -7601040232973663862L, "wqvck");
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing database does nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, and AUTOINCREMENT keeps ids from being
        // reused after deletes; every other column is NOT NULL, so each string bindValues writes
        // must be non-null.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
        dummyLabel(true, "rmjtvt", "grsvjgtgo", 0.98261774F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is already gone does nothing instead of
        // raising an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        dummyFloat();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CountObjectHistory entity) {
        // Statements are reused across entities, so clearing first keeps a previous entity's id
        // from staying bound when this entity has none.
        stmt.clearBindings();
        dummyFlag(1516564679, false);
 
        // A null id leaves parameter 1 unbound, that is NULL, so SQLite assigns the next _id;
        // updateKeyAfterInsert later copies that value back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        dummyFloat();
        // Parameters 2 to 6 follow the column order in createTable: title goes to
        // ORIGINAL_FILE_PATH, index to COUNT_TYPE, description to CREATE_DATE, count to IS_DELETE
        // and level to IS_SAMPLE.
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getIndex());
        stmt.bindString(4, entity.getDescription());
        stmt.bindLong(5, entity.getCount());
        dummyFlag(-890921962, false);
        stmt.bindLong(6, entity.getLevel());
    }

    /**
     * Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement; the
     * two must stay in step with each other and with the schema.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CountObjectHistory entity) {
        stmt.clearBindings();
        dummyFlag(1056669348, false);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        dummyString(8764856684969086420L, 0.97572476F, -332748107231594807L, "gayofjkhos");
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getIndex());
        stmt.bindString(4, entity.getDescription());
        stmt.bindLong(5, entity.getCount());
        dummyString(5867914413315562160L, 0.35103315F, -6546854288810050845L, "woeilgwfhb");
        stmt.bindLong(6, entity.getLevel());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor and is nonzero when the row
        // also carries other columns; a NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CountObjectHistory readEntity(Cursor cursor, int offset) {
        dummyFloat();
        dummyString(8109096081460502013L, 0.81557107F, -1877517112412455677L, "nyfphqs");
        // Constructor arguments follow column order 0 to 5, so with offset 0 the id comes from
        // column 0 and the last int from column 5.
        CountObjectHistory entity = new CountObjectHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // originalFilePath
            cursor.getInt(offset + 2), // countType
            cursor.getString(offset + 3), // createDate
            cursor.getInt(offset + 4), // isDelete
            cursor.getInt(offset + 5) // isSample
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CountObjectHistory entity, int offset) {
        // Refills an existing entity in place instead of allocating a new one; the setters read
        // the same columns the constructor path reads, from _id at offset plus 0 through level at
        // offset plus 5.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        dummyFloat();
        entity.setTitle(cursor.getString(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setDescription(cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        dummyString(-3522753722721314111L, 0.71151173F, -6308512306207216480L, "ktnd");
        entity.setLevel(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CountObjectHistory entity, long rowId) {
        // rowId is the value SQLite returned for the insert, which equals _id because that column
        // is the INTEGER PRIMARY KEY.
        entity.setId(rowId);
        dummyString(-1150878800640387167L, 0.8082758F, -4561493560428631615L, "kxetw");
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CountObjectHistory entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            dummyFlag(-998712761, true);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CountObjectHistory entity) {
        // Unlike getKey this dereferences entity, so a null argument throws NullPointerException;
        // an entity with no id yet counts as not stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void attachEntity(CountObjectHistory entity) {
        super.attachEntity(entity);
        dummyFlag(1790731809, false);
        // Runs after the base class has registered the entity, then hands it the session kept by
        // this DAO.
        entity.attachDaoSession(daoSession);
    }
    
    public static float dummyFloat() {
        return 0.5965867F;
    }
    
    public static String dummyString(long value, float seed, long value1, String text) {
        return "rmx";
    }
    
    public static String dummyLabel(boolean flag, String text, String text1, float seed) {
        return "dnlsx";
    }
    
    public static long dummyLong() {
        return -1691561549556580498L;
    }
    
    public static boolean dummyFlag(int value, boolean flag) {
        return false;
    }
    
}
