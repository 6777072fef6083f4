package app.camera

import C.K0_2
import C.S_2
import I7.K4_2
import I7.R4_2
import I7.b3_2
import I7.g3_2
import I7.h3_2
import I7.i3_2
import I7.n3_2
import J9.o_2
import S7.q_2
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.os.SystemClock
import com.google.android.gms.internal.measurement.j1
import java.util.concurrent.TimeUnit
import r7.j_2
import r7.x_2
import sa.m_2

/**
 * CameraX analyzer that converts each frame into an input image and passes it to the detector.
 */
class ImageAnalyzer(val owner: CurrencyAdapter) : S_2 {

    val detector: ua.a_2 = ua.c_2.getClient()

    @SuppressLint("UnsafeOptInUsageError")
    override fun b(imageProxy: K0_2) {
        // A frame with no media image is closed at the end. A frame that is analyzed is handed to
        // the completion listener instead.
        val mediaImg = imageProxy.image
        if (mediaImg != null) {
            val rotation = imageProxy.imageInfo.rotationDegrees
            val proc_t0 = SystemClock.elapsedRealtime()
            za.a_2.a(rotation)
            // Any other format fails here, before a plane is read.
            x_2.a(
                "Only JPEG and YUV_420_888 are supported now",
                mediaImg.format == ImageFormat.JPEG || mediaImg.format == ImageFormat.YUV_420_888
            )
            val planes = mediaImg.planes

            // ---- Build the input image: JPEG is decoded to an upright bitmap, other formats use the planes ----
            val image: za.a_2
            val size: Int
            if (mediaImg.format == ImageFormat.JPEG) {
                // For JPEG, size is the compressed byte count of the single plane.
                size = mediaImg.planes[0].buffer.limit()
                Aa.b_2.getInstance()
                x_2.a("Only JPEG is supported now", mediaImg.format == ImageFormat.JPEG)
                val jpegPlanes = mediaImg.planes
                if (jpegPlanes == null || jpegPlanes.size != 1) {
                    throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
                }
                val buffer = jpegPlanes[0].buffer
                // The buffer is rewound so the whole JPEG is copied, even if the buffer was
                // already read.
                buffer.rewind()
                val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
                val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                // The bitmap is turned upright, so a 640x480 frame at 90 degrees becomes 480x640.
                // With zero rotation it is only copied.
                val rotated = if (rotation != 0) {
                    val mtx = Matrix().apply { postRotate(rotation.toFloat()) }
                    Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, mtx, true)
                } else {
                    Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height)
                }
                image = za.a_2(rotated)
            } else {
                // Each plane is rewound so the image wrapper reads from its start.
                for (plane in planes) {
                    if (plane.buffer != null) {
                        plane.buffer.rewind()
                    }
                }
                image = za.a_2(mediaImg, mediaImg.width, mediaImg.height, rotation)
                // The size is estimated as the first plane times 1.5, so a 307200-byte plane gives
                // 460800.
                size = mediaImg.planes[0].buffer.limit() * 3 / 2
            }
            val format = mediaImg.format
            val height = mediaImg.height
            val width = mediaImg.width

            val logger = synchronized(R4_2::class.java) {
                val setFlags = (1 or 2).toByte()
                if (setFlags.toInt() != 3) {
                    val builder = StringBuilder()
                    if ((setFlags.toInt() and 1) == 0) {
                        builder.append(" enableFirelog")
                    }
                    if ((setFlags.toInt() and 2) == 0) {
                        builder.append(" firelogEventType")
                    }
                    throw IllegalStateException("Missing required properties:" + builder.toString())
                }
                R4_2.b(K4_2())
            }
            // This measures only the input image construction, from proc_t0 up to this point.
            val elapsedSinceOnFrame = SystemClock.elapsedRealtime() - proc_t0

            // Image construction stats are logged at most once every 30 seconds
            val event = n3_2.INPUT_IMAGE_CONSTRUCTION
            val appIdTask = logger.e
            val now = SystemClock.elapsedRealtime()
            val lastLogged = logger.i
            // A missing entry means the event was never logged, so the first frame always logs.
            if (lastLogged[event] == null || now - (lastLogged[event] as Long) > TimeUnit.SECONDS.toMillis(30L)) {
                lastLogged[event] = now
                val details = g3_2()
                details.c = when (format) {
                    -1 -> b3_2.BITMAP
                    35 -> b3_2.YUV_420_888
                    842094169 -> b3_2.YV12
                    16 -> b3_2.NV16
                    17 -> b3_2.NV21
                    else -> b3_2.UNKNOWN_FORMAT
                }
                details.b = h3_2.ANDROID_MEDIA_IMAGE
                // The masks clear the sign bit so every logged value is non-negative.
                details.d = size and 0x7fffffff
                details.f = height and 0x7fffffff
                details.e = width and 0x7fffffff
                details.a = 0x7fffffffffffffffL and elapsedSinceOnFrame
                details.g = rotation and 0x7fffffff
                val imageInfo = i3_2(details)
                val wrapper = o_2(13, false)
                wrapper.y = imageInfo
                val logEvent = j1(wrapper)
                // The app id from the task is used once that task has succeeded. Otherwise it is
                // looked up from logger.g.
                val appId = if (appIdTask.isSuccessful) appIdTask.result as String else j_2.getInstance().a(logger.g)
                m_2.INSTANCE.execute(D9.a_2(logger, logEvent, appId))
            }

            // ---- Analyze ----
            val task = (detector as ya.c_2).q(image)
            val onSuccess = io.intercom.android.sdk.imageloader.a_2(18, this)
            val successListener = X8.a_2(26, onSuccess)
            val mainExecutor = S7.m_2.a
            // Success and failure listeners both run on mainExecutor.
            task.d(mainExecutor, successListener)
            task.b(mainExecutor, fd.a_2(17))
            val completeListener = X8.a_2(27, imageProxy)
            val completion = q_2(mainExecutor, completeListener)
            task.b.r(completion)
            task.n()
            return
        }
        imageProxy.close()
    }
}
