package u8a8;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): a builder of the product to buy: its details and offer.
 */
public final class u8a6_2 {
    public Object އ;
    public String ވ;

    public u8a6_2(int kind, boolean flag) {
    }
}
