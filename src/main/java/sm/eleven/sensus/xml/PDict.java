package sm.eleven.sensus.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One dict of a plist file: its string values in file order. Serializable so that it travels as an
 * intent extra.
 */
public class PDict implements Serializable {

    private List<String> string = new ArrayList<>();

    public List<String> getString() {
        return string;
    }
}
