/*
 * Routes a click to one of twenty-six actions selected by kind, using two untyped captured values.
 * onClick casts first and second to the types its branch expects, so a mismatch throws
 * ClassCastException only when the view is tapped. Most branches forward to a static helper on a
 * fragment or navigate with AppUtils.navigateSafely. Others show a confirmation dialog on a
 * BaseActivity host, open Intercom screens, copy text to the clipboard, or forward the tap to
 * another listener. Kind 25 is the last named case; any higher or unknown kind falls to the else
 * branch, which opens a PDF viewer.
 */
package app.ui.listeners3

import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import app.adapter.DeferredActionTask
import app.binding.ApplicationArgs
import app.binding.CalculatorBinding
import app.binding.FragmentGoodsBinding
import app.binding.GoodsArgs
import app.binding.SwipeBackBinding as GooenCodeBinding
import app.binding.ImeiBinding
import app.binding.PassengerAuthorizationBinding
import app.binding.BribeNorBinding
import app.binding.BribeNorStep1Binding
import app.binding.RegisterStep2Args
import app.binding.VehicleArgs
import databinding.LayoutAppealStep2FragmentBinding as AppealStep2Host
import app.customs.BribeNorViewModel
import app.lifecycle.DictionaryUtils
import app.navigation.directions.ServiceInfoAction
import cydalix.DeclarationFilesAction
import app.passenger.PassengerRequest
import app.serviceinfo.ServiceInfoToPdfViewerAction
import app.ui.base.BaseActivity
import app.ui.common2.AppFlags
import app.ui.declaration.ActionDeclarationStep3FragmentToDeclarationFilesFragment as ActionDeclarationStep3ToDeclarationFiles
import app.register.ActionToPickerFragment
import app.util.AppUtils
import com.google.android.material.snackbar.Snackbar
import app.util.StringUtils
import app.util.copyToClipboard
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_goods.BribeNorStep4GoodsFragment as PassengerGoodsFragment
import app.passenger2.PassengerCurrencyFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.CarrierCompanyData
import com.zensazo.smartcustoms.data.declaration.DeclarationDetailsData
import com.zensazo.smartcustoms.data.declaration.GoodsGroupData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerTrendingGoodsResponseData
import com.zensazo.smartcustoms.ui.activities.gooen_code.GooenCodeActivity
import com.zensazo.smartcustoms.ui.fragments.add_goods.AddGoodsFragment
import com.zensazo.smartcustoms.ui.fragments.selrenex.AddGoodsPassengerFragment
import com.zensazo.smartcustoms.ui.fragments.add_vehicle.AddVehicleFragment
import com.zensazo.smartcustoms.ui.fragments.appeal_step_2.AppealStep2Fragment
import com.zensazo.smartcustoms.ui.fragments.application.ApplicationFragment
import com.zensazo.smartcustoms.ui.fragments.calculator.CalculatorFragment
import com.zensazo.smartcustoms.ui.fragments.check_imei.CheckImeiFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_details.DeclarationDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_step_2.DeclarationStep2Fragment
import com.zensazo.smartcustoms.ui.fragments.declaration_step_3.DeclarationStep3Fragment
import com.zensazo.smartcustoms.ui.fragments.passenger_authorization.PassengerAuthorizationFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_1.BribeNorStep1Fragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_5.BribeNorStep5Fragment
import com.zensazo.smartcustoms.ui.fragments.passenger_new_declaration.PassengerNewDeclarationFragment
import com.zensazo.smartcustoms.ui.fragments.register.RegisterFragment
import com.zensazo.smartcustoms.ui.fragments.register_step_2.RegisterStep2Fragment
import com.zensazo.smartcustoms.ui.fragments.service_info.ServiceInfoFragment
import androidx.recyclerview.widget.RecyclerView
import com.intercom.input.gallery.adapter.OnImageClickListener
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.models.Conversation
import android.view.View

/**
 * OnClickListener with two captured values; [kind] selects the action.
 */
class ClickDispatchListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {
    /**
     * Each branch reads only first and second; the tapped view v is used solely by the snackbar
     * branch.
     */
    override fun onClick(v: View) {
        when (kind) {
            K_ADD_GOODS_ENTER -> {
                val fragment = first as AddGoodsFragment
                val args = second as GoodsArgs
                AddGoodsFragment.saveGoods(fragment, args)
            }
            K_ADD_GOODS_CATEGORY -> {
                val fragment = first as AddGoodsFragment
                // A null group list is allowed here and becomes an empty array, so the picker
                // still opens, with no entries.
                val groups = second as List<GoodsGroupData>?
                val items: Array<DictionaryData> = groups
                    ?.let { AppUtils.mapGoodsGroupsToDictionary(it).toTypedArray() }
                    ?: emptyArray()
                // Opens the dictionary picker with 506, and with no shared elements.
                AppUtils.navigateSafely(fragment, DictionaryUtils.dictionaryAction(items, 506), null)
            }
            K_PASSENGER_AUTH_SUBMIT -> {
                val fragment = first as PassengerAuthorizationFragment
                val binding = second as PassengerAuthorizationBinding
                // Validation reads the fragment's live binding. If that binding is null, all three
                // texts are null and count as blank, so the dialog path is taken.
                val current = fragment.binding
                val nameText = current?.inputName?.editText?.text?.toString()
                val surnameText = current?.inputSurname?.editText?.text?.toString()
                val phoneText = current?.inputPhone?.editText?.text?.toString()
                if (nameText.isNullOrBlank() || surnameText.isNullOrBlank() || phoneText.isNullOrBlank()) {
                    // Without a BaseActivity host, blank input ends the click silently, with no
                    // dialog and no navigation.
                    val host = fragment.activity as? BaseActivity ?: return
                    host.showCustomDialog(Pair("DIALOG_INFO", fragment.getString(R.string.text_fill_all_fields)))
                    return
                }
                // The request values are read from the captured binding, not from the fragment's
                // live one checked above.
                val surname = binding.inputSurname.editText?.text.toString()
                val name = binding.inputName.editText?.text.toString()
                // The phone string is the result of StringUtils.drop(1, …) on the selected spinner
                // item, followed directly by the typed number, with no separator.
                val phone = StringUtils.drop(1, binding.spinnerPhoneCode.selectedItem.toString()) + binding.inputPhone.editText?.text
                AppUtils.navigateSafely(fragment, PassengerRequest(surname, name, phone), null)
            }
            K_SELRENEX_ENTER -> {
                val fragment = first as AddGoodsPassengerFragment
                val binding = second as FragmentGoodsBinding
                AddGoodsPassengerFragment.saveGoods(fragment, binding)
            }
            K_ADD_VEHICLE_ENTER -> {
                val fragment = first as AddVehicleFragment
                val args = second as VehicleArgs
                AddVehicleFragment.validateInputs(fragment, args)
            }
            K_PASSENGER_CURRENCY_ENTER -> {
                val fragment = first as PassengerCurrencyFragment
                val body = second as CurrencyBodyData
                // Without a BaseActivity host nothing is shown, and the body is never handed on.
                val host = fragment.activity as? BaseActivity ?: return
                val msg = fragment.context?.getString(R.string.text_passenger_currency_declaration_to_new_declaration).toString()
                val dialog = Pair("DIALOG_INFO", msg)
                val positive = fragment.context?.getString(R.string.text_continue).toString()
                // DeferredActionTask with 3 carries the fragment and currency body into the
                // dialog, together with the continue and cancel labels.
                host.showCustomDialog(dialog, positive, DeferredActionTask(3, fragment, body) as () -> Unit, fragment.context?.getString(R.string.text_cancel))
            }
            K_PASSENGER_GOODS_CATEGORY -> {
                val fragment = first as PassengerGoodsFragment
                val data = second as PassengerTrendingGoodsResponseData
                // Delegates to the fragment's static fetchGroupData with the trending-goods data
                // captured when the listener was built.
                PassengerGoodsFragment.fetchGroupData(fragment, data)
            }
            K_PASSENGER_GOODS_ENTER -> {
                val fragment = first as PassengerGoodsFragment
                val body = second as GoodsBodyData
                val host = fragment.activity as? BaseActivity ?: return
                val msg = fragment.context?.getString(R.string.text_passenger_goods_declaration_to_new_declaration).toString()
                val dialog = Pair("DIALOG_INFO", msg)
                val positive = fragment.context?.getString(R.string.text_continue).toString()
                // Same dialog flow as the currency branch, but with the goods message and a
                // DeferredActionTask built with 6 and the goods body.
                host.showCustomDialog(dialog, positive, DeferredActionTask(6, fragment, body) as () -> Unit, fragment.context?.getString(R.string.text_cancel))
            }
            K_APPEAL_SUBMIT -> {
                val parent = first as AppealStep2Host
                val fragment = second as AppealStep2Fragment
                // The layout binding comes first and the fragment second here, the reverse of most
                // branches.
                AppealStep2Fragment.submitAppeal(parent, fragment)
            }
            K_INTERCOM_IMAGE -> {
                val listener = first as OnImageClickListener
                val holder = second as RecyclerView.ViewHolder
                // Hands the clicked row's ViewHolder to the gallery's image listener.
                listener.onImageClicked(holder)
            }
            K_INTERCOM_COLLECTION -> {
                // A help-center collection row opens the help center.
                Intercom.client().displayHelpCenter()
            }
            K_INTERCOM_ARTICLE -> {
                // A search result row opens the help center.
                Intercom.client().displayHelpCenter()
            }
            K_INTERCOM_CONVERSATION -> {
                // A conversation row opens the conversation list.
                second as Conversation
                Intercom.client().displayConversationsList()
            }
            K_APPLICATION_SUBMIT -> {
                val fragment = first as ApplicationFragment
                val args = second as ApplicationArgs
                ApplicationFragment.submitApplication(fragment, args)
            }
            K_STEP1_PROCEED -> {
                val fragment = first as BribeNorStep1Fragment
                val binding = second as BribeNorStep1Binding
                BribeNorStep1Fragment.proceedIfValid(fragment, binding)
            }
            K_CALCULATOR_INFO -> {
                val fragment = first as CalculatorFragment
                val binding = second as CalculatorBinding
                // The dialog title is copied from the calculator's info title text at the moment
                // of the tap.
                val title = binding.infoTitle.text.toString()
                val message = fragment.getString(R.string.text_check_time_off)
                AppUtils.navigateSafely(
                    fragment,
                    ServiceInfoAction(
                        title,
                        message,
                        null,
                    ),
                    null,
                )
                // The night-mode check runs after navigation is requested. When it matches and
                // MODE_NIGHT_YES is not yet the default, the activity is recreated with it.
                if (fragment.preferenceUtils.nightMode == "night" &&
                    AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES
                ) {
                    // Changing the default night mode alone does not restyle the running screen;
                    // the recreate call rebuilds the activity, and is skipped when the fragment
                    // has no activity.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    fragment.activity?.recreate()
                }
            }
            K_CHECK_IMEI -> {
                val binding = first as ImeiBinding
                val fragment = second as CheckImeiFragment
                // The binding comes first and the fragment second, the reverse of most branches.
                CheckImeiFragment.checkImei(binding, fragment)
            }
            K_STEP5_NAV_FILES -> {
                val fragment = first as BribeNorStep5Fragment
                val vm = second as BribeNorViewModel
                // Each of the three fields uses !!, so a missing declaration id, register number
                // or uuid throws NullPointerException, checked in that order, before any
                // navigation.
                val decId = vm.forAddFiledata.declarationId!!
                val registerNo = vm.forAddFiledata.registerNo!!
                val uuid = vm.forAddFiledata.uuid!!
                AppUtils.navigateSafely(fragment, DeclarationFilesAction(decId, registerNo, uuid), null)
            }
            K_NEW_DECL_COPY_NUMBER -> {
                val fragment = first as PassengerNewDeclarationFragment
                val binding = second as BribeNorBinding
                // Copies the number as currently displayed, so an empty text view copies an empty
                // string.
                copyToClipboard(fragment.context, binding.declarationNumber.text.toString())
                Toast.makeText(fragment.context, fragment.getString(R.string.text_copied_declaration_number), Toast.LENGTH_SHORT).show()
            }
            K_DECL_DETAILS_INFO_EXPAND -> {
                val fragment = first as DeclarationDetailsFragment
                val body = second as DeclarationDetailsData
                DeclarationDetailsFragment.submitDeclarationNumber(fragment, body)
            }
            K_BAR_ACTION -> {
                val bar = first as Snackbar
                val listener = second as View.OnClickListener
                // The wrapped listener receives the same tapped view, and runs before the bar is
                // dismissed.
                listener.onClick(v)
                // Dismiss the bar after its action has run
                bar.dismiss()
            }
            K_GOOEN_CODE_COPY -> {
                val activity = first as GooenCodeActivity
                val binding = second as GooenCodeBinding
                // The application context is used for both the clipboard and the toast.
                copyToClipboard(activity.applicationContext, binding.codeText.text.toString())
                Toast.makeText(activity.applicationContext, activity.getString(R.string.text_copied_declaration_number), Toast.LENGTH_SHORT).show()
            }
            K_REGISTER_NATIONALITY_CLICK -> {
                val fragment = first as RegisterFragment
                val lists = second as DictionaryListsData
                // A null country list ends the click without navigating; an empty list still opens
                // the picker with no items.
                val countries = lists.countriesForRegistration ?: return
                // Copies the countries into a new ArrayList before converting them to the array
                // the picker action takes.
                val items = ArrayList(countries).toTypedArray()
                AppUtils.navigateSafely(fragment, ActionToPickerFragment(items), null)
            }
            K_REGISTER_STEP2_SUBMIT -> {
                val fragment = first as RegisterStep2Fragment
                val args = second as RegisterStep2Args
                RegisterStep2Fragment.submitRegistration(fragment, args)
            }
            K_CARRIER_COMPANY_CLICK -> {
                val fragment = first as DeclarationStep2Fragment
                val list = second as List<CarrierCompanyData>?
                val items = list!!.map { carrier ->
                    DictionaryData(
                        carrierID = carrier.id,
                        voen = carrier.voen,
                        name = carrier.name,
                        carrierName = carrier.name,
                        shortName = carrier.shortName,
                        siteName = carrier.siteName,
                        wwName = carrier.wwName,
                        isLocal = carrier.isLocal,
                    )
                }
                // Opens the dictionary picker with 510 and the mapped carriers, in the same order
                // as the list.
                AppUtils.navigateSafely(fragment, DictionaryUtils.dictionaryAction(items.toTypedArray(), 510), null)
            }
            K_DECL_STEP3_TO_FILES -> {
                val fragment = first as DeclarationStep3Fragment
                val declarationNumber = second as String
                // The flag is cleared before navigation, so it is already false when the files
                // screen opens.
                AppFlags.mustGoToMainPage = false
                val action = ActionDeclarationStep3ToDeclarationFiles(
                    declarationNumber,
                )
                AppUtils.navigateSafely(fragment, action, null)
            }
            else -> {
                // Covers any kind not matched above, not just a single named case.
                val fragment = first as ServiceInfoFragment
                val pdfUrl = second as String
                // Navigation is skipped when the fragment has no context, so a tap after detaching
                // does nothing.
                if (fragment.context != null) {
                    AppUtils.navigateSafely(fragment, ServiceInfoToPdfViewerAction(pdfUrl), null)
                }
            }
        }
    }

