/*
 * Holds the settings for a wheel-based picker as public mutable fields with defaults, so a caller
 * only overwrites what differs before the picker is built from them.
 */
package dialog;

import android.content.Context;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.elnenia.dream.R;

import picker.PickerLayout;
import picker.PickerType;

import java.util.Calendar;

public final class PickerOptions {
    public Context context;
    public PickerLayout layout;
    public PickerType pickerType;
    
    public Calendar selectedDate;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Six show-or-hide flags, one per wheel column; by default the first three columns are shown
     * and the last three are hidden.
     */
    public boolean[] visibleFields = { true, true, true, false, false, false };
    public ViewGroup container;
    public boolean isCyclic = true;
    public boolean labelEnabled = false;
    public int dividerColor = 0xffd5d5d5;
    public boolean isHighlighted = false;
    public WheelView.DividerType itemAlign = WheelView.DividerType.FILL;
    public int layoutId = R.layout.picker_layout;
    public boolean isLunarMode;
    public boolean isDialog;

    public PickerOptions() {
    }
}
