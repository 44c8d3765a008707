// Stands in for Material 3's Text, Button, TextButton, Switch, Icon, Surface and foundation's
// Spacer, size/padding/weight modifiers and Row/Column/Box policies: each emits Android views.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.compose.runtime.Composer

private data class TextSpec(val text: String, val argb: Int, val sizeSp: Float, val bold: Boolean, val gravity: Int, val maxLines: Int)

/** Emits a TextView; unset colour, size and weight come from the style, then the theme. */
fun emitText(
    composer: Composer, text: String, modifier: Modifier, color: Long, sizeSp: Float, weight: FontWeight?,
    align: TextAlignment?, maxLines: Int, style: TextStyle?,
) {
    val content = composer.consume(LocalContentColor)
    val resolved = when {
        isSpecified(color) -> color
        style != null && isSpecified(style.color) -> style.color
        isSpecified(content) -> content
        else -> composer.consume(LocalColorSchemeValue).onSurface
    }
    val size = if (!sizeSp.isNaN()) sizeSp else style?.fontSizeSp?.takeUnless { it.isNaN() } ?: 14f
    /**
     * Weights collapse to bold at 600 and above and to normal below, so a 500 weight renders as
     * normal, unlike Compose, which asks the font for each weight.
     */
    val bold = ((weight ?: style?.fontWeight)?.value ?: 400) >= 600
    /**
     * Any alignment but centre, including end and justify, lays out from the start, unlike
     * Material's Text.
     */
    val gravity = if (align?.value == 3) Gravity.CENTER_HORIZONTAL else Gravity.START
    emitView(composer, ::TextView, modifier, TextSpec(text, argb(resolved), size, bold, gravity, maxLines)) { v, s ->
        v.text = s.text
        v.setTextColor(s.argb)
        v.textSize = s.sizeSp
        v.setTypeface(null, if (s.bold) Typeface.BOLD else Typeface.NORMAL)
        v.gravity = s.gravity
        v.maxLines = if (s.maxLines > 0) s.maxLines else Int.MAX_VALUE
    }
}

/** TextAlign by its value (3 = centre). */
class TextAlignment(@JvmField val value: Int)

/** Material Text under the names its callers use (R8's 18-parameter shape less four parameters). */
object Texts {
    /**
     * Only text, colour, size, weight, centre alignment and maxLines reach the view; fontFamily,
     * letterSpacing, lineHeight, overflow, softWrap and minLines are dropped, whereas Material's
     * Text applies each of them.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emitText(composer, text, modifier ?: Modifier, color, spOf(fontSize), fontWeight, textAlign, maxLines, style)
}
object TextViews {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
object TextComposable {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
object MaterialText {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
object TextKt {
    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
object lj1 {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** A view that takes only the size its modifier gives it. */
class SpacerView(context: Context) : View(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        fun size(spec: Int) = if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(spec) else 0
        setMeasuredDimension(size(widthMeasureSpec), size(heightMeasureSpec))
    }
}

object Spacers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) =
        emitView(composer, ::SpacerView, modifier, Unit) { _, _ -> }
}
object SpacerLayout {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = Spacers.spacer(modifier, composer, changed)
}
object SpacerKt {
    @JvmStatic fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = Spacers.spacer(modifier, composer, changed)
}

/** The receiver scopes of row and column content (PaddingValues for a scaffold's content). */
object RowScopeInstance
object ColumnContentScope : dn()
open class dn
class LayoutScope(@JvmField val top: Float, @JvmField val bottom: Float) : dn()

/** Provides [color] as the content colour while [block] runs. */
fun withContentColor(composer: Composer, color: Long, block: () -> Unit) {
    composer.startProviders(arrayOf(LocalContentColor provides color))
    block()
    composer.endProviders()
}

/** A clickable row with rounded background whose children are what [content] emits. */
fun emitButton(composer: Composer, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, filled: Boolean, content: (Composer) -> Unit) {
    val scheme = composer.consume(LocalColorSchemeValue)
    var m: Modifier = modifier.padding(0f, 4f, 0f, 4f)
    if (filled) m = m.background(if (enabled) scheme.primary else (scheme.onSurface and 0xFFFFFFFFFFFFFFL) or (0x1FL shl 56), 20f) // disabled: onSurface at 12%
    m = m.padding(16f, 8f)
    if (enabled) m = m.clickable(onClick)
    emitLayout(composer, RowLayoutPolicy(Arrangements.center, 0f), m) {
        withContentColor(composer, if (!enabled) scheme.onSurfaceVariant else if (filled) scheme.onPrimary else scheme.primary) {
            content(composer)
        }
    }
}

