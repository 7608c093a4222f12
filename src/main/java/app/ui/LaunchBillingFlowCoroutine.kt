/*
 * Buys one fixed one-time product through the billing client held in dialogHost. launchBillingFlow
 * fetches the product's details with queryProductDetails on the IO dispatcher, checks that all
 * products share one type and one package name, and fills the flow parameters. It then checks the
 * client's feature flags, packs the parameters into a Bundle, submits a task to the client and
 * waits up to 5000 ms for a response Bundle. A zero response code starts ProxyBillingActivity with
 * the returned BUY_INTENT. A missing dialogHost or missing details end the call silently, while
 * the other failures report a numeric code and a result through the client.
 */
package app.ui

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.ProxyBillingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pub.hanks.beetodo.WidgetConfigActivity
import app.measurement.u8a1_2
import u8a8.u8a6_2
import u971.u8ae_2
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

suspend fun WidgetConfigActivity.launchBillingFlow() {
    // halfSheet.އ only holds the product list until that list is copied into billingFlowParams.ކ
    // for the details query.
    val halfSheet = u79d.u52b_2(17, false)
    val product = u8a9.u529_2()
    // The product id and the type are fixed, so this flow always targets this single inapp
    // product.
    product.ކ = "com.example.todo.aaap"
    product.އ = "inapp"

    val paramsList = arrayListOf(ue89.u52f(product))
    require(paramsList.isNotEmpty()) { "Product list cannot be empty." }
    // Collects each product type except play_pass_subs; with one product the set has at most one
    // entry, while a list mixing, say, inapp and subs gives size 2 and fails the require below.
    val productType = HashSet<String>()
    for (params in paramsList) {
        if (!"play_pass_subs".equals(params.Ԩ)) {
            productType.add(params.Ԩ)
        }
    }
    require(!(productType.size > 1)) { "All products should be of the same product type." }

    halfSheet.އ = com.google.android.gms.internal.play_billing.u52b_2.ށ(paramsList)

    val billingFlowParams = u860.u37f_2()
    billingFlowParams.ކ = halfSheet.އ as com.google.android.gms.internal.play_billing.u52b_2

    // The details query runs on Dispatchers.IO; if it yields null, the flow returns without
    // starting a purchase or reporting anything.
    val productInfo = withContext(Dispatchers.IO) { queryProductDetails(billingFlowParams) } ?: return

    val activity: Activity = this
    val detailsParamsBuilder = u8a6_2(5, false)
    detailsParamsBuilder.އ = productInfo
    // The offer token is copied only when productInfo.Ϳ() and its Ϳ are both non-null; otherwise ވ
    // stays unset.
    if (productInfo.Ϳ() != null) {
        val offerToken = productInfo.Ϳ().Ϳ
        if (offerToken != null) {
            detailsParamsBuilder.ވ = offerToken
        }
    }
    // These two checks run before the params are built: missing details throw, and when
    // builderDetails.Ԯ is non-null, an absent offer token throws as well.
    val builderDetails = detailsParamsBuilder.އ as ue89.u52c_2?
        ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
    if (builderDetails.Ԯ != null && detailsParamsBuilder.ވ == null) {
        throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
    }
    val productDetailsParamsList = ArrayList(listOf(ue89.u529_2(detailsParamsBuilder)))

    val hasProductDetails = !productDetailsParamsList.isEmpty()
    require(hasProductDetails) { "Details of the products must be provided." }

    // All products must share the first product's type, except play pass subscriptions.
    val productIndex = productDetailsParamsList[0]
    // Index 0 is the reference product, so it is only checked for null; with a single product no
    // type comparison happens.
    for (index in 0 until productDetailsParamsList.size) {
        val params = productDetailsParamsList[index]
        if (params == null) {
            throw IllegalArgumentException("ProductDetailsParams cannot be null.")
        }
        if (index != 0) {
            val details = params.Ϳ
            if (!details.Ԫ.equals(productIndex.Ϳ.Ԫ) && !details.Ԫ.equals("play_pass_subs")) {
                throw IllegalArgumentException("All products should have same ProductType.")
            }
        }
    }
    val packageName = productIndex.Ϳ.Ԩ.optString("packageName")
    // Each product must report the first product's packageName, unless either of the two is
    // play_pass_subs.
    for (params in productDetailsParamsList) {
        if (!productIndex.Ϳ.Ԫ.equals("play_pass_subs") && !params.Ϳ.Ԫ.equals("play_pass_subs")
            && !packageName.equals(params.Ϳ.Ԩ.optString("packageName"))
        ) {
            throw IllegalArgumentException("All products must have the same package name.")
        }
    }

    val billingFlowParams1 = u8ae_2()
    // Ԩ is true only when the first product carries a non-empty packageName; it later counts among
    // the options that need client.ֈ.
    billingFlowParams1.Ԩ = hasProductDetails &&
            !productDetailsParamsList[0].Ϳ.Ԩ.optString("packageName").isEmpty()
    billingFlowParams1.Ϳ = null
    billingFlowParams1.Ԫ = null
    val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
    val hasExternalTransactionId = !TextUtils.isEmpty(null)
    require(!(hasOldPurchase && hasExternalTransactionId)) {
        "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
    }
    // The update parameters keep empty values (null token, mode 0, null transaction id), so the
    // prorationMode, oldSkuPurchaseToken and originalExternalTransactionId bundle keys are left
    // out later.
    val updateParams = com.google.android.gms.internal.play_billing.u52d_2()
    updateParams.Ԩ = null
    updateParams.Ϳ = 0
    updateParams.ԩ = null
    billingFlowParams1.Ԭ = updateParams
    billingFlowParams1.ԫ = ArrayList<Any?>()
    billingFlowParams1.ԩ = false
    billingFlowParams1.ԭ = com.google.android.gms.internal.play_billing.u52b_2.ށ(productDetailsParamsList)

    // Without dialogHost the flow returns silently; if client.Ԫ or its ވ is null, code 12 is
    // reported through client.Ԭ only, and client.ԩ is not called.
    val client = dialogHost ?: return
    if (client.Ԫ == null || client.Ԫ.ވ == null) {
        client.Ԭ(ue89.u58f_2.Ϳ(12, 2, ue89.u620_2.ނ))
        return
    }

    // From here each rejection follows one pattern: log a numeric code, the second argument 2 and
    // the result via client.Ԭ, pass the same result to client.ԩ, then return.
    if (!client.Ϳ()) {
        val result = ue89.u620_2.ԯ
        client.Ԭ(ue89.u58f_2.Ϳ(2, 2, result))
        client.ԩ(result)
        return
    }

    val paramsList3 = ArrayList<Any?>()
    paramsList3.addAll(billingFlowParams1.ԫ as ArrayList<*>)
    val productParamsList = billingFlowParams1.ԭ as com.google.android.gms.internal.play_billing.u52b_2
    val oldSkuIterator = paramsList3.iterator()
    u8a1.u37f_2.މ(if (oldSkuIterator.hasNext()) oldSkuIterator.next() else null)
    val productIterator = productParamsList.iterator()
    // The first product drives the request: payChoice and data from its details are passed to
    // whichever task is submitted below.
    val firstParams = (if (productIterator.hasNext()) productIterator.next() else null) as ue89.u529_2
    val productDetails = firstParams.Ϳ
    val payChoice = productDetails.ԩ
    val data = productDetails.Ԫ

    // A product whose details report "subs" is refused with code 9 unless client.ԯ is true.
    if ("subs" == data && !client.ԯ) {
        com.google.android.gms.internal.play_billing.u782_2.Ϳ
        Log.isLoggable("BillingClient", 5)
        val result = ue89.u620_2.ֈ
        client.Ԭ(ue89.u58f_2.Ϳ(9, 2, result))
        client.ԩ(result)
        return
    }

    // Account id, profile id, original transaction id, a nonzero mode, the packageName flag and
    // the personalized-offer flag all need client.ֈ; as set above only Ԩ can be true, so a product
    // with a packageName stops here with code 18 when ֈ is false.
    if ((billingFlowParams1.Ϳ != null || billingFlowParams1.Ԫ != null || updateParams.ԩ != null
                || updateParams.Ϳ != 0 || billingFlowParams1.Ԩ || billingFlowParams1.ԩ) && !client.ֈ
    ) {
        com.google.android.gms.internal.play_billing.u782_2.Ϳ
        Log.isLoggable("BillingClient", 5)
        val result = ue89.u620_2.ԫ
        client.Ԭ(ue89.u58f_2.Ϳ(18, 2, result))
        client.ԩ(result)
        return
    }

    // More than one entry in paramsList3 needs client.ހ, otherwise code 19 is reported.
    if (paramsList3.size > 1 && !client.ހ) {
        com.google.android.gms.internal.play_billing.u782_2.Ϳ
        Log.isLoggable("BillingClient", 5)
        val result = ue89.u620_2.ׯ
        client.Ԭ(ue89.u58f_2.Ϳ(19, 2, result))
        client.ԩ(result)
        return
    }

    // Any product in productParamsList needs client.ށ, otherwise code 20 is reported.
    if (!productParamsList.isEmpty() && !client.ށ) {
        com.google.android.gms.internal.play_billing.u782_2.Ϳ
        Log.isLoggable("BillingClient", 5)
        val result = ue89.u620_2.ހ
        client.Ԭ(ue89.u58f_2.Ϳ(20, 2, result))
        client.ԩ(result)
        return
    }

    val future: Future<*>?
    val responseFailureCode: Int
    // With client.ֈ the full Bundle goes to a ue89.u560_2 task; otherwise a u8a1_2 task gets only
    // payChoice and data. responseFailureCode records which path ran, 78 or 80, for a later failed
    // response that arrives without a Bundle.
    if (client.ֈ) {
        val enablePendingPurchases = client.`֏`
        val enableAlternativeBilling = client.ކ
        val libraryVersion = client.Ԩ
        val bundle = Bundle()
        // The Bundle carries the library version plus only the options that are set, each guarded
        // by a nonzero or non-empty check, so unset values add no key.
        bundle.putString("playBillingLibraryVersion", libraryVersion)
        val prorationMode = updateParams.Ϳ
        if (prorationMode != 0) {
            bundle.putInt("prorationMode", prorationMode)
        }
        if (!TextUtils.isEmpty(billingFlowParams1.Ϳ as String?)) {
            bundle.putString("accountId", billingFlowParams1.Ϳ as String?)
        }
        if (!TextUtils.isEmpty(billingFlowParams1.Ԫ as String?)) {
            bundle.putString("obfuscatedProfileId", billingFlowParams1.Ԫ as String?)
        }
        if (billingFlowParams1.ԩ) {
            bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putStringArrayList("skusToReplace", ArrayList<String?>(Arrays.asList(*arrayOf<String?>(null))))
        }
        if (!TextUtils.isEmpty(updateParams.Ԩ as String?)) {
            bundle.putString("oldSkuPurchaseToken", updateParams.Ԩ as String?)
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("oldSkuPurchaseId", null)
        }
        if (!TextUtils.isEmpty(updateParams.ԩ as String?)) {
            bundle.putString("originalExternalTransactionId", updateParams.ԩ as String?)
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("paymentsPurchaseParams", null)
        }
        if (enablePendingPurchases) {
            bundle.putBoolean("enablePendingPurchases", true)
        }
        if (enableAlternativeBilling) {
            bundle.putBoolean("enableAlternativeBilling", true)
        }
        if (!paramsList3.isEmpty()) {
            val skuDetailsTokens = ArrayList<String>()
            ArrayList<String>()
            ArrayList<String>()
            ArrayList<String>()
            ArrayList<String>()
            val skuIterator = paramsList3.iterator()
            if (skuIterator.hasNext()) {
                u8a1.u37f_2.މ(skuIterator.next())
                throw NullPointerException()
            }
            if (!skuDetailsTokens.isEmpty()) {
                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
            }
            if (paramsList3.size > 1) {
                val additionalSkus = ArrayList<String>(paramsList3.size - 1)
                val additionalSkuTypes = ArrayList<String>(paramsList3.size - 1)
                if (1 < paramsList3.size) {
                    u8a1.u37f_2.މ(paramsList3[1])
                    throw NullPointerException()
                }
                bundle.putStringArrayList("additionalSkus", additionalSkus)
                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
            }
        } else {
            // Builds the per-product lists: each offer token is added, details tokens and
            // serialized doc ids only when non-empty, and products after the first go to
            // additionalSkus and additionalSkuTypes. With one product the two additional lists get
            // capacity 0 and stay empty, so their keys are omitted.
            val additionalSkus = ArrayList<String>(productParamsList.size - 1)
            val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
            val skuDetailsTokens = ArrayList<String>()
            val offerIdTokens = ArrayList<String>()
            val serializedDocIds = ArrayList<String>()
            for (index in 0 until productParamsList.size) {
                val params = productParamsList[index] as ue89.u529_2
                val details = params.Ϳ
                if (!details.Ԭ.isEmpty()) {
                    skuDetailsTokens.add(details.Ԭ)
                }
                offerIdTokens.add(params.Ԩ)
                if (!TextUtils.isEmpty(details.ԭ)) {
                    serializedDocIds.add(details.ԭ)
                }
                if (index > 0) {
                    additionalSkus.add((productParamsList[index] as ue89.u529_2).Ϳ.ԩ)
                    additionalSkuTypes.add((productParamsList[index] as ue89.u529_2).Ϳ.Ԫ)
                }
            }
            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
            if (!skuDetailsTokens.isEmpty()) {
                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
            }
            if (!serializedDocIds.isEmpty()) {
                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
            }
            if (!additionalSkus.isEmpty()) {
                bundle.putStringArrayList("additionalSkus", additionalSkus)
                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
            }
        }
        // SKU_OFFER_ID_TOKEN_LIST is put unconditionally in the product branch, so that branch
        // needs client.ׯ or stops with code 21.
        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.ׯ) {
            val result = ue89.u620_2.ؠ
            client.Ԭ(ue89.u58f_2.Ϳ(21, 2, result))
            client.ԩ(result)
            return
        }
        val hasSkuPackageName: Boolean
        // hasSkuPackageName records whether skuPackageName was added; it feeds the API version
        // choice below.
        if (!TextUtils.isEmpty(firstParams.Ϳ.Ԩ.optString("packageName"))) {
            bundle.putString("skuPackageName", firstParams.Ϳ.Ԩ.optString("packageName"))
            hasSkuPackageName = true
        } else {
            hasSkuPackageName = false
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("accountName", null)
        }
        // A PROXY_PACKAGE extra on this activity's intent is forwarded together with that
        // package's versionName; if the package is not installed, "package not found" is sent
        // instead of failing.
        val activityIntent = activity.intent
        if (activityIntent == null) {
            com.google.android.gms.internal.play_billing.u782_2.Ϳ
            Log.isLoggable("BillingClient", 5)
        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
            val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
            bundle.putString("proxyPackage", proxyPackage)
            try {
                bundle.putString(
                    "proxyPackageVersion",
                    client.ԫ.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                )
            } catch (e: PackageManager.NameNotFoundException) {
                bundle.putString("proxyPackageVersion", "package not found")
            }
        }
        // Picks the billing API version the purchase intent is requested with.
        val apiVersion = if (client.ށ && !productParamsList.isEmpty()) 17
        else if (client.ؠ && hasSkuPackageName) 15
        else if (client.`֏`) 9 else 6
        // For example, client.ށ true with a non-empty product list selects 17, ؠ with a
        // packageName selects 15, `֏` alone selects 9, and otherwise 6 is used. The task is handed
        // to client.ԫ with a 5000 ms argument.
        future = client.ԫ(
            ue89.u560_2(client, apiVersion, payChoice, data, billingFlowParams1, bundle),
            5000L, null, client.ԩ
        )
        responseFailureCode = 78
    } else {
        future = client.ԫ(u8a1_2(client, payChoice, data, 7), 5000L, null, client.ԩ)
        responseFailureCode = 80
    }

    try {
        // A null future is reported as code 25.
        if (future == null) {
            val result = ue89.u620_2.ԯ
            client.Ԭ(ue89.u58f_2.Ϳ(25, 2, result))
            client.ԩ(result)
            return
        }
        // The wait is capped at 5000 ms; a TimeoutException or CancellationException is reported
        // as code 4, any other exception as code 5.
        val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
        val responseCode = com.google.android.gms.internal.play_billing.u782_2.Ϳ("BillingClient", response)
        val debugMessage = com.google.android.gms.internal.play_billing.u782_2.ԩ("BillingClient", response)
        // A nonzero code ends the flow with a result built from that code and its debug message;
        // 23 is logged when a Bundle arrived, otherwise responseFailureCode.
        if (responseCode != 0) {
            Log.isLoggable("BillingClient", 5)
            val result = ue89.u620_2.Ϳ(responseCode, debugMessage)
            client.Ԭ(ue89.u58f_2.Ϳ(if (response != null) 23 else responseFailureCode, 2, result))
            client.ԩ(result)
            return
        }
        // On success the BUY_INTENT PendingIntent from the response is handed to
        // ProxyBillingActivity, started from this activity.
        val intent = Intent(activity, ProxyBillingActivity::class.java)
        intent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
        activity.startActivity(intent)
    } catch (e: TimeoutException) {
        com.google.android.gms.internal.play_billing.u782_2.Ϳ
        Log.isLoggable("BillingClient", 5)
        val result = ue89.u620_2.ՠ
        client.Ԭ(ue89.u58f_2.Ϳ(4, 2, result))
        client.ԩ(result)
        return
    } catch (e: CancellationException) {
        com.google.android.gms.internal.play_billing.u782_2.Ϳ
        Log.isLoggable("BillingClient", 5)
        val result = ue89.u620_2.ՠ
        client.Ԭ(ue89.u58f_2.Ϳ(4, 2, result))
        client.ԩ(result)
        return
    } catch (e: Exception) {
        com.google.android.gms.internal.play_billing.u782_2.Ϳ
        Log.isLoggable("BillingClient", 5)
        val result = ue89.u620_2.ԯ
        client.Ԭ(ue89.u58f_2.Ϳ(5, 2, result))
        client.ԩ(result)
        return
    }
    ue89.u620_2.Ϳ
}
