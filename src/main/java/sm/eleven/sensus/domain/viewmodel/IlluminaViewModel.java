/*
 * Keeps one user's choices across the recommendation screens and reads the matching data from
 * AppDatabase. Lookup lists and the contents LiveData are loaded on the first getter call and
 * cached for the view model's lifetime. The selected ids (spessore, texture, condizione,
 * trattamento, inestetismi) go straight into productDao result queries. The checked products and
 * boosters instead become AND clauses in raw SQL built by buildQuery and buildDetailQuery, which
 * fromProdottiDao runs through SimpleSQLiteQuery. The clear methods reset groups of this state.
 */
package sm.eleven.sensus.domain.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.domain.IlluminaResult;
import sm.eleven.sensus.domain.ProductResult;
import sm.eleven.sensus.domain.TrattamentoProd;
import sm.eleven.sensus.domain.table.Booster;
import sm.eleven.sensus.domain.table.Condizione;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.table.Inestetismo;
import sm.eleven.sensus.domain.table.Product;
import sm.eleven.sensus.domain.table.Rituali;
import sm.eleven.sensus.domain.table.Spessore;
import sm.eleven.sensus.domain.table.Texture;
import sm.eleven.sensus.domain.table.Trattamento;

/**
 * Shared state for the illumina flow, held as an AndroidViewModel so it outlives configuration
 * changes of its owner; all reads go through the AppDatabase obtained in the constructor.
 */
public class IlluminaViewModel extends AndroidViewModel {

    private static final String TAG = IlluminaViewModel.class.getName();

    /**
     * Lookup caches stay null until their getter first runs; after that the same list is returned,
     * so later database changes are not seen.
     */
    private List<Spessore> spessori;
    private List<Texture> textures;
    private List<Condizione> condizioni;
    private List<Trattamento> trattamenti;
    private List<Inestetismo> inestetismi;
    private List<Product> products;
    private List<Booster> boosters;
    private AppDatabase db;
    private LiveData<List<Content>> contents;
    /**
     * Each checked product or booster adds one AND clause to buildQuery and buildDetailQuery, so
     * more checks narrow the results.
     */
    private List<Product> checkedProducts;
    private List<Booster> checkedBoosters;
    /**
     * Descriptions of missing items, which getMissingProduct and getMissingBooster can resolve
     * back to rows.
     */
    private List<String> missingProducts;
    private List<String> missingBoosters;
    private List<Content> contentsSync;
    private IlluminaResult currentIlluminaResult;
    LiveData<List<IlluminaResult>> results;
    /**
     * A value of -1 means nothing is selected; getResults passes -1 to the DAO as is, while
     * getResults1 and getResults2 turn -1 inestetismo values into an empty string.
     */
    private Integer currentSpessore = -1;
    private Integer currentTexture = -1;
    private Integer currentCondizione = -1;
    private Integer currentTrattamento = -1;
    private Integer currentInestetismo = -1;
    private Integer currentInestetismo2 = -1;
    /**
     * Formatted into the WHERE clause of buildDetailQuery with %s, so a null id becomes the text
     * null in the SQL.
     */
    private String mRitualId;
    private List<TrattamentoProd> prodResults;
    /**
     * Raw SQL for getProdResults(); while it is null that method returns an empty list without
     * querying.
     */
    private String mQuery;


    private ProductResult mMissingProductsResult;
    /**
     * -1 means no ritual position is chosen; clearCurrentRitualId restores it.
     */
    private int currentRitualPosition = -1;


    /**
     * The four lists start empty rather than null, so buildQuery and buildDetailQuery can loop
     * over them with no null checks.
     */
    public IlluminaViewModel(Application application) {
        super(application);
        db = AppDatabase.get(getApplication());
        checkedProducts = new ArrayList<>();
        checkedBoosters = new ArrayList<>();
        missingProducts = new ArrayList<>();
        missingBoosters = new ArrayList<>();
    }

    /**
     * Creates the LiveData once; later calls return the same instance, so observers keep one query
     * source.
     */
    public LiveData<List<Content>> getContents(){
        if (contents == null) {
            contents = db.contentDao().getContents();
        }
        return contents;
    }

