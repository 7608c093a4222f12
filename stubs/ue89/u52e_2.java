package ue89;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the purchase history, as a result and its records.
 */
public final class u52e_2 {
    public final u52a_2 Ϳ;
    public final List<PurchaseHistoryRecord> Ԩ;

    public u52e_2(u52a_2 result, List<PurchaseHistoryRecord> records) {
        this.Ϳ = result;
        this.Ԩ = records;
    }
}
