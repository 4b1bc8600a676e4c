/*
 * Opens the private android_rate_pref_file that the rate listeners share; each call returns a new
 * editor, whose changes land only on apply or commit.
 */
package rate;

import android.content.Context;
import android.content.SharedPreferences;

public class RatePrefsUtil {
    public static SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
    }
}
