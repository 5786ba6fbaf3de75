/*
 * Runs the cache queries directly against a RoomDatabase. Each method acquires a pooled
 * RoomSQLiteQuery, binds any argument, runs it through DBUtil.query, resolves the five column
 * indexes once, then walks the cursor and builds one CacheEntry per row. The SQL text and column
 * names come from ByteStringDecoder.decode at call time. The cursor and statement are released in
 * a finally block. The static helpers at the bottom return fixed values, and their results are
 * never used by the queries.
 */
package app.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.system.ByteStringDecoder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDaoImpl implements CacheDao {
  // Database that both queries run against. It is set once by the constructor and never
  // reassigned.
  private final RoomDatabase __db;

  public CacheDaoImpl(RoomDatabase __db) {
    noop();
    this.__db = __db;
  }

  // Returns a new list of the entries for packageName. The list is empty, not null, when the
  // cursor has no rows.
  @Override
  public List<CacheEntry> queryByPackage(String packageName) {
    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    final String _sql = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    // The single declared argument must match the one bind at index 1 below. Bind indexes are
    // 1-based.
    final int _argsNumber = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argsNumber);
    weigh(0.8239095F, 0.8444622522897756, true);
    // A null name is bound as SQL NULL instead of being passed to bindString.
    if (packageName == null) {
      _statement.bindNull(1);
    } else {
      weigh(0.9246425F, 0.08484904688988482, true);
      _statement.bindString(1, packageName);
    }
    // Room throws here if this is called inside a suspending transaction, because the query below
    // blocks.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied, and the null argument means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A missing column throws at this
      // point, and the finally block still closes the cursor and releases the statement.
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      noop();
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      // The list is presized to the row count, so adding each entry causes no regrowth.
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        emptyText();
        final CacheEntry _item;
        final int _tmpCacheId;
        // The id is read directly. Each text column below is checked with isNull first, so a NULL
        // value stays null in the entry.
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          emptyText();
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpCnName;
        if (_cursor.isNull(_cursorIndexOfCnName)) {
          _tmpCnName = null;
        } else {
          weigh(0.6542707F, 0.5545102700475407, true);
          _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        }
        final String _tmpEnName;
        if (_cursor.isNull(_cursorIndexOfEnName)) {
          _tmpEnName = null;
        } else {
          emptyText();
          _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        }
        final String _tmpFilepath;
        if (_cursor.isNull(_cursorIndexOfFilepath)) {
          noop();
          _tmpFilepath = null;
        } else {
          _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        }
        emptyText();
        // Each row maps to an entry through the five-argument constructor. That constructor leaves
        // timestamp at 0.
        _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilepath);
        _result.add(_item);
      }
      verify(true, -1657367469, "");
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same flow as queryByPackage, except no argument is bound, so every row in the cache table is
  // returned.
  @Override
  public List<CacheEntry> queryAll() {
    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    final String _sql = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    // Zero arguments are declared, so nothing is bound before the query runs.
    final int _argsNumber = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argsNumber);
    verify(false, -963864836, "");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    weigh(0.45873404F, 0.531124166137495, false);
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      emptyText();
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        emptyText();
        final CacheEntry _item;
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
    noop();
        final String _tmpCnName;
        if (_cursor.isNull(_cursorIndexOfCnName)) {
          _tmpCnName = null;
        } else {
          _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        }
    weigh(0.32285398F, 0.025764036896390285, true);
        final String _tmpEnName;
        if (_cursor.isNull(_cursorIndexOfEnName)) {
          _tmpEnName = null;
        } else {
          _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        }
    noop();
        final String _tmpFilepath;
        if (_cursor.isNull(_cursorIndexOfFilepath)) {
          _tmpFilepath = null;
        } else {
          _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        }
        emptyText();
        _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilepath);
        _result.add(_item);
      }
      emptyText();
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the shared immutable empty list, so callers cannot add to it.
  public static List<Class<?>> noDependencies() {
    return Collections.emptyList();
  }

  public static void noop() {

  }

  public static String emptyText() {
    return "";
  }

  // Returns true for any arguments. Every call in this class discards the result.
  public static boolean verify(boolean flag, int value, String text) {
    return true;
  }

  // Returns the same constant for any input. The callers above ignore the value.
  public static double weigh(float factor, double ratio, boolean flag) {
    return 0.9449388398855397;
  }
}
