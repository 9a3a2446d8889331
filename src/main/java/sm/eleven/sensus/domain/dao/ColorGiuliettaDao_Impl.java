/*
 * Runs fixed read-only SQLite queries through a Room database and exposes each result as
 * observable LiveData. Each query method binds its arguments into a pooled RoomSQLiteQuery once,
 * then wraps that statement in a ComputableLiveData. Its compute step runs on the database's query
 * executor, registers a table observer the first time, reads the cursor row by row into Color or
 * MixerResult objects through their setters, and closes the cursor. When a watched table changes,
 * the observer marks the LiveData invalid, so compute runs again against the same bound statement.
 * The statement goes back to the pool only when its wrapper is finalized.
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
 * Implements ColorGiuliettaDao by copying each cursor column into an entity setter by hand. The
 * only field is the database. Each method builds its own statement and its own LiveData, so calls
 * share no query state with one another.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorGiuliettaDao_Impl implements ColorGiuliettaDao {
  // The database every query reads from; it supplies the query executor, the invalidation tracker
  // and the cursors. It is final and set once, so every LiveData returned by this instance is tied
  // to the same database.
  private final RoomDatabase __db;

  // Stores the given database without checking it. A null database would only fail later, when a
  // query method calls getQueryExecutor on it.
  public ColorGiuliettaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns every row of Colors as a list that refreshes whenever Colors changes. No arguments are
  // bound, so the statement is acquired with zero slots. Each computed list is empty, not null,
  // when the table has no rows, although the LiveData itself holds null until the first compute
  // finishes.
  @Override
  public LiveData<List<Color>> getAll() {
    final String _sql = "SELECT * FROM Colors";
    // acquire takes the SQL and the count of ? placeholders. It runs once here, outside compute,
    // so every recompute reuses this same statement until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The anonymous subclass captures _statement and __db. getLiveData hands back a LiveData that
    // starts compute on the query executor once it becomes active, which keeps database work off
    // the caller's thread.
    return new ComputableLiveData<List<Color>>(__db.getQueryExecutor()) {
      // Held as a strong field because the tracker keeps the observer only weakly. Without this
      // reference the observer could be garbage collected, and the list would stop refreshing.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Color> compute() {
        // Registration happens on the first compute rather than at construction. The null check
        // stops later recomputes from adding a second observer for the same LiveData.
        if (_observer == null) {
          // Watches only Colors, the single table this query reads. Writes to any other table do
          // not refresh this list.
          _observer = new InvalidationTracker.Observer("Colors") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the ComputableLiveData invalid, which schedules compute again. Observers
              // then receive a freshly queried list rather than a patched copy of the old one.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the bound statement synchronously on the executor thread. An SQLite error here
        // propagates out of compute before the try block starts, so no cursor is left open in that
        // case.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved once per compute, before the loop, so each row costs
          // only indexed reads. getColumnIndexOrThrow throws IllegalArgumentException if the
          // result lacks a Color, Descrizione or ID column.
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("Color");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          // Presized with getCount so the list does not grow while rows are appended. For three
          // rows it starts with capacity 3.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          // The loop body never runs for an empty result.
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final String _tmpColor;
            // All three columns are read as strings. On an SQLite cursor a NULL column comes back
            // as a null String, which is passed to the setter unchanged.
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
          // A new list is built on each compute, so a refresh publishes a new object instead of
          // mutating one that observers already hold.
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup throws. The statement
          // itself stays alive for the next recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the shared pool only when this wrapper is garbage collected,
        // because the same bound statement must survive every recompute of the LiveData.
        _statement.release();
      }
    }.getLiveData();
  }

  // Looks up the Colors row whose Color column equals the argument and emits it, or emits null
  // when no row matches. It refreshes whenever Colors changes. The match is on the Color column,
  // not on ID.
  @Override
  public LiveData<Color> getById(final String color) {
    final String _sql = "SELECT * FROM Colors WHERE Color = ?";
    // One slot is acquired for the single ? in the WHERE clause. Binding happens here, before the
    // LiveData exists, so the argument is fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because Color = NULL is never true in SQL, the query
    // then matches no row and the LiveData emits null.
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
          // Observes Colors, the same table getAll watches, so one update to that table refreshes
          // both kinds of LiveData.
          _observer = new InvalidationTracker.Observer("Colors") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query can return several rows if Color values repeat; only the first of them is read
        // below.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("Color");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final Color _result;
          // moveToFirst returns false for an empty cursor. For example, an argument that appears
          // nowhere in Colors leads to the else branch and a null result.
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
            // Null is the normal no-match result here. Observers must handle a null Color in
            // either case: no match, or the value held before the first compute.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup fails, so an unexpected schema does not
          // leak a cursor on every refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the one-argument statement back to the pool once the wrapper is collected, and
        // the bound color is released with it.
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns the ColorMix_Giulietta rows that match a start color, a white percentage and a desired
  // tone. Each row is joined with Nuances_Giulietta through Possibili_Nuance and mapped into a
  // MixerResult with all thirteen aliased fields set.
  @Override
  public LiveData<List<MixerResult>> getResultsGiulietta(final String startColor, final String desiredTone, final Integer whitePercent) {
    // Every selected column is renamed with as, so the cursor exposes the lower-case names looked
    // up below. Renaming a column here without changing its lookup makes getColumnIndexOrThrow
    // throw. The inner join drops any mix row whose Possibili_Nuance has no matching nuance, and
    // it repeats a mix row if that nuance appears more than once in Nuances_Giulietta.
    final String _sql = "SELECT Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2, colore_3 as colore3, quantita_3 as quantita3, colore_4 as colore4, quantita_4 as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM ColorMix_Giulietta INNER JOIN Nuances_Giulietta ON ColorMix_Giulietta.Possibili_Nuance = Nuances_Giulietta.nuance WHERE Colore_Partenza = ? and Perc_Bianchi = ? and Tono_Desiderato = ?";
    // Three slots for the three ? placeholders, numbered from 1 in the order they appear in the
    // SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholder 1 is Colore_Partenza, so startColor is bound first.
    int _argIndex = 1;
    if (startColor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startColor);
    }
    // Placeholder 2 is Perc_Bianchi, so whitePercent is bound here even though it is the method's
    // last parameter. The SQL order, not the parameter order, decides each index.
    _argIndex = 2;
    if (whitePercent == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long for bindLong, so a whitePercent of 30 binds as
      // the integer 30.
      _statement.bindLong(_argIndex, whitePercent);
    }
    // Placeholder 3 is Tono_Desiderato, filled with desiredTone. A null for any of the three
    // arguments binds NULL, and the equality test then excludes every row.
    _argIndex = 3;
    if (desiredTone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desiredTone);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Listens to both joined tables, so a change to either the mix rows or the nuance rows
          // reruns the query.
          _observer = new InvalidationTracker.Observer("ColorMix_Giulietta", "Nuances_Giulietta") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // These lookups use the aliases from the SELECT, such as nuance and volOxPercOx, not the
          // underlying table column names.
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
          // When no mix matches all three conditions, an empty list is published, not null.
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
            // Quantities are read with getString. If a quantity column holds a number, SQLite
            // converts it to text, so a stored 25 arrives in MixerResult as "25".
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
          // The finished list goes back to ComputableLiveData, which delivers it to the LiveData's
          // observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the three-argument statement when this wrapper is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  // Lists the nuances that CTC_Giulietta holds for a start color and a desired tone, joined with
  // Nuances_Giulietta. Each result is a MixerResult carrying only nuance, descrizione and alert.
  // Through the join, each returned nuance equals a CTC_Giulietta.Nuance value, so it can be
  // passed to getResultsNectarCTC to fetch that row's mix.
  @Override
  public LiveData<List<MixerResult>> getNuancesCT(final String startColor, final String desiredTone) {
    // Nuance is qualified with Nuances_Giulietta because both joined tables have a Nuance column,
    // and SQLite rejects a bare name that two tables share as ambiguous. SQLite also compares
    // column names without regard to case, so Nuance and nuance in the ON clause are the same
    // column.
    final String _sql = "SELECT Nuances_Giulietta.Nuance as nuance, Descrizione as descrizione, Alert as alert  FROM CTC_Giulietta INNER JOIN Nuances_Giulietta ON CTC_Giulietta.Nuance = Nuances_Giulietta.nuance WHERE Colore_Partenza=? and Tono_Desiderato = ?";
    // Two slots. Placeholder 1 is Colore_Partenza and placeholder 2 is Tono_Desiderato, which here
    // matches the parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null start color or tone binds NULL. Since = NULL never holds, the result is then an empty
    // list.
    if (startColor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startColor);
    }
    _argIndex = 2;
    if (desiredTone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desiredTone);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches CTC_Giulietta and Nuances_Giulietta, the two tables the join reads.
          _observer = new InvalidationTracker.Observer("CTC_Giulietta", "Nuances_Giulietta") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Only three aliases are resolved. The colore, quantita, volOxPercOx, quantitaOx and
          // tempoPosa setters of each MixerResult are never called by this method.
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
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
            // Alert is read as text and comes back null when the column holds NULL.
            _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
            _item.setAlert(_tmpAlert);
            _result.add(_item);
          }
          // A start color and tone with no CTC_Giulietta entry produce an empty list.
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

  // The same lookup as getNuancesCT, run against TSTC_Giulietta. It returns nuance, descrizione
  // and alert for a start color and desired tone. Each nuance it returns matches a
  // TSTC_Giulietta.Nuance value that getResultsNectarTSTC accepts.
  @Override
  public LiveData<List<MixerResult>> getNuancesTST(final String startColor, final String desiredTone) {
    // Only the FROM table and the left side of the join differ from the CTC version. The shared
    // Nuance column again requires the qualified Nuances_Giulietta.Nuance in the select list.
    final String _sql = "SELECT Nuances_Giulietta.Nuance as nuance, Descrizione as descrizione, Alert as alert  FROM TSTC_Giulietta INNER JOIN Nuances_Giulietta ON TSTC_Giulietta.Nuance = Nuances_Giulietta.nuance WHERE Colore_Partenza=? and Tono_Desiderato = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // startColor fills placeholder 1 and desiredTone fills placeholder 2; a null in either one
    // yields an empty list.
    if (startColor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startColor);
    }
    _argIndex = 2;
    if (desiredTone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desiredTone);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Observes TSTC_Giulietta rather than CTC_Giulietta, so edits to the CTC table leave
          // this LiveData untouched.
          _observer = new InvalidationTracker.Observer("TSTC_Giulietta", "Nuances_Giulietta") {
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
          // Sized from the row count; for a combination with no TSTC_Giulietta entries, the
          // capacity is 0 and the list stays empty.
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
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns nuance, descrizione and alert for the BCIC_Giulietta rows that match a start color and
  // desired tone. The table read is BCIC_Giulietta, and its nuances are the values
  // getResultsNectarBCIC filters on.
  @Override
  public LiveData<List<MixerResult>> getNuancesBCI(final String startColor, final String desiredTone) {
    final String _sql = "SELECT Nuances_Giulietta.Nuance as nuance, Descrizione as descrizione, Alert as alert  FROM BCIC_Giulietta INNER JOIN Nuances_Giulietta ON BCIC_Giulietta.Nuance = Nuances_Giulietta.nuance WHERE Colore_Partenza=? and Tono_Desiderato = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding follows the SQL order: startColor goes to placeholder 1 and desiredTone to
    // placeholder 2.
    if (startColor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startColor);
    }
    _argIndex = 2;
    if (desiredTone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desiredTone);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Tied to BCIC_Giulietta and Nuances_Giulietta only, so a change in BCIM_Giulietta or
          // BCIL_Giulietta does not rerun this query.
          _observer = new InvalidationTracker.Observer("BCIC_Giulietta", "Nuances_Giulietta") {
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
          // An alert lookup fails with IllegalArgumentException if the alias in the SELECT is ever
          // changed, because the name must match exactly.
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

  // Fetches the full mix for one nuance from CTC_Giulietta, joined to Nuances_Giulietta. Unlike
  // getResultsGiulietta, the fourth color slot is filled from the Nectar and quantita_Nectar
  // columns. The filter is the nuance alone, so one call returns several rows if the table lists
  // that nuance more than once.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarCTC(final String nuance) {
    // Aliasing Nectar as colore4 and quantita_Nectar as quantita4 lets one set of MixerResult
    // setters and lookups serve both query families. The WHERE clause qualifies Nuance with
    // CTC_Giulietta because both joined tables have that column.
    final String _sql = "SELECT Nuances_Giulietta.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM CTC_Giulietta INNER JOIN Nuances_Giulietta ON CTC_Giulietta.Nuance = Nuances_Giulietta.nuance WHERE CTC_Giulietta.Nuance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nuance binds NULL and matches nothing, which gives an empty list.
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
          // Refreshes on changes to CTC_Giulietta or Nuances_Giulietta, the same pair getNuancesCT
          // watches. A change to either table therefore invalidates both the nuance list and this
          // mix.
          _observer = new InvalidationTracker.Observer("CTC_Giulietta", "Nuances_Giulietta") {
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
          // colore4 here reads the Nectar column through its alias; this query selects no colore_4
          // column.
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          // Empty when the nuance has no CTC_Giulietta row.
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
        // Releases the single-argument statement together with the bound nuance once the wrapper
        // is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  // Fetches the mix rows for one nuance from CTM_Giulietta, in the same thirteen-field shape as
  // getResultsNectarCTC, with Nectar again filling the fourth color and quantity slots.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarCTM(final String nuance) {
    // Differs from the CTC query only in the table named in FROM, ON and WHERE. All three
    // references must change together, or SQLite rejects the statement for naming a table that is
    // not in the query.
    final String _sql = "SELECT Nuances_Giulietta.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM CTM_Giulietta INNER JOIN Nuances_Giulietta ON CTM_Giulietta.Nuance = Nuances_Giulietta.nuance WHERE CTM_Giulietta.Nuance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The nuance is bound as text, so it must match the stored CTM_Giulietta.Nuance value
      // exactly under SQLite's default comparison.
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Observes CTM_Giulietta, a table that none of the getNuances methods in this class
          // reads.
          _observer = new InvalidationTracker.Observer("CTM_Giulietta", "Nuances_Giulietta") {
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
          // The cursor is closed before the list reaches any observer, so observers only ever see
          // plain objects.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // The same mix lookup against CTL_Giulietta: one nuance in, and every matching row out as a
  // MixerResult with Nectar in the fourth slot.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarCTL(final String nuance) {
    final String _sql = "SELECT Nuances_Giulietta.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM CTL_Giulietta INNER JOIN Nuances_Giulietta ON CTL_Giulietta.Nuance = Nuances_Giulietta.nuance WHERE CTL_Giulietta.Nuance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The nuance is bound before the LiveData is built. Asking for a different nuance needs a
      // new call and a new LiveData.
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // A write to Nuances_Giulietta alone is enough to rerun this query, because the join
          // reads that table too.
          _observer = new InvalidationTracker.Observer("CTL_Giulietta", "Nuances_Giulietta") {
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
          // Each recompute opens and closes its own cursor on the one long-lived statement.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Mix lookup for one nuance against TSTC_Giulietta, the table getNuancesTST lists nuances from,
  // so a nuance returned by that method can be passed here.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarTSTC(final String nuance) {
    final String _sql = "SELECT Nuances_Giulietta.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM TSTC_Giulietta INNER JOIN Nuances_Giulietta ON TSTC_Giulietta.Nuance = Nuances_Giulietta.nuance WHERE TSTC_Giulietta.Nuance = ?";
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
          _observer = new InvalidationTracker.Observer("TSTC_Giulietta", "Nuances_Giulietta") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the observer lives only as long as this ComputableLiveData keeps
          // it in _observer.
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
          // Closing here does not release the statement; only finalize below does that.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Mix lookup for one nuance against TSTM_Giulietta, mapped with Nectar as the fourth color.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarTSTM(final String nuance) {
    final String _sql = "SELECT Nuances_Giulietta.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM TSTM_Giulietta INNER JOIN Nuances_Giulietta ON TSTM_Giulietta.Nuance = Nuances_Giulietta.nuance WHERE TSTM_Giulietta.Nuance = ?";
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
          _observer = new InvalidationTracker.Observer("TSTM_Giulietta", "Nuances_Giulietta") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the executor thread each time the LiveData is computed, reusing the binding made
        // when the method was called.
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
        // The pool reclaims this statement only after the returned LiveData and its wrapper are no
        // longer referenced.
        _statement.release();
      }
    }.getLiveData();
  }

  // Mix lookup for one nuance against TSTL_Giulietta, with the same column aliases as the other
  // Nectar queries.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarTSTL(final String nuance) {
    final String _sql = "SELECT Nuances_Giulietta.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM TSTL_Giulietta INNER JOIN Nuances_Giulietta ON TSTL_Giulietta.Nuance = Nuances_Giulietta.nuance WHERE TSTL_Giulietta.Nuance = ?";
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
          _observer = new InvalidationTracker.Observer("TSTL_Giulietta", "Nuances_Giulietta") {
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
          // An unknown or null nuance yields an empty list.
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

  // Mix lookup for one nuance against BCIC_Giulietta, the table getNuancesBCI reads.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarBCIC(final String nuance) {
    final String _sql = "SELECT Nuances_Giulietta.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM BCIC_Giulietta INNER JOIN Nuances_Giulietta ON BCIC_Giulietta.Nuance = Nuances_Giulietta.nuance WHERE BCIC_Giulietta.Nuance = ?";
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
          _observer = new InvalidationTracker.Observer("BCIC_Giulietta", "Nuances_Giulietta") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Watching both tables means a change to a nuance's description rebuilds every open BCIC
          // mix list.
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

  // Mix lookup for one nuance against BCIM_Giulietta, in the shared thirteen-field shape.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarBCIM(final String nuance) {
    final String _sql = "SELECT Nuances_Giulietta.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM BCIM_Giulietta INNER JOIN Nuances_Giulietta ON BCIM_Giulietta.Nuance = Nuances_Giulietta.nuance WHERE BCIM_Giulietta.Nuance = ?";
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
          _observer = new InvalidationTracker.Observer("BCIM_Giulietta", "Nuances_Giulietta") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Observes BCIM_Giulietta, a table that none of the getNuances methods in this class
          // reads.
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
          // Closed in finally so a failed refresh does not hold the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Mix lookup against BCIL_Giulietta, the last of nine queries here that share one SELECT shape
  // and differ only in table name.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarBCIL(final String nuance) {
    final String _sql = "SELECT Nuances_Giulietta.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM BCIL_Giulietta INNER JOIN Nuances_Giulietta ON BCIL_Giulietta.Nuance = Nuances_Giulietta.nuance WHERE BCIL_Giulietta.Nuance = ?";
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
          _observer = new InvalidationTracker.Observer("BCIL_Giulietta", "Nuances_Giulietta") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Re-registration on later computes is skipped by the null check above, so this happens
          // once per returned LiveData.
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
          // Returns one MixerResult per joined BCIL_Giulietta row, in the order SQLite yields
          // them, since the SQL has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement when the wrapper is collected, matching every other query in the
        // class.
        _statement.release();
      }
    }.getLiveData();
  }
}
