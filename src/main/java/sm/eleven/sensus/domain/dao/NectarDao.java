package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import sm.eleven.sensus.domain.MixerResult;

/**
 * The CT, TST and BCI nectar mixes of a nuance for short (C), medium (M) and long (L) hair, which
 * every brand's colour DAO has.
 */
public interface NectarDao {

    LiveData<List<MixerResult>> getResultsNectarCTC(String nuance);

    LiveData<List<MixerResult>> getResultsNectarCTM(String nuance);

    LiveData<List<MixerResult>> getResultsNectarCTL(String nuance);

    LiveData<List<MixerResult>> getResultsNectarTSTC(String nuance);

    LiveData<List<MixerResult>> getResultsNectarTSTM(String nuance);

    LiveData<List<MixerResult>> getResultsNectarTSTL(String nuance);

    LiveData<List<MixerResult>> getResultsNectarBCIC(String nuance);

    LiveData<List<MixerResult>> getResultsNectarBCIM(String nuance);

    LiveData<List<MixerResult>> getResultsNectarBCIL(String nuance);
}
