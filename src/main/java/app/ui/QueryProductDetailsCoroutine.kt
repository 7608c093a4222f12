/*
 * Turns a listener-based product query into a suspending call: wrappedListener holds a
 * CompletableDeferred, and the function suspends on await until it is completed. When client.Ϳ()
 * or client.ށ is false, codes 2 or 20 are reported and the listener gets an empty list.
 */
package app.ui

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import pub.hanks.beetodo.WidgetConfigActivity
import app.measurement.u8a1_2

// Queries the product details and returns the first product found, or null.
suspend fun WidgetConfigActivity.queryProductDetails(queryParams: u860.u37f_2): ue89.u52c_2? {
    val client = dialogHost ?: return null
    val deferred = CompletableDeferred<ue89.u52d_2?>()

    val wrappedListener = ue89.u528_2().apply { Ϳ = deferred }

    when {
        !client.Ϳ() -> {
            val result = ue89.u620_2.ԯ
            client.Ԭ(ue89.u58f_2.Ϳ(2, 7, result))
            wrappedListener.Ϳ(result, arrayListOf())
        }

        !client.ށ -> {
            com.google.android.gms.internal.play_billing.u782_2.Ϳ
            Log.isLoggable("BillingClient", 5)
            val result = ue89.u620_2.ހ
            client.Ԭ(ue89.u58f_2.Ϳ(20, 7, result))
            wrappedListener.Ϳ(result, arrayListOf())
        }

        else -> {
            val task = u8a1_2(client, queryParams, wrappedListener, 5)
            val callable = u8c5.u58f_2(client, wrappedListener, 3, false)

            // A null from client.ԫ is reported as code 25, and the listener gets client.Ԫ()'s
            // result with an empty list.
            val runResult = client.ԫ(task, 30000L, callable, client.Ԩ())
            if (runResult == null) {
                val result = client.Ԫ()
                client.Ԭ(ue89.u58f_2.Ϳ(25, 7, result))
                wrappedListener.Ϳ(result, arrayListOf())
            }
        }
    }

    // An empty or null list gives null instead of indexing products[0].
    val products = deferred.await()?.Ԩ
    return products?.ifEmpty { null }?.let { products[0] }
}
