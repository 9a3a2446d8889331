package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import sm.eleven.sensus.domain.table.Inestetismo;

/**
 * Reads the Inestetismo table. getAllSync (in ID order) and getByDescription run on the calling
 * thread.
 */
public interface InestetismoDao {

    LiveData<List<Inestetismo>> getAll();

    LiveData<Inestetismo> getById(final Integer id);

    List<Inestetismo> getAllSync();

    Inestetismo getByDescription(final String description);
}
