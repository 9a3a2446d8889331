package sm.eleven.sensus.domain;

/**
 * A ritual found by the product search: its id (as text), its name and the number of its recipes
 * that use every chosen product.
 */
public class TrattamentoProd {
    private String id;
    private String descrizione;
    private String totale;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getTotale() {
        return totale;
    }

    public void setTotale(String totale) {
        this.totale = totale;
    }
}
