/*
 * Passes dialogHost and a u2bb.u528_2 holding the purchase token to ue8c.u37f_2.Ϳ and returns that
 * call's result, or null when there is no dialogHost.
 */
package app.ui

import pub.hanks.beetodo.WidgetConfigActivity

suspend fun WidgetConfigActivity.consumePurchase(purchase: u719.u52b_2): Any? {
    try {
        val client = dialogHost ?: return null
        val purchaseToken = purchase.ކ
            ?: throw IllegalArgumentException("Purchase token must be set")

        val consumeParams = u2bb.u528_2(9)
        consumeParams.އ = purchaseToken
        return ue8c.u37f_2.Ϳ(client, consumeParams)
    } catch (e: Exception) {
        e.printStackTrace()
        return Unit
    }
}
