/*
 * Bundles many unrelated callbacks into one function object: the integer v selects a branch, and w
 * carries the receiver that branch works on, such as a fragment, activity, view model, collection
 * or analyzer. invoke casts its single argument to the type that branch expects and mostly pushes
 * it into the UI: it fills phone-code adapters, shows dialogs through BaseActivity.showDialog, or
 * navigates with AppUtils.navigate or the nav controller. Two branches instead render collection
 * and map elements as text. The v used at construction must match the real types of w and of the
 * argument, or the first cast in the branch throws.
 */
package io.intercom.android.sdk.imageloader

import app.ui.passenger.LazyInitializer as FragmentAction
import android.widget.ArrayAdapter
import app.otp.OtpBottomSheetAction as ApplicationSubmitAction
import app.ui.base.BaseActivity
import app.camera.ImageAnalyzer
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ApplicationBodyData
import com.zensazo.smartcustoms.data.customs_payment.CheckPaymentStatusResponseData
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentResponseData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData
import com.zensazo.smartcustoms.data.passenger_declaration.CalculationResponseData
import com.zensazo.smartcustoms.data.passenger_declaration.TotalPricesResponseData
import com.zensazo.smartcustoms.data.registration.RegistrationData
import com.zensazo.smartcustoms.ui.activities.security.SecurityActivity
import com.zensazo.smartcustoms.ui.activities.splash.SplashActivity
import com.zensazo.smartcustoms.ui.dialogs.dialog_language.LanguageDialogFragment
import com.zensazo.smartcustoms.ui.fragments.application.ApplicationFragment
import com.zensazo.smartcustoms.ui.fragments.check_imei.CheckImeiFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_details.DeclarationDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_payment.DeclarationPaymentFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_payment_webview.DeclarationPaymentWebViewFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_step_1.DeclarationStep1Fragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_payment_webview.BribeNorPaymentWebViewFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_2.BribeNorStep2Fragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_5.BribeNorStep5Fragment
import com.zensazo.smartcustoms.ui.fragments.picker.PickerFragment
import com.zensazo.smartcustoms.ui.fragments.register_step_2.RegisterStep2Fragment
import com.zensazo.smartcustoms.ui.fragments.reset_password.ResetPasswordFragment
import com.zensazo.smartcustoms.util.PreferenceUtils
import declarationdetails.DeclarationNumberAction
import declarationpayment.DeclarationPaymentToWebViewAction as PaymentUrlAction
import app.util.AppUtils
import app.util.NavigationHelper
import timber.log.Timber
import app.ui.passenger2.BribeNorStep4VehiclesFragment as BribeNorVehiclesFragment
import paymentwebview.PaymentResultAction
import com.google.mlkit.vision.barcode.common.Barcode as ScanResult
import splash.SplashCallback
import app.ui.common2.AppFlags
import app.customs.RegistrationViewModel

/**
 * v is fixed at construction, so each instance always runs the same branch. w is held untyped and
 * is cast again on every call, so one instance can be invoked many times against the same
 * receiver.
 */
