package sm.eleven.sensus.domain.table;

/**
 * A row of a Nuances_ table, looked up by its nuance code to name the colours of a mix.
 */
public class Nuance {
    private String descrizione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }
}
