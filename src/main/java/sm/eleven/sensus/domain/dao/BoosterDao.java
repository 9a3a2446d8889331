package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import sm.eleven.sensus.domain.table.Booster;

/**
 * Reads the Booster table. getBoosters and getByDescription run on the calling thread.
 */
public interface BoosterDao {

    LiveData<List<Booster>> getAll();

    LiveData<Booster> getById(Integer id);

    List<Booster> getBoosters();

    Booster getByDescription(String description);
}
