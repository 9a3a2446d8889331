/*
 * Carries one booster row as plain fields. getDescription, getImage and getScheda answer
 * ProductOrBooster, so a booster and a product can sit in one list and be drawn by the same code.
 */
package sm.eleven.sensus.domain.table;

import sm.eleven.sensus.domain.interfaces.ProductOrBooster;

/**
 * A row of the Booster table. It keeps Object's equals, so the checked-booster lists compare
 * the cached instances.
 */
public class Booster implements ProductOrBooster {
    /**
     * Boxed, so it reads null until set; unboxing a null id into an int throws
     * NullPointerException.
     */
    private Integer id;
    private String description;
    private String image;
    private String scheda;
    /**
     * Set through its setter but read by no getter in this class, like quantita.
     */
    private float prezzo;
    private int quantita;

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
}
