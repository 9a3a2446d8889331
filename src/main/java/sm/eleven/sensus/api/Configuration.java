/*
 * Carries one saved diagnosis between the app and the server's configurations calls, and presents
 * it to the saved list through SensusListItem. The setters fill it before saveConfiguration. id
 * has no setter, so it holds a value only on an object parsed from a server answer. The list shows
 * the name, the date, the ritual as description and the three product names as items. Every
 * diagnosis reports the PRODOTTO service, so it can share a list with mixer recipes.
 */
package sm.eleven.sensus.api;

/**
 * A saved diagnosis: the hair choices (1-based ids as strings; an imperfection not chosen stays
 * empty) and the products, boosters and ritual of its result.
 */
public class Configuration implements SensusListItem {

    /**
     * Boxed, so it stays null until set from a parsed answer. deleteConfiguration needs it.
     */
    private Long id;
    private String name;
    private String date;
    /**
     * The four hair choices are kept as text, not numbers, both when sent and when read back.
     */
    private String spessore;
    private String texture;
    private String condizione;
    private String trattamento;
    private String inestetismo1 = "";
    private String inestetismo2 = "";
    /**
     * Product n pairs with quantitaProdn. Names and quantities are all text.
     */
    private String prodotto1;
    private String prodotto2;
    private String prodotto3;
    private String quantitaProd1;
    private String quantitaProd2;
    private String quantitaProd3;
    /**
     * Booster n pairs with quantitaBoostern, in the same way as the products.
     */
    private String booster1;
    private String booster2;
    private String quantitaBooster1;
    private String quantitaBooster2;
    /**
     * The remaining result fields. The ritual also serves as the list description.
     */
    private String minutiPosa;
    private String rituale;

    public Long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSpessore() {
        return spessore;
    }

    public void setSpessore(String spessore) {
        this.spessore = spessore;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public String getCondizione() {
        return condizione;
    }

    public void setCondizione(String condizione) {
        this.condizione = condizione;
    }

    public String getTrattamento() {
        return trattamento;
    }

    public void setTrattamento(String trattamento) {
        this.trattamento = trattamento;
    }

    public String getInestetismo1() {
        return inestetismo1;
    }

    public void setInestetismo1(String inestetismo1) {
        this.inestetismo1 = inestetismo1;
    }

    public String getInestetismo2() {
        return inestetismo2;
    }

    public void setInestetismo2(String inestetismo2) {
        this.inestetismo2 = inestetismo2;
    }

    public void setProdotto1(String prodotto1) {
        this.prodotto1 = prodotto1;
    }

    public void setProdotto2(String prodotto2) {
        this.prodotto2 = prodotto2;
    }

    public void setProdotto3(String prodotto3) {
        this.prodotto3 = prodotto3;
    }

    public void setQuantitaProd1(String quantitaProd1) {
        this.quantitaProd1 = quantitaProd1;
    }

    public void setQuantitaProd2(String quantitaProd2) {
        this.quantitaProd2 = quantitaProd2;
    }

    public void setQuantitaProd3(String quantitaProd3) {
        this.quantitaProd3 = quantitaProd3;
    }

    public void setBooster1(String booster1) {
        this.booster1 = booster1;
    }

    public void setBooster2(String booster2) {
        this.booster2 = booster2;
    }

    public void setQuantitaBooster1(String quantitaBooster1) {
        this.quantitaBooster1 = quantitaBooster1;
    }

    public void setQuantitaBooster2(String quantitaBooster2) {
        this.quantitaBooster2 = quantitaBooster2;
    }

    public void setMinutiPosa(String minutiPosa) {
        this.minutiPosa = minutiPosa;
    }

    public void setRituale(String rituale) {
        this.rituale = rituale;
    }

    @Override
    public String getConfigName() {
        return name;
    }

    @Override
    public String getConfigDate() {
        return date;
    }

    /**
     * The ritual of the saved result.
     */
    @Override
    public String getConfigDescription() {
        return rituale;
    }

    /**
     * Diagnoses have no mixer service. PRODOTTO is the fixed tag that lets the saved list tell
     * them apart from mixer recipes.
     */
    @Override
    public MixerConfiguration.MixerService getConfigService() {
        return MixerConfiguration.MixerService.PRODOTTO;
    }

    @Override
    public String getConfigItems() {
        // Joins only the three product names with ", ", e.g. "A, B, C". Quantities and boosters
        // are left out of the list text.
        return prodotto1 + ", " + prodotto2 + ", " + prodotto3;
    }
}
