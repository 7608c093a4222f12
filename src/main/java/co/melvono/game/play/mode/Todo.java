/*
 * Serializable pairing of a Category with its list of tasks. getSortTaskList sorts the held list
 * in place with TaskOrderComparator, adapted through compareTasks, and returns that same list.
 * After that call, getTaskList also sees the new order.
 */
package co.melvono.game.play.mode;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import app.data.dao.TaskOrderComparator;

@Keep
public final class Todo implements Serializable {
    private final Category category;
    private final List<Task> taskList;

    public Todo(Category category, List<Task> taskList) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(taskList, "taskList");

        this.category = category;
        this.taskList = taskList;
    }

    /**
     * Turns a two-argument function that returns a Number into the int a Comparator needs.
     */
    private static final int invokeComparator(Function2 function, Object obj1, Object obj2) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");

        return ((Number) function.invoke(obj1, obj2)).intValue();
    }

    public static int compareTasks(final Object obj1, final Object obj2) {
        Function2 comparator = TaskOrderComparator.INSTANCE;
        return invokeComparator(comparator, obj1, obj2);
    }

    public final Category getCategory() {
        return this.category;
    }

    public final List<Task> getSortTaskList() {
        final List<Task> tasks = this.taskList;

        Comparator comparator = Todo::compareTasks;
        Intrinsics.checkNotNullParameter(tasks, "<this>");
        // Lists of zero or one task are returned untouched. Larger lists are reordered in place,
        // so the list given to the constructor must be mutable.
        if (tasks.size() > 1) {
            Collections.sort(tasks, comparator);
        }
        return this.taskList;
    }

    public final List<Task> getTaskList() {
        return this.taskList;
    }
}
