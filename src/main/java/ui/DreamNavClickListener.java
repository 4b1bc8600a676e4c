/*
 * Click handler bound to a DreamFragment that launches one of two activities, chosen by the action
 * code given at construction.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.elnenia.dream.ui.activity.HuangLiActivity;
import com.elnenia.dream.ui.activity.SearchActivity;
import com.elnenia.dream.ui.fragment.DreamFragment;

import java.util.Objects;

public final class DreamNavClickListener implements View.OnClickListener {
    public final int action;
    public final DreamFragment fragment;

    public DreamNavClickListener(DreamFragment dreamFragment, int action) {
        this.action = action;
        this.fragment = dreamFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens search, anything else opens the almanac
        switch (this.action) {
            case 0:
                // requireNonNull fails fast with a NullPointerException if the listener was built
                // with a null fragment, before any Intent is created.
                Objects.requireNonNull(this.fragment);
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), SearchActivity.class));
                return;
            default:
                Objects.requireNonNull(this.fragment);
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the click arrives.
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), HuangLiActivity.class));
                return;
        }
    }
}
