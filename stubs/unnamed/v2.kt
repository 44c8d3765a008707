// Stands in for androidx.activity.result.contract.ActivityResultContract; v2(1) is
// ActivityResultContracts.CreateDocument("text/csv"): the input is the suggested file name, the result
// the Uri of the document the user created (null when cancelled).
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

class v2(private val kind: Int) {
    fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        1 -> Intent(Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("text/csv")
            .putExtra(Intent.EXTRA_TITLE, input as String)
        else -> throw IllegalArgumentException("Unknown contract $kind")
    }

    fun parseResult(resultCode: Int, intent: Intent?): Any? = when (kind) {
        1 -> if (resultCode == Activity.RESULT_OK) intent?.data else null
        else -> throw IllegalArgumentException("Unknown contract $kind")
    }
}
