/*
 * Binds community photos to rows. Picasso loads each image and shows the placeholder both while
 * loading and when loading fails; the description and the vote count fill the text views. Click
 * listeners are wired once per view holder and look up the photo from the holder's current adapter
 * position before calling PhotoListener. The mine flag controls only whether the delete button
 * shows; vote and report are on every row.
 */
package sm.eleven.sensus.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.api.CommunityImage;

/**
 * Community photos with their description and votes. Each row can be voted or reported; in the
 * user's own list it can also be deleted.
 */
public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.PhotoViewHolder> {

    /**
     * The click listeners read this list when a row is tapped, so it must stay in step with what
     * the rows show.
     */
    private List<CommunityImage> mPhotos;
    private boolean mMine;
    private PhotoListener mListener;

    public CommunityAdapter(final List<CommunityImage> photos, final boolean mine, final PhotoListener listener) {
        this.mPhotos = photos;
        this.mMine = mine;
        this.mListener = listener;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_item, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        final CommunityImage photo = mPhotos.get(position);
        Picasso.get()
                .load(photo.getUrl())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.image);
        holder.description.setText(photo.getDescription());
        holder.votes.setText(String.valueOf(photo.getVotes()));
        // Visibility is set in both branches because holders are recycled between rows.
        holder.delete.setVisibility(mMine ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mPhotos.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView description;
        public TextView votes;
        public Button delete;

        public PhotoViewHolder(final View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgPhoto);
            description = itemView.findViewById(R.id.txtDescription);
            votes = itemView.findViewById(R.id.txtVotes);
            delete = itemView.findViewById(R.id.btnDelete);
            // Listeners are set here, not in onBindViewHolder, so each holder gets them only once.
            // getAdapterPosition returns the row the holder is bound to at the moment of the
            // click.
            itemView.findViewById(R.id.btnVote).setOnClickListener(v -> mListener.onVote(mPhotos.get(getAdapterPosition())));
            itemView.findViewById(R.id.btnReport).setOnClickListener(v -> mListener.onReport(mPhotos.get(getAdapterPosition())));
            delete.setOnClickListener(v -> mListener.onDelete(mPhotos.get(getAdapterPosition())));
        }
    }

    public interface PhotoListener {
        void onVote(CommunityImage photo);

        void onReport(CommunityImage photo);

        void onDelete(CommunityImage photo);
    }
}
