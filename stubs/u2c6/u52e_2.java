package u2c6;

import android.util.Log;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): the ads logger.
 */
public final class u52e_2 {
    public static void Ԩ(String message) {
        Log.i("Ads", message);
    }

    public static void Ԯ(int level) {
    }
}
