/*
 * Home screen that shows the sections from setSections as pages of a wrapping pager, with the
 * visible page's title, text and bar image above it and an account button. onCreate starts a Play
 * licensing check whose callback logs the outcome and, on denial, requests a dialog; it then
 * builds the pager from HomeFragment pages, which call back through onBecomingVisible and
 * onLayoutClick. A page tap, or moveToSection with launch set, goes through lanchActivity.
 * lanchActivity checks login on an io thread and posts back through the shared handler, then
 * either opens the section's activity or shows a login prompt for the community section. All
 * header texts are looked up in mContents, which is loaded once in onCreate.
 */
package sm.eleven.sensus.view.activity;

import android.app.AutomaticZenRule;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.antonyt.infiniteviewpager.InfinitePagerAdapter;
import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.google.android.vending.licensing.ServerManagedPolicy;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.constants.interfaces.PagerViewSection;
import sm.eleven.sensus.view.constants.sections.HomeSection;
import sm.eleven.sensus.view.fragment.HomeFragment;
import sm.eleven.sensus.view.holder.AccountHolder;
import sm.eleven.sensus.view.utils.Util;

public class FullscreenActivity extends BaseActivity implements HomeFragment.VisibleListener {
    private static final String TAG = FullscreenActivity.class.getName();
    private static final float SMOOTHING_FACTOR = 0.005F;

    /**
     * Ordered pages of the pager: element i is the section shown on page i. Filled by setSections
     * before the header and adapter read it.
     */
    protected List<PagerViewSection> sections;

    /**
     * When true, setContentsText puts the content looked up with 109 and a space before each
     * title; false by default and not assigned in this class.
     */
    protected boolean serviceText = false;
    private InfiniteViewPager pager;
    private InfinitePagerAdapter wrapperAdapter;
    private ImageButton btnAccount;

    protected TextView mTitle;
    protected TextView mText;
    protected ImageView mBar;

    protected AccountViewModel accountViewModel;
    protected IlluminaViewModel mIlluminaViewModel;

    protected List<Content> mContents;

    /**
     * Created with no looper argument, so it posts to the thread that ran onCreate, the main
     * thread. License callbacks and login results come back through it to touch the UI.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before doCheck, because a cached license result can reach the callback during
        // checkAccess, and the callback posts through this handler.
        handler = new Handler();

        String Id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Construct the LicenseCheckerCallback. The library calls this when done.
        mLicenseCheckerCallback = new MyLicenseCheckerCallback();
        // Construct the LicenseChecker with a policy.
        mChecker = new LicenseChecker(
                this, new ServerManagedPolicy(this,
                new AESObfuscator(SALT, getPackageName(), Id)),
                BASE64_PUBLIC_KEY);

        // The outcome arrives through mLicenseCheckerCallback, possibly after onCreate has
        // finished. Nothing below waits for it, so the pager is built whatever the license result
        // turns out to be.
        doCheck();

        setContentView(getLayout());

        // Must run before the first-section texts and the adapter below read sections.
        setSections();

        View decorView = getWindow().getDecorView();
        // Hide the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        // Remember that you should never show the action bar if the
        // status bar is hidden, so hide that too if necessary.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        mIlluminaViewModel = ViewModelProviders.of(this).get(IlluminaViewModel.class);

        // Whatever login value is emitted, the favorite videos in the AccountHolder singleton are
        // refreshed from the account view model.
        accountViewModel.isLoggedIn()
                .subscribe((aBoolean) -> AccountHolder.getInstance().setFavoriteVideos(accountViewModel.getFavoriteVideos()));

        // Loaded synchronously, before any header text is set. setContentsText and the community
        // dialog both read from this list.
        mContents = mIlluminaViewModel.getContentsSync();

        btnAccount= findViewById(R.id.launchAccount);
        mTitle = findViewById(R.id.txtTitle);
        mText = findViewById(R.id.txtText);
        mBar = findViewById(R.id.imgProgressBar);

        // Shows the first section's texts and bar before any page has reported itself visible.
        setContentsText(this.sections.get(0).getResTitle(), sections.get(0).getResText());
        mBar.setImageResource(sections.get(0).getResBar());

        // Repeated in onResume, so the account button image is set again when returning from other
        // screens.
        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, accountViewModel);

        // Create an adapter that when requested, will return a fragment representing an object in
        // the collection.
        FragmentPagerAdapter sectionsPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return FullscreenActivity.this.getFragment(position);
            }

            @Override
            public int getCount() {
                // Real number of sections; the infinite wrapper maps its own positions onto this
                // range.
                return sections.size();
            }
        };

        pager = findViewById(R.id.pager);
        // The wrapper lets paging continue past the last section back to the first.
        wrapperAdapter = new InfinitePagerAdapter(sectionsPagerAdapter);

        pager.setAdapter(wrapperAdapter);

        btnAccount.setOnClickListener(view -> startAccount());
    }

    @Override
    protected void moveToSection(String currentSection, boolean launch) {
        super.moveToSection(currentSection, launch);
        HomeSection section = HomeSection.valueOf(currentSection);
        if (section != null){
            pager.setCurrentItem(section.ordinal());
            if (launch)
                lanchActivity(section);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mCancelValidation = true;
        super.onDestroy();
    }

    @Override
    protected void onResume(){
        super.onResume();

        View decorView = getWindow().getDecorView();
        // Hide the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        // Remember that you should never show the action bar if the
        // status bar is hidden, so hide that too if necessary.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, accountViewModel);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 505:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    int permission = grantResults[0];
                }
                break;
        }
    }

    @Override
    public void onBecomingVisible(PagerViewSection section){
        setContentsText(section.getResTitle(), section.getResText());
        mBar.setImageResource(section.getResBar());
    }

    @Override
    public void onLayoutClick(PagerViewSection section) {
        lanchActivity(section);
    }

    /**
     * Each call builds a new HomeFragment for the section at that position, so position must be
     * below sections.size().
     */
    protected Fragment getFragment(int position) {
        return HomeFragment.newInstance(sections.get(position));
    }

