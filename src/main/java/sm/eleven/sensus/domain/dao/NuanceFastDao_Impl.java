/*
 * Looks up one fast colour nuance by its code and exposes its description as a LiveData. The code
 * is bound into a pooled statement when getById is called, and that statement is reused for every
 * recompute. Recomputes run on the query executor and are triggered by tracker reports on
 * Nuances_Fast. The statement is released only when the computable is finalized.
 */
package sm.eleven.sensus.domain.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Set;

import sm.eleven.sensus.domain.table.Nuance;

/**
 * Reads the Nuances_Fast table. The LiveData runs its query again whenever the table changes.
 */
@SuppressWarnings("unchecked")
public final class NuanceFastDao_Impl implements NuanceFastDao {
  /**
   * Provides the executor, the invalidation tracker and the cursor used below.
   */
  private final RoomDatabase __db;

  public NuanceFastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<Nuance> getById(final String nuance) {
    final String _sql = "SELECT * FROM Nuances_Fast WHERE Nuance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Parameter positions in SQLite start at 1.
    int _argIndex = 1;
    // A null code binds SQL NULL, which matches no row, so the LiveData then emits null.
    if (nuance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuance);
    }
    return new ComputableLiveData<Nuance>(__db.getQueryExecutor()) {
      // Kept in a field because the invalidation tracker holds observers only weakly.
      private InvalidationTracker.Observer _observer;

      @Override
      protected Nuance compute() {
        // Creates and registers the observer on the first compute, so it is added once per
        // LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Nuances_Fast") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Fails with an exception if Descrizione is not a column of the table.
          final int _cursorIndexOfDescrizione = _cursor.getColumnIndexOrThrow("Descrizione");
          final Nuance _result;
          // With no matching row the LiveData emits null.
          if(_cursor.moveToFirst()) {
            // Only the first row the cursor returns is used if the code appears more than once.
            _result = new Nuance();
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
        // Returns the statement to the shared pool; this happens only at finalization, since every
        // recompute reuses the statement.
        _statement.release();
      }
    }.getLiveData();
  }
}
