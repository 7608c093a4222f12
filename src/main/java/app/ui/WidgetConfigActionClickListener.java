/*
 * Handles two screen actions chosen by the int given at construction: 0 closes the configuration
 * activity, and any other value opens the activity's image picker.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import pub.hanks.beetodo.WidgetConfigActivity;

public final class WidgetConfigActionClickListener implements View.OnClickListener {
    public final int action;
    public final WidgetConfigActivity activity;

    public WidgetConfigActionClickListener(WidgetConfigActivity widgetConfigActivity, int i) {
        this.action = i;
        this.activity = widgetConfigActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WidgetConfigActivity widgetConfigActivity = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                widgetConfigActivity.finish();
                return;
            default:
                WidgetConfigActivity widgetConfigActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity2, "this$0");
                widgetConfigActivity2.imagePicker.launch("image/*");
                return;
        }
    }
}
