/*
 * One click handler shared by two buttons and chosen by kind: kind 0 opens the share popup under
 * the more button, and any other kind shares the dream through DetailActivity.shareDream.
 */
package app.fortune.ui;

import android.view.View;

import com.elnenia.dream.ui.activity.DetailActivity;

import util.Checks;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailActivity activity;

    public DetailClickListener(DetailActivity detailActivity, int kind) {
        this.kind = kind;
        this.activity = detailActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                if (!this.activity.sharePopup.isShowing()) {
                    // The offsets are -20 px horizontally and -8 dp converted to pixels
                    // vertically; a click while the popup is already showing does nothing.
                    this.activity.sharePopup.showAsDropDown(this.activity.moreBtn, -20, Checks.dpToPx(this.activity, -8));
                    return;
                }
                return;
            default:
                DetailActivity.shareDream(this.activity);
                return;
        }
    }
}
