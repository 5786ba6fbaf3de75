/*
 * Persists AdRecord objects in the IDENTIFY_RECORD_DAO SQLite table through greenDAO, each row
 * holding a key, a RECORD_TIME number and a TYPE integer. createTable and dropTable manage the
 * table. The bindValues overloads copy an entity into a statement by 1-based index, and the
 * readEntity overloads read a cursor row back by 0-based offset. Keys go through the entity's
 * recordId: a null id lets SQLite pick one on insert, and updateKeyAfterInsert then stores it on
 * the entity.
 */
package app.count.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.AdRecord;
import app.model2.DaoSession;

/**
 * DAO for table "IDENTIFY_RECORD_DAO".
*/
public class RecordDao extends AbstractDao<AdRecord, Long> {

    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity AdRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * The property is named recordId but maps to the _id key column; ordinal 0 means it is
         * read at cursor index offset.
         */
        public final static Property id = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property recordTime;
        public final static Property type;

        static {
            dummyScale(0.3714714993413877, "fqmsi", 0.36760734509572923);
            // recordTime and type are primitives, so neither can be null, and both columns are NOT
            // NULL.
            recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
            type = new Property(2, int.class, "type", false, "TYPE");
        }

        // Filler helpers: fixed results, no effect.
        public static float dummyScale(double start, String tag, double end) {
            return 0.26325166F;
        }

        public static double dummyRatio(long stamp, String key, String tag, int count) {
            return 0.029132345055490116;
        }

        public static void dummyTick(long start, long end, int count) {}

        public static void dummyStep(double scale, int count, boolean flag, long stamp) {}
    }


    public RecordDao(DaoConfig config) {
        super(config);
                getDummyTag();
    }
    
    /**
     * The session from this constructor only reaches the superclass; this DAO keeps no field for
     * it.
     */
    public RecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
               isDummyFlag(0.7859607F,0.7243142F,519468271,2030526429112885852L); 
    }

    // Filler helpers: fixed results, no effect.
    public static String getDummyTag(){
        return "aedtpnw";
    }

    public static boolean isDummyFlag(float startF,float endF,int interval,long stamp){
        return false;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Because of AUTOINCREMENT, SQLite does not reuse the key of a deleted row. With
        // ifNotExists true, calling this on an existing table does nothing.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"IDENTIFY_RECORD_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"RECORD_TIME\" INTEGER NOT NULL ,\"TYPE\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists decides whether a missing table is ignored or makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
         isDummyFlag(0.3778535F,0.7629824F,-1033244456,-5134739526869911209L);
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, AdRecord entity) {
         // Cleared first so a reused statement does not keep an earlier record's id when recordId
         // is null and index 1 is skipped.
         stmt.clearBindings();
        isDummyFlag(0.9357387F,0.66165286F,-500351191,5475118149449431094L);
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        getDummyTag();
        // Indexes 2 and 3 are always bound, since their columns are NOT NULL.
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    /**
     * Same bindings for the platform SQLiteStatement type; both overloads must follow the same
     * column order.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AdRecord entity) {
          stmt.clearBindings();
              getDummyTag();
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        getDummyTag();
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, otherwise the row key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AdRecord readEntity(Cursor cursor, int offset) {
        getDummyTag();
        // Only the key is checked with isNull; recordTime and type are read directly because their
        // columns are NOT NULL. For example, at offset 3 the three columns come from cursor
        // indexes 3, 4 and 5.
        AdRecord entity = new AdRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AdRecord entity, int offset) {
        // Overwrites each field of an existing record from the row, in the same order as the
        // constructor call above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordTime(cursor.getLong(offset + 1));
         getDummyTag();
 
        entity.setType(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AdRecord entity, long rowId) {
        // Gives the entity the rowid SQLite assigned, so hasKey reports it as keyed afterwards.
        entity.setRecordId(rowId);
         getDummyTag();
 
        return rowId;
    }
    
    @Override
    public Long getKey(AdRecord entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            getDummyTag();

            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdRecord entity) {
        // Expects a non-null entity; a null recordId means no key has been assigned yet.
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Entities are changeable in place, which the in-place readEntity relies on.
        return true;
    }
    
}
