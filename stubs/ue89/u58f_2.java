package ue89;

import com.google.android.gms.internal.play_billing.u8ae_2;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): makes billing log entries.
 */
public final class u58f_2 {
    public static u8ae_2 Ϳ(int reason, int operation, u52a_2 result) {
        return new u8ae_2(reason, operation);
    }

    public static u8ae_2 Ԩ(int operation) {
        return new u8ae_2(0, operation);
    }
}
