package adrequest;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): a builder of ad requests.
 */
public final class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
