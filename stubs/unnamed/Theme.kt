// Stands in for Material 3's colour scheme, typography and theme getters, Compose UI text's
// TextStyle/FontWeight/TextUnit, and Compose UI's resource readers (stringResource,
// painterResource, isSystemInDarkTheme), read from the Activity's resources.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView

/** ARGB of a packed Compose colour (ARGB in the upper 32 bits); 0 and 16 mean unspecified. */
fun argb(color: Long): Int = (color ushr 32).toInt()
/**
 * Transparent (0) counts as unspecified here. In Compose only Color.Unspecified (16) does, and
 * Color.Transparent is a specified colour.
 */
fun isSpecified(color: Long) = color != 0L && color != 16L
fun color(argb: Long): Long = argb shl 32

/** Packed text sizes: unit in bits 32-33 (1 = sp), the float value in the lower 32 bits. */
fun spOf(packed: Long): Float = if ((packed ushr 32) and 3L == 1L) java.lang.Float.intBitsToFloat(packed.toInt()) else Float.NaN

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xffffffffL)
}

open class FontWeight(@JvmField val value: Int)
class FontWeightSpec(weight: Int) : FontWeight(weight) {
    companion object { @JvmField val emphasized = FontWeightSpec(700) }
}
class FontWeightValue(weight: Int) : FontWeight(weight) {
    companion object { @JvmField val emphasized = FontWeightValue(700) }
}
class ColorValue(weight: Int) : FontWeight(weight) {
    companion object { @JvmField val accent = ColorValue(700) }
}
object FontWeights { @JvmField val strong = FontWeight(700) }

/** Colour (packed), size in sp (NaN: unset) and weight of text. */
open class TextStyle(@JvmField val color: Long, @JvmField val fontSizeSp: Float, @JvmField val fontWeight: FontWeight?)
open class TextStyleSpec(color: Long, sizeSp: Float, weight: FontWeight?) : TextStyle(color, sizeSp, weight)
open class MaterialTextDecl(color: Long, sizeSp: Float, weight: FontWeight?) : TextStyleSpec(color, sizeSp, weight)
open class ak1(color: Long, sizeSp: Float, weight: FontWeight?) : MaterialTextDecl(color, sizeSp, weight)

/** TextStyle(color, fontSize, fontWeight, ...) with the unused arguments left at their defaults. */
class TextStyleValue(color: Long, fontSize: Long, weight: FontWeight?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, defaults: Int) :
    TextStyle(color, spOf(fontSize), weight)

/** The colour scheme; the renamed fields of the callers point at the same colours. */
open class ColorSet(
    @JvmField val primary: Long,
    @JvmField val onPrimary: Long,
    @JvmField val surface: Long,
    @JvmField val onSurface: Long,
    @JvmField val surfaceVariant: Long,
    @JvmField val onSurfaceVariant: Long,
    @JvmField val error: Long,
    @JvmField val dark: Boolean,
) {
    @JvmField val titleColor = primary
    @JvmField val labelColor = onSurfaceVariant
    @JvmField val accentColor = primary
    @JvmField val subtleColor = onSurfaceVariant
    @JvmField val mutedColor = onSurfaceVariant
    @JvmField val color = primary
    @JvmField val w = error
}
open class ThemeColors(p: Long, op: Long, s: Long, os: Long, sv: Long, osv: Long, e: Long, d: Boolean) : ColorSet(p, op, s, os, sv, osv, e, d)
class ColorScheme(p: Long, op: Long, s: Long, os: Long, sv: Long, osv: Long, e: Long, d: Boolean) : ThemeColors(p, op, s, os, sv, osv, e, d)

@JvmField val LightColors = ColorScheme(
    color(0xFF6750A4), color(0xFFFFFFFF), color(0xFFFFFBFE), color(0xFF1C1B1F),
    color(0xFFE7E0EC), color(0xFF49454F), color(0xFFB3261E), false
)
@JvmField val DarkColors = ColorScheme(
    color(0xFFD0BCFF), color(0xFF381E72), color(0xFF1C1B1F), color(0xFFE6E1E5),
    color(0xFF49454F), color(0xFFCAC4D0), color(0xFFF2B8B5), true
)

