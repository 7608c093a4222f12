/*
 * Waits briefly, creates the billing client, stores it in dialogHost and starts its connection,
 * then starts the ads initialization. Billing either binds to the com.android.vending billing
 * service, leaving the listener to learn of the connection later, or logs a reason code and gives
 * the listener a result at once. Ads setup queues its listener while an initialization is running,
 * answers it at once after one has finished, or else does the work itself.
 */
package app.ui

import android.content.ComponentName
import android.content.Intent
import android.os.RemoteException
import android.util.Log

import callbacks.ActivityCallback

import com.google.android.gms.internal.ads.u388
import com.google.android.gms.internal.ads.u645
import com.google.android.gms.internal.ads.u7e2
import com.google.android.gms.internal.ads.uf64
import com.google.android.gms.internal.play_billing.u782_2
import com.google.android.gms.internal.play_billing.u8ae_2

import kotlinx.coroutines.delay

import pub.hanks.beetodo.WidgetConfigActivity

import u971.u7a5_2
import u971.u8ad_2

/**
 * After a short delay, starts the billing connection and initializes the ads SDK.
 */
suspend fun WidgetConfigActivity.initBillingClient() {
    // Suspends 800 ms; dialogHost is assigned only after this wait.
    delay(800)
    val client = ue89.u37f_2(u8bb.u528_2(1), this, PurchasesUpdatedCallback(this))
    // connectBillingClient and consumePurchase return null while dialogHost is null.
    dialogHost = client

    // This listener gets the result through ލ below or, when binding starts, goes into the
    // connection object stored in Ԯ.
    val billingClientStateListener = ActivityCallback(this, 3)
    run connect@{
        val result: ue89.u52a_2
        if (client.Ϳ()) {
            u782_2.Ԫ("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.ԭ(ue89.u58f_2.Ԩ(6))
            result = ue89.u620_2.Ԯ
        } else {
            val logEntry: u8ae_2
            // State 1 is set by an earlier call further down, so this call reports Ԫ with code 37
            // rather than binding twice; state 3 reports ԯ with code 38.
            if (client.Ϳ == 1) {
                u782_2.Ϳ
                Log.isLoggable("BillingClient", 5)
                result = ue89.u620_2.Ԫ
                logEntry = ue89.u58f_2.Ϳ(37, 6, result)
            } else if (client.Ϳ != 3) {
                client.Ϳ = 1
                u782_2.Ԫ("BillingClient", "Starting in-app billing setup.")
                client.Ԯ = ue89.u588_2(client, billingClientStateListener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                val list = client.ԫ.packageManager.queryIntentServices(intent, 0)
                var reason = 41
                if (list != null && list.isNotEmpty()) {
                    val serviceInfo = list[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        // Only a named service in com.android.vending is bound; otherwise the
                        // reason is 40, or 1 without serviceInfo, or stays 41 when nothing
                        // matched.
                        if ("com.android.vending" == packageName && name != null) {
                            val intent2 = Intent(intent)
                            intent2.component = ComponentName(packageName, name)
                            intent2.putExtra("playBillingLibraryVersion", client.Ԩ)
                            // Flag 1 is BIND_AUTO_CREATE; the Ԯ object acts as the service
                            // connection, and a false return gives reason 39.
                            if (client.ԫ.bindService(intent2, client.Ԯ, 1)) {
                                u782_2.Ԫ("BillingClient", "Service was bonded successfully.")
                                // The listener is notified once the service is connected
                                return@connect
                            }
                            Log.isLoggable("BillingClient", 5)
                            reason = 39
                        } else {
                            Log.isLoggable("BillingClient", 5)
                            reason = 40
                        }
                    } else {
                        reason = 1
                    }
                }
                // Every failure ends here, resetting the state to 0; for example, a match from
                // another package logs code 40 with result ԩ.
                client.Ϳ = 0
                u782_2.Ԫ("BillingClient", "Billing service unavailable on device.")
                result = ue89.u620_2.ԩ
                logEntry = ue89.u58f_2.Ϳ(reason, 6, result)
            } else {
                u782_2.Ϳ
                Log.isLoggable("BillingClient", 5)
                result = ue89.u620_2.ԯ
                logEntry = ue89.u58f_2.Ϳ(38, 6, result)
            }
            client.Ԭ(logEntry)
        }
        billingClientStateListener.ލ(result)
    }

    val initializationListener = AdsInitCallback(this)
    val settingsManager = u971.u8ae_2.Ԭ()
    run initialize@{
        synchronized(settingsManager.Ϳ) {
            if (settingsManager.Ԩ) {
                settingsManager.ԫ.add(initializationListener)
                return@initialize
            }
            if (settingsManager.ԩ) {
                // Already initialized, report the status right away
                initializationListener.Ϳ(settingsManager.Ԫ())
                return@initialize
            }
            // Setting Ԩ before this lock is released makes later callers queue their listener
            // instead of repeating the work in the second synchronized block.
            settingsManager.Ԩ = true
            settingsManager.ԫ.add(initializationListener)
        }
        synchronized(settingsManager.Ԫ) {
            try {
                settingsManager.Ϳ(this)
                (settingsManager.Ԭ as u7a5_2).ൎ(u388(settingsManager, 1))
                (settingsManager.Ԭ as u7a5_2).ൕ(u645())
            } catch (e: RemoteException) {
                // A RemoteException from attaching the two listeners is only reported, and
                // initialization still continues below.
                u2c6.u52e_2.Ԯ(5)
            }
            uf64.Ϳ(this)
            // Both executor branches need the uf64.є setting to be true; otherwise, or when
            // neither flag holds, ށ runs synchronously on the calling thread.
            if ((u7e2.Ϳ.ޅ() as Boolean) && (u971.u783.Ԫ.ԩ.Ϳ(uf64.є) as Boolean)) {
                u2c6.u52e_2.Ԩ("Initializing on bg thread")
                u2c6.u528_2.Ϳ.execute(u8c5.u58f_2(settingsManager, this, 1, false))
            } else if ((u7e2.Ԩ.ޅ() as Boolean) && (u971.u783.Ԫ.ԩ.Ϳ(uf64.є) as Boolean)) {
                u2c6.u528_2.Ԩ.execute(u8ad_2(settingsManager, 0, this))
            } else {
                u2c6.u52e_2.Ԩ("Initializing on calling thread")
                settingsManager.ށ(this)
            }
        }
    }
}
