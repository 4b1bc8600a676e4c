package util;

import android.content.Context;

import com.elnenia.dream.ui.app.MyApplication;

public class AppStateChecker {
    /** True when another screen of the app is alive beside the asking one (a warm start). */
    public static boolean isAppRunning(Context context) {
        return ((MyApplication) context.getApplicationContext()).liveActivities > 1;
    }
}
