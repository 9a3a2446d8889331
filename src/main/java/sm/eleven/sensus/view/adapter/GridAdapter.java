/*
 * Shows products and boosters in one grid and lets the user tick them, keeping the ticked items in
 * the shared IlluminaViewModel lists rather than in the adapter. Products take the first positions
 * and boosters follow, so getItemCount and onBindViewHolder must agree on that layout. Each bind
 * puts one item in a holder, records which kind it holds, and installs a click handler that
 * toggles that item in the matching checked list, with a separate cap for each kind.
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
import sm.eleven.sensus.domain.table.Booster;
import sm.eleven.sensus.domain.table.Product;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.utils.Util;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {

    private static final String TAG = GridAdapter.class.getName();

    /**
     * These cap how many items of each kind may be ticked at once; a click beyond the cap shows a
     * dialog and leaves the list unchanged.
     */
    public static final int MAX_PRODUCTS = 3;
    public static final int MAX_BOOSTERS = 2;

    private List<Product> products;
    private List<Booster> boosters;
    private Context mContext;
    private IlluminaViewModel illuminaViewModel;

    public GridAdapter(final List<Product> products, final List<Booster> boosters, final Context mContext, final IlluminaViewModel illuminaViewModel) {
        this.products = products;
        this.boosters = boosters;
        this.mContext = mContext;
        this.illuminaViewModel = illuminaViewModel;
    }

    @Override
    public GridViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflating against the parent without attaching lets RecyclerView add the row itself
        // while the parent's layout params still apply.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.grid_item, parent, false);
        return new GridAdapter.GridViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(final GridViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.d(TAG, "onViewAttachedToWindow");
    }

    @Override
    public void onBindViewHolder(final GridViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder");
        // The tick starts hidden so a recycled holder shows no stale tick when neither branch
        // below runs.
        holder.imgChecked.setVisibility(View.INVISIBLE);
        // Positions map onto the two lists in order: with 4 products and 2 boosters, positions 0-3
        // are products and positions 4-5 are boosters at indexes 0 and 1.
        if (position < products.size()) {
            // Only one of mProduct and mBooster is set, and the click handler uses that to pick
            // which checked list to toggle.
            holder.mProduct = products.get(position);
            holder.mBooster = null;
            Log.d(TAG, "" + illuminaViewModel.getCheckedProducts().contains(holder.mProduct));
            if (illuminaViewModel.getCheckedProducts().contains(holder.mProduct)) {
                holder.imgChecked.setVisibility(View.VISIBLE);
            } else {
                holder.imgChecked.setVisibility(View.INVISIBLE);
            }
            holder.txtTitle.setText(holder.mProduct.getDescription());
            // This one image name is rewritten to its lowercase underscore form before the
            // drawable lookup, and the product keeps the new value.
            if (holder.mProduct.getImage().equals("daily_repair_leave-In_200ml"))
                holder.mProduct.setImage("daily_repair_leave_in_200ml");
            // The drawable is found by name at runtime, so the image string must match a drawable
            // resource name in this package.
            holder.imgProd.setImageResource(holder.mView.getResources().getIdentifier(holder.mProduct.getImage(), "drawable", mContext.getPackageName()));
        } else if ((position - products.size()) < boosters.size()) {
            Log.d(TAG, "Position: " + (position - products.size()));
            holder.mBooster = boosters.get(position - products.size());
            holder.mProduct = null;
            if (illuminaViewModel.getCheckedBoosters().contains(holder.mBooster)) {
                holder.imgChecked.setVisibility(View.VISIBLE);
            } else {
                holder.imgChecked.setVisibility(View.INVISIBLE);
            }
            holder.txtTitle.setText(holder.mBooster.getDescription());
            holder.imgProd.setImageResource(holder.mView.getResources().getIdentifier(holder.mBooster.getImage(), "drawable", mContext.getPackageName()));
        }
        // The handler reads the holder's item fields when the click happens, so it acts on
        // whatever item was bound last.
        holder.mView.setOnClickListener(v -> {
            if (null != holder.mProduct) {
                Log.d(TAG, holder.mProduct.getDescription());
                // An item that is already ticked is removed first, so unticking works even at the
                // cap; a new item is added only while the list holds fewer than MAX_PRODUCTS
                // entries.
                if (illuminaViewModel.getCheckedProducts().contains(holder.mProduct)) {
                    illuminaViewModel.getCheckedProducts().remove(holder.mProduct);
                    holder.imgChecked.setVisibility(View.INVISIBLE);
                } else if (illuminaViewModel.getCheckedProducts().size() < MAX_PRODUCTS) {
                    illuminaViewModel.getCheckedProducts().add(holder.mProduct);
                    holder.imgChecked.setVisibility(View.VISIBLE);
                } else {
                    Util.createOkOnlyDialog("Sens.ùs", "MAX_PRODS", mContext, (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
                }
            }
            if (null != holder.mBooster) {
                Log.d(TAG, holder.mBooster.getDescription());
                if (illuminaViewModel.getCheckedBoosters().contains(holder.mBooster)) {
                    illuminaViewModel.getCheckedBoosters().remove(holder.mBooster);
                    holder.imgChecked.setVisibility(View.INVISIBLE);
                } else if (illuminaViewModel.getCheckedBoosters().size() < MAX_BOOSTERS) {
                    illuminaViewModel.getCheckedBoosters().add(holder.mBooster);
                    holder.imgChecked.setVisibility(View.VISIBLE);
                } else {
                    Util.createOkOnlyDialog("Sens.ùs", "MAX_BOOST", mContext, (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Rows are the products followed by the boosters, which matches the index split in
        // onBindViewHolder.
        return products.size() + boosters.size();
    }

    /**
     * Holds the row's views and the one product or booster the row shows; the click handler reads
     * those item fields.
     */
    public static class GridViewHolder extends RecyclerView.ViewHolder {

        private final static String TAG = GridViewHolder.class.getName();
        public final View mView;
        public final TextView txtTitle;
        public final ImageView imgProd;
        public final ImageView imgChecked;
        public Product mProduct;
        public Booster mBooster;

        public GridViewHolder(final View view) {
            super(view);
            mView = view;
            txtTitle = view.findViewById(R.id.txtName);
            imgProd = mView.findViewById(R.id.imgProd);
            imgChecked = mView.findViewById(R.id.imgCheck);
        }
    }
}
