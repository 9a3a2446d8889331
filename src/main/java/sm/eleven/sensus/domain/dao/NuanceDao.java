package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import sm.eleven.sensus.domain.table.Nuance;

/**
 * Looks up a Mc2 nuance of the Nuances_Mc2 table by its code.
 */
public interface NuanceDao {

    LiveData<Nuance> getById(String nuance);
}
