package app.adapter

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.navigation.fragment.NavHostFragment
import com.zensazo.smartcustoms.data.asan.AvailableCertificatesData
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials.ChangeCredentialsBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_password.ChangePasswordBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_forgot_password.ForgotPasswordBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_language.LanguageBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.dialog_calculation_result.CalculationResultDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.dialog_language.LanguageDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.tracing_history.TrackingHistoryFragment
import com.zensazo.smartcustoms.ui.fragments.add_currency.AddCurrencyFragment
import com.zensazo.smartcustoms.ui.fragments.dgk.DgkFragment
import com.zensazo.smartcustoms.ui.fragments.electron_account_page.CyneRioPageFragment
import com.zensazo.smartcustoms.ui.fragments.faq_categories.FaqCategoriesFragment
import com.zensazo.smartcustoms.ui.fragments.more.MoreFragment
import com.zensazo.smartcustoms.ui.fragments.notifications.NotificationsFragment
import com.zensazo.smartcustoms.ui.fragments.otp_profile.OtpProfileFragment
import com.zensazo.smartcustoms.ui.fragments.unregistered_notification.UnregisteredNotificationsFragment
import com.zensazo.smartcustoms.ui.fragments.unregistered_notification_filter.UnregisteredNotificationFilterFragment
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.google.firebase.analytics.FirebaseAnalytics
import H7.M6_2
import H7.P4_2
import app.binding.RegistrationContinuation
import app.cynerio.ui.CyneRioAdapter
import app.cynerio.ui.CyneRioPageActions
import app.ui.common2.AppFlags
import app.faq.FaqCategoryBindingInflater
import app.calculator.ui.ItemCalculatorResultBindingFactory
import app.currency.ItemCurrencyInflater
import app.passenger2.PassengerBelongingInflater
import app.passenger2.PassengerCurrencyFragment
import app.send.SendDialogFragment
import app.serialization.SerializerBuilders
import app.ui.callbacks.CallbackLambda
import app.ui.adapter.BindingListAdapter
import app.more.CertificateCallback
import app.dialogs.certificate.CertificateItem
import app.dialogs.certificate.ChangeCertificateDialogFragment

/**
 * Shared lambda body: [caseId] selects which action runs on the [captured] object.
 */