class a_2(
    @JvmField val v: Int,
    @JvmField val w: Any?,
) : (Any?) -> Any? {
    /**
     * Branches 7 and 8 return a computed value. Every other branch acts on the UI and returns
     * Done.INSTANCE, so callers must not rely on the result there.
     */
    override fun invoke(obj: Any?): Any? {
        // All branches except the two string-building ones end by returning this Unit value.
        val done = Unit
        // Any v not listed below, including 0 and negative values, falls to the else branch, which
        // casts w to SplashActivity.
        return when (v) {
            // 0 was the chat SDK's own wallpaper callback; the served SDK keeps it to itself.
            1 -> {
                val fragment = w as ApplicationFragment
                // A null token skips submission entirely, so no form data is read and nothing
                // navigates.
                val token = obj as String?
                if (token != null) {
                    // Each read uses Kotlin's nullable toString, so if the binding, layout or
                    // EditText is missing, the field becomes the four-letter text "null" rather
                    // than an empty string.
                    val fullName = fragment.binding?.fullNameLayout?.editText?.text.toString()
                    val phone = fragment.binding?.phoneLayout?.editText?.text.toString()
                    val email = fragment.binding?.emailLayout?.editText?.text.toString()
                    val message = fragment.binding?.messageLayout?.editText?.text.toString()
                    val language = PreferenceUtils().language
                    // The constructor takes email before phone, which is the reverse of the order
                    // in which the fields are read above.
                    val data = ApplicationBodyData(fullName, email, phone, message, language)
                    AppUtils.navigate(fragment, ApplicationSubmitAction(data, token), null)
                }
                done
            }
            2 -> {
                val fragment = w as BribeNorPaymentWebViewFragment
                val data = obj as CheckPaymentStatusResponseData?
                if (data != null) {
                    // A missing message becomes an empty string, so the dialog still opens, just
                    // without text.
                    val message = data.message ?: ""
                    val status = data.status
                    // Only the exact strings "Success" and "Error" open a dialog. Any other
                    // status, including null, shows nothing but still pops the back stack below.
                    if (status == "Success") {
                        val activity = fragment.activity as? BaseActivity
                        if (activity != null) {
                            activity.showDialog(Pair("DIALOG_SUCCESS", message))
                        }
                    } else if (status == "Error") {
                        val activity = fragment.activity as? BaseActivity
                        if (activity != null) {
                            activity.showDialog(Pair("DIALOG_ERROR", message))
                        }
                    }
                    // With inclusive set to false, selteRoFragment stays on screen and only the
                    // destinations above it are removed.
                    NavigationHelper.findNavController(fragment).popBackStack(R.id.selteRoFragment, false)
                }
                done
            }
            3 -> {
                val fragment = w as BribeNorStep2Fragment
                val data = obj as DictionaryListsData?
                val context = fragment.context
                // The adapter stays null when the fragment is not attached to a context, and the
                // input is then left unchanged.
                var adapter: ArrayAdapter<Any?>? = null
                if (context != null) {
                    val phoneCodes = data?.phoneCodes
                    var abbreviations: ArrayList<String?>? = null
                    if (phoneCodes != null) {
                        // Null entries are dropped before sizing the list, so [A, null, B] gives a
                        // list of two abbreviations.
                        val codes = phoneCodes.filterNotNull()
                        abbreviations = ArrayList(codes.size)
                        for (code in codes) {
                            abbreviations.add((code as DictionaryData).abbreviation3)
                        }
                    }
                    // Null or absent phone codes still produce an adapter, but an empty one, which
                    // replaces any earlier suggestions.
                    val items: List<Any?> = abbreviations ?: emptyList()
                    adapter = ArrayAdapter(context, R.layout.dialog_list_item, items)
                }
                if (adapter != null) {
                    fragment.binding?.phoneCodeInput?.setAdapter(adapter)
                }
                done
            }
            4 -> {
                val fragment = w as CheckImeiFragment
                val pair = obj as Pair<*, *>?
                if (pair != null) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val statusImage = binding.statusImage
                        // A status other than the three known ones leaves the previous image in
                        // place, while the message and IMEI below are still updated.
                        when (pair.first as String?) {
                            "declared" -> statusImage.setImageResource(R.drawable.ic_imei_declared)
                            "warn" -> statusImage.setImageResource(R.drawable.ic_imei_warning)
                            "registered" -> statusImage.setImageResource(R.drawable.ic_imei_registered)
                        }
                        binding.messageText.text = pair.second as CharSequence?
                        val imeiText = binding.imeiText
                        imeiText.text = AppUtils.textOf(binding.imeiInput)
                        // The value 0 is View.VISIBLE, so the IMEI line appears only after the
                        // first result.
                        imeiText.visibility = 0
                        // The listener gets the same TextView it is attached to.
                        imeiText.setOnClickListener(io.intercom.android.sdk.helpcenter.collections.a_2(8, imeiText))
                    }
                }
                done
            }
            5 -> {
                // The update itself happens in BribeNorStep5Fragment.updateTotalPrices. A null
                // response is passed through unchanged.
                BribeNorStep5Fragment.updateTotalPrices(w as BribeNorStep5Fragment, obj as TotalPricesResponseData?)
                done
            }
            6 -> {
                val fragment = w as BribeNorVehiclesFragment
                // The response is used only as a signal: its contents are not read here, and null
                // skips the refresh.
                if (obj as CalculationResponseData? != null) {
                    fragment.updateTransportViews()
                }
                done
            }
            7 -> {
                val collection = w as AbstractCollection<*>
                // A collection that contains itself prints a placeholder instead of recursing
                // forever. A null element prints as "null" through Kotlin's nullable toString.
                if (obj === collection) "(this Collection)" else obj.toString()
            }
            8 -> {
                val map = w as AbstractMap<*, *>
                val entry = obj as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Self-references are checked by identity for key and value separately. For
                // example, a key "a" mapped to 1 gives "a=1", and a key "m" mapped to the map
                // itself gives "m=(this Map)".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            9 -> {
                val fragment = w as DeclarationDetailsFragment
                val pair = obj as Pair<*, *>?
                if (pair != null) {
                    // Both elements are cast without a null check, so a pair holding a null or a
                    // wrongly typed element throws here instead of being skipped.
                    val paymentDetails = pair.second as PaymentDetailsResponseData
                    val declarationNumber = pair.first as String
                    AppUtils.navigate(fragment, DeclarationNumberAction(paymentDetails, declarationNumber), null)
                }
                done
            }
            10 -> {
                // Any null handling for the picked item happens in onItemPicked, since null is
                // passed through unchanged.
                PickerFragment.onItemPicked(w as PickerFragment, obj as DictionaryData?)
                done
            }
            11 -> {
                val viewModel = w as RegistrationViewModel
                // Only the presence of a string matters. Its value is not read.
                if (obj as String? != null) {
                    // Both flags are set before the view model is deactivated, so any observer
                    // reacting to setActive(false) already sees the new flag values.
                    AppFlags.setCancelSecurityTimer(false)
                    AppFlags.setMustShowSecurityActivity(true)
                    viewModel.setActive(false)
                }
                done
            }
            12 -> {
                val fragment = w as DeclarationPaymentFragment
                val data = obj as StartPaymentResponseData?
                if (data != null) {
                    // Missing url or transaction number are replaced with empty strings, so
                    // navigation happens even for an incomplete response.
                    val url = data.url ?: ""
                    val transactionNumber = data.transactionNumber ?: ""
                    AppUtils.navigate(fragment, PaymentUrlAction(url, transactionNumber), null)
                }
                done
            }
            13 -> {
                val fragment = w as DeclarationPaymentWebViewFragment
                val data = obj as CheckPaymentStatusResponseData?
                if (data != null) {
                    val message = data.message ?: ""
                    val status = data.status
                    // This uses the same status rules as the other payment web view branch. The
                    // difference is that it then navigates forward with PaymentResultAction
                    // instead of popping back.
                    if (status == "Success") {
                        val activity = fragment.activity as? BaseActivity
                        if (activity != null) {
                            activity.showDialog(Pair("DIALOG_SUCCESS", message))
                        }
                    } else if (status == "Error") {
                        val activity = fragment.activity as? BaseActivity
                        if (activity != null) {
                            activity.showDialog(Pair("DIALOG_ERROR", message))
                        }
                    }
                    AppUtils.navigate(fragment, PaymentResultAction(), null)
                }
                done
            }
            14 -> {
                val fragment = w as RegisterStep2Fragment
                // The registration data only signals success. Null means no dialog is shown.
                if (obj as RegistrationData? != null) {
                    val activity = fragment.activity as? BaseActivity
                    if (activity != null) {
                        val message = fragment.getString(R.string.register_step2_success_message)
                        // The primary-button action is built from the fragment and cast to a
                        // no-argument lambda, so its type must really match that lambda shape at
                        // runtime.
                        activity.showDialog(Pair("DIALOG_SUCCESS", message), onPrimaryClick = FragmentAction(12, fragment) as () -> Unit)
                    }
                }
                done
            }
            15 -> {
                val fragment = w as DeclarationStep1Fragment
                val data = obj as DictionaryListsData?
                val context = fragment.context
                // This is the same adapter construction as branch 3, applied to
                // DeclarationStep1Fragment's phone code input.
                var adapter: ArrayAdapter<Any?>? = null
                if (context != null) {
                    val phoneCodes = data?.phoneCodes
                    var abbreviations: ArrayList<String?>? = null
                    if (phoneCodes != null) {
                        val codes = phoneCodes.filterNotNull()
                        abbreviations = ArrayList(codes.size)
                        for (code in codes) {
                            abbreviations.add((code as DictionaryData).abbreviation3)
                        }
                    }
                    val items: List<Any?> = abbreviations ?: emptyList()
                    adapter = ArrayAdapter(context, R.layout.dialog_list_item, items)
                }
                if (adapter != null) {
                    fragment.binding?.phoneCodeInput?.setAdapter(adapter)
                }
                done
            }
            16 -> {
                val fragment = w as ResetPasswordFragment
                val success = obj as Boolean?
                if (success != null && success) {
                    val activity = fragment.activity as? BaseActivity
                    if (activity != null) {
                        val context = fragment.context
                        // If the fragment has no context, the nullable toString yields the text
                        // "null" as the message.
                        val message = (context?.getString(R.string.reset_password_success_message)).toString()
                        activity.showDialog(Pair("DIALOG_SUCCESS", message), onPrimaryClick = FragmentAction(13, fragment) as () -> Unit)
                    }
                }
                done
            }
            17 -> {
                val activity = w as SecurityActivity
                // A non-null cast, so a null PIN throws instead of clearing the fields.
                val pin = obj as String
                // Mirrors the entered PIN into the four digit fields, clearing the rest
                when (pin.length) {
                    // Each case sets every field, so stale digits from a longer PIN never remain.
                    // For example, "37" fills the first two fields with 3 and 7 and clears the
                    // last two.
                    0 -> {
                        activity.binding.firstDigitLayout.editText?.text?.clear()
                        activity.binding.secondDigitLayout.editText?.text?.clear()
                        activity.binding.thirdDigitLayout.editText?.text?.clear()
                        activity.binding.fourthDigitLayout.editText?.text?.clear()
                    }
                    1 -> {
                        activity.binding.firstDigitLayout.editText?.setText(pin[0].toString())
                        activity.binding.secondDigitLayout.editText?.text?.clear()
                        activity.binding.thirdDigitLayout.editText?.text?.clear()
                        activity.binding.fourthDigitLayout.editText?.text?.clear()
                    }
                    2 -> {
                        activity.binding.firstDigitLayout.editText?.setText(pin[0].toString())
                        activity.binding.secondDigitLayout.editText?.setText(pin[1].toString())
                        activity.binding.thirdDigitLayout.editText?.text?.clear()
                        activity.binding.fourthDigitLayout.editText?.text?.clear()
                    }
                    3 -> {
                        activity.binding.firstDigitLayout.editText?.setText(pin[0].toString())
                        activity.binding.secondDigitLayout.editText?.setText(pin[1].toString())
                        activity.binding.thirdDigitLayout.editText?.setText(pin[2].toString())
                        activity.binding.fourthDigitLayout.editText?.text?.clear()
                    }
                    // PINs longer than four characters match no case and leave all four fields as
                    // they were.
                    4 -> {
                        activity.binding.firstDigitLayout.editText?.setText(pin[0].toString())
                        activity.binding.secondDigitLayout.editText?.setText(pin[1].toString())
                        activity.binding.thirdDigitLayout.editText?.setText(pin[2].toString())
                        activity.binding.fourthDigitLayout.editText?.setText(pin[3].toString())
                    }
                }
                done
            }
            18 -> {
                val analyzer = w as ImageAnalyzer
                // The list cast is unchecked, so a wrong element type only throws when rawValue is
                // read.
                for (result in obj as List<ScanResult>) {
                    val rawValue = result.rawValue
                    if (rawValue != null) {
                        // Every decoded code in the frame is reported, in list order, so one frame
                        // with two barcodes triggers onResult twice. Barcodes without a raw value
                        // are skipped.
                        analyzer.onResult.invoke(rawValue)
                    }
                }
                done
            }
            else -> {
                val activity = w as SplashActivity
                // A null state does nothing, so the splash waits for a definite true or false.
                val ready = obj as Boolean?
                if (ready != null) {
                    if (ready) {
                        val utils = PreferenceUtils()
                        if (utils.showLanguageDialog) {
                            val logger = Timber.Forest
                            // Timber's tag applies only to the next log call, which is the debug
                            // line right after it.
                            logger.tag("HERE")
                            logger.d("1")
                            val fragment = LanguageDialogFragment()
                            fragment.setOnDismissed(SplashCallback(activity, 0))
                            // The flag is set before the dialog is added, so it is already true
                            // when any dismissal callback runs.
                            activity.didShowLanguageDialog = true
                            val fragmentManager = activity.supportFragmentManager
                            // Adds the dialog the way DialogFragment.show() does
                            fragment.show(fragmentManager, "LANGUAGE_DIALOG")
                            // The preference is cleared only after the dialog is shown, so later
                            // splash runs take the navigateNext path instead.
                            utils.showLanguageDialog = false
                        } else {
                            val logger = Timber.Forest
                            logger.tag("HERE")
                            logger.d("2")
                            activity.navigateNext()
                        }
                    } else {
                        val message = activity.getString(R.string.splash_not_ready_message)
                        val dialogData = Pair("DIALOG_INFO", message)
                        val buttonText = activity.getString(R.string.splash_not_ready_button)
                        // When not ready, the user sees an info dialog whose button action is a
                        // SplashCallback built with mode 1, unlike the mode 0 used for the
                        // language dialog's dismissal.
                        activity.showDialog(dialogData, buttonText, SplashCallback(activity, 1))
                    }
                }
                done
            }
        }
    }
}
