/*
 * Implements ColorDao on top of the RoomDatabase passed to the constructor, turning each method
 * into a parameterized SQL query whose results arrive through LiveData. Each method acquires a
 * pooled statement, binds its arguments once, and wraps the query in a ComputableLiveData. That
 * object's compute() runs on the database's query executor, registers an invalidation observer for
 * the tables the query reads on its first run, and maps each cursor row to a Color or MixerResult
 * through setters. A write to any watched table calls invalidate(), which reruns compute() and
 * pushes a new value. The only state shared across methods is __db; each statement belongs to its
 * own LiveData and is released in finalize().
 */
package sm.eleven.sensus.domain.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.table.Color;

/**
 * Every query is written out by hand against the stored RoomDatabase, with no reflection. The
 * annotation silences unchecked-cast warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class ColorDao_Impl implements ColorDao {
  /**
   * The database behind every query here. It supplies the executor that runs compute(), the
   * invalidation tracker that reports table writes, and query(), which opens each cursor. It is
   * final and assigned once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * The constructor only stores the reference. No statement is acquired and no query runs until
   * one of the methods below is called.
   */
  public ColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Emits every row of Colors as a Color, in whatever order SQLite returns them, because the query
   * has no ORDER BY. An empty table produces an empty list, not null. The list is rebuilt each
   * time the Colors table is written, so observers always receive a new list object rather than a
   * changed one.
   */
  @Override
  public LiveData<List<Color>> getAll() {
    final String _sql = "SELECT * FROM Colors";
    // The second argument to acquire is the number of bind slots. It is zero here because the SQL
    // has no placeholders. The same statement object is reused on every recompute of this
    // LiveData, so it must not be released before then.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The anonymous ComputableLiveData is the owner of this statement and of the observer below.
    // getLiveData() returns the LiveData that receives each computed value. The query does not
    // start until that LiveData gets an active observer.
    return new ComputableLiveData<List<Color>>(__db.getQueryExecutor()) {
      // This field keeps the observer strongly reachable for as long as this object lives. The
      // invalidation tracker holds only a weak reference to it, so without this field it could be
      // collected and updates would stop. It is null until the first compute().
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Color> compute() {
        // Registration happens lazily, inside the first compute() on the executor thread, rather
        // than when getAll() is called. The null check stops later recomputes from adding a second
        // observer for the same LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Colors") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to Colors, whichever rows it touches, marks this LiveData stale.
              // ComputableLiveData then schedules compute() again on the executor, and the new
              // list replaces the old one for every observer.
              invalidate();
            }
          };
          // A weak registration lets the tracker drop this observer once the LiveData and its
          // ComputableLiveData are no longer reachable. A plain addObserver would keep them alive
          // for the lifetime of the database.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query blocks, but it runs on the executor given to ComputableLiveData, not on the
        // thread that observes the LiveData. The same bound statement is executed again on each
        // recompute.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query, by name, rather than once per row. If
          // the result lacks Color, Descrizione or ID, getColumnIndexOrThrow throws
          // IllegalArgumentException before any row is mapped, and the finally block still closes
          // the cursor.
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("Color");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          // The list is presized to the cursor's row count to avoid regrowth. For example, 40 rows
          // give an ArrayList of capacity 40 that the loop fills in exactly 40 passes.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. It returns
          // false at once for an empty result, which leaves the list empty.
          while(_cursor.moveToNext()) {
            final Color _item;
            // Each row gets a fresh Color. No object is shared between rows or between recomputes.
            // The three columns are read with getString and copied in through their setters, in
            // the order Color, Descrizione, ID.
            _item = new Color();
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _item.setColor(_tmpColor);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpID;
            _tmpID = _cursor.getString(_cursorIndexOfID);
            _item.setID(_tmpID);
            _result.add(_item);
          }
          // Returning from inside try still runs the finally block first. The cursor is therefore
          // closed before ComputableLiveData posts this list to the LiveData.
          return _result;
        } finally {
          // Closing the cursor in finally covers both normal completion and a throw from a column
          // lookup or setter. The cursor's memory is freed in either case.
          _cursor.close();
        }
      }

      // The pooled statement is handed back to Room only when this object is garbage collected. It
      // is held until then because every recompute executes the same statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits the Color whose Color column equals the argument, or null when no row matches. The
   * argument is bound once, so a given LiveData always looks up the same value. To look up another
   * value, call the method again to get a separate LiveData with its own statement and observer.
   */
  @Override
  public LiveData<Color> getById(String color) {
    final String _sql = "SELECT * FROM Colors WHERE Color = ?";
    // One bind slot, matching the single ? in the WHERE clause. Index 1 is the first slot, because
    // SQLite numbers bind parameters from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Color = NULL is never true in SQL, so the query
    // returns no rows and the LiveData holds null, the same as for a value that is not in the
    // table.
    if (color == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, color);
    }
    return new ComputableLiveData<Color>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Color compute() {
        if (_observer == null) {
          // This query watches the same table as getAll. A write anywhere in Colors recomputes the
          // lookup, even if the matching row did not change.
          _observer = new InvalidationTracker.Observer("Colors") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // The column names are the same three that getAll reads, because both queries use SELECT
          // * on Colors. A rename in the table breaks both at the same lookup.
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("Color");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final Color _result;
          // moveToFirst returns false only for an empty cursor, and that is the one path that
          // yields null. If two rows share the looked-up value, only the row at position 0 is
          // mapped and the other is ignored.
          if(_cursor.moveToFirst()) {
            _result = new Color();
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _result.setColor(_tmpColor);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _result.setDescrizione(_tmpDescrizione);
            final String _tmpID;
            _tmpID = _cursor.getString(_cursorIndexOfID);
            _result.setID(_tmpID);
          } else {
            // The LiveData emits null in this case, so observers of getById must handle a null
            // value. An exception is not thrown for a missing row.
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

  /**
   * Emits the ColorMix_Mc2 rows that match all three of Colore_Partenza, Perc_Bianchi and
   * Tono_Desiderato, each joined to its Nuances_Mc2 row through Possibili_Nuance. A row with no
   * matching nuance is dropped by the inner join. Every selected column is renamed in the SQL to
   * the name the mapping loop looks up, and rows come back in numeric order of ColorMix_Mc2.ID.
   */
  @Override
  public LiveData<List<MixerResult>> getResults(String colorePartenza, String tonoDesiderato, Integer percBianchi) {
    // CAST(... AS INTEGER) makes the sort numeric. IDs stored as the text values '2', '10' and '9'
    // come out in the order 2, 9, 10, while a plain text sort would give '10', '2', '9'.
    final String _sql = "SELECT Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2, colore_3 as colore3, quantita_3 as quantita3, colore_4 as colore4, quantita_4 as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM ColorMix_Mc2 INNER JOIN Nuances_Mc2 ON ColorMix_Mc2.Possibili_Nuance = Nuances_Mc2.nuance WHERE Colore_Partenza = ? and Perc_Bianchi = ? and Tono_Desiderato = ? ORDER BY CAST (ColorMix_Mc2.ID AS INTEGER)  ASC";
    // Three bind slots, one for each ? in the WHERE clause. The count passed to acquire must equal
    // the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (colorePartenza == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorePartenza);
    }
    // Slots are filled in the order the placeholders appear in the SQL, not the order of the
    // method's parameters. Perc_Bianchi is the second ?, so percBianchi goes to index 2, and
    // tonoDesiderato, the second parameter, goes to index 3.
    _argIndex = 2;
    if (percBianchi == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long, so a value of 50 is bound as the integer 50. A
      // null Integer takes the bindNull branch, and then no row matches, because Perc_Bianchi =
      // NULL is never true.
      _statement.bindLong(_argIndex, percBianchi);
    }
    _argIndex = 3;
    if (tonoDesiderato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tonoDesiderato);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // The observer watches both joined tables. A write to ColorMix_Mc2 or to Nuances_Mc2
          // reruns this query, since either one can change which rows join or what they contain.
          _observer = new InvalidationTracker.Observer("ColorMix_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Lookups use the aliases from the SELECT list, such as nuance for Nuance and
          // volOxPercOx for Vol_ox_perc_ox. If an alias in the SQL is renamed without changing the
          // matching string here, getColumnIndexOrThrow throws on the next compute().
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          final int _cursorIndexOfColore1 = _cursor.getColumnIndexOrThrow("colore1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfColore2 = _cursor.getColumnIndexOrThrow("colore2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfColore3 = _cursor.getColumnIndexOrThrow("colore3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          // Each joined row becomes one MixerResult with thirteen text fields, all read with
          // getString: nuance, descrizione, four colore and quantita pairs, volOxPercOx,
          // quantitaOx and tempoPosa.
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpColore1;
            _tmpColore1 = _cursor.getString(_cursorIndexOfColore1);
            _item.setColore1(_tmpColore1);
            final String _tmpQuantita1;
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpColore2;
            _tmpColore2 = _cursor.getString(_cursorIndexOfColore2);
            _item.setColore2(_tmpColore2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpColore3;
            _tmpColore3 = _cursor.getString(_cursorIndexOfColore3);
            _item.setColore3(_tmpColore3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            final String _tmpColore4;
            _tmpColore4 = _cursor.getString(_cursorIndexOfColore4);
            _item.setColore4(_tmpColore4);
            final String _tmpQuantita4;
            _tmpQuantita4 = _cursor.getString(_cursorIndexOfQuantita4);
            _item.setQuantita4(_tmpQuantita4);
            final String _tmpVolOxPercOx;
            _tmpVolOxPercOx = _cursor.getString(_cursorIndexOfVolOxPercOx);
            _item.setVolOxPercOx(_tmpVolOxPercOx);
            final String _tmpQuantitaOx;
            _tmpQuantitaOx = _cursor.getString(_cursorIndexOfQuantitaOx);
            _item.setQuantitaOx(_tmpQuantitaOx);
            final String _tmpTempoPosa;
            _tmpTempoPosa = _cursor.getString(_cursorIndexOfTempoPosa);
            _item.setTempoPosa(_tmpTempoPosa);
            _result.add(_item);
          }
          // An empty list means no ColorMix_Mc2 row matched all three filters, or none of the
          // matching rows had a Nuances_Mc2 partner.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The three bound values stay in the pooled statement until this object is collected, and
      // then release() returns the statement to Room.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits the nuances that CTC_Mc2 lists for a Colore_Partenza and Tono_Desiderato pair, joined to
   * Nuances_Mc2 and ordered by the numeric value of Nuances_Mc2.ID. Only the nuance, descrizione
   * and alert setters of each MixerResult are called; no other setter runs here. A null argument
   * matches no row, so the list is empty.
   */
  @Override
  public LiveData<List<MixerResult>> getNuancesCT(String colorePartenza, String tonoDesiderato) {
    // The SELECT and ORDER BY qualify Nuance and ID with Nuances_Mc2 because CTC_Mc2 also has a
    // Nuance column. SQLite matches column names case-insensitively, so an unqualified Nuance
    // would be ambiguous.
    final String _sql = "SELECT Nuances_Mc2.Nuance as nuance, Descrizione as descrizione, Alert as alert  FROM CTC_Mc2 INNER JOIN Nuances_Mc2 ON CTC_Mc2.Nuance = Nuances_Mc2.nuance WHERE Colore_Partenza=? and Tono_Desiderato = ? ORDER BY CAST (Nuances_Mc2.ID AS INTEGER)  ASC";
    // Two bind slots, matching the Colore_Partenza and Tono_Desiderato placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (colorePartenza == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorePartenza);
    }
    // Here the parameter order and the placeholder order agree: colorePartenza fills the first ?
    // and tonoDesiderato the second.
    _argIndex = 2;
    if (tonoDesiderato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tonoDesiderato);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // The observer watches CTC_Mc2 and Nuances_Mc2, the two tables in the join. Writes to
          // other tables do not rerun this query.
          _observer = new InvalidationTracker.Observer("CTC_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Only three aliases are looked up, matching the three columns this SELECT returns.
          // Looking up colore1 here would throw, because this query does not select it.
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          final int _cursorIndexOfAlert = _cursor.getColumnIndexOrThrow("alert");
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          // One MixerResult is added per joined row. If two Nuances_Mc2 rows had the same nuance
          // value, a single CTC_Mc2 row would appear twice.
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpAlert;
            _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
            _item.setAlert(_tmpAlert);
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

  /**
   * Reads TSTC_Mc2 instead of CTC_Mc2, with the same two filters, the same three output fields and
   * the same numeric ordering by Nuances_Mc2.ID. Only nuance, descrizione and alert are set on
   * each MixerResult.
   */
  @Override
  public LiveData<List<MixerResult>> getNuancesTST(String colorePartenza, String tonoDesiderato) {
    final String _sql = "SELECT Nuances_Mc2.Nuance as nuance, Descrizione as descrizione, Alert as alert FROM TSTC_Mc2 INNER JOIN Nuances_Mc2 ON TSTC_Mc2.Nuance = Nuances_Mc2.nuance WHERE Colore_Partenza=? and  Tono_Desiderato = ? ORDER BY CAST (Nuances_Mc2.ID AS INTEGER)  ASC";
    // Two bind slots for the Colore_Partenza and Tono_Desiderato placeholders. The statement stays
    // bound to these values for the life of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (colorePartenza == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorePartenza);
    }
    // The second slot takes tonoDesiderato. A null there binds NULL, and the list stays empty
    // whatever colorePartenza is.
    _argIndex = 2;
    if (tonoDesiderato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tonoDesiderato);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // The observer watches TSTC_Mc2 and Nuances_Mc2, so a write to either table reruns the
          // query and emits a new list.
          _observer = new InvalidationTracker.Observer("TSTC_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          // Alert is read as text and passed through as-is. A row with no alert value gives
          // whatever getString returns for that cell.
          final int _cursorIndexOfAlert = _cursor.getColumnIndexOrThrow("alert");
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpAlert;
            _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
            _item.setAlert(_tmpAlert);
            // Rows are appended in cursor order, so the list keeps the ascending numeric order of
            // Nuances_Mc2.ID from the SQL.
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

  /**
   * Reads BCIC_Mc2 with the same two filters as getNuancesCT and getNuancesTST. It emits nuance,
   * descrizione and alert for each joined row, ordered by the integer value of Nuances_Mc2.ID.
   */
  @Override
  public LiveData<List<MixerResult>> getNuancesBCI(String colorePartenza, String tonoDesiderato) {
    final String _sql = "SELECT Nuances_Mc2.Nuance as nuance, Descrizione as descrizione, Alert as alert  FROM BCIC_Mc2 INNER JOIN Nuances_Mc2 ON BCIC_Mc2.Nuance = Nuances_Mc2.nuance WHERE Colore_Partenza=? and  Tono_Desiderato = ? ORDER BY CAST (Nuances_Mc2.ID AS INTEGER)  ASC";
    // Two bind slots. The count must equal the two placeholders in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null starting value binds NULL, and Colore_Partenza = NULL never holds, so the list comes
    // back empty.
    if (colorePartenza == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorePartenza);
    }
    _argIndex = 2;
    if (tonoDesiderato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tonoDesiderato);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // The observer watches BCIC_Mc2 and Nuances_Mc2, the two tables this join reads. A write
          // to either reruns the query.
          _observer = new InvalidationTracker.Observer("BCIC_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          final int _cursorIndexOfAlert = _cursor.getColumnIndexOrThrow("alert");
          // The list is presized to the joined row count, so filling it never triggers an
          // ArrayList resize.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpAlert;
            _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
            _item.setAlert(_tmpAlert);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if one of the alert, descrizione or nuance lookups throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits every CTC_Mc2 row for one nuance, joined to Nuances_Mc2, filtering on CTC_Mc2.Nuance
   * alone rather than on starting colour and tone. The column layout matches getResults, so the
   * same thirteen setters fill each MixerResult. The Nectar and quantita_Nectar columns land in
   * the fourth colore and quantita slots.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarCTC(String nuance) {
    // Aliasing Nectar AS colore4 and quantita_Nectar AS quantita4 is what lets the mapping below
    // read them through setColore4 and setQuantita4. The WHERE clause names CTC_Mc2.Nuance because
    // Nuances_Mc2 also has a column SQLite treats as the same name.
    final String _sql = "SELECT Nuances_Mc2.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM CTC_Mc2 INNER JOIN Nuances_Mc2 ON CTC_Mc2.Nuance = Nuances_Mc2.nuance WHERE CTC_Mc2.Nuance = ? ORDER BY CAST (Nuances_Mc2.ID AS INTEGER)  ASC";
    // One bind slot, for the nuance in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nuance binds NULL and yields an empty list. A nuance found in several CTC_Mc2 rows
    // yields one MixerResult per row.
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // The observer watches the same two tables as getNuancesCT, so both of these LiveData
          // objects refresh after a write to CTC_Mc2 or Nuances_Mc2.
          _observer = new InvalidationTracker.Observer("CTC_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          final int _cursorIndexOfColore1 = _cursor.getColumnIndexOrThrow("colore1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfColore2 = _cursor.getColumnIndexOrThrow("colore2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfColore3 = _cursor.getColumnIndexOrThrow("colore3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          // colore4 and quantita4 resolve to the renamed Nectar columns. If the aliases are
          // changed in the SQL, these two lookups must change with them.
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpColore1;
            _tmpColore1 = _cursor.getString(_cursorIndexOfColore1);
            _item.setColore1(_tmpColore1);
            final String _tmpQuantita1;
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpColore2;
            _tmpColore2 = _cursor.getString(_cursorIndexOfColore2);
            _item.setColore2(_tmpColore2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpColore3;
            _tmpColore3 = _cursor.getString(_cursorIndexOfColore3);
            _item.setColore3(_tmpColore3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            // The value read here comes from the Nectar column, not from a colore_4 column. This
            // query does not select colore_4 at all.
            final String _tmpColore4;
            _tmpColore4 = _cursor.getString(_cursorIndexOfColore4);
            _item.setColore4(_tmpColore4);
            final String _tmpQuantita4;
            _tmpQuantita4 = _cursor.getString(_cursorIndexOfQuantita4);
            _item.setQuantita4(_tmpQuantita4);
            final String _tmpVolOxPercOx;
            _tmpVolOxPercOx = _cursor.getString(_cursorIndexOfVolOxPercOx);
            _item.setVolOxPercOx(_tmpVolOxPercOx);
            final String _tmpQuantitaOx;
            _tmpQuantitaOx = _cursor.getString(_cursorIndexOfQuantitaOx);
            _item.setQuantitaOx(_tmpQuantitaOx);
            final String _tmpTempoPosa;
            _tmpTempoPosa = _cursor.getString(_cursorIndexOfTempoPosa);
            _item.setTempoPosa(_tmpTempoPosa);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the list is returned, so the MixerResult objects hold only
          // plain strings and no reference to it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The same query as getResultsNectarCTC, but over CTM_Mc2. It emits every CTM_Mc2 row for one
   * nuance, with Nectar mapped to colore4 and quantita_Nectar to quantita4, ordered by the integer
   * value of Nuances_Mc2.ID.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarCTM(String nuance) {
    final String _sql = "SELECT Nuances_Mc2.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM CTM_Mc2 INNER JOIN Nuances_Mc2 ON CTM_Mc2.Nuance = Nuances_Mc2.nuance WHERE CTM_Mc2.Nuance = ? ORDER BY CAST (Nuances_Mc2.ID AS INTEGER)  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // The observer watches CTM_Mc2 and Nuances_Mc2. CTC_Mc2 and CTL_Mc2 are not watched, so
          // writes to them leave this LiveData unchanged.
          _observer = new InvalidationTracker.Observer("CTM_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          final int _cursorIndexOfColore1 = _cursor.getColumnIndexOrThrow("colore1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfColore2 = _cursor.getColumnIndexOrThrow("colore2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfColore3 = _cursor.getColumnIndexOrThrow("colore3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          // The list size equals the number of CTM_Mc2 rows for this nuance that also join to
          // Nuances_Mc2. It is zero when the nuance is absent or null.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpColore1;
            _tmpColore1 = _cursor.getString(_cursorIndexOfColore1);
            _item.setColore1(_tmpColore1);
            final String _tmpQuantita1;
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpColore2;
            _tmpColore2 = _cursor.getString(_cursorIndexOfColore2);
            _item.setColore2(_tmpColore2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpColore3;
            _tmpColore3 = _cursor.getString(_cursorIndexOfColore3);
            _item.setColore3(_tmpColore3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            final String _tmpColore4;
            _tmpColore4 = _cursor.getString(_cursorIndexOfColore4);
            _item.setColore4(_tmpColore4);
            final String _tmpQuantita4;
            _tmpQuantita4 = _cursor.getString(_cursorIndexOfQuantita4);
            _item.setQuantita4(_tmpQuantita4);
            final String _tmpVolOxPercOx;
            _tmpVolOxPercOx = _cursor.getString(_cursorIndexOfVolOxPercOx);
            _item.setVolOxPercOx(_tmpVolOxPercOx);
            final String _tmpQuantitaOx;
            _tmpQuantitaOx = _cursor.getString(_cursorIndexOfQuantitaOx);
            _item.setQuantitaOx(_tmpQuantitaOx);
            final String _tmpTempoPosa;
            _tmpTempoPosa = _cursor.getString(_cursorIndexOfTempoPosa);
            _item.setTempoPosa(_tmpTempoPosa);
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

  /**
   * Reads CTL_Mc2 with the single nuance filter. It maps the same thirteen aliased columns as the
   * CTC and CTM variants, with Nectar and quantita_Nectar in the fourth colore and quantita slots.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarCTL(String nuance) {
    final String _sql = "SELECT Nuances_Mc2.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM CTL_Mc2 INNER JOIN Nuances_Mc2 ON CTL_Mc2.Nuance = Nuances_Mc2.nuance WHERE CTL_Mc2.Nuance = ? ORDER BY CAST (Nuances_Mc2.ID AS INTEGER)  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // A write to CTL_Mc2 or to Nuances_Mc2 invalidates this LiveData and reruns the query on
          // the executor.
          _observer = new InvalidationTracker.Observer("CTL_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          final int _cursorIndexOfColore1 = _cursor.getColumnIndexOrThrow("colore1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfColore2 = _cursor.getColumnIndexOrThrow("colore2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfColore3 = _cursor.getColumnIndexOrThrow("colore3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          // The CTL_Mc2 query uses the same colore4 and quantita4 aliases as the other Nectar
          // queries, so these lookups resolve in the same way.
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpColore1;
            _tmpColore1 = _cursor.getString(_cursorIndexOfColore1);
            _item.setColore1(_tmpColore1);
            final String _tmpQuantita1;
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpColore2;
            _tmpColore2 = _cursor.getString(_cursorIndexOfColore2);
            _item.setColore2(_tmpColore2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpColore3;
            _tmpColore3 = _cursor.getString(_cursorIndexOfColore3);
            _item.setColore3(_tmpColore3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            final String _tmpColore4;
            _tmpColore4 = _cursor.getString(_cursorIndexOfColore4);
            _item.setColore4(_tmpColore4);
            final String _tmpQuantita4;
            _tmpQuantita4 = _cursor.getString(_cursorIndexOfQuantita4);
            _item.setQuantita4(_tmpQuantita4);
            final String _tmpVolOxPercOx;
            _tmpVolOxPercOx = _cursor.getString(_cursorIndexOfVolOxPercOx);
            _item.setVolOxPercOx(_tmpVolOxPercOx);
            final String _tmpQuantitaOx;
            _tmpQuantitaOx = _cursor.getString(_cursorIndexOfQuantitaOx);
            _item.setQuantitaOx(_tmpQuantitaOx);
            final String _tmpTempoPosa;
            _tmpTempoPosa = _cursor.getString(_cursorIndexOfTempoPosa);
            _item.setTempoPosa(_tmpTempoPosa);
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

  /**
   * Reads TSTC_Mc2 for one nuance, the same table getNuancesTST searches by colour and tone. It
   * returns the thirteen mapped fields per row, in numeric order of Nuances_Mc2.ID.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarTSTC(String nuance) {
    final String _sql = "SELECT Nuances_Mc2.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM TSTC_Mc2 INNER JOIN Nuances_Mc2 ON TSTC_Mc2.Nuance = Nuances_Mc2.nuance WHERE TSTC_Mc2.Nuance = ? ORDER BY CAST (Nuances_Mc2.ID AS INTEGER)  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // This observer covers the same two tables as the one in getNuancesTST. A single write
          // to TSTC_Mc2 refreshes both kinds of LiveData.
          _observer = new InvalidationTracker.Observer("TSTC_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          final int _cursorIndexOfColore1 = _cursor.getColumnIndexOrThrow("colore1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfColore2 = _cursor.getColumnIndexOrThrow("colore2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfColore3 = _cursor.getColumnIndexOrThrow("colore3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          // Presizing uses the count of the joined TSTC_Mc2 rows for this nuance.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpColore1;
            _tmpColore1 = _cursor.getString(_cursorIndexOfColore1);
            _item.setColore1(_tmpColore1);
            final String _tmpQuantita1;
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpColore2;
            _tmpColore2 = _cursor.getString(_cursorIndexOfColore2);
            _item.setColore2(_tmpColore2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpColore3;
            _tmpColore3 = _cursor.getString(_cursorIndexOfColore3);
            _item.setColore3(_tmpColore3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            final String _tmpColore4;
            _tmpColore4 = _cursor.getString(_cursorIndexOfColore4);
            _item.setColore4(_tmpColore4);
            final String _tmpQuantita4;
            _tmpQuantita4 = _cursor.getString(_cursorIndexOfQuantita4);
            _item.setQuantita4(_tmpQuantita4);
            final String _tmpVolOxPercOx;
            _tmpVolOxPercOx = _cursor.getString(_cursorIndexOfVolOxPercOx);
            _item.setVolOxPercOx(_tmpVolOxPercOx);
            final String _tmpQuantitaOx;
            _tmpQuantitaOx = _cursor.getString(_cursorIndexOfQuantitaOx);
            _item.setQuantitaOx(_tmpQuantitaOx);
            final String _tmpTempoPosa;
            _tmpTempoPosa = _cursor.getString(_cursorIndexOfTempoPosa);
            _item.setTempoPosa(_tmpTempoPosa);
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

  /**
   * Reads TSTM_Mc2 for one nuance, with the same aliasing, join and numeric ID ordering as the
   * other Nectar queries.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarTSTM(String nuance) {
    final String _sql = "SELECT Nuances_Mc2.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM TSTM_Mc2 INNER JOIN Nuances_Mc2 ON TSTM_Mc2.Nuance = Nuances_Mc2.nuance WHERE TSTM_Mc2.Nuance = ? ORDER BY CAST (Nuances_Mc2.ID AS INTEGER)  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // The observer watches TSTM_Mc2 and Nuances_Mc2, so only writes to those two tables
          // trigger a recompute.
          _observer = new InvalidationTracker.Observer("TSTM_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          final int _cursorIndexOfColore1 = _cursor.getColumnIndexOrThrow("colore1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfColore2 = _cursor.getColumnIndexOrThrow("colore2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfColore3 = _cursor.getColumnIndexOrThrow("colore3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpColore1;
            _tmpColore1 = _cursor.getString(_cursorIndexOfColore1);
            _item.setColore1(_tmpColore1);
            final String _tmpQuantita1;
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpColore2;
            _tmpColore2 = _cursor.getString(_cursorIndexOfColore2);
            _item.setColore2(_tmpColore2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpColore3;
            _tmpColore3 = _cursor.getString(_cursorIndexOfColore3);
            _item.setColore3(_tmpColore3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            final String _tmpColore4;
            _tmpColore4 = _cursor.getString(_cursorIndexOfColore4);
            _item.setColore4(_tmpColore4);
            final String _tmpQuantita4;
            _tmpQuantita4 = _cursor.getString(_cursorIndexOfQuantita4);
            _item.setQuantita4(_tmpQuantita4);
            final String _tmpVolOxPercOx;
            _tmpVolOxPercOx = _cursor.getString(_cursorIndexOfVolOxPercOx);
            _item.setVolOxPercOx(_tmpVolOxPercOx);
            final String _tmpQuantitaOx;
            _tmpQuantitaOx = _cursor.getString(_cursorIndexOfQuantitaOx);
            _item.setQuantitaOx(_tmpQuantitaOx);
            final String _tmpTempoPosa;
            _tmpTempoPosa = _cursor.getString(_cursorIndexOfTempoPosa);
            _item.setTempoPosa(_tmpTempoPosa);
            _result.add(_item);
          }
          // An empty list here means TSTM_Mc2 has no row for the nuance, or its rows find no
          // partner in Nuances_Mc2.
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

  /**
   * Reads TSTL_Mc2 for one nuance. Each joined row becomes a MixerResult whose colore4 and
   * quantita4 come from the Nectar and quantita_Nectar columns.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarTSTL(String nuance) {
    final String _sql = "SELECT Nuances_Mc2.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM TSTL_Mc2 INNER JOIN Nuances_Mc2 ON TSTL_Mc2.Nuance = Nuances_Mc2.nuance WHERE TSTL_Mc2.Nuance = ? ORDER BY CAST (Nuances_Mc2.ID AS INTEGER)  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // The observer watches TSTL_Mc2 and Nuances_Mc2. A write to either table reruns this
          // query.
          _observer = new InvalidationTracker.Observer("TSTL_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          final int _cursorIndexOfColore1 = _cursor.getColumnIndexOrThrow("colore1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfColore2 = _cursor.getColumnIndexOrThrow("colore2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfColore3 = _cursor.getColumnIndexOrThrow("colore3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpColore1;
            _tmpColore1 = _cursor.getString(_cursorIndexOfColore1);
            _item.setColore1(_tmpColore1);
            final String _tmpQuantita1;
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpColore2;
            _tmpColore2 = _cursor.getString(_cursorIndexOfColore2);
            _item.setColore2(_tmpColore2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpColore3;
            _tmpColore3 = _cursor.getString(_cursorIndexOfColore3);
            _item.setColore3(_tmpColore3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            final String _tmpColore4;
            _tmpColore4 = _cursor.getString(_cursorIndexOfColore4);
            _item.setColore4(_tmpColore4);
            final String _tmpQuantita4;
            _tmpQuantita4 = _cursor.getString(_cursorIndexOfQuantita4);
            _item.setQuantita4(_tmpQuantita4);
            final String _tmpVolOxPercOx;
            _tmpVolOxPercOx = _cursor.getString(_cursorIndexOfVolOxPercOx);
            _item.setVolOxPercOx(_tmpVolOxPercOx);
            final String _tmpQuantitaOx;
            _tmpQuantitaOx = _cursor.getString(_cursorIndexOfQuantitaOx);
            _item.setQuantitaOx(_tmpQuantitaOx);
            final String _tmpTempoPosa;
            _tmpTempoPosa = _cursor.getString(_cursorIndexOfTempoPosa);
            _item.setTempoPosa(_tmpTempoPosa);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement bound to this nuance is returned to Room's pool only when the LiveData's
        // backing object is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Reads BCIC_Mc2 for one nuance, the table getNuancesBCI searches by colour and tone. It maps
   * the full thirteen-field layout, with Nectar in the colore4 slot.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarBCIC(String nuance) {
    final String _sql = "SELECT Nuances_Mc2.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM BCIC_Mc2 INNER JOIN Nuances_Mc2 ON BCIC_Mc2.Nuance = Nuances_Mc2.nuance WHERE BCIC_Mc2.Nuance = ? ORDER BY CAST (Nuances_Mc2.ID AS INTEGER)  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // The observer watches BCIC_Mc2 and Nuances_Mc2, the same two tables as getNuancesBCI.
          _observer = new InvalidationTracker.Observer("BCIC_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          final int _cursorIndexOfColore1 = _cursor.getColumnIndexOrThrow("colore1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfColore2 = _cursor.getColumnIndexOrThrow("colore2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfColore3 = _cursor.getColumnIndexOrThrow("colore3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          // One MixerResult is created for each BCIC_Mc2 row of this nuance that joins to
          // Nuances_Mc2.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpColore1;
            _tmpColore1 = _cursor.getString(_cursorIndexOfColore1);
            _item.setColore1(_tmpColore1);
            final String _tmpQuantita1;
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpColore2;
            _tmpColore2 = _cursor.getString(_cursorIndexOfColore2);
            _item.setColore2(_tmpColore2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpColore3;
            _tmpColore3 = _cursor.getString(_cursorIndexOfColore3);
            _item.setColore3(_tmpColore3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            final String _tmpColore4;
            _tmpColore4 = _cursor.getString(_cursorIndexOfColore4);
            _item.setColore4(_tmpColore4);
            final String _tmpQuantita4;
            _tmpQuantita4 = _cursor.getString(_cursorIndexOfQuantita4);
            _item.setQuantita4(_tmpQuantita4);
            final String _tmpVolOxPercOx;
            _tmpVolOxPercOx = _cursor.getString(_cursorIndexOfVolOxPercOx);
            _item.setVolOxPercOx(_tmpVolOxPercOx);
            final String _tmpQuantitaOx;
            _tmpQuantitaOx = _cursor.getString(_cursorIndexOfQuantitaOx);
            _item.setQuantitaOx(_tmpQuantitaOx);
            final String _tmpTempoPosa;
            _tmpTempoPosa = _cursor.getString(_cursorIndexOfTempoPosa);
            _item.setTempoPosa(_tmpTempoPosa);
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

  /**
   * Reads BCIM_Mc2 for one nuance, with the same aliasing of Nectar and quantita_Nectar and the
   * same numeric ordering by Nuances_Mc2.ID.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarBCIM(String nuance) {
    final String _sql = "SELECT Nuances_Mc2.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM BCIM_Mc2 INNER JOIN Nuances_Mc2 ON BCIM_Mc2.Nuance = Nuances_Mc2.nuance WHERE BCIM_Mc2.Nuance = ? ORDER BY CAST (Nuances_Mc2.ID AS INTEGER)  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // A write to BCIM_Mc2 or Nuances_Mc2 invalidates this LiveData. Writes to BCIC_Mc2 or
          // BCIL_Mc2 do not.
          _observer = new InvalidationTracker.Observer("BCIM_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          final int _cursorIndexOfColore1 = _cursor.getColumnIndexOrThrow("colore1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfColore2 = _cursor.getColumnIndexOrThrow("colore2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfColore3 = _cursor.getColumnIndexOrThrow("colore3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpColore1;
            _tmpColore1 = _cursor.getString(_cursorIndexOfColore1);
            _item.setColore1(_tmpColore1);
            final String _tmpQuantita1;
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpColore2;
            _tmpColore2 = _cursor.getString(_cursorIndexOfColore2);
            _item.setColore2(_tmpColore2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpColore3;
            _tmpColore3 = _cursor.getString(_cursorIndexOfColore3);
            _item.setColore3(_tmpColore3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            final String _tmpColore4;
            _tmpColore4 = _cursor.getString(_cursorIndexOfColore4);
            _item.setColore4(_tmpColore4);
            final String _tmpQuantita4;
            _tmpQuantita4 = _cursor.getString(_cursorIndexOfQuantita4);
            _item.setQuantita4(_tmpQuantita4);
            final String _tmpVolOxPercOx;
            _tmpVolOxPercOx = _cursor.getString(_cursorIndexOfVolOxPercOx);
            _item.setVolOxPercOx(_tmpVolOxPercOx);
            final String _tmpQuantitaOx;
            _tmpQuantitaOx = _cursor.getString(_cursorIndexOfQuantitaOx);
            _item.setQuantitaOx(_tmpQuantitaOx);
            final String _tmpTempoPosa;
            _tmpTempoPosa = _cursor.getString(_cursorIndexOfTempoPosa);
            _item.setTempoPosa(_tmpTempoPosa);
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

  /**
   * Reads BCIL_Mc2 for one nuance and emits the thirteen mapped fields per joined row. A null or
   * unknown nuance gives an empty list.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarBCIL(String nuance) {
    final String _sql = "SELECT Nuances_Mc2.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM BCIL_Mc2 INNER JOIN Nuances_Mc2 ON BCIL_Mc2.Nuance = Nuances_Mc2.nuance WHERE BCIL_Mc2.Nuance = ? ORDER BY CAST (Nuances_Mc2.ID AS INTEGER)  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // The observer watches BCIL_Mc2 and Nuances_Mc2, the two tables this join reads.
          _observer = new InvalidationTracker.Observer("BCIL_Mc2","Nuances_Mc2") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          final int _cursorIndexOfColore1 = _cursor.getColumnIndexOrThrow("colore1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfColore2 = _cursor.getColumnIndexOrThrow("colore2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfColore3 = _cursor.getColumnIndexOrThrow("colore3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixerResult _item;
            _item = new MixerResult();
            final String _tmpNuance;
            _tmpNuance = _cursor.getString(_cursorIndexOfNuance);
            _item.setNuance(_tmpNuance);
            final String _tmpDescrizione;
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            _item.setDescrizione(_tmpDescrizione);
            final String _tmpColore1;
            _tmpColore1 = _cursor.getString(_cursorIndexOfColore1);
            _item.setColore1(_tmpColore1);
            final String _tmpQuantita1;
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpColore2;
            _tmpColore2 = _cursor.getString(_cursorIndexOfColore2);
            _item.setColore2(_tmpColore2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpColore3;
            _tmpColore3 = _cursor.getString(_cursorIndexOfColore3);
            _item.setColore3(_tmpColore3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            final String _tmpColore4;
            _tmpColore4 = _cursor.getString(_cursorIndexOfColore4);
            _item.setColore4(_tmpColore4);
            final String _tmpQuantita4;
            _tmpQuantita4 = _cursor.getString(_cursorIndexOfQuantita4);
            _item.setQuantita4(_tmpQuantita4);
            final String _tmpVolOxPercOx;
            _tmpVolOxPercOx = _cursor.getString(_cursorIndexOfVolOxPercOx);
            _item.setVolOxPercOx(_tmpVolOxPercOx);
            final String _tmpQuantitaOx;
            _tmpQuantitaOx = _cursor.getString(_cursorIndexOfQuantitaOx);
            _item.setQuantitaOx(_tmpQuantitaOx);
            final String _tmpTempoPosa;
            _tmpTempoPosa = _cursor.getString(_cursorIndexOfTempoPosa);
            _item.setTempoPosa(_tmpTempoPosa);
            _result.add(_item);
          }
          // The list keeps the cursor order, which is ascending by the integer value of
          // Nuances_Mc2.ID.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released when this object is garbage collected. Until then every
        // recompute reuses it with the nuance bound above.
        _statement.release();
      }
    }.getLiveData();
  }
}
