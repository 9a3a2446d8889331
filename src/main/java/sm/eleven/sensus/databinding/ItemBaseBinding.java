/*
 * Declares the binding for the item_base layout: public references to its arrow, image, container
 * and trattamento views, plus the bindable BaseItem they display. Static inflate methods create it
 * from the layout, and bind attaches it to a view already inflated from that layout.
 * ItemBaseBindingImpl extends it, implements setItem and performs the actual view updates.
 */
package sm.eleven.sensus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sm.eleven.sensus.R;
import sm.eleven.sensus.view.viewmodel.BaseItem;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final TextView trattamento;

    /**
     * Only setItem in a subclass assigns it, so getItem returns null until an item has been set.
     */
    @Bindable
    protected BaseItem mItem;

    /**
     * _localFieldCount is the number of observable objects the subclass watches. The views arrive
     * already looked up from the inflated layout.
     */
    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow, ImageView image, ConstraintLayout item, TextView trattamento) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.image = image;
        this.item = item;
        this.trattamento = trattamento;
    }

    public abstract void setItem(@Nullable BaseItem item);

    @Nullable
    public BaseItem getItem() {
        return mItem;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component, which is null
     * unless the app has set one.
     */
    @NonNull
    public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBaseBinding>inflateInternal(inflater, R.layout.item_base, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the layout parameters of item_base's root are not applied
        // until the caller attaches the view.
        return ViewDataBinding.<ItemBaseBinding>inflateInternal(inflater, R.layout.item_base, null, false, component);
    }
    public static ItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the item_base layout id. The cast expects view to be the root of
        // that layout.
        return (ItemBaseBinding)bind(component, view, R.layout.item_base);
    }
}
