/*
 * Holds the mixer choices in plain fields and turns each query into a call on one service's DAO of
 * the single AppDatabase instance. The choice fields are only stored and returned here: nothing
 * checks or saves them, so they last as long as this ViewModel. Query methods build a new LiveData
 * on every call, except the two contents getters, which keep their first result. The nectar
 * lookups of four services share one private dispatcher over NectarDao, which picks the table from
 * the sub-service and the hair length.
 */
package sm.eleven.sensus.domain.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.dao.NectarDao;
import sm.eleven.sensus.domain.table.Color;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.table.Nuance;

/**
 * Holds the choices of the colour mixer screens (starting colour, desired colour, gray level,
 * chosen result, nectar length, quantity and nuance) and reads the colours, mixes and nuances of
 * each service: Mc2 ("c"), Giulietta ("g"), M3k ("m"), M3k Grace ("l") and Fast ("intensa",
 * "morbida").
 */
public class MixerViewModel extends AndroidViewModel {

    /**
     * Obtained once in the constructor from AppDatabase.get; every query below goes through it.
     */
    private AppDatabase db;
    /**
     * Kept by getContents, so every caller observes the same LiveData instead of starting a new
     * query each time.
     */
    private LiveData<List<Content>> contents;
    /**
     * Filled by the first getContentsSync call, which reads on the calling thread; later calls
     * return that same list without reading again, so rows changed afterwards are not seen.
     */
    private List<Content> contentsSync;
    private String startingColor;
    private String desiredColor;
    /**
     * Boxed, so it stays null until a screen sets it; the result queries take it as an Integer as
     * well.
     */
    private Integer grayLevel;
    private Integer currentPosition;
    private int lunghezza;
    private int quantitaProdotto;
    private String currentNuance;

    public MixerViewModel(Application application) {
        super(application);
        db = AppDatabase.get(getApplication());
    }

    public LiveData<List<Content>> getContents() {
        if (contents == null) {
            contents = db.contentDao().getContents();
        }
        return contents;
    }

    public List<Content> getContentsSync() {
        if (contentsSync == null) {
            contentsSync = db.contentDao().getContentsSync();
        }
        return contentsSync;
    }

    public LiveData<List<Color>> getColors() {
        return db.colorDao().getAll();
    }

    /**
     * The Fast DAO gives the start and desired pickers two separate queries, while the other
     * services here expose one colour list.
     */
    public LiveData<List<Color>> getColorsFastStart() {
        return db.colorFastDao().getStart();
    }

    public LiveData<List<Color>> getColorsFastDesired() {
        return db.colorFastDao().getDesired();
    }

    public String getStartingColor() {
        return startingColor;
    }

    public void setStartingColor(String startingColor) {
        this.startingColor = startingColor;
    }

    public String getDesiredColor() {
        return desiredColor;
    }

    public void setDesiredColor(String desiredColor) {
        this.desiredColor = desiredColor;
    }

    public Integer getGrayLevel() {
        return grayLevel;
    }

    public void setGrayLevel(Integer grayLevel) {
        this.grayLevel = grayLevel;
    }

