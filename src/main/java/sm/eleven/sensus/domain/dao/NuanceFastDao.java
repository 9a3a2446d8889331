package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import sm.eleven.sensus.domain.table.Nuance;

/**
 * Looks up a fast colour nuance of the Nuances_Fast table by its code.
 */
public interface NuanceFastDao {

    LiveData<Nuance> getById(String nuance);
}
