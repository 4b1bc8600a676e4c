package app.fortune.ui;

import com.elnenia.dream.ui.activity.HuangLiActivity;

/**
 * Holds the activity for the date picker layout and adds no behavior of its own.
 */
public final class HuangLiHolder implements datepicker.PickerLayout {
    public final HuangLiActivity activity;

    public HuangLiHolder(HuangLiActivity activity) {
        this.activity = activity;
    }

}
