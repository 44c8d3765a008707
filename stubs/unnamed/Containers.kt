// Stands in for foundation's Row, Column, Box and lazy list, and Material 3's Card, AlertDialog,
// DropdownMenu, IconButton and Slider, as composables emitting the stand-in's Android views.
package unnamed

import android.widget.SeekBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewApplier

@Composable
fun Layout(policy: MeasurePolicy, modifier: Modifier, content: @Composable () -> Unit) {
    ComposeNode<LayoutNode, ViewApplier>(
        factory = { LayoutNode(ComposeView.hostContext) },
        update = {
            set(policy) { this.policy = it }
            set(modifier) { applyModifier(this, it) }
        },
        content = content,
    )
}

/**
 * Children are centred vertically by default, while foundation's Row puts them at the top.
 */
@Composable
fun Row(
    modifier: Modifier = Modifier,
    arrangement: HorizontalArrangement = Arrangements.start,
    alignment: VerticalAlignment = Alignments.centerVertically,
    content: @Composable () -> Unit,
) = Layout(RowLayoutPolicy(arrangement, alignment.bias), modifier, content)

@Composable
fun Column(
    modifier: Modifier = Modifier,
    arrangement: VerticalArrangement = Arrangements.top,
    alignment: HorizontalAlignment = Alignments.start,
    content: @Composable () -> Unit,
) = Layout(ColumnLayoutPolicy(arrangement, alignment.bias), modifier, content)

@Composable
fun Box(modifier: Modifier = Modifier, alignment: Alignment = Alignments.topStart, content: @Composable () -> Unit) =
    Layout(BoxLayoutPolicy(alignment), modifier, content)

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Long = 0L, style: TextStyle? = null, bold: Boolean = false) =
    emitText(currentComposer, text, modifier, color, Float.NaN, if (bold) FontWeights.strong else null, null, 0, style)

/** A rounded surface-variant card whose column content is [content]. */
@Composable
fun Card(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val colors = Theme.colors(currentComposer)
    // Content is inset 16 dp here, while Material 3's Card adds no padding around its content.
    Column(modifier.background(colors.surfaceVariant, 12f).padding(16f), content = content)
}

/** A dialog shown over the screen: a scrim filling the compose view with a card in its centre. */
@Composable
fun AlertDialog(
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
) {
    val colors = Theme.colors(currentComposer)
    // A tap on the scrim is swallowed and closes nothing. Material 3's AlertDialog draws in its
    // own dialog window and takes an onDismissRequest, which a tap outside calls.
    Box(Modifier.fillMaxSize().background(color(0x99000000)).clickable {}, Alignments.center) {
        Column(Modifier.fillMaxWidth(0.85f).background(colors.surface, 24f).padding(24f), Arrangements.spacedBy(16f)) {
            title()
            text()
            Row(Modifier.fillMaxWidth(), Arrangements.spacedBy(8f)) {
                Box(Modifier.weight(1f)) {}
                dismissButton?.invoke()
                confirmButton()
            }
        }
    }
}

/** An open drop-down menu: its items in a column at the top end of the screen. */
@Composable
fun DropdownMenu(onDismiss: () -> Unit, items: @Composable () -> Unit) {
    val colors = Theme.colors(currentComposer)
    Box(Modifier.fillMaxSize().clickable(onDismiss), Alignments.topEnd) {
        Column(Modifier.padding(0f, 48f, 8f, 0f).background(colors.surfaceVariant, 4f).padding(0f, 8f)) { items() }
    }
}

@Composable
fun DropdownMenuItem(onClick: () -> Unit, text: @Composable () -> Unit) =
    Row(Modifier.width(200f).padding(16f, 12f).clickable(onClick)) { text() }

@Composable
fun IconButton(onClick: () -> Unit, content: @Composable () -> Unit) =
    Box(Modifier.size(48f).padding(12f).clickable(onClick), Alignments.center, content)

private data class SliderSpec(val value: Int, val range: IntRange, val onChange: (Int) -> Unit)

/** A slider over whole numbers in [range] (a SeekBar). */
@Composable
fun Slider(value: Int, range: IntRange, onChange: (Int) -> Unit, modifier: Modifier = Modifier) =
    emitView(currentComposer, ::SeekBar, modifier, SliderSpec(value, range, onChange)) { v, s ->
        v.setOnSeekBarChangeListener(null)
        v.max = s.range.last - s.range.first
        v.progress = s.value - s.range.first
        v.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) s.onChange(progress + s.range.first)
            }
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

/** A vertical list of [items] (all of them laid out; the stand-in does not scroll lazily). */
@Composable
fun <T> LazyColumn(items: List<T>, modifier: Modifier = Modifier, item: @Composable (T) -> Unit) =
    Column(modifier) { for (entry in items) item(entry) }
