package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): a billing log entry.
 */
public final class u8ae_2 {
    public final int reason;
    public final int operation;

    public u8ae_2(int reason, int operation) {
        this.reason = reason;
        this.operation = operation;
    }
}
