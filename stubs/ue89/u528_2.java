package ue89;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): hands a billing query's answer to the coroutine that waits for it.
 */
public final class u528_2 {
    public CompletableDeferred Ϳ;

    // The answer of a product details query.
    public void Ϳ(u52a_2 result, List<u52c_2> list) {
        Ϳ.complete(new u52d_2(result, list));
    }

    // The answer of a purchase history query.
    public void Ԩ(u52a_2 result, List<com.android.billingclient.api.PurchaseHistoryRecord> list) {
        Ϳ.complete(new u52e_2(result, list));
    }
}
