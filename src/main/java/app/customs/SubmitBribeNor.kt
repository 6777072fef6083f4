/*
 * Sends a declaration request to the repository, with the call chosen by requestId. Ids 0, 3 and 8
 * all fetch, and ids 1, 2 and 4 to 7 each map to one call. Any other id saves. Before saving, the
 * save path changes the view model's shared person, declaration and goods objects, then packs them
 * with transport into one BribeNorData. Those changes stay on the view model after the call
 * returns.
 */
package app.customs

import com.zensazo.smartcustoms.data.passenger_declaration.ImeiList
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorData
import com.zensazo.smartcustoms.data.passenger_declaration.PermissionDocBodyData

suspend fun BribeNorViewModel.submitBribeNor(code: String, caseId: String, requestId: Int): Any? {
    return when (requestId) {
        0, 3, 8 -> {
            getBribeNorRepository().fetchDeclaration(code, caseId)
        }
        1 -> {
            getBribeNorRepository().checkDeclaration(code, caseId)
        }
        2 -> {
            getBribeNorRepository().startDeclaration(code, caseId)
        }
        4 -> {
            getBribeNorRepository().confirmDeclaration(code, caseId)
        }
        5 -> {
            getBribeNorRepository().cancelDeclaration(code, caseId)
        }
        6 -> {
            getBribeNorRepository().getDeclarationStatus(code, caseId)
        }
        7 -> {
            getBribeNorRepository().deleteDeclarationById(code, caseId)
        }
        else -> {
            // The personal id is only sent for citizenship "031"
            if (person.citizenship != "031") {
                // Clearing pin changes the shared person object. A later save with citizenship
                // "031" therefore needs pin to be set again.
                person.pin = null
            }

            // Regime 2 fixes the origin country, regime 1 the destination country
            declaration.regime.let {
                // Only regimes 1 and 2 fill in a country. Any other regime leaves both countries
                // as they were.
                if (it == 2) {
                    declaration.countryFrom = "031"
                } else if (it == 1) {
                    declaration.countryTo = "031"
                }
            }

            val data = BribeNorData(
                person,
                declaration,
                transport,
                currencyList.filter { it.quantity != null }.ifEmpty { null },
                goodsList
                    .onEach { goods ->
                        goods.permissionDoc = if (goods.permissionNeeded == true) {
                            PermissionDocBodyData(goods.licenseOrganisation, goods.licenseNumber, goods.licenseDate)
                        } else {
                            null
                        }
                        // imeiList is only set when hasImei is true, so otherwise a list from an
                        // earlier save stays. A blank imei2 gives one entry, and any other value
                        // gives two.
                        if (goods.hasImei == true) {
                            goods.imeiList = if (goods.imei2.isNullOrBlank()) {
                                listOf(ImeiList(goods.imei1))
                            } else {
                                listOf(ImeiList(goods.imei1), ImeiList(goods.imei2))
                            }
                        }
                    }
                    .ifEmpty { null }
            )

            getBribeNorRepository().saveDeclaration(code, caseId, data)
        }
    }
}
