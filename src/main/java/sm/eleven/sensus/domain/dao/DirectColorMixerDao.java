package sm.eleven.sensus.domain.dao;

import java.util.List;

import sm.eleven.sensus.domain.table.Bang;
import sm.eleven.sensus.domain.table.Fluo;
import sm.eleven.sensus.domain.table.Pastel;

/**
 * Reads the three palettes of the direct colour mixer on the calling thread, in ID order.
 */
public interface DirectColorMixerDao {

    List<Pastel> getPastel();

    List<Bang> getBang();

    List<Fluo> getFluo();
}
