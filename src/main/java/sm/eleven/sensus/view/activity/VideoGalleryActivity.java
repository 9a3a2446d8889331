/*
 * Builds a full-screen video gallery from three lists: a horizontal strip of albums, a vertical
 * list of the chosen album's videos and a two-column grid of looks read from a bundled plist.
 * onCreate asks for the login state, then loadShowcases fetches the server albums, puts the
 * favourites entry in front when logged in, and passes showAlbum to ShowcaseAdapter as the
 * selection callback. showAlbum and showLooks switch which of the two lower lists is visible.
 * showAlbum also swaps the favourites LiveData observer, so at most one stays attached. Videos
 * from either source are copied into a List<VideoOrFavorite> before they reach VideoAdapter, and a
 * tap on one opens VideoDialog.
 */
package sm.eleven.sensus.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.api.SensusRxService;
import sm.eleven.sensus.domain.FavoriteVideo;
import sm.eleven.sensus.domain.Showcase;
import sm.eleven.sensus.domain.interfaces.VideoOrFavorite;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.view.adapter.InspirationLookAdapter;
import sm.eleven.sensus.view.adapter.ShowcaseAdapter;
import sm.eleven.sensus.view.adapter.VideoAdapter;
import sm.eleven.sensus.view.dialog.VideoDialog;
import sm.eleven.sensus.view.holder.AccountHolder;
import sm.eleven.sensus.view.utils.Util;
import sm.eleven.sensus.xml.PListReader;

/**
 * The video gallery: the albums (showcases) on top, the chosen album's videos below, and the
 * inspiration looks in place of the videos after a tap on the looks button. When logged in the
 * first album is the user's favourites.
 */
public class VideoGalleryActivity extends BaseActivity {

    private static final String TAG = VideoGalleryActivity.class.getName();
    /**
     * Album id of the favourites entry; the server's albums have positive ids.
     */
    private static final Long FAVORITES_ID = -1L;

    private AccountViewModel accountViewModel;
    private ImageButton btnAccount;
    private RecyclerView mShowcases, mVideos, mLooks;
    /**
     * The favourites LiveData being observed, or null while a server album or nothing is shown;
     * showAlbum keeps it so it can detach the observer before it switches album.
     */
    private LiveData<List<FavoriteVideo>> mFavorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_gallery);
        // onResume sets the same flag again, so full screen is applied once more each time the
        // activity returns to the foreground.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);

        btnAccount = findViewById(R.id.btnAccount);
        ImageButton btnBack = findViewById(R.id.btnBack);
        Button btnLooks = findViewById(R.id.btnLooks);
        mShowcases = findViewById(R.id.showcases);
        mVideos = findViewById(R.id.videos);
        mLooks = findViewById(R.id.looks);
        mShowcases.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mVideos.setLayoutManager(new LinearLayoutManager(this));
        mLooks.setLayoutManager(new GridLayoutManager(this, 2));

        btnBack.setOnClickListener(v -> finish());
        btnAccount.setOnClickListener(v -> startAccount());
        btnLooks.setOnClickListener(v -> showLooks());
        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, accountViewModel);

        // The favourites entry comes first only for a logged-in user; ShowcaseAdapter then
        // selects the first server album.
        accountViewModel.isLoggedIn().subscribe(logged -> {
            // Loads the favourites into the shared AccountHolder as soon as the login state is
            // known, before the album strip exists.
            AccountHolder.getInstance().setFavoriteVideos(accountViewModel.getFavoriteVideos());
            // If the login check fails, the albums still load, but without the favourites entry.
            loadShowcases(logged);
        }, error -> loadShowcases(false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, accountViewModel);
    }

    private void loadShowcases(boolean logged) {
        SensusRxService.getInstance().getShowcases().subscribe(showcases -> {
            List<Showcase> albums = new ArrayList<>();
            if (logged) {
                // An anonymous Showcase that supplies only the favourites id and a localized name;
                // showAlbum recognises it by that id.
                albums.add(new Showcase() {
                    @Override
                    public Long getAlbumId() {
                        return FAVORITES_ID;
                    }

                    @Override
                    public String getName() {
                        return getString(R.string.video_favorites);
                    }
                });
            }
            // Server albums follow, so when logged in the favourites are at index 0 and the first
            // server album is at index 1.
            albums.addAll(showcases);
            // this::showAlbum becomes the selection callback and receives the album id as a
            // string.
            mShowcases.setAdapter(new ShowcaseAdapter(albums, this::showAlbum, logged));
        }, this::showError);
    }

    /**
     * Lists the album's videos, or for the favourites entry the favourites read again from the
     * server, so that saves and deletes made in the video dialog show.
     */
    private void showAlbum(String albumId) {
        mLooks.setVisibility(View.GONE);
        mVideos.setVisibility(View.VISIBLE);
        // Detaches the previous favourites observer, so later changes to the favourites no longer
        // replace the list that is now shown.
        if (mFavorites != null) {
            mFavorites.removeObservers(this);
            mFavorites = null;
        }
        // The comparison is on strings: FAVORITES_ID -1 becomes "-1", so only an albumId of
        // exactly "-1" takes the favourites branch.
        if (FAVORITES_ID.toString().equals(albumId)) {
            AccountHolder.getInstance().setFavoriteVideos(accountViewModel.getFavoriteVideos());
            mFavorites = AccountHolder.getInstance().getFavoriteVideos();
            // The observer runs on each change to the favourites while this activity is started,
            // and each run builds a new adapter.
            mFavorites.observe(this, favorites -> setVideos(new ArrayList<>(favorites)));
        } else {
            SensusRxService.getInstance().getVideos(albumId)
                    .subscribe(videos -> setVideos(new ArrayList<>(videos)), this::showError);
        }
    }

    private void setVideos(List<VideoOrFavorite> videos) {
        // Each call replaces the adapter with a new VideoAdapter; a tap on a row shows VideoDialog
        // under the tag "video".
        mVideos.setAdapter(new VideoAdapter(videos,
                video -> VideoDialog.newInstance(video).show(getSupportFragmentManager(), "video")));
    }

    private void showLooks() {
        mVideos.setVisibility(View.GONE);
        mLooks.setVisibility(View.VISIBLE);
        // The looks grid is read only once; later taps on the looks button only switch visibility.
        if (mLooks.getAdapter() != null) {
            return;
        }
        // try-with-resources closes the asset stream after parsing. Each tile is half the screen
        // width to match the two-column grid: a 1080 px wide screen gives 540 px tiles.
        try (InputStream in = getAssets().open("looks.plist")) {
            mLooks.setAdapter(new InspirationLookAdapter(PListReader.read(in), this,
                    getResources().getDisplayMetrics().widthPixels / 2));
        } catch (IOException | XmlPullParserException e) {
            // On a read or parse failure the error is only logged and the grid keeps no adapter,
            // so the next tap tries to read the file again.
            Log.d(TAG, "Looks not read: " + e.getMessage());
        }
    }

    private void showError(Throwable error) {
        // Shows the throwable's toString in a dialog whose only button dismisses it.
        Util.createOkOnlyDialog("Sens.\u00f9s", error.toString(), this, (dialog, which) -> dialog.dismiss()).show();
    }
}
