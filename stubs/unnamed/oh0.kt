// Stands in for androidx.lifecycle.Lifecycle.State: the states an activity's lifecycle passes through, in order.
package unnamed

enum class oh0 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
