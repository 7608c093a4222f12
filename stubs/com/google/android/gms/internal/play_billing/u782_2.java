package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the billing logger and the reader of service responses.
 */
public final class u782_2 {
    public static final int Ϳ = 0;

    public static int Ϳ(String tag, Bundle response) {
        return response == null ? 6 : response.getInt("RESPONSE_CODE", 6);
    }

    public static String ԩ(String tag, Bundle response) {
        return response == null ? "" : response.getString("DEBUG_MESSAGE", "");
    }

    public static void Ԫ(String tag, String message) {
        Log.i(tag, message);
    }
}
