package unnamed

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import devices.Camera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

class QrScannerTest {
    private fun cameraSees(image: BufferedImage) {
        val file = File.createTempFile("camera", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty(Camera.IMAGE_PROPERTY, file.path)
    }

    @After
    fun clearCamera() {
        System.clearProperty(Camera.IMAGE_PROPERTY)
    }

    @Test
    fun qrCodeInTheCameraFrameIsDecoded() {
        val text = """{"host":"127.0.0.1","port":18831,"tls":false,"topic_id":"heli-7"}"""
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 300) for (x in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        cameraSees(image)
        assertEquals(text, scanQrCode())
    }

    @Test
    fun frameWithoutQrCodeGivesNothing() {
        cameraSees(BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB))
        assertNull(scanQrCode())
    }
}
