/*
 * Reads color data through a RoomDatabase: rows of Colors become Color objects, and either
 * Intensa_FastColor or Morbida_FastColor is joined with Nuances_Fast to build MixerResult rows.
 * Every method returns LiveData built on ComputableLiveData, which runs its query on the
 * database's query executor and, on the first compute, registers an InvalidationTracker observer
 * on the tables it reads so that any change to them triggers invalidate() and a fresh query.
 * Parameters are bound once, before the LiveData is built, and each statement is released only in
 * finalize, because every recompute reuses the same bound statement. getResultsIntensa and
 * getResultsMorbida differ only in which recipe table they join and watch.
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

import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.table.Color;

@SuppressWarnings("unchecked")
public final class ColorFastDao_Impl implements ColorFastDao {
  /**
   * Shared by all queries; provides the query executor, the cursor and the invalidation tracker
   * used by every LiveData here.
   */
  private final RoomDatabase __db;

  public ColorFastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<Color>> getStart() {
    // LIMIT caps the list at 7 rows, or fewer if Colors is smaller. With no ORDER BY, SQL leaves
    // the choice and order of those rows unspecified.
    final String _sql = "SELECT * FROM Colors LIMIT 7";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The anonymous ComputableLiveData keeps the acquired statement and its own observer, so each
    // call to getStart yields an independent LiveData with its own registration.
    return new ComputableLiveData<List<Color>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Color> compute() {
        if (_observer == null) {
          // Watches only Colors, so writes to other tables never cause this list to be recomputed.
          _observer = new InvalidationTracker.Observer("Colors") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Schedules compute to run again on the query executor so active observers receive
              // the updated rows.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a fresh cursor on the same statement; the finally block closes it
        // even if a column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // All three columns, including ID, are read as strings; getColumnIndexOrThrow throws
          // IllegalArgumentException if any of them is absent from the result.
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("Color");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          // getCount only sizes the list; an empty Colors table gives an empty list, not null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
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
        // The statement is held until this LiveData object is finalized, since compute can run
        // again after any invalidation.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Color>> getDesired() {
    // Same mapping as getStart, but capped at 9 rows instead of 7; with no ORDER BY the rows
    // returned are not guaranteed to begin with the same 7 that getStart returns.
    final String _sql = "SELECT * FROM Colors LIMIT 9";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Color>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Color> compute() {
        if (_observer == null) {
          // Registered once on the first compute and held through this field, because the tracker
          // keeps only a weak reference to it.
          _observer = new InvalidationTracker.Observer("Colors") {
            @Override
            public void onInvalidated(Set<String> tables) {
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
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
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
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<Color> getById(String color) {
    // The key is matched against the Color column, not ID. A null argument binds NULL, and "Color
    // = NULL" matches no row, so the LiveData then emits null.
    final String _sql = "SELECT * FROM Colors WHERE Color = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the already bound statement; the argument cannot change after the LiveData is
        // created.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("Color");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final Color _result;
          // Only the first matching row is mapped; when none matches, compute returns null and the
          // LiveData emits null.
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
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here rather than after the query keeps the bound argument available for every
        // recompute.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<MixerResult>> getResultsIntensa(String color, String tone, Integer white) {
    // The aliases rename the underscored columns to the names that getColumnIndexOrThrow looks up
    // below; alert needs no alias. Because of the INNER JOIN, a recipe row whose Possibili_Nuance
    // has no matching Nuances_Fast.nuance is left out, and a nuance that occurs more than once
    // yields one MixerResult per match.
    final String _sql = "SELECT Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2, colore_3 as colore3, quantita_3 as quantita3, colore_4 as colore4, quantita_4 as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa, alert FROM Intensa_FastColor INNER JOIN Nuances_Fast ON Intensa_FastColor.Possibili_Nuance = Nuances_Fast.nuance WHERE Colore_Partenza = ? and Perc_Bianchi = ? and Tono_Desiderato = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound in placeholder order, not parameter order: 1 is Colore_Partenza from
    // color, 2 is Perc_Bianchi from white, 3 is Tono_Desiderato from tone. For example,
    // getResultsIntensa("a", "b", 30) binds 1="a", 2=30, 3="b".
    int _argIndex = 1;
    if (color == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, color);
    }
    _argIndex = 2;
    // white is bound as a long. Any null argument binds NULL, and a "= NULL" comparison is never
    // true, so a null in any of the three gives an empty list.
    if (white == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, white);
    }
    _argIndex = 3;
    if (tone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tone);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Observes both joined tables, so a change to either the recipe table or Nuances_Fast
          // makes the join run again.
          _observer = new InvalidationTracker.Observer("Intensa_FastColor","Nuances_Fast") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Looked up by the alias names from the SELECT; if an alias there is changed without
          // changing it here, getColumnIndexOrThrow throws.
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
          final int _cursorIndexOfAlert = _cursor.getColumnIndexOrThrow("alert");
          // An empty list means no row matched all three filters with a joined nuance; it is never
          // null.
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
            // Every field, including the quantities and tempoPosa, is read with getString, so
            // MixerResult receives them as text exactly as SQLite converts them.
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
        // The bound statement stays alive for every recompute and is returned only when this
        // LiveData is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<MixerResult>> getResultsMorbida(String color, String tone, Integer white) {
    // Same columns, aliases and filters as getResultsIntensa, but the recipes come from
    // Morbida_FastColor; as with that method, an INNER JOIN drops recipes that have no matching
    // nuance.
    final String _sql = "SELECT Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2, colore_3 as colore3, quantita_3 as quantita3, colore_4 as colore4, quantita_4 as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa, alert FROM Morbida_FastColor INNER JOIN Nuances_Fast ON Morbida_FastColor.Possibili_Nuance = Nuances_Fast.nuance WHERE Colore_Partenza = ? and Perc_Bianchi = ? and Tono_Desiderato = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Uses the same binding order as getResultsIntensa: color for Colore_Partenza, then white for
    // Perc_Bianchi, then tone for Tono_Desiderato, even though tone comes before white in the
    // parameter list.
    int _argIndex = 1;
    if (color == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, color);
    }
    _argIndex = 2;
    if (white == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, white);
    }
    _argIndex = 3;
    if (tone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tone);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Observes Morbida_FastColor and Nuances_Fast only, so changes to Intensa_FastColor
          // never trigger a recompute here.
          _observer = new InvalidationTracker.Observer("Morbida_FastColor","Nuances_Fast") {
            @Override
            public void onInvalidated(Set<String> tables) {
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
          final int _cursorIndexOfAlert = _cursor.getColumnIndexOrThrow("alert");
          // Rows are collected in the order SQLite returns them, since the query has no ORDER BY.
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
        // Releases the statement acquired for this LiveData once the object is finalized, as every
        // other LiveData query in this class does.
        _statement.release();
      }
    }.getLiveData();
  }
}
