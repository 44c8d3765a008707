/*
 * Postview format selector that passes the requested format and the candidate list to
 * CameraConfig.a and returns its choice.
 */
package unnamed;

import androidx.camera.core.impl.CameraConfig;

import java.util.List;

public final class PostviewFormatSelectorImpl implements CameraConfig.PostviewFormatSelector {
    @Override // androidx.camera.core.impl.CameraConfig.PostviewFormatSelector
    public final int select(int i, List list) {
        return CameraConfig.a(i, list);
    }
}
