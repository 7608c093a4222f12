package u8a9;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): a product of a query: its id and type.
 */
public final class u529_2 {
    public String ކ;
    public String އ;
}
