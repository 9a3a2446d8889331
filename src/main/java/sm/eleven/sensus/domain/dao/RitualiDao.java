package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import sm.eleven.sensus.domain.table.Rituali;

/**
 * Reads one ritual of the Rituali table by its id.
 */
public interface RitualiDao {

    LiveData<Rituali> getById(int id);
}