/**
 * The shape, colors, elevation and border arguments are ignored here: a filled button always gets
 * a 20 dp rounded primary background, while Material's Button draws with the shape and colours it
 * is given.
 */
object Buttons {
    /** Material Button; bit 2 of [defaults] set means enabled was left at true. */
    @JvmStatic fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: (Any?, Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = emitButton(composer, onClick, modifier ?: Modifier, enabled || (defaults and 4) != 0, true) { content(RowScopeInstance, it, 6) }

    /** Material TextButton (R8 folded its defaults: always enabled). */
    @JvmStatic fun textButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: (Any?, Composer, Int) -> Any?, composer: Composer, changed: Int,
    ) = emitButton(composer, onClick, modifier ?: Modifier, true, false) { content(RowScopeInstance, it, 6) }
}
object ButtonComposable {
    @JvmStatic fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: (Any?, Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults)
}

private data class SwitchSpec(val checked: Boolean, val onChange: (Boolean) -> Unit)

/**
 * The enabled and colors arguments are ignored, and Android's Switch flips its own checked state
 * when tapped before the listener runs; Material's Switch shows only the checked value passed in
 * and takes no input when disabled or when onCheckedChange is null.
 */
object Switches {
    /** Material Switch, checked as given; a flip is handed to [onChange]. */
    @JvmStatic fun toggle(checked: Boolean, onChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int) =
        emitView(composer, ::Switch, modifier ?: Modifier, SwitchSpec(checked, onChange ?: {})) { v, s ->
            v.setOnCheckedChangeListener(null)
            v.isChecked = s.checked
            v.setOnCheckedChangeListener { _, now -> s.onChange(now) }
        }
}

/** A shape with rounded corners of the given dp. */
class RoundedShape(@JvmField val radius: Float)
object RoundedShapes { @JvmStatic fun rounded(radius: Float) = RoundedShape(radius) }

object SurfaceComposable {
    /** Material Surface(onClick); bit 2 of [defaults] set means enabled was left at true. */
    @JvmStatic fun clickableSurface(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: RoundedShape?, color: Long, contentColor: Long,
        tonalElevation: Float, border: Any?, interactionSource: Any?, content: (Composer, Int) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Only the corner radius of the shape is used, and tonalElevation and border are ignored,
        // whereas Material's Surface draws its tonal elevation and border.
        var m = (modifier ?: Modifier).background(color, shape?.radius ?: 0f)
        if (enabled || (defaults and 4) != 0) m = m.clickable(onClick)
        emitLayout(composer, BoxLayoutPolicy(Alignments.center), m) {
            withContentColor(composer, contentColor) { content(composer, 0) }
        }
    }
}

private data class ImageSpec(val resId: Int, val description: String?, val tint: Int?)

object Images {
    /** Material Icon with a painter: an ImageView of the drawable, tinted when a tint is given. */
    @JvmStatic fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        emitView(composer, ::ImageView, modifier ?: Modifier, ImageSpec(painter.resId, contentDescription, if (isSpecified(tint)) argb(tint) else null)) { v, s ->
            v.setImageResource(s.resId)
            v.contentDescription = s.description
            v.scaleType = ImageView.ScaleType.FIT_CENTER
            v.adjustViewBounds = true
            if (s.tint != null) v.setColorFilter(s.tint) else v.clearColorFilter()
        }
}

