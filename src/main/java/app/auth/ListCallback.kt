package app.auth

import kotlin.jvm.internal.Lambda

class ListCallback(arity: Int) : Lambda<Unit>(arity), Function2<Int, List<*>, Unit> {
    override fun invoke(responseCode: Int, purchases: List<*>) {
        // Listeners are notified only when responseCode is 0 and the list is non-empty.
        if (responseCode == 0) {
            if (!purchases.isEmpty()) {
                ListChangeNotifier.notifyListeners()
            }
        }
    }

    companion object {
        @JvmField
        val instance: ListCallback = ListCallback(2)
    }
}
