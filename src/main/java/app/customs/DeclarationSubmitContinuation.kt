/*
 * Assembles a full declaration from the view model's person, declaration, transport, currency and
 * goods state, applies one pending change, and sends it through the repository. Person and
 * declaration are changed in place. Goods list changes are made on copies, but permissionDoc and
 * imeiList are written into the shared goods entries themselves.
 */
package app.customs

import api.ApiResponse
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.ImeiList
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorData
import com.zensazo.smartcustoms.data.passenger_declaration.PermissionDocBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.TransportBodyData

// Builds the declaration from the current state with the given item added, replaced or removed, and submits it.
public suspend fun BribeNorViewModel.submitDeclarationData(
    item: Any?,
    isDelete: Boolean
): ApiResponse<*> {
    // The prefix loses its first character, so "+12" with "345" gives "12345"; a null prefix
    // contributes nothing.
    val person = this.person.apply { phoneNo = "${phonePrefix?.drop(1).orEmpty()}$phoneNumber" }
    val declaration = this.declaration.apply {
        // Regime 2 sets countryFrom and regime 1 sets countryTo, both to the same code; other
        // regimes leave both unchanged.
        when (regime) {
            2 -> countryFrom = "031"
            1 -> countryTo = "031"
        }
    }
    // A transport item replaces the current one, or clears it when isDelete is true; any other
    // item keeps this.transport.
    val transport = when {
        item is TransportBodyData && !isDelete -> item
        item is TransportBodyData -> null
        else -> this.transport
    }
    // Currencies are excluded by itemToBeDeleted, not by item, so a pending currency deletion is
    // left out; an empty result is sent as null.
    val currencies = currencyList
        .filter { it.quantity != null }
        .filter { (itemToBeDeleted as? CurrencyBodyData)?.code != it.code }
        .ifEmpty { null }
    val goods = when {
        item is GoodsBodyData && !isDelete ->
            if (goodsList.any {
                    it.subGroup2 == item.subGroup2 && it.invoicePrice == item.invoicePrice &&
                        it.goodsDescription == item.goodsDescription && it.quantity == item.quantity
                }) {
                // An identical item already exists: replace that entry
                goodsList.map {
                    if (it.subGroup2 == item.subGroup2 && it.invoicePrice == item.invoicePrice &&
                        it.goodsDescription == item.goodsDescription && it.quantity == item.quantity
                    ) item else it
                }
            } else {
                goodsList.toMutableList().apply { add(item) }
            }
        // Removes only the first matching entry, from a copy; goodsList itself is not changed
        // here.
        item is GoodsBodyData && isDelete -> goodsList.toMutableList().apply {
            remove(goodsList.firstOrNull {
                it.subGroup2 == item.subGroup2 && it.invoicePrice == item.invoicePrice &&
                    it.goodsDescription == item.goodsDescription && it.quantity == item.quantity
            })
        }
        else -> goodsList
    }.ifEmpty { null }?.onEach { goodsItem ->
        goodsItem.permissionDoc = if (goodsItem.permissionNeeded == true) {
            // An empty goods list is sent as null. A null permissionNeeded counts as false, so no
            // permissionDoc is built for that entry.
            PermissionDocBodyData(goodsItem.licenseOrganisation, goodsItem.licenseNumber, goodsItem.licenseDate)
        } else {
            null
        }
        // imei1 is wrapped even when it is null; imei2 is added only when it is non-blank, so the
        // list holds one or two entries.
        goodsItem.imeiList = if (goodsItem.hasImei == true) {
            listOfNotNull(
                ImeiList(goodsItem.imei1),
                if (!goodsItem.imei2.isNullOrBlank()) ImeiList(goodsItem.imei2) else null
            )
        } else {
            null
        }
    }

    // The response is returned as is; no view model state is updated here.
    return repository.submitBribeNor(
        BribeNorData(person, declaration, transport, currencies, goods)
    )
}
