package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): subscription update parameters.
 */
public final class u52d_2 {
    public Object Ԩ;
    public int Ϳ;
    public Object ԩ;
}
