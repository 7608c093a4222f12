/*
 * Holds the picker's confirm button and its date and time pickers, set once in the constructor;
 * the class reads no values from them itself.
 */
package databinding;

import android.widget.DatePicker;
import android.widget.TimePicker;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_date_time_picker.
 */
public final class FragmentDateTimePickerBinding {
    public final MaterialButton confirmButton;
    public final DatePicker datePicker;
    public final TimePicker timePicker;

    public FragmentDateTimePickerBinding(MaterialButton confirmButton, DatePicker datePicker, TimePicker timePicker) {
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }
}
