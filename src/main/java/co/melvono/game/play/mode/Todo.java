package co.melvono.game.play.mode;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import NullChecks.Checks;

import functions.BinaryFunction;

import wrappers.FunctionAdapter;

import dao.TaskComparators;

@Keep
public final class Todo implements Serializable {
    private final Category category;
    private final List<Task> taskList;

    public Todo(Category category, List<Task> taskList) {
        Checks.checkNotNullParameter(category, "category");
        Checks.checkNotNullParameter(taskList, "taskList");

        this.category = category;
        this.taskList = taskList;
    }

    /**
     * Adapts a two-argument function that returns a Number to an int comparator result.
     */
    private static final int invokeComparator(BinaryFunction function, Object obj1, Object obj2) {
        Checks.checkNotNullParameter(function, "$tmp0");

        return ((Number) function.invoke(obj1, obj2)).intValue();
    }

    public static int compareTasks(final Object obj1, final Object obj2) {
        BinaryFunction comparator = TaskComparators.taskOrder;
        return invokeComparator(comparator, obj1, obj2);
    }

    public final Category getCategory() {
        return this.category;
    }

    /**
     * Sorts the stored list in place, so getTaskList afterwards returns the same sorted order. The
     * list has to be mutable once it has more than one item.
     */
    public final List<Task> getSortTaskList() {
        final List<Task> $this$sortWith$iv = this.taskList;

        FunctionAdapter comparator = new FunctionAdapter(1);
        Checks.checkNotNullParameter($this$sortWith$iv, "<this>");
        // Lists of zero or one element are returned without sorting.
        if ($this$sortWith$iv.size() > 1) {
            Collections.sort($this$sortWith$iv, comparator);
        }
        return this.taskList;
    }

    public final List<Task> getTaskList() {
        return this.taskList;
    }
}
