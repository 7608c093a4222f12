package u8a1;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): parameter checks.
 */
public final class u37f_2 {
    public static void މ(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
