package sm.eleven.sensus.domain.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

import sm.eleven.sensus.domain.table.Bang;
import sm.eleven.sensus.domain.table.Fluo;
import sm.eleven.sensus.domain.table.Pastel;

/**
 * Reads the three palettes of the direct colour mixer. Each call runs its query on the calling
 * thread.
 */
public class DirectColorMixerModel extends AndroidViewModel {

    private AppDatabase db;

    public DirectColorMixerModel(Application application) {
        super(application);
        db = AppDatabase.get(getApplication());
    }

    public List<Pastel> getPaster() {
        return db.directColorMixerDao().getPastel();
    }

    public List<Bang> getBang() {
        return db.directColorMixerDao().getBang();
    }

    public List<Fluo> getFluo() {
        return db.directColorMixerDao().getFluo();
    }
}
