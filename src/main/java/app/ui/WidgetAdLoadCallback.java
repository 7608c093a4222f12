/*
 * Stores a loaded ad object on the activity for later use. A failed load changes nothing, so
 * adLoader keeps its earlier value; when that value is null, WidgetConfigClickListener kind 0
 * reports "load ad video failed".
 */
package app.ui;

import com.google.android.gms.internal.ads.uab7;

import app.errors.LoadFailure;
import app.loader.AdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

import pub.hanks.beetodo.WidgetConfigActivity;

public final class WidgetAdLoadCallback extends AdLoadCallback {
    public final WidgetConfigActivity activity;

    public WidgetAdLoadCallback(WidgetConfigActivity widgetConfigActivity) {
        this.activity = widgetConfigActivity;
    }

    @Override // app.loader.AdLoadCallback
    public final void onAdFailed(LoadFailure loadFailure) {
    }

    @Override // app.loader.AdLoadCallback
    public final void onAdLoaded(Object obj) {
        uab7 rewardedAd = (uab7) obj;
        Intrinsics.checkNotNullParameter(rewardedAd, "p0");
        this.activity.adLoader = rewardedAd;
    }
}
