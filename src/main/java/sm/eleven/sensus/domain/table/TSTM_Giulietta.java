/*
 * Maps the Room table TSTM_Giulietta with the same sixteen fields as TSTM, one object per row.
 * Room fills each private field through its setter and reads it through its getter, and none of
 * these accessors validate or convert values. Every column except the integer id is stored and
 * returned as text, including the three quantity fields, the nectar and oxidant amounts and the
 * processing time.
 */
package sm.eleven.sensus.domain.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The explicit tableName ties this class to the TSTM_Giulietta table; entities with the same field
 * set stay apart because their table names differ.
 */
@Entity(tableName = "TSTM_Giulietta")
public class TSTM_Giulietta {
    /**
     * Primary key of the table; as a boxed Integer it holds null on a newly built object until
     * setId is called.
     */
    @PrimaryKey
    private Integer id;
    private String nuance;
    private String nectar;
    private String TonoDesiderato;
    private String PossibiliNuance;
    /**
     * Three numbered colour slots, each followed by its Quantita field, so a caller reading a
     * recipe must use the same index for colour and quantity.
     */
    private String Colore1;
    private String Quantita1;
    private String Colore2;
    private String Quantita2;
    private String Colore3;
    private String Quantita3;
    /**
     * Nectar and oxidant amounts are kept in their own columns, apart from the three colour
     * quantities.
     */
    private String QuantitaNectar;
    private String VolOxPercOx;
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
