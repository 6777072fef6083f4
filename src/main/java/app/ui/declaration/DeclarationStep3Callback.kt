/*
 * Adapts a DeclarationStep3Fragment to a two-argument item callback, sending a goods item and its
 * position back into that fragment.
 */
package app.ui.declaration

import app.ui.base.BaseActivity
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceListResponseData
import com.zensazo.smartcustoms.ui.fragments.declaration_step_3.DeclarationStep3Fragment

/** Goods item callback: kind 0 starts editing, any other kind asks to confirm deletion. */
class DeclarationStep3Callback(@JvmField val fragment: DeclarationStep3Fragment, @JvmField val kind: Int) :
  Function2<GoodsInvoicePriceListResponseData, Int, Unit> {
  override fun invoke(goods: GoodsInvoicePriceListResponseData, index: Int) {
    when (kind) {
      0 -> fragment.startEditingGoods(goods, index)
      else -> {
        // If the fragment's activity is not a BaseActivity, the delete request is dropped and no
        // dialog is shown.
        val activity = fragment.getActivity() as? BaseActivity ?: return
        // The item is removed by index only in the yes action, and the no label is passed without
        // an action of its own.
        activity.showCustomDialog(
          Pair("DIALOG_INFO", fragment.getContext()?.getString(R.string.decl_delete_goods_question).toString()),
          fragment.getContext()?.getString(R.string.decl_dialog_yes).toString(),
          { fragment.removeGoodsItem(index) },
          fragment.getContext()?.getString(R.string.decl_dialog_no)
        )
      }
    }
  }
}
