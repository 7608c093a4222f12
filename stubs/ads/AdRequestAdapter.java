package ads;

import adrequest.AdRequestBuilder;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): an ad request.
 */
public final class AdRequestAdapter {
    public AdRequestAdapter(AdRequestBuilder builder) {
    }
}
