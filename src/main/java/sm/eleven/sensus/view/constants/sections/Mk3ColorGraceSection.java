/*
 * Describes the pages of the Color Grace service carousel. It reuses the MC2 layouts, bars, target
 * activities and sub-service codes page for page. Every page sends a first extra named "service"
 * with the value "l", and that value is the only thing that differs from the MC2 and Mk3 enums. A
 * second extra appears only when the sub-service is non-null, so PERMANENT_COLOR sends one extra
 * and the rest send two.
 */
package sm.eleven.sensus.view.constants.sections;

import sm.eleven.sensus.R;
import sm.eleven.sensus.view.activity.ColorMixerActivity;
import sm.eleven.sensus.view.activity.Mc2ServiceMixerActivity;
import sm.eleven.sensus.view.constants.interfaces.PagerViewSection;

/**
 * The four Color Grace services, in page order: permanent colour opens the colour mixer, the three nectar
 * services open the service mixer with their sub-service. Titles and texts are the Content
 * positions of the MC2 services.
 */
public enum Mk3ColorGraceSection implements PagerViewSection {
    /**
     * This constant's null sub-service is what keeps its intent down to the single "service"
     * extra.
     */
    PERMANENT_COLOR(R.layout.fragment_servizi1, 150, 102, R.drawable.progress_servizio14, ColorMixerActivity.class, null),
    RESTRUCTURING_COLOR(R.layout.fragment_servizi2, 103, 104, R.drawable.progress_servizio24, Mc2ServiceMixerActivity.class, "ct"),
    TONE_ON_TONE_COLOR(R.layout.fragment_servizi3, 105, 106, R.drawable.progress_servizio34, Mc2ServiceMixerActivity.class, "tst"),
    ILLUMINATING_COLOR(R.layout.fragment_servizi4, 107, 108, R.drawable.progress_servizio44, Mc2ServiceMixerActivity.class, "bci");

    private final int resLayout;
    private final int resTitle;
    private final int resText;
    private final int resBar;
    private final Class<?> action;
    /**
     * Holds null or a short code, and drives both getParamName2 and getParamValue2.
     */
    private final String subService;

    Mk3ColorGraceSection(int resLayout, int resTitle, int resText, int resBar, Class<?> action, String subService) {
        this.resLayout = resLayout;
        this.resTitle = resTitle;
        this.resText = resText;
        this.resBar = resBar;
        this.action = action;
        this.subService = subService;
    }

    @Override
    public int getResLayout() {
        return resLayout;
    }

    @Override
    public int getResTitle() {
        return resTitle;
    }

    @Override
    public int getResText() {
        return resText;
    }

    @Override
    public int getResBar() {
        return resBar;
    }

    @Override
    public Class<?> getAction() {
        return action;
    }

    @Override
    public String getParamName1() {
        // The name is fixed for every page. The value below is what marks the launch as belonging
        // to this family.
        return "service";
    }

    @Override
    public String getParamValue1() {
        return "l";
    }

    /**
     * Only the nectar services carry a sub-service.
     */
    @Override
    public String getParamName2() {
        // For example, TONE_ON_TONE_COLOR gives the name "subservice" with the value "tst", while
        // PERMANENT_COLOR gives null for both.
        return subService == null ? null : "subservice";
    }

    @Override
    public String getParamValue2() {
        return subService;
    }
}
