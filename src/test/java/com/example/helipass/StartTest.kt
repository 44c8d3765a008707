/*
 * Checks the start screen of MainActivity through the Screen helpers. It covers which texts show
 * in portrait and in landscape, that the title-bar menu opens and closes the About text, and that
 * the NFC dialog appears only with NFC off and opens the system NFC settings. It also checks that
 * the Dark and Light buttons change the drawn background. Each test starts a fresh activity and
 * reads texts after idling, and the theme check renders the window and samples one pixel.
 */
package com.example.helipass

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.VectorView

/** Issue 3: the app starts into its main menu; the title-bar menu, NFC dialog and theme toggle work. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun startShowsTheMainMenu() {
        startApp()
        val texts = shownTexts()
        for (text in listOf("Heli.App", "Scan a Heli", "Initialize a Heli", "Scan QR Code from QDat.io Dashboard", "Silent scan", "Exit")) {
            assertTrue("$text in $texts", text in texts)
        }
        // The status line is matched by its ending, so any text placed before the wording still
        // passes.
        assertTrue(texts.toString(), texts.any { it.endsWith("WSS MQTT Connection to ScanCloud.example yet to be initialized") })
        // startApp turns NFC on by default, so the NFC prompt must not appear.
        assertFalse(texts.toString(), "Turn on NFC" in texts)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapePutsTheShortLabelsBesideTheList() {
        startApp()
        val texts = shownTexts()
        // Landscape shows the shorter labels, so the full "Silent scan" label must be absent.
        assertTrue(texts.toString(), "Scan QR Code from QDat.io" in texts && "Silent" in texts)
        assertFalse(texts.toString(), "Silent scan" in texts)
    }

    @Test
    fun aboutOpensFromTheTitleBarMenuAndCloses() {
        val activity = startApp().get()
        // The menu icon has no text to click by, so it is found as the first VectorView in the
        // tree.
        clickView(menuIcon(activity.window.decorView))
        click("About")
        val about = activity.getString(R.string.about_body)
        assertTrue(shownTexts().toString(), about in shownTexts())
        click("Close")
        assertFalse(shownTexts().toString(), about in shownTexts())
    }

    @Test
    fun nfcDialogShowsWhenNfcIsOff() {
        val activity = startApp(nfcOn = false).get()
        assertTrue(shownTexts().toString(), "Turn on NFC" in shownTexts())
        click("Open NFC settings")
        // Robolectric records the started intent instead of opening settings, so its action can be
        // checked.
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_NFC_SETTINGS, started.action)
    }

    @Test
    fun darkLightOverrideRecoloursTheScreen() {
        val activity = startApp().get()
        val light = backgroundLuminance(activity.window.decorView)
        click("Dark")
        val dark = backgroundLuminance(activity.window.decorView)
        // Thresholds rather than exact values keep the check independent of the exact theme
        // colours; luminance runs from 0 for black to 1 for white.
        assertTrue("light $light, dark $dark", light > 0.7f && dark < 0.3f)
        click("Light")
        // Switching back must restore the first background to within 0.01.
        assertEquals(light, backgroundLuminance(activity.window.decorView), 0.01f)
    }

    private fun menuIcon(view: View): View? = when (view) {
        is VectorView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { menuIcon(view.getChildAt(it)) }
        else -> null
    }

    private fun clickView(view: View?) {
        var target = view ?: throw AssertionError("no menu icon")
        // Climbs from the icon to its nearest clickable ancestor, which receives the click.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        idle()
    }

    /** Luminance of the window's drawn pixels halfway down its left edge, where only the background shows. */
    private fun backgroundLuminance(window: View): Float {
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // getPixel returns a packed ARGB colour int, which Color.luminance reads directly.
        return Color.luminance(bitmap.getPixel(4, window.height / 2))
    }
}
