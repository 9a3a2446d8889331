/*
 * Checks the null-tolerant helpers: a null entry in NotNullContentList reads back as non-null,
 * Util.getContent gives "" for index 3 of a one-element list, and Util.parseInt gives -1 for "12a"
 * but 12 for "12".
 */
package sm.eleven.sensus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sm.eleven.sensus.view.utils.NotNullContentList;
import sm.eleven.sensus.view.utils.Util;

@RunWith(RobolectricTestRunner.class)
public class HomeContentListTest {

    @Test
    public void missingRowsAndBadNumbersHaveSafeValues() {
        NotNullContentList list = new NotNullContentList();
        list.add(null);
        assertNotNull(list.get(0));
        assertEquals("", Util.getContent(list, 3));
        assertEquals(-1, Util.parseInt("12a"));
        assertEquals(12, Util.parseInt("12"));
    }
}
