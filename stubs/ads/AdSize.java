package ads;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): the size of a banner.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
