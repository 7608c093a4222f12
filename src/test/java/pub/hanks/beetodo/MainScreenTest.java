/*
 * Drives MainActivity on a seeded database. The tests cover the widget guide shown when no widget
 * is placed, the category and task lists, reordering with drag handles, dragging and swiping
 * tasks, opening the editors, deleting categories, the settings screen, and the new-day step that
 * moves and cleans tasks. startWithWidget places a list widget first, because the guide shows
 * without one, and waits until four categories are loaded and drawn. Drags and swipes are played
 * through the ItemTouchHelper callback, taken from the list by reflection. Results are checked in
 * the drawn rows and through SQL helpers that list titles in position order.
 */
package pub.hanks.beetodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.app.PendingIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.ui.SettingsPrefs;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;
import co.melvono.game.play.mode.TodoDB;
import co.melvono.game.play.widget.WidgetProvider;

import com.google.android.gms.internal.play_billing.u78f_2;

import editor.EditCategoryDialog;
import editor.TaskEditor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jo.aec.ba.CommonActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pub.hanks.bee.todo.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenTest.PinRequests.class)
public class MainScreenTest {
    /** Robolectric's widget manager, which also records the widgets asked to be pinned. */
    @Implements(AppWidgetManager.class)
    public static class PinRequests extends ShadowAppWidgetManager {
        /**
         * Static so the shadow instance and the test share it; the one test that reads it clears
         * it before asking for a pin.
         */
        static final List<ComponentName> pinned = new ArrayList<>();

        @Implementation
        @Override
        protected boolean requestPinAppWidget(ComponentName provider, Bundle extras, PendingIntent successCallback) {
            // Records the provider and reports the request as accepted, so the activity goes on as
            // it would after a granted pin.
            pinned.add(provider);
            return true;
        }
    }

    private Application context;
    private TodoDB db;

    @Before
    public void seed() throws Exception {
        db = TestApp.seeded();
        context = RuntimeEnvironment.getApplication();
    }

    private MainActivity startWithWidget() throws Exception {
        // A placed list widget hides the guide. The wait covers both the loaded items and the rows
        // drawn for them, since these arrive at different times.
        shadowOf(AppWidgetManager.getInstance(context)).createWidget(WidgetProvider.class, R.layout.widget_layout);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.until(() -> activity.categoryItems.size() == 4 && activity.binding.categoryList.getChildCount() == 4);
        return activity;
    }

    private static ItemTouchHelper.Callback touchCallback(RecyclerView list) throws Exception {
        // ItemTouchHelper keeps its callback in the private field mCallback. attachToRecyclerView
        // adds the helper as an item decoration, so it is decoration 0 here.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        return (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0));
    }

