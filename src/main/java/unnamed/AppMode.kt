/*
 * Two enums: the app's overall mode, which drives the title and the layout, and what a tag held to
 * the reader is used for.
 */
package unnamed

/** What the app is doing; the top bar's title and the screen's layout follow it (by position). */
enum class AnnotatedState {
    Menu,       // "Heli.App" (app_tagline): the main menu
    Scanning,   // "Heli.App (Scanning)"
    InitOnce,   // "Heli Init Mode"
    InitDebug,  // "Heli Init Mode (debug)"
    Settings    // "Heli Settings"
}

/** What a tag held to the reader is used for. */
enum class ScanMode {
    Inspect,
    Scan,
    InitOnce
}
