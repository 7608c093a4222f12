/*
 * Only for a purchase that is not yet acknowledged, copies its token into a new u719.u52b_2 and
 * passes that to consumePurchase on the IO dispatcher.
 */
package app.ui

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pub.hanks.beetodo.WidgetConfigActivity

suspend fun Purchase.acknowledgeUnackedPurchase(activity: WidgetConfigActivity) {
    if (!isAcknowledged) {
        val purchase = u719.u52b_2()
        purchase.ކ = purchaseToken
        withContext(Dispatchers.IO) { activity.consumePurchase(purchase) }
    }
}
