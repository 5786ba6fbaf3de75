/*
 * Maps Annotation objects to the RESULT_BEAN SQLite table for greenDAO, and adds a lookup of all
 * rows that share a RESULT_ID value. The bindValues overloads write the nine annotation fields at
 * positions 1 to 9, and the readEntity overloads read them back at offset + 0 to 8. Those
 * positions, the Properties indices and the CREATE TABLE column order must stay in step.
 * findByResultId builds one parameterised query lazily, keeps it in a field, and gives each
 * calling thread its own copy before binding the value.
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

import app.model2.Annotation;
import app.model2.DaoSession;

public class ResultBeanDao extends AbstractDao<Annotation, Long> {
    /**
     * Built the first time findByResultId runs and reused afterwards; it is only created inside
     * the synchronized block on this DAO.
     */
    private Query<Annotation> resultIdQuery;

    /**
     * The SQL in createTable and dropTable repeats this name rather than using the constant.
     */
    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Property indices 0 to 8 are column positions; they must match createTable and the readEntity
     * offsets.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");

        /**
         * The property name string here uses underscores, while the column name is
         * BAIKE_IMAGE_URL; greenDAO uses the column name when it builds SQL.
         */
        public final static Property baikeImageUrl =
                new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");

        public final static Property baikeUrl;

        public final static Property baikeDesc;

        public final static Property similarityValue;

        public final static Property name;

        public final static Property color;

        public final static Property year;

        public final static Property resultId;

        static {
            stubVoid();
            baikeUrl = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
            baikeDesc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
            similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
            name = new Property(5, String.class, "name", false, "NAME");
            stubString("imirosvsck", -7164298214860824482L);
            color = new Property(6, String.class, "color", false, "COLOR");
            year = new Property(7, String.class, "year", false, "YEAR");
            // resultId is an ordinary nullable column, not a key, so many rows can share one
            // value; findByResultId filters on it.
            resultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");
        }

        // Returns a constant; has no effect.
        public static String stubString(String s, long l) {
            return "veqkv";
        }

        public static boolean stubBoolean(int i) {
            return true;
        }

        public static void stubVoid() {
        }
    }


    public ResultBeanDao(DaoConfig config) {
        super(config);
        stubFloat(false, 0.07027089260827724);
    }

    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        stubFloat(false, 0.16655362817675567);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }


    public static void createTable(Database db, boolean ifNotExists) {
        // Every column except the key is nullable, and none is indexed; that is why each field is
        // null-checked on bind and read.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        stubFloat(false, 0.38210097192147574);
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baikeImageUrl
                "\"BAIKE_URL\" TEXT," + // 2: baikeUrl
                "\"BAIKE_DESC\" TEXT," + // 3: baikeDesc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
    }

    public static void dropTable(Database db, boolean ifExists) {
        // ifExists chooses between DROP TABLE IF EXISTS and a plain DROP that fails when the table
        // is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        stubFloat(false, 0.003216192129416484);
        db.execSQL(sql);
    }


    @Override
    public final void bindValues(DatabaseStatement stmt, Annotation entity) {
        // Reused statements keep earlier bindings, so the statement is cleared first; each null
        // field below is then left as SQL NULL instead of inheriting the previous value.
        stmt.clearBindings();
        stubFloat(false, 0.7732288846438922);

        // The key comes from getOwnerId; a null value leaves position 1 unbound, so SQLite assigns
        // a new autoincrement id.
        Long id = entity.getOwnerId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Positions decide the columns: label goes to BAIKE_IMAGE_URL, description to BAIKE_URL,
        // note to BAIKE_DESC, score to SIMILARITY_VALUE, category to NAME, source to COLOR and
        // comment to YEAR.
        String baikeImageUrl = entity.getLabel();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }
        stubFloat(true, 0.21174669135245505);

        String baikeUrl = entity.getDescription();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }

        String baikeDesc = entity.getNote();
        stubFloat(false, 0.32229003634801967);
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
        stubFloat(false, 0.12534480615889176);

        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }

        String name = entity.getCategory();
        stubFloat(false, 0.7705515361537396);
        if (name != null) {
            stmt.bindString(6, name);
        }
        stubFloat(false, 0.7179312015034459);

        String color = entity.getSource();
        if (color != null) {
            stmt.bindString(7, color);
        }

        String year = entity.getComment();
        if (year != null) {
            stmt.bindString(8, year);
        }

        // The updatedAt value is what is stored as RESULT_ID, so findByResultId matches against
        // it.
        Long resultId = entity.getUpdatedAt();
        stubFloat(false, 0.6559124364620204);
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Annotation entity) {
        stmt.clearBindings();
        stubFloat(false, 0.9119812803485043);

        Long id = entity.getOwnerId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stubFloat(false, 0.6221582207892852);
        String baikeImageUrl = entity.getLabel();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }
        stubFloat(true, 0.32794937589203066);

        String baikeUrl = entity.getDescription();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
        stubFloat(false, 0.4383286818905603);

        String baikeDesc = entity.getNote();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
        stubFloat(false, 0.8903034189943145);

        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }

        String name = entity.getCategory();
        stubFloat(true, 0.97165531536888);
        if (name != null) {
            stmt.bindString(6, name);
        }
        stubFloat(false, 0.38865221633097724);
        String color = entity.getSource();
        if (color != null) {
            stmt.bindString(7, color);
        }
        stubFloat(true, 0.1058373365230576);

        String year = entity.getComment();
        if (year != null) {
            stmt.bindString(8, year);
        }

        Long resultId = entity.getUpdatedAt();
        stubFloat(false, 0.41805188776018265);
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    public final Long updateKeyAfterInsert(Annotation entity, long rowId) {
        entity.setOwnerId(rowId);
        stubFloat(true, 0.14723960102322042);
        return rowId;
    }

    @Override
    public Long getKey(Annotation entity) {
        if (entity != null) {
            stubFloat(false, 0.37328329131851157);
            return entity.getOwnerId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Annotation entity) {
        // A null owner id means the annotation has not been inserted yet.
        return entity.getOwnerId() != null;
    }

    /**
     * Returns every annotation whose RESULT_ID equals resultId, in the default order of the
     * underlying query; it may return an empty list.
     */
    public List<Annotation> findByResultId(Long resultId) {
        // Locking on this makes the lazy build happen once, even if several threads call at the
        // same time.
        synchronized (this) {
            stubFloat(false, 0.2103720992300092);
            if (resultIdQuery == null) {
                QueryBuilder<Annotation> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real value is set on each call, so
                // the built query can be reused for any resultId.
                queryBuilder.where(Properties.resultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
        }
        stubFloat(true, 0.9889830900044728);

        // forCurrentThread gives this thread its own Query copy, so setting the parameter cannot
        // race with another thread using the shared query.
        Query<Annotation> query = resultIdQuery.forCurrentThread();
        // Index 0 is the single placeholder created by the where clause above.
        query.setParameter(0, resultId);
        return query.list();
    }

    @Override
    public Annotation readEntity(Cursor cursor, int offset) {
        stubFloat(true, 0.5350068180723916);
        stubFloat(true, 0.26912395989934534);
        stubFloat(true, 0.31407217449996716);
        // Every column, including the key, is checked with isNull so that SQL NULL stays null
        // instead of becoming 0, 0.0 or a default. With offset 2, for example, the key is read
        // from column 2 and RESULT_ID from column 10.
        Annotation entity = new Annotation(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baikeImageUrl
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // baikeUrl
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // baikeDesc
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // color
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // year
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // resultId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Annotation entity, int offset) {
        // Overwrites all nine fields of an existing Annotation in place, using the same offsets
        // and null checks as the constructor-based readEntity.
        entity.setOwnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stubFloat(true, 0.8745819680503625);
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));

        entity.setNote(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        stubFloat(true, 0.7666459541232502);
        entity.setCategory(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSource(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));

        entity.setComment(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdatedAt(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        stubFloat(true, 0.11363050507642392);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column and keeps SQL NULL as null rather than getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    // Returns a constant; has no effect.
    public static float stubFloat(boolean b, double v) {
        return 0.17932391F;
    }

}
