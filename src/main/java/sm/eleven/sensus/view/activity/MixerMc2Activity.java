/*
 * Shows four service pages in a wrapping ViewPager and keeps a shared header in sync with the page
 * on screen. Each page is a HomeMc2Fragment created with its position 0–3, and it calls back
 * through VisibleListener. onBecomingVisible swaps the header's title, subtitle, text and progress
 * image. onLayoutClick opens the screen for that page's service. All texts come from the content
 * list loaded synchronously in onCreate and are read by numeric id.
 */
package sm.eleven.sensus.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.antonyt.infiniteviewpager.InfinitePagerAdapter;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.fragment.colorWorld.HomeMc2Fragment;
import sm.eleven.sensus.view.utils.Util;

public class MixerMc2Activity extends BaseActivity implements HomeMc2Fragment.VisibleListener {

    private static final String TAG = MixerMc2Activity.class.getName();

    private TextView mTitle;
    private TextView mTitle2;
    private TextView mText;
    private ImageView mBar;
    private ImageButton btnAccount;
    private AccountViewModel accountViewModel;

    private List<Content> mContents;
    private IlluminaViewModel mIlluminaViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mixer_mc2);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        mIlluminaViewModel = ViewModelProviders.of(this).get(IlluminaViewModel.class);
        mContents = mIlluminaViewModel.getContentsSync();

        btnAccount = findViewById(R.id.launchAccount);
        mTitle = findViewById(R.id.txtTitle);
        mTitle2 = findViewById(R.id.txtTitle2);
        mText = findViewById(R.id.txtText);
        mBar = findViewById(R.id.imgProgressBar);
        ImageButton btnHome = findViewById(R.id.btnHome);

        // The header starts in the page 0 state, the same as onBecomingVisible(0), so it is
        // correct before any page reports itself visible.
        mTitle.setText(Util.getContent(mContents, 109) + " " + Util.getContent(mContents, 150));
        mTitle2.setVisibility(View.GONE);
        mText.setText(Util.getContent(mContents, 102));
        mBar.setImageResource(R.drawable.progress_servizio14);

        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, accountViewModel);

        // Fixed at four, matching the four branches handled by onBecomingVisible and
        // onLayoutClick.
        int pageCount = 4;

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return HomeMc2Fragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return pageCount;
            }
        };

        ViewPager viewPager = findViewById(R.id.pager);
        // Wrapping the adapter makes swiping past the last page continue at the first one and the
        // other way round, while getItem still only receives positions 0–3.
        InfinitePagerAdapter infinitePagerAdapter = new InfinitePagerAdapter(fragmentPagerAdapter);
        viewPager.setAdapter(infinitePagerAdapter);

        btnHome.setOnClickListener(l -> finish());
        btnAccount.setOnClickListener(l -> startAccount());
    }

    private void startMixer() {
        Intent intent = new Intent(this, ColorMixerActivity.class);
        intent.putExtra("service", "c");
        startActivity(intent);
    }

    /**
     * Opens Mc2ServiceMixerActivity with service "c" plus the given subservice code. The page 0
     * action opens ColorMixerActivity instead, with the service only.
     */
    private void startNectar(String type) {
        Intent intent = new Intent(this, Mc2ServiceMixerActivity.class);
        intent.putExtra("service", "c");
        intent.putExtra("subservice", type);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.hide();
        }
        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, accountViewModel);
    }


    @Override
    public void onBecomingVisible(int position) {
        Log.d(TAG, "Fragment visible");
        // Page 0 hides the second title and joins content 109 and 150 into one title. Pages 1–3
        // show 109 as the title, with their own subtitle and body text and a progress image for
        // that step. Any position other than 0–2 takes the last branch.
        if (position == 0) {
            mTitle.setText(Util.getContent(mContents, 109) + " " + Util.getContent(mContents, 150));
            mTitle2.setVisibility(View.GONE);
            mText.setText(Util.getContent(mContents, 102));
            mBar.setImageResource(R.drawable.progress_servizio14);
        } else if (position == 1) {
            mTitle.setText(Util.getContent(mContents, 109));
            mTitle2.setVisibility(View.VISIBLE);
            mTitle2.setText(Util.getContent(mContents, 103));
            mText.setText(Util.getContent(mContents, 104));
            mBar.setImageResource(R.drawable.progress_servizio24);
        } else if (position == 2) {
            mTitle.setText(Util.getContent(mContents, 109));
            mTitle2.setVisibility(View.VISIBLE);
            mTitle2.setText(Util.getContent(mContents, 105));
            mText.setText(Util.getContent(mContents, 106));
            mBar.setImageResource(R.drawable.progress_servizio34);
        } else {
            mTitle.setText(Util.getContent(mContents, 109));
            mTitle2.setText(Util.getContent(mContents, 107));
            mTitle2.setVisibility(View.VISIBLE);
            mText.setText(Util.getContent(mContents, 108));
            mBar.setImageResource(R.drawable.progress_servizio44);
        }
    }

    @Override
    public void onLayoutClick(int position) {
        // Page 0 opens the colour mixer, and pages 1 and 2 pass "ct" and "tst". Any other
        // position, normally 3, passes "bci".
        if (position == 0)
            startMixer();
        else if (position == 1)
            startNectar("ct");
        else if (position == 2)
            startNectar("tst");
        else
            startNectar("bci");
    }

}
