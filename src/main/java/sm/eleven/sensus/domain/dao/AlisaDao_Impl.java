package sm.eleven.sensus.domain.dao;

import androidx.room.RoomDatabase;

/**
 * AlisaDao has no queries, so this only keeps the database it belongs to.
 */
public final class AlisaDao_Impl implements AlisaDao {
  private final RoomDatabase __db;

  public AlisaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
