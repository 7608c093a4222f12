package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): the ads flags' setup.
 */
public final class uf64 {
    public static final Object є = "ads_flag";

    public static void Ϳ(Context context) {
    }
}
