package ue89;

import app.billing.BillingResponse;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the result of a billing call.
 */
public final class u52a_2 extends BillingResponse {
    public u52a_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
