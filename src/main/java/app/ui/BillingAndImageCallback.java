/*
 * Handles two results for the widget settings screen, a billing outcome and a picked image, and
 * both act on the same WidgetConfigActivity. onPurchaseResult turns a response code and a purchase
 * list into the view model's purchased flag and a toast, or passes a usable first purchase to
 * ProcessPurchaseCoroutine. onImagePicked copies the picked content into a file in app storage,
 * records that file's path as the widget background, refreshes the preview and shows a tip.
 */
package app.ui;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.billing.BillingResponse;
import kotlin.collections.CollectionsKt;
import app.result.ResultCallback;
import app.toast.ToastRunnable;
import app.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import co.melvono.game.play.mode.WidgetConfig;

import com.android.billingclient.api.Purchase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import pub.hanks.bee.todo.R;
import pub.hanks.beetodo.WidgetConfigActivity;

public final class BillingAndImageCallback implements ResultCallback {
    public final WidgetConfigActivity activity;

    public BillingAndImageCallback(WidgetConfigActivity widgetConfigActivity) {
        this.activity = widgetConfigActivity;
    }

    public void onPurchaseResult(BillingResponse billingResult, List list) {
        KProperty[] propertyRefs = WidgetConfigActivity.bindingProperties;
        WidgetConfigActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "result");
        // Success needs both a zero code and a list. A zero code with a null list drops to the
        // failure branch, where, being neither 1 nor 7, it shows the failed toast and clears the
        // purchased flag.
        if (billingResult.responseCode == 0 && list != null) {
            // Only the first purchase is looked at; an empty list gives null, and the method
            // returns with no state change and no toast.
            Purchase purchase = (Purchase) CollectionsKt.getOrNull(list, 0);
            if (purchase != null) {
                JSONObject jSONObject = purchase.ԩ;
                // State 4 clears the purchased flag without processing; any other state, or a
                // missing field read as 1, goes on to processing.
                if (jSONObject.optInt("purchaseState", 1) != 4) {
                    jSONObject.optString("packageName");
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this$0);
                    // The coroutine runs in the activity's lifecycle scope, so it is cancelled
                    // with the activity, and on the IO dispatcher, off the main thread.
                    BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessPurchaseCoroutine(purchase, this$0, null));
                } else {
                    this$0.getViewModel().setPurchased(false);
                    jSONObject.optString("packageName");
                    jSONObject.optInt("purchaseState", 1);
                }
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("purchase_fail_code", String.valueOf(billingResult.responseCode));
        int i = billingResult.responseCode;
        // Code 1 shows the canceled message, and code 7 shows the thanks message and sets
        // purchased to true. Any other code, such as 3, shows the failed message and sets
        // purchased to false.
        if (i != 1) {
            if (i != 7) {
                this$0.getViewModel().setPurchased(false);
                ToastUtils.show(com.google.android.gms.internal.play_billing.u78f_2.Ϳ.getResources().getText(R.string.purchase_failed));
                return;
            }
            ToastUtils.show(com.google.android.gms.internal.play_billing.u78f_2.Ϳ.getResources().getText(R.string.thanks));
            this$0.getViewModel().setPurchased(true);
            return;
        }
        ToastUtils.show(com.google.android.gms.internal.play_billing.u78f_2.Ϳ.getResources().getText(R.string.purchase_canceled));
        this$0.getViewModel().setPurchased(false);
    }

    @Override
    public void onImagePicked(Object res) {
        Uri uri = (Uri) res;
        KProperty[] propertyRefs = WidgetConfigActivity.bindingProperties;
        WidgetConfigActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Objects.toString(uri);
        try {
            Context context = com.google.android.gms.internal.play_billing.u78f_2.Ϳ;
            File externalFilesDir = context.getExternalFilesDir("pictures");
            // When external storage gives no directory, the internal files directory is used.
            if (externalFilesDir == null) {
                externalFilesDir = com.google.android.gms.internal.play_billing.u78f_2.Ϳ.getFilesDir();
            }
            // The millisecond timestamp name makes each pick a new file instead of overwriting an
            // earlier background.
            File pictures = new File(externalFilesDir, System.currentTimeMillis() + ".png");
            InputStream openInputStream = com.google.android.gms.internal.play_billing.u78f_2.Ϳ.getContentResolver().openInputStream(uri);
            // A null stream skips the copy, so no file exists and the path is not changed, yet the
            // refresh and tip below still run.
            if (openInputStream != null) {
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(pictures);
                    byte[] bArr = new byte[8192];
                    while (true) {
                        int read = openInputStream.read(bArr);
                        // read returns a negative count only at end of stream; each pass writes
                        // just the bytes it read, up to 8192.
                        if (read < 0) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    fileOutputStream.close();
                } catch (Throwable th) {
                    // closes the input stream, keeping the original failure
                    com.google.android.gms.internal.play_billing.u78f_2.Ԫ(openInputStream, th);
                    throw th;
                }
                com.google.android.gms.internal.play_billing.u78f_2.Ԫ(openInputStream, null);
            }
            // A copy of 100 bytes or less, such as an empty file, is not used as the background.
            if (pictures.exists() && pictures.length() > 100) {
                WidgetConfig widgetConfig = this$0.widgetConfig;
                if (widgetConfig != null) {
                    String absolutePath = pictures.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    widgetConfig.setBg_image(absolutePath);
                }
            }
            this$0.populateViews();
            String getseting = this$0.getString(R.string.long_press_tip);
            // On the main thread the tip shows at once; from any other thread it is posted to the
            // main handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ToastUtils.showToast(getseting, 1);
            } else {
                ToastUtils.mainHandler.post(new ToastRunnable(getseting, 0));
            }
        } catch (Exception e) {
            // Failures from opening, copying or refreshing are printed and not rethrown.
            e.printStackTrace();
        }
    }
}