/** Foundation's size, padding and weight modifiers under the names their callers use. */
object Sizes {
    @JvmField val fillMaxSize = FillSizeElement(1f, 1f)
    @JvmField val fullWidth = FillSizeElement(Float.NaN, 1f)
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float) = m.fillMaxWidth(fraction)
    @JvmStatic fun height(m: Modifier, dp: Float) = m.height(dp)
    @JvmStatic fun width(m: Modifier, dp: Float) = m.width(dp)
    @JvmStatic fun size(m: Modifier, dp: Float) = m.size(dp)
}
object SizeModifiers {
    @JvmField val fillWidth = Sizes.fullWidth
    @JvmStatic fun height(m: Modifier, dp: Float) = m.height(dp)
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float) = m.fillMaxWidth(fraction)
}
object bd1 { @JvmStatic fun c(m: Modifier, dp: Float) = m.height(dp) }
object Paddings {
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float) = m.padding(horizontal, vertical)
    @JvmStatic fun applyPadding(m: Modifier, values: LayoutScope) = m.padding(0f, values.top, 0f, values.bottom)
    /** padding(start, top, end) with mask bits 0, 1, 2 marking the ones left at 0. */
    @JvmStatic fun paddingDefault(m: Modifier, start: Float, top: Float, end: Float, mask: Int) =
        m.padding(if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end, 0f)
    /** padding(horizontal, vertical) with mask bits 0, 1 marking the ones left at 0. */
    @JvmStatic fun symmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        m.padding(if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
}
object PaddingModifiers {
    @JvmStatic fun paddingAll(dp: Float) = Modifier.padding(dp)
    @JvmStatic fun paddingWithDefaults(m: Modifier, start: Float, top: Float, end: Float, mask: Int) =
        Paddings.paddingDefault(m, start, top, end, mask)
}
object ColumnWeights { @JvmStatic fun fillRemaining(m: Modifier) = m.weight(1f) }
object RowWeights { @JvmStatic fun weight(weight: Float) = Modifier.weight(weight) }
object BoxModifiers { @JvmStatic fun wrap(m: Modifier) = m.then(UiModifier(listOf(ContentHeightPart))) }
object ImageModifiers { @JvmStatic fun fit(m: Modifier) = m.then(Modifier) }

/** materializeModifier: the stand-in's modifiers need no composed parts resolved. */
object Modifiers { @JvmStatic fun materializeModifier(composer: Composer, m: Modifier): UiModifier = Modifier.then(m) }
object SizeUtils {
    @JvmStatic fun materialize(composer: Composer, m: Modifier): UiModifier = Modifier.then(m)
    /** IntSize to Size: whole width and height (upper and lower 32 bits) as float bits. */
    @JvmStatic fun O(size: Long): Long =
        (java.lang.Float.floatToRawIntBits((size shr 32).toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.toInt().toFloat()).toLong() and 0xffffffffL)
}

/** Row, column and box measure policies under the names their callers use. */
object Rows {
    @JvmStatic fun rowMeasurePolicy(h: HorizontalArrangement, v: VerticalAlignment, composer: Composer, changed: Int) = RowLayoutPolicy(h, v.bias)
    @JvmStatic fun measurePolicy(h: HorizontalArrangement, v: VerticalAlignment, composer: Composer, changed: Int) = RowMeasurePolicy(h, v.bias)
}
object RowLayout {
    @JvmStatic fun rowMeasurePolicy(h: HorizontalArrangement, v: VerticalAlignment, composer: Composer, changed: Int) = RowMeasurePolicy(h, v.bias)
}
object Columns {
    @JvmStatic fun columnMeasurePolicy(v: VerticalArrangement, h: HorizontalAlignment, composer: Composer, changed: Int) = ColumnLayoutPolicy(v, h.bias)
    @JvmStatic fun measurePolicy(v: VerticalArrangement, h: HorizontalAlignment, composer: Composer, changed: Int) = ColumnMeasurePolicy(v, h.bias)
}
object ColumnLayout {
    @JvmStatic fun columnMeasurePolicy(v: VerticalArrangement, h: HorizontalAlignment, composer: Composer, changed: Int) = ColumnMeasurePolicy(v, h.bias)
    @JvmStatic fun measurePolicy(v: VerticalArrangement, h: HorizontalAlignment, composer: Composer, changed: Int) = ColumnMeasurePolicy(v, h.bias)
}
/**
 * The propagateMinConstraints argument is ignored, unlike Compose's Box, which passes its minimum
 * constraints on to its children when it is true.
 */
object Boxes { @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxLayoutPolicy(alignment) }
object BoxLayout { @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxLayoutPolicy(alignment) }
