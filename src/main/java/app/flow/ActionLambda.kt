/*
 * Packs many separate suspend actions into one callable class: an integer case picks which body
 * runs, and three slots hold the data that body needs. A call to invoke first copies the lambda
 * through create, which decides whether the call's argument refills a slot, and then runs
 * invokeSuspend on that copy, so the original instance can be invoked again. Each body casts its
 * slots to the exact types it expects, so a case built with slots of other types fails with
 * ClassCastException. Several bodies wrap their work in try/finally so that a gate, flag, stream,
 * controller or pending entry is released even when the work throws or is cancelled.
 */
package app.flow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Base64
import androidx.core.content.FileProvider
import app.callbacks.PairCallback
import app.callbacks.SingleCallback
import app.customs.AuthViewModel
import app.customs.DeclarationViewModel
import app.customs.GestureBlock
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel
import api.ApiError
import app.network.ApiSuccess
import app.ui.common2.ChangePasswordEvent
import com.zensazo.smartcustoms.data.declaration.DeclarationFileData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorFileData
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend lambda whose body is selected by [caseIndex]; the invocation argument is stored in [value]
 * for the cases that take one.
 */
class ActionLambda(
    private val caseIndex: Int,
    private var receiver: Any?,
    private var value: Any?,
    private val captured: Any?
) : suspend (Any?) -> Any? {

    /**
     * Returns a fresh copy so that no per-call data carries over between invocations. Case 0 puts
     * the argument in value and drops receiver, case 21 keeps only captured, the listed cases keep
     * their stored receiver and value and ignore the argument, and every other case keeps receiver
     * and replaces value with the argument, which is usually the caller's CoroutineScope.
     */
    fun create(argument: Any?): ActionLambda = when (caseIndex) {
        0 -> ActionLambda(0, null, argument, captured)
        21 -> ActionLambda(21, null, null, captured)
        6, 7, 8, 9, 15, 17, 20, 22, 26, 27 -> ActionLambda(caseIndex, receiver, value, captured)
        else -> ActionLambda(caseIndex, receiver, argument, captured)
    }

    /**
     * No case reads the Unit passed to invokeSuspend; the real argument reaches a body only
     * through the copy made by create.
     */
    override suspend fun invoke(argument: Any?): Any? = create(argument).invokeSuspend(Unit)

    suspend fun invokeSuspend(input: Any?): Any? = when (caseIndex) {
        0 -> {
            val source = captured as LoadingSource
            val collector = value as FlowCollector<Any?>
            // Loading finishes before the task starts and before anything is emitted, so if load
            // throws, the task is never started and the collector receives nothing.
            val items = source.loader.load()
            source.task.start()
            for (item in items) collector.emit(item)
            Unit
        }
        1 -> {
            // The completion callback is registered before the block runs, so it is attached even
            // if the block throws.
            val scope = value as BlockScope
            (receiver as Job).invokeOnCompletion(SingleCallback(4, scope))
            (captured as suspend (BlockScope) -> Any?)(scope)
            Unit
        }
        2 -> {
            val block = receiver as suspend (ReceiverScope, Any?) -> Any?
            val body2 = captured as ReceiverScope
            block(body2, value)
            Unit
        }
        3 -> {
            val scope = value as CoroutineScope
            Pc.i.c(receiver as Channel<Any?>).collect(ScopedCollector(1, captured as StateTarget, scope))
            Unit
        }
        4 -> {
            val scope = value as CoroutineScope
            (captured as suspend (ChannelScope) -> Any?)(ChannelScope(scope, receiver as Channel<Any?>))
            Unit
        }
        5 -> {
            val gate = (receiver as ExclusiveRunner).gate
            // The scope's job is the key for the gate, and release must receive that same job. If
            // the gate is already held, the block is skipped and the call returns Unit at once
            // instead of waiting.
            val job = (value as CoroutineScope).coroutineContext[Job]
                ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
            // runs the block only when the gate could be taken for this job
            if (gate.tryAcquire(job)) {
                try {
                    (captured as suspend () -> Any?)()
                } finally {
                    gate.release(job)
                }
            }
            Unit
        }
        6 -> {
            val function = receiver as suspend (List<Any?>) -> Any?
            val items = value as List<Any?>
            val self = captured as MainViewModel2
            // The UI state is set only after the function returns normally; an exception from the
            // function propagates before the state changes.
            function(items)
            self._uiState.value = ChangePasswordEvent.NOT_LOADING
            Unit
        }
        // Case 7 (a declaration file opened in a viewer) is DeclarationViewModel.saveBlobToFileOnTheDisk;
        // case 8 (a refused stored ASAN token is dropped) is AuthViewModel.refreshAsanLogin.
        9 -> {
            val file = value as BribeNorViewModel
            val body2 = captured as BribeNorFileData
            val base64String = (receiver as String)
            // Malformed input makes Base64.decode throw IllegalArgumentException before any file
            // is written.
            val bytes = Base64.decode(base64String, Base64.DEFAULT)
            // Every call writes to the same fixed name in the app's files directory, so each call
            // overwrites the previous file.
            val cachedFile = File(file.application.filesDir, "temporary")
            val output = BufferedOutputStream(FileOutputStream(cachedFile))
            // The finally block closes the stream even when the write fails.
            try {
                output.write(bytes)
                output.flush()
            } finally {
                output.close()
            }
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = FileProvider.c(file.application, cachedFile)
            intent.setDataAndType(uri, if (body2.name?.endsWith("pdf") == true) "application/pdf" else "image/*")
            // The read grant lets the viewer open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // When no installed app handles the type, the dialog is shown on the main dispatcher
            // rather than on whatever dispatcher runs this body.
            try { file.application.startActivity(intent) } catch (e: ActivityNotFoundException) { withContext(Dispatchers.Main) { file.showNoAppDialog() } }
            Unit
        }
        10 -> {
            // emitAll returns only after the flow built from the captured source has completed.
            val scope = value as CoroutineScope
            (receiver as FlowCollector<Any?>).emitAll((captured as Qc.e_2).e(scope))
            Unit
        }
        11 -> {
            (receiver as Pc.p_2).invoke(value as CoroutineScope, captured as FlowCollector<Any?>)
            Unit
        }
        12 -> {
            val job = (value as CoroutineScope).coroutineContext[Job]
                ?: throw IllegalStateException("when[State] methods should have a parent job")
            val dispatcher = androidx.lifecycle.Q_2()
            val controller = androidx.lifecycle.u_2(receiver as androidx.lifecycle.t_2, dispatcher.x, job)
            try {
                // The branch returns the block's result. The finally block finishes the controller
                // whether the block completes, throws or is cancelled.
                withContext(dispatcher, captured as suspend CoroutineScope.() -> Any?)
            } finally {
                controller.a()
            }
        }
        13 -> {
            val state = receiver as f0.s0_2
            val outStream = captured as w0.C0_2
            w0.Y_2.G(e0.d_2(state, 0)).collect(SnapshotCollector(value as w0.M0_2, state, outStream, 4))
            Unit
        }
        14 -> {
            val request = receiver as p3.k_2
            val context = value as CoroutineScope
            // The request runs as an async child on the immediate main dispatcher. await returns
            // its result or rethrows its failure.
            val job = context.async(
                Dispatchers.Main.immediate,
                block = e3.k_2(captured as e3.n_2, request, null, 1) as suspend CoroutineScope.() -> Any?
            )
            val target = request.target
            // The job is registered with the object obtained from the target's view only for
            // targets of type r3.d_2; other targets just await the job.
            if (target is r3.d_2) {
                u3.h_2.c(target.view).a(job)
            }
            job.await()
        }
        15 -> {
            (receiver as j0.k_2).a(value as j0.h_2)
            (captured as Mc.Q_2?)?.b()
            Unit
        }
        16 -> {
            val pending = (receiver as i0.p_2).d
            // The pending flag is true only while the captured block runs, and the finally block
            // clears it after a throw or cancellation.
            pending.value = true
            try {
                (captured as suspend (i0.X_2) -> Any?)(value as i0.X_2)
            } finally {
                pending.value = false
            }
            Unit
        }
        17 -> {
            val owner = receiver as i0.p_2
            // Builds a case 16 lambda around the captured block, so the same owner's pending flag
            // is raised while the block runs. coroutineScope waits for every child before
            // returning.
            coroutineScope(
                g0.e0_2(value as g0.c0_2, owner.c, ActionLambda(16, owner, null, captured), owner.b, null)
                    as suspend CoroutineScope.() -> Any?
            )
            Unit
        }
        18 -> {
            (receiver as i0.I_2).invoke(PairCallback(20, value as i0.p0_2, captured as i0.r0_2))
            Unit
        }
        19 -> {
            val host = receiver as i0.r0_2
            // h is assigned before the block runs, so code reached from the block sees the new
            // value.
            host.h = value as i0.X_2
            (captured as suspend (i0.p0_2) -> Any?)(host.i_2)
            Unit
        }
        20 -> {
            // The position is read once, at call time, and passed with the value to the stored
            // two-argument function.
            val position = (captured as b1.z_2).position
            (receiver as suspend (i0.U_2, O0.e_2) -> Any?)(value as i0.U_2, position)
            Unit
        }
        21 -> {
            // advances the global snapshot whenever it holds pending modifications
            (captured as Channel<Unit>).consumeEach {
                // consumeEach loops until the channel is closed and runs one check per received
                // element. The modified set is read under the lock, while the advance itself runs
                // after the lock is released.
                i1.E0_2.b.set(false)
                var changes = false
                synchronized(G0.s_2.getLock()) {
                    val modified = (G0.s_2.i_2.get() as G0.c_2).modified
                    if (modified != null && modified.isNotEmpty()) {
                        changes = true
                    }
                }
                if (changes) {
                    G0.s_2.a()
                }
            }
            Unit
        }
        22 -> {
            val owner = receiver as l0.h_2
            val boundsProvider = l0.g_2(owner, value as f1.D_2, captured as () -> Any?)
            val node = owner.responder as i0.k_2
            // The call returns without suspending when there are no bounds or when node.g0 returns
            // true for them.
            val bounds = boundsProvider.invoke() as O0.g_2?
            if (bounds != null && !node.g0(bounds, node.P)) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val request = i0.j_2(boundsProvider, continuation)
                    val queue = node.L
                    val requests = queue.a
                    val currentBounds = request.currentBounds.invoke() as O0.g_2?
                    if (currentBounds == null) {
                        // If the bounds are already gone when the request is built, the request
                        // resumes at once and is never queued.
                        request.continuation.resume(Unit)
                    } else {
                        request.continuation.invokeOnCancellation(PairCallback(18, queue, request))
                        // keeps the queue ordered by containment, cancelling older requests that do not overlap
                        run insert@{
                            // The loop walks from the newest request to the oldest. When a(other)
                            // equals the new bounds, the request goes right after that entry and
                            // the search stops; for example, with three queued requests, indices 2
                            // and then 1 are checked, and a match at 1 inserts the new request at
                            // 2.
                            for (index in requests.size - 1 downTo 0) {
                                val other = (requests.content[index] as i0.j_2).currentBounds.invoke() as O0.g_2?
                                if (other != null) {
                                    val intersection = currentBounds.a(other)
                                    if (intersection == currentBounds) {
                                        requests.a(index + 1, request)
                                        return@insert
                                    }
                                    if (intersection != other) {
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        // Cancels from the newest request down to index, including
                                        // the one just compared, and the outer loop then goes on
                                        // to lower indices.
                                        for (i in requests.size - 1 downTo index) {
                                            (requests.content[i] as i0.j_2).continuation.cancel(cause)
                                        }
                                    }
                                }
                            }
                            // This is reached only when no queued entry matched, so the request
                            // becomes entry 0; on an empty queue it is the only step.
                            requests.a(0, request)
                        }
                        if (!node.Q) {
                            node.h0()
                        }
                    }
                }
            }
            Unit
        }
        23 -> {
            coroutineScope(GestureBlock(value as b1.H_2, receiver as n0.l0_2, captured as r0.Q_2, null, 4))
            Unit
        }
        24 -> {
            val holder = value as b1.U_2
            // Each run builds its own tracker from the holder's view configuration.
            val tracker = r0.l_2(holder.viewConfiguration)
            I7.C_2.b(holder, Mc.t0_2(receiver as r0.p_2, tracker, captured as n0.l0_2, null))
            Unit
        }
        25 -> {
            val idx = value as CoroutineScope
            w0.Y_2.G(r0.H_2(receiver as w0.F1_2, 1)).collect(ScopedCollector(8, captured as f0.d_2, idx))
            Unit
        }
        // The captured callback runs only if the call to e returns normally.
        26 -> {
            (receiver as f0.d_2).e(1.0f, value as f0.z0_2)
            (captured as () -> Any?).invoke()
            Unit
        }
        27 -> {
            // The captured entry is removed in finally, so it leaves the pending collection
            // whether a() returns, throws or is cancelled.
            val pending = (value as v0.b_2).A
            try {
                (receiver as v0.i).a()
            } finally {
                pending.remove(captured as j0.m_2)
            }
            Unit
        }
        else -> {
            // Every index without its own branch lands here and must have a CoroutineScope in
            // value. Collecting the interactions lasts until that flow ends or the scope is
            // cancelled.
            val scope = value as CoroutineScope
            (receiver as j0.j_2).interactions.collect(ScopedCollector(9, captured as N7.g0_2, scope))
            Unit
        }
    }
}
