/*
 * Shows a full-screen card for one video: its title, the time since it was created, a thumbnail
 * that opens the player in VideoWebActivity, and a button that adds the video to or removes it
 * from the user's favourites. The favourite state lives in isFavorite, which is set from the
 * shared favourites list in AccountHolder and from the save and delete callbacks, and it decides
 * which branch a button tap takes. Saving or deleting goes through AccountViewModel only when the
 * user is logged in, and then pushes the view model's favourites back into AccountHolder. Save
 * subscriptions are kept in disposables and cleared when the view is destroyed.
 */
package sm.eleven.sensus.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.FavoriteVideo;
import sm.eleven.sensus.domain.interfaces.VideoOrFavorite;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.VideoWebActivity;
import sm.eleven.sensus.view.adapter.VideoAdapter;
import sm.eleven.sensus.view.holder.AccountHolder;
import sm.eleven.sensus.view.utils.Util;

public class VideoDialog extends DialogFragment {


    private AccountViewModel accountViewModel;
    private VideoOrFavorite video;

    /**
     * True once the video is known to be a favourite, either from the holder's list or after a
     * successful save; it turns false only after a successful delete.
     */
    boolean isFavorite = false;

    /**
     * Holds the save subscriptions; clearing it in onDestroyView disposes them so their callbacks
     * no longer touch the destroyed views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * onCreateView dereferences the video, so instances must be created here with a non-null
     * video. It is also kept in the arguments, from which a fragment recreated by the framework
     * reads it.
     */
    public static VideoDialog newInstance(VideoOrFavorite video) {
        VideoDialog fragment= new VideoDialog();
        fragment.setVideo(video);
        Bundle args = new Bundle();
        args.putSerializable("video", video);
        fragment.setArguments(args);
        return fragment;

    }

    public VideoOrFavorite getVideo() {
        return video;
    }

    public void setVideo(VideoOrFavorite video) {
        this.video = video;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // getArguments() is null for an instance not built by newInstance, and this line then
        // throws NullPointerException.
        video = (VideoOrFavorite) getArguments().getSerializable("video");
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, keeps the container usable if the view is created again for the
        // same fragment.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white_overlay)));
        final View view = inflater.inflate(R.layout.fragment_dialog_video, container, false);
        ImageView videoImage = view.findViewById(R.id.webview);

        // Both view models are scoped to the activity, so they are shared with its other screens;
        // the content list is read once, synchronously.
        accountViewModel= ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        List<Content> mContents = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class)
                .getContentsSync();

        TextView videoTitle = view.findViewById(R.id.txtTitle);
        TextView videoTime = view.findViewById(R.id.txtTime);
        TextView txtFavorite = view.findViewById(R.id.txtFavorite);

        ImageButton btnClose = view.findViewById(R.id.btnClose);
        ImageButton btnFavorite = view.findViewById(R.id.btnFavorite);

        videoTitle.setText(video.getName());

        // The pattern has no zone, so the time is read in the device's default zone, and text
        // after the seconds is ignored; if parsing fails, the time label keeps its layout text and
        // only the stack trace is printed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            videoTime.setText(VideoAdapter.timeAgo(simpleDateFormat.parse(video.getCreatedTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // In caso video sia uno dei preferiti, nascondo l'oggetto con voce
        // 'aggiungi ai preferiti'
        LiveData<List<FavoriteVideo>> favoriteVideos = AccountHolder.getInstance().getFavoriteVideos();

        // A video opened from the favourites is already a FavoriteVideo, so the add control is
        // hidden outright; isFavorite is left false, and the hidden button never reads it.
        if (video instanceof FavoriteVideo) {
            btnFavorite.setVisibility(View.INVISIBLE);
            txtFavorite.setVisibility(View.INVISIBLE);
        } else if (favoriteVideos != null) {
            // Matches by URI; a match sets the active icon and isFavorite, and this observer never
            // resets them when a later list lacks the video.
            favoriteVideos.observe(this, videos -> {
                for (FavoriteVideo favoriteVideo : videos) {
                    if (favoriteVideo.getUri().equals(video.getUri())) {
                        btnFavorite.setImageDrawable(getResources().getDrawable(R.drawable.icona_preferiti_attiva));
                        txtFavorite.setVisibility(View.INVISIBLE);
                        isFavorite = true;
                    }
                }
            });
        }

