// Stands in for androidx.activity.result.ActivityResultRegistry and ActivityResultCallback: registered
// keys get request codes; a launch starts the contract's intent for a result, and the result is handed,
// parsed by the contract, to the key's callback while its owner is started (or kept until then).
package unnamed

import android.app.Activity
import android.content.Intent

fun interface ResultCallback {
    fun onActivityResult(result: Any?)
}

class ResultRegistry(private val activity: Activity) {
    /** Registration key to its lifecycle container. */
    @JvmField
    val c = HashMap<String, a3>()

    private val codeOfKey = HashMap<String, Int>()
    private val keyOfCode = HashMap<Int, String>()
    private val callbacks = HashMap<String, Pair<ResultCallback, v2>>()
    private val pendingResults = HashMap<String, Pair<Int, Intent?>>()
    private var nextCode = 0x1000

    /** Registers a key, giving it a request code of its own. */
    fun d(key: String) {
        if (key in codeOfKey) return
        val code = nextCode++
        codeOfKey[key] = code
        keyOfCode[code] = key
    }

    fun launch(key: String, contract: v2, input: Any?) {
        val code = codeOfKey[key]
            ?: throw IllegalStateException("Attempting to launch an unregistered launcher ($key)")
        activity.startActivityForResult(contract.createIntent(activity, input), code)
    }

    fun setCallback(key: String, callback: ResultCallback, contract: v2) {
        callbacks[key] = callback to contract
        val pending = pendingResults.remove(key) ?: return
        callback.onActivityResult(contract.parseResult(pending.first, pending.second))
    }

    fun clearCallback(key: String) {
        callbacks.remove(key)
    }

    fun unregister(key: String) {
        codeOfKey.remove(key)?.let { keyOfCode.remove(it) }
        callbacks.remove(key)
        pendingResults.remove(key)
        c.remove(key)?.clear()
    }

    /** Hands a result to its launcher's callback; false when the request code is not one of ours. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = keyOfCode[requestCode] ?: return false
        val registered = callbacks[key]
        if (registered != null) {
            registered.first.onActivityResult(registered.second.parseResult(resultCode, data))
        } else {
            pendingResults[key] = resultCode to data
        }
        return true
    }
}
