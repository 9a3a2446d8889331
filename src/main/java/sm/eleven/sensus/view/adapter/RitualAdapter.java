/*
 * Lists rituals as text rows, each showing its description and its total in parentheses. A tap
 * stores the tapped position in the shared IlluminaViewModel and then passes that ritual's id to
 * the fragment listener.
 */
package sm.eleven.sensus.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.TrattamentoProd;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.fragment.RitualFragment;

public class RitualAdapter extends RecyclerView.Adapter<RitualAdapter.ViewHolder> {

    private static final String TAG = RitualAdapter.class.getName();

    private List<TrattamentoProd> mData;
    private RitualFragment.OnFragmentInteractionListener mListener;
    private IlluminaViewModel illuminaViewModel;

    public RitualAdapter(final List<TrattamentoProd> data, final IlluminaViewModel illuminaViewModel, final RitualFragment.OnFragmentInteractionListener listener) {
        this.mData = data;
        this.illuminaViewModel = illuminaViewModel;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // The cast works only while the root view of string_item is a TextView, which the holder
        // keeps as the whole row.
        final TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.string_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mTextView.setText(mData.get(position).getDescrizione() + " (" + mData.get(position).getTotale() + ")");
        // The handler captures the position at bind time and reports the ritual at that index; the
        // view-model position is set before the listener runs.
        holder.mTextView.setOnClickListener(v -> {
            illuminaViewModel.setCurrentRitualPosition(position);
            mListener.onChoseRitual(mData.get(position).getId());
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        public ViewHolder(TextView v) {
            super(v);
            mTextView = v;
        }
    }
}
