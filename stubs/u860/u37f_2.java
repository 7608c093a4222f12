package u860;

import com.google.android.gms.internal.play_billing.u52b_2;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): product details query parameters.
 */
public final class u37f_2 {
    public u52b_2 ކ;
}
