/*
 * Lists the pages of the home pager. Each constant ties together a page layout, a title and a text
 * position, a progress-bar drawable and the activity class a tap opens. Callers read every page
 * through the PagerViewSection getters, so the enum itself is all a pager needs to build its pages
 * and their targets.
 */
package sm.eleven.sensus.view.constants.sections;

import sm.eleven.sensus.R;
import sm.eleven.sensus.view.activity.ChoiceActivity;
import sm.eleven.sensus.view.activity.ColorWorldActivity;
import sm.eleven.sensus.view.activity.CommunityActivity;
import sm.eleven.sensus.view.activity.MapActivity;
import sm.eleven.sensus.view.activity.VideoGalleryActivity;
import sm.eleven.sensus.view.constants.interfaces.PagerViewSection;

/**
 * The pages of the home pager, in page order (the ordinal is the page index). Title and text are
 * Content positions; none of the home screens takes extras.
 */
public enum HomeSection implements PagerViewSection {
    /**
     * Adding, removing or reordering constants shifts the index of every later page, because a
     * constant's ordinal is its page position.
     */
    COLOR_WORLD(R.layout.fragment_home_color_world, 153, 154, R.drawable.progress_home15, ColorWorldActivity.class),
    ILLUMYNA_TREATMENTS(R.layout.fragment_home_illumyna, 155, 156, R.drawable.progress_home25, ChoiceActivity.class),
    COMMUNITY(R.layout.fragment_home_community, 157, 18, R.drawable.progress_home35, CommunityActivity.class),
    SALON_LOCATOR(R.layout.fragment_home_salon_locator, 21, 24, R.drawable.progress_home45, MapActivity.class),
    VIDEO_GALLERY(R.layout.fragment_home_video_gallery, 26, 30, R.drawable.progress_home55, VideoGalleryActivity.class);

    private final int resLayout;
    private final int resTitle;
    private final int resText;
    private final int resBar;
    private final Class<?> action;

    /**
     * Values are stored exactly as given and nothing is checked, so a wrong layout or position
     * only shows up when the page is drawn.
     */
    HomeSection(int resLayout, int resTitle, int resText, int resBar, Class<?> action) {
        this.resLayout = resLayout;
        this.resTitle = resTitle;
        this.resText = resText;
        this.resBar = resBar;
        this.action = action;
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

    /**
     * Each of the four extra getters returns null. Since a null name means no extra, no home
     * page's launch intent carries extras.
     */
    @Override
    public String getParamName1() {
        return null;
    }

    @Override
    public String getParamValue1() {
        return null;
    }

    @Override
    public String getParamName2() {
        return null;
    }

    @Override
    public String getParamValue2() {
        return null;
    }
}
