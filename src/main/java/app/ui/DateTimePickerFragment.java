/*
 * A bottom sheet with a date picker and a time picker, both preset to five minutes from now. The
 * Confirm button builds a Calendar from the two pickers, passes it to the host function and closes
 * the sheet. Views are reached through getBind, which asks the ViewBindingDelegate for the binding
 * using the property reference stored in PROPERTIES. onStart forces the sheet fully open once the
 * dialog exists.
 */
package app.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import app.viewbinding.ViewBindingDelegate;

import databinding.FragmentDateTimePickerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;

import pub.hanks.bee.todo.R;

public final class DateTimePickerFragment extends BottomSheetDialogFragment {

    /**
     * A delegate that produces the FragmentDateTimePickerBinding. getBind reads it with
     * PROPERTIES[0] as the property key.
     */
    public final ViewBindingDelegate binding = new ViewBindingDelegate(1, new ViewBinder(1, 1));
    /**
     * Receives the chosen Calendar in confirm.
     */
    public final Function1 host;
    public static final KProperty[] PROPERTIES;

    static {
        // The property reference for bind. It is passed to the delegate's getValue on every
        // getBind call.
        KProperty bindProperty = new PropertyReference1Impl(DateTimePickerFragment.class, "bind",
                "getBind()Lpub/sample/beetodo/databinding/FragmentDateTimePickerBinding;", 0);
        PROPERTIES = new KProperty[]{bindProperty};
    }

    public DateTimePickerFragment(Function1 host) {
        this.host = host;

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_date_time_picker, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // design_bottom_sheet is the Material container view inside a BottomSheetDialog. If there
        // is no dialog or no such view, the sheet keeps its default state.
        View sheet = getDialog() != null ? getDialog().findViewById(R.id.design_bottom_sheet) : null;
        if (sheet == null) return;
        // The call is posted to the sheet's message queue so it runs after the current layout
        // pass. STATE_EXPANDED then shows both pickers without the user dragging.
        sheet.post(() -> BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries overflow into the larger fields. For example, 23:58 on the 4th
        // becomes 00:03 on the 5th, and both pickers are preset to that.
        calendar.add(Calendar.MINUTE, 5);

        // Days before today can't be selected in the date picker.
        getBind().datePicker.setMinDate(System.currentTimeMillis());
        getBind().datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), (DatePicker.OnDateChangedListener) null);
        // This hides the first child of the picker's first inner ViewGroup. If the layout has no
        // such group or child, nothing is hidden.
        View firstChild = getBind().datePicker.getChildAt(0);
        ViewGroup parent = firstChild instanceof ViewGroup ? (ViewGroup) firstChild : null;
        if (parent != null) {
            View child = parent.getChildAt(0);
            if (child != null) {
                child.setVisibility(View.GONE);
            }
        }

        // setHour and setMinute exist from API 23 (M). Older devices use the deprecated
        // setCurrentHour and setCurrentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getBind().timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            getBind().timePicker.setMinute(calendar.get(Calendar.MINUTE));
        } else {
            getBind().timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            getBind().timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        }

        getBind().confirmButton.setOnClickListener(v -> confirm());
    }

    // Hands the picked date and time to the host, then closes the sheet.
    public final void confirm() {
        Calendar calendar = Calendar.getInstance();
        // Seconds are set to zero here. The next line also clears milliseconds, so a pick of 11:03
        // gives exactly 11:03:00.000.
        calendar.set(getBind().datePicker.getYear(), getBind().datePicker.getMonth(), getBind().datePicker.getDayOfMonth(),
                getBind().timePicker.getHour(), getBind().timePicker.getMinute(), 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The host receives the Calendar before the sheet is dismissed.
        host.invoke(calendar);
        dismiss();
    }

    public final FragmentDateTimePickerBinding getBind() {
        KProperty prop = PROPERTIES[0];
        return (FragmentDateTimePickerBinding) this.binding.getValue(this, prop);
    }
}
