package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): the adapters of ad networks; there are none.
 */
public final class u645 {
}
