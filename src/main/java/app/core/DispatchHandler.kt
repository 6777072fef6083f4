/*
 * Bundles many unrelated jobs behind one class: the integer t picks a role, and each constructor
 * fills the two untyped slots first and second with that role's state. Every method casts first
 * and second to the types its role expects, so calling a method on a handler built for another
 * role fails with a ClassCastException. The roles cover a retrying or hedging stream listener over
 * a Transport, error-correction encoding over a GaloisField, cache-key hashing backed by an LRU
 * map and a digest pool, component discovery from service metadata, several Flow collect variants,
 * and straight-line walks over a PixelGrid. Apart from Transport locking and the caches' own
 * synchronization, no state is shared between instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.util.Log
import app.api.ApiSettings
import app.balancer.Balancer
import app.buffer.Bytes
import app.buffer.JsonBuffer
import app.bytes.ByteArrays
import app.cache.HexUtils
import app.cache.LruCache
import app.callbacks.PendingCall
import app.callbacks.ResultCallback
import app.camera.CameraLog
import app.camera.CancelledException
import app.camera.Signal
import app.chunks.ChunkReader
import app.chunks.ChunkStream
import app.commands.Command
import app.components.Component
import app.components.DeferredProvider
import app.concurrent.CancelableFuture
import app.concurrent.Completer
import app.crash.Controller
import app.crash.Settings2
import app.deps.Dependency
import app.detect.RectangleDetector
import app.diag.Diagnostics
import app.digest.DigestHolder
import app.ui.listeners2.TaskRunner
import app.drawing.ImageException
import app.drawing.PointF2
import app.encode.BitmapResource
import app.shape.Encoder
import app.factories.HolderFactory
import app.flowmap.KeyedCollector
import app.galois.GaloisField
import app.galois.GaloisPoly
import app.holders.HolderCallback
import app.io.CloseTask
import app.io.HeaderTask
import app.io.MessageSource
import app.io.RetryDecision
import app.io.ScheduledFuture2
import app.io.Stream
import app.io.StreamListener
import app.io.StreamResult
import app.io.StreamRunnable
import app.io.Subchannel
import app.io.Transport
import app.json.Escapes
import app.lazyref.ProviderHolder
import app.calc.util.AppHelpers
import app.log.Logger2
import app.logging.TelemetryOptions
import app.matrix.PixelGrid
import app.model.Payload
import app.pool.BitmapPool
import app.poolfactory.Pools
import app.pools.Holder
import app.processing.Logger
import app.processing.Node
import app.registry.ComponentRegistry
import app.resource.ImageBitmap
import app.misc.MiscHelper
import app.rpc.Attributes
import app.rpc.BalancerRegistry
import app.rpc.ChannelStats
import app.rpc.ConnectivityState
import app.rpc.EquivalentAddressGroup
import app.io.Headers
import app.rpc.Request
import app.rpc.StateListener
import app.rpc.SubchannelState
import app.script.ExecutionScope
import app.settings.AppSettings
import app.shape.CacheKey
import app.shape.Options
import app.shape.ResourceEncoder
import app.store.AbortingCollector
import app.store.CollectAction
import app.task2.CompositionParser
import app.task2.CompositionResult
import app.tasks.Task2
import app.tasks.TaskContinuation
import app.tasks.TaskListener
import app.tasks.TaskResult
import app.tasks.TaskSource
import app.taskstate.TaskRegistry
import app.telemetry.TelemetryClient
import app.trace.Trace
import app.util.Checks
import app.util.Futures
import app.util.Strings
import com.google.android.gms.internal.measurement.c2_2
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.gms.internal.measurement.m_2
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.checkOwnership
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.ZipInputStream
import kotlin.math.abs

class DispatchHandler : ResultCallback, TaskListener, StreamListener, StateListener, Flow<Any?>,
    ResourceEncoder, TaskContinuation, ChunkReader {
    /**
     * Stores expectsUpdateResponse in first and request in second; the four-argument overload
     * below swaps these slots.
     */
    constructor(type: Int, expectsUpdateResponse: Any?, request: Any?) : super() {
        this.t = type
        this.first = expectsUpdateResponse
        this.second = request
    }

    /**
     * The Boolean only selects this overload, which puts expectsUpdateResponse in second and
     * request in first.
     */
    constructor(type: Int, expectsUpdateResponse: Any?, request: Any?, isGrpcType: Boolean) {
        this.t = type
        this.second = expectsUpdateResponse
        this.first = request
    }

    constructor(payload: Payload) {
        this.t = 11
        this.second = payload
    }

    /**
     * first holds a telemetry client built from the context, and second holds a counter that
     * starts at -1.
     */
    constructor(context: Context) {
        this.t = 8
        this.second = AtomicLong(-1L)
        val options = TelemetryOptions("mlkit:vision")
        this.first = TelemetryClient(context, TelemetryClient.API, options, ApiSettings.DEFAULT)
    }

    /**
     * getComponents uses the registry in first; second holds a helper created with 12.
     */
    constructor(pool: Holder) {
        this.t = 20
        val registry = ComponentRegistry(pool)
        this.second = MiscHelper(12)
        this.first = registry
    }

    /**
     * second caches generator polynomials by degree, so index k holds the degree-k generator; it
     * is seeded with the constant polynomial 1 and extended by encodeErrorCorrection.
     */
    constructor(field: GaloisField) {
        this.t = 12
        this.first = field
        val list = ArrayList<GaloisPoly>()
        this.second = list
        list.add(GaloisPoly(field, intArrayOf(1)))
    }

    /**
     * The RectangleDetector is built over the same grid stored in first, and its constructor can
     * throw ImageException.
     */
    @Throws(ImageException::class)
    constructor(image: PixelGrid) {
        this.t = 19
        this.first = image
        this.second = RectangleDetector(image)
    }

    /**
     * The holder gets the provider first, and then a callback over that holder is registered for
     * when the provider becomes available.
     */
    constructor(provider: DeferredProvider, dependency: Dependency) {
        this.t = 15
        val holder = ProviderHolder()
        holder.provider = provider
        provider.whenAvailable(HolderCallback(16, holder))
        this.first = holder
        this.second = dependency
    }

    /**
     * Both values are null-checked before they are stored, so neither slot can be null for this
     * role.
     */
    constructor(defaultPolicy: String) {
        this.t = 4
        val defaultRegistry = BalancerRegistry.getDefaultRegistry()
        Diagnostics.checkNotNull("registry", defaultRegistry)
        this.first = defaultRegistry
        Diagnostics.checkNotNull("defaultPolicy", defaultPolicy)
        this.second = defaultPolicy
    }

    constructor(action: suspend FlowCollector<Any?>.() -> Unit, upstream: Flow<Any?>) {
        this.t = 16
        this.first = action
        this.second = upstream
    }

    /**
     * Type 18 backs getCacheKey and digestHex with an LRU map bounded by 1000 and a thread-safe
     * pool of 10 digest holders. Type 28 provides the two sorted filter maps for applyFilters,
     * type 29 the two lists for createRegistry, and any other type gets immutable empty lists.
     */
    constructor(type: Int) {
        this.t = type
        when (type) {
            18 -> {
                this.first = LruCache<Any?, Any?>(1000L)
                this.second = Pools.threadSafe(10, HolderFactory(12))
            }
            28 -> {
                this.first = TreeMap<Any?, Any?>()
                this.second = TreeMap<Any?, Any?>()
            }
            29 -> {
                this.first = ArrayList<Any?>()
                this.second = ArrayList<Any?>()
            }
            else -> {
                this.first = Collections.EMPTY_LIST
                this.second = Collections.EMPTY_LIST
            }
        }
    }

    /**
     * Role selector tested by the when blocks below; it is fixed at construction.
     */
    val t: Int
    var first: Any? = null
    var second: Any? = null


    /**
     * Runs the filters in first in ascending key order, and each one may have its change to
     * event.b undone. It then runs the filters in second, also in key order.
     */
    fun applyFilters(state: ExecutionScope, event: c_2) {
        val maxFilters = second as TreeMap<Int, m_2>
        val eventNameValue = c2_2(event)
        val minFilters = first as TreeMap<Int, m_2>

        for (entry in minFilters) {
            // The snapshot is retaken before every filter, so a rollback undoes only the current
            // filter's changes and keeps those already accepted.
            val saved = event.b.clone()
            val result = entry.value.a(state, Collections.singletonList(eventNameValue))
            val c = if (result is g_2) i2_2.g(result.v) else -1
            if (c != 2 && c != -1) {
                continue
            }
            // a result of 2 or no result rolls the event back
            event.b = saved
        }
        for (entry in maxFilters) {
            val result = entry.value.a(state, Collections.singletonList(eventNameValue))
            if (result is g_2) {
                i2_2.g(result.v)
            }
        }
    }

    /**
     * Type 1 completes the Completer with null and asserts that set succeeded. Any other type
     * forwards the Signal to the Logger's processor.
     */
    override fun onResult(result: Any?) {
        when (t) {
            1 -> {
                val reportError = result as Void?
                Checks.checkState(null, (first as Completer<Any?>).set(null))
            }
            else -> {
                val reportError = result as Signal
                (second as Logger).processor.onOutput(reportError)
            }
        }
    }

    /**
     * Headers are forwarded only for the stream that won the Transport; headers from losing hedges
     * or attempts are dropped.
     */
    override fun onHeaders(source: MessageSource) {
        val state = (second as Transport).state
        Diagnostics.checkState(
            "Headers should be received prior to messages.",
            state.winning != null
        )
        if (state.winning !== first as Stream) {
            return
        }
        (second as Transport).callExecutor.execute(HeaderTask(0, this, source))
    }

    /**
     * Marks retried attempts in the outgoing headers; for example, attemptIndex 2 writes "2" under
     * ATTEMPTS_KEY, and the first attempt (index 0) adds nothing.
     */
    override fun onMessage(headers: Headers) {
        val transport = second as Transport
        val stream = first as Stream
        val attemptsKey = Transport.ATTEMPTS_KEY
        if (stream.attemptIndex > 0) {
            headers.put(attemptsKey, stream.attemptIndex.toString())
        }
        // commit may return null when there is nothing to run.
        val commit = transport.commit(stream)
        commit?.run()
        if (((second as Transport).state).winning === first as Stream) {
            val flowController = (second as Transport).throttle
            if (flowController != null) {
                val window = flowController.tokens
                // Refills the throttle by ratio with a compare-and-set loop, capped at maxTokens;
                // for example, 9 tokens with ratio 2 and max 10 becomes 10. The loop retries when
                // another thread changes the count between get and compareAndSet, and it stops at
                // once when the count is already at the cap.
                while (true) {
                    val i = window.get()
                    val maxWindowSize = flowController.maxTokens
                    if (i == maxWindowSize || window.compareAndSet(i, minOf(flowController.ratio + i, maxWindowSize))) {
                        break
                    }
                }
            }
            (second as Transport).callExecutor.execute(PendingCall(28, this, headers))
        }
    }

    /**
     * Type 14 wraps the collector in a KeyedCollector using the string in second. Type 16 runs a
     * stored action before the upstream flow. Any other type collects first through an aborting
     * collector built from the action in second.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (t) {
            14 -> {
                (first as MiscHelper).collect(KeyedCollector(collector, second as String, 0))
            }
            16 -> {
                // runs the stored action on a checked collector, then collects the upstream flow
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    val action = first as suspend FlowCollector<Any?>.() -> Unit
                    safeCollector.action()
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (second as Flow<Any?>).collect(collector)
            }
            else -> {
                val upstream = first as Flow<Any?>
                // AbortingCollector ends collection early by throwing AbortFlowException;
                // checkOwnership rethrows the exception unless it came from this collector, so
                // aborts raised by other collectors propagate.
                val aborting = AbortingCollector(3, second as CollectAction, collector)
                try {
                    upstream.collect(aborting)
                } catch (e: AbortFlowException) {
                    e.checkOwnership(aborting)
                }
            }
        }
    }


    /**
     * Records the close in the Transport state, then chooses one outcome: commit and report the
     * close, make one transparent retry, keep hedging, or schedule a backoff retry.
     */
    override fun onStreamClosed(status: Request, progress: StreamResult, headers: Headers) {
        var method: Int? = -1
        // The state change and the close-log entry are made under the Transport lock, so other
        // callbacks see a consistent set of closed streams.
        synchronized((second as Transport).lock) {
            val transport = second as Transport
            transport.state = transport.state.closed(first as Stream)
            (second as Transport).closeLog.entries.add(status.getCode().toString())
        }
        val stream = first as Stream
        // A stream already marked closed gets no retry; its commit runs, and the close is reported
        // only if it was the winner.
        if (stream.closed) {
            (second as Transport).commit(stream)?.run()
            if (((second as Transport).state).winning === first as Stream) {
                (second as Transport).callExecutor.execute(CloseTask(this, status, progress, headers, 0))
                return
            }
        } else {
            // Retries are considered only while no stream has won; otherwise control falls through
            // to the final commit.
            if (((second as Transport).state).winning == null) {
                var shouldSwitch = false
                // A REFUSED close gets one transparent retry per Transport, because compareAndSet
                // flips the flag only for the first caller. The replacement keeps the same
                // attemptIndex.
                if (progress == StreamResult.REFUSED && (second as Transport).noMoreTransparentRetry.compareAndSet(false, true)) {
                    val r = (second as Transport).createStream((first as Stream).attemptIndex, true)
                    val transport = second as Transport
                    if (transport.isHedging) {
                        synchronized(transport.lock) {
                            val replacing = second as Transport
                            replacing.state = replacing.state.replaced(first as Stream, r)
                            val current = second as Transport
                            // The replacement is committed only when no more hedges can start and
                            // it is the only active hedge.
                            if (!current.hasPotentialHedging(current.state) && (second as Transport).state.activeHedges.size == 1) {
                                shouldSwitch = true
                            }
                        }
                        if (shouldSwitch) {
                            (second as Transport).commit(r)?.run()
                        }
                    } else {
                        val policy = transport.retryPolicy
                        // Without a retry policy, or with maxAttempts of 1, no further attempt can
                        // follow, so the replacement is committed at once.
                        if (policy == null || policy.maxAttempts == 1) {
                            transport.commit(r)?.run()
                        }
                    }
                    (second as Transport).listenerExecutor.execute(PendingCall(29, this, r))
                    return
                }
                // A DROPPED close stops hedging and then reaches the final commit.
                if (progress == StreamResult.DROPPED) {
                    val transport = second as Transport
                    if (transport.isHedging) {
                        transport.stopHedging()
                    }
                } else {
                    (second as Transport).noMoreTransparentRetry.set(true)
                    val transport = second as Transport
                    if (transport.isHedging) {
                        // Pushback parsing: a missing header sets method to null, a numeric value
                        // such as "500" gives 500, and text that does not parse leaves the initial
                        // -1, which counts as negative below.
                        val s = headers.get(Transport.PUSHBACK_KEY) as String?
                        if (s != null) {
                            try {
                                method = Integer.valueOf(s)
                            } catch (n: NumberFormatException) {
                            }
                        } else {
                            method = null
                        }
                        val hedging = second as Transport
                        val contains = hedging.hedgingPolicy.nonFatalCodes.contains(status.getCode())
                        // A failure is recorded with the throttle for non-fatal codes or a
                        // negative pushback; throttled is true when recordFailure returns false.
                        val throttled = if (hedging.throttle != null && (contains || method != null && method < 0)) {
                            !hedging.throttle.recordFailure()
                        } else {
                            false
                        }
                        if (contains && !throttled) {
                            shouldSwitch = true
                        }
                        if (shouldSwitch) {
                            Transport.applyPushback(second as Transport, method)
                        }
                        // Removes this stream from the active hedges. When hedging continues and
                        // more hedges can start or others are still active, the method returns
                        // without committing, so the call stays open.
                        synchronized((second as Transport).lock) {
                            val current = second as Transport
                            current.state = current.state.withoutHedge(first as Stream)
                            if (shouldSwitch) {
                                val latest = second as Transport
                                if (latest.hasPotentialHedging(latest.state) || !(second as Transport).state.activeHedges.isEmpty()) {
                                    return
                                }
                            }
                        }
                    } else {
                        // Builds a RetryDecision from the retry policy, the status code, the
                        // pushback header and the throttle; without a policy, the decision is to
                        // not retry.
                        val nsb = transport.retryPolicy
                        var i = 0L
                        val decision: RetryDecision
                        if (nsb == null) {
                            decision = RetryDecision(false, 0L)
                        } else {
                            val contains = nsb.retryableCodes.contains(status.getCode())
                            val s = headers.get(Transport.PUSHBACK_KEY) as String?
                            if (s != null) {
                                try {
                                    method = Integer.valueOf(s)
                                } catch (n: NumberFormatException) {
                                }
                            } else {
                                method = null
                            }
                            val throttled = if (transport.throttle != null && (contains || method != null && method < 0)) {
                                !transport.throttle.recordFailure()
                            } else {
                                false
                            }
                            // Attempt limit: with maxAttempts 3, attemptIndex 1 may retry (3 > 2),
                            // but attemptIndex 2 may not (3 > 3 is false).
                            if (transport.retryPolicy.maxAttempts > (first as Stream).attemptIndex + 1 && !throttled) {
                                if (method == null) {
                                    if (contains) {
                                        // Without pushback, only retryable codes retry. The delay
                                        // is uniform in [0, nextBackoffNanos), and then
                                        // nextBackoffNanos grows by multiplier up to
                                        // maxBackoffNanos; for example, 1s with multiplier 2 and a
                                        // 3s cap gives delays drawn below 1s, then below 2s, then
                                        // below 3s.
                                        val value = transport.nextBackoffNanos.toDouble()
                                        i = (Transport.RANDOM.nextDouble() * value).toLong()
                                        val current = transport.nextBackoffNanos.toDouble()
                                        val nsb1 = transport.retryPolicy
                                        transport.nextBackoffNanos = minOf(
                                            (current * nsb1.multiplier).toLong(),
                                            nsb1.maxBackoffNanos
                                        )
                                        shouldSwitch = true
                                    }
                                } else if (method >= 0) {
                                    i = TimeUnit.MILLISECONDS.toNanos(method.toLong())
                                    transport.nextBackoffNanos = transport.retryPolicy.initialBackoffNanos
                                    shouldSwitch = true
                                }
                            }
                            decision = RetryDecision(shouldSwitch, i)
                        }
                        if (decision.shouldRetry) {
                            val mys: Transport
                            val nsbs: ScheduledFuture2
                            // The retry handle is created and stored in scheduledRetry under the
                            // lock before the scheduler is called; the scheduled future is
                            // attached to it afterwards.
                            synchronized((second as Transport).lock) {
                                mys = second as Transport
                                nsbs = ScheduledFuture2(mys.lock)
                                mys.scheduledRetry = nsbs
                            }

                            nsbs.setFuture(
                                mys.scheduler.schedule(
                                    StreamRunnable(this, 0),
                                    decision.backoffNanos,
                                    TimeUnit.NANOSECONDS
                                )
                            )
                            return
                        }
                    }
                }
            }
            (second as Transport).commit(first as Stream)?.run()
            if (((second as Transport).state).winning === first as Stream) {
                (second as Transport).callExecutor.execute(CloseTask(this, status, progress, headers, 1))
            }
        }
    }


    /**
     * Removes this handler's source from the registry under the registry's lock.
     */
    override fun onRemove(task: Task2) {
        val token = first as TaskRegistry
        val record = second as TaskSource
        synchronized(token.lock) {
            token.sources.remove(record)
        }
    }

    /**
     * Checks that the two lists in first and second are not both non-empty, then returns new stats
     * built with 1.
     */
    fun createRegistry(): ChannelStats {
        val sockets = first as List<*>
        val subchannels = second as List<*>
        val stats = ChannelStats(1)
        Diagnostics.checkState(
            "channels can have subchannels only, subchannels can have either sockets OR subchannels, neither can have both",
            sockets.isEmpty() || subchannels.isEmpty()
        )
        return stats
    }

    /**
     * Takes the bitmap out of the drawable and wraps it with the pool in first, so the Encoder in
     * second can write it to the file.
     */
    override fun encodeImage(o: Any?, file: File, options: Options): Boolean {
        val image = o as ImageBitmap
        val encoder = second as Encoder
        val bitmap = (image.get() as BitmapDrawable).bitmap
        val pool = first as BitmapPool
        return encoder.encodeImage(
            BitmapResource(pool, bitmap), file, options
        )
    }

    override fun getEncodedSize(options: Options): Int {
        return 2
    }

    /**
     * Type 24 resolves to a null result when settings are missing; otherwise it waits for both the
     * pending reports and the coordinator's send on the Executor in first. Other types submit a
     * Command carrying the flag to the Controller's worker.
     */
    override fun sendReports(o: Any?): TaskResult {
        when (t) {
            24 -> {
                val settings = o as AppSettings?
                val controller = (second as Settings2).controller
                return if (settings == null) {
                    Logger2.getLogger().e("Received null app settings, cannot send reports at crash time.", null)
                    Futures.forResult(null)
                } else {
                    Futures.whenAll(
                        Arrays.asList<Task2>(
                            Controller.pendingReports(controller),
                            controller.coordinator.sendReports(first as Executor)
                        )
                    )
                }
            }
            else -> {
                val flag = o as Boolean?
                return (second as Controller).worker.submit(Command(3, this, flag))
            }
        }
    }


    /**
     * Reads length bytes into the array in first at the offset held in second[0], then advances
     * that offset; for example, offset 0 with length 16 becomes 16. The offset is unchanged if
     * read throws, and the stream is closed in either case.
     */
    override fun readFully(stream: ChunkStream, length: Int) {
        val offset = second as IntArray
        try {
            stream.read(first as ByteArray, offset[0], length)
            offset[0] += length
        } finally {
            stream.close()
        }
    }

    /**
     * For type 1, a CancelledException cancels the future without interrupting it, and any other
     * error completes the Completer with null. Other types log the error, at debug level when
     * target 2 fails with cancellation.
     */
    override fun onFailure(error: Throwable) {
        when (t) {
            1 -> {
                if (error is CancelledException) {
                    Checks.checkState(null, (second as CancelableFuture<*>).cancel(false))
                } else {
                    Checks.checkState(null, (first as Completer<Any?>).set(null))
                }
            }
            else -> {
                val parameter = first as Node
                if (parameter.getTargets() == 2 && error is CancellationException) {
                    CameraLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    CameraLog.warn("SurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + Strings.targetName(parameter.getTargets()), error
                    )
                }
            }
        }
    }

    fun digestHex(options: CacheKey): String {
        // The digest holder is borrowed from the pool and returned in finally, even when hashing
        // throws.
        val hashSynchronizedMessageDigest = (second as Holder).acquire() as DigestHolder
        val hex = try {
            options.updateDigest(hashSynchronizedMessageDigest.digest)
            val digest = hashSynchronizedMessageDigest.digest.digest()
            val buffer = HexUtils.BUFFER
            // HexUtils.BUFFER is shared by every caller, so filling it and copying it into a
            // String happen under its lock.
            synchronized(buffer) {
                for (i in digest.indices) {
                    val value = digest[i]
                    // Two hex characters per byte, high nibble first; for example, byte -85 masks
                    // to 171, giving table indexes 10 and 11.
                    buffer[i * 2] = HexUtils.HEX_CHARS[(value.toInt() and 0xff) ushr 4]
                    buffer[i * 2 + 1] = HexUtils.HEX_CHARS[value.toInt() and 0xf]
                }
                String(buffer)
            }
        } finally {
            (second as Holder).release(hashSynchronizedMessageDigest)
        }
        return hex
    }

    /**
     * The StreamRunnable is posted only while the transport reports ready.
     */
    override fun onReady() {
        val transport = second as Transport
        if (!transport.isReady()) {
            return
        }
        transport.callExecutor.execute(StreamRunnable(this, 1))
    }

    /**
     * Reads the metadata of the service named by helper.value. A missing PackageManager, service
     * info or package logs a warning and yields an empty list.
     */
    fun discoverComponents(): ArrayList<Any> {
        val components = ArrayList<Any>()
        val helper = second as MiscHelper
        val context = first as Context
        val s = helper.value as Class<*>
        var bundle: BaseBundle? = null
        try {
            val p = context.getPackageManager()
            if (p == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                val info = p.getServiceInfo(
                    ComponentName(context, s),
                    128
                )
                if (info == null) {
                    Log.w("ComponentDiscovery", "$s has no service info.")
                } else {
                    bundle = info.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
        }
        val names: List<String> = if (bundle == null) {
            Log.w(
                "ComponentDiscovery",
                "Could not retrieve metadata, returning empty list of registrars."
            )
            Collections.emptyList<String>()
        } else {
            val p = ArrayList<String>()
            for (k in bundle.keySet()) {
                // Keeps only keys whose value equals the registrar marker and which start with the
                // prefix; substring(31) removes that 31-character prefix, leaving the class name
                // after the colon.
                if ("com.google.firebase.components.ComponentRegistrar" == bundle[k] && k.startsWith(
                        "com.google.firebase.components:"
                    )
                ) {
                    p.add(k.substring(31))
                }
            }
            p
        }
        for (componentName in names) {
            components.add(Component(0, componentName))
        }
        return components
    }

    /**
     * Fills the last [ecCount] entries of [data] with error correction values computed from the entries before them.
     */
    fun encodeErrorCorrection(data: IntArray, ecCount: Int) {
        val c = first as GaloisField
        if (ecCount == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataCount = data.size - ecCount
        if (dataCount <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val h = second as ArrayList<GaloisPoly>
        val a = h.size
        // Grows the generator cache up to degree ecCount; each pass multiplies by the factor with
        // coefficients {1, expTable[generatorBase + i2 - 1]} and appends the product. For example,
        // with one cached entry and ecCount 2, two polynomials are added, so h[2] exists.
        if (ecCount >= a) {
            var g = AppHelpers.pick(1, h) as GaloisPoly
            for (i2 in a..ecCount) {
                g = g.multiply(
                    GaloisPoly(
                        c, intArrayOf(1, c.expTable[c.getGeneratorBase() + (i2 - 1)])
                    )
                )
                h.add(g)
            }
        }
        val generator = h[ecCount]

        var dataCoefficients = IntArray(dataCount)
        System.arraycopy(
            data, 0,
            dataCoefficients, 0,
            dataCount
        )
        if (dataCount == 0) {
            throw IllegalArgumentException()
        }
        // Drops leading zero coefficients, so [0, 0, 5, 7] becomes [5, 7], and all zeros collapse
        // to [0].
        if (dataCount > 1 && dataCoefficients[0] == 0) {
            var i2 = 1
            while (i2 < dataCount && dataCoefficients[i2] == 0) { i2++ }
            if (i2 == dataCount) {
                dataCoefficients = intArrayOf(0)
            } else {
                val trimmed = IntArray(dataCount - i2)
                System.arraycopy(
                    dataCoefficients, i2,
                    trimmed, 0,
                    trimmed.size
                )
                dataCoefficients = trimmed
            }
        }
        if (ecCount < 0) {
            throw IllegalArgumentException()
        }
        // Copies the data coefficients to the front and leaves ecCount zero coefficients after
        // them, so the remainder of the division fits in the ecCount slots.
        val shifted = IntArray(dataCoefficients.size + ecCount)

        for (i2 in dataCoefficients.indices) {
            shifted[i2] = c.multiply(dataCoefficients[i2], 1)
        }
        var b = GaloisPoly(c, shifted)
        if (c != generator.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (generator.isZero()) {
            throw IllegalArgumentException("Divide by 0")
        }
        var quotient = c.getZero()
        val inverseLeadingTerm = c.inverse(generator.coefficient(generator.degree))
        // Polynomial long division: each step cancels the leading term of b by subtracting a
        // scaled, shifted generator, and b ends as the remainder.
        while (b.degree >= generator.degree && !b.isZero()) {
            val degreeDifference = b.degree - generator.degree
            val scale = c.multiply(b.coefficient(b.degree), inverseLeadingTerm)
            val term = generator.multiplyByMonomial(degreeDifference, scale)
            quotient = quotient.addOrSubtract(c.monomial(degreeDifference, scale))
            b = b.addOrSubtract(term)
        }
        val g2 = arrayOf(quotient, b)[1]
        val E = g2.coefficients
        // The remainder can have fewer than ecCount coefficients, so the leading slots are
        // zero-filled; for example, ecCount 4 with 3 remainder coefficients writes one 0 and then
        // the 3 values.
        val aE = ecCount - E.size
        for (i3 in 0 until aE) {
            data[dataCount + i3] = 0
        }
        System.arraycopy(
            E, 0, data, dataCount + aE, E.size
        )
    }

    override fun onStateChange(stateInfo: SubchannelState) {
        val c = second as Balancer
        val addresses = first as Subchannel
        // Ignores updates from a subchannel that the balancer no longer maps to these addresses.
        if (c.subchannels[EquivalentAddressGroup(
                addresses.getAddresses().getAddresses(), Attributes.EMPTY
            )] !== addresses
        ) {
            return
        }
        // TRANSIENT_FAILURE or IDLE requests a refresh through the sync context, and
        // checkInContext requires the caller to already run in that context. IDLE also reconnects
        // straight away.
        if (stateInfo.getState() == ConnectivityState.TRANSIENT_FAILURE || stateInfo.getState() == ConnectivityState.IDLE) {
            val helper = c.helper
            val syncContext = helper.channel.syncContext
            syncContext.checkInContext()
            helper.refreshRequested = true
            syncContext.execute(TaskRunner(6, helper))
        }
        if (stateInfo.getState() == ConnectivityState.IDLE) {
            addresses.connect()
        }
        val d = Balancer.stateRef(addresses)
        // Once in TRANSIENT_FAILURE, a move to CONNECTING or IDLE is not recorded, so the
        // aggregate state keeps reporting the failure until another state arrives.
        if (d.info.getState().equals(ConnectivityState.TRANSIENT_FAILURE) && (stateInfo.getState().equals(ConnectivityState.CONNECTING) || stateInfo.getState().equals(ConnectivityState.IDLE))
        ) {
            return
        }
        d.info = stateInfo
        c.updateState()
    }

    /**
     * Parses a fetched animation as zip or JSON. With a cache [entry], the data is first written to a
     * temporary file, which is renamed to its final name once parsing produced a value.
     */
    @Throws(IOException::class)
    fun parseAnimation(
        url: String,
        stream: InputStream,
        contentType: String?,
        entry: String?
    ): CompositionResult {
        val controller2 = first as Controller2
        var animationType: BaseType
        var result: CompositionResult
        // Treated as zip when the content type names zip or the URL path before any query ends in
        // ".lottie", so "a.lottie?v=1" counts; a missing content type is read as JSON.
        if ((contentType ?: "application/json").contains("application/zip")
            || url.split(Regex("\\?")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".lottie")) {
            Trace.mark()
            animationType = BaseType.ZIP
            if (entry == null) {
                result = CompositionParser.fromZip(ZipInputStream(stream), null)
            } else {
                val file = controller2.writeTempFile(url, stream, animationType)
                result = CompositionParser.fromZip(ZipInputStream(FileInputStream(file)), url)
            }
        } else {
            Trace.mark()
            animationType = BaseType.JSON
            if (entry == null) {
                result = CompositionParser.fromJson(stream, null)
            } else {
                val file = controller2.writeTempFile(url, stream, animationType)
                result = CompositionParser.fromJson(FileInputStream(file.absolutePath), url)
            }
        }

        // The temporary cache file is renamed only after parsing produced a value, by dropping
        // ".temp" from its path; if the rename fails, only a warning is logged and the result is
        // still returned.
        if (entry != null && result.getValue() != null) {
            val fileExtension = Controller2.cacheName(url, animationType, true)
            val file = File(controller2.cacheDir(), fileExtension)
            val newFileName = file.absolutePath.replace(".temp", "")
            val renamed = File(newFileName)
            val renameSuccessful = file.renameTo(renamed)
            renamed.toString()
            Trace.mark()
            if (!renameSuccessful) {
                Trace.warn("Unable to rename cache file ${file.absolutePath} to ${renamed.absolutePath}.")
            }
        }

        return result
    }

    @Synchronized
    fun getComponents(anInterface: Class<*>): ArrayList<Any>? {
        return (first as ComponentRegistry).build(anInterface)
    }

    /**
     * Looks up and stores under separate locks and hashes outside them, so two threads can both
     * compute the same key; a hit is put back as well.
     */
    fun getCacheKey(grateOfCache: CacheKey): String {
        var cacheKey: String? = null
        synchronized(first as LruCache<Any?, Any?>) {
            cacheKey = (first as LruCache<Any?, Any?>).get(grateOfCache) as String?
        }
        if (cacheKey == null) {
            cacheKey = digestHex(grateOfCache)
        }

        synchronized(first as LruCache<Any?, Any?>) {
            (first as LruCache<Any?, Any?>).put(grateOfCache, cacheKey)
            return cacheKey!!
        }
    }

    fun isInBounds(a: PointF2): Boolean {
        val n = first as PixelGrid
        // x may be 0, but y must be strictly positive; both must be below the grid's width and
        // height.
        return (a.x >= 0 && a.x < n.width && a.y > 0 && a.y < n.height)
    }


    companion object {
        @JvmStatic
        fun pointBetween(
            a: PointF2,
            other: PointF2,
            index: Int
        ): PointF2 {
            // Moves from a toward other by 1/(index + 1) of the gap; index 0 returns other, and
            // index 1 gives the midpoint.
            val dx = (other.x - a.x)
            val dy = (other.y - a.y)
            val scaledDx = dx / (index + 1)
            val scaledDy = dy / (index + 1)
            return PointF2(a.x + scaledDx, a.y + scaledDy)
        }

        @JvmStatic
        fun ofNames(vararg listenKeys: String): DispatchHandler {
            return try {
                val listenMaps = arrayOfNulls<Bytes>(listenKeys.size)
                val jsonWriter = JsonBuffer()
                for (i in listenKeys.indices) {
                    val key = listenKeys[i]
                    val HTML_SAFE_REPLACEMENT_CHARS =
                        Escapes.REPLACEMENT_CHARS
                    jsonWriter.writeByte('"'.code)
                    val last = key.length
                    var p = 0
                    var q = p
                    while (q < last) {
                        val c = key[q]
                        val replacement: String?
                        if (c.code < 128) {
                            replacement = HTML_SAFE_REPLACEMENT_CHARS[c.code]
                            if (replacement == null) {
                                q++
                                continue
                            }
                        } else if (c.code == 0x2028) {
                            replacement = "\\u2028"
                        } else if (c.code == 0x2029) {
                            replacement = "\\u2029"
                        } else {
                            q++
                            continue
                        }
                        if (p < q) {
                            jsonWriter.writeRange(p, key, q)
                        }
                        jsonWriter.writeText(replacement)
                        p = q + 1
                        q++
                    }
                    if (p < last) {
                        jsonWriter.writeRange(p, key, last)
                    }
                    jsonWriter.writeByte('"'.code)
                    jsonWriter.readByte()
                    listenMaps[i] = jsonWriter.readBytes(jsonWriter.size)
                }
                DispatchHandler(7, listenKeys.clone(), ByteArrays.of(listenMaps))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun stepAway(
            o: PointF2, width: Float, height: Float
        ): PointF2 {

            val x = o.x
            val y = o.y
            // Each coordinate moves one unit away from its threshold; for example, (3, 8) with
            // width 5 and height 5 becomes (2, 9).
            val x1: Float = if (x < width) x - 1.0f else x + 1.0f
            val y1: Float = if (y < height) y - 1.0f else y + 1.0f
            return PointF2(x1, y1)
        }
    }

    fun countTransitions(from: PointF2, to: PointF2): Int {
        val n = first as PixelGrid

        var fromX = from.x.toInt()
        var fromY = from.y.toInt()
        var toX = to.x.toInt()
        var toY = to.y.toInt()

        // For steep lines the axes are swapped, so the walk always steps one unit along the longer
        // axis and uses the error term to decide minor-axis steps.
        val steep = abs(toY - fromY) > abs(toX - fromX)
        if (steep) {
            var temp = fromX
            fromX = fromY
            fromY = temp
            temp = toX
            toX = toY
            toY = temp
        }

        val dx = abs(toX - fromX)
        val dy = abs(toY - fromY)
        // For example, from (0,0) to (4,1): dx is 4, dy is 1 and error starts at -2, so y steps
        // once error turns positive, after the second x step.
        var error = -dx / 2
        val xStep = if (fromX < toX) 1 else -1
        val yStep = if (fromY < toY) 1 else -1

        var transitions = 0
        var lastPixel = n.get(
            if (steep) fromY else fromX,
            if (steep) fromX else fromY
        )

        // Bresenham walk along the line
        var x = fromX
        var y = fromY
        // Counts colour changes between consecutive samples; the pixel at toX is never sampled,
        // and the walk stops early if y would step past toY.
        while (x != toX) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            val pixel = n.get(realX, realY)
            if (pixel != lastPixel) {
                transitions++
                lastPixel = pixel
            }
            error += dy
            if (error > 0) {
                if (y == toY) {
                    break
                }
                y += yStep
                error -= dx
            }
            x += xStep
        }

        return transitions
    }
}
