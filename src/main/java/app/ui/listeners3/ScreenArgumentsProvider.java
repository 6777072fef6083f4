/*
 * Supplies either a value looked up through P4_2.a for a fixed destination id, or the fragment's
 * argument Bundle, depending on kind. Destination branches cast this.fragment to one specific
 * screen class, so the kind must match the fragment's concrete class or invoke throws
 * ClassCastException. Bundle branches accept any BaseFragment but throw IllegalStateException when
 * getArguments returns null. The object holds only its two final fields, so repeated calls take
 * the same branch each time.
 */
package app.ui.listeners3;

import H7.P4_2;

import android.os.Bundle;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.ui.fragments.add_goods.AddGoodsFragment;
import com.zensazo.smartcustoms.ui.fragments.appeal_parent.AppealParentFragment;
import com.zensazo.smartcustoms.ui.fragments.appeal_step_1.AppealStep1Fragment;
import com.zensazo.smartcustoms.ui.fragments.appeal_step_2.AppealStep2Fragment;
import com.zensazo.smartcustoms.ui.fragments.customs_payment.FenreTraFragment;
import com.zensazo.smartcustoms.ui.fragments.customs_payment_advance.FenreTraAdvanceFragment;
import com.zensazo.smartcustoms.ui.fragments.declaration_details.DeclarationDetailsFragment;
import com.zensazo.smartcustoms.ui.fragments.passenger_authorization.PassengerAuthorizationFragment;
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_otp.BribeNorOtpFragment;
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_1.BribeNorStep1Fragment;
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_3.BribeNorStep3Fragment;
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_5.BribeNorStep5Fragment;
import com.zensazo.smartcustoms.ui.fragments.profile.ProfileFragment;
import com.zensazo.smartcustoms.ui.fragments.register.RegisterFragment;

import app.passenger2.PassengerCurrencyFragment;
import app.ui.passenger.BribeNorListFragment;
import app.goods.ui.PassengerGoodsFragment;
import appeal.list.AppealListFragment;
import app.ui.passenger2.BribeNorVehiclesFragment;
import app.ui.duties.DeclarationDutiesFragment;
import passengerdetails.PassengerDeclarationDetailsFragment;
import base.BaseFragment;

/**
 * Implements Bc.a_2 through the no-argument invoke below. One class serves many screens, each
 * given its own kind value through the constructor.
 */
public final class ScreenArgumentsProvider implements Bc.a_2 {
    // Selects which screen's back stack entry or arguments are provided.
    public final int kind;
    /**
     * Typed as BaseFragment so one field can hold any screen; each destination branch narrows it
     * with a cast.
     */
    public final BaseFragment fragment;

