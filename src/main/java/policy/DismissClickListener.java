/*
 * Handles the dismiss button: it closes the dialog referenced by the PolicyListener callback and
 * then finishes the hosting activity, so declining leaves the screen.
 */
package policy;

import android.view.View;

import com.elnenia.dream.ui.fragment.PolicyListener;

public final class DismissClickListener implements View.OnClickListener {
    public final PolicyDialog dialog;

    public DismissClickListener(PolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PolicyListener listener = (PolicyListener) dialog.callback;

        listener.dialog.dismiss();

        listener.fragment.requireActivity().finish();
    }
}
