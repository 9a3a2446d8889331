package sm.eleven.sensus.view.viewmodel;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import sm.eleven.sensus.BR;

/**
 * A row of item_base: image, title and a text that the arrow opens and closes. A tap on the row
 * goes to onItemClick; fontSize sets the title size in sp (0 keeps the layout's size).
 */
public abstract class BaseItem extends BaseObservable {

    private final String title;
    private final String text;
    private final int resImage;
    private int fontSize;
    private boolean activated;

    public BaseItem(String title, String text, int resImage) {
        this.title = title;
        this.text = text;
        this.resImage = resImage;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getResImage() {
        return resImage;
    }

    @Bindable
    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        notifyPropertyChanged(BR.fontSize);
    }

    @Bindable
    public boolean isActivated() {
        return activated;
    }

    /**
     * Opens (true) or closes the text; the clicked view takes the same activated state.
     */
    public void setActivated(View view, boolean activated) {
        this.activated = activated;
        view.setActivated(activated);
        notifyPropertyChanged(BR.activated);
    }

    public abstract void onItemClick();

    @BindingAdapter("fontSize")
    public static void bindTextSize(TextView textView, int fontSize) {
        if (fontSize > 0)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }
}