    public List<Spessore> getSpessori(){
        if(spessori==null) {
            spessori = db.spessoreDao().getAllSync();
        }
        return spessori;
    }

    public List<Texture> getTextures() {
        if(textures==null) {
            textures = db.textureDao().getAllSync();
        }
        return textures;
    }

    public List<Condizione> getCondizioni() {
        if(condizioni==null) {
            condizioni = db.condizioneDao().getAllSync();
        }
        return condizioni;
    }

    public List<Trattamento> getTrattamenti() {
        if(trattamenti==null) {
            trattamenti = db.trattamentoDao().getAllSync();
        }
        return trattamenti;

    }

    public List<Inestetismo> getInestetismi() {
        if(inestetismi==null) {
            inestetismi = db.inestetismoDao().getAllSync();
        }
        return inestetismi;
    }

    public List<Content> getContentsSync(){
        if(contentsSync==null) {
            contentsSync = db.contentDao().getContentsSync();
        }
        return contentsSync;

    }

    /**
     * Filters on the four base ids only; any inestetismo choice is ignored here.
     */
    public LiveData<List<IlluminaResult>> getResults() {
        return db.productDao().getResults(currentSpessore, currentTexture, currentCondizione, currentTrattamento);
    }

    public LiveData<List<IlluminaResult>> getResults1() {
        // An inestetismo of 7 is sent as "7" and -1 as ""; the comparison unboxes the Integer, so
        // a null value set through the setter throws NullPointerException.
        return db.productDao().getResults1(currentSpessore, currentTexture, currentCondizione, currentTrattamento, (currentInestetismo == -1?"":currentInestetismo.toString()));
    }

    public LiveData<List<IlluminaResult>> getResults2() {
        // Same conversion as getResults1, applied to both inestetismo ids.
        return db.productDao().getResults2(currentSpessore, currentTexture, currentCondizione, currentTrattamento, (currentInestetismo == -1?"":currentInestetismo.toString()), (currentInestetismo2 == -1?"":currentInestetismo2.toString()));
    }

    public LiveData<Rituali> getRituale(int id) {
        return db.ritualiDao().getById(id);
    }

    public List<Product> getProducts() {
        if(products==null) {
            products = db.productDao().getProdotti();
        }
        return products;
    }

    public List<Booster> getBoosters() {
        if(boosters==null) {
            boosters = db.boosterDao().getBoosters();
        }
        return boosters;
    }

    public String getRitualId() {
        return mRitualId;
    }

    public void setRitualId(String mRitualId) {
        this.mRitualId = mRitualId;
    }

    /**
     * Runs the given SQL text as is; no arguments are bound, so any values must already be inside
     * the string.
     */
    public List<TrattamentoProd> getProdResults(String query) {
        return db.fromProdottiDao().getFromPorodotti(new SimpleSQLiteQuery(query));
    }

    /**
     * Uses the query stored by setQuery; clearQuery or clearAll makes this return a new empty
     * list.
     */
    public List<TrattamentoProd> getProdResults(){
        if(mQuery!=null) {
            return db.fromProdottiDao().getFromPorodotti(new SimpleSQLiteQuery(mQuery));
        }
        return new ArrayList<>();
    }

    /**
     * Depends on mRitualId and the current checked lists, so set them before calling.
     */
    public List<ProductResult> getRitualDetails(){
        return db.fromProdottiDao().getProductResults(new SimpleSQLiteQuery(buildDetailQuery(mRitualId)));
    }

    public List<Product> getCheckedProducts() {
        return checkedProducts;
    }

    public void setCheckedProducts(List<Product> checkedProducts) {
        this.checkedProducts = checkedProducts;
    }

    public List<Booster> getCheckedBoosters() {
        return checkedBoosters;
    }

    public void setCheckedBoosters(List<Booster> checkedBoosters) {
        this.checkedBoosters = checkedBoosters;
    }

    public List<String> getMissingProducts() {
        return missingProducts;
    }

    public void setMissingProducts(List<String> missingProducts) {
        this.missingProducts = missingProducts;
    }

    public List<String> getMissingBoosters() {
        return missingBoosters;
    }

    public void setMissingBoosters(List<String> missingBoosters) {
        this.missingBoosters = missingBoosters;
    }

