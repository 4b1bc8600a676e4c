/*
 * Handles the dialog's No button by clearing the agree-to-show flag in the rate preference file,
 * so that the prompt is not offered again.
 */
package rate;

import android.content.Context;
import android.content.DialogInterface;

/** No: stops asking. */
public class RateNegativeListener implements DialogInterface.OnClickListener {
    private final Context context;

    public RateNegativeListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RatePrefsUtil.getEditor(context).putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
