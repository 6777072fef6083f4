/*
 * Stores one role's data in the shared value, size and extra fields, picked by the constructor
 * used. Those roles are an event log guarded by a mutex, a growing array of name and feature
 * pairs, a task registry with an encoder config for log serialization, an HTTP protocol with
 * status code and message, or a resource provider with an object pool. Each method casts the
 * fields to the shapes its own role stores, so calling it on a holder built for another role fails
 * with ClassCastException. Both event methods run under the mutex in extra, which keeps size and
 * the recorder in step.
 */
package app.image.codec

import app.flow.Event
import app.flow.EventRecorder
import app.task.TaskRegistry
import app.util.ConfigFactory
import app.util.EncoderConfig
import app.util.LogRecord
import app.util.MapBuilder
import app.util.MapWriter
import app.util.Protobuf
import okhttp3.Protocol
import com.google.android.gms.common.Feature
import app.json.DataBuilder
import app.json.StreamWriter
import app.encoding.EncodingException
import app.encoding.ObjectEncoder
import app.engine.ObjectFactory
import app.engine.ResourceProvider
import app.pool.Pools
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.util.Arrays

/**
 * Holder shared by several roles; [type] selects which role the fields serve.
 */
class MultiTypeHolder {
    @JvmField
    val type: Int
    @JvmField
    var value: Any? = null
    @JvmField
    var size: Int = 0
    @JvmField
    var extra: Any? = null

    constructor(type: Int) {
        this.type = type
        when (type) {
            // Size starts at -1 because it tracks the newest event index and no event exists yet.
            2 -> {
                value = EventRecorder()
                extra = Mutex()
                size = -1
            }
            else -> {
                // Any other int type stores name and feature pairs in a flat array with room for
                // four pairs; size counts pairs, not slots.
                value = arrayOfNulls<Any>(8)
                size = 0
            }
        }
    }

    constructor(task: TaskRegistry, length: Int) {
        type = 1
        extra = EncoderConfig()
        value = task
        Protobuf.initialize()
        size = length
    }

    constructor(protocol: Protocol, code: Int, message: String) {
        type = 4
        value = protocol
        size = code
        extra = message
    }

    constructor(resourceProvider: ResourceProvider) {
        type = 3
        // The pool is capped at 150 objects, and its factory is handed this holder.
        extra = Pools.createPool(150, ObjectFactory(0, this))
        value = resourceProvider
    }

    suspend fun collectIndexedEvents(): List<IndexedValue<Event>> {
        return (extra as Mutex).withLock {
            val events = (value as EventRecorder).asEvents
            // size holds the index of the newest event
            val firstIndex = size - events.size + 1
            events.mapIndexed { index, event -> IndexedValue(index + firstIndex, event) }
        }
    }

    suspend fun addIndexedEvent(indexedEvent: IndexedValue<Event>) {
        (extra as Mutex).withLock {
            // Size is overwritten, not incremented, so the caller's index becomes the newest index
            // that collectIndexedEvents counts back from.
            size = indexedEvent.index
            (value as EventRecorder).record(indexedEvent.value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun putFeature(name: String, feature: Feature) {
        val entries = value as Array<Any?>
        val length = entries.size
        // each entry takes two slots: name and feature
        var minCapacity = (size + 1) * 2
        if (minCapacity > length) {
            // A negative minCapacity means (size + 1) * 2 overflowed Int.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Grows by about half: from 8 slots with four pairs stored, minCapacity 10 gives 8 + 4
            // + 1 = 13 slots.
            var newCapacity = length + (length shr 1) + 1
            if (newCapacity < minCapacity) {
                // When growing by half is not enough, this rounds minCapacity up to a power of
                // two; for example 10 becomes 9, whose highest bit is 8, giving 16 slots.
                minCapacity--
                val highestOneBit = Integer.highestOneBit(minCapacity)
                newCapacity = highestOneBit + highestOneBit
            }
            // An overflowed newCapacity is clamped to Int.MAX_VALUE.
            value = Arrays.copyOf(entries, if (newCapacity < 0) Int.MAX_VALUE else newCapacity)
        }
        val array = value as Array<Any?>
        val index = size * 2
        array[index] = name
        array[index + 1] = feature
        size++
    }

    /**
     * The argument picks the format: 0 produces UTF-8 JSON text through StreamWriter, and any
     * other value produces binary output through MapWriter. Both serialize a LogRecord built from
     * the task registry after its config is replaced with one built from the updated
     * EncoderConfig.
     */
    fun encodeToBytes(celsius: Int): ByteArray {
        val task = value as TaskRegistry
        (extra as EncoderConfig).jsonFormat = celsius == 0
        val config = extra as EncoderConfig
        config.enabled = false
        task.config = ConfigFactory(config)
        try {
            Protobuf.initialize()
            val protobuf = Protobuf.instance
            if (celsius == 0) {
                val record = LogRecord(task)
                val builder = DataBuilder()
                protobuf.configure(builder)
                builder.ignoreNulls = true
                val sw = StringWriter()
                try {
                    val writer = StreamWriter(sw, builder.objectEncoders, builder.valueEncoders, builder.fallbackEncoder, builder.ignoreNulls)
                    writer.write(record)
                    writer.close()
                    writer.writer.flush()
                } catch (e: IOException) {
                }
                return sw.toString().toByteArray(charset("utf-8"))
            }
            val record = LogRecord(task)
            val builder = MapBuilder()
            builder.daos = HashMap<Any?, Any?>()
            builder.daosDao = HashMap<Any?, Any?>()
            builder.usePolicy = MapBuilder.defaultPolicy
            protobuf.configure(builder)
            // The builder's encoder maps are copied after configure, so the writer works from a
            // fixed snapshot.
            val daos = HashMap(builder.daos)
            val daosDao = HashMap(builder.daosDao)
            val policy = builder.usePolicy
            val rawPb = ByteArrayOutputStream()
            try {
                val rawPbWriter = MapWriter(rawPb, daos, daosDao, policy)
                // Without an encoder registered for LogRecord, the binary path throws
                // EncodingException instead of returning empty bytes.
                val encoder = daos[LogRecord::class.java] as ObjectEncoder<LogRecord>?
                    ?: throw EncodingException("No encoder for " + LogRecord::class.java)
                encoder.encode(record, rawPbWriter)
            } catch (e: IOException) {
            }
            return rawPb.toByteArray()
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e)
        }
    }

    override fun toString(): String {
        when (type) {
            4 -> {
                val builder = StringBuilder()
                // Any protocol other than HTTP_1_0 prints as HTTP/1.1, so HTTP_2 with code 200 and
                // message OK gives HTTP/1.1 200 OK.
                if (value as Protocol == Protocol.HTTP_1_0) {
                    builder.append("HTTP/1.0")
                } else {
                    builder.append("HTTP/1.1")
                }
                builder.append(' ').append(size).append(' ').append(extra as String)
                return builder.toString()
            }
            else -> return super.toString()
        }
    }
}
