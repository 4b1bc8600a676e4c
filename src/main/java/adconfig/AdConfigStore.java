package adconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.orangestudio.adlibrary.model.bean.AdTotalBean;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the last good ad config (Gson JSON in the ad_config preferences) and answers which ads it enables.
 */
public class AdConfigStore {
    private static final String FILE = "ad_config";
    private static final String KEY = "config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored config, or null when none has been stored. */
    public static AdTotalBean getAdConfig(Context context) {
        String json = prefs(context).getString(KEY, null);
        return json == null ? null : new Gson().fromJson(json, AdTotalBean.class);
    }

    /** Whether the config turns ad type "splash" or "interstitial" on for the channel. */
    public static boolean isAdEnabled(Context context, AdTotalBean config, String adType, String channel) {
        if (config == null || channel == null) {
            return false;
        }
        List<String> channels = "splash".equals(adType) ? config.splash : "interstitial".equals(adType) ? config.interstitial : null;
        return channels != null && channels.contains(channel);
    }

    /** A fetched config is kept when it says something about ads. */
    public static boolean shouldSave(Context context, AdTotalBean config, String channel) {
        return config != null && (config.splash != null || config.interstitial != null);
    }

    public static void save(Context context, String json) {
        prefs(context).edit().putString(KEY, json).apply();
    }

    /** After a failed fetch: the last good config stays; with none, the default turns every ad off. */
    public static void applyDefault(Context context) {
        if (getAdConfig(context) == null) {
            AdTotalBean off = new AdTotalBean();
            off.splash = Collections.emptyList();
            off.interstitial = Collections.emptyList();
            save(context, new Gson().toJson(off));
        }
    }
}
