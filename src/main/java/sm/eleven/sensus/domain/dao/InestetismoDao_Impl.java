/*
 * Reads the Inestetismo table through the RoomDatabase given to the constructor, mapping the ID
 * and Descrizione columns of each row onto Inestetismo objects. getAll and getById hand back
 * LiveData whose ComputableLiveData runs the query on the database's query executor. The query
 * runs again each time the invalidation tracker flags Inestetismo as changed. getAllSync and
 * getByDescription run on the calling thread and return their result directly.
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

import sm.eleven.sensus.domain.table.Inestetismo;

@SuppressWarnings("unchecked")
public final class InestetismoDao_Impl implements InestetismoDao {
  /**
   * The single database shared by all four queries; it supplies the executor, the invalidation
   * tracker and the cursors.
   */
  private final RoomDatabase __db;

  public InestetismoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<Inestetismo>> getAll() {
    final String _sql = "SELECT * FROM Inestetismo";
    // Held for as long as the LiveData exists; finalize returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Inestetismo>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Inestetismo> compute() {
        // Registers only once, on the first compute; the field keeps the weakly held observer
        // reachable so later changes still trigger a reload.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Inestetismo") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate makes ComputableLiveData call compute again, so observers get the new
              // rows.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Both column lookups throw if the result lacks the column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final List<Inestetismo> _result = new ArrayList<Inestetismo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Inestetismo _item;
            _item = new Inestetismo();
            final Integer _tmpId;
            // A NULL ID is kept as null rather than read as a number.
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
          // An empty table yields an empty list.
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
  public LiveData<Inestetismo> getById(final Integer id) {
    final String _sql = "SELECT * FROM Inestetismo WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id the statement binds NULL, and ID = NULL is never true in SQL, so the LiveData
    // emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return new ComputableLiveData<Inestetismo>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Inestetismo compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Inestetismo") {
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
          final Inestetismo _result;
          // At most one Inestetismo comes back; extra matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Inestetismo();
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
  public List<Inestetismo> getAllSync() {
    // Sorted by ID, whereas getAll leaves the order to SQLite.
    final String _sql = "SELECT * FROM Inestetismo ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
      final List<Inestetismo> _result = new ArrayList<Inestetismo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Inestetismo _item;
        _item = new Inestetismo();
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
      // This statement is released straight after the read, as nothing reuses it.
      _statement.release();
    }
  }

  @Override
  public Inestetismo getByDescription(final String description) {
    final String _sql = "SELECT * FROM Inestetismo where Descrizione = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null description binds NULL, which no equality test matches, so the result is null.
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
      final Inestetismo _result;
      // If several rows share the description only the first is read, and with no ORDER BY the
      // query does not fix which row that is.
      if(_cursor.moveToFirst()) {
        _result = new Inestetismo();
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
      // Both cursor and statement are freed in finally, even if a column lookup throws.
      _statement.release();
    }
  }
}
