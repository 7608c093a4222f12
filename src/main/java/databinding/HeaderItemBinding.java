package databinding;

import android.view.View;
import android.widget.TextView;

import pub.hanks.bee.todo.R;

/**
 * Views of header_item, the row of a category in the task list.
 */
public final class HeaderItemBinding {
    public final View root;
    public final TextView tvTitle;

    public HeaderItemBinding(View root) {
        this.root = root;
        // Looked up once; null if the layout lacks the id.
        this.tvTitle = root.findViewById(R.id.tvTitle);
    }
}
