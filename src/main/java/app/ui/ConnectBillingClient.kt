package app.ui

import kotlinx.coroutines.CompletableDeferred

import pub.hanks.beetodo.WidgetConfigActivity

import app.measurement.u8a1_2

import u971.u8ad_2

/**
 * Queries the purchase history through the billing client; returns null when no client is set.
 */
suspend fun WidgetConfigActivity.connectBillingClient(): ue89.u52e_2? {
    val client = dialogHost ?: return null
    val completableDeferred = CompletableDeferred<ue89.u52e_2>()
    val service = ue89.u528_2()
    service.Ϳ = completableDeferred
    // A client that is not ready skips the query and passes a failure result straight to the
    // listener.
    if (!client.Ϳ()) {
        val result = ue89.u620_2.ԯ
        client.Ԭ(ue89.u58f_2.Ϳ(2, 11, result))
        service.Ԩ(result, null)
    } else if (client.ԫ(u8a1_2(client, service), 30000L, u8ad_2(client, 1, service), client.Ԩ()) == null) {
        // The request could not be scheduled, report the client's current result instead
        val result = client.Ԫ()
        client.Ԭ(ue89.u58f_2.Ϳ(25, 11, result))
        service.Ԩ(result, null)
    }
    // Suspends until the deferred set on the listener receives a result.
    return completableDeferred.await()
}
