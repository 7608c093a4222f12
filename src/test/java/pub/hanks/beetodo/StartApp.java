/*
 * Runs the app once so a person can look at it, without asserting anything. It seeds the app, can
 * place a home-screen widget, opens MainActivity and waits for content. It then prints each
 * visible text and writes a PNG of the whole window.
 */
package pub.hanks.beetodo;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.TestApp;

import co.melvono.game.play.widget.WidgetProvider;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import pub.hanks.bee.todo.R;

/**
 * Starts the app with Robolectric as the host: launches MainActivity, prints the texts on the
 * screen and saves a screenshot to target/main-screen.png. Run it with
 * mvn test -Dtest=StartApp; -Dstart.widget=false starts it before any widget is placed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        TestApp.seeded();
        // Any value other than the exact string false, including an unset property, places a
        // WidgetProvider widget before the activity starts.
        if (!"false".equals(System.getProperty("start.widget"))) {
            shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).createWidget(WidgetProvider.class, R.layout.widget_layout);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the task list has rows or the toolbar is visible; either one counts as the
        // screen having loaded.
        TestApp.until(() -> activity.binding.taskList.getChildCount() > 0 || activity.binding.toolbar.root.getVisibility() == View.VISIBLE);
        View root = activity.getWindow().getDecorView();
        print(root);
        // The bitmap takes the decor view's laid-out size. The NATIVE graphics mode is what lets
        // draw produce real pixels for the PNG.
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/main-screen.png");
    }

    private static void print(View view) {
        // Returning at an invisible or gone view also skips its whole subtree, so texts inside
        // hidden containers are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Children are visited depth-first in layout order, so output
        // follows the view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
