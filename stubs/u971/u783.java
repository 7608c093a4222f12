package u971;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): the ads flags; none is set here.
 */
public final class u783 {
    public static final u783 Ԫ = new u783();
    public final Flags ԩ = new Flags();

    /** Reads a flag. */
    public static final class Flags {
        public Object Ϳ(Object flag) {
            return Boolean.FALSE;
        }
    }
}
