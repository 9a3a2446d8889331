/*
 * Carries one product row as plain fields. The three @Override getters answer ProductOrBooster, so
 * products and boosters share one list and one way of being shown.
 */
package sm.eleven.sensus.domain.table;

import sm.eleven.sensus.domain.interfaces.ProductOrBooster;

/**
 * A row of the Prodotti table. It keeps Object's equals, so the checked-product lists compare
 * the cached instances.
 */
public class Product implements ProductOrBooster {
    /**
     * Boxed, so it reads null until set; unboxing a null id into an int throws
     * NullPointerException.
     */
    private Integer id;
    private String description;
    private String image;
    private String scheda;
    /**
     * prezzo, quantita and pressione have setters but no getters in this class, so callers can
     * fill them and cannot read them back.
     */
    private float prezzo;
    private int quantita;
    private float pressione;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String getScheda() {
        return scheda;
    }

    public void setScheda(String scheda) {
        this.scheda = scheda;
    }

    public void setPrezzo(float prezzo) {
        this.prezzo = prezzo;
    }

    public void setQuantita(int quantita) {
        this.quantita = quantita;
    }

    public void setPressione(float pressione) {
        this.pressione = pressione;
    }
}
