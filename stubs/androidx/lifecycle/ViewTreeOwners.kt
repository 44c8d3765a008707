// Stands in for androidx.lifecycle's findViewTreeLifecycleOwner and findViewTreeViewModelStoreOwner:
// the owner set as a tag on the view or the nearest ancestor that has one.
package androidx.lifecycle

import android.view.View
import com.example.helipass.R

internal fun findTagUpwards(view: View, id: Int): Any? {
    var current: View? = view
    while (current != null) {
        current.getTag(id)?.let { return it }
        current = current.parent as? View
    }
    return null
}

fun View.findViewTreeLifecycleOwner(): Any? = findTagUpwards(this, R.id.view_tree_lifecycle_owner)

fun View.findViewTreeViewModelStoreOwner(): Any? = findTagUpwards(this, R.id.view_tree_view_model_store_owner)
