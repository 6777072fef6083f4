@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.bindings

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import timber.log.Timber
import app.ui.base.BaseActivity
import app.customs.AppealViewModel
import app.navigation.directions.PaymentDetailsAction
import app.payment2.ActionToFenreTraWebViewFragment
import app.util.navigateSafely
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.customs_payment.CheckPaymentStatusResponseData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentResponseData
import com.zensazo.smartcustoms.ui.fragments.customs_payment_advance.FenreTraAdvanceFragment
import com.zensazo.smartcustoms.ui.fragments.customs_payment_details.FenreTraDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.customs_payment_web_view.FenreTraWebViewFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_1.BribeNorStep1Fragment
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_4.RentaToStep4Fragment
import kotlin.jvm.internal.Ref

/**
 * Flow collector whose handling of each emitted value is chosen by [caseId].
 *
 * @property target Object the selected handling works on
 */
class EmitCollector(val caseId: Int, val target: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every branch casts target and value without a check. A caseId paired with the wrong
        // target or value type throws ClassCastException on the first emission.
        when (caseId) {
            0 -> {
                // A null list leaves the adapter's current items in place.
                val list = value as List<*>?
                if (list != null) {
                    (target as RentaToStep4Fragment).adapter.setItems(list)
                }
            }

            1 -> {
                // A paging-library step merged into this collector (the item went to the page
                // collector, then to the presenter); the app never builds this case.
            }

            // A coroutines-library step merged into this collector; the app never builds it.
            2 -> value as Unit

            3 -> {
                // A paging-library step merged into this collector (the presenter handled the
                // event); the app never builds this case.
            }

            4 -> (target as AppealViewModel).profileMutable.value =
                value as ProfileData?

            5 -> (target as MutableCollection<Any?>).add(value)

            // A null value is replaced by Qc.c_2.b before it is passed on.
            6 -> Unit
            7 -> {
                // Keeps the value and stops the collection
                val ref = target as Ref.ObjectRef<Any?>
                // The value is stored before the throw ends collection, so ref.element holds the
                // first value emitted.
                ref.element = value
                throw AbortFlowException(this)
            }

            8 -> {
                // A library step (a view's scale factor) merged into this collector; the app never
                // builds this case.
                value as Number
            }

            9 -> {
                // Only true disables the fields. False never re-enables them.
                if (value as Boolean) {
                    (target as BribeNorStep1Fragment).binding?.apply {
                        nameLayout.editText?.isEnabled = false
                        surnameLayout.editText?.isEnabled = false
                    }
                }
            }

            // A library step merged into this collector; the app never builds this case.
            10 -> Unit
            11 -> {
                // first is the payment type name and second is the declaration number. For
                // example, Pair("A", "123") gives paymentTypeName "A" and declarationNumber "123".
                val pair = value as Pair<*, *>
                Timber.d("Navigating to payment details")
                (target as FenreTraAdvanceFragment).navigateSafely(
                    PaymentDetailsAction(
                        declarationNumber = pair.second as String,
                        paymentTypeName = pair.first as String
                    ),
                    null
                )
            }
            12 -> {
                // A null response returns without navigating. A null url or transactionNumber is
                // passed on as "".
                val response = value as StartPaymentResponseData? ?: return
                (target as FenreTraDetailsFragment).navigateSafely(
                    ActionToFenreTraWebViewFragment(
                        url = response.url.orEmpty(),
                        transactionNo = response.transactionNumber.orEmpty()
                    ),
                    null
                )
            }
            13 -> {
                val response = value as CheckPaymentStatusResponseData? ?: return
                val fragment = target as FenreTraWebViewFragment
                val message = response.message.orEmpty()

                // Any other status, including null, shows no dialog.
                when (response.status) {
                    "Success" -> (fragment.activity as? BaseActivity)?.showCustomDialog(
                        Pair("DIALOG_SUCCESS", message)
                    )
                    "Error" -> (fragment.activity as? BaseActivity)?.showCustomDialog(
                        Pair("DIALOG_ERROR", message)
                    )
                }
                // This navigation runs for every non-null response, whatever the status.
                fragment.navigateSafely(
                    ActionOnlyNavDirections(R.id.action_to_eServicesContainerFragment),
                    null
                )
            }

            else -> {
                // This branch handles every caseId not listed above, including negative ones. Enter,
                // Focus and Press are added, while Exit, Unfocus, Release and Cancel remove the
                // interaction they carry.
                val interaction = value as Interaction
                (target as SnapshotStateList<Interaction>).apply {
                    when (interaction) {
                        is HoverInteraction.Enter -> add(interaction)
                        is HoverInteraction.Exit -> remove(interaction.enter)
                        is FocusInteraction.Focus -> add(interaction)
                        is FocusInteraction.Unfocus -> remove(interaction.focus)
                        is PressInteraction.Press -> add(interaction)
                        is PressInteraction.Release -> remove(interaction.press)
                        is PressInteraction.Cancel -> remove(interaction.press)
                    }
                }
            }
        }
    }

}
