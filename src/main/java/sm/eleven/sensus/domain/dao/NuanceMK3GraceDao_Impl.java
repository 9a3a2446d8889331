package sm.eleven.sensus.domain.dao;

import androidx.room.RoomDatabase;

/**
 * NuanceMK3GraceDao has no queries, so this only keeps the database it belongs to.
 */
public final class NuanceMK3GraceDao_Impl implements NuanceMK3GraceDao {
  private final RoomDatabase __db;

  public NuanceMK3GraceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
