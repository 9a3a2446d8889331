/*
 * Shows the products and boosters a recipe still lacks, one row each with the item's description
 * and a drawable found by name. A tap on a row starts ActivityWeb with the item's product-sheet
 * URL and its description as extras. The list is set once at construction, and no method replaces
 * it.
 */
package sm.eleven.sensus.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.interfaces.ProductOrBooster;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.ActivityWeb;

/**
 * Lists the products and boosters still missing for a recipe, each with its image; a tap opens its
 * product sheet.
 */
public class MissingProductcAdapter extends RecyclerView.Adapter<MissingProductcAdapter.ViewHolder> {

    private final List<ProductOrBooster> mItems;
    private final String mPackageName;
    private final Context mContext;

    public MissingProductcAdapter(IlluminaViewModel illuminaViewModel, List<ProductOrBooster> items, String packageName, Context context) {
        mItems = items;
        mPackageName = packageName;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.missing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductOrBooster item = mItems.get(position);
        holder.txtName.setText(item.getDescription());
        // getIdentifier turns the item's image name into a drawable id in the given package, so
        // the name must match a drawable resource; when nothing matches, it returns 0.
        holder.imgProd.setImageResource(mContext.getResources().getIdentifier(item.getImage(), "drawable", mPackageName));
        // The listener is set again on every bind and captures this bind's item, so a recycled row
        // always opens the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ActivityWeb.class);
            // urlkey carries the sheet address and prodkey the product name.
            intent.putExtra("urlkey", item.getScheda());
            intent.putExtra("prodkey", item.getDescription());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtName;
        final ImageView imgProd;

        ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            imgProd = view.findViewById(R.id.imgProd);
        }
    }
}
