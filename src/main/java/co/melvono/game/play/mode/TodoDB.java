/*
 * Room database of categories and tasks, used through one lazily built instance per process.
 * getInstance builds that instance with double-checked locking, using the application context, and
 * permits queries on the main thread. prepopulateOnce, locked on the Companion class, seeds data
 * only when the Category table has no rows. prepopulate wipes both tables, then inserts four fixed
 * categories and six tip tasks attached to two of them.
 */
package co.melvono.game.play.mode;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Arrays;

import pub.hanks.bee.todo.R;

import util.UiUtils;

import app.data.dao.TodoDao;

public abstract class TodoDB extends RoomDatabase {
    public static final Companion Companion = new Companion();
    public static final Companion guard = Companion;
    /**
     * volatile, so a thread that skips the lock still sees a fully built database.
     */
    public static volatile TodoDB instance = null;

    public abstract TodoDao getDao();

    /**
     * The app's one database, file todo_widgets.db, made on first use.
     */
    public static final class Companion {
        public static TodoDB getInstance(Context context) {
            TodoDB database = TodoDB.instance;
            if (database == null) {
                synchronized (TodoDB.class) {
                    // The second read under the lock stops two threads that both saw null from
                    // each building a database.
                    database = TodoDB.instance;
                    if (database == null) {
                        // The application context keeps the long-lived instance from holding on to
                        // the caller's context.
                        Context applicationContext = context.getApplicationContext();
                        RoomDatabase.Builder<TodoDB> builder = Room.databaseBuilder(applicationContext, TodoDB.class, "todo_widgets.db");
                        builder.allowMainThreadQueries();
                        database = builder.build();
                        TodoDB.instance = database;
                    }
                }
            }
            return database;
        }

        /**
         * First run: each broadcast that finds no database file starts this on its own thread,
         * and several can come at once. The first seeds; the others find its categories.
         */
        public static synchronized void prepopulateOnce(Context context) {
            TodoDB database = getInstance(context);
            try (Cursor categories = database.query("SELECT cid FROM Category LIMIT 1", null)) {
                // One existing category row is enough to skip seeding; only an empty table
                // triggers it.
                if (!categories.moveToFirst()) {
                    database.prepopulate();
                }
            }
        }
    }

    public final void prepopulate() {
        TodoDao dao = getDao();
        // Every Task and Category row is deleted first, so calling prepopulate directly on a used
        // database replaces its data.
        clearAllTables();
        Category someday = new Category(UiUtils.getString(R.string.category_someday));
        someday.setColor(-149982);
        // Fixed cids 9999996 to 9999999 let the tip tasks below name their category directly.
        // Positions order the categories today 0, tomorrow 1, upcoming 2, someday 3.
        someday.setCid(9999996);
        someday.setPosition(3);
        Category upcoming = new Category(UiUtils.getString(R.string.category_upcoming));
        upcoming.setColor(-14967960);
        upcoming.setCid(9999997);
        upcoming.setPosition(2);
        Category tomorrow = new Category(UiUtils.getString(R.string.category_tomorrow));
        tomorrow.setColor(-8762403);
        tomorrow.setCid(9999998);
        tomorrow.setPosition(1);
        Category today = new Category(UiUtils.getString(R.string.category_today));
        today.setColor(-1543581);
        today.setCid(9999999);
        today.setPosition(0);
        // copyOf with the array's own length gives an equal copy for the DAO call.
        dao.insertCategories(Arrays.copyOf(new Category[]{someday, upcoming, tomorrow, today}, 4));
        // The second argument is a category cid: tips 1 to 4 go to today (9999999), tips 5 and 6
        // to tomorrow (9999998), with positions 1 to 6.
        Task tip1 = new Task(UiUtils.getString(R.string.tip_1), 9999999);
        tip1.setPosition(1);
        Task tip2 = new Task(UiUtils.getString(R.string.tip_2), 9999999);
        tip2.setPosition(2);
        Task tip3 = new Task(UiUtils.getString(R.string.tip_3), 9999999);
        tip3.setPosition(3);
        Task tip4 = new Task(UiUtils.getString(R.string.tip_4), 9999999);
        tip4.setPosition(4);
        Task tip5 = new Task(UiUtils.getString(R.string.tip_5), 9999998);
        tip5.setPosition(5);
        Task tip6 = new Task(UiUtils.getString(R.string.tip_6), 9999998);
        tip6.setPosition(6);
        dao.insertTasks(Arrays.copyOf(new Task[]{tip1, tip2, tip3, tip4, tip5, tip6}, 6));
    }
}
