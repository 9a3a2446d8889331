/*
 * Loads the SequenzaDisegni value of one ritual by its ID and exposes it as a LiveData. The ID is
 * bound once into a pooled statement. Each change to Rituali reported by the invalidation tracker
 * reruns that statement on the query executor. An unknown ID produces a null value rather than an
 * exception.
 */
package sm.eleven.sensus.domain.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Set;

import sm.eleven.sensus.domain.table.Rituali;

/**
 * Reads one ritual of the Rituali table. The LiveData runs its query again whenever the table
 * changes.
 */
@SuppressWarnings("unchecked")
public final class RitualiDao_Impl implements RitualiDao {
  /**
   * Supplies the executor, the invalidation tracker and the cursor.
   */
  private final RoomDatabase __db;

  public RitualiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<Rituali> getById(final int id) {
    final String _sql = "SELECT * FROM Rituali WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int ID is widened to a long for binding; since it is a primitive, no null case arises
    // here.
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<Rituali>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds its observers weakly.
      private InvalidationTracker.Observer _observer;

      @Override
      protected Rituali compute() {
        // Registered once, on the first compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Rituali") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Throws if the table lacks the SequenzaDisegni column.
          final int _cursorIndexOfSequenzaDisegni = _cursor.getColumnIndexOrThrow("SequenzaDisegni");
          final Rituali _result;
          // With no matching row the LiveData emits null.
          if(_cursor.moveToFirst()) {
            // Only SequenzaDisegni is copied, so the other fields of the Rituali object keep their
            // defaults.
            _result = new Rituali();
            final String _tmpSequenzaDisegni;
            _tmpSequenzaDisegni = _cursor.getString(_cursorIndexOfSequenzaDisegni);
            _result.setSequenzaDisegni(_tmpSequenzaDisegni);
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
        // Runs only when the computable is finalized, because every recompute reuses the bound
        // statement.
        _statement.release();
      }
    }.getLiveData();
  }
}
