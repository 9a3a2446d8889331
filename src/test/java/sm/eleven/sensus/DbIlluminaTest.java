/*
 * Tests IlluminaViewModel against the app's database. A task executor installed before each test
 * runs Room and LiveData work on the calling thread and reports being the main thread, so a
 * query's value is ready as soon as it is observed. Tests check texts and choice lists by
 * position, the ritual found for a diagnosis with no, one or two imperfections, and the product
 * search built from checked products and boosters. Selectors are set with diagnose() before
 * reading results, and checked items are added before buildQuery().
 */
package sm.eleven.sensus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sm.eleven.sensus.domain.IlluminaResult;
import sm.eleven.sensus.domain.TrattamentoProd;
import sm.eleven.sensus.domain.table.Product;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;

/** The database as IlluminaViewModel reads it (data: src/main/sql/sensus.sql). */
@RunWith(RobolectricTestRunner.class)
public class DbIlluminaTest {

    private IlluminaViewModel vm;

    @Before
    public void setUp() {
        // Room's LiveData queries run on the calling thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            // Disk work and main-thread posts both run inline, so a query and its value update
            // finish inside the call that started them.
            @Override public void executeOnDiskIO(Runnable r) { r.run(); }
            @Override public void postToMainThread(Runnable r) { r.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        vm = new IlluminaViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // A null delegate returns ArchTaskExecutor to its default executor.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static List<String> rituals(LiveData<List<IlluminaResult>> data) {
        // Room LiveData runs its query only while observed; the empty observer starts it, and the
        // inline executor fills getValue() before the next line.
        data.observeForever(v -> { });
        List<String> names = new ArrayList<>();
        for (IlluminaResult r : data.getValue()) names.add(r.getRituale());
        return names;
    }

    /**
     * Sets all six selectors; -1 means no imperfection, as the diagnosis test uses it.
     */
    private void diagnose(int spessore, int texture, int condizione, int trattamento, int i1, int i2) {
        vm.setCurrentSpessore(spessore);
        vm.setCurrentTexture(texture);
        vm.setCurrentCondizione(condizione);
        vm.setCurrentTrattamento(trattamento);
        vm.setCurrentInestetismo(i1);
        vm.setCurrentInestetismo2(i2);
    }

    @Test
    public void textsAndChoicesComeBackByPosition() {
        // The content table has 202 rows; row 17 is the "Hair:" label.
        assertEquals(202, vm.getContentsSync().size());
        assertEquals("Hair:", vm.getContentsSync().get(17).getText());
        // The lists are indexed from 0 while choices are numbered from 1, hence "3 - 1".
        assertEquals("Fine", vm.getSpessori().get(3 - 1).getDescrizione());
        assertEquals("Curly", vm.getTextures().get(3 - 1).getDescrizione());
        assertEquals("Dry", vm.getCondizioni().get(2 - 1).getDescrizione());
        assertEquals("Highlighted", vm.getTrattamenti().get(3 - 1).getDescrizione());
        assertEquals("Split ends", vm.getInestetismi().get(11 - 1).getDescrizione());
    }

    @Test
    public void diagnosisGivesItsRitualForNoneOneOrTwoImperfections() {
        diagnose(1, 1, 1, 1, -1, -1);
        assertEquals(Arrays.asList("Purity ritual"), rituals(vm.getResults()));
        diagnose(1, 1, 1, 1, 4, -1);
        assertEquals(Arrays.asList("Radiance ritual"), rituals(vm.getResults1()));
        // The two imperfections match a recipe in either order.
        diagnose(1, 1, 1, 1, 11, 4);
        assertEquals(Arrays.asList("Reconstruction ritual"), rituals(vm.getResults2()));
        // Thickness 3 with the other choices at 1 has no ritual, so the list is empty.
        diagnose(3, 1, 1, 1, -1, -1);
        assertTrue(rituals(vm.getResults()).isEmpty());
    }

    @Test
    public void productSearchFindsTheRitualsUsingTheChosenProducts() {
        // Checks only the product described as "Cleansing shampoo".
        for (Product p : vm.getProducts())
            if (p.getDescription().equals("Cleansing shampoo")) vm.getCheckedProducts().add(p);
        // The query is built from the checked items and must be set again after every change to
        // them.
        vm.setQuery(vm.buildQuery());
        List<String> found = new ArrayList<>();
        for (TrattamentoProd t : vm.getProdResults()) found.add(t.getDescrizione() + " " + t.getTotale());
        // Each result is the ritual name followed by its total, e.g. "Purity ritual 2".
        assertEquals(Arrays.asList("Purity ritual 2", "Reconstruction ritual 3"), found);

        // Adding the first booster narrows the search until no ritual matches.
        vm.getCheckedBoosters().add(vm.getBoosters().get(0));
        vm.setQuery(vm.buildQuery());
        assertTrue(vm.getProdResults().isEmpty());
    }
}
