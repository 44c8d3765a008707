// Stands in for CameraX's CompositionSettings: where one camera's frames go in a composed frame.
package androidx.camera.core;

public final class CompositionSettings {
    public final float alpha;
    public final float offsetX;
    public final float offsetY;
    public final float scaleX;
    public final float scaleY;

    public CompositionSettings(float alpha, float offsetX, float offsetY, float scaleX, float scaleY) {
        this.alpha = alpha;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
