package androidx.camera.core.impl;

import android.graphics.ImageFormat;

import java.util.List;

/** Stands in for CameraX's camera configuration, as far as its postview format choice goes. */
public interface CameraConfig {

    /** Chooses the postview image format for a still-capture format from the supported ones. */
    interface PostviewFormatSelector {
        int select(int imageCaptureFormat, List supportedFormats);
    }

    /** Prefers YUV_420_888, then JPEG, then JPEG_R; 0 when none is supported. */
    static int a(int imageCaptureFormat, List supportedFormats) {
        if (supportedFormats.contains(ImageFormat.YUV_420_888)) {
            return ImageFormat.YUV_420_888;
        }
        if (supportedFormats.contains(ImageFormat.JPEG)) {
            return ImageFormat.JPEG;
        }
        if (supportedFormats.contains(ImageFormat.JPEG_R)) {
            return ImageFormat.JPEG_R;
        }
        return 0;
    }
}
