/*
 * Runs one suspend routine chosen by caseId against a target, which is cast to the type that
 * branch expects. The same class serves screens, view models and UI nodes. No branch reads the
 * scope argument passed to invoke. Ten of the sixteen branches suspend by collecting a flow or
 * looping on a channel, so they run until the calling coroutine is cancelled; the rest do a single
 * delayed update, send, call or nested scope. A target of the wrong type fails with a
 * ClassCastException at the cast.
 */
package app.adapter

import actions.NodeActions
import android.util.Log
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import callbacks.FrameCallback
import channelflow.InteractionCollector
import app.ui.bindings.EmitCollector
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_services.ServicesBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.fragments.customs_payment_details.FenreTraDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.customs_payment_web_view.FenreTraWebViewFragment
import com.zensazo.smartcustoms.ui.fragments.home.HomeFragment
import com.zensazo.smartcustoms.ui.fragments.notifications.NotificationsFragment
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_1.RentaToStep1Fragment
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_4.RentaToStep4Fragment
import flows.EmissionBlock
import java.text.DateFormat
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import models.ServiceType
import nodes.ActionNode
import nodes.FrameAction
import nodes.FrameNode
import nodes.FrameUpdate
import nodes.InteractionNode
import pointer.PointerInputNode
import readers.SnapshotReader
import repository.DateRangeSourceFactory
import scopes.ScopeOwner
import state.ItemsState
import state.ItemsStateCollector
import viewmodels.EventsViewModel
import viewmodels.UpdatesViewModel