    /**
     * Both values are passed to Util.getContent together with mContents rather than to getString.
     * A resText of 0 clears the body text instead of looking it up, so a section with (title, 0)
     * shows only its title.
     */
    protected void setContentsText(int resTitle, int resText){
        if (serviceText)
            mTitle.setText(Util.getContent(mContents, 109) + " " + Util.getContent(mContents, resTitle));
        else
            mTitle.setText(Util.getContent(mContents, resTitle));

        if (resText != 0)
            mText.setText(Util.getContent(mContents, resText));
        else
            mText.setText("");
    }

    /**
     * Protected so a subclass can supply other pages. The order here is the page order, and
     * moveToSection treats a page index as a HomeSection ordinal.
     */
    protected void setSections(){
        this.sections = Arrays.asList(HomeSection.COLOR_WORLD, HomeSection.ILLUMYNA_TREATMENTS, HomeSection.COMMUNITY, HomeSection.SALON_LOCATOR, HomeSection.VIDEO_GALLERY);
    }

    /**
     * Login is queried on an io thread and the answer is posted to handler, because building the
     * dialog and calling startActivity need the UI thread. A logged-out user opening COMMUNITY
     * gets the login dialog. Every other case, including COMMUNITY when logged in, starts
     * section.getAction() with up to two extras.
     */
    protected void lanchActivity(final PagerViewSection section){
        accountViewModel.isLoggedIn().subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(final Boolean logged) throws Exception {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (section == HomeSection.COMMUNITY && !logged){
                            AlertDialog.Builder builder = new AlertDialog.Builder(FullscreenActivity.this);

                            LayoutInflater inflater = FullscreenActivity.this.getLayoutInflater();
                            View dialogView = inflater.inflate(R.layout.dialog_community_login, null);

                            TextView title = dialogView.findViewById(R.id.title);
                            TextView desc = dialogView.findViewById(R.id.desc);
                            TextView close = dialogView.findViewById(R.id.close);
                            TextView ok = dialogView.findViewById(R.id.ok);

                            // These are list positions in mContents, unlike the keys that
                            // setContentsText passes to Util.getContent. The list must hold more
                            // than 166 entries, or get throws IndexOutOfBoundsException.
                            title.setText(mContents.get(164).getText());
                            desc.setText(mContents.get(166).getText());
                            close.setText(mContents.get(66).getText());
                            ok.setText(mContents.get(43).getText());

                            builder.setView(dialogView);
                            final AlertDialog dialog = builder.create();

                            // Confirm opens the account screen and closes the dialog; close only
                            // dismisses it.
                            ok.setOnClickListener(v -> {
                                startAccount();
                                dialog.dismiss();
                            });

                            close.setOnClickListener(v -> {
                                Log.d(TAG,"click");
                                dialog.dismiss();
                            });


                            // A transparent window background means only the inflated layout's own
                            // drawing is visible.
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                            dialog.show();
                        } else {
                            Intent actionIntent = new Intent(FullscreenActivity.this, section.getAction());
                            // Each extra is added only when its name is set, so a section can
                            // carry zero, one or two extras.
                            if (section.getParamName1() != null)
                                actionIntent.putExtra(section.getParamName1(), section.getParamValue1());
                            if (section.getParamName2() != null)
                                actionIntent.putExtra(section.getParamName2(), section.getParamValue2());
                            FullscreenActivity.this.startActivity(actionIntent);
                        }
                    }
                });
            }
        });
    }

    /**
     * A subclass may return another layout, but it must still contain launchAccount, txtTitle,
     * txtText, imgProgressBar and pager, which onCreate looks up.
     */
    protected int getLayout(){
        return R.layout.activity_fullscreen_new;
    }

    private void initializeDownloadUI() {
        mDownloadViewGroup = findViewById(R.id.downloadViewGroup);
        mDownloadTextView = findViewById(R.id.downloadTextView);
        mDownloadProgressBar = findViewById(R.id.downloadProgressBar);
        mProgressPercentTextView = findViewById(R.id.downloadProgressPercentTextView);

        if (null != mDownloadViewGroup) {
            // make sure that this view group consumes touch events
            // to avoid touch events passing to the UI in the background
            mDownloadViewGroup.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }


    /**
     * Posted through handler because the licensing library may call back off the main thread. It
     * hides the progress indicator, then requests dialog id 1 when a retry is offered and 0
     * otherwise.
     */
    private void displayDialog(final boolean showRetry) {
        // let's try this on the UI thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setProgressBarIndeterminateVisibility(false);
                showDialog(showRetry ? 1 : 0);
            }
        });
    }

    private MyLicenseCheckerCallback mLicenseCheckerCallback;
    private LicenseChecker mChecker;
    public static final byte[] SALT = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Key that LicenseChecker uses to verify signed license responses.
     */
    public static final String BASE64_PUBLIC_KEY =
            "YOUR_BASE64_PUBLIC_KEY";

    /**
     * Each outcome returns at once if the activity is finishing; otherwise it is logged through
     * displayResult. A denial also requests a dialog, which offers retry only when reason equals
     * Policy.RETRY.
     */
    private class MyLicenseCheckerCallback implements LicenseCheckerCallback {
        @Override
        public void allow(int reason) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // Should allow user access.
            String result = getString(R.string.allow);
            displayResult(result);
        }

        @Override
        public void dontAllow(int reason) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            String result = getString(R.string.dont_allow);
            displayResult(result);
            displayDialog(reason == Policy.RETRY);
        }

        @Override
        public void applicationError(int errorCode) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // This is a polite way of saying the developer made a mistake
            // while setting up or calling the license checker library.
            // Please examine the error code and fix the error.
            String result = String.format(getString(R.string.application_error),
                    errorCode);
            displayResult(result);
        }
    }

    /**
     * Only logs the result under tag OBB and hides the progress indicator; no message is shown to
     * the user.
     */
    private void displayResult(final String result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("OBB", result);
                setProgressBarIndeterminateVisibility(false);
            }
        });
    }

    /**
     * Shows the indeterminate progress indicator until displayResult or displayDialog hides it.
     * mChecker and mLicenseCheckerCallback must already be set.
     */
    private void doCheck() {
        setProgressBarIndeterminateVisibility(true);
        mChecker.checkAccess(mLicenseCheckerCallback);
    }

    private int mState;
    private TextView mProgressPercentTextView;
    private ProgressBar mDownloadProgressBar;
    private View mDownloadProgressPercentTextView;
    private View mDownloadTextView;
    private RelativeLayout mDownloadViewGroup;
    private boolean mCancelValidation;
    private AutomaticZenRule mCheckLicenseButton;

    private void setState(int newState) {
        if (mState != newState) {
            mState = newState;
        }
    }
}
