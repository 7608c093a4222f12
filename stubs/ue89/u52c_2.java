package ue89;

import org.json.JSONObject;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the details of a product, read from its JSON.
 */
public final class u52c_2 {
    public final JSONObject Ԩ;
    public final String ԩ;
    public final String Ԫ;
    public final String Ԭ;
    public final String ԭ;
    public final Object Ԯ;

    public u52c_2(String json) throws org.json.JSONException {
        this.Ԩ = new JSONObject(json);
        this.ԩ = Ԩ.optString("productId");
        this.Ԫ = Ԩ.optString("type");
        this.Ԭ = Ԩ.optString("skuDetailsToken");
        this.ԭ = Ԩ.optString("serializedDocid");
        this.Ԯ = null;
    }

    // The one-time purchase offer, when the product has one.
    public Offer Ϳ() {
        JSONObject offer = Ԩ.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new Offer(offer.optString("offerIdToken"));
    }

    /** An offer of a product. */
    public static final class Offer {
        public final String Ϳ;

        public Offer(String offerToken) {
            this.Ϳ = offerToken;
        }
    }
}
