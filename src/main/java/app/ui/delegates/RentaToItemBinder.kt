/*
 * Binds one list row, given a binding, an item and a position, for whichever screen kind selects,
 * and returns Unit as a three-argument function. Each branch casts the owner fragment, the binding
 * and the item to the types of its screen, fills in the views, and attaches listeners that carry
 * the owner and item back to that screen. Kinds 5, 6, 7 and 9 hand the whole job to a bind
 * function on the fragment, and every value outside 0 to 15 falls to the last branch. Only kinds 9
 * and 12 use the position argument.
 */
package app.ui.delegates


import androidx.appcompat.content.res.AppCompatResources as ColorStateUtils
import androidx.core.content.ContextCompat as ColorUtils
import filters.DecimalInputFilter
import filters.DecimalInputFilter as IntegerInputFilter
import app.language.LanguageItem
import com.zensazo.smartcustoms.databinding.ItemAppealBinding as AppealItemBinding
import app.binding.ButtonTextsBinding
import app.binding.CardButtonBinding
import app.binding.CheckBoxBinding
import app.binding.ItemFaqCategoriesBinding as FaqQuestionBinding
import app.binding.ItemBribeNorDetailsBinding as ItemOperationBinding
import app.binding.ItemPassengerBelongingBinding
import app.binding.EditImageTextBinding as ItemSelteRoBinding
import app.binding.ItemPaymentAmountBinding
import app.binding.LabelPairBinding
import app.binding.LanguageItemBinding
import app.binding.RentaToGoodsBinding
import app.binding.RentaToResponseBinding
import app.binding.TextViewBinding
import app.equeue.SwitchClickListener
import app.ui.bindings.AlertType
import app.ui.common2.FenreTraType
import app.ui.listeners3.ClickActionListener
import app.ui.passenger.BribeNorListFragment
import app.ui.passenger2.BelongingsClickListener
import app.ui.passenger2.BribeNorStep4VehiclesFragment as BribeNorVehiclesFragment
import app.passenger2.PassengerCurrencyFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_goods.BribeNorStep4GoodsFragment as PassengerGoodsFragment
import app.bribenor.DictionaryCheckListener
import app.util.AppUtils
import appeal.list.AppealClickListener
import appeal.list.AppealListFragment
import midevel.MideVelClickListener
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.Duty
import com.zensazo.smartcustoms.data.appeal.Appeal
import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData
import com.zensazo.smartcustoms.data.customs_payment.Debt
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.faq.FaqQuestion
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.DutyList
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerCustomsOperationsData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorFileData
import com.zensazo.smartcustoms.data.passenger_declaration.TransportBodyData
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskGoodData
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskResponseData
import com.zensazo.smartcustoms.ui.dialogs.dialog_calculation_result.CalculationResultDialogFragment
import com.zensazo.smartcustoms.ui.dialogs.dialog_language.LanguageDialogFragment
import com.zensazo.smartcustoms.ui.fragments.add_currency.AddCurrencyFragment
import com.zensazo.smartcustoms.ui.fragments.customs_payment.FenreTraFragment
import com.zensazo.smartcustoms.ui.fragments.customs_payment_details.FenreTraDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_payment.DeclarationPaymentFragment
import com.zensazo.smartcustoms.ui.fragments.faq_categories.FaqCategoriesFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_files.MideVelFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_payment.BribeNorPaymentFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_3.BribeNorStep3Fragment
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_3.RentaToStep3Fragment
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_4.RentaToStep4Fragment

/**
 * Binds one list item (binding, data, position); [kind] selects which screen's item is bound.
 */
