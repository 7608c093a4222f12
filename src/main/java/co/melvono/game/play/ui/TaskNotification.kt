/*
 * Posts a high-priority notification for a task delivered in a broadcast, unless the task is
 * missing or already completed. Tapping the notification sends an edit broadcast to
 * ActionReceiver. Its single action sends a toggle-complete broadcast that also asks for the
 * notification to be cancelled. Both pending intents and the notification id are built from
 * task.tid, so a later broadcast for the same task replaces its notification rather than adding
 * another.
 */
package co.melvono.game.play.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import co.melvono.game.play.mode.Task
import androidx.core.app.RemoteInput
import pub.hanks.bee.todo.R
import pub.hanks.beetodo.ActionReceiver
import util.DensityUtils

class TaskNotification: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return
        // This receiver reads the task from the "task" extra, while the intents built below pass
        // it on under "KEY_TASK" for ActionReceiver.
        val task = intent.getParcelableExtra<Task>("task") ?: return
        if (task.completed) {
            return
        }
        val edit = Intent(context, ActionReceiver::class.java).apply {
            action = "pub.example.bee.todoACTION_EDIT_TASK"
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The Parcelable cast selects the Parcelable overload of putExtra. Task is also
            // Serializable, so without the cast the call would be ambiguous.
            putExtra("KEY_TASK", task as Parcelable)
        }
        val editaction = DensityUtils.getBroadcast(edit, context, task.tid)
        val done = Intent(context, ActionReceiver::class.java).apply {
            action = "pub.example.bee.todoACTION_TASK_TOGGLE_COMPLETE"
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Asks the receiver to cancel this notification once the task is toggled.
            // setAutoCancel only dismisses on a tap of the content, not on a tap of an action
            // button.
            putExtra("KEY_NEED_CANCEL_NOTIFY", true)
            putExtra("KEY_TASK", task as Parcelable)
        }
        val donuAction = DensityUtils.getBroadcast(done, context, task.tid)
        val builder = NotificationCompat.Builder(context, "BeeTodo_Channel")
        val color = task.categoryColor()
        builder.setSmallIcon(R.drawable.ic_stat_name)
        builder.setContentTitle(task.title)
        builder.setContentIntent(editaction)
        builder.setAutoCancel(true)
        builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        builder.priority = Notification.PRIORITY_HIGH
        builder.setShowWhen(true)
        // Tints the icon and accent with the task's category colour, or with the fallback from
        // categoryColor.
        builder.color = color
        val actionTitle = context.getString(R.string.done)
        val actionIcon = IconCompat.createWithResource(context, R.drawable.ic_checked_circle_2)
        val extras = Bundle()
        val actionLabel = actionTitle
        val dataOnlyInputs = ArrayList<RemoteInput>()
        val textInputs = ArrayList<RemoteInput>()
        val dataOnlyArray = if (dataOnlyInputs.isEmpty()) null else dataOnlyInputs.toTypedArray()
        val textArray = if (textInputs.isEmpty()) null else textInputs.toTypedArray()
        val action = NotificationCompat.Action.Builder(actionIcon, actionLabel, donuAction).addExtras(extras).build()
        builder.addAction(action)
        val notification = builder.build()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Using tid as the notification id means reposting for the same task overwrites it, and
        // code that knows the tid can cancel this exact notification.
        notificationManager.notify(task.tid, notification)
    }
}
