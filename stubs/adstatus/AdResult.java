package adstatus;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): the status of the ads start.
 */
public final class AdResult {
    @Override
    public String toString() {
        return "AdResult(no ad network)";
    }
}
