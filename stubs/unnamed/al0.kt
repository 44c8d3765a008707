// Stands in for foundation's Spacer (d).
package unnamed

import androidx.compose.runtime.Composer

object al0 {
    @JvmStatic fun d(modifier: Modifier, composer: Composer, changed: Int) = Spacers.spacer(modifier, composer, changed)
}
