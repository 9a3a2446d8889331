/*
 * Fills the looks grid from a list of PDict entries, one tile for each. The tile width is passed
 * to the holder both when it is created and on every bind.
 */
package sm.eleven.sensus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.view.holder.InspirationLookImageHolder;
import sm.eleven.sensus.xml.PDict;

/**
 * Grid of inspiration looks, one tile a PDict, each tile width pixels wide.
 */
public class InspirationLookAdapter extends RecyclerView.Adapter<InspirationLookImageHolder> {

    private List<PDict> mLooks;
    private Context mContext;
    private int mWidth;

    public InspirationLookAdapter(List<PDict> looks, Context context, int width) {
        this.mLooks = looks;
        this.mContext = context;
        this.mWidth = width;
    }

    @Override
    public InspirationLookImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inspiration_look_item, parent, false);
        return new InspirationLookImageHolder(view, mWidth);
    }

    @Override
    public void onBindViewHolder(InspirationLookImageHolder holder, int position) {
        // Binding hands the holder the look, the context and the tile width; the holder fills the
        // tile from them.
        holder.bind(mLooks.get(position), mContext, mWidth);
    }

    @Override
    public int getItemCount() {
        return mLooks.size();
    }
}
