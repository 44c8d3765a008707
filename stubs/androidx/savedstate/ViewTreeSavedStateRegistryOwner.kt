// Stands in for androidx.savedstate's findViewTreeSavedStateRegistryOwner: the saved-state registry
// owner set on this view or the nearest parent that has one.
package androidx.savedstate

import android.view.View
import androidx.lifecycle.findTagUpwards
import com.example.helipass.R

fun View.findViewTreeSavedStateRegistryOwner(): Any? = findTagUpwards(this, R.id.view_tree_saved_state_registry_owner)
