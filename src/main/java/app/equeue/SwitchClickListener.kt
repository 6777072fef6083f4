/*
 * Routes a click to one of many handlers picked by an integer action code, so one listener class
 * serves many screens, dialogs and list rows. Each branch casts target and payload to the types
 * that its code expects, then invokes a callback, shows a dialog, navigates, or changes stored
 * settings. Codes 0 to 28 each have their own branch, and any other code builds an ASAN Login
 * permission URL and opens it through an ACTION_VIEW intent. The action, target and payload are
 * fixed at construction, so every click on the same view repeats the same work with the same
 * objects.
 */
package app.equeue

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import app.binding.ChangeCredentialsBinding
import app.binding.ChangePasswordBinding
import app.binding.DarkModeBinding as DarkModeRadioModel
import app.binding.EditImageTextBinding
import app.binding.EQueueStep1Binding
import app.binding.ForgotPasswordBinding
import app.binding.ItemFaqBinding
import app.binding.LoginFragmentBinding
import app.binding.FragmentOnboardingBinding as OnboardingBinding
import app.binding.OtpBinding
import app.binding.RatingBinding as RatingDialogBinding
import app.binding.SendDialogBinding
import app.declarations.parcels.QueueItemViewHolder
import app.dialog2.RatingDialogFragment
import app.directions.EQueueStep2FragmentDirections
import app.dispatch.DismissClickListener
import app.dispatch.PickerValueListener
import app.cynerio.ui.CyneRioSimpleHolder as CyneRioHolder
import app.cynerio.ui.CyneRioCardHolder as CyneRioQuestionHolder
import app.faq.FaqCategoryToQuestionsAction
import app.home.ServiceViewHolder
import app.language.LanguageItem
import app.media.ArticleItemViewHolder
import app.ui.common2.AppFlags.mustShowSecurityActivity
import app.send.SendDialogFragment
import app.send.SendDialogInputData
import servicemenu.ServiceType as ServiceItem
import app.voen.VoenDialogFragment
import app.voen.VoenItem
import az.gov.digital.asanlogin.button.AsanLogin
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.e_queue.DataItemData
import com.zensazo.smartcustoms.data.e_queue.EQueueData
import com.zensazo.smartcustoms.data.electron_account.CyneRioCardItemWrapperData
import com.zensazo.smartcustoms.data.faq.FaqQuestion
import com.zensazo.smartcustoms.data.media.ArticleData
import com.zensazo.smartcustoms.data.parcels.ParcelData
import com.zensazo.smartcustoms.data.smart_bot.AddNewGoodBodyData
import com.zensazo.smartcustoms.data.smart_bot.FeedbackBodyData
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials.ChangeCredentialsBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_password.ChangePasswordBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_dark_mode.DarkModeBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_forgot_password.ForgotPasswordBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_otp.OtpBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.dialog_language.LanguageDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.dialog_log_out.LogOutDialogFragment
import com.zensazo.smartcustoms.ui.fragments.add_currency.AddCurrencyFragment
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_1.EQueueStep1Fragment
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_2.EQueueStep2Fragment
import com.zensazo.smartcustoms.ui.fragments.faq_categories.FaqCategoriesFragment
import com.zensazo.smartcustoms.ui.fragments.login.LoginFragment
import com.zensazo.smartcustoms.ui.fragments.onboarding.OnboardingFragment
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_4.RentaToStep4Fragment
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.zensazo.smartcustoms.util.setLanguage
import com.zensazo.smartcustoms.util.setNightMode
import com.google.android.material.button.MaterialButton
import io.intercom.android.sdk.Intercom
import app.util.SharedElementUtils
import app.util.getTextValue
import app.util.isValidEmail
import app.util.mapDataItemsToDictionary
import app.util.navigateSafely

/**
 * Click listener whose handler is chosen by [action]; [target] and [payload]
 * are the objects that handler works on.
 */
