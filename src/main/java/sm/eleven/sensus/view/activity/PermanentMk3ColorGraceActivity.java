/*
 * Sets up a full-screen pager of the four Mk3 Color Grace sections with its own layout. It
 * supplies the section list, the layout and the serviceText flag to FullscreenActivity, and its
 * home button finishes the activity.
 */
package sm.eleven.sensus.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;

import sm.eleven.sensus.R;
import sm.eleven.sensus.view.constants.interfaces.PagerViewSection;
import sm.eleven.sensus.view.constants.sections.Mk3ColorGraceSection;

public class PermanentMk3ColorGraceActivity extends FullscreenActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate for the base class's creation code to see the flag as
        // true.
        serviceText = true;
        super.onCreate(savedInstanceState);
        ImageView btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected void setSections() {
        // The sections appear in this list's order, and the four kinds match those of the plain
        // Mk3 screen, taken from Mk3ColorGraceSection.
        sections = Arrays.<PagerViewSection>asList(
                Mk3ColorGraceSection.PERMANENT_COLOR,
                Mk3ColorGraceSection.RESTRUCTURING_COLOR,
                Mk3ColorGraceSection.TONE_ON_TONE_COLOR,
                Mk3ColorGraceSection.ILLUMINATING_COLOR);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mixer_mk3_color_grace;
    }
}
