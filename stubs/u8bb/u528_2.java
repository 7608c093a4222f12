package u8bb;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the pending-purchases setting of a billing client.
 */
public final class u528_2 {
    public final int kind;

    public u528_2(int kind) {
        this.kind = kind;
    }
}
