/*
 * Fills one column of the direct colour mixer from a DirectColor list. Each row is inflated from
 * item_direct_color and filled by DirectColorMixerHolder.bind. loadColors swaps in a whole new
 * list and redraws, and getItemLabel gives the caller a row's description.
 */
package sm.eleven.sensus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.view.holder.DirectColorMixerHolder;
import sm.eleven.sensus.view.model.DirectColor;

/**
 * One column of the direct colour mixer: each row shows one colour and is as tall as the list,
 * so the list shows one colour at a time.
 */
public class DirectColorMixerAdapter extends RecyclerView.Adapter<DirectColorMixerHolder> {

    private List<DirectColor> colors;
    private final Context context;
    private final RecyclerView recyclerView;

    public DirectColorMixerAdapter(List<DirectColor> colors, Context context, RecyclerView recyclerView) {
        this.colors = colors;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public DirectColorMixerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_direct_color, parent, false);
        // The list's height is read when each holder is created, so a row's height reflects the
        // list size at that moment; holders created earlier keep their old height.
        view.getLayoutParams().height = recyclerView.getHeight();
        return new DirectColorMixerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DirectColorMixerHolder holder, int position) {
        holder.bind(colors.get(position), context);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Returns the description of the colour at that position in the current list; a position
     * outside the list throws.
     */
    public String getItemLabel(int position) {
        return colors.get(position).getDescription();
    }

    /**
     * Replaces the list reference and redraws every row, with no diffing.
     */
    public void loadColors(List<DirectColor> colors) {
        this.colors = colors;
        notifyDataSetChanged();
    }
}
