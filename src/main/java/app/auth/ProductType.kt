/*
 * The product type strings sent to the store and used as keys in the purchase map and in
 * preferences.
 */
package app.auth

object ProductType {
    const val INAPP = "inapp"
    const val SUBS = "subs"
}
