package u719;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): a builder of the parameters of consuming a purchase.
 */
public final class u52b_2 {
    public String ކ;
}
