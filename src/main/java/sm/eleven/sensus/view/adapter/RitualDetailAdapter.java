/*
 * Lists product combinations from ProductResult entries and marks each row complete or missing,
 * depending on whether all the products and boosters it names are ticked in the shared
 * IlluminaViewModel. Each row's text is built from the view model's lookup lists using the
 * result's numeric codes. The complete check runs twice: on bind it only computes the flag, and on
 * click it also adds each unticked item to the view model's missing lists. The listener then
 * receives the result together with the flag computed at bind time.
 */
package sm.eleven.sensus.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.ProductResult;
import sm.eleven.sensus.domain.table.Booster;
import sm.eleven.sensus.domain.table.Product;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.fragment.RitualResultFragment;

public class RitualDetailAdapter extends RecyclerView.Adapter<RitualDetailAdapter.ViewHolder> {

    private static final String TAG = RitualDetailAdapter.class.getName();

    private IlluminaViewModel illuminaViewModel;
    private List<ProductResult> results;
    private RitualResultFragment.OnFragmentInteractionListener mListener;

    public RitualDetailAdapter(final IlluminaViewModel illuminaViewModel, final List<ProductResult> results, final RitualResultFragment.OnFragmentInteractionListener listener) {
        this.illuminaViewModel = illuminaViewModel;
        this.results = results;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ritual_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = results.get(position);
        // Here the check has no side effects; it only picks the row icon.
        final Boolean isComplete = complete(holder.mItem, false);
        if (isComplete) {
            holder.mImageView.setImageResource(R.drawable.qall);
        } else {
            holder.mImageView.setImageResource(R.drawable.qmissing);
        }
        // The numeric codes are read as 1-based indexes into the lookup lists, so a spessore of 1
        // reads index 0 of getSpessori; a code of 0 or one above the list size throws an index
        // exception. The text starts with the content at index 17 of getContentsSync.
        String contentString = illuminaViewModel.getContentsSync().get(17).getText() + " " +
                illuminaViewModel.getSpessori().get(holder.mItem.getSpessore() - 1).getDescrizione() + ", " +
                illuminaViewModel.getTextures().get(holder.mItem.getTexture() - 1).getDescrizione() + ", " +
                illuminaViewModel.getCondizioni().get(holder.mItem.getCondizione() - 1).getDescrizione() + ", " +
                illuminaViewModel.getTrattamenti().get(holder.mItem.getTrattamento() - 1).getDescrizione();
        // The second extra is shown only when the first is present.
        if (null != holder.mItem.getInestetismo1()) {
            contentString += ", " + holder.mItem.getInestetismo1();
            if (null != holder.mItem.getInestetismo2()) {
                contentString += ", " + holder.mItem.getInestetismo2();
            }
        }
        holder.mTextView.setText(contentString);
        // Clicking fills the missing lists first so the listener can read them; the flag passed on
        // comes from bind time, not from a fresh check.
        holder.mView.setOnClickListener(v -> {
            complete(holder.mItem, true);
            mListener.onCombinationClick(holder.mItem, isComplete);
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View mView;
        public TextView mTextView;
        public ProductResult mItem;
        public ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            mTextView = itemView.findViewById(R.id.textView15);
            mImageView = itemView.findViewById(R.id.imageView17);
        }
    }

    /**
     * Returns true only when each non-null product and booster name in the result matches the
     * description of an item in the matching checked list. Null names are skipped, so a result
     * that names nothing returns true. When add is true, each unmatched name is added to
     * getMissingProducts or getMissingBoosters. This method only adds to those lists, so calling
     * it again adds the names again.
     */
    private Boolean complete(final ProductResult result, final boolean add) {
        Log.d(TAG, result.toString());
        Boolean ok = true;
        String prod1 = result.getProdotto1();
        String prod2 = result.getProdotto2();
        String prod3 = result.getProdotto3();
        String boost1 = result.getBooster1();
        String boost2 = result.getBooster2();
        // Names are matched by exact, case-sensitive equality with descriptions; for example, with
        // A and B ticked, a prod1 of A passes, while a prod2 of C fails and sets ok to false.
        if (null != prod1) {
            Boolean check = false;
            for (Product product : illuminaViewModel.getCheckedProducts()) {
                 if (prod1.equals(product.getDescription())) {
                     check = true;
                 }
            }
            if (!check) {
                if (add) illuminaViewModel.getMissingProducts().add(prod1);
                ok = false;
            } else {
                // Because prod1 is checked first and ok starts true, this assignment cannot undo
                // an earlier failure.
                ok = true;
            }
        }
        if (null != prod2) {
            Boolean check = false;
            for (Product product : illuminaViewModel.getCheckedProducts()) {
                if (prod2.equals(product.getDescription())) {
                    check = true;
                }
            }
            if (!check) {
                if (add) illuminaViewModel.getMissingProducts().add(prod2);
                ok = false;
            }
        }
        if (null != prod3) {
            Boolean check = false;
            for (Product product : illuminaViewModel.getCheckedProducts()) {
                if (prod3.equals(product.getDescription())) {
                    check = true;
                }
            }
            if (!check) {
                if (add) illuminaViewModel.getMissingProducts().add(prod3);
                ok = false;
            }
        }
        // Boosters are compared with the checked boosters, not the products, and unmatched ones go
        // to the separate missing-boosters list.
        if (null != boost1) {
            Boolean check = false;
            for (Booster booster : illuminaViewModel.getCheckedBoosters()) {
                if (boost1.equals(booster.getDescription())) {
                    check = true;
                }
            }
            if (!check) {
                if (add) illuminaViewModel.getMissingBoosters().add(boost1);
                ok = false;
            }
        }
        if (null != boost2) {
            Boolean check = false;
            for (Booster booster : illuminaViewModel.getCheckedBoosters()) {
                if (boost2.equals(booster.getDescription())) {
                    check = true;
                }
            }
            if (!check) {
                if (add) illuminaViewModel.getMissingBoosters().add(boost2);
                ok = false;
            }
        }
        Log.d(TAG, "Missing products: " + illuminaViewModel.getMissingProducts().size());
        Log.d(TAG, "Missing boosters: " + illuminaViewModel.getMissingBoosters().size());
        return ok;
    }
}
