// Stands in for CameraX's Quirks: the device quirks a camera applies.
package androidx.camera.core.impl;

import java.util.List;

public final class Quirks {
    public final List<Object> all;

    public Quirks(List<Object> all) {
        this.all = all;
    }
}
