/*
 * Routes one incoming value to one of many UI reactions, picking the reaction by the integer kind
 * fixed at construction. The target and argument fields hold the objects a branch works on, such
 * as fragments, view models, bindings or navigation parts, and invoke's parameter is the value
 * delivered at call time, such as a data emission, a paging load state or a navigation options
 * builder. Each branch casts these three to fixed types, so a kind paired with objects of other
 * types fails with a ClassCastException. Kind 3 returns a back stack entry or null and every other
 * kind returns Unit; the secondary constructors fix kinds 3 and 21, and the kind 3 one also stores
 * the navigator extras that invoke reads later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.callbacks2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.navigation.Navigator.Extras as SharedElementBundle

import app.util.AppUtils
import app.util.SharedElementUtils

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import app.customs.AppealViewModel
import app.customs.DeclarationViewModel
import app.customs.CyneRioViewModel
import app.customs.GooenViewModel
import app.customs.BribeNorViewModel
import app.customs.RegistrationViewModel
import app.customs.RegistrationViewModel2

import app.ui.common2.PendingLiveData
import app.ui.base.BaseActivity
import app.ui.callbacks.FragmentActionDispatcher
import app.ui.duties.DeclarationDutiesFragment
import app.equeue.CallbackSwitch
import app.send.SendDialogFragment
import app.worker.MultiHandler
import app.navigation.directions.OtpVerificationAction
import appeal.list.AppealsCallback
import app.passengerdetails.BribeNorDetailsFragment

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.CheckDetailsData
import com.zensazo.smartcustoms.data.TotalPricesData
import com.zensazo.smartcustoms.data.appeal.AddAppealData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorDetailsData
import com.zensazo.smartcustoms.data.passenger_declaration.PersonBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.TransportBodyData
import com.zensazo.smartcustoms.data.smart_bot.AddNewGoodBodyData
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials.ChangeCredentialsBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_password.ChangePasswordBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_forgot_password.ForgotPasswordBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.fragments.appeal_parent.AppealParentFragment
import com.zensazo.smartcustoms.ui.fragments.customs_payment.FenreTraFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_step_3.DeclarationStep3Fragment
import com.zensazo.smartcustoms.ui.fragments.declarations_parent.DeclarationsParentFragment
import com.zensazo.smartcustoms.ui.fragments.electron_account_page.CyneRioPageFragment
import com.zensazo.smartcustoms.ui.fragments.faq_categories.FaqCategoriesFragment
import com.zensazo.smartcustoms.ui.fragments.faq_questions.FaqQuestionsFragment
import com.zensazo.smartcustoms.ui.fragments.gooen_step_2.GooenStep2Fragment
import com.zensazo.smartcustoms.ui.fragments.otp_profile.OtpProfileFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_2.BribeNorStep2Fragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declarations.SelteRoFragment
import com.zensazo.smartcustoms.ui.fragments.register.RegisterFragment
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_2.RentaToStep2Fragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

import databinding.LayoutAppealStep2FragmentBinding as AppealStep2Host
import app.binding.EditListBinding
import app.binding.CustomsPaymentBinding as Holder
import app.binding.SelteRoBinding
import app.binding.SearchListBinding

/**
 * Implements Function1, so an instance can be passed wherever a one-argument Kotlin function is
 * expected. kind, target and argument never change after construction, so one instance always
 * performs the same reaction.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {
    /**
     * Runs the branch matching kind. Any kind not listed, such as a negative value or 24 and
     * above, falls to the else branch and is treated as a declaration success message.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> {
                // Maps a back stack entry to the entry of the destination the navigator actually navigated to
                val navigator = target as Navigator<NavDestination>
                // The options may be null and are handed to the navigator unchanged.
                val navOptions = argument as NavOptions?
                val backStackEntry = p1 as NavBackStackEntry
                val destination = backStackEntry.destination
                var result: NavBackStackEntry? = null
                // An entry without a destination produces a null result.
                if (destination != null) {
                    // navExtras is set only by the three-argument secondary constructor and is
                    // null when the primary constructor built this instance.
                    val navigated = navigator.navigate(destination, backStackEntry.arguments, navOptions, navExtras)
                    // A null return means the navigator added no destination, so the result stays
                    // null.
                    if (navigated != null) {
                        // When the navigator stayed on the requested destination, the original
                        // entry is reused so its identity is kept. Otherwise a new entry is built
                        // for the destination actually shown, with that destination's default
                        // arguments merged into the entry's arguments.
                        result = if (navigated == destination) {
                            backStackEntry
                        } else {
                            NavBackStackEntry.create(null, navigated, navigated.addInDefaultArgs(backStackEntry.arguments))
                        }
                    }
                }
                // This is the only branch that returns something other than Unit.
                return result
            }
            23 -> {
                val fragment = target as DeclarationStep3Fragment
                val reviewManager = argument as ReviewManager
                val info = p1 as ReviewInfo
                // Skips the review flow when the fragment has no activity, because requireActivity
                // would throw in that state.
                if (fragment.activity != null) {
                    val reviewFlow = reviewManager.launchReviewFlow(fragment.requireActivity(), info)
                    // The completion of the review task is passed on to a MultiHandler built with
                    // kind 1.
                    val onComplete = MultiHandler(1)
                    reviewFlow.addOnCompleteListener { onComplete.accept(it) }
                }
            }
            22 -> {
                val registrationVm = target as RegistrationViewModel2
                val fragment = argument as RegisterFragment
                // Both non-null details and the view model flag are required. The flag is cleared
                // before navigating, so a later call with non-null details does nothing until
                // something sets the flag again.
                if ((p1 as CheckDetailsData?) != null && registrationVm.navigateToOtp) {
                    registrationVm.navigateToOtp = false
                    // Pairs the bottom view with the transition name "bottomView" so the OTP
                    // screen can share that element.
                    val extras = SharedElementUtils.toSharedElements(Pair(fragment.binding?.bottomView as View, "bottomView"))
                    AppUtils.navigateSafely(fragment, OtpVerificationAction("OTP_TYPE_REGISTRATION"), extras)
                }
            }
            21 -> {
                // The view model is passed first even though it is stored as argument and the
                // fragment as target.
                DeclarationDutiesFragment.setTotalPrices(argument as DeclarationViewModel, target as DeclarationDutiesFragment, p1 as TotalPricesData)
            }
            20 -> {
                val fragment = target as SelteRoFragment
                val binding = argument as SelteRoBinding
                val state = p1 as CombinedLoadStates
                // End of pagination together with a source refresh that is not loading means every
                // page has been loaded. The no-data state is shown only when the adapter then
                // holds zero items.
                if (state.append.endOfPaginationReached && state.source.refresh is LoadState.NotLoading) {
                    fragment.setNoData(fragment.adapter.itemCount < 1)
                    fragment.filterHelper?.dismiss()
                    fragment.binding?.swipeRefresh?.isRefreshing = false
                }
                // Reacts to the overall refresh state. Loading shows the filter helper in the
                // parent fragment manager under the tag "tag", and NotLoading dismisses it and
                // stops the swipe refresh indicator.
                when (val refresh = state.refresh) {
                    is LoadState.Loading -> {
                        fragment.filterHelper?.show(fragment.parentFragmentManager, "tag")
                    }
                    is LoadState.Error -> {
                        val error = state.refresh as? LoadState.Error
                        // On an error the helper is dismissed and the error's localized message is
                        // shown as an info dialog through the hosting BaseActivity, if there is
                        // one.
                        if (error != null) {
                            val message = error.error.localizedMessage
                            fragment.filterHelper?.dismiss()
                            val activity = fragment.activity as? BaseActivity
                            activity?.showCustomDialog(Pair("DIALOG_INFO", message.toString()))
                            // This branch stops the indicator through the binding passed as
                            // argument rather than through fragment.binding.
                            binding.swipeRefresh.isRefreshing = false
                        }
                    }
                    is LoadState.NotLoading -> {
                        fragment.filterHelper?.dismiss()
                        fragment.binding?.swipeRefresh?.isRefreshing = false
                    }
                }
            }
            19 -> {
                val viewModel2 = target as BribeNorViewModel
                val fragment = argument as SelteRoFragment
                val data = p1 as BribeNorData?
                if (data != null && data.person != null && data.declaration != null) {
                    viewModel2.person = data.person
                    viewModel2.declaration = data.declaration
                    if (data.transport != null) {
                        // The transport is rebuilt as a new TransportBodyData, so the view model
                        // holds its own object rather than the response's.
                        viewModel2.transport = TransportBodyData(data.transport.mark, data.transport.model, data.transport.chassisNo, data.transport.volumeMotor, data.transport.issueYear, data.transport.custRegime, data.transport.brandName, data.transport.modelName)
                    }
                    val currencyList = data.currencyList
                    if (currencyList != null) {
                        // toSet removes entries that are equal under the element type's equals,
                        // and null entries are skipped.
                        for (currencyBodyData in currencyList.toSet()) {
                            if (currencyBodyData != null) {
                                // Update an already added currency with the same code, otherwise add it
                                if (viewModel2.currencyList.any { it.code == currencyBodyData.code }) {
                                    val currencyBodyData2 = viewModel2.currencyList.firstOrNull { it.code == currencyBodyData.code }
                                    currencyBodyData2?.code = currencyBodyData.code
                                    currencyBodyData2?.quantity = currencyBodyData.quantity
                                    currencyBodyData2?.usdValue = currencyBodyData.usdValue
                                    currencyBodyData2?.aznValue = currencyBodyData.aznValue
                                } else {
                                    viewModel2.currencyList.add(CurrencyBodyData(currencyBodyData.code, currencyBodyData.quantity, currencyBodyData.usdValue, currencyBodyData.aznValue))
                                }
                            }
                        }
                    }
                    val goodsList = viewModel2.goodsList
                    val goods = data.goods
                    if (goods != null) {
                        // Goods are appended without any duplicate check, unlike currencies, so
                        // goods already in the list stay and the response's goods are added after
                        // them.
                        for (goodsData in goods) {
                            val mainGroup = goodsData.mainGroup
                            val subGroup = goodsData.subGroup
                            val subGroup2 = goodsData.subGroup2
                            val goodsDescription = goodsData.goodsDescription
                            val invoicePrice = goodsData.invoicePrice
                            val currencyType = goodsData.currencyType
                            val quantity = goodsData.quantity
                            val quantityUnit = goodsData.quantityUnit
                            val temporarySt = goodsData.temporarySt
                            // The return date is kept only when temporarySt is exactly true; false
                            // or null drop it.
                            val returnDate = if (goodsData.temporarySt == true) goodsData.returnDate else null
                            val dutyFree = goodsData.dutyFree
                            val imeiList = goodsData.imeiList
                            // The permission document is kept only when both the license
                            // organisation and the license number are non-blank. With an
                            // organisation but a blank number, permissionDoc is null and
                            // hasPermissionDoc is false.
                            val permissionDoc = if (!goodsData.permissionDoc?.licenseOrganisation.isNullOrBlank() && !goodsData.permissionDoc?.licenseNumber.isNullOrBlank()) {
                                goodsData.permissionDoc
                            } else {
                                null
                            }
                            val hasPermissionDoc = !goodsData.permissionDoc?.licenseOrganisation.isNullOrBlank() && !goodsData.permissionDoc?.licenseNumber.isNullOrBlank()
                            val mainGroupName = goodsData.mainGroupName
                            val subGroupName = goodsData.subGroupName
                            val subGroup2Name = goodsData.subGroup2Name
                            val licenseOrganisationLabel = goodsData.permissionDoc?.licenseOrganisation
                            val licenseNumberLabel = goodsData.permissionDoc?.licenseNumber
                            val licenseDateLabel = goodsData.permissionDoc?.licenseDate
                            val isImeiShown = !goodsData.imeiList.isNullOrEmpty()
                            // The first IMEI code is filled whenever the list has at least one
                            // entry, and the second only when it has at least two. With one IMEI,
                            // imei1Text gets its code and imei2Text stays null.
                            val imei1Text = if (!goodsData.imeiList.isNullOrEmpty()) {
                                goodsData.imeiList?.get(0)?.code
                            } else {
                                null
                            }
                            val imei2Text = if (goodsData.imeiList != null && goodsData.imeiList!!.size > 1) {
                                goodsData.imeiList?.get(1)?.code
                            } else {
                                null
                            }
                            // The arguments are positional and must follow the GoodsBodyData
                            // constructor order; the two nulls fill the parameters between
                            // hasPermissionDoc and the license labels.
                            goodsList.add(GoodsBodyData(mainGroup, subGroup, subGroup2, goodsDescription, invoicePrice, currencyType, quantity, quantityUnit, temporarySt, returnDate, dutyFree, imeiList, permissionDoc, mainGroupName, subGroupName, subGroup2Name, hasPermissionDoc, null, null, licenseOrganisationLabel, licenseNumberLabel, licenseDateLabel, isImeiShown, imei1Text, imei2Text))
                        }
                    }
                    // The view model is marked as editing before navigating from the list screen
                    // to step 1.
                    viewModel2.editingForAddingfile = true
                    AppUtils.navigateSafely(fragment, ActionOnlyNavDirections(R.id.action_selteRoFragment_to_bribeNorStep1Fragment), null)
                }
            }

            18 -> FenreTraFragment.updateLoadingState(target as FenreTraFragment, argument as Holder, p1 as CombinedLoadStates)

            17 -> {
                val fragment = target as BribeNorStep2Fragment
                val viewModel2 = argument as BribeNorViewModel
                val person = p1 as PersonBodyData?
                if (person != null) {
                    val binding = fragment.binding
                    // Without a binding the view model is not updated, but the found flag below
                    // can still be set.
                    if (binding != null) {
                        val fatherNameEdit = binding.fatherNameEdit
                        val surnameEdit = binding.surnameEdit
                        val nameEdit = binding.nameEdit
                        val name = person.name
                        // Each non-null name part is copied into the view model and its field is
                        // locked, not focusable and with no cursor, so fetched values cannot be
                        // edited. Parts that are null stay editable.
                        if (name != null) {
                            viewModel2.person.name = name
                            nameEdit.setText(name)
                            nameEdit.isFocusable = false
                            nameEdit.isCursorVisible = false
                        }
                        val surname = person.surname
                        if (surname != null) {
                            viewModel2.person.surname = surname
                            surnameEdit.setText(surname)
                            surnameEdit.isFocusable = false
                            surnameEdit.isCursorVisible = false
                        }
                        val fatherName = person.fatherName
                        if (fatherName != null) {
                            viewModel2.person.fatherName = fatherName
                            fatherNameEdit.setText(fatherName)
                            fatherNameEdit.isFocusable = false
                            fatherNameEdit.isCursorVisible = false
                        }
                        val pin = person.pin
                        // The PIN is stored only in the view model, because no field shows it.
                        if (pin != null) {
                            viewModel2.person.pin = pin
                        }
                    }
                    // Any non-blank personal field means the person's data was found
                    if (!(person.name.isNullOrBlank() && person.surname.isNullOrBlank() && person.fatherName.isNullOrBlank() && person.pin.isNullOrBlank())) {
                        fragment.foreignerInfoFound = true
                    }
                }
            }

            16 -> {
                val viewModel2 = target as AppealViewModel
                val appealStep2Host = argument as AppealStep2Host
                val data = p1 as DictionaryData
                // A code that does not parse as a Long sets the destination to null.
                viewModel2.appeal.destinationId = data.code?.toLongOrNull()
                val textView = appealStep2Host.destinationLayout.editText
                // editText is null when the layout has no edit child, and then only the view model
                // is updated.
                if (textView != null) {
                    textView.setText(data.name)
                }
            }

            15 -> {
                val viewModel2 = target as AppealViewModel
                val fragment = argument as AppealParentFragment
                val data = p1 as AddAppealData?
                if (data != null) {
                    viewModel2.appeal.id = data.id
                    viewModel2.appeal.typeId = data.typeId
                    viewModel2.appeal.destinationId = data.destinationId
                    // trim('"') strips double quotes from both ends, so a value written as "text"
                    // with quotes becomes text. Only the note, email and phone number are trimmed
                    // this way.
                    viewModel2.appeal.note = data.note?.trim('"')
                    viewModel2.appeal.email = data.email?.trim('"')
                    viewModel2.appeal.phoneNumber = data.phoneNumber?.trim('"')
                    viewModel2.appeal.remoteFileName = data.remoteFileName
                    viewModel2.appeal.fullName = data.fullName
                    viewModel2.appeal.firmName = data.firmName
                    viewModel2.appeal.positionName = data.positionName
                    // The editing id is the appeal id as a string, or null when the response
                    // carries no id.
                    viewModel2.editingAppealId = data.id?.toString()
                    fragment.showEditingDialog()
                }
            }

            14 -> BribeNorDetailsFragment.bindDeclarationDetails(target as BribeNorDetailsFragment, argument as BribeNorViewModel, p1 as BribeNorDetailsData)

            // The callback's result is assigned through value, which LiveData requires to happen
            // on the main thread.
            13 -> (target as MutableLiveData<Any?>).value = (argument as AppealsCallback).invoke(p1)

            12 -> {
                val fragment = target as OtpProfileFragment
                val viewModel2 = argument as RegistrationViewModel
                // The delivered value is ignored; any emission refreshes the person data from the
                // view model.
                OtpProfileFragment.updatePersonData(fragment, viewModel2)
            }

            11 -> {
                val viewModel2 = target as GooenViewModel
                val fragment = argument as GooenStep2Fragment
                // Picks between two navigation actions depending on whether the view model's
                // gooenData currently holds a value.
                if (viewModel2.gooenData.value == null) {
                    AppUtils.navigateSafely(fragment, ActionOnlyNavDirections(2131361914), null)
                } else {
                    AppUtils.navigateSafely(fragment, ActionOnlyNavDirections(2131361913), null)
                }
            }
            // For kinds 10 and 9 the binding is the target and the fragment is the argument.
            10 -> FaqQuestionsFragment.submitQuestionsList(target as SearchListBinding, argument as FaqQuestionsFragment, p1 as List<*>)
            9 -> FaqCategoriesFragment.updateCategoryList(target as EditListBinding, argument as FaqCategoriesFragment, p1 as List<*>)

            8 -> {
                val dialog = target as ForgotPasswordBottomSheetDialogFragment
                val viewModel2 = argument as RegistrationViewModel2
                val dialogData = p1 as Pair<String?, String?>?
                if (dialogData != null) {
                    // An "UNAUTHORIZED" result shows a session-expired info dialog whose exit
                    // button runs FragmentActionDispatcher kind 13 for this dialog. Any other
                    // result pair is passed to the dialog unchanged.
                    if (dialogData.first == "UNAUTHORIZED") {
                        val activity = dialog.activity as? BaseActivity
                        // Without a BaseActivity host no dialog is shown.
                        if (activity != null) {
                            val message = viewModel2.getLocalizedString(R.string.session_expired)
                            activity.showCustomDialog(Pair("DIALOG_INFO", message), viewModel2.getLocalizedString(R.string.exit), FragmentActionDispatcher(13, dialog))
                        }
                    } else {
                        val activity = dialog.activity as? BaseActivity
                        if (activity != null) {
                            activity.showCustomDialog(Pair(dialogData.first, dialogData.second))
                        }
                    }
                }
            }
            7 -> {
                val pendingLiveData = target as PendingLiveData<*>
                // compareAndSet switches the pending flag from true to false atomically, so the
                // observer receives a value only once for each time the flag was set. A later or
                // concurrent call finds false and the value is dropped.
                if (pendingLiveData.pending.compareAndSet(true, false)) {
                    (argument as Observer<Any?>).onChanged(p1)
                }
            }
            6 -> {
                val dialog = target as CyneRioPageFragment
                val viewModel2 = argument as CyneRioViewModel
                // The delivered value must be a Boolean; it is passed to the fragment with the
                // view model.
                CyneRioPageFragment.handleFilterFlag(dialog, viewModel2, p1 as Boolean)
            }
            5 -> {
                val dialog = target as ChangePasswordBottomSheetDialogFragment
                val viewModel2 = argument as RegistrationViewModel
                val dialogData = p1 as Pair<String?, String?>?
                if (dialogData != null) {
                    // Same handling as kind 8, but the exit button runs FragmentActionDispatcher
                    // kind 6 for this dialog.
                    if (dialogData.first == "UNAUTHORIZED") {
                        val activity = dialog.activity as? BaseActivity
                        if (activity != null) {
                            val message = viewModel2.getLocalizedString(R.string.session_expired)
                            activity.showCustomDialog(Pair("DIALOG_INFO", message), viewModel2.getLocalizedString(R.string.exit), FragmentActionDispatcher(6, dialog))
                        }
                    } else {
                        val activity = dialog.activity as? BaseActivity
                        if (activity != null) {
                            activity.showCustomDialog(Pair(dialogData.first, dialogData.second))
                        }
                    }
                }
            }
            4 -> {
                val dialog = target as ChangeCredentialsBottomSheetDialogFragment
                val viewModel2 = argument as RegistrationViewModel
                val dialogData = p1 as Pair<String?, String?>?
                if (dialogData != null) {
                    // Same handling again, with FragmentActionDispatcher kind 4 as the exit
                    // action.
                    if (dialogData.first == "UNAUTHORIZED") {
                        val activity = dialog.activity as? BaseActivity
                        if (activity != null) {
                            val message = viewModel2.getLocalizedString(R.string.session_expired)
                            activity.showCustomDialog(Pair("DIALOG_INFO", message), viewModel2.getLocalizedString(R.string.exit), FragmentActionDispatcher(4, dialog))
                        }
                    } else {
                        val activity = dialog.activity as? BaseActivity
                        if (activity != null) {
                            activity.showCustomDialog(Pair(dialogData.first, dialogData.second))
                        }
                    }
                }
            }
            2 -> {
                val navDestination = target as NavDestination
                val navController = argument as NavController
                val builder = p1 as NavOptionsBuilder
                // Enter and exit are set to 0, while pop enter and pop exit keep AnimBuilder's
                // defaults, and all four are copied into the options builder.
                val animBuilder = AnimBuilder()
                animBuilder.enter = 0
                animBuilder.exit = 0
                builder.anim {
                    enter = animBuilder.enter
                    exit = animBuilder.exit
                    popEnter = animBuilder.popEnter
                    popExit = animBuilder.popExit
                }
                // Pop up to the start destination unless the selected graph already holds the current destination's parent
                if (navDestination is NavGraph) {
                    // hierarchy yields the selected graph and each of its parents. If none of them
                    // is the current destination's parent, the back stack is popped to the start
                    // destination of the whole graph, with the pop options set by CallbackSwitch
                    // kind 3. Example: the current screen sits in nested graph B and graph A,
                    // which does not contain B, is selected, so the stack is popped.
                    if (navDestination.hierarchy.none { it == navController.currentDestination?.parent }) {
                        builder.popUpTo(navController.graph.findStartDestination().id, CallbackSwitch(3) as PopUpToBuilder.() -> Unit)
                    }
                }
            }


            0 -> {
                val homeFragment = target as DeclarationsParentFragment
                val viewModel2 = argument as DeclarationViewModel
                // Passes the new total prices to the declarations parent fragment together with
                // its view model.
                DeclarationsParentFragment.updateTotalPrices(homeFragment, viewModel2, p1 as TotalPricesData)
            }

            1 -> {
                val homeFragment = target as RentaToStep2Fragment
                val sendDialogFragment = argument as SendDialogFragment
                // Hands the new good to the step 2 fragment along with the send dialog it came
                // from.
                RentaToStep2Fragment.addNewGood(homeFragment, sendDialogFragment, p1 as AddNewGoodBodyData)
            }
            else ->
            {
                val fragment = target as DeclarationStep3Fragment
                val declarationViewModel = argument as DeclarationViewModel
                // The delivered value must be a String; it is shown as the declaration success
                // result.
                DeclarationStep3Fragment.showDeclarationSuccess(declarationViewModel, fragment, p1 as String)
            }
        }
        // Every kind except 3 ends here and returns Unit.
        return Unit
    }

    /**
     * Its initializer runs in the primary constructor, before a secondary constructor body assigns
     * it, so the assigned extras are kept. Only kind 3 reads it.
     */
    private var navExtras: SharedElementBundle? = null

    /**
     * Stores the navigator as target and the options as argument, matching the casts in kind 3.
     */
    constructor(navigator: Navigator<*>, navOptions: NavOptions?, extras: SharedElementBundle?) : this(3, navigator, navOptions) {
        navExtras = extras
    }
    /**
     * The fragment becomes the target and the view model the argument, matching the casts in kind
     * 21.
     */
    constructor(viewModel2: DeclarationViewModel, declarationDutiesFragment: DeclarationDutiesFragment) : this(21, declarationDutiesFragment, viewModel2)
}
