/*
 * Helpers that drive MainActivity under Robolectric the way a user would. startApp builds the
 * activity with NFC reported present and switched on or off. idle drains the main looper, and the
 * text helpers read what every shown window displays by walking each view tree depth-first. click
 * finds the matching text, climbs to a clickable view and idles again, so the next read sees the
 * result.
 */
package com.example.helipass

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts MainActivity as a user would, with NFC on or off, and waits for its first frame. */
fun startApp(nfcOn: Boolean = true): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    // The feature is set before the default adapter is requested, because the adapter is only
    // given out when the device reports NFC.
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(nfcOn)
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    idle()
    return controller
}

/** Runs what is due on the main looper (state changes, recompositions, frames). */
fun idle() {
    // Three passes, so that work posted while idling, such as a frame scheduled by a
    // recomposition, also runs before the caller reads the screen.
    repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
}

/** The windows on screen: the activity's and any dialog's or menu's. */
fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

/** Every text shown, window by window, in view-tree order. */
fun shownTexts(): List<String> = windows().flatMap { textViews(it) }.map { it.text.toString() }.filter { it.isNotBlank() }

private fun textViews(view: View): List<TextView> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
    else -> emptyList()
}

/** Clicks the view that shows [text] (or the nearest clickable view around it), then waits. */
fun click(text: String) {
    // The last match is taken, so when a label repeats, the one found last in window and tree
    // order is the one clicked.
    val shown = windows().flatMap { textViews(it) }.lastOrNull { it.text.toString() == text }
        ?: throw AssertionError("No \"$text\" on screen: ${shownTexts()}")
    var target: View = shown
    // If no view up to the root is clickable, the root gets the click.
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
    idle()
}
