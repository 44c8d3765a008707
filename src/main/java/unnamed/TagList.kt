/*
 * The NFC panel's states form a sealed hierarchy, so a when over TagList must cover every case.
 * The objects are waiting states, and the data classes carry what a read or write produced;
 * inspectTag and wrongTechTag build their payloads from a Tag.
 */
package unnamed

/** State of the NFC panel: what the reader is waiting for, or what it found on the last tag. */
sealed class TagList

/** Reading a tag only to show it (menu, debug init). */
object InspectScreen : TagList()

/** Scanning: each tag is sent to the data topic. */
object ScanScreen : TagList()

/** "Hold a Type V tag to initialize". */
object InitOnceScreen : TagList()

/** A Type V tag was read and can be written. */
data class InspectedScreen(@JvmField val tag: InspectedTag) : TagList()

/** The tag held is not Type V. */
data class WrongTechScreen(@JvmField val tag: WrongTechTag) : TagList()

/** Reading or writing the tag failed. */
data class FailedScreen(@JvmField val message: String) : TagList()

/** The URL was written to the tag. */
data class WrittenScreen(@JvmField val uid: String, @JvmField val url: String) : TagList()

/** How a Type V tag can take an NDEF message (the ordinals pick the inspected card's text). */
enum class TagFormat {
    /**
     * Because cards pick text by ordinal, inserting or reordering constants changes which text
     * each format shows.
     */
    AlreadyNdef,
    Blank,
    RawIso15693,
    NotTypeV
}

/** A Type V tag as read: its UID (hex), how it is formatted and the URL that would be written. */
data class InspectedTag(
    @JvmField val uid: String,
    @JvmField val format: TagFormat,
    @JvmField val url: String
)

/** A tag of another technology: its UID (hex) and the tech class names it reported. */
data class WrongTechTag(
    @JvmField val uid: String,
    @JvmField val techList: List<String>
)
