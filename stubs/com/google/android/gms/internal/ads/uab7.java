package com.google.android.gms.internal.ads;

import android.app.Activity;

import ads.AdRequestAdapter;
import app.errors.LoadFailure;
import app.loader.AdLoadCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): a rewarded video ad. Ads never fill here: loading always fails.
 */
public final class uab7 {
    public static void Ϳ(Activity activity, String adUnitId, AdRequestAdapter request, AdLoadCallback callback) {
        activity.runOnUiThread(() -> callback.onAdFailed(new LoadFailure(3, "No fill.")));
    }

    public void Ԩ(Activity activity, OnUserEarnedRewardListener listener) {
    }
}
