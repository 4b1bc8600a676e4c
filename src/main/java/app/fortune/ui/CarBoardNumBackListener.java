/*
 * Click handler that finishes the given CarBoardNumFortuneActivity, closing that screen; it keeps
 * no other state.
 */
package app.fortune.ui;

import android.view.View;

import com.elnenia.dream.ui.activity.CarBoardNumFortuneActivity;

public final class CarBoardNumBackListener implements View.OnClickListener {
    public final CarBoardNumFortuneActivity activity;

    public CarBoardNumBackListener(CarBoardNumFortuneActivity carBoardNumFortuneActivity) {
        this.activity = carBoardNumFortuneActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
