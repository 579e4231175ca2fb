/*
 * Asks the store for the purchases of one product type over the service binder, records them in a
 * map that every wrapper shares, reports the code and list to the listener and then runs then.
 * Chaining queries through then lets a closing PurchaseCallback read the map after every query has
 * stored its list. @JvmOverloads gives Java a constructor without the listener, which then
 * defaults to ListCallback.instance.
 */
package app.auth

import app.tasks.BillingClientCore

import com.google.android.gms.internal.play_billing.a_2

class BillingClientWrapper @JvmOverloads constructor(
    val client: BillingClientCore,
    val listener: Function2<Int, List<*>, Unit> = ListCallback.instance
) {
    /**
     * Asks the store for the purchases of this type, keeps them for the PurchaseCallback that
     * ends the chain, tells the listener, and then runs then.
     */
    fun queryPurchases(type: String, then: Runnable) {
        val service = client.service as a_2
        val data = service.obtainData()
        data.writeInt(3)
        data.writeString(client.context.packageName)
        data.writeString(type)
        val reply = service.transactAndReadReply(data, 4)
        val code = reply.readInt()
        // A null reply list becomes an empty list.
        val list = reply.createStringArrayList() ?: arrayListOf()
        reply.recycle()
        purchases[type] = list
        listener(code, list)
        then.run()
    }

    companion object {
        /** The purchases of each product type, as the store last listed them. */
        @JvmField
        val purchases = HashMap<String, List<String>>()
    }
}
