package u2c6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): the ads background threads.
 */
public final class u528_2 {
    public static final Executor Ϳ = Executors.newSingleThreadExecutor();
    public static final Executor Ԩ = Executors.newSingleThreadExecutor();
}
