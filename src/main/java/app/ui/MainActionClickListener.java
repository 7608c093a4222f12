/*
 * A click listener for the main screen whose action code picks one of several behaviours. Code 0
 * toggles the category adapter's edit mode and relabels the edit button. Code 1 hides the drawer,
 * and codes 2 and 3 toggle it. Code 4 opens a TaskEditor dialog and code 5 starts
 * WidgetConfigActivity. Any other code asks the launcher to pin a widget and then finishes the
 * activity. Each branch reads host.binding or host.categoryAdapter at click time, not when the
 * listener is built.
 */
package app.ui;

import util.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import editor.TaskEditor;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import co.melvono.game.play.widget.WidgetProvider;

import java.util.Locale;

import pub.hanks.bee.todo.R;
import pub.hanks.beetodo.MainActivity;
import pub.hanks.beetodo.WidgetConfigActivity;

public final class MainActionClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActionClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity host = this.activity;
        switch (action) {
            case 0: {
                int flags = MainActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(host, "this$0");

                // With no category adapter, editing counts as false. The label then becomes Done,
                // but no mode changes.
                boolean editing = false;
                app.category.CategoryAdapter adapter = host.categoryAdapter;
                if (adapter != null) {
                    editing = adapter.editMode;
                }

                databinding.ActivityMainBinding binding = host.binding;
                int labelRes;
                // The label names the action the next tap will take. Leaving a non-editing state
                // shows DONE, and leaving edit mode shows EDIT.
                if (!editing) {
                    // A null binding means the activity's binding was never set. Kotlin's
                    // uninitialized-property exception is thrown instead of a
                    // NullPointerException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    labelRes = R.string.done;
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    labelRes = R.string.edit;
                }

                // Locale.ROOT keeps the uppercase form the same on every device locale. For
                // example, Turkish dotless-i rules are not applied.
                String label = util.UiUtils.getString(labelRes).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                binding.editButton.setText(label);

                app.category.CategoryAdapter currentAdapter = host.categoryAdapter;
                if (currentAdapter != null) {
                    boolean newMode = !editing;
                    // notifyDataSetChanged rebinds every row so each one can draw itself in the
                    // new mode. It is skipped when the mode already matches.
                    if (currentAdapter.editMode != newMode) {
                        currentAdapter.editMode = newMode;
                        currentAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 1: {
                int flags = MainActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.hideDrawer();
                break;
            }
            case 2:
            case 3: {
                int flags = MainActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(host, "this$0");
                databinding.ActivityMainBinding binding = host.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any alpha above zero, even a drawer part-way through fading, counts as shown, so
                // the tap hides it. Only alpha 0 opens it.
                if (binding.drawerView.getAlpha() > 0.0F) {
                    host.hideDrawer();
                } else {
                    host.showDrawer();
                }
                break;
            }
            case 4: {
                int flags = MainActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(host, "this$0");
                TaskEditor dialog = new TaskEditor(host, host.getViewModel(), null);
                // ViewBinder.INSTANCE is set as the dialog's callback before show is called.
                dialog.callback = ViewBinder.INSTANCE;
                dialog.show();
                break;
            }
            case 5: {
                int flags = MainActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.startActivity(new Intent(host, WidgetConfigActivity.class));
                break;
            }
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                // AppWidgetManager.requestPinAppWidget exists from API 26. On older devices this
                // branch skips straight to finish.
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        Context context = host;
                        AppWidgetManager manager = AppWidgetManager.getInstance(context);
                        // The launcher may not support pinning; then no request is made.
                        if (manager.isRequestPinAppWidgetSupported()) {
                            // The null arguments send no extra configuration and no success
                            // callback.
                            manager.requestPinAppWidget(new ComponentName(context, WidgetProvider.class), null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Finish runs in every case: pin requested, unsupported, or failed with a printed
                // exception.
                host.finish();
        }

    }
}
