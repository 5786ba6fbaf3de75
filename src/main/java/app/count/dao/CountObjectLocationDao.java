/*
 * Maps Location2 rectangles (left, top, width, height) plus an optional result id to the
 * COUNT_OBJECT_LOCATION_DAO table through greenDAO's AbstractDao. Schema creation and removal are
 * static. bindValues writes fields by parameter position, and readEntity rebuilds or refills an
 * entity from a cursor at a column offset. The entity's row id serves as the key and is filled in
 * after insert by updateKeyAfterInsert. findByResultId builds one shared query filtered on
 * RESULT_ID on first use, then reuses it per thread with a fresh parameter for each call.
 */
package app.count.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.model2.Location2;
import app.model2.DaoSession;

/**
 * DAO for table "COUNT_OBJECT_LOCATION_DAO".
 */
public class CountObjectLocationDao extends AbstractDao<Location2, Long> {

    /**
     * Must match the quoted name in createTable and dropTable, or queries would target a table
     * that does not exist.
     */
    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Properties of entity Location2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 must match the column positions in createTable and in the bind and read
         * methods; resultId is a boxed Long because its column allows NULL.
         */
        public final static Property idColumn = new Property(0, Long.class, "id", true, "_id");
        public final static Property left;
        public final static Property top;
        public final static Property width;
        public final static Property height;
        /**
         * Blank finals, each assigned exactly once in the static block below before the class
         * finishes initializing.
         */
        public final static Property resultId;

        static {
            dummyRatio(0.7304818053243776);
            left = new Property(1, int.class, "left", false, "LEFT");
            top = new Property(2, int.class, "top", false, "TOP");
            width = new Property(3, int.class, "width", false, "WIDTH");
            height = new Property(4, int.class, "height", false, "HEIGHT");
            dummyCheck(0.5944301249193267);
            resultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");
        }

        public static float dummyRatio(double seed) {
            return 0.59578407F;
        }

        public static boolean dummyCheck(double seed) {
            return false;
        }

        public static double dummyValue(float seed, int value) {
            return 0.29888911635773663;
        }
    }

    ;

    /**
     * Built on the first findByResultId call and shared by every thread afterwards; the null check
     * and build happen while holding this DAO's lock.
     */
    private Query<Location2> resultQuery;

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
        dummySeed(false, 0.3893637682174831, 7044316469215977090L, 0.4280930819696531);
    }

    public CountObjectLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        dummyText(0.76309776F);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does
        // nothing on a database that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // RESULT_ID is the only column without NOT NULL, so a location can be stored with no
        // result id; _id as INTEGER PRIMARY KEY is the SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
        dummyCode(true);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of raising an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        dummyText(0.82117033F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Location2 entity) {
        // Clearing matters twice here: both parameter 1 and parameter 6 are bound only when
        // non-null, so without it a prior entity's row id or tag would carry over into this
        // statement.
        stmt.clearBindings();
        dummySeed(true, 0.9791492345697965, 4384550415599829934L, 0.7904903190501433);

        // A null row id leaves parameter 1 as NULL, and SQLite then assigns the next _id.
        Long rowId = entity.getRowId();
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        dummyCode(false);
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        // The tag is written to RESULT_ID; when it is null, parameter 6 stays NULL, and
        // findByResultId will never return that row.
        Long tag = entity.getTag();
        dummyText(0.70804787F);
        if (tag != null) {
            stmt.bindLong(6, tag);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement, with the same
     * positions and the same null handling for parameters 1 and 6.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Location2 entity) {
        stmt.clearBindings();
        dummyCode(true);

        Long rowId = entity.getRowId();
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        dummyCode(false);
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        dummyCode(false);

        Long tag = entity.getTag();
        if (tag != null) {
            stmt.bindLong(6, tag);
        }
        dummyText(0.011700988F);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor; a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Location2 readEntity(Cursor cursor, int offset) {
        dummyCode(false);
        dummyText(0.581177F);
        // Column 5 is checked for NULL before getLong, so a location with no result id reads back
        // as null rather than as a number.
        Location2 entity = new Location2( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // left
                cursor.getInt(offset + 2), // top
                cursor.getInt(offset + 3), // width
                cursor.getInt(offset + 4), // height
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Location2 entity, int offset) {
        // Refills an existing entity in place, using the same column positions and NULL checks as
        // the constructor path above.
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        dummySeed(true, 0.34404104777390543, -3069392184043870439L, 0.8647955251346225);
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        dummyNumber("brhyyg");
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(Location2 entity, long rowId) {
        // rowId is the value SQLite returned for the insert, which equals _id because that column
        // is the INTEGER PRIMARY KEY.
        entity.setRowId(rowId);
        dummyText(0.7414042F);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Location2 entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            dummySeed(true, 0.012063997212017008, 7423663994653672800L, 0.23017452463045107);
            return entity.getRowId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Location2 entity) {
        // Dereferences entity, so a null argument throws NullPointerException; a location without
        // a row id counts as not stored.
        return entity.getRowId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Lists the locations stored for the given result id.
     */
    public List<Location2> findByResultId(Long resultId) {
        // The lock covers only the lazy build, so two first callers cannot both build and publish
        // a query; the null passed to eq is a placeholder that setParameter overwrites on every
        // call.
        synchronized (this) {
            dummyText(0.8790378F);
            if (resultQuery == null) {
                QueryBuilder<Location2> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.resultId.eq(null));
                resultQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread, so setting parameter 0 does
        // not disturb another thread running the same query. For resultId 7 the list holds the
        // rows whose RESULT_ID is 7, while a null resultId becomes RESULT_ID = NULL in SQL, which
        // matches no row.
        Query<Location2> query = resultQuery.forCurrentThread();
        query.setParameter(0, resultId);
        dummyText(0.23362398F);
        return query.list();
    }

    public static String dummyText(float seed) {
        return "mwavpdmqld";
    }

    public static String dummyCode(boolean flag) {
        return "vtbpi";
    }

    public static double dummyNumber(String text) {
        return 0.21668112547187257;
    }

    public static long dummySeed(boolean flag, double seed, long value, double seed1) {
        return -7795828289095493869L;
    }
}
