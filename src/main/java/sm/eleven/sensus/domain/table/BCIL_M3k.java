/*
 * Keeps one record of an Integer id and fifteen String fields, read and written through one getter
 * and one setter per field with no validation or conversion. The class declares no constructor, so
 * a new instance has every field null until set. No accessor depends on another, so the order of
 * setter calls is free and each getter reports the last stored reference.
 */
package sm.eleven.sensus.domain.table;

public class BCIL_M3k {

    /**
     * Integer instead of int, so an id never assigned is null rather than 0.
     */
    private Integer id;
    private String nuance;

    private String nectar;
    private String TonoDesiderato;
    private String PossibiliNuance;

    /**
     * Colore1 to Colore3 and Quantita1 to Quantita3 are unrelated fields to the class; nothing
     * pairs them or makes slots fill in sequence, so any subset may be null.
     */
    private String Colore1;
    private String Quantita1;

    private String Colore2;
    private String Quantita2;

    private String Colore3;
    private String Quantita3;
    private String QuantitaNectar;

    private String VolOxPercOx;
    /**
     * The getter and setter carry this spelling, so the property is exposed as qauntitaOx and a
     * rename has to change all three together.
     */
    private String QauntitaOx;
    private String TempoPosa;

    private String ColorePartenza;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public String getNuance() {
        return nuance;
    }

    public void setNuance(String nuance) {
        this.nuance = nuance;
    }

    public String getNectar() {
        return nectar;
    }

    public void setNectar(String nectar) {
        this.nectar = nectar;
    }

    public String getTonoDesiderato() {
        return TonoDesiderato;
    }

    /**
     * Relies on the parameter differing from the field only in case; with identical names the
     * assignment would target the parameter and leave the field unchanged.
     */
    public void setTonoDesiderato(String tonoDesiderato) {
        TonoDesiderato = tonoDesiderato;
    }

    public String getPossibiliNuance() {
        return PossibiliNuance;
    }

    public void setPossibiliNuance(String possibiliNuance) {
        PossibiliNuance = possibiliNuance;
    }

    public String getColore1() {
        return Colore1;
    }

    public void setColore1(String colore1) {
        Colore1 = colore1;
    }

    public String getQuantita1() {
        return Quantita1;
    }

    public void setQuantita1(String quantita1) {
        Quantita1 = quantita1;
    }

    public String getColore2() {
        return Colore2;
    }

    public void setColore2(String colore2) {
        Colore2 = colore2;
    }

    public String getQuantita2() {
        return Quantita2;
    }

    public void setQuantita2(String quantita2) {
        Quantita2 = quantita2;
    }

    public String getColore3() {
        return Colore3;
    }

    public void setColore3(String colore3) {
        Colore3 = colore3;
    }

    public String getQuantita3() {
        return Quantita3;
    }

    public void setQuantita3(String quantita3) {
        Quantita3 = quantita3;
    }

    public String getQuantitaNectar() {
        return QuantitaNectar;
    }

    public void setQuantitaNectar(String quantitaNectar) {
        QuantitaNectar = quantitaNectar;
    }

    public String getVolOxPercOx() {
        return VolOxPercOx;
    }

    public void setVolOxPercOx(String volOxPercOx) {
        VolOxPercOx = volOxPercOx;
    }

    public String getQauntitaOx() {
        return QauntitaOx;
    }

    public void setQauntitaOx(String qauntitaOx) {
        QauntitaOx = qauntitaOx;
    }

    public String getTempoPosa() {
        return TempoPosa;
    }

    public void setColorePartenza(String colorePartenza) {
        ColorePartenza = colorePartenza;
    }

    public String getColorePartenza() {
        return ColorePartenza;
    }

    public void setTempoPosa(String tempoPosa) {
        TempoPosa = tempoPosa;
    }
}
