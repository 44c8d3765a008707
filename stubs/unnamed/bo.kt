// Stands in for androidx.activity.compose's default content layout parameters (wrap content both ways).
package unnamed

import android.view.ViewGroup

object bo {
    @JvmField
    val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