// Suspend block shared by several screens; caseId selects the block that runs on target.
class FragmentSuspendAction(val caseId: Int, val target: Any) : suspend (CoroutineScope) -> Unit {
    /**
     * The opt-in is needed for mapLatest in case 9.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                // Declarations are paged between the fragment's start and end dates, which are
                // passed to the source factory as strings in the fragment's own DateFormat.
                val fragment = target as DeclarationsFragment

                val dateFormat: DateFormat = fragment.dateFormat
                Log.e("timesto", "3")
                val viewModel = DeclarationsFragment.getViewModel(fragment)
                val startDate = dateFormat.format(fragment.startDate)
                val endDate = dateFormat.format(fragment.endDate)
                val DeclarationsStatusChangeListener = DispatchLambda(0, fragment)
                val DeclarationsErrorListener = DeclarationStateHandler(fragment, 14)
                val repository = viewModel.repository
                // Pages hold 50 items with no placeholders, and cachedIn keeps loaded pages in the
                // view model scope so a later collector reuses them. collectLatest cancels work on
                // an older PagingData when a newer one arrives.
                Pager(
                    PagingConfig(pageSize = 50, enablePlaceholders = false),
                    pagingSourceFactory = DateRangeSourceFactory(repository, startDate, endDate, DeclarationsStatusChangeListener, DeclarationsErrorListener)
                ).flow.cachedIn(viewModel.viewModelScope).collectLatest(ContactRepository(0, fragment, null))
            }
            1 -> {
                val fragment = target as RentaToStep1Fragment
                // With collectLatest, a new error message cancels handling of the previous one.
                RentaToStep1Fragment.getViewModel(fragment).errorMessage.collectLatest(ContinuationTask(0, fragment, null))
            }
            2 -> {
                val fragment = target as RentaToStep4Fragment
                RentaToStep4Fragment.getViewModel(fragment).rentaToAskResponse.collect(EmitCollector(0, fragment))
            }
            3 -> {
                // After a 50 ms pause, the size of the selected checkbox set is formatted into a
                // string resource and shown as the count, then updateTrigger is reset to null.
                delay(50L)
                val fragment = target as ServicesBottomSheetDialogFragment
                ServicesBottomSheetDialogFragment.getBinding(fragment).textSelectedCount.text =
                    fragment.context?.getString(2132018059, fragment.preferenceUtils.selectedCheckBoxSet.size.toString())
                ServicesBottomSheetDialogFragment.getViewModel(fragment).updateTrigger.value = null
            }
            4 -> {
                // flowOn moves the emitting block onto the IO dispatcher, while EmitCollector
                // still runs in the caller's context.
                flow(EmissionBlock(2, 1, null)).flowOn(Dispatchers.IO).collect(EmitCollector(4, target as UpdatesViewModel))
            }
            // send may suspend until the channel can accept the value.
            5 -> {
                (target as EventsViewModel).eventChannel.send(Unit)
            }
            6 -> {
                delay(100L)
                val fragment = target as HomeFragment
                // Keeps, in enum declaration order, each ServiceType whose serviceId as text is in
                // the selected set; for example, a set holding "3" keeps only the service with
                // serviceId 3.
                val selectedServices = ArrayList<ServiceType>()
                for (service in ServiceType.values().asIterable()) {
                    if (fragment.preferenceUtils.selectedCheckBoxSet.contains(service.serviceId.toString())) {
                        selectedServices.add(service)
                    }
                }
                // The filtered list is handed over on the Main dispatcher.
                withContext(Dispatchers.Main, ContinuationTask(fragment, selectedServices, null, 13))
            }
            7 -> {
                val fragment = target as NotificationsFragment
                val viewModel = NotificationsFragment.getViewModel(fragment)
                val listener = DispatchLambda(20, fragment)
                val repository = viewModel.repository
                // This is the same paging setup as case 0, but without a date range.
                Pager(
                    PagingConfig(pageSize = 50, enablePlaceholders = false),
                    pagingSourceFactory = FactoryLambda(8, repository, listener)
                ).flow.cachedIn(viewModel.viewModelScope).collectLatest(ContactRepository(19, fragment, null))
            }
            8 -> {
                val node = target as PointerInputNode
                // The handler receives the node itself as its argument.
                node.pointerInputHandler.invoke(node)
            }
            9 -> {
                val state = target as ItemsState
                // snapshotFlow emits again whenever snapshot state read by the reader changes, and
                // mapLatest cancels an unfinished mapping when a newer value arrives.
                snapshotFlow(SnapshotReader(7, state))
                    .mapLatest(ContactRepository(24, state, null))
                    .collect(ItemsStateCollector(state))
            }
            10 -> {
                val node = target as InteractionNode
                // The three refs are created once, so the collector can carry values from one
                // interaction to the next.
                val firstRef = Ref.ObjectRef<Any?>()
                val secondRef = Ref.ObjectRef<Any?>()
                val thirdRef = Ref.ObjectRef<Any?>()
                val interactions = node.interactionSource.interactions
                interactions.collect(InteractionCollector(firstRef, secondRef, thirdRef, node, 1))
            }
            11 -> {
                NodeActions.perform(target as ActionNode, null)
            }
            12 -> {
                val node = target as FrameNode
                // Waits for a request, then applies the pending update on the next frame, forever.
                node.frameRequests?.receive()
                while (true) {
                    if (node.pendingUpdate != null) {
                        // The update is read again after the frame arrives, so it may have changed
                        // or become null while waiting. A request that finds no pending update is
                        // consumed without waiting for a frame.
                        withFrameNanos(FrameCallback(2, FrameAction.INSTANCE))
                        (node.pendingUpdate as FrameUpdate?)?.perform()
                    }
                    node.frameRequests?.receive()
                }
            }
            13 -> {
                val owner = target as ScopeOwner
                // coroutineScope returns only after every child launched inside it has finished.
                coroutineScope(ContinuationTask(17, owner, null))
            }
            14 -> {
                val fragment = target as FenreTraDetailsFragment
                // Collection lasts as long as the calling coroutine.
                FenreTraDetailsFragment.getViewModel(fragment).navigateToPaymentWebView.collect(EmitCollector(12, fragment))
            }
            else -> {
                // Any caseId outside 0 to 14 runs this branch.
                val fragment = target as FenreTraWebViewFragment
                FenreTraWebViewFragment.getViewModel(fragment).checkPaymentStatusEvent.collect(EmitCollector(13, fragment))
            }
        }
    }
}
