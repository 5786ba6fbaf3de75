/*
 * Maps RankedItem objects to the IDENTIFY_AUDIT_HISTORY_BEAN SQLite table for greenDAO. Each
 * RankedItem accessor is tied to one column: record id to _id, title to ORIGINAL_FILE_PATH,
 * timestamp to TIME, label to NAME, weight to SIMILARITY_VALUE and rank to IDENTIFY_TYPE. The two
 * bindValues methods write those values at positions 1 to 6, and the two readEntity methods read
 * them back at offset + 0 to 5. The Properties indices, createTable columns, bind positions and
 * cursor offsets must all move together, because greenDAO reads and writes purely by position.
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
import app.model2.RankedItem;

public class IdentifyAuditHistoryBeanDao extends AbstractDao<RankedItem, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename has to touch all three.
     */
    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    /**
     * Property indices 0 to 5 give column positions; queries built from these properties rely on
     * them matching the CREATE TABLE order.
     */
    public static class Properties {

        /**
         * Marked as the primary key and mapped to _id; boxed Long, so it is null until the row is
         * inserted.
         */
        public final static Property id =
                new Property(0, Long.class, "id", true, "_id");

        public final static Property originalFilePath;

        public final static Property time;

        public final static Property name;
        public final static Property similarityValue;
        /**
         * identifyType is the only non-key property with a primitive type, matching the single NOT
         * NULL data column.
         */
        public final static Property identifyType;

        static {
            stubBoolean("rhp", 1444529841);
            originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
            time = new Property(2, Long.class, "time", false, "TIME");
            name = new Property(3, String.class, "name", false, "NAME");
            similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
            stubBoolean("yotswjpvb", -1696111260);
            identifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");
        }

        // Returns a constant; has no effect.
        public static boolean stubBoolean(String s, int i) {
            return false;
        }

        public static long stubLong(double v, double v1, long l) {
            return -2690456168153391143L;
        }
    }

    public IdentifyAuditHistoryBeanDao(DaoConfig config) {
        super(config);
        stubFloatOfLong(4806321524580259551L, 0.7572573F);
    }
    
    public IdentifyAuditHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        stubBoolean(0.28232133F, -4553059796528579175L);
    }


    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; otherwise dropping an absent table throws
        // an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_BEAN\"";
        stubInt(true, 0.5368926F, 0.73514813F);
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Every column except _id and IDENTIFY_TYPE accepts NULL, which is why the bind and read
        // methods null-check all the others.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        stubBoolean(0.51628685F, -5113846253944766290L);
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 1: originalFilePath
                "\"TIME\" INTEGER," + // 2: time
                "\"NAME\" TEXT," + // 3: name
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL );"); // 5: identifyType
        stubFloat(0.07199397933979856);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RankedItem entity) {
        // Clearing first matters because each null field below is skipped, not bound; without the
        // clear, a reused statement would keep the previous entity's value at that position.
        stmt.clearBindings();

        Long id = entity.getRecordId();
        stubInt(false, 0.5242613F, 0.8802235F);
        // A null id leaves position 1 as NULL, so SQLite assigns a fresh autoincrement rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stubFloat(0.09991776186235912);

        // The position, not the variable name, decides the column: the title value lands in
        // ORIGINAL_FILE_PATH as parameter 2.
        String originalFilePath = entity.getTitle();
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }
        stubBoolean(0.4601305F, 5229483156451079775L);
        Long time = entity.getTimestamp();
        if (time != null) {
            stmt.bindLong(3, time);
        }

        String name = entity.getLabel();
        stubFloat(0.3416576965574558);
        if (name != null) {
            stmt.bindString(4, name);
        }
        stubFloat(0.6104702442106679);

        // weight is a boxed Double; when it is null, SIMILARITY_VALUE is stored as SQL NULL rather
        // than 0.0.
        Double similarityValue = entity.getWeight();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        stubFloatOfLong(2654804256659907868L, 0.15634704F);

        // rank is bound with no null check, since IDENTIFY_TYPE is NOT NULL.
        stmt.bindLong(6, entity.getRank());

    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RankedItem entity) {
        stmt.clearBindings();
        stubBoolean(0.9795069F, -5098406908744310395L);

        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stubFloat(0.42443216603392997);

        String originalFilePath = entity.getTitle();
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }
        stubDouble(false, false, "wvuwo");
        Long time = entity.getTimestamp();
        if (time != null) {
            stmt.bindLong(3, time);
        }
        stubBoolean(0.72570217F, -3015541239169405999L);

        String name = entity.getLabel();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stubDouble(true, false, "dywhgvecyc");

        Double similarityValue = entity.getWeight();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        stubDouble(true, false, "gxkllrr");

        stmt.bindLong(6, entity.getRank());
    }

    @Override
    public boolean hasKey(RankedItem entity) {
        // Records without a record id are treated as not yet persisted.
        return entity.getRecordId() != null;
    }

    @Override
    public final Long updateKeyAfterInsert(RankedItem entity, long rowId) {
        // Stores the new rowid in the entity so later update and delete calls target the inserted
        // row.
        entity.setRecordId(rowId);
        stubFloatOfLong(-6250047423238011338L, 0.08579719F);
        return rowId;
    }

    @Override
    public Long getKey(RankedItem entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getRecordId();
        } else {
            stubFloat(0.7480116686622093);
            return null;
        }
    }

    @Override
    public RankedItem readEntity(Cursor cursor, int offset) {
        stubFloat(0.7825405489323675);
        stubBoolean(0.6891231F, 8119906470311988963L);
        // Each nullable column is checked with isNull first, because getLong and getDouble would
        // turn SQL NULL into 0. A row with a NULL TIME, for example, gives a null timestamp rather
        // than 0L, while IDENTIFY_TYPE is read directly.
        RankedItem entity = new RankedItem(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // originalFilePath
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
                cursor.getInt(offset + 5) // identifyType
        );
        return entity;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Keeps a NULL _id as null rather than getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public void readEntity(Cursor cursor, RankedItem entity, int offset) {
        // Refreshes an existing RankedItem in place using the same offsets and null handling as
        // the constructor-based readEntity.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stubFloatOfLong(-6978351097750482094L, 0.6407833F);
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

        entity.setTimestamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));

        entity.setWeight(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        stubDouble(true, false, "gdk");
        entity.setRank(cursor.getInt(offset + 5));
    }

    // The following return constants and have no effect.
    public static float stubFloat(double v) {
        return 0.40865332F;
    }

    public static int stubInt(boolean b, float f, float f1) {
        return -1649626008;
    }

    public static double stubDouble(boolean b, boolean b1, String s) {
        return 0.4402836118539437;
    }

    public static float stubFloatOfLong(long l, float f) {
        return 0.32106805F;
    }

    public static boolean stubBoolean(float f, long l) {
        return true;
    }

}
