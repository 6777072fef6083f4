/*
 * Reacts to each value it receives by casting it according to kind and then updating the step-5
 * fragment's views or leaving that screen. Details data sets the files label and may make it
 * clickable. New-declaration data triggers navigation to the new declaration screen. Exceed data
 * toggles the limit, debt and message views and shows the duty total rounded to two decimals.
 * Every view update goes through the fragment's nullable binding, so nothing changes on screen
 * while the binding is null.
 */
package cydalix

import androidx.core.view.isVisible
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.Exceed
import com.zensazo.smartcustoms.data.passenger_declaration.NewDeclarationData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorDetailsData
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_5.BribeNorStep5Fragment
import app.seltero.RegimeType
import app.util.AppUtils.navigateSafely
import app.ui.listeners3.ClickDispatchListener
import app.customs.BribeNorViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// kind selects the handled data: 0 = declaration details, 1 = new declaration, anything else = exceed info
class BribeNorObserver(
    private val fragment: BribeNorStep5Fragment,
    private val viewModel: BribeNorViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                val data = t as BribeNorDetailsData?
                if (data?.fileCount != null && data.editable == true) {
                    fragment.binding?.filesText?.text = fragment.getString(R.string.file, data.fileCount.toString())

                    // The click listener is attached only when the operation status id is outside
                    // this fixed set; for a listed id the count is shown but tapping does nothing.
                    if (!listOf(10, 12, 8, 30).contains(
                            viewModel.forAddFiledata.operationStatusId
                        )
                    ) {
                        fragment.binding?.filesText?.setOnClickListener(ClickDispatchListener(17, fragment, viewModel))
                    }
                }
            }

            1 -> {
                val data = t as NewDeclarationData?
                if (data != null) {
                    // The uuid argument is the edited declaration's first value when one is set,
                    // or an empty string if that value is null; otherwise it is the new data's
                    // uuid.
                    navigateSafely(
                        fragment,
                        NewDeclarationAction(
                            data.id.toString(),
                            data.registerNo.toString(),
                            if (viewModel.editedDeclaration != null) viewModel.editedDeclaration?.first ?: "" else data.uuid.toString()
                        ),
                        null
                    )
                }
            }

            else -> {
                val exceed = t as Exceed?
                if (exceed == null)
                    fragment.binding?.amountText?.text =  fragment.getString(R.string.payment_algorithm_amount,
                            "0.0")

                if (exceed != null) {
                    val message = exceed.message
                    val amountStatus = exceed.status
                    fragment.binding?.let {
                     val show = (exceed).show
                        it.messageText.text = message
                        it.cardViewLimitStatus.isVisible = show ?: false  ?: false
                        it.groupMessages.isVisible = amountStatus == true
                        // The debt card is also shown for leaving-regime declarations, even when
                        // show is false or null.
                        it.cardViewDebt.isVisible = viewModel.declaration.regime == RegimeType.LEAVING.id || (show ?: false)

                        if (show ?: false ) {
                            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

                            var sum = 0.0
                            // Null duty values and a missing total or list add nothing. Example:
                            // 10.125 and 2.0 sum to 12.125, which HALF_EVEN formats as "12.12".
                            viewModel.totalPrices.value?.dutyList?.forEach {
                                sum += it.value ?: 0.0
                            }
                            df.roundingMode = RoundingMode.HALF_EVEN
                            val amount = df.format(sum)
                            // The string round trip drops trailing zeros, so a sum of 5 formats as
                            // "5" and is shown as "5.0".
                            val doubleValue: Double? = amount.toDoubleOrNull()

                            it.amountText.text = fragment.getString(R.string.payment_algorithm_amount,
                                (doubleValue ?: 0.0).toString())
                        } else {
                            it.amountText.text = fragment.getString(R.string.payment_algorithm_amount,
                                "0.0")
                        }

                    }

                }

            }
        }
    }

}
