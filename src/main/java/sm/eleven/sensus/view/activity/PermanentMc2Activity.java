/*
 * Sets up a full-screen pager of the four Mc2 colour sections, using the same layout as
 * MixerMc2Activity. The sections, the layout and the serviceText flag are handed to
 * FullscreenActivity, and the home button closes the screen.
 */
package sm.eleven.sensus.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;

import sm.eleven.sensus.R;
import sm.eleven.sensus.view.constants.interfaces.PagerViewSection;
import sm.eleven.sensus.view.constants.sections.Mc2Section;

public class PermanentMc2Activity extends FullscreenActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so any use of it while the base class is being created
        // already sees true.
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
        // The order of this list is the order in which the sections appear.
        sections = Arrays.<PagerViewSection>asList(
                Mc2Section.PERMANENT_COLOR,
                Mc2Section.RESTRUCTURING_COLOR,
                Mc2Section.TONE_ON_TONE_COLOR,
                Mc2Section.ILLUMINATING_COLOR);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mixer_mc2;
    }
}
