/*
 * Carries one treatment result as flat slots: three products, two boosters and three home
 * products, with name, image and quantity strings, plus price, pressure and bottle-count numbers
 * for the five main items and the ritual name, id, pose minutes and time. Getters and setters
 * store and return each value unchanged. Three derived getters pick the quantities for the third,
 * fourth and fifth shown positions by testing which of booster1, booster2 and prodotto3 are
 * non-null, moving later items forward when earlier ones are absent. Presence is judged only by
 * null, so an empty name still counts as present.
 */
package sm.eleven.sensus.domain;

public class IlluminaResult {

    private String prodotto1;
    private String immagine1;
    private String quantita1;
    /**
     * Prices and pressures are floats that stay 0 when never set; ProductResult.toIlluminaResult
     * does not fill them, so a converted result shows 0 here.
     */
    private float prezzo1;
    private float pressione1;

    /**
     * quantFlacone4 and quantFlacone5 sit in the booster1 and booster2 groups, so the bottle-count
     * numbering runs on across products and boosters rather than restarting at 1.
     */
    private int quantFlacone1;
    private String prodotto2;
    private float prezzo2;
    private float pressione2;
    private int quantFlacone2;
    private String immagine2;
    private String quantita2;

    private String prodotto3;
    private String immagine3;
    private String quantita3;
    private float prezzo3;
    private float pressione3;
    private int quantFlacone3;

    /**
     * Whether booster1 and booster2 are null is exactly what getQuantita3disegni, getQuantita4 and
     * getQuantita5 test to decide which quantity lands in which slot.
     */
    private String booster1;
    private String imgBooster1;
    private String qtBooster1;
    private float prezzoBooster1;
    private float pressioneBooster1;
    private int quantFlacone4;

    private String booster2;
    private String imgBooster2;
    private String qtBooster2;
    private float prezzoBooster2;
    private float pressioneBooster2;
    private int quantFlacone5;


    /**
     * minutiPosa and tempo are both free-form strings; only minutiPosa is filled by
     * ProductResult.toIlluminaResult, and tempo stays null unless set directly.
     */
    private String minutiPosa;
    private String rituale;
    /**
     * ritualeId is an int, so it reads 0 until set; the conversion from ProductResult copies the
     * ritual name but not this id.
     */
    private int ritualeId;
    /**
     * The three home products have only name and image, no quantity, price or count, and nothing
     * in the conversion from ProductResult fills them.
     */
    private String prodottoCasa1;
    private String prodottoCasa2;
    private String prodottoCasa3;
    private String immagineCasa1;
    private String immagineCasa2;
    private String immagineCasa3;

    private String tempo;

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

    public String getRituale() {
        return rituale;
    }

    public void setRituale(String rituale) {
        this.rituale = rituale;
    }

    public int getRitualeId() {
        return ritualeId;
    }

    public void setRitualeId(int ritualeId) {
        this.ritualeId = ritualeId;
    }

    public String getProdottoCasa1() {
        return prodottoCasa1;
    }

    public void setProdottoCasa1(String prodottoCasa1) {
        this.prodottoCasa1 = prodottoCasa1;
    }

    public String getProdottoCasa2() {
        return prodottoCasa2;
    }

    public void setProdottoCasa2(String prodottoCasa2) {
        this.prodottoCasa2 = prodottoCasa2;
    }

    public String getProdottoCasa3() {
        return prodottoCasa3;
    }

    public void setProdottoCasa3(String prodottoCasa3) {
        this.prodottoCasa3 = prodottoCasa3;
    }

    public String getImmagineCasa1() {
        return immagineCasa1;
    }

    public void setImmagineCasa1(String immagineCasa1) {
        this.immagineCasa1 = immagineCasa1;
    }

    public String getImmagineCasa2() {
        return immagineCasa2;
    }

    public void setImmagineCasa2(String immagineCasa2) {
        this.immagineCasa2 = immagineCasa2;
    }

    public String getImmagineCasa3() {
        return immagineCasa3;
    }

    public void setImmagineCasa3(String immagineCasa3) {
        this.immagineCasa3 = immagineCasa3;
    }

    public float getPrezzo1() {
        return prezzo1;
    }

    public void setPrezzo1(float prezzo1) {
        this.prezzo1 = prezzo1;
    }

    public float getPressione1() {
        return pressione1;
    }

    public void setPressione1(float pressione1) {
        this.pressione1 = pressione1;
    }

    public float getPrezzo2() {
        return prezzo2;
    }

    public void setPrezzo2(float prezzo2) {
        this.prezzo2 = prezzo2;
    }

    public float getPressione2() {
        return pressione2;
    }

    public void setPressione2(float pressione2) {
        this.pressione2 = pressione2;
    }

    public float getPrezzo3() {
        return prezzo3;
    }

    public void setPrezzo3(float prezzo3) {
        this.prezzo3 = prezzo3;
    }

    public float getPressione3() {
        return pressione3;
    }

    public void setPressione3(float pressione3) {
        this.pressione3 = pressione3;
    }

    public float getPrezzoBooster1() {
        return prezzoBooster1;
    }

    public void setPrezzoBooster1(float prezzoBooster1) {
        this.prezzoBooster1 = prezzoBooster1;
    }

    public float getPressioneBooster1() {
        return pressioneBooster1;
    }

    public void setPressioneBooster1(float pressioneBooster1) {
        this.pressioneBooster1 = pressioneBooster1;
    }

    public float getPrezzoBooster2() {
        return prezzoBooster2;
    }

    public void setPrezzoBooster2(float prezzoBooster2) {
        this.prezzoBooster2 = prezzoBooster2;
    }

    public float getPressioneBooster2() {
        return pressioneBooster2;
    }

