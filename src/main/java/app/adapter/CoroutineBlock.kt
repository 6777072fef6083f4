/*
 * Runs one of many suspending bodies from a single run entry point, picking the body by kind. Each
 * branch casts receiver, captured and input to the types that branch needs, so a caller must pair
 * each kind with matching objects or the cast throws ClassCastException. The bodies submit paging
 * data, copy values into view models, collect and forward flows, reposition a popup on every
 * frame, and build and run an image request. Most branches end at the shared return of Unit; kinds
 * 23 and 24 return their scope's result, and kind 9 returns Unit early on failure.
 */
@file:Suppress("UNCHECKED_CAST")

package app.adapter

import android.util.Log
import androidx.paging.PagingData
import app.customs.ApiResult
import app.customs.BribeNorViewModel
import app.filter.FilterEnabledObserver
import app.ui.bindings.EmitCollector
import app.customs.MainViewModel2
import app.views.FilterTarget
import b1.H_2
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData
import com.zensazo.smartcustoms.data.e_queue.AddEQueueData
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsData
import com.zensazo.smartcustoms.ui.fragments.e_queue_details.EQueueDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.notifications.NotificationsFragment
import com.zensazo.smartcustoms.ui.fragments.unregistered_notification_filter.UnregisteredNotificationFilterFragment
import I0.z_2
import I7.C_2
import L2.C0_2
import L2.b1_2
import L2.k0_2
import L2.l0_2
import L2.n0_2
import L2.p0_2
import Oc.A_2
import Pc.c0_2
import i1.G0_2
import w0.Y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Runs one of several coroutine bodies, chosen by [kind]. [receiver] and [captured] are the
 * values the body closes over; [input] is the argument the body is started with.
 */
