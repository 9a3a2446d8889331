package sm.eleven.sensus.domain;

/**
 * Holds the result whose cost CostActivity computes, since that activity is started with no
 * extras.
 */
public class CostResultContainer {

    private static CostResultContainer instance;

    private IlluminaResult illuminaResult;

    private CostResultContainer() {
    }

    public static synchronized CostResultContainer getInstance() {
        if (instance == null) {
            instance = new CostResultContainer();
        }
        return instance;
    }

    public IlluminaResult getIlluminaResult() {
        return illuminaResult;
    }

    public void setIlluminaResult(IlluminaResult illuminaResult) {
        this.illuminaResult = illuminaResult;
    }
}
