package app.ui;

import android.view.View;

import intrinsics.NullChecks;
import pub.hanks.beetodo.WidgetConfigActivity;
import reflect.BindingProperty;

/**
 * Action 0 closes the config screen; any other action value opens the image picker.
 */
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
                BindingProperty[] bindingPropertyArr = WidgetConfigActivity.bindingProperties;
                WidgetConfigActivity widgetConfigActivity = this.activity;
                NullChecks.checkNotNullParameter(widgetConfigActivity, "this$0");
                widgetConfigActivity.finish();
                return;
            default:
                BindingProperty[] bindingPropertyArr2 = WidgetConfigActivity.bindingProperties;
                WidgetConfigActivity widgetConfigActivity2 = this.activity;
                NullChecks.checkNotNullParameter(widgetConfigActivity2, "this$0");
                widgetConfigActivity2.imagePicker.launch("image/*");
                return;
        }
    }
}
