/*
 * Exercises the task editor dialog that EditTaskActivity shows, on a seeded database. The tests
 * cover saving shared text into a chosen category, setting a reminder and following its alarm to a
 * notification whose Done action completes the task, dropping alarms for done tasks, deleting with
 * a widget's undo bar, adding a category, and asking for the exact-alarm permission. tip reads a
 * stored task back as a Task. edit opens the editor on it and waits for the four categories.
 * popupItem opens the category popup and finds an entry by exact title. Results are read from the
 * database, Robolectric's alarm and notification shadows, and the placed widget.
 */
package pub.hanks.beetodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.TestApp;
import app.widget.WidgetTest;

import co.melvono.game.play.mode.Task;
import co.melvono.game.play.mode.TodoDB;
import co.melvono.game.play.widget.WidgetProvider;

import editor.EditCategoryDialog;
import editor.TaskEditor;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import pub.hanks.bee.todo.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.PartialUpdates.class)
public class EditTaskTest {
    private Application context;
    private TodoDB db;
    private AlarmManager alarms;

    @Before
    public void seed() throws Exception {
        db = TestApp.seeded();
        context = RuntimeEnvironment.getApplication();
        alarms = context.getSystemService(AlarmManager.class);
        // Exact alarms are allowed by default here; the permission test turns this off itself.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    private Task tip(int position) {
        // Rebuilds the task stored at the given position with its tid, title, category, completed
        // flag and time, so edits and broadcasts refer to that same row.
        Cursor cursor = db.query("SELECT tid, title, category_id, completed, time FROM Task WHERE position = " + position, null);
        cursor.moveToFirst();
        Task task = new Task(cursor.getString(1), cursor.getInt(2));
        task.setTid(cursor.getInt(0));
        task.setPosition(position);
        task.setCompleted(cursor.getInt(3) != 0);
        task.setTime(cursor.getLong(4));
        return task;
    }

    /** Opens the editor as the edit-task action does, and waits for its categories. */
    private TaskEditor edit(Task task) throws Exception {
        // The action string and the KEY_TASK extra tell the activity to open the editor on an
        // existing task. setup runs create through resume, which shows the dialog.
        Intent intent = new Intent(context, EditTaskActivity.class).setAction("pub.example.bee.todoACTION_EDIT_TASK")
                .putExtra("KEY_TASK", (Parcelable) task);
        Robolectric.buildActivity(EditTaskActivity.class, intent).setup();
        TaskEditor editor = (TaskEditor) ShadowDialog.getLatestDialog();
        // Categories arrive later than the dialog. A count of four means the seeded ones have
        // loaded, so the popup entries are ready.
        TestApp.until(() -> editor.categories.size() == 4);
        return editor;
    }

