package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): a record of the purchase history.
 */
public final class PurchaseHistoryRecord {
    public final String purchaseToken;

    public PurchaseHistoryRecord(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
