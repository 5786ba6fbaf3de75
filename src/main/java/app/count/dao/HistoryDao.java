/*
 * Maps HistoryDetail objects to rows of the HISTORY_DAO SQLite table through greenDAO. The static
 * createTable and dropTable methods manage the schema. The bindValues pair writes an entity's
 * fields into a statement by column, and the readEntity pair builds or refreshes an entity from a
 * cursor row. One column order (_id, CREATE_DATE, TYPE, LOCAL_IMAGE, IS_DELETE, CONTENT) is shared
 * by the schema, the Properties ordinals, the 1-based bind indexes and the 0-based cursor offsets,
 * so changing one means changing all four. Entities attached by this DAO also receive the
 * DaoSession it was built with.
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
import app.model2.HistoryDetail;

/**
 * DAO for table "HISTORY_DAO".
*/
public class HistoryDao extends AbstractDao<HistoryDetail, Long> {

    /**
     * Table name, matching the literal quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Properties of entity HistoryDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinals 0 to 5 give each column's position in the row; readEntity reads ordinal n at
         * cursor index offset + n.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate;
        public final static Property type;
        public final static Property localImage;
        public final static Property isDelete;
        public final static Property content;

        static {
            dummyBoolean("ynspcjdmu",1084214755429799271l,"ykokosmcs");
            createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
            type = new Property(2, Integer.class, "type", false, "TYPE");
            localImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
            // Declared as primitive int, which matches IS_DELETE being created NOT NULL and being
            // read without a null check.
            isDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
            dummyDouble();
            content = new Property(5, String.class, "content", false, "CONTENT");
        }

        // Filler helpers: fixed results, no effect.
        public static  boolean dummyBoolean(String str,long stamp,String tag){
            return false;
        }

        public static  double dummyDouble(){
           return 0.6618541132087324;
        }

        public static float dummyScale(float scale, String tag) {
            return 0.86461085f;
        }
    }

    /**
     * Session handed to each entity in attachEntity; it stays null when the one-argument
     * constructor is used.
     */
    private DaoSession daoSession;


    public HistoryDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
       dummyFloat(1262389700,false); 
        this.daoSession = daoSession;
    }

    // Filler helpers: fixed results, no effect.
    public static  float dummyFloat(int start,boolean threshold){
        return 0.22463554f;
    }

    public static  int dummyInt(float start,boolean isWork,double threshold,float scale){
        return -703792634;
    }

    public  static  int dummyIntFromString(String key){
        return 2072235898;
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        dummyIntFromString("fjhbqnwlk");
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no id gets one from SQLite.
        // CREATE_DATE, TYPE and IS_DELETE are NOT NULL, while LOCAL_IMAGE and CONTENT accept NULL.
        db.execSQL("CREATE TABLE " + constraint
                + "\"HISTORY_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"CREATE_DATE\" TEXT NOT NULL ,\"TYPE\" INTEGER NOT NULL ,\"LOCAL_IMAGE\" TEXT,\"IS_DELETE\" INTEGER NOT NULL ,\"CONTENT\" TEXT);");
        dummyInt(0.42712665f,true,0.9398454362579275,0.08975536f);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
       dummyFloat(-760117935,true);
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryDetail entity) {
        // Clearing first matters when the statement is reused: a null optional field skips its
        // bind and must read as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
      
        // A null id is left unbound, so it reads as NULL and the AUTOINCREMENT key is chosen on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
      dummyFloat(-1471020325,false);
        // The entity's name fills CREATE_DATE with no null check, matching the NOT NULL column, so
        // a null name is not allowed here.
        stmt.bindString(2, entity.getName());
 
        stmt.bindLong(3, entity.getType());
 
        // getUrl supplies LOCAL_IMAGE. It is one of the two nullable columns that are bound only
        // when non-null.
        String localImage = entity.getUrl();
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        // getCount supplies IS_DELETE and is always bound.
        stmt.bindLong(5, entity.getCount());
        dummyInt(0.3995124f,false,0.873137137421372,0.3656252f);
 
        String content = entity.getNote();
        if (content != null) {
            stmt.bindString(6, content);
        }
        dummyInt(0.9005923f,true,0.1428932050060454,0.006496489f);
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement type; the
     * two must stay in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryDetail entity) {
        stmt.clearBindings();
   
              Long id = entity.getId();
    dummyIntFromString("ansorh");
            
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindString(2, entity.getName());
   dummyFloat(382680643,false);
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getUrl();
        if (localImage != null) {
            dummyIntFromString("ttifeprem");
            stmt.bindString(4, localImage);
        }
        stmt.bindLong(5, entity.getCount());
        dummyInt(0.6393085f,false,0.4826654609756468,0.45576388f);
        String content = entity.getNote();
        if (content != null) {
            stmt.bindString(6, content);
        }
         dummyIntFromString("ebmfnoktqf");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Yields null rather than a number when _id is NULL, since the key type is a nullable
        // Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HistoryDetail readEntity(Cursor cursor, int offset) {
        dummyFloat(-499848958,false);
        dummyInt(0.6055345f,false,0.7850944478181006,0.94612837f);
        // Arguments follow the column order. Adding offset lets the entity's columns start
        // mid-row, as when they follow other columns in a joined cursor. NOT NULL columns are read
        // directly, and nullable ones are checked with isNull so they come back as null.
        HistoryDetail entity = new HistoryDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // createDate
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
            cursor.getInt(offset + 4), // isDelete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryDetail entity, int offset) {
        // Refreshes an existing instance in place with the same mapping as the constructor call
        // above. createDate goes to setName, localImage to setUrl, isDelete to setCount and
        // content to setNote.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        dummyInt(0.393862f,false,0.9468117908433644,0.9007563f);
        entity.setName(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        dummyFloat(-1069310457,true);
        entity.setNote(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(HistoryDetail entity, long rowId) {
        // Copies the database-assigned row id into the entity after insert, so later updates and
        // deletes address the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistoryDetail entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            dummyInt(0.7150458f,false,0.3108048463963863,0.7125339f);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryDetail entity) {
        // Unlike getKey, this expects a non-null entity; true means the row id has been set.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Declares HistoryDetail instances changeable in place, matching the setters used by the
        // in-place readEntity.
        return true;
    }
    
    /** @inheritdoc */
    @Override    
    public final void attachEntity(HistoryDetail entity) {
        // The superclass does its attach bookkeeping first; the entity then gets this DAO's
        // session, which is null if the one-argument constructor built this DAO.
        super.attachEntity(entity);
   dummyIntFromString("wwym");
        entity.attachDaoSession(daoSession);
    }

}
