package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): a listener of the ads service's start.
 */
public final class u388 {
    public u388(Object settings, int kind) {
    }
}
