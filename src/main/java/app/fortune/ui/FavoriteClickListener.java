/*
 * Toggles whether the current dream is a favourite. The activity's favState flips, the change is
 * written through dbHelper.setFavorite, a localized toast confirms it, the label's icon is
 * refreshed and the share popup is closed.
 */
package app.fortune.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elnenia.dream.ui.activity.DetailActivity;

public final class FavoriteClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final TextView label;

    public FavoriteClickListener(DetailActivity detailActivity, TextView label) {
        this.activity = detailActivity;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        // Only 1 counts as favourited; any other value, such as 0, is treated as not favourited
        // and becomes 1.
        if (this.activity.favState == 1) {
            this.activity.favState = 0;
            this.activity.dbHelper.setFavorite(this.activity.dreamId, 0);
            Toast.makeText(this.activity, LocalizedActivity.convertChinese("取消收藏"), Toast.LENGTH_SHORT).show();
            this.activity.updateFavIcon(this.label, 0);
        } else {
            this.activity.favState = 1;
            this.activity.dbHelper.setFavorite(this.activity.dreamId, 1);
            Toast.makeText(this.activity, LocalizedActivity.convertChinese("收藏成功"), Toast.LENGTH_SHORT).show();
            this.activity.updateFavIcon(this.label, 1);
        }
        // The popup is dismissed in both branches.
        this.activity.sharePopup.dismiss();
    }
}
