/*
 * Gives FullscreenActivity its layout through getLayout and its pages through setSections, which
 * returns the ten Section values in declaration order. Each Section bundles what a page needs:
 * layout, Content positions for title and text, progress drawable, the activity a tap opens and up
 * to two extras. Only the home button is wired here.
 */
package sm.eleven.sensus.view.activity;

import android.os.Bundle;
import android.widget.ImageView;

import java.util.Arrays;

import sm.eleven.sensus.R;
import sm.eleven.sensus.view.constants.interfaces.PagerViewSection;

/**
 * The colour world: a fullscreen pager over the colour lines. A tap opens the MC2, M3K and Color
 * Grace service pagers, the Giulietta mixer and its three nectar services, the two Fast Color
 * mixers and the direct colour mixer.
 */
public class ColorWorldActivity extends FullscreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Home closes this screen and returns to the one below it.
        ImageView btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(view -> finish());
    }

    @Override
    protected void setSections() {
        // The explicit type argument makes asList build a List<PagerViewSection> rather than a
        // List<Section>, which is the type the field needs.
        sections = Arrays.<PagerViewSection>asList(Section.values());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_color_world;
    }

    /**
     * The colour world's pages, in page order. Titles and texts are Content positions; the
     * mixers get their service (and sub-service) as extras.
     */
    public enum Section implements PagerViewSection {
        /**
         * MC2, M3K and Color Grace share title position 109 and text 0, and pass no extras because
         * their service and sub-service are null.
         */
        MC2(R.layout.fragment_world_mc2, 109, 0, R.drawable.progress_world1, PermanentMc2Activity.class, null, null),
        M3K(R.layout.fragment_world_m3k, 109, 0, R.drawable.progress_world2, PermanentMk3Activity.class, null, null),
        COLOR_GRACE(R.layout.fragment_world_color_grace, 109, 0, R.drawable.progress_world3, PermanentMk3ColorGraceActivity.class, null, null),
        /**
         * Giulietta opens the plain mixer with service "g"; the next three open the nectar pager
         * with "g" and the sub-services "ct", "tst" and "bci", the values Mc2ServiceMixerActivity
         * reads.
         */
        GIULIETTA(R.layout.fragment_world_giulietta, 150, 102, R.drawable.progress_world4, ColorMixerActivity.class, "g", null),
        GIULIETTA_RESTRUCTURING(R.layout.fragment_world_giulietta_nectar, 103, 104, R.drawable.progress_world5, Mc2ServiceMixerActivity.class, "g", "ct"),
        GIULIETTA_TONE_ON_TONE(R.layout.fragment_world_giulietta_nectar, 105, 106, R.drawable.progress_world6, Mc2ServiceMixerActivity.class, "g", "tst"),
        GIULIETTA_ILLUMINATING(R.layout.fragment_world_giulietta_nectar, 107, 108, R.drawable.progress_world7, Mc2ServiceMixerActivity.class, "g", "bci"),
        /**
         * Both Fast pages use one layout and differ only in title and in the service passed,
         * "intensa" or "morbida".
         */
        FAST_INTENSA(R.layout.fragment_world_fast, 200, 0, R.drawable.progress_world8, ColorMixerActivity.class, "intensa", null),
        FAST_MORBIDA(R.layout.fragment_world_fast, 201, 0, R.drawable.progress_world9, ColorMixerActivity.class, "morbida", null),
        DIRECT_COLOR(R.layout.fragment_world_direct, 158, 0, R.drawable.progress_world10, DirectColorMixerActivity.class, null, null);

        private final int resLayout;
        private final int resTitle;
        private final int resText;
        private final int resBar;
        private final Class<?> action;
        private final String service;
        private final String subService;

        Section(int resLayout, int resTitle, int resText, int resBar, Class<?> action, String service, String subService) {
            this.resLayout = resLayout;
            this.resTitle = resTitle;
            this.resText = resText;
            this.resBar = resBar;
            this.action = action;
            this.service = service;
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

        /**
         * The name is null exactly when the value is, so name and value come as a pair:
         * DIRECT_COLOR gives null and null, GIULIETTA gives "service" and "g".
         */
        @Override
        public String getParamName1() {
            return service == null ? null : "service";
        }

        @Override
        public String getParamValue1() {
            return service;
        }

        /**
         * Only the three Giulietta nectar pages have one; GIULIETTA_TONE_ON_TONE, for example,
         * gives "subservice" and "tst".
         */
        @Override
        public String getParamName2() {
            return subService == null ? null : "subservice";
        }

        @Override
        public String getParamValue2() {
            return subService;
        }
    }
}
