/*
 * Loads the Pastel, Bang and Fluo palettes into lists of their own entity types, one query per
 * table. The three methods follow the same steps: acquire a statement with no arguments, query in
 * ID order, copy ID, Descrizione and Immagine into a new object per row, then close the cursor and
 * release the statement in a finally block. Nothing is cached and no LiveData is involved, so each
 * call queries the database again on the caller's thread. If a table lacks one of the three
 * columns, getColumnIndexOrThrow throws before any row is read.
 */
package sm.eleven.sensus.domain.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.domain.table.Bang;
import sm.eleven.sensus.domain.table.Fluo;
import sm.eleven.sensus.domain.table.Pastel;

/**
 * Reads the Pastel, Bang and Fluo tables. Each method runs once, on the calling thread.
 */
@SuppressWarnings("unchecked")
public final class DirectColorMixerDao_Impl implements DirectColorMixerDao {
  /**
   * Shared by all three methods; only its query method is used here.
   */
  private final RoomDatabase __db;

  public DirectColorMixerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Pastel> getPastel() {
    final String _sql = "SELECT * FROM Pastel ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once per call, not once per row. Because the query is
      // SELECT *, their order comes from the table, not from this code.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Descrizione");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("Immagine");
      final List<Pastel> _result = new ArrayList<Pastel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pastel _item;
        _item = new Pastel();
        final Integer _tmpId;
        // Checked first so that a NULL ID reaches the entity as null rather than being read as a
        // number.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, so the pooled statement is not reused while the
      // cursor is still open.
      _statement.release();
    }
  }

  @Override
  public List<Bang> getBang() {
    final String _sql = "SELECT * FROM Bang ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Descrizione");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("Immagine");
      // Sized to the row count, so an empty Bang table gives an empty list rather than null.
      final List<Bang> _result = new ArrayList<Bang>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bang _item;
        _item = new Bang();
        final Integer _tmpId;
        // Same NULL guard as in getPastel, applied to Bang rows.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Fluo> getFluo() {
    final String _sql = "SELECT * FROM Fluo ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Descrizione");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("Immagine");
      // Sized to the row count; an empty Fluo table gives an empty list.
      final List<Fluo> _result = new ArrayList<Fluo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Fluo _item;
        _item = new Fluo();
        final Integer _tmpId;
        // Same NULL guard again, applied to Fluo rows.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