    /** Drags the row at from onto the row at to and lets it go, as ItemTouchHelper reports it. */
    private static void drag(RecyclerView list, int from, int to) throws Exception {
        ItemTouchHelper.Callback callback = touchCallback(list);
        // Select, move and release, in that order, is the sequence a finger drag reports. Idling
        // afterwards lets the list react to the release.
        callback.onSelectedChanged(list.findViewHolderForAdapterPosition(from), ItemTouchHelper.ACTION_STATE_DRAG);
        callback.onMove(list, list.findViewHolderForAdapterPosition(from), list.findViewHolderForAdapterPosition(to));
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> categoryRows(MainActivity activity) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = activity.binding.categoryList;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row reads as title, a space and the task count, such as Today 4.
            rows.add(((TextView) row.findViewById(R.id.task_text_view)).getText() + " " + ((TextView) row.findViewById(R.id.tvCount)).getText());
        }
        return rows;
    }

    private List<String> rowTitles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        for (String row : categoryRows(activity)) {
            // Cuts at the last space, so a title with spaces in it stays whole: Today 4 gives
            // Today.
            titles.add(row.substring(0, row.lastIndexOf(' ')));
        }
        return titles;
    }

    private String tasksOf(int categoryId) {
        // Each title is followed by a semicolon, in position order. A category with no tasks gives
        // the empty string, which the new-day test uses to see Tomorrow emptied.
        Cursor cursor = db.query("SELECT title FROM Task WHERE category_id = " + categoryId + " ORDER BY position", null);
        StringBuilder titles = new StringBuilder();
        while (cursor.moveToNext()) {
            titles.append(cursor.getString(0)).append(';');
        }
        return titles.toString();
    }

    private String categoryTitles() {
        Cursor cursor = db.query("SELECT title FROM Category ORDER BY position", null);
        StringBuilder titles = new StringBuilder();
        while (cursor.moveToNext()) {
            titles.append(cursor.getString(0)).append(';');
        }
        return titles.toString();
    }

    @Test
    public void withoutAWidgetTheGuideShowsAndAsksToPinTheListWidget() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.toolbar.root.getVisibility());
        PinRequests.pinned.clear();
        // Pin support is switched on so the guide's button asks to pin the list widget; the
        // activity then finishes.
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        activity.binding.toolbar.actionButton.performClick();
        assertEquals(List.of(new ComponentName(activity, WidgetProvider.class)), PinRequests.pinned);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAWidgetTheListsShowCategoriesWithCountsAndTheirTasks() throws Exception {
        MainActivity activity = startWithWidget();
        assertEquals(View.GONE, activity.binding.toolbar.root.getVisibility());
        // The counts are the tasks in each category: Today's four tips, Tomorrow's two, and none
        // for the others.
        assertEquals(List.of("Today 4", "Tomorrow 2", "Upcoming 0", "Someday 0"), categoryRows(activity));
        List<String> rows = new ArrayList<>();
        // pendingItems interleaves each category with its tasks, header first, in the same order
        // the list widget shows.
        for (Object item : activity.pendingItems) {
            rows.add(item instanceof Category ? ((Category) item).getTitle() : ((Task) item).getTitle());
        }
        assertEquals(List.of("Today", "Tap the box to complete a task", "Tap a task to edit it", "Tap a category to add a task to it",
                "Set a time on a task to get a reminder", "Tomorrow", "Open the app to sort tasks and categories",
                "Customize the widget's look in its settings", "Upcoming", "Someday"), rows);
    }

    @Test
    public void editShowsTheHandlesAndDraggedCategoriesKeepTheirOrder() throws Exception {
        MainActivity activity = startWithWidget();
        // While editing, the button reads DONE and each row shows its drag handle.
        activity.binding.editButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DONE", activity.binding.editButton.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.categoryList.getChildAt(0).findViewById(R.id.handle).getVisibility());

        // Someday goes from the bottom row to the top, one row at a time as a finger drags it.
        RecyclerView list = activity.binding.categoryList;
        ItemTouchHelper.Callback callback = touchCallback(list);
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(3);
        callback.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG);
        // Someday moves from adapter position 3 to 2, 1 and 0, one row at a time, idling after
        // each move as a real drag across rows would.
        for (int to = 2; to >= 0; to--) {
            callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(to));
            shadowOf(Looper.getMainLooper()).idle();
        }
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        TestApp.until(() -> categoryTitles().equals("Someday;Today;Tomorrow;Upcoming;"));
        // The rows show the saved order once the database's new list is in the adapter.
        TestApp.until(() -> ((Category) activity.categoryAdapter.getCurrentList().get(0)).getTitle().equals("Someday"));
        // One extra second of looper time lets the list's item animations finish, so the child
        // views stand in their final order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("Someday", "Today", "Tomorrow", "Upcoming"), rowTitles(activity));
    }

    @Test
    public void aNewTaskCountsInItsCategoryRowAtOnce() throws Exception {
        MainActivity activity = startWithWidget();
        activity.binding.deleteButton.performClick();
        // Here deleteButton opens the TaskEditor for a new task.
        TaskEditor editor = (TaskEditor) ShadowDialog.getLatestDialog();
        TestApp.until(() -> editor.categories.size() == 4);
        ((TextView) editor.findViewById(R.id.etTitle)).setText("Call Anna");
        editor.findViewById(R.id.btnOK).performClick();
        // The new task lands in the first category row, whose count goes from 4 to 5.
        TestApp.until(() -> categoryRows(activity).get(0).equals("Today 5"));
    }

    @Test
    public void aTaskDraggedUnderAnotherCategoryMovesThere() throws Exception {
        MainActivity activity = startWithWidget();
        RecyclerView list = activity.binding.taskList;
        // Ten items and a holder at position 5 mean the list is drawn down to the Tomorrow header,
        // so the drag has both holders.
        TestApp.until(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(5) != null);
        // Tip 4, the last task of Today, goes below the Tomorrow row.
        drag(list, 4, 5);
        // The moved tip must head Tomorrow's tasks (id 9999998) in position order.
        TestApp.until(() -> tasksOf(9999998).startsWith("Set a time on a task to get a reminder;"));
    }

    @Test
    public void aSwipedTaskComesBackWithUndoAndIsDeletedWhenTheSnackbarCloses() throws Exception {
        MainActivity activity = startWithWidget();
        RecyclerView list = activity.binding.taskList;
        TestApp.until(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(5) != null);
        // A start swipe on position 1 removes the first Today tip and shows a snackbar. Its action
        // must put the tip back both in pendingItems and in the database.
        touchCallback(list).onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.START);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        TextView message = root.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("1 task removed!", message.getText().toString());
        root.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tap the box to complete a task", ((Task) activity.pendingItems.get(1)).getTitle());
        assertTrue(tasksOf(9999999).contains("Tap the box to complete a task"));

        touchCallback(list).onSwiped(list.findViewHolderForAdapterPosition(2), ItemTouchHelper.START);
        // Five seconds of looper time lets the snackbar close, which is when the swiped second tip
        // is deleted; the test then polls the database for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestApp.until(() -> !tasksOf(9999999).contains("Tap a task to edit it"));
    }

    @Test
    public void theAddButtonOpensTheTaskEditorAndATappedTaskOpensItForThatTask() throws Exception {
        MainActivity activity = startWithWidget();
        activity.binding.deleteButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TaskEditor);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        RecyclerView list = activity.binding.taskList;
        TestApp.until(() -> list.findViewHolderForAdapterPosition(2) != null);
        // Tapping a task row starts EditTaskActivity. Building that activity from the started
        // intent shows a dialog prefilled with the tapped task's title.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        EditTaskActivity editor = Robolectric.buildActivity(EditTaskActivity.class, edit).setup().get();
        assertTrue(!editor.isFinishing());
        TaskEditor dialog = (TaskEditor) ShadowDialog.getLatestDialog();
        assertEquals("Tap a task to edit it", ((TextView) dialog.findViewById(R.id.etTitle)).getText().toString());
    }

    /** Opens the editor of the category in the given drawer row and confirms its deletion. */
    private void deleteCategory(MainActivity activity, int row) throws Exception {
        // Each step depends on the one before: edit mode shows the row's edit icon, the icon opens
        // the EditCategoryDialog, and its delete asks for confirmation in an AlertDialog.
        activity.binding.editButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.categoryList.getChildAt(row).findViewById(R.id.ivEdit).performClick();
        EditCategoryDialog dialog = (EditCategoryDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDelete).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDeletedCategoryLeavesTheDatabaseAndBothLists() throws Exception {
        MainActivity activity = startWithWidget();
        deleteCategory(activity, 2);
        // Deleting row 2 (Upcoming) leaves three categories, and the others keep their order.
        TestApp.until(() -> activity.categoryItems.size() == 3 && activity.binding.categoryList.getChildCount() == 3);
        assertEquals("Today;Tomorrow;Someday;", categoryTitles());
        assertEquals(List.of("Today 4", "Tomorrow 2", "Someday 0"), categoryRows(activity));
        for (Object item : activity.pendingItems) {
            assertTrue(!(item instanceof Category) || !((Category) item).getTitle().equals("Upcoming"));
        }
    }

    @Test
    public void theOnlyCategoryCannotBeDeleted() throws Exception {
        // Only the category with cid 9999999 (Today) is kept. Deleting it must be refused with a
        // toast, and the row must remain.
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Category WHERE cid <> 9999999");
        shadowOf(AppWidgetManager.getInstance(context)).createWidget(WidgetProvider.class, R.layout.widget_layout);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.until(() -> activity.binding.categoryList.getChildCount() == 1);
        deleteCategory(activity, 0);
        assertEquals("Fail! at least one category", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(1, db.query("SELECT * FROM Category", null).getCount());
    }

    @Test
    public void theSettingsSwitchesKeepTheirState() throws Exception {
        MainActivity activity = startWithWidget();
        activity.binding.closeButton.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Builds the settings screen from the intent the close button starts; recreate then
        // destroys it and creates it again from saved state.
        ActivityController<CommonActivity> controller = Robolectric.buildActivity(CommonActivity.class, settings).setup();
        CompoundButton autoMove = controller.get().findViewById(R.id.auto_move_task);
        boolean before = autoMove.isChecked();
        autoMove.performClick();
        controller.recreate();
        // The switch must show the flipped value after recreation.
        assertEquals(!before, ((CompoundButton) controller.get().findViewById(R.id.auto_move_task)).isChecked());
        // The recreated screen shows the restored settings once, not a second copy over them.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void aNewDayMovesTomorrowToTodayAndCleansDoneTasksAsTheSettingsSay() throws Exception {
        // Both new-day settings are turned on first, and sp_last_today_time is given a time two
        // days (2 × 86400000 ms) back, so this start counts as a new day.
        SettingsPrefs.prefs.edit().putBoolean("auto_move_task", true).putBoolean("auto_clean_task", true).commit();
        u78f_2.ؠ(System.currentTimeMillis() - 2 * 86400000L, "sp_last_today_time");
        // Completes the first Today tip, so cleaning should delete it while moving carries
        // Tomorrow's tips into Today.
        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE Task SET completed = 1 WHERE position = 1");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.until(() -> tasksOf(9999998).isEmpty() && !tasksOf(9999999).contains("Tap the box to complete a task"));
        assertTrue(tasksOf(9999999).contains("Open the app to sort tasks and categories"));
    }
}