class SwitchClickListener(
    val action: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * The result depends only on the three constructor values. Each branch uses unchecked casts,
     * so a target or payload of the wrong type for the chosen code throws ClassCastException at
     * click time rather than at construction.
     */
    override fun onClick(view: View?) {
        // The codes are matched exactly, and anything not listed as 0 to 28, including negative
        // numbers, falls through to the else branch.
        when (action) {

            0 -> {
                (target as BindingViewHolder).secondaryCallback.invoke(payload as EQueueData)
            }
            // Builds a numbered list from the payload strings and shows it in one custom info
            // dialog. If the fragment's activity is not a MainActivity, nothing is shown.
            1 -> {
                (target as RentaToStep4Fragment).apply {
                    val texts = payload as List<String>
                    val mainActivity: MainActivity? = (activity as? MainActivity)
                    mainActivity?.let {
                        // Numbering starts at one, so ["a", "b"] joined with newlines becomes "1.
                        // a" and "2. b" on separate lines.
                        val textsCountMarkedList: List<String> = texts.mapIndexed { index, text ->
                            "${index + 1}. $text"
                        }
                        val content = textsCountMarkedList.joinToString("\n")
                        it.showDialog(
                            Pair("DIALOG_INFO_CUSTOM", content),
                            title = getString(2132018043)
                        )
                    }
                }
            }
            2 ->{
                (target as QueueItemViewHolder).listener.invoke(payload as ParcelData)
            }
            3 -> {
                ChangeCredentialsBottomSheetDialogFragment.onConfirmClick(
                    target as ChangeCredentialsBottomSheetDialogFragment,
                    payload as ChangeCredentialsBinding
                )
            }
            // Shows a wheel picker over the payload's country names inside an alert dialog.
            // Selection changes are reported through PickerValueListener, and the positive button
            // only dismisses the dialog.
            4 -> {
                (target as EQueueStep1Fragment).apply {
                    val countryNames = payload as Array<String>
                    val builder = AlertDialog.Builder(context)
                    val inflater = layoutInflater
                    val view = inflater.inflate(2131558485, null)
                    builder.setView(view)
                    builder.setTitle(2132017684)
                    builder.setPositiveButton(2132017192, DismissClickListener())
                    val picker = view.findViewById<NumberPicker>(R.id.picker)
                    // The wheel indices cover the whole array, so five names give values 0 to 4,
                    // each shown by its displayed value.
                    picker.maxValue = countryNames.size - 1
                    picker.minValue = 0
                    picker.displayedValues = countryNames
                    // With wrapping off, the wheel stops at the first and last name instead of
                    // cycling from one end to the other.
                    picker.wrapSelectorWheel = false
                    picker.setOnValueChangedListener(PickerValueListener(this, countryNames))
                    // The field is filled with the first name before the user scrolls, so the
                    // input is never left empty while the picker is open.
                    binding?.countryEditText?.editText?.setText(countryNames[0])
                    val dialog = builder.create()
                    dialog.show()
                }
            }
            // The target binding is only the receiver here, and the work is done by showing the
            // payload fragment's date picker dialog.
            5 -> {
                (target as EQueueStep1Binding).apply {
                    val eQueueStep1Fragment = payload as EQueueStep1Fragment
                    eQueueStep1Fragment.apply {
                        datePickerDialog.show()
                    }
                }
            }
            6 -> {
                ChangePasswordBottomSheetDialogFragment.submitPasswordChange(
                    target as ChangePasswordBottomSheetDialogFragment,
                    payload as ChangePasswordBinding
                )
            }
            // Maps the payload's data items into an array and passes it, along with the number
            // 446, to the global dictionary destination.
            7 -> {
                val fragment = target as EQueueStep2Fragment
                val s2Eng = payload as List<DataItemData>
                fragment.navigateSafely(
                    EQueueStep2FragmentDirections.actionGlobalDictionaryFragment(
                        s2Eng.mapDataItemsToDictionary().toTypedArray(),
                        446
                    ),
                    null
                )
            }
            // Maps the selected radio value to a night-mode setting and a stored label: 0 gives
            // "light", 1 gives "night" and 2 gives "auto".
            8 -> {
                (target as DarkModeBottomSheetDialogFragment).apply {
                    val modeRadioButton = payload as DarkModeRadioModel
                    val modeValue = when (modeRadioButton.mode.value) {
                        0 -> {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                            "light"
                        }

                        1 -> {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                            "night"
                        }

                        2 -> {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                            "auto"
                        }
                        else -> {
                            // Any other value leaves the mode unchanged, saves nothing, and keeps
                            // the sheet open, because the return skips the rest of onClick.
                            return
                        }
                    }
                    // The label is saved before the activity is recreated, so the recreated
                    // activity can read the new value.
                    preferenceUtils.setNightMode(modeValue)
                    activity?.also {
                        it.window.setWindowAnimations(2132083052)
                        // The flag is cleared just before recreate, so the recreated activity sees
                        // it as false.
                        mustShowSecurityActivity = false
                        it.recreate()
                    }
                    // The sheet is popped even when there is no activity to recreate.
                    findNavController().popBackStack()
                }
            }
            9 -> {
                (target as CyneRioQuestionHolder).apply {
                    val item = payload as CyneRioCardItemWrapperData
                    listener?.invoke(item.questionMarkTitle)
                }
            }
            10 -> {
                (target as CyneRioHolder).apply {
                    val item = payload as CyneRioCardItemWrapperData
                    listener?.invoke(item)
                }
            }
            // Handles the up button: at a top-level destination with a drawer it opens the drawer,
            // otherwise it tries to navigate up.
            11 -> {

                (target as NavController).apply {
                    val actionBarConfiguration = payload as AppBarConfiguration
                    val drawerLayout = actionBarConfiguration.openableLayout
                    val destination = currentDestination
                    if (drawerLayout != null && destination != null &&
                        actionBarConfiguration.isTopLevelDestination(destination)
                    ) {
                        drawerLayout.open()
                    } else if (!navigateUp()) {
                        actionBarConfiguration.fallbackOnNavigateUpListener?.onNavigateUp()
                    }
                }
            }

            12 -> {
                ForgotPasswordBottomSheetDialogFragment.onSubmitClicked(
                    target as ForgotPasswordBottomSheetDialogFragment,
                    payload as ForgotPasswordBinding
                )

            }
            13 -> {
                (target as FaqQuestion).apply {
                    val faqFragment = payload as FaqCategoriesFragment
                    id?.toInt()?.let { id ->
                        title?.let { title ->
                            faqFragment.navigateSafely(
                                FaqCategoryToQuestionsAction(
                                    id, title
                                ),
                                null)
                        }
                    }
                }
            }
            14 ->
                // The help center's teammate button opens the messenger.
                Intercom.client().displayMessenger()

            15 -> {
                OtpBottomSheetDialogFragment.likeVerifyAndSubmit(
                    target as OtpBinding,
                    payload as OtpBottomSheetDialogFragment
                )
            }
            // Toggles the answer text of a FAQ row and records the new state on the question, so a
            // rebound row can restore it.
            16 -> {
                (target as ItemFaqBinding).apply {
                    val itemFaq = payload as FaqQuestion
                    val isVisible = textViewExpandable.visibility == View.VISIBLE
                    val newVisibility = !isVisible
                    textViewExpandable.visibility =
                        if (isVisible) View.GONE else View.VISIBLE
                    // Each click adds 180 degrees instead of setting a fixed angle, so the arrow
                    // goes 0, 180, 360 and always flips relative to its current angle.
                    ivArrow.rotation = ivArrow.rotation + 180f
                    itemFaq.isExpanded = newVisibility
                }

            }
            17 ->
                // An article row of the help center opens the help center.
                Intercom.client().displayHelpCenter()

            // Sends the form only when the fragment's email field holds a valid address and the
            // product field is not blank.
            18 -> {
                (target as SendDialogFragment).apply {
                    val dialogBinding = payload as SendDialogBinding
                    val formEnabled = binding?.let {
                        it.textInputLayoutEmail.getTextValue().isValidEmail() &&
                            !it.textInputLayoutProduct.getTextValue().isNullOrBlank()
                    }
                    // A null binding makes formEnabled null, which fails this check, so nothing is
                    // sent.
                    if (formEnabled == true){
                        // Null field texts are sent as empty strings.
                        onSendClick.invoke(
                            SendDialogInputData(
                                dialogBinding.textInputLayoutEmail.getTextValue() ?: "",
                                dialogBinding.textInputLayoutProduct.getTextValue() ?: ""
                            )
                        )
                    }
                }
            }
            19 -> {
                (target as VoenDialogFragment).apply {
                    // The smart cast lets payload.voen be read directly below. The callback gets
                    // the value before the dialog is dismissed.
                    payload as VoenItem
                    onDismissCallback?.invoke(payload.voen)
                    dismiss()
                }
            }

            // Hands the tapped service to the holder's selection callback.
            20 -> {
                (target as ServiceViewHolder).selectedItem.invoke(payload as ServiceItem)
            }

            21 -> {
                // Starts the fast login flow, passing the payload string to the fragment.
                LoginFragment.startFastLogin(target as LoginFragment, payload as String)
            }
            22 -> {
                (target as LoginFragmentBinding).apply {
                    val fragment = payload as LoginFragment
                    // The login image and bottom area are given transition names so they animate
                    // as shared elements into the foreign-login screen.
                    val transitionExtras =
                        SharedElementUtils.navigatorExtras(Pair(imageViewLogin as View, "imageViewLogin"), Pair(
                            linearLayoutBottom as View, "bottomView"))

                    fragment.navigateSafely(
                        ActionOnlyNavDirections(R.id.action_loginFragment_to_loginForeignFragment),
                        transitionExtras)
                }

            }
            // Dismisses the dialog first, then saves the chosen language and recreates the
            // activity with the same window animation as code 8.
            23 -> {
                (target as LanguageDialogFragment).apply {
                    payload as LanguageItem
                    dismiss()
                    // If the fragment has no activity, the dialog still closes but the language is
                    // not saved.
                    activity?.also {
                        PreferenceUtils().setLanguage(payload.value)
                        it.window.setWindowAnimations(2132083052)
                        mustShowSecurityActivity = false
                        it.recreate()
                    }
                }

            }
            24 -> {
                (target as ArticleItemViewHolder).apply {
                    val article = payload as ArticleData
                    listener.invoke(article)
                }
            }
            // Logs out: clears the session, opens the login screen, and finishes the dialog's host
            // activity.
            25 -> {
                (target as PreferenceUtils).apply {
                    val dialog = payload as LogOutDialogFragment

                    // FCM tokens are cleared only when the checkbox is both checked and visible. A
                    // checked but hidden box counts as false, and so does a null binding.
                    val clearFcm = dialog.binding?.clearFcmTokensCheckbox?.isChecked == true && dialog.binding?.clearFcmTokensCheckbox?.visibility == View.VISIBLE
                    clearSession(clearFcm)
                    dialog.startActivity(Intent(dialog.context, LoginActivity::class.java))
                    dialog.activity?.finish()
                }
            }
            // Submits feedback when the fragment's email field is valid, otherwise shows an error
            // dialog on a MainActivity host.
            26 -> {
                (target as RatingDialogFragment).apply {
                    val dialogBinding = payload as RatingDialogBinding
                    val formEnabled =
                        binding?.mailEdtTxt?.getTextValue()?.isValidEmail()
                    if (formEnabled == true) {
                        val comment = dialogBinding.commentEdt.getTextValue()
                        // Folds the star rating into three levels: 0, 1 or 2 stars give 1, 3 or 4
                        // give 2, and any other value, such as 5, gives 3.
                        val convertedRating = when (dialogBinding.ratingBar.rating) {
                            0f, 1f, 2f -> 1
                            3f, 4f -> 2
                            else -> 3
                        }
                        // A blank comment is sent as "-", and so is a null email. The values 1 and
                        // 51 are passed unchanged.
                        onRateClick.invoke(
                            FeedbackBodyData(
                                1,
                                51,
                                convertedRating,
                                if (comment.isNullOrBlank()) "-" else comment,
                                dialogBinding.mailEdtTxt.getTextValue() ?: "-"
                            )
                        )
                    } else {
                        val parentActivity = (activity as? MainActivity)
                        parentActivity?.showDialog(
                            Pair("DIALOG_ERROR",
                                getString(R.string.tools_rating_mail_invalid)))
                    }
                }
            }
            // Moves the onboarding pager forward one page until page index 3.
            27 -> {

                (target as OnboardingBinding).apply {
                    val onboardingFragment = payload as OnboardingFragment
                    // For example, page 2 advances to page 3. A click on page 3 or later marks
                    // onboarding as skipped and navigates to login instead.
                    if (viewPager2.currentItem < 3) {
                        viewPager2.currentItem += 1
                    } else {
                        // The flag is saved before navigating, so leaving the screen this way
                        // already counts as finished.
                        onboardingFragment.preferenceUtils.skipOnBoarding = true
                        onboardingFragment.navigateSafely(
                            ActionOnlyNavDirections(R.id.action_onboardingFragment_to_login),
                            null)
                    }
                }
            }
            // Focuses the value field and asks for the soft keyboard.
            28 -> {
                (target as EditImageTextBinding).apply {
                    val fragment = payload as AddCurrencyFragment
                    // The keyboard is requested only if the field actually took focus. A missing
                    // input service is skipped through the nullable cast.
                    if (valueEdt.requestFocus()) {

                        val imm =
                            fragment.requireContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm?.showSoftInput(valueEdt,
                            InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            else -> {
                // Every code not listed above treats target as AsanLogin and payload as the
                // Context that starts the intent.
                target as AsanLogin
                val context = payload as Context
                // Each required value is checked in turn. The first one that is null or empty, or
                // A equal to 0, is logged under tag v, and the click ends without opening
                // anything.
                if (target.w.isNullOrEmpty()) {
                    Log.e(target.v, "Parameter clientId is not set, use setClientId()")
                    return
                }

                if (target.x.isNullOrEmpty()) {
                    Log.e(target.v, "Parameter redirectUrl is not set, use setRedirectUrl()")
                    return
                }

                if (target.y.isNullOrEmpty()) {
                    Log.e(target.v, "Parameter state is not set, use setState()")
                    return
                }

                if (target.z.isNullOrEmpty()) {
                    Log.e(target.v, "Parameter  scope is not set, use setScope")
                    return
                }

                if (target.A == 0) {
                    Log.e(target.v, "Parameter environment is not set, use setEnvironment")
                    return
                }

                // Opens the ASAN Login permission page for the chosen environment
                val domain = when (target.A) {
                    2 -> "https://asanloginpreprod.my.gov.az"
                    else -> "https://asanlogin.my.gov.az"
                }
                // The permission URL is built by plain string concatenation, with the four values
                // inserted unchanged as query parameters and response_type fixed to code.
                val url =
                    domain + "/grant-permission?client_id=" + target.w + "&redirect_uri=" + target.x + "&response_type=code&state=" + target.y + "&scope=" + target.z
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                // Starting the activity throws if no installed app can handle the view intent,
                // since the call is not wrapped in any check.
                context.startActivity(intent)
            }
        }
    }
}
