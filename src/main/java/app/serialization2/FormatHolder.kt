/*
 * Connects a kotlinx.serialization format to Retrofit converters. The converters hold only a
 * strategy and a FormatHolder and pass each body to it. FormatHolderImpl does the work with a
 * StringFormat: it decodes the whole body text or encodes the value to a string.
 */
package app.serialization2

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter

/** The serial format a [SerializationConverterFactory] reads and writes bodies with. */
abstract class FormatHolder {
    abstract fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody
}

/** A text format: bodies are the format's strings. */
class FormatHolderImpl(@JvmField val format: StringFormat) : FormatHolder() {
    /**
     * Reads the whole body as text first, then decodes it; malformed text makes decodeFromString
     * throw.
     */
    override fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T =
        format.decodeFromString(loader, body.string())

    /**
     * The encoded string becomes a body tagged with contentType, encoded in the media type's
     * charset, or in UTF-8 when the media type names none.
     */
    override fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
        format.encodeToString(saver, value).toRequestBody(contentType)
}

/** Reads a response body with [loader]. */
class ResponseBodyConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val holder: FormatHolder,
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T = holder.fromResponseBody(loader, value)
}

/** Writes a request body of [contentType] with [saver]. */
class RequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val holder: FormatHolder,
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody = holder.toRequestBody(contentType, saver, value)
}