    /**
     * Only stores its arguments, so a kind that does not match the fragment is not detected until
     * invoke runs.
     */
    public ScreenArgumentsProvider(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    /**
     * The result type depends on kind: a Bundle for argument kinds, and whatever b.f returns for
     * the rest. Callers must know which kind they built.
     */
    @Override
    public final Object invoke() {
        // Kinds 0 to 28 have their own branches. Any other value, including a negative one, falls
        // to default and treats the fragment as a RegisterFragment.
        switch (this.kind) {
            case 0:
                // Kinds 0, 23 and 25 pass addGoodsFragment, although 23 and 25 cast to
                // DeclarationDetailsFragment and DeclarationDutiesFragment.
                return P4_2.a((AddGoodsFragment) this.fragment).b.f(R.id.addGoodsFragment);
            case 1:
                // Kinds 1 to 4, 8, 10, 17, 18, 20 and 22 all resolve
                // bribeNorParentFragment.
                return P4_2.a((PassengerAuthorizationFragment) this.fragment).b.f(R.id.bribeNorParentFragment);
            case 2:
                return P4_2.a((PassengerDeclarationDetailsFragment) this.fragment).b.f(R.id.bribeNorParentFragment);
            case 3:
                return P4_2.a((PassengerCurrencyFragment) this.fragment).b.f(R.id.bribeNorParentFragment);
            case 4:
                return P4_2.a((BribeNorListFragment) this.fragment).b.f(R.id.bribeNorParentFragment);
            // Kinds 5, 6, 12, 14, 15, 16, 24, 26 and 28 skip the cast and return the fragment's
            // own arguments Bundle.
            case 5:
                BaseFragment baseFragment = this.fragment;
                Bundle arguments = baseFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // A null Bundle is treated as an error, not as an empty result. The message
                // includes the fragment's toString so the failing screen can be identified.
                throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
            case 6:
                BaseFragment baseFragment2 = this.fragment;
                Bundle arguments2 = baseFragment2.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException("Fragment " + baseFragment2 + " has null arguments");
            case 7:
                // Kinds 7, 9, 11 and 13 resolve appealListFragment. Kinds 19 and 21 resolve
                // fenreTraFragment.
                return P4_2.a((AppealParentFragment) this.fragment).b.f(R.id.appealListFragment);
            case 8:
                return P4_2.a((PassengerGoodsFragment) this.fragment).b.f(R.id.bribeNorParentFragment);
            case 9:
                return P4_2.a((AppealStep1Fragment) this.fragment).b.f(R.id.appealListFragment);
            case 10:
                return P4_2.a((BribeNorOtpFragment) this.fragment).b.f(R.id.bribeNorParentFragment);
            case 11:
                return P4_2.a((AppealStep2Fragment) this.fragment).b.f(R.id.appealListFragment);
            case 12:
                BaseFragment baseFragment3 = this.fragment;
                Bundle arguments3 = baseFragment3.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException("Fragment " + baseFragment3 + " has null arguments");
            case 13:
                return P4_2.a((AppealListFragment) this.fragment).b.f(R.id.appealListFragment);
            case 14:
                BaseFragment baseFragment4 = this.fragment;
                Bundle arguments4 = baseFragment4.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException("Fragment " + baseFragment4 + " has null arguments");
            case 15:
                BaseFragment baseFragment5 = this.fragment;
                Bundle arguments5 = baseFragment5.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException("Fragment " + baseFragment5 + " has null arguments");
            case 16:
                BaseFragment baseFragment6 = this.fragment;
                Bundle arguments6 = baseFragment6.getArguments();
                if (arguments6 != null) {
                    return arguments6;
                }
                throw new IllegalStateException("Fragment " + baseFragment6 + " has null arguments");
            case 17:
                return P4_2.a((BribeNorStep1Fragment) this.fragment).b.f(R.id.bribeNorParentFragment);
            case 18:
                return P4_2.a((BribeNorStep3Fragment) this.fragment).b.f(R.id.bribeNorParentFragment);
            case 19:
                return P4_2.a((FenreTraFragment) this.fragment).b.f(R.id.fenreTraFragment);
            case 20:
                return P4_2.a((BribeNorStep5Fragment) this.fragment).b.f(R.id.bribeNorParentFragment);
            case 21:
                return P4_2.a((FenreTraAdvanceFragment) this.fragment).b.f(R.id.fenreTraFragment);
            case 22:
                return P4_2.a((BribeNorVehiclesFragment) this.fragment).b.f(R.id.bribeNorParentFragment);
            case 23:
                return P4_2.a((DeclarationDetailsFragment) this.fragment).b.f(R.id.addGoodsFragment);
            case 24:
                BaseFragment baseFragment7 = this.fragment;
                Bundle arguments7 = baseFragment7.getArguments();
                if (arguments7 != null) {
                    return arguments7;
                }
                throw new IllegalStateException("Fragment " + baseFragment7 + " has null arguments");
            case 25:
                return P4_2.a((DeclarationDutiesFragment) this.fragment).b.f(R.id.addGoodsFragment);
            case 26:
                BaseFragment baseFragment8 = this.fragment;
                Bundle arguments8 = baseFragment8.getArguments();
                if (arguments8 != null) {
                    return arguments8;
                }
                throw new IllegalStateException("Fragment " + baseFragment8 + " has null arguments");
            case 27:
                // Kind 27 is the only branch that passes profileFragment.
                return P4_2.a((ProfileFragment) this.fragment).b.f(R.id.profileFragment);
            case 28:
                BaseFragment baseFragment9 = this.fragment;
                Bundle arguments9 = baseFragment9.getArguments();
                if (arguments9 != null) {
                    return arguments9;
                }
                throw new IllegalStateException("Fragment " + baseFragment9 + " has null arguments");
            default:
                // Default passes registerFragment. An out-of-range kind paired with any fragment
                // that is not a RegisterFragment fails at this cast.
                return P4_2.a((RegisterFragment) this.fragment).b.f(R.id.registerFragment);
        }
    }
}
