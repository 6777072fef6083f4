/*
 * Wraps declaration repository calls as suspend functions that take a DeclarationViewModel and
 * read their inputs from its state, mostly addDeclarationBodyData. Each one returns the
 * repository's answer unchanged, so the caller decides how to read the result. goodsPriceRequest
 * and trackingByPairRequest also read stored profile data and build their own request bodies from
 * it.
 */
package app.customs

import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceBodyData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceListData
import com.zensazo.smartcustoms.util.PreferenceUtils

internal suspend fun addDeclarationRequest(viewModel: DeclarationViewModel) =
    viewModel.declarationRepository.addDeclaration(data = viewModel.addDeclarationBodyData)

internal suspend fun loadAllRequest(viewModel: DeclarationViewModel) =
    viewModel.declarationRepository.checkNewDeclaration()

/**
 * The carrier company falls back to 0 when addDeclarationBodyData.sender has none set.
 */
internal suspend fun isValidTrackingRequest(viewModel: DeclarationViewModel) =
    viewModel.declarationRepository.isValidTracking(
        viewModel.addDeclarationBodyData.sender.trackingId.toString(),
        viewModel.addDeclarationBodyData.sender.carrierCompany ?: 0
    )

/**
 * Asks the repository for carrier companies.
 */
internal suspend fun declarationListRequest(viewModel: DeclarationViewModel) =
    viewModel.declarationRepository.getCarrierCompanies()

internal suspend fun goodsPriceRequest(viewModel: DeclarationViewModel): Any? {
    val inputData = viewModel.addDeclarationBodyData.goodsList
    val outputData = viewModel.totalInvoicePrice
    val declarationNumber = viewModel.editingDeclarationNo
    // The string template turns a null value into the text "null", so with no stored profile the
    // name sent is "null null".
    val personFullName = PreferenceUtils().profileData.let { "${it?.name} ${it?.surname}" }

    return viewModel.declarationRepository.calculateGoodsPrice(
        data = GoodsInvoicePriceBodyData(
            personFullName = personFullName,
            declarationInvoicePrice = outputData,
            goodsList = inputData.map {
                // Each goods entry is copied field for field, except that goodsId is sent as
                // goodId and rate as invoiceRate.
                GoodsInvoicePriceListData(
                    goodId = it.goodsId,
                    invoicePrice = it.invoicePrice,
                    currencyType = it.currencyType,
                    quantity = it.quantity,
                    quantityUnit = it.quantityUnit,
                    invoiceRate = it.rate,
                    trackingId = it.trackingId,
                    shippingCost = it.shippingCost
                )
            },
            declarationNo = declarationNumber
        )
    )
}

/**
 * Asks the repository for parcels.
 */
internal suspend fun countriesRequest(viewModel: DeclarationViewModel) =
    viewModel.declarationRepository.getParcels()

internal suspend fun trackingByPairRequest(viewModel: DeclarationViewModel): Any? {
    // A missing profile gives null values, and toString() then sends the text "null" for both
    // passportNo and citizenship.
    val profileData = viewModel.preferenceUtils.profileData
    return viewModel.declarationRepository.getTotalPrices(
        passportNo = profileData?.passportNumber.toString(),
        citizenship = profileData?.citizenship.toString()
    )
}
