package u79d;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): a builder of product details query parameters.
 */
public final class u52b_2 {
    public Object އ;

    public u52b_2(int kind, boolean flag) {
    }
}
