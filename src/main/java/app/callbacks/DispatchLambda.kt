/*
 * Bundles many unrelated zero-argument callbacks into one class, and an integer given at
 * construction picks which body runs each time invoke is called. Two captured values travel with
 * that integer, and every branch casts them to the types it expects, so the three constructor
 * arguments must be supplied as a matched set. Most branches resolve a ViewModel factory for a
 * fragment from a lazily held owner. The rest walk UI node chains for semantics, place a layout
 * coordinator, decode an image into a Drawable, keep accessibility scroll state in step, detach an
 * embedded view, or update a state holder. Nothing is kept between calls except what the captured
 * objects hold.
 */
package app.callbacks

import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.t_2
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials.ChangeCredentialsBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_language.LanguageBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_otp.OtpBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_services.ServicesBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.fragments.appeal_details.AppealDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.application.ApplicationFragment
import com.zensazo.smartcustoms.ui.fragments.calculator.CalculatorFragment
import com.zensazo.smartcustoms.ui.fragments.faq_categories.FaqCategoriesFragment
import com.zensazo.smartcustoms.ui.fragments.faq_questions.FaqQuestionsFragment
import com.zensazo.smartcustoms.ui.fragments.login.LoginFragment
import com.zensazo.smartcustoms.ui.fragments.notifications.NotificationsFragment
import com.zensazo.smartcustoms.ui.fragments.otp_profile.OtpProfileFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_files.MideVelFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_payment.BribeNorPaymentFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_payment_webview.BribeNorPaymentWebViewFragment
import F1.v_2
import H7.a6_2
import H7.m0_2
import I7.f4_2
import Oc.q_2
import f1.p0_2
import app.ui2.H_2
import g3.B_2
import g3.r_2
import g3.x_2
import g3.z_2
import ui.node.K0_2
import ui.node.K_2
import ui.node.N_2
import ui.node.Q0_2
import ui.node.Q_2
import ui.node.T_2
import ui.node.Y_2
import ui.node.j0_2
import i1.i1_2
import i1.k1_2
import i1.s1_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeIntrinsics
import kotlin.jvm.internal.y_2
import app.util3.h_2
import v1.L_2
import w0.C0_2

