// Stand-in for the date picker library (not served): hears the date confirmed in the picker.
package picker;

import android.view.View;

import java.util.Date;

public interface PickerLayout {
    void onTimeSelect(Date date, View view);
}
