package app.billing;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): a billing result, with its response code.
 */
public class BillingResponse {
    public int responseCode;
    public String debugMessage;
}
