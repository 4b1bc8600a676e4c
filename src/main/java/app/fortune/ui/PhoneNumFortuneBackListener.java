/*
 * Closes the phone-number fortune screen on click by finishing the activity given to the
 * constructor; the clicked view is ignored.
 */
package app.fortune.ui;

import android.view.View;

import com.elnenia.dream.ui.activity.PhoneNumFortuneActivity;

public final class PhoneNumFortuneBackListener implements View.OnClickListener {
    public final PhoneNumFortuneActivity activity;
    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public PhoneNumFortuneBackListener(PhoneNumFortuneActivity activity) {
        this.activity = activity;
    }

}
