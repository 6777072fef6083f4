/*
 * Bundles many unrelated callback roles behind one class. Its integer type, fixed at construction,
 * picks the branch in createModelLoader, newContainer and toString, and every other member behaves
 * the same whatever the type. Several members return fixed values (zero velocities and offsets, a
 * scale of 1, a size of 1, a null authentication request) or pass their input through unchanged.
 * The rest delegate to ResourceIds, ByteBufferUtils, MediaMetadataRetriever or the collection they
 * are given. The companion holds a mutable shared instance and two HTTP response helpers that need
 * no instance.
 */
package app.image.codec

import app.config.ConfigHolder
import app.loader.ByteArrayModelLoader
import app.loader.ByteArrayFetcher
import app.loader.ByteStreamSource
import app.loader.ComponentRegistry
import app.loader.DelegatingModelLoader
import app.loader.ModelLoader
import app.loader.ModelLoaderFactory
import app.media.Decoder
import app.module.ModelProvider
import app.module.ResourceIds
import app.input.ValueSource
import app.interceptor.Interceptor
import app.event.Listener
import app.shape.Encoder
import app.shape.Options
import app.resolve.PackageResolver
import app.transform.Transformer
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import app.pool.Holder
import app.lookup.Lookup
import com.google.protobuf.ByteArrayCopier
import app.engine.Resource
import app.gif.GifDrawable
import app.buffer.ByteBufferUtils
import app.data.Item
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.geometry.Offset
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.view.View
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

class GifDrawableEncoder : ModelProvider, ValueSource, ModelLoaderFactory, Decoder, Interceptor, Listener, Encoder,
    PackageResolver, Transformer, ByteArrayCopier, Authenticator, Holder, Lookup {
    @JvmField
    val type: Int

    constructor(index: Int) {
        this.type = index
    }

    /**
     * The holder argument is not read; type becomes 2, which matches none of the numbered
     * branches, so every type switch takes its else path.
     */
    constructor(holder: ConfigHolder) {
        this.type = 2
    }

    override suspend fun startAt(duration: Long): Velocity {
        return Velocity.Zero
    }

    override fun zeroAt(timePoint: Long, nanoseconds: Long, index: Int): Offset {
        return Offset.Zero
    }

    /**
     * Copies the half-open range from offset to offset plus size, so offset 2 and size 3 yields
     * bytes 2, 3 and 4; if that range runs past the array end, Arrays.copyOfRange pads the result
     * with zero bytes.
     */
    override fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, size + offset)
    }

    override fun transform(input: Any?): Any? {
        return input
    }

    override fun resolveFlagId(context: Context, name: String, bool: Boolean): Int {
        return ResourceIds.getIdentifierOrZero(context, name, bool)
    }

    override fun resolveId(context: Context, name: String): Int {
        return ResourceIds.getIdentifier(context, name)
    }

    fun computeScale(bmpWidth: Float, bmpHeight: Float): Float {
        return 1.0f
    }

    /**
     * Type 13 builds a loader over raw byte arrays with its own fetcher, type 14 wraps the
     * registry's Uri-to-AssetFileDescriptor loader, and any other type wraps the registry's
     * ByteStreamSource-to-InputStream loader.
     */
    override fun createModelLoader(multiFactory: ComponentRegistry): ModelLoader {
        when (type) {
            13 -> return ByteArrayModelLoader(0, ByteArrayFetcher())
            14 -> return DelegatingModelLoader(multiFactory.loaderFor(Uri::class.java, AssetFileDescriptor::class.java), 0)
            else -> return DelegatingModelLoader(multiFactory.loaderFor(ByteStreamSource::class.java, InputStream::class.java), 1)
        }
    }

    override fun encodeGif(data: Any, dst: File, options: Options): Boolean {
        // Expects a Resource wrapping a GifDrawable; any other data fails with ClassCastException,
        // which the catch below does not handle.
        val drawable = (data as Resource).get() as GifDrawable
        try {
            ByteBufferUtils.writeToFile(drawable.buffer, dst)
            return true
        } catch (e: IOException) {
            // Level 5 is Log.WARN, so the failure is logged only when warnings are enabled for
            // this tag; either way the caller gets false rather than an exception.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    override suspend fun startAtOrZero(other: Long, duration: Long): Velocity {
        return Velocity.Zero
    }

    override fun idOf(element: Item): Any? {
        return element.id
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, src: Any?) {
        // Passing the start offset and length limits the retriever to this asset's slice, since an
        // AssetFileDescriptor can point into a larger shared file such as the APK.
        val descriptor = src as AssetFileDescriptor
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun sizeFor(options: Options): Int {
        return 1
    }

    override fun clearList(list: Any?) {
        (list as MutableList<*>).clear()
    }

    /**
     * Returning null tells OkHttp not to retry the request with credentials, so a 401 or 407
     * response reaches the caller as is.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

    override fun newContainer(): Any {
        // Type 22 gets a thread-safe map; every other type gets an insertion-ordered set.
        when (type) {
            22 -> return ConcurrentHashMap<Any, Any>()
            else -> return LinkedHashSet<Any?>()
        }
    }

    override fun toString(): String {
        when (type) {
            18 -> return "IdentityFunction"
            else -> return super.toString()
        }
    }

    override fun zeroForIndex(index: Int, duration: Long): Offset {
        return Offset.Zero
    }

    companion object {
        @JvmField
        var instance: GifDrawableEncoder? = null

        @JvmStatic
        fun stripResponseBody(response: Response?): Response? {
            // Builds a copy with the body removed; a null response, or one without a body, is
            // returned unchanged.
            if (response != null && response.body != null) {
                return response.newBuilder().body(null).build()
            }
            return response
        }

        @JvmStatic
        fun isEndToEndHeader(fieldName: String?): Boolean {
            // Returns false for the eight hop-by-hop header names, compared case-insensitively,
            // and true for any other name, including null, because equals with a null argument is
            // false.
            return !"Connection".equals(fieldName, ignoreCase = true) && !"Keep-Alive".equals(fieldName, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) && !"Proxy-Authorization".equals(fieldName, ignoreCase = true)
                    && !"TE".equals(fieldName, ignoreCase = true) && !"Trailers".equals(fieldName, ignoreCase = true)
                    && !"Transfer-Encoding".equals(fieldName, ignoreCase = true) && !"Upgrade".equals(fieldName, ignoreCase = true)
        }

        // applySwipeTranslation, the onboarding pager's page transform, is transformers.PageTransformer.
    }
}
