package app.ui.bindings

import Pc.h_2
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
class EmitCollector(val caseId: Int, val target: Any?) : h_2<Any?> {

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
                // The item goes to b first, and a.b receives it only after that emit returns.
                val item = value as pc.C_2
                (target as L2.j_2).b.emit(item)
                (target as L2.j_2).a.b(item)
            }

            2 -> (target as Oc.m_2).h(value as Unit)

            3 -> {
                val event = value as L2.g0_2
                val presenter = target as L2.P0_2
                Mc.G_2.B(presenter.b, I0.z_2(event, presenter, null, 4))
            }

            4 -> (target as AppealViewModel).profileMutable.value =
                value as ProfileData?

            5 -> (target as MutableCollection<Any?>).add(value)

            // A null value is replaced by Qc.c_2.b before it is passed on.
            6 -> ((target as Oc.A_2) as Oc.r_2).y.c(value ?: Qc.c_2.b)
            7 -> {
                // Keeps the value and stops the collection
                val ref = target as Ref.ObjectRef<Any?>
                // The value is stored before the throw ends collection, so ref.element holds the
                // first value emitted.
                ref.element = value
                throw Qc.a_2(this)
            }

            8 -> {
                (target as i1.P0_2).setScaleFactor(
                    (value as Number).toFloat(),
                )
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

            10 -> ((target as p0.p_2) as p0.q_2).b()
            11 -> {
                // first is the payment type name and second is the declaration number. For
                // example, Pair("A", "123") gives paymentTypeName "A" and declarationNumber "123".
                val pair = value as Pair<*, *>
                Ad.d_2.a.c("Navigating to payment details")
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
                        transactionNumber = response.transactionNumber.orEmpty()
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
                    F2.a_2(R.id.action_to_eServicesContainerFragment),
                    null
                )
            }

            else -> {
                // This branch handles every caseId not listed above, including negative ones. f_2,
                // d_2 and m_2 are added, while g_2, e_2, n_2 and l_2 remove the interaction they
                // carry.
                val interaction = value as j0.h_2
                (target as G0.y_2).apply {
                    when (interaction) {
                        is j0.f_2 -> add(interaction)
                        is j0.g_2 -> remove(interaction.enter)
                        is j0.d_2 -> add(interaction)
                        is j0.e_2 -> remove(interaction.focus)
                        is j0.m_2 -> add(interaction)
                        is j0.n_2 -> remove(interaction.press)
                        is j0.l_2 -> remove(interaction.press)
                    }
                }
            }
        }
    }

}
