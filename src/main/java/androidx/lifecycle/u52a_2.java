/*
 * Reports the outcome of one ad request to a shared ue22 tracker: މ handles a failure and ԯ a
 * success. Each callback measures elapsed milliseconds since startTimeMillis. Then, holding the
 * tracker's lock, it may record the result with the tracker's Ԩ, stores a ue9f entry keyed by the
 * ubb3 request in the tracker's Ԫ map, and notifies the tracker's Ԭ. Failures are first mapped to
 * a numeric status. The second constructor is the one that fills the tracker and requestContext
 * fields these callbacks read.
 */
package androidx.lifecycle;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.u1025;
import com.google.android.gms.internal.ads.u10f1;
import com.google.android.gms.internal.ads.u24f;
import com.google.android.gms.internal.ads.u411;
import com.google.android.gms.internal.ads.u57a;
import com.google.android.gms.internal.ads.u5dd;
import com.google.android.gms.internal.ads.u750;
import com.google.android.gms.internal.ads.ub0b;
import com.google.android.gms.internal.ads.ubb3;
import com.google.android.gms.internal.ads.ue22;
import com.google.android.gms.internal.ads.ue9f;
import com.google.android.gms.internal.ads.uf64;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import adclient.AdErrorInfo;
import adclient.ClientFlags;
import request.RequestId;

public final class u52a_2 implements u57a {
    public final Object format;
    public final Object adRequest;
    /**
     * Elapsed-realtime reading taken before the request; both callbacks subtract it from the
     * current clock.
     */
    public final long startTimeMillis;
    public final Object response;
    public final Object requestBuilder;
    public Object requestContext;
    public Object tracker;

    /**
     * Stores its arguments into the general-purpose fields as given and leaves requestContext and
     * tracker null.
     */
    public u52a_2(u560_2 lifecycleScopeHost, u782_2 scopeHandle, long startTimeMillis, RequestId requestId, u52e_2 requestBuilder) {
        this.format = lifecycleScopeHost;
        this.adRequest = scopeHandle;
        this.startTimeMillis = startTimeMillis;
        this.response = requestId;
        this.requestBuilder = requestBuilder;
    }

    /**
     * Sets every field, including the ue22 tracker that both callbacks cast and lock on.
     */
    public u52a_2(ue22 tracker, long startTimeMillis, u10f1 format, ubb3 adRequest, String requestId, ub0b requestBuilder, u5dd requestContext) {
        this.startTimeMillis = startTimeMillis;
        this.format = format;
        this.adRequest = adRequest;
        this.response = requestId;
        this.requestBuilder = requestBuilder;
        this.requestContext = requestContext;
        this.tracker = tracker;
    }

    @Override
    public void މ(Throwable th) {
        ((ue22) this.tracker).Ϳ.getClass();
        // Uses the monotonic elapsedRealtime clock, so a start of 10000 and a current reading of
        // 10450 gives 450 ms however the wall clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTimeMillis;
        Integer num;
        int i;
        // Classifies the failure into the status code reported to the tracker.
        if (th instanceof TimeoutException) {
            i = 2;
            num = null;
        } else if (th instanceof u411) {
            i = 3;
            num = null;
        } else if (th instanceof CancellationException) {
            i = 4;
            num = null;
        } else if (th instanceof u24f) {
            i = 5;
            num = null;
        } else if (th instanceof u1025) {
            // A u1025 whose derived AdErrorInfo has code 3 becomes status 1; any other code, for
            // example 0, becomes status 6.
            i = com.google.android.gms.internal.ads.u866_2.ׯ(th).code == 3 ? 1 : 6;
            AdErrorInfo error;
            // The extra error code is kept only when flag uf64.ຏ is on, the throwable is a u750
            // and its އ is non-null; otherwise num stays null.
            if ((Boolean) ClientFlags.instance.registry.Ϳ(uf64.ຏ) && th instanceof u750 && (error = ((u750) th).އ) != null) {
                num = error.code;
            } else {
                num = null;
            }
        } else {
            i = 6;
            num = null;
        }
        // All tracker updates below happen under the tracker's monitor, so callbacks sharing that
        // tracker apply their map and reporter changes one at a time.
        synchronized (this.tracker) {
            if (((ue22) this.tracker).ԫ) {
                ((ue22) this.tracker).Ԩ.ׯ((u10f1) this.format, (ubb3) this.adRequest, i, th instanceof u750 ? (u750) th : null, elapsedRealtime);
            }
            // With flag uf64.ν on, the request builder's Ϳ result for this context, request and
            // the request's ؠ is handed to the tracker's ԩ.
            if ((Boolean) ClientFlags.instance.registry.Ϳ(uf64.ν)) {
                ((ue22) this.tracker).ԩ.Ԩ(((ub0b) this.requestBuilder).Ϳ((u5dd) this.requestContext, (ubb3) this.adRequest, ((ubb3) this.adRequest).ؠ));
            }
            // When the tracker's ԭ is set, no entry is stored and Ԭ is not notified.
            if (!((ue22) this.tracker).ԭ) {
                ((ue22) this.tracker).Ԫ.put((ubb3) this.adRequest, new ue9f((String) this.response, ((ubb3) this.adRequest).ࡢ, i, elapsedRealtime, num));
                // The AdErrorInfo sent to Ԭ is derived from the throwable itself, not from the
                // status chosen above.
                AdErrorInfo error = com.google.android.gms.internal.ads.u866_2.ׯ(th);
                // Only errors with code 3 or 0 are considered for rewrapping; other codes reach Ԭ
                // unchanged, as does an error with a null cause.
                if (error.code == 3 || error.code == 0) {
                    // Errors caused outside the ads SDK are reported with code 13.
                    if (!(error.cause == null || error.cause.domain.equals("com.google.android.gms.ads"))) {
                        error = com.google.android.gms.internal.ads.u866_2.ׯ(new u750(13, error.cause));
                    }
                }
                ((ue22) this.tracker).Ԭ.Ԫ((ubb3) this.adRequest, elapsedRealtime, error, false);
            }
        }
    }

    /**
     * Success callback: same flow as މ but with status 0, no u750 and no extra error code, and Ԭ
     * is told the request succeeded.
     */
    @Override
    public void ԯ(Object obj) {
        ((ue22) this.tracker).Ϳ.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTimeMillis;
        synchronized (this.tracker) {
            if (((ue22) this.tracker).ԫ) {
                ((ue22) this.tracker).Ԩ.ׯ((u10f1) this.format, (ubb3) this.adRequest, 0, null, elapsedRealtime);
            }
            if (!((ue22) this.tracker).ԭ) {
                // When ue22.Ԯ returns true for this request, the ue9f already mapped to it only
                // has its Ԫ field overwritten with the elapsed time; otherwise a new entry with
                // status 0 and no code is stored.
                if (ue22.Ԯ((ue22) this.tracker, (ubb3) this.adRequest)) {
                    ((ue9f) ((ue22) this.tracker).Ԫ.get((ubb3) this.adRequest)).Ԫ = elapsedRealtime;
                } else {
                    ((ue22) this.tracker).Ԫ.put((ubb3) this.adRequest, new ue9f((String) this.response, ((ubb3) this.adRequest).ࡢ, 0, elapsedRealtime, null));
                }
                ((ue22) this.tracker).Ԭ.Ԫ((ubb3) this.adRequest, elapsedRealtime, null, true);
            }
        }
    }
}
