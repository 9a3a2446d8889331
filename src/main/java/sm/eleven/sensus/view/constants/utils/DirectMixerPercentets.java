package sm.eleven.sensus.view.constants.utils;

import sm.eleven.sensus.R;

/**
 * Mix ratios of the direct colour mixer, in order: FIRST is one part of colour 1 to two of colour
 * 2, SECOND equal parts, THIRTH two parts of colour 1 to one of colour 2. Each has the dose texts
 * of the two colours and the share of colour 1 (the divider's position). Stepping stops at the
 * ends.
 */
public enum DirectMixerPercentets {
    FIRST(R.string.direct_dose_one_third, R.string.direct_dose_two_thirds, 1f / 3),
    SECOND(R.string.direct_dose_half, R.string.direct_dose_half, 0.5f),
    THIRTH(R.string.direct_dose_two_thirds, R.string.direct_dose_one_third, 2f / 3);

    private final int strRes1;
    private final int strRes2;
    private final float percent;

    DirectMixerPercentets(int strRes1, int strRes2, float percent) {
        this.strRes1 = strRes1;
        this.strRes2 = strRes2;
        this.percent = percent;
    }

    public int getStrRes1() {
        return strRes1;
    }

    public int getStrRes2() {
        return strRes2;
    }

    public float getPercent() {
        return percent;
    }

    public static DirectMixerPercentets getNext(DirectMixerPercentets p) {
        return values()[Math.min(p.ordinal() + 1, values().length - 1)];
    }

    public static DirectMixerPercentets getPrevious(DirectMixerPercentets p) {
        return values()[Math.max(p.ordinal() - 1, 0)];
    }
}
