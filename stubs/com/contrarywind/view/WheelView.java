// Stand-in for the wheel library of the date picker (not served): only the divider type that PickerOptions names.
package com.contrarywind.view;

public class WheelView {
    public enum DividerType {
        FILL
    }
}
