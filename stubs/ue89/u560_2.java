package ue89;

import android.os.Bundle;

import java.util.concurrent.Callable;

import dialog.DialogHost;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the call that asks the billing service for a purchase intent.
 */
public final class u560_2 implements Callable<Bundle> {
    public final DialogHost client;
    public final Bundle extras;

    public u560_2(DialogHost client, int apiVersion, String productId, String productType, Object params, Bundle extras) {
        this.client = client;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        return response;
    }
}
