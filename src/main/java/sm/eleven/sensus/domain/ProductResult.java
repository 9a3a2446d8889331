/*
 * Carries a ritual recommendation: the ritual name, four integer scores (spessore, condizione,
 * texture, trattamento), two inestetismo labels, up to three products and two boosters with name,
 * image and quantity each, and the pose minutes. toIlluminaResult copies the product, booster,
 * pose and ritual fields into a new IlluminaResult, which then derives its shown-slot quantities
 * from them; the scores and inestetismo labels are not carried over. Values are stored as given
 * with no checks.
 */
package sm.eleven.sensus.domain;

public class ProductResult {

    private String rituale;

    /**
     * The four score fields are ints that default to 0 when unset, so a real 0 cannot be told
     * apart from a missing score.
     */
    private int spessore;
    private int condizione;
    private int texture;
    private int trattamento;
    /**
     * inestetismo1 and inestetismo2 are read only by their getters and toString; toIlluminaResult
     * drops them.
     */
    private String inestetismo1;
    private String inestetismo2;

    private String prodotto1;
    private String immagine1;
    private String quantita1;
    private String prodotto2;
    private String immagine2;
    private String quantita2;
    private String prodotto3;
    private String immagine3;
    private String quantita3;

    /**
     * Whether booster1, booster2 and prodotto3 are null passes unchanged into IlluminaResult,
     * where it decides which quantity fills the third to fifth shown slots.
     */
    private String booster1;
    private String imgBooster1;
    private String qtBooster1;

    private String booster2;
    private String imgBooster2;
    private String qtBooster2;

    private String minutiPosa;


    public String getRituale() {
        return rituale;
    }

    public void setRituale(String rituale) {
        this.rituale = rituale;
    }

    public int getSpessore() {
        return spessore;
    }

    public void setSpessore(int spessore) {
        this.spessore = spessore;
    }

    public int getCondizione() {
        return condizione;
    }

    public void setCondizione(int condizione) {
        this.condizione = condizione;
    }

    public int getTexture() {
        return texture;
    }

    public void setTexture(int texture) {
        this.texture = texture;
    }

    public int getTrattamento() {
        return trattamento;
    }

    public void setTrattamento(int trattamento) {
        this.trattamento = trattamento;
    }

    public String getInestetismo1() {
        return inestetismo1;
    }

    public void setInestetismo1(String inestetismo1) {
        this.inestetismo1 = inestetismo1;
    }

    public String getInestetismo2() {
        return inestetismo2;
    }

    public void setInestetismo2(String inestetismo2) {
        this.inestetismo2 = inestetismo2;
    }

    public String getProdotto1() {
        return prodotto1;
    }

    public void setProdotto1(String prodotto1) {
        this.prodotto1 = prodotto1;
    }

    public String getImmagine1() {
        return immagine1;
    }

    public void setImmagine1(String immagine1) {
        this.immagine1 = immagine1;
    }

    public String getQuantita1() {
        return quantita1;
    }

    public void setQuantita1(String quantita1) {
        this.quantita1 = quantita1;
    }

    public String getProdotto2() {
        return prodotto2;
    }

    public void setProdotto2(String prodotto2) {
        this.prodotto2 = prodotto2;
    }

    public String getImmagine2() {
        return immagine2;
    }

    public void setImmagine2(String immagine2) {
        this.immagine2 = immagine2;
    }

    public String getQuantita2() {
        return quantita2;
    }

    public void setQuantita2(String quantita2) {
        this.quantita2 = quantita2;
    }

    public String getProdotto3() {
        return prodotto3;
    }

    public void setProdotto3(String prodotto3) {
        this.prodotto3 = prodotto3;
    }

    public String getImmagine3() {
        return immagine3;
    }

    public void setImmagine3(String immagine3) {
        this.immagine3 = immagine3;
    }

    public String getQuantita3() {
        return quantita3;
    }

    public void setQuantita3(String quantita3) {
        this.quantita3 = quantita3;
    }

