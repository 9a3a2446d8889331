/*
 * Shows videos or favorites as cards with a thumbnail, a name and a relative age, and reports the
 * tapped item to an ItemClickListner. Picasso loads each thumbnail asynchronously into the row's
 * ImageView. timeAgo computes the age text once at bind time from the item's creation timestamp,
 * so it does not update while the row stays on screen. The click handler looks up the item by the
 * holder's current adapter position.
 */
package sm.eleven.sensus.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.interfaces.VideoOrFavorite;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    private List<VideoOrFavorite> mVideos;
    private ItemClickListner mListner;

    public VideoAdapter(final List<VideoOrFavorite> mVideos, final ItemClickListner listner) {
        this.mVideos = mVideos;
        this.mListner = listner;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new VideoAdapter.VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, final int position) {
        final VideoOrFavorite video = mVideos.get(position);
        // centerCrop with fit scales the image to the ImageView's measured size; the placeholder
        // shows while the image loads and stays if loading fails.
        Picasso.get()
                .load(video.getImageWithButton())
                .centerCrop()
                .fit()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.imageView);
        holder.title.setText(video.getName());
        // The pattern has no zone, so the text is read in the device's default time zone. If
        // parsing fails, the time view is left empty.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            holder.time.setText(timeAgo(format.parse(video.getCreatedTime())));
        } catch (ParseException e) {
            holder.time.setText("");
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mVideos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView title;
        public TextView time;

        public VideoViewHolder(final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgVideo);
            title = itemView.findViewById(R.id.txtName);
            time = itemView.findViewById(R.id.txtTime);
            // getAdapterPosition is read at click time, so the reported item follows the row's
            // current place in the list.
            itemView.setOnClickListener(button -> {
                mListner.onItemClick(mVideos.get(getAdapterPosition()));
            });
        }
    }

    /**
     * Picks the largest unit whose threshold the elapsed seconds reach and divides with
     * truncation. For example, 90000 seconds is at least a day (86400) but under a week, so it
     * gives 1 days ago. A year is twelve four-week months, or 336 days. A timestamp in the future
     * gives a negative count followed by seconds ago.
     */
    public static String timeAgo(Date date) {
        long time = date.getTime();
        // Elapsed time in seconds; a month counts as four weeks
        long secDiff = (new Date().getTime() - time) / 1000L;
        final long MINUTE_SECONDS = 60;
        final long HOUR_SECONDS = 60 * MINUTE_SECONDS;
        final long DAY_SECONDS = 24 * HOUR_SECONDS;
        final long WEEK_SECONDS = 7 * DAY_SECONDS;
        final long MONTH_SECONDS = 4 * WEEK_SECONDS;
        final long YEAR_SECONDS = 12 * MONTH_SECONDS;
        // Unit words are always plural, so 60 seconds reads as 1 minutes ago and 3599 seconds as
        // 59 minutes ago.
        if (secDiff < MINUTE_SECONDS) {
            return secDiff + " seconds ago";
        }
        if (secDiff < HOUR_SECONDS) {
            return secDiff/MINUTE_SECONDS + " minutes ago";
        }
        if (secDiff < DAY_SECONDS) {
            return secDiff/HOUR_SECONDS + " hours ago";
        }
        if (secDiff < WEEK_SECONDS) {
            return secDiff/DAY_SECONDS + " days ago";
        }
        if (secDiff < MONTH_SECONDS) {
            return secDiff/WEEK_SECONDS + " weeks ago";
        }
        if (secDiff < YEAR_SECONDS) {
            return secDiff/MONTH_SECONDS + " months ago";
        }
        return secDiff/YEAR_SECONDS + " years ago";
    }

    public interface ItemClickListner {
        void onItemClick(final VideoOrFavorite video);
    }
}
