/*
 * Base fragment that reapplies the font scale from FontScale.getFontScale each time it resumes, so
 * subclasses inherit the setting without code of their own.
 */
package ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import util.FontScale;

public class FontScaleFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The fragment's Configuration object is modified in place and then pushed to the
        // resources of the Activity's base context.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = FontScale.getFontScale(requireActivity());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // scaledDensity is recomputed as fontScale times density, so sp-based sizes follow the new
        // scale: 1.3 × 2.0 gives 2.6.
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        requireActivity().getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
    }
}
