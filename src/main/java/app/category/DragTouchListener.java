/*
 * Starts an ItemTouchHelper drag when a row's handle is first touched. kind selects the adapter
 * type: 0 casts owner to CategoryAdapter, and any other value casts it to TaskAdapter. Each branch
 * then uses that adapter's listener to drag the stored holder.
 */
package app.category;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * Must match the owner's real type, or the cast in onTouch fails.
     */
    public final int kind;
    public final ListAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public DragTouchListener(ListAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.holder = holder;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                CategoryAdapter adapter = (CategoryAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                RecyclerView.ViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Action 0 is ACTION_DOWN, so the drag begins as soon as the finger touches down.
                if (event.getActionMasked() == 0) {
                    adapter.listener.startDrag(holder);
                }
                // Returning false leaves the event unconsumed, so the view's other touch handling
                // still receives it.
                return false;
            default:
                TaskAdapter adapter2 = (TaskAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                RecyclerView.ViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                if (event.getActionMasked() == 0) {
                    adapter2.listener.startDrag(holder2);
                }
                return false;
        }
    }
}
