/*
 * Has the same fields as ColorMix: id, ColorePartenza, PercBianchi, TonoDesiderato,
 * PossibiliNuance, four Colore/Quantita pairs, VolOxPercOx, QauntitaOx and TempoPosa. The two
 * classes share no supertype. Code holding one cannot pass it where the other is expected, so it
 * must copy the values across one by one. Accessors do no conversion or validation.
 */
package sm.eleven.sensus.domain.table;

public class ColorMixGiulietta {
	
	private Integer id;

	private String ColorePartenza;

	public String getColorePartenza() {
		return ColorePartenza;
	}

	public void setColorePartenza(String _ColorePartenza) {
		this.ColorePartenza = _ColorePartenza;
	}

	/**
	 * These accessors use fields declared further down the class. Java resolves instance fields
	 * anywhere in the class body, so moving the declarations above the methods would not change
	 * behaviour.
	 */
	public String getPercBianchi() {
		return PercBianchi;
	}

	public void setPercBianchi(String _PercBianchi) {
		this.PercBianchi = _PercBianchi;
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

	public String getColore1() {
		return Colore1;
	}

	public void setColore1(String _Colore1) {
		this.Colore1 = _Colore1;
	}

	public String getQuantita1() {
		return Quantita1;
	}

	public void setQuantita1(String _Quantita1) {
		this.Quantita1 = _Quantita1;
	}

	public String getColore2() {
		return Colore2;
	}

	public void setColore2(String _Colore2) {
		this.Colore2 = _Colore2;
	}

	public String getQuantita2() {
		return Quantita2;
	}

	public void setQuantita2(String _Quantita2) {
		this.Quantita2 = _Quantita2;
	}

	public String getColore3() {
		return Colore3;
	}

	public void setColore3(String _Colore3) {
		this.Colore3 = _Colore3;
	}

	public String getQuantita3() {
		return Quantita3;
	}

	public void setQuantita3(String _Quantita3) {
		this.Quantita3 = _Quantita3;
	}

	public String getColore4() {
		return Colore4;
	}

	public void setColore4(String _Colore4) {
		this.Colore4 = _Colore4;
	}

	public String getQuantita4() {
		return Quantita4;
	}

	public void setQuantita4(String _Quantita4) {
		this.Quantita4 = _Quantita4;
	}

	public String getVolOxPercOx() {
		return VolOxPercOx;
	}

	public void setVolOxPercOx(String _VolOxPercOx) {
		this.VolOxPercOx = _VolOxPercOx;
	}

	public String getQauntitaOx() {
		return QauntitaOx;
	}

	public void setQauntitaOx(String _QauntitaOx) {
		this.QauntitaOx = _QauntitaOx;
	}

	public String getTempoPosa() {
		return TempoPosa;
	}

	public void setTempoPosa(String _TempoPosa) {
		this.TempoPosa = _TempoPosa;
	}

	/**
	 * Every value here, quantities included, is a String; a field that was never set reads as null
	 * rather than as an empty string.
	 */
	private String PercBianchi;

	private String TonoDesiderato;

	private String PossibiliNuance;

	private String Colore1;

	private String Quantita1;

	private String Colore2;

	private String Quantita2;

	private String Colore3;

	private String Quantita3;

	private String Colore4;

	private String Quantita4;

	private String VolOxPercOx;

	private String QauntitaOx;

	private String TempoPosa;

	/**
	 * The id is a boxed Integer, so unboxing it into an int before setId has run throws a
	 * NullPointerException.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