/** The type scale; the renamed fields of the callers point at the same styles. */
open class TypographySet {
    /**
     * Only colour, size and weight are kept. Material 3's type scale also sets line height, letter
     * spacing and font family.
     */
    @JvmField val titleLarge = ak1(0L, 22f, null)
    @JvmField val titleMedium = ak1(0L, 16f, FontWeight(500))
    @JvmField val bodyLarge = ak1(0L, 16f, null)
    @JvmField val bodyMedium = ak1(0L, 14f, null)
    @JvmField val bodySmall = ak1(0L, 12f, null)
    @JvmField val labelLarge = ak1(0L, 14f, FontWeight(500))
    @JvmField val labelMedium = ak1(0L, 12f, FontWeight(500))
    @JvmField val labelSmall = ak1(0L, 11f, FontWeight(500))
    @JvmField val headingStyle = titleMedium
    @JvmField val titleStyle = titleMedium
    @JvmField val bodyStyle = bodyMedium
    @JvmField val captionStyle = labelLarge
    @JvmField val labelStyle = labelMedium
    @JvmField val h = titleMedium
    @JvmField val k = bodyMedium
}
open class xm1 : TypographySet()
class Typography : xm1()

/** Theme composition locals under the names their callers use. */
@JvmField val LocalColorSchemeValue = staticCompositionLocalOf<ColorScheme> { LightColors }
@JvmField val LocalTypographyValue = staticCompositionLocalOf { Typography() }
/** Colour of text and icons inside a surface or button; 0 means the scheme's onSurface. */
@JvmField val LocalContentColor = staticCompositionLocalOf { 0L }

object ColorSchemeKt { @JvmField val LocalColorScheme = LocalColorSchemeValue }
object ColorLocals { @JvmField val LocalColors = LocalColorSchemeValue }
object ThemeLocals { @JvmField val colors = LocalColorSchemeValue }
object TypographyKt { @JvmField val LocalTypography = LocalTypographyValue }
object TypographyLocals {
    @JvmField val LocalTypography = LocalTypographyValue
    @JvmField val localTypography = LocalTypographyValue
}
object zm1 { @JvmField val a = LocalTypographyValue }

/** MaterialTheme.colorScheme / .typography read from the composition. */
object Theme {
    @JvmStatic fun colors(composer: Composer): ColorScheme = composer.consume(LocalColorSchemeValue)
    @JvmStatic fun typography(composer: Composer): Typography = composer.consume(LocalTypographyValue)
}
object ThemeAccess {
    @JvmStatic fun colors(composer: Composer) = Theme.colors(composer)
    @JvmStatic fun typography(composer: Composer) = Theme.typography(composer)
}
object pj0 {
    @JvmStatic fun l(composer: Composer) = Theme.colors(composer)
    @JvmStatic fun n(composer: Composer) = Theme.typography(composer)
}

/** Resources of the activity being composed. */
object StringResources {
    @JvmStatic fun load(composer: Composer, id: Int): String = ComposeView.hostContext.resources.getString(id)
}

/** A drawable resource to be shown by an image. */
open class Painter(@JvmField val resId: Int)
object Painters {
    /**
     * No drawable is loaded here; Compose's painterResource decodes the resource into a painter.
     */
    @JvmStatic fun painterResource(composer: Composer, id: Int) = Painter(id)
}
object PainterResources {
    @JvmStatic fun painterResource(composer: Composer, id: Int) = Painter(id)
}
object Colors { @JvmField val logoTint = 16L }
object ColorDefaults {
    @JvmField val Unspecified = 16L
    @JvmField val Black = color(0xFF000000)
}

/** The host's configuration, as Compose UI's LocalConfiguration gives it. */
object LocalConfiguration {
    /**
     * This reads the host's resources on each call. Compose's LocalConfiguration is a composition
     * local, so its readers recompose when the configuration changes.
     */
    val current: Configuration get() = ComposeView.hostContext.resources.configuration
}

/** Compose UI functions the screens read: the system's dark mode, and the auto-sized title text. */
object UiFunctions {
    @JvmStatic fun isDarkTheme(composer: Composer): Boolean =
        (ComposeView.hostContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic fun titleText(
        text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, autoSize: AutoSizeSteps?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The text is always set at the largest size and no fit is measured, unlike Compose's
        // step-based auto size. overflow, softWrap and minLines are dropped.
        val size = autoSize?.let { spOf(it.max) } ?: Float.NaN
        emitText(composer, text, modifier ?: Modifier, style?.color ?: 0L, size, style?.fontWeight, null, maxLines, style)
    }
}

/** Step-based auto text size: the largest size from [min] to [max] (packed sp) that fits. */
class AutoSizeSteps(@JvmField val min: Long, @JvmField val max: Long, @JvmField val step: Long)
