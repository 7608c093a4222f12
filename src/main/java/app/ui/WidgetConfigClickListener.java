/*
 * A dialog button handler for the widget settings screen, which picks its action by kind. Kind 0
 * settles a reward check through a RewardCallback, and kinds 1 and 2 both save the config with a
 * null argument. Any other kind starts the billing flow coroutine once the activity's lifecycle is
 * at least created.
 */
package app.ui;

import kotlin.reflect.KProperty;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ad.RewardCallback;
import app.listener.RewardListener;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.uab7;

import pub.hanks.beetodo.WidgetConfigActivity;

public final class WidgetConfigClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final WidgetConfigActivity activity;

    public WidgetConfigClickListener(WidgetConfigActivity widgetConfigActivity, int i) {
        this.kind = i;
        this.activity = widgetConfigActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str;
        Boolean bool;
        switch (this.kind) {
            case 0:
                KProperty[] propertyRefs = WidgetConfigActivity.bindingProperties;
                WidgetConfigActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The callback is completed here in two cases and handed over with the stored ad
                // in the third.
                RewardCallback rewardCallback = new RewardCallback(this$0, 2);
                // When canPurchase is true the result is success at once, and no ad is involved.
                if (this$0.getViewModel().canPurchase()) {
                    bool = Boolean.TRUE;
                    str = "success";
                } else {
                    uab7 rewardedAd = this$0.adLoader;
                    // adLoader is set by WidgetAdLoadCallback.onAdLoaded. When it is present, the
                    // callback goes out wrapped in a RewardListener and this method returns
                    // without completing the callback itself.
                    if (rewardedAd != null) {
                        rewardedAd.Ԩ(this$0, new RewardListener(rewardCallback, 4));
                        return;
                    } else {
                        // With no loaded ad, the callback gets false and the "load ad video
                        // failed" message.
                        bool = Boolean.FALSE;
                        str = "load ad video failed";
                    }
                }
                rewardCallback.complete(bool, str);
                return;
            case 1:
                KProperty[] propertyRefs2 = WidgetConfigActivity.bindingProperties;
                WidgetConfigActivity this$02 = this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.saveConfig(null);
                return;
            case 2:
                KProperty[] propertyRefs3 = WidgetConfigActivity.bindingProperties;
                WidgetConfigActivity this$03 = this.activity;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.saveConfig(null);
                return;
            default:
                KProperty[] propertyRefs4 = WidgetConfigActivity.bindingProperties;
                WidgetConfigActivity this$04 = this.activity;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this$04);
                LaunchBillingFlowCoroutine launchBillingFlowCoroutine = new LaunchBillingFlowCoroutine(this$04, null);
                // launchWhenCreated ties the coroutine to the activity's lifecycle scope and holds
                // it back until the lifecycle reaches CREATED.
                lifecycleScope.launchWhenCreated(launchBillingFlowCoroutine);
                return;
        }
    }
}
