/*
 * Displays a list of Color entries in a RecyclerView, with one row per entry showing its
 * description, its color code and an image. The row tint is chosen from the service key, and the
 * image is loaded through Util using both the color code and the service. Tapping a row saves that
 * color in the MixerViewModel as the starting or desired color, depending on mType, and then tells
 * the listener. The sub-service is passed along when the second constructor supplied one.
 * setValues replaces the whole list and redraws every row.
 */
package sm.eleven.sensus.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Color;
import sm.eleven.sensus.domain.viewmodel.MixerViewModel;
import sm.eleven.sensus.view.fragment.ColorFragment;
import sm.eleven.sensus.view.utils.Util;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Color} and makes a call to the
 * specified {@link sm.eleven.sensus.view.fragment.ColorFragment.OnListFragmentInteractionListener}.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    /**
     * Read by position in onBindViewHolder and getItemCount, so it must not be null once the
     * adapter is attached; setValues replaces it.
     */
    private List<Color> mValues;
    private final ColorFragment.OnListFragmentInteractionListener mListener;
    private final String mPackageName;
    private MixerViewModel mViewModel;
    /**
     * Compared with ColorFragment.START_COLOR and DESIRED_COLOR on click; when null, nothing is
     * stored in the view model but the listener is still called.
     */
    private final Integer mType;
    private final String mService;
    private Context mContext;

    /**
     * Set only by the second constructor; when it stays null, clicks use the one-argument listener
     * call.
     */
    private String mSubService;

    public ColorAdapter(List<Color> items, ColorFragment.OnListFragmentInteractionListener listener, String packageName, MixerViewModel viewModel, Integer type, String service, Context context) {
        mValues = items;
        mListener = listener;
        mPackageName = packageName;
        mViewModel = viewModel;
        mType = type;
        mService = service;
        mContext = context;
    }

    public ColorAdapter(List<Color> items, ColorFragment.OnListFragmentInteractionListener listener, String packageName, MixerViewModel viewModel, Integer type, String service, Context context, String subService) {
        mValues = items;
        mListener = listener;
        mPackageName = packageName;
        mViewModel = viewModel;
        mType = type;
        mService = service;
        mContext = context;
        mSubService = subService;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_color, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.mIdView.setText(mValues.get(position).getDescrizione());
        holder.mContentView.setText(mValues.get(position).getColor());

        // mService must be non-null since equals is called on it; "intensa" and "morbida" get the
        // same blue, and any unmatched key falls through to green.
        if(mService.equals("g"))
            holder.mContentView.setBackgroundColor(mContext.getResources().getColor(R.color.giulietta_yellow));
        else if(mService.equals("l"))
            holder.mContentView.setBackgroundColor(mContext.getResources().getColor(R.color.color_grace));
        else if(mService.equals("m"))
            holder.mContentView.setBackgroundColor(mContext.getResources().getColor(R.color.m3k_brown));
         else if(mService.equals("intensa"))
            holder.mContentView.setBackgroundColor(mContext.getResources().getColor(R.color.fast_blue));
         else if(mService.equals("morbida"))
            holder.mContentView.setBackgroundColor(mContext.getResources().getColor(R.color.fast_blue));
         else
            holder.mContentView.setBackgroundColor(mContext.getResources().getColor(R.color.mc2_green));

        // The drawable key depends on both the color code and the service, so the same color can
        // show a different image per service.
        String bgKey = Util.colorToDrawable(mValues.get(position).getColor(), mService);
        Util.loadObbJpgImage(mContext, holder.mBackground, "colors",bgKey);

        // The handler reads holder.mItem when clicked, so a recycled holder reports the item it
        // currently shows, not the one bound first.
        holder.mView.setOnClickListener(view -> {

            // Integer.equals compares values, so this works even when mType is not a cached
            // Integer instance.
            if (mType != null && mType.equals(ColorFragment.START_COLOR)) {
                mViewModel.setStartingColor(holder.mItem.getColor());
            } else if (mType != null && mType.equals(ColorFragment.DESIRED_COLOR)) {
                mViewModel.setDesiredColor(holder.mItem.getColor());
            } else if (mType != null && mType.equals(ColorFragment.DESIRED_COLOR)) {
            }

            // The listener is optional; the view model is updated even without one.
            if (null != mListener) {
                if(mSubService == null){
                    mListener.onListFragmentInteraction(mType);
                }else{
                    Log.d(ColorAdapter.class.getSimpleName(), "" + mSubService);
                    mListener.onListFragmentInteraction(mType, mSubService);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public void setValues(List<Color> colors) {
        mValues = colors;
        // Rebinds every row with no diffing, which is simple but redraws unchanged rows too.
        notifyDataSetChanged();
    }

    /**
     * Caches the three child views so binding does not search the layout on each call.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mIdView;
        public final TextView mContentView;
        public final ImageView mBackground;
        public Color mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mIdView = view.findViewById(R.id.id);
            mContentView = view.findViewById(R.id.content);
            mBackground = view.findViewById(R.id.imgColorItem);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }
}
