/*
 * Handles dragging a row in a mixed list of categories and tasks: it swaps the two entries in the
 * activity's pending list, then walks the whole list so each task takes its index as position and
 * the nearest category above it as owner. The adapter, read through a shared reference, is then
 * told of the move and both rows are redrawn.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;

import app.category.SectionViewHolder;
import app.category.TaskAdapter;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Collections;

import pub.hanks.beetodo.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TaskDragHandler extends Lambda implements Function3 {

    public final MainActivity activity;

    public final Ref.ObjectRef taskAdapterRef;

    public TaskDragHandler(MainActivity activity, Ref.ObjectRef taskAdapter) {
        super(3);
        this.activity = activity;
        this.taskAdapterRef = taskAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RecyclerView recyclerView = (RecyclerView) obj;
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) obj2;
        RecyclerView.ViewHolder targetHolder = (RecyclerView.ViewHolder) obj3;
        Intrinsics.checkNotNullParameter(recyclerView, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        Intrinsics.checkNotNullParameter(targetHolder, "target");
        final int from = holder.getAdapterPosition();
        int to = targetHolder.getAdapterPosition();
        // A section header can't be dropped at index 0; returning false refuses the move before
        // the list is touched.
        if ((holder instanceof SectionViewHolder) && to == 0) {
            return Boolean.FALSE;
        }
        final MainActivity mainActivity = this.activity;
        Collections.swap(mainActivity.pendingItems, from, to);
        ArrayList arrayList = new ArrayList();
        ArrayList items = mainActivity.pendingItems;
        int i = 0;
        for (Object next : items) {
            int i2 = i + 1;
            Category category = null;
            if (i < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
            // Only tasks are renumbered, using their index in the mixed list, so a task at index 3
            // gets position 3 even with categories before it.
            if (!(next instanceof Category) && (next instanceof Task)) {
                // the task belongs to the nearest category above it
                for (int j = i; -1 < j; j--) {
                    // The search starts at the task's own index and walks back toward 0, so a task
                    // right below a category gets that category.
                    Object candidate = items.get(j);
                    if (candidate instanceof Category) {
                        category = (Category) candidate;
                        break;
                    }
                }
                // A task with no category above it keeps its old position and category id and is
                // not collected.
                if (category != null) {
                    Task task = (Task) next;
                    task.setPosition(i);
                    task.setCategoryId(category.getCid());
                    task.setCategory(category);
                    arrayList.add(next);
                }
            }
            i = i2;
        }
        // The adapter is read from the shared reference at call time, so one set after this
        // handler was built is still seen.
        Ref.ObjectRef adapterRef = this.taskAdapterRef;
        TaskAdapter taskAdapter = (TaskAdapter) adapterRef.element;
        if (taskAdapter != null) {
            taskAdapter.notifyItemMoved(from, to);
        }
        TaskAdapter taskAdapter2 = (TaskAdapter) adapterRef.element;
        if (taskAdapter2 != null) {
            // Both rows are rebound with the payload 300 after the move notification.
            taskAdapter2.notifyItemRangeChanged(from, 1, 300);
        }
        TaskAdapter taskAdapter3 = (TaskAdapter) adapterRef.element;
        if (taskAdapter3 != null) {
            taskAdapter3.notifyItemRangeChanged(to, 1, 300);
        }
        return Boolean.TRUE;
    }
}
