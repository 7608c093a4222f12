/*
 * A Snackbar callback holding the main activity and one task. When the snackbar closes, it deletes
 * that task inside a Room transaction and then refreshes through ViewHelper.
 */
package app.ui;

import androidx.room.RoomDatabase;

import app.data.dao.TodoDao;
import app.helper.ViewHelper;

import co.melvono.game.play.mode.Task;

import com.google.android.material.snackbar.Snackbar;

import pub.hanks.beetodo.MainActivity;

/**
 * The main activity and a swiped-away task: when the snackbar closes without undo, the task is
 * deleted for good.
 */
public final class ActivityTaskHolder extends Snackbar.Callback {
    public final MainActivity activity;
    public final Task task;

    public ActivityTaskHolder(MainActivity activity, Task task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        // DISMISS_EVENT_ACTION means the snackbar's action button was tapped, so the task is kept.
        // Every other dismiss event, such as a timeout, a swipe or a replacement, goes on to the
        // delete.
        if (event == DISMISS_EVENT_ACTION) {
            return;
        }
        TodoDao dao = activity.getViewModel().repository.dao;
        RoomDatabase database = dao.database;
        // The delete is marked successful only if handle returns, and endTransaction runs in
        // finally. A throwing delete therefore rolls back, and the refresh below is skipped.
        database.beginTransaction();
        try {
            dao.deleteTaskAdapter.handle(task);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        ViewHelper.refresh(activity);
    }
}
