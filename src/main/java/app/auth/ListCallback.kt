package app.auth

import kotlin.jvm.internal.Lambda

class ListCallback(arity: Int) : Lambda<Unit>(arity), Function2<Int, List<*>, Unit> {
    override fun invoke(p1: Int, p2: List<*>) {
        // Listeners are notified only when p1 is 0 and the list is non-empty.
        if (p1 == 0) {
            if (!p2.isEmpty()) {
                ListChangeNotifier.notifyListeners()
            }
        }
    }

    companion object {
        @JvmField
        val instance: ListCallback = ListCallback(2)
    }
}
