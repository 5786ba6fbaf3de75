// Stand-in for the platform library qlib (qlib.core.system.junk.database.PathDatabase, not served anywhere):
// the database of known cache paths per package (table "cache" as app.cache.CacheEntry declares it), read through app.cache.CacheDao.
package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheDao;
import app.cache.CacheEntry;

public class PathDatabase extends SQLiteOpenHelper {
    private static PathDatabase instance;

    private PathDatabase(Context context) {
        super(context.getApplicationContext(), "qfq_junk_path.db", null, 1);
    }

    public static synchronized PathDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new PathDatabase(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS cache (_id INTEGER PRIMARY KEY, package TEXT, cn_name TEXT, en_name TEXT, filepath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public CacheDao pathDao() {
        return new CacheDao() {
            @Override
            public List<CacheEntry> queryAll() {
                return read("SELECT * FROM cache", new String[0]);
            }

            @Override
            public List<CacheEntry> queryByPackage(String packageName) {
                return read("SELECT * FROM cache WHERE package = ?", new String[]{packageName});
            }
        };
    }

    private List<CacheEntry> read(String sql, String[] args) {
        List<CacheEntry> result = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                result.add(new CacheEntry(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        return result;
    }
}
