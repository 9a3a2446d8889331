/*
 * Lists showcases as selectable text rows where one row at a time carries the border highlight,
 * and reports the album id of the chosen showcase to an ItemClickListener. The selection is kept
 * both as a position and as the highlighted TextView, so a tap can clear the old highlight
 * directly. The first time the first showcase row is bound, that row is selected automatically and
 * its album id is reported once.
 */
package sm.eleven.sensus.view.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.Showcase;

public class ShowcaseAdapter extends RecyclerView.Adapter<ShowcaseAdapter.ShowcaseViewHolder> {

    private List<Showcase> mShowcases;
    private ItemClickListener mListener;
    private TextView selected;
    /**
     * There is no selection at first; it is set by the first-start auto-select or by a tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private boolean isLogged;
    private boolean firstStart = true;
    /**
     * This drawable is shared by every instance and reloaded on each onCreateViewHolder, and every
     * highlighted row uses it.
     */
    private static Drawable background;

    public ShowcaseAdapter(final List<Showcase> showcases, final ItemClickListener listener, final boolean isLogged) {
        this.mShowcases = showcases;
        this.mListener = listener;
        this.isLogged = isLogged;
    }

    @Override
    public ShowcaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.showcase_item, parent, false);
        background = parent.getResources().getDrawable(R.drawable.button_border);
        return new ShowcaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ShowcaseViewHolder holder, final int position) {
        holder.textView.setText(mShowcases.get(position).getName());
        Log.d("TEST", holder.textView.getText().toString());
        Log.d("TEST", position + "");
        Log.d("TEST", null != selected ? selected.getText().toString() : "selected null");
        // A recycled row is highlighted only when it now shows the selected showcase.
        holder.textView.setBackground(position == selectedPosition ? background : null);
        if (position == selectedPosition) selected = holder.textView;
        // When logged in, the first showcase sits at position 1, otherwise at 0; firstStart makes
        // the auto-select and its listener call happen only once per adapter.
        int firstShowcasePosition = isLogged ? 1 : 0;
        if (position == firstShowcasePosition && firstStart) {
            holder.textView.setBackground(background);
            selected = holder.textView;
            selectedPosition = position;
            firstStart = false;
            mListener.onItemClick(mShowcases.get(firstShowcasePosition).getAlbumId().toString());
        }
    }

    @Override
    public int getItemCount() {
        return mShowcases.size();
    }

    public class ShowcaseViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ShowcaseViewHolder(final View v) {
            super(v);
            textView = v.findViewById(R.id.txtName);
            // A tap clears the previous highlight, records the new row by view and by adapter
            // position, and then reports the album id at that position.
            v.setOnClickListener(button -> {
                if (null != selected) {
                    selected.setBackground(null);
                }
                selected = textView;
                selectedPosition = getAdapterPosition();
                textView.setBackground(background);
                mListener.onItemClick(mShowcases.get(getAdapterPosition()).getAlbumId().toString());
            });
        }
    }

    public interface ItemClickListener {
        void onItemClick(final String id);
    }
}
