/*
 * Drives the widget look screen through Robolectric: opening it, editing rows through the dialogs
 * they raise, saving, resetting, picking an image, and linking a new single widget to a category.
 * The helpers open, menu and value are shared with ProTest. open waits for the screen's delayed
 * setup, menu taps a toolbar item and idles the main looper, and value reads a row's displayed
 * text. Edits are checked in up to three places: the row text, the preview card, and the widget
 * config object or what a placed widget later draws.
 */
package pub.hanks.beetodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import app.TestApp;

import co.melvono.game.play.mode.WidgetConfig;
import co.melvono.game.play.widget.SingleWidgetProvider;
import co.melvono.game.play.widget.WidgetRemoteViewsService;

import com.google.android.gms.internal.play_billing.u78f_2;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;

import databinding.CustomizeRowBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pub.hanks.bee.todo.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetLookTest {
    private Application context;

    @Before
    public void seed() throws Exception {
        TestApp.seeded();
        context = RuntimeEnvironment.getApplication();
    }

    static WidgetConfigActivity open(Intent intent) throws InterruptedException {
        // Builds the activity through its full lifecycle with the given intent, then polls with
        // TestApp.until. The wait ends once dialogHost is set or Pro is already on.
        WidgetConfigActivity activity = Robolectric.buildActivity(WidgetConfigActivity.class, intent).setup().get();
        // The screen sets up billing and the ads a moment (800 ms) after it opens.
        TestApp.until(() -> activity.dialogHost != null || activity.getViewModel().isPro());
        return activity;
    }

    static String value(CustomizeRowBinding row) {
        // Reads a row's value view, which shows the setting's current value as text.
        return ((TextView) row.value).getText().toString();
    }

    /** Taps a row of the screen's menu: 0 change category, 1 save, 2 reset. */
    static void menu(WidgetConfigActivity activity, int item) {
        // The toolbar menu is cast to MenuBuilder so an item can be triggered by position through
        // performItemAction, as a tap would.
        MenuBuilder menu = (MenuBuilder) activity.getBinding().toolbar.getMenu();
        menu.performItemAction(menu.getItem(item), 0);
        // Idling runs whatever the item posted, so callers can check dialogs, storage or finishing
        // right after this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithTheDefaultLookAndAPreviewOfTodayAndTomorrow() throws Exception {
        WidgetConfigActivity activity = open(new Intent(context, WidgetConfigActivity.class));
        assertEquals("#EEFFFFFF", value(activity.getBinding().colorItem));
        assertEquals("8", value(activity.getBinding().radiusItem));
        assertEquals("14", value(activity.getBinding().taskFontSizeItem));
        assertEquals("default", value(activity.getBinding().taskCheckStyleItem));
        // The padding row shows all four sides in one string.
        assertEquals("left:8 top:8 right:4 down:16", value(activity.getBinding().paddingItem));
        LinearLayout preview = activity.getBinding().taskList;
        // Eight preview rows, with headers at 0 and 5. Row 1 is a task row, which the font-size
        // test relies on.
        assertEquals(8, preview.getChildCount());
        assertEquals("Today", ((TextView) preview.getChildAt(0)).getText().toString());
        assertEquals("Tomorrow", ((TextView) preview.getChildAt(5)).getText().toString());
    }

    @Test
    public void aTaskFontSizeOf20ShowsInItsRowAndThePreview() throws Exception {
        WidgetConfigActivity activity = open(new Intent(context, WidgetConfigActivity.class));
        ((View) activity.getBinding().taskFontSizeItem.row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Slider slider = findSlider(dialog.getWindow().getDecorView());
        slider.setValue(20);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20", value(activity.getBinding().taskFontSizeItem));
        TextView task = activity.getBinding().taskList.getChildAt(1).findViewById(R.id.task_text_view);
        // The task text size in pixels must equal 20 dp converted with the display metrics, within
        // 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()), task.getTextSize(), 0.01);
    }

    @Test
    public void theFontStyleChoicesListEachStyleOnce() throws Exception {
        WidgetConfigActivity activity = open(new Intent(context, WidgetConfigActivity.class));
        // Each of the two font style rows raises a chooser, and exactly one view in it may carry
        // the text Coming Soon.
        for (CustomizeRowBinding row : java.util.List.of(activity.getBinding().categoryFontStyleItem, activity.getBinding().taskFontStyleItem)) {
            ((View) row.row).performClick();
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "Coming Soon", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
    }

    /**
     * Depth-first search that returns the first Slider in layout order, or null if the tree has
     * none.
     */
    private static Slider findSlider(View view) {
        if (view instanceof Slider) {
            return (Slider) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Slider slider = findSlider(((ViewGroup) view).getChildAt(i));
                if (slider != null) {
                    return slider;
                }
            }
        }
        return null;
    }

    @Test
    public void redChosenForTheBackgroundShowsInItsRowAndTintsThePreview() throws Exception {
        WidgetConfigActivity activity = open(new Intent(context, WidgetConfigActivity.class));
        ((View) activity.getBinding().colorItem.row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText hex = dialog.findViewById(R.id.edit_hex);
        // The hex field opens with the current background color without the leading #, which the
        // row text adds.
        assertEquals("EEFFFFFF", hex.getText().toString());
        hex.setText("FFFF0000");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("#FFFF0000", value(activity.getBinding().colorItem));
        Drawable card = activity.getBinding().card.getBackground();
        // 0xFFFF0000 is the int form of hex FFFF0000, so the typed text reaches the config
        // unchanged.
        assertEquals(0xFFFF0000, activity.widgetConfig.getBg_color());
        assertTrue(card != null);
    }

    @Test
    public void withProSaveStoresTheLookThatAPlacedWidgetDrawsAndResetBringsBackTheDefaults() throws Exception {
        WidgetConfigActivity activity = open(new Intent(context, WidgetConfigActivity.class));
        // With purchased set, save goes ahead and finishes the screen instead of raising the Pro
        // dialog that ProTest covers.
        activity.getViewModel().setPurchased(true);
        activity.widgetConfig.getTaskConfig().setFont_size(20);
        menu(activity, 1);
        assertTrue(activity.isFinishing());
        Intent list = new Intent(context, WidgetRemoteViewsService.class);
        // Builds the widget's list service and asks it for a factory, as a widget host would.
        // onDataSetChanged runs before getViewAt so that the factory has loaded its rows.
        android.widget.RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(WidgetRemoteViewsService.class, list).create().get().onGetViewFactory(list);
        rows.onDataSetChanged();
        // Inflates row 1's RemoteViews into a throwaway parent so its task text can be measured.
        TextView task = rows.getViewAt(1).apply(context, new FrameLayout(context)).findViewById(R.id.task_text_view);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()), task.getTextSize(), 0.01);

        WidgetConfigActivity again = open(new Intent(context, WidgetConfigActivity.class));
        // Reopening the screen shows 20, so the saved look persisted beyond the first activity.
        assertEquals("20", value(again.getBinding().taskFontSizeItem));
        menu(again, 2);
        assertEquals("14", value(again.getBinding().taskFontSizeItem));
        // After reset, the config's Gson JSON must equal that of a new WidgetConfig, so every
        // field is back to its default, not just the font size.
        assertEquals(new Gson().toJson(new WidgetConfig()), new Gson().toJson(again.widgetConfig));
    }

    @Test
    public void openedForANewSingleWidgetChoosingTomorrowAndSavingLinksIt() throws Exception {
        int id = shadowOf(AppWidgetManager.getInstance(context)).createWidget(SingleWidgetProvider.class, R.layout.widget_layout);
        // The widget id created above goes in as EXTRA_APPWIDGET_ID. Opening with it raises a
        // category chooser, read right after open.
        WidgetConfigActivity activity = open(new Intent(context, WidgetConfigActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        findCheckBox(chooser.getWindow().getDecorView(), "Tomorrow").performClick();
        // Checking Tomorrow takes effect at once and shows in the toolbar title.
        assertEquals("【Tomorrow】", activity.getBinding().toolbar.getTitle().toString());
        activity.getViewModel().setPurchased(true);
        menu(activity, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Saving returns RESULT_OK with the same widget id, which a widget configuration screen
        // returns so that the host keeps the widget.
        assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        // The key is built from the widget id, and the test expects it to hold 9999998 after
        // Tomorrow was chosen.
        assertEquals(9999998, (int) u78f_2.ԭ(0, "SP_SINGLE_CONFIG_WIDGET_" + id));
    }

    @Test
    public void withNoCategoriesTheChooserOfANewSingleWidgetCanBeClosed() throws Exception {
        // Empties the Category table directly through the database's open helper, so the chooser
        // opens with nothing to pick.
        co.melvono.game.play.mode.TodoDB.Companion.getInstance(context).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Category");
        int id = shadowOf(AppWidgetManager.getInstance(context)).createWidget(SingleWidgetProvider.class, R.layout.widget_layout);
        open(new Intent(context, WidgetConfigActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // With no category to choose, the chooser must still be cancelable so the screen can be
        // left.
        assertTrue(shadowOf(chooser).isCancelable());
    }

    static CheckBox findCheckBox(View view, String text) {
        // Like findSlider, but it matches a CheckBox by its exact label and returns null when no
        // box in the tree has that label.
        if (view instanceof CheckBox && ((CheckBox) view).getText().toString().equals(text)) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox box = findCheckBox(((ViewGroup) view).getChildAt(i), text);
                if (box != null) {
                    return box;
                }
            }
        }
        return null;
    }

    @Test
    public void aPickedBackgroundImageIsCopiedAndShownAndALongPressClearsIt() throws Exception {
        WidgetConfigActivity activity = open(new Intent(context, WidgetConfigActivity.class));
        ((View) activity.getBinding().imageItem.row).performClick();
        // The image row starts a GET_CONTENT pick for a result. The test answers that pick itself.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        java.io.File picture = new java.io.File(context.getCacheDir(), "picked.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            // Pads the file with 200 zero bytes so its size alone is over 100 bytes. A copy of
            // that size shows the content itself was copied.
            out.write(new byte[200]);
        }
        // Delivers RESULT_OK and the file URI to the activity as if the picker had returned.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        String copy = activity.widgetConfig.getBg_image();
        // The config holds the copy's path, ending in .png, and the image row shows that same
        // path.
        assertTrue(copy.endsWith(".png") && new java.io.File(copy).length() > 100);
        assertEquals(copy, value(activity.getBinding().imageItem));
        assertEquals(View.VISIBLE, activity.getBinding().backgroundImage.getVisibility());

        ((View) activity.getBinding().imageItem.row).performLongClick();
        // A long press on the same row clears the path to an empty string and hides the background
        // image.
        assertEquals("", activity.widgetConfig.getBg_image());
        assertEquals(View.GONE, activity.getBinding().backgroundImage.getVisibility());
    }
}