    public Integer getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(Integer currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * 0, 1 or 2 for short, medium or long hair: it picks the C, M or L nectar table.
     */
    public int getLunghezza() {
        return lunghezza;
    }

    public void setLunghezza(int lunghezza) {
        this.lunghezza = lunghezza;
    }

    public int getQuantitaProdotto() {
        return quantitaProdotto;
    }

    public void setQuantitaProdotto(int quantitaProdotto) {
        this.quantitaProdotto = quantitaProdotto;
    }

    public String getCurrentNuance() {
        return currentNuance;
    }

    public void setCurrentNuance(String currentNuance) {
        this.currentNuance = currentNuance;
    }

    /**
     * The mixes for a starting colour, a desired colour and a gray level. Each call gives a new
     * LiveData built from the arguments.
     */
    public LiveData<List<MixerResult>> getResults(String start, String desired, Integer gray) {
        return db.colorDao().getResults(start, desired, gray);
    }

    public LiveData<List<MixerResult>> getResultsGiulietta(String start, String desired, Integer gray) {
        return db.colorGiuliettaDao().getResultsGiulietta(start, desired, gray);
    }

    public LiveData<List<MixerResult>> getResultsM3K(String start, String desired, Integer gray) {
        return db.colorM3kDao().getResultsMK3(start, desired, gray);
    }

    /**
     * The Grace DAO exposes its query under the same getResultsMK3 name as the M3k DAO; which
     * table is read depends only on the DAO called.
     */
    public LiveData<List<MixerResult>> getResultsM3KGrace(String start, String desired, Integer gray) {
        return db.colorM3kGraceDao().getResultsMK3(start, desired, gray);
    }

    /**
     * Fast has two variants, intensa and morbida, both read from the one Fast DAO.
     */
    public LiveData<List<MixerResult>> getResultsFastIntensa(String start, String desired, Integer gray) {
        return db.colorFastDao().getResultsIntensa(start, desired, gray);
    }

    public LiveData<List<MixerResult>> getResultsFastMorbida(String start, String desired, Integer gray) {
        return db.colorFastDao().getResultsMorbida(start, desired, gray);
    }

    /**
     * Nuance queries take no gray level; CT, TST and BCI match the sub-services "ct", "tst" and
     * "bci" that Mc2ServiceMixerActivity joins to the service code to choose among these methods.
     */
    public LiveData<List<MixerResult>> getNuanceCT(String start, String desired) {
        return db.colorDao().getNuancesCT(start, desired);
    }

    public LiveData<List<MixerResult>> getNuanceTST(String start, String desired) {
        return db.colorDao().getNuancesTST(start, desired);
    }

    public LiveData<List<MixerResult>> getNuanceBCI(String start, String desired) {
        return db.colorDao().getNuancesBCI(start, desired);
    }

    public LiveData<List<MixerResult>> getGiuliettaNuanceCT(String start, String desired) {
        return db.colorGiuliettaDao().getNuancesCT(start, desired);
    }

    public LiveData<List<MixerResult>> getGiuliettaNuanceTST(String start, String desired) {
        return db.colorGiuliettaDao().getNuancesTST(start, desired);
    }

    public LiveData<List<MixerResult>> getGiuliettaNuanceBCI(String start, String desired) {
        return db.colorGiuliettaDao().getNuancesBCI(start, desired);
    }

    public LiveData<List<MixerResult>> getM3kGraceNuanceCT(String start, String desired) {
        return db.colorM3kGraceDao().getNuancesCT(start, desired);
    }

    public LiveData<List<MixerResult>> getM3kGraceNuanceTST(String start, String desired) {
        return db.colorM3kGraceDao().getNuancesTST(start, desired);
    }

    public LiveData<List<MixerResult>> getM3kGraceNuanceBCI(String start, String desired) {
        return db.colorM3kGraceDao().getNuancesBCI(start, desired);
    }

    public LiveData<List<MixerResult>> getM3kNuanceCT(String start, String desired) {
        return db.colorM3kDao().getNuancesCT(start, desired);
    }

    public LiveData<List<MixerResult>> getM3kNuanceTST(String start, String desired) {
        return db.colorM3kDao().getNuancesTST(start, desired);
    }

    public LiveData<List<MixerResult>> getM3kNuanceBCI(String start, String desired) {
        return db.colorM3kDao().getNuancesBCI(start, desired);
    }

    public LiveData<List<MixerResult>> getResultsNectar(String subService, int lunghezza,
            String nuance) {
        // Each public nectar getter only picks its service's DAO; all of them share the switch
        // below, where the DAO is seen as NectarDao.
        return getResultsNectar(db.colorDao(), subService, lunghezza, nuance);
    }

    public LiveData<List<MixerResult>> getGiuliettaResultsNectar(String subService, int lunghezza,
            String nuance) {
        return getResultsNectar(db.colorGiuliettaDao(), subService, lunghezza, nuance);
    }

    public LiveData<List<MixerResult>> getM3kGraceResultsNectar(String subService, int lunghezza,
            String nuance) {
        return getResultsNectar(db.colorM3kGraceDao(), subService, lunghezza, nuance);
    }

    public LiveData<List<MixerResult>> getM3kResultsNectar(String subService, int lunghezza,
            String nuance) {
        return getResultsNectar(db.colorM3kDao(), subService, lunghezza, nuance);
    }

    /**
     * The nectar mix of a nuance for a sub-service ("ct", "tst" or "bci") and a hair length (0, 1
     * or 2 for the C, M and L tables).
     */
    private static LiveData<List<MixerResult>> getResultsNectar(NectarDao dao, String subService,
            int lunghezza, String nuance) {
        // Joining the two keys gives one string to switch on: subService "tst" with length 1 gives
        // "tst1", the TST table for M. A null subService becomes "null0" and so reaches the
        // default.
        switch (subService + lunghezza) {
            case "ct0": return dao.getResultsNectarCTC(nuance);
            case "ct1": return dao.getResultsNectarCTM(nuance);
            case "ct2": return dao.getResultsNectarCTL(nuance);
            case "tst0": return dao.getResultsNectarTSTC(nuance);
            case "tst1": return dao.getResultsNectarTSTM(nuance);
            case "tst2": return dao.getResultsNectarTSTL(nuance);
            case "bci0": return dao.getResultsNectarBCIC(nuance);
            case "bci1": return dao.getResultsNectarBCIM(nuance);
            case "bci2": return dao.getResultsNectarBCIL(nuance);
            default:
                // Any other sub-service, or a length outside 0 to 2, throws with a message such as
                // "tst 3", so callers must pass a valid pair.
                throw new IllegalArgumentException(subService + " " + lunghezza);
        }
    }

    /**
     * The nuance with the given code, or null in the LiveData when there is none.
     */
    public LiveData<Nuance> getNuance(String nuance) {
        return db.nuanceDao().getById(nuance);
    }

    public LiveData<Nuance> getNuanceGiuli(String nuance) {
        return db.nuanceGiuliettaDao().getById(nuance);
    }

    public LiveData<Nuance> getNuanceFast(String nuance) {
        return db.nuanceFastDao().getById(nuance);
    }

    public LiveData<Nuance> getNuanceM3k(String nuance) {
        return db.nuanceMK3Dao().getById(nuance);
    }
}
