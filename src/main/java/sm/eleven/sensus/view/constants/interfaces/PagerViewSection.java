package sm.eleven.sensus.view.constants.interfaces;

import java.io.Serializable;

/**
 * One page of a section pager: the page layout, the Content positions of its header title and
 * text (0 = no text), the bar image, and the activity a tap opens with up to two String extras
 * (a null name means no extra).
 */
public interface PagerViewSection extends Serializable {
    int getResLayout();

    int getResTitle();

    int getResText();

    int getResBar();

    Class<?> getAction();

    String getParamName1();

    String getParamValue1();

    String getParamName2();

    String getParamValue2();
}
