// Stands in for androidx.activity.ComponentActivity: an Activity with an activity-result registry
// (activityResultRegistry), the counter that numbers its registrations (nextLocalRequestCode) and a
// lifecycle moved by the activity's callbacks.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import java.util.concurrent.atomic.AtomicInteger
import unnamed.ActivityLifecycle

open class ComponentActivity : Activity() {
    @JvmField
    val activityResultRegistry = ActivityResultRegistry(this)

    @JvmField
    val nextLocalRequestCode = AtomicInteger()

    @JvmField
    val lifecycle = ActivityLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state becomes CREATED inside super.onCreate, before a subclass's own onCreate body
        // runs. In AndroidX the ON_CREATE event comes only after the whole onCreate returns.
        lifecycle.moveTo(Lifecycle.State.CREATED)
    }

    override fun onStart() {
        super.onStart()
        lifecycle.moveTo(Lifecycle.State.STARTED)
    }

    override fun onResume() {
        super.onResume()
        lifecycle.moveTo(Lifecycle.State.RESUMED)
    }

    override fun onPause() {
        lifecycle.moveTo(Lifecycle.State.STARTED)
        super.onPause()
    }

    override fun onStop() {
        lifecycle.moveTo(Lifecycle.State.CREATED)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycle.moveTo(Lifecycle.State.DESTROYED)
        super.onDestroy()
    }

    @Deprecated("Results reach the launchers' callbacks through the registry")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
