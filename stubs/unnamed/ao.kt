// Stands in for androidx.activity.ComponentActivity: an Activity with an activity-result registry (m),
// the counter that numbers its registrations (l) and a lifecycle (f) moved by the activity's callbacks.
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

open class ao : Activity() {
    @JvmField
    val m = ResultRegistry(this)

    @JvmField
    val l = AtomicInteger()

    @JvmField
    val f = ActivityLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        f.moveTo(oh0.CREATED)
    }

    override fun onStart() {
        super.onStart()
        f.moveTo(oh0.STARTED)
    }

    override fun onResume() {
        super.onResume()
        f.moveTo(oh0.RESUMED)
    }

    override fun onPause() {
        f.moveTo(oh0.STARTED)
        super.onPause()
    }

    override fun onStop() {
        f.moveTo(oh0.CREATED)
        super.onStop()
    }

    override fun onDestroy() {
        f.moveTo(oh0.DESTROYED)
        super.onDestroy()
    }

    @Deprecated("Results reach the launchers' callbacks through the registry")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!m.dispatchResult(requestCode, resultCode, data)) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
