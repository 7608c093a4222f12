/*
 * Handles a swiped task row: it removes the task from the activity's pending items, notifies the
 * list adapter and shows a snackbar. The snackbar's undo action receives the task and its old
 * position.
 */
package app.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.category.TaskAdapter

import co.melvono.game.play.mode.Task

import com.google.android.material.snackbar.Snackbar

import kotlin.jvm.internal.Ref

import pub.hanks.bee.todo.R
import pub.hanks.beetodo.MainActivity

class TaskRemovedSnackbar(
    private val activity: MainActivity,
    private val holder: Ref.ObjectRef<TaskAdapter?>,
) : (RecyclerView.ViewHolder, Int) -> Unit {

    override fun invoke(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapterPosition = viewHolder.adapterPosition
        // The cast throws if the item at that position is not a Task.
        val deletedTodo = activity.pendingItems[adapterPosition] as Task
        activity.pendingItems.remove(deletedTodo)

        val adapter = holder.element
        // The adapter is read from the holder at call time; if it is still unset, the list gets no
        // notification.
        adapter?.notifyItemRangeRemoved(adapterPosition, 1)

        val viewRoot: View = activity.binding.root
        val snackbar = Snackbar.make(viewRoot, "1 task removed!", Snackbar.LENGTH_LONG)

        val callback = AddTaskClickListener(activity, adapterPosition, deletedTodo, holder)
        snackbar.setAction(R.string.undo, callback)

        val callbackObj = ActivityTaskHolder(activity, deletedTodo)
        // The callback object receives the snackbar's shown and dismissed events, together with
        // the removed task.
        snackbar.addCallback(callbackObj)
        snackbar.show()
    }
}
