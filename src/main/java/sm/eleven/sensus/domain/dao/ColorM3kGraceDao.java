package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.table.Color;

/**
 * The M3k Grace colour mixer: colours, mixes by gray level, and the CT, TST and BCI nectar
 * mixes for short, medium and long hair.
 */
public interface ColorM3kGraceDao extends NectarDao {

    LiveData<List<Color>> getAll();

    LiveData<Color> getById(String color);

    LiveData<List<MixerResult>> getResultsMK3(String col, String tono, Integer white);

    LiveData<List<MixerResult>> getNuancesCT(String col, String tono);

    LiveData<List<MixerResult>> getNuancesTST(String col, String tono);

    LiveData<List<MixerResult>> getNuancesBCI(String col, String tono);
}
