/*
 * The constructor registers the object encoders, then the value encoders, then the optional
 * fallback on a JsonDataEncoderBuilder, and builds one DataEncoder. encode writes each value
 * through it into the shared writer.
 */
package app.encoding;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes objects as JSON to one writer with the given encoders (Firebase's JSON data encoder). finish()
 * flushes what was written to the writer.
 */
public final class JsonEncoderContext {
    public final Writer writer;
    private final DataEncoder encoder;

    /**
     * Raw casts are needed because the maps' wildcard types cannot match registerEncoder's generic
     * parameters.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonEncoderContext(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
                              Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
                              boolean ignoreNullValues) {
        this.writer = writer;
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        for (Map.Entry<Class<?>, ObjectEncoder<?>> entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ObjectEncoder) entry.getValue());
        }
        for (Map.Entry<Class<?>, ValueEncoder<?>> entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ValueEncoder) entry.getValue());
        }
        // A null fallback is skipped, so the builder keeps its own default.
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder(fallbackEncoder);
        }
        // ignoreNullValues decides whether null-valued fields are written or left out.
        this.encoder = builder.ignoreNullValues(ignoreNullValues).build();
    }

    public void encode(Object value) throws IOException {
        this.encoder.encode(value, this.writer);
    }

    public void finish() throws IOException {
        // Flushes but does not close the writer; closing stays with whoever supplied it.
        this.writer.flush();
    }
}
