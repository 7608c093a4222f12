package databinding;

import android.view.View;

import pub.hanks.bee.todo.R;

/**
 * A settings row of activity_widget_config (layout customize_row): its title and value.
 */
public final class CustomizeRowBinding {
    public final View row;
    public final View title;
    public final View value;
    // The colour chooser's dialog view is bound in the same shape: its control view and pager.
    public final View controlView;
    public final View viewPager;

    public CustomizeRowBinding(View row, View title, View value) {
        this.row = row;
        this.title = title;
        this.value = value;
        this.controlView = title;
        this.viewPager = value;
    }

    public static CustomizeRowBinding bind(View row) {
        // findViewById gives null when the row lacks either id; nothing here checks.
        return new CustomizeRowBinding(row, row.findViewById(R.id.row_title), row.findViewById(R.id.row_value));
    }
}
