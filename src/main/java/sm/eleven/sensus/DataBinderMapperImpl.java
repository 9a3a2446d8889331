/*
 * Resolves the app's data-binding layouts to binding objects. getDataBinder turns a resource
 * layout id into a small local id, then checks the root view's tag before it builds the binding.
 * getLayoutId and convertBrIdToString work in the other direction, from a tag string to a layout
 * id and from a BR id to a property name. Both use nested holder classes, which Java initializes
 * only on first use. collectDependencies puts the base adapters' mapper into the merged set.
 */
package sm.eleven.sensus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sm.eleven.sensus.databinding.ItemBaseBindingImpl;

/**
 * Maps the app's data-binding layouts (item_base) to their binding classes, by layout id and by
 * the root tag that the layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local id must be above zero, because the lookup below returns 0 for a layout it does not
   * know.
   */
  private static final int LAYOUT_ITEMBASE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(sm.eleven.sensus.R.layout.item_base, LAYOUT_ITEMBASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id missing from the table, so every other layout falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on a known layout is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBASE: {
          // Only the "layout/item_base_0" tag is accepted. Any other tag on an item_base view
          // throws.
          if ("layout/item_base_0".equals(tag)) {
            return new ItemBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside the four BR ids, 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each BR id back to its property name. It is built only when convertBrIdToString first
   * runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activated, "activated");
      sKeys.put(BR.fontSize, "fontSize");
      sKeys.put(BR.item, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_base_0", sm.eleven.sensus.R.layout.item_base);
    }
  }
}
