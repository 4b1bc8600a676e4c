/*
 * Handles a click on a calendar tab of the almanac picker: it highlights its own label, resets the
 * other one, and turns lunar mode on.
 */
package app.fortune.ui;

import android.view.View;
import android.widget.TextView;

import com.elnenia.dream.R;

public final class TabSelectListener implements View.OnClickListener {
    public final HuangLiPanel panel;
    public final TextView selectedLabel;
    public final TextView otherLabel;
    public final View weightPanel;
    public TabSelectListener(HuangLiPanel panel, TextView selectedLabel, TextView otherLabel, View weightPanel) {
        this.panel = panel;
        this.selectedLabel = selectedLabel;
        this.otherLabel = otherLabel;
        this.weightPanel = weightPanel;
    }
    @Override
    public final void onClick(View view) {
        this.selectedLabel.setSelected(true);
        this.selectedLabel.setBackgroundColor(this.panel.activity.getResources().getColor(R.color.glxz_bg_detail));
        this.otherLabel.setSelected(false);
        this.otherLabel.setBackgroundColor(this.panel.activity.getResources().getColor(R.color.glxz_item_bg));
        // If the picker is already in lunar mode, only the colours change, so the mode and weights
        // stay as they are.
        if (this.panel.activity.picker.options.isLunarMode) {
            return;
        }
        // This is reached only when lunar mode is off, so the negation always passes true.
        this.panel.activity.picker.setLunarMode(!this.panel.activity.picker.options.isLunarMode);
        // With three columns, the first gets 1.0 of 3.2 total weight.
        HuangLiPanel.setWeights(this.panel, this.weightPanel, 1.0f, 1.1f);
    }
}