class CoroutineBlock(
    val kind: Int,
    val receiver: Any?,
    val captured: Any?
) {

    /**
     * Any kind outside 0 to 28 falls to the else branch, so both 29 and -1 run the last body.
     */
    suspend fun run(input: Any?): Any? {
        when (kind) {
            0 -> {
                // The unchecked cast cannot verify the element type because of erasure, so any
                // PagingData passes this line.
                val t = input as PagingData<Any>
                // Logs every submitted page at error level under the tag "dataobserve" before
                // handing it to the adapter.
                Log.e("dataobserve", t.toString())
                (captured as PagedListFragment).adapter.submitData(t)
            }
            1 -> {
                // The two-second pause is cancellable, so cancelling the coroutine during it skips
                // the phone number copy entirely.
                delay(2000L)
                val target = (receiver as EQueueDetailsFragment)
                val vm = target.eQueueViewModel
                val q: AddEQueueData? = vm.addEQueueData
                // If addEQueueData or its queueDetails is null, nothing is copied and no error is
                // raised.
                if (q != null) {
                    val details = q.queueDetails
                    details?.phoneNumber = (captured as EQueueDetailsData).phoneNumber
                }
            }
            2 -> {
                // Waits for each frame and moves the popup when its anchor moved on screen.
                val scope = input as CoroutineScope
                val popup = captured as G1.t_2
                // The loop ends only when the scope is cancelled, so it must run in a scope that
                // is cancelled when the popup goes away.
                while (scope.isActive) {
                    if (coroutineContext[G0_2.w] != null) {
                        throw ClassCastException()
                    }
                    Y_2.x(coroutineContext).Q(G1.f_2.w)
                    // V is both the stored position and the output array of getLocationOnScreen,
                    // so the old values must be copied out before the call overwrites them in
                    // place.
                    val location = popup.V
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.G.getLocationOnScreen(location)
                    // Either coordinate changing triggers k, e.g. (100, 200) becoming (100, 210);
                    // an unchanged position skips it.
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.k()
                    }
                }
            }
            3 -> {
                val frag = receiver as UnregisteredNotificationFilterFragment
                val vm = UnregisteredNotificationFilterFragment.getFragmentViewModel(frag)
                val cf = vm.filterEnabled
                val fl = captured as FilterTarget
                // collectLatest cancels the observer's unfinished call when filterEnabled emits
                // again, so only handling of the newest value completes.
                cf.collectLatest(FilterEnabledObserver(fl, null) as suspend (Any?) -> Unit)
            }
            4 -> {
                val o = input as FlowCollector<Any?>
                // The same IntRef goes to the collector, so whatever it stores survives between
                // emissions; Int.MIN_VALUE is its starting value.
                val s = Ref.IntRef()
                s.element = Int.MIN_VALUE
                val dest = captured as L2.j_2
                E3.g_2(17, dest.c, L2.e_2(2, 0, null)).collect(L2.g_2(0, o, s))
            }
            5 -> {
                val fut = receiver as Pc.s_2
                val fut2 = captured as L2.j_2
                val h2 = EmitCollector(1, fut2)
                // Unlike kind 4, the counter here starts at the IntRef default of 0.
                fut.collect(L2.g_2(h2, Ref.IntRef()))
            }
            6 -> {
                val fut = captured as n0_2
                val target = input as b1_2
                val flow = fut.c.flow
                val source = E3.g_2(L2.j0_2(2, 0, null), flow)
                val latest = z_2(source, k0_2(fut, null), null, 1)
                val combined = L2.E_2.d(Pc.z_2(O3.p_2(latest), 1), L2.n_2(1, fut, null))
                combined.collect(l0_2(target, 0))
            }
            7 -> {
                val fut = receiver as C0_2
                val d = Pc.i.c(fut.h)
                // Uses the same collector class as kind 6, but with selector 1 and the target
                // taken from captured instead of input.
                d.collect(l0_2(captured as b1_2, 1))
            }
            8 -> {
                val o1 = receiver as C0_2
                val chan = captured as Oc.m_2
                val chan2 = o1.d
                // Collects o1.d through an EmitCollector in mode 2 that wraps the captured object.
                chan2.collect(EmitCollector(2, chan))
            }
            9 -> {
                val o3 = receiver as Oc.m_2
                // A failure in the scoped body is reported through p with false and returns at
                // once, so f(null) runs only after the body finishes normally.
                try {
                    coroutineScope(
                        L2.i(o3, captured as Function2<Any?, Any?, Any?>, null) as suspend CoroutineScope.() -> Unit
                    )
                } catch (e: Throwable) {
                    o3.p(e, false)
                    return Unit
                }
                try {
                    o3.f(null)
                } catch (e: Throwable) {
                    // A failure thrown by f is reported through p the same way as a body failure.
                    o3.p(e, false)
                }
            }
            10 -> {
                val t2 = input as FlowCollector<Any?>
                val action = captured as Function2<Any?, Any?, Any?>
                // coroutineScope returns only after every child the block launched has finished.
                coroutineScope(z_2(t2, action, null) as suspend CoroutineScope.() -> Unit)
            }
            11 -> {
                val l2 = input as ApiResult<*>
                val data = l2.data
                // Any data that is not DictionaryListsData, including null, is passed on as null.
                val dict = if (data is DictionaryListsData) data else null
                // The update runs on the main dispatcher, and run suspends until it finishes.
                withContext(Dispatchers.Main) {
                    (captured as MainViewModel2).updateDictionaries(dict)
                }
            }
            12 -> {
                val p1 = receiver as suspend (String, Any?) -> Unit
                val msg = captured as BribeNorViewModel?
                val text = msg?.exceptionMessage.toString()
                p1(text, null)
            }
            13 -> {
                val act = receiver as suspend (String, Any?) -> Unit
                // Looks up the generic error message through the view model and passes it with a
                // null second argument.
                val viewModel = (captured as MainViewModel2).getLocalizedString(R.string.something_went_wrong_message)
                act(viewModel, null)
            }
            14 -> {
                val fut3 = captured as Flow<Any?>
                fut3.collect(EmitCollector(6, input as A_2))
            }
            15 -> {
                val o2 = input as FlowCollector<Any?>
                val h8 = captured as c0_2
                val h9 = kotlin.jvm.internal.y_2()
                h8.collect(p0_2(5, h9, o2))
                throw D8.k_2()
            }
            16 -> {
                val op = input as A_2
                (captured as Qc.e_2).b(op)
            }
            17 -> {
                val action = input as FlowCollector<Any?>
                (captured as Qc.f_2).f(action)
            }
            18 -> {
                val handler = captured as FlowCollector<Any?>
                // Forwards input unchanged to the captured collector.
                handler.emit(input)
            }
            19 -> {
                // Same as kind 0 for a different fragment, without the log line.
                val t = input as PagingData<Any>
                (captured as NotificationsFragment).adapter.submitData(t)
            }
            20 -> {
                val channel = receiver as Flow<Any?>
                val act3 = captured as A_2
                channel.collect(androidx.lifecycle.k_2(act3))
            }
            21 -> {
                val o4 = (receiver as androidx.lifecycle.v_2).`getLifecycle$lifecycle_common`()
                // Main.immediate skips redispatching when the caller is already on the main
                // thread, so the block can start without waiting for a later turn of the main
                // loop.
                withContext(
                    Dispatchers.Main.immediate,
                    L2.i(o4, captured as Function2<Any?, Any?, Any?>, null) as suspend CoroutineScope.() -> Unit
                )
            }
            22 -> {
                val action4 = input as CoroutineScope
                (captured as suspend (CoroutineScope) -> Any?)(action4)
            }
            23 -> {
                val loader = receiver as e3.i
                val req = captured as p3.k_2
                // The scope's result becomes run's return value instead of Unit.
                return coroutineScope(L2.i(req, loader as e3.n_2, null, 14) as suspend CoroutineScope.() -> Any?)
            }
            24 -> {
                // Completes the painter's request, loads it and maps the result to a painter state.
                val cont = captured as f3.k_2
                val loader = cont.imageLoader
                val req = cont.request
                // The builder starts as a copy of req, so only the fields set below differ from
                // the original request.
                val builder = p3.k_2.a(req)
                builder.d = f3.i(cont)
                builder.c()
                // An explicit size resolver on the request is kept; the builder gets one derived
                // from cont only when none was defined.
                if (req.defined.sizeResolver == null) {
                    builder.I = f3.i(cont)
                    builder.c()
                }
                if (req.defined.scale == null) {
                    val contentScale = cont.`getContentScale$coil_compose_base_release`()
                    f3.o_2.b
                    val scales = f1.p_2.a
                    // Fit and Inside map to FIT; every other content scale, such as Crop, maps to
                    // FILL.
                    builder.J = if (contentScale == scales.fit || contentScale == scales.inside) q3.h_2.FIT else q3.h_2.FILL
                }
                // Any precision other than EXACT, including an undefined one, becomes INEXACT.
                if (req.defined.precision != q3.e_2.EXACT) {
                    builder.j = q3.e_2.INEXACT
                }
                val built = builder.a()
                val result = coroutineScope(
                    L2.i(built, loader as e3.n_2, null, 14) as suspend CoroutineScope.() -> Any?
                ) as p3.l_2
                // A t_2 result yields f_2 with its drawable passed through h; an f_2 result yields
                // d_2 with a drawable that may be null; any other result type throws.
                return when (result) {
                    is p3.t_2 -> f3.f_2(cont.h(result.drawable), result)
                    is p3.f_2 -> f3.d_2(result.drawable?.let { cont.h(it) }, result)
                    else -> throw D8.k_2()
                }
            }
            25 -> {
                val container = receiver as j0.k_2
                val ctx = captured as j0.f_2
                // Kinds 25 and 26 call the same method a, differing only in the type of the
                // captured argument.
                container.a(ctx)
            }
            26 -> {
                val container = receiver as j0.k_2
                container.a(captured as j0.g_2)
            }
            27 -> {
                val action5 = input as H_2
                (captured as g0.e_2).i0(action5)
            }
            28 -> {
                val container = input as H_2
                // Kinds 28 and 29 both pass a g0.g_2 to C_2.b, with selector 0 here and 1 below.
                C_2.b(container, g0.g_2(0, captured as g0.i, null))
            }
            else -> {
                val container = input as H_2
                val action6 = captured as h0.k_2
                // Wraps the captured value with selector 23 before it goes into the selector-1
                // g0.g_2.
                val act = F1.d_2(23, action6)
                C_2.b(container, g0.g_2(1, act, null))
            }
        }
        // Branches that do not return earlier produce Unit here.
        return Unit
    }
}
