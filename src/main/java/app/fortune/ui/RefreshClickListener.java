/*
 * Click handler that confirms the host activity's picker by calling submit and then closes it with
 * dismiss.
 */
package app.fortune.ui;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final HuangLiPanel host;

    public RefreshClickListener(HuangLiPanel huangLiPanel) {
        this.host = huangLiPanel;
    }

    @Override
    public void onClick(View view) {
        this.host.activity.picker.submit();
        this.host.activity.picker.dismiss();
    }
}
