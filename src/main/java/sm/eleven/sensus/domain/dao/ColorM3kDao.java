package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.table.Color;

/**
 * Every method returns LiveData, so callers get their rows by observing the result, not as a
 * return value on the calling thread.
 */
public interface ColorM3kDao extends NectarDao {

    LiveData<List<Color>> getAll();

    LiveData<Color> getById(final String id);

    /**
     * intorno is a boxed Integer, so callers can pass null here, unlike a primitive parameter.
     */
    LiveData<List<MixerResult>> getResultsMK3(final String s, String t, final Integer intorno);

    /**
     * The nuance lookups take two codes, while the Nectar lookups below take a single key.
     */
    LiveData<List<MixerResult>> getNuancesBCI(final String cod1, String cod2);

    LiveData<List<MixerResult>> getNuancesCT(final String cod1, String cod2);

    LiveData<List<MixerResult>> getNuancesTST(final String cod1, String cod2);

    LiveData<List<MixerResult>> getResultsNectarBCIC(final String key);

    LiveData<List<MixerResult>> getResultsNectarBCIL(final String key);

    LiveData<List<MixerResult>> getResultsNectarBCIM(final String key);

    LiveData<List<MixerResult>> getResultsNectarCTC(final String key);

    LiveData<List<MixerResult>> getResultsNectarCTL(final String key);

    LiveData<List<MixerResult>> getResultsNectarCTM(final String key);

    LiveData<List<MixerResult>> getResultsNectarTSTC(final String key);

    LiveData<List<MixerResult>> getResultsNectarTSTL(final String key);

    LiveData<List<MixerResult>> getResultsNectarTSTM(final String key);
}
