/*
 * Each method passes its arguments, composer and changed bits included, straight to the runtime's
 * matching function and returns what it returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The runtime's composables in the compiled form that Kotlin code holding a Composer calls them in
 * (Kotlin source cannot pass the composer itself).
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    public static void LaunchedEffect(Object key, kotlin.jvm.functions.Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key, block, composer, changed);
    }

    /**
     * The key identifies the lambda in the composition, so the same key across recompositions
     * gives back the same instance with its block updated.
     */
    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }
}
