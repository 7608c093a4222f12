/*
 * Handles the popup entry for adding a category. It closes the popup, then opens an
 * EditCategoryDialog with no category, which makes the dialog create a new one. It also sets a
 * TaskEditorCallback, built from the editor and the menu text, as the dialog's dismiss callback.
 */
package editor;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import callbacks.TaskEditorCallback;

public final class AddCategoryMenuListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final TextView menuText;
    public final TaskEditor owner;

    public AddCategoryMenuListener(PopupWindow popupWindow, TaskEditor editor, TextView menuText) {
        this.popupWindow = popupWindow;
        owner = editor;
        this.menuText = menuText;
    }

    @Override
    public final void onClick(View it) {
        PopupWindow window = popupWindow;
        Intrinsics.checkParameterIsNotNull(window, "$popupWindow");
        TaskEditor editor = owner;
        Intrinsics.checkParameterIsNotNull(editor, "this$0");
        TextView text = menuText;
        Intrinsics.checkParameterIsNotNull(text, "$menuText");
        // Dismissed before the dialog is created and shown, so the popup is closed first.
        window.dismiss();
        EditCategoryDialog dialog = new EditCategoryDialog(editor.activity, editor.viewModel, null);
        dialog.onDismissCallback = new TaskEditorCallback(editor, 5, text);
        dialog.show();
    }
}
