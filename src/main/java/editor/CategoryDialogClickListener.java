/*
 * Serves the cancel and delete buttons of EditCategoryDialog, choosing between them by the kind
 * given at construction. The delete path asks for confirmation in a Material alert and hands the
 * actual removal to a DialogClickListener.
 */
package editor;

import android.view.View;

import co.melvono.game.play.mode.Category;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import pub.hanks.bee.todo.R;

import app.ui.DialogClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final EditCategoryDialog owner;

    public CategoryDialogClickListener(EditCategoryDialog dialog, int kind) {
        this.kind = kind;
        owner = dialog;
    }

    // Kind 0 closes the dialog; any other kind asks before deleting the category.
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                EditCategoryDialog dialog = owner;
                Intrinsics.checkParameterIsNotNull(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            default: {
                EditCategoryDialog dialog = owner;
                Intrinsics.checkParameterIsNotNull(dialog, "this$0");
                Category category = dialog.category;
                // With no category there is nothing to delete, so the click does nothing.
                if (category != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(dialog.getContext());
                    builder.setMessage(R.string.confirm_category_delete);
                    builder.setTitle(R.string.delete);
                    // Only OK leads on to a DialogClickListener carrying the dialog and the
                    // category. Cancel has no listener and just closes the alert.
                    builder.setPositiveButton(android.R.string.ok, new DialogClickListener(dialog, 2, category));
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.show();
                }
            }
        }
    }
}
