package app.ui;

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

import androidx.lifecycle.u867_2;

import app.data.worker.SaveTaskJob;
import app.data.worker.TaskViewModel;

import co.melvono.game.play.mode.Task;
import co.melvono.game.play.ui.TaskNotification;

import functions.PropertyHost;

import pub.hanks.beetodo.EditTaskActivity;

/**
 * Mode 0 schedules or cancels the task's alarm, mode 1 saves the task and then runs mode 0, and
 * any other mode writes the task in a database transaction.
 */
public final class TaskAlarmAction extends NullChecks.LambdaBase implements PropertyHost {

    public final int mode;
    public final EditTaskActivity activity;


    public TaskAlarmAction(EditTaskActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object t) {
        common.Done handled = null;
        Task task = (Task) t;
        switch (mode) {
            case 0: {
                NullChecks.Guards.requireParameter(task, "it");
                int requestCode = EditTaskActivity.NO_REQUEST;
                // Only a future task that is not completed gets an alarm; anything else only has
                // its pending alarm cancelled.
                if (task.getTime() >= System.currentTimeMillis() && !task.getCompleted()) {
                    Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
                    AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                    notifications.NotificationHelper notificationManager = new notifications.NotificationHelper(activity);
                    String channelId = "BeeTodo_Channel";
                    String channelName = "Bee Todo";
                    int sdkInt = Build.VERSION.SDK_INT;
                    NotificationChannel channel;
                    // Notification channels exist from API 26 on; before that the channel stays
                    // null and is never registered.
                    if (sdkInt < Build.VERSION_CODES.O) {
                        channel = null;
                    } else {
                        channel = notifications.ChannelCompat.create(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                        notifications.ChannelCompat.setDescription(channel, "Notification for task");
                        notifications.ChannelCompat.setGroup(channel, null);
                        notifications.ChannelCompat.setShowBadge(channel, true);
                        notifications.ChannelCompat.setSound(channel, defaultSoundUri, audioAttributes);
                        notifications.ChannelCompat.enableLights(channel, true);
                        notifications.ChannelCompat.setLightColor(channel, 0);
                        notifications.ChannelCompat.setVibrationPattern(channel, null);
                        notifications.ChannelCompat.enableVibration(channel, true);
                    }
                    if (sdkInt >= Build.VERSION_CODES.O) {
                        notifications.ChannelRegistrar.createChannel(notificationManager.manager, channel);
                    }

                    Intent notificationIntent = new Intent(activity.getApplicationContext(), TaskNotification.class);
                    notificationIntent.putExtra("task", (Parcelable) task);
                    Context applicationContext = activity.getApplicationContext();
                    NullChecks.Guards.requireResult(applicationContext, "getApplicationContext(...)");
                    // The PendingIntent is keyed by task id, so a task's earlier alarm matches
                    // this intent and can be cancelled and replaced.
                    PendingIntent pendingIntent = activity.alarmIntent = appstate.AppGlobalState.buildPendingIntent(notificationIntent, applicationContext, task.getTid());

                    AlarmManager alarmManager = activity.alarmManager;
                    if (alarmManager != null) {
                        // Cancelling first keeps one alarm per task when the time is edited.
                        alarmManager.cancel(pendingIntent);
                    }

                    // From API 23 on, setExactAndAllowWhileIdle lets the alarm fire during Doze;
                    // older devices fall back to setExact.
                    if (sdkInt >= Build.VERSION_CODES.M) {
                        task.toString();
                        AlarmManager exactManager = activity.alarmManager;
                        if (exactManager != null) {
                            long time = task.getTime();
                            PendingIntent scheduledIntent = activity.alarmIntent;
                            if (scheduledIntent == null) {
                                NullChecks.Guards.throwUninitialized("alarmIntent");
                                throw null;
                            }

                            alarms.AlarmCompat.setExactAndAllowWhileIdle(exactManager, time, scheduledIntent);
                        }
                    } else {
                        AlarmManager exactManager = activity.alarmManager;
                        if (exactManager != null) {
                            long time = task.getTime();
                            PendingIntent scheduledIntent = activity.alarmIntent;
                            if (scheduledIntent == null) {
                                NullChecks.Guards.throwUninitialized("alarmIntent");
                                throw null;
                            }

                            exactManager.setExact(AlarmManager.RTC_WAKEUP, time, scheduledIntent);
                        }
                    }
                } else {
                    Intent notificationIntent = new Intent(activity.getApplicationContext(), TaskNotification.class);
                    notificationIntent.putExtra("task", (Parcelable) task);
                    Context applicationContext = activity.getApplicationContext();
                    NullChecks.Guards.requireResult(applicationContext, "getApplicationContext(...)");
                    PendingIntent pendingIntent = activity.alarmIntent = appstate.AppGlobalState.buildPendingIntent(notificationIntent, applicationContext, task.getTid());
                    AlarmManager alarmManager = activity.alarmManager;
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                    }
                }

                // In mode 0 the activity finishes whether or not an alarm was set.
                activity.finish();

                return common.Done.INSTANCE;
            }
            case 1: {
                NullChecks.Guards.requireParameter(task, "it");
                int requestCode = EditTaskActivity.NO_REQUEST;
                TaskViewModel viewModel = (TaskViewModel) activity.viewModel.getValue();
                // The alarm is scheduled only after the save job finishes, so the notification
                // carries the saved task.
                TaskAlarmAction action = new TaskAlarmAction(activity, 0);
                viewModel.getClass();
                SaveTaskJob job = new SaveTaskJob(viewModel, task, action, null);
                concurrency.Launcher.launch(u867_2.ԯ(viewModel), null, job, 3);

                return common.Done.INSTANCE;
            }
            default: {
                common.Done result = common.Done.INSTANCE;
                if (task != null) {
                    int requestCode = EditTaskActivity.NO_REQUEST;
                    TaskViewModel viewModel = (TaskViewModel) activity.viewModel.getValue();
                    app.data.dao.TaskRepository repository = viewModel.repository;
                    taskdata.TaskDaoImpl taskDao = repository.taskDao;
                    roomdb.DatabaseBase database = (roomdb.DatabaseBase) taskDao.database;
                    // Room forbids this on the main thread, so this mode must be invoked from a
                    // background thread.
                    database.assertNotMainThread();
                    database.beginTransaction();
                    try {
                        ((taskdata.TaskEntityAdapter) taskDao.entityAdapter).apply(task);
                        database.setTransactionSuccessful();
                    } finally {
                        // endTransaction in finally rolls back if apply throws, because success
                        // was never marked.
                        database.endTransaction();
                    }
                    activity.finish();
                    handled = result;
                }

                // A null task writes nothing but still closes the activity.
                if (handled == null) {
                    activity.finish();
                }

                return result;
            }
        }
    }

}
