// Stands in for androidx.activity.result.contract.ActivityResultContracts.CreateDocument: the input is
// the suggested file name, the result the Uri of the document the user created (null when cancelled).
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

class ActivityResultContracts {
    class CreateDocument(private val mimeType: String) : ActivityResultContract() {
        override fun createIntent(context: Context, input: Any?): Intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_TITLE, input as String)

        override fun parseResult(resultCode: Int, intent: Intent?): Any? =
            if (resultCode == Activity.RESULT_OK) intent?.data else null
    }
}
