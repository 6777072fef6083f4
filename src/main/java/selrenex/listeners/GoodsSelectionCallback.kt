/*
 * Applies results delivered to the add-goods fragment, with the branch chosen by the action code
 * fixed at construction. Calculation results are passed on for display, while scanned IMEIs and
 * dictionary picks are written into both the form fields and the view model's current good. Group
 * lists open a dictionary dialog only when the required parent groups are already set. After their
 * changes, branches 1, 2 and 6 onward call setupFields.
 */
package selrenex.listeners

import app.util.AppUtils
import app.util.DialogArgsFactory
import app.customs.BribeNorViewModel
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.passenger_declaration.CalculationResponseData
import com.zensazo.smartcustoms.ui.fragments.selrenex.AddGoodsPassengerFragment

class GoodsSelectionCallback(val viewModel: BribeNorViewModel, val fragment: AddGoodsPassengerFragment, val action: Int) : (Any?) -> Unit {
    /**
     * Builds the same object as the primary constructor; only the argument order differs.
     */
    constructor(fragment: AddGoodsPassengerFragment, viewModel: BribeNorViewModel, action: Int) : this(viewModel, fragment, action)

    override fun invoke(p: Any?) {
        when(action){
            0 -> {
                val calculation = p as CalculationResponseData?
                AddGoodsPassengerFragment.showCalculation(viewModel, fragment, calculation)
            }
            1 -> {
                val imei = p as String?
                if (imei != null){
                    fragment.binding?.imei1Layout?.editText?.setText(imei)
                    // With no current good, only the text field receives the IMEI.
                    viewModel.currentGood?.imei1 = imei
                    fragment.setupFields()
                }
            }
            2 -> {
                val imei = p as String?
                if (imei != null){
                    fragment.binding?.imei2Layout?.editText?.setText(imei)
                    viewModel.currentGood?.imei2 = imei
                    fragment.setupFields()
                }
            }
            3 -> {
                val items = p as List<DictionaryData?>?
                if (items != null){
                    // When the current good has no main group, or there is no current good at all,
                    // the list is dropped without navigation.
                    if (viewModel.currentGood?.mainGroup != null) {
                        val dictionaryArray = items.filterNotNull().toTypedArray()
                        AppUtils.navigateSafely(
                            fragment,
                            DialogArgsFactory.actionToDictionaries(dictionaryArray, 502),
                            null
                        )
                    }
                }
            }
            4 -> {
                val items = p as List<DictionaryData?>?
                if (items != null) {
                    // Both the sub group and the main group must be set before this dialog opens.
                    if (viewModel.currentGood?.subGroup != null && viewModel.currentGood?.mainGroup != null) {
                        val dictionaryArray = items.filterNotNull().toTypedArray()
                        AppUtils.navigateSafely(
                            fragment,
                            DialogArgsFactory.actionToDictionaries(dictionaryArray, 506),
                            null
                        )
                    }
                }
            }
            5 -> {
                val data = p as DictionaryData?
                AddGoodsPassengerFragment.selectCategory(viewModel, fragment, data)
            }
            6 -> {
                // A null value throws here, unlike the nullable casts in branches 5 and 7.
                val data = p as DictionaryData
                // A differing name resets sub group 2 and the IMEI flag. With no current good the
                // stored name is null, so any non-null name counts as a change.
                if (data.name != viewModel.currentGood?.subGroupName) {
                    // Nothing in this class sets the flag back to false, so it stays set for later
                    // picks.
                    fragment.subGroupChanged = true
                    viewModel.currentGood?.subGroup2Name = null
                    viewModel.currentGood?.subGroup2 = null
                    viewModel.currentGood?.hasImei = null
                    fragment.binding?.subGroup2Layout?.editText?.setText("")
                }
                // While the sub group is locked, the field and the good keep their old sub group
                // even though the dependent values were cleared.
                if (!fragment.subGroupLocked){
                    fragment.binding?.subGroupLayout?.editText?.setText(data.name)
                    viewModel.currentGood?.subGroup = data.id
                    viewModel.currentGood?.subGroupName = data.name
                }
                // Because the flag persists, picking the same sub group again after an earlier
                // change also triggers a reload.
                if (fragment.subGroupChanged){
                    val subGroupId = data.id
                    if (subGroupId != null){
                        val mainGroup = viewModel.currentGood?.mainGroup
                        if (mainGroup != null){
                            viewModel.loadSubGroups(mainGroup, subGroupId)
                        }
                    }
                }
                fragment.setupFields()
            }
            7 -> {
                val data = p as DictionaryData?
                if (data != null){
                    // After a sub group change, the picked sub group 2 is not stored; only the
                    // checkbox and setupFields still run.
                    if (!fragment.subGroupChanged){
                     fragment.binding?.subGroup2Layout?.editText?.setText(data.name)
                        viewModel.currentGood?.subGroup2 = data.id
                        viewModel.currentGood?.subGroup2Name = data.name
                        viewModel.currentGood?.hasImei = data.hasImei
                        fragment.initialLoad = false
                        val unitCode = data.unitCode
                        // A non-blank unit code fills and locks the unit after 300 ms. Without a code,
                        // the quantity unit field is made focusable, clickable and enabled.
                        if (unitCode != null && !unitCode.isBlank()) {
                            // The lambda captures this pick, and with no attached view the fill is
                            // never posted.
                            fragment.view?.postDelayed({ fragment.fillQuantityUnit(viewModel, data) }, 300)
                        }
                        else{
                            fragment.binding?.quantityUnitLayout?.editText?.isFocusable = true
                            fragment.binding?.quantityUnitLayout?.editText?.isClickable = true
                            fragment.binding?.quantityUnitLayout?.editText?.isEnabled = true
                        }
                    }
                    // The box is checked only when hasImei is exactly true; false and null both
                    // clear it.
                    fragment.binding?.hasImeiCheckBox?.isChecked = data.hasImei == true
                }
                // This call runs even when the value is null.
                fragment.setupFields()
            }
            8 -> {
                val data = p as DictionaryData
                // The good stores the code while the field shows the name. Branch 8 and the
                // default branch differ only in which field they fill.
                viewModel.currentGood?.licenseOrganisation = data.code
                fragment.binding?.licenseOrganisationLayout?.editText?.setText(data.name)
                fragment.setupFields()
            }
            else -> {
                val data = p as DictionaryData
                viewModel.currentGood?.quantityUnit = data.code
                fragment.binding?.quantityUnitLayout?.editText?.setText(data.name)
                fragment.setupFields()
            }
        }
    }
}
