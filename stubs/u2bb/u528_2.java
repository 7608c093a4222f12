package u2bb;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the parameters of consuming a purchase.
 */
public final class u528_2 {
    public String އ;

    public u528_2(int kind) {
    }
}
