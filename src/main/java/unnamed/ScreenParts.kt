/*
 * UI pieces the screen hands to Compose: callable objects for a button label and a limit chip,
 * fixed composable-lambda singletons for button contents, and a coroutine block that sets the
 * window background and system-bar icons. It also holds a theme that provides colours, type and
 * content colour around its content, and the rows of the credentials dialog. Dark or light always
 * comes from one flag choosing DarkColors or LightColors.
 */
package unnamed

import android.view.WindowInsetsController
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance
import com.example.helipass.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A button's label: the text [label] in the button's content colour. */
class ContentLambda(private val label: String, private val kind: Int) : (Any?, Composer, Int) -> Any? {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        return Unit
    }
}

/** A stored-tag limit chip's action: hands [limit] to [onSelect]. */
class IndexedCallback(private val limit: Int, private val kind: Int, private val onSelect: (Any?) -> Any?) : () -> Any? {
    /**
     * The limit goes to onSelect boxed as Any?, and onSelect's result is returned unchanged.
     */
    override fun invoke(): Any? = onSelect.invoke(limit)
}

/** The label contents of the screen's text buttons and buttons. */
object ButtonContents {
    /**
     * Each instance is made once with a fixed key, so every use shares one lambda object per
     * button content.
     */
    @JvmField val compactSilentContent = composableLambdaInstance(-714154585, false, ComposableLambdaFunction(10))
    @JvmField val silentActionContent = composableLambdaInstance(1666429569, false, ComposableLambdaFunction(11))
    @JvmField val tagActionContent = composableLambdaInstance(1643751091, false, ComposableLambdaFunction(12))
    @JvmField val initDoneContent = composableLambdaInstance(-884961662, false, ComposableLambdaFunction(13))
    @JvmField val scanDoneContent = composableLambdaInstance(1563204483, false, ComposableLambdaFunction(14))
}

object SettingsLambdas {
    @JvmField val buttonLabel = composableLambdaInstance(973335057, false, ComposableLambdaFunction(19))
}

/** Applies the theme's dark or light system-bar icons and window background to the activity. */
class DarkModeEffect(
    private val activity: MainActivity,
    private val dark: Boolean,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val colors = if (dark) DarkColors else LightColors
        // The decor view takes the scheme's surface colour, so the window behind the composed
        // content matches the theme.
        activity.window.decorView.setBackgroundColor(argb(colors.surface))
        val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        // The mask covers both light-icon flags. Dark mode clears both, giving light icons; light
        // mode sets both, giving dark icons. A null controller leaves the bars as they are.
        activity.window.insetsController?.setSystemBarsAppearance(if (dark) 0 else light, light)
        return Unit
    }
}

/** The app's theme: dark or light colours, the type scale and the content colour for [content]. */
@OptIn(InternalComposeApi::class)
object AppTheme {
    @JvmStatic fun theme(dark: Boolean, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        val colors = if (dark) DarkColors else LightColors
        // The provided values reach only what content composes before endProviders, so the two
        // calls must stay paired around content.
        composer.startProviders(
            arrayOf(
                LocalColorSchemeValue provides colors,
                LocalTypographyValue provides Typography(),
                LocalContentColor provides colors.onSurface,
            )
        )
        content(composer, 0)
        composer.endProviders()
    }
}

/** Rows of the MQTT credentials dialog. */
object ConfigRows {
    /** "Label" and its value on one row. */
    @JvmStatic fun labeledValue(label: String, value: String, composer: Composer, changed: Int) =
        emitLayout(composer, RowLayoutPolicy(Arrangements.spacedBy(8f), 0f), Modifier.fillMaxWidth()) {
            // A fixed 90-wide label column lines every value up under the others.
            emitText(composer, label, Modifier.width(90f), 0L, Float.NaN, FontWeights.strong, null, 1, null)
            emitText(composer, value, Modifier, 0L, Float.NaN, null, null, 0, null)
        }

    /** One topic line, in small type. */
    @JvmStatic fun topicLine(composer: Composer, changed: Int, text: String) =
        emitText(composer, text, Modifier, 0L, 12f, null, null, 1, null)
}