    public IlluminaResult getCurrentIlluminaResult() {
        return currentIlluminaResult;
    }

    public void setCurrentIlluminaResult(IlluminaResult currentIlluminaResult) {
        this.currentIlluminaResult = currentIlluminaResult;
    }

    /**
     * Counts recipes per ritual as totale. INNER JOINs need prodotto_1, prodotto_2 and the ritual
     * to match rows, while boosters and the leave-in product may be absent. "where 1" is always
     * true so each filter can start with "and". With products 3 and 5 checked, a recipe must hold
     * 3 in one of its three product slots and also 5; with nothing checked, every recipe is
     * counted.
     */
    public String buildQuery() {
        String query = "SELECT rituali.descrizione as descrizione, rituali.id as id, COUNT(*) as totale FROM Prodotti prodA " +
                "INNER JOIN Ricette ric ON prodA.id = ric.prodotto_1 " +
                "INNER JOIN Prodotti prodB ON prodB.id = ric.prodotto_2 " +
                "LEFT JOIN Booster boostA ON boostA.id = ric.booster_1 " +
                "LEFT JOIN Booster boostB ON boostB.id = ric.booster_2 " +
                "LEFT JOIN Prodotti prodC ON prodC.id = ric.prodotto_3_leave_in " +
                "INNER JOIN Rituali ON ric.rituale = Rituali.ID " +
                "where 1 ";

        for (Product p:checkedProducts) {
            // Writes each checked product's description to the debug log.
            Log.d(TAG, p.getDescription());
            query += String.format("and (prodotto_1 =%s or prodotto_2 =%s or prodotto_3_leave_in =%s)", p.getId(), p.getId(), p.getId());
        }
        for (Booster b:checkedBoosters) {
            // A booster matches in either booster slot; the trailing space keeps the next clause
            // apart.
            query += String.format("and (booster_1 =%s or booster_2 =%s) ", b.getId(), b.getId());
        }
        // One row per ritual, so COUNT(*) gives the number of matching recipes for that ritual.
        query += "GROUP BY Rituale";
        return query;
    }

    /**
     * Returns the full recipe rows of one ritual with their products, boosters, quantities, lay
     * time and inestetismo descriptions, narrowed by the same product and booster filters as
     * buildQuery.
     */
    public String buildDetailQuery(String ritualId){
        String selectList = "SELECT spessore.id as spessore, condizione.id as condizione, texture.id as texture, trattamento.id as trattamento, inestetA.descrizione as inestetismo1, inestetB.descrizione as inestetismo2, prodA.descrizione as prodotto1, prodA.immagine as immagine1, ric.quantita_prod_1 as quantita1, prodB.descrizione as prodotto2,prodB.immagine as immagine2, ric.quantita_prod_2 as quantita2, boostA.descrizione as booster1,boostA.Immagine as imgBooster1, ric.quantita_booster_1 as qtBooster1, boostB.descrizione as booster2, boostB.Immagine as imgBooster2, ric.quantita_booster_2 as qtBooster2, prodC.descrizione as prodotto3, prodC.Immagine as immagine3, ric.quantita_prod_3 as quantita3, ric.minuti_posa_tratt as minutiPosa, rituali.descrizione as rituale, rituali.id FROM Prodotti prodA INNER JOIN Ricette ric ON prodA.id = ric.prodotto_1 INNER JOIN Prodotti prodB ON prodB.id = ric.prodotto_2 LEFT JOIN Booster boostA ON boostA.id = ric.booster_1 LEFT JOIN Booster boostB ON boostB.id = ric.booster_2 LEFT JOIN Prodotti prodC ON prodC.id = ric.prodotto_3_leave_in INNER JOIN Rituali ON ric.rituale = Rituali.ID INNER JOIN Condizione on ric.condizione = condizione.id INNER JOIN spessore on ric.spessore = spessore.id INNER JOIN texture on ric.texture = texture.id INNER JOIN trattamento on ric.trattamento = trattamento.id LEFT JOIN Inestetismo inestetA ON inestetA.id = ric.inestetismo_1 LEFT JOIN Inestetismo inestetB ON inestetB.id = ric.inestetismo_2 WHERE rituali.id = %s ";

        // Formatting happens before the filters are appended, so the one %s in selectList is the
        // ritual id; ritualId "4" gives "WHERE rituali.id = 4 ".
        String query = String.format(selectList, ritualId);

        // Same per-product and per-booster clauses as buildQuery, so a ritual's detail shows only
        // the recipes that matched its count.
        for (Product p:checkedProducts) {
            query += String.format("and (prodotto_1 =%s or prodotto_2 =%s or prodotto_3_leave_in =%s)", p.getId(), p.getId(), p.getId());
        }
        for (Booster b:checkedBoosters) {
            query += String.format("and (booster_1 =%s or booster_2 =%s) ", b.getId(), b.getId());
        }
        return query;
    }

