/*
 * Checks for the companion calendar package by asking the package manager for its info. A
 * NameNotFoundException means it is not installed; no network is used.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the companion calendar app is installed.
 */
public class NetworkUtil {
    public static boolean isAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.orangestudio.calendar", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
