/*
 * Implements HistoryDao on a RoomDatabase with statements whose values are bound by hand. The
 * constructor prepares three reusable statements: an insertion adapter that binds every
 * HistoryItem column, a deletion adapter that binds only the id, and a shared UPDATE for the
 * favourite flag. Each write method first checks that it is not inside a suspending transaction.
 * It then runs its statement inside its own transaction and ends that transaction in finally, so a
 * throw rolls the write back. getAllHistory reads every row through a cursor, maps NULL columns to
 * null, and turns isFavourite integers back into Booleans.
 */
package history;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;

  private final EntityDeletionOrUpdateAdapter<HistoryItem> __deletionAdapterOfHistoryItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavourite;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryItem = new EntityInsertionAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets an unsaved item (id 0) take the next AUTOINCREMENT id.
        return "INSERT OR ABORT INTO `History` (`id`,`langFrom`,`langTo`,`from`,`text`,`isFavourite`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryItem value) {
        // Bind positions must match the column list in createQuery: 1 is id, 2 to 5 are the four
        // strings, 6 is the flag.
        stmt.bindLong(1, value.getId());
        if (value.getLangFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangFrom());
        }
        if (value.getLangTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLangTo());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrom());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        // A null Boolean stays NULL; otherwise true is stored as 1 and false as 0, so
        // Boolean.FALSE binds position 6 to 0.
        final Integer _tmp = value.isFavourite() == null ? null : (value.isFavourite() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfHistoryItem = new EntityDeletionOrUpdateAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `History` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryItem value) {
        // Only the primary key is bound, so the delete matches on id alone and ignores the item's
        // other fields.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE History SET isFavourite = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HistoryItem item) {
    // Fails fast when the calling thread is inside a suspending transaction, where these blocking
    // calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryItem.insert(item);
      // The transaction is marked successful only after insert returns; if insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HistoryItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this item's id; an id that matches no row deletes nothing and
      // does not throw.
      __deletionAdapterOfHistoryItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavourite(final boolean isFavourite, final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; release in the finally below must return it
    // so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavourite.acquire();
    int _argIndex = 1;
    // SQLite has no boolean type, so true binds 1 and false binds 0; an id that matches no row
    // updates nothing.
    final int _tmp = isFavourite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavourite.release(_stmt);
    }
  }

  @Override
  public List<HistoryItem> getAllHistory() {
    final String _sql = "SELECT * FROM History";
    // The query takes no bind arguments; the statement comes from a pool and is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name and reused for every row; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLangFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "langFrom");
      final int _cursorIndexOfLangTo = CursorUtil.getColumnIndexOrThrow(_cursor, "langTo");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // Sized to the row count, so an empty table gives an empty list, never null.
      final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryItem _item;
        final String _tmpLangFrom;
        if (_cursor.isNull(_cursorIndexOfLangFrom)) {
          _tmpLangFrom = null;
        } else {
          _tmpLangFrom = _cursor.getString(_cursorIndexOfLangFrom);
        }
        final String _tmpLangTo;
        if (_cursor.isNull(_cursorIndexOfLangTo)) {
          _tmpLangTo = null;
        } else {
          _tmpLangTo = _cursor.getString(_cursorIndexOfLangTo);
        }
        final String _tmpFrom;
        if (_cursor.isNull(_cursorIndexOfFrom)) {
          _tmpFrom = null;
        } else {
          _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        // A NULL column gives a null Boolean; any nonzero integer gives true, so 1 maps to true
        // and 0 to false.
        _tmpIsFavourite = _tmp == null ? null : _tmp != 0;
        _item = new HistoryItem(_tmpLangFrom,_tmpLangTo,_tmpFrom,_tmpText,_tmpIsFavourite);
        // The id is not a constructor argument, so it is read last and set on the built item.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed: each column is a string, an int or a Boolean, and Room maps
  // these by itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
