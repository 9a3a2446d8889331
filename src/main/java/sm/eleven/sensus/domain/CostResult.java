/*
 * Holds three double amounts: a ritual cost, a salon cost and a margin. They are set either
 * through the three-argument constructor or through setters after the no-argument one, and
 * toString prints them.
 */
package sm.eleven.sensus.domain;

public class CostResult {

    private double costoRituale;
    private double costoSalone;
    private double margine;

    public CostResult(){}

    /**
     * The float and int parameters are widened to double on assignment, so a salon cost or margin
     * passed here can carry no fraction; only the setters accept full doubles.
     */
    public CostResult(float costoRituale, int costoSalone, int margine) {
        this.costoRituale = costoRituale;
        this.costoSalone = costoSalone;
        this.margine = margine;
    }

    public double getCostoRituale() {
        return costoRituale;
    }

    public void setCostoRituale(double costoRituale) {
        this.costoRituale = costoRituale;
    }

    public double getCostoSalone() {
        return costoSalone;
    }

    public void setCostoSalone(double costoSalone) {
        this.costoSalone = costoSalone;
    }

    public double getMargine() {
        return margine;
    }

    public void setMargine(double margine) {
        this.margine = margine;
    }

    @Override
    public String toString() {
        return "CostResult{" +
                "costoRituale=" + costoRituale +
                ", costoSalone=" + costoSalone +
                ", margine=" + margine +
                '}';
    }
}
