// Stands in for androidx.lifecycle.LifecycleRegistry and LifecycleEventObserver: the activity's current
// state (c) and the observers told of every change.
package unnamed

fun interface LifecycleObserver {
    fun onStateChanged(state: oh0)
}

class ActivityLifecycle {
    @JvmField
    var c: oh0 = oh0.INITIALIZED

    private val observers = ArrayList<LifecycleObserver>()

    /** Adds an observer; it is told the current state at once. */
    fun a(observer: LifecycleObserver) {
        observers.add(observer)
        observer.onStateChanged(c)
    }

    /** Removes an observer. */
    fun b(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun moveTo(state: oh0) {
        c = state
        for (observer in observers.toList()) observer.onStateChanged(state)
    }
}