class DispatchLambda(@JvmField val caseId: Int, @JvmField val captured: Any?) : () -> Any? {
    /**
     * Each branch casts captured to the type its caseId expects, so a caller must pair every id
     * with the matching object or the cast throws ClassCastException. Value-producing branches
     * return an adapter, an analytics instance or a descriptor, while side-effect branches return
     * Unit.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val fragment = captured as DeclarationsFragment
                // Defers the work by 100 ms on the main looper instead of running it now.
                // DispatchRunnable case 0 receives the same fragment, so that fragment must still
                // be usable when the post fires.
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(0, fragment), 100L)
                Unit
            }
            1 -> {
                val context = (captured as DgkFragment).context
                // context is null when the fragment is not attached, and then this branch returns
                // null instead of an analytics instance, so callers must handle null.
                if (context != null) FirebaseAnalytics.getInstance(context) else null
            }
            2 -> {
                (captured as SendDialogFragment).sendData(false, false)
                Unit
            }
            3 -> {
                (captured as F2.x_2).C.`getSavedStateHandle$navigation_common_release`()
            }
            // Branches 4, 6 and 13 run the same logout sequence for three bottom sheets: clear the
            // stored user data, open LoginActivity, then finish the host activity so it leaves the
            // back stack.
            4 -> {
                val fragment = captured as ChangeCredentialsBottomSheetDialogFragment
                PreferenceUtils().clearUserData(true)
                fragment.startActivity(Intent(fragment.context, LoginActivity::class.java))
                // The safe call on activity means a fragment with no host skips the finish but
                // still clears data and starts the login screen.
                fragment.activity?.finish()
                Unit
            }
            5 -> {
                NavHostFragment.e(captured as NavHostFragment)
            }
            6 -> {
                val fragment = captured as ChangePasswordBottomSheetDialogFragment
                PreferenceUtils().clearUserData(true)
                fragment.startActivity(Intent(fragment.context, LoginActivity::class.java))
                fragment.activity?.finish()
                Unit
            }
            7 -> {
                val fragment = captured as UnregisteredNotificationsFragment
                // The spinner is turned on before loading so progress shows at once. If binding is
                // null because the view is gone, only loadNotifications runs.
                fragment.binding?.swipeRefreshLayout?.isRefreshing = true
                fragment.loadNotifications()
                Unit
            }
            8 -> {
                (captured as RegistrationContinuation).swipeRefreshLayout.isRefreshing = false
                Unit
            }
            9 -> F2.L_2(captured as String, null, null)
            10 -> {
                val fragment = captured as CyneRioPageFragment
                // Both CyneRioPageActions are bound to the same fragment and differ only by case
                // id 1 or 2, so each adapter callback dispatches back into that fragment.
                CyneRioAdapter(CyneRioPageActions(fragment, 1), CyneRioPageActions(fragment, 2))
            }
            11 -> {
                P4_2.a(captured as UnregisteredNotificationFilterFragment).d(F2.a_2(2131361988))
                Unit
            }
            // Identity case: the captured object is returned unchanged, so the lambda works as a
            // supplier of a fixed value.
            12 -> captured
            13 -> {
                val fragment = captured as ForgotPasswordBottomSheetDialogFragment
                PreferenceUtils().clearUserData(true)
                fragment.startActivity(Intent(fragment.context, LoginActivity::class.java))
                fragment.activity?.finish()
                Unit
            }
            14 -> {
                val fragment = captured as LanguageBottomSheetDialogFragment
                P4_2.a(fragment).g()
                // When the fragment has no activity, only the call before this line runs.
                // Otherwise the window animation is set and the security-activity flag is cleared
                // before recreate, so both are in place when the activity restarts.
                val activity = fragment.activity
                if (activity != null) {
                    activity.window.setWindowAnimations(2132083052)
                    AppFlags.setMustShowSecurityActivity(false)
                    activity.recreate()
                }
                Unit
            }
            15 -> {
                val fragment = captured as FaqCategoriesFragment
                // Cases 15, 17, 18, 25 and the else branch build BindingListAdapter the same way.
                // They pass a row inflater singleton, a CallbackLambda that ties item events back
                // to the fragment with its own case id from 2 to 6, and AdapterLambda(10).
                BindingListAdapter(FaqCategoryBindingInflater.INSTANCE, CallbackLambda(fragment, 2), AdapterLambda(10))
            }
            16 -> {
                val owner = captured as O2.g_2
                owner.lifecycle.a(O2.b_2(0, owner))
                Unit
            }
            17 -> {
                val fragment = captured as CalculationResultDialogFragment
                BindingListAdapter(ItemCalculatorResultBindingFactory.INSTANCE, CallbackLambda(fragment, 3), AdapterLambda(10))
            }
            18 -> {
                val fragment = captured as LanguageDialogFragment
                BindingListAdapter(LanguageInflater.INSTANCE, CallbackLambda(fragment, 4), AdapterLambda(10))
            }
            19 -> {
                val fragment = captured as MoreFragment
                val preferenceUtils = fragment.preferenceUtils
                val availableCerts = preferenceUtils.availableCerts
                // The certificate picker opens only when stored certificates exist; a null list
                // means no dialog is shown.
                if (availableCerts != null) {
                    val list = availableCerts.map { data: AvailableCertificatesData ->
                        val voen = data.structureData?.voen ?: ""
                        // A missing structureData gives an empty voen, but positionName goes
                        // through toString(), so a missing name becomes the text "null". For
                        // example, an entry with no structureData maps to CertificateItem("",
                        // "null"), and a null selectedVoen likewise becomes "null".
                        val positionName = (data.structureData?.positionName).toString()
                        CertificateItem(voen, positionName)
                    }
                    val selectedVoen = preferenceUtils.selectedVoen.toString()
                    // The callback (case 1) routes the chosen certificate back to the fragment.
                    // Certificates, selection and callback are all set before show, so the dialog
                    // has them when it opens.
                    val callback = CertificateCallback(fragment, 1)
                    val dialog = ChangeCertificateDialogFragment()
                    dialog.certificates = list
                    dialog.selectedVoen = selectedVoen
                    dialog.onCertificateSelected = callback
                    // The child fragment manager ties the dialog to this fragment, and the tag
                    // identifies it within that manager.
                    dialog.show(fragment.childFragmentManager, "DIALOG_CHANGE_CERT")
                }
                Unit
            }
            20 -> {
                val fragment = captured as NotificationsFragment
                val binding = fragment.binding
                // The empty-state text is shown only when the view exists and the adapter holds
                // zero items. This branch only ever sets it visible and never hides it.
                if (binding != null && fragment.adapter.itemCount == 0) {
                    binding.textViewNoNotification.visibility = View.VISIBLE
                }
                Unit
            }
            21 -> {
                val serializer = captured as Wc.e_2<*>
                // Builds a descriptor named "kotlinx.serialization.Polymorphic" with an empty
                // array, passing the captured serializer into SerializerBuilders case 16. The
                // result is then combined with the serializer's baseClass.
                val descriptor = M6_2.b(
                    "kotlinx.serialization.Polymorphic",
                    Yc.c_2.a,
                    arrayOf<Yc.g_2>(),
                    SerializerBuilders(16, serializer)
                )
                Yc.b_2(descriptor, serializer.baseClass)
            }
            22 -> {
                P4_2.a(captured as TrackingHistoryFragment).g()
                Unit
            }
            23 -> {
                P4_2.a(captured as OtpProfileFragment).g()
                Unit
            }
            24 -> {
                val descriptor = captured as Yc.h_2
                ad.c0_2.e(descriptor, descriptor.k)
            }
            25 -> {
                val fragment = captured as AddCurrencyFragment
                BindingListAdapter(ItemCurrencyInflater.INSTANCE, CallbackLambda(fragment, 5), AdapterLambda(10))
            }
            26 -> {
                val serializer = captured as ad.a0_2<*>
                // Same shape as case 21, but named "kotlin.Unit" and using SerializerBuilders case
                // 21. The descriptor itself is returned.
                M6_2.b("kotlin.Unit", Yc.m_2.d, arrayOf<Yc.g_2>(), SerializerBuilders(21, serializer))
            }
            27 -> {
                (captured as ComponentActivity).reportFullyDrawn()
                null
            }
            28 -> androidx.lifecycle.f0_2.h(captured as androidx.lifecycle.t0_2)
            else -> {
                // Any caseId outside 0 to 28 lands here, so an unknown id throws
                // ClassCastException unless captured happens to be a PassengerCurrencyFragment.
                val fragment = captured as PassengerCurrencyFragment
                BindingListAdapter(PassengerBelongingInflater.INSTANCE, CallbackLambda(fragment, 6), AdapterLambda(10))
            }
        }
    }
}
