// Stands in for the phone's camera as the QR scanner uses it: each frame it hands over is the
// image file named by the system property "helipass.camera.image", as a grey-scale (luminance)
// frame like a camera's Y plane.
package devices

import java.io.File
import javax.imageio.ImageIO

object Camera {
    const val IMAGE_PROPERTY = "helipass.camera.image"

    class Frame(val width: Int, val height: Int, val luminance: ByteArray)

    /** The next frame, or null when no image is set or it can't be read. */
    fun nextFrame(): Frame? {
        val path = System.getProperty(IMAGE_PROPERTY) ?: return null
        /**
         * Every call rereads the same file, so frames repeat until the property changes, unlike a
         * live camera's.
         */
        val image = ImageIO.read(File(path)) ?: return null
        val luminance = ByteArray(image.width * image.height)
        for (y in 0 until image.height) {
            for (x in 0 until image.width) {
                val rgb = image.getRGB(x, y)
                val grey = (299 * (rgb shr 16 and 0xFF) + 587 * (rgb shr 8 and 0xFF) + 114 * (rgb and 0xFF)) / 1000
                luminance[y * image.width + x] = grey.toByte()
            }
        }
        return Frame(image.width, image.height, luminance)
    }
}
