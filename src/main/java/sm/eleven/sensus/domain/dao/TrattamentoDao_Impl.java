/*
 * Reads every Trattamento row into a list of Trattamento objects carrying ID and Descrizione.
 * Every call runs the query again on the caller's thread, and no result is kept. The finally block
 * closes the cursor and then releases the statement, even when a column lookup fails.
 */
package sm.eleven.sensus.domain.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.domain.table.Trattamento;

/**
 * Reads the Trattamento table. getAllSync runs once, on the calling thread.
 */
@SuppressWarnings("unchecked")
public final class TrattamentoDao_Impl implements TrattamentoDao {
  private final RoomDatabase __db;

  public TrattamentoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Trattamento> getAllSync() {
    // Ordered by ID, so callers can find the row with id n at position n - 1.
    final String _sql = "SELECT * FROM Trattamento ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails before any row is read if ID or Descrizione is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
      // Sized to the row count; an empty table produces an empty list.
      final List<Trattamento> _result = new ArrayList<Trattamento>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trattamento _item;
        _item = new Trattamento();
        final Integer _tmpId;
        // A NULL ID stays null rather than being read as a number.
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
      // Released after the cursor closes, which returns the statement to the shared pool.
      _statement.release();
    }
  }
}
