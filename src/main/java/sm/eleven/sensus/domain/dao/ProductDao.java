package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import sm.eleven.sensus.domain.IlluminaResult;
import sm.eleven.sensus.domain.table.Product;

/**
 * Reads the Prodotti table and the recipes (Ricette) that match a hair diagnosis with no, one or
 * two imperfections.
 */
public interface ProductDao {

    LiveData<List<Product>> getAll();

    LiveData<Product> findById(Integer id);

    Product getByDescription(String description);

    LiveData<List<IlluminaResult>> getResults(Integer spessore, Integer texture,
            Integer condizione, Integer trattamento);

    LiveData<List<IlluminaResult>> getResults1(Integer spessore, Integer texture,
            Integer condizione, Integer trattamento, String inestetismo1);

    LiveData<List<IlluminaResult>> getResults2(Integer spessore, Integer texture,
            Integer condizione, Integer trattamento, String inestetismo1, String inestetismo2);

    List<Product> getProdotti();
}
