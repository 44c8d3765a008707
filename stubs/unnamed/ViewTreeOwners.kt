// Stands in for androidx.lifecycle's findViewTreeLifecycleOwner (zj0.i) and findViewTreeViewModelStoreOwner
// (rn0.m): the owner set as a tag on the view or the nearest ancestor that has one.
package unnamed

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

object zj0 {
    @JvmStatic
    fun i(view: View): Any? = findTagUpwards(view, R.id.view_tree_lifecycle_owner)
}

object rn0 {
    @JvmStatic
    fun m(view: View): Any? = findTagUpwards(view, R.id.view_tree_view_model_store_owner)
}
