package dialog;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.play_billing.u8ae_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import ue89.u52a_2;
import ue89.u620_2;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the billing client. It binds to the store's billing service; where there is none, as on
 * Robolectric, it never gets ready and every call answers that the service is disconnected.
 */
public abstract class DialogHost {
    // Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed.
    public int Ϳ;
    public final String Ԩ = "6.0.1";
    public final Handler ԩ = new Handler(Looper.getMainLooper());
    public final Broadcast Ԫ = new Broadcast();
    public final Context ԫ;
    public ServiceConnection Ԯ;
    // Features the connected service supports; none without a service.
    public boolean ԯ;
    public boolean ֈ;
    public boolean ׯ;
    public boolean ؠ;
    public boolean ހ;
    public boolean ށ;
    public boolean ކ;
    public boolean ֏;
    public Object service;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    protected DialogHost(Context context, PurchasesUpdatedListener listener) {
        this.ԫ = context.getApplicationContext();
        this.Ԫ.ވ = listener;
    }

    public boolean Ϳ() {
        return Ϳ == 2 && service != null;
    }

    public Handler Ԩ() {
        return ԩ;
    }

    // A failed purchase flow is reported to the purchases listener.
    public void ԩ(u52a_2 result) {
        ԩ.post(() -> Ԫ.ވ.onPurchasesUpdated(result, null));
    }

    public u52a_2 Ԫ() {
        return Ϳ == 0 || Ϳ == 3 ? u620_2.ԯ : u620_2.ՠ;
    }

    public Future ԫ(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future = executor.submit(callable);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    public void Ԭ(u8ae_2 entry) {
        Log.i("BillingClient", "billing call failed: reason " + entry.reason + ", operation " + entry.operation);
    }

    public void ԭ(u8ae_2 entry) {
        Log.i("BillingClient", "billing call: operation " + entry.operation);
    }

    /** Where purchase results go. */
    public static final class Broadcast {
        public PurchasesUpdatedListener ވ;
    }
}
