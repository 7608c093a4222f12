/*
 * Runs connectBillingClient on the IO dispatcher and marks the view model purchased when any
 * history record has a non-blank token; a null result or null Ԩ list leaves it unchanged.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pub.hanks.beetodo.WidgetConfigActivity

suspend fun WidgetConfigActivity.checkPurchaseHistory() {
    val queryPurchaseHistoryResult =
        withContext(Dispatchers.IO) { connectBillingClient() } ?: return
    val purchaseHistoryRecordList = queryPurchaseHistoryResult.Ԩ ?: return
    for (record in purchaseHistoryRecordList) {
        record.toString()
        val token = record.purchaseToken
        if (token.isNotBlank()) {
            record.toString()
            viewModel.setPurchased(true)
            break
        }
    }
}
