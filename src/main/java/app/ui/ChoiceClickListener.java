/*
 * One click handler serves two kinds of choice view, picked by kind. Kind 0 passes the stored int
 * to a chooser callback and then dismisses its dialog; any other kind sets that int as the edited
 * category's color and rebuilds the color picker.
 */
package app.ui;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import editor.EditCategoryDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import co.melvono.game.play.mode.Category;

import pub.hanks.beetodo.WidgetConfigActivity;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object receiver;
    /**
     * Holds a Dialog for kind 0 or a ConstraintLayout otherwise; both implement KeyEvent.Callback,
     * so one field serves both.
     */
    public final KeyEvent.Callback callback;
    public final int value;

    /**
     * Arguments arrive as receiver, value, callback, kind, which differs from the field order.
     */
    public ChoiceClickListener(Object obj, int i, KeyEvent.Callback callback, int i2) {
        this.kind = i2;
        this.receiver = obj;
        this.value = i;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        int i = this.kind;
        KeyEvent.Callback callback = this.callback;
        Object obj = this.receiver;
        int i2 = this.value;
        switch (i) {
            case 0:
                Function1 onChooseCallback = (Function1) obj;
                Intrinsics.checkNotNullParameter(onChooseCallback, "$onChooseCallback");
                Dialog dialog = (Dialog) callback;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                onChooseCallback.invoke(i2);
                dialog.dismiss();
                return;
            default:
                EditCategoryDialog categoryDialog = (EditCategoryDialog) obj;
                Intrinsics.checkNotNullParameter(categoryDialog, "this$0");
                ConstraintLayout flowLayout = (ConstraintLayout) callback;
                Intrinsics.checkNotNullParameter(flowLayout, "$flowLayout");
                Category category = categoryDialog.category;
                // With no category loaded the color is not stored, but the picker is still
                // redrawn.
                if (category != null) {
                    category.setColor(i2);
                }
                categoryDialog.populateColorPicker(flowLayout);
                return;
        }
    }
}
