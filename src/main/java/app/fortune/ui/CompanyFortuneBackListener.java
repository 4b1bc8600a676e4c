/*
 * Click handler that finishes the given CompanyFortuneActivity, closing that screen; it keeps no
 * other state.
 */
package app.fortune.ui;

import android.view.View;

import com.elnenia.dream.ui.activity.CompanyFortuneActivity;

public final class CompanyFortuneBackListener implements View.OnClickListener {
    public final CompanyFortuneActivity activity;

    public CompanyFortuneBackListener(CompanyFortuneActivity companyFortuneActivity) {
        this.activity = companyFortuneActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
