/*
 * Defines a composition local whose default value comes from DefaultFactory(21).
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalDefault: ProvidableCompositionLocal<Any?> =
    compositionLocalOf(defaultFactory = DefaultFactory(21))
