package ue89;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the results a billing client answers with. There is no store to bind to here, so no call
 * succeeds with a purchase.
 */
public final class u620_2 {
    public static final u52a_2 Ϳ = new u52a_2(0, "");
    public static final u52a_2 Ԫ = new u52a_2(5, "Client is already in the process of connecting to billing service.");
    public static final u52a_2 ԩ = new u52a_2(3, "Billing service unavailable on device.");
    public static final u52a_2 Ԯ = new u52a_2(0, "Service connection is valid.");
    public static final u52a_2 ԯ = new u52a_2(-1, "Service connection is disconnected.");
    public static final u52a_2 ֈ = new u52a_2(-2, "Client does not support subscriptions.");
    public static final u52a_2 ԫ = new u52a_2(-2, "Client does not support extra params.");
    public static final u52a_2 ׯ = new u52a_2(-2, "Client does not support multi-item purchases.");
    public static final u52a_2 ހ = new u52a_2(-2, "Client does not support ProductDetails.");
    public static final u52a_2 ނ = new u52a_2(5, "Invalid purchases updated listener.");
    public static final u52a_2 ؠ = new u52a_2(-2, "Client does not support offer id tokens.");
    public static final u52a_2 ՠ = new u52a_2(-3, "Timeout communicating with service.");

    public static u52a_2 Ϳ(int responseCode, String debugMessage) {
        return new u52a_2(responseCode, debugMessage);
    }
}
