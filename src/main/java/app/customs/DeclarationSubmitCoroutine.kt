/*
 * Fills the derived fields of the passenger declaration held by the view model and sends the data
 * through that view model's repository. savePerson rewrites the phone, the country, the permission
 * document and the IMEI fields on the objects it reads, then registers person, declaration,
 * transport, currencies and goods as one bundle. submitDeclaration and confirmDeclaration each
 * make a single repository call, and all three return the repository's result untyped.
 */
package app.customs

import com.zensazo.smartcustoms.data.passenger_declaration.ImeiList
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorData
import com.zensazo.smartcustoms.data.passenger_declaration.PermissionDocBodyData
import app.util.StringUtils
import app.util.ListUtils

internal class DeclarationSubmitCoroutine(
    private val viewModel: BribeNorViewModel,
) {
    suspend fun savePerson(): Any? {
        val repo = viewModel.repository
        val person = viewModel.person
        // With no prefix only the bare number is used; otherwise the prefix goes through
        // StringUtils.trimPrefix(1, ...) and is joined directly in front of the number.
        person.phoneNo = (if (person.phonePrefix != null) StringUtils.trimPrefix(1, person.phonePrefix!!) else "").toString() + person.phoneNumber

        val declaration = viewModel.declaration
        if (viewModel.person.isAdult == false) {
            declaration.declarantBirthDate = viewModel.declaration.declarantBirthDate
        }
        // Regime 2 sets the origin country and regime 1 the destination to the same fixed code;
        // any other regime leaves both as they are.
        when (declaration.regime) {
            2 -> declaration.countryFrom = "031"
            1 -> declaration.countryTo = "031"
        }

        val transport = viewModel.transport
        // Currencies without a quantity are dropped, and an empty result becomes null, so the
        // request carries null rather than an empty list; goods get the same empty-to-null rule on
        // the next line.
        val currencyList = viewModel.currencyList.filter { it.quantity != null }.takeIf { it.isNotEmpty() }
        val goodsList = viewModel.goodsList.takeIf { it.isNotEmpty() }

        // permissionDoc is rebuilt or cleared on every call, but imeiList is only written when
        // hasImei is true, so a false or null flag leaves any earlier list in place.
        goodsList?.forEach { goods ->
            goods.permissionDoc = if (goods.permissionNeeded == true)
                PermissionDocBodyData(goods.licenseOrganisation, goods.licenseNumber, goods.licenseDate)
            else null

            if (goods.hasImei == true) {
                goods.imeiList = if (!goods.imei2.isNullOrBlank())
                    ListUtils.ofArray(arrayOf(ImeiList(goods.imei1), ImeiList(goods.imei2)))
                else ListUtils.ofOne(ImeiList(goods.imei1))
            }
        }

        return repo.register(
            BribeNorData(person, declaration, transport, currencyList, goodsList)
        )
    }

    suspend fun submitDeclaration(): Any? {
        val repo = viewModel.repository
        return repo.submitDeclaration(null, null)
    }

    suspend fun confirmDeclaration(): Any? {
        val repo = viewModel.repository
        return repo.confirmDeclaration()
    }
}
