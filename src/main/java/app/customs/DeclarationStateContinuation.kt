/*
 * Routes an API response into the view model by a numeric id. Id 0 applies the pending deletion
 * and publishes a calculation. Ids 1 to 9 feed the declaration, operations, details, files,
 * passenger, trending-goods and OTP holders. Any other id feeds the SMS holder. Most branches
 * write the value and then null, so the holder is left null after each call. Totals, exceed,
 * trending goods and the OTP flag are the only values that remain set afterwards.
 */
package app.customs

import android.util.Log
import api.ApiResponse
import com.zensazo.smartcustoms.data.passenger_declaration.CalculationResponseData
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.NewDeclarationData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorDetailsData
import com.zensazo.smartcustoms.data.passenger_declaration.PersonBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.TransportBodyData
import kotlinx.coroutines.flow.update

// Publishes a successful response to the state selected by id; the one-shot states are reset right after.
fun updateDeclarationState(id: Int, data: ApiResponse<*>, viewModel: BribeNorViewModel) {
    when (id) {
        0 -> {
            val itemToBeDeleted = viewModel.itemToBeDeleted
            // When no deletion is pending, this block is skipped and only the calculation is
            // published.
            if (itemToBeDeleted != null) {
                if (itemToBeDeleted is TransportBodyData) {
                    viewModel.transport = null
                } else if (itemToBeDeleted is CurrencyBodyData) {
                    // The currency entry stays in the list; clearing its quantity keeps it out of
                    // submitDeclarationData, which drops entries with a null quantity.
                    viewModel.currencyList.firstOrNull { it.code == itemToBeDeleted.code }?.quantity = null
                } else if (itemToBeDeleted is GoodsBodyData) {
                    val goodsBodyData = viewModel.itemToBeDeleted as? GoodsBodyData
                    // Goods match on subGroup2, invoicePrice, goodsDescription and quantity, the
                    // same key submitDeclarationData uses. Only the first match is removed, and
                    // nothing is removed when no entry matches.
                    viewModel.goodsList.remove(viewModel.goodsList.firstOrNull {
                        it.subGroup2 == goodsBodyData?.subGroup2 &&
                            it.invoicePrice == goodsBodyData?.invoicePrice &&
                            it.goodsDescription == goodsBodyData?.goodsDescription &&
                            it.quantity == goodsBodyData?.quantity
                    })
                }

                viewModel.itemToBeDeleted = null
            }

            // This is a hard cast: a payload of another type throws ClassCastException here, after
            // the deletion above has already been applied.
            val calculation = data.data as CalculationResponseData

            viewModel.calculationMutable.value = calculation
            viewModel.calculationMutable.value = null
            // Totals and exceed are kept rather than reset; a missing goodsInvoice sets both to
            // null.
            viewModel.totalPrices.value = calculation.goodsInvoice?.totalPrices
            viewModel.exceed.value = calculation.goodsInvoice?.exceed
        }

        1 -> {
            viewModel.newDeclarationMutable.value = data.data as NewDeclarationData
            viewModel.newDeclarationMutable.value = null
        }

        2 -> {
            // The cast checks only that the payload is a List, not its element type, so any list
            // passes and a non-list becomes null.
            viewModel.customsOperationsMutable.value = data.data as? List<Nothing>
            viewModel.customsOperationsMutable.value = null
        }

        3 -> {
            viewModel.detailsByIdMutable.value = data.data as? BribeNorData
            viewModel.detailsByIdMutable.value = null
        }

        4 -> {
            viewModel.declarationDetailsMutable.value = data.data as? BribeNorDetailsData
            viewModel.declarationDetailsMutable.value = null
        }

        5 -> {
            viewModel.filesMutable.value = data.data as? List<Nothing>
            viewModel.filesMutable.value = null
        }

        6 -> {
            viewModel.passengerDetailsMutable.value = data.data as? PersonBodyData
            viewModel.passengerDetailsMutable.value = null
        }

        7 -> {
            val goods = data.data as? List<Nothing>
            // Trending goods persist instead of being reset; a null or non-list payload yields an
            // empty list.
            viewModel.trendingGoodsState.update { goods ?: emptyList() }
        }

        8 -> {
            Log.e(" alexoperation", "alex")
            // A non-String payload throws here, while a null payload is published as the text
            // "null" because of toString().
            val otp = data.data as String?
            Log.e("alexmodel", otp.toString())
            viewModel.confirmOtpMutable.value = otp.toString()
            viewModel.confirmOtpMutable.value = null
            // This flag is set only after the OTP has been published and reset; nothing in this
            // function clears it.
            viewModel.firstSuccessfulAccessFromOtp = true
        }

        9 -> {
            // Same target as id 1 but with a safe cast, so a payload of the wrong type publishes
            // null instead of throwing.
            viewModel.newDeclarationMutable.value = data.data as? NewDeclarationData
            viewModel.newDeclarationMutable.value = null
        }

        else -> {
            // Any id outside 0 to 9 lands here; as with id 8, a null payload becomes the text
            // "null".
            val sms = data.data as String?
            viewModel.sendSmsMutable.value = sms.toString()
            viewModel.sendSmsMutable.value = null
        }
    }
}
