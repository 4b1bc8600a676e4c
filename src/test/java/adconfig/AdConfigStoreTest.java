/*
 * Checks how AdConfigStore saves the ad config, how it decides per ad type and channel whether ads
 * show, and what a failed fetch leaves behind.
 */
package adconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.orangestudio.adlibrary.model.bean.AdTotalBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdConfigStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void enablesAnAdTypeOnlyForTheListedChannels() {
        // With nothing stored there is no config, and a null config turns every ad off.
        assertNull(AdConfigStore.getAdConfig(context));
        assertFalse(AdConfigStore.isAdEnabled(context, null, "splash", "official"));

        AdTotalBean bean = new AdTotalBean();
        bean.splash = Arrays.asList("official");
        // A config that lists the channel for some ad type is worth saving.
        assertTrue(AdConfigStore.shouldSave(context, bean, "official"));
        AdConfigStore.save(context, new Gson().toJson(bean));
        AdTotalBean stored = AdConfigStore.getAdConfig(context);
        assertTrue(AdConfigStore.isAdEnabled(context, stored, "splash", "official"));
        assertFalse(AdConfigStore.isAdEnabled(context, stored, "splash", "google"));
        // Only splash lists the channel, so other ad types and other channels stay off.
        assertFalse(AdConfigStore.isAdEnabled(context, stored, "interstitial", "official"));
    }

    @Test
    public void aFailedFetchKeepsTheLastGoodConfigElseTurnsAdsOff() {
        // An empty config is not saved, and applyDefault then leaves ads off.
        assertFalse(AdConfigStore.shouldSave(context, new AdTotalBean(), "official"));
        AdConfigStore.applyDefault(context);
        assertFalse(AdConfigStore.isAdEnabled(context, AdConfigStore.getAdConfig(context), "splash", "official"));

        // Once a good config is stored, applyDefault keeps it rather than replacing it.
        AdConfigStore.save(context, "{\"splash\":[\"official\"]}");
        AdConfigStore.applyDefault(context);
        assertEquals(Arrays.asList("official"), AdConfigStore.getAdConfig(context).splash);
    }
}
