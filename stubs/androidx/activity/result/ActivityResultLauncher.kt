// Stands in for androidx.activity.result.ActivityResultLauncher: launches its registered contract.
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContract

class ActivityResultLauncher(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract
) {
    fun launch(input: Any?) {
        registry.launch(key, contract, input)
    }
}
