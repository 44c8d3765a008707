// Stands in for CameraX camera2's EncoderProfilesProviderFallback: its default provider factory.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.camera.core.impl.Quirks;

public final class EncoderProfilesProviderFallback {
    /** The encoder-profiles provider of one camera. */
    public static final class Provider {
        public final String cameraId;
        public final Quirks quirks;

        Provider(String cameraId, Quirks quirks) {
            this.cameraId = cameraId;
            this.quirks = quirks;
        }
    }

    /** The default factory: a provider for the camera id with its quirks. */
    public static Object a(String cameraId, Quirks quirks) {
        return new Provider(cameraId, quirks);
    }
}
