/*
 * Routes an ApiResult into DeclarationViewModel state, with the constructor's label choosing both
 * the type expected in result.data and the view-model holder that receives it. Each branch casts
 * the payload and writes it to that holder. Branches 1, 2, 4, 5 and 9 write null straight after,
 * so observers receive the value only once. Branches that use `as` throw if the payload is null or
 * of another type, while branches 2 and 4 use `as?` instead.
 */
package app.customs

import api.ApiResult
import com.zensazo.smartcustoms.data.declaration.CarrierCompanyData
import com.zensazo.smartcustoms.data.declaration.CarrierOperationPermissionResponseData
import com.zensazo.smartcustoms.data.declaration.DeclarationDetailsData
import com.zensazo.smartcustoms.data.declaration.DeclarationFileData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceData
import com.zensazo.smartcustoms.data.parcels.ParcelDetailsData
import com.zensazo.smartcustoms.data.parcels.ParcelsData

/**
 * The label is fixed at construction, so each instance handles exactly one kind of result.
 */
class DeclarationStateLambda(
    val viewModel: DeclarationViewModel,
    val label: Int
) : suspend (ApiResult) -> Unit {

    // Several branches set a value and then clear it, so observers see it as a one-shot event
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(result: ApiResult) {
        when (label) {
            0 -> {
                val declarationResult = result.data as String
                viewModel.declarationResultMutable.value = declarationResult
                // completedDeclaration is a plain field, set alongside the observable holder.
                viewModel.completedDeclaration = true
            }
            1 -> {
                val status = result.data as String
                // Example: a status of "OK" emits true, and any other string emits false, before
                // null clears it.
                viewModel.userCanDeclareMutable.value = status == "OK"
                viewModel.userCanDeclareMutable.value = null
            }
            2 -> {
                // Only a String payload counts as a deletion; a null or non-String payload leaves
                // deleted untouched.
                if (result.data as? String != null) {
                    viewModel.deleted.value = true
                    viewModel.deleted.value = null
                }
            }
            3 -> {
                val carrierCompanies = result.data as List<CarrierCompanyData>
                viewModel.carrierCompanies.value = carrierCompanies
            }
            4 -> {
                // A null payload or one of another type is emitted as null rather than throwing.
                val permission = result.data as? CarrierOperationPermissionResponseData
                viewModel.carrierOperationPermission.value = permission
                viewModel.carrierOperationPermission.value = null
            }
            5 -> {
                val details = result.data as DeclarationDetailsData
                // Keeping a copy in this plain field leaves the details readable after the
                // observable is cleared below.
                viewModel.declarationDetails = details
                viewModel.declarationDetailsDataMutable.value = details
                viewModel.declarationDetailsDataMutable.value = null
            }
            6 -> {
                val details = result.data as DeclarationDetailsData
                // Unlike branch 5, this holder is not cleared, so it keeps the last fetched
                // details.
                viewModel.editDeclarationDetailsFetchedEvent.value = details
            }
            7 -> {
                val files = result.data as List<DeclarationFileData>
                viewModel.declarationFilesMutable.value = files
            }
            8 -> {
                val invoicePrice = result.data as GoodsInvoicePriceData
                viewModel.goodsInvoicePriceMutable.value = invoicePrice
            }
            9 -> {
                val parcelDetails = result.data as ParcelDetailsData
                viewModel.parcelDetailsMutable.value = parcelDetails
                viewModel.parcelDetailsMutable.value = null
            }
            else -> {
                // Every label outside 0 through 9, such as 10 or -1, lands here.
                val parcels = result.data as ParcelsData
                viewModel.parcelsMutable.value = parcels
            }
        }
    }
}
