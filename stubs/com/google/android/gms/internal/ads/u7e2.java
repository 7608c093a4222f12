package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): flags of where the ads start runs; both off.
 */
public final class u7e2 {
    public static final u7e2 Ϳ = new u7e2();
    public static final u7e2 Ԩ = new u7e2();

    public Object ޅ() {
        return Boolean.FALSE;
    }
}
