/*
 * Runs one deferred action against an untyped target and passes it the stored int argument, with
 * an integer kind choosing the action. The constructor fixes argument, kind and target. run casts
 * target to the type that kind expects, so a mismatched pair fails with ClassCastException only
 * when run is called.
 */
package app.dispatch

import android.webkit.WebView
import databinding.LayoutAppealStep2FragmentBinding as AppealStep2Host
import app.binding.PassengerDeclarationStep2Binding as CrossingPointBinding
import app.binding.DeclarationStep1Binding
import app.binding.EQueueStep1Binding
import app.task.TaskCallback
import camera.CaptureSession
import camera.SessionState
import picker.OptionPicker
import java.util.function.IntConsumer

class ActionRunnable(
    private val argument: Int,
    private val kind: Int,
    private val target: Any
) : Runnable {
    override fun run() {
        // Kinds 0, 2, 3 and any unlisted value set a spinner position on different bindings. Kind
        // 1 picks an option, 4 and 6 forward the int, and 5 sets a volume through JavaScript.
        when (kind) {
            1 -> {
                val picker = this.target as OptionPicker
                picker.selectOption(argument)
            }

            0 -> {
                val binding = this.target as EQueueStep1Binding
                binding.phoneCodeSpinner.setSelection(argument)
            }
            2 -> {
                val binding = this.target as AppealStep2Host
                binding.phoneCodeSpinner.setSelection(argument)
            }
            3 -> {
                val binding = this.target as CrossingPointBinding
                binding.phoneCodeSpinner.setSelection(argument)
            }
            4 -> {
                val intConsumer = this.target as IntConsumer
                intConsumer.accept(argument)
            }
            5 -> {
                val webView = this.target as WebView
                // The argument is put straight into the script, so an argument of 40 loads
                // "javascript:setVolume(40)".
                webView.loadUrl("javascript:setVolume($argument)")
            }
            6 -> {
                val t = this.target as TaskCallback
                t.onResult(argument)
            }
            7 -> {
                val set = this.target as MutableSet<SessionState>
                for (sessionState in set) {
                    val session = sessionState as CaptureSession
                    // Surfaces are closed only when argument is 5; any other value leaves every
                    // session in the set untouched.
                    if (argument == 5) {
                        // The session lock is held so that the open check and the closing of
                        // surfaces see one consistent state. Surfaces are closed only if the
                        // session reports it is open and the list is non-null.
                        synchronized(session.getLock()) {
                            val surfaces = session.getDeferrableSurfaces()
                            if (session.isCameraCaptureSessionOpen() && surfaces != null) {
                                session.debugLog("Close DeferrableSurfaces for CameraDevice error.")
                                for (node in surfaces) {
                                    node.close()
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                val binding = this.target as DeclarationStep1Binding
                binding.phoneCodeSpinner.setSelection(argument)
            }
        }
    }
}