        // The image with the play button is loaded cropped to fill the view, and the placeholder
        // stands in both while it loads and on error.
        Picasso.get().load(video.getImageWithButton()).centerCrop().fit()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).into(videoImage);

        videoImage.setOnClickListener(image -> {
            Intent webIntent = new Intent(getActivity(), VideoWebActivity.class);
            // The player address is a fixed prefix plus the URI with "/videos/" removed, so a URI
            // of "/videos/123" yields the id "123".
            webIntent.putExtra("videokey", "https://player.vimeo.com/video/" +
                    video.getUri().replace("/videos/", ""));
            startActivity(webIntent);
        });

        btnClose.setOnClickListener(imageButton -> this.getDialog().dismiss());

        // The login check decides the path; a logged-out user and a failed check both get the same
        // OK-only notice built from content 149.
        btnFavorite.setOnClickListener(imageButton -> accountViewModel.isLoggedIn().subscribe(isLogged -> {
            if (isLogged) {
                if (!isFavorite) {
                    // This local shadows the field, so the copy reads from this.video; the stored
                    // image is the image with the button, not a plain thumbnail.
                    FavoriteVideo video = new FavoriteVideo();
                    video.setName(this.video.getName());
                    video.setUri(this.video.getUri());
                    video.setCreatedTime(this.video.getCreatedTime());
                    video.setImage(this.video.getImageWithButton());

                    Log.d("FAVORITE", video.toString());

                    disposables.add(accountViewModel.saveFavorite(video)
                            .subscribe(response -> {
                                btnFavorite.setImageDrawable(getResources().getDrawable(R.drawable.icona_preferiti_attiva));
                                txtFavorite.setVisibility(View.INVISIBLE);
                                isFavorite = true;
                                // Pushes the view model's current favourites into the shared
                                // holder so that its other observers see the new entry.
                                AccountHolder.getInstance().setFavoriteVideos(accountViewModel.getFavoriteVideos());
                            }, this::showError));
                } else {
                    // The icon and label flip at once, but isFavorite stays true until the delete
                    // completes; a failed delete flips them back.
                    btnFavorite.setImageDrawable(getResources().getDrawable(R.drawable.icona_preferiti_spenta));
                    txtFavorite.setVisibility(View.VISIBLE);
                    LiveData<List<FavoriteVideo>> holderVideos = AccountHolder.getInstance().getFavoriteVideos();
                    if (holderVideos != null) {
                        // deleteFavorite takes the stored FavoriteVideo, so the entry with the
                        // same URI is looked up in the holder's list, once.
                        holderVideos.observe(this, new Observer<List<FavoriteVideo>>() {
                            @Override
                            public void onChanged(List<FavoriteVideo> observedVideos) {
                                // Removing the observer first matters because setFavoriteVideos
                                // after the delete would otherwise deliver the list again and
                                // rerun the loop.
                                holderVideos.removeObserver(this);
                                for (FavoriteVideo favVideo : observedVideos) {
                                    // Inside this anonymous class, video is the dialog's field,
                                    // since the shadowing local belongs to the other branch.
                                    if (favVideo.getUri().equals(video.getUri())) {
                                        // Not disposed with the view: a delete made before the
                                        // dialog closes still refreshes the holder.
                                        accountViewModel.deleteFavorite(favVideo)
                                                .subscribe(deleteResult -> {
                                                    isFavorite = false;
                                                    AccountHolder.getInstance().setFavoriteVideos(accountViewModel.getFavoriteVideos());
                                                    Log.d("DIALOG", "deleted");
                                                }, error -> {
                                                    // Once the fragment is detached, getResources would
                                                    // throw IllegalStateException, so a late failure is
                                                    // dropped without restoring the icon or showing an
                                                    // error.
                                                    if (!isAdded()) return;
                                                    btnFavorite.setImageDrawable(getResources().getDrawable(R.drawable.icona_preferiti_attiva));
                                                    txtFavorite.setVisibility(View.INVISIBLE);
                                                    showError(error);
                                                });
                                    }
                                }
                            }
                        });
                    }

                }
            } else {
                Util.createOkOnlyDialog("Sens.\u00f9s", Util.getContent(mContents, 149), getActivity(), (dialog, which) -> {
                    dialog.dismiss();
                }).show();
            }
        }, error -> {
            Util.createOkOnlyDialog("Sens.\u00f9s", Util.getContent(mContents, 149), getActivity(), (dialog, which) -> {
                dialog.dismiss();
            }).show();
        }));

        return view;
    }

    /**
     * The dialog text is the throwable's toString, which is the class name followed by any
     * message.
     */
    private void showError(Throwable error) {
        Util.createOkOnlyDialog("Sens.\u00f9s", error.toString(), getActivity(), (dialog, which) -> dialog.dismiss()).show();
    }

}
