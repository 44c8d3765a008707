// Stands in for CameraX's DynamicRange: an encoding and its bit depth.
package androidx.camera.core;

public final class DynamicRange {
    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
