/*
 * Carries one saved mixer recipe between the app and the mixer-configurations calls, and presents
 * it to the saved list through SensusListItem. The MixerService value records which mixer produced
 * the recipe. getConfigItems and getConfigDescription build the list text from the colours and the
 * nuance. id has no setter, and quantitaProdotto stays 0 when it is never set.
 */
package sm.eleven.sensus.api;

/**
 * A saved mixer recipe: the service it came from, the colours and gray level (plain mixers) or
 * the product quantity (services with a variant), and the chosen nuance.
 */
public class MixerConfiguration implements SensusListItem {

    /**
     * Each base mixer (MC2, GIULIETTA, M3K, M3K_GRACE) appears plain and in _COLORE, _TONO and
     * _BAGNO_COLORE forms. FAST_INTENSA and FAST_MORBIDA cover the fast mixer's two mixes, and
     * PRODOTTO is the tag Configuration reports for a diagnosis.
     */
    public enum MixerService {
        MC2, MC2_COLORE, MC2_TONO, MC2_BAGNO_COLORE,
        GIULIETTA, GIULIETTA_COLORE, GIULIETTA_TONO, GIULIETTA_BAGNO_COLORE,
        M3K, M3K_COLORE, M3K_TONO, M3K_BAGNO_COLORE,
        M3K_GRACE, M3K_GRACE_COLORE, M3K_GRACE_TONO, M3K_GRACE_BAGNO_COLORE,
        /**
         * Gson matches enum constants by name by default, so renaming a constant stops recipes
         * stored under the old name from being read.
         */
        FAST_INTENSA, FAST_MORBIDA, PRODOTTO
    }

    private Long id;
    private String name;
    private String date;
    private MixerService mixerService;
    private String coloreDesiderato;
    private String colorePartenza;
    /**
     * The gray level is text, as the colours are.
     */
    private String livelloGrigio;
    private String nuanceSelezionata;
    /**
     * A primitive int, so 0 stands for both "not set" and a real zero quantity.
     */
    private int quantitaProdotto;

    public Long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public MixerService getMixerService() {
        return mixerService;
    }

    public void setMixerService(MixerService mixerService) {
        this.mixerService = mixerService;
    }

    public String getColoreDesiderato() {
        return coloreDesiderato;
    }

    public void setColoreDesiderato(String coloreDesiderato) {
        this.coloreDesiderato = coloreDesiderato;
    }

    public String getColorePartenza() {
        return colorePartenza;
    }

    public void setColorePartenza(String colorePartenza) {
        this.colorePartenza = colorePartenza;
    }

    public String getLivelloGrigio() {
        return livelloGrigio;
    }

    public void setLivelloGrigio(String livelloGrigio) {
        this.livelloGrigio = livelloGrigio;
    }

    public String getNuanceSelezionata() {
        return nuanceSelezionata;
    }

    public void setNuanceSelezionata(String nuanceSelezionata) {
        this.nuanceSelezionata = nuanceSelezionata;
    }

    public int getQuantitaProdotto() {
        return quantitaProdotto;
    }

    public void setQuantitaProdotto(int quantitaProdotto) {
        this.quantitaProdotto = quantitaProdotto;
    }

    @Override
    public String getConfigName() {
        return name;
    }

    @Override
    public String getConfigDate() {
        return date;
    }

    @Override
    public String getConfigDescription() {
        return nuanceSelezionata;
    }

    @Override
    public MixerService getConfigService() {
        return mixerService;
    }

    /**
     * The nuance, after the starting and desired colours when the recipe has them.
     */
    @Override
    public String getConfigItems() {
        // Only colorePartenza is tested. Example: starting "5", desired "7", nuance "N" gives "5 >
        // 7, N"; with no starting colour the result is just "N".
        if (colorePartenza == null) return nuanceSelezionata;
        return colorePartenza + " > " + coloreDesiderato + ", " + nuanceSelezionata;
    }
}
