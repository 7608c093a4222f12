/*
 * Builds and shows a two-button alert from the context given at construction. The positive button
 * is handled by a DialogClickListener of kind 3 that holds this dialog and the context.
 */
package app.dialog;

import android.content.Context;

import app.ui.DialogClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import pub.hanks.bee.todo.R;

/**
 * Asks for the exact-alarm permission that reminders need; OK opens its settings screen.
 */
public final class ScheduleDialog {
    public final Context context;

    public ScheduleDialog(Context context) {
        this.context = context;
    }

    public void show() {
        // A null listener on Cancel means that button only closes the dialog.
        new MaterialAlertDialogBuilder(context)
                .setMessage(R.string.exact_alarm_tip)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, 3, context))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
