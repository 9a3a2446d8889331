/*
 * Lets the user pick up to mMaxChecked imperfections at once, unlike the single-choice base group,
 * and records the picks in two view-model slots where -1 marks an empty slot. Each button carries
 * its id, its group and an excluded id as tags. Checking a button disables the button it excludes,
 * and unchecking it re-enables that button. Every change passes through the listener from
 * getChangeListener, which enforces the limit, then updates the slots through setViewModel, then
 * updates the excluded button.
 */
package sm.eleven.sensus.view.utils;

import android.util.Log;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Inestetismo;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;

public class InperfectionToggleButtonGroup extends ToggleButtonGroup {

    private static final String TAG = InperfectionToggleButtonGroup.class.getName();

    public static final int ESCLUDI_SE_COLORATI = -999;

    private final int mMaxChecked;

    private int mCheckedCount;

    private int mDisabledBg;

    public InperfectionToggleButtonGroup(IlluminaViewModel viewModel,
                                 Integer checked,
                                 Integer unchecked,
                                 String type,
                                 OnCheckListener listener,
                                 int mMaxChecked,
                                 int disabledBg) {

        super(viewModel, checked, unchecked, type, listener);

        this.mMaxChecked = mMaxChecked;

        this.mCheckedCount = 0;

        this.mDisabledBg = disabledBg;
    }

    @Override
    protected void setViewModel(ToggleButton button) {

        // Example: with both slots at -1, checking id 5 sets the first slot to 5, and checking 7
        // then sets the second slot to 7. Unchecking 5 moves 7 into the first slot and clears the
        // second, while unchecking 7 instead just clears the second.
        Integer id = (Integer)button.getTag(R.id.id_tag);

        // getCurrentInestetismo must not return null, since equals is called on the result.
        Integer current = mViewModel.getCurrentInestetismo();

        // With a first imperfection already selected, the second slot is used
        if (!current.equals(-1)) {
            if (button.isChecked()) {
                mViewModel.setCurrentInestetismo2(id);
            }
            else if (id.equals(current)) {
                // The second selection, if any, becomes the first.
                mViewModel.setCurrentInestetismo(mViewModel.getCurrentInestetismo2());
                mViewModel.setCurrentInestetismo2(-1);
            }
            else if (id.equals(mViewModel.getCurrentInestetismo2())) {
                mViewModel.setCurrentInestetismo2(-1);
            }
        } else {
            if (button.isChecked()) {
                mViewModel.setCurrentInestetismo(id);
            }
            else {
                mViewModel.setCurrentInestetismo(-1);
            }
        }
    }

    /**
     * Counts over every button in the group, including the one whose change is being handled.
     */
    private int getCheckedCount() {
        int count = 0;
        for (ToggleButton button :
                mButtons) {
            count = button.isChecked() ? count + 1 : count;
        }
        return count;
    }

    /**
     * Left empty, so checking a button does not uncheck the others as the base class does.
     */
    @Override
    protected void checkButton(ToggleButton button) {
    }

    @Override
    protected CompoundButton.OnCheckedChangeListener getChangeListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mListener != null) {
                    mListener.onCheck();
                    Log.d("TOGGLEGROUP", isChecked + "");
                }
                if (isChecked) {
                    // Android reports the new state before this runs, so the count already
                    // includes this button. For example, with a limit of 2 and two buttons
                    // checked, checking a third gives a count of 3 and the third is reverted.
                    if (getCheckedCount() > mMaxChecked) {
                        // Reverting re-enters this listener with isChecked false, so the else
                        // branch runs for this button and mListener hears a second change.
                        buttonView.setChecked(false);
                        return;
                    }
                    buttonView.setBackgroundColor(mCheckedBg);
                    setViewModel((ToggleButton) buttonView);
                    updateExcludedButton((ToggleButton) buttonView);
                } else {
                    setViewModel((ToggleButton) buttonView);
                    buttonView.setBackgroundResource(mUncheckedBg);
                    updateExcludedButton((ToggleButton) buttonView);
                }
            }
        };
    }

    // Enables or disables the button excluded by the given one
    private void updateExcludedButton(ToggleButton buttonView) {
        // -1 means the button excludes nothing. The tag must be set, as addButton does, or the
        // unboxing fails.
        int excluded =  (int)buttonView.getTag(R.id.exluded_tag);
        if (excluded != -1){
            for (ToggleButton button :
                    mButtons) {
                if ((int) button.getTag(R.id.id_tag) == excluded) {
                    if(buttonView.isChecked() ) {
                        button.setEnabled(false);
                        button.setBackgroundResource(mDisabledBg);
                    }
                    else {
                        button.setEnabled(true);
                        button.setBackgroundResource(mUncheckedBg);
                    }
                }
            }
        }
    }

    public void addButton(ToggleButton button, int id, int excluded) {
        // Ids are 1-based, so id 1 reads the first imperfection's description.
        String text = mViewModel.getInestetismi().get(id-1).getDescrizione();
        button.setTag(R.id.id_tag, id);
        button.setTag(R.id.type_tag, mGroupTag);
        button.setTag(R.id.exluded_tag, excluded);
        button.setText(text);
        button.setTextOn(text);
        button.setTextOff(text);
        button.setOnCheckedChangeListener(getChangeListener());
        mButtons.add(button);
    }

}
