/*
 * Handles two broadcast actions: the toggle action flips the task's done state and saves it on a
 * background thread, and the edit action starts EditTaskActivity with the task and category extras
 * it received. Any other action, or a toggle without a task, does nothing.
 */
package pub.hanks.beetodo;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.helper.ViewHelper;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;

/**
 * Receives the widget rows' fill-in intents and the reminder's actions: toggles a task's done
 * state, or opens the editor for a task or for a new task in a category.
 */
public final class ActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Task task = intent.getParcelableExtra("KEY_TASK");
        if ("pub.example.bee.todoACTION_TASK_TOGGLE_COMPLETE".equals(action) && task != null) {
            // Cancels the notification whose id is the task's tid.
            if (intent.getBooleanExtra("KEY_NEED_CANCEL_NOTIFY", false)) {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(task.getTid());
            }
            task.setCompleted(!task.getCompleted());
            // goAsync keeps the broadcast alive until finish, since the save runs off the main
            // thread.
            PendingResult result = goAsync();
            new Thread(() -> {
                TodoApplication.instance.repository.getValue().saveTask(task);
                ViewHelper.refresh(context);
                result.finish();
            }).start();
        } else if ("pub.example.bee.todoACTION_EDIT_TASK".equals(action)) {
            Category category = intent.getParcelableExtra("KEY_CATEGORY");
            Intent edit = new Intent(context, EditTaskActivity.class);
            edit.setAction("pub.example.bee.todoACTION_EDIT_TASK");
            // A receiver's context is not an activity, so NEW_TASK is needed to start one.
            edit.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (task != null) {
                edit.putExtra("KEY_TASK", (Parcelable) task);
            }
            if (category != null) {
                edit.putExtra("KEY_CATEGORY", (Parcelable) category);
            }
            context.startActivity(edit);
        }
    }
}
