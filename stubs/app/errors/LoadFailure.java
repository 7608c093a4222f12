package app.errors;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): why an ad did not load.
 */
public final class LoadFailure {
    public final int code;
    public final String message;

    public LoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
