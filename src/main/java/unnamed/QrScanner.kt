/*
 * Pulls one frame from Camera and decodes it with ZXing's QR reader. decodeQrFrame takes a raw
 * frame, so tests can feed it made-up frames directly, and any reader failure comes back as null.
 */
package unnamed

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import devices.Camera

/** Text of the QR code in the camera's current frame, or null when there is no frame or no QR code in it. */
fun scanQrCode(): String? {
    val frame = Camera.nextFrame() ?: return null
    return decodeQrFrame(frame.width, frame.height, frame.luminance)
}

/** Decodes a QR code from a grey-scale frame; null when none is found. */
fun decodeQrFrame(width: Int, height: Int, luminance: ByteArray): String? {
    // The luminance array is read row by row, one byte per pixel, and the crop spans the whole
    // frame unmirrored, so it must hold at least width × height bytes.
    val source = PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)
    return try {
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
    } catch (e: ReaderException) {
        null
    }
}
