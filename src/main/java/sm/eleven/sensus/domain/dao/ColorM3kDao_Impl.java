/*
 * Exposes read-only queries over a SQLite database as observable LiveData streams, mapping rows
 * into Color and MixerResult objects. Each query method follows the same path: it takes a pooled
 * statement, binds its arguments by 1-based position, and wraps a compute step that runs on the
 * database's query executor. On its first compute, each stream registers a weak table observer, so
 * a later write to any table it reads triggers a fresh compute and a new list. The bound statement
 * is reused by every recompute and is returned to the pool only when the stream object is
 * finalized.
 */
package sm.eleven.sensus.domain.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.table.Color;

/**
 * Every method returns at once without touching the database; no SQL runs until the returned
 * LiveData gets an active observer and its compute step is scheduled on the query executor. The
 * only shared state is the database handle, so the methods can be called in any order and from any
 * thread.
 */
public final class ColorM3kDao_Impl implements ColorM3kDao {
  /**
   * Supplies the query executor, the invalidation tracker and the query call that every stream
   * below depends on; it is assigned once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Keeps the handle and does nothing else, so a database that is not yet open only fails once a
   * returned stream first computes.
   */
  public ColorM3kDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Emits every row of Colors as a list and emits again after any write to Colors, for as long as
   * the stream is observed.
   */
  @Override
  public LiveData<List<Color>> getAll() {
    // There is no WHERE clause, so the argument count passed to acquire must be 0; acquire expects
    // the number of placeholders in the text.
    final String _sql = "SELECT * FROM Colors";
    // The pooled statement is acquired here, outside compute, because each recompute reuses it; it
    // stays out of the pool until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query executor runs compute off the calling thread; compute first runs when the LiveData
    // becomes active and runs again after each invalidation while observers remain active.
    return new ComputableLiveData<List<Color>>(__db.getQueryExecutor()) {
      // Held as a strong field of this anonymous instance because the tracker keeps only a weak
      // reference; without this field the observer could be collected and updates would silently
      // stop.
      private Observer _observer;

      @Override
      protected List<Color> compute() {
        // The null check registers the observer only on the first compute, so repeated recomputes
        // after invalidation do not pile up duplicate observers on the tracker.
        if (_observer == null) {
          // Only Colors is watched, matching the single table in the FROM clause; a change to any
          // other table does not refresh this list.
          _observer = new Observer("Colors") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the current value stale; ComputableLiveData then reruns compute on the
              // executor if observers are active, or on the next activation if they are not.
              invalidate();
            }
          };
          // A weak registration lets the tracker drop the observer once this stream becomes
          // unreachable, so an abandoned stream does not keep receiving table notifications.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the statement with the bindings fixed when the method was called; every recompute
        // reuses those same bindings.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up once per cursor instead of once per row; getColumnIndexOrThrow
          // throws IllegalArgumentException if a column named here is absent, and that exception
          // leaves compute after the finally block closes the cursor.
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("Color");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          // Presizing with getCount avoids regrowth while filling; an empty table yields an empty
          // list, never null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once;
          // with no ORDER BY the list order is whatever SQLite returns.
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final String _tmpColor;
            // getString returns null for a SQL NULL, so a Color may carry null fields.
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
          // Each compute builds a new list; for example, three rows in Colors give three new Color
          // objects in a fresh list, and the previous list is not reused.
          return _result;
        } finally {
          // Closing in finally releases the cursor on both the normal return and any exception
          // from the column lookups or setters.
          _cursor.close();
        }
      }

