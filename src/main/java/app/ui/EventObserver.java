package app.ui;

import app.category.CategoryAdapter;
import app.category.TaskAdapter;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;
import co.melvono.game.play.mode.Todo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import pub.hanks.beetodo.MainActivity;

/**
 * Receives the categories with their tasks and refills the main screen's two lists: the drawer's
 * categories with their task counts, and each category followed by its tasks in order.
 */
public final class EventObserver implements Function1 {
    public final MainActivity activity;
    public final int kind;
    public final Ref.ObjectRef taskAdapter;

    public EventObserver(MainActivity activity, int kind, Ref.ObjectRef taskAdapter) {
        this.activity = activity;
        this.kind = kind;
        this.taskAdapter = taskAdapter;
    }

    @Override
    public Object invoke(Object value) {
        List<Todo> todos = (List<Todo>) value;
        // These lists belong to the activity. They are cleared and refilled in place, so whatever
        // holds them sees the new contents.
        ArrayList<Category> categories = activity.categoryItems;
        ArrayList<Object> items = activity.pendingItems;
        categories.clear();
        items.clear();
        for (Todo todo : todos) {
            Category category = todo.getCategory();
            // The count comes from getTaskList, while the rows come from getSortTaskList.
            category.setTaskCount(todo.getTaskList().size());
            categories.add(category);
            items.add(category);
            // Each category is followed by its tasks in sorted order. Two categories with 2 and 0
            // tasks give [C1, t1, t2, C2].
            for (Task task : todo.getSortTaskList()) {
                // Each task gets its category, which the task row reads for its tint.
                task.setCategory(category);
                items.add(task);
            }
        }
        CategoryAdapter categoryAdapter = activity.categoryAdapter;
        if (categoryAdapter != null) {
            // Rows bind from categoryItems by position: once the list is in, all of them are bound
            // again, since a count or a drag's moves are not seen by the diff.
            categoryAdapter.submitList(new ArrayList<>(categories), categoryAdapter::notifyDataSetChanged);
        }
        // element is null until the task adapter exists.
        TaskAdapter adapter = (TaskAdapter) taskAdapter.element;
        if (adapter != null) {
            // The task adapter reads from its own list by position, so everything is bound again.
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
