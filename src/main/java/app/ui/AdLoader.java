/*
 * Responds to an ad result on the widget configuration screen. It clears the activity's adLoader
 * field and passes the activity, an ad unit id, a fresh request adapter and a WidgetAdLoadCallback
 * to uab7.Ϳ. If the activity holds no banner yet, it builds one, stores it in activity.adView and
 * loads it. The menu listener later reuses that same AdView inside its pro dialog.
 */
package app.ui;

import kotlin.reflect.KProperty;
import com.google.android.gms.internal.ads.uab7;

import adrequest.AdRequestBuilder;
import ads.AdRequestAdapter;
import ads.AdSize;
import ads.AdView;
import adstatus.AdResult;
import kotlin.jvm.internal.Intrinsics;
import pub.hanks.beetodo.WidgetConfigActivity;

public final class AdLoader {
    public final WidgetConfigActivity activity;

    public AdLoader(WidgetConfigActivity widgetConfigActivity) {
        this.activity = widgetConfigActivity;
    }

    public final void loadAds(AdResult adResult) {
        KProperty[] bindingPropertyArr = WidgetConfigActivity.bindingProperties;
        WidgetConfigActivity widgetConfigActivity = this.activity;
        Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
        adResult.toString();
        // Once this field is null, the menu's pro dialog leaves out its watch-video button until
        // the field is set again.
        widgetConfigActivity.adLoader = null;
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(29);
        uab7.Ϳ(widgetConfigActivity, "<FULLSCREEN_AD_UNIT_ID>", new AdRequestAdapter(adRequestBuilder), new WidgetAdLoadCallback(widgetConfigActivity));
        // Setup runs only when adView is null, so an AdView made earlier (the menu listener can
        // create one) is left as it is.
        if (widgetConfigActivity.adView == null) {
            AdView adView = new AdView(widgetConfigActivity);
            widgetConfigActivity.adView = adView;
            adView.setAdUnitId("<BANNER_AD_UNIT_ID>");
            adView.setAdSize(AdSize.BANNER);
            AdRequestBuilder adRequestBuilder2 = new AdRequestBuilder(29);
            adView.loadAd(new AdRequestAdapter(adRequestBuilder2));
        }
    }
}
