/*
 * Reads the photo list from SensusRxService with the account's access token and shows it in a new
 * CommunityAdapter, with this activity as the photo listener. Uploads, votes, reports and deletes
 * all end in onChanged, which on success reloads whichever list was last shown. Each call needs
 * the token, which comes from the observed account, and nothing loads before the first account
 * arrives. Errors from any call are shown in an OK dialog.
 */
package sm.eleven.sensus.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;
import retrofit2.Response;
import sm.eleven.sensus.R;
import sm.eleven.sensus.api.CommunityImage;
import sm.eleven.sensus.api.SensusRxService;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.view.adapter.CommunityAdapter;
import sm.eleven.sensus.view.utils.Util;

/**
 * The community: the photos of all users or the user's own. The user votes or reports a photo,
 * deletes one of their own, and uploads a picked image with a description and a rating; the list
 * is read again after each change.
 */
public class CommunityActivity extends BaseActivity implements CommunityAdapter.PhotoListener {

    /**
     * Request code that lets onActivityResult recognise the image picker's answer.
     */
    private static final int PICK_PHOTO = 1;

    private SensusRxService mSensusRxService;
    private RecyclerView mList;
    private EditText mEdtDescription;
    private RatingBar mRating;
    /**
     * Null until the account LiveData delivers; every server call passes it.
     */
    private String mToken;
    /**
     * Which list is shown (the user's own or all), kept so that a reload after a change shows the
     * same one.
     */
    private boolean mMine = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mSensusRxService = SensusRxService.getInstance();

        mList = findViewById(R.id.list);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mEdtDescription = findViewById(R.id.edtDescription);
        mRating = findViewById(R.id.rating);

        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnAll).setOnClickListener(v -> showPhotos(false));
        findViewById(R.id.btnMine).setOnClickListener(v -> showPhotos(true));
        findViewById(R.id.btnUpload).setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_PHOTO);
        });

        // The home screen opens the community only for a logged-in user.
        AccountViewModel accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        // The list loads only once the token is known, and again each time the stored account is
        // emitted.
        accountViewModel.getLiveAccount().observe(this, account -> {
            mToken = account.getAccessToken();
            showPhotos(mMine);
        });
    }

    private void showPhotos(boolean mine) {
        // Stored before the request, so a later reload uses this choice even if this request
        // fails.
        mMine = mine;
        mSensusRxService.getPhotos(mToken, mine).subscribe(response -> {
            if (response.isSuccessful()) {
                // A new adapter for each load; mine is passed on so the adapter knows the list
                // holds the user's own photos.
                mList.setAdapter(new CommunityAdapter(response.body(), mine, this));
            } else {
                showError(response.message());
            }
        }, error -> showError(error.toString()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and an answer without a URI.
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // The whole image is read into memory before the upload starts.
            byte[] photo = Okio.buffer(Okio.source(in)).readByteArray();
            // Sent as the form field "file", named after the URI's last path segment and labelled
            // image/jpeg whatever the picked type.
            MultipartBody.Part file = MultipartBody.Part.createFormData("file", uri.getLastPathSegment(),
                    RequestBody.create(MediaType.parse("image/jpeg"), photo));
            mSensusRxService.uploadPhoto(mToken, file, mEdtDescription.getText().toString(), mRating.getRating())
                    .subscribe(this::onChanged, error -> showError(error.toString()));
        } catch (IOException | RuntimeException e) {
            showError(e.toString());
        }
    }

    @Override
    public void onVote(CommunityImage photo) {
        mSensusRxService.votePhoto(mToken, photo.getId()).subscribe(this::onChanged, error -> showError(error.toString()));
    }

    @Override
    public void onReport(CommunityImage photo) {
        mSensusRxService.reportPhoto(mToken, photo.getId()).subscribe(this::onChanged, error -> showError(error.toString()));
    }

    @Override
    public void onDelete(CommunityImage photo) {
        mSensusRxService.deletePhoto(mToken, photo.getId()).subscribe(this::onChanged, error -> showError(error.toString()));
    }

    private void onChanged(Response<Void> response) {
        // Success reloads the list last shown; an HTTP error shows the response's message.
        if (response.isSuccessful()) {
            showPhotos(mMine);
        } else {
            showError(response.message());
        }
    }

    private void showError(String message) {
        Util.createOkOnlyDialog("Sens.\u00f9s", message, this, (dialog, which) -> dialog.dismiss()).show();
    }
}
