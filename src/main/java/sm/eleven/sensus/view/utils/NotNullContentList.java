/*
 * Returns a new empty Content in place of a stored null element. An index out of range still
 * throws.
 */
package sm.eleven.sensus.view.utils;

import java.util.ArrayList;

import sm.eleven.sensus.domain.table.Content;

public class NotNullContentList extends ArrayList<Content> {

    @Override
    public Content get(int index) {
        Content result = super.get(index);
        return result != null ? result : new Content();
    }
}
