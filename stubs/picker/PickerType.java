// Stand-in for the date picker library (not served): wires the views of the picker's custom layout.
package picker;

import android.view.View;

public interface PickerType {
    void customLayout(View view);
}
