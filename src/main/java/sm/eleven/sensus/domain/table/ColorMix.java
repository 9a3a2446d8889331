/*
 * Carries one mix record as an Integer id plus string values for ColorePartenza, PercBianchi,
 * TonoDesiderato and PossibiliNuance. It also holds four numbered Colore/Quantita pairs,
 * VolOxPercOx, QauntitaOx and TempoPosa. Every accessor only stores or returns a field, with no
 * conversion, trimming or checks. Compared with the three-pair records in this package, it adds a
 * fourth pair and PercBianchi but has no nuance or nectar fields.
 */
package sm.eleven.sensus.domain.table;

/**
 * No constructor is declared, so the implicit public no-argument one applies; code can create an
 * instance reflectively and then fill it through the setters.
 */
public class ColorMix {

  private Integer id;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }


private String ColorePartenza;
  
  public String getColorePartenza() {
	    return ColorePartenza;
	  }

	  public void setColorePartenza(String _ColorePartenza) {
	    this.ColorePartenza = _ColorePartenza;
	  }


  /**
   * Kept as text like every other value; no numeric range is enforced here, so a caller must parse
   * and check it itself.
   */
  private String PercBianchi;
  public String getPercBianchi() {    
    return PercBianchi;
  }



  public void setPercBianchi(String _PercBianchi) {
    this.PercBianchi = _PercBianchi;
  }


  private String TonoDesiderato;
  public String getTonoDesiderato() {    
    return TonoDesiderato;
  }



  public void setTonoDesiderato(String _TonoDesiderato) {
    this.TonoDesiderato = _TonoDesiderato;
  }


  private String PossibiliNuance;
  public String getPossibiliNuance() {    
    return PossibiliNuance;
  }



  public void setPossibiliNuance(String _PossibiliNuance) {
    this.PossibiliNuance = _PossibiliNuance;
  }


  private String Colore1;
  public String getColore1() {    
    return Colore1;
  }


  public void setColore1(String _Colore1) {
    this.Colore1 = _Colore1;
  }


  private String Quantita1;
  public String getQuantita1() {    
    return Quantita1;
  }
  public void setQuantita1(String _Quantita1) {
    this.Quantita1 = _Quantita1;
  }

  private String Colore2;
  public String getColore2() {    
    return Colore2;
  }


  public void setColore2(String _Colore2) {
    this.Colore2 = _Colore2;
  }


  private String Quantita2;
  public String getQuantita2() {    
    return Quantita2;
  }
  public void setQuantita2(String _Quantita2) {
    this.Quantita2 = _Quantita2;
  }

  private String Colore3;
  public String getColore3() {    
    return Colore3;
  }

  public void setColore3(String _Colore3) {
    this.Colore3 = _Colore3;
  }


  private String Quantita3;
  public String getQuantita3() {    
    return Quantita3;
  }
  public void setQuantita3(String _Quantita3) {
    this.Quantita3 = _Quantita3;
  }

  /**
   * The fourth pair is independent of the first three. Setting Colore4 neither requires nor clears
   * any other slot, so a record may hold Colore4 while Quantita4 is still null.
   */
  private String Colore4;
  public String getColore4() {    
    return Colore4;
  }

  public void setColore4(String _Colore4) {
    this.Colore4 = _Colore4;
  }


  private String Quantita4;
  public String getQuantita4() {    
    return Quantita4;
  }
  public void setQuantita4(String _Quantita4) {
    this.Quantita4 = _Quantita4;
  }

  private String VolOxPercOx;
  public String getVolOxPercOx() {    
    return VolOxPercOx;
  }

  public void setVolOxPercOx(String _VolOxPercOx) {
    this.VolOxPercOx = _VolOxPercOx;
  }

  /**
   * Exposed as the bean property qauntitaOx, following the getter's spelling; a mapper keyed on a
   * differently spelled name would leave this field null.
   */
  private String QauntitaOx;
  public String getQauntitaOx() {    
    return QauntitaOx;
  }

  public void setQauntitaOx(String _QauntitaOx) {
    this.QauntitaOx = _QauntitaOx;
  }

  private String TempoPosa;
  public String getTempoPosa() {    
    return TempoPosa;
  }

  public void setTempoPosa(String _TempoPosa) {
    this.TempoPosa = _TempoPosa;
  }
}
