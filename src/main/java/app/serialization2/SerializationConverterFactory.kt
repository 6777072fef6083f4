package app.serialization2

import app.util.SerializerLookup
import com.google.android.gms.internal.measurement.t_2
import converter.Converter
import converter.ConverterFactory
import converter.Retrofit
import json.Json
import serialization.SerialFormat
import ui.node.Pool
import java.lang.reflect.Type

/**
 * A [ConverterFactory] which looks up serializers in the serializers module
 * of the holder's format to convert request and response bodies.
 */
class SerializationConverterFactory (
    @JvmField val json: Json,
    @JvmField val  format: FormatHolder
): ConverterFactory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, *> {
        // The holder is cast to FormatHolderImpl and its format to SerialFormat, so any other
        // implementation fails here with ClassCastException. The serializer is looked up again for
        // each type requested.
        val serializer =
            SerializerLookup.serializer(((format as FormatHolderImpl).format as SerialFormat).serializersModule, type)
        return t_2(5, serializer, format)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, *> {

        // Uses the same lookup as responses, but the converter also receives the json instance.
        val serializer = SerializerLookup.serializer(((format as FormatHolderImpl).format as SerialFormat).serializersModule, type)
        return Pool(json, serializer, format)

    }
}
