// Stands in for the lifecycle observer that ActivityResultRegistry.register adds: the callback receives
// results while the owner is started, and the registration ends when the owner is destroyed.
package unnamed

class w2(
    private val registry: ResultRegistry,
    private val key: String,
    private val callback: ResultCallback,
    private val contract: v2
) : LifecycleObserver {
    override fun onStateChanged(state: oh0) {
        when {
            state == oh0.DESTROYED -> registry.unregister(key)
            state >= oh0.STARTED -> registry.setCallback(key, callback, contract)
            else -> registry.clearCallback(key)
        }
    }
}
