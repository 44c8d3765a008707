/*
 * Runs the app once as a command rather than a check. It starts MainActivity through startApp with
 * NFC on, prints every shown text between marker lines and renders the decor view into a PNG. The
 * qualifiers fix a 360 by 760 dp xhdpi screen, and native graphics mode makes draw produce real
 * pixels.
 */
package com.example.helipass

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command: runs MainActivity, waits for its first frame, prints the text of every view on
 * screen and writes a picture of the window to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = startApp().get()
        println("---- Heli.App: text on screen ----")
        shownTexts().forEach { println(it) }
        println("----------------------------------")
        val window = activity.window.decorView
        // The path is relative to the working directory of the test run.
        val file = File("target/screen.png")
        file.parentFile.mkdirs()
        file.outputStream().use { snapshot(window).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to ${file.absolutePath}")
    }

    private fun snapshot(view: View): Bitmap {
        // The bitmap is sized to the laid-out decor view, and createBitmap rejects a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
