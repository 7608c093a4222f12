package app.ui;

import android.view.View;

import co.melvono.game.play.mode.Task;

import java.util.ArrayList;

import pub.hanks.beetodo.MainActivity;

public final class AddTaskClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;
    public final Task task;
    public final NullChecks.ObjectHolder taskAdapter;

    public AddTaskClickListener(MainActivity activity, int index, Task task, NullChecks.ObjectHolder taskAdapter) {
        this.activity = activity;
        this.index = index;
        this.task = task;
        this.taskAdapter = taskAdapter;
    }

    /**
     * Puts the task back at its old index, for example after an undo; index must be within 0 to
     * size or add throws.
     */
    @Override
    public final void onClick(View view) {
        MainActivity host = this.activity;
        NullChecks.Guards.requireParameter(host, "this$0");
        Task item = this.task;
        NullChecks.Guards.requireParameter(item, "$item");
        NullChecks.ObjectHolder adapterHolder = this.taskAdapter;
        NullChecks.Guards.requireParameter(adapterHolder, "$taskAdapter");
        ArrayList items = host.pendingItems;
        int position = this.index;
        items.add(position, item);
        recycler.ListAdapterBase adapter = (app.category.TaskAdapter) adapterHolder.value;
        // The adapter may not exist yet; the list is updated anyway and is shown on the next bind.
        if (adapter != null) {
            adapter.observable.notifyRangeInserted(position, 1);
        }
    }
}
