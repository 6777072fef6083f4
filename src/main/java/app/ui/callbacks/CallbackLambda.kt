/*
 * Runs one of 30 single-argument callbacks, chosen by caseIndex. invoke casts the stored target
 * and the incoming value to the types that case expects, then does that case's work. Most cases
 * update fragment views, adapters, navigation or preferences and return Unit. A few cases compute
 * a result instead: a Boolean test, a lifecycle observer, a route string, a regex group or a
 * descriptor element label. Cases 16, 21 and 23 fill a ClassSerialDescriptorBuilder. A target or
 * value of the wrong type makes the cast throw ClassCastException before any work is done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.ui.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.serialization.generateRouteWithArgs
import androidx.paging.CombinedLoadStates
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import app.customs.ElectronQueueViewModel
import app.customs.EQueueFetchCoroutine
import app.customs.MainViewModel2
import app.customs.TimeIntervalsCoroutine
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_goods.BribeNorStep4GoodsFragment as PassengerGoodsFragment
import app.navigation.directions.EQueuePaymentAction
import app.navigation.directions.OtpVerificationAction
import app.passenger2.PassengerCurrencyFragment
import app.ui.base.BaseActivity
import app.ui.clicks.FragmentClickListener
import app.ui.common2.ChangePasswordEvent
import app.ui.passenger.BribeNorListFragment
import app.ui.passengerpayment.PaymentToWebViewAction
import app.util.AppUtils
import app.util.NavigationHelper
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.appeal.AppealExecutorResponseData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentResponseData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData
import com.zensazo.smartcustoms.data.e_queue.AddEQueueResponseData
import com.zensazo.smartcustoms.data.gooen.GooenData
import com.zensazo.smartcustoms.data.passenger_declaration.CalculationResponseData
import com.zensazo.smartcustoms.ui.activities.gooen_code.GooenCodeActivity
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_otp.OtpBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.fragments.add_currency.AddCurrencyFragment
import com.zensazo.smartcustoms.ui.fragments.appeal_details.AppealDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.appeal_step_1.AppealStep1Fragment
import com.zensazo.smartcustoms.ui.fragments.e_queue_details.EQueueDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.faq_categories.FaqCategoriesFragment
import com.zensazo.smartcustoms.ui.fragments.faq_questions.FaqQuestionsFragment
import com.zensazo.smartcustoms.ui.fragments.gooen.GooenFragment
import com.zensazo.smartcustoms.ui.fragments.gooen_step_3.GooenStep3Fragment
import com.zensazo.smartcustoms.ui.fragments.login_foreign.LoginForeignFragment
import com.zensazo.smartcustoms.ui.fragments.notifications.NotificationsFragment
import com.zensazo.smartcustoms.ui.fragments.otp_profile.OtpProfileFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_authorization.PassengerAuthorizationFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_payment.BribeNorPaymentFragment
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.zensazo.smartcustoms.util.setBiometricEnabled
import kotlin.jvm.internal.Ref

/**
 * Both the case number and the receiver are fixed at construction, so one instance always runs the
 * same branch; ObserverLambda case 2 creates one with case 4 and a FragmentNavigator target.
 */
