package sdk.core.boot;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.elnenia.dream.ui.app.MyApplication;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the analytics and ad SDKs on each launch once the privacy policy has been agreed
 * (policy.AgreeClickListener starts them at the moment of agreement).
 */
public class SdkInitializer {
    public static void init(Context context) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("show_policy_dialog_for_once", true)) {
            return;
        }
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        GDTAdSdk.init(context, "YOUR_GDT_APP_ID");
        GlobalSetting.setChannel(MyApplication.getChannelCode(context));
    }
}
