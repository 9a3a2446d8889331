/*
 * Holds one record as an Integer id plus strings for ColorePartenza, nuance, nectar,
 * TonoDesiderato, PossibiliNuance, three Colore/Quantita pairs, QuantitaNectar, VolOxPercOx,
 * QauntitaOx and TempoPosa. It has the same fields as CTM_M3k and lacks the alert that the TSTC
 * classes add. Accessors store and return values unchanged, and there is no constructor logic, so
 * a fresh instance has every field null.
 */
package sm.eleven.sensus.domain.table;

public class TSTL {

  private String ColorePartenza;
  
public String getColorePartenza() {
	return ColorePartenza;
}

public void setColorePartenza(String colorePartenza) {
	ColorePartenza=colorePartenza;
}


/**
 * id is boxed, so null means never set; comparing two ids with == checks reference identity rather
 * than value, so Integer.equals is the comparison that matches equal numbers.
 */
private Integer id;
private String nuance;
private String nectar;
private String TonoDesiderato;
private String PossibiliNuance;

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



  public void setTonoDesiderato(String _TonoDesiderato) {
    this.TonoDesiderato = _TonoDesiderato;
  }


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


  /**
   * Quantities are strings, so "10" and "10.0" are kept as different values, and any comparison or
   * sum needs parsing first.
   */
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
   * QuantitaNectar is set independently of nectar; a record can carry a nectar with no quantity,
   * or the reverse.
   */
  private String QuantitaNectar;
  public String getQuantitaNectar() {    
    return QuantitaNectar;
  }
  public void setQuantitaNectar(String _QuantitaNectar) {
    this.QuantitaNectar = _QuantitaNectar;
  }

  private String VolOxPercOx;
  public String getVolOxPercOx() {    
    return VolOxPercOx;
  }

  public void setVolOxPercOx(String _VolOxPercOx) {
    this.VolOxPercOx = _VolOxPercOx;
  }

  private String QauntitaOx;
  public String getQauntitaOx() {    
    return QauntitaOx;
  }

  public void setQauntitaOx(String _QauntitaOx) {
    this.QauntitaOx = _QauntitaOx;
  }

  /**
   * TempoPosa is plain text with no format rule, so any unit or number layout depends entirely on
   * what callers store.
   */
  private String TempoPosa;
  public String getTempoPosa() {    
    return TempoPosa;
  }

  public void setTempoPosa(String _TempoPosa) {
    this.TempoPosa = _TempoPosa;
  }
}