/** Zero-argument callbacks; [`$arity`] selects which one [invoke] runs. */
class DispatchLambda(
    @JvmField val `$arity`: Int,
    @JvmField val `$this`: Any?,
    @JvmField val `$input`: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * invoke reads `$this` and `$input` again on each call and casts them per branch, so a
     * mismatched pair throws ClassCastException at the cast rather than at construction.
     * Effect-only branches return Unit and the others return their computed value. Any `$arity`
     * outside 0 to 28 reaches the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Fifteen branches (0, 1, 2, 4, 5, 7, 8, 9, 10, 11, 12, 24, 25, 26 and 28) share one shape
        // and differ only in the fragment type `$this` is cast to.
        return when (`$arity`) {
            0 -> {
                // Reading value forces the Lazy to create its ViewModelStoreOwner on first use. If
                // that owner supplies its own default factory, that factory is used; otherwise the
                // fragment in `$this` supplies one, so `$this` is only cast when the owner has
                // none.
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as ChangeCredentialsBottomSheetDialogFragment).defaultViewModelProviderFactory
            }
            1 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as LanguageBottomSheetDialogFragment).defaultViewModelProviderFactory
            }
            2 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as FaqCategoriesFragment).defaultViewModelProviderFactory
            }
            // Runs the block held by `$this` with `$input` as its argument, then drops the block's
            // own result and returns Unit.
            3 -> {
                (`$this` as M0.c_2).getBlock().invoke(`$input` as M0.d_2)
                Unit
            }
            4 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as OtpBottomSheetDialogFragment).defaultViewModelProviderFactory
            }
            5 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as FaqQuestionsFragment).defaultViewModelProviderFactory
            }
            // Stores the result of e0() on `$input` into the shared ObjectRef, so the code holding
            // that ref can read it after invoke returns.
            6 -> {
                (`$this` as Ref.ObjectRef<Any?>).element = (`$input` as N0.C_2).e0()
                Unit
            }
            7 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as ServicesBottomSheetDialogFragment).defaultViewModelProviderFactory
            }
            8 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as LoginFragment).defaultViewModelProviderFactory
            }
            9 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as NotificationsFragment).defaultViewModelProviderFactory
            }
            10 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as OtpProfileFragment).defaultViewModelProviderFactory
            }
            11 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as AppealDetailsFragment).defaultViewModelProviderFactory
            }
            12 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as MideVelFragment).defaultViewModelProviderFactory
            }
            // Hands `$input` uncast to h on the q_2 in `$this`, so any type check is left to h.
            13 -> {
                (`$this` as q_2).h(`$input`)
                Unit
            }
            // Stores into the shared ObjectRef the result of I7.m_2.a for the H_2 input and the
            // local pinnable container, read at the moment invoke runs.
            14 -> {
                (`$this` as Ref.ObjectRef<Any?>).element =
                    I7.m_2.a(`$input` as H_2, f1.o0_2.getLocalPinnableContainer())
                Unit
            }
            // Decodes the image held by the z_2 decoder in `$this` into a Drawable, which becomes
            // the branch's result.
            15 -> {
                // decoderRef starts empty and is filled, if at all, through the x_2 listener
                // passed to decodeDrawable. The finally block closes whatever it holds, so that
                // ImageDecoder is released even when decoding throws.
                val decoderRef = Ref.ObjectRef<Any?>()
                val decoder = `$this` as z_2
                var source: B_2 = decoder.a
                val bufferedSource = source.q()
                // Only when the bytes at offset 0 match r_2.b or r_2.a is the source replaced: it
                // is buffered through g3.q_2 and f4_2.b and rewrapped as g3.D_2 with the cache
                // directory, which mkdirs creates if absent. Otherwise the original source is
                // decoded as is.
                if (bufferedSource.m(0L, r_2.b) || bufferedSource.m(0L, r_2.a)) {
                    val buffered = f4_2.b(g3.q_2(source.q()))
                    val context = decoder.b.context
                    val hardwareConfigs = h_2.a
                    val cacheDir = context.cacheDir
                    cacheDir.mkdirs()
                    source = g3.D_2(buffered, cacheDir, null)
                }
                val drawable: Drawable
                try {
                    // z_2.b builds the ImageDecoder.Source from whichever source was chosen above.
                    // The y_2 in `$input` goes to the x_2 listener together with decoderRef and
                    // the decoder.
                    val imageSource = z_2.b(decoder, source)
                    val flag = `$input` as y_2
                    drawable = ImageDecoder.decodeDrawable(imageSource, x_2(decoderRef, decoder, flag))
                } finally {
                    val imageDecoder = decoderRef.element as ImageDecoder?
                    if (imageDecoder != null) {
                        imageDecoder.close()
                    }
                    source.close()
                }
                drawable
            }
            // Visits nodes from the tail of the chain through each parent. The whole walk is
            // skipped when the aggregate from j0_2.a lacks bit 8, and each node whose own kind set
            // lacks bit 8 is skipped.
            16 -> {
                val nodes = (`$this` as K_2).`getNodes$ui_release`()
                // configRef carries the configuration being built. Nodes read it and may replace
                // it, so the caller sees the last value once invoke returns.
                val configRef = `$input` as Ref.ObjectRef<Any?>
                if ((j0_2.a(nodes) and 8) != 0) {
                    var node: I0.r_2? = nodes.`getTail$ui_release`()
                    while (node != null) {
                        if ((node.`getKindSet$ui_release`() and 8) != 0) {
                            var current: I0.r_2? = node
                            var stack: y0.e_2? = null
                            while (current != null) {
                                // A Q0_2 that clears descendant semantics replaces the config with
                                // a fresh n1.l_2 marked as clearing, discarding what earlier nodes
                                // wrote. Merging is then set on whichever config is current, and r
                                // applies the node to it. When no clearing happens,
                                // configRef.element must already be an n1.l_2 or the cast throws.
                                if (current is Q0_2) {
                                    if (current.getShouldClearDescendantSemantics()) {
                                        val config = n1.l_2()
                                        configRef.element = config
                                        config.setClearingSemantics(true)
                                    }
                                    if (current.getShouldMergeDescendantSemantics()) {
                                        (configRef.element as n1.l_2).setMergingSemanticsOfDescendants(true)
                                    }
                                    current.r(configRef.element as n1.l_2)
                                } else if ((current.`getKindSet$ui_release`() and 8) != 0 && current is h1.l_2) {
                                    var delegate: I0.r_2? = current.`getDelegate$ui_release`()
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.`getKindSet$ui_release`() and 8) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = y0.e_2(arrayOfNulls<I0.r_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.`getChild$ui_release`()
                                    }
                                    // a single matching delegate is visited next without using the stack
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Reached after a Q0_2, after a node of neither kind, or after a
                                // delegate scan that found zero or several matches. The next node
                                // comes from I7.n_2.b applied to the stack, which is still null if
                                // nothing needed one.
                                current = I7.n_2.b(stack)
                            }
                        }
                        node = node.`getParent$ui_release`()
                    }
                }
                Unit
            }
            // Places the outer coordinator using the placement scope of the coordinator that wraps
            // it, or of the owner from N_2.a when nothing wraps it.
            17 -> {
                val layoutDelegate = `$this` as T_2
                val wrappedBy = layoutDelegate.getOuterCoordinator().`getWrappedBy$ui_release`()
                val placementScope = wrappedBy?.getPlacementScope()
                    ?: (N_2.a(layoutDelegate.a) as i1.z_2).getPlacementScope()
                val measurePass = `$input` as Q_2
                val layerBlock = measurePass.V
                // Both arms make the same calls with the same position and zIndex. The last
                // argument to H is measurePass.V in either case, and it is null in the first arm
                // because V is null there.
                if (layerBlock == null) {
                    val outerCoordinator = layoutDelegate.getOuterCoordinator()
                    val position = measurePass.W
                    val zIndex = measurePass.X
                    // p0_2.a receives the chosen scope and coordinator before H runs.
                    p0_2.a(placementScope, outerCoordinator)
                    // The position handed to H is first combined with the coordinator's z through
                    // C1.l_2.c.
                    outerCoordinator.H(C1.l_2.c(position, outerCoordinator.z), zIndex, null)
                } else {
                    val outerCoordinator = layoutDelegate.getOuterCoordinator()
                    val position = measurePass.W
                    val zIndex = measurePass.X
                    p0_2.a(placementScope, outerCoordinator)
                    outerCoordinator.H(C1.l_2.c(position, outerCoordinator.z), zIndex, layerBlock)
                }
                Unit
            }
            18 -> {
                // The rulers block on the result is optional. When it is absent nothing runs; when
                // present, it receives the ruler scope taken from `$input`.
                val rulers = (`$this` as K0_2).getResult().getRulers()
                if (rulers != null) {
                    rulers.invoke((`$input` as Y_2).getRulerScope())
                }
                Unit
            }
            // Returns whatever i1.z_2.d gives for the key event, unlike the effect-only branches
            // around it.
            19 -> i1.z_2.d(`$this` as i1.z_2, `$input` as KeyEvent)
            20 -> {
                val composeView = `$this` as i1.z_2
                // Detaches an embedded view from the views handler. removeViewInLayout removes it
                // without requesting a new layout pass, and both lookup maps are pruned.
                val group: ViewGroup = composeView.`getAndroidViewsHandler$ui_release`()
                val view = `$input` as v_2
                group.removeViewInLayout(view)
                val layoutNodeToHolder = composeView.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                // The holder-to-node map is pruned first because its removal returns the layout
                // node that keys the reverse map. If the view was absent, that result is null and
                // the second remove is handed null.
                val layoutNode = composeView.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(view)
                TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(layoutNode)
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which returns the detached view to
                // the default setting.
                view.importantForAccessibility = 0
                Unit
            }
            // Reports a scroll to accessibility only when a tracked axis has moved since the
            // previous call.
            21 -> {
                val accessibilityDelegate = `$input` as i1.K_2
                val scrollScope = `$this` as i1_2
                val horizontalScrollAxisRange = scrollScope.getHorizontalScrollAxisRange()
                val verticalScrollAxisRange = scrollScope.getVerticalScrollAxisRange()
                val oldXValue = scrollScope.getOldXValue()
                val oldYValue = scrollScope.getOldYValue()
                // Each delta is the current value minus the stored one, and is 0 when either the
                // range or the stored value is missing. Example: a stored x of 10 and a current x
                // of 25 give deltaX 15, so the block below runs. On a first call with no stored
                // values, both deltas are 0 and nothing is reported.
                val deltaX = if (horizontalScrollAxisRange != null && oldXValue != null)
                    (horizontalScrollAxisRange.getValue().invoke() as Number).toFloat() - oldXValue
                else 0.0f
                val deltaY = if (verticalScrollAxisRange != null && oldYValue != null)
                    (verticalScrollAxisRange.getValue().invoke() as Number).toFloat() - oldYValue
                else 0.0f
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    // y maps the semantics node id to the virtual id used to look up the scrolled
                    // node. The node keyed by l is looked up separately to refresh the screen
                    // bounds of node info m.
                    val virtualId = accessibilityDelegate.y(scrollScope.getSemanticsNodeId())
                    val focusedNode = i1.K_2.b(accessibilityDelegate).c(accessibilityDelegate.l) as k1_2?
                    if (focusedNode != null) {
                        // An IllegalStateException from computing bounds is swallowed, so the
                        // invalidate and the range bookkeeping below still run.
                        try {
                            val nodeInfo = accessibilityDelegate.m
                            if (nodeInfo != null) {
                                nodeInfo.setBoundsInScreen(accessibilityDelegate.e(focusedNode))
                            }
                        } catch (e: IllegalStateException) {
                            // bounds stay as they were
                        }
                    }
                    accessibilityDelegate.getView().invalidate()
                    val scrolledNode = i1.K_2.b(accessibilityDelegate).c(virtualId) as k1_2?
                    if (scrolledNode != null) {
                        val semanticsNode = scrolledNode.getSemanticsNode()
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.`getLayoutNode$ui_release`()
                            if (layoutNode != null) {
                                // Ranges are recorded under the virtual id in o and p only while
                                // the scrolled node still has a layout node, and u is then called
                                // with that node.
                                if (horizontalScrollAxisRange != null) {
                                    accessibilityDelegate.o.i(virtualId, horizontalScrollAxisRange)
                                }
                                if (verticalScrollAxisRange != null) {
                                    accessibilityDelegate.p.i(virtualId, verticalScrollAxisRange)
                                }
                                accessibilityDelegate.u(layoutNode)
                            }
                        }
                    }
                }
                // Stored values are refreshed on every call, even when nothing moved, so the next
                // delta is measured from this call.
                if (horizontalScrollAxisRange != null) {
                    scrollScope.setOldXValue(horizontalScrollAxisRange.getValue().invoke() as Float?)
                }
                if (verticalScrollAxisRange != null) {
                    scrollScope.setOldYValue(verticalScrollAxisRange.getValue().invoke() as Float?)
                }
                Unit
            }
            // Unregisters the s1_2 listener held in `$input` from the i1.a_2 in `$this`.
            22 -> {
                (`$this` as i1.a_2).removeOnAttachStateChangeListener(`$input` as s1_2)
                Unit
            }
            23 -> {
                (`$this` as t_2).b(`$input` as H2.e_2)
                Unit
            }
            24 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as BribeNorPaymentFragment).defaultViewModelProviderFactory
            }
            25 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as ApplicationFragment).defaultViewModelProviderFactory
            }
            26 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as BribeNorPaymentWebViewFragment).defaultViewModelProviderFactory
            }
            // Returns the explicit bounds in `$this` when they are set. The fallback converts the
            // size through m0_2.b and then a6_2.c, and the result is null when the coordinates are
            // detached.
            27 -> {
                val bounds = `$this` as O0.g_2?
                if (bounds != null) {
                    bounds
                } else {
                    // falls back to the coordinates' size while they are attached
                    val coordinates = (`$input` as f1.D_2).takeIf { it.isAttached() }
                    if (coordinates != null) a6_2.c(m0_2.b(coordinates.getSize_YbymL2g())) else null
                }
            }
            28 -> {
                val value = (`$input` as Lazy<*>).value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`$this` as CalculatorFragment).defaultViewModelProviderFactory
            }
            else -> {
                // Catches every `$arity` not listed above. It writes `$this` into the state only
                // when the selection differs, as judged by p1.T_2.b, or the composition differs;
                // otherwise the state is left unwritten.
                val newValue = `$this` as L_2
                val selection = newValue.getSelection_d9O1mEE()
                val state = `$input` as C0_2
                if (!p1.T_2.b(selection, (state.getValue_2() as L_2).getSelection_d9O1mEE())
                    || newValue.getComposition_MzsxiRA() != (state.getValue_2() as L_2).getComposition_MzsxiRA()
                ) {
                    state.setValue(newValue)
                }
                Unit
            }
        }
    }
}
