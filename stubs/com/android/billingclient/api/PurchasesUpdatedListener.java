package com.android.billingclient.api;

import java.util.List;

import app.billing.BillingResponse;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): receives the results of purchases.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResponse result, List purchases);
}
