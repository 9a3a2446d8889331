package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.table.Color;

/**
 * Every method returns LiveData, so callers get their rows by observing the result, not as a
 * return value on the calling thread.
 */
public interface ColorGiuliettaDao extends NectarDao {

    LiveData<List<Color>> getAll();

    LiveData<Color> getById(final String color);

    /**
     * whitePercent is a boxed Integer, so callers can pass null here, unlike a primitive parameter.
     */
    LiveData<List<MixerResult>> getResultsGiulietta(final String startColor, String desiredTone, final Integer whitePercent);

    /**
     * The nuance lookups take two codes, while the Nectar lookups of NectarDao take a
     * single nuance.
     */
    LiveData<List<MixerResult>> getNuancesBCI(final String startColor, String desiredTone);

    LiveData<List<MixerResult>> getNuancesCT(final String startColor, String desiredTone);

    LiveData<List<MixerResult>> getNuancesTST(final String startColor, String desiredTone);
}
