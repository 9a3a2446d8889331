package sm.eleven.sensus.domain.table;

/**
 * A row of the Rituali table as its screens read it: the comma-separated numbers of the drawings
 * that show the ritual step by step.
 */
public class Rituali {
    private String sequenzaDisegni;

    public String getSequenzaDisegni() {
        return sequenzaDisegni;
    }

    public void setSequenzaDisegni(String sequenzaDisegni) {
        this.sequenzaDisegni = sequenzaDisegni;
    }
}
