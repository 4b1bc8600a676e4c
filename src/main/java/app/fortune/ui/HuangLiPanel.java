/*
 * Sets up the almanac date picker's custom top bar and resizes its time-picker columns.
 * customLayout attaches click listeners to the today and confirm buttons and to both calendar
 * tabs, handing each listener this panel so it can reach the activity; setWeights is what the tab
 * listeners call after switching modes.
 */
package app.fortune.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenia.dream.R;

import com.elnenia.dream.ui.activity.HuangLiActivity;

public final class HuangLiPanel implements picker.PickerType {
    public final HuangLiActivity activity;
    public HuangLiPanel(HuangLiActivity activity) {
        this.activity = activity;
    }

    // Wires the picker's top bar: today, confirm, and the solar and lunar tabs.
    @Override
    public void customLayout(View view) {
        TextView solarTab = view.findViewById(R.id.picker_solar);
        TextView lunarTab = view.findViewById(R.id.picker_lunar);
        view.findViewById(R.id.picker_today).setOnClickListener(new DateClickListener(this));
        view.findViewById(R.id.picker_confirm).setOnClickListener(new RefreshClickListener(this));
        solarTab.setOnClickListener(new TabClickListener(this, solarTab, lunarTab, view));
        // Each tab listener gets its own label first, the other label second, and the header view,
        // in which setWeights later finds the time picker.
        lunarTab.setOnClickListener(new TabSelectListener(this, lunarTab, solarTab, view));
    }

    // The first child gets weight, every following child gets otherWeight
    public static void setWeights(HuangLiPanel panel, View view, float weight, float otherWeight) {
        ViewGroup group = view.findViewById(R.id.timepicker);
        View firstChild = group.getChildAt(0);
        // The group needs at least one child, and every child's params must be
        // LinearLayout.LayoutParams or the cast throws.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstChild.getLayoutParams();
        params.weight = weight;
        firstChild.setLayoutParams(params);
        for (int i = 1; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            childParams.weight = otherWeight;
            child.setLayoutParams(childParams);
        }
    }
}
