/*
 * Runs one step of a purchase query on the BillingClientWrapper in holder.element, with type
 * choosing the step. Type 0 queries INAPP and hands on a type-2 task; type 2 queries SUBS through
 * BillingUtils.queryPurchasesUsing and hands on a type-3 task. Type 1 queries INAPP with
 * PurchaseCallback(context, value, 0), and any other type queries SUBS with
 * PurchaseCallback(context, value, 1). Each step is skipped when BillingUtils is in d4.a_2.a, and
 * throwables go to d4.a_2.a.
 */
package app.auth

import android.content.Context

import kotlin.jvm.internal.Ref

/**
 * The same holder is passed to every task the chain creates, so each step uses one client; a
 * non-wrapper element makes the cast throw, which is reported.
 */
class PurchaseQueryTask(
    val holder: Ref.ObjectRef<Any?>,
    val value: Int,
    val context: Context,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                if (!d4.a_2.a.contains(BillingUtils::class.java)) {
                    try {
                        (holder.element as BillingClientWrapper).queryPurchases(
                            ProductType.INAPP,
                            PurchaseQueryTask(holder, value, context, 2)
                        )
                    } catch (e: Throwable) {
                        d4.a_2.a(BillingUtils::class.java, e)
                    }
                }
            }

            1 -> {
                if (!d4.a_2.a.contains(BillingUtils::class.java)) {
                    try {
                        (holder.element as BillingClientWrapper).queryPurchases(
                            ProductType.INAPP,
                            PurchaseCallback(context, value, 0)
                        )
                    } catch (e: Throwable) {
                        d4.a_2.a(BillingUtils::class.java, e)
                    }
                }
            }

            2 -> {
                if (!d4.a_2.a.contains(BillingUtils::class.java)) {
                    try {
                        BillingUtils.queryPurchasesUsing(
                            holder.element as BillingClientWrapper,
                            ProductType.SUBS,
                            PurchaseQueryTask(holder, value, context, 3)
                        )
                    } catch (e: Throwable) {
                        d4.a_2.a(BillingUtils::class.java, e)
                    }
                }
            }

            else -> {
                // Type 3, which the type-2 step creates, and any unmatched value end here.
                if (!d4.a_2.a.contains(BillingUtils::class.java)) {
                    try {
                        (holder.element as BillingClientWrapper).queryPurchases(
                            ProductType.SUBS,
                            PurchaseCallback(context, value, 1)
                        )
                    } catch (e: Throwable) {
                        d4.a_2.a(BillingUtils::class.java, e)
                    }
                }
            }
        }
    }
}
