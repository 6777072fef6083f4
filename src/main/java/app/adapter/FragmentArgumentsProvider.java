/*
 * Supplies one fragment-derived value, picked by kind, to code that asks for it lazily through
 * invoke. Twenty of the thirty branches get the fragment's navigation controller and return the
 * back-stack entry for a given graph or destination id. The other ten return the fragment's
 * arguments Bundle and throw IllegalStateException when it is null. The kind must match the
 * fragment's real class, because each branch casts the fragment before using it. Nothing is
 * cached, so each invoke performs the lookup again.
 */
package app.adapter;

import app.functions.Function0;
import app.screens.DeclarationsPageFragment;
import app.util.NavigationHelper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials.ChangeCredentialsBottomSheetDialogFragment;
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_password.ChangePasswordBottomSheetDialogFragment;
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_forgot_password.ForgotPasswordBottomSheetDialogFragment;
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_otp.OtpBottomSheetDialogFragment;
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_services.ServicesBottomSheetDialogFragment;
import com.zensazo.smartcustoms.ui.dialogs.dialog_agreement.AgreementDialogFragment;
import com.zensazo.smartcustoms.ui.dialogs.dialog_calculation_result.CalculationResultDialogFragment;
import com.zensazo.smartcustoms.ui.dialogs.maintenance.MaintenanceDialog;
import com.zensazo.smartcustoms.ui.fragments.add_currency.AddCurrencyFragment;
import com.zensazo.smartcustoms.ui.fragments.e_queue_payment.EQueuePaymentFragment;
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_1.EQueueStep1Fragment;
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_2.EQueueStep2Fragment;
import com.zensazo.smartcustoms.ui.fragments.electron_account_page.CyneRioPageFragment;
import com.zensazo.smartcustoms.ui.fragments.electron_account_page_table.CyneRioSheetFragment;
import com.zensazo.smartcustoms.ui.fragments.electron_page_filter.ElectronPageFilterFragment;
import com.zensazo.smartcustoms.ui.fragments.faq_questions.FaqQuestionsFragment;
import com.zensazo.smartcustoms.ui.fragments.gooen.GooenFragment;
import com.zensazo.smartcustoms.ui.fragments.gooen_step_2.GooenStep2Fragment;
import com.zensazo.smartcustoms.ui.fragments.gooen_step_3.GooenStep3Fragment;
import com.zensazo.smartcustoms.ui.fragments.media.MediaFragment;
import com.zensazo.smartcustoms.ui.fragments.more.MoreFragment;
import com.zensazo.smartcustoms.ui.fragments.otp_profile.OtpProfileFragment;
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_1.RentaToStep1Fragment;
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_2.RentaToStep2Fragment;
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_3.RentaToStep3Fragment;
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_4.RentaToStep4Fragment;
import com.zensazo.smartcustoms.ui.fragments.unregistered_notification.UnregisteredNotificationsFragment;
import com.zensazo.smartcustoms.ui.fragments.unregistered_notification_filter.UnregisteredNotificationFilterFragment;

public final class FragmentArgumentsProvider implements Function0 {
    // Selects which fragment lookup invoke() performs.
    public final int kind;
    /**
     * The fragment whose arguments or navigation back stack is read. Each branch casts it to the
     * class that kind expects.
     */
    public final Fragment fragment;

