/*
 * Runs each registered listener in order; CopyOnWriteArrayList lets listeners be added or removed
 * while a notification is going through the list.
 */
package app.auth

import java.util.concurrent.CopyOnWriteArrayList

object ListChangeNotifier {
    /** Told each time the store reports a non-empty purchase list. */
    val listeners = CopyOnWriteArrayList<Runnable>()

    fun notifyListeners() {
        for (listener in listeners) {
            listener.run()
        }
    }
}
