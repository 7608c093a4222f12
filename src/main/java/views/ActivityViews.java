package views;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

import com.google.android.gms.internal.play_billing.u78f_2;

import java.util.Calendar;

import app.state.DailyState;
import app.widget.DailyMaintenanceTask;

/**
 * Colour alpha, and starts the daily maintenance off the main thread, once a day, when the app or a widget starts.
 */
public abstract class ActivityViews {
    public static int applyAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static void setup(Context context) {
        initialize(context);
    }

    public static void initialize(Context context) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long todayTime = today.getTimeInMillis();
        long lastTodayTime = u78f_2.ԭ(0L, "sp_last_today_time");
        if (lastTodayTime < todayTime && !DailyState.inProgress) {
            new Thread(new DailyMaintenanceTask(context.getApplicationContext(), todayTime)).start();
        }
    }
}
