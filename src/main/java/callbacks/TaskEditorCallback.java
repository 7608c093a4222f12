/*
 * Takes the created category, passed in as an Object, and stores it in the editor, with its title
 * shown in menuText.
 */
package callbacks;

import android.widget.TextView;

import co.melvono.game.play.mode.Category;

import editor.TaskEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 5: a category made from the task editor's popup becomes the editor's category.
 */
public final class TaskEditorCallback implements Function1 {
    public final TaskEditor editor;
    public final int kind;
    public final TextView menuText;

    public TaskEditorCallback(TaskEditor editor, int kind, TextView menuText) {
        this.editor = editor;
        this.kind = kind;
        this.menuText = menuText;
    }

    @Override
    public Object invoke(Object value) {
        Category category = (Category) value;
        // Both are set so the menu text names the category now held in selectedCategory.
        editor.selectedCategory = category;
        menuText.setText(category.getTitle());
        return Unit.INSTANCE;
    }
}
