/*
 * A dialog dismiss listener that finishes the edit activity whenever its dialog closes, whatever
 * the reason.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.DialogInterface;

import pub.hanks.beetodo.EditTaskActivity;

public final class EditTaskDismissListener implements DialogInterface.OnDismissListener {
    public final EditTaskActivity activity;

    public EditTaskDismissListener(EditTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        int requestCode = EditTaskActivity.NO_REQUEST;
        Activity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Finishing the activity also closes the edit screen, so the dialog never returns to an
        // empty activity.
        host.finish();
    }
}
