/*
 * Binds a BaseItem to the item_base views. Title, text and image come from the item, the title's
 * text size follows fontSize, and the trattamento text is shown only while activated is true.
 * Clicks on the container and on the arrow are passed back to the item. setItem and property
 * changes set bits in mDirtyFlags and schedule a rebind. executeBindings takes and clears those
 * bits under the lock and updates only the views whose bits are set. A full invalidation sets 0x8,
 * which every mask includes, so the first pass binds everything and installs the click listeners.
 */
package sm.eleven.sensus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sm.eleven.sensus.BR;

public class ItemBaseBindingImpl extends ItemBaseBinding implements sm.eleven.sensus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra ids: every view used here comes from the tagged views
        // of the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Title view, which has no id in the layout and is reachable only through this field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Routes to _internalCallbackOnClick with source id 1; it is attached to the container.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Routes to _internalCallbackOnClick with source id 2; it is attached to the arrow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 tagged views into an array by tag. As the casts
        // below show, 0 is the container, 1 the image, 2 the title, 3 the arrow and 4 trattamento.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed object: the item, tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views are mapped, and setRootTag then marks the root so bind
        // can find this binding later.
        this.arrow.setTag(null);
        this.image.setTag(null);
        this.item.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.trattamento.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new sm.eleven.sensus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new sm.eleven.sensus.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, replacing the all-ones initial value of mDirtyFlags with
        // 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other pending bits are dropped; 0x8 by itself
                // already selects every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the item variable exists in this layout; false tells the caller the id does not apply
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: item
        if (BR.item == variableId) {
            setItem((sm.eleven.sensus.view.viewmodel.BaseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the property listener from the previous item to this one, so later changes on it reach
     * onFieldChange as slot 0.
     */
    @Override
    public void setItem(@Nullable sm.eleven.sensus.view.viewmodel.BaseItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is included in masks 0x9, 0xb and 0xd, so a new item rereads every value, not
            // only title, text and image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Returning true makes the base class schedule a rebind, while false ignores the notice.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((sm.eleven.sensus.view.viewmodel.BaseItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(sm.eleven.sensus.view.viewmodel.BaseItem Item, int fieldId) {
        switch (fieldId) {
            // all properties
            case BR._all: {
                // A notice covering all properties is treated like a new item.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // font size
            case BR.fontSize: {
                // Only mask 0xb includes 0x2, so a fontSize change rebinds just the title's text
                // size.
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // activated
            case BR.activated: {
                // Only mask 0xd includes 0x4, so an activated change updates only the visibility
                // of the trattamento text.
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapped out under the lock, so changes that arrive during this pass set fresh bits and
        // schedule another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemText = null;
        int itemFontSize = 0;
        boolean itemActivated = false;
        int itemActivatedViewVISIBLEViewGONE = 0;
        int itemResImage = 0;
        // Read once into a local, so every view below sees the same item even if setItem runs
        // meanwhile.
        sm.eleven.sensus.view.viewmodel.BaseItem item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {

                        // With a null item the defaults stay: null title and text, image resource
                        // 0, font size 0, and activated false, which hides the text.
                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                            // read item.text
                            itemText = item.getText();
                            // read item.resImage
                            itemResImage = item.getResImage();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (item != null) {
                            // read item.fontSize
                            itemFontSize = item.getFontSize();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.activated
                            itemActivated = item.isActivated();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(itemActivated) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read item.activated ? View.VISIBLE : View.GONE
                        itemActivatedViewVISIBLEViewGONE = itemActivated ? View.VISIBLE : View.GONE;
                }
        }
        // Listeners are set only on a full invalidation. They read mItem when clicked, so a new
        // item needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.arrow.setOnClickListener(mCallback2);
            this.item.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.image.setImageResource(itemResImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trattamento, itemText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The static adapter on BaseItem applies the size to the title view.
            sm.eleven.sensus.view.viewmodel.BaseItem.bindTextSize(this.mboundView2, itemFontSize);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.trattamento.setVisibility(itemActivatedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                sm.eleven.sensus.view.viewmodel.BaseItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // A click that arrives while no item is set does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                sm.eleven.sensus.view.viewmodel.BaseItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // The arrow toggles activated and passes the clicked view. If the item then
                    // reports the change, the 0x4 path updates the text visibility.
                    item.setActivated(callbackArg_0, !(item.isActivated()));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.fontSize
        flag 2 (0x4L): item.activated
        flag 3 (0x8L): null
        flag 4 (0x10L): item.activated ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.activated ? View.VISIBLE : View.GONE
    flag mapping end*/
}
