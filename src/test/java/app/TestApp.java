package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.ui.SettingsPrefs;

import co.melvono.game.play.mode.TodoDB;

import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import jo.aec.ba.BAProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pub.hanks.beetodo.TodoApplication;

/**
 * Starts the app as Android does (the provider before anything reads the preferences) and waits
 * for the work the app hands to other threads.
 */
public final class TestApp {
    private TestApp() {
    }

    /** A fresh app: its provider set up and a new database handle. */
    public static TodoApplication start() {
        // The class comment asks for this order: the provider is set up before anything below
        // touches the preferences.
        Robolectric.setupContentProvider(BAProvider.class);
        // Preferences stay loaded between tests; each test starts without any.
        SettingsPrefs.prefs.edit().clear().commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("bee_todo_sp", 0).edit().clear().commit();
        // Without this, the next lookup would return the previous test's database handle.
        TodoDB.instance = null;
        return TodoApplication.instance;
    }

    /** A fresh app whose database holds the seeded categories and tips. */
    public static TodoDB seeded() throws Exception {
        TodoDB db = start().database.getValue();
        // get() blocks until seeding ends and rethrows any exception it threw, wrapped in an
        // ExecutionException.
        Executors.newSingleThreadExecutor().submit(db::prepopulate).get();
        return db;
    }

    /** Runs the main looper until the condition holds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 10 ms sleep give other threads about five seconds before the check
        // fails.
        for (int i = 0; i < 500; i++) {
            // Posted main-thread work runs first, so the condition sees its results in the same
            // round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met");
    }

    /** Runs the main looper until the live data holds a value that satisfies the check. */
    public static <T> T await(LiveData<T> data, Predicate<T> check) throws InterruptedException {
        // Without an active observer the live data may never get a value; this observer is never
        // removed.
        data.observeForever(value -> { });
        until(() -> data.getValue() != null && check.test(data.getValue()));
        return data.getValue();
    }
}
