/*
 * Handles the agree button of the policy dialog. It closes the dialog held by the fragment
 * callback, records in default shared preferences that the policy prompt was answered, and only
 * after that starts the Umeng analytics and GDT ad SDKs.
 */
package policy;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.elnenia.dream.ui.app.MyApplication;
import com.elnenia.dream.ui.fragment.PolicyListener;

public final class AgreeClickListener implements View.OnClickListener {
    public final PolicyDialog dialog;

    public AgreeClickListener(PolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The cast requires that the dialog's callback was set to a PolicyListener before any
        // click.
        PolicyListener listener = (PolicyListener) dialog.callback;

        listener.dialog.dismiss();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(listener.fragment.requireActivity());
        SharedPreferences.Editor editor = preferences.edit();
        // Writing false under this key marks the prompt as answered; apply saves the change
        // without waiting.
        editor.putBoolean("show_policy_dialog_for_once", false);
        editor.apply();

        // Both SDKs are started only here, after consent has been stored.
        UMConfigure.init(listener.fragment.requireActivity(), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        GDTAdSdk.init(listener.fragment.requireActivity(), "YOUR_GDT_APP_ID");
        GlobalSetting.setChannel(MyApplication.getChannelCode(listener.fragment.requireActivity()));
    }
}
