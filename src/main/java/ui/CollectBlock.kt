package ui

import app.ui.checkPurchaseHistory
import app.ui.initBillingClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pub.hanks.beetodo.WidgetConfigActivity

/**
 * Run for users without Pro when the widget look screen opens: sets up billing and the ads, then
 * checks the purchase history for a past purchase.
 */
class CollectBlock(
    private val activity: WidgetConfigActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs in this order: the billing setup, then the history check.
        activity.initBillingClient()
        activity.checkPurchaseHistory()
    }
}
