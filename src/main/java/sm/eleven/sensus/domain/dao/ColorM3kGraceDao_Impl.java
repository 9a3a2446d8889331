/*
 * Runs read-only SQLite queries through one RoomDatabase and returns each result as LiveData that
 * requeries itself when the tables it reads change. Each method binds its arguments into a pooled
 * RoomSQLiteQuery and wraps it in a ComputableLiveData. That wrapper's compute() runs on the query
 * executor, registers a weak InvalidationTracker observer on its first run, and maps cursor rows
 * to Color or MixerResult objects by column name. The bound statement lives as long as the
 * returned LiveData, so every recompute reuses the same arguments, and only finalize() releases
 * it. The RoomDatabase given to the constructor is the only shared state.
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
 * Implements ColorM3kGraceDao by mapping cursors by hand. No method caches anything, so two calls
 * with the same arguments give two independent LiveData objects, each with its own statement,
 * observer and query runs. The annotation only silences compiler warnings and changes nothing at
 * run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorM3kGraceDao_Impl implements ColorM3kGraceDao {
  // Every method takes its query executor, its invalidation tracker and its query() call from this
  // one database, and nothing else is kept between calls.
  private final RoomDatabase __db;

  // Stores the database without touching it. The first database access happens only when a
  // returned LiveData becomes active and its compute() runs.
  public ColorM3kGraceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Emits every row of Colors as a list, and emits it again after any write to Colors. The query
  // has no ORDER BY, so it guarantees no row order, and callers that need a stable order must sort
  // the list themselves.
  @Override
  public LiveData<List<Color>> getAll() {
    final String _sql = "SELECT * FROM Colors";
    // The second argument is the placeholder count, zero here. The pooled statement is taken now
    // and not released until the wrapper below is finalized, because compute() runs it again on
    // every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs at this point. compute() is first called on the query executor, off the main
    // thread, when the returned LiveData gains an active observer, and again after each
    // invalidate().
    return new ComputableLiveData<List<Color>>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds observers only weakly. This reference keeps the
      // observer alive for as long as the ComputableLiveData, and through it the returned
      // LiveData, can still be reached.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Color> compute() {
        // compute() runs on every refresh, so this null check limits registration to once per
        // LiveData. Without it, each refresh would add another observer, and a single write would
        // then set off several requeries.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Colors") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // The set of changed tables is ignored: any change to Colors triggers a full
              // requery. If the LiveData is inactive at that moment, the refresh waits until it
              // becomes active again.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the same bound statement every time. The cursor is new on each run, and the finally
        // block closes it even when a column lookup or a setter throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name from SELECT *, so their order in the table does not matter.
          // Renaming Color, Descrizione or ID in the schema makes getColumnIndexOrThrow throw
          // IllegalArgumentException inside compute().
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("Color");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          // Sized from getCount() so the list never has to grow while it fills. An empty Colors
          // table gives an empty list, never null; 12 rows give an initial capacity of 12 and 12
          // Color objects.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          // Each row gets its own Color object, filled through setters, so no two entries share
          // state with each other or with the objects of an earlier emission.
          while(_cursor.moveToNext()) {
            final Color _item;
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
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the garbage collector finalizes this wrapper. The
        // statement is therefore held for as long as the returned LiveData can still requery.
        _statement.release();
      }
    }.getLiveData();
  }

  // Looks up Colors by the Color column and emits one Color, or null when no row matches. Any
  // write to Colors reruns the lookup, even a write to other rows.
  @Override
  public LiveData<Color> getById(String color) {
    final String _sql = "SELECT * FROM Colors WHERE Color = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Color = NULL is never true in SQL, so the query returns no
    // rows and the LiveData emits null instead of a row.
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
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("Color");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final Color _result;
          // Only the first row is read. If several rows share the same Color, the query has no
          // ORDER BY to decide which comes first, and the others are ignored.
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
            // No match gives null rather than an empty Color object, so observers of getById must
            // handle a null value on any emission.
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

  // Emits the mix rows for one Colore_Partenza, Perc_Bianchi and Tono_Desiderato combination, each
  // joined to its nuance description. Rows follow the numeric value of Nuances_ColorGrace.ID. If
  // IDs are stored as text such as '2' and '10', text order would put '10' first, while the CAST
  // puts 2 before 10. An ID with no leading digits casts to 0 and sorts first.
  @Override
  public LiveData<List<MixerResult>> getResultsMK3(String col, String tono, Integer white) {
    // The INNER JOIN drops any ColorMix_ColorGrace row whose Possibili_Nuance has no match in
    // Nuances_ColorGrace, and it repeats a row when several nuance rows match. Nuance and
    // Descrizione are not qualified with a table name, so each must exist in only one of the two
    // tables, or SQLite rejects the query as ambiguous.
    final String _sql = "SELECT Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2, colore_3 as colore3, quantita_3 as quantita3, colore_4 as colore4, quantita_4 as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM ColorMix_ColorGrace INNER JOIN Nuances_ColorGrace ON ColorMix_ColorGrace.Possibili_Nuance = Nuances_ColorGrace.nuance WHERE Colore_Partenza = ? and Perc_Bianchi = ? and Tono_Desiderato = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound in the order their placeholders appear in the SQL, not in the order of
    // the parameters: col goes to index 1 (Colore_Partenza), white to index 2 (Perc_Bianchi) and
    // tono to index 3 (Tono_Desiderato). Reordering the WHERE clause without moving these binds
    // would compare the wrong values.
    int _argIndex = 1;
    if (col == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, col);
    }
    _argIndex = 2;
    // white is unboxed and bound as a long, so an Integer 30 becomes the SQL integer 30. A null
    // white binds NULL, which equals no row, so the list comes back empty.
    if (white == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, white);
    }
    _argIndex = 3;
    if (tono == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tono);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Both joined tables are watched, because a change to either one can change the join
          // result. A write to any other table does not rerun this query.
          _observer = new InvalidationTracker.Observer("ColorMix_ColorGrace","Nuances_ColorGrace") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // These lower-case names are the SQL aliases, not the stored column names. Changing an
          // alias in the query without changing the matching lookup here makes
          // getColumnIndexOrThrow fail on every compute.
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
          // One MixerResult per joined row. When no rows match, the result is an empty list rather
          // than null.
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
            // Quantities are read with getString like every other field, so MixerResult holds them
            // as String values, and any numeric parsing is left to its users.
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

  // Lists the nuances that CTC_ColorGrace offers for one Colore_Partenza and Tono_Desiderato, with
  // their description and Alert, in numeric ID order. Only nuance, descrizione and alert are set
  // on each MixerResult. The colore, quantita, volOxPercOx, quantitaOx and tempoPosa setters are
  // never called here.
  @Override
  public LiveData<List<MixerResult>> getNuancesCT(String col, String tono) {
    // Nuance is qualified with Nuances_ColorGrace because CTC_ColorGrace also has a Nuance column,
    // used in the ON clause, and an unqualified name would be ambiguous. The query has no
    // DISTINCT, so two CTC_ColorGrace rows with the same nuance for the same pair give that nuance
    // twice.
    final String _sql = "SELECT Nuances_ColorGrace.Nuance as nuance, Descrizione as descrizione, Alert as alert  FROM CTC_ColorGrace INNER JOIN Nuances_ColorGrace ON CTC_ColorGrace.Nuance = Nuances_ColorGrace.nuance WHERE Colore_Partenza=? and  Tono_Desiderato = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // col binds to Colore_Partenza and tono to Tono_Desiderato, matching the order of their
    // placeholders. A null in either one binds NULL, and the list comes back empty.
    int _argIndex = 1;
    if (col == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, col);
    }
    _argIndex = 2;
    if (tono == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tono);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches the two tables of the join, so a write to either CTC_ColorGrace or
          // Nuances_ColorGrace triggers a requery and a new list.
          _observer = new InvalidationTracker.Observer("CTC_ColorGrace","Nuances_ColorGrace") {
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
          // alert is looked up by its alias like the other columns. If the alias is missing,
          // getColumnIndexOrThrow throws before any row is read, and the finally block still
          // closes the cursor.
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

  @Override
  public LiveData<List<MixerResult>> getNuancesTST(String col, String tono) {
    final String _sql = "SELECT Nuances_ColorGrace.Nuance as nuance, Descrizione as descrizione, Alert as alert  FROM TSTC_ColorGrace INNER JOIN Nuances_ColorGrace ON TSTC_ColorGrace.Nuance = Nuances_ColorGrace.nuance WHERE Colore_Partenza=? and  Tono_Desiderato = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (col == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, col);
    }
    _argIndex = 2;
    if (tono == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tono);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches TSTC_ColorGrace, the table in the FROM clause. If the query is pointed at
          // another table, this list must change with it, or writes to the new table would not
          // refresh the LiveData.
          _observer = new InvalidationTracker.Observer("TSTC_ColorGrace","Nuances_ColorGrace") {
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
          // The capacity comes from the joined row count, so duplicate nuances are counted and
          // added just like distinct ones.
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

  // Lists candidate nuances from BCIC_ColorGrace for the bound Colore_Partenza and
  // Tono_Desiderato. All three nuance listings sort by the numeric Nuances_ColorGrace.ID, so
  // nuances that appear in the CT, TST and BCI lists keep the same relative order in each.
  @Override
  public LiveData<List<MixerResult>> getNuancesBCI(String col, String tono) {
    final String _sql = "SELECT Nuances_ColorGrace.Nuance as nuance, Descrizione as descrizione, Alert as alert  FROM BCIC_ColorGrace INNER JOIN Nuances_ColorGrace ON BCIC_ColorGrace.Nuance = Nuances_ColorGrace.nuance WHERE Colore_Partenza=? and  Tono_Desiderato = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (col == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, col);
    }
    _argIndex = 2;
    if (tono == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tono);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Covers BCIC_ColorGrace and Nuances_ColorGrace, the two tables in this query's FROM and
          // JOIN clauses.
          _observer = new InvalidationTracker.Observer("BCIC_ColorGrace","Nuances_ColorGrace") {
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

  // Emits the full recipe rows for one nuance from CTC_ColorGrace. Unlike getNuancesCT, no
  // Colore_Partenza or Tono_Desiderato filter applies, so every CTC_ColorGrace row for that nuance
  // is returned, whatever its other values.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarCTC(String nuance) {
    // Nectar and quantita_Nectar are aliased to colore4 and quantita4, so the fourth colour slot
    // of each MixerResult holds the Nectar entry here but a plain fourth colour in getResultsMK3.
    // The filter is on CTC_ColorGrace.Nuance, so the argument is compared with a nuance value.
    // The numeric ID cast gives the same 1, 2, 10 ordering as getResultsMK3.
    final String _sql = "SELECT Nuances_ColorGrace.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM CTC_ColorGrace INNER JOIN Nuances_ColorGrace ON CTC_ColorGrace.Nuance = Nuances_ColorGrace.nuance WHERE CTC_ColorGrace.Nuance = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
    // One placeholder, the nuance. The statement keeps this binding for every recompute, so a
    // different nuance needs a new call and a new LiveData.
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
          // Observes the same two tables as getNuancesCT, so one write to CTC_ColorGrace refreshes
          // both the nuance list and any recipe LiveData built from it.
          _observer = new InvalidationTracker.Observer("CTC_ColorGrace","Nuances_ColorGrace") {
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
          // colore4 and quantita4 are looked up by alias, so this same mapping code fills the
          // fourth slot whether the query aliases a colore_4 column or other columns to those
          // names.
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          // An empty list here cannot be told apart from a nuance that exists in CTC_ColorGrace
          // but has no Nuances_ColorGrace row, because the INNER JOIN removes both cases alike.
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

  // Runs the same recipe lookup as getResultsNectarCTC against CTM_ColorGrace. The Nectar methods
  // differ only in the table named in FROM, ON and WHERE and in the table their observer watches.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarCTM(String nuance) {
    // Every returned row shares the bound nuance, so the ORDER BY ranks rows only by the ID of
    // their matched Nuances_ColorGrace row. Rows with equal IDs come out in whatever order SQLite
    // produces.
    final String _sql = "SELECT Nuances_ColorGrace.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM CTM_ColorGrace INNER JOIN Nuances_ColorGrace ON CTM_ColorGrace.Nuance = Nuances_ColorGrace.nuance WHERE CTM_ColorGrace.Nuance = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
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
          // Only CTM_ColorGrace and Nuances_ColorGrace are watched, so writes to the CTC or CTL
          // tables leave this LiveData untouched.
          _observer = new InvalidationTracker.Observer("CTM_ColorGrace","Nuances_ColorGrace") {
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

  // Reads recipe rows for one nuance from CTL_ColorGrace, joined to Nuances_ColorGrace for the
  // description. A nuance present in CTL_ColorGrace but missing from Nuances_ColorGrace gives no
  // rows because of the INNER JOIN.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarCTL(String nuance) {
    // Filters on CTL_ColorGrace.Nuance, so a null nuance binds NULL and returns an empty list.
    final String _sql = "SELECT Nuances_ColorGrace.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM CTL_ColorGrace INNER JOIN Nuances_ColorGrace ON CTL_ColorGrace.Nuance = Nuances_ColorGrace.nuance WHERE CTL_ColorGrace.Nuance = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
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
          // Tied to CTL_ColorGrace, the table in the FROM clause. Watching only the nuance table
          // would miss changes to the recipe rows themselves.
          _observer = new InvalidationTracker.Observer("CTL_ColorGrace","Nuances_ColorGrace") {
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
          // Each of the thirteen looked-up columns becomes one setter call per row, so a recipe
          // with 3 rows makes 39 setter calls on 3 separate MixerResult objects.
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

  // Reads recipe rows for one nuance from TSTC_ColorGrace. getNuancesTST lists from the same
  // table, so both LiveData refresh on the same writes to it.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarTSTC(String nuance) {
    final String _sql = "SELECT Nuances_ColorGrace.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM TSTC_ColorGrace INNER JOIN Nuances_ColorGrace ON TSTC_ColorGrace.Nuance = Nuances_ColorGrace.nuance WHERE TSTC_ColorGrace.Nuance = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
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
          // Any write to TSTC_ColorGrace reruns this query, even when the write touches only rows
          // for other nuances.
          _observer = new InvalidationTracker.Observer("TSTC_ColorGrace","Nuances_ColorGrace") {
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
          // A nuance with no TSTC_ColorGrace rows gives an empty list, and every later refresh
          // keeps emitting empty lists until matching rows appear.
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

  // Reads recipe rows for one nuance from TSTM_ColorGrace. Apart from the table name, the SQL,
  // bindings and mapping are the same as in the other Nectar lookups.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarTSTM(String nuance) {
    final String _sql = "SELECT Nuances_ColorGrace.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM TSTM_ColorGrace INNER JOIN Nuances_ColorGrace ON TSTM_ColorGrace.Nuance = Nuances_ColorGrace.nuance WHERE TSTM_ColorGrace.Nuance = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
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
          // Watches TSTM_ColorGrace together with Nuances_ColorGrace, because the description and
          // the ID used for ordering come from the latter.
          _observer = new InvalidationTracker.Observer("TSTM_ColorGrace","Nuances_ColorGrace") {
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
          // The list is new on every compute, so observers always receive a fresh object and never
          // see a list being filled.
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

  // Reads recipe rows for one nuance from TSTL_ColorGrace, joined to Nuances_ColorGrace for the
  // description and for the numeric ID order.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarTSTL(String nuance) {
    final String _sql = "SELECT Nuances_ColorGrace.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM TSTL_ColorGrace INNER JOIN Nuances_ColorGrace ON TSTL_ColorGrace.Nuance = Nuances_ColorGrace.nuance WHERE TSTL_ColorGrace.Nuance = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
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
          // A write to TSTC_ColorGrace or TSTM_ColorGrace does not refresh this LiveData; only
          // TSTL_ColorGrace and Nuances_ColorGrace are observed.
          _observer = new InvalidationTracker.Observer("TSTL_ColorGrace","Nuances_ColorGrace") {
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
        // Released only when this wrapper is collected, so each call to this method holds one
        // pooled statement until its LiveData is no longer reachable.
        _statement.release();
      }
    }.getLiveData();
  }

  // Reads recipe rows for one nuance from BCIC_ColorGrace. getNuancesBCI lists from the same
  // table, so one write there refreshes both the listing and this recipe.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarBCIC(String nuance) {
    final String _sql = "SELECT Nuances_ColorGrace.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM BCIC_ColorGrace INNER JOIN Nuances_ColorGrace ON BCIC_ColorGrace.Nuance = Nuances_ColorGrace.nuance WHERE BCIC_ColorGrace.Nuance = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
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
          // Watches the table named in FROM plus the joined nuance table. Editing one of these
          // names without the other would leave the LiveData stale after writes.
          _observer = new InvalidationTracker.Observer("BCIC_ColorGrace","Nuances_ColorGrace") {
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

  // Reads recipe rows for one nuance from BCIM_ColorGrace, with Nectar and quantita_Nectar in the
  // fourth colour slot as in the other Nectar queries.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarBCIM(String nuance) {
    final String _sql = "SELECT Nuances_ColorGrace.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM BCIM_ColorGrace INNER JOIN Nuances_ColorGrace ON BCIM_ColorGrace.Nuance = Nuances_ColorGrace.nuance WHERE BCIM_ColorGrace.Nuance = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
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
          // Observes BCIM_ColorGrace and Nuances_ColorGrace. The onInvalidated argument is unused,
          // so a change in either table leads to the same full requery.
          _observer = new InvalidationTracker.Observer("BCIM_ColorGrace","Nuances_ColorGrace") {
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

  // Reads recipe rows for one nuance from BCIL_ColorGrace. A null nuance binds NULL, and the
  // lookup returns no rows, as in every Nectar method here.
  @Override
  public LiveData<List<MixerResult>> getResultsNectarBCIL(String nuance) {
    final String _sql = "SELECT Nuances_ColorGrace.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM BCIL_ColorGrace INNER JOIN Nuances_ColorGrace ON BCIL_ColorGrace.Nuance = Nuances_ColorGrace.nuance WHERE BCIL_ColorGrace.Nuance = ? ORDER BY CAST (Nuances_ColorGrace.ID AS INTEGER)  ASC";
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
          // Limited to the two tables this query reads, so writes to BCIC_ColorGrace or
          // BCIM_ColorGrace leave this LiveData unchanged.
          _observer = new InvalidationTracker.Observer("BCIL_ColorGrace","Nuances_ColorGrace") {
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
          // If this alias is missing from the SQL, getColumnIndexOrThrow throws at this point on
          // each compute, and no partial list is emitted.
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
        // Returns this method's pooled statement to RoomSQLiteQuery once the wrapper is finalized.
        // Until then the binding stays in place, so each invalidation can run the query again.
        _statement.release();
      }
    }.getLiveData();
  }
}
