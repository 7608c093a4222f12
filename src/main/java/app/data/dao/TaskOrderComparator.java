/*
 * Compares two tasks as a two-argument Kotlin function for sorting, shared through the single
 * INSTANCE.
 */
package app.data.dao;

import kotlin.jvm.internal.Lambda;
import co.melvono.game.play.mode.Task;

import kotlin.jvm.functions.Function2;

public final class TaskOrderComparator extends Lambda implements Function2 {
    public static final TaskOrderComparator INSTANCE = new TaskOrderComparator(2);

    // Orders by position; tasks at the same position come newest id first.
    public Integer compare(Task t1, Task t2) {
        // Example: positions 2 and 5 give -3, so t1 sorts first. Equal positions with tids 7 and 9
        // give 2, so the task with tid 9 comes first.
        return t1.getPosition() != t2.getPosition()
                ? t1.getPosition() - t2.getPosition() : t2.getTid() - t1.getTid();
    }

    public TaskOrderComparator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return this.compare((Task) first, (Task) second);
    }
}
