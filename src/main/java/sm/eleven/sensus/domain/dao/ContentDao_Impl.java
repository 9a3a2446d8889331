/*
 * Turns the rows of the Content table into Content objects that carry only the Testo column.
 * getContents returns a LiveData whose value is computed on the database's query executor, and it
 * is computed again when the invalidation tracker reports a change to Content. getContentsSync
 * reads the same rows once, on the caller's thread, so it blocks that thread for the whole query.
 * Both keep ID order, and both close their cursor in a finally block.
 */
package sm.eleven.sensus.domain.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import sm.eleven.sensus.domain.table.Content;

/**
 * Reads the Content table. getContents runs its query again whenever the table changes;
 * getContentsSync runs once, on the calling thread.
 */
@SuppressWarnings("unchecked")
public final class ContentDao_Impl implements ContentDao {
  /**
   * Database shared by both queries; it supplies the executor, the invalidation tracker and the
   * cursors.
   */
  private final RoomDatabase __db;

  public ContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<Content>> getContents() {
    final String _sql = "SELECT * FROM Content ORDER BY ID";
    // Bound to this LiveData for every recompute, so released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Content>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Content> compute() {
        // The observer is created on the first compute only, so later recomputes do not register
        // it again. It is kept in this field because the tracker holds it only weakly, and the
        // field keeps it alive as long as this LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Content") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the cached list stale, so compute runs again while the LiveData is observed.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("Testo");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Content _item;
            _item = new Content();
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Content> getContentsSync() {
    final String _sql = "SELECT * FROM Content ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("Testo");
      final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Content _item;
        _item = new Content();
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.setText(_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the shared pool only after the cursor built from it is closed.
      _statement.release();
    }
  }
}
