// Stands in for androidx.lifecycle.LifecycleRegistry and LifecycleEventObserver: the activity's current
// state (currentState) and the observers told of every change.
package unnamed

import androidx.lifecycle.Lifecycle

fun interface LifecycleObserver {
    fun onStateChanged(state: Lifecycle.State)
}

class ActivityLifecycle {
    @JvmField
    var currentState: Lifecycle.State = Lifecycle.State.INITIALIZED

    private val observers = ArrayList<LifecycleObserver>()

    /** Adds an observer; it is told the current state at once. */
    fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
        observer.onStateChanged(currentState)
    }

    /** Removes an observer. */
    fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun moveTo(state: Lifecycle.State) {
        currentState = state
        // Only the new state is sent; LifecycleRegistry steps observers through every event in
        // between.
        for (observer in observers.toList()) observer.onStateChanged(state)
    }
}
