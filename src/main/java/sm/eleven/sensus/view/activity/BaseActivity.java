package sm.eleven.sensus.view.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens: opens the account screen and takes the jump-to-section hook
 * that a section pager overrides.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Moves to the section with the given name and, when launch is set, opens its screen. Screens
     * without sections have nothing to move to.
     */
    protected void moveToSection(String currentSection, boolean launch) {
    }

    /**
     * Opens the account screen, as the account buttons of the other screens do.
     */
    protected void startAccount() {
        startActivity(new Intent(this, AccountActivity.class));
    }
}
