/*
 * Handles a click on the first of two tabs. tabA is marked selected with the detail background
 * colour, and tabB is deselected with the item background colour. If the host activity's picker is
 * in lunar mode, it is switched out of that mode and the panel's weights are set to 0.8 and 1.0
 * through HuangLiPanel.setWeights.
 */
package app.fortune.ui;

import android.view.View;
import android.widget.TextView;

import com.elnenia.dream.R;

import picker.PickerDialog;

public final class TabClickListener implements View.OnClickListener {
    public final HuangLiPanel host;
    public final TextView tabA;
    public final TextView tabB;
    public final View panel;

    public TabClickListener(HuangLiPanel host, TextView tabA, TextView tabB, View panel) {
        this.host = host;
        this.tabA = tabA;
        this.tabB = tabB;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // The tab colours are reset on every click, even when the picker mode does not change.
        this.tabA.setSelected(true);
        this.tabA.setBackgroundColor(this.host.activity.getResources().getColor(R.color.glxz_bg_detail));
        this.tabB.setSelected(false);
        this.tabB.setBackgroundColor(this.host.activity.getResources().getColor(R.color.glxz_item_bg));
        PickerDialog picker = this.host.activity.picker;
        boolean alternate = picker.options.isLunarMode;
        // only switches back when the picker is in the alternate mode
        if (alternate) {
            // Here !alternate is always false, so this call always turns lunar mode off.
            picker.setLunarMode(!alternate);
            HuangLiPanel.setWeights(this.host, this.panel, 0.8f, 1.0f);
        }
    }
}