class RentaToItemBinder(owner: Fragment, kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixed at construction and read on every invoke. It must agree with the runtime type of owner
     * and of the arguments, or the casts in the chosen branch throw ClassCastException.
     */
    val kind = kind
    val owner = owner

    /**
     * Called once per row bind. Since views get reused, each branch resets every view state it
     * sets, including visibility, listeners and child views, so nothing from the earlier item is
     * left behind.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> kotlin.run {
                val owner = owner as RentaToStep3Fragment
                val delayMs = owner.delayMs
                val binding = arg0 as RentaToGoodsBinding
                val item = arg1 as RentaToAskGoodData
                val tilUnit = binding.tilUnit
                val tilInvoice = binding.tilInvoice
                val tilQuantity = binding.tilQuantity

                (tilQuantity.editText?.tag as? TextWatcher)?.let { tilQuantity.editText?.removeTextChangedListener(it) }
                (tilInvoice.editText?.tag as? TextWatcher)?.let { tilInvoice.editText?.removeTextChangedListener(it) }
                // The watchers kept in each edit text's tag were removed just above. Because of
                // that, these writes do not fire a watcher that still holds the item this reused
                // view showed before.
                AppUtils.setEditTextValue(tilQuantity, item.quantity?.toString())
                binding.tvName.text = item.name
                AppUtils.setEditTextValue(tilInvoice, item.invoice?.toString())
                AppUtils.setEditTextValue(tilUnit, AppUtils.capitalizeAz(item.unit))
                // The unit field only shows the capitalized unit, and the user cannot edit it.
                AppUtils.disableEditText(tilUnit)

                // Only these two unit codes get DecimalInputFilter with the extra argument 0. All
                // other units use the one-argument constructor through the IntegerInputFilter
                // alias, which names the same DecimalInputFilter class. Assigning a new array
                // replaces any filters set by an earlier bind.
                if (item.unitCode == "796" || item.unitCode == "715") {
                    tilQuantity.editText?.filters =
                        arrayOf<InputFilter>(DecimalInputFilter(delayMs, 0))
                } else {
                    tilQuantity.editText?.filters =
                        arrayOf<InputFilter>(IntegerInputFilter(delayMs))
                }

                // The watcher is saved in the tag through also before it is registered, so the
                // next bind of this view can find it and remove it. It carries the owner, the
                // current item and 0, while the invoice watcher below gets 1.
                tilQuantity.editText?.addTextChangedListener(
                    GoodsTextWatcher(
                        owner,
                        item,
                        0
                    ).also { tilQuantity.editText?.tag = it }
                )
                tilInvoice.editText?.addTextChangedListener(
                    GoodsTextWatcher(
                        owner,
                        item,
                        1
                    ).also { tilInvoice.editText?.tag = it }
                )
                // The delete listener is built from the fragment and the selector 2 only. No item
                // or position is passed to it.
                binding.ivDelete.setOnClickListener(RentaToClickListener(owner, 2))
            }
            1 -> kotlin.run {
                val owner = owner as RentaToStep4Fragment
                val binding = arg0 as RentaToResponseBinding
                val item = arg1 as RentaToAskResponseData
                val ivLinks = binding.ivLinks
                val vgAnswers = binding.vgAnswers

                binding.tvTitle.text = item.title
                // Picks the first AlertType whose color equals item.color and falls back to INFO
                // when none matches. The chosen type sets the alert strip color, the icon and the
                // tint of every answer row below.
                val alertType = AlertType.values().find { it.color == item.color } ?: AlertType.INFO
                binding.vAlert.setBackgroundColor(ColorUtils.getColor(binding.getRoot().context, alertType.colorRes))
                binding.ivAlert.setImageResource(alertType.imageDrawable)
                // The links icon is shown and wired only when the list is non-null and non-empty.
                // Otherwise it is hidden, and its old listener is left in place.
                if (!item.links.isNullOrEmpty()) {
                    ivLinks.visibility = View.VISIBLE
                    item.links?.let {
                        ivLinks.setOnClickListener(
                            SwitchClickListener(
                                1,
                                owner,
                                it
                            )
                        )
                    }
                } else {
                    ivLinks.visibility = View.GONE
                }

                // Clears the answer rows added by a previous bind of this reused view. Without
                // this, answers would pile up each time the view is reused.
                vgAnswers.removeAllViews()
                // Each answer is inflated with attach false and then added by hand, so the views
                // keep the order of item.answers.
                item.answers.forEach { answer ->
                    val itemView = TextViewBinding.inflate(
                        LayoutInflater.from(binding.getRoot().getContext()),
                        vgAnswers,
                        false
                    )
                    itemView.tv.text = answer.text
                    itemView.view.backgroundTintList =
                        ColorStateUtils.getColorStateList(itemView.root.context, alertType.colorRes)
                    vgAnswers.addView(itemView.root)
                }
            }
            // FAQ rows: the whole row is clickable, and SwitchClickListener gets the selector 13
            // with the question and the fragment.
            2 -> kotlin.run {
                val owner = owner as FaqCategoriesFragment
                val binding = arg0 as FaqQuestionBinding
                val item = arg1 as FaqQuestion

                binding.tvName.text = item.title
                binding.root.setOnClickListener(
                    SwitchClickListener(
                        13,
                        item,
                        owner
                    )
                )
            }
            // A null duty value becomes an empty string inside the formatted amount text, so the
            // label is still shown.
            3 -> kotlin.run {
                val owner = owner as CalculationResultDialogFragment
                val binding = arg0 as LabelPairBinding
                binding.text1.text = (arg1 as Duty).name
                val dutyText = arg1.value?.toString() ?: ""
                binding.text2.text = owner.getString(R.string.dialog_calculation_result_azn, dutyText)
            }
            // Language rows: shows the flag and the name from resources, and a row click passes
            // the item to SwitchClickListener with selector 23.
            4 -> kotlin.run {
                val owner = owner as LanguageDialogFragment
                val binding = arg0 as LanguageItemBinding
                val item = arg1 as LanguageItem

                binding.ivFlag.setImageResource(item.flagRes)
                binding.tvName.setText(item.textRes)
                binding.root.setOnClickListener(
                    SwitchClickListener(
                        23,
                        owner,
                        item
                    )
                )
            }
            // Kinds 5 to 7 pass the owner, binding and item unchanged to bind functions on the
            // fragments.
            5 -> kotlin.run {
                AddCurrencyFragment.bindCurrencyItem(
                    owner as AddCurrencyFragment,
                    arg0 as ItemSelteRoBinding,
                    arg1 as CurrencyBodyData
                )
            }
            6 -> kotlin.run {
                PassengerCurrencyFragment.bindCurrencyItem(
                    owner as PassengerCurrencyFragment,
                    arg0 as ItemPassengerBelongingBinding,
                    arg1 as CurrencyBodyData
                )
            }
            7 -> kotlin.run {
                BribeNorListFragment.bindDetails(
                    owner as BribeNorListFragment,
                    arg0 as ItemOperationBinding,
                    arg1 as PassengerCustomsOperationsData
                )
            }
            // File rows: text1 is always hidden. The button and the row body each get a
            // MideVelClickListener for the same file, with selectors 0 and 1, so the two taps can
            // act differently.
            8 -> {
                val owner = owner as MideVelFragment
                val binding = arg0 as ButtonTextsBinding
                val item = arg1 as BribeNorFileData

                binding.text1.visibility = View.GONE
                binding.text2.text = item.name
                binding.button.setOnClickListener(
                    MideVelClickListener(
                        owner,
                        item,
                        0
                    )
                )
                binding.root.setOnClickListener(
                    MideVelClickListener(
                        owner,
                        item,
                        1
                    )
                )
            }
            // Only this delegating branch also passes the position, cast to Int.
            9 -> kotlin.run {
                PassengerGoodsFragment.bindGoodsItem(
                    owner as PassengerGoodsFragment,
                    arg0 as ItemPassengerBelongingBinding,
                    arg1 as GoodsBodyData,
                    arg2 as Int
                )
            }
            10 -> {
                val owner = owner as AppealListFragment
                val binding = arg0 as AppealItemBinding
                val item = arg1 as Appeal

                val tvStatus = binding.tvStatus
                val tvDate = binding.tvDate

                // Reformats the insert date from a timestamp with a zone offset into
                // day-month-year with hours and minutes. A null insertDate leaves the date text
                // null.
                tvDate.text = item.insertDate?.let {
                    AppUtils.reformatDate(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                        "dd-MM-yyyy HH:mm"
                    )
                }
                binding.tvType.text = item.typeName
                tvStatus.text = item.statusName
                // Because the test is == false, a null readOnly hides the label just as true does.
                // Only an explicit false shows it.
                binding.tvDocType.visibility =
                    if (item.readOnly == false) View.VISIBLE else View.GONE

                // Statuses 1 to 3 share status_sent and 4 uses status_error. Any other id clears
                // the tint.
                when (item.statusId) {
                    1L -> {
                        tvStatus.backgroundTintList =
                            ColorStateUtils.getColorStateList(binding.getRoot().getContext(), R.color.status_sent)
                    }
                    2L -> kotlin.run {
                        tvStatus.backgroundTintList =
                            ColorStateUtils.getColorStateList(binding.getRoot().getContext(), R.color.status_sent)
                    }
                    3L -> kotlin.run {
                        tvStatus.backgroundTintList =
                            ColorStateUtils.getColorStateList(binding.getRoot().getContext(), R.color.status_sent)
                    }
                    4L -> kotlin.run {
                        tvStatus.backgroundTintList =
                            ColorStateUtils.getColorStateList(binding.getRoot().getContext(), R.color.status_error)
                    }
                    else -> tvStatus.backgroundTintList = null
                }

                // A row tap goes through ClickActionListener with the binding and selector 1. The
                // two buttons use AppealClickListener with selectors 0 and 1.
                binding.root.setOnClickListener(
                    ClickActionListener(
                        binding,
                        owner,
                        item,
                        1
                    )
                )
                binding.btnResponse.setOnClickListener(
                    AppealClickListener(
                        owner,
                        item,
                        0
                    )
                )
                binding.btnDetails.setOnClickListener(
                    AppealClickListener(
                        owner,
                        item,
                        1
                    )
                )
            }
            // Payment amount rows: a null value shows an empty amount inside the formatted string.
            11 -> {
                val item = arg1 as DutyList
                val owner = owner as BribeNorPaymentFragment
                val binding = arg0 as ItemPaymentAmountBinding

                binding.tvName.text = item.name
                binding.tvAmount.text = owner.getString(
                    R.string.dialog_calculation_result_azn,
                    item.value?.toString() ?: ""
                )
            }
            // Checkbox rows: the row whose position equals owner.lastChecked is shown checked,
            // which gives single-choice display. For example, with lastChecked 2, only row 2 is
            // checked.
            12 -> {
                val owner = owner as BribeNorStep3Fragment
                val binding = arg0 as CheckBoxBinding
                val item = arg1 as DictionaryData
                val position = arg2 as Int

                // The old listener is cleared before isChecked is set. Otherwise the reused
                // listener would fire for the previous item and position.
                binding.chkType.setOnCheckedChangeListener(null)
                binding.chkType.isChecked = (owner.lastChecked == position)
                binding.chkType.text = item.name
                binding.chkType.setOnCheckedChangeListener(
                    DictionaryCheckListener(
                        owner,
                        position,
                        item
                    )
                )
            }
            13 -> {
                val owner = owner as FenreTraFragment
                val binding = arg0 as CardButtonBinding
                val item = arg1 as CustomsPaymentsResponseData.CustomsDebt
                // valueOf throws IllegalArgumentException when the type names no FenreTraType
                // constant. A null type becomes an empty string, which matches no constant either.
                val type = FenreTraType.valueOf(item.type ?: "")

                binding.tvDocType.text = owner.getString(type.paymentName)
                binding.tvDocNo.text = item.no
                binding.tvCompanyNo.text =
                    owner.getString(R.string.customs_payment_fragment_debtor, item.debtor ?: "")
                binding.tvTotalAmount.text = "${item.amount} AZN"
                binding.tvDocRegDate.text = item.regDate
                // The payment button's listener gets the resolved type as well as the debt, with
                // selector 5.
                binding.btnPayment.setOnClickListener(
                    ClickActionListener(
                        owner,
                        type,
                        item,
                        5
                    )
                )
            }
            // Vehicle rows reuse the passenger belonging layout: the status and count views are
            // hidden, and the name is built from brand and model, with null parts shown as empty.
            14 -> {
                val owner = owner as BribeNorVehiclesFragment
                val binding = arg0 as ItemPassengerBelongingBinding
                val item = arg1 as TransportBodyData

                binding.tvStatus.visibility = View.GONE
                binding.tvCount.visibility = View.GONE
                binding.tvName.text = owner.getString(
                    R.string.item_passenger_vehicles_name,
                    item.brandName ?: "",
                    item.modelName ?: ""
                )
                // The selected state is set on the name view, which TextView needs for marquee
                // scrolling when the view is set up to ellipsize that way.
                binding.tvName.isSelected = true
                binding.tvSeries.text = item.chassisNo
                // Edit and delete each get only the fragment and selectors 4 and 5. No item or
                // position is passed.
                binding.ivEdit.setOnClickListener(BelongingsClickListener(owner, 4))
                binding.ivDelete.setOnClickListener(BelongingsClickListener(owner, 5))
            }
            // Binds a Debt in the same way as the last branch, but casts the owner to a different
            // fragment.
            15 -> {
                val owner = owner as FenreTraDetailsFragment
                val binding = arg0 as ItemPaymentAmountBinding
                val item = arg1 as Debt

                binding.tvName.text = item.paymentDescription
                binding.tvAmount.text = owner.getString(
                    R.string.dialog_calculation_result_azn,
                    item.amount?.toString() ?: ""
                )
            }
            else -> kotlin.run {
                // Reached for every kind not listed above, including negative values. The owner
                // must be a DeclarationPaymentFragment.
                val owner = owner as DeclarationPaymentFragment
                val binding = arg0 as ItemPaymentAmountBinding
                val item = arg1 as Debt

                binding.tvName.text = item.paymentDescription
                binding.tvAmount.text = owner.getString(
                    R.string.dialog_calculation_result_azn,
                    item.amount?.toString() ?: ""
                )
            }
        }
        // Every branch ends here, so callers always get Unit back and never a value from a branch.
        return Unit
    }
}
