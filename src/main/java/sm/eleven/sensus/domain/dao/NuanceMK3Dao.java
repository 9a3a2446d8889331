package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import sm.eleven.sensus.domain.table.Nuance;

/**
 * Looks up a M3k nuance of the Nuances_M3k table by its code.
 */
public interface NuanceMK3Dao {

    LiveData<Nuance> getById(String nuance);
}
