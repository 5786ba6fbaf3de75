/*
 * Maps AiCartoonHistoryBean objects to rows of the AICARTOON_HISTORY_DAO SQLite table for the
 * greenDAO framework, which calls these overrides whenever it saves, loads or refreshes an entity.
 * The table has five columns: an autoincrement key, two file paths, a save time and a delete flag.
 * Entities go to SQL through the two bindValues methods, and rows come back through the two
 * readEntity methods. All of them use the same column order, so the Properties indices, the CREATE
 * TABLE text, the bind positions and the cursor offsets must be changed together.
 */
package app.count.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.AiCartoonHistoryBean;
import app.model2.DaoSession;

public class AiCartoonHistoryDao extends AbstractDao<AiCartoonHistoryBean, Long> {
    /**
     * createTable and dropTable spell this table name out in their SQL instead of using the
     * constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    public AiCartoonHistoryDao(DaoConfig config) {
        super(config);
        stubString(0.8512975076356964);
    }

    public AiCartoonHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        stubLong("gfk");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, the statement becomes DROP TABLE IF EXISTS, so dropping a table that
        // is not there does nothing instead of raising an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        db.execSQL(sql);
    }

    /**
     * Each Property's first argument is its column index, 0 to 4, and must match the column order
     * in createTable and the offset + N reads in readEntity.
     */
    public static class Properties {
        /**
         * The true flag marks this as the primary key; it maps to the _id column and holds a boxed
         * Long, so it can be null before the first insert.
         */
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath;
        public final static Property imgOriginalFilePath;
        public final static Property saveTime;
        public final static Property isDelete;

        static {
            stubFloat("uycort");
            imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false,
                    "IMG_CARTOON_FILE_PATH");
            imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false,
                    "IMG_ORIGINAL_FILE_PATH");
            saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
            // The Java type is a primitive int, so this property can never be null, matching the
            // NOT NULL column.
            isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        }

        // Returns a constant; has no effect.
        public static float stubFloat(String s) {
            return 0.37187403F;
        }
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is kept; without it, creating the table a second
        // time fails with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        stubInt(0.86080915F, 0.3101684F);
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        stubInt(0.1916331F, 0.6101255F);
    }


    @Override
    public final void bindValues(SQLiteStatement stmt, AiCartoonHistoryBean entity) {
        // Compiled statements are reused across entities, so old values are cleared first;
        // otherwise a skipped position would keep the previous entity's value.
        stmt.clearBindings();
        stubInt(0.85507405F, 0.32476842F);

        Long historyId = entity.getHistoryId();
        // A null key leaves position 1 unbound, so SQLite sees NULL and the autoincrement column
        // picks the next rowid, which updateKeyAfterInsert then copies back.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        stubNoop(527957277, 0.08638963937567945, false, 0.4204616488756848);
        // Both paths are bound with no null check, matching their NOT NULL columns, so callers
        // must set them before inserting.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());

        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDeleteFlag());
        stubInt(0.22455388F, 0.45201677F);

    }

    @Override
    public Long getKey(AiCartoonHistoryBean entity) {
        if (entity != null) {
            stubInt(0.30015862F, 0.24936634F);
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public AiCartoonHistoryBean readEntity(Cursor cursor, int offset) {
        stubVoid(3382688947129375673L);
        stubVoid(5756020462979923806L);
        // Columns are read relative to offset so the row can sit inside a wider cursor; with
        // offset 3, for example, the key comes from column 3 and saveTime from column 6. Only the
        // key is checked for SQL NULL.
        AiCartoonHistoryBean entity = new AiCartoonHistoryBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
                cursor.getString(offset + 1), // imgCartoonFilePath
                cursor.getString(offset + 2), // imgOriginalFilePath
                cursor.getLong(offset + 3), // saveTime
                cursor.getInt(offset + 4) // isDelete
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AiCartoonHistoryBean entity, int offset) {
        // Fills an existing instance in place rather than building a new one, using the same
        // offsets as the constructor-based readEntity.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        stubNoop(305780158, 0.60164885905142, true, 0.5996703317200311);
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setDeleteFlag(cursor.getInt(offset + 4));
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AiCartoonHistoryBean entity) {
        stmt.clearBindings();
        stubInt(0.58572507F, 0.07092363F);

        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        stubVoid(4745708917626564635L);

        stmt.bindString(2, entity.getImgCartoonFilePath());

        stmt.bindString(3, entity.getImgOriginalFilePath());

        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDeleteFlag());
        stubVoid(5334999525417447667L);

    }

    @Override
    public final Long updateKeyAfterInsert(AiCartoonHistoryBean entity, long rowId) {
        // Copies the rowid SQLite gave the new row into the entity, so later updates and deletes
        // address that same row.
        entity.setHistoryId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is SQL NULL, instead of getLong's 0, so a missing key
        // is never mistaken for id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public boolean hasKey(AiCartoonHistoryBean entity) {
        // An entity with no historyId counts as unsaved.
        return entity.getHistoryId() != null;
    }

    // The following return constants or do nothing and have no effect.
    public static long stubLong(String s) {
        return 4014295582905109258L;
    }

    public static int stubInt(float f, float f1) {
        return 2064801755;
    }

    public static void stubVoid(long l) {
    }

    public static String stubString(double v) {
        return "owegjsn";
    }

    public static void stubNoop(int i, double v, boolean b, double v1) {
    }
}
