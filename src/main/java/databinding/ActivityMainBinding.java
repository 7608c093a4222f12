/*
 * Looks up the views of the activity_main layout once, by id, and keeps them in final fields, with
 * the guide part wrapped in its own Guide holder. inflate builds the view tree and the constructor
 * binds it. A field stays null for any id the layout lacks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import pub.hanks.bee.todo.R;

/**
 * Views of activity_main: the guide shown while no widget is placed, the category drawer and the
 * task list.
 */
public final class ActivityMainBinding {
    public final View root;
    /**
     * Guide searches for its ids only inside the R.id.guide view, not the whole layout.
     */
    public final Guide toolbar;
    public final Button editButton;
    public final Button addButton;
    public final Button doneButton;
    public final Button cancelButton;
    public final Button deleteButton;
    public final Button closeButton;
    public final Button moreButton;
    public final RecyclerView categoryList;
    public final RecyclerView taskList;
    public final LinearLayout drawerView;

    public ActivityMainBinding(View root) {
        this.root = root;
        this.toolbar = new Guide(root.findViewById(R.id.guide));
        this.editButton = root.findViewById(R.id.edit_button);
        this.addButton = root.findViewById(R.id.add_button);
        this.doneButton = root.findViewById(R.id.done_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.deleteButton = root.findViewById(R.id.delete_button);
        this.closeButton = root.findViewById(R.id.close_button);
        this.moreButton = root.findViewById(R.id.more_button);
        this.categoryList = root.findViewById(R.id.category_list);
        this.taskList = root.findViewById(R.id.task_list);
        this.drawerView = root.findViewById(R.id.drawer_view);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, no layout parameters come from a parent and the root is
        // not attached, so the caller must attach root.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    /** The guide: FAQ and tutorial links and the button that asks to pin the list widget. */
    public static final class Guide {
        public final View root;
        public final Button firstLinkButton;
        public final Button secondLinkButton;
        // Absent from this layout: the guide's picture is not loaded.
        public final ImageView imageView;
        public final Button actionButton;

        /**
         * root must be the guide view itself, and findViewById returns null for any id missing
         * under it.
         */
        public Guide(View root) {
            this.root = root;
            this.firstLinkButton = root.findViewById(R.id.first_link_button);
            this.secondLinkButton = root.findViewById(R.id.second_link_button);
            this.imageView = null;
            this.actionButton = root.findViewById(R.id.action_button);
        }
    }
}
