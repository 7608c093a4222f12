/*
 * Task callbacks for EditTaskActivity, chosen by mode. Mode 1 starts a SaveTaskJob and hands it a
 * new mode-0 action along with the task. Mode 0 takes a task and either schedules an exact alarm
 * broadcast to TaskNotification for it or cancels the pending one. It then refreshes widgets and
 * finishes the activity. Any other mode deletes the task inside a Room transaction and broadcasts
 * the deletion to every widget provider. The PendingIntent is kept in the activity's alarmIntent
 * field, and both alarm paths read it back from there.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.core.app.AlarmManagerCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;

import app.data.dao.TodoDao;
import app.helper.ViewHelper;

import app.data.worker.SaveTaskJob;
import app.data.worker.TaskViewModel;

import co.melvono.game.play.mode.Task;
import co.melvono.game.play.ui.TaskNotification;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import util.DensityUtils;

import pub.hanks.beetodo.EditTaskActivity;

public final class TaskAlarmAction extends Lambda implements Function1 {

    /**
     * Fixed at construction; 0 schedules or cancels the alarm, 1 saves, and any other value
     * deletes.
     */
    public final int mode;
    public final EditTaskActivity activity;


    public TaskAlarmAction(EditTaskActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object t) {
        // Stays null unless the delete branch runs. The final check uses it to tell a null task
        // apart from a handled one.
        Unit handled = null;
        Task task = (Task) t;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(task, "it");
                int requestCode = EditTaskActivity.NO_REQUEST;
                // Only a task that is still in the future and not completed gets an alarm. A task
                // due one minute ago, or one marked completed, takes the cancel branch instead.
                if (task.getTime() >= System.currentTimeMillis() && !task.getCompleted()) {
                    Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
                    AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(activity);
                    String channelId = "BeeTodo_Channel";
                    String channelName = "Bee Todo";
                    int sdkInt = Build.VERSION.SDK_INT;
                    NotificationChannel channel;
                    // Notification channels exist from API 26 (O). Below that no channel is built
                    // and none is registered.
                    if (sdkInt < Build.VERSION_CODES.O) {
                        channel = null;
                    } else {
                        channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                        channel.setDescription("Notification for task");
                        channel.setGroup(null);
                        channel.setShowBadge(true);
                        channel.setSound(defaultSoundUri, audioAttributes);
                        channel.enableLights(true);
                        channel.setLightColor(0);
                        channel.setVibrationPattern(null);
                        channel.enableVibration(true);
                    }
                    if (sdkInt >= Build.VERSION_CODES.O) {
                        // Registering the same channel id again is allowed. An existing channel
                        // keeps the importance and sound the user has already set.
                        notificationManager.createNotificationChannel(channel);
                    }

                    Intent notificationIntent = new Intent(activity.getApplicationContext(), TaskNotification.class);
                    notificationIntent.putExtra("task", (Parcelable) task);
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The same task id is passed to DensityUtils.getBroadcast in both branches, so
                    // scheduling and cancelling build their intents the same way.
                    PendingIntent pendingIntent = activity.alarmIntent = DensityUtils.getBroadcast(notificationIntent, applicationContext, task.getTid());

                    AlarmManager alarmManager = activity.alarmManager;
                    if (alarmManager != null) {
                        // The alarm is cancelled before a new one is set. A rescheduled task then
                        // does not also fire at its old time when the intents match.
                        alarmManager.cancel(pendingIntent);
                    }

                    // From API 23, setExactAndAllowWhileIdle lets the alarm fire while the device
                    // is in Doze. Older devices use plain setExact.
                    if (sdkInt >= Build.VERSION_CODES.M) {
                        task.toString();
                        AlarmManager exactManager = activity.alarmManager;
                        if (exactManager != null) {
                            long time = task.getTime();
                            PendingIntent scheduledIntent = activity.alarmIntent;
                            // alarmIntent was assigned just above. A null from getBroadcast ends
                            // here with Kotlin's uninitialized-property exception.
                            if (scheduledIntent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("alarmIntent");
                                throw null;
                            }

                            // RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the
                            // device to deliver the broadcast.
                            AlarmManagerCompat.setExactAndAllowWhileIdle(exactManager, AlarmManager.RTC_WAKEUP, time, scheduledIntent);
                        }
                    } else {
                        AlarmManager exactManager = activity.alarmManager;
                        if (exactManager != null) {
                            long time = task.getTime();
                            PendingIntent scheduledIntent = activity.alarmIntent;
                            if (scheduledIntent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("alarmIntent");
                                throw null;
                            }

                            exactManager.setExact(AlarmManager.RTC_WAKEUP, time, scheduledIntent);
                        }
                    }
                } else {
                    // Past or completed tasks only have any earlier alarm cancelled; nothing new
                    // is scheduled.
                    Intent notificationIntent = new Intent(activity.getApplicationContext(), TaskNotification.class);
                    notificationIntent.putExtra("task", (Parcelable) task);
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    PendingIntent pendingIntent = activity.alarmIntent = DensityUtils.getBroadcast(notificationIntent, applicationContext, task.getTid());
                    AlarmManager alarmManager = activity.alarmManager;
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                    }
                }

                // The widgets redraw with the saved task.
                ViewHelper.refresh(activity);
                // The activity finishes after both the schedule path and the cancel path.
                activity.finish();

                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(task, "it");
                int requestCode = EditTaskActivity.NO_REQUEST;
                TaskViewModel viewModel = (TaskViewModel) activity.viewModel.getValue();
                // A fresh mode-0 action is handed to SaveTaskJob along with the task. Its alarm
                // handling therefore lives in the same class.
                TaskAlarmAction action = new TaskAlarmAction(activity, 0);
                viewModel.getClass();
                SaveTaskJob job = new SaveTaskJob(viewModel, task, action, null);
                // The job runs in the view model's scope and is cancelled if the view model is
                // cleared first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);

                return Unit.INSTANCE;
            }
            default: {
                Unit result = Unit.INSTANCE;
                // A null task skips the delete entirely. handled then stays null and only finish
                // runs.
                if (task != null) {
                    int requestCode = EditTaskActivity.NO_REQUEST;
                    TaskViewModel viewModel = (TaskViewModel) activity.viewModel.getValue();
                    app.data.dao.TaskRepository repository = viewModel.repository;
                    TodoDao taskDao = repository.dao;
                    RoomDatabase database = (RoomDatabase) taskDao.database;
                    // Room's assertNotMainThread throws IllegalStateException on the main thread
                    // unless the database allows main-thread queries. This branch must therefore
                    // be invoked off the UI thread.
                    database.assertNotMainThread();
                    database.beginTransaction();
                    try {
                        // The delete is committed only if handle returns. endTransaction in
                        // finally rolls back a throwing delete, and the broadcasts below are then
                        // skipped.
                        taskDao.deleteTaskAdapter.handle(task);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // The widgets show their undo bar for the deleted task, and redraw.
                    for (Class provider : ViewHelper.widgetProviders) {
                        // Each provider class gets its own explicit broadcast carrying the deleted
                        // task under KEY_TASK.
                        activity.sendBroadcast(new Intent(activity, provider).setAction("pub.example.bee.todoACTION_TASK_DELETED").putExtra("KEY_TASK", (Parcelable) task));
                    }
                    ViewHelper.refresh(activity);
                    activity.finish();
                    handled = result;
                }

                // Only a null task reaches this finish; the delete path has already finished the
                // activity.
                if (handled == null) {
                    activity.finish();
                }

                return result;
            }
        }
    }

}
