/*
 * Implements a dozen callback and factory interfaces in one class, and the kind passed at
 * construction picks which branch each method runs. One instance answers only the calls its kind
 * was built for. Selection methods turn a drag state into a TextSelection, hit-test methods
 * compare two Bounds, and the factory method builds transport, Firestore or heartbeat components
 * from a dependency container. The remaining methods convert reports to bytes, log scan failures,
 * ignore accepted values and apply window insets as view padding. Instances hold no state besides
 * kind, so calls can come in any order.
 */
package app.worker

import app.misc.HeartbeatController
import app.report.Report
import app.ui.lifecycle.InsetsListener
import app.ui.lifecycle.WindowInsetsWrapper
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.platforminfo.UserAgentPublisher
import com.google.firebase.components.ComponentContainer as DependencyContainer
import components.InstanceFactory
import config.HandlerConfig
import com.google.firebase.FirebaseApp as AppInstance
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import encoding.PayloadTransformer
import errors.ErrorCallback
import events.EventCallback
import functions.Mapping
import geometry.Bounds
import geometry.PackedOffset
import hittest.RectPredicate
import android.content.Context
import android.view.View
import androidx.core.graphics.Insets
import io.intercom.android.sdk.state.State
import io.intercom.android.sdk.store.Store
import java.nio.charset.Charset
import layout.BoundsCheck
import lifecycle.SelectionAdjustments
import logging.AppLog
import selection.CrossState
import selection.SelectionAdjuster
import selection.SelectionAnchor
import selection.SelectionState
import selection.TextBoundaries
import selection.TextSelection
import serialization.ReportJson
import tasks.TaskCallback
import tasks.TaskListener

