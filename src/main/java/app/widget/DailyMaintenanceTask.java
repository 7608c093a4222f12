/*
 * Runs the daily task upkeep as a Runnable that must be executed off the main thread. It raises
 * the shared DailyState.inProgress flag and gets the DAO. If the auto_move_task setting is on, it
 * executes the DAO's move statement, and if auto_clean_task is on, its clean statement, each
 * inside its own transaction. It then refreshes the views and records the given lastTodayTime
 * under sp_last_today_time before lowering the flag.
 */
package app.widget;

import app.helper.ViewHelper;
import android.content.Context;

import co.melvono.game.play.mode.TodoDB;

import com.google.android.gms.internal.play_billing.u78f_2;

import app.data.dao.TodoDao;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.state.DailyState;
import app.ui.SettingsPrefs;

public final class DailyMaintenanceTask implements Runnable {
    public final Context context;
    /**
     * Time value passed in by the caller and only written out at the end of run, under
     * sp_last_today_time.
     */
    public final long lastTodayTime;

    public DailyMaintenanceTask(Context context, long j) {
        this.context = context;
        this.lastTodayTime = j;
    }

    @Override
    public final void run() {
        Context context = this.context;
        long time = this.lastTodayTime;
        // Raised before any database work and lowered as the last step of run, so other code
        // reading DailyState can tell maintenance is under way.
        DailyState.inProgress = true;
        TodoDao dao = TodoDB.Companion.getInstance(context).getDao();
        if ((Boolean) SettingsPrefs.get("auto_move_task")) {
            RoomDatabase database = (RoomDatabase) dao.database;
            // Room refuses database work on the main thread, so this task has to be posted to a
            // background thread.
            database.assertNotMainThread();
            SharedSQLiteStatement shared = (SharedSQLiteStatement) dao.moveTasksStatement;
            // The statement comes from a shared pool and is returned in the outer finally even if
            // execution throws.
            SupportSQLiteStatement statement = shared.acquire();
            statement.bindLong(1, 9999999);
            statement.bindLong(2, 9999998);
            try {
                // setTransactionSuccessful is reached only when execute returns normally;
                // otherwise endTransaction rolls the change back.
                database.beginTransaction();
                try {
                    statement.execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                shared.release(statement);
            }
        }
        // Checked independently of the move step, so either step, both or neither may run.
        if ((Boolean) SettingsPrefs.get("auto_clean_task")) {
            RoomDatabase database = (RoomDatabase) dao.database;
            database.assertNotMainThread();
            SharedSQLiteStatement shared = (SharedSQLiteStatement) dao.cleanTasksStatement;
            SupportSQLiteStatement statement = shared.acquire();
            try {
                database.beginTransaction();
                try {
                    statement.execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                shared.release(statement);
            }
        }
        // Runs after both database steps so the refreshed views reflect any moved or cleaned
        // tasks.
        ViewHelper.refresh(context);
        // The timestamp is stored only after the upkeep has finished.
        u78f_2.ؠ(time, "sp_last_today_time");
        DailyState.inProgress = false;
    }
}