      // Release happens here and not after each query because later recomputes still need the
      // bound statement; finalize runs only when the garbage collector reclaims this instance, so
      // the statement stays checked out until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits the single Colors row whose Color column equals the argument, or null when none matches,
   * and re-emits after writes to Colors.
   */
  @Override
  public LiveData<Color> getById(final String color) {
    final String _sql = "SELECT * FROM Colors WHERE Color = ?";
    // One placeholder, so the argument count is 1; changing the WHERE clause means changing this
    // count and the binds below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholder positions start at 1, not 0.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL; because Color = NULL is never true in SQL, a null
    // argument always yields no row and the stream emits null.
    if (color == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, color);
    }
    return new ComputableLiveData<Color>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Color compute() {
        // Same one-time registration as getAll, so invalidations of Colors rerun the lookup with
        // the same bound value.
        if (_observer == null) {
          // Watches only Colors, the one table this lookup reads.
          _observer = new Observer("Colors") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The statement carries the value bound at method call time, so the lookup key cannot be
        // changed on an existing stream; a new key needs a new call.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("Color");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final Color _result;
          // moveToFirst returns false on an empty result, selecting the null branch; if several
          // rows share the same Color value, only the first returned row is mapped and the rest
          // are ignored.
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
            // Null is delivered to observers as a real value, so callers must handle a null Color
            // rather than waiting for a non-null one.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether a row was found, none was found, or a lookup threw.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the one-argument statement to the shared pool only when this stream is
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits the rows of ColorMix_M3k for one starting colour, white percentage and desired tone,
   * each joined with its Nuances_M3k row and mapped into a full MixerResult.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsMK3(final String startingColor,
      final String desiredTone, final Integer whitePercent) {
    // The aliases must equal the names passed to getColumnIndexOrThrow below, so renaming an alias
    // needs the matching lookup changed too; the inner join drops any ColorMix_M3k row whose
    // Possibili_Nuance has no match in Nuances_M3k.
    final String _sql = "SELECT Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2, colore_3 as colore3, quantita_3 as quantita3, colore_4 as colore4, quantita_4 as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM ColorMix_M3k INNER JOIN Nuances_M3k ON ColorMix_M3k.Possibili_Nuance = Nuances_M3k.nuance WHERE Colore_Partenza = ? and Perc_Bianchi = ? and Tono_Desiderato = ?";
    // Three placeholders, so the argument count is 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binds follow the placeholder order in the SQL, not the Java parameter order: position 1 is
    // startingColor for Colore_Partenza, 2 is whitePercent for Perc_Bianchi, 3 is desiredTone for
    // Tono_Desiderato.
    int _argIndex = 1;
    // A null startingColor binds NULL, and Colore_Partenza = NULL never matches, so the list is
    // empty.
    if (startingColor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startingColor);
    }
    // Each position is set explicitly rather than incremented, so reordering the WHERE clause
    // means editing these assignments to match.
    _argIndex = 2;
    // A null Integer is bound as NULL instead of being unboxed, which avoids a
    // NullPointerException and yields an empty result.
    if (whitePercent == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long; for example whitePercent 30 binds as the
      // integer 30 at position 2.
      _statement.bindLong(_argIndex, whitePercent);
    }
    _argIndex = 3;
    // Position 3 takes desiredTone even though it is the second Java parameter; for example
    // getResultsMK3(a, b, 30) binds a at 1, 30 at 2 and b at 3.
    if (desiredTone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desiredTone);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Both joined tables are watched, so a write to either ColorMix_M3k or Nuances_M3k
          // refreshes the recipe list.
          _observer = new Observer("ColorMix_M3k", "Nuances_M3k") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered once per stream, on the executor thread that runs the first compute.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reruns the same three bindings on every recompute.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The lookups use the lowercase aliases from the SELECT list, not the underlying column
          // names such as Nuance or colore_1.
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
          // No matching rows gives an empty list rather than null.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          // One MixerResult is made per joined row; with no ORDER BY the order is SQLite's.
          while (_cursor.moveToNext()) {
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
            // Quantities are read with getString, so numeric values in the database reach
            // MixerResult as text and nulls arrive as null.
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
            // The oxidant and timing columns are also read as strings, leaving any parsing to the
            // caller.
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
          // Each compute returns a new list, so observers never see a list change after it is
          // emitted.
          return _result;
        } finally {
          // Closed in finally so an exception in any of the thirteen lookups or setters does not
          // leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The three-argument statement returns to the pool only when this stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits the nuances listed in CTC_M3k for a starting colour and desired tone, with their
   * description and alert, as partly filled MixerResult objects.
   */
  @Override
  public LiveData<List<MixerResult>> getNuancesCT(final String startingColor,
      final String desiredTone) {
    // The selected Nuance is qualified with Nuances_M3k because both joined tables have a Nuance
    // column, which would make an unqualified reference ambiguous; the inner join keeps only
    // CTC_M3k rows with a match in Nuances_M3k.
    final String _sql = "SELECT Nuances_M3k.Nuance as nuance, Descrizione as descrizione, Alert as alert  FROM CTC_M3k INNER JOIN Nuances_M3k ON CTC_M3k.Nuance = Nuances_M3k.nuance WHERE Colore_Partenza=? and  Tono_Desiderato = ?";
    // Two placeholders, so the argument count is 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Position 1 is Colore_Partenza and position 2 is Tono_Desiderato, which here matches the Java
    // parameter order.
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row and gives an empty list.
    if (startingColor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startingColor);
    }
    _argIndex = 2;
    if (desiredTone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desiredTone);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches CTC_M3k and Nuances_M3k, the two tables of the join.
          _observer = new Observer("CTC_M3k", "Nuances_M3k") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The bound colour and tone are fixed for the life of this stream.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNuance = _cursor.getColumnIndexOrThrow("nuance");
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("descrizione");
          // Only three columns are selected, so only three lookups are done; asking here for a
          // column the SELECT omits, such as colore1, would throw.
          final int _cursorIndexOfAlert = _cursor.getColumnIndexOrThrow("alert");
          // Only nuance, descrizione and alert are set on each item; every other MixerResult field
          // keeps whatever the no-argument constructor gives it.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // The alert text is copied as read, null included.
            _item.setAlert(_tmpAlert);
            _result.add(_item);
          }
          // An empty list means no CTC_M3k row matched both the colour and the tone, or none of
          // the matches joined.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the two-argument statement when this stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same query shape as getNuancesCT but over TSTC_M3k; a nuance value it emits is the joined
   * Nuance, so it can be passed to getResultsNectarTSTC, which reads the same table.
   */
  @Override
  public LiveData<List<MixerResult>> getNuancesTST(final String startingColor,
      final String desiredTone) {
    // The table name TSTC_M3k appears in the FROM and ON clauses and again in the observer below;
    // all three must change together.
    final String _sql = "SELECT Nuances_M3k.Nuance as nuance, Descrizione as descrizione, Alert as alert  FROM TSTC_M3k INNER JOIN Nuances_M3k ON TSTC_M3k.Nuance = Nuances_M3k.nuance WHERE Colore_Partenza=? and  Tono_Desiderato = ?";
    // Two placeholders, so the argument count is 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Position 1 is Colore_Partenza and position 2 is Tono_Desiderato.
    int _argIndex = 1;
    if (startingColor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startingColor);
    }
    _argIndex = 2;
    if (desiredTone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desiredTone);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches TSTC_M3k and Nuances_M3k, so an edit to either table re-runs this list.
          _observer = new Observer("TSTC_M3k", "Nuances_M3k") {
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
          // Empty when nothing matches; never null.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // Alert is the third and last field set; the recipe fields are left unset by this
            // query.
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
        // Releases the two-argument statement when this stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same query shape as getNuancesCT but over BCIC_M3k; its nuance values can be passed to
   * getResultsNectarBCIC, which reads the same table.
   */
  @Override
  public LiveData<List<MixerResult>> getNuancesBCI(final String startingColor,
      final String desiredTone) {
    // BCIC_M3k is named in the FROM and ON clauses and in the observer below, and must stay
    // consistent in all three.
    final String _sql = "SELECT Nuances_M3k.Nuance as nuance, Descrizione as descrizione, Alert as alert  FROM BCIC_M3k INNER JOIN Nuances_M3k ON BCIC_M3k.Nuance = Nuances_M3k.nuance WHERE Colore_Partenza=? and  Tono_Desiderato = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Position 1 is the starting colour and position 2 the desired tone; a null in either binds
    // NULL and yields an empty list.
    int _argIndex = 1;
    if (startingColor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startingColor);
    }
    _argIndex = 2;
    if (desiredTone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desiredTone);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches BCIC_M3k and Nuances_M3k.
          _observer = new Observer("BCIC_M3k", "Nuances_M3k") {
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
          // Empty when nothing matches; never null.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // Only nuance, descrizione and alert are filled in.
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
        // Releases the two-argument statement when this stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits the full recipe rows in CTC_M3k for one nuance, in the same MixerResult shape as
   * getResultsMK3, so one display path can handle both.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarCTC(final String nuance) {
    // Nectar and quantita_Nectar are aliased to colore4 and quantita4, so in these results the
    // fourth colour slot holds the Nectar values instead of a colore_4 column; the WHERE names
    // CTC_M3k.Nuance, which the join makes equal to the Nuances_M3k side.
    final String _sql = "SELECT Nuances_M3k.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM CTC_M3k INNER JOIN Nuances_M3k ON CTC_M3k.Nuance = Nuances_M3k.nuance WHERE CTC_M3k.Nuance = ?";
    // One placeholder, the nuance, so the argument count is 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nuance binds NULL and matches no row, giving an empty list.
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches CTC_M3k and Nuances_M3k, so recipe edits or nuance description edits both
          // refresh the result.
          _observer = new Observer("CTC_M3k", "Nuances_M3k") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The nuance bound at call time is reused on every recompute.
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
          // The colore4 lookup finds the aliased Nectar column, not a colore_4 column.
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          // Several rows may come back for one nuance, one per matching CTC_M3k row; none gives an
          // empty list.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // colore4 and quantita4 receive the Nectar name and its quantity from the aliases
            // above.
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
          // Each compute returns a new list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the one-argument statement when this stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same recipe lookup as getResultsNectarCTC, but over CTM_M3k.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarCTM(final String nuance) {
    // CTM_M3k appears in the FROM, ON and WHERE clauses and in the observer; all must stay in
    // step, or the stream will read one table and refresh on another.
    final String _sql = "SELECT Nuances_M3k.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM CTM_M3k INNER JOIN Nuances_M3k ON CTM_M3k.Nuance = Nuances_M3k.nuance WHERE CTM_M3k.Nuance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Position 1 takes the nuance; null yields an empty list.
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches CTM_M3k and Nuances_M3k.
          _observer = new Observer("CTM_M3k", "Nuances_M3k") {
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
          // Resolves to the aliased Nectar column, as in the other recipe queries.
          final int _cursorIndexOfColore4 = _cursor.getColumnIndexOrThrow("colore4");
          final int _cursorIndexOfQuantita4 = _cursor.getColumnIndexOrThrow("quantita4");
          final int _cursorIndexOfVolOxPercOx = _cursor.getColumnIndexOrThrow("volOxPercOx");
          final int _cursorIndexOfQuantitaOx = _cursor.getColumnIndexOrThrow("quantitaOx");
          final int _cursorIndexOfTempoPosa = _cursor.getColumnIndexOrThrow("tempoPosa");
          // Empty when the nuance has no row in CTM_M3k; never null.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // The fourth slot is filled from Nectar here as well.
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
        // Releases the one-argument statement when this stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same recipe lookup as getResultsNectarCTC, but over CTL_M3k.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarCTL(final String nuance) {
    // CTL_M3k is named in the FROM, ON and WHERE clauses and must match the observer below.
    final String _sql = "SELECT Nuances_M3k.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM CTL_M3k INNER JOIN Nuances_M3k ON CTL_M3k.Nuance = Nuances_M3k.nuance WHERE CTL_M3k.Nuance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Position 1 takes the nuance; null binds NULL and yields an empty list.
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches CTL_M3k and Nuances_M3k.
          _observer = new Observer("CTL_M3k", "Nuances_M3k") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound nuance is queried on every recompute.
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
          // Empty when the nuance has no row in CTL_M3k.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // colore4 and quantita4 carry the Nectar values.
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
        // Releases the one-argument statement when this stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same recipe lookup as getResultsNectarCTC, but over TSTC_M3k, the table getNuancesTST lists
   * nuances from.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarTSTC(final String nuance) {
    // TSTC_M3k is named in the FROM, ON and WHERE clauses and must match the observer below.
    final String _sql = "SELECT Nuances_M3k.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM TSTC_M3k INNER JOIN Nuances_M3k ON TSTC_M3k.Nuance = Nuances_M3k.nuance WHERE TSTC_M3k.Nuance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Position 1 takes the nuance; null yields an empty list.
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches TSTC_M3k and Nuances_M3k, the same pair watched by getNuancesTST.
          _observer = new Observer("TSTC_M3k", "Nuances_M3k") {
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
          // Empty when the nuance has no row in TSTC_M3k.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // colore4 and quantita4 carry the Nectar values.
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
        // Releases the one-argument statement when this stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same recipe lookup as getResultsNectarCTC, but over TSTM_M3k.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarTSTM(final String nuance) {
    // TSTM_M3k is named in the FROM, ON and WHERE clauses and must match the observer below.
    final String _sql = "SELECT Nuances_M3k.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM TSTM_M3k INNER JOIN Nuances_M3k ON TSTM_M3k.Nuance = Nuances_M3k.nuance WHERE TSTM_M3k.Nuance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Position 1 takes the nuance; null yields an empty list.
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches TSTM_M3k and Nuances_M3k.
          _observer = new Observer("TSTM_M3k", "Nuances_M3k") {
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
          // Empty when the nuance has no row in TSTM_M3k.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // colore4 and quantita4 carry the Nectar values.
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
        // Releases the one-argument statement when this stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same recipe lookup as getResultsNectarCTC, but over TSTL_M3k.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarTSTL(final String nuance) {
    // TSTL_M3k is named in the FROM, ON and WHERE clauses and must match the observer below.
    final String _sql = "SELECT Nuances_M3k.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM TSTL_M3k INNER JOIN Nuances_M3k ON TSTL_M3k.Nuance = Nuances_M3k.nuance WHERE TSTL_M3k.Nuance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Position 1 takes the nuance; null yields an empty list.
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches TSTL_M3k and Nuances_M3k.
          _observer = new Observer("TSTL_M3k", "Nuances_M3k") {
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
          // Empty when the nuance has no row in TSTL_M3k.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // colore4 and quantita4 carry the Nectar values.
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
        // Releases the one-argument statement when this stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same recipe lookup as getResultsNectarCTC, but over BCIC_M3k, the table getNuancesBCI lists
   * nuances from.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarBCIC(final String nuance) {
    // BCIC_M3k is named in the FROM, ON and WHERE clauses and must match the observer below.
    final String _sql = "SELECT Nuances_M3k.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM BCIC_M3k INNER JOIN Nuances_M3k ON BCIC_M3k.Nuance = Nuances_M3k.nuance WHERE BCIC_M3k.Nuance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Position 1 takes the nuance; null yields an empty list.
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches BCIC_M3k and Nuances_M3k, the same pair watched by getNuancesBCI.
          _observer = new Observer("BCIC_M3k", "Nuances_M3k") {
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
          // Empty when the nuance has no row in BCIC_M3k.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // colore4 and quantita4 carry the Nectar values.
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
        // Releases the one-argument statement when this stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same recipe lookup as getResultsNectarCTC, but over BCIM_M3k.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarBCIM(final String nuance) {
    // BCIM_M3k is named in the FROM, ON and WHERE clauses and must match the observer below.
    final String _sql = "SELECT Nuances_M3k.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM BCIM_M3k INNER JOIN Nuances_M3k ON BCIM_M3k.Nuance = Nuances_M3k.nuance WHERE BCIM_M3k.Nuance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Position 1 takes the nuance; null yields an empty list.
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches BCIM_M3k and Nuances_M3k.
          _observer = new Observer("BCIM_M3k", "Nuances_M3k") {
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
          // Empty when the nuance has no row in BCIM_M3k.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // colore4 and quantita4 carry the Nectar values.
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
        // Releases the one-argument statement when this stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same recipe lookup as getResultsNectarCTC, but over BCIL_M3k.
   */
  @Override
  public LiveData<List<MixerResult>> getResultsNectarBCIL(final String nuance) {
    // BCIL_M3k is named in the FROM, ON and WHERE clauses and must match the observer below.
    final String _sql = "SELECT Nuances_M3k.Nuance as nuance, Descrizione as descrizione, colore_1 as colore1, quantita_1 as quantita1, colore_2 as colore2, quantita_2 as quantita2,  colore_3 as colore3, quantita_3 as quantita3, Nectar as colore4, quantita_Nectar as quantita4, Vol_ox_perc_ox as volOxPercOx, quantita_ox as quantitaOx, tempo_posa as tempoPosa FROM BCIL_M3k INNER JOIN Nuances_M3k ON BCIL_M3k.Nuance = Nuances_M3k.nuance WHERE BCIL_M3k.Nuance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Position 1 takes the nuance; null yields an empty list.
    int _argIndex = 1;
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<List<MixerResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MixerResult> compute() {
        if (_observer == null) {
          // Watches BCIL_M3k and Nuances_M3k.
          _observer = new Observer("BCIL_M3k", "Nuances_M3k") {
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
          // Empty when the nuance has no row in BCIL_M3k.
          final List<MixerResult> _result = new ArrayList<MixerResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // colore4 and quantita4 carry the Nectar values.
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
          // Each compute returns a new list, built in SQLite's row order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the one-argument statement when this last stream is collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
