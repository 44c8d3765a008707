/*
 * Keeps the unsent messages in memory, loaded once when the store is built, and rewrites the whole
 * list as JSON on each save. count and save hold this object's monitor.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/** A message that could not be sent, kept until the backend confirms it. */
data class OfflineMessage(
    @JvmField val time: Long,
    @JvmField val topic: String,
    @JvmField val payload: String
)

/** The offline queue, oldest first, kept as a JSON file in the app's own storage. */
class OfflineStore(context: Context) {
    private val file = File(context.filesDir, FILE_NAME)

    /**
     * Declared after file, which load reads; in the other order load would see a null file.
     */
    @JvmField
    val messages: MutableList<OfflineMessage> = load()

    fun count(): Int = synchronized(this) { messages.size }

    fun save() {
        synchronized(this) {
            file.writeText(Gson().toJson(messages))
        }
    }

    private fun load(): MutableList<OfflineMessage> {
        if (!file.exists()) return ArrayList()
        val type = object : TypeToken<ArrayList<OfflineMessage>>() {}.type
        // A file holding JSON null gives an empty list rather than null.
        return Gson().fromJson<ArrayList<OfflineMessage>>(file.readText(), type) ?: ArrayList()
    }

    companion object {
        const val FILE_NAME = "offline_queue.json"
    }
}
