package rate;

import android.content.Context;
import android.content.DialogInterface;

/** Later: asks again once the remind interval has passed from now. */
public class RateNeutralListener implements DialogInterface.OnClickListener {
    private final Context context;

    public RateNeutralListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RatePrefsUtil.getEditor(context).putLong("android_rate_remind_interval", System.currentTimeMillis()).apply();
    }
}