/** Merged interface implementations. */
class MultiHandler(val kind: Int) :
    EventCallback,
    PayloadTransformer,
    Store.Selector<Any, Any>,
    InstanceFactory,
    RectPredicate,
    SelectionAdjuster,
    BoundsCheck,
    InsetsListener,
    TaskCallback,
    ErrorCallback,
    Mapping,
    TaskListener {
    /**
     * Casts input to State, so any other type throws ClassCastException.
     */
    override fun transform(input: Any): Any {
        val programmaticCarouselState: Any = (input as State).programmaticCarouselState()
        return programmaticCarouselState
    }

    /**
     * Kinds 8 to 11 build the selection directly from the current state, and every other kind
     * adjusts the previous selection incrementally.
     */
    override fun resolveSelection(state: SelectionState): TextSelection {
        when (kind) {
            8 -> {
                // Each handle's raw offset becomes an anchor, and the selection counts as reversed
                // only when the state reports CROSSED.
                return TextSelection(state.startInfo.anchorForOffset(state.startInfo.rawStartHandleOffset), state.endInfo.anchorForOffset(state.endInfo.rawEndHandleOffset), state.crossStatus == CrossState.CROSSED)
            }
            9 -> {
                // Same selection as kind 8, then passed through ensureAtLeastOneChar with the
                // state.
                return SelectionAdjustments.ensureAtLeastOneChar(TextSelection(state.startInfo.anchorForOffset(state.startInfo.rawStartHandleOffset), state.endInfo.anchorForOffset(state.endInfo.rawEndHandleOffset), state.crossStatus == CrossState.CROSSED), state)
            }
            10 -> {
                // Snaps both ends to word boundaries.
                return SelectionAdjustments.adjustToBoundaries(state, TextBoundaries.wordBoundary)
            }
            11 -> {
                // Snaps both ends to paragraph boundaries.
                return SelectionAdjustments.adjustToBoundaries(state, TextBoundaries.paragraphBoundary)
            }

            else -> {
                // With no earlier selection there is nothing to update, so the first result snaps
                // to word boundaries.
                var previousSelection: TextSelection? = state.previousSelection
                if (previousSelection == null) {
                    previousSelection = SelectionAdjustments.adjustToBoundaries(state, TextBoundaries.wordBoundary)
                } else {
                    // The handle being dragged is the outer handle. The handle not being
                    // dragged is the static handle
                    val draggedAnchor: SelectionAnchor =
                        if (state.isStartHandle) previousSelection.start else previousSelection.end

                    // Only the dragged handle's info is updated, and the other end is copied from
                    // the previous selection.
                    val updatedAnchor = SelectionAdjustments.updateSelectionBoundary(state, if (state.isStartHandle) state.startInfo else state.endInfo, draggedAnchor)
                    val newStart: SelectionAnchor = if (state.isStartHandle) updatedAnchor else previousSelection.start
                    val newEnd: SelectionAnchor = if (state.isStartHandle) previousSelection.end else updatedAnchor
                    // If the dragged anchor did not move, the previous selection is returned
                    // unchanged.
                    if (updatedAnchor != draggedAnchor) {
                        val crossed: Boolean =
                            if (state.crossStatus == CrossState.CROSSED) {
                                true
                            } else {
                                // CROSSED always counts as crossed, while COLLAPSED does only when
                                // the ends inverted: newStart 7 and newEnd 3 gives true. Any other
                                // status gives false.
                                if (state.crossStatus == CrossState.COLLAPSED && newStart.offset > newEnd.offset) {
                                    true
                                } else {
                                    false
                                }
                            }
                        previousSelection = SelectionAdjustments.ensureAtLeastOneChar(TextSelection(newStart, newEnd, crossed), state)
                    }
                }
                return previousSelection
            }
        }
    }

    /**
     * Kind 1 encodes the report to a JSON string and returns its UTF-8 bytes, and every other kind
     * returns null.
     */
    override fun convert(input: Any): Any? {
        when (kind) {
            1 -> {
                val report: Report = input as Report
                val charset: Charset = Charset.forName("UTF-8")
                return ReportJson.ENCODER.encode(report).toByteArray(charset)
            }
            else -> {
                return null
            }
        }
    }

    override fun accept(value: Any?) {
        // The value is ignored.
    }

    override fun containsCenter(outer: Bounds, inner: Bounds): Boolean {
        when (kind) {
            5 -> {
                // Kind 5 only asks whether the two bounds overlap.
                return outer.overlaps(inner)
            }
            6 -> {
                var contained: Boolean
                // Kind 6 rejects an empty inner outright, and otherwise needs each outer edge on
                // or inside the matching inner edge: outer 10..20 against inner 0..30 gives true.
                if (inner.isEmpty) {
                    contained = false
                } else {
                    if (outer.left >= inner.getLeft() &&
                        outer.right <= inner.getRight() &&
                        outer.top >= inner.getTop() &&
                        outer.bottom <= inner.getBottom()
                    ) {
                        contained = true
                    } else {
                        contained = false
                    }
                }
                return contained
            }

            else -> {
                // The default branch reads X and Y from the packed center and tests them
                // half-open: left and top are inclusive, right and bottom exclusive. With inner
                // left 0 and right 10, a center X of 10 fails.
                val center: Long = outer.center_F1C5BW0
                val z: Boolean
                if (PackedOffset.getX(center) >= inner.leftEdge &&
                    PackedOffset.getX(center) < inner.rightEdge &&
                    PackedOffset.getY(center) >= inner.topEdge &&
                    PackedOffset.getY(center) < inner.bottomEdge
                ) {
                    z = true
                } else {
                    z = false
                }
                return z
            }
        }
    }

    override fun createComponent(container: DependencyContainer): Any? {
        // Kind 4 gives a transport factory, kind 13 defers to FirestoreRegistrar, and all others
        // build a HeartbeatController from the container's Context, app persistence key, consumer
        // set and user-agent provider.
        when (kind) {
            // Initialize runs first so that getInstance has a runtime to return.
            4 -> return TransportRuntime.initialize(container.get(Context::class.java)).let { TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE) }
            13 -> return FirestoreRegistrar.a(container)
            else -> return HeartbeatController(
                container.get(Context::class.java),
                container.get(AppInstance::class.java).persistenceKey,
                container.setOf(HeartBeatConsumer::class.java),
                container.getProvider(UserAgentPublisher::class.java)
            )
        }
    }

    /**
     * Logs the exception and does not rethrow it.
     */
    override fun onScanFailed(exception: Exception) {
        AppLog.logger.error(exception, "Barcode scanning failed")
    }

    override fun applyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val i: Int = 7
        // Reads the insets for the type mask 7 from the wrapped implementation.
        val barInsets: Insets = insets.impl.getInsets(i)
        view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom)
        // Returns CONSUMED rather than the incoming insets once the padding is set.
        val result: WindowInsetsWrapper = WindowInsetsWrapper.CONSUMED
        return result
    }

    /**
     * Delegates with kind 21, which no method matches, so every call takes its else branch.
     */
    constructor(config: HandlerConfig)
            : this(21)

}
