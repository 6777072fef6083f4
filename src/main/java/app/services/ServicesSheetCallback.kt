/*
 * Implements several callbacks for the services bottom sheet in one function object, with action
 * choosing how obj is read: a selection flag, an amount string, a page-access pair, an error pair
 * or a loading event. Each branch casts obj to its expected type, acts on the fragment's binding,
 * preferences, analytics, navigation or host activity, and returns Unit. A value of the wrong type
 * throws ClassCastException at the cast.
 */
package app.services

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import app.util.AppUtils
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_services.ServicesBottomSheetDialogFragment
import com.zensazo.smartcustoms.util.PreferenceUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections as NavAction
import app.ui.common2.ChangePasswordEvent
import app.ui.common2.PageAccess

class ServicesSheetCallback(val fragment: ServicesBottomSheetDialogFragment, val action: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when(action) {
            0 -> {
                // Any non-null flag, true or false, triggers the refresh, and a null value is
                // ignored.
                if ((obj as Boolean?) != null) {
                    val sheet = fragment
                    // The coroutine is tied to the view lifecycle, so it is cancelled if the
                    // sheet's view is destroyed during the 50 ms wait. After the wait it shows the
                    // stored selection count and sets selectionChanged back to null.
                    sheet.viewLifecycleOwner.lifecycleScope.launch {
                        delay(50L)
                        sheet.binding.text.text =
                            sheet.context?.getString(R.string.selected_items, sheet.preferenceUtils.selectedCheckBoxSet.size.toString())
                        sheet.sharedViewModel.selectionChanged.value = null
                    }
                }
                return Unit
            }
            1 -> {
                fragment.amountText = obj as String
                return Unit
            }
            2 -> {
                val sheet = fragment
                val preferenceUtils = sheet.preferenceUtils
                val pair = obj as Pair<*, *>?
                if (pair != null && pair.second == true) {
                    when (pair.first as PageAccess) {
                        PageAccess.EAccountOffice -> {
                            // The analytics event, carrying the stored full name, is logged only
                            // when an analytics instance exists. Navigation happens either way and
                            // is followed by navigateForward.
                            val firebaseAnalytics = sheet.analytics
                            if (firebaseAnalytics != null) {
                                val parameterBundle = Bundle()
                                val userData = preferenceUtils.profileData

                                parameterBundle.putString("userFullName", userData?.fullName)

                                firebaseAnalytics.logEvent("enteredCyneRioPage", parameterBundle)
                            }
                            AppUtils.navigateSafely(
                                sheet,
                                NavAction(R.id.action_servicesBottomSheetDialogFragment_to_authFragmentNavigation),
                                null
                            )
                            sheet.navigateForward()
                        }
                        PageAccess.CertificationAuthority -> {
                            val firebaseAnalytics = sheet.analytics
                            if (firebaseAnalytics != null) {
                                val parameterBundle = Bundle()
                                val userData = preferenceUtils.profileData

                                parameterBundle.putString("userFullName", userData?.fullName)

                                firebaseAnalytics.logEvent("enteredAppeal", parameterBundle)
                            }
                            AppUtils.navigateSafely(
                                sheet,
                                NavAction(R.id.action_servicesBottomSheetDialogFragment_to_certificationNavigation),
                                null
                            )
                            sheet.navigateForward()
                        }
                        else -> {}
                    }
                }

                return Unit
            }
            3 -> {
                val pair = obj as Pair<*, *>?
                if (pair != null) {
                    val sheet = fragment
                    // Clears the session, opens login and finishes the host
                    // activity.
                    if (pair.first == "UNAUTHORIZED") {
                        PreferenceUtils().clearSession(false)

                        sheet.startActivity(Intent(sheet.context, LoginActivity::class.java))
                        sheet.activity?.finish()
                    } else {
                        val baseActivity = sheet.activity as? BaseActivity
                        if (baseActivity != null) {
                            // Any other error is shown as a dialog with both parts turned to
                            // strings. Nothing happens if the host is not a BaseActivity.
                            baseActivity.showCustomDialog(Pair(pair.first.toString(), pair.second.toString()))
                        }
                    }
                }
                return Unit
            }
            else -> {
                val event = obj as ChangePasswordEvent?
                if (event != fragment.changePasswordEvent) {
                    fragment.changePasswordEvent = event!!
                    val baseActivity = fragment.activity as? BaseActivity
                    if (baseActivity != null) {
                        baseActivity.setLoadingState(event)
                    }
                }
                return Unit
            }
        }
    }
}
