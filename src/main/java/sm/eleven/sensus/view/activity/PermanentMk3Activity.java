/*
 * Sets up a full-screen pager of the four Mk3 colour sections with the mk3 mixer layout. The
 * section list, the layout and the serviceText flag are given to FullscreenActivity, and the home
 * button finishes the activity.
 */
package sm.eleven.sensus.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;

import sm.eleven.sensus.R;
import sm.eleven.sensus.view.constants.interfaces.PagerViewSection;
import sm.eleven.sensus.view.constants.sections.Mk3Section;

public class PermanentMk3Activity extends FullscreenActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the base class's creation code reads true.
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
            // The list order sets the section order, from permanent colour through to illuminating
            // colour.
            sections = Arrays.<PagerViewSection>asList(
                    Mk3Section.PERMANENT_COLOR,
                    Mk3Section.RESTRUCTURING_COLOR,
                    Mk3Section.TONE_ON_TONE_COLOR,
                    Mk3Section.ILLUMINATING_COLOR);
    }

    @Override
    protected int getLayout() {
            return R.layout.activity_mixer_mk3;
    }
}
