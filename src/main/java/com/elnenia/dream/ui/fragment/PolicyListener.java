package com.elnenia.dream.ui.fragment;

import androidx.fragment.app.Fragment;

import policy.PolicyDialog;

/**
 * The policy dialog's callback: the dialog and the fragment that showed it, which the dialog's
 * agree and dismiss buttons act on.
 */
public final class PolicyListener implements PolicyDialog.Callback {
    public final Fragment fragment;
    public final PolicyDialog dialog;

    public PolicyListener(Fragment fragment, PolicyDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
