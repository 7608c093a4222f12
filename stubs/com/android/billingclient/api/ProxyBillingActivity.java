package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the activity that shows the store's purchase screen; there is no store here.
 */
public final class ProxyBillingActivity extends Activity {
}
