package sm.eleven.sensus.domain.table;

/**
 * A row of the Spessore table. The lists are read in ID order, and callers find a row by
 * list.get(id - 1).
 */
public class Spessore {
    private Integer id;
    private String descrizione;

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }
}