    /**
     * New lists are assigned rather than cleared, so a list obtained earlier from the getter keeps
     * its items.
     */
    public void clearProducts() {
        checkedProducts = new ArrayList<>();
        checkedBoosters = new ArrayList<>();
    }

    public void clearQuery() {
        mQuery = null;
    }

    public void clearMissingProducts() {
        missingProducts = new ArrayList<>();
        missingBoosters = new ArrayList<>();
    }

    /**
     * Resets only the position; mRitualId stays as it is.
     */
    public void clearCurrentRitualId() {
        currentRitualPosition = -1;
    }

    public void clearProductResult() {
        mMissingProductsResult = null;
    }

    /**
     * Resets checked items, missing items, the missing-products result and the stored query; the
     * current ids, ritual id, ritual position and currentIlluminaResult remain.
     */
    public void clearAll() {
        clearProducts();
        clearMissingProducts();
        clearProductResult();
        clearQuery();
    }

    public String getQuery() {
        return mQuery;
    }

    public void setQuery(String mQuery) {
        this.mQuery = mQuery;
    }



    /**
     * Looks the product up by its description text, such as one taken from missingProducts.
     */
    public Product getMissingProduct(String productDescr) {
        return  db.productDao().getByDescription(productDescr);
    }

    /**
     * Booster counterpart of getMissingProduct, matched by description.
     */
    public Booster getMissingBooster(String boosterDescr) {
        return db.boosterDao().getByDescription(boosterDescr);
    }


    public Integer getCurrentSpessore() {
        return currentSpessore;
    }

    public void setCurrentSpessore(Integer currentSpessore) {
        this.currentSpessore = currentSpessore;
    }

    public Integer getCurrentTexture() {
        return currentTexture;
    }

    public void setCurrentTexture(Integer currentTexture) {
        this.currentTexture = currentTexture;
    }

    public Integer getCurrentCondizione() {
        return currentCondizione;
    }

    public void setCurrentCondizione(Integer currentCondizione) {
        this.currentCondizione = currentCondizione;
    }

    public Integer getCurrentTrattamento() {
        return currentTrattamento;
    }

    public void setCurrentTrattamento(Integer currentTrattamento) {
        this.currentTrattamento = currentTrattamento;
    }

    public Integer getCurrentInestetismo() {
        return currentInestetismo;
    }

    public void setCurrentInestetismo(Integer currentInestetismo) {
        this.currentInestetismo = currentInestetismo;
    }

    public Integer getCurrentInestetismo2() {
        return currentInestetismo2;
    }

    public void setCurrentInestetismo2(Integer currentInestetismo2) {
        this.currentInestetismo2 = currentInestetismo2;
    }

    public ProductResult getMissingProductsResult() {
        return mMissingProductsResult;
    }

    public void setMissingProductsResult(ProductResult mMissingProductsResult) {
        this.mMissingProductsResult = mMissingProductsResult;
    }

    /**
     * Finds an inestetismo by its description, as with the missing product and booster lookups.
     */
    public Inestetismo getInesteByDescription(String s) {
        return db.inestetismoDao().getByDescription(s);
    }

    public int getCurrentRitualPosition() {
        return currentRitualPosition;
    }

    /**
     * Kept apart from mRitualId; only clearCurrentRitualId sets it back to -1.
     */
    public void setCurrentRitualPosition(int currentRitualPosition) {
        this.currentRitualPosition = currentRitualPosition;
    }
}
