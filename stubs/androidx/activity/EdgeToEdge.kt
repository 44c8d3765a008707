// Stands in for androidx.activity's edge-to-edge pieces: SystemBarStyle, its default scrims
// (DefaultLightScrim, DefaultDarkScrim), the dark-mode test (DefaultDarkModeDetector) and the window
// setup that applies the styles (EdgeToEdgeImpl.setUp).
package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

class SystemBarStyle(
    @JvmField val lightScrim: Int,
    @JvmField val darkScrim: Int,
    @JvmField val detectDarkMode: (Resources) -> Boolean
)

val DefaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

val DefaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

val DefaultDarkModeDetector: (Resources) -> Boolean = { resources ->
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

class EdgeToEdgeImpl {
    /** Lets the content draw behind the system bars, colours them with the styles' scrims and sets their icon contrast. */
    @Suppress("DEPRECATION")
    fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    ) {
        window.setDecorFitsSystemWindows(false)
        window.statusBarColor = if (statusBarIsDark) statusBarStyle.darkScrim else statusBarStyle.lightScrim
        window.navigationBarColor = if (navigationBarIsDark) navigationBarStyle.darkScrim else navigationBarStyle.lightScrim
        val lightBars = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        val appearance = (if (statusBarIsDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) or
                (if (navigationBarIsDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        (window.insetsController ?: view.windowInsetsController)?.setSystemBarsAppearance(appearance, lightBars)
    }
}
