package sm.eleven.sensus.domain.table;

/**
 * One interface text of the Content table. The texts are read by position, the row with ID n
 * being element n of the list. A Content made with no row has a null text.
 */
public class Content {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
