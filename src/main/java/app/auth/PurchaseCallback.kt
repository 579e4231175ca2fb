/*
 * Runs as the last step of a purchase query chain and copies the stored list into preferences, so
 * it must run after queryPurchases has filled BillingClientWrapper.purchases.
 */
package app.auth

import android.content.Context

/**
 * Ends a purchase query chain: kind 0 after in-app, 1 after subscriptions. The kept purchases of
 * that type are saved to the "purchases" preferences, with value as the request that asked.
 */
class PurchaseCallback(val context: Context, val value: Int, val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 0 selects subscriptions, and a type that was never queried saves an
        // empty set.
        val type = if (kind == 0) ProductType.INAPP else ProductType.SUBS
        val kept = BillingClientWrapper.purchases[type].orEmpty()
        context.getSharedPreferences("purchases", Context.MODE_PRIVATE).edit()
            .putStringSet(type, kept.toSet())
            .putInt("request", value)
            .apply()
    }
}
