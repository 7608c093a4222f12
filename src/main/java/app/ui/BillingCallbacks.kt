package app.ui

import adstatus.AdResult
import app.billing.BillingResponse
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pub.hanks.beetodo.WidgetConfigActivity
import u971.u8ae_2

/**
 * Purchase results of the billing client go to the widget look screen.
 */
class PurchasesUpdatedCallback(private val activity: WidgetConfigActivity) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResponse, purchases: List<*>?) {
        // purchases may be null and is passed on as it is. A new handler is made for each result.
        BillingAndImageCallback(activity).onPurchaseResult(result, purchases)
    }
}

/**
 * Once the ads have started, the screen loads its ads.
 */
class AdsInitCallback(private val activity: WidgetConfigActivity) : u8ae_2.Listener {
    override fun Ϳ(status: AdResult) {
        // A new loader for each status, passed the status as it is.
        AdLoader(activity).loadAds(status)
    }
}

/**
 * The coroutine of launchBillingFlow: the "get Pro" purchase.
 */
class LaunchBillingFlowCoroutine(
    private val activity: WidgetConfigActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.launchBillingFlow()
    }
}

/**
 * A bought purchase is acknowledged and turns Pro on.
 */
class ProcessPurchaseCoroutine(
    private val purchase: Purchase,
    private val activity: WidgetConfigActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Acknowledged first. If this throws, Pro is not turned on.
        purchase.acknowledgeUnackedPurchase(activity)
        // The view model is updated on the main thread.
        withContext(Dispatchers.Main) { activity.viewModel.setPurchased(true) }
    }
}
