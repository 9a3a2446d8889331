package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.table.Color;

/**
 * The fast colour mixer: its starting and desired colours and its intense and soft mixes.
 */
public interface ColorFastDao {

    LiveData<List<Color>> getStart();

    LiveData<List<Color>> getDesired();

    LiveData<Color> getById(String color);

    LiveData<List<MixerResult>> getResultsIntensa(String color, String tone, Integer white);

    LiveData<List<MixerResult>> getResultsMorbida(String color, String tone, Integer white);
}
