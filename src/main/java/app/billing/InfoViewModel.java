/*
 * Builds the billing screen's state holders: an update flag starting false, an expiry time
 * starting at 0, and holders for user, order and price info. Each info holder is filled from the
 * string stored under its SP_ key: a non-blank string is parsed into its class through u529_2.ށ,
 * and a blank one gives null.
 */
package app.billing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.play_billing.u78f_2;

import NullChecks.Checks;

import strings.StringChecks;

public final class InfoViewModel extends ViewModel {

    public InfoViewModel() {
        MutableLiveData mstateUpdate = new MutableLiveData(false);
        MutableLiveData mexpiredTime = new MutableLiveData(Long.valueOf(0L));
        MutableLiveData muserInfo = new MutableLiveData();
        MutableLiveData mpriceInfo = new MutableLiveData();
        MutableLiveData morder = new MutableLiveData();

        String str = (String) u78f_2.ԭ("", "SP_USER_INFO");
        // The string read must not be null, because isBlank is called on it next.
        Checks.checkNotNull(str);
        // The same read, check and parse steps repeat for the order and price keys, each with its
        // own target class.
        if (!StringChecks.isBlank(str)) {
            muserInfo.ՠ(com.bumptech.glide.u529_2.ށ(UserInfo.class, str));
        } else {
            muserInfo.ՠ(null);
        }
        String str2 = (String) u78f_2.ԭ("", "SP_ORDER_INFO");

        Checks.checkNotNull(str2);
        if (!StringChecks.isBlank(str2)) {
            morder.ՠ(com.bumptech.glide.u529_2.ށ(Order.class, str2));
        } else {
            morder.ՠ(null);
        }
        String str3 = (String) u78f_2.ԭ("", "SP_PRICE_INFO");

        Checks.checkNotNull(str3);
        if (!StringChecks.isBlank(str3)) {
            mpriceInfo.ՠ(com.bumptech.glide.u529_2.ށ(PriceInfo.class, str3));
        } else {
            mpriceInfo.ՠ(null);
        }
    }
}
