// Stands in for CameraX's DualSurfaceProcessor: composes two cameras' frames by their settings.
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.CompositionSettings;
import androidx.camera.core.DynamicRange;

/**
 * Only stores its settings; CameraX's processor draws frames through OpenGL.
 */
public final class DualSurfaceProcessor {
    public final DynamicRange dynamicRange;
    public final CompositionSettings primary;
    public final CompositionSettings secondary;

    public DualSurfaceProcessor(DynamicRange dynamicRange, CompositionSettings primary, CompositionSettings secondary) {
        this.dynamicRange = dynamicRange;
        this.primary = primary;
        this.secondary = secondary;
    }
}