    /**
     * Kinds run from 0 to 25; the constants are private, so outside callers pass the raw numbers
     * to the constructor.
     */
    companion object {
        private const val K_ADD_GOODS_ENTER = 0
        private const val K_ADD_GOODS_CATEGORY = 1
        private const val K_PASSENGER_AUTH_SUBMIT = 2
        private const val K_SELRENEX_ENTER = 3
        private const val K_ADD_VEHICLE_ENTER = 4
        private const val K_PASSENGER_CURRENCY_ENTER = 5
        private const val K_PASSENGER_GOODS_CATEGORY = 6
        private const val K_PASSENGER_GOODS_ENTER = 7
        private const val K_APPEAL_SUBMIT = 8
        private const val K_INTERCOM_IMAGE = 9
        private const val K_INTERCOM_COLLECTION = 10
        private const val K_INTERCOM_ARTICLE = 11
        private const val K_INTERCOM_CONVERSATION = 12
        private const val K_APPLICATION_SUBMIT = 13
        private const val K_STEP1_PROCEED = 14
        private const val K_CALCULATOR_INFO = 15
        private const val K_CHECK_IMEI = 16
        private const val K_STEP5_NAV_FILES = 17
        private const val K_NEW_DECL_COPY_NUMBER = 18
        private const val K_DECL_DETAILS_INFO_EXPAND = 19
        private const val K_BAR_ACTION = 20
        private const val K_GOOEN_CODE_COPY = 21
        private const val K_REGISTER_NATIONALITY_CLICK = 22
        private const val K_REGISTER_STEP2_SUBMIT = 23
        private const val K_CARRIER_COMPANY_CLICK = 24
        private const val K_DECL_STEP3_TO_FILES = 25
    }
}
