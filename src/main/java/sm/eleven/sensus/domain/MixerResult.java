/*
 * Holds a colour-mix recipe as text: a nuance and description, up to four colour and quantity
 * pairs, oxidant strength and quantity, pose time and an alert message. Every value is a String
 * kept exactly as set, with no parsing or validation, and unset slots stay null. Only accessors
 * and a toString act on the data.
 */
package sm.eleven.sensus.domain;

public class MixerResult {

    private String nuance;
    private String descrizione;

    /**
     * The four colour slots are independent; nothing requires them to be filled in order, and an
     * unused colour or quantity simply stays null.
     */
    private String colore1;
    private String quantita1;
    private String colore2;
    private String quantita2;
    private String colore3;
    private String quantita3;
    private String colore4;
    private String quantita4;

    /**
     * volOxPercOx is one string; the class never splits or checks it, so any combined format a
     * caller stores passes through unchanged.
     */
    private String volOxPercOx;
    private String quantitaOx;
    private String tempoPosa;

    private String alert;


    public String getNuance() {
        return nuance;
    }

    public void setNuance(String nuance) {
        this.nuance = nuance;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getColore1() {
        return colore1;
    }

    public void setColore1(String colore1) {
        this.colore1 = colore1;
    }

    public String getQuantita1() {
        return quantita1;
    }

    public void setQuantita1(String quantita1) {
        this.quantita1 = quantita1;
    }

    public String getColore2() {
        return colore2;
    }

    public void setColore2(String colore2) {
        this.colore2 = colore2;
    }

    public String getQuantita2() {
        return quantita2;
    }

    public void setQuantita2(String quantita2) {
        this.quantita2 = quantita2;
    }

    public String getColore3() {
        return colore3;
    }

    public void setColore3(String colore3) {
        this.colore3 = colore3;
    }

    public String getQuantita3() {
        return quantita3;
    }

    public void setQuantita3(String quantita3) {
        this.quantita3 = quantita3;
    }

    public String getColore4() {
        return colore4;
    }

    public void setColore4(String colore4) {
        this.colore4 = colore4;
    }

    public String getQuantita4() {
        return quantita4;
    }

    public void setQuantita4(String quantita4) {
        this.quantita4 = quantita4;
    }

    public String getVolOxPercOx() {
        return volOxPercOx;
    }

    public void setVolOxPercOx(String volOxPercOx) {
        this.volOxPercOx = volOxPercOx;
    }

    public String getQuantitaOx() {
        return quantitaOx;
    }

    public void setQuantitaOx(String quantitaOx) {
        this.quantitaOx = quantitaOx;
    }

    public String getTempoPosa() {
        return tempoPosa;
    }

    public void setTempoPosa(String tempoPosa) {
        this.tempoPosa = tempoPosa;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    /**
     * Prints every field in declaration order except alert, which never appears in this output;
     * add it here if logs need it.
     */
    @Override
    public String toString() {
        return "MixerResult{" +
                "nuance='" + nuance + '\'' +
                ", descrizione='" + descrizione + '\'' +
                ", colore1='" + colore1 + '\'' +
                ", quantita1='" + quantita1 + '\'' +
                ", colore2='" + colore2 + '\'' +
                ", quantita2='" + quantita2 + '\'' +
                ", colore3='" + colore3 + '\'' +
                ", quantita3='" + quantita3 + '\'' +
                ", colore4='" + colore4 + '\'' +
                ", quantita4='" + quantita4 + '\'' +
                ", volOxPercOx='" + volOxPercOx + '\'' +
                ", quantitaOx='" + quantitaOx + '\'' +
                ", tempoPosa='" + tempoPosa + '\'' +
                '}';
    }
}
