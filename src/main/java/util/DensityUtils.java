/*
 * Converts dp to pixels with a density that starts from the system resources and can be replaced
 * from a context, and wraps PendingIntent creation with fixed flags.
 */
package util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

/**
 * Converts dp to pixels and builds the pending intents of widgets and notifications.
 */
public abstract class DensityUtils {
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public static void initDensity(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int dp(Number dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.75 gives 44.
        return Math.round(dp.floatValue() * density);
    }

    public static PendingIntent getBroadcast(Intent intent, Context context, int requestCode) {
        // Update-current replaces the extras of a matching existing intent; immutable keeps the
        // receiving side from changing it.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent getActivity(Intent intent, Context context, int requestCode) {
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
