/*
 * Applies a category picked from the editor's popup. It makes that category the editor's selection
 * and shows its title in the menu text. It then redraws the checkbox in the category's color,
 * keeping the checkbox's checked state, and closes the popup.
 */
package editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import co.melvono.game.play.mode.Category;

import pub.hanks.bee.todo.R;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final TextView menuText;
    public final Category category;
    public final TaskEditor owner;

    public CategorySelectListener(TaskEditor editor, Category category, TextView menuText, PopupWindow popupWindow) {
        owner = editor;
        this.category = category;
        this.menuText = menuText;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View it) {
        TaskEditor taskEditor = owner;
        Intrinsics.checkParameterIsNotNull(taskEditor, "this$0");
        Category c = category;
        Intrinsics.checkParameterIsNotNull(c, "$c");
        TextView text = menuText;
        Intrinsics.checkParameterIsNotNull(text, "$menuText");
        PopupWindow window = popupWindow;
        Intrinsics.checkParameterIsNotNull(window, "$popupWindow");
        // Set before the title is read, so the text shows the category just picked.
        taskEditor.selectedCategory = c;
        text.setText((CharSequence) taskEditor.selectedCategory.getTitle());
        // The editor's checkbox must already be set up; if the field is null, an
        // uninitialized-property exception is thrown.
        View checkbox = taskEditor.checkbox;
        if (checkbox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkbox");
            throw null;
        }

        // The checked state is read from the view tag, which equals ic_checked_default when
        // checked; any other tag counts as unchecked.
        boolean checked = Intrinsics.areEqual(checkbox.getTag(), R.drawable.ic_checked_default);
        int color = c.getColor();
        ImageView checkboxView = taskEditor.checkbox;
        if (checkboxView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkbox");
            throw null;
        }

        // Passes the existing checked state together with the newly picked category's color.
        TaskEditor.updateCheckbox(checked, color, checkboxView);
        window.dismiss();
    }
}
