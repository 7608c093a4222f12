package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pub.hanks.bee.todo.R;

/**
 * Views of section_item, the row of a task in the task list.
 */
public final class SectionItemBinding {
    public final View root;
    public final ImageView ivCheckbox;
    public final TextView taskTextView;
    public final ImageView handle;

    public SectionItemBinding(View root) {
        this.root = root;
        // Each is looked up once; a missing id leaves its field null.
        this.ivCheckbox = root.findViewById(R.id.iv_checkbox);
        this.taskTextView = root.findViewById(R.id.task_text_view);
        this.handle = root.findViewById(R.id.handle);
    }
}
