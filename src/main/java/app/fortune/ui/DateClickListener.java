/*
 * Click handler that jumps to the current date: it sets the host activity's date to now, resets
 * the picker to a fresh Calendar, then dismisses the picker.
 */
package app.fortune.ui;

import android.view.View;

import java.util.Calendar;

public final class DateClickListener implements View.OnClickListener {
    public final HuangLiPanel host;

    public DateClickListener(HuangLiPanel huangLiPanel) {
        this.host = huangLiPanel;
    }

    @Override
    public void onClick(View view) {
        this.host.activity.updateDate(Calendar.getInstance().getTime());
        this.host.activity.picker.setDate(Calendar.getInstance());
        this.host.activity.picker.dismiss();
    }
}
