/*
 * Dialog button handler that puts a fixed account string on the clipboard, shows a toast, tries to
 * open the messaging app's launcher activity through an explicit component, and then dismisses the
 * dialog. It reaches the Activity through the owning SettingsFragment, so it must run while that
 * fragment is attached; otherwise requireActivity throws.
 */
package ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

public final class CopyWechatClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public CopyWechatClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ClipboardManager clipboardManager = (ClipboardManager) this.fragment.requireActivity().getSystemService("clipboard");
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, "support_wx_0001"));
        if (clipboardManager.hasPrimaryClip()) {
            clipboardManager.getPrimaryClip().getItemAt(0).getText();
        }
        Toast.makeText(this.fragment.requireActivity(), "已复制微信号，打开微信添加客服", Toast.LENGTH_SHORT).show();
        // Launch WeChat so the copied account can be added
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If the target app is not installed, startActivity throws ActivityNotFoundException.
            // The catch only logs it, so the dialog still closes below.
            this.fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialogInterface.dismiss();
    }
}
