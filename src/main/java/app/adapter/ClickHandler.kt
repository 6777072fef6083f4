/*
 * Turns one View.OnClickListener class into many click actions: kind picks a branch of onClick,
 * and target is cast to the type that branch expects, so a kind paired with the wrong target type
 * throws ClassCastException when clicked. Most branches hand the click to a static helper of the
 * target screen, pop that screen off its NavController back stack, or navigate forward through
 * AppUtils.navigateSafely. No state is kept between clicks, and only branch 24 uses the clicked
 * view.
 */
package app.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import app.dialog.MessageDialogFragment
import app.dialog2.RatingDialogFragment
import app.rentato.ui.RentaToInfoData
import app.util.AppUtils
import app.util.NavigationHelper
import app.binding.ForeignLoginOtpContinuation
import details.PassengerDeclarationDetailsFragment
import app.passenger.declaration.ActionBribeNorToFilesArgs
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials.ChangeCredentialsBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_password.ChangePasswordBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_dark_mode.DarkModeBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_forgot_password.ForgotPasswordBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_otp.OtpBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.dialog_agreement.AgreementDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.dialog_calculation_result.CalculationResultDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.dialog_log_out.LogOutDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.maintenance.MaintenanceDialog
import com.zensazo.smartcustoms.ui.fragments.app_info.AppInfoFragment
import com.zensazo.smartcustoms.ui.fragments.appeal_parent.AppealParentFragment
import com.zensazo.smartcustoms.ui.fragments.declarations_parent.DeclarationsParentFragment
import com.zensazo.smartcustoms.ui.fragments.e_queue.EQueueFragment
import com.zensazo.smartcustoms.ui.fragments.e_queue_details.EQueueDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.electron_account_page.CyneRioPageFragment
import com.zensazo.smartcustoms.ui.fragments.gooen_step_3.GooenStep3Fragment
import com.zensazo.smartcustoms.ui.fragments.passenger_authorization.PassengerAuthorizationFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_files.MideVelFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_parent.BribeNorParentFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_payment.BribeNorPaymentFragment
import com.zensazo.smartcustoms.ui.fragments.unregistered_notification_filter.UnregisteredNotificationFilterFragment
import com.almedor.loginwith.LoginWithEgov
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import io.intercom.android.sdk.Intercom

