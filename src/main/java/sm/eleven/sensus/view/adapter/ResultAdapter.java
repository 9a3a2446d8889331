/*
 * Lists the MixerResult nuances of a mixer service. Each row shows the nuance code, the
 * description, an optional alert and a colour image; Util.loadObbJpgImage loads the image from its
 * "colors" folder, and Util.colorToDrawable builds the file name from the nuance and the service.
 * What a tap does depends only on whether a sub-service was given. Without one, the position goes
 * to the ResultFragment listener. With one, the nuance is written to the MixerViewModel and a
 * NectarDialog opens with the service, the sub-service, the view model and both listeners.
 * setResults swaps the list and redraws.
 */
package sm.eleven.sensus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.viewmodel.MixerViewModel;
import sm.eleven.sensus.view.dialog.NectarDialog;
import sm.eleven.sensus.view.fragment.ResultFragment;
import sm.eleven.sensus.view.utils.Util;

/**
 * The possible nuances of a mix: code, name, alert and colour image. A tap reports the position to
 * the host; for a nectar service it stores the nuance and opens the quantity dialog instead.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

    private List<MixerResult> mValues;
    private final ResultFragment.OnResutFragmentInteractionListener mListener;
    private final MixerViewModel mViewModel;
    private final String mService;
    private final Context mContext;
    private final String mSubService;
    private final FragmentManager mFragmentManager;
    private final NectarDialog.OnDialogCloseListener mDialogCloseListener;

    public ResultAdapter(ResultFragment.OnResutFragmentInteractionListener listener, String packageName, MixerViewModel viewModel, List<MixerResult> items, String service, Context context, String subService, FragmentManager fragmentManager, NectarDialog.OnDialogCloseListener dialogCloseListener) {
        mListener = listener;
        mViewModel = viewModel;
        mValues = items;
        mService = service;
        mContext = context;
        mSubService = subService;
        mFragmentManager = fragmentManager;
        mDialogCloseListener = dialogCloseListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MixerResult item = mValues.get(position);
        holder.mNuance.setText(item.getNuance());
        holder.mDescription.setText(item.getDescrizione());
        String alert = item.getAlert();
        holder.mAlert.setText(alert);
        // A null or empty alert hides the view so the row keeps no blank line; both branches are
        // set because holders are recycled.
        holder.mAlert.setVisibility(alert == null || alert.isEmpty() ? View.GONE : View.VISIBLE);
        Util.loadObbJpgImage(mContext, holder.mImage, "colors", Util.colorToDrawable(item.getNuance(), mService));

        holder.itemView.setOnClickListener(view -> {
            // The position is read from the holder when the row is clicked, so it is the row the
            // holder shows now, not the one it was first bound to.
            int pos = holder.getAdapterPosition();
            // A null sub-service means the plain flow; any other value, even an empty string,
            // takes the nectar branch.
            if (mSubService == null) {
                mListener.onResultFragmentInteraction(pos);
            } else {
                // The nuance is stored before the dialog is created, so the view model passed to
                // the dialog already holds it.
                mViewModel.setCurrentNuance(mValues.get(pos).getNuance());
                NectarDialog.newInstance(mService, mSubService, mViewModel, mListener, mDialogCloseListener)
                        .show(mFragmentManager, "nectar");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Replaces the list reference and redraws all rows; click handlers read the new list through
     * mValues.
     */
    public void setResults(List<MixerResult> results) {
        mValues = results;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mNuance;
        final TextView mDescription;
        final TextView mAlert;
        final ImageView mImage;

        ViewHolder(View view) {
            super(view);
            mNuance = view.findViewById(R.id.txtNuance);
            mDescription = view.findViewById(R.id.txtDescription);
            mAlert = view.findViewById(R.id.txtAlert);
            mImage = view.findViewById(R.id.imgNuance);
        }
    }
}
