package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import sm.eleven.sensus.domain.table.Nuance;

/**
 * Looks up a Giulietta nuance of the Nuances_Giulietta table by its code.
 */
public interface NuanceGiuliettaDao {

    LiveData<Nuance> getById(String nuance);
}
