package app.fortune.ui;

import android.view.View;

import com.elnenia.dream.ui.activity.HuangLiActivity;

import java.util.Calendar;

public final class DateClickListener implements View.OnClickListener {
    public final HuangLiPanel host;

    public DateClickListener(HuangLiPanel huangLiPanel) {
        this.host = huangLiPanel;
    }

    @Override
    public void onClick(View view) {
        HuangLiActivity activity = this.host.activity;
        // Jumps to today: the activity and the picker each get the current time, then the picker
        // closes.
        activity.updateDate(Calendar.getInstance().getTime());
        this.host.activity.picker.setDate(Calendar.getInstance());
        this.host.activity.picker.dismiss();
    }
}
