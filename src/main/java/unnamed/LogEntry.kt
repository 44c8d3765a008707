/*
 * Plain values for one log line: a timestamp, the Direction the message went, its topic and its
 * text.
 */
package unnamed

/** Which way a logged message went: in from the broker, out to it, or a local event. */
enum class Direction {
    In,
    Out,
    Local
}

/** One line of the log, exported as a CSV row. */
data class LogEntry(
    @JvmField val time: Long,
    @JvmField val direction: Direction,
    @JvmField val topic: String,
    @JvmField val text: String
)
