/*
 * Stores RareBean objects in the RARE_BEAN SQLite table through greenDAO, with three columns: the
 * _id key, an IS_RARE flag and a DATE_TIME number. The two bindValues overloads fill statements,
 * and the two readEntity overloads turn rows back into beans, all using the same column order. The
 * bean keeps its key in a recordId field, which getKey, hasKey and updateKeyAfterInsert read and
 * write. The DaoSession given to the two-argument constructor is only passed to the superclass.
 */
package app.count.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.DaoSession;
import app.model2.RareBean;

/**
 * DAO for table "RARE_BEAN".
*/
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    /**
     * Properties of entity RareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinal 0 maps the entity key to _id; the property is named id, while the bean exposes
         * it through getRecordId and setRecordId.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property isRare;
        public final static Property dateTime;

        static {
            dummyFloat(0.729064F,0.36775637F,1304284738,0.9575124F);
            // A primitive boolean held as 0 or 1 in an INTEGER NOT NULL column.
            isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
            // Declared Long, yet the column is NOT NULL and both bindValues and readEntity treat
            // the value as always present.
            dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        }

        // Filler helper: fixed result, no effect.
        public static float dummyFloat(float start, float threshold,int count,float scale){
            return 0.90677255f;
        }
    }


    public RareBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);

       dummyLongFlags(false,false,true,true); 
    }

    // Filler helpers: fixed results, no effect.
    public static long dummyLong(){
        return 2625053558851814530l;
    }
    
    public static boolean dummyBoolean(boolean flag1,float scale,boolean flag2){
        return false;
    }
    public static long dummyLongFlags(boolean f1,boolean f2,boolean f3,boolean f4){
        return 8819550188862951563l;
    }

    public static boolean dummyCheck(boolean checkResult,int level){
        return false;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Both non-key columns are NOT NULL, so every insert must supply them; _id is assigned by
        // AUTOINCREMENT when left NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"RARE_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"IS_RARE\" INTEGER NOT NULL ,\"DATE_TIME\" INTEGER NOT NULL );");
        dummyLongFlags(false,false,false,false);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        db.execSQL(sql);
        dummyCheck(false,-441198526);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing first keeps a previous entity's id from surviving when this one has none,
        // because a null id is simply not bound.
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        dummyBoolean(true,0.5299919f,false);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // true binds 1 and false binds 0; readEntity maps any nonzero value back to true.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
 dummyLongFlags(true,false,true,true);
        // getDateTime is bound directly with no null check.
        stmt.bindLong(3, entity.getDateTime());
    }

    /**
     * Mirror of the overload above for the platform statement type; keep both in step with the
     * schema.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        dummyLongFlags(true,false,false,false);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
    dummyLongFlags(false,true,true,true);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        dummyLongFlags(true,false,true,true);
        // Column 1 is read as a short and compared with 0, so a stored 1 becomes true and 0
        // becomes false. offset shifts every read when the bean's columns start later in the
        // cursor row.
        RareBean entity = new RareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Refreshes an existing bean in place, using the same reads as the constructor call above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        dummyLongFlags(false,false,true,false);
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Stores the rowid SQLite assigned on insert and returns it as the key.
        entity.setRecordId(rowId);
        dummyBoolean(false,0.49522418f,true);
        return rowId;
    }
    
    @Override
    public Long getKey(RareBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            dummyLong();
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RareBean entity) {
        // A bean counts as keyed once recordId is non-null; the entity itself must not be null
        // here.
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
