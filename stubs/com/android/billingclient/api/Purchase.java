package com.android.billingclient.api;

import org.json.JSONObject;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): a purchase, read from its JSON.
 */
public final class Purchase {
    public final JSONObject ԩ;

    /**
     * Billing's also takes a signature.
     */
    public Purchase(String json) throws org.json.JSONException {
        this.ԩ = new JSONObject(json);
    }

    public boolean isAcknowledged() {
        return ԩ.optBoolean("acknowledged", true);
    }

    public String getPurchaseToken() {
        return ԩ.optString("token", ԩ.optString("purchaseToken"));
    }
}
