// Stands in for two library members R8 put in one class: savedstate's
// findViewTreeSavedStateRegistryOwner (m) and foundation's Spacer (d).
package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import com.example.helipass.R

object al0 {
    /** The saved-state registry owner set on this view or the nearest parent that has one. */
    @JvmStatic fun m(view: View): Any? {
        var current: Any? = view
        while (current is View) {
            current.getTag(R.id.view_tree_saved_state_registry_owner)?.let { return it }
            current = current.parent
        }
        return null
    }

    @JvmStatic fun d(modifier: Modifier, composer: Composer, changed: Int) = Spacers.spacer(modifier, composer, changed)
}
