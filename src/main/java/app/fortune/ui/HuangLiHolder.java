package app.fortune.ui;

import android.view.View;

import com.elnenia.dream.ui.activity.HuangLiActivity;

import java.util.Date;

/**
 * The picker's time-select listener: the confirmed date is shown on the almanac.
 */
public final class HuangLiHolder implements picker.PickerLayout {
    public final HuangLiActivity activity;

    public HuangLiHolder(HuangLiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        activity.updateDate(date);
    }
}
