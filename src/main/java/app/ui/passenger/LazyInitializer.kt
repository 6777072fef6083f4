/*
 * Implements one Function0 whose invoke, chosen by type, builds a list adapter for the fragment
 * held in argument, navigates, or returns an iterator or wrapped repository. Each adapter branch
 * pairs a row inflater with a binder made from the fragment and an ItemDiffCallback(10). If
 * argument is not the type its branch casts to, the cast throws ClassCastException.
 */
package app.ui.passenger

import app.adapter.ItemDiffCallback
import app.api.FenreTraRepository
import appeal.list.AppealItemInflater
import appeal.list.AppealListFragment
import app.fenretra.advance.FenreTraAdvanceBinder
import app.fenretra.advance.ItemFenreTraAdvanceInflater
import app.ui.passengerpayment.PaymentAmountInflater as FenreTraDetailsInflater
import app.ui.passengerpayment.PaymentAmountInflater as DeclarationPaymentInflater
import app.goods.ui.PassengerBelongingInflater
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_goods.BribeNorStep4GoodsFragment as PassengerGoodsFragment
import androidx.navigation.ActionOnlyNavDirections as NavAction
import app.bribenor.CheckboxItemInflater
import app.ui.adapter.BindingListAdapter
import app.ui.delegates.RentaToItemBinder as ItemBinder
import app.ui.passengerpayment.PaymentAmountInflater
import app.util.AppUtils
import app.util.NavigationHelper
import com.zensazo.smartcustoms.ui.fragments.customs_payment_advance.FenreTraAdvanceFragment
import com.zensazo.smartcustoms.ui.fragments.customs_payment_details.FenreTraDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_payment.DeclarationPaymentFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_files.MideVelFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_payment.BribeNorPaymentFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_3.BribeNorStep3Fragment
import com.zensazo.smartcustoms.ui.fragments.pdf_viewer.PdfViewerFragment
import com.zensazo.smartcustoms.ui.fragments.register_step_2.RegisterStep2Fragment
import com.zensazo.smartcustoms.ui.fragments.reset_password.ResetPasswordFragment
import midevel.ItemDeclarationFileInflater

/**
 * Both fields are fixed at construction, so every invoke repeats the same branch and builds a new
 * object or navigates again.
 */
class LazyInitializer(@JvmField val type: Int, @JvmField val argument: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
        // Adapter branches return a new BindingListAdapter; navigation branches return
        // Unit so the result is never null.
        when (this.type) {
            0 -> {
                val fragment = this.argument as BribeNorListFragment
                // Type 0 takes its rows from PassengerDetailsInflater. Each branch gives
                // ItemBinder a different number (7 to 12, 15, 16), passed on unchanged.
                return BindingListAdapter(PassengerDetailsInflater.INSTANCE, ItemBinder(fragment, 7), ItemDiffCallback(10))
            }
            1 -> {
                val fragment = this.argument as MideVelFragment
                return BindingListAdapter(ItemDeclarationFileInflater.inflater, ItemBinder(fragment, 8), ItemDiffCallback(10))
            }
            2 -> {
                // PassengerGoodsFragment is an import alias of BribeNorStep4GoodsFragment.
                val fragment = this.argument as PassengerGoodsFragment
                return BindingListAdapter(PassengerBelongingInflater, ItemBinder(fragment, 9), ItemDiffCallback(10))
            }
            3 -> {
                val fragment = this.argument as AppealListFragment
                return BindingListAdapter(AppealItemInflater, ItemBinder(fragment, 10), ItemDiffCallback(10))
            }
            4 -> {
                val fragment = this.argument as BribeNorPaymentFragment
                return BindingListAdapter(PaymentAmountInflater.INSTANCE, ItemBinder(fragment, 11), ItemDiffCallback(10))
            }
            5 -> {
                val fragment = this.argument as BribeNorStep3Fragment
                return BindingListAdapter(CheckboxItemInflater.INSTANCE, ItemBinder(fragment, 12), ItemDiffCallback(10))
            }
            6 -> {
                val fragment = this.argument as FenreTraAdvanceFragment
                // Type 6 binds rows through FenreTraAdvanceBinder instead of ItemBinder.
                return BindingListAdapter(ItemFenreTraAdvanceInflater, FenreTraAdvanceBinder(fragment, 0), ItemDiffCallback(10))
            }
            // Type 7 returns an iterator over the given array rather than an adapter. A null or
            // non-array argument throws.
            7 -> return (this.argument as Array<*>).iterator()
            8 -> {
                val fragment = this.argument as FenreTraDetailsFragment
                // FenreTraDetailsInflater and DeclarationPaymentInflater are import aliases of
                // PaymentAmountInflater. Types 4, 8 and 11 therefore share one row inflater and
                // differ only in fragment and binder number.
                return BindingListAdapter(FenreTraDetailsInflater.INSTANCE, ItemBinder(fragment, 15), ItemDiffCallback(10))
            }
            9 -> return FenreTraRepository.wrapServices(this.argument as FenreTraRepository)
            10 -> {
                // The Boolean from navigateUp is discarded.
                NavigationHelper.findNavController(this.argument as PdfViewerFragment).navigateUp()
                return Unit
            }
            11 -> {
                val fragment = this.argument as DeclarationPaymentFragment
                return BindingListAdapter(DeclarationPaymentInflater.INSTANCE, ItemBinder(fragment, 16), ItemDiffCallback(10))
            }
            12 -> {
                // Navigates through AppUtils.navigateSafely with an action-only direction that
                // carries no arguments.
                AppUtils.navigateSafely(this.argument as RegisterStep2Fragment, NavAction(2131361968), null)
                return Unit
            }
            else -> {
                // Every type not matched above, including negative values and values above 12, is
                // cast to ResetPasswordFragment and navigates up.
                NavigationHelper.findNavController(this.argument as ResetPasswordFragment).navigateUp()
                return Unit
            }
        }
    }
}
