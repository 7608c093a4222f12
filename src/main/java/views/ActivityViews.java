package views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.play_billing.u78f_2;

import java.util.Calendar;

import app.state.DailyState;
import app.widget.DailyMaintenanceTask;

/**
 * An activity's content view, and the start of the daily maintenance off the main thread, once a day, when the app or a widget starts.
 */
public abstract class ActivityViews {
    // The view an activity set as its content.
    public static View getRootView(Activity activity) {
        // Null before the activity sets its content.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static void startDailyMaintenance(Context context) {
        Calendar today = Calendar.getInstance();
        // Today's local midnight, the mark that the last run is compared with.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long todayTime = today.getTimeInMillis();
        long lastTodayTime = u78f_2.ԭ(0L, "sp_last_today_time");
        // Runs only when lastTodayTime is before today's midnight and no run is in progress.
        if (lastTodayTime < todayTime && !DailyState.inProgress) {
            // The application context, since the thread can outlive the activity.
            new Thread(new DailyMaintenanceTask(context.getApplicationContext(), todayTime)).start();
        }
    }
}