    public String getBooster1() {
        return booster1;
    }

    public void setBooster1(String booster1) {
        this.booster1 = booster1;
    }

    public String getImgBooster1() {
        return imgBooster1;
    }

    public void setImgBooster1(String imgBooster1) {
        this.imgBooster1 = imgBooster1;
    }

    public String getQtBooster1() {
        return qtBooster1;
    }

    public void setQtBooster1(String qtBooster1) {
        this.qtBooster1 = qtBooster1;
    }

    public String getBooster2() {
        return booster2;
    }

    public void setBooster2(String booster2) {
        this.booster2 = booster2;
    }

    public String getImgBooster2() {
        return imgBooster2;
    }

    public void setImgBooster2(String imgBooster2) {
        this.imgBooster2 = imgBooster2;
    }

    public String getQtBooster2() {
        return qtBooster2;
    }

    public void setQtBooster2(String qtBooster2) {
        this.qtBooster2 = qtBooster2;
    }

    public String getMinutiPosa() {
        return minutiPosa;
    }

    public void setMinutiPosa(String minutiPosa) {
        this.minutiPosa = minutiPosa;
    }


    /**
     * Prints all fields in declaration order, including the scores and labels that
     * toIlluminaResult leaves out.
     */
    @Override
    public String toString() {
        return "ProductResult{" +
                "rituale='" + rituale + '\'' +
                ", spessore=" + spessore +
                ", condizione=" + condizione +
                ", texture=" + texture +
                ", trattamento=" + trattamento +
                ", inestetismo1='" + inestetismo1 + '\'' +
                ", inestetismo2='" + inestetismo2 + '\'' +
                ", prodotto1='" + prodotto1 + '\'' +
                ", immagine1='" + immagine1 + '\'' +
                ", quantita1='" + quantita1 + '\'' +
                ", prodotto2='" + prodotto2 + '\'' +
                ", immagine2='" + immagine2 + '\'' +
                ", quantita2='" + quantita2 + '\'' +
                ", prodotto3='" + prodotto3 + '\'' +
                ", immagine3='" + immagine3 + '\'' +
                ", quantita3='" + quantita3 + '\'' +
                ", booster1='" + booster1 + '\'' +
                ", imgBooster1='" + imgBooster1 + '\'' +
                ", qtBooster1='" + qtBooster1 + '\'' +
                ", booster2='" + booster2 + '\'' +
                ", imgBooster2='" + imgBooster2 + '\'' +
                ", qtBooster2='" + qtBooster2 + '\'' +
                ", minutiPosa='" + minutiPosa + '\'' +
                '}';
    }

    /**
     * Builds a fresh IlluminaResult on each call by copying the seventeen string fields; prices,
     * pressures, bottle counts, ritualeId, tempo and the home-product fields keep their defaults
     * of 0 or null. Example: booster1 null, booster2 set and prodotto3 set give an IlluminaResult
     * whose getQuantita3disegni returns qtBooster2 and getQuantita4 returns quantita3.
     */
    public IlluminaResult toIlluminaResult(){
        IlluminaResult result = new IlluminaResult();
        result.setProdotto1(prodotto1);
        result.setProdotto2(prodotto2);
        result.setProdotto3(prodotto3);
        result.setImmagine1(immagine1);
        result.setImmagine2(immagine2);
        result.setImmagine3(immagine3);
        result.setQuantita1(quantita1);
        result.setQuantita2(quantita2);
        result.setQuantita3(quantita3);
        result.setBooster1(booster1);
        result.setBooster2(booster2);
        result.setImgBooster1(imgBooster1);
        result.setImgBooster2(imgBooster2);
        result.setQtBooster1(qtBooster1);
        result.setQtBooster2(qtBooster2);
        result.setMinutiPosa(minutiPosa);
        result.setRituale(rituale);
        // Strings are immutable, so later setter calls on this ProductResult do not change the
        // returned object, and calling again yields a new, independent one.
        return result;
    }
}
