// Stand-in for the date picker library (not served): a year/month/day picker with solar and lunar modes,
// built on the options' layout (its wheel row is R.id.timepicker) and shown as a dialog or in the content view.
package picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.elnenia.dream.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.List;

import dialog.PickerOptions;

public class PickerDialog {
    public final PickerOptions options;
    public final View rootView;
    public Dialog dialog;
    public final NumberPicker yearWheel;
    public final NumberPicker monthWheel;
    public final NumberPicker dayWheel;
    private Calendar date;
    private List<LunarMonth> lunarMonths;

    public PickerDialog(PickerOptions options) {
        this.options = options;
        rootView = LayoutInflater.from(options.context).inflate(options.layoutId, null);
        ViewGroup wheels = rootView.findViewById(R.id.timepicker);
        yearWheel = addWheel(wheels);
        monthWheel = addWheel(wheels);
        dayWheel = addWheel(wheels);
        date = (Calendar) (options.selectedDate != null ? options.selectedDate : Calendar.getInstance()).clone();
        refresh();
        if (options.pickerType != null) {
            options.pickerType.customLayout(rootView);
        }
        if (options.isDialog) {
            dialog = new Dialog(options.context);
            dialog.setContentView(rootView);
        }
    }

    private NumberPicker addWheel(ViewGroup wheels) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setWrapSelectorWheel(options.isCyclic);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged());
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setDate(Calendar calendar) {
        date = (Calendar) calendar.clone();
        refresh();
    }

    public Calendar getDate() {
        return (Calendar) date.clone();
    }

    public void setLunarMode(boolean lunarMode) {
        options.isLunarMode = lunarMode;
        refresh();
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (!isShowing()) {
            if (options.container == null) {
                options.container = ((Activity) options.context).findViewById(android.R.id.content);
            }
            options.container.addView(rootView);
            rootView.requestFocus();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Hands the shown date to the time-select listener. */
    public void submit() {
        if (options.layout != null) {
            options.layout.onTimeSelect(date.getTime(), rootView);
        }
    }

    private void onWheelChanged() {
        Calendar picked = Calendar.getInstance();
        if (options.isLunarMode) {
            LunarMonth shown = lunarMonths.get(monthWheel.getValue() - 1);
            int lunarYear = yearWheel.getValue();
            // Another year keeps the month number; a leap month becomes the plain one.
            LunarMonth month = lunarYear == shown.getYear() ? shown : LunarMonth.fromYm(lunarYear, Math.abs(shown.getMonth()));
            int day = Math.min(dayWheel.getValue(), month.getDayCount());
            Solar solar = Lunar.fromYmd(lunarYear, month.getMonth(), day).getSolar();
            picked.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
        } else {
            Calendar first = Calendar.getInstance();
            first.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
            int day = Math.min(dayWheel.getValue(), first.getActualMaximum(Calendar.DAY_OF_MONTH));
            picked.set(yearWheel.getValue(), monthWheel.getValue() - 1, day);
        }
        if (options.startDate != null && picked.before(options.startDate)) {
            picked = (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && picked.after(options.endDate)) {
            picked = (Calendar) options.endDate.clone();
        }
        date = picked;
        refresh();
    }

    /** Fills the three wheels for the shown date in the current mode. */
    private void refresh() {
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        if (options.isLunarMode) {
            Lunar lunar = Solar.fromCalendar((Calendar) date.clone()).getLunar();
            lunarMonths = LunarYear.fromYear(lunar.getYear()).getMonthsInYear();
            String[] monthNames = new String[lunarMonths.size()];
            int monthIndex = 0;
            for (int i = 0; i < monthNames.length; i++) {
                LunarMonth month = lunarMonths.get(i);
                monthNames[i] = Lunar.fromYmd(month.getYear(), month.getMonth(), 1).getMonthInChinese() + "月";
                if (month.getMonth() == lunar.getMonth()) {
                    monthIndex = i;
                }
            }
            LunarMonth month = lunarMonths.get(monthIndex);
            String[] dayNames = new String[month.getDayCount()];
            for (int i = 0; i < dayNames.length; i++) {
                dayNames[i] = Lunar.fromYmd(month.getYear(), month.getMonth(), i + 1).getDayInChinese();
            }
            fill(yearWheel, startYear - 1, endYear, lunar.getYear(), null);
            fill(monthWheel, 1, monthNames.length, monthIndex + 1, monthNames);
            fill(dayWheel, 1, dayNames.length, lunar.getDay(), dayNames);
        } else {
            fill(yearWheel, startYear, endYear, date.get(Calendar.YEAR), null);
            fill(monthWheel, 1, 12, date.get(Calendar.MONTH) + 1, null);
            fill(dayWheel, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH), null);
        }
    }

    private static void fill(NumberPicker wheel, int min, int max, int value, String[] names) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(names);
        wheel.setValue(value);
    }
}
