/*
 * Reads the Condizione table through the RoomDatabase given to the constructor, turning each row's
 * ID and Descrizione columns into a Condizione object. getAll and getById return LiveData: each
 * wraps its query in a ComputableLiveData that runs it on the database's query executor. It runs
 * the query again whenever the invalidation tracker reports that Condizione changed. getAllSync
 * runs on the calling thread, orders rows by ID and returns a plain list.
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

import sm.eleven.sensus.domain.table.Condizione;

@SuppressWarnings("unchecked")
public final class CondizioneDao_Impl implements CondizioneDao {
  /**
   * The one database all three methods use; it supplies the cursors, the query executor and the
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  public CondizioneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<Condizione>> getAll() {
    final String _sql = "SELECT * FROM Condizione";
    // The pooled statement lives as long as the LiveData, because compute can run many times; it
    // goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Condizione>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Condizione> compute() {
        // The observer is made on the first compute and kept in a field: addWeakObserver holds it
        // only weakly, so without this field it could be collected and table changes would stop
        // reaching the LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Condizione") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the value stale so compute runs again and posts a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Either column missing from the result makes the query throw rather than leave a field
          // unset.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          // The list is sized to the row count up front, so it does not grow while filling.
          final List<Condizione> _result = new ArrayList<Condizione>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Condizione _item;
            _item = new Condizione();
            final Integer _tmpId;
            // ID is boxed, so a NULL in the table becomes null instead of a number; for example a
            // row with NULL ID and Descrizione "x" yields a Condizione whose id is null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            _result.add(_item);
          }
          // An empty table gives an empty list, never null.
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
  public LiveData<Condizione> getById(final Integer id) {
    final String _sql = "SELECT * FROM Condizione WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 is the first ?; a null id binds NULL, and ID = NULL matches no row, so the LiveData
    // then holds null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return new ComputableLiveData<Condizione>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Condizione compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Condizione") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final Condizione _result;
          // Only the first row is read; with no match the value is null.
          if(_cursor.moveToFirst()) {
            _result = new Condizione();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _result.setDescrizione(_tmpDescrizione);
          } else {
            _result = null;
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
  public List<Condizione> getAllSync() {
    // Unlike getAll, rows come sorted by ID.
    final String _sql = "SELECT * FROM Condizione ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
      final List<Condizione> _result = new ArrayList<Condizione>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Condizione _item;
        _item = new Condizione();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDescrizione;
        _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
        _item.setDescrizione(_tmpDescrizione);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released at once here, since no LiveData keeps this statement for later runs.
      _statement.release();
    }
  }
}
