package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import sm.eleven.sensus.domain.table.Condizione;

/**
 * Reads the Condizione table. getAllSync runs on the calling thread, in ID order.
 */
public interface CondizioneDao {

    LiveData<List<Condizione>> getAll();

    LiveData<Condizione> getById(final Integer id);

    List<Condizione> getAllSync();
}
