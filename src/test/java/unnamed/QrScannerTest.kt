/*
 * Checks that scanQrCode returns null for a camera frame with no QR code in it. The frame is fed
 * in as a PNG file named by Camera's system property.
 */
package unnamed

import devices.Camera
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

class QrScannerTest {
    @After
    fun clearCamera() {
        System.clearProperty(Camera.IMAGE_PROPERTY)
    }

    @Test
    fun frameWithoutQrCodeGivesNothing() {
        val file = File.createTempFile("camera", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", file)
        System.setProperty(Camera.IMAGE_PROPERTY, file.path)
        assertNull(scanQrCode())
    }
}
