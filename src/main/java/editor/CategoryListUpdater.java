/*
 * Feeds results back into a TaskEditor as a one-argument Kotlin function: either a picked time for
 * the task being edited or a freshly loaded category list.
 */
package editor;

import kotlin.jvm.internal.Lambda;
import co.melvono.game.play.mode.Task;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * kind 0 treats the argument as a Calendar for the task time; any other kind treats it as the
 * category list. Both return Unit.INSTANCE.
 */
public final class CategoryListUpdater extends Lambda implements Function1 {
    public final int kind;
    public final TaskEditor owner;

    public CategoryListUpdater(TaskEditor editor, int kind) {
        super(1);
        this.kind = kind;
        owner = editor;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                this.invoke((Calendar) value);
                return Unit.INSTANCE;
            default:
                this.invoke((List) value);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Calendar time) {
        Intrinsics.checkParameterIsNotNull(time, "time");
        Task task = owner.task;
        // With no task the time is dropped, but refresh still runs.
        if (task != null) {
            task.setTime(time.getTimeInMillis());
        }
        owner.refresh();
    }

    public final void invoke(List categories) {
        // A null list throws here, before the editor is touched.
        Intrinsics.checkNotNull(categories);
        Collection collection = (Collection) categories;
        // An empty list leaves the editor's current categories as they are. Otherwise the whole
        // list is replaced, keeping the incoming order.
        if (!collection.isEmpty()) {
            owner.categories.clear();
            owner.categories.addAll(collection);
        }
    }
}
