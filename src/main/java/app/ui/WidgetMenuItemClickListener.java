/*
 * Handles three toolbar menu actions of the widget editor, chosen by the mode given at
 * construction. Mode 0 resets the activity's observers, and mode 1 saves the config or shows an
 * upgrade dialog. Any other value replaces the config with a new default one and redraws. The
 * upgrade dialog reuses the banner AdView kept on the activity, and it picks its buttons by
 * whether activity.adLoader is set, a field that AdLoader.loadAds clears.
 */
package app.ui;

import kotlin.reflect.KProperty;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import co.melvono.game.play.mode.WidgetConfig;

import ads.AdView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import pub.hanks.bee.todo.R;
import pub.hanks.beetodo.WidgetConfigActivity;

public final class WidgetMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final WidgetConfigActivity activity;
    public final int mode;

    public WidgetMenuItemClickListener(WidgetConfigActivity activity, int param) {
        this.mode = param;
        this.activity = activity;
    }

    @java.lang.Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.mode) {
            case 0:
                KProperty[] bindingPropertyArr = WidgetConfigActivity.bindingProperties;
                WidgetConfigActivity widgetConfigActivity = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                widgetConfigActivity.resetObservers(true);
                return true;
            case 1:
                KProperty[] bindingPropertyArr2 = WidgetConfigActivity.bindingProperties;
                WidgetConfigActivity widgetConfigActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity2, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                // Pro users save straight away; everyone else gets the dialog, and no save happens
                // in this branch.
                if (widgetConfigActivity2.getViewModel().isPro()) {
                    widgetConfigActivity2.saveConfig(widgetConfigActivity2.widgetConfig);
                } else {
                    // Creates an AdView if none exists so the dialog has a view to show; unlike
                    // the one AdLoader builds, this one gets no unit id or load call here.
                    if (widgetConfigActivity2.adView == null) {
                        widgetConfigActivity2.adView = new AdView(widgetConfigActivity2);
                    }
                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(widgetConfigActivity2);
                    alertDialogBuilder.setTitle(R.string.get_pro);
                    String string = widgetConfigActivity2.getString(R.string.pro_feature_tip);
                    alertDialogBuilder.setMessage(string);
                    View view = widgetConfigActivity2.adView;
                    // A View can have only one parent, so the banner is first removed from
                    // wherever it was last attached, such as an earlier dialog; otherwise Android
                    // throws when this dialog adds it.
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        ViewGroup viewGroup = null;
                        if (parent instanceof ViewGroup) {
                            viewGroup = (ViewGroup) parent;
                        }
                        if (viewGroup != null) {
                            viewGroup.removeView(view);
                        }
                        alertDialogBuilder.setView(view);
                    }
                    // With an ad loader present, the dialog offers watch video (code 0) and
                    // default config (code 1); without one, default config takes the positive
                    // button with code 2. Code 3 on the negative button is shared by both layouts.
                    if (widgetConfigActivity2.adLoader != null) {
                        alertDialogBuilder.setPositiveButton(R.string.watch_video, new WidgetConfigClickListener(widgetConfigActivity2, 0));
                        WidgetConfigClickListener widgetConfigClickListener = new WidgetConfigClickListener(widgetConfigActivity2, 1);
                        // Third button set straight on the dialog params
                        alertDialogBuilder.setNeutralButton(R.string.use_defalut_config, widgetConfigClickListener);
                    } else {
                        alertDialogBuilder.setPositiveButton(R.string.use_defalut_config, new WidgetConfigClickListener(widgetConfigActivity2, 2));
                    }
                    alertDialogBuilder.setNegativeButton(R.string.get_pro, new WidgetConfigClickListener(widgetConfigActivity2, 3));
                    alertDialogBuilder.show();
                }
                return true;
            default:
                KProperty[] bindingPropertyArr3 = WidgetConfigActivity.bindingProperties;
                WidgetConfigActivity widgetConfigActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity3, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                // A fresh WidgetConfig replaces the edited one, and populateViews redraws the
                // screen from it.
                widgetConfigActivity3.widgetConfig = new WidgetConfig();
                widgetConfigActivity3.populateViews();
                return true;
        }
    }
}
