/*
 * Click handler that finishes the given BrandFortuneActivity, closing that screen; it keeps no
 * other state.
 */
package app.fortune.ui;

import android.view.View;

import com.elnenia.dream.ui.activity.BrandFortuneActivity;

public final class BrandFortuneBackListener implements View.OnClickListener {
    public final BrandFortuneActivity activity;

    public BrandFortuneBackListener(BrandFortuneActivity brandFortuneActivity) {
        this.activity = brandFortuneActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
