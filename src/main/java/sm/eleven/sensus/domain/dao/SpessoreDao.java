package sm.eleven.sensus.domain.dao;

import java.util.List;

import sm.eleven.sensus.domain.table.Spessore;

/**
 * Reads the Spessore table on the calling thread, in ID order.
 */
public interface SpessoreDao {

    List<Spessore> getAllSync();
}