/** Click listener shared by several screens; [kind] selects the click action on [target]. */
class ClickHandler(val kind: Int, val target: Any?) : View.OnClickListener {
	/**
	 * Branches match the exact value of kind; any value outside 0 to 28, negatives included, falls
	 * to the else branch, which expects an IntercomCarouselActivity.
	 */
	override fun onClick(view: View) {
		when (kind) {
			(0) -> {
				var ref = target as DeclarationsFragment
				// This log line is written on every click of this kind, before navigating.
				Log.e("clickable", "click")
				// The three nulls leave out arguments, navigation options and navigator extras;
				// navigate throws if the action id isn't reachable from the current destination.
				NavigationHelper.findNavController(ref).navigate(
					R.id.action_declarationsParentFragment_to_addDeclarationsFragment,
					null,
					null,
					null
				)
				return
			}
			(1) -> {
				DeclarationsParentFragment.handleButtonClick(target as DeclarationsParentFragment)
			}
			(2) -> {
				// A missing callback makes the click do nothing; otherwise the item's own lambda
				// runs.
				val onClick = (target as RentaToInfoData).onClick
				if (onClick != null) {
					onClick.invoke()
				}

				return
			}
			(3) -> {
				// ActionOnlyNavDirections carries only the action id and an empty argument bundle,
				// so the destination gets no arguments.
				AppUtils.navigateSafely(
					target as EQueueFragment, ActionOnlyNavDirections(
						2131361851
					), null
				)
			}
			(4) -> {
				EQueueDetailsFragment.requestPayment(target as EQueueDetailsFragment)
			}
			(5) -> {
				// Kinds 5, 6, 7, 11, 13, 16, 19 and 21 each pop only the top destination of the
				// target's controller; when nothing can be popped, popBackStack returns false and
				// the click has no visible effect.
				NavigationHelper.findNavController(target  as ChangeCredentialsBottomSheetDialogFragment).popBackStack()

			}
			(6) -> {
				NavigationHelper.findNavController(target  as ChangePasswordBottomSheetDialogFragment).popBackStack()

			}
			(7) -> {
				NavigationHelper.findNavController(target  as DarkModeBottomSheetDialogFragment).popBackStack()
			}
			(8) -> {
				CyneRioPageFragment.fetchData(target as CyneRioPageFragment)
				return
			}
			(9) -> {
				val binding = target as ForeignLoginOtpContinuation
				// The safe calls skip an input that has no EditText instead of failing.
				binding.firstInput.editText?.setText("")
				binding.secondInput.editText?.setText("")
				return
			}
			(10) -> {
				UnregisteredNotificationFilterFragment.applyFilters(target  as UnregisteredNotificationFilterFragment)

			}
			(11) -> {
				NavigationHelper.findNavController(target  as ForgotPasswordBottomSheetDialogFragment).popBackStack()

			}
			(12) -> {
				(target as Activity).finish()
			}
			(13) -> {
				NavigationHelper.findNavController(target  as OtpBottomSheetDialogFragment).popBackStack()
			}
			(14) -> {
				// The cast throws if target isn't a ViewHolder; otherwise the holder plays no
				// further part, and the help center opens the same way for every row.
				target as RecyclerView.ViewHolder
				Intercom.client().displayHelpCenter()
				return
			}
			(15) -> {
				AgreementDialogFragment.acceptAgreement(target  as AgreementDialogFragment)
			}
			(16) -> {
				NavigationHelper.findNavController(target  as CalculationResultDialogFragment).popBackStack()
			}
			(17) -> {
				// Pops back to that destination, and tells the listeners only when it popped.
				NavigationHelper.findNavController(target as GooenStep3Fragment).popBackStack(R.id.main_fragment, false, false)

				return
			}
			(18) -> {
				(target as MessageDialogFragment).dismiss()
			}
			(19) -> {
				NavigationHelper.findNavController(target  as LogOutDialogFragment).popBackStack()
			}
			(20) -> {
				(target as RatingDialogFragment).onDismissClick.invoke()
			}
			(21) -> {
				NavigationHelper.findNavController(target  as MaintenanceDialog).popBackStack()
			}
			(22) -> {
				(target as PassengerAuthorizationFragment).datePickerDialog.show()
			}
			(23) -> {
				// Reads the declaration held statically by BribeNorParentFragment, not
				// one from this screen. Its id, register number and uuid go to the files screen.
				val declaration = BribeNorParentFragment.currentDeclaration

				// The three values are read at click time, so the files screen gets whichever
				// declaration that static field holds at that moment.
				AppUtils.navigateSafely(
					target as PassengerDeclarationDetailsFragment, ActionBribeNorToFilesArgs(
						declaration.declarationId, declaration.registerNo, declaration.uuid
					), null
				)
			}
			(24) -> {
				(target  as LoginWithEgov).handleLoginClick(view)
			}
			(25) -> {
				// The fixed address is opened with the fragment's current context.
				AppUtils.openUrl((target as AppInfoFragment).getContext(), "https://appmaker.example/")
			}
			(26) -> {
				(target as MideVelFragment).getContent.launch("*/*")
			}
			(27) -> {
				(target as AppealParentFragment).showEditingDialog()
			}
			(28) -> {
				// Like kinds 1, 4, 8, 10 and 15, the work is done by a static helper that receives
				// the screen itself.
				BribeNorPaymentFragment.submitDigits(target as BribeNorPaymentFragment)
			}
			else -> {
				(target as IntercomCarouselActivity).finish()
			}
		}

		return
	}
}
