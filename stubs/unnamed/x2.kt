// Stands in for androidx.activity.result.ActivityResultLauncher: launches its registered contract.
package unnamed

class x2(private val registry: ResultRegistry, private val key: String, private val contract: v2) {
    fun launch(input: Any?) {
        registry.launch(key, contract, input)
    }
}
