/*
 * Closes the name-fortune screen when its back control is clicked, by finishing the activity
 * passed in at construction.
 */
package app.fortune.ui;

import android.view.View;

import com.elnenia.dream.ui.activity.NameFortuneActivity;

public final class NameFortuneBackListener implements View.OnClickListener {
    public final NameFortuneActivity activity;
    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public NameFortuneBackListener(NameFortuneActivity activity) {
        this.activity = activity;
    }

}