class CallbackLambda(
    val caseIndex: Int,
    val target: Any,
) : (Any?) -> Any? {

    /**
     * Cases 3, 4, 5, 7, 8, 18 and 22 return a computed value and every other case returns Unit, so
     * a caller that reads the result must cast it to the type its case produces.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val preferenceUtils = target as PreferenceUtils
                // A null or non-Boolean value fails this cast before the preference is written.
                preferenceUtils.setBiometricEnabled(value as Boolean)
                return Unit
            }

            1 -> {
                val textView = target as TextView
                val text = value as String
                textView.setText(text)
                return Unit
            }

            2 -> {
                val fragment = target as EQueueDetailsFragment
                // A null URL skips navigation; a non-null one goes through AppUtils.navigateSafely
                // with the fragment and a null third argument.
                val url = value as String?
                if (url != null) {
                    AppUtils.navigateSafely(fragment, EQueuePaymentAction(url), null)
                }
                return Unit
            }

            3 -> {
                // The bundle is read through the reference at call time, so a later reassignment
                // of element is seen by the next call.
                val args = target as Ref.ObjectRef<Bundle?>
                val key = value as String
                val bundle = args.element
                // Returns true when the bundle is null or lacks the key, and false only when it
                // holds it; for example, key "id" checked against a bundle that contains "id"
                // gives false.
                return if (bundle != null && bundle.containsKey(key)) {
                    false
                } else {
                    true
                }
            }

            4 -> {
                // The observer is returned, not registered; the caller must add it to a lifecycle,
                // and it ignores every event except ON_DESTROY.
                val navigator = target as FragmentNavigator
                val backStackEntry = value as NavBackStackEntry
                // The entry's transition ends when its fragment view is destroyed.
                return LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) navigator.state.markTransitionComplete(backStackEntry)
                }
            }

            5 -> {
                val backStackEntryTag = target as String
                val pair = value as Pair<*, *>
                // Only the pair's first component is compared with equals; the second is ignored,
                // and a null or differently typed first never matches.
                return pair.first == backStackEntryTag
            }

            6 -> {
                val queueViewModel = target as ElectronQueueViewModel
                val response = value as AddEQueueResponseData?
                if (response != null) {
                    // A null queueDetails or code does not stop the request; the string template
                    // turns it into the text "null".
                    val queueCode = response.queueDetails?.code
                    val queueCodeString = "$queueCode"
                    // Hands both coroutine objects to MainViewModel2.runRequest in this order; the
                    // first one is built with the queue code and the view model.
                    MainViewModel2.runRequest(
                        queueViewModel,
                        TimeIntervalsCoroutine(queueViewModel, queueCodeString, null, 1),
                        EQueueFetchCoroutine(queueViewModel, null, 4),
                    )
                }
                return Unit
            }

            7 -> {
                val startDestination = value as NavDestination
                val arguments = startDestination.arguments
                // Maps each argument name to its NavType, the shape generateRouteWithArgs takes.
                val argumentTypes = arguments.mapValues { it.value.type }
                // target is passed uncast as the route object, and generateRouteWithArgs builds
                // the route string from its fields. The unchecked cast to NavType<Any?> only makes
                // the map fit the parameter type.
                return generateRouteWithArgs(target, argumentTypes as Map<String, NavType<Any?>>)
            }

            8 -> {
                val match = target as MatchResult
                val index = value as Int
                // Index 0 is the whole match. A group that exists but did not take part gives
                // null; for example, regex (a)(b)? on "a" with index 2. An index past the group
                // count throws.
                return match.groups[index]?.value
            }

            9 -> {
                val fragment = target as FaqCategoriesFragment
                val categoriesList = value as List<*>
                // Hands the list to a static helper on the fragment; elements are not checked
                // here.
                FaqCategoriesFragment.submitCategoriesList(fragment, categoriesList)
                return Unit
            }

            10 -> {
                val fragment = target as OtpBottomSheetDialogFragment
                val state = value as ChangePasswordEvent?
                val activity = fragment.getActivity() as? BaseActivity
                if (activity != null) {
                    activity.setLoadingState(state!!)
                }
                return Unit
            }

            11 -> {
                val fragment = target as FaqQuestionsFragment
                val questions = value as List<*>
                // Passes the list on unchanged; what is shown depends on
                // FaqQuestionsFragment.updateQuestionList.
                FaqQuestionsFragment.updateQuestionList(fragment, questions)
                return Unit
            }

            12 -> {
                val fragment = target as GooenFragment
                val gooenData = value as GooenData
                // A null status does nothing, and a status other than the four strings below
                // matches no branch, so the UI is left unchanged.
                val status = gooenData.status
                if (status != null) {
                    when (status) {
                        "old" -> {
                            val gooenNumber = gooenData.gooen
                            // With a code, opens GooenCodeActivity with the code under
                            // KEY_GOOEN_CODE and then pops this fragment; with a null code,
                            // neither happens.
                            if (gooenNumber != null) {
                                val gooenIntent = Intent(fragment.context, GooenCodeActivity::class.java)
                                gooenIntent.putExtra("KEY_GOOEN_CODE", gooenNumber)
                                fragment.startActivity(gooenIntent)
                                NavigationHelper.navigationOf(fragment).popBackStack()
                            }
                        }

                        "voen" -> {
                            // The result container is shown for every voen response, even when the
                            // code is null; the animation, message and button are set only when a
                            // code is present.
                            val binding = fragment.binding
                            if (binding != null) {
                                val container = binding.resultContainer
                                container.setVisibility(View.VISIBLE)
                            }
                            val gooenNumber = gooenData.gooen
                            if (gooenNumber != null) {
                                val binding2 = fragment.binding
                                if (binding2 != null) {
                                    val button = binding2.buttonNotify
                                    val animationView = binding2.animationView
                                    animationView.setAnimation("lottie_error.json")
                                    animationView.playAnimation()
                                    binding2.textMessage.setText(fragment.getString(R.string.gooen_voen_message, gooenNumber))
                                    val textHint = binding2.textHint
                                    // The hint is hidden in this state, while the deleted state
                                    // fills it with text.
                                    textHint.setVisibility(View.GONE)
                                    val context = fragment.getContext()
                                    val text = context?.getText(R.string.decl_dialog_no)
                                    button.setText(text)
                                    // The button's click is handled by FragmentClickListener
                                    // created with this fragment and 2, which selects its branch
                                    // there.
                                    val onClickListener = FragmentClickListener(fragment, 2)
                                    button.setOnClickListener(onClickListener)
                                }
                            }
                        }

                        "deleted" -> {
                            val binding = fragment.binding
                            if (binding != null) {
                                val container = binding.resultContainer
                                container.setVisibility(View.VISIBLE)
                            }
                            val inputValue = gooenData.gooen
                            // Unlike voen, this branch does not require a code; a null code
                            // appears in the message as the text "null".
                            val inputString = "$inputValue"
                            val binding2 = fragment.binding
                            if (binding2 != null) {
                                val button = binding2.buttonNotify
                                val animationView = binding2.animationView
                                animationView.setAnimation("lottie_searching_2.json")
                                animationView.playAnimation()
                                val context = fragment.getContext()
                                if (context != null) {
                                    val backgroundView = binding2.backgroundView
                                    val resources = context.getResources()
                                    // The dark grey tint is applied only when the fragment still
                                    // has a context; otherwise the earlier tint stays.
                                    backgroundView.setBackgroundTintList(
                                        ResourcesCompat.getColorStateList(
                                            resources,
                                            R.color.dark_grey,
                                            context.getTheme()
                                        )
                                    )
                                }
                                binding2.textMessage.setText(fragment.getString(R.string.gooen_deleted_message, *arrayOf(inputString)))
                                val textHint = binding2.textHint
                                textHint.setText(fragment.getString(R.string.gooen_deleted_hint))
                                button.setText(fragment.getString(R.string.all_check_always))
                                val onClickListener = FragmentClickListener(fragment, 3)
                                // Uses FragmentClickListener with 3, a different branch from the
                                // voen button.
                                button.setOnClickListener(onClickListener)
                            }
                        }

                        "notFound" -> {
                            // This branch sets no button text, listener or hint, so those keep
                            // whatever an earlier state left on them.
                            val binding = fragment.binding
                            if (binding != null) {
                                val container = binding.resultContainer
                                container.setVisibility(View.VISIBLE)
                            }
                            val binding2 = fragment.binding
                            if (binding2 != null) {
                                val animationView = binding2.animationView
                                animationView.setAnimation("lottie_searching.json")
                                animationView.playAnimation()
                                val message = binding2.textMessage
                                val context = fragment.getContext()
                                val text = context?.getString(R.string.gooen_not_found_message)
                                // With no context the text is null, which clears the message
                                // instead of keeping old text.
                                message.setText(text)
                                val context2 = fragment.getContext()
                                if (context2 != null) {
                                    val resources = context2.getResources()
                                    binding2.backgroundView.setBackgroundTintList(
                                        ResourcesCompat.getColorStateList(
                                            resources,
                                            R.color.dark_grey,
                                            context2.getTheme()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            13 -> {
                // value is ignored; only the fragment's navigation is used.
                val fragment = target as GooenStep3Fragment
                val navController = NavigationHelper.navigationOf(fragment)
                // Pops back to main_fragment, keeping it on the stack and not saving state.
                // navigateUp runs only if that pop succeeded, so nothing happens when
                // main_fragment is not on the back stack.
                val didPopBackStack = navController.popBackStack(R.id.main_fragment, false, false)
                if (didPopBackStack) {
                    navController.navigateUp()
                }
                return Unit
            }

            14 -> {
                val fragment = target as LoginForeignFragment
                val success = value as Boolean?
                if (success == true) {
                    AppUtils.navigateSafely(fragment, OtpVerificationAction("OTP_TYPE_LOGIN"), null)
                }
                return Unit
            }

            15 -> {
                val fragment = target as NotificationsFragment
                val loadState = value as CombinedLoadStates
                // The load states are passed through whole; reacting to refresh, append or error
                // happens in the helper.
                NotificationsFragment.handleLoadStates(fragment, loadState)
                return Unit
            }

            16 -> {
                val polymorphicSerializer = target as PolymorphicSerializer<*>
                val builder = value as ClassSerialDescriptorBuilder
                // Describes the polymorphic form as two elements: index 0 is the String type name
                // and index 1 is a contextual value. For base class Animal the value descriptor is
                // named kotlinx.serialization.Polymorphic<Animal>; a null simpleName gives
                // Polymorphic<null>.
                builder.element("type", String.serializer().descriptor)
                val baseClassName = polymorphicSerializer.baseClass.simpleName
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<$baseClassName>",
                        SerialKind.CONTEXTUAL,
                        *arrayOf<SerialDescriptor>(),
                    ),
                )
                // Overwrites any annotations collected on the builder, so the built descriptor
                // reports none.
                builder.annotations = emptyList()
                return Unit
            }

            17 -> {
                val fragment = target as OtpProfileFragment
                val userTraceGuid = value as String?
                if (userTraceGuid != null) {
                    fragment.guid = userTraceGuid
                }
                return Unit
            }

            18 -> {
                val descriptor = target as SerialDescriptor
                val index = value as Int
                // Joins the element name and the element descriptor's serial name at the same index
                // with ": ". An index outside the elements throws.
                return "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }

            19 -> {
                val fragment = target as AddCurrencyFragment
                val dictionaryData = value as DictionaryData
                // A null value fails the non-null cast before the helper is called.
                AddCurrencyFragment.addCurrency(fragment, dictionaryData)
                return Unit
            }

            20 -> {
                val fragment = target as PassengerAuthorizationFragment
                val dictionaryListsData = value as DictionaryListsData?
                val context = fragment.getContext()
                // The adapter stays null without a context, and then nothing is bound.
                var adapter: ArrayAdapter<Any?>? = null
                if (context != null) {
                    val rawData = dictionaryListsData?.phoneCodes
                    val itemResult: List<Any?>? = if (rawData != null) {
                        // Null entries are dropped before mapping, so the list has one
                        // abbreviation3 per non-null phone code in order; for example, [A, null,
                        // B] gives two items.
                        val arrayResult = rawData.filterNotNull()
                        arrayResult.map { (it as DictionaryData).abbreviation3 }
                    } else {
                        null
                    }
                    // Missing data or missing phoneCodes yields an empty adapter, which still
                    // replaces any adapter set before.
                    val phoneCodes = itemResult ?: emptyList()
                    adapter = ArrayAdapter(context, R.layout.dialog_list_item, phoneCodes)
                }
                if (adapter != null) {
                    val binding = fragment.binding
                    if (binding != null) {
                        // The adapter is bound only while the binding exists; after the view is
                        // gone it is dropped.
                        binding.autoCompletePhoneCode.setAdapter(adapter)
                    }
                }
                return Unit
            }

            21 -> {
                // target is never read; this case only clears the builder's annotations.
                val builder = value as ClassSerialDescriptorBuilder
                builder.annotations = emptyList()
                return Unit
            }

            22 -> {
                val descriptor = target as SerialDescriptor
                val index = value as Int
                // Same format as case 18. An out-of-range index throws.
                return "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }

            23 -> {
                val triple = target as Triple<KSerializer<*>, KSerializer<*>, KSerializer<*>>
                val builder = value as ClassSerialDescriptorBuilder
                // Adding elements in this order gives indices 0, 1 and 2, matching the triple's
                // components.
                builder.element("first", triple.first.descriptor)
                builder.element("second", triple.second.descriptor)
                builder.element("third", triple.third.descriptor)
                return Unit
            }

            24 -> {
                val fragment = target as PassengerCurrencyFragment
                val calculationResponseData = value as CalculationResponseData?
                if (calculationResponseData != null) {
                    // Only the fact that a response arrived matters; its contents are not passed
                    // to the refresh.
                    fragment.updateContentVisibility()
                }
                return Unit
            }

            25 -> {
                val fragment = target as BribeNorListFragment
                val declarations = value as List<*>
                // The list is forwarded unchanged to the fragment's static update.
                BribeNorListFragment.updateList(fragment, declarations)
                return Unit
            }

            26 -> {
                val appealDetailsFragment = target as AppealDetailsFragment
                val appealResponseData = value as AppealExecutorResponseData?
                var baseActivity: BaseActivity? = null
                // A null response, or a host that is not a BaseActivity, shows no dialog.
                if (appealResponseData != null) {
                    val activity = appealDetailsFragment.getActivity()
                    if (activity is BaseActivity) {
                        baseActivity = activity
                    }
                    if (baseActivity != null) {
                        // Only an exact "Ok" shows the executor's full name and, on a second line,
                        // fixed digits followed by the executor number in parentheses. Any other
                        // message, including null, shows the generic info string.
                        val infoText = if (appealResponseData.message == "Ok") {
                            "${appealResponseData.executorFullname}\n012 555 00 00 (${appealResponseData.executorNumber})"
                        } else {
                            appealDetailsFragment.getString(R.string.appeals_appeal_executor_info)
                        }
                        // The first component is the dialog kind key read by showDialog; the
                        // second is the body text.
                        val dialogData = Pair(
                            "DIALOG_INFO_CUSTOM",
                            infoText,
                        )
                        val title = appealDetailsFragment.getString(R.string.appeals_appeal_executor_header)
                        baseActivity.showDialog(
                            dialogData,
                            title = title,
                        )
                    }
                }
                return Unit
            }

            27 -> {
                val fragment = target as PassengerGoodsFragment
                val calculationResponseData = value as CalculationResponseData
                // The value is cast as non-null, so a null calculation throws before the helper
                // runs.
                PassengerGoodsFragment.applyCalculatedDuties(fragment, calculationResponseData)
                return Unit
            }

            28 -> {
                val fragment = target as AppealStep1Fragment
                val profileData = value as ProfileData?
                if (profileData != null) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val textId = binding.textId
                        val textIdTitle = binding.textIdTitle
                        val textUserName = binding.textUserName
                        textUserName.setText(profileData.fullName)
                        val textCitizenship = binding.textCitizenship
                        textCitizenship.setText(profileData.citizenshipName)
                        // Only citizenship "031" shows the personal code row; any other value,
                        // including null, shows the passport number.
                        if (profileData.citizenship == "031") {
                            textIdTitle.setText(fragment.getString(R.string.all_personal_code))
                            textId.setText(profileData.pinCode)
                        } else {
                            textIdTitle.setText(fragment.getString(R.string.all_passport_number))
                            textId.setText(profileData.passportNumber)
                        }
                        val layoutTin: View = binding.constraintLayoutTin
                        val tin = profileData.voen
                        layoutTin.setVisibility(
                            if (tin != null && !tin.isBlank()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            },
                        )
                        val textTin = binding.textTin
                        textTin.setText(profileData.voen)
                        val layoutFacilityName: View = binding.constraintLayoutFacility
                        layoutFacilityName.setVisibility(
                            if (profileData.companyName != null) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            },
                        )
                        val textFacilityName = binding.textFacilityName
                        textFacilityName.setText(profileData.companyName)
                        val layoutFacilityAddress: View = binding.constraintLayoutFacilityAddress
                        layoutFacilityAddress.setVisibility(
                            if (profileData.companyAddress != null) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            },
                        )
                        val textFacilityAddress = binding.textFacilityAddress
                        textFacilityAddress.setText(profileData.companyAddress)
                    }
                }
                return Unit
            }

            else -> {
                // Every caseIndex outside 0 to 28, including negative ones, lands in this branch.
                val fragment = target as BribeNorPaymentFragment
                val response = value as StartPaymentResponseData?
                if (response != null) {
                    val paymentUrl = response.url
                    // A null url or transactionNumber does not stop navigation; each one is passed
                    // on as the text "null".
                    val paymentUrlString = "$paymentUrl"
                    val transactionNumber = response.transactionNumber
                    val transactionNumberString = "$transactionNumber"
                    AppUtils.navigateSafely(fragment, PaymentToWebViewAction(paymentUrlString, transactionNumberString), null)
                }
                return Unit
            }
        }
    }
}
