/*
 * Checks how the widget look screen handles saving when Pro is off: which choices the save dialog
 * offers, what each choice leaves stored, and how purchase results passed to onPurchasesUpdated
 * turn Pro on or leave it off. Each test starts from the seeded app, with the screen opened
 * through WidgetLookTest.open.
 */
package pub.hanks.beetodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.TestApp;

import co.melvono.game.play.mode.WidgetConfig;

import com.google.android.gms.internal.play_billing.u78f_2;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ue89.u52a_2;

@RunWith(RobolectricTestRunner.class)
public class ProTest {
    private Application context;
    private WidgetConfigActivity activity;

    @Before
    public void open() throws Exception {
        TestApp.seeded();
        context = RuntimeEnvironment.getApplication();
        activity = WidgetLookTest.open(new Intent(context, WidgetConfigActivity.class));
        // A non-default task font size makes the edited config differ from a new WidgetConfig, so
        // the default-look test can tell which of the two was stored.
        activity.widgetConfig.getTaskConfig().setFont_size(20);
    }

    private AlertDialog saveWithoutPro() {
        // Item 1 is save. Idling inside menu lets the dialog it raises appear before
        // getLatestDialog reads it.
        WidgetLookTest.menu(activity, 1);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void withoutProSavingOffersTheDefaultLookAndProButNoVideo() {
        assertFalse(activity.getViewModel().isPro());
        AlertDialog dialog = saveWithoutPro();
        assertEquals("Use default config", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Get Pro", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The neutral button exists but is not shown, so the offer has no third choice.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEUTRAL).isShown());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so that work posted by the click runs before the stored value and
        // the finishing state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected value is a new WidgetConfig serialized by Gson, not the size-20 edit, so
        // this choice discards the edit.
        assertEquals(new Gson().toJson(new WidgetConfig()), u78f_2.ԭ("", "SP_CONFIG_WIDGET_"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getProEndsWithoutAPurchaseAndProStaysOff() {
        AlertDialog dialog = saveWithoutPro();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles in 50 steps of 100 ms, five seconds of simulated time, so delayed callbacks
        // started by Get Pro have run before the checks.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(activity.getViewModel().isPro());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The call with key SP_CONFIG_WIDGET_ is expected to yield an empty string here, where the
        // default-look test expects JSON, so the Get Pro path saves no config.
        assertEquals("", u78f_2.ԭ("", "SP_CONFIG_WIDGET_"));
    }

    @Test
    public void anAlreadyOwnedResultTurnsProOnAndACancelledOneLeavesItOff() {
        assertTrue(activity.dialogHost != null);
        // Passes a result with code 1 and a null purchase list straight to onPurchasesUpdated, so
        // no billing flow runs. The toast text is what tells the outcomes apart.
        activity.dialogHost.Ԫ.ވ.onPurchasesUpdated(new u52a_2(1, "User canceled."), null);
        assertEquals("Purchase cancelled", toast());
        assertFalse(activity.getViewModel().isPro());

        // Code 7 counts as success: Pro turns on, and the lookup under SP_PURCHASED is expected to
        // yield true.
        activity.dialogHost.Ԫ.ވ.onPurchasesUpdated(new u52a_2(7, "Item already owned."), null);
        assertEquals("Thanks for your support!", toast());
        assertTrue(activity.getViewModel().isPro());
        assertTrue((Boolean) u78f_2.ԭ(false, "SP_PURCHASED"));
    }
}
