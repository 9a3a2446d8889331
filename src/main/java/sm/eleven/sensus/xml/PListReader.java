package sm.eleven.sensus.xml;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the dicts of a plist file (plist, array, dict, key and string elements), each dict with
 * its string values in file order; keys are skipped.
 */
public class PListReader {

    public static List<PDict> read(InputStream in) throws XmlPullParserException, IOException {
        List<PDict> dicts = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        PDict dict = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            if (parser.getName().equals("dict")) {
                dict = new PDict();
                dicts.add(dict);
            } else if (parser.getName().equals("string") && dict != null) {
                dict.getString().add(parser.nextText());
            }
        }
        return dicts;
    }
}
