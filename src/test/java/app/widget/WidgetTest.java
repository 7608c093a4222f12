/*
 * Drives the home-screen widgets on a seeded database. The tests cover the rows made by the list
 * and single-category services, taps on those rows, the first setup under many update broadcasts
 * at once, a background image after a refresh, and the undo bar after a delete. rows builds each
 * service's factory, and row or titles inflate its RemoteViews. tap clicks through the ListView of
 * a widget placed with Robolectric's manager. PartialUpdates merges partial updates into the
 * placed widgets, so getViewFor shows what the provider sent. Database state is checked with SQL,
 * and TestApp.until waits for work that completes later.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.TestApp;
import app.helper.ViewHelper;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;
import co.melvono.game.play.mode.TodoDB;
import co.melvono.game.play.mode.WidgetConfig;
import co.melvono.game.play.widget.SingleWidgetProvider;
import co.melvono.game.play.widget.WidgetProvider;
import co.melvono.game.play.widget.WidgetRemoteViewsService;
import co.melvono.game.play.widget.WidgetSingleWidgetRemoteViewsService;

import com.google.android.gms.internal.play_billing.u78f_2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import pub.hanks.bee.todo.R;
import pub.hanks.beetodo.ActionReceiver;
import pub.hanks.beetodo.EditTaskActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.PartialUpdates.class)
public class WidgetTest {
    /** Robolectric's widget host, which also applies partial updates to the placed widgets. */
    @Implements(AppWidgetManager.class)
    public static class PartialUpdates extends ShadowAppWidgetManager {
        /**
         * Reapplies the partial views onto the view already inflated for each id, merging their
         * changes into it, so tests read the result through getViewFor.
         */
        @Implementation
        protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
            for (int id : appWidgetIds) {
                views.reapply(RuntimeEnvironment.getApplication(), getViewFor(id));
            }
        }
    }

    private Application context;
    private TodoDB db;

    @Before
    public void seed() throws Exception {
        db = TestApp.seeded();
        context = RuntimeEnvironment.getApplication();
    }

    /** The rows of a widget's list, as its service's factory makes them. */
    private RemoteViewsService.RemoteViewsFactory rows(Class<? extends RemoteViewsService> service, Intent intent) {
        // The service is built with the same intent its factory gets, so extras such as
        // KEY_CATEGORY_ID reach both. onDataSetChanged loads the rows before any count or view is
        // requested.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent);
        factory.onDataSetChanged();
        return factory;
    }

    /** A row as the widget host shows it: a child of the list, whose clicks fill in the template. */
    private View row(RemoteViewsService.RemoteViewsFactory factory, int position) throws Exception {
        RemoteViews views = factory.getViewAt(position);
        // Adds flag 2 through reflection so that apply treats the row as a child of the list, and
        // its clicks fill in the list's template instead of firing on their own.
        RemoteViews.class.getMethod("addFlags", int.class).invoke(views, 2);
        return views.apply(context, new FrameLayout(context));
    }

    private static List<String> titles(RemoteViewsService.RemoteViewsFactory factory, Application context) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            View view = factory.getViewAt(i).apply(context, new FrameLayout(context));
            // A row whose root is a TextView is read directly; every other row is read through
            // task_text_view, so both kinds give one title each.
            TextView text = view instanceof TextView ? (TextView) view : view.findViewById(R.id.task_text_view);
            titles.add(text.getText().toString());
        }
        return titles;
    }

    /** Taps a view of a row shown in a placed list widget, whose list fills in its template. */
    private void tap(View row, int viewId) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // A new widget is placed on every call, so each tap has a list whose click template the
        // row can fill in.
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_layout);
        ListView list = shadowOf(manager).getViewFor(id).findViewById(R.id.widget_list_view);
        // The adapter returns only the given row, so that exact view becomes the list's child.
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public Object getItem(int position) {
                return row;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row;
            }
        });
        // Measuring and laying out the list makes it ask the adapter for the row, which puts the
        // row inside the list before the click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        row.findViewById(viewId).performClick();
        // Idling delivers the broadcast or activity start that the click sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void listWidgetShowsEveryCategoryWithItsTasksInTheSavedLook() throws Exception {
        WidgetConfig look = new WidgetConfig();
        look.getTaskConfig().setFont_size(20);
        u78f_2.ؠ(new Gson().toJson(look), "SP_CONFIG_WIDGET_");
        // Marks the task at position 4 as done. Row index 4 is the fourth Today tip after the
        // Today header, so that row should be struck through.
        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE Task SET completed = 1 WHERE position = 4");

        RemoteViewsService.RemoteViewsFactory factory = rows(WidgetRemoteViewsService.class, new Intent(context, WidgetRemoteViewsService.class));
        List<String> titles = titles(factory, context);
        // Ten rows: four category headers, four Today tips and two Tomorrow tips. Upcoming and
        // Someday have no tasks, so their headers sit next to each other.
        assertEquals(10, titles.size());
        assertEquals(List.of("Today", "Tap the box to complete a task", "Tap a task to edit it", "Tap a category to add a task to it",
                "Set a time on a task to get a reminder", "Tomorrow", "Open the app to sort tasks and categories",
                "Customize the widget's look in its settings", "Upcoming", "Someday"), titles.subList(0, 10));

        TextView done = row(factory, 4).findViewById(R.id.task_text_view);
        Spanned text = (Spanned) done.getText();
        // A done task gets one StrikethroughSpan and the completed colour of the saved look. The
        // size is compared in pixels after converting 20 dp with the test display's metrics.
        assertEquals(1, text.getSpans(0, text.length(), StrikethroughSpan.class).length);
        assertEquals(look.getTaskConfig().getFont_completed_color(), done.getCurrentTextColor());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()), done.getTextSize(), 0.01);
    }

    @Test
    public void tappingATasksBoxMarksItDoneAndItsTextOpensTheEditor() throws Exception {
        RemoteViewsService.RemoteViewsFactory factory = rows(WidgetRemoteViewsService.class, new Intent(context, WidgetRemoteViewsService.class));
        // Row 1 is the first Today tip, directly under the Today header.
        View tip1 = row(factory, 1);

        tap(tip1, R.id.iv_checkbox);
        // The checkbox write can land after the looper is idle, so the test polls the database
        // until the task at position 1 reads completed.
        TestApp.until(() -> {
            android.database.Cursor cursor = db.query("SELECT completed FROM Task WHERE position = 1", null);
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        });
        // Reloads the rows from the database. The span over the first five characters then shows
        // the tip struck through.
        factory.onDataSetChanged();
        assertEquals(1, ((Spanned) ((TextView) row(factory, 1).findViewById(R.id.task_text_view)).getText())
                .getSpans(0, 5, StrikethroughSpan.class).length);

        // A new row is built after the reload, so the tap carries the task as it now stands.
        tap(row(factory, 1), R.id.task_text_view);
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(EditTaskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Tap the box to complete a task", ((Task) started.getParcelableExtra("KEY_TASK")).getTitle());
    }

    @Test
    public void singleWidgetLinkedToTomorrowShowsOnlyTomorrow() {
        // KEY_CATEGORY_ID 9999998 links the single widget to Tomorrow, so only its header and its
        // two tips are listed.
        Intent intent = new Intent(context, WidgetSingleWidgetRemoteViewsService.class).putExtra("KEY_CATEGORY_ID", 9999998);
        RemoteViewsService.RemoteViewsFactory factory = rows(WidgetSingleWidgetRemoteViewsService.class, intent);
        assertEquals(List.of("Tomorrow", "Open the app to sort tasks and categories", "Customize the widget's look in its settings"),
                titles(factory, context));
    }

    @Test
    public void aWidgetPlacedBeforeAnyDatabaseShowsTheSeededTipsOnce() throws Exception {
        // Broadcasts that come together race, so the first run is tried several times over.
        for (int run = 0; run < 8; run++) {
            // Each run closes the database, clears the shared instance and deletes the file, so
            // the providers find no database and have to create and seed it.
            TodoDB.Companion.getInstance(context).close();
            TodoDB.instance = null;
            context.deleteDatabase("todo_widgets.db");
            // The launcher's update and the refresh that follows reach the providers at once,
            // each broadcast in a new receiver, as Android makes them. Holding the database's
            // lock until all have come lets them start together.
            Set<Thread> before = Thread.getAllStackTraces().keySet();
            // The update names no widget ids; the test looks only at the database that handling
            // the update sets up.
            Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[0]);
            synchronized (TodoDB.class) {
                for (int i = 0; i < 6; i++) {
                    new WidgetProvider().onReceive(context, update);
                    new SingleWidgetProvider().onReceive(context, update);
                }
            }
            // Joins only the threads created during the broadcasts that carry Java's default
            // Thread- name, so seeding is over before the counts are read.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                    thread.join();
                }
            }
            TodoDB seeded = TodoDB.Companion.getInstance(context);
            // Four categories and a Task sequence of 6 (the seeded tip count) show that exactly
            // one seeding ran. The file is deleted each run, so the sequence restarts, and a
            // second seeding would push it higher.
            assertEquals(4, seeded.query("SELECT * FROM Category", null).getCount());
            // A second seeding shows in the task ids, which go on counting after a wipe.
            android.database.Cursor ids = seeded.query("SELECT seq FROM sqlite_sequence WHERE name = 'Task'", null);
            assertTrue(ids.moveToFirst());
            assertEquals(6, ids.getInt(0));
        }
        // Builds a new factory on each poll, so each check reads the database as it is at that
        // moment.
        TestApp.until(() -> rows(WidgetRemoteViewsService.class, new Intent(context, WidgetRemoteViewsService.class)).getCount() == 10);
    }

    @Test
    public void aBackgroundImageSavedAfterThePlainLookShowsOnThePlacedWidgets() throws Exception {
        // Today's maintenance is done, so no other thread sends broadcasts meanwhile.
        u78f_2.ؠ(System.currentTimeMillis(), "sp_last_today_time");
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int list = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_layout);
        int single = shadowOf(manager).createWidget(SingleWidgetProvider.class, R.layout.widget_layout);
        // Before any image is set, the placed list widget keeps its background picture hidden.
        assertEquals(View.GONE, shadowOf(manager).getViewFor(list).findViewById(R.id.background_picture).getVisibility());
        java.io.File picture = new java.io.File(context.getCacheDir(), "background.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            // A 40 by 40 PNG in the cache directory gives the look a real file path to load.
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        WidgetConfig look = new WidgetConfig();
        look.setBg_image(picture.getPath());
        // The list widget's look, and the look of a single widget not yet linked to a category.
        u78f_2.ؠ(new Gson().toJson(look), "SP_CONFIG_WIDGET_");
        u78f_2.ؠ(new Gson().toJson(look), "SP_CONFIG_WIDGET_0");
        // Refreshing and then idling lets the updates reach the shadow manager, where both placed
        // widgets should now show the picture.
        ViewHelper.refresh(context);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, shadowOf(manager).getViewFor(list).findViewById(R.id.background_picture).getVisibility());
        assertEquals(View.VISIBLE, shadowOf(manager).getViewFor(single).findViewById(R.id.background_picture).getVisibility());
    }

    @Test
    public void deletingATaskShowsTheUndoBarUndoBringsItBackAndTheBarHides() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_layout);
        // Builds a Task matching the seeded tip at position 2 (title, Today's id 9999999 and its
        // tid), then deletes its row with SQL, so only the broadcast drives the undo bar.
        Task tip = new Task("Tap a task to edit it", 9999999);
        android.database.Cursor cursor = db.query("SELECT tid FROM Task WHERE position = 2", null);
        cursor.moveToFirst();
        tip.setTid(cursor.getInt(0));
        tip.setPosition(2);
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Task WHERE tid = " + tip.getTid());

        // The delete broadcast carries the removed task. The provider shows the undo bar with the
        // task's title and schedules an alarm to hide it again.
        context.sendBroadcast(new Intent(context, WidgetProvider.class).setAction("pub.example.bee.todoACTION_TASK_DELETED").putExtra("KEY_TASK", (Parcelable) tip));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View widget = shadowOf(manager).getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.undo_layout).getVisibility());
        assertTrue(((TextView) widget.findViewById(R.id.undo_message)).getText().toString().contains("Tap a task to edit it"));

        ShadowAlarmManager.ScheduledAlarm hide = shadowOf((AlarmManager) context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertNotNull(hide);

        context.sendBroadcast(new Intent(context, WidgetProvider.class).setAction("pub.example.bee.todoACTION_TASK_DELETED_UNDO").putExtra("KEY_TASK", (Parcelable) tip));
        // Undo carries the same task. The test polls until a row with that tid exists again,
        // because the insert completes after the broadcast is handled.
        TestApp.until(() -> db.query("SELECT tid FROM Task WHERE tid = " + tip.getTid(), null).getCount() == 1);

        // Sending the recorded alarm's pending intent plays its timeout at once; after idling, the
        // undo bar must be gone.
        hide.operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, shadowOf(manager).getViewFor(id).findViewById(R.id.undo_layout).getVisibility());
    }
}