    public void setPressioneBooster2(float pressioneBooster2) {
        this.pressioneBooster2 = pressioneBooster2;
    }

    public int getQuantFlacone1() {
        return quantFlacone1;
    }

    public void setQuantFlacone1(int quantFlacone1) {
        this.quantFlacone1 = quantFlacone1;
    }

    public int getQuantFlacone2() {
        return quantFlacone2;
    }

    public void setQuantFlacone2(int quantFlacone2) {
        this.quantFlacone2 = quantFlacone2;
    }

    public int getQuantFlacone3() {
        return quantFlacone3;
    }

    public void setQuantFlacone3(int quantFlacone3) {
        this.quantFlacone3 = quantFlacone3;
    }

    public int getQuantFlacone4() {
        return quantFlacone4;
    }

    public void setQuantFlacone4(int quantFlacone4) {
        this.quantFlacone4 = quantFlacone4;
    }

    public int getQuantFlacone5() {
        return quantFlacone5;
    }

    public void setQuantFlacone5(int quantFlacone5) {
        this.quantFlacone5 = quantFlacone5;
    }

    public String getTempo() {
        return tempo;
    }

    public void setTempo(String tempo) {
        this.tempo = tempo;
    }



    /**
     * Prints every field in declaration order, so product 2 shows its price, pressure and bottle
     * count before its image and quantity, unlike products 1 and 3.
     */
    @Override
    public String toString() {
        return "IlluminaResult{" +
                "prodotto1='" + prodotto1 + '\'' +
                ", immagine1='" + immagine1 + '\'' +
                ", quantita1='" + quantita1 + '\'' +
                ", prezzo1=" + prezzo1 +
                ", pressione1=" + pressione1 +
                ", quantFlacone1=" + quantFlacone1 +
                ", prodotto2='" + prodotto2 + '\'' +
                ", prezzo2=" + prezzo2 +
                ", pressione2=" + pressione2 +
                ", immagine2='" + immagine2 + '\'' +
                ", quantita2='" + quantita2 + '\'' +
                ", quantFlacone2=" + quantFlacone2 +
                ", prodotto3='" + prodotto3 + '\'' +
                ", immagine3='" + immagine3 + '\'' +
                ", quantita3='" + quantita3 + '\'' +
                ", prezzo3=" + prezzo3 +
                ", pressione3=" + pressione3 +
                ", quantFlacone3=" + quantFlacone3 +
                ", booster1='" + booster1 + '\'' +
                ", imgBooster1='" + imgBooster1 + '\'' +
                ", qtBooster1='" + qtBooster1 + '\'' +
                ", prezzoBooster1=" + prezzoBooster1 +
                ", pressioneBooster1=" + pressioneBooster1 +
                ", quantFlacone4=" + quantFlacone4 +
                ", booster2='" + booster2 + '\'' +
                ", imgBooster2='" + imgBooster2 + '\'' +
                ", qtBooster2='" + qtBooster2 + '\'' +
                ", prezzoBooster2=" + prezzoBooster2 +
                ", pressioneBooster2=" + pressioneBooster2 +
                ", quantFlacone5=" + quantFlacone5 +
                ", minutiPosa='" + minutiPosa + '\'' +
                ", rituale='" + rituale + '\'' +
                ", ritualeId=" + ritualeId +
                ", prodottoCasa1='" + prodottoCasa1 + '\'' +
                ", prodottoCasa2='" + prodottoCasa2 + '\'' +
                ", prodottoCasa3='" + prodottoCasa3 + '\'' +
                ", immagineCasa1='" + immagineCasa1 + '\'' +
                ", immagineCasa2='" + immagineCasa2 + '\'' +
                ", immagineCasa3='" + immagineCasa3 + '\'' +
                ", tempo='" + tempo + '\'' +
                '}';
    }

    /**
     * Quantity for the third shown slot is the first present of booster1, booster2 and prodotto3,
     * in that order. Example: booster1 null and booster2 set gives qtBooster2; booster1 set gives
     * qtBooster1 whatever else is set. The chosen quantity field is returned as is and may itself
     * be null even when its name is set.
     */
    public String getQuantita3disegni(){
        if(booster1 != null)
            return qtBooster1;
        else if(booster2 != null)
            return qtBooster2;
        else if(prodotto3 != null)
            return quantita3;
        // Empty string, not null, is returned when none of the three items is present.
        return "";
    }

    /**
     * The fourth shown quantity is the second present item in the same order as
     * getQuantita3disegni. With both boosters it returns qtBooster2. With booster1 alone it
     * returns quantita3, or "" without product3. With neither booster it returns "" even if
     * product3 is set.
     */
    public String getQuantita4(){
        // The inner if-else is one statement, so the following else belongs to the booster1 test;
        // adding a statement or braces here can silently rebind it. The case the comment above
        // leaves out: booster1 absent and booster2 set returns quantita3 only when prodotto3 is
        // also set, otherwise it falls through to the empty string.
        if(booster1 != null)
            if(booster2 != null)
                return qtBooster2;
            else
                return prodotto3 != null ? quantita3 : "";
        else
            if(booster2 != null && prodotto3 != null)
                return quantita3;

        // Reached only when booster1 is absent and booster2 or prodotto3 is missing, meaning fewer
        // than two of the three items are present, so there is no fourth slot.
        return "";
    }

    /**
     * A fifth slot exists only when all three optional items are present, and prodotto3 is always
     * last in the booster1, booster2, prodotto3 order, so it returns quantita3; any missing item
     * gives the empty string.
     */
    public String getQuantita5(){
        if(booster1 != null && booster2 != null && prodotto3 != null)
            return quantita3;
        return "";
    }
}
