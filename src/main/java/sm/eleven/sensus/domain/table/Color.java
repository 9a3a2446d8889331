package sm.eleven.sensus.domain.table;

/**
 * A row of the Colors table, shared by every colour mixer: the colour code and its name.
 */
public class Color {
    private String color;
    private String descrizione;
    private String ID;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
