/*
 * Plugs kotlinx.serialization into Retrofit. For each declared body type it resolves a serializer
 * and wraps it, together with the shared format holder, in a response or request converter.
 */
package app.serialization2

import kotlinx.serialization.SerialFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * A [Converter.Factory] which looks up serializers in the serializers module
 * of the holder's format to convert request and response bodies.
 */
class SerializationConverterFactory (
    @JvmField val json: MediaType,
    @JvmField val  format: FormatHolder
): Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Any FormatHolder other than FormatHolderImpl fails this cast with ClassCastException.
        // The lookup throws when the type has no serializer.
        val serializer =
            ((format as FormatHolderImpl).format as SerialFormat).serializersModule.serializer(type)
        return ResponseBodyConverter(serializer, format)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {

        val serializer = ((format as FormatHolderImpl).format as SerialFormat).serializersModule.serializer(type)
        // Request converters also receive the media type, which response converters are not given.
        return RequestBodyConverter(json, serializer, format)

    }
}
