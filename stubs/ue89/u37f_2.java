package ue89;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

import dialog.DialogHost;
import u8bb.u528_2;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the billing client made for an app.
 */
public final class u37f_2 extends DialogHost {
    public u37f_2(u528_2 pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
