/*
 * Checks the data layer on a database freshly seeded before each test, through a TaskViewModel
 * built on the app's repository. The tests cover the seeded categories and tips, saving tasks with
 * SaveTaskJob, reordering and deleting categories, and loading widget looks with
 * WidgetConfigLoader. Writes run as coroutines that launch starts in the view model's scope.
 * Results are read from the view model's LiveData with TestApp.await, which drives the main looper
 * until the expected list arrives.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.TestApp;
import app.data.worker.SaveTaskJob;
import app.data.worker.TaskViewModel;
import app.data.worker.UpdateCategoriesCall;
import app.ui.WidgetConfigLoader;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;
import co.melvono.game.play.mode.Todo;
import co.melvono.game.play.mode.TodoDB;
import co.melvono.game.play.mode.WidgetConfig;

import com.google.android.gms.internal.play_billing.u78f_2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pub.hanks.beetodo.TodoApplication;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private TaskViewModel viewModel;

    @Before
    public void seed() throws Exception {
        TestApp.seeded();
        // The view model is built after seeding, so its LiveData reads a database that already
        // holds the four categories and their tips.
        viewModel = new TaskViewModel(TodoApplication.instance.repository.getValue());
    }

    /**
     * Starts the job in the view model's scope with a default start, then idles the main looper so
     * work the job posts to the main thread runs before the caller asserts.
     */
    private void launch(Function2 job) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void freshDatabaseHoldsTheSeededCategoriesAndTips() throws Exception {
        List<Todo> todos = TestApp.await((LiveData<List<Todo>>) viewModel.tasks, list -> list.size() == 4);
        assertEquals("Today", todos.get(0).getCategory().getTitle());
        assertEquals("Tomorrow", todos.get(1).getCategory().getTitle());
        assertEquals("Upcoming", todos.get(2).getCategory().getTitle());
        assertEquals("Someday", todos.get(3).getCategory().getTitle());
        // Today holds four seeded tips and Tomorrow two; the sorted list puts the tip the editor
        // tests find at position 1 first.
        assertEquals(4, todos.get(0).getSortTaskList().size());
        assertEquals("Tap the box to complete a task", todos.get(0).getSortTaskList().get(0).getTitle());
        assertEquals(2, todos.get(1).getSortTaskList().size());
        List<Category> categories = TestApp.await((LiveData<List<Category>>) viewModel.categories, list -> list.size() == 4);
        assertEquals("Today", categories.get(0).getTitle());
    }

    @Test
    public void addedAndChangedTasksComeBackInTheirCategoryInPositionOrder() throws Exception {
        // 9999998 is the id the tests find Tomorrow under, and position 0 places the new task
        // ahead of Tomorrow's two tips.
        Task added = new Task("Buy milk", 9999998);
        added.setPosition(0);
        List<Task> saved = new ArrayList<>();
        // The callback collects each saved task. One call and a tid above zero show that the
        // insert ran and wrote the generated id back into the same Task object.
        launch(new SaveTaskJob(viewModel, added, task -> saved.add((Task) task), null));
        assertEquals(1, saved.size());
        assertTrue(added.getTid() > 0);
        // Waiting for three tasks in Tomorrow (two tips plus the new one) covers the delay before
        // the LiveData query reports the insert.
        List<Todo> todos = TestApp.await((LiveData<List<Todo>>) viewModel.tasks,
                list -> list.get(1).getTaskList().size() == 3);
        assertEquals("Buy milk", todos.get(1).getSortTaskList().get(0).getTitle());

        Task tip = todos.get(0).getSortTaskList().get(0).copy("Done tip", 9999999);
        // Giving the copy the first Today tip's tid makes the save change that row instead of
        // adding one. Marking it completed at position 10 moves it behind the other three, to
        // index 3.
        tip.setTid(todos.get(0).getSortTaskList().get(0).getTid());
        tip.setCompleted(true);
        tip.setPosition(10);
        launch(new SaveTaskJob(viewModel, tip, task -> Unit.INSTANCE, null));
        todos = TestApp.await((LiveData<List<Todo>>) viewModel.tasks,
                list -> list.get(0).getSortTaskList().get(3).getCompleted());
        assertEquals("Done tip", todos.get(0).getSortTaskList().get(3).getTitle());
    }

    @Test
    public void reorderedCategoriesKeepTheirPositionsAndDeletedOnesAreGone() throws Exception {
        List<Category> categories = TestApp.await((LiveData<List<Category>>) viewModel.categories, list -> list.size() == 4);
        Category today = categories.get(0).copyObj();
        Category tomorrow = categories.get(1).copyObj();
        // Today and Tomorrow swap positions 0 and 1. Only these two are passed, so Upcoming and
        // Someday keep their positions.
        today.setPosition(1);
        tomorrow.setPosition(0);
        launch(new UpdateCategoriesCall(viewModel, new Category[]{today, tomorrow}, null));
        categories = TestApp.await((LiveData<List<Category>>) viewModel.categories,
                list -> list.get(0).getTitle().equals("Tomorrow"));
        assertEquals("Today", categories.get(1).getTitle());

        TodoDB db = TodoApplication.instance.database.getValue();
        // endTransaction commits only because setTransactionSuccessful came first; without that
        // call the change would be rolled back.
        db.beginTransaction();
        db.getDao().adapter.handle(categories.get(3));
        db.setTransactionSuccessful();
        db.endTransaction();
        categories = TestApp.await((LiveData<List<Category>>) viewModel.categories, list -> list.size() == 3);
        assertFalse(categories.contains(new Category("Someday")));
    }

    @Test
    public void savedWidgetLookLoadsBackAndBrokenTextLoadsTheDefault() {
        WidgetConfig config = new WidgetConfig();
        config.setBg_radius(16);
        config.getTaskConfig().setFont_size(20);
        u78f_2.ؠ(new Gson().toJson(config), "SP_CONFIG_WIDGET_9999998");
        WidgetConfig loaded = WidgetConfigLoader.loadWidgetConfig(9999998);
        // Comparing Gson's JSON of both objects checks every serialized field at once, without
        // relying on WidgetConfig's equals.
        assertEquals(new Gson().toJson(config), new Gson().toJson(loaded));

        String defaults = new Gson().toJson(new WidgetConfig());
        // Blank text under SP_CONFIG_WIDGET_1 and unparsable JSON under SP_CONFIG_WIDGET_2 must
        // each load as a new WidgetConfig rather than throw.
        u78f_2.ؠ("  ", "SP_CONFIG_WIDGET_1");
        assertEquals(defaults, new Gson().toJson(WidgetConfigLoader.loadWidgetConfig(1)));
        u78f_2.ؠ("{broken", "SP_CONFIG_WIDGET_2");
        assertEquals(defaults, new Gson().toJson(WidgetConfigLoader.loadWidgetConfig(2)));
    }
}
