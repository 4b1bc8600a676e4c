/*
 * Finishes the QQ-number fortune activity when its back control is clicked; nothing else is done
 * with the click.
 */
package app.fortune.ui;

import android.view.View;

import com.elnenia.dream.ui.activity.QQNumFortuneActivity;

public final class QQNumFortuneBackListener implements View.OnClickListener {
    public final QQNumFortuneActivity activity;
    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public QQNumFortuneBackListener(QQNumFortuneActivity activity) {
        this.activity = activity;
    }

}
