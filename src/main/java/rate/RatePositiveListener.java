/*
 * Handles the dialog's Rate button: it sends the user to the app's own store page, then clears the
 * same agree-to-show flag that No clears.
 */
package rate;

import android.content.Context;
import android.content.DialogInterface;

import util.AppStoreHelper;

/** Rate: opens the app's store page and stops asking. */
public class RatePositiveListener implements DialogInterface.OnClickListener {
    private final Context context;

    public RatePositiveListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is written only after the store is opened; if openAppStore throws, the prompt
        // stays enabled.
        AppStoreHelper.openAppStore(context, context.getPackageName());
        RatePrefsUtil.getEditor(context).putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
