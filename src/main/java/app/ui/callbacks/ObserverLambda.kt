/*
 * Runs callbacks that need three captured objects plus the incoming value, chosen by caseIndex.
 * Each case casts first, second and third to the types it expects. Case 0 either turns the PIN
 * setting on or off or starts PIN setup. Case 2 attaches a CallbackLambda case 4 observer to a
 * fragment's view lifecycle. Case 1 and the default branch hand everything to static fragment
 * helpers. Any caseIndex other than 0, 1 or 2 runs the default branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import androidx.navigation.fragment.FragmentNavigator
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import databinding.LayoutAppealStep2FragmentBinding as AppealStep2Host
import app.binding.SettingsBinding
import app.customs.AppealViewModel
import app.dialog2.RatingDialogFragment
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.smart_bot.FeedbackBodyData
import com.zensazo.smartcustoms.ui.activities.security.SecurityActivity
import com.zensazo.smartcustoms.ui.fragments.appeal_step_2.AppealStep2Fragment
import com.zensazo.smartcustoms.ui.fragments.settings.SettingsFragment
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_4.RentaToStep4Fragment
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.zensazo.smartcustoms.util.isPinConfigured
import com.zensazo.smartcustoms.util.setPinEnabled

class ObserverLambda(
    val first: Any,
    val second: Any,
    val third: Any,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val preferenceUtils = first as PreferenceUtils
                val binding = second as SettingsBinding
                val fragment = third as SettingsFragment
                val enabled = value as Boolean
                // Without a configured PIN, the preference is left unwritten, the switch is set
                // back to off and the new-PIN screen is opened.
                if (preferenceUtils.isPinConfigured()) {
                    preferenceUtils.setPinEnabled(enabled)
                } else {
                    binding.settingItemPin.setEndSwitchChecked(false)
                    val intent = Intent(fragment.context, SecurityActivity::class.java)
                    intent.putExtra("SECURITY_TYPE", "SECURITY_NEW_PIN")
                    fragment.startActivity(intent)
                }
                return Unit
            }

            1 -> {
                // second and third are both cast to RatingDialogFragment and passed in that order,
                // followed by the feedback body.
                RentaToStep4Fragment.sendFeedback(
                    first as RentaToStep4Fragment,
                    second as RatingDialogFragment,
                    third as RatingDialogFragment,
                    value as FeedbackBodyData,
                )
                return Unit
            }

            2 -> {
                val navigator = first as FragmentNavigator
                val fragment = second as Fragment
                val entry = third as NavBackStackEntry
                // The owner is only checked for null; the observer goes on the fragment's own
                // viewLifecycleOwner.
                val owner = value as LifecycleOwner?
                // Skip fragments that still have a pending operation
                val isOperationPending = navigator.pendingOps.any { (it as Pair<*, *>).first == fragment.tag }
                if (owner != null && !isOperationPending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // Only a view lifecycle at least CREATED gets the observer, so INITIALIZED or
                    // DESTROYED skips it.
                    if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        // Builds the ON_DESTROY observer with the same navigator and entry, which
                        // marks the entry's transition complete.
                        lifecycle.addObserver(CallbackLambda(4, navigator).invoke(entry) as LifecycleObserver)
                    }
                }
                return Unit
            }

            else -> {
                AppealStep2Fragment.onDestinationChosen(
                    first as AppealViewModel,
                    second as AppealStep2Host,
                    third as AppealStep2Fragment,
                    value as DictionaryData,
                )
                return Unit
            }
        }
    }
}
