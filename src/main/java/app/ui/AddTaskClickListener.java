/*
 * A click handler that puts a task back into the main activity's pendingItems list at a saved
 * index. It then tells the adapter about that one inserted row. The adapter is read from a Kotlin
 * ObjectRef at click time, so it can be set after this listener is built.
 */
package app.ui;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import co.melvono.game.play.mode.Task;

import java.util.ArrayList;

import pub.hanks.beetodo.MainActivity;

public final class AddTaskClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;
    public final Task task;
    /**
     * A shared holder whose element is cast to app.category.TaskAdapter when a click comes in. It
     * may still be null at that point.
     */
    public final Ref.ObjectRef taskAdapter;

    public AddTaskClickListener(MainActivity activity, int index, Task task, Ref.ObjectRef taskAdapter) {
        this.activity = activity;
        this.index = index;
        this.task = task;
        this.taskAdapter = taskAdapter;
    }

    @Override
    public final void onClick(View view) {
        MainActivity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Task item = this.task;
        Intrinsics.checkNotNullParameter(item, "$item");
        Ref.ObjectRef adapterHolder = this.taskAdapter;
        Intrinsics.checkNotNullParameter(adapterHolder, "$taskAdapter");
        ArrayList items = host.pendingItems;
        int position = this.index;
        // ArrayList.add at an index shifts the later items right. It throws
        // IndexOutOfBoundsException if the index is greater than the current size, for example
        // index 5 in a list of 3.
        items.add(position, item);
        RecyclerView.Adapter adapter = (app.category.TaskAdapter) adapterHolder.element;
        // With no adapter set yet, the list still changes but no row insert is announced.
        if (adapter != null) {
            adapter.notifyItemRangeInserted(position, 1);
        }
    }
}
