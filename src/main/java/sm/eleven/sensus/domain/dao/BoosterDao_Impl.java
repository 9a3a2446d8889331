/*
 * Reads the Booster table through a RoomDatabase and copies each cursor row into a Booster via its
 * setters. getAll and getById return LiveData built on ComputableLiveData: the query runs on the
 * database's query executor, and an InvalidationTracker observer on Booster calls invalidate() so
 * the query runs again whenever that table changes. getBoosters and getByDescription instead query
 * at once on the calling thread and release their statement as soon as the cursor is closed. All
 * four methods read the same six columns by name, so a column rename has to be made in every
 * mapping block.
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

import sm.eleven.sensus.domain.table.Booster;

@SuppressWarnings("unchecked")
public final class BoosterDao_Impl implements BoosterDao {
  /**
   * Shared by every query here; it supplies the cursor, the background query executor and the
   * invalidation tracker that the LiveData methods rely on.
   */
  private final RoomDatabase __db;

  public BoosterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<Booster>> getAll() {
    final String _sql = "SELECT * FROM Booster";
    // The statement lives as long as the returned LiveData and is released only in finalize,
    // because compute may run many times, once per invalidation, and each run reuses this same
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Booster>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Booster> compute() {
        // The observer is created and registered on the first compute only, so each LiveData
        // registers once however often it recomputes. The tracker holds it weakly, so this field
        // is what keeps it reachable for as long as the LiveData is.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Booster") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the LiveData stale so compute runs again on the query executor and active
              // observers receive the fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A new cursor is opened on every compute; the finally block closes it even when a column
        // lookup or a setter throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column, so
          // a schema without "Immagine", for example, fails here rather than yielding a Booster
          // with a missing field.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("Immagine");
          final int _cursorIndexOfScheda = _cursor.getColumnIndexOrThrow("Scheda");
          final int _cursorIndexOfPrezzo = _cursor.getColumnIndexOrThrow("Prezzo");
          final int _cursorIndexOfQuantita = _cursor.getColumnIndexOrThrow("Quantita");
          // getCount only pre-sizes the list; an empty table yields an empty list, never null.
          final List<Booster> _result = new ArrayList<Booster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Booster _item;
            _item = new Booster();
            final Integer _tmpId;
            // ID is checked for NULL so it can be stored as a null Integer; the String columns
            // come back as null on NULL by themselves, while Prezzo and Quantita go into
            // primitives and cannot keep a null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpScheda;
            _tmpScheda = _cursor.getString(_cursorIndexOfScheda);
            _item.setScheda(_tmpScheda);
            final float _tmpPrezzo;
            _tmpPrezzo = _cursor.getFloat(_cursorIndexOfPrezzo);
            _item.setPrezzo(_tmpPrezzo);
            final int _tmpQuantita;
            _tmpQuantita = _cursor.getInt(_cursorIndexOfQuantita);
            _item.setQuantita(_tmpQuantita);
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
  public LiveData<Booster> getById(Integer id) {
    // With a null id the placeholder is bound to NULL, and in SQL "ID = NULL" matches no row, so
    // the LiveData then emits null.
    final String _sql = "SELECT * FROM Booster WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return new ComputableLiveData<Booster>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Booster compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Booster") {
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
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("Immagine");
          final int _cursorIndexOfScheda = _cursor.getColumnIndexOrThrow("Scheda");
          final int _cursorIndexOfPrezzo = _cursor.getColumnIndexOrThrow("Prezzo");
          final int _cursorIndexOfQuantita = _cursor.getColumnIndexOrThrow("Quantita");
          final Booster _result;
          // Only the first row is mapped; when no row matches, the LiveData emits null rather than
          // an empty Booster.
          if(_cursor.moveToFirst()) {
            _result = new Booster();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _result.setImage(_tmpImage);
            final String _tmpScheda;
            _tmpScheda = _cursor.getString(_cursorIndexOfScheda);
            _result.setScheda(_tmpScheda);
            final float _tmpPrezzo;
            _tmpPrezzo = _cursor.getFloat(_cursorIndexOfPrezzo);
            _result.setPrezzo(_tmpPrezzo);
            final int _tmpQuantita;
            _tmpQuantita = _cursor.getInt(_cursorIndexOfQuantita);
            _result.setQuantita(_tmpQuantita);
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
  public List<Booster> getBoosters() {
    // Runs immediately on the caller's thread and returns a plain list sorted by ascending ID; no
    // observer is registered, so later table changes are not seen.
    final String _sql = "SELECT * FROM Booster ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Descrizione");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("Immagine");
      final int _cursorIndexOfScheda = _cursor.getColumnIndexOrThrow("Scheda");
      final int _cursorIndexOfPrezzo = _cursor.getColumnIndexOrThrow("Prezzo");
      final int _cursorIndexOfQuantita = _cursor.getColumnIndexOrThrow("Quantita");
      final List<Booster> _result = new ArrayList<Booster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Booster _item;
        _item = new Booster();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpScheda;
        _tmpScheda = _cursor.getString(_cursorIndexOfScheda);
        _item.setScheda(_tmpScheda);
        final float _tmpPrezzo;
        _tmpPrezzo = _cursor.getFloat(_cursorIndexOfPrezzo);
        _item.setPrezzo(_tmpPrezzo);
        final int _tmpQuantita;
        _tmpQuantita = _cursor.getInt(_cursorIndexOfQuantita);
        _item.setQuantita(_tmpQuantita);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes because, unlike the LiveData queries, this
      // statement is never run again.
      _statement.release();
    }
  }

  @Override
  public Booster getByDescription(String description) {
    // If several rows share the same Descrizione, only the first one returned is mapped; with no
    // match, or a null description (which binds NULL and matches nothing), the method returns
    // null.
    final String _sql = "SELECT * FROM Booster WHERE Descrizione = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Descrizione");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("Immagine");
      final int _cursorIndexOfScheda = _cursor.getColumnIndexOrThrow("Scheda");
      final int _cursorIndexOfPrezzo = _cursor.getColumnIndexOrThrow("Prezzo");
      final int _cursorIndexOfQuantita = _cursor.getColumnIndexOrThrow("Quantita");
      final Booster _result;
      if(_cursor.moveToFirst()) {
        _result = new Booster();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpScheda;
        _tmpScheda = _cursor.getString(_cursorIndexOfScheda);
        _result.setScheda(_tmpScheda);
        final float _tmpPrezzo;
        _tmpPrezzo = _cursor.getFloat(_cursorIndexOfPrezzo);
        _result.setPrezzo(_tmpPrezzo);
        final int _tmpQuantita;
        _tmpQuantita = _cursor.getInt(_cursorIndexOfQuantita);
        _result.setQuantita(_tmpQuantita);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the statement are freed in finally, so an exception thrown while
      // mapping still releases them.
      _statement.release();
    }
  }
}
