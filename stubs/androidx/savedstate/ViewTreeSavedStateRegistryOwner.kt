// Stands in for androidx.savedstate's findViewTreeSavedStateRegistryOwner: the saved-state registry
// owner set on this view or the nearest parent that has one.
package androidx.savedstate

import android.view.View
import com.example.helipass.R

fun View.findViewTreeSavedStateRegistryOwner(): Any? {
    var current: Any? = this
    while (current is View) {
        current.getTag(R.id.view_tree_saved_state_registry_owner)?.let { return it }
        current = current.parent
    }
    return null
}
