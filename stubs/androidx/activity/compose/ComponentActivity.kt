// Stands in for androidx.activity.compose's default content layout parameters (wrap content both ways).
package androidx.activity.compose

import android.view.ViewGroup

val DefaultActivityContentLayoutParams =
    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
