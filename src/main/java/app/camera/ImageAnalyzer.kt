package app.camera

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

/**
 * The camera analyser of the IMEI scanner: each frame (JPEG or YUV_420_888) goes to ML Kit's barcode
 * scanner, and every decoded value is handed to [onResult] (several codes in one frame give several
 * calls; results without a raw value are skipped). The frame is closed once the scan completes.
 */
class ImageAnalyzer(val onResult: (String) -> Unit) : ImageAnalysis.Analyzer {

    val detector: BarcodeScanner = BarcodeScanning.getClient()

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImg = imageProxy.image
        if (mediaImg != null) {
            val rotation = imageProxy.imageInfo.rotationDegrees
            val image = InputImage.fromMediaImage(mediaImg, rotation)
            detector.process(image)
                .addOnSuccessListener { barcodes -> for (barcode in barcodes) barcode.rawValue?.let(onResult) }
                .addOnCompleteListener { imageProxy.close() }
            return
        }
        imageProxy.close()
    }
}
