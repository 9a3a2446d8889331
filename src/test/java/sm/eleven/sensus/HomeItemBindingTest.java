/*
 * Tests ItemBaseBinding with a BaseItem subclass that counts clicks. The test inflates the layout,
 * binds the item and runs pending bindings, then checks title, body text, image resource and the
 * body being hidden. Tapping the arrow activates the item, which shows the body and applies the
 * font size set before it. A tap on the row reaches onItemClick.
 */
package sm.eleven.sensus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sm.eleven.sensus.databinding.ItemBaseBinding;
import sm.eleven.sensus.view.viewmodel.BaseItem;

@RunWith(RobolectricTestRunner.class)
public class HomeItemBindingTest {

    /**
     * Overrides onItemClick only to count calls, so a tap on the row can be checked.
     */
    static class Item extends BaseItem {
        int clicks;

        Item() {
            super("Title", "Body", R.drawable.user);
        }

        @Override
        public void onItemClick() {
            clicks++;
        }
    }

    @Test
    public void boundItemShowsItsTextsAndReactsToTaps() {
        ItemBaseBinding binding = ItemBaseBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        Item item = new Item();
        binding.setItem(item);
        binding.executePendingBindings();

        // The title has no binding field, so it is taken as the second child of the item layout.
        TextView title = (TextView) binding.item.getChildAt(1);
        assertEquals("Title", title.getText().toString());
        assertEquals("Body", binding.trattamento.getText().toString());
        assertEquals(R.drawable.user, shadowOf(binding.image.getDrawable()).getCreatedFromResId());
        // The body text is hidden until the item is activated.
        assertEquals(View.GONE, binding.trattamento.getVisibility());

        item.setFontSize(30);
        binding.arrow.performClick();
        // The arrow changes the item; the bound views update only after pending bindings run.
        binding.executePendingBindings();
        assertTrue(item.isActivated());
        assertEquals(View.VISIBLE, binding.trattamento.getVisibility());
        // The font size is in sp, so 30 becomes 30 times scaledDensity pixels.
        assertEquals(30f * title.getResources().getDisplayMetrics().scaledDensity, title.getTextSize(), 0.01f);

        binding.item.performClick();
        assertEquals(1, item.clicks);
    }
}
