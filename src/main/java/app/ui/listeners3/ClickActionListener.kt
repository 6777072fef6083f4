/*
 * Dispatches one click to one of seven actions chosen by kind, using three untyped values captured
 * at construction. onClick casts first, second and third to the types its branch expects, so the
 * kind and the argument order must agree, or the tap throws ClassCastException. Depending on the
 * kind, a branch navigates through AppUtils.navigateSafely to a dictionary picker or to appeal
 * details with shared-element transitions. Other kinds start an ACTION_VIEW intent for a URL, hand
 * a customs debt to a view holder or fragment, or copy a declaration number to the clipboard. Kind
 * 6 and any unlisted kind land in the else branch.
 */
package app.ui.listeners3

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import app.appeal.ui.AppealDetailsAction
import com.zensazo.smartcustoms.databinding.ItemAppealBinding as AppealItemBinding
import app.customs.DeclarationViewModel
import app.lifecycle.DictionaryUtils
import app.payment.ui.PayButtonViewHolder
import app.ui.common2.FenreTraType
import app.util.AppUtils
import app.util.SharedElementUtils
import app.util.copyToClipboard
import appeal.list.AppealListFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.appeal.Appeal
import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData
import com.zensazo.smartcustoms.ui.fragments.add_goods.AddGoodsFragment
import com.zensazo.smartcustoms.ui.fragments.customs_payment.FenreTraFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_step_3.DeclarationStep3Fragment
import android.content.Intent
import com.zensazo.smartcustoms.data.declaration.GoodsGroupData
import android.net.Uri
import java.util.UUID

/**
 * Consolidated OnClickListener with three captured arguments
 */
class ClickActionListener(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * Fixes kind to K_DECL_STEP3_COPY, which onClick handles in its else branch; the argument
     * order matches that branch's casts: view model first, fragment second, number third.
     */
    constructor(
        viewModel: DeclarationViewModel,
        fragment: DeclarationStep3Fragment,
        declarationNumber: String,
    ) : this(viewModel, fragment, declarationNumber, K_DECL_STEP3_COPY)

    /**
     * Casts happen on each tap, not at construction, so a wrong value for the kind only fails when
     * the view is clicked.
     */
    override fun onClick(v: View) {
        when (kind) {
            K_ADD_GOODS_CATEGORY_PICK -> {
                val viewModel = first as DeclarationViewModel
                val fragment = second as AddGoodsFragment
                val groups = third as List<GoodsGroupData>
                // Resets any previously chosen subgroup before the group picker opens.
                viewModel.selectedSubgroupData = null
                // The groups are mapped to dictionary entries and passed with 502; null is passed
                // where the appeal branch passes shared-element pairs.
                AppUtils.navigateSafely(
                    fragment,
                    DictionaryUtils.dictionaryAction(AppUtils.mapGoodsGroupsToDictionary(groups).toTypedArray(), 502),
                    null,
                )
            }
            K_APPEAL_LIST_ITEM_DETAIL -> {
                val binding = first as AppealItemBinding
                val fragment = second as AppealListFragment
                val body = third as Appeal
                // A new UUID on every tap gives each row's views distinct transition names. For
                // example, suffix "x1" yields "datex1", "titlex1", "statusx1" and "rootx1". The
                // same suffix goes to AppealDetailsAction.
                val uuid = UUID.randomUUID().toString()
                binding.textDate.transitionName = "date$uuid"
                binding.textTitle.transitionName = "title$uuid"
                binding.textStatus.transitionName = "status$uuid"
                binding.root.transitionName = "root$uuid"
                // Each pair's string must equal the transitionName just set on its view, which is
                // why both are built from the same uuid.
                val pairs = SharedElementUtils.createSharedElements(Pair(binding.textDate, "date$uuid"), Pair(binding.textTitle, "title$uuid"), Pair(binding.textStatus, "status$uuid"), Pair(binding.root, "root$uuid"))
                // Navigation runs from the parent fragment; when the list fragment has no parent,
                // the tap does nothing.
                val parentFragment = fragment.parentFragment
                if (parentFragment != null) {
                    AppUtils.navigateSafely(parentFragment, AppealDetailsAction(body, uuid), pairs)
                }
            }
            K_GIF_WEBVIEW -> {
                // The messenger's GIF block: a tap opens the GIF's address.
                val imageView = second as ImageView
                val gifUrl = third as String
                // If no installed activity handles ACTION_VIEW for this Uri, startActivity throws
                // ActivityNotFoundException.
                imageView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(gifUrl)))
            }
            K_VIDEO_LINK -> {
                // The messenger's video block: a tap opens the video's address.
                val imageView = first as ImageView
                val webView = second as WebView
                val videoUrl = third as String
                webView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
            }
            K_PAY_CALLBACK -> {
                val viewHolder = first as PayButtonViewHolder
                val paymentType = second as FenreTraType
                val debt = third as CustomsPaymentsResponseData.CustomsDebt
                viewHolder.buttonPay(paymentType, debt)
            }
            K_SEARCH_DEBT -> {
                val fragment = first as FenreTraFragment
                val paymentType = second as FenreTraType
                val debt = third as CustomsPaymentsResponseData.CustomsDebt
                FenreTraFragment.searchDebtByNo(fragment, paymentType, debt)
            }
            else -> {
                // Reached for kind 6 and for any kind not listed above, so unknown kinds are
                // treated as this copy action.
                val fragment = second as DeclarationStep3Fragment
                val declarationNumber = third as String
                val viewModel = first as DeclarationViewModel
                // The toast text comes from the view model's localized strings, not from the
                // fragment's resources.
                copyToClipboard(fragment.context, declarationNumber)
                Toast.makeText(fragment.context, viewModel.getLocalizedString(R.string.text_copied_declaration_number), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val K_ADD_GOODS_CATEGORY_PICK = 0
        private const val K_APPEAL_LIST_ITEM_DETAIL = 1
        private const val K_GIF_WEBVIEW = 2
        private const val K_VIDEO_LINK = 3
        private const val K_PAY_CALLBACK = 4
        private const val K_SEARCH_DEBT = 5
        private const val K_DECL_STEP3_COPY = 6
    }
}