    /** Opens the category popup of the editor and finds one of its entries. */
    private View popupItem(TaskEditor editor, String title) {
        // Clicking the category label opens a popup window whose content view holds one TextView
        // per entry.
        editor.findViewById(R.id.tvCategory).performClick();
        android.view.ViewGroup list = (android.view.ViewGroup) shadowOf(context).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + title + " in the popup");
    }

    @Test
    public void sharedTextBecomesANewTaskSavedInTheChosenCategory() throws Exception {
        // An ACTION_SEND plain-text share, pointed at EditTaskActivity, prefills the title with
        // the shared text.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Buy milk");
        EditTaskActivity activity = Robolectric.buildActivity(EditTaskActivity.class, share.setClass(context, EditTaskActivity.class)).setup().get();
        TaskEditor editor = (TaskEditor) ShadowDialog.getLatestDialog();
        assertEquals("Buy milk", ((EditText) editor.findViewById(R.id.etTitle)).getText().toString());
        TestApp.until(() -> editor.categories.size() == 4);

        popupItem(editor, "Tomorrow").performClick();
        assertEquals("Tomorrow", ((TextView) editor.findViewById(R.id.tvCategory)).getText().toString());
        editor.findViewById(R.id.btnOK).performClick();
        // Saving finishes the activity; once the activity is finishing, the inserted row can be
        // read.
        TestApp.until(() -> activity.isFinishing());
        Cursor cursor = db.query("SELECT category_id FROM Task WHERE title = 'Buy milk'", null);
        assertTrue(cursor.moveToFirst());
        // 9999998 is Tomorrow's id, which shows that the popup choice reached the saved row.
        assertEquals(9999998, cursor.getInt(0));
    }

    @Test
    public void aTimeTenMinutesAheadSetsAnExactAlarmThatPostsADoneNotification() throws Exception {
        TaskEditor editor = edit(tip(1));
        editor.findViewById(R.id.tvTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the time label adds a DateTimePickerFragment tagged time once the looper runs.
        // Its binding exposes the date picker, the time picker and the confirm button.
        app.ui.DateTimePickerFragment picker = (app.ui.DateTimePickerFragment) editor.activity.getSupportFragmentManager().findFragmentByTag("time");
        Calendar time = Calendar.getInstance();
        // Ten minutes from now keeps the alarm in the future. For example, 23:55 becomes 00:05 and
        // the Calendar rolls the date to the next day, which the date picker then gets.
        time.add(Calendar.MINUTE, 10);
        picker.getBind().datePicker.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        picker.getBind().timePicker.setHour(time.get(Calendar.HOUR_OF_DAY));
        picker.getBind().timePicker.setMinute(time.get(Calendar.MINUTE));
        picker.getBind().confirmButton.performClick();
        editor.findViewById(R.id.btnOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // Dividing by 60000 drops the seconds the pickers don't carry, so a Calendar time of
        // 10:05:37 and a trigger at 10:05:00 compare equal.
        assertEquals(time.getTimeInMillis() / 60000, alarm.triggerAtTime / 60000);
        assertEquals(time.getTimeInMillis() / 60000, tip(1).getTime() / 60000);

        // Sending the alarm's intent posts a notification under the task's tid, with the task
        // title and Done as its first action.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getNotification(tip(1).getTid());
        assertEquals("Tap the box to complete a task", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Done", notification.actions[0].title.toString());
        notification.actions[0].actionIntent.send();
        // The Done write is polled for; after it, no notification remains under that tid.
        TestApp.until(() -> tip(1).getCompleted());
        assertNull(shadowOf(notifications).getNotification(tip(1).getTid()));
    }

    @Test
    public void aDoneOrPastTaskGetsNoAlarmAndTheEarlierOneIsCancelled() throws Exception {
        Task task = tip(2);
        // 600000 ms is ten minutes ahead, so saving schedules exactly one alarm.
        task.setTime(System.currentTimeMillis() + 600000);
        TaskEditor editor = edit(task);
        editor.findViewById(R.id.btnOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // Reopening the task loads its saved time. Checking the box and saving makes it done, and
        // its earlier alarm is cancelled, leaving none.
        editor = edit(tip(2));
        editor.findViewById(R.id.iv_checkbox).performClick();
        editor.findViewById(R.id.btnOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tip(2).getCompleted());
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void deleteRemovesTheTaskAndAPlacedWidgetShowsTheUndoBar() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // A placed list widget receives the delete broadcast, and PartialUpdates merges it so the
        // undo bar can be read.
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_layout);
        TaskEditor editor = edit(tip(3));
        editor.findViewById(R.id.btnDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, db.query("SELECT * FROM Task WHERE position = 3", null).getCount());
        View widget = shadowOf(manager).getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.undo_layout).getVisibility());
        // The message ends with the title of the seeded task stored at position 3.
        assertTrue(((TextView) widget.findViewById(R.id.undo_message)).getText().toString().endsWith("Tap a category to add a task to it"));
    }

    @Test
    public void aNewCategoryWithATitleAndColourAppearsInThePopup() throws Exception {
        TaskEditor editor = edit(tip(1));
        // New category opens an EditCategoryDialog. The swatch at child index 2 is expected to
        // save as colorPalette[1], and the new category takes position 4, after the four seeded
        // ones.
        popupItem(editor, "New category").performClick();
        EditCategoryDialog dialog = (EditCategoryDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etTitle)).setText("Work");
        ConstraintLayout swatches = dialog.findViewById(R.id.colorsLayout);
        swatches.getChildAt(2).performClick();
        dialog.findViewById(R.id.btnOK).performClick();
        // The label shows Work at once, but the popup lists it only after the category list grows
        // to five.
        assertEquals("Work", ((TextView) editor.findViewById(R.id.tvCategory)).getText().toString());
        TestApp.until(() -> editor.categories.size() == 5);
        popupItem(editor, "Work");
        Cursor cursor = db.query("SELECT color, position FROM Category WHERE title = 'Work'", null);
        assertTrue(cursor.moveToFirst());
        assertEquals((int) app.data.dao.TaskAppearance.colorPalette[1], cursor.getInt(0));
        assertEquals(4, cursor.getInt(1));
    }

    @Test
    public void withoutTheExactAlarmPermissionTheTimeAsksForItInTheSettings() throws Exception {
        // With exact alarms refused, tapping the time shows an AlertDialog instead of the picker.
        // Its positive button starts the exact-alarm request screen for this package.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        TaskEditor editor = edit(tip(1));
        editor.findViewById(R.id.tvTime).performClick();
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(editor.activity.getSupportFragmentManager().findFragmentByTag("time"));
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(context).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", settings.getAction());
        assertEquals("package:pub.hanks.bee.todo", settings.getDataString());
    }
}
