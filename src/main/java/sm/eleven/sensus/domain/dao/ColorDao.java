package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.table.Color;

/**
 * The Mc2 colour mixer: colours, mixes by gray level, and the CT, TST and BCI nectar mixes
 * for short, medium and long hair.
 */
public interface ColorDao extends NectarDao {

    LiveData<List<Color>> getAll();

    LiveData<Color> getById(String color);

    LiveData<List<MixerResult>> getResults(String colorePartenza, String tonoDesiderato, Integer percBianchi);

    LiveData<List<MixerResult>> getNuancesCT(String colorePartenza, String tonoDesiderato);

    LiveData<List<MixerResult>> getNuancesTST(String colorePartenza, String tonoDesiderato);

    LiveData<List<MixerResult>> getNuancesBCI(String colorePartenza, String tonoDesiderato);
}
