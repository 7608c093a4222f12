package pub.hanks.beetodo;

import android.app.Application;

import app.data.dao.TaskRepository;

import co.melvono.game.play.mode.TodoDB;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The application: the database and the repository over it, both made on first use.
 */
public final class TodoApplication extends Application {
    /**
     * Set in onCreate; null for code that runs earlier.
     */
    public static TodoApplication instance;
    /**
     * The lazy is synchronized, so the receiver's background thread and the main thread get one
     * database.
     */
    public final Lazy<TodoDB> database = LazyKt.lazy(() -> TodoDB.Companion.getInstance(this));
    /**
     * Its first use also creates the database.
     */
    public final Lazy<TaskRepository> repository = LazyKt.lazy(() -> new TaskRepository(database.getValue().getDao()));

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
