/*
 * A static entry point that passes a purchase query on to the given wrapper.
 */
package app.auth

object BillingUtils {
    @JvmStatic
    fun queryPurchasesUsing(wrapper: BillingClientWrapper, type: String, then: Runnable) {
        wrapper.queryPurchases(type, then)
    }
}
