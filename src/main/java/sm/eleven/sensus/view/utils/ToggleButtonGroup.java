/*
 * Groups the toggle buttons of one category so that they act as a single choice. The group tag
 * decides which view-model list supplies each button's label in addButton, and which setter stores
 * the chosen id in setViewModel. All buttons share one kind of listener: it notifies mListener,
 * swaps the background and, on a check, calls checkButton to uncheck the rest and store the
 * choice. Subclasses override setViewModel, checkButton and getChangeListener to change these
 * rules.
 */
package sm.eleven.sensus.view.utils;

import android.util.Log;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Condizione;
import sm.eleven.sensus.domain.table.Inestetismo;
import sm.eleven.sensus.domain.table.Spessore;
import sm.eleven.sensus.domain.table.Texture;
import sm.eleven.sensus.domain.table.Trattamento;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;

public class ToggleButtonGroup {

    /**
     * These values serve as the switch keys in addButton and setViewModel and as each button's
     * type tag.
     */
    public static final String INESTETISMO = "inestetismo";

    public static final String SPESSORE = "spessore";

    public static final String TEXTURE = "texture";

    public static final String CONDIZIONI = "condizioni";

    public static final String TRATTAMENTI = "trattamenti";

    protected OnCheckListener mListener;

    protected IlluminaViewModel mViewModel;

    protected Integer mCheckedBg;

    protected Integer mUncheckedBg;

    protected String mGroupTag;

    protected List<ToggleButton> mButtons;

    public ToggleButtonGroup(IlluminaViewModel viewModel,
                             Integer checked,
                             Integer unchecked,
                             String type,
                             OnCheckListener listener) {
        this.mViewModel = viewModel;
        this.mCheckedBg = checked;
        this.mUncheckedBg = unchecked;
        this.mGroupTag = type;
        mButtons = new ArrayList<>();
        mListener = listener;
    }

    /**
     * Unchecking the other buttons fires their listeners with false, which resets their
     * backgrounds; the view model is written only for the clicked button.
     */
    protected void checkButton(ToggleButton button) {
        for (ToggleButton b :
                mButtons) {
            if (b.equals(button)) {
                setViewModel(button);
            } else {
                b.setChecked(false);
            }
        }
    }

    /**
     * Returns false for an empty group.
     */
    public Boolean isChecked() {
        for (ToggleButton button :
                mButtons) {
            if (button.isChecked()) {
                return true;
            }
        }

        return false;
    }

    public void uncheckAll() {
        for (ToggleButton button :
                mButtons) {
            // CompoundButton calls its listener only when the state changes, so buttons that are
            // already off trigger nothing.
            button.setChecked(false);
        }
    }

    public void addButton(ToggleButton button, int id) {
        // Stays empty when the group tag matches none of the five categories.
        String text = "";

        switch (mGroupTag) {
            case SPESSORE:
                // Ids are 1-based, so id 1 reads index 0; an id of 0, or one above the list size,
                // throws.
                text = mViewModel.getSpessori().get(id-1).getDescrizione();
                break;
            case TEXTURE:
                text = mViewModel.getTextures().get(id-1).getDescrizione();
                break;
            case CONDIZIONI:
                text = mViewModel.getCondizioni().get(id-1).getDescrizione();
                break;
            case INESTETISMO:
                text = mViewModel.getInestetismi().get(id-1).getDescrizione();
                break;
            case TRATTAMENTI:
                text = mViewModel.getTrattamenti().get(id-1).getDescrizione();
                break;
        }

        // setViewModel reads these tags back, so they are set before the listener is attached.
        button.setTag(R.id.id_tag, id);
        button.setTag(R.id.type_tag, mGroupTag);
        button.setText(text);
        button.setTextOn(text);
        button.setTextOff(text);
        button.setOnCheckedChangeListener(getChangeListener());
        mButtons.add(button);
    }

    protected void setViewModel(ToggleButton button) {

        Integer id = (Integer)button.getTag(R.id.id_tag);
        String type = (String) button.getTag(R.id.type_tag);

        // An unknown type matches no case and writes nothing. Unchecking a button never reaches
        // here, so the view model keeps the last checked id.
        switch (type) {
            case SPESSORE:
                mViewModel.setCurrentSpessore(id);
                Log.d("VIEWMODEL", mViewModel.getCurrentSpessore().toString());
                break;
            case TEXTURE:
                mViewModel.setCurrentTexture(id);
                break;
            case CONDIZIONI:
                mViewModel.setCurrentCondizione(id);
                break;
            case INESTETISMO:
                mViewModel.setCurrentInestetismo(id);
                break;
            case TRATTAMENTI:
                mViewModel.setCurrentTrattamento(id);
                break;
            default:
                break;
        }
    }

    public interface OnCheckListener {
        void onCheck();
    }

    protected CompoundButton.OnCheckedChangeListener getChangeListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is told of every change, including the unchecks that checkButton
                // causes on the other buttons.
                if (mListener != null) {
                    mListener.onCheck();
                    Log.d("TOGGLEGROUP", isChecked + "");
                }
                if (isChecked) {
                    buttonView.setBackgroundColor(mCheckedBg);
                    checkButton((ToggleButton) buttonView);
                } else {
                    buttonView.setBackgroundResource(mUncheckedBg);
                }
            }
        };
    }
}
