package app.loader;

import app.errors.LoadFailure;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): hears how loading an ad ended.
 */
public abstract class AdLoadCallback {
    public abstract void onAdFailed(LoadFailure loadFailure);

    public abstract void onAdLoaded(Object ad);
}
