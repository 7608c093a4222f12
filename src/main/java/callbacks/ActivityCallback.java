/*
 * Keeps the widget look screen and a kind number that it never reads. ލ only logs the response
 * code and debug message of u52a_2 under the tag BillingClient.
 */
package callbacks;

import android.util.Log;

import pub.hanks.beetodo.WidgetConfigActivity;

import ue89.u52a_2;

/**
 * Kind 3: hears how the billing client's setup ended.
 */
public final class ActivityCallback {
    public final WidgetConfigActivity activity;
    public final int kind;

    public ActivityCallback(WidgetConfigActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void ލ(u52a_2 result) {
        Log.i("BillingClient", "setup finished: " + result.responseCode + " " + result.debugMessage);
    }
}
