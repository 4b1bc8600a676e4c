package util;

import android.content.Context;

/**
 * The font scale chosen in FontSizeSetActivity, stored in dream_pref_file.
 */
public class FontScale {
    public static float getFontScale(Context context) {
        return context.getSharedPreferences("dream_pref_file", Context.MODE_PRIVATE)
                .getFloat("android_rate_remind_interval", 1.0f);
    }
}
