/*
 * A long press on the background image setting replaces the config's image value with an empty
 * string and redraws the screen from the activity's state.
 */
package app.ui;

import android.view.View;

import co.melvono.game.play.mode.WidgetConfig;

import kotlin.jvm.internal.Intrinsics;
import pub.hanks.beetodo.WidgetConfigActivity;

public final class BackgroundImageLongClickListener implements View.OnLongClickListener {
    public final WidgetConfigActivity activity;

    public BackgroundImageLongClickListener(WidgetConfigActivity widgetConfigActivity) {
        this.activity = widgetConfigActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        WidgetConfigActivity widgetConfigActivity = this.activity;
        Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
        WidgetConfig widgetConfig = widgetConfigActivity.widgetConfig;
        // With no config loaded nothing is changed, but the views are still repopulated.
        if (widgetConfig != null) {
            widgetConfig.setBg_image("");
        }
        widgetConfigActivity.populateViews();
        // Returning true marks the long press as handled.
        return true;
    }
}
