package rate;

import android.content.Context;

/**
 * The rate prompt's settings; MainActivity reads the launch count and dates from RatePrefsUtil's file.
 */
public class AppRateManager {
    public static AppRateManager instance;

    public int daysUntilPrompt = 10;
    public int launchesUntilPrompt = 10;
    public int remindInterval = 1;
    public boolean debug = false;
    /** The application context: the shared instance outlives the activity that made it. */
    public final Context context;
    public final RateConfig rateConfig = new RateConfig();

    public AppRateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Whether at least thresholdDays days have passed since targetDateMillis. */
    public static boolean isOverDate(long targetDateMillis, int thresholdDays) {
        return System.currentTimeMillis() - targetDateMillis >= thresholdDays * 24L * 60 * 60 * 1000;
    }
}
