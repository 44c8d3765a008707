// Stands in for androidx.activity.result.ActivityResultRegistry and ActivityResultCallback: registered
// keys get request codes; a launch starts the contract's intent for a result, and the result is handed,
// parsed by the contract, to the key's callback while its owner is started (or kept until then).
package androidx.activity.result

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import unnamed.ActivityLifecycle
import unnamed.LifecycleObserver

fun interface ActivityResultCallback {
    fun onActivityResult(result: Any?)
}

class ActivityResultRegistry(private val activity: Activity) {
    /** Registration key to its lifecycle container. */
    @JvmField
    val keyToLifecycleContainers = HashMap<String, LifecycleContainer>()

    private val codeOfKey = HashMap<String, Int>()
    private val keyOfCode = HashMap<Int, String>()
    private val callbacks = HashMap<String, Pair<ActivityResultCallback, ActivityResultContract>>()
    private val pendingResults = HashMap<String, Pair<Int, Intent?>>()
    /**
     * Request codes count up from 0x1000 in registration order, whereas androidx.activity picks
     * random unused codes of at least 0x10000.
     */
    private var nextCode = 0x1000

    /** Registers a key, giving it a request code of its own. */
    fun registerKey(key: String) {
        if (key in codeOfKey) return
        val code = nextCode++
        codeOfKey[key] = code
        keyOfCode[code] = key
    }

    fun launch(key: String, contract: ActivityResultContract, input: Any?) {
        val code = codeOfKey[key]
            ?: throw IllegalStateException("Attempting to launch an unregistered launcher ($key)")
        activity.startActivityForResult(contract.createIntent(activity, input), code)
    }

    fun setCallback(key: String, callback: ActivityResultCallback, contract: ActivityResultContract) {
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
        keyToLifecycleContainers.remove(key)?.clearObservers()
    }

    /** Hands a result to its launcher's callback; false when the request code is not one of ours. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = keyOfCode[requestCode] ?: return false
        // Any registered key's result goes to its callback or waits. androidx.activity hands a
        // result to the callback only when that key was launched and not yet answered, and
        // otherwise keeps it pending.
        val registered = callbacks[key]
        if (registered != null) {
            registered.first.onActivityResult(registered.second.parseResult(resultCode, data))
        } else {
            pendingResults[key] = resultCode to data
        }
        return true
    }

    /** The lifecycle a registration follows and the observers it added to it. */
    class LifecycleContainer(@JvmField val lifecycle: ActivityLifecycle) {
        @JvmField
        val observers = ArrayList<LifecycleObserver>()

        fun clearObservers() {
            for (observer in observers) lifecycle.removeObserver(observer)
            observers.clear()
        }
    }

    /**
     * The lifecycle observer that register adds: the callback receives results while the owner is
     * started, and the registration ends when the owner is destroyed.
     */
    class RegistrationObserver(
        private val registry: ActivityResultRegistry,
        private val key: String,
        private val callback: ActivityResultCallback,
        private val contract: ActivityResultContract
    ) : LifecycleObserver {
        override fun onStateChanged(state: Lifecycle.State) {
            when {
                state == Lifecycle.State.DESTROYED -> registry.unregister(key)
                state >= Lifecycle.State.STARTED -> registry.setCallback(key, callback, contract)
                else -> registry.clearCallback(key)
            }
        }
    }
}
