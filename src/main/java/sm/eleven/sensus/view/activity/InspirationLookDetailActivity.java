/*
 * Detail screen that shows one look image full screen. The image is loaded with Picasso from a
 * content provider URI built from the PDict passed in the intent extra image_to_show. It hides the
 * status and action bars, offers a back arrow that finishes the activity and an account button,
 * and on a login check refreshes the favorite videos in AccountHolder.
 */
package sm.eleven.sensus.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProviders;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.holder.AccountHolder;
import sm.eleven.sensus.view.utils.Util;
import sm.eleven.sensus.xml.PDict;

public class InspirationLookDetailActivity extends BaseActivity {
    private static final String TAG = InspirationLookDetailActivity.class.getName();

    protected AccountViewModel accountViewModel;
    private ImageButton btnAccount;

    private PDict dict;

    protected IlluminaViewModel mIlluminaViewModel;

    protected List<Content> mContents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayout());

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

        accountViewModel.isLoggedIn()
                .subscribe((aBoolean) -> AccountHolder.getInstance().setFavoriteVideos(accountViewModel.getFavoriteVideos()));

        mContents = mIlluminaViewModel.getContentsSync();

        btnAccount = findViewById(R.id.btnAccount);
        btnAccount.setOnClickListener(v -> startAccount());
        ImageView imgBack = findViewById(R.id.back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The caller must send this extra as a PDict whose first string is set.
        // getSerializableExtra returns null when it is absent, and the next line would then throw.
        PDict imageDict = (PDict) getIntent().getSerializableExtra("image_to_show");

        // The first string is lower-cased and its underscores removed to form the file name; for
        // example, Look_01 becomes look01.jpg under the photos path.
        String uri = "content://sm.eleven.sensus.CustomContentProvider/photos/" + imageDict.getString().get(0).toLowerCase().replace("_","") + ".jpg";

        ImageView imgShow = findViewById(R.id.image);

        // Loaded asynchronously; the callback only logs success, or the failing URI and the
        // exception message.
        Picasso.get().load(uri).into(imgShow, new Callback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "Load correct!");
            }

            @Override
            public void onError(Exception e) {
                Log.d(TAG, "Load error:" + uri + " " + e.getMessage());
            }
        });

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

    /**
     * A subclass may return another layout, but it must contain btnAccount, back and image, which
     * onCreate looks up.
     */
    protected int getLayout(){
        return R.layout.activity_inspiration_look_detail;
    }
}
