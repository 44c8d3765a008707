// Stands in for androidx.activity.result.ActivityResultRegistry.LifecycleContainer: the lifecycle (a) a
// registration follows and the observers (b) it added to it.
package unnamed

class a3(@JvmField val a: ActivityLifecycle) {
    @JvmField
    val b = ArrayList<LifecycleObserver>()

    fun clear() {
        for (observer in b) a.b(observer)
        b.clear()
    }
}