    /**
     * Stores the pair without checking it; a mismatched kind surfaces as a ClassCastException on
     * the first invoke.
     */
    public FragmentArgumentsProvider(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The result is either a back-stack entry or a Bundle, so callers must know which kind they
     * built to cast the result correctly.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 6 look up the same id from different fragments, so both resolve to the
            // same back-stack entry while that destination is on the stack.
            case 0:
                return NavigationHelper.controllerOf((DeclarationsFragment) this.fragment).backStack.getEntry(2131362351);
            // Kinds 1 to 4 all resolve the same graph entry. Each step fragment therefore gets the
            // same entry instead of a separate one per step.
            case 1:
                return NavigationHelper.controllerOf((RentaToStep1Fragment) this.fragment).backStack.getEntry(R.id.smart_bot_graph);
            case 2:
                return NavigationHelper.controllerOf((RentaToStep2Fragment) this.fragment).backStack.getEntry(R.id.smart_bot_graph);
            case 3:
                return NavigationHelper.controllerOf((RentaToStep3Fragment) this.fragment).backStack.getEntry(R.id.smart_bot_graph);
            case 4:
                return NavigationHelper.controllerOf((RentaToStep4Fragment) this.fragment).backStack.getEntry(R.id.smart_bot_graph);
            // Arguments branches return the Bundle as is. A null Bundle means the fragment was
            // created without arguments, and it becomes an IllegalStateException naming the
            // fragment instead of a later NullPointerException.
            case 5:
                EQueuePaymentFragment eQueuePaymentFragment = (EQueuePaymentFragment) this.fragment;
                Bundle arguments = eQueuePaymentFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + eQueuePaymentFragment + " has null arguments");
            case 6:
                return NavigationHelper.controllerOf((DeclarationsPageFragment) this.fragment).backStack.getEntry(2131362351);
            case 7:
                ChangeCredentialsBottomSheetDialogFragment changeCredentialsBottomSheetDialogFragment = (ChangeCredentialsBottomSheetDialogFragment) this.fragment;
                Bundle arguments2 = changeCredentialsBottomSheetDialogFragment.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException("Fragment " + changeCredentialsBottomSheetDialogFragment + " has null arguments");
            // Kinds 8 and 10 share one id, so both steps of that flow use the same back-stack
            // entry.
            case 8:
                return NavigationHelper.controllerOf((EQueueStep1Fragment) this.fragment).backStack.getEntry(2131362395);
            // Kinds 9 and 26 look up the same id from two different fragments.
            case 9:
                return NavigationHelper.controllerOf((ChangePasswordBottomSheetDialogFragment) this.fragment).backStack.getEntry(2131362876);
            case 10:
                return NavigationHelper.controllerOf((EQueueStep2Fragment) this.fragment).backStack.getEntry(2131362395);
            // Kinds 11 and 13 share an id, so the filter fragment and the list fragment reach the
            // same entry.
            case 11:
                return NavigationHelper.controllerOf((UnregisteredNotificationsFragment) this.fragment).backStack.getEntry(2131363638);
            // Kinds 12 and 16 share an id in the same way.
            case 12:
                return NavigationHelper.controllerOf((CyneRioPageFragment) this.fragment).backStack.getEntry(2131362411);
            case 13:
                return NavigationHelper.controllerOf((UnregisteredNotificationFilterFragment) this.fragment).backStack.getEntry(2131363638);
            case 14:
                CyneRioSheetFragment cyneRioSheetFragment = (CyneRioSheetFragment) this.fragment;
                Bundle arguments3 = cyneRioSheetFragment.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException("Fragment " + cyneRioSheetFragment + " has null arguments");
            case 15:
                return NavigationHelper.controllerOf((ForgotPasswordBottomSheetDialogFragment) this.fragment).backStack.getEntry(R.id.nav_graph);
            case 16:
                return NavigationHelper.controllerOf((ElectronPageFilterFragment) this.fragment).backStack.getEntry(2131362411);
            case 17:
                OtpBottomSheetDialogFragment otpBottomSheetDialogFragment = (OtpBottomSheetDialogFragment) this.fragment;
                Bundle arguments4 = otpBottomSheetDialogFragment.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException("Fragment " + otpBottomSheetDialogFragment + " has null arguments");
            case 18:
                FaqQuestionsFragment faqQuestionsFragment = (FaqQuestionsFragment) this.fragment;
                Bundle arguments5 = faqQuestionsFragment.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException("Fragment " + faqQuestionsFragment + " has null arguments");
            case 19:
                ServicesBottomSheetDialogFragment servicesBottomSheetDialogFragment = (ServicesBottomSheetDialogFragment) this.fragment;
                Bundle arguments6 = servicesBottomSheetDialogFragment.getArguments();
                if (arguments6 != null) {
                    return arguments6;
                }
                throw new IllegalStateException("Fragment " + servicesBottomSheetDialogFragment + " has null arguments");
            // Kinds 20, 22 and 24 all resolve the same graph, so that flow's fragments share one
            // entry.
            case 20:
                return NavigationHelper.controllerOf((GooenFragment) this.fragment).backStack.getEntry(R.id.gooen_nav_graph);
            case 21:
                AgreementDialogFragment agreementDialogFragment = (AgreementDialogFragment) this.fragment;
                Bundle arguments7 = agreementDialogFragment.getArguments();
                if (arguments7 != null) {
                    return arguments7;
                }
                throw new IllegalStateException("Fragment " + agreementDialogFragment + " has null arguments");
            case 22:
                return NavigationHelper.controllerOf((GooenStep2Fragment) this.fragment).backStack.getEntry(R.id.gooen_nav_graph);
            case 23:
                CalculationResultDialogFragment calculationResultDialogFragment = (CalculationResultDialogFragment) this.fragment;
                Bundle arguments8 = calculationResultDialogFragment.getArguments();
                if (arguments8 != null) {
                    return arguments8;
                }
                throw new IllegalStateException("Fragment " + calculationResultDialogFragment + " has null arguments");
            case 24:
                return NavigationHelper.controllerOf((GooenStep3Fragment) this.fragment).backStack.getEntry(R.id.gooen_nav_graph);
            // The id for kind 25 is used by no other kind here.
            case 25:
                return NavigationHelper.controllerOf((MediaFragment) this.fragment).backStack.getEntry(2131362852);
            case 26:
                return NavigationHelper.controllerOf((MoreFragment) this.fragment).backStack.getEntry(2131362876);
            case 27:
                MaintenanceDialog maintenanceDialog = (MaintenanceDialog) this.fragment;
                Bundle arguments9 = maintenanceDialog.getArguments();
                if (arguments9 != null) {
                    return arguments9;
                }
                throw new IllegalStateException("Fragment " + maintenanceDialog + " has null arguments");
            case 28:
                OtpProfileFragment otpProfileFragment = (OtpProfileFragment) this.fragment;
                Bundle arguments10 = otpProfileFragment.getArguments();
                if (arguments10 != null) {
                    return arguments10;
                }
                throw new IllegalStateException("Fragment " + otpProfileFragment + " has null arguments");
            // Every kind not listed above, including negative values and values above 28, falls
            // through to this lookup and so requires the fragment to be an AddCurrencyFragment.
            default:
                return NavigationHelper.controllerOf((AddCurrencyFragment) this.fragment).backStack.getEntry(R.id.passenger_declaration_graph);
        }
    }
}
