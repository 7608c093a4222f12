package u971;

import com.google.android.gms.internal.ads.u388;
import com.google.android.gms.internal.ads.u645;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): the ads service; there is none here.
 */
public final class u7a5_2 {
    public void ൎ(u388 listener) {
    }

    public void ൕ(u645 adapter) {
    }
}
