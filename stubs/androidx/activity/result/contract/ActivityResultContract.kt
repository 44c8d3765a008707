// Stands in for androidx.activity.result.contract.ActivityResultContract: makes the intent that asks
// for a result and reads the result the activity gets back.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract {
    abstract fun createIntent(context: Context, input: Any?): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?
}
